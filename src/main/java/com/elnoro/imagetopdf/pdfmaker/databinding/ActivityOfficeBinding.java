/*
 * Exposes the views of the activity_office layout as typed public fields, together with the
 * binding of an activity_splash_screen layout included inside it. Static factories inflate the
 * layout or attach to an existing view, and every one ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_office. The shorter overloads supply DataBindingUtil's default
 * component and delegate. The concrete subclass resolves the views and the nested binding, then
 * hands them to the protected constructor, which stores each once.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Abstract; instances come only from inflate or bind, which pick the subclass registered for
 * activity_office.
 */
public abstract class ActivityOfficeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout appbarLayout;

  @NonNull
  public final FrameLayout appbarMain;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSelectConvert;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the binding of the included activity_splash_screen layout, not a view; the views
   * inside the include are reached through its own fields, and its root through getRoot().
   */
  @NonNull
  public final ActivitySplashScreenBinding splashScreen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Despite its name, this FrameLayout sits inside the layout; the view returned by getRoot() is a
   * different, outer view.
   */
  @NonNull
  public final FrameLayout viewRoot;

  /**
   * Arguments arrive already resolved and in this order. The subclass passes a local field count
   * of 1 because the included binding is observed.
   */
  protected ActivityOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout appbarLayout, FrameLayout appbarMain, FrameLayout banner,
      ImageButton btnBack, Button btnSelectConvert, ImageView imgMenu, ProgressBar progressBar,
      ActivitySplashScreenBinding splashScreen, TextView tvTitle, FrameLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appbarLayout = appbarLayout;
    this.appbarMain = appbarMain;
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnSelectConvert = btnSelectConvert;
    this.imgMenu = imgMenu;
    this.progressBar = progressBar;
    this.splashScreen = splashScreen;
    this.tvTitle = tvTitle;
    this.viewRoot = viewRoot;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has installed one.
   */
  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_office, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_office; when attachToRoot is true the tree is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityOfficeBinding>inflateInternal(inflater, R.layout.activity_office, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() on screen itself.
   */
  @NonNull
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_office, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficeBinding>inflateInternal(inflater, R.layout.activity_office, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_office layout.
   */
  public static ActivityOfficeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOfficeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityOfficeBinding)bind(component, view, R.layout.activity_office);
  }
}
