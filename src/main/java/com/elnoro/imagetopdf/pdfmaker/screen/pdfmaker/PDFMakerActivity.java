/*
 * Keeps an ordered list of PDFDocument pages shown in a RecyclerView and lets the user add to it
 * from several sources through a floating menu: gallery images, picked PDFs, the text and web
 * screens, and the camera. Image sources pass through BufferedImagesHelper and FilterImageActivity
 * and come back through MergeViewModel's data LiveData as Uris; PDF sources come back as page
 * lists through its PDF-document LiveData. The merge button hands the list to ConvertPDFOption,
 * and the public progress and result methods show an export's progress and return its file. The
 * list survives a configuration change through the retained non-configuration instance, and the
 * start action runs only on a fresh start.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.pdfmaker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityMergeBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.BottomSheetCreatingPdfBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.ContentMergeBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.ItemFileBinding;
import com.elnoro.imagetopdf.pdfmaker.editImage.activity.FilterImageActivity;
import com.elnoro.imagetopdf.pdfmaker.filePicker.view.PDFPickerActivity;
import com.elnoro.imagetopdf.pdfmaker.model.FileFolder;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.scanner.CameraActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Collects images, PDF pages, text or a web page into one list and exports it as a PDF through
 * ConvertPDFOption and ImageToPDFAsync. The "ActivityAction" extra picks the first source.
 */
public class PDFMakerActivity extends BaseBindingActivity<ActivityMergeBinding, MergeViewModel> {
    /**
     * Request codes for onActivityResult; text and web share one because both return a "file_path"
     * extra.
     */
    private static final int REQUEST_PICK_IMAGES = 1;
    private static final int REQUEST_PICK_PDF = 2;
    private static final int REQUEST_TEXT_OR_WEB = 3;
    private static final int REQUEST_CAMERA = 4;
    private static final int REQUEST_EDIT_PAGES = 5;

