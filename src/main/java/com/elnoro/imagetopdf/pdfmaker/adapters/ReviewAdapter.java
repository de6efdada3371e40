/*
 * Shows a list of images, given as drawable resource ids, one per row, each loaded into its row's
 * ImageView through Glide.
 */
package com.elnoro.imagetopdf.pdfmaker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {

    /**
     * Kept by reference, so changes made by the caller appear after the adapter is notified.
     */
    List<Integer> itemReview;

    public ReviewAdapter(List<Integer> itemReview) {
        this.itemReview = itemReview;
    }

    @NonNull
    @Override
    public ReviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_item_review, parent, false);
        return new ReviewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewHolder holder, int position) {
        // Glide is tied to the application context, so these loads follow the app's lifetime
        // rather than the screen's.
        Glide.with(App.getMyApp()).load(itemReview.get(position)).into(holder.imgReview);
    }

    @Override
    public int getItemCount() {
        return itemReview.size();
    }

    public class ReviewHolder extends RecyclerView.ViewHolder {
        private ImageView imgReview;

        public ReviewHolder(@NonNull View itemView) {
            super(itemView);
            imgReview = itemView.findViewById(R.id.img_review);
        }
    }
}
