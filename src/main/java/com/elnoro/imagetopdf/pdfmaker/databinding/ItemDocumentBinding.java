/*
 * Holds typed references to the views of the item_document layout so callers can reach them
 * without repeated lookups. The inflate overloads create the layout and hand the new root to bind.
 * bind can also be called on a view that was inflated elsewhere; it locates every required child
 * and builds the binding. Construction succeeds only when all ten children are found and the root
 * is a RelativeLayout, so every public field is non-null once an instance exists.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final CardView cdFrame;

  @NonNull
  public final ImageButton extramenu;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final CheckBox itemDocumentCheckBox;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvDate;

  /**
   * Only bind calls this, after it has found and null-checked each view, so the constructor itself
   * checks nothing.
   */
  private ItemDocumentBinding(@NonNull RelativeLayout rootView, @NonNull TextView brief,
      @NonNull CardView cdFrame, @NonNull ImageButton extramenu, @NonNull ImageView image,
      @NonNull ImageView imgLock, @NonNull CheckBox itemDocumentCheckBox, @NonNull View line,
      @NonNull LinearLayout lytParent, @NonNull TextView name, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.brief = brief;
    this.cdFrame = cdFrame;
    this.extramenu = extramenu;
    this.image = image;
    this.imgLock = imgLock;
    this.itemDocumentCheckBox = itemDocumentCheckBox;
    this.line = line;
    this.lytParent = lytParent;
    this.name = name;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attach false lets the inflater build layout
    // parameters for the root and still return the root itself rather than the parent. Attaching,
    // if asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    // An attachToParent of true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id naming the view that was not
      // found. For example, if brief is found but cd_frame is not, id holds R.id.cd_frame when the
      // block exits.
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.cd_frame;
      CardView cdFrame = ViewBindings.findChildViewById(rootView, id);
      if (cdFrame == null) {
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

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.item_document_check_box;
      CheckBox itemDocumentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemDocumentCheckBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemDocumentBinding((RelativeLayout) rootView, brief, cdFrame, extramenu, image,
          imgLock, itemDocumentCheckBox, line, lytParent, name, tvDate);
    }
    // Reached only through a break; the failing id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
