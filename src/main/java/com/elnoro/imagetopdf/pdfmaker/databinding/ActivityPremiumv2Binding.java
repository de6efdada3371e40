/*
 * Holds typed references to the views of the activity_premiumv2 layout, three of which are
 * themselves bindings, and offers static factories that inflate that layout or wrap an existing
 * view. The inflate overloads pass R.layout.activity_premiumv2 to ViewDataBinding.inflateInternal,
 * and the bind overloads pass the same id to the inherited bind, so the data binding runtime picks
 * the concrete subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and each final field is set once by the protected
 * constructor.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Abstract, so instances come only from a subclass that casts each view to the declared field
 * type.
 */
public abstract class ActivityPremiumv2Binding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView btnSettings;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  /**
   * layoutPricing1 and layoutPricing2 share one binding type, so the views inside each are reached
   * through that binding's own fields rather than through this class.
   */
  @NonNull
  public final ItemPricingTableBinding layoutPricing1;

  @NonNull
  public final ItemPricingTableBinding layoutPricing2;

  @NonNull
  public final ItemReviewBinding layoutReview;

  @NonNull
  public final LinearLayout lnlUpgrade;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final RelativeLayout rllYearly;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvNewPrice2;

  /**
   * Arguments are taken by position, so this order has to stay in step with the subclass's super
   * call.
   */
  protected ActivityPremiumv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnSettings, ImageView imgBack, ImageView imgBanner,
      ItemPricingTableBinding layoutPricing1, ItemPricingTableBinding layoutPricing2,
      ItemReviewBinding layoutReview, LinearLayout lnlUpgrade, ProgressBar progress3,
      RelativeLayout rllYearly, TextView tvFreeTrial, TextView tvNewPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.layoutPricing1 = layoutPricing1;
    this.layoutPricing2 = layoutPricing2;
    this.layoutReview = layoutReview;
    this.lnlUpgrade = lnlUpgrade;
    this.progress3 = progress3;
    this.rllYearly = rllYearly;
    this.tvFreeTrial = tvFreeTrial;
    this.tvNewPrice2 = tvNewPrice2;
  }

  @NonNull
  public static ActivityPremiumv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The type argument fixes the
    // return type, so no cast is needed.
    return ViewDataBinding.<ActivityPremiumv2Binding>inflateInternal(inflater, R.layout.activity_premiumv2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means nothing is attached, and the caller has to add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPremiumv2Binding>inflateInternal(inflater, R.layout.activity_premiumv2, null, false, component);
  }

  public static ActivityPremiumv2Binding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumv2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind is declared to return ViewDataBinding.
    return (ActivityPremiumv2Binding)bind(component, view, R.layout.activity_premiumv2);
  }
}
