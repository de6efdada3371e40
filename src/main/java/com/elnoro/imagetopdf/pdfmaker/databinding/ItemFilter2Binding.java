/*
 * Wraps the item_filter2 layout, a CardView holding two ImageViews and one TextView, in a binding
 * with typed fields. inflate creates the layout and delegates to bind, which finds the three
 * children in order and throws on the first one that is absent.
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

public final class ItemFilter2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView itemFilterImageView;

  @NonNull
  public final TextView itemFilterNameTextView;

  private ItemFilter2Binding(@NonNull CardView rootView, @NonNull ImageView imgPro,
      @NonNull ImageView itemFilterImageView, @NonNull TextView itemFilterNameTextView) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.itemFilterImageView = itemFilterImageView;
    this.itemFilterNameTextView = itemFilterNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the item root. A given parent only
    // supplies layout parameters unless attachToParent adds the view, which then needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_filter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilter2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so the exception path can name the missing view. A
      // missing img_pro, for instance, leaves id at R.id.img_pro.
      id = R.id.img_pro;
      ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.item_filter_image_view;
      ImageView itemFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterImageView == null) {
        break missingId;
      }

      id = R.id.item_filter_name_text_view;
      TextView itemFilterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterNameTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CardView throws
      // ClassCastException here.
      return new ItemFilter2Binding((CardView) rootView, imgPro, itemFilterImageView,
          itemFilterNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
