/*
 * Binds the draw-size fragment layout to typed view fields. A static table assigns seven image
 * view ids and one included layout to slots of a 9-entry array that mapBindings fills, and the
 * private constructor hands those slots to the parent in its parameter order. The included tools
 * binding is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and binding execution are all passed on to it. The mDirtyFlags mask tracks rebinding: bit
 * 0x1 is set when tools reports a change, bit 0x2 marks a full invalidation, and executeBindings
 * clears both.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDrawSizeBindingImpl extends FragmentDrawSizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 9, the same slot count passed to mapBindings: root at slot 0, the include at 1,
        // image views at 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) includes layout bottom_tools under the tag "bottom_tools" and stores
        // its binding in slot 1, which the constructor casts to BottomToolsBinding.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_tools"},
            new int[] {1},
            new int[] {com.elnoro.imagetopdf.pdfmaker.R.layout.bottom_tools});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads, so iv_brush_size1 lands in bindings[2],
        // the first image view argument.
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_brush_size1, 2);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_brush_size2, 3);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_brush_size3, 4);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_brush_size4, 5);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_brush_size5, 6);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_brush_size6, 7);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_brush_size7, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDrawSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must cover the highest index cast below, bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDrawSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the tools binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        // Links the included tools binding to this one as its container.
        setContainedBinding(this.tools);
        setRootTag(root);
        // Sets the flags and requests a rebind, so the first pass runs for this binding and its
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below, a full refresh with no variable
                // behind it; the include is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting all-ones value, before the
            // include is asked.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the tools binding reserved by the count of 1 in the
                // constructor.
                return onChangeTools((com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding Tools, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change; any other field id returns false and
            // leaves the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change raised during that pass sets
            // a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own; the only work is running the tools binding.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tools
        flag 1 (0x2L): null
    flag mapping end*/
}
