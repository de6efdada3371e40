/*
 * Declares the bottom sheet binding, with an AppCompatButton and a LinearLayout, plus static
 * factories that either inflate bottom_sheet or wrap an existing view. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding with the bottom_sheet layout id.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final LinearLayout popupWindow;

  /**
   * _localFieldCount tells the parent how many observed local fields to track for changes.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAllow, LinearLayout popupWindow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.popupWindow = popupWindow;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached root with no layout params from a parent.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated bottom_sheet view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}
