/*
 * Lists page-size choices in a RecyclerView. Each row shows a title, a description, one shared
 * preview bitmap, a badge for premium choices, and a preview frame whose aspect ratio follows the
 * choice's width and height. Tapping a preview passes the choice and its current adapter position
 * to the listener set through setClickItemListener. With no listener set, taps do nothing. The
 * ViewHolder looks up its child views once, so binding only sets values.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfpagesize;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoro.imagetopdf.pdfmaker.R;

import java.util.List;

public class PageSizeAdapter extends RecyclerView.Adapter<PageSizeAdapter.PageSizeViewHolder> {
    final List<PdfPageSize> pageSizeList;
    /**
     * Every row shows this same bitmap, so only the frame's ratio makes the previews differ in
     * shape.
     */
    final Bitmap bitmap;

    private OnClickItemListener listener;


    public PageSizeAdapter(Bitmap bitmap, List<PdfPageSize> pageSizeList) {
        this.bitmap = bitmap;
        this.pageSizeList = pageSizeList;
    }

    public void setClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PageSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_size, parent, false);
        return new PageSizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageSizeViewHolder holder, int position) {
        PdfPageSize pageSize = pageSizeList.get(position);
        // A null entry returns before anything is set, so a recycled holder keeps the text, badge
        // and ratio it last showed.
        if (pageSize == null) {
            return;
        }
        holder.tvPageTitle.setText(pageSize.getTitle());
        holder.tvPageDesc.setText(pageSize.getDesc());
        holder.imgPreview.setImageBitmap(bitmap);

        if (pageSize.isPremium()) {
            holder.imgBadge.setVisibility(View.VISIBLE);
        } else {
            holder.imgBadge.setVisibility(View.GONE);
        }

        // The ratio only applies when the frame's parent is a ConstraintLayout. For example, an A4
        // portrait size gives "595.0:842.0", and requestLayout makes the new ratio take effect.
        ViewGroup.LayoutParams layoutParams = holder.fl_preview.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
            constraintLayoutParams.dimensionRatio = pageSize.getDimenRatio();
            holder.fl_preview.requestLayout();
        }
        // The position is read when the tap happens, so it stays correct after rows move. It is
        // NO_POSITION if the holder is no longer bound.
        holder.imgPreview.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick(pageSize, holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return pageSizeList != null ? pageSizeList.size() : 0;
    }

    public interface OnClickItemListener {
        void onClick(PdfPageSize pageSize, int position);
    }

    static class PageSizeViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPreview;
        ImageView imgBadge;
        TextView tvPageTitle;
        TextView tvPageDesc;
        FrameLayout fl_preview;

        public PageSizeViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPreview = itemView.findViewById(R.id.img_preview);
            imgBadge = itemView.findViewById(R.id.img_badge);
            tvPageTitle = itemView.findViewById(R.id.tv_page_title);
            tvPageDesc = itemView.findViewById(R.id.tv_page_desc);
            fl_preview = itemView.findViewById(R.id.fl_preview);
        }
    }
}
