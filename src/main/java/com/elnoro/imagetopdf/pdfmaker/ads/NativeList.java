package com.elnoro.imagetopdf.pdfmaker.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Native ad rows of the lists. No native ad loads in this build, so the slot is hidden and the
 * caller hears onError.
 */
public class NativeList {

    public static void initNativeAds(Activity activity, Context context, FrameLayout container, CallBackNativeAds callBackNativeAds) {
        container.setVisibility(View.GONE);
        callBackNativeAds.onError();
    }

    public interface CallBackNativeAds {
        void onLoaded();

        void onError();
    }
}
