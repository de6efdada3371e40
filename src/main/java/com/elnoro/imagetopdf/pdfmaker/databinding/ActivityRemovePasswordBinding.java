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
 * Binding for R.layout.activity_remove_password, with the views its screen uses.
 */
public abstract class ActivityRemovePasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvSave;

  @NonNull
  public final android.widget.EditText removePasswordEditText;

  @NonNull
  public final android.widget.TextView removePasswordPdfNameTxt;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityRemovePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cvSave, android.widget.EditText removePasswordEditText, android.widget.TextView removePasswordPdfNameTxt, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSave = cvSave;
    this.removePasswordEditText = removePasswordEditText;
    this.removePasswordPdfNameTxt = removePasswordPdfNameTxt;
    this.toolbar = toolbar;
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
