// Stand-in for the Adjust attribution SDK (com.adjust.sdk.Adjust): no attribution service here,
// so sessions and revenue are neither recorded nor sent.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }
}
