/*
 * Gives typed access to the views of the activity_premium_watermark layout, whose root is a
 * LinearLayout. inflate builds the hierarchy and passes its root to bind. bind looks up each
 * required child by id and builds the binding only when all of them are found; otherwise it throws
 * a NullPointerException that names the missing resource. The root doubles as rllRoot, so rootView
 * and rllRoot are the same LinearLayout.
 */
package com.elnoro.imagetopdf.pdfmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Only bind calls the private constructor, and bind returns only after every lookup succeeds, so a
 * built instance holds no null view field.
 */
public final class ActivityPremiumWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGoPremium;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout rllRoot;

  @NonNull
  public final RelativeLayout rllYearly;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPrice;

  private ActivityPremiumWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvGoPremium, @NonNull ImageView imgBack, @NonNull LinearLayout rllRoot,
      @NonNull RelativeLayout rllYearly, @NonNull TextView tvFreeTrial, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cvGoPremium = cvGoPremium;
    this.imgBack = imgBack;
    this.rllRoot = rllRoot;
    this.rllYearly = rllYearly;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object as rllRoot.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so that inflate returns the layout's own root
    // rather than the parent. The parent still supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_premium_watermark, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    // Checks the new tree, so a layout that lacks any required id fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumWatermarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one checked
    // is reported.
    missingId: {
      id = R.id.cv_go_premium;
      // Searches the descendants of rootView and returns null when no descendant has the id.
      CardView cvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvGoPremium == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rllRoot = (LinearLayout) rootView;

      id = R.id.rll_yearly;
      RelativeLayout rllYearly = ViewBindings.findChildViewById(rootView, id);
      if (rllYearly == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityPremiumWatermarkBinding((LinearLayout) rootView, cvGoPremium, imgBack,
          rllRoot, rllYearly, tvFreeTrial, tvPrice);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
