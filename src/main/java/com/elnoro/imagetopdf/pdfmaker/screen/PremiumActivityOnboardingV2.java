/*
 * Shows a subscription paywall backed by Google Play Billing. It queries four subscription
 * products, fills two pricing layouts with each plan's price and a per-week breakdown, and starts
 * a purchase when a plan card or the upgrade button is tapped. Product details fetched in
 * showProducts are kept in productDetailsList, which the click handlers search by product ID.
 * isYear holds the last chosen plan and decides both what the upgrade button buys and which
 * analytics events follow a purchase. Purchases from the client listener or found in onResume are
 * acknowledged in verifySubPurchase, which marks premium in Prefs and then leaves the screen along
 * the route set by the from_intro extra.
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

import androidx.recyclerview.widget.RecyclerView;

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
import com.elnoro.imagetopdf.pdfmaker.Utility.CurrencyUtil;
import com.elnoro.imagetopdf.pdfmaker.Utility.Prefs;
import com.elnoro.imagetopdf.pdfmaker.adapters.ReviewAdapter;
import com.elnoro.imagetopdf.pdfmaker.adapters.SpeedyLinearLayoutManager;
import com.elnoro.imagetopdf.pdfmaker.databinding.ActivityPremiumv2Binding;
import com.elnoro.imagetopdf.pdfmaker.screen.home.ConsiderActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.HomeViewModel;
import com.elnoro.imagetopdf.pdfmaker.screen.home.SplashScreen;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivityOnboardingV2 extends BaseBindingActivity<ActivityPremiumv2Binding, HomeViewModel> {

    private FrameLayout cvYearly;
    private ImageView img_label;
    private LinearLayout lnlUpgrade, lnlYear, lnlMonth;
    private RelativeLayout rllLable;
    private TextView tvYearPrice,tvMonthPrice, tvFreeTrial,tvNewPrice2;
    private ImageView imgBack;
    private RadioButton radioMonth, radioYear;
    private ProgressBar progress1,progress2,progress3;
    private BillingClient billingClient;
    /**
     * These product IDs are public, static and not final. The query in showProducts asks for four
     * of them: YEARLY_TRIAL, MONTHLY, SIX_MONTH and WEEKLY.
     */
    public static String WEEKLY = "sub_week_no_trial";

    public static String MONTHLY = "sub_month_no_trial";
    public static String YEARLY = "sub_yearly_no_trial";
    public static String YEARLY_TRIAL = "sub_yearly";
    public static String MONTHLY_TRIAL= "sub_month";
    public static String SIX_MONTH = "sub_six_month";
    public static String WEEKLY_NEW = "sub_week_new";

    /**
     * Each setSystemUiVisibility call replaces the flags set by the one before it. So only the
     * last set, IMMERSIVE_STICKY with HIDE_NAVIGATION and FULLSCREEN, stays in force, and the
     * window-level FLAG_FULLSCREEN is added separately.
     */
    public void FullScreencall() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The display cutout mode only exists from API 28 on. SHORT_EDGES, together with
        // FLAG_LAYOUT_NO_LIMITS, lets the layout extend into the cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            this.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
    private boolean isWeekly = false;
    private ReviewAdapter reviewAdapter;
    private FrameLayout cvMonthly;
    private RelativeLayout rllYearly;

    @Override
    public int getLayoutId() {
        return R.layout.activity_premiumv2;
    }
    private Prefs prefs;

    @Override
    public Class<HomeViewModel> getViewModel() {
        return HomeViewModel.class;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        FullScreencall();

    }

    /**
     * Set once in setUpData if the launching intent carries the extra. It decides where a finished
     * purchase and both back paths lead.
     */
    private boolean from_intro =false;

    @Override
    public void setUpData() {

        // Prefs is created before billing starts, because verifySubPurchase writes the premium
        // flag to it as soon as a purchase is acknowledged.
        prefs = new Prefs(this);
        App.trackingEvent("SHOW_PREMIUM");
        // Views are looked up before initIAP, so the asynchronous price callback always finds its
        // TextViews and spinners already assigned.
        initView();
        Log.e("xxx2", "onCreate: " );

        initIAP();

        // Only the presence of the extra is checked; its value is ignored.
        if(getIntent().hasExtra("from_intro")) {
            from_intro = true;
        }




        binding.layoutReview.rcvReview.setLayoutManager(new SpeedyLinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        // The loop adds three review images six times, giving 18 items at indices 0 to 17.
        List<Integer> itemList = new ArrayList<>();
        for(int i=0; i<6; i++){
            itemList.add(R.drawable.review1);
            itemList.add(R.drawable.review2);
            itemList.add(R.drawable.review3);
        }


        reviewAdapter = new ReviewAdapter(itemList);
        binding.layoutReview.rcvReview.setAdapter(reviewAdapter);

        // One second after setup the list smooth-scrolls to index 17, its last item, carrying
        // every review card past the screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layoutReview.rcvReview.smoothScrollToPosition(itemList.size()-1);
            }
        },1000);

    }

    /**
     * Builds the billing client and starts connecting. The purchases listener acknowledges each
     * purchase delivered with an OK result; a null list or any other response code is ignored.
     */
    private void initIAP() {
        try {
            // The list exists before the connection starts, so the query callback always has
            // somewhere to append. Until that callback runs, the list stays empty and plan taps
            // find nothing to buy.
            productDetailsList = new ArrayList<>();
            billingClient = BillingClient.newBuilder(this)
                    .enablePendingPurchases()
                    .setListener((billingResult, purchases) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && purchases != null) {
                            for (Purchase purchase : purchases) {
                                verifySubPurchase(purchase);
                            }
                        }
                    })
                    .build();
            establishConnection();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Filled by showProducts and scanned by every plan click handler and by the upgrade button.
     */
    List<ProductDetails> productDetailsList;

    /**
     * On a successful setup this queries the products. On a disconnect it calls itself to open a
     * new connection, and a later successful setup runs showProducts again.
     */
    void establishConnection(){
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
                   establishConnection();
               }
           });
       }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Asks for details of four subscription IDs in one query. On an OK result it stores them and
     * fills the price labels; any other result leaves the spinners showing.
     */
    void showProducts(){
        try {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(YEARLY_TRIAL)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(MONTHLY)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(SIX_MONTH)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(WEEKLY )
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();

            billingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    (billingResult, prodDetailsList) -> {
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                            try {
                                // Results are appended, not replaced, so a query repeated after a
                                // reconnect adds further entries. The click handlers stop at the
                                // first match by ID.
                                productDetailsList.addAll(prodDetailsList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // View changes are posted to the UI thread, since views may only be
                            // touched there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    for (ProductDetails productDetails : prodDetailsList) {
                                        Log.e("xxx", "onPricesUpdated: " + productDetails);
                                        String productId = productDetails.getProductId();
                                        try {
                                            // Every returned product, whatever its ID, hides the
                                            // three spinners and shows the plan and upgrade
                                            // layouts. An empty result changes nothing.
                                            lnlMonth.setVisibility(View.VISIBLE);
                                            progress2.setVisibility(View.GONE);
                                            progress3.setVisibility(View.GONE);
                                            progress1.setVisibility(View.GONE);
                                            rllYearly.setVisibility(View.VISIBLE);
                                            lnlUpgrade.setVisibility(View.VISIBLE);
                                            lnlYear.setVisibility(View.VISIBLE);
                                            // Price text is set for three IDs; a WEEKLY result
                                            // falls through every branch and only reveals the
                                            // layouts.
                                            if (productId.equalsIgnoreCase(MONTHLY)) {
                                                // The monthly price shown is the formatted price of
                                                // the first pricing phase of the first offer.
                                                String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                                        .getPricingPhaseList().get(0).getFormattedPrice();
                                                tvMonthPrice.setText(String.format("Total %s, billed monthly, NO trial", price));
                                                binding.layoutPricing2.tvMonthPrice.setText(String.format("Total %s, billed monthly, NO trial", price));

                                                // The float cast makes the division fractional; the
                                                // result is micros over 30 days, times 7, divided by
                                                // 1,000,000. For example, 4,990,000 micros / 30 =
                                                // 166,333.3, × 7 = 1,164,333, which is about 1.16 in
                                                // the price's currency. That amount is passed with
                                                // its currency code to CurrencyUtil.
                                                try {
                                                    // weekly equivalent of the monthly price
                                                    String meg = CurrencyUtil.formatMoney(
                                                            ((float)productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()/30)*7 / 1000000,
                                                            productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());

                                                    binding.layoutPricing1.tvMonthPriceBreak.setText(meg);
                                                    binding.layoutPricing2.tvMonthPriceBreak.setText(meg);
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                            }
                                            else if (productId.equalsIgnoreCase(YEARLY_TRIAL)) {
                                                // The yearly price is read from the product's second
                                                // offer, at index 1. If there is no such offer, the
                                                // exception is caught by the surrounding handler and
                                                // no yearly text is set.
                                                String price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases()
                                                        .getPricingPhaseList().get(0).getFormattedPrice();
                                                tvNewPrice2.setText(String.format("%s / Year", price));
                                                tvYearPrice.setText(String.format("3 Day Free Trial then %s / Year, cancel any time!", price));
                                                binding.layoutPricing2.tvYearPrice.setText(String.format("3 Day Free Trial then %s / Year, cancel any time!", price));

                                                try {
                                                    // This is the same weekly breakdown spread over 365
                                                    // days. For example, 29,990,000 micros / 365 =
                                                    // 82,164.4, × 7 = 575,150.7, which is about 0.58.
                                                    String meg = CurrencyUtil.formatMoney(
                                                            ((float)productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()/365)*7 / 1000000,
                                                            productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());

                                                    binding.layoutPricing1.tvYearPriceBreak.setText(meg);
                                                    binding.layoutPricing2.tvYearPriceBreak.setText(meg);
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                            }
                                            else if (productId.equalsIgnoreCase(SIX_MONTH)) {
                                                // The six-month price comes from the first pricing
                                                // phase of the first offer, written into both
                                                // pricing layouts.
                                                String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                                        .getPricingPhaseList().get(0).getFormattedPrice();
                                                binding.layoutPricing1.tvSixMonthPrice.setText(String.format("Total %s, billed every 6 months, NO trial", price));
                                                binding.layoutPricing2.tvSixMonthPrice.setText(String.format("Total %s, billed every 6 months, NO trial", price));

                                                try {
                                                    // The weekly breakdown here is spread over 180 days.
                                                    // For example, 17,990,000 micros / 180 = 99,944.4, ×
                                                    // 7 = 699,611, which is about 0.70.
                                                    String meg = CurrencyUtil.formatMoney(
                                                            ((float)productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros()/180)*7 / 1000000,
                                                            productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode());

                                                    binding.layoutPricing1.tvSixMonthPriceBreak.setText(meg);
                                                    binding.layoutPricing2.tvSixMonthPriceBreak.setText(meg);
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                            }


                                        } catch (Exception e) {
                                            // A failure in one product's block is logged, and the
                                            // loop goes on to the next product.
                                            Log.e("xxx", "showProducts: " + e.getMessage());
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });

                        }
                    }
            );

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Opens the Play purchase screen for one product, always with the token of its first
     * subscription offer, at index 0. The outcome arrives later through the client's purchases
     * listener, not here.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        try {
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
            productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()
                            )
                            .build());

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            billingClient.launchBillingFlow(this, billingFlowParams);

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Acknowledges a purchase by its token. Only an OK acknowledgement logs the plan events, sets
     * premium to 1 and leaves the screen. Any other result changes nothing, and the still
     * unacknowledged purchase is picked up again by the next onResume.
     */
    void verifySubPurchase(Purchase purchases) {
        try {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchases.getPurchaseToken())
                            .build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    billingResult -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // isYear is the plan last chosen on this screen, not something read
                            // from the purchase. A purchase acknowledged before any card is tapped
                            // is therefore logged under the default yearly events.
                            if (isYear==0){
                                App.trackingEvent("premium_month_onboard");
                                App.trackingEvent("premium_month_ok");
                            }else if (isYear==1){
                                App.trackingEvent("premium_six_month_onboard");
                                App.trackingEvent("premium_six_month_ok");
                            }else if (isYear==2){
                                App.trackingEvent("premium_year_onboard_ok");
                                App.trackingEvent("premium_year_ok");
                            }
                            prefs.setPremium(1);
                            // From the intro, the task is cleared and relaunched from the splash
                            // screen. Otherwise this screen simply closes.
                            if (from_intro) {
                                restart();
                            }else {
                                finish();
                            }

                        }
                    }
            );
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * The selected plan: 0 is monthly, 1 is six-month and 2 is yearly. It starts at 2 to match the
     * yearly radio checked in initView.
     */
    private int isYear=2;

    /**
     * On every resume, owned subscriptions are queried so that any purchased but unacknowledged
     * one is acknowledged now. billingClient stays null if building it in initIAP threw, hence the
     * check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if(billingClient!=null) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                        (billingResult, list) -> {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                for (Purchase purchase : list) {
                                    // Pending purchases are skipped, and so are ones already
                                    // acknowledged. An existing subscription therefore does not
                                    // set premium or navigate away again from here.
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
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Starts SplashScreen, then finishAffinity closes this activity and the ones below it in the
     * task that share its affinity.
     */
    private void restart() {
        Intent mStartActivity = new Intent(this, SplashScreen.class);
        startActivity(mStartActivity);
        finishAffinity();
    }

    /**
     * Looks up the plain views and wires every plan card, with yearly preselected. Each plan has a
     * card in both pricing layouts, and the two cards for one plan set the same selection and buy
     * the same product.
     */
    private void initView() {
        cvYearly = (FrameLayout) findViewById(R.id.cv_yearly);
        img_label = (ImageView) findViewById(R.id.img_label);
        lnlYear = (LinearLayout) findViewById(R.id.lnl_year);
        tvYearPrice = (TextView) findViewById(R.id.tv_year_price);
        progress2 = (ProgressBar) findViewById(R.id.progress2);
        cvMonthly = (FrameLayout) findViewById(R.id.cv_monthly);
        lnlMonth = (LinearLayout) findViewById(R.id.lnl_month);
        tvMonthPrice = (TextView) findViewById(R.id.tv_month_price);
        progress1 = (ProgressBar) findViewById(R.id.progress1);
        rllYearly = (RelativeLayout) findViewById(R.id.rll_yearly);
        lnlUpgrade = (LinearLayout) findViewById(R.id.lnl_upgrade);
        tvFreeTrial = (TextView) findViewById(R.id.tv_free_trial);
        tvNewPrice2 = (TextView) findViewById(R.id.tv_new_price2);
        progress3 = (ProgressBar) findViewById(R.id.progress3);
        imgBack = (ImageView) findViewById(R.id.img_back);
        radioMonth = (RadioButton) findViewById(R.id.radio_month);
        radioYear = (RadioButton) findViewById(R.id.radio_year);

        radioMonth.setChecked(false);
        radioYear.setChecked(true);
        img_label.setVisibility(View.VISIBLE);

        // Selects yearly and immediately buys YEARLY_TRIAL. Before the product details have
        // loaded, the loop finds nothing, so the tap only changes isYear and the radios.
        cvYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    isWeekly = false;
                    isYear = 2;
                    radioMonth.setChecked(false);
                    radioYear.setChecked(true);
                    App.trackingEvent("yearly_click");

                    try {
                        for (ProductDetails productDetails : productDetailsList) {
                            if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.YEARLY_TRIAL)) {
                                try {
                                    // The year label is updated and then hidden, and the button
                                    // text advertises the trial. An error here is caught, so the
                                    // purchase still launches.
                                    String price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases()
                                            .getPricingPhaseList().get(0).getFormattedPrice();
                                    tvNewPrice2.setText(String.format("%s / Year", price));
                                    tvNewPrice2.setVisibility(View.GONE);
                                    tvFreeTrial.setText("Start 3-Day FREE Trial");
                                }catch (Exception e){e.printStackTrace();}
                                launchPurchaseFlow(productDetails);
                                break;
                            }
                        }
                    }catch (Exception e){e.printStackTrace();}

                }catch (Exception e){e.printStackTrace();}
            }
        });
        binding.layoutPricing2.cvYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    isYear = 2;
                    isWeekly = false;
                    radioMonth.setChecked(false);
                    radioYear.setChecked(true);
                    App.trackingEvent("yearly_click");

                    try {
                        for (ProductDetails productDetails : productDetailsList) {
                            if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.YEARLY_TRIAL)) {
                                try {
                                    String price = productDetails.getSubscriptionOfferDetails().get(1).getPricingPhases()
                                            .getPricingPhaseList().get(0).getFormattedPrice();
                                    tvNewPrice2.setText(String.format("%s / Year", price));
                                    tvNewPrice2.setVisibility(View.GONE);
                                    tvFreeTrial.setText("Start 3-Day FREE Trial");
                                }catch (Exception e){e.printStackTrace();}
                                launchPurchaseFlow(productDetails);
                                break;
                            }
                        }
                    }catch (Exception e){e.printStackTrace();}

                }catch (Exception e){e.printStackTrace();}
            }
        });

        // Monthly card: sets isYear to 0, checks the month radio, shows the monthly price label
        // and buys MONTHLY.
        binding.layoutPricing1.cvMonth.setOnClickListener(view -> {
            try{
                isWeekly = true;
                isYear = 0;
                radioYear.setChecked(false);
                radioMonth.setChecked(true);

                App.trackingEvent("monthly_click");
                try {
                    for (ProductDetails productDetails : productDetailsList) {
                        if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.MONTHLY)) {
                            try {
                                String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                        .getPricingPhaseList().get(0).getFormattedPrice();
                                tvNewPrice2.setText(String.format("%s / Month", price));
                                tvNewPrice2.setVisibility(View.VISIBLE);
                                tvFreeTrial.setText("Go Premium");
                            }catch (Exception e){e.printStackTrace();}
                            launchPurchaseFlow(productDetails);
                            break;
                        }
                    }
                }catch (Exception e){e.printStackTrace();}

            }catch (Exception e){e.printStackTrace();}
        });
        binding.layoutPricing2.cvMonth.setOnClickListener(view -> {
            try {
                isYear = 0;
                isWeekly = true;
                radioYear.setChecked(false);
                radioMonth.setChecked(true);
                App.trackingEvent("monthly_click");
                try {
                    for (ProductDetails productDetails : productDetailsList) {
                        if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.MONTHLY)) {
                            try {
                                String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                        .getPricingPhaseList().get(0).getFormattedPrice();
                                tvNewPrice2.setText(String.format("%s / Month", price));
                                tvNewPrice2.setVisibility(View.VISIBLE);
                                tvFreeTrial.setText("Go Premium");
                            }catch (Exception e){e.printStackTrace();}
                            launchPurchaseFlow(productDetails);
                            break;
                        }
                    }
                }catch (Exception e){e.printStackTrace();}

            }catch (Exception e){e.printStackTrace();}
        });


        // Six-month card: sets isYear to 1 and buys SIX_MONTH. Only month and year radios are
        // looked up, so it checks the month radio and logs monthly_click, just as the monthly card
        // does.
        binding.layoutPricing1.cvSixMonth.setOnClickListener(view -> {
            try {
                isWeekly = true;
                isYear = 1;
                radioYear.setChecked(false);
                radioMonth.setChecked(true);
                App.trackingEvent("monthly_click");

                try {
                    for (ProductDetails productDetails : productDetailsList) {
                        if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.SIX_MONTH)) {
                            try {
                                String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                        .getPricingPhaseList().get(0).getFormattedPrice();
                                tvNewPrice2.setText(String.format("%s / Month", price));
                                tvNewPrice2.setVisibility(View.VISIBLE);
                                tvFreeTrial.setText("Go Premium");
                            }catch (Exception e){e.printStackTrace();}
                            launchPurchaseFlow(productDetails);
                            break;
                        }
                    }
                }catch (Exception e){e.printStackTrace();}

            }catch (Exception e){e.printStackTrace();}
        });
        binding.layoutPricing2.cvSixMonth.setOnClickListener(view -> {
            try {
                isWeekly = true;
                isYear = 1;
                radioYear.setChecked(false);
                radioMonth.setChecked(true);
                App.trackingEvent("monthly_click");

                try {
                    for (ProductDetails productDetails : productDetailsList) {
                        if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.SIX_MONTH)) {
                            try {
                                String price = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases()
                                        .getPricingPhaseList().get(0).getFormattedPrice();
                                tvNewPrice2.setText(String.format("%s / Month", price));
                                tvNewPrice2.setVisibility(View.VISIBLE);
                                tvFreeTrial.setText("Go Premium");
                            }catch (Exception e){e.printStackTrace();}
                            launchPurchaseFlow(productDetails);
                            break;
                        }
                    }
                }catch (Exception e){e.printStackTrace();}


            }catch (Exception e){e.printStackTrace();}
        });

        // The upgrade button buys whichever plan isYear holds. That means the last card tapped, or
        // yearly if none was. Nothing happens if that product is not in productDetailsList yet.
        rllYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (isYear == 0){
                        App.trackingEvent("yearly_click2");
                        for (ProductDetails productDetails : productDetailsList) {
                            if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.MONTHLY)) {
                                launchPurchaseFlow(productDetails);
                                break;
                            }
                        }
                    }
                    else if (isYear == 1) {
                        App.trackingEvent("six_month_click");
                        for (ProductDetails productDetails : productDetailsList) {
                            if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.SIX_MONTH)) {
                                launchPurchaseFlow(productDetails);
                                break;
                            }
                        }
                    }
                    else {
                        try {
                            App.trackingEvent("yearly_click2");

                            for (ProductDetails productDetails : productDetailsList) {
                                    if (productDetails.getProductId().equals(PremiumActivityOnboardingV2.YEARLY_TRIAL)) {
                                        launchPurchaseFlow(productDetails);
                                        break;
                                    }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }


                }catch (Exception e){e.printStackTrace();}

            }
        });

        // From the intro, the back icon opens ConsiderActivity and closes this screen. Otherwise
        // it calls onBackPressed, which checks the same flag and falls through to the default back
        // behaviour.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (from_intro){
                    startActivity(new Intent(PremiumActivityOnboardingV2.this, ConsiderActivity.class));
                    finish();
                }else {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * System Back follows the same rule as the back icon, so both exits from the intro flow land
     * on ConsiderActivity.
     */
    @Override
    public void onBackPressed() {
        if (from_intro){
            startActivity(new Intent(PremiumActivityOnboardingV2.this, ConsiderActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
