/*
 * Exposes the views of the activity_ocr layout as typed public fields, and offers static factories
 * that either inflate that layout or attach to an already inflated view. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_ocr, which resolve the concrete
 * subclass for that layout. That subclass passes the found views back through the protected
 * constructor, which stores each one once. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the overloads that take an explicit component.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Being abstract, it cannot be constructed directly; instances come only from inflate or bind, and
 * the final fields keep the same view references for the life of the binding.
 */
public abstract class ActivityOcrBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ScrollView childScroll;

  @NonNull
  public final CardView cvScanning;

  @NonNull
  public final TextView itemPage2ImageIndexTextView;

  @NonNull
  public final ProgressBar itemPage2ImageProgressBar;

  /**
   * PhotoView from the chrisbanes photoview library, an ImageView that supports pinch and
   * double-tap zoom.
   */
  @NonNull
  public final PhotoView itemPage2ImageView;

  @NonNull
  public final LinearLayout lnlCopyAll;

  @NonNull
  public final LinearLayout lnlExport;

  @NonNull
  public final LinearLayout lnlReScan;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton radioBtnImage;

  @NonNull
  public final RadioButton radioBtnText;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Although named like a label, this is an EditText, so its contents can be changed by the user
   * and must be read back through getText.
   */
  @NonNull
  public final EditText tvScanOcr;

  @NonNull
  public final TextView tvToolBar;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The views
   * arrive already resolved and in this exact parameter order, so adding a view means changing
   * this signature and the subclass call together.
   */
  protected ActivityOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatButton btnDone, ScrollView childScroll, CardView cvScanning,
      TextView itemPage2ImageIndexTextView, ProgressBar itemPage2ImageProgressBar,
      PhotoView itemPage2ImageView, LinearLayout lnlCopyAll, LinearLayout lnlExport,
      LinearLayout lnlReScan, ProgressBar progress, RadioButton radioBtnImage,
      RadioButton radioBtnText, RadioGroup toggle, Toolbar toolBar, EditText tvScanOcr,
      TextView tvToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnDone = btnDone;
    this.childScroll = childScroll;
    this.cvScanning = cvScanning;
    this.itemPage2ImageIndexTextView = itemPage2ImageIndexTextView;
    this.itemPage2ImageProgressBar = itemPage2ImageProgressBar;
    this.itemPage2ImageView = itemPage2ImageView;
    this.lnlCopyAll = lnlCopyAll;
    this.lnlExport = lnlExport;
    this.lnlReScan = lnlReScan;
    this.progress = progress;
    this.radioBtnImage = radioBtnImage;
    this.radioBtnText = radioBtnText;
    this.toggle = toggle;
    this.toolBar = toolBar;
    this.tvScanOcr = tvScanOcr;
    this.tvToolBar = tvToolBar;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has installed one with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ocr, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_ocr and returns its binding. When attachToRoot is true the
    // new view tree is added to root; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to the screen, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ocr, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, null, false, component);
  }

  /**
   * Expects the root view of an activity_ocr layout that was inflated earlier, and binds it with
   * the default component.
   */
  public static ActivityOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the activity_ocr subclass; the cast is needed because the base bind
    // returns a plain ViewDataBinding.
    return (ActivityOcrBinding)bind(component, view, R.layout.activity_ocr);
  }
}
