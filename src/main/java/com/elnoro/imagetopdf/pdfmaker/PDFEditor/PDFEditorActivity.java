/*
 * Reads the page count and orientation of currentFile with iText, shows one grid cell per page,
 * and renders thumbnails in the background with pdfbox through PDFDocument, refreshing each cell
 * as its bitmap arrives. The list pages is the single model: drags, cell buttons, the select menu
 * and the action mode all edit it, while the adapter only reads it. Each Page keeps its source
 * number, so on save iText selects the pages in list order and writes each page's added rotation
 * into its /Rotate entry. A successful save posts an UpdateFileEvent, sets RESULT_OK and closes
 * the screen.
 */
package com.elnoro.imagetopdf.pdfmaker.PDFEditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFPage;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPdfeditorBinding;
import com.elnoro.imagetopdf.pdfmaker.databinding.LayoutItemGridEditorBinding;
import com.elnoro.imagetopdf.pdfmaker.model.UpdateFileEvent;
import com.elnoro.imagetopdf.pdfmaker.passwordprotect.PDFConvertedActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Organizes the pages of {@link #currentFile}: reorder by drag, rotate, delete, then save a copy
 * under filesDir/PDFMerger.
 */
public class PDFEditorActivity extends BaseBindingActivity<ActivityPdfeditorBinding, HomeViewModel> {

    /** The PDF to organize, set by the caller before the screen starts. */
    public static File currentFile;

    /** A page of the source (1-based number) with the rotation added here. */
    static class Page {
        /**
         * 1-based number in the source file; it stays fixed when the page moves, so save can find
         * the source page.
         */
        final int number;
        /**
         * Orientation as read, with the source's own rotation already applied; the select menu
         * flips it by the added rotation.
         */
        final boolean landscape;
        /**
         * Degrees added on this screen, kept in 0..270 by rotate.
         */
        int rotation;
        boolean selected;
        /**
         * Null until the background render reaches this page; the cell shows no image until then.
         */
        Bitmap thumb;

        Page(int number, boolean landscape) {
            this.number = number;
            this.landscape = landscape;
        }
    }

    /**
     * Display and save order; an index into it is an adapter position.
     */
    private final List<Page> pages = new ArrayList<>();
    private final PageAdapter adapter = new PageAdapter();
    private ActionMode actionMode;
    /**
     * Disposed in onDestroy so no more cell updates reach a destroyed screen.
     */
    private Disposable thumbs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdfeditor;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        binding.rllSearch.setVisibility(View.GONE);
        binding.etSearch.setVisibility(View.GONE);
        binding.ivSearchIcon.setVisibility(View.GONE);
        binding.cvOk.setVisibility(View.GONE);
        // Two columns of page cells.
        binding.recycleViewEditor.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycleViewEditor.setAdapter(adapter);
        // All four drag directions are allowed because the grid has two columns. Swipe flags of 0
        // turn swiping off, so onSwiped never runs.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                // Removing and then inserting moves one element and shifts those in between,
                // matching notifyItemMoved; for example, moving from 0 to 2 turns [A,B,C] into
                // [B,C,A].
                pages.add(toPosition, pages.remove(fromPosition));
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(binding.recycleViewEditor);
    }

    @Override
    public void setUpData() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.organize_pages);
        try {
            // Only page sizes are read here. getPageSizeWithRotation swaps width and height for
            // pages turned 90 or 270, so landscape reflects how the page is shown.
            PdfReader reader = new PdfReader(currentFile.getAbsolutePath());
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                Rectangle size = reader.getPageSizeWithRotation(i);
                pages.add(new Page(i, size.getWidth() > size.getHeight()));
            }
            reader.close();
        } catch (Exception e) {
            Toast.makeText(this, R.string.file_opening_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        adapter.notifyDataSetChanged();
        // A copy, so the worker thread iterates a fixed list while the user deletes or moves pages
        // on the main thread.
        List<Page> toRender = new ArrayList<>(pages);
        thumbs = Observable.<Page>create(emitter -> {
            PDFDocument document = new PDFDocument(currentFile.getAbsolutePath());
            try {
                document.openRenderer();
                for (Page page : toRender) {
                    // number - 1 turns the 1-based page number into a 0-based index. The bitmap is
                    // assigned off the main thread and shown once this page reaches the
                    // subscriber.
                    page.thumb = new PDFPage(page.number - 1, document).getBitmapThumb();
                    emitter.onNext(page);
                }
            } finally {
                // The pdfbox document is closed even when a page render throws, and before
                // onComplete.
                document.close();
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                            // A page deleted in the meantime is skipped; indexOf matches by
                            // identity and finds the page's current position after any moves.
                            if (pages.contains(page)) adapter.notifyItemChanged(pages.indexOf(page));
                        },
                        error -> binding.editProgress.setVisibility(View.GONE),
                        () -> binding.editProgress.setVisibility(View.GONE));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.editor_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.editor_save) {
            save();
        } else if (id == R.id.editor_selectAll || id == R.id.editor_selectEvenPages || id == R.id.editor_selectOddPages
                || id == R.id.editor_selectPortraitPages || id == R.id.editor_selectLandscapePages) {
            for (int i = 0; i < pages.size(); i++) {
                Page page = pages.get(i);
                // An odd quarter turn flips the orientation as read; for example, a landscape page
                // rotated 90 gives true != true, which is false, so it counts as portrait.
                boolean landscape = page.landscape != (page.rotation % 180 != 0);
                // Even and odd count display positions from 1, so index 1 (the second cell) is
                // even. The result is assigned, not combined, so pages that don't match are
                // deselected.
                page.selected = id == R.id.editor_selectAll || (id == R.id.editor_selectEvenPages && i % 2 == 1)
                        || (id == R.id.editor_selectOddPages && i % 2 == 0)
                        || (id == R.id.editor_selectPortraitPages && !landscape)
                        || (id == R.id.editor_selectLandscapePages && landscape);
            }
            updateSelection();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Redraws every cell, then matches the action mode to the count: with none selected the mode
     * ends, otherwise it is started once and retitled with the count.
     */
    private void updateSelection() {
        adapter.notifyDataSetChanged();
        int count = 0;
        for (Page page : pages) if (page.selected) count++;
        if (count == 0) {
            // finish triggers onDestroyActionMode, which clears actionMode and the label.
            if (actionMode != null) actionMode.finish();
            return;
        }
        if (actionMode == null) actionMode = startSupportActionMode(new ActionModeCallback());
        actionMode.setTitle(String.valueOf(count));
        binding.tvSelected.setText(String.format("%s (%d)", getString(R.string.selected), count));
    }

    private void rotate(Page page, int degrees) {
        // Adding 360 keeps the value non-negative, since Java's % keeps the sign of its left
        // operand; 0 - 90 gives 270, and 270 + 90 gives 0.
        page.rotation = (page.rotation + degrees + 360) % 360;
    }

    private void save() {
        // With every page deleted there is nothing to write, so nothing is saved.
        if (pages.isEmpty()) return;
        File out = PDFConvertedActivity.outputFile(this, currentFile.getAbsolutePath(), "_organized");
        PdfReader reader = null;
        try {
            reader = new PdfReader(currentFile.getAbsolutePath());
            List<Integer> order = new ArrayList<>();
            for (Page page : pages) {
                order.add(page.number);
                // Adds the source rotation to the added one; a page already at 90 and turned left
                // (270) gets (90 + 270) % 360 = 0. This runs before selectPages, while numbers
                // still refer to source pages.
                reader.getPageN(page.number).put(PdfName.ROTATE,
                        new PdfNumber((reader.getPageRotation(page.number) + page.rotation) % 360));
            }
            // Keeps only the listed pages, in list order, so both deletions and the new order take
            // effect.
            reader.selectPages(order);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // Stamping with no further changes writes the reader's edited page tree to the
                // stream when the stamper closes.
                PdfStamper stamper = new PdfStamper(reader, stream);
                stamper.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.some_error, Toast.LENGTH_SHORT).show();
            return;
        } finally {
            // The reader is released whether the write succeeded or failed.
            if (reader != null) reader.close();
        }
        // Reached only after a successful write.
        EventBus.getDefault().post(new UpdateFileEvent());
        Toast.makeText(this, out.getName(), Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thumbs != null) thumbs.dispose();
    }

    private class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_editactionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the mode that its menu needs no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The selection is collected first because removing from pages while iterating over it
            // would throw ConcurrentModificationException.
            List<Page> selected = new ArrayList<>();
            for (Page page : pages) if (page.selected) selected.add(page);
            for (Page page : selected) {
                // Any item other than delete and rotate-left rotates right by 90.
                if (item.getItemId() == R.id.edit_delete) pages.remove(page);
                else rotate(page, item.getItemId() == R.id.edit_rotateleft ? -90 : 90);
            }
            // Ending the mode clears the selection and redraws every cell in onDestroyActionMode,
            // which also shows the deletions and rotations.
            mode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            for (Page page : pages) page.selected = false;
            actionMode = null;
            binding.tvSelected.setText("");
            adapter.notifyDataSetChanged();
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<PageAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final LayoutItemGridEditorBinding cell;

            Holder(LayoutItemGridEditorBinding cell) {
                super(cell.getRoot());
                this.cell = cell;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Holder holder = new Holder(LayoutItemGridEditorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            holder.cell.rotatLeft.setOnClickListener(v -> {
                // The position is read at click time because it shifts after drags and deletions.
                rotate(pages.get(holder.getAdapterPosition()), -90);
                notifyItemChanged(holder.getAdapterPosition());
            });
            holder.cell.rotateRight.setOnClickListener(v -> {
                rotate(pages.get(holder.getAdapterPosition()), 90);
                notifyItemChanged(holder.getAdapterPosition());
            });
            holder.cell.delete.setOnClickListener(v -> {
                // A cell whose removal is still in progress reports NO_POSITION (-1), and removing
                // at -1 would throw.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                pages.remove(holder.getAdapterPosition());
                notifyItemRemoved(holder.getAdapterPosition());
            });
            // A tap selects the page for the action mode; a long press starts the drag.
            holder.cell.image.setOnClickListener(v -> {
                Page page = pages.get(holder.getAdapterPosition());
                page.selected = !page.selected;
                updateSelection();
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Page page = pages.get(position);
            holder.cell.image.setImageBitmap(page.thumb);
            // Turns the thumbnail view to preview the added rotation; the bitmap itself stays as
            // rendered.
            holder.cell.image.setRotation(page.rotation);
            // Shows the source page number, so a moved page keeps its original label.
            holder.cell.pageIndex.setText(String.valueOf(page.number));
            holder.cell.cardParent.setBackgroundColor(page.selected ? Color.LTGRAY : Color.TRANSPARENT);
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
