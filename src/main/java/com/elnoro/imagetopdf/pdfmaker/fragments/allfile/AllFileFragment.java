/*
 * Shows the user's document files in a searchable, pull-to-refresh list fed by AllFileViewModel,
 * and offers per-file actions from a bottom sheet. The view model's LiveData decides which of
 * three states is visible: the list, an empty view, or a storage-permission panel. An EventBus
 * UpdateFileEvent, a swipe-refresh and the Grant button all ask the view model to reload. Tapping
 * a row shows an ad break, then opens the file in a PDF viewer or an office viewer, chosen by
 * extension. The row menu stores the chosen item in position_selected and file for the rename flow
 * to read later. selectedFile carries the source of a copy across the folder-picker round trip
 * into onActivityResult.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.allfile;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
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
 * Receives the adapter's row callbacks; only item click and menu click do work here, while the
 * long-click callback just logs and the other callbacks are empty.
 */
public class AllFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {
    /**
     * Adapter position of the row whose menu was last opened; renameFile uses it to refresh just
     * that row.
     */
    private int position_selected;
    private AdapterFilesHolder mAdapterFilesHolder;
    /**
     * Latest list delivered by the view model; deleteFile checks its size to decide whether to
     * show the empty or permission state.
     */
    private List<ModelFilesHolder> mModelFilesHolders;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Holds the host only when it is a MainActivity; otherwise onAttach leaves it null.
     */
    private MainActivity homeActivity;
    /**
     * Request code that onActivityResult matches to the copy-to folder picker.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Source file for a pending copy-to; set when the picker is launched, read and cleared in
     * onActivityResult.
     */
    private File selectedFile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a MainActivity makes this cast throw ClassCastException, which is
        // caught and logged so attaching still completes.
        try {
            homeActivity = ((MainActivity) context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Delivered on the main thread so the reload starts from the UI thread; the null check skips
     * events that arrive before the view model exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event){
        if (viewModel != null) viewModel.loadPdfFile();
    };
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration here is paired with unregistration in onDetach, so events reach the
        // fragment only while it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Request code passed when launching PDFEditorActivity for the rearrange action.
     */
    private int PDFEDITOR_Request_CODE = 46;
    /**
     * Request code passed when launching the signature screen.
     */
    private static final int Merge_Request_CODE = 43;
    /**
     * Last text typed in the search field; the search icon's click handler reads it to decide
     * whether to clear the field.
     */
    private String textSearch ="";

    protected Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    public int getLayoutId() {
        return R.layout.fragment_all_file_pdf;
    }

    /**
     * Sets the permission panel from the current permission state. It then wires the Grant button
     * and an observer of the view model's permission result, so either one can move the screen out
     * of the permission state.
     */
    protected void initView(View view, Bundle savedInstanceState) {
        if (!hasStoragePermission()){
            ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.VISIBLE);
        }else {
            ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.GONE);
        }
        ((FragmentAllFilePdfBinding) binding).btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission the click does nothing. With permission the panel is swapped
                // for the loading bar, which the list observer hides once loadPdfFile delivers a
                // list.
                if (hasStoragePermission()) {
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.GONE);
                    ((FragmentAllFilePdfBinding) binding).loadingBar.setVisibility(View.VISIBLE);
                    viewModel.loadPdfFile();
                }else {

                }
            }
        });
        // True hides the panel and shows the loading bar until the list arrives. False keeps the
        // panel and adds a snackbar whose Allow action asks for permission again.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.GONE);
                    ((FragmentAllFilePdfBinding) binding).loadingBar.setVisibility(View.VISIBLE);
                }else {
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.VISIBLE);
                    showPermissionDeniedSnackBar(((FragmentAllFilePdfBinding) binding).lnlPermission);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The adapter starts from the current value of getListFiles, but later updates come from
     * getListFilesAllFile through the observer below.
     */
    protected void initData() {
        mModelFilesHolders = new ArrayList<>();
        ((FragmentAllFilePdfBinding) binding).rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), (List) viewModel.getListFiles().getValue(), true,requireActivity());
        ((FragmentAllFilePdfBinding) binding).rcvFile.setAdapter(mAdapterFilesHolder);
        viewModel.getListFilesAllFile().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                // Hide the permission view once permission is granted
                if (hasStoragePermission()) {
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.GONE);
                }
                ((FragmentAllFilePdfBinding) binding).swiperefresh.setRefreshing(false);
                // The observer picks one of three states: a non-empty list hides both panels; an
                // empty or null list without permission shows the permission panel; an empty list
                // with permission shows the empty view.
                mModelFilesHolders = modelFilesHolders;
                // Show empty view only if there are no files
                if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                    ((FragmentAllFilePdfBinding) binding).toDoEmptyView.setVisibility(View.GONE);
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.GONE);
                } else if (!hasStoragePermission()){                                      // Check permission for files
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.VISIBLE);
                    ((FragmentAllFilePdfBinding) binding).toDoEmptyView.setVisibility(View.GONE);
                }else{
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.GONE);
                    ((FragmentAllFilePdfBinding) binding).toDoEmptyView.setVisibility(View.VISIBLE);
                }
                // The new list is handed to the adapter now, but the full refresh is posted to the
                // RecyclerView. It therefore runs on a later main-thread message, not inside this
                // LiveData callback.
                mAdapterFilesHolder.setData(mModelFilesHolders);
                ((FragmentAllFilePdfBinding) binding).rcvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapterFilesHolder.notifyDataSetChanged();
                    }
                });
                ((FragmentAllFilePdfBinding) binding).loadingBar.setVisibility(View.GONE);
            }
        });
        // Routes item, menu and long-click callbacks from the adapter to this fragment.
        mAdapterFilesHolder.setOnItemClickListener(this);
        ((FragmentAllFilePdfBinding) binding).swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only asks for a reload; the list observer stops the spinner when
                // the result arrives.
                viewModel.loadPdfFile();
            }
        });
        ((FragmentAllFilePdfBinding) binding).etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the text, filters the adapter and swaps the icon. Typing "inv"
                // filters to matching rows and shows the close icon. Deleting back to empty
                // restores the search icon.
                textSearch = s.toString();
                if (mAdapterFilesHolder.getFilter() != null) mAdapterFilesHolder.getFilter().filter(s);
                if (!TextUtils.isEmpty(s.toString())){
                    ((FragmentAllFilePdfBinding) binding).ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_close_24));
                }else{
                    ((FragmentAllFilePdfBinding) binding).ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
                }
            }
        });

        ((FragmentAllFilePdfBinding) binding).ivSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens only when there is text. setText("") fires afterTextChanged
                // again, which clears the filter and restores the search icon.
                if (!TextUtils.isEmpty(textSearch)){
                    ((FragmentAllFilePdfBinding) binding).etSearch.setText("");

                }

            }
        });
    }

    @Override
    public void onItemClicked(int position, ModelFilesHolder filesHolder) {
        Log.e("xxx", "onItemClicked: "+position );
        // getFileUri holds a file-system path, not a URI string. The row is ignored when that path
        // is missing or is a directory.
        File file = new File(filesHolder.getFileUri());
        if (!file.isFile()) return;
        // The file opens only from the ad callback, so nothing opens until the ad break finishes.
        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {
                String filePath = file.getAbsolutePath();
                String fileName = file.getName();
                Uri mPdfUri;
                try {
                    mPdfUri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    mPdfUri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                intentOnItemClick(mPdfUri, filePath, fileName);
            }
        });
    }

    /**
     * Chooses the viewer by a case-sensitive suffix check. "a.pdf" goes to the PDF viewer, while
     * "a.docx" or "a.PDF" goes to the office viewer.
     */
    private void intentOnItemClick(Uri mPdfUri, String filePath, String fileName) {
        if (filePath.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(mPdfUri, filePath);
        } else {
            // The office viewer receives the raw path and display name as extras, not the content
            // URI.
            Intent intent = new Intent(requireContext(), OfficeViewerScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("KEY_SELECTED_FILE_URI", filePath);
            intent.putExtra("KEY_SELECTED_FILE_NAME", fileName);
            startActivity(intent);
        }
    }

    /**
     * The PDF viewer receives the URI as intent data, with read and write grants, plus the raw
     * path under "filePath". A failure to start is caught and logged.
     */
    public void openFile(Uri mPdfUri, String filePath) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing viewer instance in the task instead of
            // stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(mPdfUri);
            intent.putExtra("filePath", filePath);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMenuClicked(int position, ModelFilesHolder mModelFilesHolder) {
        try {
            // Stored before the sheet opens because the rename dialog later reads
            // position_selected and file, not the sheet's arguments.
            position_selected = position;
            this.file = mModelFilesHolder;
            showBottomSheetDialog(mModelFilesHolder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClicked(int position) {
        Log.e("xxx", "onItemLongClicked: "+position );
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

    /**
     * Model of the row whose menu was last opened; the rename flow updates this object in place.
     */
    private ModelFilesHolder file;

    /**
     * Builds the per-file action sheet. It returns without showing anything when the path is not a
     * regular file. Every action closes over the same File, so each acts on the row the menu came
     * from.
     */
    private void showBottomSheetDialog(ModelFilesHolder modelFilesHolder, int position) {
        final File file = new File(modelFilesHolder.getFileUri());
        if (!file.isFile()) return;
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);


        // dateModify is read as epoch milliseconds and formatted as day, short month name and
        // four-digit year in the default locale.
        Date date = new Date(modelFilesHolder.getDateModify());
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMM yyyy");
        String strDate = fmt.format(date);
        // type becomes 1 only for a ".pdf" path; 0 hides the PDF-only actions further down.
        int type = 0;
        ImageView tvItemViewAcFilesHolderIv = view.findViewById(R.id.itemView_acFilesHolder_Iv);
        // Any extension not listed below keeps the layout's default icon.
        if (file.getAbsolutePath().endsWith(".pdf")) {
            type =1;
            tvItemViewAcFilesHolderIv.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
        }
        else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc"))
            tvItemViewAcFilesHolderIv.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
        else if (file.getAbsolutePath().endsWith(".ppt")|| file.getAbsolutePath().endsWith(".pptx"))
            tvItemViewAcFilesHolderIv.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
        else if (file.getAbsolutePath().endsWith(".xls")|| file.getAbsolutePath().endsWith(".xlsx"))
            tvItemViewAcFilesHolderIv.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
        TextView tv_date = view.findViewById(R.id.tv_date);
        TextView tv_file_name = view.findViewById(R.id.tv_file_name);
        TextView tv_file_size = view.findViewById(R.id.tv_file_size);
        // Shows the last-modified label, a space, then the formatted date.
        tv_date.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + strDate));
        tv_file_name.setText(modelFilesHolder.getFileName());
        tv_file_size.setText(FileUtils.getFileSize(new File(modelFilesHolder.getFileUri())));

        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                // The chooser lists apps that accept ACTION_SEND with type text/plain, and the
                // file travels as EXTRA_STREAM.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(intent, "Send via Email..."));
            }
        });
        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                Intent shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
                        .setStream(uri)
                        .getIntent();
                shareIntent.setData(uri);
                // The MIME type comes from the file's extension, for example "pdf" gives
                // application/pdf. It is null when the extension has no mapping.
                shareIntent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getAbsolutePath())));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Nothing starts when no installed app resolves the share intent, so the tap
                // silently does nothing.
                if (shareIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(shareIntent);
                }
            }
        });

        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                // The rename dialog acts on the item stored by onMenuClicked.
                showCustomRenameDialog(file);
            }
        });

        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                showCustomDeleteDialog(file, position);
            }
        });

        // The sheet stays open while the system folder picker runs; onActivityResult performs the
        // copy and dismisses the sheet.
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = file;
            }
        });

        // Only PDF files keep the rearrange and sign actions.
        if (type == 0 ){
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
        }

        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                // The editor gets the file through a static field, so the field must be set before
                // the activity starts.
                PDFEditorActivity.currentFile = file;
                startActivityForResult(intent, PDFEDITOR_Request_CODE);
            }
        });
        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
                Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                // The signature screen gets the absolute path under "file_path".
                intent.putExtra("file_path", file.getAbsolutePath());
                startActivityForResult(intent, Merge_Request_CODE);
            }
        });
        mBottomSheetDialog.show();
        // Clearing the field on dismiss lets the action handlers and onActivityResult skip
        // dismissing a sheet that is already gone.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * A name that is blank after trimming shows a toast and stops. Otherwise the dialog is closed
     * and the trimmed name is passed to renameFile with the item and position stored by
     * onMenuClicked.
     */
    public void showCustomRenameDialog(final File fileForRename) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        final LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams") final ViewGroup nullParent = null;
        final View dialogLayout = inflater.inflate(R.layout.rename_layout, nullParent);
        builder.setView(dialogLayout);
        final EditText editText = dialogLayout.findViewById(R.id.renameEditText2);
        builder.setTitle("Rename");
        builder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                //This lets the dialog box finish after OK is clicked
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The typed name carries no extension; renameFile appends the original one.
                renameFile(editText.getText().toString().trim(), file, position_selected);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        final AlertDialog renameCardDialog = builder.create();
        renameCardDialog.show();
    }

    public static String getFileExtension(String url) {
        // Only the extension taken from the path, e.g. "/docs/report.pdf" gives "pdf". A path
        // with no extension gives "".
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(url)).toString());
    }

    /**
     * Renames on a background thread and reports on the UI thread. completeNewFileName is the
     * signal between the two: empty means failure, non-empty means success.
     */
    private void renameFile(final String newFileName, final ModelFilesHolder filesHolder, final int position) {
        final String filePath = filesHolder.getFileUri();
        final String oldFileName = filesHolder.getFileName();
        new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";

            protected void onPreExecute() {
                super.onPreExecute();
            }

            protected Void doInBackground(Void... params) {
                String extension = getFileExtension(filesHolder.getFileUri());
                // The original extension is kept. "report.pdf" renamed to "summary" becomes
                // "summary.pdf". A path with no extension gives a name ending in ".", such as
                // "x.".
                completeNewFileName = newFileName + "." + extension;
                File allFilePath = new File(filePath);
                // The source is rebuilt from the parent directory and the model's stored name, and
                // the target sits in the same directory.
                File fileOrDirectory = new File(allFilePath.getParent());
                File newFile = new File(fileOrDirectory.toString(), oldFileName);
                File file2 = new File(fileOrDirectory.toString(), completeNewFileName);
                // Fails without renaming when a different file already has the target name, or
                // when renameTo returns false. The equals check lets a same-name rename reach
                // renameTo.
                if ((!file2.equals(newFile) && file2.exists()) || !newFile.renameTo(file2)) {
                    completeNewFileName = "";
                    return null;
                }
                // The model is updated in place, so the row shows the new name, date and path once
                // notifyItemChanged runs.
                filesHolder.setFileName(completeNewFileName);
                filesHolder.setDateModify(file2.lastModified());
                filesHolder.setFileUri(file2.getAbsolutePath());
                Log.e("xxx", "renameFile: "+"parentFileName:"+fileOrDirectory+"  oldFileName:"+oldFileName+"newFileName:"+completeNewFileName);
                return null;
            }

            protected void onPostExecute(Void result) {  // Happens last in the UI thread
                super.onPostExecute(result);
                if (TextUtils.isEmpty(completeNewFileName)) {
                    Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                // Only the renamed row is refreshed.
                mAdapterFilesHolder.notifyItemChanged(position);
            }
        }.execute();
    }

    /**
     * The file is deleted only after the user confirms with OK.
     */
    public void showCustomDeleteDialog(final File fileForDeletion, final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage("Are you sure want to delete this file?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteFile(fileForDeletion, position);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        final AlertDialog deleteFileDialog = builder.create();
        deleteFileDialog.show();
    }

    /**
     * Deletes on the UI thread. If File.delete returns false, nothing else changes. On success the
     * row is removed, and an empty list then shows the empty view or the permission panel.
     * Exceptions are caught and logged.
     */
    private void deleteFile(final File fileForDeletion, final int position) {
        try {
            if (!fileForDeletion.delete()) return;
            mAdapterFilesHolder.removeItem(position);
            if (mModelFilesHolders.size() == 0) {
                // If don't grant permission - Show files permission
                if (hasStoragePermission()) {
                    ((FragmentAllFilePdfBinding) binding).toDoEmptyView.setVisibility(View.VISIBLE);
                }else {
                    ((FragmentAllFilePdfBinding) binding).lnlPermission.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the result of when the User choose the location
     * where the file should be exported when calling
     * startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Use DocumentFile
        if (requestCode == RQS_OPEN_DOCUMENT_TREE && result != null) {
            // Results other than RESULT_OK leave everything unchanged, including selectedFile.
            if (resultCode == Activity.RESULT_OK) {
                Uri treeUri = result.getData();
                // The picked tree URI is wrapped as a DocumentFile; a null result ends the copy
                // silently.
                DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext(), treeUri);
                // create a new file and write into it
                if (pickedDir == null) return;
                if (selectedFile == null) {
                    Toast.makeText(requireContext(), getString(R.string.unknow_err_copy)+pickedDir.getName(), Toast.LENGTH_LONG).show();
                    return;
                }
                // The copy is created with the MIME type of the source file's extension and the
                // source file's own name.
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(selectedFile.getAbsolutePath()));
                // The copy gets the source's name and the MIME type of its extension, falling back
                // to application/octet-stream. "scan.pdf" becomes a "scan.pdf" document of type
                // application/pdf.
                DocumentFile newFile = pickedDir.createFile(mimeType != null ? mimeType : "application/octet-stream", selectedFile.getName());
                try {
                    // FileUtils.copy writes the source into the new document. An IOException shows
                    // the error toast instead of the success toast.
                    FileUtils.copy(selectedFile, newFile, requireContext());
                    Toast.makeText(requireContext(), getString(R.string.copied)+pickedDir.getName(), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(requireContext(), getString(R.string.unknow_err_copy)+pickedDir.getName(), Toast.LENGTH_LONG).show();
                }
                // Runs after success or failure, so a later picker result without a new copy-to
                // tap reaches the selectedFile null branch.
                selectedFile = null;
                if (mBottomSheetDialog != null)
                    mBottomSheetDialog.dismiss();
            }
        }
    }
    /**
     * Shows a long snackbar on the given view. Its Allow action calls checkStoragePermission only
     * while permission is still missing.
     */
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view, "Permission denied, " + "Please allow this app to read external storage.", Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener() {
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
}
