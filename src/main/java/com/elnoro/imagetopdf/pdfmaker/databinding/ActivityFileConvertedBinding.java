/*
 * Gives callers typed access to eleven views of the activity_file_converted layout, plus static
 * factories that inflate that layout or find the binding of an existing view.
 * ActivityFileConvertedBindingImpl first maps the view tree into an index array, then calls the
 * protected constructor, which fills each final field once. Both inflation and bind pass
 * R.layout.activity_file_converted into ViewDataBinding, which creates or finds the binding for
 * that layout. The deprecated overloads let a caller pass its own component instead of the default
 * one.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class ActivityFileConvertedBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout, found through R.id.banner, which the implementation puts in bindings[12].
   * The included banner-ads layout is tracked separately inside the implementation.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final Button cvDocxToPdf;

  @NonNull
  public final Button cvExcelToPdf;

  @NonNull
  public final Button cvPdfToDocx;

  @NonNull
  public final Button cvPptToPdf;

  @NonNull
  public final ImageView imgIconBack;

  @NonNull
  public final LinearLayout lytOpenFile;

  @NonNull
  public final LinearLayout lytShare;

  /**
   * Filled from bindings[2]. R.id.toolbar is the first id in the implementation's table.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleEdit;

  @NonNull
  public final TextView tvFileName;

  /**
   * The parameter order must match the casts in ActivityFileConvertedBindingImpl, which passes
   * bindings[12] as banner, bindings[8] as cvDocxToPdf, and so on. Swapping two arguments of the
   * same type, such as any of the four Buttons, would still compile but would wire the wrong
   * views.
   */
  protected ActivityFileConvertedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, Button cvDocxToPdf, Button cvExcelToPdf, Button cvPdfToDocx,
      Button cvPptToPdf, ImageView imgIconBack, LinearLayout lytOpenFile, LinearLayout lytShare,
      Toolbar toolbar, TextView toolbarTitleEdit, TextView tvFileName) {
    // The implementation passes 0 here, because this layout observes no local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cvDocxToPdf = cvDocxToPdf;
    this.cvExcelToPdf = cvExcelToPdf;
    this.cvPdfToDocx = cvPdfToDocx;
    this.cvPptToPdf = cvPptToPdf;
    this.imgIconBack = imgIconBack;
    this.lytOpenFile = lytOpenFile;
    this.lytShare = lytShare;
    this.toolbar = toolbar;
    this.toolbarTitleEdit = toolbarTitleEdit;
    this.tvFileName = tvFileName;
  }

  @NonNull
  public static ActivityFileConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view becomes a child of root. With false, root is used only
    // to resolve the layout parameters of the top view.
    return ViewDataBinding.<ActivityFileConvertedBinding>inflateInternal(inflater, R.layout.activity_file_converted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileConvertedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent. The caller must add it to a hierarchy or use it as a content
    // view.
    return ViewDataBinding.<ActivityFileConvertedBinding>inflateInternal(inflater, R.layout.activity_file_converted, null, false, component);
  }

  public static ActivityFileConvertedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileConvertedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding already tagged on a view from activity_file_converted, creating it if
    // needed, and casts it to this type.
    return (ActivityFileConvertedBinding)bind(component, view, R.layout.activity_file_converted);
  }
}
