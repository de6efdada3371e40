/*
 * Lists document files in a RecyclerView and lets the user open, share, email, rename, delete or
 * copy each one. Rows come from the view model's PPT file LiveData. A search box filters the
 * adapter, and pull-to-refresh reloads through the view model. A storage-permission panel covers
 * the list until access is granted. Tapping a row shows an ad break and then opens a PDF viewer or
 * an office viewer. The row menu opens a bottom sheet; its rename and copy actions depend on the
 * fields that onMenuClicked and the copy-to button set before them.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.pptfiles;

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
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;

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

/**
 * Implements the adapter's click callbacks. Only item click, menu click and long click have
 * bodies.
 */
public class PPTFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {
    private MainActivity homeActivity;
    private AdapterFilesHolder mAdapterFilesHolder;
    private List<ModelFilesHolder> mModelFilesHolders;
    /**
     * Holder picked through the row menu. The rename dialog reads it later, so it must be set
     * before that dialog opens.
     */
    private ModelFilesHolder file;
    private BottomSheetDialog mBottomSheetDialog;
    private static final int Merge_Request_CODE = 43;
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * File waiting to be copied. The copy-to action sets it before the folder picker returns, and
     * onActivityResult uses it and then clears it.
     */
    private File selectedFile;
    /**
     * Last search text. The search icon checks it to decide whether a tap should clear the box.
     */
    private String textSearch = "";
    private int PDFEDITOR_Request_CODE = 46;
    /**
     * Adapter position of the menu-selected row. A successful rename refreshes only this position.
     */
    private int position_selected;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the host to MainActivity. Attaching to any other activity throws
        // ClassCastException.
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
    protected void initView(View view, Bundle savedInstanceState) {
        // Shows the permission panel until storage access exists. The list and empty view stay
        // underneath it.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);

        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }

