/*
 * Declares the binding type for the activity_home layout: public fields give typed access to its
 * toolbars, tabs, pager, drawer, floating action buttons and permission panel, and static methods
 * create or attach an instance. Every inflate and bind overload ends in a ViewDataBinding helper
 * given R.layout.activity_home, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract; its constructor only stores the
 * views handed to it, and a subclass such as ActivityHomeBindingImpl finds them in the inflated
 * hierarchy and passes them up.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Extends ViewDataBinding rather than a plain view binding, so instances take part in the data
 * binding cycle of invalidation, pending bindings and root tagging.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView addToDoItemFAB;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View backDrop;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final AppCompatButton btnGrant;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout excelTab;

  @NonNull
  public final FrameLayout flBottomBar;

  @NonNull
  public final ImageView imgClosePermission;

  @NonNull
  public final ImageView imgMenuPreview;

  @NonNull
  public final ImageView imgPer;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchPreview;

  @NonNull
  public final RelativeLayout lnlPermission;

  /**
   * Holds a binding for an included layout rather than a raw view, so that layout's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutToolsTipPermissionBinding lnlTip;

  @NonNull
  public final LinearLayout lytAddCloudFiles;

  @NonNull
  public final LinearLayout lytAddFiles;

  @NonNull
  public final LinearLayout lytCameraToPDF;

  @NonNull
  public final LinearLayout lytHtmlToPDF;

  @NonNull
  public final LinearLayout lytTextToPDF;

  @NonNull
  public final FloatingActionButton mainCloudFilesFAB;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FloatingActionButton mainTextFAB;

  @NonNull
  public final FloatingActionButton mainaddCameraFAB;

  @NonNull
  public final FloatingActionButton mainaddFilesFAB;

  @NonNull
  public final FloatingActionButton mainaddHtmlFAB;

  @NonNull
  public final LinearLayout myDocumentTab;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Nullable because ActivityHomeBindingImpl passes null when the included bottom bar view is not
   * found in the inflated hierarchy.
   */
  @Nullable
  public final NewBottomBarBinding newBottomBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout pdfTab;

  @NonNull
  public final LinearLayout pptTab;

  @NonNull
  public final RelativeLayout rllContent;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLayout1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarPreview;

  @NonNull
  public final LinearLayout wordTab;

  /**
   * Arguments are stored as given with no checks; _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding, and ActivityHomeBindingImpl passes 0 as the field count.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addToDoItemFAB, AppBarLayout appBar, View backDrop, FrameLayout banner,
      AppCompatButton btnGrant, DrawerLayout drawerLayout, LinearLayout excelTab,
      FrameLayout flBottomBar, ImageView imgClosePermission, ImageView imgMenuPreview,
      ImageView imgPer, ImageView imgPremium, ImageView imgSearch, ImageView imgSearchPreview,
      RelativeLayout lnlPermission, LayoutToolsTipPermissionBinding lnlTip,
      LinearLayout lytAddCloudFiles, LinearLayout lytAddFiles, LinearLayout lytCameraToPDF,
      LinearLayout lytHtmlToPDF, LinearLayout lytTextToPDF, FloatingActionButton mainCloudFilesFAB,
      CoordinatorLayout mainContent, FloatingActionButton mainTextFAB,
      FloatingActionButton mainaddCameraFAB, FloatingActionButton mainaddFilesFAB,
      FloatingActionButton mainaddHtmlFAB, LinearLayout myDocumentTab, NavigationView navView,
      BottomNavigationView navigation, NewBottomBarBinding newBottomBar, ViewPager pager,
      LinearLayout pdfTab, LinearLayout pptTab, RelativeLayout rllContent,
      HorizontalScrollView scrollView, TabLayout tabLayout, LinearLayout tabLayout1, Toolbar toolbar,
      AppBarLayout toolbarPreview, LinearLayout wordTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToDoItemFAB = addToDoItemFAB;
    this.appBar = appBar;
    this.backDrop = backDrop;
    this.banner = banner;
    this.btnGrant = btnGrant;
    this.drawerLayout = drawerLayout;
    this.excelTab = excelTab;
    this.flBottomBar = flBottomBar;
    this.imgClosePermission = imgClosePermission;
    this.imgMenuPreview = imgMenuPreview;
    this.imgPer = imgPer;
    this.imgPremium = imgPremium;
    this.imgSearch = imgSearch;
    this.imgSearchPreview = imgSearchPreview;
    this.lnlPermission = lnlPermission;
    this.lnlTip = lnlTip;
    this.lytAddCloudFiles = lytAddCloudFiles;
    this.lytAddFiles = lytAddFiles;
    this.lytCameraToPDF = lytCameraToPDF;
    this.lytHtmlToPDF = lytHtmlToPDF;
    this.lytTextToPDF = lytTextToPDF;
    this.mainCloudFilesFAB = mainCloudFilesFAB;
    this.mainContent = mainContent;
    this.mainTextFAB = mainTextFAB;
    this.mainaddCameraFAB = mainaddCameraFAB;
    this.mainaddFilesFAB = mainaddFilesFAB;
    this.mainaddHtmlFAB = mainaddHtmlFAB;
    this.myDocumentTab = myDocumentTab;
    this.navView = navView;
    this.navigation = navigation;
    this.newBottomBar = newBottomBar;
    this.pager = pager;
    this.pdfTab = pdfTab;
    this.pptTab = pptTab;
    this.rllContent = rllContent;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.toolbar = toolbar;
    this.toolbarPreview = toolbarPreview;
    this.wordTab = wordTab;
  }

  /**
   * Inflates into root using the default component; with attachToRoot true the inflated view is
   * also added to root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates R.layout.activity_home and returns the
   * binding mapped to that layout, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, using the default component.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root takes no layout params from a
    // container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, such as one set as an activity's content, using the
   * default component.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, which picks the concrete binding for
    // R.layout.activity_home and builds it over view.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
