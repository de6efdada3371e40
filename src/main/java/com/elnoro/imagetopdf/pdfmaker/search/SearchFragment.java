/*
 * Lists the files that AllFileViewModel finds in a RecyclerView, filters the list by the text
 * typed in the search box, opens a tapped file in a PDF or office viewer after an interstitial ad,
 * and offers per-file actions in a bottom sheet. initData reads the "file_type" argument, sets the
 * view model's pick type, starts loadPdfFile and observes one of the view model's two LiveData
 * lists, which feeds the adapter. onMenuClicked stores the chosen holder and position in fields
 * that the rename dialog reads later, and the copy action keeps selectedFile until the folder
 * picker returns. When isConvertFile is set from the argument, opening a file also finishes the
 * host activity.
 */
package com.elnoro.imagetopdf.pdfmaker.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.PDFEditor.PDFEditorActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.FileUtils;
import com.elnoro.imagetopdf.pdfmaker.adapters.AdapterFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.adapters.WrapContentLinearLayoutManager;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentSearchFilePdfBinding;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.interfaces.OnRecyclerItemClickLister;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.OfficeViewerScreenActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity must be a SearchActivity because onAttach casts the context to it. The
 * fragment also acts as the adapter's click listener, so every row event arrives in the onItem and
 * onMenu methods below.
 */
public class SearchFragment extends BaseBindingFragment<FragmentSearchFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {

