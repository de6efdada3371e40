/*
 * Gives typed, final access to the views of the edit_single_fragment layout: a pager with back and
 * next images and a page counter, a filter image view, a filter button, and a nested binding for
 * the included toolbar. The static inflate and bind overloads inflate
 * R.layout.edit_single_fragment or wrap an existing view through the base ViewDataBinding, which
 * creates the concrete subclass and fills the protected constructor. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The MainViewModel slot is written through
 * the subclass setter and read with getMainViewModel.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.filter.base.GPUImageView;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel;
import com.elnoro.imagetopdf.pdfmaker.scanner.components.LockableViewPager;

/**
 * Abstract because a subclass must implement setMainViewModel; callers receive that subclass typed
 * as this class.
 */
public abstract class EditSingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final LockableViewPager capturedImagesViewPager;

  @NonNull
  public final ConstraintLayout containerEdit;

  @NonNull
  public final FrameLayout fragmentEditContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final GPUImageView imgToFilter;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDetail;

  @NonNull
  public final RelativeLayout rllPager;

  /**
   * Holds whatever was last passed to the subclass setter, and stays null until a setter call
   * stores a value.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * A binding of the included toolbar layout, so its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbarEdit;

  @NonNull
  public final TextView tvCountPage;

  @NonNull
  public final RelativeLayout widgetWrapper;

  protected EditSingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFilter, LockableViewPager capturedImagesViewPager,
      ConstraintLayout containerEdit, FrameLayout fragmentEditContainer, ImageView imgBack,
      ImageView imgNext, GPUImageView imgToFilter, RelativeLayout rlContent,
      RelativeLayout rlDetail, RelativeLayout rllPager, ToolbarBinding toolbarEdit,
      TextView tvCountPage, RelativeLayout widgetWrapper) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.capturedImagesViewPager = capturedImagesViewPager;
    this.containerEdit = containerEdit;
    this.fragmentEditContainer = fragmentEditContainer;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgToFilter = imgToFilter;
    this.rlContent = rlContent;
    this.rlDetail = rlDetail;
    this.rllPager = rllPager;
    this.toolbarEdit = toolbarEdit;
    this.tvCountPage = tvCountPage;
    this.widgetWrapper = widgetWrapper;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static EditSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<EditSingleFragmentBinding>inflateInternal(inflater, R.layout.edit_single_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditSingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<EditSingleFragmentBinding>inflateInternal(inflater, R.layout.edit_single_fragment, null, false, component);
  }

  public static EditSingleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSingleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated edit_single_fragment layout, or the cast to this
    // type fails.
    return (EditSingleFragmentBinding)bind(component, view, R.layout.edit_single_fragment);
  }
}
