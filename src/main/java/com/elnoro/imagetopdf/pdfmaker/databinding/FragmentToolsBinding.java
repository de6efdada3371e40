/*
 * Holds typed references to the views of the fragment_tools layout, so callers reach the tool
 * cards, the back and premium icons, the native container views and the shimmer container without
 * looking them up by id. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_tools. The concrete subclass for that layout
 * supplies the view instances to the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so only the deprecated overloads name the layout id.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Callers hold this type, while the subclass FragmentToolsBindingImpl finds the layout's views and
 * passes them to the constructor below.
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAddWatermark;

  @NonNull
  public final CardView btnDocxToPdf;

  @NonNull
  public final CardView btnEditPdf;

  @NonNull
  public final CardView btnExcelToPdf;

  @NonNull
  public final CardView btnImageToPdf;

  @NonNull
  public final CardView btnLockPdf;

  @NonNull
  public final CardView btnMergePdf;

  @NonNull
  public final CardView btnPdfToImg;

  @NonNull
  public final CardView btnPptToPdf;

  @NonNull
  public final CardView btnPrintPdf;

  @NonNull
  public final CardView btnSignPdf;

  @NonNull
  public final CardView btnSplitPdf;

  @NonNull
  public final CardView btnTextToPdf;

  @NonNull
  public final CardView btnUnlockPdf;

  @NonNull
  public final CardView btnWebToPdf;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final LinearLayout lnlOfficeTool;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Non-null once constructed: the subclass passes the view from binding slot 1, which is the
   * parent of the included shimmer layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Only stores the views it receives, so each argument must already be the view for its field;
   * _localFieldCount goes to ViewDataBinding unchanged, and FragmentToolsBindingImpl passes 0.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnAddWatermark, CardView btnDocxToPdf, CardView btnEditPdf,
      CardView btnExcelToPdf, CardView btnImageToPdf, CardView btnLockPdf, CardView btnMergePdf,
      CardView btnPdfToImg, CardView btnPptToPdf, CardView btnPrintPdf, CardView btnSignPdf,
      CardView btnSplitPdf, CardView btnTextToPdf, CardView btnUnlockPdf, CardView btnWebToPdf,
      CardView cvNative, FrameLayout flNative, ImageView imgBack, ImageView imgPremium,
      LinearLayout lnlOfficeTool, ScrollView scrollView, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddWatermark = btnAddWatermark;
    this.btnDocxToPdf = btnDocxToPdf;
    this.btnEditPdf = btnEditPdf;
    this.btnExcelToPdf = btnExcelToPdf;
    this.btnImageToPdf = btnImageToPdf;
    this.btnLockPdf = btnLockPdf;
    this.btnMergePdf = btnMergePdf;
    this.btnPdfToImg = btnPdfToImg;
    this.btnPptToPdf = btnPptToPdf;
    this.btnPrintPdf = btnPrintPdf;
    this.btnSignPdf = btnSignPdf;
    this.btnSplitPdf = btnSplitPdf;
    this.btnTextToPdf = btnTextToPdf;
    this.btnUnlockPdf = btnUnlockPdf;
    this.btnWebToPdf = btnWebToPdf;
    this.cvNative = cvNative;
    this.flNative = flNative;
    this.imgBack = imgBack;
    this.imgPremium = imgPremium;
    this.lnlOfficeTool = lnlOfficeTool;
    this.scrollView = scrollView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null nothing is attached
   * and no parent layout params are applied.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, through the two-argument overload below.
   */
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_tools tree, because ViewDataBinding.bind
   * chooses the binding by that layout id.
   */
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
