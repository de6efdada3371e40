/*
 * Binds the privacy_layout layout, a LinearLayout root holding a close ImageButton and a WebView.
 * inflate creates the tree and bind resolves both children by ID before constructing the object.
 * The binding only stores references and loads no content into the WebView, so callers have to do
 * that themselves.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class PrivacyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btClose;

    @NonNull
    public final WebView privacyWebview;

    private PrivacyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
            @NonNull WebView privacyWebview) {
        // The fields are final and set only here, from views that bind has already checked for
        // null.
        this.rootView = rootView;
        this.btClose = btClose;
        this.privacyWebview = privacyWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the parent only shapes layout params, and when
        // attachToParent is true, it must be non-null for the addView below.
        View root = inflater.inflate(R.layout.privacy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bt_close is checked before privacy_webview; when both are missing, only bt_close is
            // reported.
            id = R.id.bt_close;
            ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.privacy_webview;
            WebView privacyWebview = ViewBindings.findChildViewById(rootView, id);
            if (privacyWebview == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PrivacyLayoutBinding((LinearLayout) rootView, btClose, privacyWebview);
        }
        // Reached only by a break, with id still holding the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
