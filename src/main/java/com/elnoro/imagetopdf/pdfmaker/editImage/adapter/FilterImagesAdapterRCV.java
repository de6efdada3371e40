/*
 * Shows each BufferedImage of a supplied list as a preview tile in a RecyclerView, loading its
 * original image with Glide and shaping the tile to the chosen PDF page size's ratio. The list
 * comes only from setData; until it is called the adapter reports no items.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.PdfPageSize;

import java.util.ArrayList;

public class FilterImagesAdapterRCV extends RecyclerView.Adapter<FilterImagesAdapterRCV.ImageFilterViewHolder> {
    private ArrayList<BufferedImagesHelper.BufferedImage> bufferedImages;
    private PdfPageSize pageSize;

    public FilterImagesAdapterRCV(PdfPageSize pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Only the reference is stored; no change notification is sent here.
     */
    public void setData(ArrayList<BufferedImagesHelper.BufferedImage> bufferedImages){
        this.bufferedImages = bufferedImages;
    }

    @Override
    public ImageFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_image, parent, false);
        return new ImageFilterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImageFilterViewHolder holder, int position) {
        try {
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            // The page ratio is applied only when the image's layout params are ConstraintLayout
            // ones; other layouts keep their own sizing.
            if (params instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) params).dimensionRatio = pageSize.getDimenRatio();
                holder.imageView.requestLayout();
            }

            // The holder's current adapter position is used rather than the position argument.
            final int index = holder.getAdapterPosition();
            // Loading through the application context ties the request to the app rather than to
            // an activity.
            Glide.with(App.getMyApp()).load(bufferedImages.get(index).getOriginalImage()).into(holder.imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return bufferedImages!=null ? bufferedImages.size() : 0;
    }

    public class ImageFilterViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ImageFilterViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.img_preview);
        }
    }
}
