/*
 * Holds typed references to the views of the activity_premium layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. The inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.activity_premium, and the bind overloads pass
 * the same layout id to the inherited bind, so the data binding runtime picks the concrete
 * subclass that is built. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and each final field is set once by the protected
 * constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Abstract, so instances come only from a subclass; each field's type has to match the view type
 * in the layout, because the subclass casts every mapped view before handing it to the
 * constructor.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout cvMonthly;

  @NonNull
  public final FrameLayout cvYearly;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final LinearLayout lnlMonth;

  @NonNull
  public final LinearLayout lnlUpgrade;

  @NonNull
  public final LinearLayout lnlYear;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final RelativeLayout rllYearly;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvNewPrice2;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. Views are
   * taken by position, so this parameter order has to stay in step with the subclass's super call.
   */
  protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cvMonthly, FrameLayout cvYearly, ImageView imgBack, ImageView imgLabel,
      LinearLayout lnlMonth, LinearLayout lnlUpgrade, LinearLayout lnlYear, ProgressBar progress1,
      ProgressBar progress2, ProgressBar progress3, RadioButton radioMonth, RadioButton radioYear,
      RelativeLayout rllYearly, TextView tvFreeTrial, TextView tvMonthPrice, TextView tvNewPrice2,
      TextView tvYearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMonthly = cvMonthly;
    this.cvYearly = cvYearly;
    this.imgBack = imgBack;
    this.imgLabel = imgLabel;
    this.lnlMonth = lnlMonth;
    this.lnlUpgrade = lnlUpgrade;
    this.lnlYear = lnlYear;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.rllYearly = rllYearly;
    this.tvFreeTrial = tvFreeTrial;
    this.tvMonthPrice = tvMonthPrice;
    this.tvNewPrice2 = tvNewPrice2;
    this.tvYearPrice = tvYearPrice;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means nothing is attached, and the caller has to add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is declared to return ViewDataBinding.
    return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
  }
}
