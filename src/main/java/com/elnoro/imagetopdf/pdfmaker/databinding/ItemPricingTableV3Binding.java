/*
 * Holds typed references to the views of the item_pricing_table_v3 layout: a ConstraintLayout
 * root, three groups named for month, six-month and year (each with a frame, a linear layout, a
 * radio button, and price and price-break text), one image and three progress bars. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the root to bind, or
 * they call bind directly on a view already inflated from this layout. bind resolves all nineteen
 * child views before it constructs anything, so an instance exists only when every one of them was
 * found.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnoro.imagetopdf.pdfmaker.R;

/**
 * Immutable after construction; it holds views only and keeps no state of its own beyond these
 * references.
 */
public final class ItemPricingTableV3Binding implements ViewBinding {
  /**
   * The same object the caller passed to bind, cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from a lookup in bind that was checked for null, so
   * callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout cvMonth;

  @NonNull
  public final FrameLayout cvSixMonth;

  @NonNull
  public final FrameLayout cvYearly;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final LinearLayout lnlMonth;

  @NonNull
  public final LinearLayout lnlSixMonth;

  @NonNull
  public final LinearLayout lnlYear;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progressSixMonth;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioSixMonthly;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvMonthPriceBreak;

  @NonNull
  public final TextView tvSixMonthPrice;

  @NonNull
  public final TextView tvSixMonthPriceBreak;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYearPriceBreak;

  /**
   * Private so that instances come only from bind, which has already verified every argument; the
   * constructor itself only copies references.
   */
  private ItemPricingTableV3Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cvMonth,
      @NonNull FrameLayout cvSixMonth, @NonNull FrameLayout cvYearly, @NonNull ImageView imgLabel,
      @NonNull LinearLayout lnlMonth, @NonNull LinearLayout lnlSixMonth,
      @NonNull LinearLayout lnlYear, @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progressSixMonth, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioSixMonthly, @NonNull RadioButton radioYear,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvMonthPriceBreak,
      @NonNull TextView tvSixMonthPrice, @NonNull TextView tvSixMonthPriceBreak,
      @NonNull TextView tvYearPrice, @NonNull TextView tvYearPriceBreak) {
    this.rootView = rootView;
    this.cvMonth = cvMonth;
    this.cvSixMonth = cvSixMonth;
    this.cvYearly = cvYearly;
    this.imgLabel = imgLabel;
    this.lnlMonth = lnlMonth;
    this.lnlSixMonth = lnlSixMonth;
    this.lnlYear = lnlYear;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progressSixMonth = progressSixMonth;
    this.radioMonth = radioMonth;
    this.radioSixMonthly = radioSixMonthly;
    this.radioYear = radioYear;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthPriceBreak = tvMonthPriceBreak;
    this.tvSixMonthPrice = tvSixMonthPrice;
    this.tvSixMonthPriceBreak = tvSixMonthPriceBreak;
    this.tvYearPrice = tvYearPrice;
    this.tvYearPriceBreak = tvYearPriceBreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout params are not applied, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ItemPricingTableV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingTableV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout params for the root even though attachToRoot
    // is false. Attaching is done separately below because inflate returns the parent when it
    // attaches, and bind must receive the layout root instead.
    View root = inflater.inflate(R.layout.item_pricing_table_v3, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup follows the same pattern: store the id, look it up under the root, and break on
   * null.
   */
  @NonNull
  public static ItemPricingTableV3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The block always ends in a return, so code after it runs only through a break; id then holds
    // the lookup that failed.
    missingId: {
      id = R.id.cv_month;
      // The search covers the views under rootView, not rootView itself.
      FrameLayout cvMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvMonth == null) {
        break missingId;
      }

      id = R.id.cv_six_month;
      FrameLayout cvSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvSixMonth == null) {
        break missingId;
      }

      id = R.id.cv_yearly;
      FrameLayout cvYearly = ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.img_label;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.lnl_month;
      LinearLayout lnlMonth = ViewBindings.findChildViewById(rootView, id);
      if (lnlMonth == null) {
        break missingId;
      }

      id = R.id.lnl_six_month;
      LinearLayout lnlSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (lnlSixMonth == null) {
        break missingId;
      }

      id = R.id.lnl_year;
      LinearLayout lnlYear = ViewBindings.findChildViewById(rootView, id);
      if (lnlYear == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_six_month;
      ProgressBar progressSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (progressSixMonth == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_six_monthly;
      RadioButton radioSixMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioSixMonthly == null) {
        break missingId;
      }

      id = R.id.radio_year;
      RadioButton radioYear = ViewBindings.findChildViewById(rootView, id);
      if (radioYear == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_price_break;
      TextView tvMonthPriceBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPriceBreak == null) {
        break missingId;
      }

      id = R.id.tv_six_month_price;
      TextView tvSixMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_six_month_price_break;
      TextView tvSixMonthPriceBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthPriceBreak == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_price_break;
      TextView tvYearPriceBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPriceBreak == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a view from another layout whose children happen to match.
      return new ItemPricingTableV3Binding((ConstraintLayout) rootView, cvMonth, cvSixMonth,
          cvYearly, imgLabel, lnlMonth, lnlSixMonth, lnlYear, progress1, progress2,
          progressSixMonth, radioMonth, radioSixMonthly, radioYear, tvMonthPrice,
          tvMonthPriceBreak, tvSixMonthPrice, tvSixMonthPriceBreak, tvYearPrice, tvYearPriceBreak);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // price-break text on the yearly row yields a message ending in id/tv_year_price_break.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so callers that want to handle a mismatched layout
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
