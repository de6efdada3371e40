/*
 * Binds a smaller dialog layout rooted in a LinearLayout, holding close and save buttons, a text
 * field and a clear control. inflate loads R.layout.file_alert_dialog_sign and passes the root to
 * bind, which finds four children by id. savePDFLayout is the root itself, so it and getRoot
 * return one object. bind throws, naming the first missing id, rather than returning a partly
 * filled holder.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class FileAlertDialogSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout btnClearName;

  @NonNull
  public final EditText editText2;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout savePDFLayout;

  private FileAlertDialogSignBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
      @NonNull Button btSave, @NonNull FrameLayout btnClearName, @NonNull EditText editText2,
      @NonNull LinearLayout savePDFLayout) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.btnClearName = btnClearName;
    this.editText2 = editText2;
    this.savePDFLayout = savePDFLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileAlertDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileAlertDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_alert_dialog_sign, parent, false);
    // Needs a non-null parent. The inflater above was told not to attach, so the view is added
    // only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileAlertDialogSignBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Ids are tried in the order bt_close, bt_save, btn_clear_name, editText2. The first null
    // lookup leaves its id for the message.
    missingId: {
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btn_clear_name;
      FrameLayout btnClearName = ViewBindings.findChildViewById(rootView, id);
      if (btnClearName == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // Taken from the root with no lookup. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout savePDFLayout = (LinearLayout) rootView;

      return new FileAlertDialogSignBinding((LinearLayout) rootView, btClose, btSave, btnClearName,
          editText2, savePDFLayout);
    }
    // Turns the id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
