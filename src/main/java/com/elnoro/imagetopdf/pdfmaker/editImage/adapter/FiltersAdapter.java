/*
 * Builds one preview per filter from a small thumbnail of the page and shows them in a
 * RecyclerView strip. The thumbnail is scaled once in the constructor; each filter's preview is
 * made from it on first bind and cached by position. A tap moves the highlight and runs the chosen
 * filter on the full-size source, passing that bitmap to the listener.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.databinding.ItemFilter2Binding;
import com.elnoro.imagetopdf.pdfmaker.editImage.imageprocessing.Filters;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.filter.FilterModel;

/**
 * The filter strip: one thumbnail of the page per filter, with a badge on the premium ones. A tap
 * filters the whole page and hands it to the listener.
 */
public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.FilterViewHolder> {

    public interface onItemPressListener {
        void onItemClick(Bitmap bitmap, FilterModel filterModel, int position);
    }

    private final Context context;
    private final Bitmap source;
    /**
     * At most 160 pixels wide with the source's proportions, so previews never filter the full
     * page.
     */
    private final Bitmap thumbnail;
    /** Each filter's thumbnail, made once on its first bind. */
    private final Bitmap[] previews = new Bitmap[Filters.getFilterList().size()];
    private final onItemPressListener listener;
    public int selectedItem;

    public FiltersAdapter(Context context, Bitmap source, onItemPressListener listener) {
        this.context = context;
        this.source = source;
        this.listener = listener;
        // Example: a 1200x1600 source gives width 160 and height 1600*160/1200 = 213 after integer
        // division; a narrower source keeps its width, and the height never drops below 1.
        int width = Math.min(source.getWidth(), 160);
        this.thumbnail = Bitmap.createScaledBitmap(source, width, Math.max(1, source.getHeight() * width / source.getWidth()), true);
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterViewHolder(ItemFilter2Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        FilterModel filterModel = Filters.getFilterList().get(position);
        holder.binding.itemFilterNameTextView.setText(filterModel.getFilterName());
        holder.binding.itemFilterNameTextView.setTextColor(position == selectedItem ? Color.rgb(33, 150, 243) : Color.BLACK);
        holder.binding.imgPro.setVisibility(filterModel.isProFilter() && !App.isPro() ? View.VISIBLE : View.GONE);
        // For the first filter the cached preview is the thumbnail itself, since that filter
        // returns its input.
        if (previews[position] == null) {
            previews[position] = Filters.getFilteredImage(thumbnail, filterModel.getTypeFilter());
        }
        holder.binding.itemFilterImageView.setImageBitmap(previews[position]);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read because the bound one may be stale;
            // NO_POSITION means the row is gone or pending, so the tap is dropped.
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            int previous = selectedItem;
            selectedItem = index;
            // Rebinding both rows moves the highlight from the old filter to the new one.
            notifyItemChanged(previous);
            notifyItemChanged(index);
            FilterModel picked = Filters.getFilterList().get(index);
            listener.onItemClick(Filters.getFilteredImage(source, picked.getTypeFilter()), picked, index);
        });
    }

    @Override
    public int getItemCount() {
        return Filters.getFilterList().size();
    }

    static class FilterViewHolder extends RecyclerView.ViewHolder {
        final ItemFilter2Binding binding;

        FilterViewHolder(ItemFilter2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
