package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Holds the views of R.layout.activity_converted as public fields.
 */
public abstract class ActivityConvertedBinding extends ViewDataBinding {
  @NonNull
  public final View bntShare;

  @NonNull
  public final View btnOpenWith;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvStatus;

  protected ActivityConvertedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bntShare, View btnOpenWith, ImageView imgLock, ImageView imgPreview, TextView tvFileName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntShare = bntShare;
    this.btnOpenWith = btnOpenWith;
    this.imgLock = imgLock;
    this.imgPreview = imgPreview;
    this.tvFileName = tvFileName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_converted, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertedBinding>inflateInternal(inflater, R.layout.activity_converted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_converted, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertedBinding>inflateInternal(inflater, R.layout.activity_converted, null, false, component);
  }

  public static ActivityConvertedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityConvertedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConvertedBinding)bind(component, view, R.layout.activity_converted);
  }
}
