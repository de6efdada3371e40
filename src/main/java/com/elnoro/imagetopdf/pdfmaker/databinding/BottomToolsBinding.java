/*
 * Declares the data-binding type for layout bottom_tools, exposing four image views and a text
 * view as final fields. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with R.layout.bottom_tools. Overloads without a component pass
 * DataBindingUtil's default component, and every result is cast to this type. The class is
 * abstract, so the object returned is whichever concrete subclass the data-binding lookup supplies
 * for that layout.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class BottomToolsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icDone;

  @NonNull
  public final AppCompatImageView icRedo;

  @NonNull
  public final AppCompatImageView icRemoveAll;

  @NonNull
  public final AppCompatImageView icUndo;

  @NonNull
  public final AppCompatTextView tvWidgetName;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the child
   * views it was given; no lookup or null check happens here.
   */
  protected BottomToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icDone, AppCompatImageView icRedo, AppCompatImageView icRemoveAll,
      AppCompatImageView icUndo, AppCompatTextView tvWidgetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDone = icDone;
    this.icRedo = icRedo;
    this.icRemoveAll = icRemoveAll;
    this.icUndo = icUndo;
    this.tvWidgetName = tvWidgetName;
  }

  @NonNull
  public static BottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes straight to inflateInternal, so attaching to root is left to the
    // inflater rather than to a separate addView call.
    return ViewDataBinding.<BottomToolsBinding>inflateInternal(inflater, R.layout.bottom_tools, root, attachToRoot, component);
  }

  @NonNull
  public static BottomToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomToolsBinding>inflateInternal(inflater, R.layout.bottom_tools, null, false, component);
  }

  public static BottomToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to bottom_tools; the cast assumes the binding found for that
    // layout is of this type.
    return (BottomToolsBinding)bind(component, view, R.layout.bottom_tools);
  }
}
