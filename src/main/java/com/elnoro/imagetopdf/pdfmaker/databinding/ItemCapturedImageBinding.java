/*
 * Binds the item_captured_image layout: a RelativeLayout root holding a CropableImageView, a
 * FrameLayout holder and an index TextView. bind looks the three children up by id in a fixed
 * order and builds the binding only when all of them are found; the inflate overloads create the
 * view detached and then call bind.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.CropableImageView;

public final class ItemCapturedImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropableImageView itemCapturedImageCropableImageView;

  @NonNull
  public final FrameLayout itemCapturedImageHolderLayout;

  @NonNull
  public final TextView itemCapturedImageIndexTextView;

  private ItemCapturedImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CropableImageView itemCapturedImageCropableImageView,
      @NonNull FrameLayout itemCapturedImageHolderLayout,
      @NonNull TextView itemCapturedImageIndexTextView) {
    this.rootView = rootView;
    this.itemCapturedImageCropableImageView = itemCapturedImageCropableImageView;
    this.itemCapturedImageHolderLayout = itemCapturedImageHolderLayout;
    this.itemCapturedImageIndexTextView = itemCapturedImageIndexTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapturedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is this layout's root rather than the parent;
    // attachment, if asked for, happens by hand next.
    View root = inflater.inflate(R.layout.item_captured_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapturedImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    {
      // Set before each lookup, so after a break it names the view that failed: if the image view
      // is found but the holder layout is not, id is R.id.item_captured_image_holder_layout and
      // the later view is not searched.
      int id;
      missingId: {
        id = R.id.item_captured_image_cropable_image_view;
        // Returns null when rootView has no such child; a view of another type under this id fails
        // the assignment with ClassCastException.
        CropableImageView itemCapturedImageCropableImageView = ViewBindings.findChildViewById(rootView, id);
        if (itemCapturedImageCropableImageView == null) {
          break missingId;
        }

        id = R.id.item_captured_image_holder_layout;
        FrameLayout itemCapturedImageHolderLayout = ViewBindings.findChildViewById(rootView, id);
        if (itemCapturedImageHolderLayout == null) {
          break missingId;
        }

        id = R.id.item_captured_image_index_text_view;
        TextView itemCapturedImageIndexTextView = ViewBindings.findChildViewById(rootView, id);
        if (itemCapturedImageIndexTextView == null) {
          break missingId;
        }

        return new ItemCapturedImageBinding((RelativeLayout) rootView,
            itemCapturedImageCropableImageView, itemCapturedImageHolderLayout,
            itemCapturedImageIndexTextView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
