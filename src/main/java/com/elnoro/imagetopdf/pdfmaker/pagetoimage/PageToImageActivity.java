/*
 * Opens the PDF from "file_path" with PDFDocument, fills pages with the indexes 0 to n-1 and shows
 * them in a RecyclerView whose rows can save or drop a page. The index chosen in the quality
 * dialog selects both the scale and the JPEG quality that savePage uses to render a page and write
 * it into filesDir/PDFToImage. The pages list is shared by the adapter and saveAll, so a dropped
 * row is also left out of "save all". The document is opened in setUpView and closed in onDestroy.
 */
package com.elnoro.imagetopdf.pdfmaker.pagetoimage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFPage;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityExtractImageBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.ExtractImageListItemBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.PageToImageQualityDialogBinding;
import com.elnoro.imagetopdf.pdfmaker.imageviewer.ImageViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pages of the PDF from "file_path"; saves one or all of them as JPEG files at the chosen
 * quality, and "view all" opens the saved images in ImageViewerActivity.
 */
public class PageToImageActivity extends BaseBindingActivity<ActivityExtractImageBinding, HomeViewModel> {
    /**
     * Read in parallel with JPEG_QUALITIES through the same quality index: 0 is full size at 100,
     * 1 is 0.75 at 80, 2 is 0.5 at 60; the dialog's checkbox order best, good, low must match.
     */
    private static final float[] SCALES = {1f, 0.75f, 0.5f};
    private static final int[] JPEG_QUALITIES = {100, 80, 60};

    private String filePath;
    private PDFDocument document;
    /**
     * Zero-based page indexes still listed; closing a row removes its index, e.g. closing page 2
     * of 3 leaves [0, 2].
     */
    private final List<Integer> pages = new ArrayList<>();
    /**
     * Index into SCALES and JPEG_QUALITIES; stays 0 (best) until the dialog's confirm button
     * changes it.
     */
    private int quality = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_extract_image;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.pdf_2_image);
        filePath = getIntent().getStringExtra("file_path");
        // Any failure to open or count pages ends the activity before an adapter is set, so
        // nothing below runs on a broken document.
        try {
            document = new PDFDocument(filePath);
            document.openRenderer();
            for (int i = 0; i < document.getNumPages(); i++) {
                pages.add(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.pageToImageListView.setLayoutManager(new LinearLayoutManager(this));
        binding.pageToImageListView.setAdapter(new PageAdapter());
        // saveAll returns null if any page failed, so the viewer opens only when every listed page
        // was written.
        binding.lnlViewAll.setOnClickListener(v -> {
            ArrayList<String> paths = saveAll();
            if (paths != null) {
                startActivity(new Intent(this, ImageViewerActivity.class).putStringArrayListExtra("file_paths", paths));
            }
        });
        // The quality is asked for on every start, before any page is saved.
        showQualityDialog();
    }

    private void showQualityDialog() {
        PageToImageQualityDialogBinding dialogBinding = PageToImageQualityDialogBinding.inflate(getLayoutInflater());
        CheckBox[] boxes = {dialogBinding.pageToImageQualityCheckboxBest, dialogBinding.pageToImageQualityCheckboxGood,
                dialogBinding.pageToImageQualityCheckboxLow};
        for (CheckBox box : boxes) {
            // Pre-checks the box of the current quality, so reopening from the menu shows the last
            // choice.
            box.setChecked(box == boxes[quality]);
            box.setOnClickListener(v -> {
                // Keeps exactly one box checked: a click unchecks the others and re-checks the
                // clicked box even if the click had just unchecked it.
                for (CheckBox other : boxes) {
                    other.setChecked(other == box);
                }
            });
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.pageToImageQualityCheckboxButton.setOnClickListener(v -> {
            // The loop keeps the last checked index, which is the only one because the boxes are
            // exclusive; cancelling leaves quality unchanged.
            for (int i = 0; i < boxes.length; i++) {
                if (boxes[i].isChecked()) {
                    quality = i;
                }
            }
            dialog.dismiss();
        });
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private String savePage(int page) throws Exception {
        File folder = new File(getFilesDir(), "PDFToImage");
        folder.mkdirs();
        // Strips a trailing ".pdf" in any case and appends the 1-based page, e.g. "Report.PDF"
        // page 0 gives "Report_1.jpg"; an existing file of that name is overwritten.
        File image = new File(folder, new File(filePath).getName().replaceAll("(?i)\\.pdf$", "") + "_" + (page + 1) + ".jpg");
        Bitmap bitmap = new PDFPage(page, document).getBitmap();
        // Rounds each side, e.g. a 1240x1754 render at "good" (0.75) becomes 930x1316, since 1754
        // * 0.75 = 1315.5 rounds up.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * SCALES[quality]),
                Math.round(bitmap.getHeight() * SCALES[quality]), true);
        // try-with-resources closes the stream even when compress throws, and the exception still
        // reaches the caller.
        try (FileOutputStream out = new FileOutputStream(image)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITIES[quality], out);
        }
        return image.getAbsolutePath();
    }

    private ArrayList<String> saveAll() {
        ArrayList<String> paths = new ArrayList<>();
        try {
            // Pages are written in list order; the first failure stops the loop and drops the path
            // list, while files already written stay on disk.
            for (int page : pages) {
                paths.add(savePage(page));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            return null;
        }
        // Reports the number of images written, which equals the number of pages still listed.
        Toast.makeText(this, getString(R.string.save_all_pages) + ": " + paths.size(), Toast.LENGTH_SHORT).show();
        return paths;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_page_to__img, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.img_quality) {
            showQualityDialog();
        } else if (item.getItemId() == R.id.extra_all) {
            // The menu's "save all" only writes the images; unlike the "view all" button it does
            // not open the viewer.
            saveAll();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // document is null only when its constructor threw; if openRenderer failed after it
            // was created, it is still closed here.
            if (document != null) document.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUpData() {

    }

    private class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(ExtractImageListItemBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Reads the page index from the list rather than using position, because positions
            // shift after rows are removed.
            int page = pages.get(position);
            try {
                // A thumbnail failure leaves the image empty but the row still shows its number
                // and buttons.
                holder.row.pageToImageImageview.setImageBitmap(new PDFPage(page, document).getBitmapThumb());
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.row.pageToImagePageNo.setText(String.valueOf(page + 1));
            holder.row.pageToImageSaveBtn.setOnClickListener(v -> {
                try {
                    // On success the toast shows the absolute path of the written JPEG.
                    Toast.makeText(PageToImageActivity.this, savePage(page), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(PageToImageActivity.this, R.string.some_error, Toast.LENGTH_SHORT).show();
                }
            });
            holder.row.pageToImageCloseBtn.setOnClickListener(v -> {
                // Asks for the holder's current position because the bound position goes stale
                // once earlier rows are removed; NO_POSITION means the row is already leaving the
                // list.
                int position1 = holder.getAdapterPosition();
                if (position1 == RecyclerView.NO_POSITION) {
                    return;
                }
                pages.remove(position1);
                notifyItemRemoved(position1);
            });
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        final ExtractImageListItemBinding row;

        PageHolder(ExtractImageListItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
