package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Holds the views of R.layout.activity_premiumv3 as public fields.
 */
public abstract class ActivityPremiumv3Binding extends ViewDataBinding {
  @NonNull
  public final View cvBack;

  @NonNull
  public final FrameLayout cvWeekly;

  @NonNull
  public final SwitchButton enableTrial;

  protected ActivityPremiumv3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View cvBack, FrameLayout cvWeekly, SwitchButton enableTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.cvWeekly = cvWeekly;
    this.enableTrial = enableTrial;
  }

  @NonNull
  public static ActivityPremiumv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_premiumv3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumv3Binding>inflateInternal(inflater, R.layout.activity_premiumv3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumv3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_premiumv3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPremiumv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumv3Binding>inflateInternal(inflater, R.layout.activity_premiumv3, null, false, component);
  }

  public static ActivityPremiumv3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPremiumv3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPremiumv3Binding)bind(component, view, R.layout.activity_premiumv3);
  }
}
