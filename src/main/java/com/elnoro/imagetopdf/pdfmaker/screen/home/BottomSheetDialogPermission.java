/*
 * A bottom sheet asking for storage access: the grant button dismisses it and calls onGrant if a
 * listener was set beforehand, and the close icon only dismisses.
 */
package com.elnoro.imagetopdf.pdfmaker.screen.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elnoro.imagetopdf.pdfmaker.databinding.DialogPermissionBinding;

/**
 * Asks for storage access: "grant" closes the sheet and tells the listener, the close button only
 * closes it.
 */
public class BottomSheetDialogPermission extends BottomSheetDialogFragment {
    private IOnPermissionClick onPermissionClick;

    public void setOnPermissionClick(IOnPermissionClick onPermissionClick) {
        this.onPermissionClick = onPermissionClick;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(inflater, container, false);
        binding.btnGrant.setOnClickListener(v -> {
            // Dismissal comes first, so the sheet closes even when no listener is set.
            dismiss();
            if (onPermissionClick != null) {
                onPermissionClick.onGrant();
            }
        });
        binding.imgClose.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    public interface IOnPermissionClick {
        void onGrant();
    }
}
