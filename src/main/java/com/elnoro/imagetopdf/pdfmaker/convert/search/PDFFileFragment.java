/*
 * Shows the searchable list of document files in a RecyclerView and lets the user open, share,
 * email, rename, delete, copy, rearrange or sign a file from it. A view model supplies the list
 * through LiveData, and the observer in initData pushes each new list into the adapter and updates
 * the loading, empty and permission views. Taps on rows arrive through the
 * OnRecyclerItemClickLister callbacks: a row tap opens the viewer after an ad break, and the menu
 * tap opens a bottom sheet whose actions start other activities or dialogs. The row model and
 * position from the last menu tap are kept in fields, which the rename action reads later. Copy To
 * is split over two calls: the sheet stores the file and launches a folder picker, and
 * onActivityResult does the copy.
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
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivity;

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
 * Receives row, menu and long-press events from AdapterFilesHolder, which is given this fragment
 * as its click listener in initData.
 */
public class PDFFileFragment extends BaseBindingFragment<FragmentAllFilePdfBinding, AllFileViewModel> implements OnRecyclerItemClickLister {
    /**
     * The bottom sheet currently on screen. It is set to null on dismiss, so every handler checks
     * it before dismissing.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Row model from the last menu tap. The rename dialog renames this model, not the File passed
     * to it.
     */
    private ModelFilesHolder file;
    private AdapterFilesHolder mAdapterFilesHolder;

    /**
     * Host activity, kept so the grant button can ask it to request storage permission.
     */
    private SearchActivity homeActivity;
    /**
     * File picked for Copy To. It is held between launching the folder picker and
     * onActivityResult, then cleared after the copy attempt.
     */
    private File selectedFile;
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    /**
     * Adapter position from the last menu tap. Rename uses it to refresh that row once the task
     * ends.
     */
    private int position_selected;
    /**
     * Latest list delivered by the view model. It starts as an empty list until the first LiveData
     * value arrives; the delete handler checks its size.
     */
    private List<ModelFilesHolder> mModelFilesHolders;
    /**
     * Mirrors the search box text so the icon click knows whether there is anything to clear.
     */
    private String textSearch = "";

    //Signature
    private static final int Merge_Request_CODE = 43;
    //Pdf Editor
    private int PDFEDITOR_Request_CODE = 46;

    @Override
    protected Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    /**
     * The host must be a SearchActivity; any other host makes this cast throw ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (SearchActivity) context;
    }

    /**
     * The androidx Fragment calls this overload from onAttach(Context) when the host is an
     * activity, so registration happens during the super call of the Context overload.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering here pairs with the registration at attach, so the bus stops delivering events
     * to a detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_file_pdf;
    }

    /**
     * Wires the permission banner, grant button, search box and premium icon; the file list itself
     * is set up in initData.
     */
    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (!hasStoragePermission()) {
            binding.lnlPermission.setVisibility(View.VISIBLE);
        } else {
            binding.lnlPermission.setVisibility(View.GONE);
        }

