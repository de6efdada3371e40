/*
 * Binds the item_total_feature layout, whose root is a NestedScrollView, keeping only that root
 * since no child views are referenced. inflate produces the view and bind null-checks and casts
 * it.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemTotalFeatureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ItemTotalFeatureBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate, optional step so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.item_total_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalFeatureBinding bind(@NonNull View rootView) {
    // Explicit so that a null view fails here instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a NestedScrollView.
    return new ItemTotalFeatureBinding((NestedScrollView) rootView);
  }
}
