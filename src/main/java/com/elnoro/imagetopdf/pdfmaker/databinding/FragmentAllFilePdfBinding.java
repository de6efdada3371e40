/*
 * Holds typed references to the fourteen id'd views of the fragment_all_file_pdf layout, with
 * static factories that either inflate that layout or bind to a view tree that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_all_file_pdf, and bind ends in ViewDataBinding.bind with the same id, so the
 * data binding library creates the concrete subclass that fills the fields. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Each field is final and set
 * once in the constructor, so an instance keeps pointing at the same views for its whole life.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class FragmentAllFilePdfBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGrant;

  @NonNull
  public final LottieAnimationView btnSettings;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final ImageView imgPer;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout lnlPermission;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout toDoEmptyView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored in the order
   * given. A subclass must match this parameter order exactly, because the compiler only catches
   * type mismatches: swapping imgPer and imgVip, both ImageView, would compile and wire each field
   * to the other view.
   */
  protected FragmentAllFilePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGrant, LottieAnimationView btnSettings,
      CollapsingToolbarLayout collapsingToolbar, TextView etSearch, AppBarLayout htabAppbar,
      ImageView imgPer, ImageView imgVip, ImageView ivSearchIcon, LinearLayout lnlPermission,
      ProgressBar loadingBar, RelativeLayout mainContent, RecyclerView rcvFile,
      SwipeRefreshLayout swiperefresh, LinearLayout toDoEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrant = btnGrant;
    this.btnSettings = btnSettings;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.htabAppbar = htabAppbar;
    this.imgPer = imgPer;
    this.imgVip = imgVip;
    this.ivSearchIcon = ivSearchIcon;
    this.lnlPermission = lnlPermission;
    this.loadingBar = loadingBar;
    this.mainContent = mainContent;
    this.rcvFile = rcvFile;
    this.swiperefresh = swiperefresh;
    this.toDoEmptyView = toDoEmptyView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAllFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a null component and hands the layout id, parent and attach flag through unchanged.
    return ViewDataBinding.<FragmentAllFilePdfBinding>inflateInternal(inflater, R.layout.fragment_all_file_pdf, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the component overload passes a null root and false, so the returned
   * root view carries no layout params from a parent.
   */
  @NonNull
  public static FragmentAllFilePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFilePdfBinding>inflateInternal(inflater, R.layout.fragment_all_file_pdf, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one; the view is expected to be the root of a
   * fragment_all_file_pdf layout.
   */
  public static FragmentAllFilePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllFilePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this binding type for the given layout id.
    return (FragmentAllFilePdfBinding)bind(component, view, R.layout.fragment_all_file_pdf);
  }
}
