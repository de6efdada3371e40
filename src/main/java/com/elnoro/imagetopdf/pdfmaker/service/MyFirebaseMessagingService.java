/*
 * Turns incoming Firebase Cloud Messaging notification payloads into local notifications that open
 * SplashScreen when tapped. onMessageReceived drops messages that have no notification part and
 * passes the title and body to sendNotification. sendNotification builds the PendingIntent for the
 * running Android version and posts under a random id.
 */
package com.elnoro.imagetopdf.pdfmaker.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.screen.home.SplashScreen;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Group key for the pushed notifications; it differs from the key used for new-file
     * notifications.
     */
    String GROUP_KEY_WORK_EMAIL = "com.ezt.pdfscanner.documentscan.WORK_OFFICE_PDF";

    /**
     * Returns a value in 1000..9998 (0..8998 plus 1000), used as the notification id. Messages
     * therefore stack instead of replacing each other, unless two draws repeat.
     */
    public int generateRandom() {
        Random random = new Random();
        return random.nextInt(8999) + 1000;
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Data-only messages have no notification part and are ignored here.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String title = remoteMessage.getNotification().getTitle();
        String messageBody = remoteMessage.getNotification().getBody();
        Log.e("xxx", "onMessageReceived: " + title);
        Log.e("xxx", "onMessageReceived: " + messageBody);
        sendNotification(title, messageBody);
    }

    private void sendNotification(String title, String messageBody) {
        Intent intent = new Intent(this, SplashScreen.class);
        PendingIntent pendingIntent;
        // Android 12 and later require an explicit mutability flag. On older versions
        // FLAG_UPDATE_CURRENT is used instead. Both branches use request code 0 with the same
        // intent, so they share one PendingIntent slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // On Android 8 and later this shows only if a channel with the id "pdf_scanner" exists.
        Notification notification = new NotificationCompat.Builder(this, "pdf_scanner")
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.ic_launcher2)
                .setAutoCancel(true)
                .setGroup(GROUP_KEY_WORK_EMAIL)
                .setContentIntent(pendingIntent).build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(generateRandom(), notification);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // The new token is only passed to the superclass; nothing here stores or sends it.
        super.onNewToken(s);
    }
}
