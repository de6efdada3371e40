/*
 * Runs the app's home screen: a five-page ViewPager of file lists (all files, PDF, Word, Excel,
 * PowerPoint) steered by a row of tab buttons, a side navigation drawer, a custom bottom bar that
 * swaps a tools fragment in over the pager, and a creation button that opens a sheet of PDF-making
 * actions. Storage access shapes most of the flow: setUpView shows a permission banner when access
 * is missing, checkStoragePermission asks for access in a way that depends on the API level, and
 * onRequestPermissionsResult and onActivityResult update the banner and the ViewModel and reload
 * files after the answer. Every creation action starts PDFMakerActivity with an action string and
 * request code 42, and its return reloads the app's own documents and jumps to the first page.
 * EventBus UpdateFileEvent posts, subscribed in onCreate and unsubscribed in onDestroy, also
 * trigger a file reload.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.MyBounceInterpolator;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.Utility.ViewAnimation;
import com.elnoro.imagetopdf.pdfmaker.adapters.FragmentAdapter;
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.ads.NativeAdsExitApp;
import com.elnoro.imagetopdf.pdfmaker.ads.OpenAdsHelper;
import com.elnoro.imagetopdf.pdfmaker.ads.rate.RatingDialog;
import com.elnoro.imagetopdf.pdfmaker.convert.SharedPrefUtilsAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityHomeBinding;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.fragments.docxfiles.DocxFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.excelfiles.ExcelFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.pdffiles.PDFFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.pptfiles.PPTFileFragment;
import com.elnoro.imagetopdf.pdfmaker.fragments.tools.ToolFragment;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;
import com.elnoro.imagetopdf.pdfmaker.search.SearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen built on the binding base class with AllFileViewModel; binding, viewModel, the
 * REQUEST_PERMISSION codes, hasStoragePermission, setStatusBar and startServiceHandleNewFile are
 * not declared here and come from that base. It also handles item selections from the side
 * drawer's NavigationView.
 */
