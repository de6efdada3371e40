/*
 * Shows the device's PDF files in a searchable list and offers per-file actions. The list comes
 * from AllFileViewModel's LiveData, and the storage-permission panel, empty view and loading bar
 * are updated around each load. Tapping a row opens the file in PDFViewerActivity after an ad
 * break. The row menu opens a bottom sheet with email, share, rename, delete, copy-to-folder,
 * editor and signature actions. Some actions pass state between calls through fields:
 * onMenuClicked stores the chosen row for the rename dialog, and the copy action stores the source
 * file until the folder picker returns its result.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.pdffiles;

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
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.search.SearchActivity;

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
 * Needs the hosting MainActivity to ask for storage permission, and the view model to supply and
 * reload the file list.
 */
public class PDFFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {
    public PDFFileFragment() {
    }

    /**
     * Adapter behind rcvFile, created once in initData and given each new list from the view
     * model's observer.
     */
    private AdapterFilesHolder mAdapterFilesHolder;
    /**
     * The list last received from the view model, which the delete dialog reads to decide whether
     * to show the empty state.
     */
    private List<ModelFilesHolder> mModelFilesHolders;

    /**
     * Holds the open bottom sheet, or null; its dismiss listener resets it, so every action
     * null-checks before dismissing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Source file for the copy-to-folder action, set when the folder picker is launched and
     * cleared once onActivityResult handles the result.
     */
    private File selectedFile;
    /**
     * Request code that onActivityResult matches to recognise the folder-tree picker result.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Latest search text; the clear icon empties the search field only when this is non-empty.
     */
    private String textSearch = "";
    /**
     * Request code passed with the DigitalSignatureActivity launch.
     */
    private static final int Merge_Request_CODE = 43;
    /**
     * Set in onAttach and used by the grant button to ask for storage permission.
     */
    private MainActivity homeActivity;
    /**
     * Adapter position of the row whose menu was last opened; renameFile refreshes that position.
     */
    private int position_selected;
    /**
     * Request code passed with the PDFEditorActivity launch.
     */
    private int PDFEDITOR_Request_CODE = 46;
    /**
     * Row whose menu was last opened; the rename dialog renames this holder.
     */
    private ModelFilesHolder file;

    /**
     * The cast means this fragment must be attached to a MainActivity; any other host makes it
     * throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    /**
     * When permission is missing, shows the permission panel; otherwise the list is shown. The
     * panel also comes back whenever the view model reports a denial.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // check permission
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }

        // If permission was granted outside this screen, the grant button hides the panel and
        // reloads directly; otherwise it sends the request through the host activity.
        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    viewModel.loadPdfFile();
                } else if (homeActivity != null) {
                    homeActivity.checkStoragePermissionFromFragment();
                }
            }
        });

        // A grant only swaps the panel for the loading bar here; the loading bar is hidden again
        // when the next list arrives in initData's observer.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isGrantPermission) {
                if (isGrantPermission) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                } else {
                    binding.lnlPermission.setVisibility(View.VISIBLE);
                    showPermissionDeniedSnackBar(binding.lnlPermission);
                }
            }
        });

        // Tapping the search field opens SearchActivity from the callback given to
        // InterAds.showAdsBreak, instead of filtering in place.
        binding.etSearch.setOnClickListener(
                view1 -> InterAds.showAdsBreak(requireActivity(), () -> {
                    Intent intent = new Intent(requireContext(), SearchActivity.class);
                    startActivity(intent);
                })
        );
        // Pro users never see the premium icon, so its click handler below only matters for
        // non-pro users.
        if (App.isPro()) {
            binding.imgVip.setVisibility(View.GONE);
        }

        binding.imgVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.trackingEvent("CLICK_PREMIUM");
                Intent intent = new Intent(requireContext(), PremiumActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Registers with the default EventBus when attached and unregisters in onDetach, so each
     * attach is paired with one unregister.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {
    }

    /**
     * The adapter starts with whatever list the LiveData holds now, which may be null before the
     * first load. The observer below then replaces it on every emission.
     */
    @Override
    protected void initData() {
        mModelFilesHolders = new ArrayList<>();
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);

