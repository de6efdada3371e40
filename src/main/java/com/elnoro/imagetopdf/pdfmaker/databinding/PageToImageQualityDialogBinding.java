/*
 * Binds the page_to_image_quality_dialog layout: a RelativeLayout root holding three CheckBoxes
 * for low, good and best quality, two AppCompatButtons and four TextViews. inflate builds the view
 * tree and bind resolves all nine children by ID before constructing the object, so callers
 * receive every reference or an exception. The binding only holds references and attaches no
 * listeners, so any rule between the three checkboxes has to be set up by its caller.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class PageToImageQualityDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An AppCompatButton, like pageToImageQualityCheckboxButton below, and not a plain Button, so
     * the views under both IDs must be of that type.
     */
    @NonNull
    public final AppCompatButton btnCancel;

    /**
     * The three quality CheckBoxes are independent references; checking one here does not uncheck
     * the others.
     */
    @NonNull
    public final CheckBox pageToImageQualityCheckboxBest;

    @NonNull
    public final AppCompatButton pageToImageQualityCheckboxButton;

    @NonNull
    public final CheckBox pageToImageQualityCheckboxGood;

    @NonNull
    public final CheckBox pageToImageQualityCheckboxLow;

    /**
     * textView through textView4 are all required; removing any of them from the layout makes bind
     * throw, even if no caller reads that field.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Private; bind passes the arguments in this exact order, which differs from the layout's ID
     * order only by name, so a swapped pair of same-typed arguments would compile and bind the
     * wrong views.
     */
    private PageToImageQualityDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnCancel,
            @NonNull CheckBox pageToImageQualityCheckboxBest,
            @NonNull AppCompatButton pageToImageQualityCheckboxButton,
            @NonNull CheckBox pageToImageQualityCheckboxGood,
            @NonNull CheckBox pageToImageQualityCheckboxLow, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.pageToImageQualityCheckboxBest = pageToImageQualityCheckboxBest;
        this.pageToImageQualityCheckboxButton = pageToImageQualityCheckboxButton;
        this.pageToImageQualityCheckboxGood = pageToImageQualityCheckboxGood;
        this.pageToImageQualityCheckboxLow = pageToImageQualityCheckboxLow;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageToImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageToImageQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent is used only for layout params, and
        // attachment follows below when requested.
        View root = inflater.inflate(R.layout.page_to_image_quality_dialog, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageToImageQualityDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for all nine lookups: a break carries the failed
        // id to the throw below, and normal flow ends in the return.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // Lookup order is btnCancel, best, the button, good, low, then the four text views;
            // the earliest missing view in that order is the one reported.
            id = R.id.page_to_image_quality_checkbox_best;
            CheckBox pageToImageQualityCheckboxBest = ViewBindings.findChildViewById(rootView, id);
            if (pageToImageQualityCheckboxBest == null) {
                break missingId;
            }

            id = R.id.page_to_image_quality_checkbox_button;
            AppCompatButton pageToImageQualityCheckboxButton = ViewBindings.findChildViewById(rootView, id);
            if (pageToImageQualityCheckboxButton == null) {
                break missingId;
            }

            id = R.id.page_to_image_quality_checkbox_good;
            CheckBox pageToImageQualityCheckboxGood = ViewBindings.findChildViewById(rootView, id);
            if (pageToImageQualityCheckboxGood == null) {
                break missingId;
            }

            id = R.id.page_to_image_quality_checkbox_low;
            CheckBox pageToImageQualityCheckboxLow = ViewBindings.findChildViewById(rootView, id);
            if (pageToImageQualityCheckboxLow == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // nine lookups have passed.
            return new PageToImageQualityDialogBinding((RelativeLayout) rootView, btnCancel,
                    pageToImageQualityCheckboxBest, pageToImageQualityCheckboxButton,
                    pageToImageQualityCheckboxGood, pageToImageQualityCheckboxLow, textView,
                    textView2, textView3, textView4);
        }
        // The resource name, not the raw integer, goes into the message, so a missing textView3
        // reports "...:id/textView3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
