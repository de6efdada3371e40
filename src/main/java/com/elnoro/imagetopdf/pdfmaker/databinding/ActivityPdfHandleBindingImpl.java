/*
 * Concrete binding for activity_pdf_handle: static tables assign each view a slot in the array
 * that mapBindings fills from the root, and the constructor passes those slots to the base class
 * in a fixed order. Pending work is tracked in a dirty-flag bitmask guarded by synchronized(this).
 * The included splash screen binding is registered as the one observable field, so invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to it. The layout declares
 * no variables, so executing bindings writes nothing to this binding's own views.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityPdfHandleBindingImpl extends ActivityPdfHandleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots in all. Slot 0, the root, includes activity_splash_screen, whose
        // binding lands in slot 3. Slots 1 and 2 are filled from the layout itself, and the IDs
        // below take slots 4 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_splash_screen"},
            new int[] {3},
            new int[] {R.layout.activity_splash_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.img_icon_back, 6);
        sViewsWithIds.put(R.id.toolbar_title_edit, 7);
        sViewsWithIds.put(R.id.img_bookmark, 8);
        sViewsWithIds.put(R.id.img_menu, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.bottomNavigation, 11);
        sViewsWithIds.put(R.id.tv_count_page, 12);
        sViewsWithIds.put(R.id.fab_edit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding mboundView1;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll resets it to a known flag.
     */
    private long mDirtyFlags = -1L;

    public ActivityPdfHandleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[14] indexed by the slot
        // numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPdfHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is the splash screen binding as
        // local field 0. Argument order must match the base constructor; for example, slot 11 goes
        // to bottomNavigation and slot 13 goes to fabEdit.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 holds the banner ads view, and when that slot is empty the field stays null
        // instead of failing.
        this.mboundView1 = (bindings[2] != null) ? com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding.bind((android.view.View) bindings[2]) : null;
        // Registers the splash binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.splashScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the general invalidation bit, and flag 0 is kept for changes
                // reported by the splash screen binding.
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
        // Pending work in the child also counts as pending here, because executeBindings runs the
        // child's bindings.
        if (splashScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and the call reports true for any
            // ID.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        splashScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashScreen((com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashScreen(com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding SplashScreen, int fieldId) {
        // Only field ID 0, which stands for a change to the whole object, sets flag 0 and asks for
        // a rebind. Any other field change returns false.
        if (fieldId == 0) {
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
            // Flags are cleared before the child runs, so a change reported during execution sets
            // a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(splashScreen);
    }
    /* flag mapping
        flag 0 (0x1L): splashScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
