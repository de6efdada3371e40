/*
 * Binds the layout_dialog_create_password view tree to six public final fields plus the root. An
 * inflate overload inflates the layout and calls bind, and bind either finds every required child
 * or throws. The public field root and the private rootView are the same RelativeLayout, since
 * bind casts that one instead of looking it up.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

public final class LayoutDialogCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtFolderName;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final LinearLayout lnlDelete;

  /**
   * Holds the cast root view, not a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutDialogCreatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtFolderName, @NonNull TextInputLayout etPasswordLayout,
      @NonNull LinearLayout lnlDelete, @NonNull RelativeLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edtFolderName = edtFolderName;
    this.etPasswordLayout = etPasswordLayout;
    this.lnlDelete = lnlDelete;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and falls to the throw below, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.edt_folder_name;
      TextInputEditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtFolderName == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.lnl_delete;
      LinearLayout lnlDelete = ViewBindings.findChildViewById(rootView, id);
      if (lnlDelete == null) {
        break missingId;
      }

      // Cast before tv_cancel is searched, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new LayoutDialogCreatePasswordBinding((RelativeLayout) rootView, edtFolderName,
          etPasswordLayout, lnlDelete, root, tvCancel, tvOk);
    }
    // If, say, tv_ok alone is absent, the four earlier lookups succeed, id holds the tv_ok id, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
