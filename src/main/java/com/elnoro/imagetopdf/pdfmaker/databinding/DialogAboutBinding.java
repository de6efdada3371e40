/*
 * Binds the dialog_about layout: a CardView root holding an ImageButton, a Button, an ImageView
 * and a TextView. Every path to an instance runs through bind. It resolves the four ids in order,
 * remembers the last id tried, and then either constructs the binding or throws an exception
 * naming that id. getRoot returns the same CardView that was bound, typed as CardView rather than
 * View.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class DialogAboutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageButton btClose;

    @NonNull
    public final Button btPrivcy;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only bind calls this, after each view is known to be non-null.
     */
    private DialogAboutBinding(@NonNull CardView rootView, @NonNull ImageButton btClose,
            @NonNull Button btPrivcy, @NonNull ImageView imageView, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btPrivcy = btPrivcy;
        this.imageView = imageView;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is detached, and XML layout
        // params on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must not be null or addView throws
        // NullPointerException. The inflater itself never attaches.
        View root = inflater.inflate(R.layout.dialog_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAboutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If bt_close and tv_version are both absent, only bt_close is reported, because
            // lookup stops at the first null.
            id = R.id.bt_close;
            ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.bt_privcy;
            Button btPrivcy = ViewBindings.findChildViewById(rootView, id);
            if (btPrivcy == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a CardView.
            return new DialogAboutBinding((CardView) rootView, btClose, btPrivcy, imageView,
                    tvVersion);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, it
        // gives "com.elnoro.imagetopdf.pdfmaker:id/bt_privcy" when that Button is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
