/*
 * Concrete binding for fragment_draw_color that wires in a child binding for the included
 * bottom_tools layout and forwards lifecycle, invalidation and execution to it. The include table
 * puts the child at slot 1 of the mapped array and the id table puts the two views at slots 2 and
 * 3, matching the casts in the private constructor. Two dirty bits exist: bit 0 is set when the
 * child reports a change and bit 1 by invalidateAll, and executeBindings clears both before
 * running the child. hasPendingBindings is true when either this binding or the child has work
 * left.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public class FragmentDrawColorBindingImpl extends FragmentDrawColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers four slots. setIncludes(0, ...) says the view at slot 0, the root,
        // contains one include named bottom_tools, whose binding goes to slot 1 and uses layout
        // bottom_tools.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_tools"},
            new int[] {1},
            new int[] {com.elnoro.imagetopdf.pdfmaker.R.layout.bottom_tools});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose_color, 2);
        sViewsWithIds.put(R.id.rcv_draw_color, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDrawColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root, the included binding and the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDrawColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because the tools binding is handled as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the child as a contained binding of this one, so the child's rebinding is
        // driven from this parent.
        setContainedBinding(this.tools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites bit 0. That is harmless, because the child is
                // invalidated on the next line and keeps its own pending state.
                mDirtyFlags = 0x2L;
        }
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own bits and outside the lock, so a clean parent with a
        // dirty child still reports pending work.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child binding observes against the same lifecycle as this one.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the tools binding; any other id falls through and reports no
            // change.
            case 0 :
                return onChangeTools((com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding Tools, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            // For example, a change with fieldId 0 turns flags 0x0 into 0x1 and returns true,
            // which asks the library for a rebind. A specific field id such as 5 leaves the flags
            // alone and returns false.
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
        // Runs the child's pending bindings after this binding's flags are cleared, so the nested
        // work executes in the same pass.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
    flag mapping end*/
}
