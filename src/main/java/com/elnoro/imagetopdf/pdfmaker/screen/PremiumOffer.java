/*
 * Connects a billing client as soon as it is built, then asks the store for the yearly
 * subscription and writes its price into the given TextView. buy starts the purchase flow for the
 * first offer of that product, and the purchase listener acknowledges each purchased item; an
 * acknowledged one is recorded as premium and closes the host activity. The cached ProductDetails
 * links the two steps: buy does nothing until the price query has filled it.
 */
package com.elnoro.imagetopdf.pdfmaker.screen;

import android.app.Activity;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Utility.Prefs;

import java.util.Collections;
import java.util.List;

/**
 * The one plan of the single-offer premium screens: the yearly subscription with its free trial.
 * Its price is shown once the store answers; an acknowledged purchase makes the user premium and
 * closes the screen.
 */
class PremiumOffer {
    /**
     * Product id that is queried as a subscription and bought through the first of its offers.
     */
    private static final String YEARLY_TRIAL = "sub_yearly";

    private final Activity activity;
    private final TextView tvPrice;
    private final BillingClient billingClient;
    /**
     * Null until the price query answers; buy reads it, so it also gates purchases.
     */
    private ProductDetails productDetails;

    PremiumOffer(Activity activity, TextView tvPrice) {
        this.activity = activity;
        this.tvPrice = tvPrice;
        // Pending purchases are enabled, but the listener only acts on purchases already in the
        // PURCHASED state, so pending ones are left alone here.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener((billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                        for (Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                acknowledge(purchase);
                            }
                        }
                    }
                }).build();
        // The price query runs only after a successful setup; if setup fails, the price text stays
        // as laid out and buy never proceeds.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    showPrice();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void showPrice() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(YEARLY_TRIAL)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        // This answer may arrive off the main thread, hence runOnUiThread when writing the price.
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list.isEmpty()) {
                return;
            }
            productDetails = list.get(0);
            // The trial phase comes first; the last phase is the yearly price paid after it.
            List<ProductDetails.PricingPhase> phases = productDetails.getSubscriptionOfferDetails().get(0)
                    .getPricingPhases().getPricingPhaseList();
            // With phases [free trial, yearly price] the last one is taken, shown as "<price> /
            // Year".
            String price = phases.get(phases.size() - 1).getFormattedPrice();
            activity.runOnUiThread(() -> tvPrice.setText(String.format("%s / Year", price)));
        });
    }

    /**
     * Starts the store's purchase flow; does nothing while no price has loaded.
     */
    void buy() {
        if (productDetails == null) {
            return;
        }
        // The offer token of the first offer is used, the same offer whose phases gave the shown
        // price.
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                        .build()))
                .build();
        billingClient.launchBillingFlow(activity, params);
    }

    private void acknowledge(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        // Only a successful acknowledgement logs the event, sets the premium flag to 1 and
        // finishes the activity; otherwise the screen stays open.
        billingClient.acknowledgePurchase(params, result -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                App.trackingEvent("premium_year_ok");
                new Prefs(activity).setPremium(1);
                activity.finish();
            }
        });
    }
}
