/*
 * Concrete binding for fragment_tools: the public constructor maps the inflated tree into 24
 * slots, and the private one hands those slots to FragmentToolsBinding while keeping the root and
 * the included shimmer_layout_recycler_native binding for itself. Slot numbers come from two
 * static tables, sIncludes for the include and sViewsWithIds for views with ids, with slot 0 as
 * the root. The layout has no variables or observed fields, so a rebind only clears the dirty flag
 * and runs the included binding's pending work.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the count given to mapBindings; the include sits inside the view at
        // slot 1, and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"shimer_layout_recycler_native"},
            new int[] {2},
            new int[] {R.layout.shimer_layout_recycler_native});
        // Each id maps to its slot, using slots 3 to 23; for example R.id.btn_add_watermark maps
        // to 19, and bindings[19] becomes btnAddWatermark.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_premium, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.btn_image_to_pdf, 6);
        sViewsWithIds.put(R.id.btn_web_to_pdf, 7);
        sViewsWithIds.put(R.id.btn_text_to_pdf, 8);
        sViewsWithIds.put(R.id.cv_native, 9);
        sViewsWithIds.put(R.id.fl_native, 10);
        sViewsWithIds.put(R.id.lnl_office_tool, 11);
        sViewsWithIds.put(R.id.btn_docx_to_pdf, 12);
        sViewsWithIds.put(R.id.btn_excel_to_pdf, 13);
        sViewsWithIds.put(R.id.btn_ppt_to_pdf, 14);
        sViewsWithIds.put(R.id.btn_merge_pdf, 15);
        sViewsWithIds.put(R.id.btn_split_pdf, 16);
        sViewsWithIds.put(R.id.btn_edit_pdf, 17);
        sViewsWithIds.put(R.id.btn_pdf_to_img, 18);
        sViewsWithIds.put(R.id.btn_add_watermark, 19);
        sViewsWithIds.put(R.id.btn_sign_pdf, 20);
        sViewsWithIds.put(R.id.btn_lock_pdf, 21);
        sViewsWithIds.put(R.id.btn_unlock_pdf, 22);
        sViewsWithIds.put(R.id.btn_print_pdf, 23);
    }
    /**
     * The root LinearLayout from slot 0, which the base class has no field for.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elnoro.imagetopdf.pdfmaker.databinding.ShimerLayoutRecyclerNativeBinding mboundView1;

    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: btnAddWatermark
        // comes first but from slot 19, and shimmerViewContainer comes last from slot 1, so a
        // changed slot number must be changed here too.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elnoro.imagetopdf.pdfmaker.databinding.ShimerLayoutRecyclerNativeBinding) bindings[2];
        // Registers this binding as the container of the included one, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.mboundView1);
        this.shimmerViewContainer.setTag(null);
        // Stores this binding as the root's tag, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag; it is written and cleared under this same lock in
        // executeBindings and read under it in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so the next pass rebinds it too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here: the id and value are ignored, and true is returned for
        // every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces that with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
