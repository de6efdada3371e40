/*
 * Shows PDF files as selectable rows with name, size, last-modified date and a first-page
 * thumbnail, and filters the rows by file name. Two list fields work together: itemsList is what
 * the rows show and tempList is the full set. Both start as the same list; the filter replaces
 * itemsList with a subset of tempList, and an empty query puts tempList back. Selection is kept
 * twice, as a flag on each item and in selected_items, and toggleSelection, selectAll and
 * clearSelections update both before refreshing every row. A thumbnail is rendered in the
 * background on the first bind and cached on the item so later binds reuse it.
 */
package com.elnoro.imagetopdf.pdfmaker.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFPage;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PickFileRecyclerViewAdapter extends RecyclerView.Adapter<PickFileRecyclerViewAdapter.MyViewHolder> implements Filterable {
    /**
     * -1 means no current index; removeData sets it back to this value.
     */
    private int current_selected_idx = -1;
    /**
     * While no filter is active both fields point to the same list object, so removing from
     * itemsList also removes from tempList.
     */
    private List<ModelFilesHolder> itemsList, tempList;
    private Context mContext;
    /**
     * Holds the items whose flag is set, in the order they were picked.
     */
    private List<ModelFilesHolder> selected_items;
    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean mLockPDF;

    /**
     * Stays null until setOnClickListener is called; each click handler checks it and then does
     * nothing.
     */
    private OnClickListener onClickListener = null;

    /**
     * The given list is kept by reference as both the shown and the full list, so later changes
     * made by the caller show after a notify call.
     */
    public PickFileRecyclerViewAdapter(List<ModelFilesHolder> myDataset, Context context) {
        this.mContext = context;
        itemsList = myDataset;
        tempList = myDataset;
        selected_items = new ArrayList<>();

    }

    public PickFileRecyclerViewAdapter(List<ModelFilesHolder> myDataset, Context context, boolean lockPDF) {
        this.mContext = context;
        itemsList = myDataset;
        tempList = myDataset;
        selected_items = new ArrayList<>();
        this.mLockPDF = lockPDF;

    }

    /**
     * Positions passed to these callbacks are adapter positions read at click time, so they follow
     * later inserts and removals.
     */
    public interface OnClickListener {
        void onItemClick(View v, ModelFilesHolder item, int pos);

        void onItemLongClick(View v, ModelFilesHolder item, int pos);

        void onDeleteClick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Replacing both fields drops any active filter result. selected_items is not cleared, so it
     * can still hold items from the previous list.
     */
    public void setData(List<ModelFilesHolder> itemsList) {
        this.itemsList = itemsList;
        tempList = itemsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_ac_filesholder, parent, false));
    }

    public static void displayImageOriginal(Context ctx, ImageView img, Bitmap bitmap) {
        try {
            Glide.with(ctx).load(bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).thumbnail().into(img);
        } catch (Exception e) {

        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int mPosition) {
        try {
            if (itemsList.size() > 0) {
                // Indexing uses the holder's adapter position rather than mPosition. The adapter
                // position can lie past the end after the filter shrinks itemsList, and then the
                // bind is skipped.
                if (holder.getAdapterPosition() >= itemsList.size())
                    return;
                final ModelFilesHolder item = itemsList.get(holder.getAdapterPosition());
                if (item == null) return;
                try {
                    holder.fileNameTv.setText(item.getFileName());
                    // getFileSize returns null for a directory or a missing path, and the size
                    // text is then empty.
                    holder.fileSizeTv.setText(getFileSize(new File(item.getFileUri())));
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                try {
                    Date mDate = new Date(item.getDateModify());
                    // The month abbreviation follows the device's default locale.
                    String strDate = new SimpleDateFormat("dd MMM yyyy").format(mDate);
                    holder.tvDate.setText(String.format("%s%s", mContext.getResources().getString(R.string.last_moified), " " + strDate));
                    holder.checkBox.setChecked(item.isSelected());
                    // Listeners are set again on every bind so they capture this row's current
                    // item. The position is read when the click happens, not at bind time.
                    holder.rllMain.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (onClickListener == null) return;
                            onClickListener.onItemClick(v, item, holder.getAdapterPosition());
                        }
                    });
                    holder.checkBox.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            if (onClickListener == null) return;
                            onClickListener.onItemClick(v, item, holder.getAdapterPosition());
                        }
                    });
                    holder.rllMain.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Returning false when no listener is set leaves the long press
                            // unconsumed.
                            if (onClickListener == null) return false;
                            onClickListener.onItemLongClick(v, item, holder.getAdapterPosition());
                            return true;
                        }
                    });
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }

                // A cached bitmap skips rendering; only the first bind of an item starts a render.
                if (item.getBitmap() == null) {
                    // A white placeholder replaces any image left over from the recycled view
                    // until the render finishes.
                    Glide.with(mContext).load(new ColorDrawable(mContext.getResources().getColor(R.color.white))).into(holder.imageView);
                    // Render the first page as a thumbnail, falling back to a generic icon
                    new AsyncTask<Object, Object, Bitmap>() {
                        public Bitmap doInBackground(Object... params) {
                            Bitmap bmBitmapThumb;
                            try {
                                PDFDocument mPdf = new PDFDocument(item.getFileUri());
                                // The renderer is closed in finally, so the file is released even
                                // if rendering the page fails. Any exception, including one from
                                // opening the document, falls back to the bundled icon.
                                try {
                                    mPdf.openRenderer();
                                    bmBitmapThumb = new PDFPage(0, mPdf).getBitmapThumb();
                                } finally {
                                    mPdf.close();
                                }
                            } catch (Exception e) {
                                bmBitmapThumb = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_iconfinder_24_2133056);
                            }
                            return bmBitmapThumb;
                        }

                        public void onPostExecute(Bitmap bmPDF) {
                            try {
                                // The result is cached on the item before the position check. Even
                                // if the row was recycled meanwhile, the next bind of this item
                                // uses the bitmap instead of rendering again.
                                item.setBitmap(bmPDF);
                                int pos = holder.getAdapterPosition();
                                // The image is drawn only if the holder still shows this same
                                // item, compared by identity. A recycled holder now bound to
                                // another row is left alone.
                                if (pos == RecyclerView.NO_POSITION || pos >= itemsList.size() || itemsList.get(pos) != item)
                                    return;
                                displayImageOriginal(mContext, holder.imageView, bmPDF);
                                // A non-null bitmap hides the lock icon; a null result shows it
                                // instead.
                                if (bmPDF != null) {
                                    holder.imgLock.setVisibility(View.GONE);
                                    return;
                                }
                                holder.imgLock.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.execute(new Object[0]);
                } else {
                    displayImageOriginal(mContext, holder.imageView, item.getBitmap());
                }
                try {
                    // The background is set from the selection flag on every bind, so a recycled
                    // row does not keep the previous item's highlight.
                    toggleCheckedIcon(holder, item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a size rounded to two decimals: under 1024 bytes in B, from 1024 up to
     * 1048576 in KB, otherwise in MB. For example, 1536 gives "1.5KB" and 3145728 gives "3.0MB".
     * Returns null for a directory or a missing path.
     */
    public String getFileSize(File mFile) {
        if (mFile.isFile()) {
            double length = mFile.length();
            if (length < 1024.0d) {
                // The byte count is a double, so 512 bytes prints as "512.0B".
                return String.valueOf(length).concat("B");
            }
            if (length >= 1048576.0d) {
                return String.valueOf(Math.round(((length / 1024.0d) / 1024.0d) * 100.0d) / 100.0d).concat("MB");
            }
            return String.valueOf(Math.round((length / 1024.0d) * 100.0d) / 100.0d).concat("KB");
        }
        return null;
    }

    public int getSelectedItemCount() {
        return this.selected_items.size();
    }

    /**
     * The flag is flipped first, and the list change follows its new value: it adds when the flag
     * is now set and removes otherwise. Every row is then refreshed, not only this one.
     */
    public void toggleSelection(ModelFilesHolder itemHistory) {
        itemHistory.setSelected(!itemHistory.isSelected());
        if (itemHistory.isSelected()) {
            selected_items.add(itemHistory);
        } else {
            selected_items.remove(itemHistory);
        }
        notifyDataSetChanged();
    }

    /**
     * Flags are reset on every item, shown or filtered out, and selected_items is emptied
     * completely.
     */
    public void clearSelections() {
        // The guard checks the shown list, but the loop clears the flags on the full list, so an
        // empty filter result skips the whole reset.
        if (this.itemsList != null && this.itemsList.size() > 0) {
            try {
                for (int i = 0; i < this.tempList.size(); i++) {
                    this.tempList.get(i).setSelected(false);
                }
                this.selected_items.clear();
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ModelFilesHolder getItem(int position) {
        // Indexes the shown list, so positions from the click callbacks map to the filtered rows.
        return itemsList.get(position);
    }

    private void toggleCheckedIcon(MyViewHolder holder, ModelFilesHolder modelFilesHolder) {
        if (modelFilesHolder.isSelected()) {
            holder.rllMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_selected));
        } else {
            holder.rllMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_white));
        }
    }

    public int getItemCount() {
        if (this.itemsList == null) {
            return 0;
        }
        return this.itemsList.size();
    }

    public List<ModelFilesHolder> getSelectedItems() {
        return this.selected_items;
    }

    /**
     * No notify call is made here, so the caller must tell the adapter about the removal. A
     * selected item removed this way stays in selected_items.
     */
    public void removeData(int position) {
        this.itemsList.remove(position);
        resetCurrentIndex();
    }

    /**
     * Only the shown list is selected. selected_items is rebuilt from every flagged item of the full
     * list, so items picked before a filter hid them stay picked.
     */
    public void selectAll() {
        selected_items.clear();
        for (int i = 0; i < itemsList.size(); i++) {
            itemsList.get(i).setSelected(true);
        }
        // Walking tempList instead of itemsList is what keeps flagged items hidden by the filter
        // in the rebuilt selection.
        for (ModelFilesHolder item : tempList) {
            if (item.isSelected()) {
                selected_items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    private void resetCurrentIndex() {
        this.current_selected_idx = -1;
    }

    /**
     * Matching is a case-insensitive substring test on the trimmed query, so " Inv " matches
     * "invoice.pdf". An empty query returns tempList itself, which makes the shown list and the
     * full list the same object again.
     */
    private Filter MyFilesFilter = new Filter() {
        public FilterResults performFiltering(CharSequence constraint) {
            String charString = constraint.toString().toLowerCase().trim();
            List<ModelFilesHolder> filteredList;
            if (charString.isEmpty()) {
                filteredList = tempList;
            } else {
                filteredList = new ArrayList<>();
                for (ModelFilesHolder row : tempList) {
                    if (row.getFileName().toLowerCase().contains(charString)) {
                        filteredList.add(row);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        // Runs on the main thread after performFiltering. Only the shown list is replaced;
        // tempList and the selection are untouched.
        public void publishResults(CharSequence constraint, FilterResults results) {
            itemsList = (ArrayList) results.values;
            notifyDataSetChanged();
        }
    };

    /**
     * On every created view the checkbox is forced visible and the menu button is hidden.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView btnMenu;
        CheckBox checkBox;
        ImageView imageView;
        TextView fileNameTv;
        TextView fileSizeTv;
        TextView tvDate;
        RelativeLayout rllMain;
        ImageView imgLock;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.itemView_acFilesHolder_Iv);
            this.btnMenu = (ImageView) itemView.findViewById(R.id.itemView_acFilesHolder_btnMenu);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.itemView_acFilesHolder_checkBox);
            this.fileNameTv = (TextView) itemView.findViewById(R.id.itemView_acFilesHolder_FileNameTV);
            this.fileSizeTv = (TextView) itemView.findViewById(R.id.itemView_acFilesHolder_FileSizeTV);
            this.tvDate = itemView.findViewById(R.id.tv_date);
            this.rllMain = itemView.findViewById(R.id.rll_main);
            this.imgLock = itemView.findViewById(R.id.img_lock);
            this.checkBox.setVisibility(View.VISIBLE);
            this.btnMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Every call returns the same Filter instance.
     */
    public Filter getFilter() {
        return this.MyFilesFilter;
    }
}
