/*
 * Declares typed fields for activity_main_scanner and static factories that inflate or bind that
 * layout. Six of the seven fields are typed as plain View, so callers get no widget-specific
 * methods on them without a cast. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Each one ends in inflateInternal or the base bind with
 * R.layout.activity_main_scanner.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Holds the views of R.layout.activity_main_scanner as public fields.
 */
public abstract class ActivityMainScannerBinding extends ViewDataBinding {
  /**
   * The only field with a concrete widget type; the others need a cast for widget-specific calls.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final View btnGrant;

  @NonNull
  public final View cvScan;

  @NonNull
  public final View imgClose;

  @NonNull
  public final View imgImage;

  @NonNull
  public final View imgScan;

  @NonNull
  public final View lnlPermission;

  protected ActivityMainScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, View btnGrant, View cvScan, View imgClose,
      View imgImage, View imgScan, View lnlPermission) {
    // The view fields are assigned only after super returns, so the base constructor cannot read
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.btnGrant = btnGrant;
    this.cvScan = cvScan;
    this.imgClose = imgClose;
    this.imgImage = imgImage;
    this.imgScan = imgScan;
    this.lnlPermission = lnlPermission;
  }

  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_scanner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main_scanner under root and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityMainScannerBinding>inflateInternal(inflater, R.layout.activity_main_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_scanner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityMainScannerBinding>inflateInternal(inflater, R.layout.activity_main_scanner, null, false, component);
  }

  public static ActivityMainScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and binds the existing view tree; the result is cast
    // to this type.
    return (ActivityMainScannerBinding)bind(component, view, R.layout.activity_main_scanner);
  }
}
