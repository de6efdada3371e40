/*
 * Binds a list of image file paths to grid cells inflated from item_image, loading each picture
 * with Glide and labelling it with a 1-based page number. The owner supplies the list at
 * construction and may register a click listener afterwards. A tap on any cell is forwarded with
 * that cell's path and position, and does nothing while no listener is set.
 */
package com.elnoro.imagetopdf.pdfmaker.imageviewer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnoro.imagetopdf.pdfmaker.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private Context context;
    /**
     * The constructor argument replaces this list, so a null list passed in stays null;
     * getItemCount treats that as empty.
     */
    private List<String> filePaths = new ArrayList<>();

    public ImageAdapter(Context context, List<String> filePaths) {
        this.context = context;
        this.filePaths = filePaths;
    }

    private IOnImageCLickListener iOnImageCLickListener;

    public void setOnImageCLickListener(IOnImageCLickListener iOnImageCLickListener) {
        this.iOnImageCLickListener = iOnImageCLickListener;
    }

    public interface IOnImageCLickListener {
        void onImageClick(String filePath, int position);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Glide.with(context).load(filePaths.get(position)).into(holder.imgItem);
        // Position 0 shows "1" and position 4 shows "5".
        holder.tvIndex.setText(String.valueOf(position + 1));

        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The position passed is the one captured when this cell was bound.
        holder.itemView.setOnClickListener(view -> {
            if (iOnImageCLickListener != null) {
                iOnImageCLickListener.onImageClick(filePaths.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filePaths == null ? 0 : filePaths.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imgItem;
        TextView tvIndex;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imgItem = itemView.findViewById(R.id.fileImageView);
            tvIndex = itemView.findViewById(R.id.pageIndex);
        }
    }
}
