/*
 * Binds the activity_main tree, which includes activity_splash_screen as a nested binding in slot
 * 1 plus eleven id-tagged views in slots 2 to 12. Two dirty bits cover the child (0x1) and the
 * whole layout (0x2). Invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to the child so the pair stays in step. One observed local field, index 0, routes the
 * child's change notifications through onFieldChange to onChangeSplashScreen.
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
 * Concrete binding for activity_main. The layout declares no variables, so a binding pass only
 * forwards to the included binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Records that the root (index 0) contains one include named activity_splash_screen, whose
        // binding goes into slot 1 and whose layout is R.layout.activity_splash_screen.
        sIncludes.setIncludes(0, 
            new String[] {"activity_splash_screen"},
            new int[] {1},
            new int[] {R.layout.activity_splash_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_icon_back, 4);
        sViewsWithIds.put(R.id.toolbar_title_edit, 5);
        sViewsWithIds.put(R.id.img_bookmark, 6);
        sViewsWithIds.put(R.id.img_menu, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.bottomNavigation, 9);
        sViewsWithIds.put(R.id.tv_count_page, 10);
        sViewsWithIds.put(R.id.fab_edit, 11);
        sViewsWithIds.put(R.id.btn_select_convert, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the include, and the eleven ids numbered 2 to 12 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (com.elnoro.imagetopdf.pdfmaker.databinding.ActivitySplashScreenBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Links the splash binding to this one as its container, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.splashScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also refreshes the splash screen
        // views.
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
        // A pending child counts as pending here, so callers that poll this binding also see
        // nested work.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as its parent.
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
        // Only the whole-object notification BR._all sets the child bit. For example, with the
        // flags at 0 they become 0x1 and true is returned, while any other fieldId is ignored and
        // returns false.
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
        // Clearing first and then running the child's pending bindings means a child-only change
        // (flag 0x1) still reaches the splash views.
        executeBindingsOn(splashScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashScreen
        flag 1 (0x2L): null
    flag mapping end*/
}
