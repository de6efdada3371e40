/*
 * Wraps the item_special_frature layout, whose root is a ConstraintLayout with no child views
 * referenced here, so the binding holds only the root. inflate creates the layout and then hands
 * it to bind, which checks for null and casts.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemSpecialFratureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSpecialFratureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialFratureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialFratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_frature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialFratureBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast below would let null through and produce a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ItemSpecialFratureBinding((ConstraintLayout) rootView);
  }
}
