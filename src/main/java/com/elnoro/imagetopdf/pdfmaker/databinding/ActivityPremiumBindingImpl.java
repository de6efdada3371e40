/*
 * Concrete binding for activity_premium that maps the inflated hierarchy into an array and hands
 * those views to the abstract parent's constructor. sViewsWithIds gives each view id a fixed slot
 * from 1 to 17, with slot 0 for the root, and mapBindings fills the array from it. The private
 * constructor then reads the slots by position. The layout has no variables or observable fields,
 * so the remaining methods only manage one dirty-flag word: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    /**
     * Null because there are no included layouts for mapBindings to turn into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The key is a view id and the value is its slot in the bindings array. For example,
        // R.id.img_back maps to 1, and the constructor passes bindings[1] as imgBack, so changing
        // a slot here without changing the read below puts a view into the wrong field or fails
        // the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.cv_yearly, 2);
        sViewsWithIds.put(R.id.radio_year, 3);
        sViewsWithIds.put(R.id.lnl_year, 4);
        sViewsWithIds.put(R.id.tv_year_price, 5);
        sViewsWithIds.put(R.id.progress2, 6);
        sViewsWithIds.put(R.id.img_label, 7);
        sViewsWithIds.put(R.id.cv_monthly, 8);
        sViewsWithIds.put(R.id.radio_month, 9);
        sViewsWithIds.put(R.id.lnl_month, 10);
        sViewsWithIds.put(R.id.tv_month_price, 11);
        sViewsWithIds.put(R.id.progress1, 12);
        sViewsWithIds.put(R.id.rll_yearly, 13);
        sViewsWithIds.put(R.id.lnl_upgrade, 14);
        sViewsWithIds.put(R.id.tv_free_trial, 15);
        sViewsWithIds.put(R.id.tv_new_price2, 16);
        sViewsWithIds.put(R.id.progress3, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus 17 mapped ids, numbered 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Arguments follow the parent's parameter order, so
        // cvMonthly comes first and reads slot 8, because R.id.cv_monthly maps to 8.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root. It is kept here but not exposed through the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same instance lock as hasPendingBindings and executeBindings, so flag reads and
        // writes from different threads do not interleave.
        synchronized(this) {
                // 0x1 is the only flag bit in use, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Hands the work to the base class, which calls executeBindings later instead of right
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward, since the field starts as all ones and invalidateAll
            // sets 1, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, nothing is written to the views, and clearing the flags
            // is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
