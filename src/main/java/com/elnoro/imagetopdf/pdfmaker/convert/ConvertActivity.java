/*
 * Shows the conversion jobs that ConvertManager publishes as LiveData and lets the user start new
 * ones. The add button opens a bottom sheet with four conversion options. Picking one records
 * convertType and opens SearchActivity; the chosen file comes back as a FilePath posted on
 * EventBus, and onMessageEvent turns it into a Uri and schedules it with the recorded type.
 * Tapping a finished row shows an ad break, then opens the output in the PDF viewer or the office
 * viewer depending on its extension. The row's cancel button either cancels running work or
 * deletes the record from the Room database.
 */
package com.elnoro.imagetopdf.pdfmaker.convert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.WorkInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.convert.room.ConvertDatabase;
import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;
import com.elnoro.imagetopdf.pdfmaker.convert.search.SearchActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertManager;
import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertType;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityConvertBinding;
import com.elnoro.imagetopdf.pdfmaker.model.FilePath;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.OfficeViewerScreenActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConvertActivity extends BaseBindingActivity<ActivityConvertBinding, HomeViewModel> {

    /**
     * Holds the sheet most recently built by showConvertOption so onMessageEvent can close it when
     * a file comes back; stays null until the add button is first pressed.
     */
    BottomSheetDialog mBottomSheetDialog;
    /**
     * These view fields are rebound by initViewDialog to the views of each newly inflated sheet,
     * so they always point at the latest sheet.
     */
    private TextView tvFileName;
    private ImageView itemViewAcFilesHolderIv;
    private CardView cvDocxToPdf;
    private RelativeLayout rllDocxToPdf, rllPdfToDocx, rllExcelToPdf, rllPptToPdf;
    private CardView cvXlsToPdf, cvPptToPdf;
    private CardView cvPdfToDocx;

    FileConvertAdapter fileConvertAdapter;
    private List<ConvertSpec> fileConverts;

    /**
     * Starts as the "FILE_TYPE" extra names it, then set by a bottom-sheet option just before
     * SearchActivity opens, and read when the FilePath event arrives. A picked file is scheduled
     * with the last option chosen, and this is null if neither named one.
     */
    ConvertType convertType;

    /**
     * The callers' "FILE_TYPE" values are the sheet's event names.
     */
    private static ConvertType typeOf(String fileType) {
        // A null or unknown value, such as a missing extra, falls through to the last line and
        // gives null.
        if ("XLS2PDF".equals(fileType)) return ConvertType.XLS_TO_PDF;
        if ("PPT2PDF".equals(fileType)) return ConvertType.PPT_TO_PDF;
        if ("DOC2DOCX".equals(fileType)) return ConvertType.PDF_TO_DOC;
        return "DOCX2PDF".equals(fileType) ? ConvertType.DOC_TO_PDF : null;
    }

    /**
     * Inverse of typeOf: each of the four types maps to the string typeOf reads back, so a type
     * put in by newIntent survives the round trip; any other value gives null, and typeOf(null)
     * gives null again.
     */
    private static String nameOf(ConvertType type) {
        if (type == ConvertType.XLS_TO_PDF) return "XLS2PDF";
        if (type == ConvertType.PPT_TO_PDF) return "PPT2PDF";
        if (type == ConvertType.PDF_TO_DOC) return "DOC2DOCX";
        return type == ConvertType.DOC_TO_PDF ? "DOCX2PDF" : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_convert;
    }

    /**
     * The type travels as its string name under "FILE_TYPE" and is decoded by typeOf in setUpView.
     */
    public static Intent newIntent(Context context, ConvertType convertType, String pickFile) {
        Intent intent = new Intent(context, ConvertActivity.class);
        intent.putExtra("pick_file", pickFile);
        intent.putExtra("FILE_TYPE", nameOf(convertType));
        return intent;
    }


    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setUpView, so FilePath events stop reaching this instance
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so a repeated setUpView call
        // must skip registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        convertType = typeOf(getIntent().getStringExtra("FILE_TYPE"));

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.convert_file));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }

    @Override
    public void setUpData() {
        fileConverts = new ArrayList<>();
        // The adapter starts from the LiveData's current value, which may be null before the first
        // emission; getItemCount treats null as an empty list, and the observer below replaces the
        // list on each change.
        fileConvertAdapter = new FileConvertAdapter(ConvertManager.getInstance().getConvertSpecs().getValue(), new FileConvertAdapter.OnSelectFileListener() {
            @Override
            public void onSelectFileListener(ConvertSpec fileConvert) {
                // Taps on rows in any other state do nothing.
                if (fileConvert.getState() == WorkInfo.State.SUCCEEDED) {
                    File file = new File(fileConvert.getPathConverted());
                    String filePath = file.getAbsolutePath();
                    String fileName = file.getName();
                    // The viewer is started from the ad callback, so it opens only when InterAds
                    // invokes it.
                    InterAds.showAdsBreak(ConvertActivity.this, new Callback() {
                        @Override
                        public void callback() {
                            Uri uri;
                            try {
                                uri = FileProvider.getUriForFile(ConvertActivity.this, getPackageName() + ".provider", file);
                            } catch (Exception e) {
                                e.printStackTrace();
                                uri = Uri.fromFile(file);
                            }
                            intentOnItemClick(uri, filePath, fileName);
                        }
                    });
                }
            }

            @Override
            public void onCancelFileListener(ConvertSpec fileConvert) {
                // cancelWork is called without the spec, so ConvertManager decides which work
                // stops; a row in any other state, including failed or cancelled, is deleted from
                // the database instead.
                if (fileConvert.getState() == WorkInfo.State.RUNNING) {
                    ConvertManager.getInstance().cancelWork();
                } else {
                    ConvertDatabase.getInstance(ConvertActivity.this).convertSpecDao().delete(fileConvert);
                }
            }
        }, this);

        ConvertManager.getInstance().getConvertSpecs().observe(this, new Observer<List<ConvertSpec>>() {
            @Override
            public void onChanged(List<ConvertSpec> convertSpecs) {
                // Each emission replaces the whole adapter list; the empty view shows when the
                // list is null or has no items.
                fileConvertAdapter.setFileList(convertSpecs);
                try {
                    if (convertSpecs != null && convertSpecs.size() > 0) {
                        binding.toDoEmptyView.setVisibility(View.GONE);
                    } else {
                        binding.toDoEmptyView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.rcvFileConvert.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvFileConvert.setAdapter(fileConvertAdapter);

        binding.btnAddFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConvertOption();
            }
        });

    }

    /**
     * Each press inflates a new view and a new dialog, replacing mBottomSheetDialog, and
     * initViewDialog rebinds the option fields to that view.
     */
    private void showConvertOption() {
        View view = getLayoutInflater().inflate(R.layout.convert_type, null);
        mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(view);

        initViewDialog(view);
        mBottomSheetDialog.show();
    }


    private void intentOnItemClick(Uri uri, String pathFile, String fileName) {
        // The suffix check is case-sensitive, so "report.PDF" goes to the office viewer; that
        // viewer gets the raw path string, not the Uri, under its URI key.
        if (pathFile.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(uri, pathFile);
        } else {
            Intent intent = new Intent(this, OfficeViewerScreenActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, a viewer already on the back stack is brought forward
            // and the activities above it are closed, instead of a second viewer being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("KEY_SELECTED_FILE_URI", pathFile);
            intent.putExtra("KEY_SELECTED_FILE_NAME", fileName);
            startActivity(intent);
        }
    }

    /**
     * Passes the Uri as the intent data with read and write grants, plus the raw path as
     * "filePath"; any failure to start the viewer is logged and swallowed, so nothing appears on
     * screen.
     */
    public void openFile(Uri uri, String pathFile) {
        try {
            Intent intent = new Intent(this, PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("filePath", pathFile);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored: the up arrow goes back, and every item returns true.
        super.onOptionsItemSelected(item);

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }
    /**
     * Last Uri built by onMessageEvent; the row-tap path uses its own local Uri instead.
     */
    Uri uri;
    /**
     * MAIN delivery runs this on the UI thread whatever thread posted the event, so dismissing the
     * dialog and showing the Toast are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilePath file) {
        File f = new File(file.getFilePath());
        try {
            // The sheet may never have been created or may already be closed, and dismissing while
            // the activity finishes is avoided.
            if (mBottomSheetDialog != null && !isFinishing() && mBottomSheetDialog.isShowing()) {
                mBottomSheetDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isFile is false for a missing path or a directory, which gets the "not supported" toast
        // and nothing is scheduled.
        if (f.isFile()) {
            try {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", f);
            } catch (Exception e) {
                e.printStackTrace();
                uri = Uri.fromFile(f);
            }

            if (uri != null) {
                // Only the bare name is passed as the display name, e.g.
                // ".../Download/report.docx" gives "report.docx".
                ConvertManager.getInstance().scheduleConvertSpec(uri, convertType, f.getName());
            }

        } else {
            Toast.makeText(this, getResources().getString(R.string.file_not_support), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Looks up the sheet's views and gives each of the four option rows a listener; the sheet
     * stays open after a row is tapped until a FilePath event closes it.
     */
    private void initViewDialog(View hotItem) {
        rllDocxToPdf = hotItem.findViewById(R.id.rll_docx_to_pdf);
        cvDocxToPdf = hotItem.findViewById(R.id.cv_docx_to_pdf);
        itemViewAcFilesHolderIv = hotItem.findViewById(R.id.itemView_acFilesHolder_Iv);
        tvFileName = hotItem.findViewById(R.id.tv_file_name);
        rllPdfToDocx = hotItem.findViewById(R.id.rll_pdf_to_docx);
        cvPdfToDocx = hotItem.findViewById(R.id.cv_pdf_to_docx);
        rllExcelToPdf = hotItem.findViewById(R.id.rll_excel_to_pdf);
        cvXlsToPdf = hotItem.findViewById(R.id.cv_xls_to_pdf);
        rllPptToPdf = hotItem.findViewById(R.id.rll_ppt_to_pdf);
        cvPptToPdf = hotItem.findViewById(R.id.cv_ppt_to_pdf);


        // Every option listener follows the same order: log the event, set convertType, then open
        // SearchActivity. The type is set before launching so the file that comes back is
        // scheduled under it, and the event names are the strings typeOf decodes.
        rllDocxToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("DOCX2PDF");
                convertType = ConvertType.DOC_TO_PDF;
                startActivity(SearchActivity.newIntent(ConvertActivity.this, convertType));
            }
        });

        rllExcelToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("XLS2PDF");
                convertType = ConvertType.XLS_TO_PDF;
                startActivity(SearchActivity.newIntent(ConvertActivity.this, convertType));
            }
        });

        rllPptToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("PPT2PDF");
                convertType = ConvertType.PPT_TO_PDF;
                startActivity(SearchActivity.newIntent(ConvertActivity.this, convertType));
            }
        });
        rllPdfToDocx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("DOC2DOCX");
                convertType = ConvertType.PDF_TO_DOC;
                startActivity(SearchActivity.newIntent(ConvertActivity.this, convertType));
            }
        });
    }

}
