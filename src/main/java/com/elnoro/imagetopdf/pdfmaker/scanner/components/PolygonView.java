/*
 * Draws a closed four-corner outline over an image laid out at a given offset and width, and lets
 * the user drag each corner within the bitmap's bounds. Corners live in bitmap pixels and are
 * turned into view pixels by one scale factor, the laid-out width over the bitmap width, both when
 * drawing and when reading touches. setBitmap must come first: until then nothing is drawn and
 * every touch is refused. The listener hears when a drag starts and when it ends, so a caller can,
 * for instance, lock swiping in between.
 */
package com.elnoro.imagetopdf.pdfmaker.scanner.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Four draggable crop corners drawn over the image shown at (x, y) in the given size. The points are
 * kept in the bitmap's pixels, keyed 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left.
 */
@SuppressLint("ViewConstructor")
public class PolygonView extends View {

    public interface OnPointDragListener {
        void onPointDraggingStarted();

        void onPointDraggingCompleted();
    }

    private final int imageX, imageY, imageWidth;
    private final OnPointDragListener listener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Map<Integer, PointF> points = new HashMap<>();
    /**
     * Key of the corner being dragged, or -1 when none; set on ACTION_DOWN and reset when the
     * gesture ends.
     */
    private int dragged = -1;

    public PolygonView(Context context, int x, int y, int width, int height, OnPointDragListener listener) {
        super(context);
        this.imageX = x;
        this.imageY = y;
        this.imageWidth = width;
        this.listener = listener;
        linePaint.setColor(Color.rgb(33, 150, 243));
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.rgb(33, 150, 243));
    }

    /**
     * Sets the image the corners belong to; they start at its four corners.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Any earlier corners, including ones given through setPoints, are replaced by the
        // full-image corners.
        points = fullImagePoints(bitmap);
        invalidate();
    }

    /**
     * Corners at the bitmap edges in key order 0 to 3; an 800x600 bitmap gives (0,0), (800,0),
     * (800,600), (0,600).
     */
    public static Map<Integer, PointF> fullImagePoints(Bitmap bitmap) {
        Map<Integer, PointF> full = new HashMap<>();
        full.put(0, new PointF(0, 0));
        full.put(1, new PointF(bitmap.getWidth(), 0));
        full.put(2, new PointF(bitmap.getWidth(), bitmap.getHeight()));
        full.put(3, new PointF(0, bitmap.getHeight()));
        return full;
    }

    /**
     * Returns the live map, not a copy: a drag changes the very PointF objects a caller holds.
     */
    public Map<Integer, PointF> getPoints() {
        return points;
    }

    public void setPoints(Map<Integer, PointF> points) {
        // Any map other than one of four points is ignored and the current corners stay; the map
        // must hold keys 0 to 3, because onDraw and onTouchEvent look corners up by those indexes.
        if (points != null && points.size() == 4) {
            this.points = points;
            invalidate();
        }
    }

    /**
     * View pixels per bitmap pixel, taken from the width alone; a 2000-pixel-wide bitmap shown 500
     * wide gives 0.25, and 1 is used before any bitmap is set.
     */
    private float scale() {
        return bitmap == null ? 1f : (float) imageWidth / bitmap.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < 4; i++) {
            // Bitmap point to view point: with scale 0.25 and imageX 40, x = 1000 lands at 40 +
            // 250 = 290.
            float px = imageX + points.get(i).x * scale();
            float py = imageY + points.get(i).y * scale();
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
            // A dot of radius 24 view pixels marks each corner handle.
            canvas.drawCircle(px, py, 24, cornerPaint);
        }
        path.close();
        canvas.drawPath(path, linePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // The touch point mapped back into bitmap pixels, the inverse of the mapping in onDraw.
        float bx = (event.getX() - imageX) / scale();
        float by = (event.getY() - imageY) / scale();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 48 view pixels expressed in bitmap pixels, so the grab area is the same size on
                // screen whatever the image; at scale 0.25 it is 192 bitmap pixels. Corners are
                // tried in key order and the first within reach is taken.
                float touchRadius = 48 / scale();
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(points.get(i).x - bx, points.get(i).y - by) < touchRadius) {
                        dragged = i;
                        listener.onPointDraggingStarted();
                        return true;
                    }
                }
                // Returning false when no corner is hit leaves the gesture to the views behind,
                // and the rest of that gesture does not come here.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragged >= 0) {
                    // The corner is clamped to the bitmap, so a drag past an edge pins it at 0 or
                    // at the bitmap's width or height.
                    points.get(dragged).set(Math.max(0, Math.min(bitmap.getWidth(), bx)),
                            Math.max(0, Math.min(bitmap.getHeight(), by)));
                    invalidate();
                }
                return true;
            // UP, CANCEL and any other action end the drag; the listener hears of completion only
            // if a drag had started.
            default:
                if (dragged >= 0) {
                    dragged = -1;
                    listener.onPointDraggingCompleted();
                }
                return true;
        }
    }
}
