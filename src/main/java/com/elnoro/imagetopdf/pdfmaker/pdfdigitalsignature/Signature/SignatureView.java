/*
 * Records finger strokes as two parallel lists, one of paths and one of paints, so each stroke
 * keeps the colour and width that were set when it began. Touch events start or extend the newest
 * path and trigger a redraw. onDraw and getSignatureBitmap paint the same pairs in the same order;
 * the bitmap version crops to the ink plus padding.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.Signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ink pad of the free hand screen: every stroke keeps the colour and width chosen when it began.
 */
public class SignatureView extends View {

    /**
     * Index i of paths always pairs with index i of paints, because every method adds to or clears
     * both lists together.
     */
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private int strokeColor = Color.BLACK;
    private float strokeWidth = 8f;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public void clear() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new Paint for each stroke captures the current strokeColor and strokeWidth, so
            // later setter calls only affect strokes started afterwards.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paths.add(path);
            paints.add(paint);
        } else if (!paths.isEmpty()) {
            // Any action other than down, including up and cancel, extends the newest stroke. The
            // isEmpty check skips events that arrive before any stroke has begun.
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true keeps this view receiving the rest of the gesture after the down event.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    /** The strokes cut to their bounds on a transparent bitmap, or null when nothing is drawn. */
    public Bitmap getSignatureBitmap() {
        if (paths.isEmpty()) {
            return null;
        }
        RectF bounds = new RectF();
        RectF one = new RectF();
        float pad = 0;
        for (int i = 0; i < paths.size(); i++) {
            // Bounds cover only the path geometry, not the stroke thickness, so the widest stroke
            // width is kept as padding.
            paths.get(i).computeBounds(one, true);
            if (i == 0) bounds.set(one); else bounds.union(one);
            pad = Math.max(pad, paints.get(i).getStrokeWidth());
        }
        // Example: union bounds from (10,20) to (110,70) with pad 8 give a bitmap of (100+16)+1 =
        // 117 by (50+16)+1 = 67. The +1 makes up for the float-to-int truncation.
        Bitmap bitmap = Bitmap.createBitmap((int) (bounds.width() + 2 * pad) + 1,
                (int) (bounds.height() + 2 * pad) + 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // With the numbers above, the shift is (-2,-12), which puts the union's top-left corner at
        // (pad, pad) = (8,8) inside the bitmap.
        canvas.translate(pad - bounds.left, pad - bounds.top);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        return bitmap;
    }
}
