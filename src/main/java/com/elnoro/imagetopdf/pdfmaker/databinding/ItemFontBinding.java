/*
 * Base type for the data-binding form of the item_font layout, holding its wrapper layout and two
 * text views as final fields. Every inflate and bind overload ends in a static ViewDataBinding
 * method keyed by R.layout.item_font, and that method supplies the concrete instance. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * callers obtain it only through these factories.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class ItemFontBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fontWrapper;

  @NonNull
  public final AppCompatTextView tvFont;

  @NonNull
  public final AppCompatTextView tvItemAgFont;

  /**
   * The three views are stored as given, and nothing here checks them for null. The component and
   * _localFieldCount pass unchanged to ViewDataBinding.
   */
  protected ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fontWrapper, AppCompatTextView tvFont, AppCompatTextView tvItemAgFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontWrapper = fontWrapper;
    this.tvFont = tvFont;
    this.tvItemAgFont = tvItemAgFont;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes beside it, this passes attachToRoot straight to the library.
    // Any attaching therefore happens inside inflateInternal rather than through an explicit
    // addView.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
  ) {
    // A null root and false mean the view gets no layout params from a parent and is left
    // unattached.
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, null, false, component);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind using the layout id. The cast assumes that id
    // maps to an ItemFontBinding.
    return (ItemFontBinding)bind(component, view, R.layout.item_font);
  }
}
