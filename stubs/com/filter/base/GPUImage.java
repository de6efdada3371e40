// Stand-in for the GPU filter renderer (com.filter.base.GPUImage): no OpenGL here; it holds the
// image its view shows, and the code sets no filter on it.
package com.filter.base;

import android.graphics.Bitmap;

public class GPUImage {
    private Bitmap bitmap;

    void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** A copy of the image as shown, or null before any image is set. */
    public Bitmap captureBitmap() {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
