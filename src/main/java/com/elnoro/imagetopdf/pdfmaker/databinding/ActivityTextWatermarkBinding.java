/*
 * Exposes the views of activity_text_watermark as final public fields that a concrete subclass
 * fills once through the protected constructor. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter forms first supply DataBindingUtil's default component.
 * Callers then read the fields directly instead of looking views up by id.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Binding for R.layout.activity_text_watermark, with the views its screen uses.
 */
public abstract class ActivityTextWatermarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddWatermark;

  /**
   * The seven LinearLayout fields ending in Btn share name stems with the seven TextView fields
   * named textWatermarkTxt..., though nothing here links them.
   */
  @NonNull
  public final android.widget.LinearLayout textWatermarkAlignmentBtn;

  @NonNull
  public final android.widget.EditText textWatermarkEditText;

  @NonNull
  public final android.widget.LinearLayout textWatermarkFontBtn;

  @NonNull
  public final android.widget.LinearLayout textWatermarkFontColorBtn;

  @NonNull
  public final android.widget.LinearLayout textWatermarkFontSizeBtn;

  @NonNull
  public final android.widget.LinearLayout textWatermarkMarginBtn;

  @NonNull
  public final android.widget.LinearLayout textWatermarkOpacityBtn;

  @NonNull
  public final android.widget.TextView textWatermarkPdfNameTxt;

  @NonNull
  public final android.widget.LinearLayout textWatermarkRotationBtn;

  @NonNull
  public final android.widget.TextView textWatermarkTxtAlignment;

  @NonNull
  public final android.widget.TextView textWatermarkTxtFont;

  @NonNull
  public final android.widget.TextView textWatermarkTxtFontSize;

  @NonNull
  public final android.widget.TextView textWatermarkTxtFontcolor;

  @NonNull
  public final android.widget.TextView textWatermarkTxtMargin;

  @NonNull
  public final android.widget.TextView textWatermarkTxtOpacity;

  @NonNull
  public final android.widget.TextView textWatermarkTxtRotation;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Views arrive in the same order as the fields, so a subclass must pass them in exactly this
   * order. Several neighbouring parameters share a type, such as LinearLayout or TextView, so a
   * swap would still compile but wire the wrong view.
   */
  protected ActivityTextWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddWatermark, android.widget.LinearLayout textWatermarkAlignmentBtn, android.widget.EditText textWatermarkEditText, android.widget.LinearLayout textWatermarkFontBtn, android.widget.LinearLayout textWatermarkFontColorBtn, android.widget.LinearLayout textWatermarkFontSizeBtn, android.widget.LinearLayout textWatermarkMarginBtn, android.widget.LinearLayout textWatermarkOpacityBtn, android.widget.TextView textWatermarkPdfNameTxt, android.widget.LinearLayout textWatermarkRotationBtn, android.widget.TextView textWatermarkTxtAlignment, android.widget.TextView textWatermarkTxtFont, android.widget.TextView textWatermarkTxtFontSize, android.widget.TextView textWatermarkTxtFontcolor, android.widget.TextView textWatermarkTxtMargin, android.widget.TextView textWatermarkTxtOpacity, android.widget.TextView textWatermarkTxtRotation, androidx.appcompat.widget.Toolbar toolbar) {
    // _localFieldCount tells the parent how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWatermark = btnAddWatermark;
    this.textWatermarkAlignmentBtn = textWatermarkAlignmentBtn;
    this.textWatermarkEditText = textWatermarkEditText;
    this.textWatermarkFontBtn = textWatermarkFontBtn;
    this.textWatermarkFontColorBtn = textWatermarkFontColorBtn;
    this.textWatermarkFontSizeBtn = textWatermarkFontSizeBtn;
    this.textWatermarkMarginBtn = textWatermarkMarginBtn;
    this.textWatermarkOpacityBtn = textWatermarkOpacityBtn;
    this.textWatermarkPdfNameTxt = textWatermarkPdfNameTxt;
    this.textWatermarkRotationBtn = textWatermarkRotationBtn;
    this.textWatermarkTxtAlignment = textWatermarkTxtAlignment;
    this.textWatermarkTxtFont = textWatermarkTxtFont;
    this.textWatermarkTxtFontSize = textWatermarkTxtFontSize;
    this.textWatermarkTxtFontcolor = textWatermarkTxtFontcolor;
    this.textWatermarkTxtMargin = textWatermarkTxtMargin;
    this.textWatermarkTxtOpacity = textWatermarkTxtOpacity;
    this.textWatermarkTxtRotation = textWatermarkTxtRotation;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTextWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_watermark, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTextWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityTextWatermarkBinding>inflateInternal(inflater, R.layout.activity_text_watermark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_watermark, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTextWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout params.
    // The caller must add it, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityTextWatermarkBinding>inflateInternal(inflater, R.layout.activity_text_watermark, null, false, component);
  }

  public static ActivityTextWatermarkBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTextWatermarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds. The cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityTextWatermarkBinding)bind(component, view, R.layout.activity_text_watermark);
  }
}
