/*
 * Lists document files supplied by a shared view model, lets the user filter them by name, open
 * them, and act on one file through a bottom sheet menu. The list arrives through LiveData
 * observed in initData and is pushed into AdapterFilesHolder, whose clicks come back through
 * OnRecyclerItemClickLister. Opening a file waits for an ad break callback, builds a content Uri,
 * and starts either the PDF viewer or the office viewer, then closes the host activity. The menu
 * stores the chosen row in fields that the rename, delete and copy-to flows read later, and the
 * copy-to flow finishes in onActivityResult after a folder is picked. A storage permission panel
 * is shown or hidden as the permission state changes.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.search;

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

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocxFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {
    /**
     * Request code for the folder picker in the copy-to flow; onActivityResult matches on it.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity type throws
     * ClassCastException there; the grant button calls back into it to request permission.
     */
    private SearchActivity homeActivity;
    /**
     * File waiting to be copied while the folder picker is open; set by the copy-to action and
     * cleared after the copy attempt in onActivityResult.
     */
    private File selectedFile;
    /**
     * Last list delivered by the view model; the delete flow checks its size to decide whether to
     * show the empty view.
     */
    private List<ModelFilesHolder> mModelFilesHolders;
    private AdapterFilesHolder mAdapterFilesHolder;
    /**
     * Current menu sheet, or null once it is dismissed; every callback checks for null before
     * dismissing it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Row chosen by the last menu click, paired with position_selected; the rename dialog renames
     * this entry rather than its File argument.
     */
    private ModelFilesHolder file;
    private int position_selected;
    /**
     * Current search text, kept so the search icon knows whether to act as a clear button.
     */
    private String textSearch = "";
    /**
     * Request codes for the signature and editor screens; onActivityResult does not handle results
     * for either code.
     */
    private static final int Merge_Request_CODE = 43;
    private int PDFEDITOR_Request_CODE = 46;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (SearchActivity) context;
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
    protected void initView(View view, Bundle savedInstanceState) {
        // The permission panel is shown up front when storage access is missing; loading then
        // waits on the grant button or the permission observer.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }

        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If permission is already held, the list is loaded directly; otherwise the host
                // activity is asked to run its permission request.
                if (DocxFileFragment.this.hasStoragePermission()) {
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
        // On grant the panel is hidden and the loading bar shown, relying on the file list
        // observer to hide the bar again; on denial the panel returns with a snackbar that offers
        // to ask again.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean grantPermission) {
                if (grantPermission) {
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
        // Starts empty so the delete flow can read a size before the first emission arrives.
        mModelFilesHolders = new ArrayList<>();
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // The adapter starts with the view model's general file list; the observer below replaces
        // it with setData on every emission.
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);

        // Each emission stops the pull-to-refresh spinner and hides the loading bar. For a null or
        // empty list the empty view appears only when permission is held, so without permission
        // the permission panel stays the only message.
        viewModel.getListFilesDocx().observe(this, models -> {
            if (hasStoragePermission()) {
                binding.lnlPermission.setVisibility(View.GONE);
            }

            binding.swiperefresh.setRefreshing(false);
            mModelFilesHolders = models;
            if (models != null && models.size() > 0) {
                binding.toDoEmptyView.setVisibility(View.GONE);
            } else {
                if (hasStoragePermission()) {
                    binding.toDoEmptyView.setVisibility(View.VISIBLE);
                }

            }
            mAdapterFilesHolder.setData(mModelFilesHolders);
            // Posting the full refresh to the RecyclerView's queue runs it after the current
            // layout pass instead of during it.
            binding.rcvFile.post(new Runnable() {
                public void run() {
                    mAdapterFilesHolder.notifyDataSetChanged();
                }
            });
            binding.loadingBar.setVisibility(View.GONE);
        });
        mAdapterFilesHolder.setOnItemClickListener(this);

        // Pull to refresh asks the view model to reload; the result returns through the same
        // observer, which stops the spinner.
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
                textSearch = s.toString();

                // Filtering is left to the adapter's Filter when it provides one; when it returns
                // null, typing changes only the icon.
                if (mAdapterFilesHolder.getFilter() != null) {
                    mAdapterFilesHolder.getFilter().filter(s);
                }
                // Non-empty text turns the search icon into a close icon, and empty text turns it
                // back.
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
                // Clearing the field fires afterTextChanged with empty text, which resets both the
                // filter and the icon; with an empty field the click does nothing.
                if (!TextUtils.isEmpty(textSearch)) {
                    binding.etSearch.setText("");
                }
            }
        });
    }
    @Override
    public void onItemClicked(int position, ModelFilesHolder modelFilesHolder) {
        Log.e("xxx", "onItemClicked: " + position);
        // The model's file Uri is used as a plain filesystem path; entries that are not regular
        // files, such as missing files or directories, are ignored without feedback.
        File file = new File(modelFilesHolder.getFileUri());
        if (!file.isFile()) {
            return;
        }

        // Nothing opens until InterAds calls back after its ad break.
        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {
                String filepath = file.getAbsolutePath();
                String filename = file.getName();
                Uri path;
                try {
                    path = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider",
                            file);
                } catch (Exception e) {
                    e.printStackTrace();
                    path = Uri.fromFile(file);
                }

                intentOnItemClick(path, filepath, filename);
            }
        });
    }
    private void intentOnItemClick(Uri path, String filepath, String filename) {
        // Only the case-sensitive ".pdf" suffix routes to the PDF viewer; anything else, including
        // ".PDF", goes to the office viewer, which gets the path and name as extras rather than a
        // Uri.
        if (filepath.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(path, filepath);
        } else {
            Intent intent = new Intent(requireContext(), OfficeViewerScreenActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing viewer instance in the task instead of
            // stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("KEY_SELECTED_FILE_URI", filepath);
            intent.putExtra("KEY_SELECTED_FILE_NAME", filename);
            intent.putExtra("is_convert_file", true);
            startActivity(intent);
            // Finishing the host activity closes the search screen, so pressing back in the viewer
            // does not return here.
            requireActivity().finish();
        }
    }
    /**
     * Passes the Uri as data with read and write grants so the viewer can open a content Uri, plus
     * the raw path under "filePath"; if starting fails the error is only printed and the search
     * screen stays open.
     */
    public void openFile(Uri path, String filePath) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(path);
            intent.putExtra("is_convert_file", true);
            intent.putExtra("filePath", filePath);
            startActivity(intent);
            requireActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The adapter's rename, delete, share and checkbox callbacks do nothing here; those actions go
     * through the menu sheet instead.
     */
    @Override
    public void onItemRenameClicked(int position) {

    }
    @Override
    public void onItemDeleteClicked(int position) {

    }
    @Override
    public void onItemShareClicked(int position) {

    }
    @Override
    public void onItemCheckBoxClicked(View view, int position) {

    }
    @Override
    public void onMenuClicked(int position, ModelFilesHolder modelFilesHolder) {
        try {
            // Stores the row so the rename dialog can later find both its position and its model.
            position_selected = position;
            file = modelFilesHolder;
            showBottomSheetDialog(modelFilesHolder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onItemLongClicked(int position) {
        Log.e("xxx", "onItemLongClicked: " + position);
    }
    /**
     * Builds a fresh sheet for one file on every call: a header with icon, name, size and modified
     * date, then email, share, rename, delete, copy-to, rearrange and sign actions. A path that is
     * not a regular file gets no sheet.
     */
    private void showBottomSheetDialog(ModelFilesHolder currentFile, int position) {
        File file = new File(currentFile.getFileUri());
        if (!file.isFile()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);

        // getDateModify is treated as epoch milliseconds and printed in the default locale as day,
        // abbreviated month and four-digit year.
        Date date = new Date(currentFile.getDateModify());
        DateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String dateFormatted = formatter.format(date);
        ImageView fileIcon = view.findViewById(R.id.itemView_acFilesHolder_Iv);
        boolean isPDF;
        // Suffix checks pick the icon, and unmatched extensions keep the layout's default icon;
        // only ".pdf" sets isPDF, which later hides the PDF-only actions.
        if (file.getAbsolutePath().endsWith(".pdf")) {
            fileIcon.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
            isPDF = true;
        } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
            isPDF = false;
            fileIcon.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
        } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
            isPDF = false;
            fileIcon.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
        } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
            isPDF = false;
            fileIcon.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
        } else {
            isPDF = false;
        }
        TextView date_txt = view.findViewById(R.id.tv_date);
        TextView name_txt = view.findViewById(R.id.tv_file_name);
        TextView size_txt = view.findViewById(R.id.tv_file_size);
        date_txt.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + dateFormatted));
        name_txt.setText(currentFile.getFileName());
        size_txt.setText(FileUtils.getFileSize(new File(currentFile.getFileUri())));

        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri path;
                try {
                    path = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider",
                            file);
                } catch (Exception e) {
                    path = Uri.fromFile(file);
                    e.printStackTrace();
                }
                // The send intent carries the file as EXTRA_STREAM with a fixed subject, and the
                // user picks the target app from a chooser.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, path);
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(emailIntent, "Send via Email..."));

            }
        });

        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri path;
                try {
                    path = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    path = Uri.fromFile(file);
                    e.printStackTrace();
                }

                Intent share = ShareCompat.IntentBuilder.from(requireActivity()).setStream(path).getIntent();
                share.setData(path);
                String shareType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getAbsolutePath()));
                share.setType(shareType != null ? shareType : "*/*");
                // The read grant lets the receiving app open the content Uri.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // When no installed app can handle the share, the click does nothing.
                if (share.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(share);
                }
            }
        });

        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // The File is passed along, but the dialog renames the entry stored by
                // onMenuClicked.
                showCustomRenameDialog(file);
            }
        });
        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // Delete receives the row position captured when this sheet was opened.
                showCustomDeleteDialog(file, position);
            }
        });
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked folder arrives in onActivityResult; this sheet stays open until the
                // copy attempt there dismisses it.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                // The picker result is delivered on a later main-thread pass, so assigning the
                // field after the start call still comes before onActivityResult reads it.
                selectedFile = file;
            }
        });
        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                // The editor reads its input from a static field, so it has to be set before the
                // activity starts.
                PDFEditorActivity.currentFile = file;
                startActivityForResult(intent, PDFEDITOR_Request_CODE);
            }
        });
        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                // The signature screen receives the absolute path under "file_path".
                intent.putExtra("file_path", file.getAbsolutePath());
                startActivityForResult(intent, Merge_Request_CODE);
            }
        });
        // Rearrange and sign stay visible only for PDF files.
        if (!isPDF) {
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
        }
        mBottomSheetDialog.show();
        // Nulling the field on dismissal lets later callbacks and onActivityResult skip dismissing
        // a sheet that is already gone.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }
    /**
     * Asks for a new base name; the typed text is trimmed, and an empty result shows a toast and
     * skips renaming. The currentFile parameter is not read: the entry held in the file field at
     * position_selected is the one renamed.
     */
    public void showCustomRenameDialog(File currentFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View dialogView = getLayoutInflater().inflate(R.layout.rename_layout, null);
        builder.setView(dialogView);
        EditText editText = dialogView.findViewById(R.id.renameEditText2);
        builder.setTitle("Rename");
        builder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                renameFile(editText.getText().toString().trim(), file, position_selected);
            }
        });
        // The empty handler still closes the dialog, since AlertDialog buttons dismiss it by
        // default.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    // Returns the file extension of the given path.
    public static String getFileExtension(String path) {
        // Going through a file Uri percent-encodes the path before the extension is taken from its
        // last segment.
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
    }
    /**
     * Renames on a background thread and updates the model in place, then redraws only that
     * adapter row on the main thread. The directory comes from the stored path while the old name
     * comes from the model's file name, so both must describe the same file on disk.
     */
    private void renameFile(String newFileName, ModelFilesHolder filesHolder, int position) {
        String filePath = filesHolder.getFileUri();
        String oldFileName = filesHolder.getFileName();
        new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";
            private boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The new name keeps the old extension: "report.docx" renamed to "final" becomes
                // "final.docx".
                String extension = getFileExtension(filesHolder.getFileUri());
                completeNewFileName = newFileName + "." + extension;

                File sourceFile = new File(filePath);
                File filedir = new File(sourceFile.getParent());

                File oldFile = new File(filedir.toString(), oldFileName);
                File newFile = new File(filedir.toString(), completeNewFileName);
                // Renaming goes ahead only when the target is the same file or nothing exists
                // under the new name, so a different existing file is not replaced; for example,
                // renaming "a.docx" to "b" fails when "b.docx" already exists.
                renamed = (newFile.equals(oldFile) || !newFile.exists()) && oldFile.renameTo(newFile);
                if (!renamed) {
                    return null;
                }
                // Model fields change only after a successful rename, so a failed attempt leaves
                // the row as it was.
                filesHolder.setFileName(completeNewFileName);
                filesHolder.setDateModify(newFile.lastModified());
                filesHolder.setFileUri(newFile.getAbsolutePath());


                Log.e("xxx", "renameFile: parentFileName:" + filedir + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The renamed flag set in the background step decides which toast appears.
                if (!renamed) {
                    Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                // Only this row is redrawn; its position is position_selected as read when the
                // dialog was confirmed.
                mAdapterFilesHolder.notifyItemChanged(position);
            }
        }.execute();

    }
    /**
     * Asks for confirmation, then deletes the file from disk on the main thread. On failure a
     * toast appears and the list is left untouched; on success the row at the captured position is
     * removed from the adapter. Any exception in these steps is only printed.
     */
    public void showCustomDeleteDialog(File currentFile, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure want to delete this file?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    if (!currentFile.delete()) {
                        Toast.makeText(requireContext(), "Could not delete this file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mAdapterFilesHolder.removeItem(position);
                    // When the stored list is empty, the empty view is shown if permission is
                    // held, otherwise the permission panel.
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
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful folder pick for copy-to is handled; cancelled pickers and results from
        // the editor and signature screens fall through.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RQS_OPEN_DOCUMENT_TREE) {
                if (data != null) {
                    Uri treeUri = data.getData();

                    // The tree Uri from the picker becomes a DocumentFile so a new file can be
                    // created inside the chosen folder.
                    DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext(), treeUri);
                    if (pickedDir != null) {
                        if (selectedFile != null) {
                            // The copy always gets the original file name and is created with the
                            // MIME type that matches the source extension.
                            String copyType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(selectedFile.getAbsolutePath()));
                            DocumentFile newFile = pickedDir.createFile(copyType != null ? copyType : "application/octet-stream", selectedFile.getName());
                            try {
                                // A failed copy shows the error toast with the folder name instead
                                // of the success toast.
                                FileUtils.copy(selectedFile, newFile, requireContext());
                                Toast.makeText(requireContext(), getString(R.string.copied) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                            }
                            // Clearing selectedFile means a later pick without a new copy-to click
                            // reaches the error toast below.
                            selectedFile = null;
                            if (mBottomSheetDialog != null) {
                                mBottomSheetDialog.dismiss();
                            }
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent updateFileEvent) {
    }
    // permissions
    private void showPermissionDeniedSnackBar(View view) {
        // Tapping the action asks for permission again only if it is still missing at that moment.
        Snackbar snackbar = Snackbar.make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasStoragePermission()) {
                    checkStoragePermission();
                }
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }
    /**
     * Registers with the default EventBus here and unregisters in onDetach, so the subscription
     * lasts from attach to detach.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
