/*
 * Lists the files from the view model's Excel list, with a search box, a storage-permission panel
 * and pull-to-refresh, and lets the user open, share, email, rename, delete or copy a chosen file.
 * initView drives the permission panel, and initData connects the adapter to the LiveData
 * observer, the refresh gesture and the text filter. An item click waits for the interstitial ad
 * callback and then starts either the PDF viewer or the office viewer, finishing the host
 * activity. A menu click stores the row position and holder in fields that the bottom sheet's
 * rename action reads later. The copy action stores selectedFile and finishes in onActivityResult,
 * and EventBus registration follows attach and detach.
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
 * Fragment bound to FragmentAllFilePdfBinding and AllFileViewModel; it implements
 * OnRecyclerItemClickLister so the adapter's row callbacks arrive here.
 */
public class ExcelFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {

    /**
     * Holds the currently shown bottom sheet; the dismiss listener sets it back to null, so each
     * action checks for null before dismissing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Request code for the folder picker; onActivityResult matches it to run the copy.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Request code passed when launching the digital signature screen.
     */
    private static final int Merge_Request_CODE = 43;
    private AdapterFilesHolder mAdapterFilesHolder;
    /**
     * Latest list delivered by the Excel LiveData; the delete handler reads its size to decide
     * whether to show the empty view.
     */
    private List<ModelFilesHolder> mModelFilesHolders;
    /**
     * Row whose menu was opened, set in onMenuClicked and passed to renameFile so only that
     * adapter row is refreshed.
     */
    private int position_selected;
    /**
     * File waiting to be copied; set when the folder picker is launched and cleared after the copy
     * attempt in onActivityResult.
     */
    private File selectedFile;
    /**
     * Request code used when launching the PDF editor for rearranging pages.
     */
    private int PDFEDITOR_Request_CODE = 46;
    /**
     * Mirrors the search box text so the search icon knows whether a click should clear it.
     */
    private String textSearch = "";
    /**
     * Host activity, used to ask it for the storage permission request.
     */
    private SearchActivity homeActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any activity other
        // than SearchActivity.
        this.homeActivity = (SearchActivity) context;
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

