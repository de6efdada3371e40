/*
 * Lets a dialog subclass supply just a layout resource id, which the view-creating overload
 * inflates.
 */
package com.elnoro.imagetopdf.pdfmaker.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog whose content is the layout that onCreateView() names.
 */
public abstract class BlurDialogFragment extends DialogFragment {

    /**
     * Overloads the framework's onCreateView by parameter count; it returns a layout id, not a
     * view.
     */
    public abstract int onCreateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the view itself.
        return inflater.inflate(onCreateView(), container, false);
    }
}
