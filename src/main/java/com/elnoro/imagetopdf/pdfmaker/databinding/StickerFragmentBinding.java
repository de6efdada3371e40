/*
 * Gives typed access to a RecyclerView and to the included bottom_tools layout of
 * sticker_fragment, with the same inflate and bind factories as the other fragment bindings. The
 * factories resolve to R.layout.sticker_fragment through ViewDataBinding.inflateInternal or the
 * base bind. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * StickerFragmentBindingImpl supplies the constructor arguments and the rebinding logic.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class StickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvItem;

  /**
   * This is a nested binding rather than a view: the included layout's views are reached through
   * its own fields, and the enclosing binding drives its rebinding.
   */
  @NonNull
  public final BottomToolsBinding tools;

  protected StickerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvItem, BottomToolsBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvItem = rcvItem;
    this.tools = tools;
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StickerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sticker_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout parameters until it is added
    // somewhere.
    return (StickerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sticker_fragment, null, false, component);
  }

  public static StickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sticker_fragment.
    return (StickerFragmentBinding)bind(component, view, R.layout.sticker_fragment);
  }
}
