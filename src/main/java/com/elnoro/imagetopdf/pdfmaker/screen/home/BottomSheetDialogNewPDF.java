/*
 * A bottom sheet with five entries, each bound to one method of IOnMenuCratePDFClick. Every tap
 * goes through pick, which dismisses the sheet first and then runs the matching callback only when
 * a listener has been set, so setOnMenuCratePDFClick belongs before the sheet is shown.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elnoro.imagetopdf.pdfmaker.databinding.DialogNewPdfBinding;

/**
 * The "new PDF" sheet: one entry per way of making a PDF. A tap closes the sheet and tells the
 * listener which one was picked.
 */
public class BottomSheetDialogNewPDF extends BottomSheetDialogFragment {
    private IOnMenuCratePDFClick onMenuCratePDFClick;

    public void setOnMenuCratePDFClick(IOnMenuCratePDFClick onMenuCratePDFClick) {
        this.onMenuCratePDFClick = onMenuCratePDFClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogNewPdfBinding binding = DialogNewPdfBinding.inflate(inflater, container, false);
        binding.lnlImgToPdf.setOnClickListener(v -> pick(() -> onMenuCratePDFClick.onImageToPDF()));
        binding.lnlScanPdf.setOnClickListener(v -> pick(() -> onMenuCratePDFClick.onScanToPDF()));
        binding.fileOnThisDevice.setOnClickListener(v -> pick(() -> onMenuCratePDFClick.onFileToPDF()));
        binding.textToPdf.setOnClickListener(v -> pick(() -> onMenuCratePDFClick.onTextToPDF()));
        binding.lnlWebToPdf.setOnClickListener(v -> pick(() -> onMenuCratePDFClick.onWebToPDF()));
        return binding.getRoot();
    }

    /**
     * The choice lambda reads the listener field only when it runs, so a tap with no listener set
     * just closes the sheet.
     */
    private void pick(Runnable choice) {
        dismiss();
        if (onMenuCratePDFClick != null) {
            choice.run();
        }
    }

    public interface IOnMenuCratePDFClick {
        void onImageToPDF();

        void onScanToPDF();

        void onFileToPDF();

        void onTextToPDF();

        void onWebToPDF();
    }
}
