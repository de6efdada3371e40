/*
 * Binds the eight option containers of the dialog_edit_pdf layout to typed final fields. inflate
 * creates the tree from that layout and passes its root to bind. bind looks up each id in order
 * and either builds the binding or throws with the name of the first id it could not find. getRoot
 * returns the LinearLayout root.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogEditPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lnlAddWatermark;

  @NonNull
  public final RelativeLayout lnlEditPdf;

  @NonNull
  public final RelativeLayout lnlLockPdf;

  /**
   * lnlOrganizePage and lnlSplitPdf are LinearLayouts, while the other six containers are
   * RelativeLayouts; a field type that differs from the class the layout declares at that id makes
   * bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout lnlOrganizePage;

  @NonNull
  public final RelativeLayout lnlPdfToImage;

  @NonNull
  public final RelativeLayout lnlSignPdf;

  @NonNull
  public final LinearLayout lnlSplitPdf;

  @NonNull
  public final RelativeLayout lnlUnlockPdf;

  /**
   * Private, so only bind constructs it, after confirming that each container exists.
   */
  private DialogEditPdfBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lnlAddWatermark, @NonNull RelativeLayout lnlEditPdf,
      @NonNull RelativeLayout lnlLockPdf, @NonNull LinearLayout lnlOrganizePage,
      @NonNull RelativeLayout lnlPdfToImage, @NonNull RelativeLayout lnlSignPdf,
      @NonNull LinearLayout lnlSplitPdf, @NonNull RelativeLayout lnlUnlockPdf) {
    this.rootView = rootView;
    this.lnlAddWatermark = lnlAddWatermark;
    this.lnlEditPdf = lnlEditPdf;
    this.lnlLockPdf = lnlLockPdf;
    this.lnlOrganizePage = lnlOrganizePage;
    this.lnlPdfToImage = lnlPdfToImage;
    this.lnlSignPdf = lnlSignPdf;
    this.lnlSplitPdf = lnlSplitPdf;
    this.lnlUnlockPdf = lnlUnlockPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root bind needs;
    // the optional addView below attaches it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_edit_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPdfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks here to the exception path, with id naming that lookup, and only
    // a full pass reaches the constructor.
    missingId: {
      id = R.id.lnl_add_watermark;
      RelativeLayout lnlAddWatermark = ViewBindings.findChildViewById(rootView, id);
      if (lnlAddWatermark == null) {
        break missingId;
      }

      id = R.id.lnl_edit_pdf;
      RelativeLayout lnlEditPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlEditPdf == null) {
        break missingId;
      }

      id = R.id.lnl_lock_pdf;
      RelativeLayout lnlLockPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlLockPdf == null) {
        break missingId;
      }

      id = R.id.lnl_organize_page;
      LinearLayout lnlOrganizePage = ViewBindings.findChildViewById(rootView, id);
      if (lnlOrganizePage == null) {
        break missingId;
      }

      id = R.id.lnl_pdf_to_image;
      RelativeLayout lnlPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (lnlPdfToImage == null) {
        break missingId;
      }

      id = R.id.lnl_sign_pdf;
      RelativeLayout lnlSignPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlSignPdf == null) {
        break missingId;
      }

      id = R.id.lnl_split_pdf;
      LinearLayout lnlSplitPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlSplitPdf == null) {
        break missingId;
      }

      id = R.id.lnl_unlock_pdf;
      RelativeLayout lnlUnlockPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlUnlockPdf == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass, so a differently typed
      // root throws a ClassCastException here.
      return new DialogEditPdfBinding((LinearLayout) rootView, lnlAddWatermark, lnlEditPdf,
          lnlLockPdf, lnlOrganizePage, lnlPdfToImage, lnlSignPdf, lnlSplitPdf, lnlUnlockPdf);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
