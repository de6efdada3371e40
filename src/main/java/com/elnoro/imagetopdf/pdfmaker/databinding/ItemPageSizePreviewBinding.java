/*
 * Binds the item_page_size_preview layout. Its root is a RelativeLayout holding a card preview,
 * export and watermark images, a content layout, title and description texts, and a plain View
 * named viewUnselected. inflate builds the tree, attaches it by hand when asked and passes the
 * item root to bind. bind resolves eight children by id in a fixed order and constructs the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. All fields are final and set once, so a binding stays tied to the one view tree it
 * was made from.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemPageSizePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final ImageView imgWaterMark;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CardView rllPreview;

  @NonNull
  public final AppCompatTextView tvPageDesc;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this id.
   */
  @NonNull
  public final View viewUnselected;

  private ItemPageSizePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgExport, @NonNull AppCompatImageView imgPreview,
      @NonNull ImageView imgWaterMark, @NonNull ConstraintLayout layoutContent,
      @NonNull CardView rllPreview, @NonNull AppCompatTextView tvPageDesc,
      @NonNull AppCompatTextView tvPageTitle, @NonNull View viewUnselected) {
    this.rootView = rootView;
    this.imgExport = imgExport;
    this.imgPreview = imgPreview;
    this.imgWaterMark = imgWaterMark;
    this.layoutContent = layoutContent;
    this.rllPreview = rllPreview;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
    this.viewUnselected = viewUnselected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageSizePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageSizePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. attachToParent true needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_page_size_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageSizePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Checked in order: img_export, img_preview, img_water_mark, layout_content, rll_preview,
      // tv_page_desc, tv_page_title, then view_unselected. Only the first absent one is reported.
      id = R.id.img_export;
      ImageView imgExport = ViewBindings.findChildViewById(rootView, id);
      if (imgExport == null) {
        break missingId;
      }

      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_water_mark;
      ImageView imgWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (imgWaterMark == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rll_preview;
      CardView rllPreview = ViewBindings.findChildViewById(rootView, id);
      if (rllPreview == null) {
        break missingId;
      }

      id = R.id.tv_page_desc;
      AppCompatTextView tvPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.view_unselected;
      View viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemPageSizePreviewBinding((RelativeLayout) rootView, imgExport, imgPreview,
          imgWaterMark, layoutContent, rllPreview, tvPageDesc, tvPageTitle, viewUnselected);
    }
    // For an absent view_unselected, the text reads Missing required view with ID: followed by its
    // full name in package:id/view_unselected form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
