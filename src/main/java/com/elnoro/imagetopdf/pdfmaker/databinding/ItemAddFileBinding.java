/*
 * Binds the item_add_file layout, whose root is itself the CardView exposed as
 * listItemLinearLayout, so getRoot and that field return the same object. inflate creates the view
 * detached, and bind wraps it without any child lookup.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemAddFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView listItemLinearLayout;

  private ItemAddFileBinding(@NonNull CardView rootView,
      @NonNull CardView listItemLinearLayout) {
    this.rootView = rootView;
    this.listItemLinearLayout = listItemLinearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card itself rather than the parent; attaching,
    // if asked for, happens by hand.
    View root = inflater.inflate(R.layout.item_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFileBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts below and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CardView listItemLinearLayout = (CardView) rootView;

    return new ItemAddFileBinding((CardView) rootView, listItemLinearLayout);
  }
}
