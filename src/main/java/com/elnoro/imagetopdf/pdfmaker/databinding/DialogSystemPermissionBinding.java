/*
 * Gives typed access to the two buttons of the system permission dialog layout, whose top view is
 * a CardView. inflate builds the layout and hands its top view to bind. bind finds both buttons by
 * ID and, if either is absent, throws an exception naming the first one missing. The cv field is
 * the root view itself, so cv and getRoot() return the same object.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogSystemPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final AppCompatButton btnGrant;

  @NonNull
  public final CardView cv;

  private DialogSystemPermissionBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDeny, @NonNull AppCompatButton btnGrant, @NonNull CardView cv) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.btnGrant = btnGrant;
    this.cv = cv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own CardView; it is added to parent
    // afterward when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemPermissionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_deny;
      AppCompatButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btn_grant;
      AppCompatButton btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      // cv needs no lookup because it is rootView cast to CardView, so a root of another type
      // fails with ClassCastException rather than with the missing-ID exception.
      CardView cv = (CardView) rootView;

      return new DialogSystemPermissionBinding((CardView) rootView, btnDeny, btnGrant, cv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
