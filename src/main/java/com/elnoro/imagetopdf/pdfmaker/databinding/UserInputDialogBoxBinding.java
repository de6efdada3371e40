/*
 * View binding for user_input_dialog_box: a LinearLayout root with a title, a cancel label, a save
 * label and an EditText for input. inflate inflates the layout detached, adds the view to parent
 * only when asked, and hands the root to bind. bind finds the four children by id in a fixed order
 * and throws a NullPointerException naming the first one missing. The root is exposed twice,
 * through getRoot() and through customDialogLayoutDesignUserInput, and both refer to the same
 * LinearLayout.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class UserInputDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root view to both fields.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText userInputDialog;

  private UserInputDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull EditText userInputDialog) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogTitle = dialogTitle;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.userInputDialog = userInputDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps bind working on the layout root; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.user_input_dialog_box, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly rather than looked up by id, so it can never trigger the
      // missing-id error, though the cast still requires a LinearLayout root.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      // Lookups run dialogTitle, tv_cancel, tv_save, userInputDialog and stop at the first miss;
      // for example, if tv_save and userInputDialog are both absent, the message names only
      // tv_save.
      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.userInputDialog;
      EditText userInputDialog = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userInputDialog == null) {
        break missingId;
      }

      return new UserInputDialogBoxBinding((LinearLayout) rootView,
          customDialogLayoutDesignUserInput, dialogTitle, tvCancel, tvSave, userInputDialog);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
