/*
 * Plain view binding for sub_item_review: a ConstraintLayout root holding one ImageView with id
 * img_review. Both inflate overloads end in bind, which checks that the child exists. If it does
 * not, bind throws a NullPointerException naming the missing resource.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class SubItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReview;

  private SubItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgReview) {
    this.rootView = rootView;
    this.imgReview = imgReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so bind receives the layout's own
    // root; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.sub_item_review, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemReviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block jumps to the error path, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.img_review;
      ImageView imgReview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SubItemReviewBinding((ConstraintLayout) rootView, imgReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
