/*
 * Wraps the item_image layout, whose root is a CardView holding an image and a page-index text
 * view. inflate creates the tree and passes its root to bind, which checks fileImageView and then
 * pageIndex. It either builds the binding or throws, naming the first absent id.
 * listItemLinearLayout is never looked up: it is the root itself, the same object getRoot returns.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final CardView listItemLinearLayout;

  @NonNull
  public final TextView pageIndex;

  private ItemImageBinding(@NonNull CardView rootView, @NonNull ImageView fileImageView,
      @NonNull CardView listItemLinearLayout, @NonNull TextView pageIndex) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.listItemLinearLayout = listItemLinearLayout;
    this.pageIndex = pageIndex;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the card rather than the parent. A true attachToParent then
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.fileImageView;
      ImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and this happens before
      // pageIndex is looked up.
      CardView listItemLinearLayout = (CardView) rootView;

      id = R.id.pageIndex;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      return new ItemImageBinding((CardView) rootView, fileImageView, listItemLinearLayout,
          pageIndex);
    }
    // If only pageIndex is absent, id still holds R.id.pageIndex at the break, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
