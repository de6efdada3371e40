/*
 * Wraps the item_filter_image layout: inflate builds the view tree and passes its root to bind,
 * which looks up the one preview image under that root and stores it in a final field. The root
 * must be a ConstraintLayout, and it serves both as getRoot and as itemCapturedImageHolderLayout,
 * so those two refer to one object.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemFilterImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final ConstraintLayout itemCapturedImageHolderLayout;

  /**
   * Private, so an instance exists only after bind has found the preview image non-null.
   */
  private ItemFilterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgPreview,
      @NonNull ConstraintLayout itemCapturedImageHolderLayout) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.itemCapturedImageHolderLayout = itemCapturedImageHolderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than the parent, and parent
    // still supplies layout params. Attaching is then done by hand, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.img_preview;
      AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      // No lookup here: the cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout itemCapturedImageHolderLayout = (ConstraintLayout) rootView;

      return new ItemFilterImageBinding((ConstraintLayout) rootView, imgPreview,
          itemCapturedImageHolderLayout);
    }
    // getResourceName gives the full name, in package:id/img_preview form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
