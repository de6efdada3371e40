/*
 * Lists files from the shared view model's docx list in a searchable, pull-to-refresh RecyclerView
 * and lets the user open, email, share, rename, delete, copy, rearrange or sign each one. initView
 * toggles a permission panel from the storage permission check and a grant LiveData. initData
 * wires the adapter, the list observer, refresh and search. Row taps wait for an ad-break
 * callback, then pick a PDF or office viewer by extension. The menu opens a bottom sheet whose
 * actions leave the chosen holder, position and file in fields that the rename dialog and
 * onActivityResult read later.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.docxfiles;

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
import android.view.LayoutInflater;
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
 * Registers itself in initData as the adapter's OnRecyclerItemClickLister, so the click callbacks
 * below are its row handlers; the view model type is supplied to the base class through
 * getViewModel.
 */
public class DocxFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {

    /**
     * Replaced wholesale by each list emission; the delete handler reads its size to decide
     * whether to show the empty view.
     */
    private List<ModelFilesHolder> mModelFilesHolders;
    private AdapterFilesHolder mAdapterFilesHolder;
    /**
     * Set each time a sheet opens and nulled by its dismiss listener, which is why every action
     * checks it for null before dismissing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Row index of the last menu tap, used by the rename path to tell the adapter which row to
     * rebind.
     */
    private int position_selected;
    /**
     * Remembered when copy-to starts and read, then cleared, when the folder picker returns in
     * onActivityResult.
     */
    private File selectedFile;
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Used as the request code for the signature screen; onActivityResult acts only on
     * RQS_OPEN_DOCUMENT_TREE results.
     */
    private static final int Merge_Request_CODE = 43;
    /**
     * Set in onAttach and used by the grant button to hand the permission request to the host.
     */
    private MainActivity homeActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        homeActivity = (MainActivity) context;
    }

    /**
     * Mirrors the search box text so the icon click handler knows whether there is anything to
     * clear.
     */
    private String textSearch = "";
    /**
     * Holder from the last menu tap; the rename dialog renames this holder, not the File it is
     * given.
     */
    private ModelFilesHolder file;
    private int PDFEDITOR_Request_CODE = 46;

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

        // Shows the permission panel on creation if storage access is missing; the observers below
        // update it later.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }
        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is already held, the tap hides the panel, shows the loader and
                // reloads through the view model; otherwise the request is delegated to the host
                // activity.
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

        // A true value hides the panel and shows the loader, which stays up until the list
        // observer hides it; false shows the panel and a snackbar offering to ask again.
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

        mModelFilesHolders = new ArrayList<>();

        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // The adapter starts with whatever getListFiles holds at this moment; the docx observer
        // below replaces its data on every emission.
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);

        // Each emission stops the refresh spinner, stores the list, pushes it to the adapter and
        // hides the loader. A null or empty list shows the empty view only while permission is
        // held, so the permission panel is not covered by it.
        viewModel.getListFilesDocx().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> applicationDetailsList) {
                if (hasStoragePermission())
                    binding.lnlPermission.setVisibility(View.GONE);
                binding.swiperefresh.setRefreshing(false);
                mModelFilesHolders = applicationDetailsList;
                if (applicationDetailsList != null && applicationDetailsList.size() > 0) {
                    binding.toDoEmptyView.setVisibility(View.GONE);
                } else {
                    if (hasStoragePermission())
                        binding.toDoEmptyView.setVisibility(View.VISIBLE);
                }
                mAdapterFilesHolder.setData(mModelFilesHolders);
                // Posting defers the full refresh to a later main-loop pass instead of running it
                // inside the observer callback.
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

        // Pull-to-refresh reloads through the view model; the spinner is stopped by the list
        // observer, not here.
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
                // The filter runs on every edit with the full text, and the icon becomes a close
                // button while the box holds any text.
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

        // Clearing the text fires afterTextChanged again with an empty string, which resets the
        // filter and the icon to search.
        binding.ivSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(textSearch))
                    binding.etSearch.setText("");
            }
        });

    }

    @Override
    public void onItemClicked(int position, ModelFilesHolder file) {
        Log.e("xxx", "onItemClicked: " + position
        );

        // The holder's fileUri is treated as a plain file path; anything that is not an existing
        // regular file is ignored.
        File clickedFile = new File(file.getFileUri());
        if (!clickedFile.isFile()) return;
        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {
                String filePath = clickedFile.getAbsolutePath();
                String fileName = clickedFile.getName();
                Uri uri = null;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", clickedFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = Uri.fromFile(clickedFile);
                }
                intentOnItemClick(uri, filePath, fileName);
            }
        });

    }

    private void intentOnItemClick(Uri uri, String filePath, String fileName) {
        // The match is case-sensitive, so "a.pdf" opens in the PDF viewer while "a.PDF" or
        // "a.docx" go to the office viewer.
        if (filePath.endsWith(".pdf")) {

            App.trackingEvent("OPEN_PDF");
            openFile(uri, filePath);
        } else {
            // The office viewer gets the path and name as extras, not the URI built above.
            Intent screenIntent = new Intent(requireContext(), OfficeViewerScreenActivity.class);
            screenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            screenIntent.putExtra("KEY_SELECTED_FILE_URI", filePath);
            screenIntent.putExtra("KEY_SELECTED_FILE_NAME", fileName);
            startActivity(screenIntent);
        }
    }

    /**
     * Grants the viewer read and write access to the URI and also passes the raw path; any
     * exception from starting it is printed and the tap does nothing.
     */
    public void openFile(Uri uri, String filePath) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("filePath", filePath);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMenuClicked(int position, ModelFilesHolder file) {
        try {
            this.position_selected = position;
            this.file = file;
            showBottomSheetDialog(file, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete, rename, share and checkbox callbacks do nothing here; those actions are reached only
     * through the bottom sheet.
     */
    @Override
    public void onItemDeleteClicked(int position) {

    }

    @Override
    public void onItemRenameClicked(int position) {

    }

    @Override
    public void onItemShareClicked(int position) {

    }

    @Override
    public void onItemCheckBoxClicked(View view, int position) {

    }

    @Override
    public void onItemLongClicked(int position) {
        // Long presses are only logged.
        Log.e("xxx", "onItemLongClicked: " + position
        );
    }

    private void showBottomSheetDialog(ModelFilesHolder currentFile, int position) {

        // The sheet is not opened for a holder whose path is not an existing regular file.
        File file = new File(currentFile.getFileUri());
        if (!file.isFile()) return;

        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);
        Date lastModDate = new Date(currentFile.getDateModify());
        // Formats the modification time in milliseconds as day, short month name and four-digit
        // year in the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String stringDate = formatter.format(lastModDate);
        // True only for paths ending in ".pdf"; at the end of this method it decides whether the
        // rearrange and sign rows stay visible.
        boolean isTypeDocx = false;
        // The icon is picked by extension; any other extension keeps the icon set in the sheet
        // layout.
        if (file.getAbsolutePath().endsWith(".pdf")) {
            isTypeDocx = true;
            ((ImageView) view.findViewById(R.id.itemView_acFilesHolder_Iv)).setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
        } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
            ((ImageView) view.findViewById(R.id.itemView_acFilesHolder_Iv)).setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
        } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
            ((ImageView) view.findViewById(R.id.itemView_acFilesHolder_Iv)).setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
        } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
            ((ImageView) view.findViewById(R.id.itemView_acFilesHolder_Iv)).setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
        }
        TextView tvDateTimeFile = ((TextView) view.findViewById(R.id.tv_date));
        TextView tvFileName = ((TextView) view.findViewById(R.id.tv_file_name));
        TextView tv_file_size = ((TextView) view.findViewById(R.id.tv_file_size));
        tvDateTimeFile.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + stringDate));
        tvFileName.setText(currentFile.getFileName());
        tv_file_size.setText(FileUtils.getFileSize(new File(currentFile.getFileUri())));
        // Email dismisses the sheet and sends the file as EXTRA_STREAM with a fixed subject and
        // type "text/plain", through a chooser.
        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
                Uri uri = null;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");

                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(emailIntent, "Send via Email..."));

            }
        });

        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();

                Uri fileUri = null;
                try {
                    fileUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    fileUri = Uri.fromFile(file);
                    e.printStackTrace();
                }

                Intent shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
                        .setStream(fileUri)
                        .getIntent();
                // Intent.setType clears any data set before it, so the file reaches the receiver
                // through EXTRA_STREAM from setStream. The type is the file's own MIME type.
                shareIntent.setData(fileUri);
                shareIntent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getAbsolutePath())));
                // Grants read access so the receiving app can open a content URI from this app's
                // provider.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // gracefully handle error
                if (shareIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(shareIntent);
                }

            }
        });


        // Rename dismisses the sheet first, then opens the name dialog.
        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();

                showCustomRenameDialog(file);

            }
        });

        // The position passed on is the one captured when this sheet opened, and it is the row
        // removed on success.
        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();

                showCustomDeleteDialog(file, position);

            }
        });

        // The sheet stays open while the system folder picker runs. selectedFile is set after the
        // launch call, but the result comes back later on the main thread, so onActivityResult
        // always sees it set.
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = file;


            }
        });

        // The editor gets the file through a static field on PDFEditorActivity rather than an
        // intent extra.
        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();

                Intent intent1 = new Intent(requireContext(), PDFEditorActivity.class);
                PDFEditorActivity.currentFile = file;
                startActivityForResult(intent1, PDFEDITOR_Request_CODE);
            }
        });

        // The signature screen gets the absolute path as the "file_path" extra.
        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();

                Intent intent1 = new Intent(requireContext(), DigitalSignatureActivity.class);
                intent1.putExtra("file_path", file.getAbsolutePath());

                startActivityForResult(intent1, Merge_Request_CODE);

            }
        });
        // For any path not ending in ".pdf", the rearrange and sign rows are hidden.
        if (!isTypeDocx) {
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
        }

        mBottomSheetDialog.show();
        // Nulling the field on dismiss lets later handlers skip dismissing a sheet that is already
        // closed.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;

            }

        });

    }

    public void showCustomRenameDialog(File currentFile) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.rename_layout, null);
        dialogBuilder.setView(dialogView);

        final EditText editText = (EditText) dialogView.findViewById(R.id.renameEditText2);
        dialogBuilder.setTitle("Rename");
        dialogBuilder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // A blank or all-space name only shows a toast, and the dialog still closes as
                // AlertDialog buttons do, so the user must open it again.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialog != null) dialog.dismiss();
                // The trimmed name carries no extension; renameFile appends the current one.
                renameFile(editText.getText().toString().trim(), file, position_selected);

            }
        });
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        AlertDialog b = dialogBuilder.create();
        b.show();
    }


    /**
     * Returns the extension without a dot, not a MIME type. For example,
     * "/x/report.docx" gives "docx", and a name with no extension gives an empty string.
     */
    public static String getFileExtension(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(url)).toString());
    }

    /**
     * The path and display name are read before the background task starts, since the task
     * rewrites the holder's fields when the rename succeeds.
     */
    private void renameFile(String newFileName, ModelFilesHolder filesHolder, int position) {
        final String filePath = filesHolder.getFileUri();
        final String oldFileName = filesHolder.getFileName();

        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";
            private boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The extension comes from the current path: "notes" for "/x/report.docx" gives
                // "notes.docx", and for a path with no extension it gives "notes." because the
                // empty extension still gets a dot.
                String extensionWithoutDot = getFileExtension(filesHolder.getFileUri());
                completeNewFileName = newFileName + "." + extensionWithoutDot;

                File oldFile = new File(filePath);
                File parentFile = new File(oldFile.getParent());

                // The old path is rebuilt from the parent directory plus the stored display name,
                // so that name must match the name on disk. The holder fields are then set to the
                // new name, time and path only if renameTo succeeds.
                File oldFileUrl = new File(parentFile.toString(), oldFileName);
                File newFileUrl = new File(parentFile.toString(), completeNewFileName);

                // The rename proceeds only if the target is the same file or does not exist yet,
                // so another existing file is never overwritten; renameTo is not even called in
                // that case, and renamed stays false.
                renamed = (newFileUrl.equals(oldFileUrl) || !newFileUrl.exists()) && oldFileUrl.renameTo(newFileUrl);
                if (renamed) {
                    filesHolder.setFileName(completeNewFileName);
                    filesHolder.setDateModify(newFileUrl.lastModified());
                    filesHolder.setFileUri(newFileUrl.getAbsolutePath());
                }

                Log.e("xxx", "renameFile: parentFileName:" + parentFile
                        + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!renamed) {
                    Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                mAdapterFilesHolder.notifyItemChanged(position);
            }
        };
        asyncTask.execute();
    }

    /**
     * Deletion happens only after the user confirms with OK; Cancel leaves everything as it was.
     */
    public void showCustomDeleteDialog(File currentFile, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure want to delete this file?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                try {
                    // The row is removed by the position captured when the sheet opened, and only
                    // if delete() succeeds.
                    if (!currentFile.delete()) return;
                    mAdapterFilesHolder.removeItem(position);

                    // Once the list is empty, the empty view shows if permission is held,
                    // otherwise the permission panel.
                    if (mModelFilesHolders.size() == 0) {
                        if (hasStoragePermission())
                            binding.toDoEmptyView.setVisibility(View.VISIBLE);
                        else binding.lnlPermission.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception during delete or row removal is printed and the dialog simply
                    // closes.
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
        // Only a successful folder-picker result that carries data is handled; cancelled picks
        // leave selectedFile set and the sheet open.
        if (resultCode == Activity.RESULT_OK && requestCode == RQS_OPEN_DOCUMENT_TREE && data != null) {
            Uri treeUri = data.getData();
            // Wraps the picked tree URI so a new document can be created inside it with a MIME
            // type and display name.
            DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext(), treeUri);
            if (pickedDir != null) {
                if (selectedFile != null) {
                    // The document is created with the MIME type of the source extension under the
                    // source name. The picked folder decides how a duplicate name is
                    // handled.
                    String targetMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(selectedFile.getAbsolutePath()));
                    if (targetMime == null) targetMime = "application/octet-stream";
                    DocumentFile cTargetFile = pickedDir.createFile(targetMime, selectedFile.getName());
                    try {
                        // A failed copy shows an error toast. Success or failure, the remembered
                        // file is then cleared and the sheet is dismissed.
                        FileUtils.copy(selectedFile, cTargetFile, requireContext());
                        Toast.makeText(requireContext(), getString(R.string.copied) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                    }
                    selectedFile = null;
                    if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
                } else {
                    Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar
                .make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG)
                .setAction("Allow", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action asks again only if permission is still missing at the time of
                        // the tap, using the base fragment's check.
                        if (!hasStoragePermission())
                            checkStoragePermission();
                    }
                });

        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    /**
     * androidx Fragment's onAttach(Context) calls this overload when the host is an activity, so
     * registration happens once per attach, and onDetach undoes it; EventBus throws if the same
     * object is registered twice.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {


    }


}
