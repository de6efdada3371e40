/*
 * Binds the operation_performed_dialog layout: a RelativeLayout root with a title TextView and
 * three buttons for cancel, exit and view. inflate builds the view tree and delegates to bind,
 * which finds the four children by ID in a fixed order and only then constructs the object. A
 * caller therefore gets either all four references or an exception naming the first one missing.
 * The fields are public and final, set once by the private constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class OperationPerformedDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button operationPerformedDialogButtonCancel;

    @NonNull
    public final Button operationPerformedDialogButtonExit;

    @NonNull
    public final Button operationPerformedDialogButtonView;

    @NonNull
    public final TextView operationPerformedDialogTitle;

    /**
     * Only bind calls this, after confirming that each argument was found.
     */
    private OperationPerformedDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button operationPerformedDialogButtonCancel,
            @NonNull Button operationPerformedDialogButtonExit,
            @NonNull Button operationPerformedDialogButtonView,
            @NonNull TextView operationPerformedDialogTitle) {
        this.rootView = rootView;
        this.operationPerformedDialogButtonCancel = operationPerformedDialogButtonCancel;
        this.operationPerformedDialogButtonExit = operationPerformedDialogButtonExit;
        this.operationPerformedDialogButtonView = operationPerformedDialogButtonView;
        this.operationPerformedDialogTitle = operationPerformedDialogTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationPerformedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationPerformedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only shapes the root's layout params here; attachment happens
        // below, and it needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.operation_performed_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationPerformedDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the return and falls through to the throw, with id still
        // set to the view that was not found.
        missingId: {
            // Checked in the order cancel, exit, view, title, so when several views are missing,
            // only the cancel button is reported.
            id = R.id.operation_performed_dialog_button_cancel;
            Button operationPerformedDialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (operationPerformedDialogButtonCancel == null) {
                break missingId;
            }

            id = R.id.operation_performed_dialog_button_exit;
            Button operationPerformedDialogButtonExit = ViewBindings.findChildViewById(rootView, id);
            if (operationPerformedDialogButtonExit == null) {
                break missingId;
            }

            id = R.id.operation_performed_dialog_button_view;
            Button operationPerformedDialogButtonView = ViewBindings.findChildViewById(rootView, id);
            if (operationPerformedDialogButtonView == null) {
                break missingId;
            }

            id = R.id.operation_performed_dialog_title;
            TextView operationPerformedDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (operationPerformedDialogTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // rather than the missing-view error.
            return new OperationPerformedDialogBinding((RelativeLayout) rootView,
                    operationPerformedDialogButtonCancel, operationPerformedDialogButtonExit,
                    operationPerformedDialogButtonView, operationPerformedDialogTitle);
        }
        // Builds the message from the resource name of the failed ID, e.g.
        // "...:id/operation_performed_dialog_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
