/*
 * A bottom-sheet menu of PDF actions for one file, whose path arrives as the "file_path" fragment
 * argument. onCreateDialog makes the sheet open fully expanded, onCreateView inflates the menu
 * layout, and onViewCreated looks up the rows through initView and then attaches their click
 * handlers. Seven rows each log a tracking event, start an activity carrying the same path in the
 * "file_path" extra, and dismiss the sheet. The organize-page row instead calls the host-supplied
 * callback, if one was set, before dismissing.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.deishelon.roundedbottomsheet.RoundedBottomSheetDialogFragment;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.pagetoimage.PageToImageActivity;
import com.elnoro.imagetopdf.pdfmaker.passwordprotect.PasswordProtectActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.removepassword.RemovePasswordActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;
import com.elnoro.imagetopdf.pdfmaker.textwatermark.TextWatermarkActivity;

public class BottomSheetDialogEditPDF extends RoundedBottomSheetDialogFragment {
    private RelativeLayout lnlEditPdf;
    private RelativeLayout lnlSignPdf;
    private RelativeLayout lnlLockPDF;
    private LinearLayout lnlSplitPdf;
    private LinearLayout lnlOrganizePage;
    private RelativeLayout lnlUnlockPdf;
    private RelativeLayout lnlAddWatermark;
    private RelativeLayout lnlPdfToImage;
    /**
     * Host callback for the organize-page row. It stays null until setOnMenuCratePDFClick is
     * called, and while null that row only logs and dismisses.
     */
    private IOnMenuCratePDFClick iOnMenuCratePDFClick;

    public void setOnMenuCratePDFClick(IOnMenuCratePDFClick iOnMenuCratePDFClick) {
        this.iOnMenuCratePDFClick = iOnMenuCratePDFClick;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDialog = super.onCreateDialog(savedInstanceState);
        // The sheet container is looked up inside the show listener, so the dialog has already
        // been shown when its behavior is forced to STATE_EXPANDED rather than opening at the
        // collapsed peek height.
        mDialog.setOnShowListener(dialog -> {
            // design_bottom_sheet is the Material library's own id for the sheet container, which
            // is why the Material R is imported here and the app's R is written out in full
            // elsewhere.
            FrameLayout bottomSheet = mDialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.elnoro.imagetopdf.pdfmaker.R.layout.dialog_edit_pdf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is used without a check, so the fragment must be created with an
        // arguments Bundle. If the "file_path" key is absent, null is forwarded as the extra to
        // every launched activity.
        String filePath = getArguments().getString("file_path");
        // initView must run before any listener is attached, because the row fields stay null
        // until it assigns them.
        initView(view);
        lnlEditPdf.setOnClickListener(view1 -> {
            App.trackingEvent("edit_pdf2");
            Intent intent = new Intent(requireContext(), PDFMakerActivity.class);
            intent.putExtra("file_path", filePath);
            startActivity(intent);
            // The sheet is dismissed after startActivity, so requireContext() is still valid when
            // the Intent is built.
            dismiss();
        });

        // Split opens the same PDFMakerActivity with the same extra as edit. The two rows differ
        // only in the tracking event they log.
        lnlSplitPdf.setOnClickListener(view1 -> {
            App.trackingEvent("split_pdf2");
            Intent intent = new Intent(requireContext(), PDFMakerActivity.class);
            intent.putExtra("file_path", filePath);
            startActivity(intent);
            dismiss();
        });

        lnlSignPdf.setOnClickListener(view1 -> {
            App.trackingEvent("sign_pdf2");
            Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
            intent.putExtra("file_path", filePath);
            startActivity(intent);
            dismiss();
        });

        lnlLockPDF.setOnClickListener(view1 -> {
            App.trackingEvent("lock_pdf2");
            Intent intent = new Intent(requireContext(), PasswordProtectActivity.class);
            intent.putExtra("file_path", filePath);
            startActivity(intent);
            dismiss();
        });

        lnlUnlockPdf.setOnClickListener(view1 -> {
            App.trackingEvent("unlock_pdf2");
            Intent intent = new Intent(requireContext(), RemovePasswordActivity.class);
            intent.putExtra("file_path", filePath);
            startActivity(intent);
            dismiss();
        });

        lnlAddWatermark.setOnClickListener(view1 -> {
            App.trackingEvent("watermark_pdf2");
            Intent intent = new Intent(requireContext(), TextWatermarkActivity.class);
            intent.putExtra("file_path", filePath);
            startActivity(intent);
            dismiss();
        });

        lnlPdfToImage.setOnClickListener(view1 -> {
            App.trackingEvent("pdf_2_image2");
            Intent intent = new Intent(requireContext(), PageToImageActivity.class);
            intent.putExtra("file_path", filePath);
            startActivity(intent);
            dismiss();
        });

        // Unlike the other rows, organize starts no activity and passes no path. The host decides
        // what happens through the callback.
        lnlOrganizePage.setOnClickListener(view1 -> {
            App.trackingEvent("organize_pdf2");

            if (iOnMenuCratePDFClick != null) {
                iOnMenuCratePDFClick.onOrganizePage();
            }
            dismiss();
        });


    }

    /**
     * Each lookup is assigned to a field typed as RelativeLayout or LinearLayout. A view of
     * another type under that id in dialog_edit_pdf fails the cast at runtime.
     */
    private void initView(View view) {
        lnlEditPdf = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_edit_pdf);
        lnlSignPdf = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_sign_pdf);
        lnlOrganizePage = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_organize_page);
        lnlAddWatermark = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_add_watermark);
        lnlPdfToImage = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_pdf_to_image);
        lnlSplitPdf = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_split_pdf);
        lnlLockPDF = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_lock_pdf);
        lnlUnlockPdf = view.findViewById(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_unlock_pdf);
    }

    public interface IOnMenuCratePDFClick {
        void onOrganizePage();
    }

}
