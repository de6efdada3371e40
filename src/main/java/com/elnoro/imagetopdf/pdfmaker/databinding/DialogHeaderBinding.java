/*
 * Binds a header under a LinearLayout root: a close ImageButton and the TextViews dirPath, dname
 * and title. bind fetches them in the order bt_close, dir_path, dname, title, and the first one
 * absent becomes the exception message. Otherwise the fields are fixed at construction and getRoot
 * returns the root.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final TextView dirPath;

  @NonNull
  public final TextView dname;

  @NonNull
  public final TextView title;

  private DialogHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull TextView dirPath, @NonNull TextView dname, @NonNull TextView title) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.dirPath = dirPath;
    this.dname = dname;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated unattached so that its own root is returned; with a non-null parent,
    // the parent still supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bt_close;
      // A view with this id that is not an ImageButton fails with ClassCastException at this
      // assignment, because the generic lookup does not check the type.
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.dir_path;
      TextView dirPath = ViewBindings.findChildViewById(rootView, id);
      if (dirPath == null) {
        break missingId;
      }

      id = R.id.dname;
      TextView dname = ViewBindings.findChildViewById(rootView, id);
      if (dname == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a LinearLayout.
      return new DialogHeaderBinding((LinearLayout) rootView, btClose, dirPath, dname, title);
    }
    // For example, if dname is absent, bt_close and dir_path were found first, so the message
    // names dname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
