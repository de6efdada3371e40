package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Binding for R.layout.activity_remove_password. No view of the layout is bound to a field.
 */
public abstract class ActivityRemovePasswordBinding extends ViewDataBinding {
  protected ActivityRemovePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRemovePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_remove_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRemovePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemovePasswordBinding>inflateInternal(inflater, R.layout.activity_remove_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemovePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_remove_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRemovePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemovePasswordBinding>inflateInternal(inflater, R.layout.activity_remove_password, null, false, component);
  }

  public static ActivityRemovePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRemovePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemovePasswordBinding)bind(component, view, R.layout.activity_remove_password);
  }
}
