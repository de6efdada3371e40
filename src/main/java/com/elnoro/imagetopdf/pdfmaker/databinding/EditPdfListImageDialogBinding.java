/*
 * View binding for edit_pdf_list_image_dialog, holding its RelativeLayout root and one ImageView.
 * inflate builds the view tree and hands it to bind, which looks up the image by id and throws if
 * it is absent, so a returned binding always has both fields set.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class EditPdfListImageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editPdfListItemImageDialogImage;

  private EditPdfListImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editPdfListItemImageDialogImage) {
    this.rootView = rootView;
    this.editPdfListItemImageDialogImage = editPdfListItemImageDialogImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPdfListImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPdfListImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.edit_pdf_list_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPdfListImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.edit_pdf_list_item_image_dialog_image;
      ImageView editPdfListItemImageDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (editPdfListItemImageDialogImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new EditPdfListImageDialogBinding((RelativeLayout) rootView,
          editPdfListItemImageDialogImage);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
