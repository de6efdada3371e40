/*
 * Binds a permission prompt whose root is a CardView holding deny and grant buttons. bind finds
 * the two buttons below the root and reuses the root for cv, so getRoot and cv return the same
 * CardView.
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

public final class DialogNomalPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final AppCompatButton btnGrant;

  @NonNull
  public final CardView cv;

  private DialogNomalPermissionBinding(@NonNull CardView rootView,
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
  public static DialogNomalPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNomalPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The prompt is inflated unattached so that the CardView is returned; the parent, if given,
    // only supplies layout params until addView is called.
    View root = inflater.inflate(R.layout.dialog_nomal_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNomalPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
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

      // The child lookup does not search the root, so cv comes from a cast of the root; id still
      // holds R.id.btn_grant after this step.
      CardView cv = (CardView) rootView;

      return new DialogNomalPermissionBinding((CardView) rootView, btnDeny, btnGrant, cv);
    }
    // Only btn_deny or btn_grant can be named here, since cv cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
