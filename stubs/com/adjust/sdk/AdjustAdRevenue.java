// Stand-in for the Adjust SDK's AdjustAdRevenue (com.adjust.sdk): nothing is sent, so nothing is
// kept. setRevenue takes a double, so the float the callers pass widens to it.
package com.adjust.sdk;

public final class AdjustAdRevenue {
    public AdjustAdRevenue(String source) {
    }

    public void setRevenue(double revenue, String currency) {
    }
}
