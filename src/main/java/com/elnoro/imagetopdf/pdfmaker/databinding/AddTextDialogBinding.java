/*
 * Declares the add-text dialog binding: the root RelativeLayout, an EditText, and the nested
 * binding of an included bottom tools layout. Static factories inflate add_text_dialog or wrap an
 * existing view. Factories without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class AddTextDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogEdittext;

  @NonNull
  public final EditText edtAddText;

  /**
   * This is a full binding object for the included layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final BottomToolsBinding textDialogTools;

  protected AddTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogEdittext, EditText edtAddText, BottomToolsBinding textDialogTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEdittext = dialogEdittext;
    this.edtAddText = edtAddText;
    this.textDialogTools = textDialogTools;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTextDialogBinding>inflateInternal(inflater, R.layout.add_text_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root with no layout params from a parent.
    return ViewDataBinding.<AddTextDialogBinding>inflateInternal(inflater, R.layout.add_text_dialog, null, false, component);
  }

  public static AddTextDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated add_text_dialog view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTextDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddTextDialogBinding)bind(component, view, R.layout.add_text_dialog);
  }
}
