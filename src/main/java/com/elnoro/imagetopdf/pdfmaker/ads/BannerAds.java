/*
 * Loads adaptive AdMob banners and reports each paid impression to Adjust and App.initROAS, doing
 * nothing for premium or ad-removed users. initBannerAds puts a banner straight into the
 * activity's adView_container. The three optimize variants instead inflate a detached banner_ads
 * layout into the static viewRoot, which callers fetch with getViewRoot and toggle with
 * clearBanner(boolean). The static isInitBanner flag is set on load and cleared on failure or
 * click, and it stops the optimize variants from rebuilding a banner that has already loaded. The
 * medium variant falls back to the default unit when its load fails.
 */
package com.elnoro.imagetopdf.pdfmaker.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.Utility.Prefs;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;

public class BannerAds {
    private static final String BANNER_TEST_ID = "ca-app-pub-3940256099942544/2014213617";
    private static final String BANNER_ID_COLLAPSIBLE = "YOUR_BANNER_COLLAPSIBLE_AD_UNIT_ID";
    public static final String BANNER_ID_HIGH = "YOUR_BANNER_HIGH_AD_UNIT_ID";
    private static final String BANNER_ID_DEFAULT = "YOUR_BANNER_DEFAULT_AD_UNIT_ID";
    /**
     * Detached banner layout shared by the optimize loaders and clearBanner(boolean); it stays
     * null until the first optimize load, and each later load that passes the isInitBanner check
     * inflates a new one and replaces this reference.
     */
    @SuppressLint("StaticFieldLeak")
    private static View viewRoot;
    private static final String BANNER_ID_MEDIUM = "YOUR_BANNER_MEDIUM_AD_UNIT_ID";
    /**
     * True only after an optimize-variant banner has loaded, and it guards all three optimize
     * loaders; it stays false while a load is pending, so repeated calls before completion each
     * start a new load.
     */
    private static boolean isInitBanner = false;

