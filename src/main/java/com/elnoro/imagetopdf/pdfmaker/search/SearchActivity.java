/*
 * Hosts a SearchFragment under a toolbar with an up button, passing on the file type it was asked
 * to pick, and handles storage-permission results for the shared AllFileViewModel. A grant,
 * whether from the runtime dialog or the settings screen, records the grant, reloads PDF files and
 * posts UpdateFileEvent; a denial records it and tracks the failure. binding and viewModel are
 * supplied by BaseBindingActivity.
 */
package com.elnoro.imagetopdf.pdfmaker.search;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.databinding.SearchActivityBinding;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseBindingActivity<SearchActivityBinding, AllFileViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.search_activity;
    }

    @Override
    public Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Search");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    @Override
    public void setUpData() {
        // Any exception, such as the extra being present without a bundle inside, is printed and
        // no fragment is added.
        try {
            // The type is read from a nested bundle under "pick_file", falling back to the
            // ALL_FILE name, and is passed on under "file_type"; without the extra the fragment
            // gets no arguments.
            if (getIntent().hasExtra("pick_file")) {
                String pickFile = getIntent().getBundleExtra("pick_file").getString("pick_file",
                        AllFileViewModel.PICK_FILE_TYPE.ALL_FILE.toString());
                Bundle bundle = new Bundle();
                bundle.putString("file_type", pickFile);
                SearchFragment searchFragment = new SearchFragment();
                searchFragment.setArguments(bundle);
                addFragment(R.id.content_main, searchFragment, "");

            } else {
                addFragment(R.id.content_main, new SearchFragment(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; permission is checked again through hasStoragePermission,
        // because the settings screen returns no grant result.
        if (requestCode == REQUEST_PERMISSION_ANDROID_11) {
            if (!hasStoragePermission()) {
                App.trackingEvent("permission_failed");
                // Only this path shows the snackbar; a denial in onRequestPermissionsResult does
                // not.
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

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Only the first result is read, and an empty array, as from a cancelled request,
            // counts as a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.loadPdfFile();
                viewModel.setIsGrantPermission(true);
                EventBus.getDefault().post(new UpdateFileEvent());
                App.trackingEvent("permission_ok");
            } else {
                viewModel.setIsGrantPermission(false);
                App.trackingEvent("permission_failed");
            }
        }
    }
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG)

                .setAction("Allow", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Asks again only if permission is still missing, so tapping Allow after
                        // granting elsewhere does nothing.
                        if (!hasStoragePermission()) {
                            checkStoragePermission();
                        }
                    }
                });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }
}
