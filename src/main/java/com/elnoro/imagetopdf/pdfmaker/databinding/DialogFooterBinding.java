/*
 * Binds a footer with cancel, select and select-all buttons. bind looks up the three buttons below
 * the root and uses the root itself for linearLayout, so getRoot and linearLayout return the same
 * LinearLayout. A missing button ends the lookups, and the exception names it.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button select;

  @NonNull
  public final Button selectall;

  private DialogFooterBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout linearLayout, @NonNull Button select, @NonNull Button selectall) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.linearLayout = linearLayout;
    this.select = select;
    this.selectall = selectall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The footer is inflated unattached and then added, so the returned root is the footer and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The child lookup only searches views below the root, so the root's own LinearLayout is
      // taken by cast instead of by id. This step has no missing case and does not update id.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.selectall;
      Button selectall = ViewBindings.findChildViewById(rootView, id);
      if (selectall == null) {
        break missingId;
      }

      return new DialogFooterBinding((LinearLayout) rootView, cancel, linearLayout, select,
          selectall);
    }
    // For example, if select is absent after cancel was found, id holds R.id.select; the cast
    // above cannot cause this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