    /**
     * Gets the anchored adaptive size for the current orientation from the screen width in dp,
     * which is width pixels divided by density and truncated: 1080 px at density 2.75 gives 392.7,
     * cast to 392 dp. hideBannerLoading also uses it to size the placeholder.
     */
    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float densityPixel = outMetrics.density;
        float widthPixels = outMetrics.widthPixels;
        int adWidth = (int) (widthPixels / densityPixel);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Empties the activity's own adView_container, the one initBannerAds fills; it does nothing
     * when the layout has none and does not touch viewRoot.
     */
    public static void clearBanner(Activity c) {
        try {
            LinearLayout frameLayout = c.findViewById(R.id.adView_container);
            if (frameLayout == null) return;

            frameLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Premium (getPremium() == 1) or ad removal forces viewRoot hidden whatever isShow says;
     * otherwise isShow picks VISIBLE or GONE. The preference reads sit outside the try block, so
     * an exception from them reaches the caller.
     */
    public static void clearBanner(boolean isShow) {
        int isPremium = new Prefs(App.getMyApp()).getPremium();
        boolean isRemoveAd = new Prefs(App.getMyApp()).isRemoveAd();
        if (isPremium == 1) {
            if (viewRoot != null) {
                viewRoot.setVisibility(View.GONE);
            }
            return;
        }
        if (isRemoveAd) {
            if (viewRoot != null) {
                viewRoot.setVisibility(View.GONE);
            }
            return;
        }
        try {
            if (viewRoot != null) {
                if (isShow) {
                    viewRoot.setVisibility(View.VISIBLE);
                } else {
                    viewRoot.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Plain request with no extras, shared by every loader here.
     */
    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Loads into the activity's own adView_container, replacing what it holds; it has no
     * isInitBanner guard, so every call starts a fresh request.
     */
    public static void initBannerAds(final Activity ctx) {
        try {
            int isPremium = new Prefs(ctx).getPremium();
            boolean isRemoveAd = new Prefs(ctx).isRemoveAd();
            if (isPremium == 1) {
                return;
            }
            if (isRemoveAd) {
                return;
            }
        } catch (Exception e) {
            // If reading the flags fails, the error is only logged and loading goes on as for a
            // non-premium user.
            e.printStackTrace();
        }
        try {
            AdView mAdViewBanner = new AdView(ctx);
            AdSize adSize = getAdSize(ctx);
            mAdViewBanner.setAdSize(adSize);
            AdRequest adRequest;
            // A stored "banner" value of "yes" selects the collapsible unit and anything else
            // selects the high unit, and both branches send the same plain request. An exception
            // here is caught by the outer block and no banner is added.
            if (SharedPrefUtils.getStringData(ctx, "banner").equals("yes")) {
                adRequest = new AdRequest.Builder().build();
                mAdViewBanner.setAdUnitId(BANNER_ID_COLLAPSIBLE);
            } else {
                adRequest = getAdRequest();
                mAdViewBanner.setAdUnitId(BANNER_ID_HIGH);
            }
            LinearLayout frameLayout = ctx.findViewById(R.id.adView_container);
            // Returning here drops the new AdView, and no request is sent.
            if (frameLayout == null) return;

            frameLayout.removeAllViews();
            frameLayout.addView(mAdViewBanner);

            mAdViewBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The paid-event listener is attached only after a successful load. Each event
                    // passes the raw micros to App.initROAS and the amount in currency units to
                    // Adjust, so 2,500 micros becomes 2500 / 1,000,000 = 0.0025.
                    mAdViewBanner.setOnPaidEventListener(adValue -> {
                        try {
                            App.initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                            AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                            adRevenue.setRevenue(adValue.getValueMicros() / 1000000f, adValue.getCurrencyCode());
                            Adjust.trackAdRevenue(adRevenue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    frameLayout.setVisibility(View.VISIBLE);
                    hideBannerLoading(ctx, false);

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The container collapses, and passing true hides the loading label and
                    // view_d, so no empty slot is left.
                    frameLayout.setVisibility(View.GONE);
                    hideBannerLoading(ctx, true);
                }

                @Override
                public void onAdClicked() {
                    // A click collapses the banner as well, and nothing in this listener reloads
                    // it.
                    frameLayout.setVisibility(View.GONE);
                    hideBannerLoading(ctx, true);
                }
            });

            // Passing false shows the loading label and view_d as a placeholder before the request
            // goes out; the listener callbacks run later, when the load completes.
            hideBannerLoading(ctx, false);
            mAdViewBanner.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the view from the most recent optimize load, or null before any. It is inflated
     * without a parent, so the caller must add it to one.
     */
    public static View getViewRoot() {
        return viewRoot;
    }

    /**
     * Builds the high-unit banner into a newly inflated banner_ads layout. The ID comes from
     * AdsUtil.getBannerHigh, so a stored preference can override the default, and the whole method
     * is skipped once a banner has loaded.
     */
    public static void initBannerAdsOptimize(final Activity ctx) {
        try {
            int isPremium = new Prefs(ctx).getPremium();
            boolean isRemoveAd = new Prefs(ctx).isRemoveAd();
            if (isPremium == 1) {
                return;
            }
            if (isRemoveAd) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isInitBanner) {
            try {
                // Inflated with no parent, so nothing shows until the caller attaches
                // getViewRoot().
                viewRoot = LayoutInflater.from(ctx).inflate(R.layout.banner_ads, null);
                AdView mAdViewBanner = new AdView(ctx);
                AdSize adSize = getAdSize(ctx);
                mAdViewBanner.setAdSize(adSize);
                mAdViewBanner.setAdUnitId(AdsUtil.getBannerHigh());
                LinearLayout frameLayout = viewRoot.findViewById(R.id.adView_container);
                if (frameLayout == null) return;

                frameLayout.removeAllViews();
                frameLayout.addView(mAdViewBanner);
                AdRequest adRequest = getAdRequest();

                mAdViewBanner.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Marks success, so later calls to any optimize loader return without
                        // rebuilding.
                        isInitBanner = true;

                        mAdViewBanner.setOnPaidEventListener(adValue -> {
                            try {
                                App.initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                                AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                adRevenue.setRevenue(adValue.getValueMicros() / 1000000f, adValue.getCurrencyCode());
                                Adjust.trackAdRevenue(adRevenue);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        frameLayout.setVisibility(View.VISIBLE);
                        hideBannerLoading(viewRoot, false, ctx);

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Clearing the flag lets the next optimize call retry with a new view.
                        isInitBanner = false;
                        frameLayout.setVisibility(View.GONE);
                        hideBannerLoading(viewRoot, true, ctx);
                    }

                    @Override
                    public void onAdClicked() {
                        isInitBanner = false;
                        frameLayout.setVisibility(View.GONE);
                        hideBannerLoading(viewRoot, true, ctx);
                    }
                });

                // Shows the placeholder inside viewRoot while the request is pending.
                hideBannerLoading(viewRoot, false, ctx);
                mAdViewBanner.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Follows the same flow as initBannerAdsOptimize but with the medium unit, and a failed load
     * hands over to initBannerAdsOptimizeDefault instead of collapsing.
     */
    public static void initBannerAdsOptimizeMedium(final Activity ctx) {
        try {
            int isPremium = new Prefs(ctx).getPremium();
            boolean isRemoveAd = new Prefs(ctx).isRemoveAd();
            if (isPremium == 1) {
                return;
            }
            if (isRemoveAd) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isInitBanner) {
            try {
                viewRoot = LayoutInflater.from(ctx).inflate(R.layout.banner_ads, null);
                AdView mAdViewBanner = new AdView(ctx);
                AdSize adSize = getAdSize(ctx);
                mAdViewBanner.setAdSize(adSize);
                mAdViewBanner.setAdUnitId(BANNER_ID_MEDIUM);
                LinearLayout frameLayout = viewRoot.findViewById(R.id.adView_container);
                if (frameLayout == null) return;

                frameLayout.removeAllViews();
                frameLayout.addView(mAdViewBanner);
                AdRequest adRequest = getAdRequest();

                mAdViewBanner.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        isInitBanner = true;

                        mAdViewBanner.setOnPaidEventListener(adValue -> {
                            try {
                                App.initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                                AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                adRevenue.setRevenue(adValue.getValueMicros() / 1000000f, adValue.getCurrencyCode());
                                Adjust.trackAdRevenue(adRevenue);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        frameLayout.setVisibility(View.VISIBLE);
                        hideBannerLoading(viewRoot, false, ctx);

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The flag must be false before the fallback call, or the default loader's
                        // guard would skip it. The fallback inflates a new viewRoot, so
                        // getViewRoot then returns the default unit's view, not the one fetched
                        // earlier.
                        isInitBanner = false;
                        // Fall back to the default banner unit
                        initBannerAdsOptimizeDefault(ctx);
                    }

                    @Override
                    public void onAdClicked() {
                        isInitBanner = false;
                        frameLayout.setVisibility(View.GONE);
                        hideBannerLoading(viewRoot, true, ctx);
                    }
                });

                hideBannerLoading(viewRoot, false, ctx);
                mAdViewBanner.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The last step of the medium chain uses the default unit and on failure only collapses, with
     * no further fallback.
     */
    public static void initBannerAdsOptimizeDefault(final Activity ctx) {
        try {
            int isPremium = new Prefs(ctx).getPremium();
            boolean isRemoveAd = new Prefs(ctx).isRemoveAd();
            if (isPremium == 1) {
                return;
            }
            if (isRemoveAd) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isInitBanner) {
            try {
                viewRoot = LayoutInflater.from(ctx).inflate(R.layout.banner_ads, null);
                AdView mAdViewBanner = new AdView(ctx);
                AdSize adSize = getAdSize(ctx);
                mAdViewBanner.setAdSize(adSize);
                mAdViewBanner.setAdUnitId(BANNER_ID_DEFAULT);
                LinearLayout frameLayout = viewRoot.findViewById(R.id.adView_container);
                if (frameLayout == null) return;

                frameLayout.removeAllViews();
                frameLayout.addView(mAdViewBanner);
                AdRequest adRequest = getAdRequest();

                mAdViewBanner.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        isInitBanner = true;

                        mAdViewBanner.setOnPaidEventListener(adValue -> {
                            try {
                                App.initROAS(adValue.getValueMicros(), adValue.getCurrencyCode());
                                AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
                                adRevenue.setRevenue(adValue.getValueMicros() / 1000000f, adValue.getCurrencyCode());
                                Adjust.trackAdRevenue(adRevenue);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        frameLayout.setVisibility(View.VISIBLE);
                        hideBannerLoading(viewRoot, false, ctx);

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failure ends the chain here: the flag is cleared and the slot
                        // collapses.
                        isInitBanner = false;
                        frameLayout.setVisibility(View.GONE);
                        hideBannerLoading(viewRoot, true, ctx);
                    }

                    @Override
                    public void onAdClicked() {
                        isInitBanner = false;
                        frameLayout.setVisibility(View.GONE);
                        hideBannerLoading(viewRoot, true, ctx);
                    }
                });

                hideBannerLoading(viewRoot, false, ctx);
                mAdViewBanner.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Gives the loading label a minimum height equal to the adaptive banner height so the slot
     * keeps its size. isShow true hides the label and view_d, and false shows them. If either view
     * is missing, the exception is caught and the remaining steps are skipped.
     */
    public static void hideBannerLoading(View viewRoot, boolean isShow, Activity ctx) {
        try {
            TextView tv_loading = viewRoot.findViewById(R.id.tv_loading);
            // getHeightInPixels turns the banner's dp height into pixels for this display: a 50 dp
            // height at density 2.0 gives 100 px.
            tv_loading.setMinimumHeight(getAdSize(ctx).getHeightInPixels(ctx));
            if (isShow) {
                tv_loading.setVisibility(View.GONE);
                viewRoot.findViewById(R.id.view_d).setVisibility(View.GONE);
            } else {
                tv_loading.setVisibility(View.VISIBLE);
                viewRoot.findViewById(R.id.view_d).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same as the view overload, but it looks up the label and view_d in the activity's content,
     * to match initBannerAds.
     */
    public static void hideBannerLoading(Activity activity, boolean isShow) {
        try {
            TextView tv_loading = activity.findViewById(R.id.tv_loading);
            tv_loading.setMinimumHeight(getAdSize(activity).getHeightInPixels(activity));
            if (isShow) {
                tv_loading.setVisibility(View.GONE);
                activity.findViewById(R.id.view_d).setVisibility(View.GONE);
            } else {
                tv_loading.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.view_d).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
