/*
 * Holds typed references to the views of the rating dialog layout, looked up once so callers avoid
 * repeated searches. Either inflate overload builds the layout and passes its top view to bind.
 * bind looks up twelve child views by ID, and only when all are present does it build the binding
 * through the private constructor. The root must be a RelativeLayout, and getRoot returns that
 * same view. A missing child stops construction with an exception naming it, so a layout edit that
 * drops or renames a view fails at bind time rather than later.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.willy.ratingbar.RotationRatingBar;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView btnLate;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final TextView dialogRatingButtonNegative;

  @NonNull
  public final TextView dialogRatingButtonPositive;

  @NonNull
  public final LinearLayout dialogRatingButtons;

  @NonNull
  public final TextView dialogRatingContent;

  @NonNull
  public final ImageView dialogRatingIcon;

  @NonNull
  public final RotationRatingBar dialogRatingRatingBar;

  @NonNull
  public final TextView dialogRatingTitle;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final TextView tv;

  /**
   * Private so that instances come only from bind, which passes in non-null views that were all
   * found under the same root.
   */
  private DialogRatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView btnLate, @NonNull AppCompatButton btnRate,
      @NonNull TextView dialogRatingButtonNegative, @NonNull TextView dialogRatingButtonPositive,
      @NonNull LinearLayout dialogRatingButtons, @NonNull TextView dialogRatingContent,
      @NonNull ImageView dialogRatingIcon, @NonNull RotationRatingBar dialogRatingRatingBar,
      @NonNull TextView dialogRatingTitle, @NonNull ImageView star2, @NonNull TextView tv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnLate = btnLate;
    this.btnRate = btnRate;
    this.dialogRatingButtonNegative = dialogRatingButtonNegative;
    this.dialogRatingButtonPositive = dialogRatingButtonPositive;
    this.dialogRatingButtons = dialogRatingButtons;
    this.dialogRatingContent = dialogRatingContent;
    this.dialogRatingIcon = dialogRatingIcon;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.dialogRatingTitle = dialogRatingTitle;
    this.star2 = star2;
    this.tv = tv;
  }

  /**
   * Returns the exact view that was passed to bind, not a parent or a wrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it; attaching
    // here would make inflate return the parent instead of the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the children of rootView and their descendants, so a match on
      // rootView's own ID does not count.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btnLate;
      TextView btnLate = ViewBindings.findChildViewById(rootView, id);
      if (btnLate == null) {
        break missingId;
      }

      id = R.id.btnRate;
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_negative;
      TextView dialogRatingButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_rating_button_positive;
      TextView dialogRatingButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_rating_buttons;
      LinearLayout dialogRatingButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingButtons == null) {
        break missingId;
      }

      id = R.id.dialog_rating_content;
      TextView dialogRatingContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingContent == null) {
        break missingId;
      }

      id = R.id.dialog_rating_icon;
      ImageView dialogRatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingIcon == null) {
        break missingId;
      }

      id = R.id.dialog_rating_rating_bar;
      RotationRatingBar dialogRatingRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.dialog_rating_title;
      TextView dialogRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogRatingTitle == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a root of another type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new DialogRatingBinding((RelativeLayout) rootView, arrow, btnLate, btnRate,
          dialogRatingButtonNegative, dialogRatingButtonPositive, dialogRatingButtons,
          dialogRatingContent, dialogRatingIcon, dialogRatingRatingBar, dialogRatingTitle, star2,
          tv);
    }
    // id still holds the ID of the lookup that failed, so the message names that view, e.g.
    // "com.elnoro.imagetopdf.pdfmaker:id/btnRate".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so any binding it does return has all twelve views
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
