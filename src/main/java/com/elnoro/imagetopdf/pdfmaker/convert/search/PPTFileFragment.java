/*
 * Shows presentation files from a shared view model as a searchable list and lets the user open,
 * email, share, rename, delete or copy each one, and rearrange or sign PDFs. The view model's PPT
 * list LiveData feeds the adapter, and its permission LiveData toggles a grant panel. A tap on a
 * row goes through an interstitial ad callback and then opens a viewer activity chosen by the file
 * suffix. The row menu first stores the row's model and position in fields and then opens a bottom
 * sheet, so rename acts on the entry whose menu was opened last. Copy-to spans two calls: the
 * folder picker is launched with the source kept in selectedFile, and onActivityResult finishes
 * the copy.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own adapter click listener; only the item click and menu click do work, the
 * long click only logs, and the checkbox, delete, rename and share callbacks are empty.
 */
public class PPTFileFragment  extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {
    private List<ModelFilesHolder> mModelFilesHolders;
    private AdapterFilesHolder mAdapterFilesHolder;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Request code for the folder picker started by the copy action; onActivityResult matches on
     * it.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Source of a pending copy, set when the picker is launched and cleared once onActivityResult
     * handles the copy; if a result arrives while it is null, only the error toast is shown.
     */
    private File selectedFile;
    private SearchActivity homeActivity;
    /**
     * Mirror of the search field, written in afterTextChanged so the search icon's click handler
     * knows whether there is text to clear.
     */
    private String textSearch = "";
    /**
     * Model of the row whose menu was opened last; the rename dialog passes this field, not its
     * File argument, to renameFile.
     */
    private ModelFilesHolder file;
    private static final int Merge_Request_CODE = 43;
    private int PDFEDITOR_Request_CODE = 46;
    /**
     * Adapter position of that same row, used after a rename to refresh just that row.
     */
    private int position_selected;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any host other than SearchActivity; the reference
        // is kept so the fragment can ask the activity to request storage permission.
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
    protected void initView(View view, Bundle bundle) {
        // The panel reflects the permission state when the view is created; later changes arrive
        // through the grant-permission LiveData observed below.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }

        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If permission was granted in the meantime, loading starts at once; otherwise the
                // request is handed to the host activity, if one is attached.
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
        // True hides the panel and shows the loading bar, which the list observer in initData
        // hides when data arrives; false shows the panel again with a snackbar offering to ask
        // once more.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAllowed) {
                if (isAllowed) {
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
        // Starts empty so the delete handler's size check has a list even before the first
        // LiveData emission.
        mModelFilesHolders = new ArrayList<>();
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // The adapter starts with the current value of the shared all-files list; the PPT observer
        // below replaces it through setData on every emission.
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);
        // Each emission ends any pull-to-refresh, stores and hands over the new list, toggles the
        // empty view and hides the loading bar.
        viewModel.getListFilesPPT().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);

                }
                binding.swiperefresh.setRefreshing(false);
                PPTFileFragment.this.mModelFilesHolders = modelFilesHolders;
                // The empty view is shown only when permission is granted, so a null or empty list
                // without permission leaves the permission panel as the only message.
                if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                    binding.toDoEmptyView.setVisibility(View.GONE);
                } else {
                    if (hasStoragePermission()) {
                        binding.toDoEmptyView.setVisibility(View.VISIBLE);
                    }

                }
                mAdapterFilesHolder.setData(PPTFileFragment.this.mModelFilesHolders);
                // Posting to the RecyclerView queues the full refresh as a later message instead
                // of running it inside the current callback.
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
                // Pull-to-refresh reuses the same loader; the spinner stops when the next list
                // emission reaches the observer.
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
                // Filtering runs on every edit, and an empty string filters with an empty query
                // and swaps the icon back to search.
                textSearch = s.toString();
                if (mAdapterFilesHolder.getFilter() != null) {
                    // getFilter is null-checked before use; without a filter the text only changes
                    // the icon.
                    mAdapterFilesHolder.getFilter().filter(s);
                }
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
                // Clearing the field fires afterTextChanged with an empty string, which resets the
                // filter and the icon; with no text the tap does nothing.
                if (!TextUtils.isEmpty(textSearch)) {
                    binding.etSearch.setText("");
                }
            }
        });
    }

    @Override
    public void onItemClicked(int i, ModelFilesHolder filesHolder) {
        Log.e("xxx", "onItemClicked: " + i);

        // getFileUri is used as a plain filesystem path here; a directory or a missing file makes
        // the tap a silent no-op.
        File file = new File(filesHolder.getFileUri());
        if (!file.isFile()) {
            return;
        }
        // Navigation happens only inside the ad callback, so the viewer opens once the ad break
        // hands control back.
        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {

                String filePath = file.getAbsolutePath();
                String selectedFileName = file.getName();
                Uri uri;
                try {
                    String AUTHORITY = requireContext().getPackageName() + ".provider";
                    uri = FileProvider.getUriForFile(requireContext(), AUTHORITY, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = Uri.fromFile(file);
                }
                intentOnItemClick(uri, filePath, selectedFileName);
            }
        });

    }

    private void intentOnItemClick(Uri uri, String filePath, String selectedFileName) {
        // The suffix test is case-sensitive: "deck.pdf" opens the PDF viewer, while "deck.PDF" or
        // "deck.pptx" takes the office-viewer branch.
        if (filePath.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(uri,filePath);

        } else {
            Intent intent = new Intent(requireContext(), OfficeViewerScreenActivity.class);
            // Office files are passed as a path and a name extra rather than a URI, and the host
            // SearchActivity is finished after the viewer starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("KEY_SELECTED_FILE_URI", filePath);
            intent.putExtra("KEY_SELECTED_FILE_NAME", selectedFileName);
            intent.putExtra("is_convert_file", true);
            startActivity(intent);
            requireActivity().finish();
        }
    }
    /**
     * Read and write grants are added so the viewer may use a content URI; any exception while
     * starting is only printed, and the tap then has no visible effect.
     */
    public void openFile(Uri uri,String filePath) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("is_convert_file",true);
            intent.putExtra("filePath",filePath);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onItemLongClicked(int i) {
        Log.e("xxx", "onItemLongClicked: " + i);
    }

    @Override
    public void onItemCheckBoxClicked(View view, int i) {

    }

    @Override
    public void onItemDeleteClicked(int i) {

    }

    @Override
    public void onItemRenameClicked(int i) {

    }

    @Override
    public void onItemShareClicked(int i) {

    }

    @Override
    public void onMenuClicked(int position, ModelFilesHolder filesHolder) {
        try {
            // Position and model are stored before the sheet opens because the rename dialog later
            // reads them from fields, not from parameters.
            position_selected=position;
            file=filesHolder;
            showBottomSheetDialog(filesHolder, position);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showBottomSheetDialog(ModelFilesHolder currentFile, int position) {
        // As with taps, only regular files get a menu; for anything else no sheet appears.
        File file = new File(currentFile.getFileUri());
        if (!file.isFile()) {
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);

        // getDateModify is treated as epoch milliseconds and shown as a two-digit day, a short
        // month name and a four-digit year in the default locale.
        Date date = new Date(currentFile.getDateModify());
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String dateModify = formatter.format(date);
        ImageView iconItem = view.findViewById(R.id.itemView_acFilesHolder_Iv);
        boolean isPdfFile = false;
        // Suffixes are tested in this order and are case-sensitive; a file matching none keeps the
        // layout's default image, and only .pdf sets isPdfFile.
        if (file.getAbsolutePath().endsWith(".pdf")) {
            iconItem.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
            isPdfFile = true;
        } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
            iconItem.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));

        } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
            iconItem.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));

        } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
            iconItem.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
        }


        TextView tv_date = view.findViewById(R.id.tv_date);
        TextView tv_file_name = view.findViewById(R.id.tv_file_name);
        TextView tv_file_size = view.findViewById(R.id.tv_file_size);

        tv_date.setText(String.format("%s%s", getResources().getString(R.string.last_moified), (" " + dateModify)));
        tv_file_name.setText(currentFile.getFileName());
        tv_file_size.setText(FileUtils.getFileSize(new File(currentFile.getFileUri())));
        // Email attaches the file as a stream with a text/plain type and a fixed subject, and goes
        // through a chooser so the user picks the mail app.
        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri uri;
                try {
                    String AUTHORITY = requireContext().getPackageName() + ".provider";
                    uri = FileProvider.getUriForFile(requireContext(), AUTHORITY, file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(emailIntent, "Send via Email..."));
            }
        });
        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                //share pdf

                Intent intent = null;
                Uri uri;
                try {
                    String AUTHORITY = requireContext().getPackageName() + ".provider";
                    uri = FileProvider.getUriForFile(requireContext(), AUTHORITY, file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                // ShareCompat builds an ACTION_SEND intent carrying the stream; setDataAndType
                // then sets the same URI as the data with the MIME type from the extension, so the
                // read grant covers it.
                intent = ShareCompat.IntentBuilder.from(requireActivity())
                        .setStream(uri)
                        .getIntent();

                String shareMesageType = getFileMimeType(file);
                intent.setDataAndType(uri, shareMesageType);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // With no matching activity the share is skipped silently, so no
                // ActivityNotFoundException is thrown.
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomRenameDialog(file);
            }
        });
        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomDeleteDialog(file, position);

            }
        });
        // Unlike the other actions this leaves the sheet open; onActivityResult dismisses it after
        // the copy if it is still showing.
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                // Assigned after launch but before any result can be delivered, since the picker
                // result always arrives in a later callback.
                selectedFile = file;
            }
        });
        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // The editor gets the file through a static field on PDFEditorActivity rather than
                // an intent extra; results for this request code and for the sign request are not
                // handled in onActivityResult.
                Intent intent=new Intent(requireContext(), PDFEditorActivity.class);
                PDFEditorActivity.currentFile=file;
                startActivityForResult(intent,PDFEDITOR_Request_CODE);
            }
        });
        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                startActivityForResult(intent, Merge_Request_CODE);
            }
        });

        // Rearrange and sign are only offered for PDF files
        if (!isPdfFile) {
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
        }
        // The dismiss listener is attached right after show(); it runs on every dismissal,
        // including those from the action handlers, and clears the field that those handlers and
        // onActivityResult check for null.
        mBottomSheetDialog.show();

        //at last, assign null
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    public void showCustomRenameDialog(File currentFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View view = getLayoutInflater().inflate(R.layout.rename_layout, null);
        builder.setView(view);
        final EditText editText = view.findViewById(R.id.renameEditText2);
        builder.setTitle("Rename");
        builder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A blank name, after trimming, shows a toast and skips renameFile; surrounding
                // spaces are stripped from the name that is used.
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
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    public static String getFileExtension(String path) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
    }

    private static String getFileMimeType(File f) {
        // The extension is lowercased with Locale.ROOT before lookup, so "Deck.PPTX" resolves like
        // "deck.pptx"; when the map has no entry, the generic application/octet-stream is
        // returned.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(f.getAbsolutePath()).toLowerCase(java.util.Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Splits the stored path into parent directory and stored name, keeps the extension, renames
     * on a background thread, and updates the model only on success; the toasts and row refresh
     * run in onPostExecute on the main thread.
     */
    private void renameFile(String newName, ModelFilesHolder file, final int position) {
        final String parentFileName = file.getFileUri();
        final String oldFileName = file.getFileName();
        new AsyncTask<Void, Void, Void>() {
            String newFileName = "";
            boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... voids) {

                String extension = getFileExtension(file.getFileUri());
                // The user enters a base name and the old extension is added: renaming
                // "/docs/deck.pptx" to "slides" targets "/docs/slides.pptx".
                newFileName = newName + "." + extension;

                File old = new File(parentFileName);
                File parent = new File(old.getParent());
                File fileOld = new File(parent.toString(), oldFileName);
                File fileNew = new File(parent.toString(), newFileName);
                // The model fields below are updated only when the new name is free and renameTo
                // returns true.
                renamed = (fileNew.equals(fileOld) || !fileNew.exists()) && fileOld.renameTo(fileNew);
                // Choosing the same name passes the equality test and still calls renameTo; a
                // different name that is already taken fails without touching either file.
                if (!renamed) {
                    return null;
                }
                // The model is changed on the background thread; the list shows it only after
                // notifyItemChanged in onPostExecute.
                file.setFileName(newFileName);
                file.setDateModify(fileNew.lastModified());
                file.setFileUri(fileNew.getAbsolutePath());
                Log.e("xxx", "renameFile: parentFileName:" + parent + "  oldFileName:" + oldFileName + "newFileName:" + newFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!renamed) {
                    Toast.makeText(requireContext(), "Could not rename file", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + newFileName + "'", Toast.LENGTH_SHORT).show();
                // Only the row at the saved position is redrawn; the list is neither sorted again
                // nor reloaded.
                mAdapterFilesHolder.notifyItemChanged(position);
            }
        }.execute();
    }

    /**
     * The File and the position come from the bottom sheet, so deletion acts on the row the menu
     * was opened for.
     */
    public void showCustomDeleteDialog(File currentFile, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure want to delete this file?");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The row is removed from the adapter only when delete() succeeds.
                    if (!currentFile.delete()) {
                        Toast.makeText(requireContext(), "Could not delete file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mAdapterFilesHolder.removeItem(position);

                    // When the fragment's list is empty after removal, the empty view appears if
                    // permission is held and the permission panel otherwise.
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
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }


        });

        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Cancelled picker results are ignored, so selectedFile stays set until the next copy
        // action overwrites it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RQS_OPEN_DOCUMENT_TREE && result != null) {
                Uri treeUri = result.getData();
                // fromTreeUri can return null for an unusable tree URI, in which case nothing
                // happens.
                DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext(), treeUri);
                if (pickedDir != null) {
                    if (selectedFile != null) {
                        // Every copy is created with the MIME type of its extension under the
                        // source file's name.
                        DocumentFile copyFile = pickedDir.createFile(getFileMimeType(selectedFile), selectedFile.getName());
                        try {
                            // The copy runs on the main thread; an IOException becomes an error
                            // toast naming the target folder.
                            FileUtils.copy(selectedFile, copyFile, requireContext());
                            Toast.makeText(requireContext(), getString(R.string.copied) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                        }
                        // Cleared after success or failure, so a later picker result cannot reuse
                        // an old source.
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
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG)
                .setAction("Allow", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The Allow action asks again only if permission is still missing when it
                        // is tapped.
                        if (!hasStoragePermission()) {
                            checkStoragePermission();
                        }
                    }
                });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent flashbackEvent) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registering on attach pairs with unregistering in onDetach, so the bus keeps no
        // reference after the fragment detaches.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);

    }
}
