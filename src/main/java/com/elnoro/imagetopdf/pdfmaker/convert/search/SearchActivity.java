/*
 * Search screen that shows a file-list fragment chosen from the ConvertType passed in the
 * launching intent, and that runs the storage-permission flow. setUpData loads PDF files into the
 * shared AllFileViewModel, reads the type back, and adds the matching fragment.
 * checkStoragePermissionFromFragment opens the all-files access settings screen on Android 11 and
 * later, or asks for runtime permissions on Android 6 to 10. The results come back in
 * onActivityResult or onRequestPermissionsResult. Both handlers set the view model's grant flag,
 * and on success they reload files and post an UpdateFileEvent on EventBus.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.ads.OpenAdsHelper;
import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertType;
import com.elnoro.imagetopdf.pdfmaker.databinding.SearchActivityBinding;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity
        extends BaseBindingActivity<SearchActivityBinding, AllFileViewModel> {

    /**
     * Must equal the literal "convert-type" that setUpData reads.
     */
    private static final String KEY_CONVERT_TYPE = "convert-type";

    private ConvertType convertType;

    public SearchActivity() {
    }

    public int getLayoutId() {
        return R.layout.search_activity;
    }

    public static Intent newIntent(Context context, ConvertType convertType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_CONVERT_TYPE, convertType);
        return intent;
    }

    public Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    /**
     * getSupportActionBar is non-null here only because setSupportActionBar runs first.
     */
    public void setUpView(Bundle savedInstanceState) {
        this.setSupportActionBar(this.binding.toolbar);
        this.getSupportActionBar().setTitle("Search");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * If the extra is missing, convertType is null and the switch in setView throws. The catch
     * only prints the error, so no fragment is added.
     */
    public void setUpData() {
        try {
            this.viewModel.loadPdfFile();
            this.convertType = (ConvertType) this.getIntent().getSerializableExtra("convert-type");
            this.setView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only four types add a fragment. IMG_TO_DOC and IMG_TO_XLS fall through the switch and leave
     * content_main empty.
     */
    private void setView() {
        switch (this.convertType) {
            case DOC_TO_PDF:
                App.trackingEvent("DOCX2PDF");
                addFragment(R.id.content_main, new DocxFileFragment(), "");
                break;
            case XLS_TO_PDF:
                App.trackingEvent("XLS2PDF");
                addFragment(R.id.content_main, new ExcelFileFragment(), "");
                break;
            case PPT_TO_PDF:
                App.trackingEvent("PPT2PDF");
                addFragment(R.id.content_main, new PPTFileFragment(), "");
                break;
            case PDF_TO_DOC:
                App.trackingEvent("DOC2DOCX");
                addFragment(R.id.content_main, new PDFFileFragment(), "");
        }
    }

    /**
     * Returns true for every item, so all menu selections count as handled. Only home finishes the
     * activity.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    /**
     * The settings screen result code is ignored. The permission is checked again with
     * hasStoragePermission to decide between the denied and granted paths.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_ANDROID_11) {
            if (!hasStoragePermission()) {
                App.trackingEvent("permission_failed");
                showPermissionDeniedSnackBar(binding.contentMain);
                viewModel.setIsGrantPermission(false);
            } else {
                App.trackingEvent("permission_ok");
                EventBus.getDefault().post(new UpdateFileEvent());
                viewModel.setIsGrantPermission(true);
                viewModel.loadPdfFile();
            }
        }
    }

    /**
     * Only the first result is checked, which is READ_EXTERNAL_STORAGE in the request array. An
     * empty array, as when a request is interrupted, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(final int permsRequestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        switch (permsRequestCode) {
            case REQUEST_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.loadPdfFile();
                    viewModel.setIsGrantPermission(true);
                    EventBus.getDefault().post(new UpdateFileEvent());
                    App.trackingEvent("permission_ok");
                } else {
                    viewModel.setIsGrantPermission(false);
                    App.trackingEvent("permission_failed");

                }
                break;
            }
        }
    }

    /**
     * The "Allow" action starts the request again only if permission is still missing when it is
     * tapped.
     */
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener() {
            public void onClick(final View view) {
                if (!SearchActivity.this.hasStoragePermission()) {
                    SearchActivity.this.checkStoragePermission();
                }
            }
        });
        snackbar.setActionTextColor(this.getResources().getColor(R.color.white));
        snackbar.show();
    }

    /**
     * Handles three cases. On Android 11 and later it acts only when the app is not yet an
     * external storage manager. On Android 6 to 10 it acts only when both READ and WRITE are
     * denied. Below Android 6 it does nothing. Results come back through
     * REQUEST_PERMISSION_ANDROID_11 or REQUEST_PERMISSION.
     */
    public void checkStoragePermissionFromFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                App.trackingEvent("check_permission");
                // Sets OpenAdsHelper's pending flag before leaving for the settings screen.
                OpenAdsHelper.setPending(true);
                try {
                    Uri uri = Uri.parse("package:com.elnoro.imagetopdf.pdfmaker");
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), REQUEST_PERMISSION_ANDROID_11);
                } catch (Exception ex) {
                    // Fallback when the app-specific settings intent cannot be started: opens the
                    // general all-files access list instead.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, REQUEST_PERMISSION_ANDROID_11);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            App.trackingEvent("check_permission");
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_PERMISSION);
        }
    }

}
