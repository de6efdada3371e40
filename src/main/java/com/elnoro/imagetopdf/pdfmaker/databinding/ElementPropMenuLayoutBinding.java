/*
 * View binding for element_prop_menu_layout, whose root is a CardView holding a delete
 * ImageButton. bind requires the button by id and otherwise throws; menuLayout is the root itself
 * rather than a looked-up child.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ElementPropMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton delButton;

  @NonNull
  public final CardView menuLayout;

  private ElementPropMenuLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageButton delButton, @NonNull CardView menuLayout) {
    this.rootView = rootView;
    this.delButton = delButton;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.element_prop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPropMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out of this block to the exception below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.delButton;
      ImageButton delButton = ViewBindings.findChildViewById(rootView, id);
      if (delButton == null) {
        break missingId;
      }

      // menuLayout and rootView refer to the same CardView, and a root of any other type throws
      // ClassCastException.
      CardView menuLayout = (CardView) rootView;

      return new ElementPropMenuLayoutBinding((CardView) rootView, delButton, menuLayout);
    }
    // Converts the id to its resource name so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
