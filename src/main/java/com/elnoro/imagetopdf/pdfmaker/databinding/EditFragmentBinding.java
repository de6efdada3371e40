/*
 * Gives typed, final access to the views of the edit_fragment layout, including a nested binding
 * for its included toolbar, and holds a slot for a MainViewModel. The static inflate and bind
 * overloads either inflate R.layout.edit_fragment or wrap an existing view through the base
 * ViewDataBinding, which builds the concrete subclass and passes the views it found into the
 * protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view model is written only through the abstract
 * setter a subclass implements, and read back with getMainViewModel.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.filter.base.GPUImageView;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.feature.drawable.DrawingView;
import com.elnoro.imagetopdf.pdfmaker.editImage.vn.tapbi.photoeditor.ui.main.MainViewModel;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Abstract because a subclass must implement setMainViewModel; every inflate and bind method
 * returns that subclass typed as this class.
 */
public abstract class EditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnCrop;

  @NonNull
  public final LinearLayout btnDraw;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout btnSticker;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final ConstraintLayout containerEdit;

  @NonNull
  public final FrameLayout fragmentEditContainer;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final StickerView imgEdit;

  @NonNull
  public final DrawingView imgToDraw;

  @NonNull
  public final GPUImageView imgToFilter;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDetail;

  /**
   * Holds whatever was last passed to the subclass setter, and stays null until a setter call
   * stores a value.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * A binding of the included toolbar layout rather than a plain view, so the toolbar's views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbarEdit;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final LinearLayout widgetWrapper;

  protected EditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnCrop, LinearLayout btnDraw, LinearLayout btnFilter, AppCompatButton btnSave,
      LinearLayout btnSticker, LinearLayout btnText, ConstraintLayout containerEdit,
      FrameLayout fragmentEditContainer, ImageView imgCrop, StickerView imgEdit,
      DrawingView imgToDraw, GPUImageView imgToFilter, RelativeLayout rlContent,
      RelativeLayout rlDetail, ToolbarBinding toolbarEdit, TextView tvCrop,
      LinearLayout widgetWrapper) {
    // _localFieldCount tells the base class how many observable fields this binding tracks, and
    // the subclass passes 1 for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCrop = btnCrop;
    this.btnDraw = btnDraw;
    this.btnFilter = btnFilter;
    this.btnSave = btnSave;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.containerEdit = containerEdit;
    this.fragmentEditContainer = fragmentEditContainer;
    this.imgCrop = imgCrop;
    this.imgEdit = imgEdit;
    this.imgToDraw = imgToDraw;
    this.imgToFilter = imgToFilter;
    this.rlContent = rlContent;
    this.rlDetail = rlDetail;
    this.toolbarEdit = toolbarEdit;
    this.tvCrop = tvCrop;
    this.widgetWrapper = widgetWrapper;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<EditFragmentBinding>inflateInternal(inflater, R.layout.edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached until the caller adds it somewhere.
    return ViewDataBinding.<EditFragmentBinding>inflateInternal(inflater, R.layout.edit_fragment, null, false, component);
  }

  public static EditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated edit_fragment layout; the cast is to this abstract
    // type, while the object built is the concrete subclass.
    return (EditFragmentBinding)bind(component, view, R.layout.edit_fragment);
  }
}
