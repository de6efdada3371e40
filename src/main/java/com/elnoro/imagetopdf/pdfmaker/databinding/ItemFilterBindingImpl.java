/*
 * Concrete binding for item_filter, instantiated by the data binding library. The public
 * constructor has mapBindings walk the inflated tree into a four-slot array, then hands the slots
 * to the parent constructor. Slot 0 holds the root, and slots 1 to 3 hold the views listed in
 * sViewsWithIds. The dirty flags are guarded by the object's monitor and track whether a rebind is
 * pending. executeBindings only clears them and writes nothing to the views.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public class ItemFilterBindingImpl extends ItemFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root, which
        // the constructor reads as filterWrapper.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_filter, 1);
        sViewsWithIds.put(R.id.view_filter, 2);
        sViewsWithIds.put(R.id.tv_filter_type, 3);
    }

    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tv_filter_type sits in slot 3 and view_filter
        // in slot 2. The casts therefore pick bindings[3] before bindings[2] to match the parent
        // constructor.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.filterWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the viewModel variable, 24 the thumbnail variable
        if (26 == variableId) {
            setViewModel((com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel) variable);
        } else if (24 == variableId) {
            setThumbnail((com.filter.helper.MagicFilterType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel ViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setThumbnail(@Nullable com.filter.helper.MagicFilterType Thumbnail) {
        this.mThumbnail = Thumbnail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind executes; with no expressions to evaluate, it just clears the
     * flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
