package com.elnoro.imagetopdf.pdfmaker.Utility;

import android.content.Context;

/**
 * Premium state, kept in the same store as SharedPrefUtils. Only the value 1 means premium.
 */
public class Prefs {
    private static final String PREMIUM = "premium";
    private static final String REMOVE_ADS = "is_remove_ads";

    private final Context context;

    public Prefs(Context context) {
        this.context = context;
    }

    public int getPremium() {
        return SharedPrefUtils.getIntData(context, PREMIUM);
    }

    public void setPremium(int premium) {
        SharedPrefUtils.saveData(context, PREMIUM, premium);
    }

    public boolean isRemoveAd() {
        return SharedPrefUtils.getBooleanData(context, REMOVE_ADS);
    }
}
