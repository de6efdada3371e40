/*
 * Concrete binding for the drawing screen layout, which includes a bottom tools layout but binds
 * no variables. mapBindings fills a six-slot array: slot 0 is the root, slot 1 the bottom controls
 * bar that hosts the include, slot 2 the included binding and slots 3 to 5 the ID-mapped views.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are each also forwarded
 * to the nested tools binding, so the include stays in step with this one.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public class DrawFragmentBindingImpl extends DrawFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Within the view in slot 1, the include tagged bottom_tools is bound from the
        // bottom_tools layout and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_tools"},
            new int[] {2},
            new int[] {com.elnoro.imagetopdf.pdfmaker.R.layout.bottom_tools});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_item, 3);
        sViewsWithIds.put(R.id.btn_draw_color, 4);
        sViewsWithIds.put(R.id.btn_draw_size, 5);
    }

    public DrawFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) bindings[2]
            );
        // Slots 0 and 1 have no ID in the table, so mapBindings found them by tag; clearing the
        // tags leaves both views untagged afterward.
        this.drawBottomControls.setTag(null);
        this.rlDraw.setTag(null);
        setContainedBinding(this.tools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 from the mapping below; tools is invalidated too, so both rebind
                // together.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this binding.
        tools.setLifecycleOwner(lifecycleOwner);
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
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change as flag 0, so hasPendingBindings reports true until
                    // executeBindings runs.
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
        // Runs the included layout's pending bindings after this binding's flags are cleared, so
        // one execution pass covers both.
        executeBindingsOn(tools);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
        flag mapping end*/
}
