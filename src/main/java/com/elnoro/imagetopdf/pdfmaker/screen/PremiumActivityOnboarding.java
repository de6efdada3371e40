/*
 * Shows a subscription paywall with a yearly and a monthly plan, priced and sold through Google
 * Play Billing, and marks the user premium once a purchase is acknowledged. onCreate goes
 * fullscreen, binds the views with the yearly plan preselected, then builds the BillingClient and
 * connects; after a successful setup, showProducts fetches details for two product ids, caches
 * them in productDetailsList and fills the price labels on the UI thread. Taps on the plan cards
 * or the upgrade row look up the cached details and start the billing flow. Purchases from the
 * client listener or found in onResume go through verifySubPurchase, which acknowledges them,
 * stores the premium flag and then restarts the app or closes the screen, depending on from_intro.
 */
package com.elnoro.imagetopdf.pdfmaker.screen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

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
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.Prefs;
import com.elnoro.imagetopdf.pdfmaker.screen.home.ConsiderActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.SplashScreen;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivityOnboarding extends FragmentActivity {
    private LinearLayout lnlMonth, lnlYear, lnlUpgrade;
    private FrameLayout cvMonthly, cvYearly;
    private RelativeLayout rllLable, rllYearly;
    private TextView tvMonthPrice, tvYearPrice, tvFreeTrial, tvNewPrice2;
    private ProgressBar progress1, progress2, progress3;
    private RadioButton radioMonth, radioYear;
    private ImageView imgBack, img_label;
    private BillingClient billingClient;
    /**
     * Filled only by a successful showProducts query, so until it returns every click handler's
     * lookup loop finds nothing and no billing flow starts.
     */
    List<ProductDetails> productDetailsList;
    /**
     * Play product ids; this class queries and sells only YEARLY_TRIAL and MONTHLY.
     */
    public static String
            MONTHLY = "sub_month_no_trial",
            MONTHLY_TRIAL = "sub_month",

    YEARLY = "sub_yearly_no_trial",
            YEARLY_TRIAL = "sub_yearly",
            WEEKLY = "sub_week_no_trial",
            WEEKLY_NEW = "sub_week_new";
    /**
     * True after the monthly card is tapped and false after the yearly card; it decides which plan
     * the upgrade row buys and which analytics events verifySubPurchase sends.
     */
    private boolean isWeekly = false;
    private Prefs prefs;
    /**
     * Set when the launching intent carries a from_intro extra; it switches back navigation to
     * ConsiderActivity and makes a successful purchase restart the app instead of just finishing.
     */
    private boolean from_intro = false;
    /**
     * Each setSystemUiVisibility call replaces the whole flag set, so the last call here (hide
     * navigation, fullscreen, sticky immersive) is the one that stays in effect.
     */
    public void FullScreencall() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);
        View decorView1 = getWindow().getDecorView();
        int uiOptions1 = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView1.setSystemUiVisibility(uiOptions1);
        View decorView2 = getWindow().getDecorView();
        int uiOptions2 = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView2.setSystemUiVisibility(uiOptions2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Display cutouts exist from API 28, so the short-edges cutout mode is only set there,
        // letting content draw into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreencall();
        // The layout must be set before initView, because initView looks up every view field by
        // id.
        setContentView(R.layout.activity_premium);
        prefs = new Prefs(this);
        App.trackingEvent("SHOW_PREMIUM");
        // View fields are assigned here, before billing is started below, so the price callbacks
        // have views to update.
        initView();
        Log.e("xxx2", "onCreate: ");
        initIAP();
        // Only the presence of the key is checked; its value is ignored.
        if(getIntent().hasExtra("from_intro")){
            from_intro=true;

        }
    }
    private void initIAP(){
        try {
            productDetailsList = new ArrayList<>();
            // Receives results of purchases started by launchPurchaseFlow; only purchased, not yet
            // acknowledged items are acknowledged, so pending or already-handled purchases are
            // skipped.
            billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener((billingResult, list) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                            verifySubPurchase(purchase);
                        }
                    }
                }
            }).build();
            establishConnection();
        }catch (Exception e){e.printStackTrace();}
    }
    void establishConnection(){
        try {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                    // Product details are requested only after a successful setup; on any other
                    // response code no prices load and the progress bars stay visible.
                    if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) showProducts();
                }
                @Override
                public void onBillingServiceDisconnected() {establishConnection();}
            });
        }catch (Exception e){e.printStackTrace();}
    }
    void showProducts(){
        try{
            // Requests exactly two subscription products in one query: the yearly one with a trial
            // and the monthly one without.
            List<QueryProductDetailsParams.Product> productListd = new ArrayList<>();
            productListd.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(YEARLY_TRIAL)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
            productListd.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(MONTHLY)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build());
            QueryProductDetailsParams queryProductDetailsParams =QueryProductDetailsParams.newBuilder().setProductList(productListd).build();
            billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, prodDetailsList) -> {

                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    try {
                        // Appended rather than replaced, so each successful query adds to the list
                        // that the click handlers search.
                        productDetailsList.addAll(prodDetailsList);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // The view changes are posted with runOnUiThread so they run on the main
                    // thread whichever thread delivers the query result.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            for (ProductDetails productDetails : prodDetailsList) {
                                Log.e("xxx", "onPricesUpdated: "+productDetails);
                                String productId = productDetails.getProductId();
                                try {
                                    // Runs for each returned product, which is harmless; if the
                                    // query returns no products the loaders stay up and the plan
                                    // sections stay in their layout state.
                                    lnlMonth.setVisibility(View.VISIBLE);
                                    progress2.setVisibility(View.GONE);
                                    progress3.setVisibility(View.GONE);
                                    progress1.setVisibility(View.GONE);
                                    rllYearly.setVisibility(View.VISIBLE);
                                    lnlUpgrade.setVisibility(View.VISIBLE);
                                    lnlYear.setVisibility(View.VISIBLE);
                                    if (productId.equalsIgnoreCase(MONTHLY)) {
                                        // Uses the first offer's first pricing phase, e.g. a
                                        // formatted price of 4.99 becomes "4.99 / Month".
                                        String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                        tvMonthPrice.setText(String.format("%s / Month", price));
                                    }else if (productId.equalsIgnoreCase(YEARLY_TRIAL)) {
                                        // Reads the second offer (index 1); if the product has
                                        // fewer offers the get throws, the catch below logs it and
                                        // the yearly labels keep their layout text.
                                        String price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                        tvNewPrice2.setText(String.format("%s / Year", price));
                                        // For example a price of 29.99 gives "3 Day Free Trial
                                        // then 29.99 / Year".
                                        tvYearPrice.setText(String.format("3 Day Free Trial then %s / Year", price));
                                    }
                                }catch (Exception e){Log.e("xxx", "showProducts: "+e.getMessage());
                                e.printStackTrace();}
                            }
                        }
                    });

                }
            });
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Always buys the product's first subscription offer; the outcome arrives later in the
     * purchases listener set up in initIAP, not here.
     */
    void launchPurchaseFlow(ProductDetails productDetails){
        try {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()).build());
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            billingClient.launchBillingFlow(this, billingFlowParams);
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Shared by the purchases listener and onResume, so a purchase seen by both may be
     * acknowledged twice; the premium actions run only when the acknowledgement returns OK.
     */
    void verifySubPurchase(Purchase purchases){
        try {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchases.getPurchaseToken())
                    .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){

                    // Event names follow the plan last chosen on this screen, not the product in
                    // the purchase.
                    if (isWeekly){
                        App.trackingEvent("premium_month_onboard");
                        App.trackingEvent("premium_month_ok");
                    }else {
                        App.trackingEvent("premium_year_onboard_ok");
                        App.trackingEvent("premium_year_ok");
                    }
                    // Persists the premium state before leaving the screen, so the next screen or
                    // the restarted app can read it.
                    prefs.setPremium(1);
                    if (from_intro) {
                        restart();
                    } else {
                        finish();
                    }
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // billingClient stays null if building it threw in initIAP, in which case no owned
            // purchases are checked.
            if(billingClient!=null){
                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();

                billingClient.queryPurchasesAsync(
                        queryPurchasesParams,
                        (billingResult, list) -> {
                            if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                                // Catches owned subscriptions that are purchased but not yet
                                // acknowledged, for example when a purchase finished while the
                                // listener could not handle it.
                                for (Purchase purchase : list){
                                    if (purchase.getPurchaseState()==Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()){
                                        verifySubPurchase(purchase);
                                    }
                                }
                            }
                        }
                );
            }
        }catch (Exception e){e.printStackTrace();}

    }
    private void restart() {
        // Starts again from the splash screen and finishAffinity closes every activity of this
        // task, so no pre-purchase screen remains in the back stack.
        Intent intent = new Intent(this, SplashScreen.class);
        startActivity(intent);
        finishAffinity();
    }

    private void initView() {
        cvYearly = findViewById(R.id.cv_yearly);
        img_label = findViewById(R.id.img_label);
        lnlYear = findViewById(R.id.lnl_year);
        tvYearPrice = findViewById(R.id.tv_year_price);
        progress2 = findViewById(R.id.progress2);

        cvMonthly = findViewById(R.id.cv_monthly);
        lnlMonth = findViewById(R.id.lnl_month);
        tvMonthPrice = findViewById(R.id.tv_month_price);
        progress1 = findViewById(R.id.progress1);

        rllYearly = findViewById(R.id.rll_yearly);
        lnlUpgrade = findViewById(R.id.lnl_upgrade);
        tvFreeTrial = findViewById(R.id.tv_free_trial);
        tvNewPrice2 = findViewById(R.id.tv_new_price2);
        progress3 = findViewById(R.id.progress3);

        imgBack = findViewById(R.id.img_back);
        radioMonth = findViewById(R.id.radio_month);
        radioYear = findViewById(R.id.radio_year);
        // Initial state shows the yearly plan as selected, matching isWeekly's default of false.
        cvMonthly.setBackground(getResources().getDrawable(R.drawable.bg_strock_gray2));
        cvYearly.setBackground(getResources().getDrawable(R.drawable.bg_strock_red));
        radioMonth.setChecked(false);
        radioYear.setChecked(true);
        img_label.setVisibility(View.VISIBLE);

        cvYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                // Selection state and visuals change first, so the card looks selected even when
                // prices have not loaded and no flow starts.
                isWeekly= false;
                cvMonthly.setBackground(getResources().getDrawable(R.drawable.bg_strock_gray2));
                cvYearly.setBackground(getResources().getDrawable(R.drawable.bg_strock_red));
                radioMonth.setChecked(false);
                radioYear.setChecked(true);
                App.trackingEvent("yearly_click");

                try{
                    // Stops at the first YEARLY_TRIAL entry; the return skips any duplicate added
                    // by a repeated query.
                    for (ProductDetails productDetails : productDetailsList){
                        if(productDetails.getProductId().equals(YEARLY_TRIAL)){
                            try{
                            // Same second-offer price as in showProducts; the label is refreshed
                            // but then hidden for the yearly plan.
                            String price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                                tvNewPrice2.setText(String.format("%s / Year", price));
                                tvNewPrice2.setVisibility(View.GONE);
                                tvFreeTrial.setText("Start 3-Day FREE Trial");
                            }catch (Exception e){e.printStackTrace();}
                            // Runs even when reading the price failed, since that failure is
                            // caught separately just above.
                            launchPurchaseFlow(productDetails);
                            return;
                        }
                    }
                }catch (Exception e){e.printStackTrace();}
            }catch (Exception e){e.printStackTrace();}
            }
        });

        cvMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                // Marks the monthly plan as chosen; the flag name does not match the plan it
                // stands for.
                isWeekly = true;
                cvMonthly.setBackground(getResources().getDrawable(R.drawable.bg_strock_red));
                cvYearly.setBackground(getResources().getDrawable(R.drawable.bg_strock_gray2));
                radioYear.setChecked(false);
                radioMonth.setChecked(true);
                App.trackingEvent("monthly_click");

                for (ProductDetails productDetails : productDetailsList){
                    if(productDetails.getProductId().equals(MONTHLY)){
                        try{
                            // First offer's first phase, the same price source as the monthly
                            // label in showProducts.
                            String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                            tvNewPrice2.setText(String.format("%s / Month", price));
                            tvNewPrice2.setVisibility(View.VISIBLE);
                            tvFreeTrial.setText("Go Premium");
                        }catch (Exception e){e.printStackTrace();}
                        launchPurchaseFlow(productDetails);
                        return;
                    }
                }
            }catch (Exception e){e.printStackTrace();}
            }
        });
        rllYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The upgrade row buys whichever plan card was last selected: MONTHLY when
                    // isWeekly is true, otherwise YEARLY_TRIAL.
                    if (isWeekly){
                        App.trackingEvent("yearly_click2");
                        for (ProductDetails productDetails : productDetailsList){
                            if(productDetails.getProductId().equals(MONTHLY)){
                                launchPurchaseFlow(productDetails);
                                return;
                            }
                        }
                    }else {
                        App.trackingEvent("yearly_click2");
                        for (ProductDetails productDetails : productDetailsList){
                            if(productDetails.getProductId().equals(YEARLY_TRIAL)){
                                launchPurchaseFlow(productDetails);
                                return;
                            }
                        }
                    }
                }catch (Exception e){e.printStackTrace();}

            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When opened from the intro, closing leads to ConsiderActivity instead of
                // returning to the previous screen.
                if(from_intro){
                    startActivity(new Intent(PremiumActivityOnboarding.this,ConsiderActivity.class));
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back follows the same rule as the close button: from the intro it goes to
        // ConsiderActivity and finishes, otherwise normal back handling applies.
        if(from_intro){
            startActivity(new Intent(PremiumActivityOnboarding.this, ConsiderActivity.class));
            finish();
        }else {
            super.onBackPressed();
        }
    }
}
