/*
 * Maps the fragment_my_document view tree into the typed fields of its abstract parent. A static
 * table assigns 25 view ids to slots 1 to 25 of a 26-entry array that mapBindings fills, with the
 * root at slot 0, and the private constructor casts each slot to its widget type in the parent's
 * parameter order. With no includes, no variables and no observed fields, the binding cycle comes
 * down to one dirty bit: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it with nothing else to apply.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyDocumentBindingImpl extends FragmentMyDocumentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes nothing, so null is passed to mapBindings for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are the indexes the constructor casts: htab_appbar goes to slot 1 and
        // is passed as htabAppbar, btn_settings goes to slot 23 and is passed as btnSettings.
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.htab_appbar, 1);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.iv_search_icon, 3);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.tv_title, 4);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_vip, 5);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.et_search, 6);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.lnl_tool, 7);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.rll_image_to_pdf, 8);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_image, 9);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.rll_convert_to_pdf, 10);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_convert, 11);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_vip_convert_to_pdf, 12);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.rll_convert_to_docx, 13);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_convert_to_docx, 14);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.rll_pdf_sign, 15);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_sign, 16);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.rll_all_tool, 17);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.img_all_tool, 18);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.swiperefresh, 19);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.tv_recent, 20);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.mainRecycleView, 21);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.toDoEmptyView, 22);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.btn_settings, 23);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.loadingBar, 24);
        sViewsWithIds.put(com.elnoro.imagetopdf.pdfmaker.R.id.fl_adplaceholder, 25);
    }

    public FragmentMyDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root at slot 0 plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the parent's parameter
        // order, not slot order: bindings[23] comes first, and bindings[0], the root, is passed as
        // mainContent.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[25]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            );
        // mainContent is the root here, so its tag is cleared before setRootTag attaches this
        // binding to root.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1, the "null" flag in the mapping below, because there are no
                // variables to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including the starting all-ones value, means a pass is still owed.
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
        // With no observed fields there is nothing to react to, so no change ever sets a dirty
        // bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
