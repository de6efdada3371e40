/*
 * Exposes the tvNext Button of the intro_slide_3 layout, the single view this binding holds. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.intro_slide_3, and the overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class IntroSlide3Binding extends ViewDataBinding {
  @NonNull
  public final Button tvNext;

  /**
   * Gets the button already found in the inflated tree and forwards _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected IntroSlide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  /**
   * root may be null; only a non-null root combined with attachToRoot true receives the inflated
   * tree.
   */
  @NonNull
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroSlide3Binding>inflateInternal(inflater, R.layout.intro_slide_3, root, attachToRoot, component);
  }

  @NonNull
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroSlide3Binding>inflateInternal(inflater, R.layout.intro_slide_3, null, false, component);
  }

  /**
   * The view must be the root of an inflated intro_slide_3 tree, because the binding is picked by
   * that layout id.
   */
  @NonNull
  public static IntroSlide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroSlide3Binding bind(@NonNull View view, @Nullable Object component) {
    return (IntroSlide3Binding)bind(component, view, R.layout.intro_slide_3);
  }
}
