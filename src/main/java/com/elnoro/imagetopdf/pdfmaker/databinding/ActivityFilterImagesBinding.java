/*
 * Gives callers typed access to the views of the activity_filter_images layout and to the binding
 * of an included toolbar layout. It also provides static factories that inflate the layout or find
 * the binding already attached to a view. Every field except toolbarEdit is a view; toolbarEdit is
 * a nested ToolbarBinding, and the toolbar's views are reached through it. The protected
 * constructor fills the final fields once, in an order that the implementation class must follow
 * exactly when it casts entries of its bindings array.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

public abstract class ActivityFilterImagesBinding extends ViewDataBinding {
  /**
   * Set from bindings[16], the slot that the implementation's id table assigns to R.id.app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Taken from bindings[35] through R.id.banner. It is a different object from the included
   * banner-ads layout, which the implementation keeps in slot 2.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout btnAdjust;

  @NonNull
  public final AppCompatButton btnBrightness;

  @NonNull
  public final AppCompatButton btnContrast;

  @NonNull
  public final ImageView btnDoneAdjust;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final AppCompatButton btnGetPremium;

  @NonNull
  public final ImageView btnResetAdjust;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout capturedImagesRemoveCropButton;

  @NonNull
  public final CardView cvPremiumFilter;

  /**
   * Nothing in this class attaches listeners to either seek bar or to the brightness and contrast
   * buttons, so the views carry no link between them here.
   */
  @NonNull
  public final AppCompatSeekBar editImage2BrightnessSeekBar;

  @NonNull
  public final AppCompatSeekBar editImage2ContrastSeekBar;

  /**
   * Filled from slot 15. The AppBarLayout comes from slot 16, so the two fields hold different
   * views.
   */
  @NonNull
  public final FrameLayout frameAppBar;

  @NonNull
  public final LinearLayout imagesDeleteButton;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final AppCompatImageView imgPreviewAdjust;

  @NonNull
  public final RelativeLayout lnlApply;

  @NonNull
  public final LinearLayout lnlWatermark;

  @NonNull
  public final ConstraintLayout previewAdjust;

  /**
   * Nothing here sets an adapter or a layout manager on either recycler view. rcvFilterPreview
   * comes from slot 26 and rcvImageFilter from slot 4.
   */
  @NonNull
  public final RecyclerView rcvFilterPreview;

  @NonNull
  public final RecyclerView rcvImageFilter;

  @NonNull
  public final LinearLayout rllAdjust;

  @NonNull
  public final RelativeLayout rllEdit;

  @NonNull
  public final RelativeLayout rllRemoveWatermark;

  /**
   * A nested binding, not a view. The implementation builds it from the include recorded for slot
   * 3 with R.layout.toolbar. It then forwards invalidation, pending-binding checks and the
   * lifecycle owner to this binding.
   */
  @NonNull
  public final ToolbarBinding toolbarEdit;

  @NonNull
  public final TextView tvCountPage;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvRemoveWatermark;

  @NonNull
  public final LinearLayout widgetWrapper;

  /**
   * Arguments follow the alphabetical order of the field names, and each must line up with the
   * implementation's cast of the same position. Several parameters share a type, such as the
   * LinearLayouts and the three AppCompatButtons, so a misordered argument compiles and silently
   * binds the wrong view.
   */
  protected ActivityFilterImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout banner, LinearLayout btnAdjust, AppCompatButton btnBrightness,
      AppCompatButton btnContrast, ImageView btnDoneAdjust, LinearLayout btnFilter,
      AppCompatButton btnGetPremium, ImageView btnResetAdjust, AppCompatButton btnSave,
      LinearLayout capturedImagesRemoveCropButton, CardView cvPremiumFilter,
      AppCompatSeekBar editImage2BrightnessSeekBar, AppCompatSeekBar editImage2ContrastSeekBar,
      FrameLayout frameAppBar, LinearLayout imagesDeleteButton, ImageView imgBack, ImageView imgCrop,
      ImageView imgNext, AppCompatImageView imgPreviewAdjust, RelativeLayout lnlApply,
      LinearLayout lnlWatermark, ConstraintLayout previewAdjust, RecyclerView rcvFilterPreview,
      RecyclerView rcvImageFilter, LinearLayout rllAdjust, RelativeLayout rllEdit,
      RelativeLayout rllRemoveWatermark, ToolbarBinding toolbarEdit, TextView tvCountPage,
      TextView tvCrop, TextView tvRemoveWatermark, LinearLayout widgetWrapper) {
    // The implementation passes 1 here, for the single observed field, toolbarEdit.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.btnAdjust = btnAdjust;
    this.btnBrightness = btnBrightness;
    this.btnContrast = btnContrast;
    this.btnDoneAdjust = btnDoneAdjust;
    this.btnFilter = btnFilter;
    this.btnGetPremium = btnGetPremium;
    this.btnResetAdjust = btnResetAdjust;
    this.btnSave = btnSave;
    this.capturedImagesRemoveCropButton = capturedImagesRemoveCropButton;
    this.cvPremiumFilter = cvPremiumFilter;
    this.editImage2BrightnessSeekBar = editImage2BrightnessSeekBar;
    this.editImage2ContrastSeekBar = editImage2ContrastSeekBar;
    this.frameAppBar = frameAppBar;
    this.imagesDeleteButton = imagesDeleteButton;
    this.imgBack = imgBack;
    this.imgCrop = imgCrop;
    this.imgNext = imgNext;
    this.imgPreviewAdjust = imgPreviewAdjust;
    this.lnlApply = lnlApply;
    this.lnlWatermark = lnlWatermark;
    this.previewAdjust = previewAdjust;
    this.rcvFilterPreview = rcvFilterPreview;
    this.rcvImageFilter = rcvImageFilter;
    this.rllAdjust = rllAdjust;
    this.rllEdit = rllEdit;
    this.rllRemoveWatermark = rllRemoveWatermark;
    // Stored like the views. The implementation then registers it with setContainedBinding, which
    // ties it to this parent binding.
    this.toolbarEdit = toolbarEdit;
    this.tvCountPage = tvCountPage;
    this.tvCrop = tvCrop;
    this.tvRemoveWatermark = tvRemoveWatermark;
    this.widgetWrapper = widgetWrapper;
  }

  @NonNull
  public static ActivityFilterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to resolve the layout parameters of the top view;
    // with true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityFilterImagesBinding>inflateInternal(inflater, R.layout.activity_filter_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and is not attached anywhere.
    return ViewDataBinding.<ActivityFilterImagesBinding>inflateInternal(inflater, R.layout.activity_filter_images, null, false, component);
  }

  public static ActivityFilterImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tagged on a view of activity_filter_images, creating it on first call,
    // and casts it to this type.
    return (ActivityFilterImagesBinding)bind(component, view, R.layout.activity_filter_images);
  }
}
