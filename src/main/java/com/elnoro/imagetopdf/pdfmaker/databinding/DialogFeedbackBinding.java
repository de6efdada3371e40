/*
 * Exposes the views of the feedback dialog layout as typed fields, so callers need not look each
 * one up. Both inflate methods end in bind, and bind can also be given a root that was already
 * inflated. bind looks up the seven children in a fixed order and, if all are found, builds an
 * instance whose fields then stay fixed. The first id that is not found stops the lookups and is
 * named in the exception.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText body;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView count;

  @NonNull
  public final RatingBar dialogRatingRatingBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvAppName;

  private DialogFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText body,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull TextView count, @NonNull RatingBar dialogRatingRatingBar, @NonNull ImageView logo,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.body = body;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.count = count;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.logo = logo;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent rather than the new root. A non-null parent still supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.body;
      EditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dialog_rating_rating_bar;
      RatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new DialogFeedbackBinding((RelativeLayout) rootView, body, btnCancel, btnSubmit, count,
          dialogRatingRatingBar, logo, tvAppName);
    }
    // Only a break reaches this line, so id holds the first missing view in lookup order. For
    // example, if both btnCancel and logo are absent, body is found first and the message names
    // btnCancel, as a "package:type/entry" name ending in id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
