/*
 * Supplies the concrete binding for activity_home. It maps the inflated hierarchy into a 44-slot
 * array, passes the slots up to ActivityHomeBinding in constructor order, and then runs the
 * ViewDataBinding cycle. executeBindings writes nothing into the views, so the dirty flag only
 * records whether a rebind is pending. That single long field, guarded by synchronized(this), is
 * the only mutable state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * Null, so mapBindings resolves no slot through an include table; the nested bindings for
     * slots 3, 4 and 5 are built from their views in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.pager goes to slot
        // 21, and bindings[21] is cast to ViewPager and passed as pager. Slots 0, 1, 2 and 5 have
        // no entry here and are not located by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_bottom_bar, 3);
        sViewsWithIds.put(R.id.lnl_tip, 4);
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.rll_content, 7);
        sViewsWithIds.put(R.id.main_content, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.img_premium, 11);
        sViewsWithIds.put(R.id.img_search, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.myDocumentTab, 16);
        sViewsWithIds.put(R.id.pdfTab, 17);
        sViewsWithIds.put(R.id.wordTab, 18);
        sViewsWithIds.put(R.id.excelTab, 19);
        sViewsWithIds.put(R.id.pptTab, 20);
        sViewsWithIds.put(R.id.pager, 21);
        sViewsWithIds.put(R.id.back_drop, 22);
        sViewsWithIds.put(R.id.lyt_addFiles, 23);
        sViewsWithIds.put(R.id.mainaddFilesFAB, 24);
        sViewsWithIds.put(R.id.lyt_addCloudFiles, 25);
        sViewsWithIds.put(R.id.mainCloudFilesFAB, 26);
        sViewsWithIds.put(R.id.lyt_textToPDF, 27);
        sViewsWithIds.put(R.id.mainTextFAB, 28);
        sViewsWithIds.put(R.id.lyt_cameraToPDF, 29);
        sViewsWithIds.put(R.id.mainaddCameraFAB, 30);
        sViewsWithIds.put(R.id.lyt_htmlToPDF, 31);
        sViewsWithIds.put(R.id.mainaddHtmlFAB, 32);
        sViewsWithIds.put(R.id.addToDoItemFAB, 33);
        sViewsWithIds.put(R.id.navigation, 34);
        sViewsWithIds.put(R.id.banner, 35);
        sViewsWithIds.put(R.id.nav_view, 36);
        sViewsWithIds.put(R.id.lnl_permission, 37);
        sViewsWithIds.put(R.id.toolbar_preview, 38);
        sViewsWithIds.put(R.id.img_menu_preview, 39);
        sViewsWithIds.put(R.id.img_search_preview, 40);
        sViewsWithIds.put(R.id.img_per, 41);
        sViewsWithIds.put(R.id.btn_grant, 42);
        sViewsWithIds.put(R.id.img_close_permission, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the included view in slot 5, or null when that slot is empty.
     */
    @Nullable
    private final com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size, one slot for each index 0 to 43 read below; mapBindings fills the
        // array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ActivityHomeBinding's parameter order, not slot order, so adding a view
        // means keeping its slot and its argument position in step; slots 3 and 4 become nested
        // bindings only when their view was found, otherwise null.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[37]
            , bindings[4] != null ? com.elnoro.imagetopdf.pdfmaker.databinding.LayoutToolsTipPermissionBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.navigation.NavigationView) bindings[36]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[34]
            , bindings[3] != null ? com.elnoro.imagetopdf.pdfmaker.databinding.NewBottomBarBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The views from slots 0, 1 and 2 have their tags cleared once mapped, leaving the tag
        // free for other use.
        this.flBottomBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[5] != null) ? com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be found from the view alone, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones initial value with the single bit 0x1, and requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 given to the super
        // constructor, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
