/*
 * Gives typed access to the activity_convert layout's views: the toolbar, a RecyclerView of files,
 * an empty-state layout, and two Lottie animation views used as the add-file and settings buttons.
 * The static inflate and bind methods call ViewDataBinding helpers keyed by
 * R.layout.activity_convert and return the subclass instance those helpers build. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Abstract because the concrete subclass locates the views and passes them to the protected
 * constructor.
 */
public abstract class ActivityConvertBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnAddFile;

  @NonNull
  public final LottieAnimationView btnSettings;

  @NonNull
  public final RecyclerView rcvFileConvert;

  /**
   * The layout shown in place of the list, kept separate so callers can switch between the two.
   */
  @NonNull
  public final LinearLayout toDoEmptyView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every field is final and is set only here; the subclass passes 0 for _localFieldCount because
   * it observes nothing.
   */
  protected ActivityConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnAddFile, LottieAnimationView btnSettings, RecyclerView rcvFileConvert,
      LinearLayout toDoEmptyView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.btnSettings = btnSettings;
    this.rcvFileConvert = rcvFileConvert;
    this.toDoEmptyView = toDoEmptyView;
    this.toolbar = toolbar;
  }

  /**
   * parent may be null; attachToParent decides whether the root is added to it.
   */
  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id chooses which binding inflateInternal builds, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ActivityConvertBinding>inflateInternal(inflater, R.layout.activity_convert, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertBinding>inflateInternal(inflater, R.layout.activity_convert, null, false, component);
  }

  /**
   * For a view already inflated from activity_convert.
   */
  public static ActivityConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id, so the result is cast.
    return (ActivityConvertBinding)bind(component, view, R.layout.activity_convert);
  }
}
