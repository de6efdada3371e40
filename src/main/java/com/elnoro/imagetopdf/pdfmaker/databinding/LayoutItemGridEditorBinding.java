/*
 * Gives typed access to the views of the layout_item_grid_editor layout: eight public fields plus
 * the root, all set once by the private constructor. inflate builds the tree and passes its root
 * to bind. bind resolves each child by id in a fixed order inside a labelled block and returns the
 * binding only when all of them exist. The first missing id ends the lookups and becomes the text
 * of a NullPointerException. cardParent is not looked up, because it is the root itself.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class LayoutItemGridEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomMenuView;

  /**
   * Same object as rootView; bind casts the root into it.
   */
  @NonNull
  public final RelativeLayout cardParent;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton extramenu;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final ImageButton rotatLeft;

  @NonNull
  public final ImageButton rotateRight;

  private LayoutItemGridEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomMenuView, @NonNull RelativeLayout cardParent,
      @NonNull ImageButton delete, @NonNull ImageButton extramenu, @NonNull ImageView image,
      @NonNull LinearLayout lytParent, @NonNull TextView pageIndex, @NonNull ImageButton rotatLeft,
      @NonNull ImageButton rotateRight) {
    this.rootView = rootView;
    this.bottomMenuView = bottomMenuView;
    this.cardParent = cardParent;
    this.delete = delete;
    this.extramenu = extramenu;
    this.image = image;
    this.lytParent = lytParent;
    this.pageIndex = pageIndex;
    this.rotatLeft = rotatLeft;
    this.rotateRight = rotateRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGridEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGridEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; the addView below does it instead, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_item_grid_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGridEditorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on a break, it tells the code after the block
    // which view was missing.
    missingId: {
      id = R.id.bottomMenuView;
      LinearLayout bottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuView == null) {
        break missingId;
      }

      // The cast comes after bottomMenuView is found, so a root that has that child but is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout cardParent = (RelativeLayout) rootView;

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.extramenu;
      ImageButton extramenu = ViewBindings.findChildViewById(rootView, id);
      if (extramenu == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.pageIndex;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.rotatLeft;
      ImageButton rotatLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotatLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      ImageButton rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      // Both rootView and cardParent receive the root, so getRoot() and cardParent return the same
      // view.
      return new LayoutItemGridEditorBinding((RelativeLayout) rootView, bottomMenuView, cardParent,
          delete, extramenu, image, lytParent, pageIndex, rotatLeft, rotateRight);
    }
    // Example: if rotateRight is absent while the others exist, all seven earlier lookups pass, id
    // keeps the rotateRight id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
