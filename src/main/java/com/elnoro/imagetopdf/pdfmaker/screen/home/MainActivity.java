/*
 * Runs the home screen: a bottom navigation bar swaps three fragments in one container, and a
 * storage-permission banner sits above them. The scan and image buttons open PDFMakerActivity with
 * an action extra, after an interstitial only when the needed permission is already granted.
 * Results from that activity, from the runtime permission dialog and from the all-files settings
 * screen all update the banner, tell AllFileViewModel whether permission is granted and reload its
 * lists. The activity registers with EventBus in onCreate and unregisters in onDestroy, and
 * onResume may open PremiumActivity once a stored counter passes a threshold.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.Utility.Utils;
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.ads.NativeAdsExitApp;
import com.elnoro.imagetopdf.pdfmaker.ads.OpenAdsHelper;
import com.elnoro.imagetopdf.pdfmaker.convert.SharedPrefUtilsAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityMainScannerBinding;
import com.elnoro.imagetopdf.pdfmaker.fragments.DocumentFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.fragments.mydocument.MyDocumentFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.tools.ToolFragment;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFolder;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBindingActivity<ActivityMainScannerBinding, AllFileViewModel> {
    /**
     * Request code for PDFMakerActivity, so onActivityResult can tell its return apart from the
     * permission settings screen.
     */
    private static final int Merge_Request_CODE = 42;
    /**
     * Set to true by UpdateFolder events; nothing in this class resets it.
     */
    public boolean isUpdateDocument;
    /**
     * Holds the exit dialog so its buttons can dismiss it; it is assigned before show(), so it is
     * set by the time a button can be tapped.
     */
    AlertDialog ratingAlertDialog = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_main_scanner;
    }

    @Override
    public Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Decodes a fixed Base64 string and shows it as a long toast before base setup, on every
        // creation including recreation.
        byte[] data = Base64.decode("ICBhcGtob21lLm5ldCAg", Base64.DEFAULT);
        Toast.makeText(this, new String(data), Toast.LENGTH_LONG).show();
        super.onCreate(savedInstanceState);
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // White status bar plus the light-status-bar flag, so the icons are drawn dark and stay
        // visible; API 30+ uses the insets controller, older versions use the system UI flag.
        setStatusBar(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The banner is only toggled when the "test_permission" preference is "yes"; otherwise it
        // keeps its layout visibility.
        if (SharedPrefUtils.getStringData(this, "test_permission").equals("yes")) {
            if (!hasStoragePermission()) {
                binding.lnlPermission.setVisibility(View.VISIBLE);
            } else {
                binding.lnlPermission.setVisibility(View.GONE);
            }
        }
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.lnlPermission.setVisibility(View.GONE);
            }
        });
        // If permission was granted meanwhile, for example in system settings, the banner is
        // hidden and PDFs reloaded without asking again.
        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    viewModel.loadPdfFile();
                } else {
                    checkStoragePermissionFromFragment();
                }
            }
        });
        // Starts on MyDocumentFragment and loads the PDF list once at setup.
        addFragment(R.id.layout_fragment_container, new MyDocumentFragment(), "");
        viewModel.loadPdfFile();
        // Without camera permission the maker opens at once with no ad; with it, the launch runs
        // only in the interstitial's completion callback.
        binding.imgScan.setOnClickListener(view -> {
            if (!Utils.isPermissionGranted(Manifest.permission.CAMERA)) {
                StartMergeActivity("CameraActivity");
                return;
            }
            InterAds.showAdsBreak(MainActivity.this, () -> {
                StartMergeActivity("CameraActivity");
            });

        });
        binding.imgImage.setOnClickListener(view -> {
            imageToPDF();
        });
        BannerAds.initBannerAds(this);
        showCase();
    }

    /**
     * The tour shows while IS_FIRST_OPEN is not true; the flag is saved only in onTargetClick, so
     * cancelling leaves it unset and the tour returns next time.
     */
    private void showCase() {
        if (!SharedPrefUtils.getBooleanData(this, "IS_FIRST_OPEN")) {

            TapTargetView.showFor(this,                 // `this` is an Activity
                    TapTarget.forView(findViewById(R.id.cv_scan), getString(R.string.new_pdf), getResources().getString(R.string.show_case_new_pdf))
                            // All options below are optional
                            .outerCircleColor(R.color.colorSkyBlue)      // Specify a color for the outer circle
                            .outerCircleAlpha(0.96f)            // Specify the alpha amount for the outer circle
                            .targetCircleColor(R.color.white)   // Specify a color for the target circle
                            .titleTextSize(25)                  // Specify the size (in sp) of the title text
                            .titleTextColor(R.color.white)      // Specify the color of the title text
                            .descriptionTextSize(15)            // Specify the size (in sp) of the description text
                            .descriptionTextColor(R.color.white)// Specify the color of the description text
                            .textColor(R.color.white)           // Specify a color for both the title and description text
                            .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                            .dimColor(R.color.black)            // If set, will dim behind the view with 30% opacity of the given color
                            .drawShadow(false)                   // Whether to draw a drop shadow or not
                            .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                            .tintTarget(false)                   // Whether to tint the target view's color
                            .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                            .targetRadius(60),                  // Specify the target radius (in dp)
                    new TapTargetView.Listener() {          // The listener can listen for regular clicks, long clicks or cancels
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                            SharedPrefUtils.saveData(MainActivity.this, "IS_FIRST_OPEN", true);
                            // Tapping the highlighted target also runs the image-to-PDF flow
                            // through the image button's listener.
                            binding.imgImage.performClick();
                        }
                    });
        }
    }

    /**
     * Same ad rule as the scan button: a missing image permission skips the interstitial and opens
     * the maker directly.
     */
    public void imageToPDF() {
        if (!Utils.arePermissionsGranted(getImagePermission())) {
            StartMergeActivity("CloudFileSearch");
            return;
        }
        InterAds.showAdsBreak(MainActivity.this, () -> {
            StartMergeActivity("CloudFileSearch");
        });
    }

    /**
     * API below 29 gets read and write storage, API 33+ gets READ_MEDIA_IMAGES, and 29 to 32 get
     * read only; on API 31 the result is just READ_EXTERNAL_STORAGE.
     */
    private String[] getImagePermission() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return permissions.toArray(new String[0]);
    }

    /**
     * The "ActivityAction" extra selects the maker's flow; this class passes "CameraActivity" or
     * "CloudFileSearch".
     */
    public void StartMergeActivity(String Action) {
        Intent intent = new Intent(getApplicationContext(), PDFMakerActivity.class);
        intent.putExtra("ActivityAction", Action);
        startActivityForResult(intent, Merge_Request_CODE);
    }

    @Override
    public void setUpData() {
        // Each tap builds a new fragment instance, and the scan card is visible only on the scan
        // tab; unknown ids return false, so the item is not marked selected.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int menuItemId = menuItem.getItemId();
                if (menuItemId == R.id.item_scan) {
                    binding.cvScan.setVisibility(View.VISIBLE);
                    addFragment(R.id.layout_fragment_container, new MyDocumentFragment(), "");
                    return true;
                } else if (menuItemId == R.id.item_document) {
                    binding.cvScan.setVisibility(View.GONE);
                    addFragment(R.id.layout_fragment_container, new DocumentFragment(), "");
                    return true;
                } else if (menuItemId == R.id.item_tool) {
                    binding.cvScan.setVisibility(View.GONE);
                    addFragment(R.id.layout_fragment_container, new ToolFragment(), "");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Selects the tool tab and puts a ToolFragment in the container; any exception is printed and
     * swallowed.
     */
    public void addToolFragment() {
        try {
            {
                binding.bottomNavigationView.setSelectedItemId(R.id.item_tool);
                addFragment(R.id.layout_fragment_container, new ToolFragment(), "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is READ_EXTERNAL_STORAGE for the request below;
        // an empty array, as when the dialog is dismissed, counts as denied.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.lnlPermission.setVisibility(View.GONE);
                viewModel.setIsGrantPermission(true);
                App.trackingEvent("permission_ok");
                viewModel.loadPdfFile();
                // The file-handling service is started only once access exists.
                startServiceHandleNewFile();
            } else {
                binding.lnlPermission.setVisibility(View.VISIBLE);
                viewModel.setIsGrantPermission(false);
                App.trackingEvent("permission_failed");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The all-files settings screen returns no grant result, so the status is read again
        // through hasStoragePermission.
        if (requestCode == REQUEST_PERMISSION_ANDROID_11) {
            if (!hasStoragePermission()) {
                App.trackingEvent("permission_failed");
                binding.lnlPermission.setVisibility(View.VISIBLE);
                viewModel.setIsGrantPermission(false);
            } else {
                App.trackingEvent("permission_ok");
                binding.lnlPermission.setVisibility(View.GONE);
                viewModel.loadPdfFile();
                viewModel.setIsGrantPermission(true);
                startServiceHandleNewFile();
            }
        } else if (requestCode == Merge_Request_CODE) {
            // Whatever the result code, the app-private files directory and the PDF list are
            // reloaded and the container is reset to MyDocumentFragment, so new output shows at
            // once.
            File root = this.getFilesDir();
            viewModel.loadMyDocumentFiles(root);
            viewModel.loadPdfFile();
            addFragment(R.id.layout_fragment_container, new MyDocumentFragment(), "");
        }
    }

    /**
     * API 30+ opens the per-app all-files access screen if access is missing, and falls back to
     * the general list if that intent fails; API 23 to 29 use a runtime request; below 23 nothing
     * is asked.
     */
    public void checkStoragePermissionFromFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                App.trackingEvent("check_permission");
                // The pending flag is set before the settings screen opens.
                OpenAdsHelper.setPending(true);
                try {
                    Uri uri = Uri.parse("package:com.elnoro.imagetopdf.pdfmaker");
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), REQUEST_PERMISSION_ANDROID_11);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, REQUEST_PERMISSION_ANDROID_11);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when both read and write are denied.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Permission has not been granted and must be requested.
                App.trackingEvent("check_permission");
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_PERMISSION);
            }
        }
    }

    /**
     * Delivered on the main thread, so the flag is written on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFolder updateFolder) {
        isUpdateDocument = true;
    }

    /**
     * Pairs with the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each resume restarts the file-handling service before the premium check runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startServiceHandleNewFile();
        SharedPrefUtils.getBooleanData(this, "IS_FIRST_OPEN");

        try {
            int countRate = SharedPrefUtils.getIntData(this, "RATE_APP");
            boolean showRate = App.isPro();
            boolean showPro = SharedPrefUtilsAds.getBooleanData(App.getMyApp(), "SHOW_PRO");

            // Example: RATE_APP at 5, user not pro and SHOW_PRO false opens PremiumActivity; a
            // count of 4 or a pro user skips it.
            if (countRate >= 5 && !showRate && !showPro) {
                App.trackingEvent("SHOW_PREMIUM");
                SharedPrefUtils.saveData(this, "SHOW_PRO", true);
                Intent intent = new Intent(this, PremiumActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back finishes the activity directly, without the exit dialog.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Builds a non-cancelable dialog with a native ad slot; the shimmer placeholder hides on load
     * or error, so it never stays up after the ad call settles.
     */
    private void showExitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_exit_app, null);
        builder.setView(view);
        builder.setCancelable(false);

        final Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        FrameLayout adFrame = view.findViewById(R.id.fl_native);
        ShimmerFrameLayout shimmer_view_container = view.findViewById(R.id.shimmer_view_container);

        NativeAdsExitApp.initNativeAds(this, this, adFrame, new NativeAdsExitApp.CallBackNativeAds() {
            @Override
            public void onLoaded() {
                shimmer_view_container.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                shimmer_view_container.setVisibility(View.GONE);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFinishing check keeps dismiss from running while the activity is closing.
                if (!isFinishing())
                    if (ratingAlertDialog != null)
                        ratingAlertDialog.dismiss();
            }
        });
        final Button exit = (Button) view.findViewById(R.id.btn_exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit dismisses the dialog before finishing so the window does not outlive the
                // activity.
                if (!isFinishing())
                    if (ratingAlertDialog != null) {
                        ratingAlertDialog.dismiss();
                        finish();
                    }
            }
        });
        ratingAlertDialog = builder.create();
        // Transparent window background so only the inflated layout's own shape is visible.
        ratingAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ratingAlertDialog.show();
    }

}
