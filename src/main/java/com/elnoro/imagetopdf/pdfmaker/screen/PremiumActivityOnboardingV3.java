/*
 * Shows a subscription paywall that loads three Play products and starts a purchase for the plan
 * the user picks. setUpData wires the views and click handlers first. It then builds and connects
 * a BillingClient; once connected, a product query fills productDetailsList and updates the price
 * labels on the UI thread. Each click handler records the chosen plan in isYear before launching
 * the billing flow. The purchase listener and onResume both pass completed purchases to
 * verifySubPurchase, which acknowledges them, logs events by isYear, marks premium in Prefs, and
 * then restarts at the splash screen or simply finishes, depending on from_intro.
 */
package com.elnoro.imagetopdf.pdfmaker.screen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.Base.BaseBindingActivity;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.Constants;
import com.elnoro.imagetopdf.pdfmaker.Utility.CurrencyUtil;
import com.elnoro.imagetopdf.pdfmaker.Utility.Prefs;
import com.elnoro.imagetopdf.pdfmaker.adapters.ReviewAdapter;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPremiumv3Binding;
import com.elnoro.imagetopdf.pdfmaker.screen.home.ConsiderActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.home.SplashScreen;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout and view-model types reach BaseBindingActivity through getLayoutId and getViewModel;
 * views are reached both through binding and through the findViewById fields set in initView.
 */
public class PremiumActivityOnboardingV3 extends BaseBindingActivity<ActivityPremiumv3Binding, HomeViewModel> {

    /**
     * Each setSystemUiVisibility call replaces the whole flag value on the same decor view, so
     * only the last value stays in effect. The window flags then request fullscreen, and on
     * Android P and later they let the layout extend into display cutouts on the short edges.
     */
    public void FullScreencall() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(3846);
        getWindow().getDecorView().setSystemUiVisibility(3590);
        decorView.setSystemUiVisibility(4102);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
    /**
     * These strings are the Play product IDs queried in showProducts. showProducts compares them
     * ignoring case, while the click handlers match them with exact equals.
     */
    public static String WEEKLY_TRIAL = "sub_week_trial";
    public static String YEARLY = "sub_yearly_no_trial";
    public static String YEARLY_TRIAL = "sub_yearly";

    private FrameLayout cvMonthly;
    private TextView tvMonthPrice;
    private FrameLayout cvYearly;
    private LinearLayout lnlYear;
    private TextView tvYearPrice;
    private ProgressBar progress1;
    private ProgressBar progress2;
    private ProgressBar progress3;
    private ReviewAdapter reviewAdapter;
    private BillingClient billingClient;
    private LinearLayout lnlMonth;
    /**
     * Set by the two plan cards and read by the rllYearly button to choose between the weekly
     * product and a yearly one.
     */
    private boolean isWeekly = false;

    private RadioButton radioMonth;
    private RadioButton radioYear;
    private ImageView imgBack;
    private Prefs prefs;
    /**
     * Becomes true when the launching intent has a from_intro extra, whatever its value. It
     * decides where back navigation and a successful purchase lead.
     */
    private boolean from_intro = false;
    /**
     * Created empty in initIAP and filled only after a successful product query. Until then, every
     * purchase loop finds no match, so taps launch nothing.
     */
    List<ProductDetails> productDetailsList;
    private RelativeLayout rllLable, rllYearly;
    private ImageView img_label;
    private LinearLayout lnlUpgrade;
    private TextView tvFreeTrial;
    private TextView tvNewPrice2;
    /**
     * Holds the plan most recently chosen before a billing flow. It is read only when an
     * acknowledgement succeeds, to pick analytics event names, so it reflects the last tap rather
     * than the purchased product.
     */
    private int isYear = 2; // 0: week, 1: year_trial, 2: year_no_trial

