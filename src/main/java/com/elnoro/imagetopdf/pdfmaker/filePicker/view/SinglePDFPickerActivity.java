/*
 * Lists PDF files loaded by the view model and, depending on a boolean extra in the launching
 * intent, hands a tapped file's path to one tool screen and closes, or prints it in place.
 * setUpView reads the mode flags, builds the adapter, wires search filtering and observes the file
 * list; setUpData then attaches click handlers to that adapter, so it must run after setUpView.
 * Permission grants, whether from the dialog or the settings screen, reload the list and post an
 * UpdateFileEvent. Items selected in action mode are returned to the caller through the OK button
 * as an array of paths.
 */
package com.elnoro.imagetopdf.pdfmaker.filePicker.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.ItemTouchHelperClass;
import com.elnoro.imagetopdf.pdfmaker.adapters.PickFileRecyclerViewAdapter;
import com.elnoro.imagetopdf.pdfmaker.adapters.WrapContentLinearLayoutManager;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPdfeditorBinding;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.pagetoimage.PageToImageActivity;
import com.elnoro.imagetopdf.pdfmaker.passwordprotect.PasswordProtectActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.DigitalSignatureActivity;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PdfDocumentAdapter;
import com.elnoro.imagetopdf.pdfmaker.removepassword.RemovePasswordActivity;
import com.elnoro.imagetopdf.pdfmaker.textwatermark.TextWatermarkActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SinglePDFPickerActivity extends BaseBindingActivity<ActivityPdfeditorBinding, PDFPickerViewModel> {

    private PickFileRecyclerViewAdapter adapter;
    /**
     * Latest list delivered by the view model's observer; it replaces the initial empty list.
     */
    private List<ModelFilesHolder> mModelFilesHolders = new ArrayList<>();
    /**
     * Current search text, kept so the search icon knows whether there is anything to clear.
     */
    private String textSearch = "";
    /**
     * Non-null only while the selection action mode is showing; onDestroyActionMode resets it so
     * the next selection starts a new mode.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;

    /**
     * Mode flags read from same-named intent extras; onItemClick tests them in the order sign,
     * print, lock, unlock, watermark, image, so the first true one wins and a tap does nothing
     * when all are false.
     */
    private boolean sign_pdf = false;
    private boolean print_pdf = false;
    private boolean lock_pdf = false;
    private boolean unlock_pdf = false;
    /**
     * When true, printDocument shows a toast instead of printing.
     */
    private boolean needPassword = false;
    private boolean water_mark = false;
    private boolean pdf_2_image = false;

    private PrintManager mgr;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pdfeditor;
    }

    @Override
    public Class<PDFPickerViewModel> getViewModel() {
        return PDFPickerViewModel.class;
    }


    @Override
    public void setUpView(Bundle savedInstanceState) {

        // Asks for storage access up front; the list is loaded below either way and reloaded once
        // access is granted.
        if (!hasStoragePermission()) {
            checkStoragePermission();
        }

        mgr = (PrintManager) getSystemService(PRINT_SERVICE);

        if (getIntent().hasExtra("sign_pdf"))
            sign_pdf = getIntent().getBooleanExtra("sign_pdf", false);

        if (getIntent().hasExtra("print_pdf"))
            print_pdf = getIntent().getBooleanExtra("print_pdf", false);
        if (getIntent().hasExtra("lock_pdf"))
            lock_pdf = getIntent().getBooleanExtra("lock_pdf", false);
        if (getIntent().hasExtra("unlock_pdf"))
            unlock_pdf = getIntent().getBooleanExtra("unlock_pdf", false);

        if (getIntent().hasExtra("water_mark"))
            water_mark = getIntent().getBooleanExtra("water_mark", false);

        if (getIntent().hasExtra("pdf_2_image"))
            pdf_2_image = getIntent().getBooleanExtra("pdf_2_image", false);

        // Starts from whatever the LiveData holds now; the observer below replaces it with setData
        // once loading finishes.
        adapter = new PickFileRecyclerViewAdapter(viewModel.getListFiles().getValue(), this, lock_pdf);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters the adapter with the full text, so typing "inv" filters on
                // "inv" rather than on the last character.
                textSearch = s.toString();
                if (adapter.getFilter() != null)
                    adapter.getFilter().filter(s);
                // The icon becomes a close button while there is text and returns to a search
                // glyph when the field is empty.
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
                // Clearing the field fires afterTextChanged again, which resets the filter with an
                // empty string and restores the search icon.
                if (!TextUtils.isEmpty(textSearch))
                    binding.etSearch.setText("");
            }
        });

        binding.recycleViewEditor.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recycleViewEditor.setAdapter(adapter);

        // Every emission refreshes the adapter and hides the progress bar shown before each load.
        viewModel.getListFiles().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                adapter.setData(modelFilesHolders);
                mModelFilesHolders = modelFilesHolders;
                binding.editProgress.setVisibility(View.GONE);
            }
        });

        actionModeCallback = new ActionModeCallback();
        // Shown before the load starts and hidden by the observer when the list arrives.
        binding.editProgress.setVisibility(View.VISIBLE);
        viewModel.loadPdfFile();
    }

    @Override
    public void setUpData() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.pick_file));

        adapter.setOnClickListener(new PickFileRecyclerViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, ModelFilesHolder obj, int pos) {
                if (sign_pdf) {
                    Intent viewIntent =
                            new Intent(SinglePDFPickerActivity.this, DigitalSignatureActivity.class);
                    viewIntent.putExtra("file_path", obj.getFileUri());
                    startActivity(viewIntent);
                    // Finishing removes the picker from the back stack, so backing out of the tool
                    // does not return here.
                    finish();
                } else if (print_pdf) {
                    // Printing is the one mode that keeps this screen open.
                    printDocument(obj.getFileUri());
                } else if (lock_pdf) {
                    Intent viewIntent =
                            new Intent(SinglePDFPickerActivity.this, PasswordProtectActivity.class);
                    viewIntent.putExtra("file_path", obj.getFileUri());
                    startActivity(viewIntent);
                    finish();
                } else if (unlock_pdf) {
                    Intent viewIntent =
                            new Intent(SinglePDFPickerActivity.this, RemovePasswordActivity.class);
                    viewIntent.putExtra("file_path", obj.getFileUri());
                    startActivity(viewIntent);
                    finish();
                } else if (water_mark) {
                    Intent viewIntent =
                            new Intent(SinglePDFPickerActivity.this, TextWatermarkActivity.class);
                    viewIntent.putExtra("file_path", obj.getFileUri());
                    startActivity(viewIntent);
                    finish();
                }else if (pdf_2_image){
                    Intent viewIntent =
                            new Intent(SinglePDFPickerActivity.this, PageToImageActivity.class);
                    viewIntent.putExtra("file_path", obj.getFileUri());
                    startActivity(viewIntent);
                    finish();
                }
            }

            @Override
            public void onDeleteClick(int position) {

            }

            @Override
            public void onItemLongClick(View view, ModelFilesHolder obj, int pos) {

            }
        });

        binding.cvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without a result when nothing is selected; otherwise the selected items'
                // paths go back under "file_picker", for example two selected files give an array
                // of length 2.
                List<ModelFilesHolder> checkedFile = adapter.getSelectedItems();
                if (checkedFile == null || checkedFile.size() <= 0)
                    return;
                String[] itemList = new String[checkedFile.size()];
                for (int i = 0; i < checkedFile.size(); i++) {
                    itemList[i] = checkedFile.get(i).getFileUri();
                }
                Intent intent = new Intent();
                intent.putExtra("file_picker", itemList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Selects every item and updates the title and label with the count, for example
     * "Selected(3)"; a count of zero means the list is empty and the action mode is closed. It is
     * only reached from the action menu, so actionMode is non-null here.
     */
    private void selectAll() {
        adapter.selectAll();
        int count = adapter.getSelectedItemCount();
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            binding.tvSelected.setText(String.format("%s(%d)", getResources().getString(R.string.selected), count));
            actionMode.invalidate();
        }
    }

    /**
     * Starts the action mode only once, then toggles the item, which gives toggleSelection the
     * non-null actionMode it needs.
     */
    private void enableActionMode(ModelFilesHolder obj) {
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }
        toggleSelection(obj);
    }

    /**
     * Item swiping is turned off through the shared static flag while a selection is active;
     * onDestroyActionMode turns it back on.
     */
    private void toggleSelection(ModelFilesHolder obj) {
        adapter.toggleSelection(obj);
        ItemTouchHelperClass.isItemSwipe = false;
        int count = adapter.getSelectedItemCount();
        // Deselecting the last item ends the action mode and hides the OK button; otherwise the
        // count is shown, for example "Selected (2)", and OK becomes visible.
        if (count == 0) {
            actionMode.finish();
            binding.cvOk.setVisibility(View.GONE);
        } else {
            actionMode.setTitle(String.valueOf(count));
            binding.tvSelected.setText(String.format("%s (%d)", getResources().getString(R.string.selected), count));
            actionMode.invalidate();
            binding.cvOk.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Only the first result is checked, since a single storage permission is requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.editProgress.setVisibility(View.VISIBLE);
                viewModel.loadPdfFile();
                // Other screens listening on the default bus are told to refresh their file lists
                // too.
                EventBus.getDefault().post(new UpdateFileEvent());
                App.trackingEvent("permission_ok");
            } else {
                App.trackingEvent("permission_failed");
                showPermissionDeniedSnackBar(binding.recycleViewEditor);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; access is checked again directly because returning from the
        // settings screen carries no grant array.
        if (requestCode == REQUEST_PERMISSION_ANDROID_11) {
            if (!hasStoragePermission()) {
                App.trackingEvent("permission_failed");
                showPermissionDeniedSnackBar(binding.recycleViewEditor);
            } else {
                App.trackingEvent("permission_ok");
                binding.editProgress.setVisibility(View.VISIBLE);
                viewModel.loadPdfFile();
                EventBus.getDefault().post(new UpdateFileEvent());
            }
        }
    }

    private void showPermissionDeniedSnackBar(View view) {
        Snackbar snackbar = Snackbar
                .make(view, "Permission denied, Please allow this app to read external storage.", Snackbar.LENGTH_LONG)
                .setAction("Allow", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action asks again only if access is still missing, so a late tap
                        // after granting does nothing.
                        if (!hasStoragePermission()) {
                            checkStoragePermission();
                        }
                    }
                });

        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    private class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Adds the menu that holds the select-all action.
            mode.getMenuInflater().inflate(R.menu.menu_pick_file, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework that the menu was not changed on refresh.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.select_all) {
                selectAll();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whether the mode was closed by the user or by finish(); selections are cleared,
            // OK is hidden and swiping is restored.
            adapter.clearSelections();
            actionMode = null;
            binding.cvOk.setVisibility(View.GONE);
            ItemTouchHelperClass.isItemSwipe = true;
        }
    }

    /**
     * Prints the PDF at the given path through the system print service, using the PrintManager
     * obtained in setUpView.
     */
    private void printDocument(String path) {

        File file = new File(path);
        // Paths that are not an existing regular file are ignored silently.
        if (!file.isFile()) {
            return;
        }
        Uri uri;
        try {
            // The content URI needs a provider registered under the package name plus ".provider"
            // that covers this file's directory; if that throws, a plain file URI is used instead.
            uri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", file);
        } catch (Exception e) {
            e.printStackTrace();
            uri = Uri.fromFile(file);
        }

        if (needPassword) {
            Toast.makeText(this, "Cannot print a password protected PDF file!", Toast.LENGTH_LONG).show();
        } else {
            // The file name becomes the print job name, and null attributes let the print dialog
            // pick defaults.
            mgr.print(file.getName(), new PdfDocumentAdapter(this, uri), null);
        }

    }
}