        // Initial panel state: the permission panel is visible only while storage permission is
        // missing.
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }
        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With permission already granted, the grant button just hides the panel, shows
                // the spinner and loads files; otherwise the host activity runs the permission
                // request.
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

        // Follows permission results reported through the view model, which keeps the panel in
        // step with grants made outside this fragment.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // True hides the panel and shows the spinner while files load; false shows the
                // panel again and a snackbar that offers another request.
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

        // Starts empty; each Excel list emission replaces it.
        mModelFilesHolders = new ArrayList<>();
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // The adapter is seeded with getListFiles' current value; the Excel observer below
        // replaces that data through setData on its first emission.
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);
        // Every emission stops the refresh and loading indicators, swaps in the new list and
        // toggles the empty view.
        viewModel.getListFilesExcel().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(@Nullable List<ModelFilesHolder> modelFilesHolders) {
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                }
                binding.swiperefresh.setRefreshing(false);
                mModelFilesHolders = modelFilesHolders;
                // The empty view appears only when the list is null or empty and permission is
                // granted; without permission the permission panel shows the state instead.
                if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                    binding.toDoEmptyView.setVisibility(View.GONE);
                } else {
                    if (hasStoragePermission()) {
                        binding.toDoEmptyView.setVisibility(View.VISIBLE);
                    }
                }

                mAdapterFilesHolder.setData(mModelFilesHolders);
                // The full refresh is posted to the RecyclerView's message queue, so it runs after
                // the observer returns rather than during it.
                binding.rcvFile.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapterFilesHolder.notifyDataSetChanged();
                    }
                });
                // The spinner is hidden for empty lists as well as full ones.
                binding.loadingBar.setVisibility(View.GONE);
            }
        });

        mAdapterFilesHolder.setOnItemClickListener(this);

        // A refresh reloads through the view model; the spinner stops when the observer receives
        // the new list.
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
                // The text is saved for the icon click handler; the adapter's Filter narrows the
                // rows, and the icon switches to a close mark while text is present.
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

        // The icon clears the box only when there is text; setText("") fires afterTextChanged,
        // which resets the filter and the icon.
        binding.ivSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(textSearch)) {
                    binding.etSearch.setText("");
                }
            }
        });
    }

    /**
     * Rows that are not regular files are ignored; for real files, resolving the Uri and
     * navigating wait until the ad callback fires.
     */
    @Override
    public void onItemClicked(int position, ModelFilesHolder modelFilesHolder) {
        Log.e("xxx", "onItemClicked: " + position);
        // getFileUri holds a filesystem path here, since it is passed straight to File.
        final File file = new File(modelFilesHolder.getFileUri());
        if (!file.isFile()) {
            return;
        }
        InterAds.showAdsBreak(requireActivity(), new Callback(){
            @Override
            public void callback() {
                String absolutePath = file.getAbsolutePath();
                String fileName = file.getName();

                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = Uri.fromFile(file);
                }
                intentOnItemClick(uri, absolutePath, fileName);
            }
        });
    }

    /**
     * Chooses the viewer by path suffix: a path ending in ".pdf" (case-sensitive) goes to the PDF
     * viewer, and any other path goes to the office viewer with the path and name as extras.
     */
    private void intentOnItemClick(Uri uri, String filePath, String fileName) {
        if (filePath.endsWith(".pdf")) {
            App.trackingEvent("OPEN_PDF");
            openFile(uri, filePath);
        } else {

            Intent previewIntent = new Intent(requireContext(), OfficeViewerScreenActivity.class);

            // CLEAR_TOP with SINGLE_TOP reuses a viewer instance already on the back stack,
            // clearing the activities above it and delivering the intent to its onNewIntent.
            previewIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
            );

            previewIntent.putExtra("KEY_SELECTED_FILE_URI", filePath);
            previewIntent.putExtra("KEY_SELECTED_FILE_NAME", fileName);
            previewIntent.putExtra("is_convert_file", true);
            startActivity(previewIntent);
            // The host activity is finished after the launch, so going back from the viewer does
            // not return to the search screen.
            requireActivity().finish();
        }
    }

    /**
     * Builds the PDF viewer intent with the Uri as data plus the path and convert flag as extras;
     * any exception is printed and nothing is launched.
     */
    public void openFile(Uri uri, String filePath) {
        try {
            Intent pdfIntent = new Intent(requireContext(), PDFViewerActivity.class);
            pdfIntent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
            );
            pdfIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pdfIntent.setData(uri);
            pdfIntent.putExtra("is_convert_file", true);
            pdfIntent.putExtra("filePath", filePath);
            startActivity(pdfIntent);
            requireActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder of the row whose menu was last opened; the rename dialog reads it. It is separate
     * from the local File named file inside showBottomSheetDialog.
     */
    private ModelFilesHolder file;

    @Override
    public void onMenuClicked(int position, ModelFilesHolder modelFilesHolder) {
        try {
            position_selected = position;
            file = modelFilesHolder;
            showBottomSheetDialog(modelFilesHolder, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Long clicks are only logged.
     */
    @Override
    public void onItemLongClicked(int position) {
        Log.e("xxx", "onItemLongClicked: " + position);
    }

    /**
     * The adapter's checkbox, rename, share and delete callbacks do nothing here; those actions
     * come from the bottom sheet.
     */
    @Override
    public void onItemCheckBoxClicked(View view, int position) {

    }

    @Override
    public void onItemRenameClicked(int position) {

    }

    @Override
    public void onItemShareClicked(int position) {

    }

    @Override
    public void onItemDeleteClicked(int position) {

    }

    /**
     * Builds a new sheet for each menu click. It does nothing if the path is not a regular file,
     * fills in the header, and wires each action row to the local File captured here.
     */
    private void showBottomSheetDialog(final ModelFilesHolder currentFile, int position) {
        final File file = new File(currentFile.getFileUri());
        if (!file.isFile()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);

        // getDateModify is in epoch milliseconds, and the pattern "dd MMM yyyy" uses the default
        // locale for the month abbreviation.
        Date date = new Date(currentFile.getDateModify());
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
        String dateString = formatter.format(date);
        ImageView icon = view.findViewById(R.id.itemView_acFilesHolder_Iv);
        boolean isFilePdf = false;
        // The icon is chosen by suffix, and unmatched extensions keep the layout's default image;
        // only ".pdf" sets isFilePdf, which later controls the PDF-only rows.
        if (file.getAbsolutePath().endsWith(".pdf")) {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
            isFilePdf = true;
        } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
        } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
        } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
        }
        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView tvFileName = view.findViewById(R.id.tv_file_name);
        TextView tvFileSize = (TextView) view.findViewById(R.id.tv_file_size);
        tvDate.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + dateString));
        tvFileName.setText(currentFile.getFileName());
        tvFileSize.setText(FileUtils.getFileSize(new File(currentFile.getFileUri())));

        // Email action: sends the file as a stream in an ACTION_SEND intent through a chooser,
        // with a fixed subject line.
        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().getPackageName() + ".provider", file);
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
        // Share action: ShareCompat builds an ACTION_SEND intent with the stream, and the MIME
        // type comes from mimeTypeOf; if no activity can handle it, nothing happens.
        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                Intent intent = ShareCompat.IntentBuilder.from(requireActivity())
                        .setStream(uri)
                        .getIntent();
                intent.setData(uri);
                intent.setType(mimeTypeOf(file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });
        // Rename closes the sheet first and then opens the name dialog.
        view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomRenameDialog(file);
            }
        });
        // Delete passes the row position, so the adapter can remove that row once the file is
        // gone.
        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomDeleteDialog(file, position);
            }
        });
        // Copy leaves the sheet open; onActivityResult dismisses it after the copy. selectedFile
        // is set right after the launch, which works because the result arrives later on the main
        // thread.
        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = file;
            }
        });
        // Rearrange hands the file to the editor through the static PDFEditorActivity.currentFile
        // instead of an extra, so it must be assigned before startActivity.
        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                PDFEditorActivity.currentFile = file;
                startActivityForResult(intent, PDFEDITOR_Request_CODE);
            }
        });

        // Sign passes the absolute path as the "file_path" extra.
        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                intent.putExtra("file_path", file.getAbsolutePath());
                startActivityForResult(intent, Merge_Request_CODE);
            }
        });
        // Rearranging and signing apply only to PDFs, so both rows are hidden for any other file
        // type.
        if (isFilePdf == false) {
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
        }
        // The dismiss listener clears mBottomSheetDialog, so the action handlers skip dismiss on a
        // sheet that is already closed.
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Shows a text prompt; on confirm, the trimmed name is passed to renameFile together with the
     * holder and position stored by onMenuClicked.
     */
    public void showCustomRenameDialog(final File currentFile) {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        // inflate layout
        View view = getLayoutInflater().inflate(R.layout.rename_layout, null);

        // set layout to alert dialog
        builder.setView(view);

        // finding id in layout
        final EditText editText = view.findViewById(R.id.renameEditText2);

        builder.setTitle("Rename");
        builder.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // A name that is blank after trimming shows a toast and no rename is attempted.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                renameFile(editText.getText().toString().trim(), file, position_selected);

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static String getFileExtension(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(url)).toString());
    }

    /**
     * Looks up the MIME type for that extension and falls back to "application/octet-stream" when
     * the platform map has no entry.
     */
    private static String mimeTypeOf(File f) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(f.getAbsolutePath()));
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Renames off the main thread, keeping the original extension. For example, typing "budget"
     * for "report.xlsx" gives "budget.xlsx". On success the holder is updated in place, and
     * onPostExecute refreshes only that row.
     */
    private void renameFile(final String newFileName, final ModelFilesHolder filesHolder, final int position) {
        final String filePath = filesHolder.getFileUri();
        final String oldFileName = filesHolder.getFileName();

        new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";
            private boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                final String FileExtension = getFileExtension(filesHolder.getFileUri());
                // The extension is always appended after a dot, so an empty extension produces a
                // name ending in ".".
                completeNewFileName = newFileName + "." + FileExtension;

                File file = new File(filePath);
                File parentFileName = new File(file.getParent());
                // The old file is rebuilt from the parent directory and the holder's name, so that
                // name must match the file on disk for renameTo to find it.
                File oldFile = new File(parentFileName.toString(), oldFileName);
                File newFile = new File(parentFileName.toString(), completeNewFileName);
                // Renaming to the same name is allowed; otherwise an existing target blocks the
                // rename, and renameTo returns false on any filesystem failure.
                renamed = (newFile.equals(oldFile) || !newFile.exists()) && oldFile.renameTo(newFile);
                if (!renamed) {
                    return null;
                }

                // Name, date and path in the holder are updated only after a successful rename, so
                // a failed attempt leaves the row unchanged.
                filesHolder.setFileName(completeNewFileName);
                filesHolder.setDateModify(newFile.lastModified());
                filesHolder.setFileUri(newFile.getAbsolutePath());

                Log.e("xxx", "renameFile: parentFileName:" + parentFileName + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (!renamed) {
                    Toast.makeText(requireContext(), "Could not rename the file.", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "\'", Toast.LENGTH_SHORT).show();
                mAdapterFilesHolder.notifyItemChanged(position);
            }
        }.execute();
    }

    /**
     * Asks for confirmation and then deletes the file. A failed delete counts as an error only if
     * the file still exists, so a file that is already gone still has its row removed.
     */
    public void showCustomDeleteDialog(final File currentFile, int position) {
        //Instantiate builder variable
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        builder.setMessage("Are you sure want to delete this file?");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    if (!currentFile.delete() && currentFile.exists()) {
                        Toast.makeText(requireContext(), "Could not delete the file.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mAdapterFilesHolder.removeItem(position);
                    // The empty check reads mModelFilesHolders; without permission the permission
                    // panel is shown instead of the empty view.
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
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Only a successful result for the folder-picker request is handled. The file is created in
     * the chosen tree with the same name and MIME type, and FileUtils.copy fills it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RQS_OPEN_DOCUMENT_TREE && data != null) {
                Uri treeUri = data.getData();
                DocumentFile pickedDir = DocumentFile.fromTreeUri(requireContext(), treeUri);
                if (pickedDir != null) {
                    if (selectedFile != null) {
                        DocumentFile newFile = pickedDir.createFile(mimeTypeOf(selectedFile), selectedFile.getName());
                        boolean copied = false;
                        try {
                            // copied becomes true only if FileUtils.copy returns without an
                            // IOException, which selects the success toast below.
                            FileUtils.copy(selectedFile, newFile, requireContext());
                            copied = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                        }
                        // The pending file is cleared and the sheet closed whether or not the copy
                        // succeeded.
                        selectedFile = null;
                        if (mBottomSheetDialog != null) {
                            mBottomSheetDialog.dismiss();
                        }
                        if (copied) {
                            Toast.makeText(requireContext(), getString(R.string.copied) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Reached when a folder result arrives with no pending file, for example
                        // after the fragment was recreated.
                        Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + pickedDir.getName(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    /**
     * Snackbar shown after a denied permission; its Allow action starts another request only if
     * the permission is still missing.
     */
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar mySnackbar = Snackbar.make(view,
                "Permission denied, Please allow this app to read external storage.",
                Snackbar.LENGTH_LONG);
        mySnackbar.setAction("Allow", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasStoragePermission()) {
                    checkStoragePermission();
                }
            }
        });
        int colorRes = getResources().getColor(R.color.white);
        mySnackbar.setActionTextColor(colorRes);
        mySnackbar.show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent message) {

    }

    /**
     * The framework still calls this Activity overload from onAttach(Context), and it registers
     * with EventBus exactly once per attach.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        // Unregistering here pairs with the registration in onAttach, so a later attach can
        // register again without an error.
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
