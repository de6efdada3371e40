/*
 * Builds the data binding for the text watermark screen. The public constructor has mapBindings
 * walk the inflated tree into a 19-slot array, with slot 0 as the root and slots 1 to 18 as the
 * views that have ids. The private constructor hands those views to the superclass and marks the
 * binding dirty. The only state is the dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. Each of these locks on this, so a
 * flag set on one thread is seen by a pass on another.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Concrete binding for activity_text_watermark. The layout declares no variables, so a binding pass only
 * clears the dirty flag.
 */
public class ActivityTextWatermarkBindingImpl extends ActivityTextWatermarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view id to its slot in the bindings array, and mapBindings captures
        // only the ids listed here. Every slot number must stay below the count passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_watermark_pdf_name_txt, 2);
        sViewsWithIds.put(R.id.text_watermark_edit_text, 3);
        sViewsWithIds.put(R.id.text_watermark_font_btn, 4);
        sViewsWithIds.put(R.id.text_watermark_txt_font, 5);
        sViewsWithIds.put(R.id.text_watermark_font_size_btn, 6);
        sViewsWithIds.put(R.id.text_watermark_txt_font_size, 7);
        sViewsWithIds.put(R.id.text_watermark_font_color_btn, 8);
        sViewsWithIds.put(R.id.text_watermark_txt_fontcolor, 9);
        sViewsWithIds.put(R.id.text_watermark_opacity_btn, 10);
        sViewsWithIds.put(R.id.text_watermark_txt_opacity, 11);
        sViewsWithIds.put(R.id.text_watermark_rotation_btn, 12);
        sViewsWithIds.put(R.id.text_watermark_txt_rotation, 13);
        sViewsWithIds.put(R.id.text_watermark_alignment_btn, 14);
        sViewsWithIds.put(R.id.text_watermark_txt_alignment, 15);
        sViewsWithIds.put(R.id.text_watermark_margin_btn, 16);
        sViewsWithIds.put(R.id.text_watermark_txt_margin, 17);
        sViewsWithIds.put(R.id.btn_add_watermark, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityTextWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the 18 mapped ids plus slot 0 for the root. A new entry with slot 19 or
        // higher, without a larger count, would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTextWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The views follow the superclass parameter order,
        // not slot order. For example, slot 18 (the add-watermark button) goes first and slot 1
        // (the toolbar) goes last. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's plain tag has already been read by mapBindings, so it is cleared here.
        // setRootTag then links the root to this binding, so later lookups on the same view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This makes the first pass run even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is mapped. Both this value and the initial all-ones value count as
                // pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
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
        // The value is not stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass. Once it runs, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
