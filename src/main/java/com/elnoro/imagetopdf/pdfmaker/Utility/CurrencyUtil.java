package com.elnoro.imagetopdf.pdfmaker.Utility;

import java.text.NumberFormat;
import java.util.Currency;

public class CurrencyUtil {

    /**
     * Formats an amount in the given ISO 4217 currency for the device's locale, e.g. 1.5 and "USD"
     * give "$1.50" in the US.
     */
    public static String formatMoney(float amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(amount);
    }
}