    /**
     * Package-visible and passed by reference to ConvertPDFOption, so the dialog works on the same
     * list the adapter shows.
     */
    final ArrayList<PDFDocument> documents = new ArrayList<>();
    private ContentMergeBinding content;
    private DocumentAdapter adapter;
    private BottomSheetDialog progressDialog;
    private BottomSheetCreatingPdfBinding progressBinding;
    /**
     * True when the screen is re-created from saved state; setUpData then skips the start action
     * so it does not run again.
     */
    private boolean restored;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge;
    }

    @Override
    public Class<MergeViewModel> getViewModel() {
        return MergeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        restored = savedInstanceState != null;
        // After a turn of the screen the list is back at once, before a restored export dialog reads it.
        ArrayList<PDFDocument> kept = (ArrayList<PDFDocument>) getLastCustomNonConfigurationInstance();
        // Null on a fresh start, and also after the process was killed, since only a live
        // configuration change retains the list.
        if (kept != null) {
            documents.addAll(kept);
        }
        content = ContentMergeBinding.bind(findViewById(R.id.layout_content));
        adapter = new DocumentAdapter();
        content.recycleView.setLayoutManager(new LinearLayoutManager(this));
        content.recycleView.setAdapter(adapter);
        content.recycleView.setEmptyView(content.toDoEmptyView);
        // The menu starts closed; the add button toggles it by checking one entry's visibility,
        // which works because showFabMenu changes all entries together.
        showFabMenu(false);
        content.addToDoItemFAB.setOnClickListener(v -> showFabMenu(content.lytmAddFiles.getVisibility() != View.VISIBLE));
        content.mbackDrop.setOnClickListener(v -> showFabMenu(false));
        content.addCloudFilesFAB.setOnClickListener(v -> startAction("CloudFileSearch"));
        content.addFilesFAB.setOnClickListener(v -> startAction("FileSearch"));
        content.addTextFAB.setOnClickListener(v -> startAction("TextToPDFActivity"));
        content.addHtmlFAB.setOnClickListener(v -> startAction("HtmlActivity"));
        content.addCameraFAB.setOnClickListener(v -> startAction("CameraActivity"));
        // The dialog gets the live list, including selection flags set by taps on items.
        content.mergePDFItemFAB.setOnClickListener(v -> new ConvertPDFOption(documents, this).show(getSupportFragmentManager(), "ConvertPDFOption"));
    }

    @Override
    public void setUpData() {
        // Image pages come back as file Uris once MergeViewModel has saved them into the folder.
        // A result already taken in is cleared, so a re-created screen does not add it twice.
        viewModel.getData().observe(this, uris -> {
            // Null is the cleared state set below; an observer may be handed it again after
            // re-creation, and it is ignored.
            if (uris == null) {
                return;
            }
            for (Uri uri : uris) {
                documents.add(new PDFDocument(uri));
            }
            adapter.notifyDataSetChanged();
            // getUriPagesPDF recycled the buffered bitmaps; the next pick starts from an empty buffer.
            BufferedImagesHelper.clearBufferedImages();
            viewModel.getData().setValue(null);
        });
        // PDF pages are appended in order and the value is cleared the same way, so a re-created
        // screen does not append them twice.
        viewModel.getPdfDocumentMutableLiveData().observe(this, pages -> {
            if (pages == null) {
                return;
            }
            documents.addAll(pages);
            adapter.notifyDataSetChanged();
            viewModel.getPdfDocumentMutableLiveData().setValue(null);
        });
        if (restored) {
            return;
        }
        Intent intent = getIntent();
        String action = intent.getStringExtra("ActivityAction");
        // FILE_FOLDER reopens a saved folder: its item paths fill the list and the folder is kept
        // in the view model, so image pages added later are saved into it.
        if ("FILE_FOLDER".equals(action)) {
            FileFolder fileFolder = (FileFolder) intent.getBundleExtra("bundle_file").getSerializable("file_folder");
            viewModel.setFileFolder(fileFolder);
            for (String path : fileFolder.getItemPaths()) {
                documents.add(new PDFDocument(path));
            }
            adapter.notifyDataSetChanged();
        } else if (action != null) {
            // Any other action names a menu source and opens it at once; an unknown name does
            // nothing.
            startAction(action);
        } else if (intent.hasExtra("file_path")) {
            // No action but a file path: that PDF's pages are loaded as the first items.
            viewModel.getPagesPDF(new ArrayList<>(Arrays.asList(intent.getStringExtra("file_path"))));
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Returns the list itself; setUpView of the next instance copies its items into that
        // instance's own list.
        return documents;
    }

    private void startAction(String action) {
        showFabMenu(false);
        switch (action) {
            case "CloudFileSearch":
                // Picks images through the system chooser with multiple selection allowed; they
                // come back as ClipData or as a single data Uri.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(Intent.createChooser(pick, getString(R.string.choose_photo)), REQUEST_PICK_IMAGES);
                break;
            case "FileSearch":
                // The caller's "single_file" flag is passed on to the picker, false when absent.
                startActivityForResult(new Intent(this, PDFPickerActivity.class)
                        .putExtra("single_file", getIntent().getBooleanExtra("single_file", false)), REQUEST_PICK_PDF);
                break;
            case "TextToPDFActivity":
                startActivityForResult(new Intent(this, TextToPDFActivity.class), REQUEST_TEXT_OR_WEB);
                break;
            case "HtmlActivity":
                startActivityForResult(new Intent(this, HtmlActivity.class), REQUEST_TEXT_OR_WEB);
                break;
            case "CameraActivity":
                startActivityForResult(new Intent(this, CameraActivity.class), REQUEST_CAMERA);
                break;
            default:
                break;
        }
    }

    private void showFabMenu(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        content.lytmAddCloudFiles.setVisibility(visibility);
        content.lytmAddFiles.setVisibility(visibility);
        content.lytmCameraToPDF.setVisibility(visibility);
        content.lytmHtmlToPDF.setVisibility(visibility);
        content.lytmTextToPDF.setVisibility(visibility);
        content.mbackDrop.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing; for the camera this also skips the filter
        // step.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGES) {
            addImages(data);
        } else if (requestCode == REQUEST_PICK_PDF) {
            // The picker returns a String array under "file_picker"; the view model splits those
            // PDFs into pages.
            viewModel.getPagesPDF(new ArrayList<>(Arrays.asList(data.getStringArrayExtra("file_picker"))));
        } else if (requestCode == REQUEST_TEXT_OR_WEB) {
            // With an empty list the text or web PDF is the whole result and is returned at once,
            // with no export dialog; otherwise its pages are appended to the list.
            if (documents.isEmpty()) {
                runPostExecution(true, data.getStringExtra("file_path"), "");
            } else {
                viewModel.getPagesPDF(new ArrayList<>(Arrays.asList(data.getStringExtra("file_path"))));
            }
        } else if (requestCode == REQUEST_CAMERA) {
            // The camera's pages are cropped, turned and filtered before they join the list.
            startActivityForResult(FilterImageActivity.newIntent(this, viewModel.getFileFolder()), REQUEST_EDIT_PAGES);
        } else if (requestCode == REQUEST_EDIT_PAGES) {
            // Asks the view model for the edited images as saved pages; they arrive through the
            // data observer set up in setUpData.
            viewModel.getUriPagesPDF();
        }
    }

    /**
     * Puts the picked images into BufferedImagesHelper for the filter screen; MergeViewModel then
     * saves them as the pages of this folder and hands back their Uris.
     */
    private void addImages(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        // Multiple selection fills ClipData, while a single pick may come only as getData, hence
        // both paths.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        boolean failed = false;
        for (Uri uri : uris) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    // The same bitmap fills both slots of the entry; the filter screen takes
                    // entries from this shared static buffer.
                    BufferedImagesHelper.getBufferedImages().add(new BufferedImagesHelper.BufferedImage(bitmap, bitmap));
                } else {
                    // An image that cannot be decoded is skipped, the rest still load, and one
                    // toast reports any failures together.
                    failed = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
        }
        if (failed) {
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
        }
        // Checks the whole buffer, not only this pick, so anything still buffered also opens the
        // filter screen.
        if (!BufferedImagesHelper.getBufferedImages().isEmpty()) {
            startActivityForResult(FilterImageActivity.newIntent(this, viewModel.getFileFolder()), REQUEST_EDIT_PAGES);
        }
    }

    /**
     * Shows a non-cancelable sheet whose bar maximum is the page count; setProgress must come
     * after this, since it writes to the bindings created here.
     */
    public void showBottomSheet(int count) {
        progressBinding = BottomSheetCreatingPdfBinding.inflate(getLayoutInflater());
        progressBinding.progressBar.setMax(count);
        progressDialog = new BottomSheetDialog(this);
        progressDialog.setContentView(progressBinding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.show();
        setProgress(0, count);
    }

    public void setProgress(int done, int total) {
        progressBinding.progressBar.setProgress(done);
        progressBinding.progressCount.setText(done + "/" + total);
        // Integer percent rounded down: 2 of 3 gives 66%; a total of 0 shows 0% instead of
        // dividing by zero.
        progressBinding.progressPercentage.setText((total == 0 ? 0 : done * 100 / total) + "%");
    }

    /**
     * Reports the written file to the caller (MainActivity reloads its lists on this result).
     */
    public void runPostExecution(Boolean ok, String path, String filesNotMerged) {
        // Null when no progress sheet was shown, as on the direct text or web return.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // On failure the screen stays open with its list intact.
        if (!ok) {
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // UpdateFileEvent tells EventBus subscribers that files changed before the path goes back
        // to the caller.
        EventBus.getDefault().post(new UpdateFileEvent());
        setResult(Activity.RESULT_OK, new Intent().putExtra("file_path", path));
        finish();
    }

    /**
     * Binds straight to the activity's list, so every change to documents must be followed by a
     * notify call.
     */
    private class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemFileBinding item;

            Holder(ItemFileBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PDFDocument document = documents.get(position);
            holder.item.pageIndex.setText(String.valueOf(position + 1));
            // A document without a file shows an empty name; Glide is handed the same File.
            holder.item.fileItemTextview.setText(document.getFile() != null ? document.getFile().getName() : "");
            Glide.with(PDFMakerActivity.this).load(document.getFile()).into(holder.item.fileImageView);
            holder.item.viewSelected.setVisibility(document.isSelected() ? View.VISIBLE : View.GONE);
            // The position is read at tap time, not at bind time, so a row that has moved since
            // binding is still the one refreshed.
            holder.item.itemSelector.setOnClickListener(v -> {
                document.setSelected(!document.isSelected());
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
            holder.item.delete.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                // A tap while the row has no adapter position, such as during its removal, is
                // ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                documents.remove(pos);
                // The whole list is refreshed so every later row renumbers its page index.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return documents.size();
        }
    }
}