public class HomeActivity extends BaseBindingActivity<ActivityHomeBinding, AllFileViewModel> implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request code for every PDFMakerActivity launch from either StartMergeActivity overload;
     * onActivityResult matches it and refreshes the document list whatever result code the maker
     * returns.
     */
    private static final int Merge_Request_CODE = 42;
    /**
     * Pager pages in tab order. A page's index in this list is the position that
     * setSelectedTapPosition and onPageSelected switch on, so adding or reordering pages means
     * updating both switches and the tab click listeners together.
     */
    ArrayList<Fragment> fragments;
    private NavController navController;
    private boolean rotate = false;
    /**
     * True while the file pager is showing, false once the tools button has pushed ToolFragment
     * onto the back stack. onBackPressed and the home button read it to choose between popping
     * that fragment and finishing, and the tools button reads it so only one tools entry is ever
     * pushed.
     */
    private boolean isHomeSelected = true;
    /**
     * Exit dialog built by showExitDialog, kept in a field so its own Cancel and Exit buttons can
     * dismiss it; null until that dialog is first created.
     */
    AlertDialog ratingAlertDialog = null;
    /**
     * Style flags for the storage prompt on API 30 and later. checkStoragePermission tests them in
     * the order declared here and uses the first one that is true; setUpView sets isFullScreen,
     * which also decides whether a denial hides the permission banner.
     */
    private boolean isTesting, isFullScreen, isDialogSystem, isDialogSimple, isDialogSimpleColor, isBottomSheetDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids the exception EventBus throws when the same subscriber
        // registers twice, so onMessageEvent receives UpdateFileEvent posts exactly once each.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Builds the screen after the binding exists. Order matters: initViewPager must run before
     * setSelectedTapPosition(0) because moving the pager needs its adapter, and initFloatBtn must
     * run before showCase because the showcase's tap replays a click on the creation button that
     * initFloatBtn wires.
     */
    @Override
    public void setUpView(Bundle savedInstanceState) {
        setStatusBar(getResources().getColor(R.color.white));
        // A white status bar needs dark icons; API 30 and later set the light appearance through
        // the window's insets controller, older versions through the light-status-bar system UI
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().getInsetsController().setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        App.trackingEvent("HomeActivity");
        SharedPrefUtils.getStringData(this, "AB_PermissionUI_v2");
        // Selects the inline tip flow in checkStoragePermission and makes a denied request hide
        // the banner instead of leaving it up.
        isFullScreen = true;
        // Without storage access the banner with the grant button is shown over the lists; the
        // permission result handlers hide it again on grant.
        if (!hasStoragePermission()) {
            ((ActivityHomeBinding) binding).lnlPermission.setVisibility(View.VISIBLE);
        }
        setSupportActionBar(((ActivityHomeBinding) binding).toolbar);

        setTitle(getResources().getString(R.string.all_file));

        initViewPager();
        hasStoragePermission();
        ((ActivityHomeBinding) binding).btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grant button starts the API-dependent permission request; its outcome
                // arrives in onRequestPermissionsResult or onActivityResult.
                checkStoragePermission();
            }

        });

        ((ActivityHomeBinding) binding).imgClosePermission.setOnClickListener(view -> {
            ((ActivityHomeBinding) binding).lnlPermission.setVisibility(View.GONE);

        });
        ((ActivityHomeBinding) binding).navView.setNavigationItemSelectedListener(this);

        // The toggle ties the drawer to the toolbar's navigation button and syncState draws its
        // starting open or closed state; the action bar's home button is then enabled with a
        // custom indicator drawable.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, ((ActivityHomeBinding) binding).drawerLayout, ((ActivityHomeBinding) binding).toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        ((ActivityHomeBinding) binding).drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.paragraph);

        initFloatBtn();
        SharedPrefUtils.getBooleanData(this, "IS_FIRST_OPEN");
        BannerAds.initBannerAds(this);
        // Offers the one-time creation highlight only now that the creation button has a click
        // listener to replay.
        showCase();
        ((ActivityHomeBinding) binding).imgPremium.setOnClickListener(view -> {
            App.trackingEvent("CLICK_PREMIUM");
            startActivity(new Intent(this, PremiumActivity.class));
        });
        ((ActivityHomeBinding) binding).imgSearch.setOnClickListener(view -> {
            // Search is started from the callback passed to InterAds.showAdsBreak rather than
            // directly, so the ad helper controls when navigation happens.
            InterAds.showAdsBreak(this, () -> {
                startActivity(new Intent(this, SearchActivity.class));
            });


        });

        ((ActivityHomeBinding) binding).imgMenuPreview.setOnClickListener(view -> {
            // The preview toolbar icons only act while access is missing, where they start the
            // same request as the grant button; once access is held a tap does nothing.
            if (!hasStoragePermission()) {
                checkStoragePermission();
            }
        });

        ((ActivityHomeBinding) binding).imgSearchPreview.setOnClickListener(view -> {
            if (!hasStoragePermission()) {
                checkStoragePermission();
            }
        });

        // Opens on the all-files page and tints its tab; the five tab buttons below map to
        // positions 0 to 4 in the same order as the fragments list.
        setSelectedTapPosition(0);
        ((ActivityHomeBinding) binding).myDocumentTab.setOnClickListener(view -> setSelectedTapPosition(0));
        ((ActivityHomeBinding) binding).pdfTab.setOnClickListener(view -> setSelectedTapPosition(1));
        ((ActivityHomeBinding) binding).wordTab.setOnClickListener(view -> setSelectedTapPosition(2));
        ((ActivityHomeBinding) binding).excelTab.setOnClickListener(view -> setSelectedTapPosition(3));
        ((ActivityHomeBinding) binding).pptTab.setOnClickListener(view -> setSelectedTapPosition(4));
    }

    /**
     * Moves the pager to position and tints that tab button with its own colour while making the
     * other four transparent. Tab clicks and onPageSelected both call it; the nested
     * setCurrentItem with the index already shown returns without firing onPageSelected again, so
     * the two do not loop. A value outside 0 to 4 is clamped by the pager but matches no case,
     * leaving the tints as they were.
     */
    private void setSelectedTapPosition(int position) {
        ((ActivityHomeBinding) binding).pager.setCurrentItem(position);
        switch (position) {
            case 0:
                ((ActivityHomeBinding) binding).myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.colorTool1));
                ((ActivityHomeBinding) binding).pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                break;
            case 1:
                ((ActivityHomeBinding) binding).myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.colorTool2));
                ((ActivityHomeBinding) binding).wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                break;
            case 2:
                ((ActivityHomeBinding) binding).myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.colorTool3));
                ((ActivityHomeBinding) binding).pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                break;
            // Excel is position 3 but its button takes colorTool5, while PowerPoint at position 4
            // takes colorTool4; the colour belongs to the button, not to the position number.
            case 3:
                ((ActivityHomeBinding) binding).myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.colorTool5));
                break;
            case 4:
                ((ActivityHomeBinding) binding).myDocumentTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pdfTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).wordTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                ((ActivityHomeBinding) binding).pptTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.colorTool4));
                ((ActivityHomeBinding) binding).excelTab.setBackgroundTintList(AppCompatResources.getColorStateList(this, R.color.transparent));
                break;
        }
    }


    private void setupBottomNavi() {
    }

    /**
     * Shows a tap-target highlight on the creation button only when storage access is held and
     * IS_FIRST_OPEN is still false. The flag is saved only when the user taps the target, so a
     * cancelled highlight appears again on the next call; setUpView and both permission-grant
     * handlers call this.
     */
    private void showCase() {
        if (hasStoragePermission()) {
            if (!SharedPrefUtils.getBooleanData(this, "IS_FIRST_OPEN")) {
                TapTargetView.showFor(this, TapTarget.forView(findViewById(R.id.fab),
                                getString(R.string.new_pdf),
                                getResources().getString(R.string.show_case_new_pdf))
                        .outerCircleColor(R.color.colorPrimary)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(25)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(false)
                        .transparentTarget(false)
                        .targetRadius(60),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        ((ActivityHomeBinding) binding).newBottomBar.fab.performClick();
                        // Saved only in the target-tap path; cancelling the highlight does not
                        // reach this method, so the flag stays false.
                        SharedPrefUtils.saveData(HomeActivity.this, "IS_FIRST_OPEN", true);
                    }
                });
            }
        }
    }


    /**
     * Creates the five file fragments in tab order, shows the scrolling row of tab buttons in
     * place of the TabLayout, which stays hidden but linked to the pager, and attaches the pages
     * through FragmentAdapter. It then listens for page changes to keep tab tints, the toolbar
     * title and the tab row's scroll in step, and starts the first file load.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        SharedPrefUtils.getStringData(this, " NewUI");
        fragments.add(new AllFileFragment());
        fragments.add(new PDFFileFragment());
        fragments.add(new DocxFileFragment());
        fragments.add(new ExcelFileFragment());
        fragments.add(new PPTFileFragment());
         ((ActivityHomeBinding) binding).scrollView.setVisibility(View.VISIBLE);
        ((ActivityHomeBinding) binding).tabLayout.setVisibility(View.GONE);
        ((ActivityHomeBinding) binding).tabLayout.setupWithViewPager(((ActivityHomeBinding) binding).pager);
        // The adapter gets the list built above, so page positions equal list indices. An
        // offscreen limit of 5 exceeds the four other pages any page can have, so once created all
        // five fragments stay alive and are not rebuilt on swipes.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getApplicationContext(), fragments);
        ((ActivityHomeBinding) binding).pager.setAdapter(adapter);
        ((ActivityHomeBinding) binding).pager.setOffscreenPageLimit(5);
        ((ActivityHomeBinding) binding).pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach the tab tints through here; tab clicks also land here after
                // setCurrentItem, and the nested call with the same index returns without firing
                // again.
                setSelectedTapPosition(position);
                switch (position) {
                    case 0:
                        setTitle(getResources().getString(R.string.all_file));
                        break;

                    case 1:
                        setTitle(getResources().getString(R.string.pdf_files));
                        break;
                    // Word scrolls the tab row fully left and Excel fully right so their buttons
                    // stay in view; the other pages leave the row's scroll where it is.
                    case 2:
                        setTitle(getResources().getString(R.string.word_files));
                        ((ActivityHomeBinding) binding).scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                        break;
                    case 3:
                        setTitle(getResources().getString(R.string.sheet_files));
                        ((ActivityHomeBinding) binding).scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        break;
                    case 4:
                        setTitle(getResources().getString(R.string.ppt_files));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((ActivityHomeBinding) binding).navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Maps three menu ids to pages 0, 1 and 3; returning false tells
                // BottomNavigationView not to mark the tapped item as selected.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.allFileFragment) {
                    ((ActivityHomeBinding) binding).pager.setCurrentItem(0);
                } else if (itemId == R.id.myDocumentFragment) {
                    ((ActivityHomeBinding) binding).pager.setCurrentItem(1);
                } else if (itemId == R.id.bookmarkFragment) {
                    ((ActivityHomeBinding) binding).pager.setCurrentItem(3);
                }
                return false;
            }
        });
        // Starts the initial file load in the ViewModel after the pages and listeners exist.
        viewModel.loadPdfFile();
    }

    /**
     * Prepares the creation controls: sets up the option rows and the backdrop, builds a bounce
     * animation, and makes the creation button open BottomSheetDialogNewPDF, whose callbacks each
     * start PDFMakerActivity with their own action string.
     */
    private void initFloatBtn() {
        //init Add Float Button
        ViewAnimation.initShowOut(((ActivityHomeBinding) binding).lytAddFiles);
        ViewAnimation.initShowOut(((ActivityHomeBinding) binding).lytTextToPDF);
        ViewAnimation.initShowOut(((ActivityHomeBinding) binding).lytCameraToPDF);
        ViewAnimation.initShowOut(((ActivityHomeBinding) binding).lytHtmlToPDF);
        ViewAnimation.initShowOut(((ActivityHomeBinding) binding).lytAddCloudFiles);
        ((ActivityHomeBinding) binding).backDrop.setVisibility(View.GONE);
        ((ActivityHomeBinding) binding).backDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMode(((ActivityHomeBinding) binding).addToDoItemFAB);
            }
        });

        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);

        ((ActivityHomeBinding) binding).newBottomBar.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("new_pdf");
                // A new sheet is made on every tap and shown under a fixed tag; the callback is
                // set right after show, before any of the sheet's buttons can be tapped, since
                // both run in this one click handler.
                BottomSheetDialogNewPDF bottomSheetDialogNewPDF = new BottomSheetDialogNewPDF();
                bottomSheetDialogNewPDF.show(getSupportFragmentManager(), "bottomSheetDialogNewPDF");
                bottomSheetDialogNewPDF.setOnMenuCratePDFClick(new BottomSheetDialogNewPDF.IOnMenuCratePDFClick() {
                    @Override
                    public void onImageToPDF() {
                        // Image-to-PDF first asks for read access through TedPermission. Only on
                        // grant does it pass the ad break and open the maker with the
                        // CloudFileSearch action; a denial shows a toast listing the denied
                        // permission names.
                        TedPermission.create()
                                .setPermissionListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        try {

                                            // The catch covers exceptions thrown synchronously by
                                            // the ad call or the launch; they are printed and the
                                            // sheet's tap ends quietly.
                                            InterAds.showAdsBreak(HomeActivity.this, () -> {
                                                StartMergeActivity("CloudFileSearch");
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();

                                        }
                                    }

                                    @Override
                                    public void onPermissionDenied(List<String> deniedPermissions) {
                                        Toast.makeText(HomeActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();

                                    }
                                })
                                .setDeniedMessage(
                                        "If you reject permission,you can not use this service\n\n" +
                                                "Please turn on permissions at [Setting] > [Permission]")
                                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .check();
                    }

                    // Scan, file and text actions go through the ad break first, each with its own
                    // action string; web-to-PDF below starts the maker directly with HtmlActivity.
                    @Override
                    public void onScanToPDF() {
                        InterAds.showAdsBreak(HomeActivity.this, () -> {
                            StartMergeActivity("CameraActivity");
                        });

                    }

                    @Override
                    public void onFileToPDF() {
                        InterAds.showAdsBreak(HomeActivity.this, () -> {
                            StartMergeActivity("FileSearch");
                        });
                    }

                    @Override
                    public void onTextToPDF() {
                        InterAds.showAdsBreak(HomeActivity.this, () -> {
                            StartMergeActivity("TextToPDFActivity");
                        });
                    }

                    @Override
                    public void onWebToPDF() {
                        StartMergeActivity("HtmlActivity");
                    }
                });
            }
        });

    }

    private void toggleFabMode(View v) {

    }

    /**
     * With ToolFragment on top, back pops it and restores the home styling of the bottom bar, the
     * same steps the home button runs; otherwise the activity finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        if (!isHomeSelected) {
            // Pops the newest back-stack entry, which is the ToolFragment transaction the tools
            // button added, bringing back the content it replaced.
            getSupportFragmentManager().popBackStack();
            isHomeSelected = true;
            ((ActivityHomeBinding) binding).newBottomBar.imgHomeSelected.setVisibility(View.VISIBLE);
            ((ActivityHomeBinding) binding).newBottomBar.imgToolUnselected.setVisibility(View.VISIBLE);
            ((ActivityHomeBinding) binding).newBottomBar.imgHomeUnselected.setVisibility(View.GONE);
            ((ActivityHomeBinding) binding).newBottomBar.imgToolSelected.setVisibility(View.GONE);
            ((ActivityHomeBinding) binding).newBottomBar.tvTool.setTextColor(getResources().getColor(R.color.grey_40));
            ((ActivityHomeBinding) binding).newBottomBar.tvHome.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            finish();
        }

    }

    /**
     * Builds a non-cancelable exit dialog holding a native ad slot. The shimmer placeholder is
     * hidden when the ad loads or fails, and Exit finishes the activity only when the activity is
     * not already finishing and the dialog is referenced.
     */
    private void showExitDialog() {
        AlertDialog.Builder alerDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_exit_app, null);
        alerDialogBuilder.setView(dialogView);
        alerDialogBuilder.setCancelable(false);

        Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
        FrameLayout flNative = dialogView.findViewById(R.id.fl_native);
        ShimmerFrameLayout loadingView = dialogView.findViewById(R.id.shimmer_view_container);

        NativeAdsExitApp.initNativeAds(HomeActivity.this, HomeActivity.this, flNative, new NativeAdsExitApp.CallBackNativeAds() {
            @Override
            public void onLoaded() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                loadingView.setVisibility(View.GONE);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing() && ratingAlertDialog != null)
                    ratingAlertDialog.dismiss();
            }
        });

        Button btnExit = dialogView.findViewById(R.id.btn_exit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing() && ratingAlertDialog != null) {
                    ratingAlertDialog.dismiss();
                    finish();
                }
            }
        });
        ratingAlertDialog = alerDialogBuilder.create();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows around the dialog content.
        ratingAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        ratingAlertDialog.show();
    }

    @Override
    public void setUpData() {
        // Wires the custom bottom bar: tools swaps ToolFragment into rll_content over the home
        // content and records it on the back stack, home pops it back; isHomeSelected keeps
        // repeated taps from stacking fragments or popping too far.
        setupBottomNavi();
        ((ActivityHomeBinding) binding).newBottomBar.btnTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Acts only from the home state, so tapping tools twice still leaves a single
                // back-stack entry.
                if (isHomeSelected) {
                    ((ActivityHomeBinding) binding).newBottomBar.imgHomeSelected.setVisibility(View.GONE);
                    ((ActivityHomeBinding) binding).newBottomBar.imgToolUnselected.setVisibility(View.GONE);
                    ((ActivityHomeBinding) binding).newBottomBar.imgHomeUnselected.setVisibility(View.VISIBLE);
                    ((ActivityHomeBinding) binding).newBottomBar.imgToolSelected.setVisibility(View.VISIBLE);
                    ((ActivityHomeBinding) binding).newBottomBar.tvTool.setTextColor(getResources().getColor(R.color.colorPrimary));
                    ((ActivityHomeBinding) binding).newBottomBar.tvHome.setTextColor(getResources().getColor(R.color.grey_40));
                    ToolFragment toolFragment = new ToolFragment();
                    FragmentTransaction fragmentTransaction
                            = getSupportFragmentManager().beginTransaction();
                    // The four animations are enter, exit, pop-enter and pop-exit, so popping back
                    // later plays fade_in on the returning content and slide_out on the tools
                    // page.
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out);
                    // replace swaps out whatever is in rll_content; adding the transaction to the
                    // back stack is what lets popBackStack restore it.
                    fragmentTransaction.replace(R.id.rll_content, toolFragment).addToBackStack("");
                    fragmentTransaction.commit();
                    isHomeSelected = false;
                }
            }
        });
        ((ActivityHomeBinding) binding).newBottomBar.btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHomeSelected) {
                    // Same restore as onBackPressed: pop ToolFragment, then switch the bar's icons
                    // and label colours back to the home state.
                    getSupportFragmentManager().popBackStack();
                    isHomeSelected = true;
                    ((ActivityHomeBinding) binding).newBottomBar.imgHomeSelected.setVisibility(View.VISIBLE);
                    ((ActivityHomeBinding) binding).newBottomBar.imgToolUnselected.setVisibility(View.VISIBLE);
                    ((ActivityHomeBinding) binding).newBottomBar.imgHomeUnselected.setVisibility(View.GONE);
                    ((ActivityHomeBinding) binding).newBottomBar.imgToolSelected.setVisibility(View.GONE);
                    ((ActivityHomeBinding) binding).newBottomBar.tvTool.setTextColor(getResources().getColor(R.color.grey_40));
                    ((ActivityHomeBinding) binding).newBottomBar.tvHome.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    private void showDialogRate() {
        // Builds a RatingDialog passing 1 to both session and date, with a later button whose
        // callback does nothing, and keeps it open on outside touches.
        RatingDialog ratingDialog = new RatingDialog.Builder(this)
                .session(1)
                .date(1)
                .setNameApp(getString(R.string.app_name))
                .setIcon(R.mipmap.ic_launcher)
                .setEmail("support@mail.example")
                .isShowButtonLater(true)
                .isClickLaterDismiss(true)
                .setOnlickMaybeLate(new RatingDialog.MaybeLaterCallback() {
                    @Override
                    public void onClick() {

                    }
                }).build();
        ratingDialog.setCanceledOnTouchOutside(false);
        ratingDialog.show();

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the runtime request made below API 30 under REQUEST_PERMISSION. Only
        // grantResults[0] is checked, which is read access because read comes first in the
        // requested array; an empty array, as when the request is interrupted, counts as a denial.
        if (REQUEST_PERMISSION == requestCode) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // permission was granted
                ((ActivityHomeBinding) binding).lnlPermission.setVisibility(View.GONE);
                // After hiding the banner: record the grant, offer the highlight, reload files and
                // start the new-file service, the same steps the settings return in
                // onActivityResult takes.
                viewModel.setIsGrantPermission(true);
                showCase();
                App.trackingEvent("permission_ok");
                viewModel.loadPdfFile();
                startServiceHandleNewFile();
            } else {
                // permission denied
                viewModel.setIsGrantPermission(false);
                // On denial the banner is hidden anyway when isFullScreen is set, leaving the
                // snackbar's Allow action as the way to ask again.
                App.trackingEvent("permission_failed");
                showPermissionDeniedSnackBar(((ActivityHomeBinding) binding).btnGrant);
                if (isFullScreen) {
                    ((ActivityHomeBinding) binding).lnlPermission.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The given view is only the anchor the snackbar uses to find a parent. Allow re-runs the
     * request only while access is still missing, since it may have been granted while the
     * snackbar was up.
     */
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view, "Permission denied, Please allow this app to read external storage.",
                Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasStoragePermission()) {
                    checkStoragePermission();
                }
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    /**
     * Opens the all-files-access settings screen for API 30 and later, first the page for this
     * package and, if that launch throws, the general list page. OpenAdsHelper.setPending(true) is
     * called before leaving; the return arrives in onActivityResult under
     * REQUEST_PERMISSION_ANDROID_11.
     */
    private void gotoSetting() {
        OpenAdsHelper.setPending(true);
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            Uri uri = Uri.parse("package:com.elnoro.imagetopdf.pdfmaker");
            intent.setData(uri);
            startActivityForResult(intent, REQUEST_PERMISSION_ANDROID_11);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivityForResult(intent, REQUEST_PERMISSION_ANDROID_11);
        }
    }

    /**
     * Entry point for fragments: the same as checkStoragePermission's inline tip branch but
     * without the style flags. On API 30 and later it shows the guide tip and opens settings after
     * 3000 ms, or at once on a tap; from API 23 to 29 it sends a runtime request for read and
     * write; below 23 it does nothing.
     */
    public void checkStoragePermissionFromFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                App.trackingEvent("check_permission");
                // The handler is created here for the posted runnable; the tip's tap listener
                // removes that pending runnable first, so settings opens once, not twice.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                        gotoSetting();
                    }
                };
                handler.postDelayed(runnable, 3000);
                ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.VISIBLE);
                ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.removeCallbacks(runnable);
                        ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                        gotoSetting();
                    }
                });
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A request is sent only when neither read nor write is granted; the answer comes
                // back in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    App.trackingEvent("check_permission");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION);
                }
            }
        }
    }

    /**
     * Asks for storage access. On API 30 and later, when the app is not the external storage
     * manager, the first true style flag picks the prompt: inline tip, bottom system dialog, plain
     * alert, coloured dialog or bottom sheet. Every grant path shows the guide tip and arms the
     * same 3000 ms timer to gotoSetting that a tap on the tip cuts short. Below API 30 it uses the
     * runtime request; with access already held, or every flag false, it does nothing.
     */
    @Override
    public void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                if (isFullScreen) {
                    App.trackingEvent("check_permission");
                    ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                            gotoSetting();
                        }
                    };
                    // 3000 ms gives the tip time to be read before settings opens; removing the
                    // runnable on tap prevents a second settings launch.
                    handler.postDelayed(runnable, 3000);

                    ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handler.removeCallbacks(runnable);
                            ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                            gotoSetting();
                        }
                    });
                } else if (isDialogSystem) {
                    // Dialog90 dialog pinned to the bottom of the screen. Deny only dismisses it;
                    // Grant shows the tip, arms the timer and then dismisses it, checking the
                    // activity is alive and the dialog still showing.
                    Dialog dialog = new Dialog(this, R.style.Dialog90);
                    dialog.setContentView(R.layout.dialog_system_permission);
                    dialog.setCancelable(false);
                    Button btnGrant = dialog.findViewById(R.id.btn_grant);
                    Button btnDeny = dialog.findViewById(R.id.btn_deny);
                    btnDeny.setOnClickListener(view -> {
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    btnGrant.setOnClickListener(view -> {
                        App.trackingEvent("check_permission");
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                gotoSetting();
                            }
                        };
                        handler.postDelayed(runnable, 3000);

                        ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.VISIBLE);
                        ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handler.removeCallbacks(runnable);
                                ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                gotoSetting();
                            }
                        });
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    // The window's attributes are changed and written back with setAttributes so
                    // the bottom gravity takes effect, and the dim behind the dialog is set to 0.3
                    // before show.
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams wlp = window.getAttributes();

                    wlp.gravity = Gravity.BOTTOM;
                    window.setAttributes(wlp);
                    window.setDimAmount(0.3f);
                    dialog.show();

                } else if (isDialogSimple) {
                    // Plain alert whose Allow runs the tip and timer flow. The Cancel label is
                    // built from HTML to colour its text, and its null listener means that button
                    // only closes the dialog.
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.permission_need))
                            .setMessage(getResources().getString(R.string.permission_desc_new))
                            .setPositiveButton(getResources().getString(R.string.allow), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    App.trackingEvent("check_permission");
                                    Handler handler = new Handler();
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                            gotoSetting();
                                        }
                                    };
                                    handler.postDelayed(runnable, 3000);

                                    ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.VISIBLE);
                                    ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            handler.removeCallbacks(runnable);
                                            ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                            gotoSetting();
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(Html.fromHtml("<font color='#74787F'>Cancel</font>"), null)
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                } else if (isDialogSimpleColor) {
                    // Same grant and deny flow as the system-style dialog, using the coloured
                    // layout and default window placement.
                    Dialog dialog = new Dialog(this, R.style.Dialog90);
                    dialog.setContentView(R.layout.dialog_nomal_permission);
                    dialog.setCancelable(false);
                    Button btnGrant = dialog.findViewById(R.id.btn_grant);
                    Button btnDeny = dialog.findViewById(R.id.btn_deny);
                    btnDeny.setOnClickListener(view -> {
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    btnGrant.setOnClickListener(view -> {
                        App.trackingEvent("check_permission");
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {

                                ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                gotoSetting();
                            }
                        };
                        handler.postDelayed(runnable, 3000);

                        ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.VISIBLE);
                        ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handler.removeCallbacks(runnable);
                                ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                gotoSetting();
                            }
                        });
                        if (!isFinishing() && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (isBottomSheetDialog) {
                    // The bottom sheet is made non-cancelable after show, so only its own buttons
                    // close it; its grant callback starts the tip and timer flow.
                    BottomSheetDialogPermission bottomSheetDialogPermission = new BottomSheetDialogPermission();
                    bottomSheetDialogPermission.show(getSupportFragmentManager(), "sheetDialogPermission");
                    bottomSheetDialogPermission.setCancelable(false);
                    bottomSheetDialogPermission.setOnPermissionClick(new BottomSheetDialogPermission.IOnPermissionClick() {
                        @Override
                        public void onGrant() {
                            App.trackingEvent("check_permission");
                            Handler handler = new Handler();
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {

                                    ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                    gotoSetting();
                                }
                            };
                            handler.postDelayed(runnable, 3000);

                            ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.VISIBLE);
                            ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    handler.removeCallbacks(runnable);
                                    ((ActivityHomeBinding) binding).lnlTip.accessibilityGuideRoot.setVisibility(View.GONE);
                                    gotoSetting();
                                }
                            });
                        }
                    });
                }
            }
        } else {
            // Below API 30 the runtime request path is the same as in
            // checkStoragePermissionFromFragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    App.trackingEvent("check_permission");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION);
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings return is judged by checking access again, not by resultCode. Denial tracks
        // the failure, shows the snackbar and hides the banner when isFullScreen is set; a grant
        // runs the same steps as a runtime grant.
        if (requestCode == REQUEST_PERMISSION_ANDROID_11) {
            if (!hasStoragePermission()) {
                App.trackingEvent("permission_failed");
                showPermissionDeniedSnackBar(((ActivityHomeBinding) binding).btnGrant);
                viewModel.setIsGrantPermission(false);
                if (isFullScreen) {
                    ((ActivityHomeBinding) binding).lnlPermission.setVisibility(View.GONE);
                }
            } else {
                App.trackingEvent("permission_ok");
                ((ActivityHomeBinding) binding).lnlPermission.setVisibility(View.GONE);
                viewModel.loadPdfFile();
                viewModel.setIsGrantPermission(true);
                showCase();
                startServiceHandleNewFile();
            }
        } else if (requestCode == Merge_Request_CODE) {
            // For a maker return, the app-private files directory is handed to loadMyDocumentFiles
            // and the pager jumps to the first page with the tab row scrolled fully left, whatever
            // resultCode came back.
            File myDocumentFolder = getFilesDir();
            viewModel.loadMyDocumentFiles(myDocumentFolder);
            ((ActivityHomeBinding) binding).pager.setCurrentItem(0);
            ((ActivityHomeBinding) binding).scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) { // Handle navigation view item clicks here.
        // Drawer handler: home jumps to page 1, share sends a plain-text message with this
        // package's store link, send opens a chooser for a feedback email, rate opens the store
        // app; the drawer closes after any item and true marks it selected.
        int id = item.getItemId();
        // R.id.home maps to page 1, the PDF list, not to page 0.
        if (id == R.id.home) {
            ((ActivityHomeBinding) binding).pager.setCurrentItem(1);
        } else if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "I am using PDF Merge tool to merge PDF,JPEG,PNG and HTML into single PDF. " + "Download Now https://play.google.com/store/apps/details?id=" + getPackageName());
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        } else if (id == R.id.nav_send) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/email");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"gmail"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            startActivity(Intent.createChooser(emailIntent, "Send Feedback"));
        } else if (id == R.id.nav_rate_app) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            // These flags keep the store page out of this app's history and open it as a separate
            // document task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means no app handles the market scheme, so the same
                // listing is opened as a web URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (id == R.id.nav_about) {

        }
        // The drawer is looked up by id rather than through the binding; closing START closes the
        // left-side drawer for every item.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    ///////////////////////////////////Start Activity///////////////////////////////////////////
    public void StartMergeActivity(String ActivityAction) {
        // Starts PDFMakerActivity with the chosen action string in the ActivityAction extra;
        // request code 42 routes its return to the document reload in onActivityResult.
        Intent intent = new Intent(getApplicationContext(), PDFMakerActivity.class);
        intent.putExtra("ActivityAction", ActivityAction);
        startActivityForResult(intent, Merge_Request_CODE);
    }

    public void StartMergeActivity(String ActivityAction, ArrayList<Uri> imageUri) {
        // Same launch as the single-argument overload, also putting the URI list under the image
        // key.
        Intent intent = new Intent(getApplicationContext(), PDFMakerActivity.class);
        intent.putExtra("ActivityAction", ActivityAction);
        intent.putExtra("image", imageUri);
        startActivityForResult(intent, Merge_Request_CODE);
    }

    /**
     * Delivered on the main thread, which the ViewModel load and the service start rely on. Every
     * UpdateFileEvent reloads the files, but the new-file service restarts only when access is
     * held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {
        viewModel.loadPdfFile();
        if (hasStoragePermission()) {
            startServiceHandleNewFile();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the new-file service on every resume, including the first one after onCreate.
        startServiceHandleNewFile();
        try {
            int rateCount = SharedPrefUtils.getIntData(this, "RATE_APP");
            boolean isPro = App.isPro();
            boolean show = SharedPrefUtilsAds.getBooleanData(App.getMyApp(), "SHOW_PRO");
            // Opens PremiumActivity once RATE_APP reaches 3, the user is not pro, and SHOW_PRO
            // read through SharedPrefUtilsAds is false. For example, a count of 2 does nothing,
            // while a count of 3 with no pro status and SHOW_PRO false opens the premium screen.
            if (rateCount >= 3 && !isPro && !show) {
                App.trackingEvent("SHOW_PREMIUM");

                // SHOW_PRO is saved before the launch, through SharedPrefUtils rather than the
                // SharedPrefUtilsAds store read above.
                SharedPrefUtils.saveData(this, "SHOW_PRO", true);
                startActivity(new Intent(this, PremiumActivity.class));
            }
        } catch (Exception e) {
            // Any exception from the preference or App lookups is printed and the resume carries
            // on.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so events stop reaching this destroyed activity; pairs with
        // the register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
