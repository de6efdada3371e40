/*
 * Exposes the seven AppCompatImageView fields ivBrushSize1 to ivBrushSize7 of fragment_draw_size,
 * together with the nested binding of its included bottom_tools layout, plus static factories that
 * inflate the layout or bind an existing view. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_draw_size, and the ones without a
 * component supply DataBindingUtil.getDefaultComponent(). bind reaches ViewDataBinding.bind with
 * the same id. Every field is final and set once by the protected constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class FragmentDrawSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrushSize1;

  @NonNull
  public final AppCompatImageView ivBrushSize2;

  @NonNull
  public final AppCompatImageView ivBrushSize3;

  @NonNull
  public final AppCompatImageView ivBrushSize4;

  @NonNull
  public final AppCompatImageView ivBrushSize5;

  @NonNull
  public final AppCompatImageView ivBrushSize6;

  @NonNull
  public final AppCompatImageView ivBrushSize7;

  /**
   * Holds a binding for the included layout, not a view; the views of bottom_tools are reached
   * through it.
   */
  public final BottomToolsBinding tools;

  /**
   * Seven arguments of the same type come in a row, so a subclass that swaps two of them, for
   * example ivBrushSize3 and ivBrushSize4, still compiles but puts the wrong view in each field.
   * The argument order must follow the field numbering.
   */
  protected FragmentDrawSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrushSize1, AppCompatImageView ivBrushSize2,
      AppCompatImageView ivBrushSize3, AppCompatImageView ivBrushSize4,
      AppCompatImageView ivBrushSize5, AppCompatImageView ivBrushSize6,
      AppCompatImageView ivBrushSize7, BottomToolsBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrushSize1 = ivBrushSize1;
    this.ivBrushSize2 = ivBrushSize2;
    this.ivBrushSize3 = ivBrushSize3;
    this.ivBrushSize4 = ivBrushSize4;
    this.ivBrushSize5 = ivBrushSize5;
    this.ivBrushSize6 = ivBrushSize6;
    this.ivBrushSize7 = ivBrushSize7;
    this.tools = tools;
  }

  /**
   * With attachToRoot false, root only lends its layout params; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentDrawSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawSizeBinding>inflateInternal(inflater, R.layout.fragment_draw_size, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the component overload passes a null root and false.
   */
  @NonNull
  public static FragmentDrawSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawSizeBinding>inflateInternal(inflater, R.layout.fragment_draw_size, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated; it is expected to be the root of a
   * fragment_draw_size layout.
   */
  public static FragmentDrawSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to this binding type.
    return (FragmentDrawSizeBinding)bind(component, view, R.layout.fragment_draw_size);
  }
}
