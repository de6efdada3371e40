/*
 * Binds the mainitemgrid view tree, whose root is a CardView, to six public final fields. Callers
 * get an instance from inflate or bind. bind casts the root into cardParent, then looks up five
 * children by id in turn and throws a NullPointerException naming the first one that is absent.
 * The fields never change after construction.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class MainitemgridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root cast to CardView; getRoot returns the same object.
   */
  @NonNull
  public final CardView cardParent;

  @NonNull
  public final TextView dateItemTimeTextView;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final TextView fileItemTextview;

  @NonNull
  public final LinearLayout listItemLinearLayout;

  @NonNull
  public final TextView sizeItemTimeTextView;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private MainitemgridBinding(@NonNull CardView rootView, @NonNull CardView cardParent,
      @NonNull TextView dateItemTimeTextView, @NonNull ImageView fileImageView,
      @NonNull TextView fileItemTextview, @NonNull LinearLayout listItemLinearLayout,
      @NonNull TextView sizeItemTimeTextView) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.dateItemTimeTextView = dateItemTimeTextView;
    this.fileImageView = fileImageView;
    this.fileItemTextview = fileItemTextview;
    this.listItemLinearLayout = listItemLinearLayout;
    this.sizeItemTimeTextView = sizeItemTimeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainitemgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainitemgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching, when requested, is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mainitemgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainitemgridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cardParent = (CardView) rootView;

      id = R.id.dateItemTimeTextView;
      TextView dateItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.fileImageView;
      ImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.fileItemTextview;
      TextView fileItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fileItemTextview == null) {
        break missingId;
      }

      id = R.id.listItemLinearLayout;
      LinearLayout listItemLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (listItemLinearLayout == null) {
        break missingId;
      }

      id = R.id.sizeItemTimeTextView;
      TextView sizeItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeItemTimeTextView == null) {
        break missingId;
      }

      return new MainitemgridBinding((CardView) rootView, cardParent, dateItemTimeTextView,
          fileImageView, fileItemTextview, listItemLinearLayout, sizeItemTimeTextView);
    }
    // Reached only by a break; for example, a missing listItemLinearLayout leaves id set to its id
    // after three lookups succeed, and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
