package com.elnoro.imagetopdf.pdfmaker.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * The native ad of the exit dialog; it loads like the list ones (NativeList).
 */
public class NativeAdsExitApp {

    public static void initNativeAds(Activity activity, Context context, FrameLayout container, CallBackNativeAds callBackNativeAds) {
        NativeList.initNativeAds(activity, context, container, callBackNativeAds);
    }

    public interface CallBackNativeAds extends NativeList.CallBackNativeAds {
    }
}
