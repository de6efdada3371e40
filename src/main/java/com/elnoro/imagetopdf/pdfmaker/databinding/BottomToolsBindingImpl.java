/*
 * Binds the bottom tool bar layout. mapBindings fills a six-slot array: the root at slot 0, then
 * the done, redo, remove-all and undo icons and the widget name label at slots 1 to 5. The
 * constructor casts those views and passes them to the superclass in slot order. A single dirty
 * flag, locked on this, records whether a binding pass is due. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it.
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
 * Concrete binding for bottom_tools. The layout declares no variables, so a binding pass only
 * clears the dirty flag.
 */
public class BottomToolsBindingImpl extends BottomToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot must be under the count 6 that is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_done, 1);
        sViewsWithIds.put(R.id.ic_redo, 2);
        sViewsWithIds.put(R.id.ic_remove_all, 3);
        sViewsWithIds.put(R.id.ic_undo, 4);
        sViewsWithIds.put(R.id.tv_widget_name, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public BottomToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the five mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 must be AppCompatImageView and slot 5 an AppCompatTextView in the layout,
        // or the casts throw.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's plain tag is dropped before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty makes sure the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 has a meaning here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and 0x1 both report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This pass does nothing more than clear the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
