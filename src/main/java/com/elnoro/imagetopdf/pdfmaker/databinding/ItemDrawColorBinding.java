package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding type for item_draw_color with the wrapper and the circular color image. The
 * instances returned are concrete subclasses made by the data binding library.
 */
public abstract class ItemDrawColorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout drawColorWrapper;

  @NonNull
  public final CircleImageView imgDrawColor;

  protected ItemDrawColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout drawColorWrapper, CircleImageView imgDrawColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawColorWrapper = drawColorWrapper;
    this.imgDrawColor = imgDrawColor;
  }

  @NonNull
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * You will need to cast DataBindingComponent to the appropriate sub type.
   */
  @Deprecated
  @NonNull
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates by layout id and builds the binding. The returned type is fixed by
    // item_draw_color, not by the caller.
    return ViewDataBinding.<ItemDrawColorBinding>inflateInternal(inflater, R.layout.item_draw_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * You will need to cast DataBindingComponent to the appropriate sub type.
   */
  @Deprecated
  @NonNull
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawColorBinding>inflateInternal(inflater, R.layout.item_draw_color, null, false, component);
  }

  @NonNull
  public static ItemDrawColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * You will need to cast DataBindingComponent to the appropriate sub type.
   */
  @Deprecated
  @NonNull
  public static ItemDrawColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_draw_color. A view from another layout
    // yields a binding of another type.
    return (ItemDrawColorBinding)bind(component, view, R.layout.item_draw_color);
  }
}
