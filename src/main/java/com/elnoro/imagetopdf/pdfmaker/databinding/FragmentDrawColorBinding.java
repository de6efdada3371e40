/*
 * Exposes the two id'd views of fragment_draw_color, together with the nested binding for its
 * included bottom_tools layout, through static factories that inflate the layout or bind an
 * existing view. Every inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_draw_color, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). bind uses the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class FragmentDrawColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChooseColor;

  @NonNull
  public final RecyclerView rcvDrawColor;

  /**
   * Holds a binding rather than a view; callers reach the views of the included layout through it.
   */
  public final BottomToolsBinding tools;

  /**
   * Arguments are stored in the order given, so a subclass must pass the image view, the recycler
   * and then the child binding.
   */
  protected FragmentDrawColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChooseColor, RecyclerView rcvDrawColor, BottomToolsBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseColor = ivChooseColor;
    this.rcvDrawColor = rcvDrawColor;
    this.tools = tools;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static FragmentDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawColorBinding>inflateInternal(inflater, R.layout.fragment_draw_color, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the next overload passes a null root and false.
   */
  @NonNull
  public static FragmentDrawColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrawColorBinding>inflateInternal(inflater, R.layout.fragment_draw_color, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_draw_color layout, because the overload
   * below casts the result to this type.
   */
  public static FragmentDrawColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDrawColorBinding)bind(component, view, R.layout.fragment_draw_color);
  }
}
