/*
 * Builds the concrete binding for activity_filter_images and keeps the included toolbar binding in
 * step with it. The static tables tell mapBindings how to fill a 36-slot array: slot 0 is the
 * root, slot 1 a ConstraintLayout holding the toolbar include, slot 2 an optional banner include,
 * and slot 3 the toolbar binding. Slots 4 to 35 hold the views that have ids. Dirty state uses two
 * bits: 0x1 for a change reported by the toolbar binding, and 0x2 for a full invalidation.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnoro.imagetopdf.pdfmaker.BR;
import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityFilterImagesBindingImpl extends ActivityFilterImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value 36 matches the array size passed to mapBindings. setIncludes records that the
        // view in slot 1 contains an include tagged toolbar, whose binding goes into slot 3 and is
        // built from R.layout.toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.elnoro.imagetopdf.pdfmaker.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 onward, after the root, the ConstraintLayout, the banner
        // include and the toolbar binding.
        sViewsWithIds.put(R.id.rcv_image_filter, 4);
        sViewsWithIds.put(R.id.lnl_watermark, 5);
        sViewsWithIds.put(R.id.tv_remove_watermark, 6);
        sViewsWithIds.put(R.id.rll_remove_watermark, 7);
        sViewsWithIds.put(R.id.preview_adjust, 8);
        sViewsWithIds.put(R.id.img_preview_adjust, 9);
        sViewsWithIds.put(R.id.cv_premium_filter, 10);
        sViewsWithIds.put(R.id.btn_get_premium, 11);
        sViewsWithIds.put(R.id.img_back, 12);
        sViewsWithIds.put(R.id.tv_count_page, 13);
        sViewsWithIds.put(R.id.img_next, 14);
        sViewsWithIds.put(R.id.frame_app_bar, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.widget_wrapper, 17);
        sViewsWithIds.put(R.id.btn_filter, 18);
        sViewsWithIds.put(R.id.captured_images_remove_crop_button, 19);
        sViewsWithIds.put(R.id.img_crop, 20);
        sViewsWithIds.put(R.id.tv_crop, 21);
        sViewsWithIds.put(R.id.btn_adjust, 22);
        sViewsWithIds.put(R.id.images_delete_button, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
        sViewsWithIds.put(R.id.rll_edit, 25);
        sViewsWithIds.put(R.id.rcv_filter_preview, 26);
        sViewsWithIds.put(R.id.rll_adjust, 27);
        sViewsWithIds.put(R.id.btn_brightness, 28);
        sViewsWithIds.put(R.id.edit_image2_brightness_seek_bar, 29);
        sViewsWithIds.put(R.id.btn_contrast, 30);
        sViewsWithIds.put(R.id.edit_image2_contrast_seek_bar, 31);
        sViewsWithIds.put(R.id.lnl_apply, 32);
        sViewsWithIds.put(R.id.btn_reset_adjust, 33);
        sViewsWithIds.put(R.id.btn_done_adjust, 34);
        sViewsWithIds.put(R.id.banner, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityFilterImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityFilterImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0 is toolbarEdit, which onFieldChange sends to
        // onChangeToolbarEdit.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[29]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[31]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // the included banner layout may be absent
        Object bannerView = bindings[2];
        // A null slot leaves mboundView01 null instead of failing, so any use of it needs a check.
        this.mboundView01 = bannerView != null ? com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding.bind((View) bannerView) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the marker tag that mapBindings used for this container, just as for the root
        // above.
        this.mboundView1.setTag(null);
        // Must come after super(), where toolbarEdit is assigned. Registering it links the child
        // to this parent before the first invalidateAll.
        setContainedBinding(this.toolbarEdit);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all ones to 0x2, and the
        // toolbar binding is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its views are refreshed only when
        // executeBindings calls executeBindingsOn on it.
        toolbarEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's flags are clear. For
        // example, flags of 0 with a dirty toolbar still return true.
        if (toolbarEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id, stores nothing and returns true, because the layout declares no
            // variables of its own.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        this.toolbarEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarEdit((com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarEdit(com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding ToolbarEdit, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the toolbar's pending bindings run. This layout
        // has no expressions of its own to apply.
        executeBindingsOn(toolbarEdit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
