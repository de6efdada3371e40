/*
 * Concrete add-text dialog binding that owns the included bottom tools binding as a child. The
 * static tables place the include at slot 1 and the EditText at slot 2 of a three-slot array, with
 * the root at slot 0. The child is registered as observed local field 0, so a change reported for
 * it sets dirty bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the child, keeping both bindings in step.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public class AddTextDialogBindingImpl extends AddTextDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root (index 0). Its binding goes in slot 1 and is inflated
        // from bottom_tools.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_tools"},
            new int[] {1},
            new int[] {com.elnoro.imagetopdf.pdfmaker.R.layout.bottom_tools});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_add_text, 2);
    }

    public AddTextDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddTextDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding; onFieldChange
        // switches on that id.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) bindings[1]
            );
        this.dialogEdittext.setTag(null);
        // Links the child so its change notifications reach onFieldChange here.
        setContainedBinding(this.textDialogTools);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding itself dirty; the child is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        textDialogTools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (textDialogTools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the child bound to the same lifecycle owner as this binding.
        this.textDialogTools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextDialogTools((com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextDialogTools(com.elnoro.imagetopdf.pdfmaker.databinding.BottomToolsBinding TextDialogTools, int fieldId) {
        // Only a whole-object change of the child marks it dirty. For example, a notification with
        // BR._all sets bit 0x1 and returns true, while any other field id returns false and leaves
        // the flags as they are.
        if (fieldId == com.elnoro.imagetopdf.pdfmaker.BR._all) {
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
        // The child's bindings run after this binding's flags are cleared, so both finish in one
        // pass.
        executeBindingsOn(textDialogTools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textDialogTools
        flag 1 (0x2L): null
    flag mapping end*/
}
