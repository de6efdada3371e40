/*
 * Concrete binding for edit_fragment. A static table maps each view id to a slot in the array that
 * mapBindings fills while walking the inflated hierarchy, and the private constructor casts those
 * slots into the base class's typed fields. The included toolbar sits in slot 1 and is registered
 * as a contained binding, so invalidation, pending checks, lifecycle owner and execution all pass
 * through to it. mDirtyFlags, guarded by synchronizing on this, records pending work:
 * invalidateAll sets it, the toolbar observer ORs into it, and executeBindings clears it before
 * running the toolbar's bindings.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elnoro.imagetopdf.pdfmaker.R;

public class EditFragmentBindingImpl extends EditFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: slot 0 for the root, slot 1 for the included toolbar, and slots 2 through 16 for
    // the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Declares that the root in slot 0 includes R.layout.toolbar under the name toolbar, with its
    // binding placed in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Maps each id to a slot; for example, R.id.btn_save lands in slot 16, which the constructor
    // casts to AppCompatButton for btnSave.
    sViewsWithIds.put(R.id.rl_detail, 2);
    sViewsWithIds.put(R.id.rl_content, 3);
    sViewsWithIds.put(R.id.img_to_filter, 4);
    sViewsWithIds.put(R.id.img_to_draw, 5);
    sViewsWithIds.put(R.id.img_edit, 6);
    sViewsWithIds.put(R.id.fragment_edit_container, 7);
    sViewsWithIds.put(R.id.widget_wrapper, 8);
    sViewsWithIds.put(R.id.btn_crop, 9);
    sViewsWithIds.put(R.id.img_crop, 10);
    sViewsWithIds.put(R.id.tv_crop, 11);
    sViewsWithIds.put(R.id.btn_filter, 12);
    sViewsWithIds.put(R.id.btn_draw, 13);
    sViewsWithIds.put(R.id.btn_text, 14);
    sViewsWithIds.put(R.id.btn_sticker, 15);
    sViewsWithIds.put(R.id.btn_save, 16);
  }

  public EditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings scans root once, so every view is located here up front rather than by later
    // lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private EditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count; the toolbar binding is observed as local field 0, which
    // matches onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (com.xiaopo.flying.sticker.StickerView) bindings[6]
        , (com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.feature.drawable.DrawingView) bindings[5]
        , (com.filter.base.GPUImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Clears the tag the inflated root carried for layout matching; setRootTag then stores this
    // binding on the root so it can be found from the view.
    this.containerEdit.setTag(null);
    setContainedBinding(this.toolbarEdit);
    setRootTag(root);
    // Schedules the first bind so the toolbar is bound before it is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; 0x4 is nonzero, so hasPendingBindings
        // reports true until executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the contained binding too means the toolbar is rebound on the same pass.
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
    // Pending work in the toolbar counts as pending here even when this binding's own flags are
    // zero.
    if (toolbarEdit.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the generated id of the mainViewModel variable
    if (14 == variableId) {
      // Accepts null or a MainViewModel; any other type throws ClassCastException here.
      setMainViewModel((com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel MainViewModel) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mMainViewModel = MainViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the toolbar binding follows the same lifecycle as this one.
    toolbarEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar; any other id returns false, so the base schedules no
        // rebind.
        return onChangeToolbarEdit((com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarEdit(ToolbarBinding ToolbarEdit, int fieldId) {
    // Field id 0 is the all-properties-changed notification; a change to one specific property of
    // the toolbar is ignored here.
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
      // Cleared before the toolbar binds, so a change that arrives meanwhile sets a fresh flag
      // instead of being wiped out.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarEdit);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll resets it to 0x4 after field
   * initializers have run.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
