/*
 * Binds the views of the item_file_convert layout, rooted in a CardView, to typed fields. Both
 * inflate overloads end in bind, which resolves eleven required children in a fixed order. It
 * constructs the binding only when all of them exist; otherwise it throws, naming the first absent
 * one. Callers that already hold an inflated view can call bind directly.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemFileConvertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCancel;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgFile2;

  @NonNull
  public final LinearLayout lnlImgType;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressbarLoading;

  @NonNull
  public final RelativeLayout rllCancel;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already verified that each argument
   * is present.
   */
  private ItemFileConvertBinding(@NonNull CardView rootView, @NonNull CardView cvCancel,
      @NonNull ImageView imgCancel, @NonNull ImageView imgDone, @NonNull ImageView imgFile,
      @NonNull ImageView imgFile2, @NonNull LinearLayout lnlImgType, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressbarLoading, @NonNull RelativeLayout rllCancel,
      @NonNull TextView tvConvert, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.imgCancel = imgCancel;
    this.imgDone = imgDone;
    this.imgFile = imgFile;
    this.imgFile2 = imgFile2;
    this.lnlImgType = lnlImgType;
    this.progress = progress;
    this.progressbarLoading = progressbarLoading;
    this.rllCancel = rllCancel;
    this.tvConvert = tvConvert;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left detached and receives no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the item root. If attachToParent is set,
    // the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_file_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileConvertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the listed order and stop at the first absence. When several views are
      // missing, only the first one is reported, checking from cv_cancel onward.
      id = R.id.cv_cancel;
      CardView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_file2;
      ImageView imgFile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFile2 == null) {
        break missingId;
      }

      id = R.id.lnl_img_type;
      LinearLayout lnlImgType = ViewBindings.findChildViewById(rootView, id);
      if (lnlImgType == null) {
        break missingId;
      }

      // progress and progressbarLoading are two separate ProgressBar views, and each is required
      // on its own.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressbarLoading;
      ProgressBar progressbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoading == null) {
        break missingId;
      }

      id = R.id.rll_cancel;
      RelativeLayout rllCancel = ViewBindings.findChildViewById(rootView, id);
      if (rllCancel == null) {
        break missingId;
      }

      id = R.id.tv_convert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is some other
      // view type.
      return new ItemFileConvertBinding((CardView) rootView, cvCancel, imgCancel, imgDone, imgFile,
          imgFile2, lnlImgType, progress, progressbarLoading, rllCancel, tvConvert, tvTitle);
    }
    // The numeric id is converted to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