        // If permission was granted elsewhere, the panel hides and the spinner runs while files
        // reload. Otherwise the host activity is asked to request permission.
        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    viewModel.loadPdfFile();
                } else {
                    if (homeActivity != null)
                        homeActivity.checkStoragePermissionFromFragment();
                }
            }
        });


        // Reacts to permission results that the view model publishes. A denial shows the panel
        // again together with a snackbar offering to retry.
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
        mModelFilesHolders = new ArrayList<>();
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // The adapter starts with the general file list's current value. The PPT observer below
        // replaces those rows through setData on each emission.
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);

        ((AllFileViewModel) viewModel).getListFilesPPT().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                // A delivered list means loading finished, so the permission panel is hidden if
                // access now exists.
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                }
                // Stops the swipe spinner started by onRefresh, because the reload result arrives
                // here.
                binding.swiperefresh.setRefreshing(false);
                mModelFilesHolders = modelFilesHolders;
                // A null or empty list shows the empty view only while permission is held. This
                // keeps it from competing with the permission panel.
                if (mModelFilesHolders != null && mModelFilesHolders.size() > 0) {
                    binding.toDoEmptyView.setVisibility(View.GONE);
                } else {
                    if (hasStoragePermission()) {
                        binding.toDoEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                mAdapterFilesHolder.setData(mModelFilesHolders);
                // The full-data notification is posted to the RecyclerView's queue, so it runs
                // after this callback returns rather than inside it.
                binding.rcvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapterFilesHolder.notifyDataSetChanged();
                    }
                });
                binding.loadingBar.setVisibility(View.GONE);

            }
        });


        mAdapterFilesHolder.setOnItemClickListener(this);

        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads through the view model. The observer above then updates the rows and
                // ends the refresh animation.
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
                // Each edit re-runs the adapter filter with the full text, and the icon switches
                // to a clear button whenever text is present.
                textSearch = s.toString();

                if (mAdapterFilesHolder.getFilter() != null) {
                    mAdapterFilesHolder.getFilter().filter(s);
                }

                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_close_24));
                } else {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));

                }
            }
        });

        ((FragmentAllFilePdfBinding) binding).ivSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box fires afterTextChanged again with empty text, which resets the
                // filter and restores the search icon.
                if (!TextUtils.isEmpty(textSearch))
                    ((FragmentAllFilePdfBinding) binding).etSearch.setText("");
            }
        });
    }


    @Override
    public void onItemClicked(int position, ModelFilesHolder modelFilesHolder) {
        Log.e("xxx", "onItemClicked: " + position);
        // The holder's URI string is treated as a file path. Missing paths and directories make
        // the tap do nothing.
        File file = new File(modelFilesHolder.getFileUri());
        if (!file.isFile()) {
            return;
        }
        // Opening waits until InterAds invokes the callback, so the viewer starts only after the
        // ad step.
        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {
                String file_path = file.getAbsolutePath();  // Path file
                String file_name = file.getName();  // Name file
                Uri uri = null;
                try {
                    // Asks for a content URI under the authority package name plus ".provider". If
                    // getUriForFile throws, for example for a path outside the provider's
                    // configured roots, a plain file URI is used instead.
                    uri = FileProvider.getUriForFile(requireContext(),
                            requireContext().getPackageName() + ".provider",
                            file);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = Uri.fromFile(file);
                }
                intentOnItemClick(uri, file_path, file_name);
            }
        });
    }

    private void intentOnItemClick(Uri uri, String file_path, String file_name) {
        // The suffix test is case-sensitive: "deck.pptx" goes to the office viewer and "book.pdf"
        // to the PDF viewer, while "BOOK.PDF" takes the office branch.
        if (file_path.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(uri, file_path);
        } else {
            Intent intent = new Intent(requireContext(), OfficeViewerScreenActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing viewer instance rather than stacking a
            // new one. The path and name travel as string extras.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("KEY_SELECTED_FILE_URI", file_path);
            intent.putExtra("KEY_SELECTED_FILE_NAME", file_name);
            startActivity(intent);
        }
    }

    /**
     * Starts the PDF viewer with the URI as data and the raw path as an extra. Read and write URI
     * grants let the viewer open a content URI, and any launch exception is only printed.
     */
    public void openFile(Uri path, String filePath) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setData(path);
            intent.putExtra("filePath", filePath);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMenuClicked(int position, ModelFilesHolder modelFilesHolder) {
        try {
            // Both fields are stored before the sheet is built, because rename reads them from the
            // dialog's callback instead of from parameters.
            position_selected = position;
            file = modelFilesHolder;
            showBottomSheetDialog(modelFilesHolder, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemCheckBoxClicked(View view, int position) {

    }

    @Override
    public void onItemDeleteClicked(int position) {

    }

    @Override
    public void onItemShareClicked(int position) {

    }

    @Override
    public void onItemRenameClicked(int position) {

    }


    @Override
    public void onItemLongClicked(int position) {
        Log.e("xxx", "onItemLongClicked: " + position);
    }

    /**
     * Builds the per-file action sheet. Paths that are missing or not regular files return before
     * anything is shown.
     */
    private void showBottomSheetDialog(ModelFilesHolder modelFilesHolder, int position) {
        File file = new File(modelFilesHolder.getFileUri());
        if (!file.isFile()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);
        Date date = new Date(modelFilesHolder.getDateModify());
        // Formats the modified time as a two-digit day, abbreviated month and four-digit year in
        // the default locale.
        DateFormat format = new SimpleDateFormat("dd MMM yyyy");
        String strDate = format.format(date);
        // Only a ".pdf" suffix sets isPDF. Any other suffix, known or not, leaves it false, and
        // the PDF-only actions are hidden further down.
        boolean isPDF = false;
        ImageView img = view.findViewById(R.id.itemView_acFilesHolder_Iv);
        if (file.getAbsolutePath().endsWith(".pdf")) {
            img.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
            isPDF = true;
        } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
            img.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
            isPDF = false;
        } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
            img.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
            isPDF = false;
        } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
            img.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
            isPDF = false;

        }
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
        TextView tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
        TextView tvSize = (TextView) view.findViewById(R.id.tv_file_size);
        // The "last modified" label, a space and the formatted date are joined into one string.
        tvDate.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + strDate));
        tvFileName.setText(modelFilesHolder.getFileName());
        tvSize.setText(FileUtils.getFileSize(new File(modelFilesHolder.getFileUri())));

        // Email and share both dismiss the sheet first and use the same FileProvider-or-file URI
        // fallback as opening.
        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Uri uri = null;
                try {
                    uri = FileProvider.getUriForFile(requireContext(),
                            requireContext().getPackageName() + ".provider",
                            file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(intent, "Send via Email..."));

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
                    uri = FileProvider.getUriForFile(requireContext(),
                            requireContext().getPackageName() + ".provider",
                            file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }

                // ShareCompat builds a send intent carrying the stream. The MIME type is then
                // looked up from the extension, and if there is no mapping it is null.
                Intent intent = ShareCompat.IntentBuilder.from(requireActivity())
                        .setStream(uri)
                        .getIntent();
                intent.setData(uri);
                intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getAbsolutePath())));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The share intent starts only when some activity resolves it. Otherwise the tap
                // silently does nothing.
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // Rename uses the fields stored by onMenuClicked. The File captured here is passed
                // but not read by the dialog.
                showCustomRenameDialog(file);
            }
        });

        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomDeleteDialog(file, position);
            }
        });

        // This action leaves the sheet open; onActivityResult dismisses it after the copy.
        // selectedFile is assigned after the launch, but the result is delivered later, so the
        // field is set by then.
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = file;
            }
        });

        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                // The editor gets the file through a static field on PDFEditorActivity rather than
                // an intent extra. The field must be assigned before the activity reads it.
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
                // The signature screen receives the absolute path under "file_path" and is started
                // for a result with Merge_Request_CODE.
                Intent intent2 = new Intent(requireContext(), DigitalSignatureActivity.class);
                intent2.putExtra("file_path", file.getAbsolutePath());
                startActivityForResult(intent2, Merge_Request_CODE);

            }
        });

        // Rearrange and sign apply only to PDFs, so they are hidden for Word, PowerPoint, Excel
        // and unrecognised files.
        if (isPDF == false) {
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);

        }

        mBottomSheetDialog.show();
        // Nulling the field on dismiss makes the later null checks skip dismissing a sheet that is
        // already gone.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Shows a text-entry dialog. A blank or whitespace-only name shows a toast and skips renaming.
     * Otherwise the trimmed name is renamed onto the menu-selected holder and position.
     */
    public void showCustomRenameDialog(File currentFile) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        View dialogView = getLayoutInflater().inflate(R.layout.rename_layout, null);
        builder.setView(dialogView);

        final EditText editText = (EditText) dialogView.findViewById(R.id.renameEditText2);

        builder.setTitle("Rename");


        builder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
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

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();


    }

    /**
     * Converts the path to a file URI and asks MimeTypeMap for the suffix, so
     * "/storage/docs/deck.pptx" yields "pptx".
     */
    public static String getFileExtension(String filePath) {
        Uri u = Uri.fromFile(new File(filePath));

        return MimeTypeMap.getFileExtensionFromUrl(u.toString());
    }

    /**
     * Renames on a background thread and reports on the main thread. The holder is updated in
     * place, so the adapter's existing item shows the new name once notified.
     */
    private void renameFile(String newFileName, ModelFilesHolder filesHolder, int position) {
        String filePath = filesHolder.getFileUri();
        String oldFileName = filesHolder.getFileName();

        new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";
            private boolean renamed = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                String extension = getFileExtension(filesHolder.getFileUri());
                // The old extension is kept. "Draft" plus extension "pptx" becomes "Draft.pptx",
                // and an empty extension yields "Draft.".
                completeNewFileName = newFileName + "." + extension;
                File f = new File(filePath);
                File parentFileName = new File(f.getParent());
                // The old file is rebuilt from the parent directory and the holder's stored name,
                // so the holder's name must match the file on disk.
                File realOldFile = new File(parentFileName.toString(), oldFileName);
                File realNewFile = new File(parentFileName.toString(), completeNewFileName);
                // Stops without changes if a different file already uses the new name, or if
                // renameTo fails. In both cases renamed stays false and a failure toast follows.
                if ((!realNewFile.equals(realOldFile) && realNewFile.exists()) || !realOldFile.renameTo(realNewFile)) {
                    return null;
                }
                renamed = true;
                // Name, modified time and path are updated only after a successful rename, so a
                // failure leaves the holder untouched.
                filesHolder.setFileName(completeNewFileName);
                filesHolder.setDateModify(realNewFile.lastModified());
                filesHolder.setFileUri(realNewFile.getAbsolutePath());
                Log.e("xxx", "renameFile: parentFileName:" + parentFileName + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!renamed) {
                    Toast.makeText(requireContext(), "Unable to rename file", Toast.LENGTH_SHORT).show();
                    return;
                }

                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                // Refreshes just the renamed row, using the position stored when the menu was
                // opened.
                mAdapterFilesHolder.notifyItemChanged(position);
            }
        }.execute();
    }

    /**
     * Asks for confirmation, then deletes the file and removes its row.
     */
    public void showCustomDeleteDialog(File currentFile, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure want to delete this file?");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    // A false result from delete counts as failure only if the file still exists.
                    // A file that was already gone still has its row removed.
                    if (!currentFile.delete() && currentFile.exists()) {
                        Toast.makeText(requireContext(), "Unable to delete file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The empty-state check reads mModelFilesHolders, the list last delivered by
                    // the observer. When empty, it shows the empty view or the permission panel
                    // depending on current access.
                    mAdapterFilesHolder.removeItem(position);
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
    public void onActivityResult(int requestCode, int resultCode, Intent result) {

        // Only successful results that carry an intent are handled, and only the folder-picker
        // request code has a case.
        if (resultCode == Activity.RESULT_OK && result != null) {
            switch (requestCode) {
                case RQS_OPEN_DOCUMENT_TREE:
                    Uri treeUri = result.getData();
                    // Wraps the chosen tree URI. A document is created in it under the source
                    // file's name, with "application/octet-stream" when no MIME type maps from the
                    // extension.
                    DocumentFile documentFile = DocumentFile.fromTreeUri(requireContext(), treeUri);
                    if (documentFile != null) {
                        if (selectedFile != null) {
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(selectedFile.getAbsolutePath()));
                            DocumentFile fileOut = documentFile.createFile(mimeType != null ? mimeType : "application/octet-stream", selectedFile.getName());
                            boolean copied = true;
                            try {
                                // An IOException during the copy shows an error toast and
                                // suppresses the success toast below.
                                FileUtils.copy(selectedFile, fileOut, requireContext());
                            } catch (IOException e) {
                                copied = false;
                                e.printStackTrace();
                                Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + documentFile.getName(), Toast.LENGTH_LONG).show();
                            }
                            // The pending file is cleared so a later picker result cannot copy it
                            // again, and the sheet left open by copy-to is dismissed here.
                            selectedFile = null;
                            if (mBottomSheetDialog != null) {
                                mBottomSheetDialog.dismiss();
                            }
                            if (copied) {
                                Toast.makeText(requireContext(), getString(R.string.copied) + documentFile.getName(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // A picker result with no pending file, for example after the fragment
                            // was recreated, only shows the copy error toast.
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + documentFile.getName(), Toast.LENGTH_LONG).show();

                        }
                    }

                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {
    }

    /**
     * The snackbar's "Allow" action requests storage permission again, but only while it is still
     * missing.
     */
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasStoragePermission())
                    checkStoragePermission();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();

    }

    /**
     * Registers with the default EventBus on attach. onDetach unregisters it, so the bus keeps no
     * reference to a detached fragment.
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
