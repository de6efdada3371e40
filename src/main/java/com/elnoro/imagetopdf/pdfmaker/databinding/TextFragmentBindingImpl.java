/*
 * Concrete binding for text_fragment that maps nine view slots and keeps the included bottom_tools
 * binding in step with itself. mapBindings fills slot 0 with the root RelativeLayout, slot 1 with
 * textBottomControls, slot 2 with the included binding and slots 3 to 8 with views found by id.
 * Rebinding state is a long bit set guarded by this, where 0x1 marks a tools change and 0x2 a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to tools so the include rebinds together with this layout.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TextFragmentBindingImpl extends TextFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1 (textBottomControls), and its binding occupies slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_tools"},
            new int[] {2},
            new int[] {com.elnoro.imagetopdf.pdfmaker.R.layout.bottom_tools});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 3 to 8; slots 0 and 1 are not listed here, so they are located
        // through their binding tags instead.
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.ic_choose_color, 3);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.rcv_item, 4);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.btn_text_add, 5);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.btn_text_font, 6);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.btn_text_color, 7);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.btn_text_bg_color, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TextFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TextFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order, not slot order: btnTextAdd,
        // btnTextBgColor, btnTextColor and btnTextFont come from slots 5, 8, 7 and 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views that were found by tag have that tag cleared after mapping.
        this.textBottomControls.setTag(null);
        setContainedBinding(this.tools);
        setRootTag(root);
        // Schedules the first bind; until this call mDirtyFlags holds its all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces all earlier bits with only the full-invalidation bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The view counts as pending if this binding's flags are set or if the included
            // binding has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding Tools, int fieldId) {
        // fieldId 0 means the whole tools object changed; any other id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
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
            // Cleared before executing, so a change arriving meanwhile sets a fresh bit instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
