/*
 * Binds the pdfviewer layout, a RelativeLayout root with a ProgressBar, an ImageView, a
 * LinearLayout named linlaProgress and a RelativeLayout named pageview. bind looks up those four
 * by ID; scrollview is not looked up but set to the root itself, so scrollview and getRoot()
 * return the same object. A caller gets all five references or an exception naming the first
 * missing view.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class PdfviewerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field name is capitalized as the R.id.Progress resource is, so it reads like a type name
     * at use sites.
     */
    @NonNull
    public final ProgressBar Progress;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final LinearLayout linlaProgress;

    @NonNull
    public final RelativeLayout pageview;

    /**
     * The same reference as rootView; changes made through it affect the whole root layout.
     */
    @NonNull
    public final RelativeLayout scrollview;

    private PdfviewerBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar Progress,
            @NonNull ImageView imageview, @NonNull LinearLayout linlaProgress,
            @NonNull RelativeLayout pageview, @NonNull RelativeLayout scrollview) {
        this.rootView = rootView;
        this.Progress = Progress;
        this.imageview = imageview;
        this.linlaProgress = linlaProgress;
        this.pageview = pageview;
        this.scrollview = scrollview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfviewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment, when asked for, happens below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pdfviewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfviewerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Progress, imageview, linlaProgress and pageview are checked in that order, and the
            // first null breaks out with its ID.
            id = R.id.Progress;
            ProgressBar Progress = ViewBindings.findChildViewById(rootView, id);
            if (Progress == null) {
                break missingId;
            }

            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.linlaProgress;
            LinearLayout linlaProgress = ViewBindings.findChildViewById(rootView, id);
            if (linlaProgress == null) {
                break missingId;
            }

            id = R.id.pageview;
            RelativeLayout pageview = ViewBindings.findChildViewById(rootView, id);
            if (pageview == null) {
                break missingId;
            }

            // The scroll view is the root layout itself
            RelativeLayout scrollview = (RelativeLayout) rootView;

            // rootView is cast to RelativeLayout here and above for scrollview; both casts fail
            // with ClassCastException if the root has another type.
            return new PdfviewerBinding((RelativeLayout) rootView, Progress, imageview,
                    linlaProgress, pageview, scrollview);
        }
        // Only four IDs can reach here; scrollview never causes this error because it is not
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
