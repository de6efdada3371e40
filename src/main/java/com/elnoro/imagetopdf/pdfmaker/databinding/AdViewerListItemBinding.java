/*
 * Exposes the single TemplateView of the ad list item layout. Static factories either inflate that
 * layout or wrap an already inflated view. Each factory without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload, which delegates to
 * ViewDataBinding with the ad_viewer_list_item layout id.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.nativetemplates.TemplateView;
import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class AdViewerListItemBinding extends ViewDataBinding {
  @NonNull
  public final TemplateView myTemplatesmall;

  /**
   * _localFieldCount tells the parent how many observed local fields to track for changes.
   */
  protected AdViewerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TemplateView myTemplatesmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTemplatesmall = myTemplatesmall;
  }

  @NonNull
  public static AdViewerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdViewerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdViewerListItemBinding>inflateInternal(inflater, R.layout.ad_viewer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdViewerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdViewerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a parent.
    return ViewDataBinding.<AdViewerListItemBinding>inflateInternal(inflater, R.layout.ad_viewer_list_item, null, false, component);
  }

  public static AdViewerListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdViewerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdViewerListItemBinding)bind(component, view, R.layout.ad_viewer_list_item);
  }
}
