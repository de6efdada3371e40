/*
 * Typed handle to the views of the activity_camera layout, with one final field per view that
 * carries an id, so screens reach them without findViewById. This abstract class only holds the
 * references; ActivityCameraBindingImpl finds the views in the inflated tree and passes them to
 * the constructor. The static inflate overloads build a new view tree from the layout, while bind
 * wraps a tree that is already inflated. Each path ends in ViewDataBinding with
 * R.layout.activity_camera, and overloads without a component use DataBindingUtil's default
 * component.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.tabs.TabLayout;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.AutoResizableFrameLayout;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.AutoResizableTextureView;
import com.saturday9.cropimage.CropImageView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is set exactly once, by the constructor.
   */
  @NonNull
  public final AppCompatButton btnMakeItNow;

  @NonNull
  public final RelativeLayout cameraBottomLayout;

  @NonNull
  public final ImageView cameraCloseImageView;

  @NonNull
  public final ImageButton cameraFlashImageButton;

  @NonNull
  public final ImageButton cameraGridImageButton;

  /**
   * Typed as the app's own frame layout class, not a plain FrameLayout, so its extra methods can
   * be called without a cast.
   */
  @NonNull
  public final AutoResizableFrameLayout cameraMiddleLayout;

  @NonNull
  public final ProgressBar cameraProgressBar;

  @NonNull
  public final ImageView cameraRecentImageView;

  @NonNull
  public final TextView cameraRecentImagesCountTextView;

  @NonNull
  public final LinearLayout cameraRecentImagesInnerLayout;

  @NonNull
  public final CoordinatorLayout cameraRecentImagesOuterLayout;

  @NonNull
  public final ImageButton cameraSoundImageButton;

  @NonNull
  public final ImageView cameraTakePhotoImageView;

  @NonNull
  public final AutoResizableTextureView cameraTextureView;

  @NonNull
  public final LinearLayout cameraTopLayout;

  /**
   * The field is named image but holds a CropImageView, not an ImageView.
   */
  @NonNull
  public final CropImageView image;

  @NonNull
  public final ImageView imgBothSide;

  @NonNull
  public final ImageView imgBothSide2;

  @NonNull
  public final ImageView imgExp;

  @NonNull
  public final ImageView imgExpBothSide;

  @NonNull
  public final ImageView imgSingleSide;

  @NonNull
  public final LinearLayout lnlBothSide;

  @NonNull
  public final LinearLayout lnlCardType;

  @NonNull
  public final LinearLayout lnlExample;

  @NonNull
  public final LinearLayout lnlIdCardPreview;

  @NonNull
  public final LinearLayout lnlIdCardPreviewHoz;

  @NonNull
  public final LinearLayout lnlSingleSide;

  @NonNull
  public final AutoResizableFrameLayout pdfScanner;

  @NonNull
  public final RelativeLayout rllCamera;

  /**
   * A CodeScannerView from the code scanner library, held next to the camera preview views in the
   * same layout.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBothSide;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvFrontPage;

  @NonNull
  public final TextView tvSingleSide;

  @NonNull
  public final FrameLayout viewHolder;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewHolder2;

  /**
   * Views arrive in a fixed order that must match the order the Impl passes them; swapping two
   * parameters of the same type, such as imgBothSide and imgBothSide2, still compiles but wires
   * the wrong view. _localFieldCount is the number of observable fields the binding watches, and
   * the Impl passes 0.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMakeItNow, RelativeLayout cameraBottomLayout, ImageView cameraCloseImageView,
      ImageButton cameraFlashImageButton, ImageButton cameraGridImageButton,
      AutoResizableFrameLayout cameraMiddleLayout, ProgressBar cameraProgressBar,
      ImageView cameraRecentImageView, TextView cameraRecentImagesCountTextView,
      LinearLayout cameraRecentImagesInnerLayout, CoordinatorLayout cameraRecentImagesOuterLayout,
      ImageButton cameraSoundImageButton, ImageView cameraTakePhotoImageView,
      AutoResizableTextureView cameraTextureView, LinearLayout cameraTopLayout, CropImageView image,
      ImageView imgBothSide, ImageView imgBothSide2, ImageView imgExp, ImageView imgExpBothSide,
      ImageView imgSingleSide, LinearLayout lnlBothSide, LinearLayout lnlCardType,
      LinearLayout lnlExample, LinearLayout lnlIdCardPreview, LinearLayout lnlIdCardPreviewHoz,
      LinearLayout lnlSingleSide, AutoResizableFrameLayout pdfScanner, RelativeLayout rllCamera,
      CodeScannerView scannerView, TabLayout tabLayout, TextView tvBothSide, TextView tvExp,
      TextView tvFrontPage, TextView tvSingleSide, FrameLayout viewHolder, View viewHolder2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeItNow = btnMakeItNow;
    this.cameraBottomLayout = cameraBottomLayout;
    this.cameraCloseImageView = cameraCloseImageView;
    this.cameraFlashImageButton = cameraFlashImageButton;
    this.cameraGridImageButton = cameraGridImageButton;
    this.cameraMiddleLayout = cameraMiddleLayout;
    this.cameraProgressBar = cameraProgressBar;
    this.cameraRecentImageView = cameraRecentImageView;
    this.cameraRecentImagesCountTextView = cameraRecentImagesCountTextView;
    this.cameraRecentImagesInnerLayout = cameraRecentImagesInnerLayout;
    this.cameraRecentImagesOuterLayout = cameraRecentImagesOuterLayout;
    this.cameraSoundImageButton = cameraSoundImageButton;
    this.cameraTakePhotoImageView = cameraTakePhotoImageView;
    this.cameraTextureView = cameraTextureView;
    this.cameraTopLayout = cameraTopLayout;
    this.image = image;
    this.imgBothSide = imgBothSide;
    this.imgBothSide2 = imgBothSide2;
    this.imgExp = imgExp;
    this.imgExpBothSide = imgExpBothSide;
    this.imgSingleSide = imgSingleSide;
    this.lnlBothSide = lnlBothSide;
    this.lnlCardType = lnlCardType;
    this.lnlExample = lnlExample;
    this.lnlIdCardPreview = lnlIdCardPreview;
    this.lnlIdCardPreviewHoz = lnlIdCardPreviewHoz;
    this.lnlSingleSide = lnlSingleSide;
    this.pdfScanner = pdfScanner;
    this.rllCamera = rllCamera;
    this.scannerView = scannerView;
    this.tabLayout = tabLayout;
    this.tvBothSide = tvBothSide;
    this.tvExp = tvExp;
    this.tvFrontPage = tvFrontPage;
    this.tvSingleSide = tvSingleSide;
    this.viewHolder = viewHolder;
    this.viewHolder2 = viewHolder2;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_camera, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // params, as with LayoutInflater.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_camera, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached and its
    // root gets no layout params from a parent.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_camera layout.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
