/*
 * Declares the data-binding class for the item_filter layout, with typed view fields plus two
 * bindable variables, a MainViewModel and a MagicFilterType. Every inflate and bind overload goes
 * through the data binding library, which builds the binding for this layout and returns it cast
 * to this type. The two setters are abstract, so the subclass decides how a new value is stored
 * and bound. The getters read the protected fields that the subclass writes.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.filter.helper.MagicFilterType;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterWrapper;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatTextView tvFilterType;

  @NonNull
  public final View viewFilter;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected MagicFilterType mThumbnail;

  /**
   * The subclass passes 0 for _localFieldCount, along with views already found in the inflated
   * tree.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterWrapper, AppCompatImageView imgFilter, AppCompatTextView tvFilterType,
      View viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterWrapper = filterWrapper;
    this.imgFilter = imgFilter;
    this.tvFilterType = tvFilterType;
    this.viewFilter = viewFilter;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public abstract void setThumbnail(MagicFilterType thumbnail);

  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public MagicFilterType getThumbnail() {
    return mThumbnail;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point when no custom
    // component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * You will need to cast DataBindingComponent to the appropriate sub type.
   */
  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_filter and uses that layout id to choose the binding class;
    // the result is cast to this type.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * You will need to cast DataBindingComponent to the appropriate sub type.
   */
  @Deprecated
  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * You will need to cast DataBindingComponent to the appropriate sub type.
   */
  @Deprecated
  @NonNull
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the already inflated view.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
