package com.elnoro.imagetopdf.pdfmaker.pdfdigitalsignature.Signature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SignatureView extends View {

    public SignatureView(Context context) {
        super(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
