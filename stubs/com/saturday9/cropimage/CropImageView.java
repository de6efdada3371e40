// Stand-in for the crop view (com.saturday9.cropimage.CropImageView): a plain image view.
package com.saturday9.cropimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
