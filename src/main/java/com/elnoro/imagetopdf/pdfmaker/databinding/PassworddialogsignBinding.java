/*
 * Binds the passworddialogsign layout: a LinearLayout root holding a submit Button, an EditText
 * for the password and a TextView. inflate creates the tree and bind resolves the three children
 * in a fixed order before building the object, so a caller gets all of them or an exception naming
 * the first one missing. The references are public and final, set once by the private constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

public final class PassworddialogsignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button passwordSubmit;

    @NonNull
    public final EditText passwordText;

    @NonNull
    public final TextView textView2;

    /**
     * Only bind constructs this, and only after each of the three lookups has returned non-null.
     */
    private PassworddialogsignBinding(@NonNull LinearLayout rootView,
            @NonNull Button passwordSubmit, @NonNull EditText passwordText,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.passwordSubmit = passwordSubmit;
        this.passwordText = passwordText;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassworddialogsignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassworddialogsignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater; if attachToParent is true, it is added
        // below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.passworddialogsign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassworddialogsignBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block with id naming the view that was not found: passwordSubmit is
        // checked first, then passwordText, then textView2.
        missingId: {
            id = R.id.passwordSubmit;
            Button passwordSubmit = ViewBindings.findChildViewById(rootView, id);
            if (passwordSubmit == null) {
                break missingId;
            }

            id = R.id.passwordText;
            EditText passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PassworddialogsignBinding((LinearLayout) rootView, passwordSubmit,
                    passwordText, textView2);
        }
        // Turns the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
