package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Holds the views of R.layout.activity_select_page_size as public fields.
 */
public abstract class ActivitySelectPageSizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvPageSize;

  @NonNull
  public final Toolbar toolbar;

  protected ActivitySelectPageSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvPageSize, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvPageSize = rcvPageSize;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectPageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_page_size, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPageSizeBinding>inflateInternal(inflater, R.layout.activity_select_page_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_page_size, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPageSizeBinding>inflateInternal(inflater, R.layout.activity_select_page_size, null, false, component);
  }

  public static ActivitySelectPageSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectPageSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectPageSizeBinding)bind(component, view, R.layout.activity_select_page_size);
  }
}
