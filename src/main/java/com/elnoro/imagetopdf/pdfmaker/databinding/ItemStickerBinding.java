/*
 * Declares the data-binding type for the item_sticker layout, exposing the sticker image, its
 * ConstraintLayout wrapper and a plain view. The static factories all route through
 * ViewDataBinding with the layout id, which creates the concrete subclass; overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). Fields are set once by
 * the subclass constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class ItemStickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSticker;

  @NonNull
  public final ConstraintLayout stickerWrapper;

  @NonNull
  public final View viewSticker;

  /**
   * The subclass passes the mapped views in; _localFieldCount sizes the observable-field tracking
   * in ViewDataBinding.
   */
  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSticker, ConstraintLayout stickerWrapper, View viewSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSticker = imgSticker;
    this.stickerWrapper = stickerWrapper;
    this.viewSticker = viewSticker;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the app-wide default component, so both paths share
    // one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sticker into root, attaches it if requested, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class; the cast holds only if
    // that class extends ItemStickerBinding.
    return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
  }
}
