/*
 * Lets the user pick one or more PDF files from a list and returns their URIs to the caller as a
 * String array under the extra "file_picker". setUpView requests storage permission if needed,
 * creates the adapter, observes the view model's file list and starts loading. setUpData
 * dereferences that adapter, so it must run after setUpView. When the "single_file" extra is true,
 * a tap returns that file at once; otherwise taps toggle selections inside a contextual action
 * mode whose title, selected-count label and OK button follow the adapter's selected count.
 * Granting permission reloads the list and posts an UpdateFileEvent on the default EventBus.
 */
package com.elnoro.imagetopdf.pdfmaker.filePicker.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.ItemTouchHelperClass;
import com.elnoro.imagetopdf.pdfmaker.adapters.PickFileRecyclerViewAdapter;
import com.elnoro.imagetopdf.pdfmaker.adapters.WrapContentLinearLayoutManager;
import com.elnoro.imagetopdf.pdfmaker.ads.BannerAds;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPdfeditorBinding;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PDFPickerActivity extends BaseBindingActivity<ActivityPdfeditorBinding, PDFPickerViewModel> {

    /**
     * Holds the last list delivered by the view model; it starts empty and is replaced on each
     * change.
     */
    private List<ModelFilesHolder> mModelFilesHolders = new ArrayList<>();
    private PickFileRecyclerViewAdapter adapter;
    /**
     * Keeps the current search text so the search icon's click handler knows whether there is text
     * to clear.
     */
    private String textSearch = "";
    /**
     * Set from the "single_file" extra only when that extra is present. When true, a tap returns
     * the item immediately instead of starting multi-selection.
     */
    private boolean singlePickFile = false;

    /**
     * Non-null only while the contextual action mode is shown. onDestroyActionMode sets it back to
     * null so that the next tap starts a new mode.
     */
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;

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
        if (!hasStoragePermission()) {
            checkStoragePermission();
        }

        if (getIntent().hasExtra("single_file")) {
            singlePickFile = getIntent().getBooleanExtra("single_file", false);
        }

        // The adapter starts with the LiveData's current value, which stays null until a load has
        // delivered a list. The observer below then supplies the real data.
        adapter = new PickFileRecyclerViewAdapter(viewModel.getListFiles().getValue(), this);
        binding.recycleViewEditor.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recycleViewEditor.setAdapter(adapter);
        viewModel.getListFiles().observe(this, new Observer<List<ModelFilesHolder>>() {
            @Override
            public void onChanged(List<ModelFilesHolder> modelFilesHolders) {
                // The update is posted to the RecyclerView so that setData runs on a later pass of
                // the UI loop. The progress bar is hidden only here, so it stays visible until a
                // list arrives.
                binding.recycleViewEditor.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setData(modelFilesHolders);
                        mModelFilesHolders = modelFilesHolders;
                        binding.editProgress.setVisibility(View.GONE);
                    }
                });
            }
        });

        actionModeCallback = new ActionModeCallback();

        binding.editProgress.setVisibility(View.VISIBLE);
        viewModel.loadPdfFile();
        BannerAds.initBannerAds(this);
    }

    @Override
    public void setUpData() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.pick_file));
        adapter.setOnClickListener(new PickFileRecyclerViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, ModelFilesHolder obj, int pos) {
                // In single mode the tap returns a one-element array under "file_picker" and
                // closes the activity. In multi mode it toggles the item and opens the action mode
                // if it is not already open.
                if (singlePickFile) {
                    String[] path = new String[]{obj.getFileUri()};
                    Intent data = new Intent();
                    data.putExtra("file_picker", path);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    enableActionMode(obj);
                }
            }

            @Override
            public void onItemLongClick(View view, ModelFilesHolder obj, int pos) {
            }

            @Override
            public void onDeleteClick(int position) {

            }

        });

        binding.cvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ModelFilesHolder> files = adapter.getSelectedItems();
                // With no selection nothing happens and the activity stays open. Otherwise each
                // selected item's URI is copied in the order getSelectedItems returns them; for
                // example, three selected items give a three-element array.
                if (files != null && files.size() > 0) {
                    String[] paths = new String[files.size()];
                    for (int i = 0; i < files.size(); i++) {
                        paths[i] = files.get(i).getFileUri();
                    }
                    Intent data = new Intent();
                    data.putExtra("file_picker", paths);
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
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
                // The text is saved first so that the icon handler can see it. The adapter's
                // filter is applied only if the adapter has one, and the icon becomes a close
                // button while text is present.
                textSearch = s.toString();
                if (adapter.getFilter() != null) {
                    adapter.getFilter().filter(s);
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
                // Clearing the field fires afterTextChanged again, which resets the filter and
                // restores the search icon.
                if (!TextUtils.isEmpty(textSearch)) {
                    binding.etSearch.setText("");
                }
            }
        });
    }

    /**
     * Only reached from the action mode's menu, so actionMode is non-null here. After selecting
     * everything, the title and count label are updated; if the count is still zero, the action
     * mode is closed instead.
     */
    private void selectAll() {
        adapter.selectAll();
        int total = adapter.getSelectedItemCount();
        if (total == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(total));
            binding.tvSelected.setText(String.format("%s(%d)", getResources().getString(R.string.selected), total));
            actionMode.invalidate();
        }
    }

    /**
     * Starts the action mode on the first multi-select tap and keeps the existing one on later
     * taps, then toggles the tapped item.
     */
    private void enableActionMode(ModelFilesHolder modelFilesHolder) {
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }
        toggleSelection(modelFilesHolder);
    }

    /**
     * While items are selected, swipes are disabled through the static
     * ItemTouchHelperClass.isItemSwipe flag, and onDestroyActionMode turns them back on. For
     * example, selecting a third item sets the title to "3", sets the label to the selected string
     * followed by " (3)" and shows OK. Deselecting the last item finishes the mode, which fires
     * onDestroyActionMode, and hides OK.
     */
    private void toggleSelection(ModelFilesHolder modelFilesHolder) {
        adapter.toggleSelection(modelFilesHolder);
        ItemTouchHelperClass.isItemSwipe = false;
        int count = adapter.getSelectedItemCount();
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
        // Only the toolbar's up arrow is handled here, and it acts like the back button.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as returned when the request is interrupted, counts as a
        // denial. On a grant, the list is reloaded with the progress bar shown again, and an
        // UpdateFileEvent is posted for other EventBus subscribers.
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.editProgress.setVisibility(View.VISIBLE);
                viewModel.loadPdfFile();
                App.trackingEvent("permission_ok");
                EventBus.getDefault().post(new UpdateFileEvent());
            } else {
                App.trackingEvent("permission_failed");
                showPermissionDeniedSnackBar(binding.recycleViewEditor);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For REQUEST_PERMISSION_ANDROID_11 the resultCode is ignored and the permission is
        // checked again directly. The outcome then follows the same grant and deny paths as
        // onRequestPermissionsResult.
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

    /* call this method on permission denied */
    private void showPermissionDeniedSnackBar(View view) {
        String text = "Permission denied, Please allow this app to read external storage.";
        // The Allow action asks again only if permission is still missing, since it may have been
        // granted while the snackbar was showing.
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAction("Allow", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!hasStoragePermission()) checkStoragePermission();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }

    /**
     * Drives the contextual action bar: it inflates the pick-file menu, handles select all, and
     * undoes the selection state when the mode closes.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_pick_file, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so the inflated items
            // are left as they are.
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
            //Clear selection when user click back.
            adapter.clearSelections();
            // Resetting the field lets enableActionMode start a fresh mode on the next tap. Hiding
            // OK and re-enabling swipes undo what toggleSelection set.
            actionMode = null;
            binding.cvOk.setVisibility(View.GONE);
            ItemTouchHelperClass.isItemSwipe = true;
        }
    }

}
