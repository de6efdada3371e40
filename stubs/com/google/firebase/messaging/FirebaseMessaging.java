// Stand-in for Firebase Cloud Messaging's entry point (com.google.firebase.messaging): no
// messaging service here, so there is nothing to switch on.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enabled) {
    }
}
