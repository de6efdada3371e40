/*
 * Backs a file list with two references: itemsList is what the rows show, and tempList is the full
 * list the filter searches. Both start as the same list. A filter pass replaces itemsList with a
 * new list of matches, or with tempList itself when the query is empty. Removals are applied to
 * both, so clearing the filter does not bring a removed file back. Rows capture their item at bind
 * time but ask the holder for its current position when tapped, so a tap after a removal reports
 * the shifted index.
 */
package com.elnoro.imagetopdf.pdfmaker.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.FileUtils;
import com.elnoro.imagetopdf.pdfmaker.interfaces.OnRecyclerItemClickLister;
import com.elnoro.imagetopdf.pdfmaker.model.ModelFilesHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row per document file: type icon, name, size and date. A row tap and its menu button are
 * reported to the listener; the filter matches file names case-insensitively over the full list.
 */
public class AdapterFilesHolder extends RecyclerView.Adapter<AdapterFilesHolder.AdapterViewHolder> implements Filterable {
    private Context context;
    /**
     * When true, each row picks its icon from the file extension; when false, the layout's icon
     * stays.
     */
    private boolean isAllFileFragment;
    private OnRecyclerItemClickLister onRecyclerItemClickLister;
    private List<ModelFilesHolder> itemsList;
    private List<ModelFilesHolder> tempList;
    private Activity activity;

    /**
     * Single-type list: the icon is never changed.
     */
    public AdapterFilesHolder(Context context, List<ModelFilesHolder> RecyclerViewItems, Activity activity) {
        this(context, RecyclerViewItems, false, activity);
    }

    public AdapterFilesHolder(Context context, List<ModelFilesHolder> RecyclerViewItems, boolean isAllFile, Activity activity) {
        this.context = context;
        itemsList = RecyclerViewItems;
        tempList = RecyclerViewItems;
        isAllFileFragment = isAllFile;
        this.activity = activity;
    }

    public void removeItem(int position) {
        try {
            // Removes by index from the shown list, then by equality from the full list when a
            // filter has made the two differ. When they are the same list, one removal covers
            // both.
            ModelFilesHolder removed = itemsList.remove(position);
            if (itemsList != tempList) {
                tempList.remove(removed);
            }
            notifyItemRemoved(position);
            // Marks every row from the removed position on as changed so they rebind. With 5 rows
            // and position 2 removed, the size is 4 and the call starts at position 2.
            notifyItemRangeChanged(position, itemsList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points both references at the new list and drops any filter result, but sends no notify, so
     * the caller must refresh the view.
     */
    public void setData(List<ModelFilesHolder> itemsList) {
        this.itemsList = itemsList;
        this.tempList = itemsList;
    }

    public void setOnItemClickListener(OnRecyclerItemClickLister clickListener) {
        onRecyclerItemClickLister = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows 0 rows.
        return itemsList == null ? 0 : itemsList.size();
    }

    @NonNull
    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_ac_filesholder, parent, false);
        return new AdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Skips a position past the end of the current list; that row keeps whatever it showed
        // before.
        if (position >= itemsList.size()) {
            return;
        }
        ModelFilesHolder currentItem = itemsList.get(position);
        String path = currentItem.getFileUri();
        holder.fileNameTv.setText(currentItem.getFileName());
        holder.fileSizeTv.setText(FileUtils.getFileSize(new File(path)));
        // The modify time is read as milliseconds since the epoch, as Date expects, and month
        // names follow the device's default locale.
        String date = new SimpleDateFormat("dd MMM yyyy").format(new Date(currentItem.getDateModify()));
        holder.tvDate.setText(String.format("%s%s", context.getResources().getString(R.string.last_moified), " " + date));
        // Mixed lists tell the types apart by icon; a single-type list keeps the layout's icon.
        if (isAllFileFragment) {
            int icon = R.drawable.pdf_ic;
            if (path.endsWith(".doc") || path.endsWith(".docx")) icon = R.drawable.word_ic;
            else if (path.endsWith(".xls") || path.endsWith(".xlsx")) icon = R.drawable.excel_ic;
            else if (path.endsWith(".ppt") || path.endsWith(".pptx")) icon = R.drawable.ppt_ic;
            holder.imageView.setImageResource(icon);
        }
        holder.itemView.setOnClickListener(view -> {
            if (onRecyclerItemClickLister != null) {
                // The position is read from the holder at tap time, not captured at bind time, so
                // it is current after rows above have been removed.
                onRecyclerItemClickLister.onItemClicked(holder.getAdapterPosition(), currentItem);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onRecyclerItemClickLister != null) {
                onRecyclerItemClickLister.onItemLongClicked(holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        holder.btnMenu.setOnClickListener(view -> {
            // -1 is RecyclerView's no-position value, seen while a row is leaving the list; such
            // taps are dropped.
            if (onRecyclerItemClickLister != null && holder.getAdapterPosition() != -1) {
                onRecyclerItemClickLister.onMenuClicked(holder.getAdapterPosition(), currentItem);
            }
        });
    }

    @Override
    public Filter getFilter() {
        return MyFilesFilter;
    }

    private Filter MyFilesFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The query is lowercased and trimmed, while file names are only lowercased. So "  Rep
            // " becomes "rep" and matches "Report.pdf".
            final String filterPattern = constraint.toString().toLowerCase().trim();
            // An empty query, or a null full list, yields tempList itself rather than a copy, so
            // itemsList and tempList become the same list again.
            List<ModelFilesHolder> filteredItemsList = tempList;
            if (!filterPattern.isEmpty() && tempList != null) {
                filteredItemsList = new ArrayList<>();
                for (ModelFilesHolder item : tempList) {
                    if (item.getFileName().toLowerCase().contains(filterPattern)) {
                        filteredItemsList.add(item);
                    }
                }
            }
            FilterResults result = new FilterResults();
            result.values = filteredItemsList;
            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers this on the UI thread, so the swap and the notify happen where
            // binding reads itemsList.
            itemsList = (List<ModelFilesHolder>) results.values;
            notifyDataSetChanged();
        }
    };

    /**
     * Views are looked up once per holder and reused for every bind.
     */
    public static class AdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, btnMenu;
        TextView fileNameTv, fileSizeTv, tvDate;

        public AdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.itemView_acFilesHolder_Iv);
            btnMenu = itemView.findViewById(R.id.itemView_acFilesHolder_btnMenu);
            fileNameTv = itemView.findViewById(R.id.itemView_acFilesHolder_FileNameTV);
            fileSizeTv = itemView.findViewById(R.id.itemView_acFilesHolder_FileSizeTV);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