    /**
     * Set in onAttach(Context). The grant button uses it to ask the host for storage permission.
     */
    private SearchActivity homeActivity;
    private AdapterFilesHolder mAdapterFilesHolder;
    /**
     * Holds the latest search text so that the search icon's click handler can tell whether there
     * is anything to clear.
     */
    private String textSearch = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A plain cast, so attaching to any other activity type throws ClassCastException here.
        homeActivity = (SearchActivity) context;
    }

    @Override
    protected Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_file_pdf;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The permission panel starts visible only when storage access is missing. onResume and
        // the list observers hide it again once access exists.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        }

        binding.btnGrant.setOnClickListener(v -> {
            if (homeActivity != null) {
                homeActivity.checkStoragePermission();
            }
        });

        // Reacts to the result of a permission request. A grant shows the loading bar until a list
        // arrives, and a denial shows the panel again with a snackbar that offers another request.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean grantPermission) {
                if (grantPermission) {
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    binding.lnlPermission.setVisibility(View.GONE);
                } else {
                    binding.lnlPermission.setVisibility(View.VISIBLE);
                    showPermissionDeniedSnackBar(binding.lnlPermission);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the panel when the user comes back from settings with permission granted. It never
        // shows the panel here, so a revoked permission is left to initView.
        if (hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.GONE);
        }

    }


    /**
     * The list last delivered by the observed LiveData, handed to the adapter on each change.
     */
    private List<ModelFilesHolder> mModelFilesHolders;

    @Override
    protected void initData() {

        mModelFilesHolders = new ArrayList<>();
        // Builds the adapter before any observer fires, from whatever getListFilesAllFile holds at
        // this moment, which may still be empty or null before loading finishes.
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));

        Bundle bundle = getArguments();

        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFilesAllFile().getValue(), true, requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);


        // Starts loading. Results come back through the LiveData observed below, and the
        // swipe-to-refresh handler calls this again.
        viewModel.loadPdfFile();

        // The default is ALL_FILE when there are no arguments or the "file_type" key is missing. A
        // value that matches none of the three types leaves isConvertFile false and sets no pick
        // type.
        String file_type = AllFileViewModel.PICK_FILE_TYPE.ALL_FILE.toString();
        if (bundle != null) {
            file_type = bundle.getString("file_type", AllFileViewModel.PICK_FILE_TYPE.ALL_FILE.toString());
        }

        // Both non-PDF modes observe getListFilesAllFile below. ALL_FILE_WITHOUT_PDF also marks
        // the screen as a conversion picker, so opening a file finishes this activity.
        if (file_type.equals(AllFileViewModel.PICK_FILE_TYPE.ALL_FILE_WITHOUT_PDF.toString())) {
            isConvertFile = true;
            viewModel.setPickFileType(AllFileViewModel.PICK_FILE_TYPE.ALL_FILE_WITHOUT_PDF);
        } else if (file_type.equals(AllFileViewModel.PICK_FILE_TYPE.ALL_FILE.toString())) {
            isConvertFile = false;
            viewModel.setPickFileType(AllFileViewModel.PICK_FILE_TYPE.ALL_FILE);
        }

        // ALL_PDF is the only mode that observes getListFiles instead of getListFilesAllFile. It
        // also sets isConvertFile, so a chosen file is opened and the host activity is finished.
        if (file_type.equals(AllFileViewModel.PICK_FILE_TYPE.ALL_PDF.toString())) {
            isConvertFile = true;
            viewModel.getListFiles().observe(this, new Observer<List<ModelFilesHolder>>() {
                @Override
                public void onChanged(List<ModelFilesHolder> modelFilesHolders) {

                    // Receiving a list implies loading ran, so the permission panel is hidden if
                    // access is now granted.
                    if (hasStoragePermission()) {
                        binding.lnlPermission.setVisibility(View.GONE);
                    }
                    // Stops the swipe-refresh spinner that a pull-to-refresh may have started.
                    binding.swiperefresh.setRefreshing(false);
                    mModelFilesHolders = modelFilesHolders;
                    // The empty view is shown only when permission exists, so a missing permission
                    // shows the permission panel rather than an empty message.
                    if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                        binding.toDoEmptyView.setVisibility(View.GONE);
                    } else {
                        if (hasStoragePermission()) {
                            binding.toDoEmptyView.setVisibility(View.VISIBLE);
                        }
                    }


                    // The data is set at once, but notifyDataSetChanged is posted to the
                    // RecyclerView's message queue. The redraw then runs after the current frame
                    // instead of during a layout pass.
                    mAdapterFilesHolder.setData(mModelFilesHolders);
                    binding.rcvFile.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapterFilesHolder.notifyDataSetChanged();
                        }
                    });
                    binding.loadingBar.setVisibility(View.GONE);

                }
            });

        } else {
            // Same handling as the ALL_PDF branch, but bound to the all-files list.
            viewModel.getListFilesAllFile().observe(this, new Observer<List<ModelFilesHolder>>() {
                @Override
                public void onChanged(List<ModelFilesHolder> modelFilesHolders) {

                    if (hasStoragePermission()) {
                        binding.lnlPermission.setVisibility(View.GONE);
                    }
                    binding.swiperefresh.setRefreshing(false);
                    mModelFilesHolders = modelFilesHolders;
                    if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                        binding.toDoEmptyView.setVisibility(View.GONE);
                    } else {
                        if (hasStoragePermission()) {
                            binding.toDoEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    mAdapterFilesHolder.setData(mModelFilesHolders);
                    binding.rcvFile.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapterFilesHolder.notifyDataSetChanged();
                        }
                    });
                    binding.loadingBar.setVisibility(View.GONE);

                }
            });
        }

        // The listener is registered after the observers, but before any row can be tapped.
        mAdapterFilesHolder.setOnItemClickListener(this);


        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadPdfFile();
            }
        });

        // Only afterTextChanged does work. Each edit stores the text, runs the adapter's filter
        // with it, and switches the icon between a close glyph for non-empty text and a search
        // glyph for empty text.
        binding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                textSearch = s.toString();
                // The null check guards adapters that return no Filter. Without it the call would
                // throw a NullPointerException.
                if (mAdapterFilesHolder.getFilter() != null) {
                    mAdapterFilesHolder.getFilter().filter(s);
                }

                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_close_24));
                } else {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Tapping the icon clears the box only while a query exists. The resulting empty text runs
        // afterTextChanged again, which restores the search icon and refilters with an empty
        // query.
        binding.ivSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(textSearch)) {
                    binding.etSearch.setText("");
                }
            }
        });

    }

    /**
     * Set in initData from the "file_type" argument. When true, opening a file passes
     * "is_convert_file" and finishes the host activity.
     */
    private boolean isConvertFile = false;

    @Override
    public void onItemClicked(int pos, ModelFilesHolder modelFilesHolder) {
        Log.e("xxx", "onItemClicked: " + pos);
        Log.e("xxx", "onItemClicked: " + isConvertFile);
        // A holder whose path no longer points to a regular file is ignored before any ad is
        // shown.
        File file = new File(modelFilesHolder.getFileUri());
        if (!file.isFile()) return;
        // The file is opened only from the ad callback. The path is checked again there because
        // the file may change while the ad is on screen.
        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {
                File file = new File(modelFilesHolder.getFileUri());
                String filePath = file.getAbsolutePath();
                String fileName = file.getName();

                if (file.isFile()) {
                    Uri uri = null;
                    try {
                        // Prefers a content Uri from the FileProvider whose authority is the
                        // package name plus ".provider". If that fails, for example because the
                        // path is outside the provider's configured roots, it falls back to a
                        // plain file Uri.
                        uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uri = Uri.fromFile(file);
                    }
                    intentOnItemClick(uri, filePath, fileName);
                }
            }
        });
    }

    /**
     * Files are routed by extension. A path ending in ".pdf" goes to the PDF viewer, and every
     * other path goes to OfficeViewerScreenActivity with its path and name as extras.
     */
    private void intentOnItemClick(Uri uri, String filePath, String fileName) {
        if (filePath.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(uri, filePath);
        } else {
            Intent intent = new Intent(requireContext(), OfficeViewerScreenActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing viewer at the top of the task instead
            // of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("KEY_SELECTED_FILE_URI", filePath);
            intent.putExtra("KEY_SELECTED_FILE_NAME", fileName);
            // In conversion mode this screen is a picker, so the host activity is finished after
            // the viewer starts and back does not return here.
            if (isConvertFile) {
                intent.putExtra("is_convert_file", true);
                startActivity(intent);
                requireActivity().finish();
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * Starts PDFViewerActivity with the Uri as data, the raw path as the "filePath" extra, and
     * read and write grants so the viewer can use a content Uri. Any exception while starting it
     * is only printed.
     */
    public void openFile(Uri uri, String filePath) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("filePath", filePath);
            if (isConvertFile) {
                intent.putExtra("is_convert_file", true);
                startActivity(intent);
                requireActivity().finish();
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long clicks are only logged. The share, checkbox, delete and rename row callbacks below are
     * empty, because those actions run from the bottom sheet.
     */
    @Override
    public void onItemLongClicked(int pos) {
        Log.e("xxx", "onItemLongClicked: " + pos);
    }

    @Override
    public void onItemShareClicked(int pos) {

    }

    @Override
    public void onItemCheckBoxClicked(View view, int pos) {

    }

    @Override
    public void onItemDeleteClicked(int pos) {

    }


    @Override
    public void onItemRenameClicked(int pos) {

    }

    /**
     * Non-null only while the sheet is showing. The dismiss listener clears it, and the action
     * handlers and onActivityResult check it before dismissing.
     */
    private BottomSheetDialog mBottomSheetDialog;

    @Override
    public void onMenuClicked(int pos, ModelFilesHolder modelFilesHolder) {
        // Stores the holder and position so that the rename dialog, opened later from the sheet,
        // renames this holder and refreshes this row.
        position_selected = pos;
        file = modelFilesHolder;
        showBottomSheetDialog(modelFilesHolder, pos);
    }

    private ModelFilesHolder file;
    private int position_selected;

    /**
     * Builds a details sheet for one file, showing an icon chosen by extension, the last-modified
     * date, the name and the size, plus actions for email, share, rename, delete, copy, rearrange
     * and sign. A holder whose path is not a regular file opens nothing.
     */
    private void showBottomSheetDialog(ModelFilesHolder currentFile, int pos) {
        File file = new File(currentFile.getFileUri());
        if (!file.isFile()) return;
        View view = this.getLayoutInflater().inflate(R.layout.sheet_list, null);
        TextView tv_date, tv_file_name, tv_file_size;
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);

        // getDateModify is read as epoch milliseconds and formatted as day, abbreviated month name
        // and four-digit year in the default locale.
        Date date = new Date(currentFile.getDateModify());
        String strDate = "dd MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(strDate);
        String lastModify = sdf.format(date);

        ImageView imageView = view.findViewById(R.id.itemView_acFilesHolder_Iv);
        // Only a path ending in ".pdf" sets this flag to 1. Any other extension, including ones
        // with no matching icon, leaves it at 0, and the rearrange and sign actions are then
        // hidden below.
        int fileTypeSearh = 0;
        if (file.getAbsolutePath().endsWith(".pdf")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
            fileTypeSearh = 1;
        } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath()
                .endsWith(".doc")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
        } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath()
                .endsWith(".pptx")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
        } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath()
                .endsWith(".xlsx")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
        }
        tv_date = view.findViewById(R.id.tv_date);
        tv_file_name = view.findViewById(R.id.tv_file_name);
        tv_file_size = view.findViewById(R.id.tv_file_size);
        tv_date.setText(
                String.format("%s%s", getResources().getString(R.string.last_moified),
                        " " + lastModify));
        tv_file_name.setText(currentFile.getFileName());
        tv_file_size.setText(FileUtils.getFileSize(new File(currentFile.getFileUri())));

        // Email sends the file as EXTRA_STREAM through a chooser, using the same
        // FileProvider-or-file Uri fallback as opening a file.
        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri uri = null;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(shareIntent, "Send via Email..."));
            }
        });
        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri uri = null;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                Intent shareIntent; // building an implicit intent
                // ShareCompat builds the ACTION_SEND intent. Its MIME type is then replaced with
                // the one MimeTypeMap gives for the extension, for example "pdf" gives
                // application/pdf, and a read grant is added for the content Uri.
                ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(requireActivity()).setStream(uri);
                shareIntent = builder.getIntent();
                shareIntent.setData(uri);
                shareIntent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getAbsolutePath())));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The share starts only if some app can handle it. Otherwise the tap does nothing.
                if (shareIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(shareIntent);
                }
            }
        });

        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // The rename dialog works on the holder saved by onMenuClicked, not on this File.
                showCustomRenameDialog(file);
            }
        });
        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }


                // pos is the adapter position captured when the menu was opened. It is used to
                // remove the row after a successful delete.
                showCustomDeleteDialog(file, pos);
            }
        });

        // The sheet stays open while the system folder picker runs. onActivityResult dismisses it
        // after the copy.
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                // Set after launching the picker. This still happens before the result can arrive,
                // because results are delivered later on the main thread.
                selectedFile = file;
            }
        });

        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                // The file reaches the editor through a static field of PDFEditorActivity rather
                // than an intent extra, so it must be set before the activity reads it.
                PDFEditorActivity.currentFile = file;
                startActivityForResult(intent, PDFEDITOR_Request_CODE);

            }
        });
        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }


                // The signature screen receives the absolute path as the "file_path" extra.
                Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                startActivityForResult(intent, Merge_Request_CODE);

            }
        });
        // Rearranging and signing apply only to PDFs, so both rows are hidden for any other file.
        if (fileTypeSearh == 0) {
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
        }


        mBottomSheetDialog.show();
        // Clearing the field on dismiss stops later handlers and onActivityResult from dismissing
        // a sheet that is already gone.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Shows a text-input dialog. An empty or whitespace-only name shows a toast and returns, and a
     * valid name is trimmed and passed to renameFile with the file and position_selected fields
     * set by onMenuClicked.
     */
    public void showCustomRenameDialog(File currentFile) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());
        View view = this.getLayoutInflater().inflate(R.layout.rename_layout, null);
        alert.setView(view);
        final EditText editText = view.findViewById(R.id.renameEditText2);
        alert.setTitle("Rename");

        alert.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialog != null)
                    dialog.dismiss();
                renameFile(editText.getText().toString().trim(), file, position_selected);
            }
        });

        alert.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

        alert.create().show();
    }


    /**
     * Converts the path to a file Uri string and lets MimeTypeMap take the text after the last
     * dot. For example, "/docs/report.pdf" gives "pdf".
     */
    public static String getFileExtension(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(url)).toString());
    }

    /**
     * Renames on a background thread and keeps the extension. For example, the holder
     * "/docs/report.pdf" with the new name "final" becomes "/docs/final.pdf". The result toast and
     * the row refresh run afterwards on the main thread.
     */
    private void renameFile(final String newFileName, final ModelFilesHolder file, final int position) {
        final String fileUri = file.getFileUri();
        final String oldFName = file.getFileName();

        new AsyncTask<Void, Void, Void>() {
            // Both fields are written in doInBackground and read in onPostExecute, which AsyncTask
            // runs after the background step.
            private String completeNewFileName = "";
            private boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            protected Void doInBackground(Void... unused) {
                String extension = getFileExtension(file.getFileUri());
                completeNewFileName = newFileName + "." + extension;
                File fileIn = new File(fileUri);
                // The old file is rebuilt from the parent folder and the holder's stored name, so
                // the rename acts on that name inside the directory of the stored path.
                File parentFileName = new File(fileIn.getParent());
                File oldFile = new File(parentFileName.toString(), oldFName);
                File newFile = new File(parentFileName.toString(), completeNewFileName);

                // The rename fails without touching anything if a different file already has the
                // target name, or if File.renameTo returns false. Renaming to the identical name
                // skips the existence check and is left to renameTo.
                if ((!newFile.equals(oldFile) && newFile.exists()) || !oldFile.renameTo(newFile)) {
                    renamed = false;
                    return null;
                }
                renamed = true;
                // The model is updated after a successful renameTo, so the row shows the new name,
                // date and path.
                file.setFileName(completeNewFileName);
                file.setDateModify(newFile.lastModified());
                file.setFileUri(newFile.getAbsolutePath());
                Log.e("xxx", "renameFile: parentFileName:" + parentFileName + "  oldFileName:" + oldFName + "newFileName:" + completeNewFileName);
                return null;
            }

            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (!renamed) {
                    Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                // Only the changed row is refreshed, using the position captured when the menu was
                // opened.
                mAdapterFilesHolder.notifyItemChanged(position);
            }

        }.execute();
    }

    /**
     * Asks for confirmation before deleting. The row is removed only after the confirmed delete
     * succeeds, and Cancel does nothing.
     */
    public void showCustomDeleteDialog(final File currentFile, int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure want to delete this file?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The file is deleted first, then the row at pos is removed from the adapter if the
                // delete succeeded.
                if (currentFile.delete()) {
                    mAdapterFilesHolder.removeItem(pos);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.create().show();
    }

    /**
     * Request codes for the activities started from the sheet. onActivityResult acts only on the
     * folder-picker code.
     */
    private int PDFEDITOR_Request_CODE = 46;
    private static final int Merge_Request_CODE = 43;
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;

    /**
     * The file waiting for a destination folder. It is set by the copy action and cleared after
     * the picker result is handled.
     */
    private File selectedFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the folder picker is acted on. A cancelled picker leaves
        // selectedFile and the sheet as they are.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == RQS_OPEN_DOCUMENT_TREE) {

                if (data != null) {
                    Uri treeUri = data.getData();

                    // The picked tree Uri is wrapped as a DocumentFile, so the copy goes through
                    // the Storage Access Framework instead of a file path.
                    DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext(), treeUri);

                    if (pickedDir != null) {
                        if (selectedFile != null) {
                            // The new document is created under the picked folder with the source
                            // file's name and a MIME type matching its extension.
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(selectedFile.getAbsolutePath()));
                            DocumentFile childFile = pickedDir.createFile(mimeType != null ? mimeType : "application/octet-stream", selectedFile.getName());
                            try {

                                // FileUtils.copy writes the source file into the new document. An
                                // IOException is reported with an error toast that names the
                                // folder.
                                FileUtils.copy(selectedFile, childFile, requireContext());
                                Toast.makeText(requireContext(), getString(R.string.copied) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(requireContext(), (getString(R.string.unknow_err_copy)) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                            }

                            // The pending file is cleared whether or not the copy succeeded, so a
                            // later picker result cannot copy it again.
                            selectedFile = null;
                            if (mBottomSheetDialog != null)
                                mBottomSheetDialog.dismiss();
                        } else {
                            Toast.makeText(requireContext(), (getString(R.string.unknow_err_copy)) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {

    }

    /**
     * Shows a long snackbar whose "Allow" action requests storage permission again, but only if it
     * is still missing.
     */
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar
                .make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG)
                .setAction("Allow", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!hasStoragePermission()) {
                            checkStoragePermission();
                        }
                    }
                });
        // Changing action button text color
        snackbar.setActionTextColor(getResources().getColor(R.color.white));

        snackbar.show();
    }

    /**
     * Registers with EventBus in the Activity-based attach callback and unregisters in onDetach,
     * so registration lasts exactly as long as the fragment is attached.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
