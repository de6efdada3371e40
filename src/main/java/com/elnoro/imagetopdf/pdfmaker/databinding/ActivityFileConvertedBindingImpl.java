/*
 * Builds the concrete binding for activity_file_converted. A static table maps view ids to slots
 * of a 13-entry array, mapBindings fills that array from the view tree, and the constructor hands
 * the slots to the superclass fields. Slot 0 is the root LinearLayout. Slot 1 is an optional
 * included banner view, which gets its own BannerAdsBinding when it is present. The layout
 * declares no variables or expressions, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one dirty bit.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityFileConvertedBindingImpl extends ActivityFileConvertedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2 because slots 0 and 1 belong to the root and the included banner.
        // For example, R.id.toolbar goes to slot 2 and reaches the toolbar field as bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_icon_back, 3);
        sViewsWithIds.put(R.id.toolbar_title_edit, 4);
        sViewsWithIds.put(R.id.tv_file_name, 5);
        sViewsWithIds.put(R.id.lyt_share, 6);
        sViewsWithIds.put(R.id.lyt_open_file, 7);
        sViewsWithIds.put(R.id.cv_docx_to_pdf, 8);
        sViewsWithIds.put(R.id.cv_pdf_to_docx, 9);
        sViewsWithIds.put(R.id.cv_excel_to_pdf, 10);
        sViewsWithIds.put(R.id.cv_ppt_to_pdf, 11);
        sViewsWithIds.put(R.id.banner, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding mboundView0;

    public ActivityFileConvertedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFileConvertedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange reacting to none.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // the included banner layout may be absent
        Object bannerView = bindings[1];
        // When the slot is null, mboundView0 stays null, so any use of it in this class needs a
        // null check.
        this.mboundView0 = bannerView != null ? com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding.bind((View) bannerView) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read. setRootTag then stores this binding on the
        // root, so a later bind() on the same view returns this instance.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all bits set to 0x1 and
        // a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules an executeBindings pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and stores nothing, and still returns true, because the layout
            // declares no variables to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit, since there are no expressions to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
