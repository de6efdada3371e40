/*
 * Base for the app's data-bound screens, with helpers its subclasses share: a network check, a
 * storage-permission check and request that both switch on API level, and a guard that starts
 * HandleNewFileService as a foreground service only when it is not already running. The permission
 * request takes one of two routes, and each reports its result under its own request code. Those
 * codes are protected so subclasses can tell the routes apart when results come back.
 */
package com.elnoro.imagetopdf.pdfmaker.Base;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elnoro.imagetopdf.pdfmaker.ads.OpenAdsHelper;
import com.elnoro.imagetopdf.pdfmaker.service.HandleNewFileService;

/**
 * Inflates the screen's data-bound layout, creates its activity-scoped view model (which the
 * screen's fragments share), then calls setUpView and setUpData in that order.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * The codes must differ so a result can be matched to its route: the runtime dialog or the
     * settings screen.
     */
    protected static final int REQUEST_PERMISSION = 1001;
    protected static final int REQUEST_PERMISSION_ANDROID_11 = 1002;

    protected B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModel();

    public abstract void setUpView(Bundle savedInstanceState);

    public abstract void setUpData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUpView, which reaches views through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // ViewModelProvider hands back the retained instance when the activity is recreated, for
        // example on rotation, so view model state survives while the binding is rebuilt.
        viewModel = new ViewModelProvider(this).get(getViewModel());
        setUpView(savedInstanceState);
        setUpData();
    }

    public void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Replaces whatever the container shows; no back stack entry is added.
     */
    public void addFragment(int containerId, Fragment fragment, String tag) {
        // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, at the
        // cost that the change can be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network rather than throwing.
        NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // The network must be connected, not just present, so one that is still connecting gives
        // false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public boolean hasStoragePermission() {
        // From API 30 the check is all-files access, which is what checkStoragePermission asks for
        // there; a granted READ_EXTERNAL_STORAGE alone does not count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * API 30+ opens the all-files access settings (result under REQUEST_PERMISSION_ANDROID_11);
     * older versions ask for read and write at run time (result under REQUEST_PERMISSION).
     */
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            OpenAdsHelper.setPending(true);
            try {
                // The package: Uri opens this app's own entry in the settings screen directly.
                Uri uri = Uri.parse("package:" + getPackageName());
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri), REQUEST_PERMISSION_ANDROID_11);
            } catch (Exception e) {
                // If no activity handles the per-app screen, the general all-files list opens
                // instead, and the user must find the app there.
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_PERMISSION_ANDROID_11);
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    /**
     * Matches by fully qualified class name. Integer.MAX_VALUE puts no cap on how many running
     * services are scanned.
     */
    protected boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Since API 26 this call returns only the calling app's own services, which is enough to
        // look for one of them.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    protected void startServiceHandleNewFile() {
        if (!isMyServiceRunning(HandleNewFileService.class)) {
            // ContextCompat uses startForegroundService on API 26 and up, and plain startService
            // below that.
            ContextCompat.startForegroundService(this, new Intent(this, HandleNewFileService.class));
        }
    }
}
