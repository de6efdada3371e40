/*
 * Holds typed references to four views of the activity_extract_image layout, and offers static
 * factories that either inflate that layout or find the binding for a view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_extract_image. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component. The fields are final and set
 * once by the protected constructor, so a subclass has to resolve the views before it calls that
 * constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class ActivityExtractImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnlViewAll;

  @NonNull
  public final RecyclerView pageToImageListView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvViewAll;

  /**
   * The views arrive already resolved. The constructor stores them without checks and passes the
   * component, the root and the observed-field count up to ViewDataBinding.
   */
  protected ActivityExtractImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnlViewAll, RecyclerView pageToImageListView, Toolbar toolbar,
      TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlViewAll = lnlViewAll;
    this.pageToImageListView = pageToImageListView;
    this.toolbar = toolbar;
    this.tvViewAll = tvViewAll;
  }

  @NonNull
  public static ActivityExtractImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtractImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the top view, as LayoutInflater does.
    return ViewDataBinding.<ActivityExtractImageBinding>inflateInternal(inflater, R.layout.activity_extract_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtractImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtractImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view, so the layout's top-level layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityExtractImageBinding>inflateInternal(inflater, R.layout.activity_extract_image, null, false, component);
  }

  public static ActivityExtractImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_extract_image, and casts the
    // result to this type.
    return (ActivityExtractImageBinding)bind(component, view, R.layout.activity_extract_image);
  }
}
