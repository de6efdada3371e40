/*
 * Declares the typed view fields for activity_main and the static entry points that create them.
 * Every inflate overload ends in inflateInternal with R.layout.activity_main, and every bind
 * overload ends in the base-class bind with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The fields are final and set once in the
 * constructor, which a concrete subclass calls with views already looked up from the layout.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Holds the views of R.layout.activity_main as public fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnSelectConvert;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout rather than a
   * view, so the splash screen's own views are reached through it.
   */
  @NonNull
  public final ActivitySplashScreenBinding splashScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleEdit;

  @NonNull
  public final TextView tvCountPage;

  /**
   * _localFieldCount tells the base class how many observable objects a subclass tracks; the view
   * arguments must arrive in exactly this parameter order, since each is assigned by position.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, Button btnSelectConvert, FloatingActionButton fabEdit,
      ImageView imgBookmark, ImageView imgIconBack, ImageView imgMenu, PDFView pdfView,
      ProgressBar progressBar, ActivitySplashScreenBinding splashScreen, Toolbar toolbar,
      TextView toolbarTitleEdit, TextView tvCountPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.btnSelectConvert = btnSelectConvert;
    this.fabEdit = fabEdit;
    this.imgBookmark = imgBookmark;
    this.imgIconBack = imgIconBack;
    this.imgMenu = imgMenu;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.splashScreen = splashScreen;
    this.toolbar = toolbar;
    this.toolbarTitleEdit = toolbarTitleEdit;
    this.tvCountPage = tvCountPage;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root the inflater has no parent to attach
    // to, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and the caller must add the
    // binding's root to a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the base class which binding to create,
    // and the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
