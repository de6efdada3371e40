/*
 * Concrete binding for edit_single_fragment. A static table maps view ids to slots in the array
 * that mapBindings fills in a single walk of the hierarchy, and the private constructor casts
 * those slots into the base class fields. The included toolbar, in slot 1, is registered as a
 * contained binding, so invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it. mDirtyFlags, read and written under synchronized(this), is set by
 * invalidateAll, ORed by the toolbar observer, and cleared by executeBindings.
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

public class EditSingleFragmentBindingImpl extends EditSingleFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 slots: slot 0 for the root, slot 1 for the included toolbar, and slots 2 through 12 for
    // the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The root in slot 0 includes R.layout.toolbar under the name toolbar, with its binding stored
    // in slot 1.
    sIncludes.setIncludes(0, 
        new String[]{"toolbar"},
        new int[]{1},
        new int[]{R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.captured_images_view_pager lands in slot 6, which the constructor casts to
    // LockableViewPager for capturedImagesViewPager.
    sViewsWithIds.put(R.id.rl_detail, 2);
    sViewsWithIds.put(R.id.rl_content, 3);
    sViewsWithIds.put(R.id.img_to_filter, 4);
    sViewsWithIds.put(R.id.rll_pager, 5);
    sViewsWithIds.put(R.id.captured_images_view_pager, 6);
    sViewsWithIds.put(R.id.fragment_edit_container, 7);
    sViewsWithIds.put(R.id.widget_wrapper, 8);
    sViewsWithIds.put(R.id.btn_filter, 9);
    sViewsWithIds.put(R.id.img_back, 10);
    sViewsWithIds.put(R.id.tv_count_page, 11);
    sViewsWithIds.put(R.id.img_next, 12);
  }

  public EditSingleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings locates every listed view once, here, for the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private EditSingleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the toolbar is observed as local field 0, as onFieldChange expects.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (com.elnoro.imagetopdf.pdfmaker.scanner.components.LockableViewPager) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (com.filter.base.GPUImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        );
    // Removes the tag the inflated root carried, and setRootTag then puts this binding on the root
    // in its place.
    this.containerEdit.setTag(null);
    setContainedBinding(this.toolbarEdit);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with a nonzero value, so hasPendingBindings is true until
        // executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated too, so it rebinds on the same pass.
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
    // Pending toolbar work makes this binding report pending even when its own flags are zero.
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
      // A non-MainViewModel argument throws ClassCastException here.
      setMainViewModel((com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainViewModel(@Nullable com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel MainViewModel) {
    // Only stores the reference, with no dirty flag set and no rebind scheduled.
    this.mMainViewModel = MainViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the toolbar binding on the same lifecycle as this binding.
    toolbarEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the toolbar, is handled; any other id returns false and schedules
        // nothing.
        return onChangeToolbarEdit((com.elnoro.imagetopdf.pdfmaker.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarEdit(ToolbarBinding ToolbarEdit, int fieldId) {
    // Field id 0 means all properties changed; notifications for single properties are ignored.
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
      // Cleared before the toolbar executes, so a change raised during that call is kept for the
      // next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarEdit);
  }
  /**
   * Begins with every bit set, and is overwritten with 0x4 by the constructor's invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
