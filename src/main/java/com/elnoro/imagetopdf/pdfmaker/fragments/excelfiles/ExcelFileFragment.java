/*
 * Lists files from the view model's spreadsheet list in a searchable, refreshable RecyclerView,
 * after checking storage permission. Tapping a row shows an ad break and then opens the file: PDFs
 * go to the PDF viewer and every other file goes to the office viewer. The row menu opens a bottom
 * sheet that can email, share, rename, delete or copy the file, and for PDFs also rearrange pages
 * or sign. Menu actions share state through fields: onMenuClicked stores the chosen holder and
 * position for the rename dialog, and the copy action stores the file until the folder picker
 * result arrives in onActivityResult.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.excelfiles;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentAllFilePdfBinding;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.interfaces.OnRecyclerItemClickLister;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.OfficeViewerScreenActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;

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
 * Acts as the adapter's click listener. Only onItemClicked, onMenuClicked and onItemLongClicked
 * have bodies; the other listener callbacks do nothing.
 */
public class ExcelFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {
    private AdapterFilesHolder mAdapterFilesHolder;
    private MainActivity homeActivity;
    /**
     * Holder chosen by the last row menu click. The rename dialog renames this holder, not the
     * File passed to it.
     */
    private ModelFilesHolder file;
    /**
     * Replaced by each list the view model emits; the delete handler reads its size to decide
     * whether to show the empty view.
     */
    private List<ModelFilesHolder> mModelFilesHolders;
    /**
     * Set to null by the dismiss listener, so every action checks for null before dismissing it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Last search text. The search icon reads it to decide whether a tap should clear the field.
     */
    private String textSearch = "";
    /**
     * Request code for the folder picker. It is the only case handled in onActivityResult.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * File waiting to be copied between the folder picker launch and its result; cleared after one
     * copy attempt.
     */
    private File selectedFile;
    /**
     * Used for the signature screen. No result with this code or PDFEDITOR_Request_CODE is handled
     * in onActivityResult.
     */
    private static final int Merge_Request_CODE = 43;
    private int PDFEDITOR_Request_CODE = 46;
    /**
     * Adapter position from the last menu click; the rename handler refreshes the row at this
     * position.
     */
    private int position_selected;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not MainActivity, so this fragment can
        // only be attached to that activity.
        homeActivity = (MainActivity) context;
    }

    @Override
    protected Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_file_pdf;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

        // Shows the permission panel until storage access exists. Without permission no list is
        // loaded from this method.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }
        // With permission, the tap hides the panel, shows the spinner and starts a load. Without
        // it, the tap asks the host activity to request permission.
        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    viewModel.loadPdfFile();
                } else {
                    if (homeActivity != null) {
                        homeActivity.checkStoragePermissionFromFragment();
                    }
                }
            }
        });
        // Reacts to the permission result reported through the view model. A grant shows the
        // spinner while the list loads; a denial shows the panel again with a snackbar.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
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


    }

    @Override
    protected void initData() {
        // Starts empty so the delete handler can read its size before the first list arrives.
        mModelFilesHolders = new ArrayList<>();
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // The adapter starts with the current value of getListFiles, but later updates come from
        // getListFilesExcel through the observer below.
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);
        viewModel.getListFilesExcel().observe(this,
                new Observer<List<ModelFilesHolder>>() {
                    @Override
                    public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                        // The list can arrive before the permission panel has been hidden, for
                        // example after a grant, so the panel is hidden here as well.
                        if (hasStoragePermission()) {
                            binding.lnlPermission.setVisibility(View.GONE);
                        }
                        binding.swiperefresh.setRefreshing(false);
                        mModelFilesHolders = modelFilesHolders;
                        // The empty view is shown only when permission is held. Without permission
                        // the permission panel is already visible, and the empty view keeps its
                        // current state.
                        if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                            binding.toDoEmptyView.setVisibility(View.GONE);
                        } else if (hasStoragePermission()) {
                            binding.toDoEmptyView.setVisibility(View.VISIBLE);
                        }
                        mAdapterFilesHolder.setData(mModelFilesHolders);
                        // The full refresh is posted to the RecyclerView's queue, so it runs after
                        // the current layout pass instead of during it.
                        binding.rcvFile.post(new Runnable() {
                            @Override
                            public void run() {
                                mAdapterFilesHolder.notifyDataSetChanged();
                            }
                        });
                        // Each emission ends a load, so the spinner from the grant button or the
                        // permission observer is hidden here.
                        binding.loadingBar.setVisibility(View.GONE);
                    }
                });

        mAdapterFilesHolder.setOnItemClickListener(this);

        // A pull to refresh starts a new load. The observer above turns off the refresh indicator
        // when the list arrives.
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadPdfFile();
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Saved before filtering so the search icon click handler can tell whether there
                // is text to clear.
                textSearch = s.toString();
                if (mAdapterFilesHolder.getFilter() != null) {
                    mAdapterFilesHolder.getFilter().filter(s);
                }
                // The icon shows close while text is present and search when it is empty.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_close_24));
                } else {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
                }
            }
        });

        binding.ivSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(textSearch)) {
                    // Clearing the field fires afterTextChanged again, which resets the filter and
                    // switches the icon back to search.
                    binding.etSearch.setText("");
                }
            }
        });
    }

    @Override
    public void onItemClicked(int adapterPosition, ModelFilesHolder modelFilesHolder) {
        Log.e("xxx", "onItemClicked: " + adapterPosition + "");
        // getFileUri holds a filesystem path, not a URI string, so it is wrapped in a File
        // directly.
        File file = new File(modelFilesHolder.getFileUri());
        // Rows whose path is missing or is a directory are ignored without any message.
        if (!file.isFile()) return;
        // The file opens only once the ad break calls back, so the file is not opened if the
        // callback never runs.
        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {
                String path = file.getAbsolutePath();
                String fileName = file.getName();
                Uri fileUri;
                try {
                    fileUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    e.printStackTrace();
                    fileUri = Uri.fromFile(file);
                }

                intentOnItemClick(fileUri, path, fileName);
            }
        });
    }


    private void intentOnItemClick(Uri fileUri, String path, String name) {
        // The match is case sensitive, so "report.PDF" goes to the office viewer while
        // "report.pdf" goes to the PDF viewer.
        if (path.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(fileUri, path);
        } else {
            Intent intent = new Intent(requireContext(), OfficeViewerScreenActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a viewer instance already on top of the back stack
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The office viewer receives the filesystem path, not the content URI, under this key.
            intent.putExtra("KEY_SELECTED_FILE_URI", path);
            intent.putExtra("KEY_SELECTED_FILE_NAME", name);
            startActivity(intent);
        }
    }

    public void openFile(Uri fileUri, String path) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The grant flags apply to the content URI set as data, so the viewer can read and
            // write it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(fileUri);
            intent.putExtra("filePath", path);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMenuClicked(int adapterPosition, ModelFilesHolder modelFilesHolder) {
        try {
            // Both fields are stored before the sheet opens, because the rename dialog's button
            // reads them later.
            position_selected = adapterPosition;
            file = modelFilesHolder;
            showBottomSheetDialog(modelFilesHolder, adapterPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClicked(int adapterPosition) {
        Log.e("xxx", "onItemLongClicked: " + adapterPosition + "");
    }

    /**
     * Builds a new bottom sheet for each menu click and replaces any earlier reference in
     * mBottomSheetDialog.
     */
    private void showBottomSheetDialog(ModelFilesHolder currentFile, int position) {
        final File file = new File(currentFile.getFileUri());
        // Menu clicks on rows whose path is not a regular file open no sheet.
        if (!file.isFile()) return;
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);

        ImageView imgFileType;
        TextView lastModified;
        TextView fileNameText;
        TextView tvSize;
        View emailPdf;
        View sharePdf;
        View renamePdf;
        View deletePdf;
        View copyToPdf;
        View rearrange_page;
        View lyt_sign1;

        long dateModify = currentFile.getDateModify();
        Date date = new Date(dateModify);
        String updateTime = new SimpleDateFormat("dd MMM yyyy").format(date);

        // Stays true only for ".pdf" paths. Other types hide the rearrange and sign actions at the
        // end of this method.
        boolean checkPdf = true;

        imgFileType = view.findViewById(R.id.itemView_acFilesHolder_Iv);
        if (file.getAbsolutePath().endsWith(".pdf")) {
            imgFileType.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
        } else {
            checkPdf = false;
            // Extensions not listed here keep the default image of the sheet layout's icon view.
            if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
                imgFileType.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
            } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
                imgFileType.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
            } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
                imgFileType.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
            }
        }

        lastModified = (TextView) view.findViewById(R.id.tv_date);
        fileNameText = (TextView) view.findViewById(R.id.tv_file_name);
        tvSize = (TextView) view.findViewById(R.id.tv_file_size);

        // The "last modified" label and the formatted date are joined with one space between them.
        lastModified.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + updateTime));
        fileNameText.setText(currentFile.getFileName());
        tvSize.setText(FileUtils.getFileSize(new File(currentFile.getFileUri())));

        emailPdf = view.findViewById(R.id.lyt_email);
        sharePdf = view.findViewById(R.id.lyt_share);
        renamePdf = view.findViewById(R.id.lyt_rename);
        deletePdf = view.findViewById(R.id.lyt_delete);
        copyToPdf = view.findViewById(R.id.lyt_copyTo);
        rearrange_page = view.findViewById(R.id.lyt_rearrange);
        lyt_sign1 = view.findViewById(R.id.lyt_sign);

        // Sends the file as a stream with type text/plain and a fixed subject. The chooser lets
        // the user pick any app that accepts that type.
        emailPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri contentUri;
                try {
                    contentUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    contentUri = Uri.fromFile(file);
                    e.printStackTrace();
                }

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");

                startActivity(Intent.createChooser(shareIntent, "Send via Email..."));
            }
        });

        sharePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri contentUri;
                try {
                    contentUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    contentUri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                // ShareCompat builds an ACTION_SEND intent carrying the stream URI. The data and
                // type are then set on top of it.
                Intent shareIntent = ShareCompat.IntentBuilder
                        .from(requireActivity())
                        .setStream(contentUri)
                        .getIntent();
                shareIntent.setData(contentUri);
                // The MIME type comes from the file extension, for example "xlsx" maps to the
                // spreadsheet type. An unknown extension gives null, which leaves the intent with
                // no type.
                shareIntent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getAbsolutePath())));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The share starts only if some activity can handle it; otherwise the click does
                // nothing visible.
                if (shareIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(shareIntent);
                }
            }
        });

        renamePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomRenameDialog(file);
            }
        });

        deletePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomDeleteDialog(file, position);
            }
        });

        // The sheet stays open while the folder picker runs; onActivityResult dismisses it after
        // the copy attempt.
        copyToPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                // Stored after launching the picker. The result arrives later on the main thread,
                // so the field is set by the time onActivityResult reads it.
                selectedFile = file;
            }
        });
        rearrange_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                // The editor gets the file through a static field, not an intent extra, so the
                // field must be set before the activity starts.
                PDFEditorActivity.currentFile = file;
                startActivityForResult(intent, PDFEDITOR_Request_CODE);
            }
        });

        lyt_sign1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                // The signature screen gets the absolute path as an extra.
                intent.putExtra("file_path", file.getAbsolutePath());
                startActivityForResult(intent, Merge_Request_CODE);
            }
        });

        if (!checkPdf) {
            rearrange_page.setVisibility(View.GONE);
            lyt_sign1.setVisibility(View.GONE);
        }
        mBottomSheetDialog.show();
        // The listener is registered after show(). It only clears the field, so later dismiss
        // calls on this sheet are skipped.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * The positive button renames the holder in the file field at position_selected; the
     * currentFile argument is not read.
     */
    public void showCustomRenameDialog(File currentFile) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireContext());
        View mView = getLayoutInflater().inflate(R.layout.rename_layout, null);
        mBuilder.setView(mView);
        final EditText editText = (EditText) mView.findViewById(R.id.renameEditText2);
        mBuilder.setTitle("Rename");

        mBuilder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // A blank or all-whitespace name only shows a toast. Builder buttons close the
                // dialog after the click anyway, so the user must reopen it to retry.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The entered name is trimmed and passed without an extension; renameFile adds the
                // old file's extension.
                renameFile(editText.getText().toString().trim(), file, position_selected);
            }
        });
        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    // Returns the file extension of the given path, not a MIME type.
    public static String getFileExtension(String url) {
        // Converts the path to a file URI and takes the part after the last dot, so
        // "/data/report.xlsx" gives "xlsx".
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(url)).toString());
    }

    /**
     * Renames on a background AsyncTask. It updates the holder's name, date and path in place,
     * then refreshes one row on the main thread.
     */
    private void renameFile(String newFileName, ModelFilesHolder filesHolder, int adapterPosition) {
        String filePath = filesHolder.getFileUri();
        String fileName = filesHolder.getFileName();
        new AsyncTask<Void, Void, Void>() {
            String newFileName1 = "";
            boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The extension is taken from the old path. For "/d/a.xlsx" renamed to "b",
                // newFileName1 becomes "b.xlsx". A path without an extension gives an empty
                // extension, and the name ends with a dot.
                String ext = getFileExtension(filesHolder.getFileUri());

                newFileName1 = newFileName + "." + ext;
                File parentfile = new File(filePath);
                // The target stays in the same directory as the source; only the name changes.
                File parentFileName = new File(parentfile.getParent());
                File from = new File(parentFileName.toString(), fileName);
                File to = new File(parentFileName.toString(), newFileName1);
                // The rename is tried only if the target is the source itself or does not exist
                // yet, so an existing "b.xlsx" is never overwritten. renameTo's return value
                // decides the result.
                renamed = (to.equals(from) || !to.exists()) && from.renameTo(to);
                if (!renamed) {
                    return null;
                }

                // The holder shared with the adapter is changed on the background thread. The row
                // is redrawn only after onPostExecute calls notifyItemChanged.
                filesHolder.setFileName(newFileName1);
                filesHolder.setDateModify(to.lastModified());
                filesHolder.setFileUri(to.getAbsolutePath());

                Log.e("xxx", "renameFile: parentFileName:" + parentFileName + "  oldFileName:" + fileName + "newFileName:" + newFileName1);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Read on the main thread after doInBackground has finished, so the flag set there
                // is visible here.
                if (!renamed) {
                    Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + newFileName1 + "'", Toast.LENGTH_SHORT).show();
                // Only the renamed row is rebound; the list order and the search filter are not
                // recomputed.
                mAdapterFilesHolder.notifyItemChanged(adapterPosition);
            }
        }.execute();
    }

    /**
     * Deletes the file straight from disk once the user confirms; there is no undo.
     */
    public void showCustomDeleteDialog(File currentFile, int position) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(requireContext());
        mBuilder.setMessage("Are you sure want to delete this file?");
        mBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                try {
                    // If the file cannot be deleted, a toast is shown and the row stays in the
                    // list.
                    if (!currentFile.delete()) {
                        Toast.makeText(requireContext(), "Delete failed", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The row leaves the adapter only after the file is gone from disk, so list
                    // and storage stay in step.
                    mAdapterFilesHolder.removeItem(position);
                    // An empty list shows the empty view if permission is held, otherwise the
                    // permission panel.
                    if (mModelFilesHolders.size() == 0) {
                        if (hasStoragePermission()) {
                            binding.toDoEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.lnlPermission.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Cancelled pickers and null results are ignored, so selectedFile keeps its value until
        // the next successful pick.
        if (resultCode == Activity.RESULT_OK && resultData != null) {
            switch (requestCode) {
                case RQS_OPEN_DOCUMENT_TREE:
                    Uri rootUri = resultData.getData();

                    // Wraps the tree URI the user picked as a DocumentFile. If it cannot be
                    // wrapped, nothing is shown.
                    DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext(), rootUri);
                    if (pickedDir != null) {

                        if (selectedFile != null) {
                            // The created document gets the MIME type matching the source
                            // extension.
                            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(selectedFile.getAbsolutePath()));
                            // Creates the target document with the source file's name. Unknown
                            // extensions fall back to a generic binary MIME type.
                            DocumentFile copyFile = pickedDir.createFile(mime != null ? mime : "application/octet-stream", selectedFile.getName());
                            boolean copied = false;
                            try {
                                if (copyFile != null) {
                                    // copied becomes true only when the target was created and the
                                    // copy threw no IOException.
                                    FileUtils.copy(selectedFile, copyFile, requireContext());
                                    copied = true;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Cleared after every attempt, so a later pick without a new copy
                            // request hits the error branch below.
                            selectedFile = null;
                            if (mBottomSheetDialog != null) {
                                mBottomSheetDialog.dismiss();
                            }
                            if (copied) {
                                // Both toasts end with the picked folder's name after a localized
                                // prefix.
                                Toast.makeText(requireContext(), getString(R.string.copied) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The Allow action asks for permission again only if it is still missing at the time of the
     * tap.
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
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering on attach and unregistering on detach limits event delivery to the time the
        // fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives file update events on the main thread; the handler does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {

    }

    /**
     * The remaining listener callbacks have empty bodies, so share, checkbox, rename and delete
     * taps coming through them have no effect here.
     */
    @Override
    public void onItemShareClicked(int position) {

    }

    @Override
    public void onItemCheckBoxClicked(View root, int position) {

    }

    @Override
    public void onItemRenameClicked(int position) {

    }

    @Override
    public void onItemDeleteClicked(int position) {

    }

}