        binding.btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With permission already granted, the loading bar is shown before the load
                // starts, and the list observer hides it when data arrives. Otherwise the host
                // activity is asked to run its permission request.
                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                    viewModel.loadPdfFile();
                } else if (homeActivity != null) {
                    homeActivity.checkStoragePermissionFromFragment();
                }
            }
        });

        // Reacts to the permission result reported through the view model. A grant only shows the
        // loading bar and does not start a load here; a denial brings back the banner and a
        // snackbar.
        viewModel.getIsGrantPermission().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isGranted) {
                if (isGranted) {
                    binding.lnlPermission.setVisibility(View.GONE);
                    binding.loadingBar.setVisibility(View.VISIBLE);
                } else {
                    binding.lnlPermission.setVisibility(View.VISIBLE);
                    showPermissionDeniedSnackBar(binding.lnlPermission);
                }
            }
        });

        // Tapping the search box shows an ad break first, then opens the SearchActivity from the
        // other search package, which is a different class from the host.
        binding.etSearch.setOnClickListener(view1 -> {
            InterAds.showAdsBreak(requireActivity(), () -> {
                startActivity(new Intent(requireContext(), com.elnoro.imagetopdf.pdfmaker.search.SearchActivity.class));
            });
        });

        // Pro users never see the premium icon.
        if (App.isPro()) {
            binding.imgVip.setVisibility(View.GONE);
        }

        binding.imgVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.trackingEvent("CLICK_PREMIUM");
                Intent intent = new Intent(requireContext(), PremiumActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {
    }

    /**
     * Builds the adapter and the list observer, then attaches refresh, filter and clear-search
     * listeners.
     */
    @Override
    protected void initData() {
        mModelFilesHolders = new ArrayList<>();
        binding.rcvFile.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        // The adapter starts with whatever the LiveData holds now, which may be null before the
        // first load finishes.
        mAdapterFilesHolder = new AdapterFilesHolder(requireContext(), viewModel.getListFiles().getValue(), requireActivity());
        binding.rcvFile.setAdapter(mAdapterFilesHolder);
        viewModel.getListFiles().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {

                if (hasStoragePermission()) {
                    binding.lnlPermission.setVisibility(View.GONE);
                }

                // Any finished load stops the swipe spinner, whether it came from a refresh or
                // from the grant button.
                binding.swiperefresh.setRefreshing(false);
                mModelFilesHolders = modelFilesHolders;
                // The empty view is hidden when rows exist. With no rows it is shown only if
                // permission is granted; without permission its visibility is left as it was.
                if (modelFilesHolders != null && modelFilesHolders.size() > 0) {
                    binding.toDoEmptyView.setVisibility(View.GONE);
                } else if (hasStoragePermission()) {
                    binding.toDoEmptyView.setVisibility(View.VISIBLE);
                }


                // The data is set right away, but notifyDataSetChanged is posted to the
                // RecyclerView's queue so it runs after any layout pass in progress.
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

        mAdapterFilesHolder.setOnItemClickListener(this);

        binding.swiperefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull to refresh reloads from storage; the list observer turns the
                        // spinner off.
                        viewModel.loadPdfFile();
                    }
                }
        );

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit stores the text, filters the adapter with it, and swaps the icon: a close
            // icon while text is present, the search icon when the box is empty.
            @Override
            public void afterTextChanged(Editable editable) {
                textSearch = editable.toString();
                if (mAdapterFilesHolder.getFilter() != null) {
                    mAdapterFilesHolder.getFilter().filter(editable);
                }

                if (!TextUtils.isEmpty(editable.toString())) {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_close_24));
                } else {
                    binding.ivSearchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
                }
            }
        });

        // Clearing the text fires afterTextChanged again, which resets the filter and the icon;
        // with empty text the tap does nothing.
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
     * Paths that are not regular files, such as missing or moved ones, are ignored before any ad
     * is shown.
     */
    @Override
    public void onItemClicked(int position, ModelFilesHolder modelFilesHolder) {
        App.trackingEvent("OPEN_PDF");
        Log.e("xxx", "onItemClicked: " + position);
        final File file = new File(modelFilesHolder.getFileUri());
        if (!file.isFile()) {
            return;
        }

        InterAds.showAdsBreak(requireActivity(), new Callback() {
            @Override
            public void callback() {
                final String path = file.getAbsolutePath();
                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    e.printStackTrace();
                    uri = Uri.fromFile(file);
                }
                openFile(uri, path);
            }
        });
    }

    /**
     * Starts the viewer with the URI as data and the absolute path as an extra, then finishes the
     * host so Back does not return to the search screen. Any failure to start is only logged.
     */
    public void openFile(Uri uri, String path) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            // The grants let the viewer use a content URI from FileProvider.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("is_convert_file", true);
            intent.putExtra("filePath", path);
            startActivity(intent);
            requireActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemCheckBoxClicked(View v, int pos) {

    }

    /**
     * Stores the position and model before building the sheet, because the rename dialog reads
     * them after the sheet is gone.
     */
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

    @Override
    public void onItemDeleteClicked(int position) {

    }

    @Override
    public void onItemShareClicked(int position) {

    }

    @Override
    public void onItemLongClicked(int position) {

        Log.e("xxx", "onItemLongClicked: " + position);
    }

    @Override
    public void onItemRenameClicked(int position) {

    }

    /**
     * Builds the action sheet for one file. It returns without showing anything when the path is
     * not a regular file.
     */
    private void showBottomSheetDialog(ModelFilesHolder filesHolder, int position) {
        final File file = new File(filesHolder.getFileUri());
        if (!file.isFile()) {
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);
        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);

        // getDateModify is read as epoch milliseconds and formatted as day, short month name and
        // four-digit year in the default locale.
        final Date mDate = new Date(filesHolder.getDateModify());
        final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd MMM yyyy");
        final String mParsedDate = mDateFormat.format(mDate);
        ImageView icon = (ImageView) view.findViewById(R.id.itemView_acFilesHolder_Iv);
        // Only a path ending in ".pdf" keeps this flag at 1; every other ending sets it to 0,
        // which later hides rearrange and sign. The suffix test is case-sensitive, so "A.PDF" goes
        // to the final else branch.
        int isOpenPdfEditor = 1;
        if (file.getAbsolutePath().endsWith(".pdf")) {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.pdf_ic));
        } else if (file.getAbsolutePath().endsWith(".docx") || file.getAbsolutePath().endsWith(".doc")) {
            isOpenPdfEditor = 0;
            icon.setImageDrawable(getResources().getDrawable(R.drawable.word_ic));
        } else if (file.getAbsolutePath().endsWith(".ppt") || file.getAbsolutePath().endsWith(".pptx")) {
            isOpenPdfEditor = 0;
            icon.setImageDrawable(getResources().getDrawable(R.drawable.ppt_ic));
        } else if (file.getAbsolutePath().endsWith(".xls") || file.getAbsolutePath().endsWith(".xlsx")) {
            isOpenPdfEditor = 0;
            icon.setImageDrawable(getResources().getDrawable(R.drawable.excel_ic));
        } else {
            isOpenPdfEditor = 0;
        }

        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        TextView tv_file_name = (TextView) view.findViewById(R.id.tv_file_name);
        TextView tv_file_size = (TextView) view.findViewById(R.id.tv_file_size);

        tv_date.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + mParsedDate));
        tv_file_name.setText(filesHolder.getFileName());
        tv_file_size.setText(FileUtils.getFileSize(new File(filesHolder.getFileUri())));

        // when click on Email Option
        View lyt_email = view.findViewById(R.id.lyt_email);
        // Email dismisses the sheet, builds the same provider-or-file URI as a row tap, and offers
        // a chooser for an ACTION_SEND with the file as EXTRA_STREAM.
        lyt_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(emailIntent, "Send via Email..."));

            }
        });

        // when click on Share Option
        View lyt_share = view.findViewById(R.id.lyt_share);
        // Share sets the MIME type from the file extension and starts only if some activity can
        // handle the intent, so nothing happens when none is installed.
        lyt_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
                } catch (Exception e) {
                    uri = Uri.fromFile(file);
                    e.printStackTrace();
                }
                Intent share = ShareCompat.IntentBuilder.from(requireActivity()).setStream(uri).getIntent();
                share.setData(uri);
                share.setType(mimeTypeOf(file));
                // Lets the receiving app read the content URI.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (share.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(share);
                }
            }
        });

        // when click on Rename Option
        View lyt_rename = view.findViewById(R.id.lyt_rename);
        // The sheet is dismissed before the dialog opens; the dialog takes the new name from the
        // user.
        lyt_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                showCustomRenameDialog(file);
            }
        });

        // when click on Delete Option
        View lyt_delete = view.findViewById(R.id.lyt_delete);
        // The position is passed along so a successful delete can remove the matching adapter row.
        lyt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }

                showCustomDeleteDialog(file, position);

            }
        });

        // when click on Copy To Option
        View lyt_copyTo = view.findViewById(R.id.lyt_copyTo);
        // Copy To leaves the sheet open and launches the system folder picker. The chosen folder
        // comes back in onActivityResult, which reads selectedFile and then dismisses the sheet.
        lyt_copyTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = file;

            }
        });

        // when click on Rearrange pdf Option
        View lyt_rearrange = view.findViewById(R.id.lyt_rearrange);
        // The editor gets its file through the static PDFEditorActivity.currentFile field rather
        // than an intent extra.
        lyt_rearrange.setOnClickListener(new View.OnClickListener() {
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

        // when click on Digital Sign Option
        View lyt_sign = view.findViewById(R.id.lyt_sign);
        // Signing passes the absolute path as the "file_path" extra; the result comes back under
        // Merge_Request_CODE.
        lyt_sign.setOnClickListener(new View.OnClickListener() {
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

        // Rearrange and sign are offered only for PDFs.
        if (isOpenPdfEditor == 0) {
            view.findViewById(R.id.lyt_rearrange).setVisibility(View.GONE);
            view.findViewById(R.id.lyt_sign).setVisibility(View.GONE);
        }

        // Nulling the field on dismiss lets later handlers tell whether a sheet is still showing.
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * Asks for a new base name; the extension is added later by renameFile from the current file.
     */
    public void showCustomRenameDialog(File currentFile) {
        // Create an alert builder
        AlertDialog.Builder builder
                = new AlertDialog.Builder(requireContext());

        final View customLayout = getLayoutInflater().inflate(R.layout.rename_layout, null);
        builder.setView(customLayout);
        EditText editText = customLayout.findViewById(R.id.renameEditText2);

// Add the title
        builder.setTitle("Rename");

        // add a button
        builder.setPositiveButton(
                "Rename",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        // A name that is blank after trimming is refused with a toast, and the
                        // rename does not run.
                        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                            Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Renames the model and row stored by the last menu tap.
                        renameFile(editText.getText().toString().trim(), file, position_selected);

                    }
                });

        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                });

        // create and show
        // the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static String getFileExtension(String path) {
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
    }

    /**
     * Maps the extension to a MIME type, so "pdf" gives "application/pdf". An unknown extension
     * falls back to "application/octet-stream".
     */
    private static String mimeTypeOf(File f) {
        final String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(f.getAbsolutePath()));
        return type != null ? type : "application/octet-stream";
    }

    /**
     * Renames the file on a background thread, then reports and refreshes the row on the main
     * thread.
     */
    private void renameFile(String newFileName, ModelFilesHolder modelFilesHolder, int position) {
        final AsyncTask<Void, Void, Void> renameTask = new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";
            private boolean renamed;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // The new name keeps the old extension: "notes" for "/docs/a.pdf" becomes
                // "notes.pdf" in "/docs".
                final String fileType = getFileExtension(modelFilesHolder.getFileUri());
                completeNewFileName = newFileName + "." + fileType;
                final String filePath = modelFilesHolder.getFileUri();
                final File modifiedFile = new File(filePath);
                final File parentDir = new File(modifiedFile.getParent());
                final String oldFileName = modelFilesHolder.getFileName();

                // now rename file
                final File oldFile = new File(parentDir.toString(), oldFileName);
                final File newFile = new File(parentDir.toString(), completeNewFileName);
                // The rename is tried only when the target is the same file or does not exist yet,
                // so another file is never overwritten. Renaming "a.pdf" to an existing "b.pdf"
                // fails without calling renameTo.
                renamed = (newFile.equals(oldFile) || !newFile.exists()) && oldFile.renameTo(newFile);
                if (!renamed) {
                    return null;
                }

                // The model is updated in place with the new name, time and path; the row is
                // redrawn in onPostExecute.
                modelFilesHolder.setFileName(completeNewFileName);
                modelFilesHolder.setDateModify(newFile.lastModified());
                modelFilesHolder.setFileUri(newFile.getAbsolutePath());
                Log.e("xxx", "renameFile: " + "parentFileName:" + parentDir + "  " + "oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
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

        // Starting the task returns at once, so the dialog closes before the rename finishes.
        renameTask.execute();
    }

    /**
     * Asks for confirmation, then deletes the file on disk. The adapter row is removed only when
     * the delete succeeds.
     */
    public void showCustomDeleteDialog(File currentFile, int position) {
        // Create an alert builder
        AlertDialog.Builder builder
                = new AlertDialog.Builder(requireContext());
// Add the buttons
        builder.setMessage("Are you sure want to delete this file?");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button

                try {
                    // When delete returns false, the toast explains the failure and the list is
                    // left as it is.
                    if (!currentFile.delete()) {
                        Toast.makeText(requireContext(), "Could not delete this file", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mAdapterFilesHolder.removeItem(position);
                    // Once the list is empty, the empty view is shown if permission is held,
                    // otherwise the permission banner.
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
                // User cancelled the dialog

            }
        });

// Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Handles only a successful folder pick for Copy To; every other request code and any
     * cancelled pick is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RQS_OPEN_DOCUMENT_TREE && data != null) {
                Uri treeUri = data.getData();
                DocumentFile rootDocumentFile =
                        DocumentFile.fromTreeUri(requireContext(), treeUri);
                if (rootDocumentFile != null) {
                    if (selectedFile != null) {
                        // A new document with the same name and MIME type is created in the chosen
                        // folder, and FileUtils.copy writes the file's bytes into it.
                        DocumentFile newFile = rootDocumentFile.createFile(mimeTypeOf(selectedFile), selectedFile.getName());
                        try {
                            FileUtils.copy(selectedFile, newFile, requireContext());
                            Toast.makeText(requireContext(), getString(R.string.copied) + rootDocumentFile.getName(), Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + rootDocumentFile.getName(), Toast.LENGTH_LONG).show();
                        }
                        // The stored file is cleared after both success and failure, so a later
                        // pick with no sheet action reports an error.
                        selectedFile = null;
                        if (mBottomSheetDialog != null) {
                            mBottomSheetDialog.dismiss();
                        }
                    } else {
                        // A pick that arrives with no file stored shows the copy error toast.
                        Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + rootDocumentFile.getName(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }


    /**
     * Shows a long snackbar whose Allow action asks for permission again, but only while it is
     * still missing.
     */
    private void showPermissionDeniedSnackBar(View view) {
        final Snackbar snackbar = Snackbar.make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG)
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

}
