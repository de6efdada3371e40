/*
 * Implements the activity_office binding: it maps views to slots, including one slot that holds
 * the included splash-screen binding and one that is wrapped by a banner binding. The nested
 * splash binding is registered as local field 0. Through that registration, invalidation, pending
 * checks, lifecycle owner and rebinds all cascade from this binding into it. The layout has no
 * variables, so setVariable does nothing. executeBindings only clears flags and then runs the
 * child's bindings.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityOfficeBindingImpl extends ActivityOfficeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size of 14 matches the bindings array. setIncludes on slot 1, the
        // RelativeLayout, says the include named activity_splash_screen is inflated from that
        // layout and lands at slot 3, so index 3 holds a binding object rather than a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"activity_splash_screen"},
            new int[] {3},
            new int[] {R.layout.activity_splash_screen});
        // Slots 0 to 3 go to the root, the RelativeLayout, the banner view and the include; ids
        // take slots 4 to 13, giving 14 in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_root, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.appbar_main, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.btn_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.img_menu, 11);
        sViewsWithIds.put(R.id.btn_select_convert, 12);
        sViewsWithIds.put(R.id.banner, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wraps the view at slot 2 with BannerAdsBinding.bind, or stays null when mapBindings found no
     * view at that slot.
     */
    @Nullable
    private final com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1: the included splashScreen binding is local field 0, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no id in sViewsWithIds, so it is found during mapBindings and bound here
        // privately instead of being passed to the parent.
        this.mboundView01 = bindings[2] != null ? com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers splashScreen as a child so its change notifications reach onFieldChange and
        // its rebind runs through executeBindingsOn.
        setContainedBinding(this.splashScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag. invalidateAll also invalidates the include, so
                // both rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        splashScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true until both are
        // clean.
        if (splashScreen.hasPendingBindings()) {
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
        // Forwarding gives the included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        splashScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the splash-screen binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashScreen((com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashScreen(com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding SplashScreen, int fieldId) {
        // fieldId 0 is data binding's id for a change to all fields. It sets flag 0x1L and returns
        // true so a rebind is requested; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Evaluates the included binding now rather than waiting for its own frame callback.
        executeBindingsOn(splashScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
