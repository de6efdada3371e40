/*
 * Carries editor state between the photo editor screen and its panel fragments through LiveData
 * fields that one side sets and the other observes. FilterFragment posts each filtered bitmap to
 * gpuImageFilterLiveEvent and its done and remove-all choices through setIsSelectedItemFilter;
 * reSizeBitmap and saveBitmapFilterEdited publish bitmaps. Every setter uses setValue, so calls
 * must come from the main thread.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.lifecycle.MutableLiveData;

import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.base.BaseViewModel;

import javax.inject.Inject;

/**
 * State shared by the photo editor and its panels: which panel is open, the bitmap a panel picked,
 * and the edited bitmap to store.
 */
public class MainViewModel extends BaseViewModel {
    public final MutableLiveData<String> pathLiveData = new MutableLiveData<>();
    /**
     * Receives each bitmap passed to reSizeBitmap, scaled or not.
     */
    public final MutableLiveData<Bitmap> getResizeBitmap = new MutableLiveData<>();
    /**
     * Typed Object; FilterFragment puts filtered bitmaps here.
     */
    public final MutableLiveData<Object> gpuImageFilterLiveEvent = new MutableLiveData<>();
    /** -1 opens the filter panel, 1 keeps the picked filter, 0 cancels it. */
    public final MutableLiveData<Integer> isSelectFilter = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> saveBitmapDataEdited = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isClickItemFilter = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isClickItemDraw = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isClickItemSticker = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isClickItemText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isClickShareButton = new MutableLiveData<>();

    @Inject
    public MainViewModel() {
    }

    public void setIsClickItemFilter(boolean value) {
        isClickItemFilter.setValue(value);
    }

    public void setIsClickItemDraw(boolean value) {
        isClickItemDraw.setValue(value);
    }

    public void setIsClickItemSticker(boolean value) {
        isClickItemSticker.setValue(value);
    }

    public void setIsClickItemText(boolean value) {
        isClickItemText.setValue(value);
    }

    public void setIsClickShareButton(boolean value) {
        isClickShareButton.setValue(value);
    }

    /**
     * Values follow the meanings on isSelectFilter; FilterFragment sends 1 for done and 0 for
     * remove-all.
     */
    public void setIsSelectedItemFilter(int value) {
        isSelectFilter.setValue(value);
    }

    /**
     * Scales the bitmap down to the screen's width when it is wider.
     */
    public void reSizeBitmap(Bitmap bitmap, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a 3000x4000 bitmap on a 1080-pixel-wide screen becomes 1080x1440
        // (4000*1080/3000); a bitmap no wider than the screen is published as the same object. The
        // positive-width check avoids scaling to zero width.
        if (bitmap.getWidth() > metrics.widthPixels && metrics.widthPixels > 0) {
            int height = Math.max(1, bitmap.getHeight() * metrics.widthPixels / bitmap.getWidth());
            bitmap = Bitmap.createScaledBitmap(bitmap, metrics.widthPixels, height, true);
        }
        getResizeBitmap.setValue(bitmap);
    }

    public void saveBitmapFilterEdited(Bitmap bitmap, Context context) {
        saveBitmapDataEdited.setValue(bitmap);
    }
}
