/*
 * Declares the data-binding view of the custom_exit_dialog layout: two buttons, a
 * ConstraintLayout, an image and a text view, all received as constructor arguments from a
 * subclass. The static inflate and bind methods never construct it directly. Instead they go
 * through ViewDataBinding's inflateInternal and bind, which look up the concrete binding for
 * R.layout.custom_exit_dialog and cast it back to this type. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take an explicit
 * component.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class CustomExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnExitCancel;

  @NonNull
  public final AppCompatButton btnExitConfirm;

  @NonNull
  public final ConstraintLayout cslExtDialog;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final AppCompatTextView tvAlert;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * subclass supplies its own count here.
   */
  protected CustomExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExitCancel, AppCompatButton btnExitConfirm,
      ConstraintLayout cslExtDialog, AppCompatImageView imgAlert, AppCompatTextView tvAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitCancel = btnExitCancel;
    this.btnExitConfirm = btnExitConfirm;
    this.cslExtDialog = cslExtDialog;
    this.imgAlert = imgAlert;
    this.tvAlert = tvAlert;
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, but with the default component in place of a
    // caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomExitDialogBinding>inflateInternal(inflater, R.layout.custom_exit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the view is inflated detached and without parent layout params, the same
    // as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomExitDialogBinding>inflateInternal(inflater, R.layout.custom_exit_dialog, null, false, component);
  }

  public static CustomExitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomExitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null. The result is typed by casting whatever binding the base class
    // maps for custom_exit_dialog.
    return (CustomExitDialogBinding)bind(component, view, R.layout.custom_exit_dialog);
  }
}
