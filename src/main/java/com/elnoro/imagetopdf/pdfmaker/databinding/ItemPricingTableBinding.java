/*
 * Binds the item_pricing_table layout, a ConstraintLayout root with three plan options: month, six
 * months and year. Each option is made of a frame, a linear layout, a radio button and price and
 * price-break texts. The root also holds a discount image, a label image and three progress bars.
 * inflate builds the tree and passes its root to bind, which resolves all twenty children by id in
 * a fixed order. The binding is built only when every lookup succeeds, so all public fields are
 * non-null; otherwise a NullPointerException names the first missing id.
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

public final class ItemPricingTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Frame for the monthly option. The six-month and yearly options each have a matching frame,
   * linear layout, radio button and two texts, named after their period.
   */
  @NonNull
  public final FrameLayout cvMonth;

  @NonNull
  public final FrameLayout cvSixMonth;

  @NonNull
  public final FrameLayout cvYearly;

  @NonNull
  public final ImageView imgDisscount6Month;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final LinearLayout lnlMonth;

  @NonNull
  public final LinearLayout lnlSixMonth;

  @NonNull
  public final LinearLayout lnlYear;

  /**
   * progress1 and progress2 carry numbers rather than periods, so nothing here ties them to an
   * option. Only progressSixMonth names one.
   */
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
   * Takes twenty-one arguments in the same order as the fields, and bind passes them in that
   * order. Adding or removing a view therefore means changing the field, this parameter list, the
   * assignments and bind together.
   */
  private ItemPricingTableBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cvMonth,
      @NonNull FrameLayout cvSixMonth, @NonNull FrameLayout cvYearly,
      @NonNull ImageView imgDisscount6Month, @NonNull ImageView imgLabel,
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
    this.imgDisscount6Month = imgDisscount6Month;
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
    // Returns the same ConstraintLayout that bind received, so any layout params set during
    // inflate apply to it.
    return rootView;
  }

  @NonNull
  public static ItemPricingTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root rather than the parent, which is what bind needs.
    // A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_pricing_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Lookups follow the field order. If several views are absent, the earliest in this sequence
      // is reported; for example, with radio_year and tv_year_price both absent, radio_year is
      // named.
      id = R.id.cv_month;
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

      id = R.id.img_disscount_6_month;
      ImageView imgDisscount6Month = ViewBindings.findChildViewById(rootView, id);
      if (imgDisscount6Month == null) {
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

      // Each radio button is resolved on its own. bind does not look at how they are grouped or
      // which one is checked.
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

      // Each price text and its price-break text are separate views with their own ids, so a
      // layout missing only the break text still fails bind.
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

      // The root cast comes after all twenty lookups, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new ItemPricingTableBinding((ConstraintLayout) rootView, cvMonth, cvSixMonth, cvYearly,
          imgDisscount6Month, imgLabel, lnlMonth, lnlSixMonth, lnlYear, progress1, progress2,
          progressSixMonth, radioMonth, radioSixMonthly, radioYear, tvMonthPrice, tvMonthPriceBreak,
          tvSixMonthPrice, tvSixMonthPriceBreak, tvYearPrice, tvYearPriceBreak);
    }
    // If only tv_year_price_break, the last one checked, is absent, id still holds
    // R.id.tv_year_price_break. The message then names it in package:id/tv_year_price_break form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
