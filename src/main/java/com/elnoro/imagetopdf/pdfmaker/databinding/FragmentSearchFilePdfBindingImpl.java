/*
 * Maps the fragment_search_file_pdf view tree into the typed fields of its abstract parent. A
 * static table assigns 13 view ids to slots 1 to 13 of a 14-entry array that mapBindings fills,
 * the private constructor casts each slot in the parent's parameter order, and the RelativeLayout
 * root at slot 0 is kept in a private field. No includes, variables or observed fields exist, so
 * one dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchFilePdfBindingImpl extends FragmentSearchFilePdfBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes nothing, so null is passed to mapBindings for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // main_content takes slot 1, so the CoordinatorLayout is a child view rather than the root
        // at slot 0.
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.main_content, 1);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.htab_appbar, 2);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.et_search, 4);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_search_icon, 5);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.swiperefresh, 6);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.rcv_file, 7);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.toDoEmptyView, 8);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.btn_settings, 9);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.loadingBar, 10);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_permission, 11);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_per, 12);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.btn_grant, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentSearchFilePdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root at slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFilePdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; the arguments follow parameter order, with
        // bindings[13] (btn_grant) first and bindings[1] passed as mainContent.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1, the "null" flag in the mapping below.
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and never sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
