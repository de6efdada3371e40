// Stand-in for the loading button (com.example.myloadingbutton.MyLoadingButton): a plain button.
package com.example.myloadingbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MyLoadingButton extends AppCompatButton {
    public MyLoadingButton(Context context) {
        super(context);
    }

    public MyLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
