// Stand-in for Play Billing's BillingResult (com.android.billingclient.api): a response code.
package com.android.billingclient.api;

/**
 * Holds a response code and a message; unlike Play Billing's class, it has no getDebugMessage().
 */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return responseCode + " " + debugMessage;
    }
}
