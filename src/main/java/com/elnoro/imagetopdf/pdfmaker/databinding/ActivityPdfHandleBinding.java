/*
 * Declares the data-binding holder for the activity_pdf_handle layout: public final fields expose
 * the views that have IDs, plus a nested binding for the included splash screen layout, and static
 * factories create instances. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID, and the
 * library uses that ID to choose and build the concrete subclass. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityPdfHandleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final BottomNavigationView bottomNavigation;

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
   * This is the binding object for the included splash screen layout, not a view, and its own
   * fields reach the views inside that include.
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
   * _localFieldCount tells the base class how many observable fields this binding tracks, and
   * subclasses pass it in together with the views they mapped.
   */
  protected ActivityPdfHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout banner, BottomNavigationView bottomNavigation, FloatingActionButton fabEdit,
      ImageView imgBookmark, ImageView imgIconBack, ImageView imgMenu, PDFView pdfView,
      ProgressBar progressBar, ActivitySplashScreenBinding splashScreen, Toolbar toolbar,
      TextView toolbarTitleEdit, TextView tvCountPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomNavigation = bottomNavigation;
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
  public static ActivityPdfHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pdf_handle into root, attaching only when attachToRoot is true, and
    // returns the binding that the library creates for that layout.
    return ViewDataBinding.<ActivityPdfHandleBinding>inflateInternal(inflater, R.layout.activity_pdf_handle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attachment, so the root carries no
    // parent layout parameters.
    return ViewDataBinding.<ActivityPdfHandleBinding>inflateInternal(inflater, R.layout.activity_pdf_handle, null, false, component);
  }

  public static ActivityPdfHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one. The cast assumes the view came
    // from activity_pdf_handle, since the library picks the binding class from the layout ID.
    return (ActivityPdfHandleBinding)bind(component, view, R.layout.activity_pdf_handle);
  }
}
