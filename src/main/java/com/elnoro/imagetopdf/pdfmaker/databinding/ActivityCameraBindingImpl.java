/*
 * Concrete binding for activity_camera that finds the layout's views once and gives them to
 * ActivityCameraBinding. A static table maps each view id to a slot in the array mapBindings
 * fills, and the private constructor casts each slot to the type its field expects. The layout
 * declares no variables or expressions, so the rebind cycle only sets and clears a dirty flag.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 37 index the bindings array; slot 0 is the root view, which is why the
        // numbering starts at 1. Changing a number here means changing the matching bindings[n]
        // cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_top_layout, 1);
        sViewsWithIds.put(R.id.camera_sound_image_button, 2);
        sViewsWithIds.put(R.id.camera_flash_image_button, 3);
        sViewsWithIds.put(R.id.camera_grid_image_button, 4);
        sViewsWithIds.put(R.id.rll_camera, 5);
        sViewsWithIds.put(R.id.camera_middle_layout, 6);
        sViewsWithIds.put(R.id.pdf_scanner, 7);
        sViewsWithIds.put(R.id.camera_texture_view, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.tv_front_page, 10);
        sViewsWithIds.put(R.id.lnl_id_card_preview, 11);
        sViewsWithIds.put(R.id.view_holder, 12);
        sViewsWithIds.put(R.id.lnl_id_card_preview_hoz, 13);
        sViewsWithIds.put(R.id.view_holder_2, 14);
        sViewsWithIds.put(R.id.lnl_example, 15);
        sViewsWithIds.put(R.id.tv_exp, 16);
        sViewsWithIds.put(R.id.img_exp, 17);
        sViewsWithIds.put(R.id.img_exp_both_side, 18);
        sViewsWithIds.put(R.id.btn_make_it_now, 19);
        sViewsWithIds.put(R.id.scanner_view, 20);
        sViewsWithIds.put(R.id.camera_bottom_layout, 21);
        sViewsWithIds.put(R.id.camera_close_image_view, 22);
        sViewsWithIds.put(R.id.camera_progress_bar, 23);
        sViewsWithIds.put(R.id.camera_take_photo_image_view, 24);
        sViewsWithIds.put(R.id.camera_recent_images_outer_layout, 25);
        sViewsWithIds.put(R.id.camera_recent_images_inner_layout, 26);
        sViewsWithIds.put(R.id.camera_recent_image_view, 27);
        sViewsWithIds.put(R.id.camera_recent_images_count_text_view, 28);
        sViewsWithIds.put(R.id.lnl_card_type, 29);
        sViewsWithIds.put(R.id.lnl_single_side, 30);
        sViewsWithIds.put(R.id.img_single_side, 31);
        sViewsWithIds.put(R.id.tv_single_side, 32);
        sViewsWithIds.put(R.id.lnl_both_side, 33);
        sViewsWithIds.put(R.id.img_both_side, 34);
        sViewsWithIds.put(R.id.img_both_side2, 35);
        sViewsWithIds.put(R.id.tv_both_side, 36);
        sViewsWithIds.put(R.id.tabLayout, 37);
    }
    /**
     * The root RelativeLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: the root in slot 0 plus the 37 mapped views, so a newly mapped id
        // needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slot 19,
        // btn_make_it_now, comes first because btnMakeItNow is the first parameter, and slot 14
        // comes last for viewHolder2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.elnoro.imagetopdf.pdfmaker.scanner.components.AutoResizableFrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.elnoro.imagetopdf.pdfmaker.scanner.components.AutoResizableTextureView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.saturday9.cropimage.CropImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (com.elnoro.imagetopdf.pdfmaker.scanner.components.AutoResizableFrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flags is all a pass does, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
