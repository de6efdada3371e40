/*
 * Collects a password in a full-screen dialog and hands it to a caller-supplied callback. The
 * caller sets the callback with setOnSavePassword, and onViewCreated then wires the views. The OK
 * button passes the trimmed text to the callback and closes the dialog. Cancel, or any touch that
 * reaches the root layout, closes it without a callback.
 */
package com.elnoro.imagetopdf.pdfmaker.fragments.tools;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.elnoro.imagetopdf.pdfmaker.Base.BlurDialogFragment;
import com.elnoro.imagetopdf.pdfmaker.R;

import java.io.File;

public class DialogCreatePassword extends BlurDialogFragment {
    private LinearLayout root;
    private TextInputEditText edtFolderName;
    private LinearLayout lnlDelete;
    private TextView tvCancel, tvOk;
    /**
     * Receives the entered text when OK is tapped; if it is still null, OK only dismisses the
     * dialog.
     */
    private DialogCreatePassword.IOnSavePassword onSavePassword;

    public void setOnSavePassword(DialogCreatePassword.IOnSavePassword onSavePassword) {
        this.onSavePassword = onSavePassword;
    }

    @Override
    public int onCreateView() {
        return R.layout.layout_dialog_create_password;
    }

    /**
     * Stores the file in the fragment arguments under the key "note"; setArguments is called
     * before the fragment is shown.
     */
    public static DialogCreatePassword newInstance(File fileFolder) {
        DialogCreatePassword dialogCreateFolder = new DialogCreatePassword();
        Bundle args = new Bundle();
        args.putSerializable("note", fileFolder);
        dialogCreateFolder.setArguments(args);
        return dialogCreateFolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style has to be set here, before the dialog window is created, or it
        // does not apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup root = view.findViewById(R.id.root);
        // initData attaches listeners to views that initView looks up, so the two calls must stay
        // in this order.
        hideOnClickRoot(root);
        initView(view);
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void hideOnClickRoot(ViewGroup root) {
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Any touch that reaches the root view closes the dialog; returning false leaves
                // the event unconsumed.
                dismiss();
                return false;
            }
        });
    }

    private void initData() {
        tvCancel.setOnClickListener(view1 -> dismiss());
        tvOk.setOnClickListener(view1 -> {
            if (onSavePassword != null) {
                // Whitespace is trimmed, so "  abc " is passed as "abc" and blank input is passed
                // as an empty string.
                onSavePassword.onSavePassword(edtFolderName.getText().toString().trim());
            }
            // The dialog closes whether or not a callback was set.
            dismiss();
        });
    }

    private void initView(View view) {
        edtFolderName = view.findViewById(R.id.edt_folder_name);
        lnlDelete = view.findViewById(R.id.lnl_delete);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvOk = view.findViewById(R.id.tv_ok);
    }

    public interface IOnSavePassword {
        void onSavePassword(String password);
    }


}
