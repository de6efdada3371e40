/*
 * Shows the shared list of buffered pages in a ViewPager, one inflated page view per position. The
 * page count and each bitmap are read from BufferedImagesHelper whenever the pager asks, and the
 * page's root view doubles as the pager's key object.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elnoro.imagetopdf.pdfmaker.Utility.BufferedImagesHelper;
import com.elnoro.imagetopdf.pdfmaker.databinding.ItemFilterImageBinding;

/**
 * Pager over the buffered pages, each shown as edited (or else modified).
 */
public class FilterImagesAdapter extends PagerAdapter {
    private final Context context;

    public FilterImagesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count follows the shared list at call time, so the pager must be told whenever that
        // list changes.
        return BufferedImagesHelper.getBufferedImages().size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemFilterImageBinding item = ItemFilterImageBinding.inflate(LayoutInflater.from(context), container, false);
        BufferedImagesHelper.BufferedImage page = BufferedImagesHelper.getBufferedImages().get(position);
        // An edited bitmap wins; a page with none falls back to its modified image.
        item.imgPreview.setImageBitmap(page.getEditedBitmap() != null ? page.getEditedBitmap() : page.getModifiedImage());
        container.addView(item.getRoot());
        return item.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
