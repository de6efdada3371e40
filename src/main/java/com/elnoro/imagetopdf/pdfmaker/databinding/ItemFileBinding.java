/*
 * Gives typed access to the views of the item_file layout, whose root is a CardView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up eight required children,
 * reuses the root itself as listItemLinearLayout, and only then builds the binding. When any child
 * is absent, bind throws instead of returning, so a returned instance never holds a null field.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final TextView fileItemTextview;

  @NonNull
  public final AppCompatImageButton itemSelector;

  /**
   * Always the same object as the root returned by getRoot; bind assigns the root to both.
   */
  @NonNull
  public final CardView listItemLinearLayout;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView sizeItemTimeTextView;

  @NonNull
  public final ImageView viewSelected;

  private ItemFileBinding(@NonNull CardView rootView, @NonNull ImageButton delete,
      @NonNull ImageView edit, @NonNull ImageView fileImageView, @NonNull TextView fileItemTextview,
      @NonNull AppCompatImageButton itemSelector, @NonNull CardView listItemLinearLayout,
      @NonNull TextView pageIndex, @NonNull TextView sizeItemTimeTextView,
      @NonNull ImageView viewSelected) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.fileImageView = fileImageView;
    this.fileItemTextview = fileItemTextview;
    this.itemSelector = itemSelector;
    this.listItemLinearLayout = listItemLinearLayout;
    this.pageIndex = pageIndex;
    this.sizeItemTimeTextView = sizeItemTimeTextView;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the view unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item itself instead of the parent, while the parent
    // still supplies layout parameters. The optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the block know which view was missing.
      // For example, a missing edit view leaves id equal to R.id.edit.
      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.itemSelector;
      AppCompatImageButton itemSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemSelector == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly. A root that is not a CardView
      // therefore fails with a ClassCastException rather than the missing-view error.
      CardView listItemLinearLayout = (CardView) rootView;

      id = R.id.pageIndex;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.sizeItemTimeTextView;
      TextView sizeItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.view_selected;
      ImageView viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemFileBinding((CardView) rootView, delete, edit, fileImageView, fileItemTextview,
          itemSelector, listItemLinearLayout, pageIndex, sizeItemTimeTextView, viewSelected);
    }
    // Only reached by a break; the id is turned into its resource name so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
