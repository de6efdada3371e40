/*
 * Holds the views of one file-list row under a LinearLayout root: a MaterialCheckbox, two
 * TextViews and an ImageView. inflate builds the row and passes it to bind. bind looks up the four
 * children in order and either returns a binding with all fields set or throws an exception that
 * names the first missing id.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.filePicker.widget.MaterialCheckbox;

public final class DialogFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckbox fileMark;

  @NonNull
  public final TextView fname;

  @NonNull
  public final TextView ftype;

  @NonNull
  public final ImageView imageType;

  private DialogFileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckbox fileMark, @NonNull TextView fname, @NonNull TextView ftype,
      @NonNull ImageView imageType) {
    this.rootView = rootView;
    this.fileMark = fileMark;
    this.fname = fname;
    this.ftype = ftype;
    this.imageType = imageType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the row root, not the parent, is returned; the parent
    // still supplies layout params, and addView attaches the row only when asked.
    View root = inflater.inflate(R.layout.dialog_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.file_mark;
      // The lookup is generic, so a view with this id that is not a MaterialCheckbox fails here
      // with ClassCastException rather than a missing-view error.
      MaterialCheckbox fileMark = ViewBindings.findChildViewById(rootView, id);
      if (fileMark == null) {
        break missingId;
      }

      id = R.id.fname;
      TextView fname = ViewBindings.findChildViewById(rootView, id);
      if (fname == null) {
        break missingId;
      }

      id = R.id.ftype;
      TextView ftype = ViewBindings.findChildViewById(rootView, id);
      if (ftype == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded; the root must be a LinearLayout for
      // the cast.
      return new DialogFileListItemBinding((LinearLayout) rootView, fileMark, fname, ftype,
          imageType);
    }
    // For example, if fname and image_type are both absent, id still holds fname's id here,
    // because the lookup stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
