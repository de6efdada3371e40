package com.elnoro.imagetopdf.pdfmaker.scanner.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that reports the rectangle its image is drawn in (relative to its parent), so a
 * crop polygon can be laid over the image. It reports again only when that rectangle changes.
 */
public class CropableImageView extends AppCompatImageView {

    public interface OnDrawListener {
        void onDraw(int x, int y, int width, int height);
    }

    private OnDrawListener onDrawListener;
    private final RectF lastRect = new RectF();

    public CropableImageView(Context context) {
        super(context);
    }

    public CropableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable == null || onDrawListener == null) {
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        rect.offset(getLeft() + getPaddingLeft(), getTop() + getPaddingTop());
        if (!rect.equals(lastRect) && rect.width() > 0 && rect.height() > 0) {
            lastRect.set(rect);
            onDrawListener.onDraw(Math.round(rect.left), Math.round(rect.top), Math.round(rect.width()), Math.round(rect.height()));
        }
    }
}
