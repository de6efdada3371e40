/*
 * A RecyclerView adapter that shows one export-preview card per PDFDocument in the dataset.
 * Binding loads the page image with Glide, sets the card's aspect ratio from the page size, and
 * pads the image by the current margin. It also shows or hides the page number, the watermark
 * overlay and the selection marks. The watermark, numbering and margin setters store a value and
 * rebind every item. A tap flips the page's selected flag, reports it to the listener and rebinds
 * that item, but only when a listener is set.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.PDFDocument;
import com.elnoro.imagetopdf.pdfmaker.pdfpagesize.PdfPageSize;

import java.util.ArrayList;

public class PreviewExportPDFAdapter extends RecyclerView.Adapter<PreviewExportPDFAdapter.PageSizeViewHolder> {
    ArrayList<PDFDocument> dataset;
    private OnClickItemListener listener;
    private PdfPageSize pageSize;
    private boolean removeWatermark;
    private boolean isNumbering;
    /**
     * Applied equally to all four sides of each preview image, in pixels as setMargins expects.
     * The default is 0.
     */
    private int pageMargin = 0;

    public PreviewExportPDFAdapter(ArrayList<PDFDocument> dataset, PdfPageSize pageSize) {
        this.dataset = dataset;
        this.pageSize = pageSize;
    }

    public void setClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public PageSizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_size_preview, parent, false);
        return new PageSizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageSizeViewHolder holder, int position) {
        PDFDocument file = dataset.get(position);
        // A null entry returns before any view of the holder is touched for this position.
        if (file == null) {
            return;
        }

        // Zero-pad single-digit page numbers
        if (position < 9) {
            // position is zero-based, so 0 shows "01", 8 shows "09", and 9 falls to the else
            // branch and shows "10".
            holder.tvPageDesc.setText("0" + (position + 1));
        } else {
            holder.tvPageDesc.setText(String.valueOf(position + 1));
        }

        Glide.with(App.getMyApp()).load(file.getFile()).into(holder.imgPreview);

        ViewGroup.LayoutParams cardLayoutParams = holder.rll_preview.getLayoutParams();
        // The ratio from the page size takes effect only when the card's parent is a
        // ConstraintLayout. Otherwise the card keeps its layout size.
        if (cardLayoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) cardLayoutParams).dimensionRatio = pageSize.getDimenRatio();
            holder.rll_preview.requestLayout();
        }

        ViewGroup.LayoutParams layoutParams = holder.imgPreview.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).setMargins(pageMargin, pageMargin, pageMargin, pageMargin);
            holder.imgPreview.requestLayout();
        }

        if (isNumbering) {
            holder.tvPageDesc.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space, so turning numbering off does not shift the rest
            // of the card.
            holder.tvPageDesc.setVisibility(View.INVISIBLE);
        }

        holder.img_water_mark.setVisibility(removeWatermark ? View.GONE : View.VISIBLE);


        holder.imgPreview.setOnClickListener(v -> {
            // With no listener set, a tap changes nothing, not even the selected flag.
            if (listener != null) {

                // The selected flag lives on the PDFDocument itself. It therefore survives view
                // recycling and is seen by whoever else holds the dataset.
                file.setSelected(!file.isSelected());
                // The position is read when the click happens rather than captured at bind time,
                // so it reflects any moves since binding. It is NO_POSITION (-1) if the holder is
                // no longer bound.
                listener.onClick(file, holder.getBindingAdapterPosition());
                notifyItemChanged(holder.getBindingAdapterPosition());
            }
        });

        // A selected page shows the export mark and hides view_unselected. An unselected page
        // shows the reverse.
        if (!file.isSelected()) {
            holder.img_export.setVisibility(View.GONE);
            holder.view_unselected.setVisibility(View.VISIBLE);

        } else {
            holder.img_export.setVisibility(View.VISIBLE);
            holder.view_unselected.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return dataset != null ? dataset.size() : 0;
    }

    public void setRemoveWaterMark(boolean remove) {
        this.removeWatermark = remove;
        // Every item is rebound because the watermark flag applies to all pages. The same holds
        // for the numbering and margin setters below.
        this.notifyDataSetChanged();
    }

    public void setNumbering(boolean isChecked) {
        this.isNumbering = isChecked;
        this.notifyDataSetChanged();
    }

    public void setMargin(int margin) {
        this.pageMargin = margin;
        this.notifyDataSetChanged();

    }


    static class PageSizeViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPreview;
        TextView tvPageTitle;
        ImageView img_water_mark;
        ImageView img_export;
        TextView tvPageDesc;
        View view_unselected;
        CardView rll_preview;

        public PageSizeViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPreview = itemView.findViewById(R.id.img_preview);
            tvPageTitle = itemView.findViewById(R.id.tv_page_title);
            tvPageDesc = itemView.findViewById(R.id.tv_page_desc);
            rll_preview = itemView.findViewById(R.id.rll_preview);
            img_water_mark = itemView.findViewById(R.id.img_water_mark);
            img_export = itemView.findViewById(R.id.img_export);
            view_unselected = itemView.findViewById(R.id.view_unselected);
        }
    }

    public interface OnClickItemListener {
        void onClick(PDFDocument file, int pos);
    }

}