    @Override
    public int getLayoutId() {
        return R.layout.activity_premiumv3;
    }

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        FullScreencall();

    }

    @Override
    public void setUpData() {
        // Prefs is needed before any purchase can complete, because verifySubPurchase writes the
        // premium flag through it.
        prefs = new Prefs(this);
        App.trackingEvent("SHOW_PREMIUM");
        // Views and listeners must exist before initIAP, since product results write into
        // tvMonthPrice, tvYearPrice and the progress views.
        initView();
        Log.e("xxx2", "onCreate: ");
        initIAP();
        if (getIntent().hasExtra("from_intro")) {
            from_intro = true;
        }
        // Turning the switch on immediately launches the yearly trial purchase if that product has
        // loaded. Turning it off does nothing here, because the yearly handlers read isChecked at
        // click time instead.
        binding.enableTrial.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    isYear = 1;
                    App.trackingEvent(Constants.enable_trial);
                    try {
                        for (ProductDetails prd : productDetailsList) {
                            if (prd.getProductId().equals(PremiumActivityOnboardingV3.YEARLY_TRIAL)) {
                                launchPurchaseFlow(prd);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void initIAP() {
        try {
            productDetailsList = new ArrayList<>();
            // With pending purchases enabled, a purchase may arrive in a pending state;
            // verifySubPurchase returns early for anything not yet PURCHASED.
            billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases()
                    .setListener((billingResult, purchases) -> {
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.OK
                                && purchases != null) {
                            for (Purchase purchase : purchases) {
                                verifySubPurchase(purchase);
                            }
                        }
                    })
                    .build();
            establishConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Connects the client; on a successful setup it queries products, and on a disconnect it
     * starts connecting again.
     */
    void establishConnection() {
        try {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        showProducts();
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Retries right away by calling itself, with no delay or attempt limit.
                    establishConnection();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Play for the details of all three subscription IDs in one request. Products Play does
     * not return are simply missing from the list, and their labels keep their layout defaults.
     */
    void showProducts() {
        try {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(YEARLY_TRIAL)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(YEARLY)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(WEEKLY_TRIAL)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();
            billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    (billingResult, prodDetailsList) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            try {
                                // The results are stored so the click handlers can find products
                                // by ID. The view updates below are posted with runOnUiThread so
                                // views are only touched on the main thread.
                                productDetailsList.addAll(prodDetailsList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (ProductDetails prodDetails : prodDetailsList) {
                                        Log.e("xxx", "onPricesUpdated: " + prodDetails);
                                        String productId = prodDetails.getProductId();
                                        try {
                                            // The same visibility changes repeat for each product,
                                            // so the containers appear and the spinners hide once
                                            // any product comes back.
                                            lnlMonth.setVisibility(View.VISIBLE);
                                            progress1.setVisibility(View.GONE);
                                            progress2.setVisibility(View.GONE);
                                            progress3.setVisibility(View.GONE);
                                            rllYearly.setVisibility(View.VISIBLE);
                                            lnlUpgrade.setVisibility(View.VISIBLE);
                                            lnlYear.setVisibility(View.VISIBLE);
                                            if (productId.equalsIgnoreCase(WEEKLY_TRIAL)) {
                                                // Takes the first pricing phase of the second offer.
                                                // If the product has fewer than two offers, the
                                                // exception is caught below and that label keeps its
                                                // previous text.
                                                String formattedPrice = prodDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                                tvMonthPrice.setText(String.format(" 3-Day Free Trial, then %s / week,", formattedPrice));
                                            } else if (productId.equalsIgnoreCase(YEARLY)) {
                                                String formattedPrice = prodDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                                try {
                                                    // Converts the yearly price from micros to a weekly
                                                    // figure. For example, 29,990,000 micros / 365 × 7 /
                                                    // 1,000,000 ≈ 0.575, which is then formatted with
                                                    // the product's currency code. The float division
                                                    // keeps the fraction.
                                                    String price = CurrencyUtil.formatMoney(((prodDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros() / 365f) * 7) / 1000000, prodDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());
                                                    tvYearPrice.setText(String.format("%s / Year, (only %s per week)", formattedPrice, price));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.e("xxx", "showProducts: " + e.getMessage());
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a single-product flow using the first offer's token and opens the Play purchase
     * sheet. Its outcome arrives later in the listener set in initIAP, not here.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        try {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                            .setProductDetails(productDetails)
                            // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                            // for a list of offers that are available to the user
                            .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                            .build()
            );
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acknowledges a purchased subscription, and on success unlocks premium and leaves the screen.
     */
    void verifySubPurchase(Purchase purchases) {
        try {
            // Pending or unspecified purchases stop here and are picked up again by onResume once
            // they become PURCHASED.
            if (purchases.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                return;
            }
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Events are chosen from isYear, the last plan tapped on this screen. A
                    // purchase found by onResume is therefore logged under whatever value isYear
                    // holds at that moment, which is 2 if nothing was tapped.
                    if (isYear == 0) {
                        App.trackingEvent("premium_week_onboard_ok");
                        App.trackingEvent("premium_week_ok");
                    } else if (isYear == 1) {
                        App.trackingEvent("premium_year_trial_ok");
                        App.trackingEvent("premium_year_ok");
                    } else if (isYear == 2) {
                        App.trackingEvent("premium_year_no_trial_ok");
                        App.trackingEvent("premium_year_ok");
                    }
                    // Stores premium as the integer 1 before navigating, so screens opened
                    // afterwards can read the new state.
                    prefs.setPremium(1);
                    // From onboarding, the app restarts at the splash screen so startup runs again
                    // with premium set; otherwise the screen just closes and returns to its
                    // caller.
                    if (from_intro) {
                        App.trackingEvent("premium_year_onboard_ok");
                        restart();
                    } else {
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On every resume, queries owned subscriptions and acknowledges any PURCHASED ones not yet
     * acknowledged. This covers purchases that finished while the screen was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Skips the query if no client exists yet, for example if building it in initIAP
            // failed.
            if (billingClient != null) {
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        (billingResult, list) -> {
                            int responseCode = billingResult.getResponseCode();
                            if (responseCode == BillingClient.BillingResponseCode.OK) {
                                for (Purchase purchase : list) {
                                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        if (!purchase.isAcknowledged()) {
                                            verifySubPurchase(purchase);
                                        }
                                    }
                                }
                            }
                        }
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the splash screen, and finishAffinity closes this activity and those below it in the
     * task, so the user cannot navigate back into onboarding.
     */
    private void restart() {
        Intent intent = new Intent(PremiumActivityOnboardingV3.this, SplashScreen.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Binds the views, marks the yearly plan as selected by default, and installs the card, button
     * and back handlers plus the delayed fade-in of cvBack.
     */
    private void initView() {
        cvYearly = findViewById(R.id.cv_yearly);
        img_label = findViewById(R.id.img_label);
        lnlYear = findViewById(R.id.lnl_year);
        tvYearPrice = findViewById(R.id.tv_year_price);
        progress2 = findViewById(R.id.progress2);
        cvMonthly = findViewById(R.id.cv_weekly);
        lnlMonth = findViewById(R.id.lnl_week);
        tvMonthPrice = findViewById(R.id.tv_month_price);
        progress1 = findViewById(R.id.progress1);
        rllYearly = findViewById(R.id.rll_yearly);
        lnlUpgrade = findViewById(R.id.lnl_upgrade);
        tvFreeTrial = findViewById(R.id.tv_free_trial);
        tvNewPrice2 = findViewById(R.id.tv_new_price2);
        progress3 = findViewById(R.id.progress3);
        imgBack = findViewById(R.id.img_back);
        radioMonth = findViewById(R.id.radio_week);
        radioYear = findViewById(R.id.radio_year);
        // The yearly plan starts selected, matching the default values isWeekly = false and isYear
        // = 2.
        radioMonth.setChecked(false);
        radioYear.setChecked(true);
        img_label.setVisibility(View.VISIBLE);
        // Selects the yearly card and also launches a purchase at once: the trial yearly product
        // if the switch is on, otherwise the non-trial one.
        cvYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    isWeekly = false;
                    cvMonthly.setBackground(getResources().getDrawable(R.drawable.bg_strock_gray2));
                    cvYearly.setBackground(getResources().getDrawable(R.drawable.bg_strock_red));
                    radioMonth.setChecked(false);
                    radioYear.setChecked(true);
                    App.trackingEvent("yearly_click");
                    try {
                        for (ProductDetails prd : productDetailsList) {
                            // isYear is set on every pass, whether or not the product matches, so
                            // it ends as 1 or 2 following the switch even when the wanted product
                            // has not loaded.
                            if (binding.enableTrial.isChecked()) {
                                isYear = 1;
                                if (prd.getProductId().equals(PremiumActivityOnboardingV3.YEARLY_TRIAL)) {
                                    launchPurchaseFlow(prd);
                                    return;
                                }
                            } else {
                                isYear = 2;
                                if (prd.getProductId().equals(PremiumActivityOnboardingV3.YEARLY)) {
                                    launchPurchaseFlow(prd);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Selects the weekly card, sets isYear to 0, and immediately launches the weekly product
        // if it has loaded.
        binding.cvWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    isYear = 0;
                    isWeekly = true;
                    cvMonthly.setBackground(getResources().getDrawable(R.drawable.bg_strock_red));
                    cvYearly.setBackground(getResources().getDrawable(R.drawable.bg_strock_gray2));
                    radioYear.setChecked(false);
                    radioMonth.setChecked(true);
                    App.trackingEvent("monthly_click");
                    for (ProductDetails prd : productDetailsList) {
                        if (prd.getProductId().equals(PremiumActivityOnboardingV3.WEEKLY_TRIAL)) {
                            launchPurchaseFlow(prd);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Acts as the continue button: it buys whichever plan the cards last selected, using the
        // same trial-switch rule as the yearly card when yearly is chosen.
        rllYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (isWeekly) {
                        isYear = 0;
                        App.trackingEvent("weekly_click");
                        for (ProductDetails prd : productDetailsList) {
                            if (prd.getProductId().equals(PremiumActivityOnboardingV3.WEEKLY_TRIAL)) {
                                launchPurchaseFlow(prd);
                                return;
                            }
                        }
                    } else {
                        App.trackingEvent("yearly_click");

                        for (ProductDetails prd : productDetailsList) {
                            if (binding.enableTrial.isChecked()) {
                                isYear = 1;
                                if (prd.getProductId().equals(PremiumActivityOnboardingV3.YEARLY_TRIAL)) {
                                    launchPurchaseFlow(prd);
                                    return;
                                }
                            } else {
                                isYear = 2;
                                if (prd.getProductId().equals(PremiumActivityOnboardingV3.YEARLY)) {
                                    launchPurchaseFlow(prd);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Mirrors onBackPressed: from onboarding it opens ConsiderActivity and closes this screen;
        // otherwise it performs normal back navigation.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from_intro) {
                    startActivity(new Intent(PremiumActivityOnboardingV3.this, ConsiderActivity.class));
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });

        // Keeps the back control invisible at first, then fades it to full opacity over 1000 ms
        // once 3000 ms have passed, so it is fully visible about four seconds after setup.
        binding.cvBack.setAlpha(0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.cvBack.animate().alpha(1).setDuration(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 3000);
    }

    /**
     * Redirects system back from onboarding to ConsiderActivity instead of returning to the
     * previous screen; in every other case default back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if (from_intro) {
            startActivity(new Intent(PremiumActivityOnboardingV3.this, ConsiderActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
