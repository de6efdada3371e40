/*
 * Binds layout collagesave, a CardView holding a close button, a save button, a text field and a
 * clear-name container. inflate creates the tree and hands it to bind. bind finds the four
 * children by id and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find. The root card is exposed twice, through getRoot and through savePDFLayout.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class CollagesaveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final FrameLayout btnClearName;

  @NonNull
  public final EditText editText2;

  /**
   * Same object as rootView; it is taken from the root itself rather than looked up among the
   * children.
   */
  @NonNull
  public final CardView savePDFLayout;

  private CollagesaveBinding(@NonNull CardView rootView, @NonNull ImageButton btClose,
      @NonNull Button btSave, @NonNull FrameLayout btnClearName, @NonNull EditText editText2,
      @NonNull CardView savePDFLayout) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSave = btSave;
    this.btnClearName = btnClearName;
    this.editText2 = editText2;
    this.savePDFLayout = savePDFLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollagesaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollagesaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.collagesave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollagesaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // No id lookup for this one: the root view itself plays the part, and the cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView savePDFLayout = (CardView) rootView;

      return new CollagesaveBinding((CardView) rootView, btClose, btSave, btnClearName, editText2,
          savePDFLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
