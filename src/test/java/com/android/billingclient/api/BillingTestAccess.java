package com.android.billingclient.api;

/**
 * Test-only switch of the billing stand-in (stubs/): makes the store hold one purchased,
 * unacknowledged subscription, or nothing. Main code can't reach the held purchases.
 */
public final class BillingTestAccess {
    private BillingTestAccess() {
    }

    public static void setPurchased(boolean purchased) {
        BillingClient.heldPurchases.clear();
        if (purchased) {
            BillingClient.heldPurchases.add(new Purchase("test-subscription-token", Purchase.PurchaseState.PURCHASED));
        }
    }
}
