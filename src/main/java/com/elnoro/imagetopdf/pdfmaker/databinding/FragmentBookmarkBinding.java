/*
 * Exposes the five id'd views of fragment_bookmark, with static factories that inflate that layout
 * or bind an existing view tree to it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bookmark, and the ones without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind ends in
 * ViewDataBinding.bind with the same id. The fields are set once in the constructor and never
 * reassigned.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class FragmentBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnSettings;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView mainRecycleView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout toDoEmptyView;

  /**
   * Views are stored in argument order, so a subclass must pass them in exactly this sequence; the
   * five types differ, so a swap here fails to compile.
   */
  protected FragmentBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnSettings, ProgressBar loadingBar, RecyclerView mainRecycleView,
      SwipeRefreshLayout swiperefresh, LinearLayout toDoEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.loadingBar = loadingBar;
    this.mainRecycleView = mainRecycleView;
    this.swiperefresh = swiperefresh;
    this.toDoEmptyView = toDoEmptyView;
  }

  /**
   * With attachToRoot false, root only provides layout params; with true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload that passes a null root and false.
   */
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarkBinding>inflateInternal(inflater, R.layout.fragment_bookmark, null, false, component);
  }

  /**
   * Binds an already inflated view; it is expected to be the root of a fragment_bookmark layout,
   * matching the cast in the overload below.
   */
  public static FragmentBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookmarkBinding)bind(component, view, R.layout.fragment_bookmark);
  }
}
