/*
 * Binds the dialog_ads_loading layout: a FrameLayout root with a ProgressBar and a TextView.
 * inflate either creates the layout detached or adds it to a given parent. bind then looks up
 * pb_ads and tv_ads and builds the binding; a missing view ends in a NullPointerException naming
 * its resource id.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogAdsLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar pbAds;

    @NonNull
    public final TextView tvAds;

    private DialogAdsLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbAds,
            @NonNull TextView tvAds) {
        this.rootView = rootView;
        this.pbAds = pbAds;
        this.tvAds = tvAds;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root for bind. The parent only lends layout
        // params, and attaching waits for addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ads_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdsLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // pb_ads is checked before tv_ads, so it is the one reported when both are absent.
            id = R.id.pb_ads;
            ProgressBar pbAds = ViewBindings.findChildViewById(rootView, id);
            if (pbAds == null) {
                break missingId;
            }

            id = R.id.tv_ads;
            TextView tvAds = ViewBindings.findChildViewById(rootView, id);
            if (tvAds == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new DialogAdsLoadingBinding((FrameLayout) rootView, pbAds, tvAds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