        viewModel.getListFiles().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                // The permission panel is hidden only when permission exists, so an empty list
                // that arrives while permission is missing leaves the panel in place.
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                }
                binding.swiperefresh.setRefreshing(false);
                mModelFilesHolders = modelFilesHolders;
                // The empty view appears only for a null or empty list with permission granted;
                // without permission, the permission panel covers that case.
                if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                    binding.toDoEmptyView.setVisibility(View.GONE);
                } else if (hasStoragePermission()) {
                    binding.toDoEmptyView.setVisibility(View.VISIBLE);
                }
                mAdapterFilesHolder.setData(mModelFilesHolders);
                // Posts the full refresh to the RecyclerView's queue, so it runs on a later
                // main-thread pass after setData, not inside the observer call.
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
        // Pull-to-refresh reloads from the view model; the refreshing spinner stops when the
        // observer receives the new list.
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

            // Each edit saves the text, filters the adapter, and swaps the trailing icon: close
            // while text is present, search when empty. For example, typing "inv" shows the close
            // icon and filters by "inv".
            @Override
            public void afterTextChanged(Editable s) {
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

        // Clearing the field triggers afterTextChanged again with an empty string, which removes
        // the filter and restores the search icon.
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
     * Does nothing when the row's path is not an existing regular file. Otherwise the file is
     * opened from the ad-break callback.
     */
    @Override
    public void onItemClicked(int position, ModelFilesHolder modelFilesHolder) {
        App.trackingEvent("OPEN_PDF");
        Log.e("xxx", "onItemClicked: " + position);
        final File file = new File(modelFilesHolder.getFileUri());
        // Check that the file exists before opening it.
        if (file.isFile()) {
            InterAds.showAdsBreak(requireActivity(), new Callback() {
                @Override
                public void callback() {
                    String absolutePath = file.getAbsolutePath();
                    Uri uri = null;
                    try {
                        // FileProvider throws IllegalArgumentException for a file outside its
                        // configured paths; the catch then falls back to a plain file Uri. The
                        // authority is the package name plus ".provider", which must match the
                        // manifest provider entry.
                        uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uri = Uri.fromFile(file);
                    }
                    openFile(uri, absolutePath);
                }
            });
        }
    }

    /**
     * Starts PDFViewerActivity with the Uri as data and the absolute path as the "filePath" extra.
     * The flags reuse an existing viewer task entry and grant read and write access to the Uri.
     * Any launch failure is only printed.
     */
    public void openFile(Uri file, String title) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(file);
            String title_file = title;
            intent.putExtra("filePath", title_file);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the row and position before opening the sheet, because the rename dialog reads them
     * later from the fields.
     */
    @Override
    public void onMenuClicked(int position, ModelFilesHolder data) {
        try {
            position_selected = position;
            file = data;
            showBottomSheetDialog(data, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemShareClicked(int position) {

    }

    @Override
    public void onItemDeleteClicked(int position) {
    }

    @Override
    public void onItemRenameClicked(int position) {

    }

    @Override
    public void onItemCheckBoxClicked(View currentView, int position) {
    }

    @Override
    public void onItemLongClicked(int position) {
        Log.e("xxx", "onItemLongClicked: " + position);
    }

    /**
     * Builds the action sheet only when the path is an existing regular file; otherwise the menu
     * tap has no effect. The icon, the date (day, short month name, four-digit year) and the size
     * come from the holder and the file.
     */
    private void showBottomSheetDialog(final ModelFilesHolder currentFile, int position) {
        final File file = new File(currentFile.getFileUri());
        if (file.isFile()) {
            View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
            /** File Types **/
            boolean isDocument = false;

            mBottomSheetDialog = new BottomSheetDialog(requireContext());
            mBottomSheetDialog.setContentView(view);
            java.util.Date date = new java.util.Date(currentFile.getDateModify());
            java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("dd MMM yyyy");
            String dateText = dateFormat.format(date);

            ImageView imageIcon = (ImageView) view.findViewById(R.id.itemView_acFilesHolder_Iv);

            /** Document **/
            if (file.getAbsolutePath().endsWith(".pdf")) {
                isDocument = true;
                imageIcon.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
            } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
                isDocument = false;
                imageIcon.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
            } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
                isDocument = false;
                imageIcon.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
            } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
                isDocument = false;
                imageIcon.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
            }

            TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
            TextView tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
            TextView tvFileSize = (TextView) view.findViewById(R.id.tv_file_size);
            /** Setting text **/
            tvDate.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + dateText));
            tvFileName.setText(currentFile.getFileName());
            tvFileSize.setText(FileUtils.getFileSize(new File(currentFile.getFileUri())));

            view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();

                    // Same FileProvider-then-file-Uri fallback as onItemClicked. The file goes out
                    // as a stream extra with a fixed subject through a chooser.
                    Uri uri = null;
                    try {
                        uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                    } catch (Exception e) {
                        uri = Uri.fromFile(file);
                        e.printStackTrace();
                    }
                    Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                    /* Fill it with Data */
                    emailIntent.setType("text/plain");
                    emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject");

                    /* Send it off to the Activity-Chooser */
                    startActivity(Intent.createChooser(emailIntent, "Send via Email..."));
                }
            });

            view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();

                    // The share intent comes from ShareCompat with the file as its stream and is
                    // typed as PDF with read access granted.
                    Uri apkURI = null;
                    try {
                        apkURI = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                    } catch (Exception e) {
                        apkURI = Uri.fromFile(file);
                        e.printStackTrace();
                    }
                    Intent shareIntent = ShareCompat.IntentBuilder.from(requireActivity()).setStream(apkURI).getIntent();
                    shareIntent.setData(apkURI);
                    shareIntent.setType("application/pdf");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Starts the share only if some app resolves the intent; otherwise the tap
                    // does nothing.
                    if (shareIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                        startActivity(shareIntent);
                    }
                }
            });

            // The File captured here is not what gets renamed; the dialog uses the holder and
            // position saved by onMenuClicked.
            view.findViewById(R.id.lyt_rename).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();

                    showCustomRenameDialog(file);
                }
            });

            view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();

                    showCustomDeleteDialog(file, position);
                }
            });

            // The sheet stays open while the folder picker runs; onActivityResult dismisses it
            // after the copy. selectedFile is set after the launch, which still comes before the
            // result, since both run on the main thread.
            view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                    selectedFile = file;
                }
            });

            // Hands the file to the editor through its static currentFile field rather than an
            // intent extra, so the field must be set before the activity reads it.
            view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();
                    Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                    PDFEditorActivity.currentFile = file;
                    startActivityForResult(intent, PDFEDITOR_Request_CODE);
                }
            });

            view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();
                    Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                    intent.putExtra("file_path", file.getAbsolutePath());
                    startActivityForResult(intent, Merge_Request_CODE);
                }
            });

            // Editor and signature actions apply only to PDFs, decided by the suffix checks above.
            if (!isDocument) {
                view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
                view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
            }

            mBottomSheetDialog.show();
            // Clearing the field on dismiss lets later handlers tell that no sheet is open.
            mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mBottomSheetDialog = null;
                }
            });
        }
    }

    /**
     * The positive button keeps the dialog open with a toast when the trimmed name is empty.
     * Otherwise it dismisses the dialog and renames the holder in the field file at
     * position_selected. The currentFile argument is not read.
     */
    public void showCustomRenameDialog(final File currentFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        LayoutInflater inflater = getLayoutInflater();
        View customLayout = inflater.inflate(R.layout.rename_layout, null);
        builder.setView(customLayout);

        final EditText editText = (EditText) customLayout.findViewById(R.id.renameEditText2);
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
        AlertDialog ad = builder.create();
        ad.show();
    }

    /**
     * Converts the path to a file Uri and takes MimeTypeMap's extension of it. For example,
     * "/docs/report.pdf" gives "pdf", and a name with no dot gives an empty string.
     */
    public static String getFileExtension(String path) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
    }

    /**
     * Renames on a background thread and reports the result on the main thread. The new name
     * always keeps the old extension: renaming "report.pdf" to "summary" gives "summary.pdf", and
     * a file without an extension ends in a bare dot.
     */
    private void renameFile(final String newFileName, final ModelFilesHolder filesHolders, final int position) {
        final String filePath = filesHolders.getFileUri();
        final String oldFileName = filesHolders.getFileName();

        new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";
            private boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                String extension = getFileExtension(filesHolders.getFileUri());
                completeNewFileName = newFileName + "." + extension;
                File currentFileToRename = new File(filePath);
                File parentFileName = new File(currentFileToRename.getParent());
                // The old file is rebuilt from the parent directory plus the holder's stored name,
                // so that name must equal the file's last path segment.
                File oldfile = new File(parentFileName.toString(), oldFileName);
                File newfile = new File(parentFileName.toString(), completeNewFileName);


                // Refuses the rename when another file already has the new name. Renaming to the
                // same name passes this check because newfile equals oldfile.
                boolean taken = newfile.exists() && !newfile.equals(oldfile);
                renamed = !taken && oldfile.renameTo(newfile);
                if (renamed) {
                    // The holder is updated only after a successful renameTo, so a failed rename
                    // leaves the row's name, date and path unchanged.
                    filesHolders.setFileName(completeNewFileName);
                    filesHolders.setDateModify(newfile.lastModified());
                    filesHolders.setFileUri(newfile.getAbsolutePath());
                }
                Log.e("xxx", "renameFile: " + "parentFileName:" + parentFileName + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // On success, a toast shows the new name and only the saved row is redrawn, since
                // the holder was updated in place.
                if (!renamed) {
                    Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "'", Toast.LENGTH_SHORT).show();
                mAdapterFilesHolder.notifyItemChanged(position);
            }
        }.execute();
    }

    /**
     * Deletes the file first and touches the list only if delete() returns true; otherwise a toast
     * reports the failure and the row stays.
     */
    public void showCustomDeleteDialog(final File currentFile, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        builder.setMessage("Are you sure want to delete this file?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    if (!currentFile.delete()) {
                        Toast.makeText(requireContext(), "Could not delete the file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // After removing the row, the empty view, or the permission panel when
                    // permission is gone, is shown if mModelFilesHolders is empty. Exceptions in
                    // this sequence are only printed.
                    mAdapterFilesHolder.removeItem(position);
                    if (mModelFilesHolders.size() == 0) {
                        if (hasStoragePermission()) {
                            binding.toDoEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.lnlPermission.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

    /**
     * Only a successful folder-picker result is handled here; results for the editor and signature
     * request codes are not acted on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        if (resultCode == Activity.RESULT_OK && requestCode == RQS_OPEN_DOCUMENT_TREE) {
            if (resultData != null) {
                Uri uri = resultData.getData();
                DocumentFile doc = DocumentFile.fromTreeUri(requireContext(), uri);
                if (doc != null) {
                    if (selectedFile != null) {
                        // Creates a PDF-typed document named after the source file in the picked
                        // folder tree. FileUtils.copy writes the bytes into it, and the toast
                        // reports success or failure with the folder name.
                        DocumentFile copied = doc.createFile("application/pdf", selectedFile.getName());
                        try {
                            FileUtils.copy(selectedFile, copied, requireContext());
                            Toast.makeText(requireContext(), getString(R.string.copied) + doc.getName(), Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + doc.getName(), Toast.LENGTH_LONG).show();
                        }
                        //clear selection
                        selectedFile = null;
                        if (mBottomSheetDialog != null)
                            mBottomSheetDialog.dismiss();
                    } else
                        Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + doc.getName(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    /**
     * The snackbar's Allow action requests permission again only if it is still missing, so a
     * permission granted meanwhile does not trigger another request.
     */
    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar.make(view,
                "Permission denied, Please allow this app to read external storage.",
                Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener() {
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
