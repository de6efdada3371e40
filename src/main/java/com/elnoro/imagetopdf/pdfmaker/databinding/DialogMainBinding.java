/*
 * Assembles the picker dialog from three nested layouts: the file list, the footer and the header.
 * bind finds the root of each one below its own RelativeLayout root and passes it to the matching
 * sub-binding's bind, which does its own lookups and checks. The fields hold those sub-bindings
 * rather than raw views.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogFileListBinding fileList;

  @NonNull
  public final DialogFooterBinding footer;

  @NonNull
  public final DialogHeaderBinding header;

  private DialogMainBinding(@NonNull RelativeLayout rootView, @NonNull DialogFileListBinding fileList,
      @NonNull DialogFooterBinding footer, @NonNull DialogHeaderBinding header) {
    this.rootView = rootView;
    this.fileList = fileList;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.fileList;
      View fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }
      // This runs right after the list view is found, so a list root that is not a ListView fails
      // with ClassCastException before footer and header are looked up.
      DialogFileListBinding binding_fileList = DialogFileListBinding.bind(fileList);

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // If buttons are missing inside the footer, DialogFooterBinding.bind throws with the
      // footer's own id name, not through this method's missing-id path.
      DialogFooterBinding binding_footer = DialogFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      DialogHeaderBinding binding_header = DialogHeaderBinding.bind(header);

      return new DialogMainBinding((RelativeLayout) rootView, binding_fileList, binding_footer,
          binding_header);
    }
    // This path only names fileList, footer or header. For example, a missing header view leaves
    // id at R.id.header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
