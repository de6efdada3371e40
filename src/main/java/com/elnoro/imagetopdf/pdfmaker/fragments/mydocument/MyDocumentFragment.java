/*
 * Shows the user's saved file folders in a list and launches the app's conversion, signing, search
 * and tool screens. The list is filled by a fragment-scoped MergeViewModel whose LiveData observer
 * swaps the adapter's data. The same view model persists the rename and delete choices made from
 * each row's popup menu. Results come back through onActivityResult: a folder-tree result copies
 * selectedFile into the chosen folder, and an edit result may rebuild the fragment. An EventBus
 * subscription, registered on attach and removed on detach, reloads documents through the
 * AllFileViewModel.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.mydocument;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingFragment;
import com.elnoro.imagetopdf.pdfmaker.PDFEditor.PDFEditorActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.FileUtils;
import com.elnoro.imagetopdf.pdfmaker.adapters.AdapterFilesFolder;
import com.elnoro.imagetopdf.pdfmaker.adapters.WrapContentLinearLayoutManager;
import com.elnoro.imagetopdf.pdfmaker.ads.Callback;
import com.elnoro.imagetopdf.pdfmaker.ads.InterAds;
import com.elnoro.imagetopdf.pdfmaker.convert.ConvertActivity;
import com.elnoro.imagetopdf.pdfmaker.databinding.FragmentMyDocumentBinding;
import com.elnoro.imagetopdf.pdfmaker.filePicker.view.SinglePDFPickerActivity;
import com.elnoro.imagetopdf.pdfmaker.fragments.allfile.AllFileViewModel;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivityOnboardingV2;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivityOnboardingV3;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.MergeViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker.PDFMakerActivity;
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

public class MyDocumentFragment extends BaseBindingFragment<FragmentMyDocumentBinding, AllFileViewModel> {
    /**
     * Request code for the PDFMakerActivity launch; when that screen returns, onActivityResult
     * checks the host's isUpdateDocument flag.
     */
    public static final int RQS_EDIT_DOCUMENT = 10;
    /**
     * Request code for the system folder-tree picker used to copy selectedFile; its result is
     * matched in onActivityResult.
     */
    private static final int RQS_OPEN_DOCUMENT_TREE = 24;
    private static final int RQS_OPEN_DOCUMENT_TREE_ALL = 43;
    private AdapterFilesFolder mAdapter;
    private MergeViewModel mergeviewModel;
    /**
     * Last list delivered by the observer; after any delivery it is non-null, because an empty or
     * null result is replaced by a new empty list.
     */
    private List<FileFolder> items = null;
    /**
     * Carries the file to copy from the moment the folder picker is launched until its result
     * arrives; it is cleared after a copy attempt.
     */
    private File selectedFile;
    private ActionMode actionMode;
    /**
     * The host activity cast in onAttach, read for its isUpdateDocument flag and used to swap
     * fragments.
     */
    private MainActivity homeActivity;
    /**
     * Reset to null by the sheet's dismiss listener, so the null checks before each dismiss skip a
     * sheet that is already gone.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private int position_selected;

    @Override
    public void onAttach(@NonNull Context context) {
        // In androidx, the Context overload calls the Activity overload below when an activity
        // hosts the fragment, and that overload registers with EventBus.
        super.onAttach(context);
        // The host must be a MainActivity; any other host makes this cast throw.
        homeActivity = (MainActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Clears the host flag when the fragment is created, so a later edit result rebuilds
            // the fragment only if the flag is set again in the meantime.
            homeActivity.isUpdateDocument = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected Class<AllFileViewModel> getViewModel() {
        return AllFileViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_document;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Scoped to this fragment, so a fragment rebuilt after an edit gets its own
        // MergeViewModel.
        mergeviewModel = new ViewModelProvider(this).get(MergeViewModel.class);
        binding.mainRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        binding.mainRecycleView.setHasFixedSize(true);
        // LiveData only delivers to a started owner, and this observer dereferences mAdapter,
        // which is created in initData.
        mergeviewModel.getDataFolder().observe(this, new Observer<List<FileFolder>>() {
            @Override
            public void onChanged(List<FileFolder> data) {
                // A non-empty list hides the empty view and stops the swipe spinner; a null or
                // empty list shows the empty view instead.
                if (data != null && data.size() > 0) {
                    items = data;
                    binding.toDoEmptyView.setVisibility(View.GONE);
                    binding.swiperefresh.setRefreshing(false);
                    mAdapter.setData(items);
                    mAdapter.notifyDataSetChanged();
                    binding.loadingBar.setVisibility(View.GONE);

                } else {
                    items = null;
                    // A fresh empty list is handed to the adapter, so it is never given null.
                    items = new ArrayList<>();
                    mAdapter.setData(items);
                    mAdapter.notifyDataSetChanged();
                    binding.loadingBar.setVisibility(View.GONE);
                    binding.toDoEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pro users never see the premium entry point.
        if (App.isPro()) {
            binding.imgVip.setVisibility(View.GONE);
        }

        binding.imgVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentFP;
                // The isTestUIIAP2 switch chooses which premium onboarding screen opens.
                if (App.isTestUIIAP2()) {
                    intentFP = new Intent(requireContext(), PremiumActivityOnboardingV3.class);

                } else {
                    intentFP = new Intent(requireContext(), PremiumActivityOnboardingV2.class);

                }
                startActivity(intentFP);
            }
        });

        binding.rllImageToPdf.setOnClickListener(view1 -> {
            App.trackingEvent("image_to_pdf");
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).imageToPDF();
            }
        });
        binding.rllConvertToPdf.setOnClickListener(view1 -> {
            App.trackingEvent("btnExcelToPdf");
            // The converter starts from the callback given to InterAds.showAdsBreak, so navigation
            // waits on that call; the extra "DOCX2PDF" tells ConvertActivity which conversion to
            // run.
            InterAds.showAdsBreak(requireActivity(), () -> {
                Intent intent = new Intent(requireContext(), ConvertActivity.class);
                intent.putExtra("FILE_TYPE", "DOCX2PDF");
                startActivity(intent);
            });

        });
        binding.rllConvertToDocx.setOnClickListener(view1 -> {
            App.trackingEvent("btnPptToPdf");
            InterAds.showAdsBreak(requireActivity(), () -> {
                Intent intent = new Intent(requireContext(), ConvertActivity.class);
                // Same flow as above, with "DOC2DOCX" selecting the other conversion.
                intent.putExtra("FILE_TYPE", "DOC2DOCX");
                startActivity(intent);
            });
        });

        // The picker receives a boolean extra named "sign_pdf", which marks that the pick is for
        // signing.
        binding.rllPdfSign.setOnClickListener(view1 -> performFileSearch("sign_pdf"));

        binding.rllAllTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Catches a null or non-MainActivity host instead of crashing.
                try {
                    ((MainActivity) getActivity()).addToolFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void performFileSearch(String key) {
        App.trackingEvent("PICK_FILE");
        Intent intent = new Intent(requireActivity(), SinglePDFPickerActivity.class);
        // The key string itself is the extra's name, with true as its value.
        intent.putExtra(key, true);
        startActivity(intent);
    }

    /**
     * Wraps the Serializable FileFolder in a nested Bundle under "bundle_file" and sends the
     * action string as "ActivityAction", launching for result RQS_EDIT_DOCUMENT.
     */
    public void StartMergeActivity(String ActionFor, FileFolder actionForFiles) {
        Intent mIntent = new Intent(requireContext(), PDFMakerActivity.class);
        Bundle extra = new Bundle();
        extra.putSerializable("file_folder", actionForFiles);
        mIntent.putExtra("ActivityAction", ActionFor);
        mIntent.putExtra("bundle_file", extra);
        startActivityForResult(mIntent, RQS_EDIT_DOCUMENT);
    }

    @Override
    protected void initData() {
        CreateDataSource();
        // The adapter starts with whatever value the LiveData holds now; the observer replaces it
        // on each later delivery.
        mAdapter = new AdapterFilesFolder(requireContext(), mergeviewModel.getDataFolder().getValue(), requireActivity());
        mAdapter.setOnItemClickListener(new AdapterFilesFolder.IOnItemFileFolderClick() {
            @Override
            public void onItemClicked(int position, FileFolder fileFolder) {
                // A row tap passes through an ad break, then opens PDFMakerActivity with action
                // "FILE_FOLDER" for that folder.
                InterAds.showAdsBreak(requireActivity(), new Callback() {
                    @Override
                    public void callback() {
                        StartMergeActivity("FILE_FOLDER", fileFolder);
                    }
                });
            }

            @Override
            public void onMenuClicked(View view, int position, FileFolder fileFolder) {
                onPopupButtonClick(view, fileFolder, position);
            }
        });
        binding.mainRecycleView.setAdapter(mAdapter);
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh handler reloads nothing: after 600 ms it only hides the swipe
                // spinner and loading bar; the no-argument Handler posts to the current thread's
                // looper, here the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swiperefresh.setRefreshing(false);
                        binding.loadingBar.setVisibility(View.GONE);

                    }
                }, 600);
            }
        });
        // The search field acts as a button that opens SearchActivity after an ad break.
        binding.etSearch.setOnClickListener(view -> {
            InterAds.showAdsBreak(requireActivity(), () -> startActivity(new Intent(requireContext(), SearchActivity.class)));

        });
    }

    /**
     * Builds the row menu; position is the adapter position at the moment the menu opened and is
     * later used by the delete dialog.
     */
    public void onPopupButtonClick(View button, FileFolder fileFolder, int position) {
        PopupMenu popup = new PopupMenu(requireContext(), button);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_file_folder, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                final int id = menuItem.getItemId();
                if (id == R.id.rename) {
                    showCustomRenameDialog(fileFolder);
                } else if (id == R.id.delete) {
                    try {
                        showCustomDeleteDialog(fileFolder, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true marks every item click as handled, including items other than
                // rename and delete.
                return true;
            }
        });
        popup.show();
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing PDFViewerActivity on top of the stack instead
     * of stacking a new one; the grant flags extend read and write access on the uri to the
     * viewer.
     */
    public void openFile(Uri uri, String filePath) {
        try {
            Intent intent = new Intent(requireContext(), PDFViewerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setData(uri);
            intent.putExtra("filePath", filePath);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBottomSheetDialog(File currentFile) {
        View view = getLayoutInflater().inflate(R.layout.sheet_list, null);

        mBottomSheetDialog = new BottomSheetDialog(requireContext());
        mBottomSheetDialog.setContentView(view);
        Date date = new Date(currentFile.lastModified());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
        String formattedDate = simpleDateFormat.format(date);
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        TextView tv_file_name = (TextView) view.findViewById(R.id.tv_file_name);
        TextView tv_file_size = (TextView) view.findViewById(R.id.tv_file_size);
        tv_date.setText(String.format("%s%s", getResources().getString(R.string.last_moified), " " + formattedDate));
        tv_file_name.setText(currentFile.getName());
        tv_file_size.setText(FileUtils.getFileSize(currentFile));
        view.findViewById(R.id.lyt_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri uri = null;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", currentFile);
                } catch (Exception e) {
                    uri = Uri.fromFile(currentFile);
                    e.printStackTrace();
                }
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // the attachment
                emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // the mail subject
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                startActivity(Intent.createChooser(emailIntent, "Send via Email..."));
            }
        });

        view.findViewById(R.id.lyt_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Uri uri;
                try {
                    uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", currentFile);
                } catch (Exception e) {
                    uri = Uri.fromFile(currentFile);
                    e.printStackTrace();
                }
                Intent shareIntent = ShareCompat.IntentBuilder.from(homeActivity)
                        .setStream(uri)
                        .getIntent();
                shareIntent.setData(uri);
                shareIntent.setType("application/pdf");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (shareIntent.resolveActivity(homeActivity.getPackageManager()) != null) {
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
            }
        });

        view.findViewById(R.id.lyt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.lyt_copyTo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent openFolderIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                openFolderIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(openFolderIntent, RQS_OPEN_DOCUMENT_TREE);
                selectedFile = currentFile;
            }
        });

        view.findViewById(R.id.lyt_rearrange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), PDFEditorActivity.class);
                PDFEditorActivity.currentFile = currentFile;
                startActivityForResult(intent,PDFEDITOR_Request_CODE);
            }
        });


        view.findViewById(R.id.lyt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomSheetDialog != null) {
                    mBottomSheetDialog.dismiss();
                }
                Intent intent = new Intent(requireContext(), DigitalSignatureActivity.class);
                intent.putExtra("file_path", currentFile.getAbsolutePath());
                startActivity(intent);
            }
        });
        mBottomSheetDialog.show();
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mBottomSheetDialog = null;
            }
        });
    }

    /**
     * On OK, deleteItems runs and then the action mode is finished, which closes the selection
     * bar; Cancel does nothing.
     */
    public void showCustomDeleteAllDialog(ActionMode mode) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
        alertDialog.setMessage("Are you sure want to delete the selected files?");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                deleteItems();
                mode.finish();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog alert = alertDialog.create();
        alert.show();
    }

    public void showCustomRenameDialog(FileFolder fileFolder) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
        View view = getLayoutInflater().inflate(R.layout.rename_layout, null);
        alertDialog.setView(view);
        EditText renameEditText = (EditText) view.findViewById(R.id.renameEditText2);

        alertDialog.setTitle("Rename");
        alertDialog.setPositiveButton("Rename", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The name is trimmed, so a name of only spaces counts as empty.
                String fileNewName = renameEditText.getText().toString().trim();
                // An empty name shows a toast and leaves the folder unchanged; the builder's
                // button still closes the dialog.
                if (TextUtils.isEmpty(fileNewName)) {
                    Toast.makeText(requireContext(), getResources().getString(R.string.no_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Changes the FileFolder object the adapter already holds, persists it through
                // MergeViewModel, then redraws the list.
                fileFolder.setFolderName(fileNewName);
                mergeviewModel.updateFileFolder(fileFolder);
                mAdapter.notifyDataSetChanged();
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void deleteItems() {
    }

    private void renameFile(final String newFileName, final File filesHolder, final int position) {
        final String filePath = filesHolder.getAbsolutePath();
        final String oldFileName = filesHolder.getName();
        new AsyncTask<Void, Void, Void>() {
            private String completeNewFileName = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                completeNewFileName = newFileName + ".pdf";
                File f = new File(filePath);
                File f1 = new File(f.getParent());
                String from = oldFileName;
                File file1 = new File(f1.toString(), from);
                String to = completeNewFileName;
                File file2 = new File(f1.toString(), to);
                file1.renameTo(file2);
                Log.e("xxx", "renameFile: parentFileName:" + f1 + "  oldFileName:" + oldFileName + "newFileName:" + completeNewFileName);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Toast.makeText(requireContext(), getString(R.string.rename_success) + completeNewFileName + "\'", Toast.LENGTH_SHORT).show();
                CreateDataSource();
            }
        }.execute();
    }

    public void showCustomDeleteDialog(FileFolder currentFile, int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
        alertDialog.setMessage("Are you sure want to delete this file?");
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    // The row is removed from the adapter before the view model delete, by the
                    // position captured when the menu opened; any exception from either step is
                    // only logged.
                    mAdapter.removeItem(position);
                    mergeviewModel.deleteFileFolder(currentFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog alert = alertDialog.create();
        alert.show();
    }

    private void CreateDataSource() {
    }


    /**
     * Two independent branches run. A folder-tree result copies selectedFile into the chosen
     * folder. Then an edit result adds a new MyDocumentFragment if the host flag is set. Example:
     * requestCode 10 with isUpdateDocument true skips the copy block and adds a fresh fragment to
     * layout_fragment_container.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DocumentFile newFile;
        if (resultCode == Activity.RESULT_OK && requestCode == RQS_OPEN_DOCUMENT_TREE && data != null) {
            try {
                Uri folderUri = data.getData();
                DocumentFile documentFile = DocumentFile.fromTreeUri(requireContext(), folderUri);
                if (documentFile != null) {
                    // selectedFile must be set before the picker launches; without it only an
                    // error toast appears.
                    if (selectedFile != null) {
                        // The copy keeps the source's name and is typed application/pdf in the
                        // chosen tree.
                        newFile = documentFile.createFile("application/pdf", selectedFile.getName());
                        try {
                            FileUtils.copy(selectedFile, newFile, requireContext());
                            Toast.makeText(requireContext(), getString(R.string.copied) + documentFile.getName(), Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + documentFile.getName(), Toast.LENGTH_LONG).show();
                        }
                        // Cleared whether the copy succeeded or failed, so a later folder result
                        // cannot reuse a stale file.
                        selectedFile = null;
                        if (mBottomSheetDialog != null) {
                            mBottomSheetDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.unknow_err_copy) + documentFile.getName(), Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any other failure in the copy branch returns early, skipping the edit-result
                // check below.
                return;
            }
        }

        try {
            if (requestCode == RQS_EDIT_DOCUMENT) {
                if (homeActivity.isUpdateDocument) {
                    homeActivity.addFragment(R.id.layout_fragment_container, new MyDocumentFragment(), "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread for each UpdateFileEvent, reloading from the app's internal files
     * directory through viewModel, the AllFileViewModel named in getViewModel, not the
     * MergeViewModel the list observes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateFileEvent event) {
        if (viewModel != null) {
            File outputDirectory = requireContext().getFilesDir();
            viewModel.loadMyDocumentFiles(outputDirectory);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Reached through the Context overload's super call; it pairs with the unregister in
        // onDetach, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering here stops events from reaching a fragment that has left its activity.
        EventBus.getDefault().unregister(this);
    }

    private int PDFEDITOR_Request_CODE = 46;
}
