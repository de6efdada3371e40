/*
 * Exposes the views of the activity_convert_file layout: the file box and its icon, title and
 * description text, a choose-file button, a loading convert button, a converting panel with
 * progress bar and status text, a premium card and a banner area. Screens obtain it only through
 * the static inflate and bind methods. These methods hand R.layout.activity_convert_file to the
 * ViewDataBinding helpers, and a subclass constructor fills the fields. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take one.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.myloadingbutton.MyLoadingButton;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Abstract because the concrete views are supplied by a subclass through the protected
 * constructor.
 */
public abstract class ActivityConvertFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final AppCompatButton btnChooseFile;

  /**
   * A MyLoadingButton rather than a plain button, so callers get that type directly.
   */
  @NonNull
  public final MyLoadingButton btnConvert;

  @NonNull
  public final AppCompatButton btnGetPremium;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPremium;

  /**
   * Belongs with rllConverting and tvStatus, which together make up the converting state of the
   * screen.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rllBanner;

  @NonNull
  public final RelativeLayout rllBoxFile;

  @NonNull
  public final RelativeLayout rllBoxFileInside;

  @NonNull
  public final RelativeLayout rllConverting;

  /**
   * Typed as a CardView despite its rll prefix; code should treat it as a CardView.
   */
  @NonNull
  public final CardView rllPremium;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Takes the views in a fixed order that the subclass must match; every field is final and is set
   * only here.
   */
  protected ActivityConvertFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, AppCompatButton btnChooseFile, MyLoadingButton btnConvert,
      AppCompatButton btnGetPremium, ImageView imgClose, ImageView imgFile, ImageView imgIcon,
      ImageView imgPremium, ProgressBar progressbar, RelativeLayout rllBanner,
      RelativeLayout rllBoxFile, RelativeLayout rllBoxFileInside, RelativeLayout rllConverting,
      CardView rllPremium, TextView tvDesc, TextView tvStatus, TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnChooseFile = btnChooseFile;
    this.btnConvert = btnConvert;
    this.btnGetPremium = btnGetPremium;
    this.imgClose = imgClose;
    this.imgFile = imgFile;
    this.imgIcon = imgIcon;
    this.imgPremium = imgPremium;
    this.progressbar = progressbar;
    this.rllBanner = rllBanner;
    this.rllBoxFile = rllBoxFile;
    this.rllBoxFileInside = rllBoxFileInside;
    this.rllConverting = rllConverting;
    this.rllPremium = rllPremium;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * parent may be null; attachToParent decides whether the inflated root joins it.
   */
  @NonNull
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_convert_file and returns the binding built for that layout
    // id.
    return ViewDataBinding.<ActivityConvertFileBinding>inflateInternal(inflater, R.layout.activity_convert_file, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConvertFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConvertFileBinding>inflateInternal(inflater, R.layout.activity_convert_file, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityConvertFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConvertFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding looked up by layout id, so it is cast to this type.
    return (ActivityConvertFileBinding)bind(component, view, R.layout.activity_convert_file);
  }
}
