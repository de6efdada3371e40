/*
 * Binds the password-entry dialog layout to typed fields. inflate loads
 * R.layout.enter_password_dialog and hands the root to bind, which looks up six child views by id
 * and builds an immutable holder. Callers reach the widgets through the public final fields and
 * the root through getRoot. bind either returns a holder whose fields are all non-null or throws,
 * so no partly filled holder is ever returned.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class EnterPasswordDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button enterPasswordDialogCancelBtn;

  @NonNull
  public final EditText enterPasswordDialogEditText;

  @NonNull
  public final Button enterPasswordDialogOkBtn;

  @NonNull
  public final TextView enterPasswordDialogResultTxt;

  @NonNull
  public final TextView enterPasswordDialogTitle;

  @NonNull
  public final TextView enterPasswordDialogTxt;

  private EnterPasswordDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button enterPasswordDialogCancelBtn, @NonNull EditText enterPasswordDialogEditText,
      @NonNull Button enterPasswordDialogOkBtn, @NonNull TextView enterPasswordDialogResultTxt,
      @NonNull TextView enterPasswordDialogTitle, @NonNull TextView enterPasswordDialogTxt) {
    this.rootView = rootView;
    this.enterPasswordDialogCancelBtn = enterPasswordDialogCancelBtn;
    this.enterPasswordDialogEditText = enterPasswordDialogEditText;
    this.enterPasswordDialogOkBtn = enterPasswordDialogOkBtn;
    this.enterPasswordDialogResultTxt = enterPasswordDialogResultTxt;
    this.enterPasswordDialogTitle = enterPasswordDialogTitle;
    this.enterPasswordDialogTxt = enterPasswordDialogTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching
    // happens on the next lines, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.enter_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterPasswordDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id first and breaks out on null, so control reaches the throw only with the
    // first missing id in this order. For example, if the cancel button is found but the edit text
    // is not, the message names enter_password_dialog_edit_text.
    missingId: {
      id = R.id.enter_password_dialog_cancel_btn;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
      Button enterPasswordDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.enter_password_dialog_edit_text;
      EditText enterPasswordDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordDialogEditText == null) {
        break missingId;
      }

      id = R.id.enter_password_dialog_ok_btn;
      Button enterPasswordDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.enter_password_dialog_result_txt;
      TextView enterPasswordDialogResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordDialogResultTxt == null) {
        break missingId;
      }

      id = R.id.enter_password_dialog_title;
      TextView enterPasswordDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordDialogTitle == null) {
        break missingId;
      }

      id = R.id.enter_password_dialog_txt;
      TextView enterPasswordDialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordDialogTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when every child was found.
      return new EnterPasswordDialogBinding((RelativeLayout) rootView, enterPasswordDialogCancelBtn,
          enterPasswordDialogEditText, enterPasswordDialogOkBtn, enterPasswordDialogResultTxt,
          enterPasswordDialogTitle, enterPasswordDialogTxt);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
