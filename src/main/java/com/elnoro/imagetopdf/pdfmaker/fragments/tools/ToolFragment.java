/*
 * Shows the tools screen inside MainActivity and turns each tool button into a navigation. Every
 * tool click first goes through InterAds.showAdsBreak, and the destination is opened only inside
 * its callback. From there the click opens one of three screens: PDFMakerActivity with an
 * "ActivityAction" extra, SinglePDFPickerActivity with a boolean extra named after the tool, or
 * ConvertActivity with a "FILE_TYPE" extra. The host activity stored in onAttach is shared by all
 * handlers as context and ad host.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.convert.ConvertActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.SharedPrefUtilsAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentToolsBinding;
import com.elnoro.imagetopdf.pdfmaker.filePicker.view.SinglePDFPickerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class ToolFragment extends BaseBindingFragment<FragmentToolsBinding, ToolViewModel> {

    MainActivity mHomeActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast ties this fragment to MainActivity; attaching it to any other activity throws
        // ClassCastException.
        mHomeActivity = (MainActivity) context;
    }

    @Override
    protected Class<ToolViewModel> getViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The back icon hands off to the host activity's own back handling.
        binding.imgBack.setOnClickListener(v -> {
            mHomeActivity.onBackPressed();
        });
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView);

        binding.imgPremium.setOnClickListener(v -> {
            // The premium button only shows a toast.
            Toast.makeText(mHomeActivity, "Premium", Toast.LENGTH_SHORT).show();
        });

        App.isPro();
        SharedPrefUtilsAds.getBooleanData(App.getMyApp(), "is_remove_ads");
        SharedPrefUtilsAds.getBooleanData(App.getMyApp(), "is_unlock_tool");
    }

    @Override
    protected void initData() {
        // This event is tracked inside the ad callback, so it is recorded only after the ad break
        // hands control back. Most other buttons track on the click itself.
        binding.btnImageToPdf.setOnClickListener(v -> {
            InterAds.showAdsBreak(mHomeActivity, () -> {
                App.trackingEvent("btnImageToPdf");
                // StartMergeActivity also tracks its action, so this path records two events:
                // "btnImageToPdf" and "CloudFileSearch".
                StartMergeActivity("CloudFileSearch");
            });
        });
        binding.btnWebToPdf.setOnClickListener(v -> {
            App.trackingEvent("btnWebToPdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    StartMergeActivity("HtmlActivity");
                }
            });
        });
        binding.btnTextToPdf.setOnClickListener(v -> {
            InterAds.showAdsBreak(mHomeActivity, () -> {
                App.trackingEvent("btnTextToPdf");
                StartMergeActivity("TextToPDFActivity");
            });
        });

        // Merge uses the "FileSearch" action without the single_file flag, so PDFMakerActivity is
        // not told to limit picking to one file.
        binding.btnMergePdf.setOnClickListener(v -> {
            App.trackingEvent("btnMergePdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    StartMergeActivity("FileSearch");
                }
            });
        });

        // Split and edit both go through StartPickSingleFile with "FileSearch", so
        // PDFMakerActivity receives identical extras for the two buttons.
        binding.btnSplitPdf.setOnClickListener(v -> {
            App.trackingEvent("btnSplitPdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    StartPickSingleFile("FileSearch");
                }
            });
        });

        binding.btnEditPdf.setOnClickListener(v -> {
            App.trackingEvent("btnEditPdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    StartPickSingleFile("FileSearch");
                }
            });
        });

        // The string passed to performFileSearch becomes the extra key, so this opens the picker
        // with sign_pdf=true.
        binding.btnSignPdf.setOnClickListener(v -> {
            App.trackingEvent("btnSignPdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    performFileSearch("sign_pdf");
                }
            });
        });

        binding.btnPrintPdf.setOnClickListener(v -> {
            App.trackingEvent("btnPrintPdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    performFileSearch("print_pdf");
                }
            });
        });

        binding.btnLockPdf.setOnClickListener(v -> {
            App.trackingEvent("btnLockPdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    performFileSearch("lock_pdf");
                }
            });
        });

        binding.btnUnlockPdf.setOnClickListener(v -> {
            App.trackingEvent("btnUnlockPdf");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    performFileSearch("unlock_pdf");
                }
            });
        });

        binding.btnAddWatermark.setOnClickListener(v -> {
            App.trackingEvent("btnAddWatermark");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    performFileSearch("water_mark");
                }
            });
        });

        binding.btnPdfToImg.setOnClickListener(v -> {
            App.trackingEvent("btnPdfToImg");
            InterAds.showAdsBreak(mHomeActivity, new Callback() {
                @Override
                public void callback() {
                    performFileSearch("pdf_2_image");
                }
            });
        });


        // Office conversions skip the picker and open ConvertActivity directly; FILE_TYPE is
        // "DOCX2PDF", "XLS2PDF" or "PPT2PDF".
        binding.btnDocxToPdf.setOnClickListener(v -> {
            App.trackingEvent("btnDocxToPdf");
            InterAds.showAdsBreak(mHomeActivity, () -> {
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time the ad callback runs.
                Intent intent = new Intent(requireContext(), ConvertActivity.class);
                intent.putExtra("FILE_TYPE", "DOCX2PDF");
                startActivity(intent);
            });
        });
        binding.btnExcelToPdf.setOnClickListener(v -> {
            App.trackingEvent("btnExcelToPdf");
            InterAds.showAdsBreak(mHomeActivity, () -> {
                Intent intent = new Intent(requireContext(), ConvertActivity.class);
                intent.putExtra("FILE_TYPE", "XLS2PDF");
                startActivity(intent);
            });
        });
        binding.btnPptToPdf.setOnClickListener(v -> {
            App.trackingEvent("btnPptToPdf");
            InterAds.showAdsBreak(mHomeActivity, () -> {
                Intent intent = new Intent(requireContext(), ConvertActivity.class);
                intent.putExtra("FILE_TYPE", "PPT2PDF");
                startActivity(intent);
            });
        });
    }

    /**
     * Tracks the action and then starts PDFMakerActivity with it as "ActivityAction"; for example,
     * "HtmlActivity" for the web tool.
     */
    public void StartMergeActivity(String action) {
        App.trackingEvent(action);
        Intent intent = new Intent(mHomeActivity, PDFMakerActivity.class);
        intent.putExtra("ActivityAction", action);
        startActivity(intent);
    }

    /**
     * Same target as StartMergeActivity, but it adds single_file=true and does not track the
     * action.
     */
    public void StartPickSingleFile(String action) {
        Intent intent = new Intent(mHomeActivity, PDFMakerActivity.class);
        intent.putExtra("ActivityAction", action);
        intent.putExtra("single_file", true);
        startActivity(intent);
    }


    /**
     * Records a generic PICK_FILE event; the picker then reads which tool was chosen from the
     * boolean extra keyed by action.
     */
    public void performFileSearch(String action) {
        App.trackingEvent("PICK_FILE");
        Intent intent = new Intent(mHomeActivity, SinglePDFPickerActivity.class);
        intent.putExtra(action, true);
        startActivity(intent);

    }

}
