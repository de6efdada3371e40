/*
 * Binds one list item layout that shows a page image with its page number and close and save
 * controls, each an ImageView paired with a TextView. inflate loads
 * R.layout.extract_image_list_item and passes the root to bind, which resolves all six children by
 * id and stores them in public final fields. Either every field is filled or bind throws, naming
 * the first id it could not find.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ExtractImageListItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pageToImageCloseBtn;

  @NonNull
  public final TextView pageToImageCloseTxtview;

  @NonNull
  public final ImageView pageToImageImageview;

  @NonNull
  public final TextView pageToImagePageNo;

  @NonNull
  public final ImageView pageToImageSaveBtn;

  @NonNull
  public final TextView pageToImageSaveTxtview;

  private ExtractImageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pageToImageCloseBtn, @NonNull TextView pageToImageCloseTxtview,
      @NonNull ImageView pageToImageImageview, @NonNull TextView pageToImagePageNo,
      @NonNull ImageView pageToImageSaveBtn, @NonNull TextView pageToImageSaveTxtview) {
    this.rootView = rootView;
    this.pageToImageCloseBtn = pageToImageCloseBtn;
    this.pageToImageCloseTxtview = pageToImageCloseTxtview;
    this.pageToImageImageview = pageToImageImageview;
    this.pageToImagePageNo = pageToImagePageNo;
    this.pageToImageSaveBtn = pageToImageSaveBtn;
    this.pageToImageSaveTxtview = pageToImageSaveTxtview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtractImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the view gets no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true. It is added explicitly
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.extract_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractImageListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and id is reassigned before each one. So a missing
    // page_to_image_page_no, for instance, is the id reported even if later views are also absent.
    missingId: {
      id = R.id.page_to_image_close_btn;
      // A view found with this id but of another type throws ClassCastException on this assignment
      // rather than breaking out.
      ImageView pageToImageCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pageToImageCloseBtn == null) {
        break missingId;
      }

      id = R.id.page_to_image_close_txtview;
      TextView pageToImageCloseTxtview = ViewBindings.findChildViewById(rootView, id);
      if (pageToImageCloseTxtview == null) {
        break missingId;
      }

      id = R.id.page_to_image_imageview;
      ImageView pageToImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (pageToImageImageview == null) {
        break missingId;
      }

      id = R.id.page_to_image_page_no;
      TextView pageToImagePageNo = ViewBindings.findChildViewById(rootView, id);
      if (pageToImagePageNo == null) {
        break missingId;
      }

      id = R.id.page_to_image_save_btn;
      ImageView pageToImageSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (pageToImageSaveBtn == null) {
        break missingId;
      }

      id = R.id.page_to_image_save_txtview;
      TextView pageToImageSaveTxtview = ViewBindings.findChildViewById(rootView, id);
      if (pageToImageSaveTxtview == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws after all lookups have
      // succeeded.
      return new ExtractImageListItemBinding((RelativeLayout) rootView, pageToImageCloseBtn,
          pageToImageCloseTxtview, pageToImageImageview, pageToImagePageNo, pageToImageSaveBtn,
          pageToImageSaveTxtview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException whose message carries the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
