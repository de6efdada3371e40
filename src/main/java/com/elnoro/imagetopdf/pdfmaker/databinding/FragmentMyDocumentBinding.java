/*
 * Declares the typed view fields of the fragment_my_document layout: an app bar with a collapsing
 * toolbar, search icon, title and a scrolling row of RelativeLayout and ImageView pairs, a
 * swipe-refresh recycler with an empty view, a settings animation, a loading bar and a frame. The
 * class is abstract; a subclass maps the inflated views and passes them to the protected
 * constructor, which stores each one in a final field. Every static inflate and bind method ends
 * in the framework's inflateInternal or bind with layout id fragment_my_document, and the forms
 * without a component use DataBindingUtil's default component.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class FragmentMyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnSettings;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as ImageView, so it holds no editable text despite its name.
   */
  @NonNull
  public final ImageView etSearch;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final ImageView imgAllTool;

  @NonNull
  public final ImageView imgConvert;

  @NonNull
  public final ImageView imgConvertToDocx;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipConvertToPdf;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final HorizontalScrollView lnlTool;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * In the subclass this is the root view, taken from slot 0.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView mainRecycleView;

  @NonNull
  public final RelativeLayout rllAllTool;

  @NonNull
  public final RelativeLayout rllConvertToDocx;

  @NonNull
  public final RelativeLayout rllConvertToPdf;

  @NonNull
  public final RelativeLayout rllImageToPdf;

  @NonNull
  public final RelativeLayout rllPdfSign;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout toDoEmptyView;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the casts in the subclass constructor. Each view is stored unchanged
   * in the field of the same name, and _localFieldCount goes to the parent as the number of
   * observed fields.
   */
  protected FragmentMyDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnSettings, CollapsingToolbarLayout collapsingToolbar, ImageView etSearch,
      FrameLayout flAdplaceholder, AppBarLayout htabAppbar, ImageView imgAllTool, ImageView imgConvert,
      ImageView imgConvertToDocx, ImageView imgImage, ImageView imgSign, ImageView imgVip,
      ImageView imgVipConvertToPdf, ImageView ivSearchIcon, HorizontalScrollView lnlTool,
      ProgressBar loadingBar, CoordinatorLayout mainContent, RecyclerView mainRecycleView,
      RelativeLayout rllAllTool, RelativeLayout rllConvertToDocx, RelativeLayout rllConvertToPdf,
      RelativeLayout rllImageToPdf, RelativeLayout rllPdfSign, SwipeRefreshLayout swiperefresh,
      LinearLayout toDoEmptyView, TextView tvRecent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.flAdplaceholder = flAdplaceholder;
    this.htabAppbar = htabAppbar;
    this.imgAllTool = imgAllTool;
    this.imgConvert = imgConvert;
    this.imgConvertToDocx = imgConvertToDocx;
    this.imgImage = imgImage;
    this.imgSign = imgSign;
    this.imgVip = imgVip;
    this.imgVipConvertToPdf = imgVipConvertToPdf;
    this.ivSearchIcon = ivSearchIcon;
    this.lnlTool = lnlTool;
    this.loadingBar = loadingBar;
    this.mainContent = mainContent;
    this.mainRecycleView = mainRecycleView;
    this.rllAllTool = rllAllTool;
    this.rllConvertToDocx = rllConvertToDocx;
    this.rllConvertToPdf = rllConvertToPdf;
    this.rllImageToPdf = rllImageToPdf;
    this.rllPdfSign = rllPdfSign;
    this.swiperefresh = swiperefresh;
    this.toDoEmptyView = toDoEmptyView;
    this.tvRecent = tvRecent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_document under root, attaches only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMyDocumentBinding>inflateInternal(inflater, R.layout.fragment_my_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form with the default component, inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentMyDocumentBinding>inflateInternal(inflater, R.layout.fragment_my_document, null, false, component);
  }

  public static FragmentMyDocumentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind takes the component first and the layout id, then the result is cast;
    // the cast assumes the view came from fragment_my_document.
    return (FragmentMyDocumentBinding)bind(component, view, R.layout.fragment_my_document);
  }
}
