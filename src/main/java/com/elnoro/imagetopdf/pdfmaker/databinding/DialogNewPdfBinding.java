/*
 * Binds five LinearLayout entries under a LinearLayout root: fileOnThisDevice, lnlImgToPdf,
 * lnlScanPdf, lnlWebToPdf and textToPdf. bind looks each one up below the root in that order,
 * stops at the first missing id and throws with its resource name. If all five are found, it
 * returns a binding whose public final fields give callers each entry.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogNewPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fileOnThisDevice;

  @NonNull
  public final LinearLayout lnlImgToPdf;

  @NonNull
  public final LinearLayout lnlScanPdf;

  @NonNull
  public final LinearLayout lnlWebToPdf;

  @NonNull
  public final LinearLayout textToPdf;

  private DialogNewPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fileOnThisDevice, @NonNull LinearLayout lnlImgToPdf,
      @NonNull LinearLayout lnlScanPdf, @NonNull LinearLayout lnlWebToPdf,
      @NonNull LinearLayout textToPdf) {
    this.rootView = rootView;
    this.fileOnThisDevice = fileOnThisDevice;
    this.lnlImgToPdf = lnlImgToPdf;
    this.lnlScanPdf = lnlScanPdf;
    this.lnlWebToPdf = lnlWebToPdf;
    this.textToPdf = textToPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned root this layout and not the parent; attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.file_on_this_device;
      // Each entry is typed as LinearLayout, so a view with the right id but another class fails
      // with ClassCastException at its assignment.
      LinearLayout fileOnThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (fileOnThisDevice == null) {
        break missingId;
      }

      id = R.id.lnl_img_to_pdf;
      LinearLayout lnlImgToPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlImgToPdf == null) {
        break missingId;
      }

      id = R.id.lnl_scan_pdf;
      LinearLayout lnlScanPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlScanPdf == null) {
        break missingId;
      }

      id = R.id.lnl_web_to_pdf;
      LinearLayout lnlWebToPdf = ViewBindings.findChildViewById(rootView, id);
      if (lnlWebToPdf == null) {
        break missingId;
      }

      id = R.id.text_to_pdf;
      LinearLayout textToPdf = ViewBindings.findChildViewById(rootView, id);
      if (textToPdf == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded; the root must be a LinearLayout for
      // the cast.
      return new DialogNewPdfBinding((LinearLayout) rootView, fileOnThisDevice, lnlImgToPdf,
          lnlScanPdf, lnlWebToPdf, textToPdf);
    }
    // For example, if lnl_scan_pdf and text_to_pdf are both absent, the first two lookups succeed
    // and the message names lnl_scan_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
