/*
 * Binds layout content_merge: a ConstraintLayout root holding twenty child views. These are five
 * FloatingActionButtons, three CardViews, five lytm LinearLayout rows, two ImageViews, an animated
 * settings button, a backdrop view, a nested CoordinatorLayout, a RecyclerViewEmptySupport list
 * and an empty-state LinearLayout. inflate feeds the inflated root to bind, which resolves each
 * child by id in the order the fields are declared. It constructs the binding only when all twenty
 * are present and otherwise throws a NullPointerException naming the first absent id. The object
 * only holds references; wiring clicks and visibility is left to callers.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.RecyclerViewEmptySupport;

public final class ContentMergeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addCameraFAB;

  @NonNull
  public final FloatingActionButton addCloudFilesFAB;

  @NonNull
  public final FloatingActionButton addFilesFAB;

  @NonNull
  public final FloatingActionButton addHtmlFAB;

  @NonNull
  public final FloatingActionButton addTextFAB;

  /**
   * Despite the FAB suffix this is a CardView, so FloatingActionButton methods such as show or
   * hide are not available on it.
   */
  @NonNull
  public final CardView addToDoItemFAB;

  @NonNull
  public final LottieAnimationView btnSettings;

  @NonNull
  public final CardView cvScan;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout lytmAddCloudFiles;

  @NonNull
  public final LinearLayout lytmAddFiles;

  @NonNull
  public final LinearLayout lytmCameraToPDF;

  @NonNull
  public final LinearLayout lytmHtmlToPDF;

  @NonNull
  public final LinearLayout lytmTextToPDF;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View mbackDrop;

  /**
   * A CardView like addToDoItemFAB, not a FloatingActionButton.
   */
  @NonNull
  public final CardView mergePDFItemFAB;

  /**
   * A CoordinatorLayout nested inside the ConstraintLayout root and found by id; it is a different
   * object from the one getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final RecyclerViewEmptySupport recycleView;

  @NonNull
  public final LinearLayout toDoEmptyView;

  /**
   * Private, and its arguments are checked only by bind. Adding a view to the layout means adding
   * a parameter here in the matching position, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private ContentMergeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addCameraFAB,
      @NonNull FloatingActionButton addCloudFilesFAB, @NonNull FloatingActionButton addFilesFAB,
      @NonNull FloatingActionButton addHtmlFAB, @NonNull FloatingActionButton addTextFAB,
      @NonNull CardView addToDoItemFAB, @NonNull LottieAnimationView btnSettings,
      @NonNull CardView cvScan, @NonNull ImageView imgImage, @NonNull ImageView imgScan,
      @NonNull LinearLayout lytmAddCloudFiles, @NonNull LinearLayout lytmAddFiles,
      @NonNull LinearLayout lytmCameraToPDF, @NonNull LinearLayout lytmHtmlToPDF,
      @NonNull LinearLayout lytmTextToPDF, @NonNull View mbackDrop,
      @NonNull CardView mergePDFItemFAB, @NonNull CoordinatorLayout myCoordinatorLayout,
      @NonNull RecyclerViewEmptySupport recycleView, @NonNull LinearLayout toDoEmptyView) {
    this.rootView = rootView;
    this.addCameraFAB = addCameraFAB;
    this.addCloudFilesFAB = addCloudFilesFAB;
    this.addFilesFAB = addFilesFAB;
    this.addHtmlFAB = addHtmlFAB;
    this.addTextFAB = addTextFAB;
    this.addToDoItemFAB = addToDoItemFAB;
    this.btnSettings = btnSettings;
    this.cvScan = cvScan;
    this.imgImage = imgImage;
    this.imgScan = imgScan;
    this.lytmAddCloudFiles = lytmAddCloudFiles;
    this.lytmAddFiles = lytmAddFiles;
    this.lytmCameraToPDF = lytmCameraToPDF;
    this.lytmHtmlToPDF = lytmHtmlToPDF;
    this.lytmTextToPDF = lytmTextToPDF;
    this.mbackDrop = mbackDrop;
    this.mergePDFItemFAB = mergePDFItemFAB;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.recycleView = recycleView;
    this.toDoEmptyView = toDoEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView attaches only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMergeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure, so a layout missing
      // several views reports only one of them per run.
      id = R.id.addCameraFAB;
      FloatingActionButton addCameraFAB = ViewBindings.findChildViewById(rootView, id);
      if (addCameraFAB == null) {
        break missingId;
      }

      id = R.id.addCloudFilesFAB;
      FloatingActionButton addCloudFilesFAB = ViewBindings.findChildViewById(rootView, id);
      if (addCloudFilesFAB == null) {
        break missingId;
      }

      id = R.id.addFilesFAB;
      FloatingActionButton addFilesFAB = ViewBindings.findChildViewById(rootView, id);
      if (addFilesFAB == null) {
        break missingId;
      }

      id = R.id.addHtmlFAB;
      FloatingActionButton addHtmlFAB = ViewBindings.findChildViewById(rootView, id);
      if (addHtmlFAB == null) {
        break missingId;
      }

      id = R.id.addTextFAB;
      FloatingActionButton addTextFAB = ViewBindings.findChildViewById(rootView, id);
      if (addTextFAB == null) {
        break missingId;
      }

      id = R.id.addToDoItemFAB;
      // Found under id addToDoItemFAB and typed CardView; if the layout puts another class under
      // this id, the assignment throws ClassCastException rather than reaching the null check.
      CardView addToDoItemFAB = ViewBindings.findChildViewById(rootView, id);
      if (addToDoItemFAB == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      LottieAnimationView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cv_scan;
      CardView cvScan = ViewBindings.findChildViewById(rootView, id);
      if (cvScan == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.lytm_addCloudFiles;
      LinearLayout lytmAddCloudFiles = ViewBindings.findChildViewById(rootView, id);
      if (lytmAddCloudFiles == null) {
        break missingId;
      }

      id = R.id.lytm_addFiles;
      LinearLayout lytmAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (lytmAddFiles == null) {
        break missingId;
      }

      id = R.id.lytm_cameraToPDF;
      LinearLayout lytmCameraToPDF = ViewBindings.findChildViewById(rootView, id);
      if (lytmCameraToPDF == null) {
        break missingId;
      }

      id = R.id.lytm_htmlToPDF;
      LinearLayout lytmHtmlToPDF = ViewBindings.findChildViewById(rootView, id);
      if (lytmHtmlToPDF == null) {
        break missingId;
      }

      id = R.id.lytm_textToPDF;
      LinearLayout lytmTextToPDF = ViewBindings.findChildViewById(rootView, id);
      if (lytmTextToPDF == null) {
        break missingId;
      }

      id = R.id.mback_drop;
      // Any view class matches here because the target type is View.
      View mbackDrop = ViewBindings.findChildViewById(rootView, id);
      if (mbackDrop == null) {
        break missingId;
      }

      id = R.id.mergePDFItemFAB;
      CardView mergePDFItemFAB = ViewBindings.findChildViewById(rootView, id);
      if (mergePDFItemFAB == null) {
        break missingId;
      }

      id = R.id.myCoordinatorLayout;
      // findChildViewById searches only the root's children and their subtrees, never the root
      // itself, so this id must sit on the nested CoordinatorLayout and not on the
      // ConstraintLayout root.
      CoordinatorLayout myCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerViewEmptySupport recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toDoEmptyView;
      LinearLayout toDoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (toDoEmptyView == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the cast to ConstraintLayout
      // throws ClassCastException if the layout root is another type.
      return new ContentMergeBinding((ConstraintLayout) rootView, addCameraFAB, addCloudFilesFAB,
          addFilesFAB, addHtmlFAB, addTextFAB, addToDoItemFAB, btnSettings, cvScan, imgImage, imgScan,
          lytmAddCloudFiles, lytmAddFiles, lytmCameraToPDF, lytmHtmlToPDF, lytmTextToPDF, mbackDrop,
          mergePDFItemFAB, myCoordinatorLayout, recycleView, toDoEmptyView);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
