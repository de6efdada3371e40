/*
 * Declares the data-binding holder for R.layout.filter_fragment, exposing a RecyclerView and the
 * nested binding of an included bottom-tools layout; a subclass supplies the binding logic. The
 * static inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those call into ViewDataBinding to create the concrete
 * instance.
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

public abstract class FilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvItem;

  /**
   * Binding of the included layout; its views are reached through tools rather than directly.
   */
  @NonNull
  public final BottomToolsBinding tools;

  protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvItem, BottomToolsBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvItem = rcvItem;
    this.tools = tools;
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding built for that layout.
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, R.layout.filter_fragment, null, false, component);
  }

  public static FilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a FilterFragmentBinding subclass.
    return (FilterFragmentBinding)bind(component, view, R.layout.filter_fragment);
  }
}
