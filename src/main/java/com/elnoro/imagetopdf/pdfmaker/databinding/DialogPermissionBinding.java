/*
 * Binds a permission dialog under a RelativeLayout root: a grant button, the ImageViews imgClose
 * and imgPer, and a description TextView. bind resolves btn_grant, img_close, img_per and tv_desc
 * in that order, then returns a binding with all four set. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGrant;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPer;

  @NonNull
  public final TextView tvDesc;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGrant, @NonNull ImageView imgClose, @NonNull ImageView imgPer,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnGrant = btnGrant;
    this.imgClose = imgClose;
    this.imgPer = imgPer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this dialog's root instead of the parent; addView then attaches
    // it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_grant;
      // DialogNomalPermissionBinding uses the same btn_grant id, which causes no clash because
      // each lookup only searches below the root it is given.
      AppCompatButton btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_per;
      ImageView imgPer = ViewBindings.findChildViewById(rootView, id);
      if (imgPer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a RelativeLayout.
      return new DialogPermissionBinding((RelativeLayout) rootView, btnGrant, imgClose, imgPer,
          tvDesc);
    }
    // For example, if only tv_desc is absent, the first three lookups succeed and the message
    // names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
