/*
 * Binds the optiondialog layout, a LinearLayout root holding two buttons, fromCollection and
 * fromImage. inflate creates the tree and bind resolves both buttons by ID before building the
 * object, so a caller gets either both references or an exception naming the first one missing.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class OptiondialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button fromCollection;

    @NonNull
    public final Button fromImage;

    private OptiondialogBinding(@NonNull LinearLayout rootView, @NonNull Button fromCollection,
            @NonNull Button fromImage) {
        // Fields are final and set only here, so each binding keeps the same two button references
        // for its whole life.
        this.rootView = rootView;
        this.fromCollection = fromCollection;
        this.fromImage = fromImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; when it is true, the root is added to
        // parent by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.optiondialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptiondialogBinding bind(@NonNull View rootView) {
        int id;
        // fromCollection is checked before fromImage; the first null breaks out with id still
        // naming that view.
        missingId: {
            id = R.id.fromCollection;
            Button fromCollection = ViewBindings.findChildViewById(rootView, id);
            if (fromCollection == null) {
                break missingId;
            }

            id = R.id.fromImage;
            Button fromImage = ViewBindings.findChildViewById(rootView, id);
            if (fromImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new OptiondialogBinding((LinearLayout) rootView, fromCollection, fromImage);
        }
        // Only reachable by a break, so id always holds a real ID from the layout whose view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
