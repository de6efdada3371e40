/*
 * Binds activity_premiumv2 into a twelve-slot array: the root, eight plain views in slots 1 to 8,
 * and three included layouts in slots 9 to 11, each wrapped in its own binding. The includes are
 * bound through the static bind of ItemPricingTableBinding and ItemReviewBinding rather than
 * through sIncludes. They are therefore not tracked as children, and this class never invalidates
 * or executes them. The dirty flag follows the usual one-bit cycle.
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
 * Concrete binding for activity_premiumv2. The layout declares no variables, so a binding pass only
 * clears the dirty flag.
 */
public class ActivityPremiumv2BindingImpl extends ActivityPremiumv2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_settings, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_banner, 3);
        sViewsWithIds.put(R.id.lnl_upgrade, 4);
        sViewsWithIds.put(R.id.progress3, 5);
        sViewsWithIds.put(R.id.rll_yearly, 6);
        sViewsWithIds.put(R.id.tv_free_trial, 7);
        sViewsWithIds.put(R.id.tv_new_price2, 8);
        sViewsWithIds.put(R.id.layout_pricing1, 9);
        sViewsWithIds.put(R.id.layout_pricing2, 10);
        // The three include ids are registered like plain views, so mapBindings only finds their
        // root views; the wrapping in bindings happens in the constructor.
        sViewsWithIds.put(R.id.layout_review, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityPremiumv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so slots 9 to 11
        // come fourth to sixth.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , bindings[9] != null ? com.elnoro.imagetopdf.pdfmaker.databinding.ItemPricingTableBinding.bind((android.view.View) bindings[9]) : null
            , bindings[10] != null ? com.elnoro.imagetopdf.pdfmaker.databinding.ItemPricingTableBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? com.elnoro.imagetopdf.pdfmaker.databinding.ItemReviewBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // As in the other bindings, a rebind is queued at once even though executeBindings has no
        // view work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
