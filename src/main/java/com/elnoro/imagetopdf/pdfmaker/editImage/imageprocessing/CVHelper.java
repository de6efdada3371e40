/*
 * Converts Android bitmaps to OpenCV matrices, applies grayscale, thresholding, linear brightness,
 * rotation, quadrilateral detection or perspective correction, and returns results as new
 * ARGB_8888 bitmaps. init must load the native library before any other method runs; a failed load
 * is only logged. Color filters enter through rgb, which drops alpha, and every bitmap result
 * leaves through toBitmap, which releases its matrix. findDocumentPoints yields corners in the key
 * order crop reads.
 */
package com.elnoro.imagetopdf.pdfmaker.editImage.imageprocessing;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OpenCV image work for the scanner.
 */
public class CVHelper {

    public static void init() {
        if (!OpenCVLoader.initDebug()) {
            Log.e("CVHelper", "OpenCV could not be loaded");
        }
    }

    /**
     * Drops the alpha channel so later steps, such as the gain and offset in adjust, touch only
     * the three color channels.
     */
    private static Mat rgb(Bitmap bitmap) {
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGBA2RGB);
        return mat;
    }

    /**
     * Takes ownership of the matrix: it is released here, so callers must not use it afterwards.
     */
    private static Bitmap toBitmap(Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);
        mat.release();
        return bitmap;
    }

    public static Bitmap gray(Bitmap bitmap) {
        Mat mat = rgb(bitmap);
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGB2GRAY);
        return toBitmap(mat);
    }

    public static Bitmap blackAndWhite(Bitmap bitmap) {
        Mat mat = rgb(bitmap);
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGB2GRAY);
        // A pixel turns white when above its 15x15 neighbourhood mean minus 15, else black; 120
        // amid a mean of 140 is below 125 and goes black.
        Imgproc.adaptiveThreshold(mat, mat, 255, Imgproc.ADAPTIVE_THRESH_MEAN_C, Imgproc.THRESH_BINARY, 15, 15);
        return toBitmap(mat);
    }

    /** Every channel becomes value * gain + offset, saturated to 0..255. */
    public static Bitmap adjust(Bitmap bitmap, double gain, double offset) {
        Mat mat = rgb(bitmap);
        // With type -1 the depth stays 8-bit and results saturate; gain 1.4 and offset -30 map 100
        // to 110 and 220 to 278, clipped to 255.
        mat.convertTo(mat, -1, gain, offset);
        return toBitmap(mat);
    }

    /** Turns the image a quarter turn, clockwise or anticlockwise. */
    public static Bitmap rotate(Bitmap bitmap, boolean clockwise) {
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Mat rotated = new Mat();
        Core.rotate(mat, rotated, clockwise ? Core.ROTATE_90_CLOCKWISE : Core.ROTATE_90_COUNTERCLOCKWISE);
        mat.release();
        return toBitmap(rotated);
    }

    /**
     * The corners of the largest four-sided outline in the image (0 top-left, 1 top-right,
     * 2 bottom-right, 3 bottom-left), or null when there is none.
     */
    public static Map<Integer, PointF> findDocumentPoints(Bitmap bitmap) {
        Mat mat = rgb(bitmap);
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGB2GRAY);
        Imgproc.GaussianBlur(mat, mat, new Size(5, 5), 0);
        Imgproc.Canny(mat, mat, 75, 200);
        List<MatOfPoint> contours = new ArrayList<>();
        Mat hierarchy = new Mat();
        Imgproc.findContours(mat, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        mat.release();
        hierarchy.release();
        Point[] best = null;
        // A shape must cover more than a tenth of the image to count; for 1000x800 that is more
        // than 80000 square pixels.
        double bestArea = bitmap.getWidth() * bitmap.getHeight() / 10.0;
        for (MatOfPoint contour : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(contour.toArray());
            MatOfPoint2f approx = new MatOfPoint2f();
            // A tolerance of 2% of the perimeter lets a slightly ragged page edge reduce to four
            // vertices.
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true);
            double area = Math.abs(Imgproc.contourArea(approx));
            if (approx.total() == 4 && area > bestArea) {
                bestArea = area;
                best = approx.toArray();
            }
            contour.release();
            curve.release();
            approx.release();
        }
        if (best == null) {
            return null;
        }
        // Top-left has the smallest x + y, bottom-right the largest; top-right the largest x - y.
        Point tl = best[0], tr = best[0], br = best[0], bl = best[0];
        // Example: (10,10), (200,20), (210,300), (5,290) have sums 20, 220, 510, 295 and
        // differences 0, 180, -90, -285, giving top-left (10,10), bottom-right (210,300),
        // top-right (200,20), bottom-left (5,290).
        for (Point p : best) {
            if (p.x + p.y < tl.x + tl.y) tl = p;
            if (p.x + p.y > br.x + br.y) br = p;
            if (p.x - p.y > tr.x - tr.y) tr = p;
            if (p.x - p.y < bl.x - bl.y) bl = p;
        }
        Map<Integer, PointF> points = new HashMap<>();
        Point[] corners = {tl, tr, br, bl};
        for (int i = 0; i < 4; i++) {
            points.put(i, new PointF((float) corners[i].x, (float) corners[i].y));
        }
        return points;
    }

    /**
     * Cuts the four-sided area out of the image and straightens it into a rectangle.
     */
    public static Bitmap crop(Bitmap bitmap, Map<Integer, PointF> points) {
        // Keys 0 to 3 must all be present; a missing one leaves a null here and the field reads
        // throw.
        PointF tl = points.get(0), tr = points.get(1), br = points.get(2), bl = points.get(3);
        // The output takes the longer of each pair of opposite edges; with the corners above,
        // width is max(190.3, 205.2) and height max(280.0, 280.2).
        double width = Math.max(Math.hypot(tr.x - tl.x, tr.y - tl.y), Math.hypot(br.x - bl.x, br.y - bl.y));
        double height = Math.max(Math.hypot(bl.x - tl.x, bl.y - tl.y), Math.hypot(br.x - tr.x, br.y - tr.y));
        MatOfPoint2f from = new MatOfPoint2f(new Point(tl.x, tl.y), new Point(tr.x, tr.y),
                new Point(br.x, br.y), new Point(bl.x, bl.y));
        MatOfPoint2f to = new MatOfPoint2f(new Point(0, 0), new Point(width, 0),
                new Point(width, height), new Point(0, height));
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Mat cropped = new Mat();
        Imgproc.warpPerspective(mat, cropped, Imgproc.getPerspectiveTransform(from, to),
                new Size(Math.max(1, width), Math.max(1, height)));
        mat.release();
        return toBitmap(cropped);
    }
}
