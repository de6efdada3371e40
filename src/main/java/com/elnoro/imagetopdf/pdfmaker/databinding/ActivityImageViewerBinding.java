/*
 * Declares the binding type for the activity_image_viewer layout, exposing its share-all
 * container, image list and toolbar as typed fields. Each inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_image_viewer. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent(). The class is abstract and relies on a
 * concrete subclass to locate the three views and pass them to its constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnlShareAll;

  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views as given, with no null checks; the first three arguments go to
   * ViewDataBinding.
   */
  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnlShareAll, RecyclerView rcvImage, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlShareAll = lnlShareAll;
    this.rcvImage = rcvImage;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root takes no layout params from a container and is
    // attached nowhere.
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
