/*
 * Concrete binding for activity_captured_images: two static tables tell mapBindings which of 17
 * array slots each view lands in, and the constructor passes those slots to the parent's fields.
 * It defines no variables of its own, and its only observed child is the included toolbar binding.
 * Its dirty state is therefore a long with two bits, and a rebind pass just runs the toolbar's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on toolbarEdit,
 * so the nested binding follows the outer one.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.BR;
import com.elnoro.imagetopdf.pdfmaker.R;

public class ActivityCapturedImagesBindingImpl extends ActivityCapturedImagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 is the total slot count and must match the count passed to mapBindings in the
    // constructor: slot 0 is the root, 2 the toolbar and 3 to 16 the views with ids, while slot 1
    // is in neither table.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Within the view at slot 0, the layout tagged "toolbar" is included at slot 2 and inflated
    // from R.layout.toolbar.
    sIncludes.setIncludes(0, 
      new String[] {"toolbar"},
      new int[] {2},
      new int[] {R.layout.toolbar});
    // Maps each view id to its slot; for example R.id.btn_save goes to 15, which the constructor
    // casts to AppCompatButton for btnSave.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.captured_images_view_pager, 3);
    sViewsWithIds.put(R.id.lnl_count, 4);
    sViewsWithIds.put(R.id.img_back, 5);
    sViewsWithIds.put(R.id.tv_count_page, 6);
    sViewsWithIds.put(R.id.next_button, 7);
    sViewsWithIds.put(R.id.captured_images_delete_button, 8);
    sViewsWithIds.put(R.id.captured_images_rotate_ac_button, 9);
    sViewsWithIds.put(R.id.captured_images_rotate_c_button, 10);
    sViewsWithIds.put(R.id.captured_images_auto_crop_button, 11);
    sViewsWithIds.put(R.id.img_crop, 12);
    sViewsWithIds.put(R.id.tv_crop, 13);
    sViewsWithIds.put(R.id.captured_images_remove_crop_button, 14);
    sViewsWithIds.put(R.id.btn_save, 15);
    sViewsWithIds.put(R.id.banner, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Nullable because it is built only when slot 1 was filled.
   */
  @Nullable
  private final com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding mboundView01;

  public ActivityCapturedImagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's views and fills a 17-entry array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityCapturedImagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count for toolbarEdit, which onFieldChange sees as local field 0.
    // Arguments follow the parent constructor's order, not slot order: banner comes from slot 16
    // and btnSave from slot 15.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[16]
      , (androidx.appcompat.widget.AppCompatButton) bindings[15]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (com.elnoro.imagetopdf.pdfmaker.scanner.components.LockableViewPager) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag string the root carried from the layout; setRootTag below then ties this
    // binding to root.
    this.mboundView0.setTag(null);
    // Binds the banner ads layout only when slot 1 holds a view; otherwise the field stays null.
    this.mboundView01 = (bindings[1] != null) ? com.elnoro.imagetopdf.pdfmaker.databinding.BannerAdsBinding.bind((android.view.View) bindings[1]) : null;
    // Marks toolbarEdit as contained in this binding so that its rebind requests are routed
    // through this one.
    setContainedBinding(this.toolbarEdit);
    setRootTag(root);
    // Runs last, once every field is set, so the first frame is bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 (0x2), the general invalidation bit, and replaces any bits that were set
        // before.
        mDirtyFlags = 0x2L;
    }
    // Without this call the included toolbar would keep its old state after a full invalidation.
    toolbarEdit.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here as well, even when this binding's own flags
    // are clear.
    if (toolbarEdit.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner, so both observe the same lifecycle.
    toolbarEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, toolbarEdit, is observed; any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarEdit((com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarEdit(ToolbarBinding ToolbarEdit, int fieldId) {
    switch (fieldId) {
      // Any change reported for the whole child sets flag 0 (0x1) and returns true so that a
      // rebind is requested; other field ids are ignored.
      case BR._all: {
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
        // Clearing the flags under the lock before the child runs means changes that arrive during
        // the pass set fresh bits and are not lost.
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so binding consists only of running the toolbar's
    // pending bindings.
    executeBindingsOn(toolbarEdit);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar_edit
      flag 1 (0x2L): null
    flag mapping end*/
}
