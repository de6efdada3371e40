/*
 * Holds direct references to the ten views of the new_bottom_bar layout: a CoordinatorLayout root
 * with a BottomAppBar, two LinearLayout buttons, a FloatingActionButton, a selected and an
 * unselected icon for both home and tool, and two labels. Either inflate overload builds the view
 * tree from the layout resource and passes its root to bind. bind looks up every child by ID once
 * and gives them all to the private constructor, so callers read the public final fields instead
 * of searching the tree again. If any one view is absent, binding fails as a whole and no partial
 * object is returned.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnoro.imagetopdf.pdfmaker.R;

public final class NewBottomBarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BottomAppBar bar;

    @NonNull
    public final LinearLayout btnHome;

    @NonNull
    public final LinearLayout btnTools;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * The binding only holds both icon states for home and for tool; nothing here shows or hides
     * one against the other.
     */
    @NonNull
    public final ImageView imgHomeSelected;

    @NonNull
    public final ImageView imgHomeUnselected;

    @NonNull
    public final ImageView imgToolSelected;

    @NonNull
    public final ImageView imgToolUnselected;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvTool;

    /**
     * Private, so instances come only from bind, which checks every reference first; once an
     * object exists, every field is non-null.
     */
    private NewBottomBarBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bar,
            @NonNull LinearLayout btnHome, @NonNull LinearLayout btnTools,
            @NonNull FloatingActionButton fab, @NonNull ImageView imgHomeSelected,
            @NonNull ImageView imgHomeUnselected, @NonNull ImageView imgToolSelected,
            @NonNull ImageView imgToolUnselected, @NonNull TextView tvHome,
            @NonNull TextView tvTool) {
        this.rootView = rootView;
        this.bar = bar;
        this.btnHome = btnHome;
        this.btnTools = btnTools;
        this.fab = fab;
        this.imgHomeSelected = imgHomeSelected;
        this.imgHomeUnselected = imgHomeUnselected;
        this.imgToolSelected = imgToolSelected;
        this.imgToolUnselected = imgToolUnselected;
        this.tvHome = tvHome;
        this.tvTool = tvTool;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes have nothing to resolve against, and the
        // view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater never attaches the view itself; the parent, when given,
        // still supplies layout params for the root, and attaching is done on the next lines.
        View root = inflater.inflate(R.layout.new_bottom_bar, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewBottomBarBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID of
        // the lookup that failed; if btn_tools is absent, for example, id is left at
        // R.id.btn_tools and the exception names that resource.
        int id;
        missingId: {
            id = R.id.bar;
            // Lookups search the root's descendants through ViewBindings.findChildViewById in the
            // order written, and the first null ends the block at once.
            BottomAppBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.btn_home;
            LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
            if (btnHome == null) {
                break missingId;
            }

            id = R.id.btn_tools;
            LinearLayout btnTools = ViewBindings.findChildViewById(rootView, id);
            if (btnTools == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.img_home_selected;
            ImageView imgHomeSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgHomeSelected == null) {
                break missingId;
            }

            id = R.id.img_home_unselected;
            ImageView imgHomeUnselected = ViewBindings.findChildViewById(rootView, id);
            if (imgHomeUnselected == null) {
                break missingId;
            }

            id = R.id.img_tool_selected;
            ImageView imgToolSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgToolSelected == null) {
                break missingId;
            }

            id = R.id.img_tool_unselected;
            ImageView imgToolUnselected = ViewBindings.findChildViewById(rootView, id);
            if (imgToolUnselected == null) {
                break missingId;
            }

            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tv_tool;
            TextView tvTool = ViewBindings.findChildViewById(rootView, id);
            if (tvTool == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a CoordinatorLayout; any other root type
            // throws ClassCastException here, after every lookup has already succeeded.
            return new NewBottomBarBinding((CoordinatorLayout) rootView, bar, btnHome, btnTools,
                    fab, imgHomeSelected, imgHomeUnselected, imgToolSelected, imgToolUnselected,
                    tvHome, tvTool);
        }
        // Reached only by a break; getResourceName turns the numeric ID into its
        // "package:type/name" form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
