/*
 * Holds typed references to the views of the convert_type layout: a LinearLayout root with four
 * CardViews, four RelativeLayouts, an ImageView and a TextView. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every required id in turn and builds the instance through the private
 * constructor. All ten view fields are final, so reading them later does no further lookups and
 * always returns the views found at bind time.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class ConvertTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvDocxToPdf;

    @NonNull
    public final CardView cvPdfToDocx;

    @NonNull
    public final CardView cvPptToPdf;

    @NonNull
    public final CardView cvXlsToPdf;

    @NonNull
    public final ImageView itemViewAcFilesHolderIv;

    @NonNull
    public final RelativeLayout rllDocxToPdf;

    @NonNull
    public final RelativeLayout rllExcelToPdf;

    @NonNull
    public final RelativeLayout rllPdfToDocx;

    @NonNull
    public final RelativeLayout rllPptToPdf;

    @NonNull
    public final TextView tvFileName;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before this call.
     */
    private ConvertTypeBinding(@NonNull LinearLayout rootView, @NonNull CardView cvDocxToPdf,
            @NonNull CardView cvPdfToDocx, @NonNull CardView cvPptToPdf,
            @NonNull CardView cvXlsToPdf, @NonNull ImageView itemViewAcFilesHolderIv,
            @NonNull RelativeLayout rllDocxToPdf, @NonNull RelativeLayout rllExcelToPdf,
            @NonNull RelativeLayout rllPdfToDocx, @NonNull RelativeLayout rllPptToPdf,
            @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.cvDocxToPdf = cvDocxToPdf;
        this.cvPdfToDocx = cvPdfToDocx;
        this.cvPptToPdf = cvPptToPdf;
        this.cvXlsToPdf = cvXlsToPdf;
        this.itemViewAcFilesHolderIv = itemViewAcFilesHolderIv;
        this.rllDocxToPdf = rllDocxToPdf;
        this.rllExcelToPdf = rllExcelToPdf;
        this.rllPdfToDocx = rllPdfToDocx;
        this.rllPptToPdf = rllPptToPdf;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConvertTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes from the XML are not applied
        // and the view stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConvertTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which is what bind needs. The parent still supplies layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.convert_type, parent, false);
        // When attachToParent is true with a null parent, addView throws NullPointerException, so
        // callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConvertTypeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives a break and
        // names the view that was not found.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first absent view. If several are
            // missing, only the first one's id reaches the error message.
            id = R.id.cv_docx_to_pdf;
            CardView cvDocxToPdf = ViewBindings.findChildViewById(rootView, id);
            if (cvDocxToPdf == null) {
                break missingId;
            }

            id = R.id.cv_pdf_to_docx;
            CardView cvPdfToDocx = ViewBindings.findChildViewById(rootView, id);
            if (cvPdfToDocx == null) {
                break missingId;
            }

            id = R.id.cv_ppt_to_pdf;
            CardView cvPptToPdf = ViewBindings.findChildViewById(rootView, id);
            if (cvPptToPdf == null) {
                break missingId;
            }

            id = R.id.cv_xls_to_pdf;
            CardView cvXlsToPdf = ViewBindings.findChildViewById(rootView, id);
            if (cvXlsToPdf == null) {
                break missingId;
            }

            id = R.id.itemView_acFilesHolder_Iv;
            ImageView itemViewAcFilesHolderIv = ViewBindings.findChildViewById(rootView, id);
            if (itemViewAcFilesHolderIv == null) {
                break missingId;
            }

            id = R.id.rll_docx_to_pdf;
            RelativeLayout rllDocxToPdf = ViewBindings.findChildViewById(rootView, id);
            if (rllDocxToPdf == null) {
                break missingId;
            }

            id = R.id.rll_excel_to_pdf;
            RelativeLayout rllExcelToPdf = ViewBindings.findChildViewById(rootView, id);
            if (rllExcelToPdf == null) {
                break missingId;
            }

            id = R.id.rll_pdf_to_docx;
            RelativeLayout rllPdfToDocx = ViewBindings.findChildViewById(rootView, id);
            if (rllPdfToDocx == null) {
                break missingId;
            }

            id = R.id.rll_ppt_to_pdf;
            RelativeLayout rllPptToPdf = ViewBindings.findChildViewById(rootView, id);
            if (rllPptToPdf == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout. Any other root type fails here with
            // ClassCastException, even after all ten lookups have succeeded.
            return new ConvertTypeBinding((LinearLayout) rootView, cvDocxToPdf, cvPdfToDocx,
                    cvPptToPdf, cvXlsToPdf, itemViewAcFilesHolderIv, rllDocxToPdf, rllExcelToPdf,
                    rllPdfToDocx, rllPptToPdf, tvFileName);
        }
        // The message carries the full resource name, for example
        // "com.elnoro.imagetopdf.pdfmaker:id/tv_file_name" when that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so any caller of
        // bind either gets a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
