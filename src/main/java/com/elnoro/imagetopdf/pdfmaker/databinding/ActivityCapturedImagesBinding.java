/*
 * Exposes the views of the activity_captured_images layout as final fields, so a screen can reach
 * the view pager, page counter, toolbar and the delete, rotate, crop and save controls without
 * looking each up by id. Instances come only from the static inflate and bind methods. Those
 * methods pass the layout id to the ViewDataBinding helpers, which build the concrete subclass,
 * and that subclass fills the fields through the protected constructor. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.LockableViewPager;

/**
 * Abstract because the views are found by a subclass, whose constructor reads them out of a slot
 * array and passes them up here.
 */
public abstract class ActivityCapturedImagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout capturedImagesAutoCropButton;

  @NonNull
  public final LinearLayout capturedImagesDeleteButton;

  @NonNull
  public final LinearLayout capturedImagesRemoveCropButton;

  @NonNull
  public final LinearLayout capturedImagesRotateAcButton;

  @NonNull
  public final LinearLayout capturedImagesRotateCButton;

  /**
   * A LockableViewPager rather than a plain pager, so callers get that type without casting.
   */
  @NonNull
  public final LockableViewPager capturedImagesViewPager;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final LinearLayout lnlCount;

  @NonNull
  public final ImageView nextButton;

  /**
   * A nested binding for the included toolbar layout rather than a view; the subclass keeps it in
   * step on invalidation, pending checks and lifecycle changes.
   */
  @NonNull
  public final ToolbarBinding toolbarEdit;

  @NonNull
  public final TextView tvCountPage;

  @NonNull
  public final TextView tvCrop;

  /**
   * _localFieldCount tells the base class how many observed child objects to track; the subclass
   * in this document passes 1, for toolbarEdit. Every field is final, so this is the only place
   * the views are set.
   */
  protected ActivityCapturedImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, AppCompatButton btnSave, LinearLayout capturedImagesAutoCropButton,
      LinearLayout capturedImagesDeleteButton, LinearLayout capturedImagesRemoveCropButton,
      LinearLayout capturedImagesRotateAcButton, LinearLayout capturedImagesRotateCButton,
      LockableViewPager capturedImagesViewPager, ImageView imgBack, ImageView imgCrop,
      LinearLayout lnlCount, ImageView nextButton, ToolbarBinding toolbarEdit, TextView tvCountPage,
      TextView tvCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnSave = btnSave;
    this.capturedImagesAutoCropButton = capturedImagesAutoCropButton;
    this.capturedImagesDeleteButton = capturedImagesDeleteButton;
    this.capturedImagesRemoveCropButton = capturedImagesRemoveCropButton;
    this.capturedImagesRotateAcButton = capturedImagesRotateAcButton;
    this.capturedImagesRotateCButton = capturedImagesRotateCButton;
    this.capturedImagesViewPager = capturedImagesViewPager;
    this.imgBack = imgBack;
    this.imgCrop = imgCrop;
    this.lnlCount = lnlCount;
    this.nextButton = nextButton;
    this.toolbarEdit = toolbarEdit;
    this.tvCountPage = tvCountPage;
    this.tvCrop = tvCrop;
  }

  /**
   * parent may be null; attachToParent decides whether the inflated root is added to parent.
   */
  @NonNull
  public static ActivityCapturedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for it,
    // typed here by the explicit type argument.
    return ViewDataBinding.<ActivityCapturedImagesBinding>inflateInternal(inflater, R.layout.activity_captured_images, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCapturedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCapturedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCapturedImagesBinding>inflateInternal(inflater, R.layout.activity_captured_images, null, false, component);
  }

  /**
   * For a view already inflated from this layout, wrapped with the default component.
   */
  public static ActivityCapturedImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCapturedImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, so the result
    // is cast back to this type.
    return (ActivityCapturedImagesBinding)bind(component, view, R.layout.activity_captured_images);
  }
}
