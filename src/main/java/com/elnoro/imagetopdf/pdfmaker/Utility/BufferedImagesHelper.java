package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

/**
 * The pages of the current scan or edit session. getBufferedImages returns the live list, so
 * callers may change it in place.
 */
public class BufferedImagesHelper {
    private static ArrayList<BufferedImage> bufferedImages = new ArrayList<>();

    public static void init() {
        bufferedImages = new ArrayList<>();
    }

    public static ArrayList<BufferedImage> getBufferedImages() {
        return bufferedImages;
    }

    public static void updateImageAt(int index, BufferedImage bufferedImage) {
        bufferedImages.set(index, bufferedImage);
    }

    public static void clearBufferedImages() {
        bufferedImages.clear();
    }

    /**
     * One page: the image as taken, the image after cropping, an optional edited (filtered)
     * version, and the crop corners with the polygon overlay they came from.
     */
    public static class BufferedImage {
        private final Bitmap originalImage;
        private final Bitmap modifiedImage;
        private Bitmap editedBitmap;
        private Map<Integer, PointF> points;
        private View polygonView;
        private int rotation;

        public BufferedImage(Bitmap originalImage, Bitmap modifiedImage) {
            this.originalImage = originalImage;
            this.modifiedImage = modifiedImage;
        }

        public BufferedImage(Bitmap originalImage, Bitmap modifiedImage, Map<Integer, PointF> points) {
            this(originalImage, modifiedImage);
            this.points = points;
        }

        public Bitmap getOriginalImage() {
            return originalImage;
        }

        public Bitmap getModifiedImage() {
            return modifiedImage;
        }

        public Bitmap getEditedBitmap() {
            return editedBitmap;
        }

        public void setEditedBitmap(Bitmap editedBitmap) {
            this.editedBitmap = editedBitmap;
        }

        public Map<Integer, PointF> getPoints() {
            return points;
        }

        /**
         * The overlay is the scanner's PolygonView; it is returned as the caller's type.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getPolygonView() {
            return (V) polygonView;
        }

        public void setPolygonView(View polygonView) {
            this.polygonView = polygonView;
        }

        public int getRotation() {
            return rotation;
        }

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }
    }
}
