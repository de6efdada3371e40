/*
 * Holds the views of the activity_consider layout, namely the premium card, back image, yearly
 * option and the trial and price text, for a screen to use directly. inflate turns the layout into
 * views, and bind finds each required child by id, stopping at the first one that is missing. The
 * root LinearLayout also serves as rllRoot. It keeps no dirty state and does no rebinding.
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

public final class ActivityConsiderBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGoPremium;

  @NonNull
  public final ImageView imgBack;

  /**
   * The same object as rootView, cast in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout rllRoot;

  @NonNull
  public final RelativeLayout rllYearly;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPrice;

  private ActivityConsiderBinding(@NonNull LinearLayout rootView, @NonNull CardView cvGoPremium,
      @NonNull ImageView imgBack, @NonNull LinearLayout rllRoot, @NonNull RelativeLayout rllYearly,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvPrice) {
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
    return rootView;
  }

  @NonNull
  public static ActivityConsiderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterward, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_consider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsiderBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the id that failed; for example, if
    // tv_free_trial is absent, id is R.id.tv_free_trial and the error names it.
    missingId: {
      id = R.id.cv_go_premium;
      CardView cvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvGoPremium == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with a different root type fails here
      // with a ClassCastException.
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

      return new ActivityConsiderBinding((LinearLayout) rootView, cvGoPremium, imgBack, rllRoot,
          rllYearly, tvFreeTrial, tvPrice);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
