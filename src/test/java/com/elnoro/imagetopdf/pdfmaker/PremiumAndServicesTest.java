/*
 * Robolectric tests for three things: the premium purchase state, the shared-storage file watcher
 * service, and push-message notifications. The billing purchase flag is static state shared by
 * every test, and unpaid() resets it after each one. The watcher tests write a file into external
 * storage and poll the shadow NotificationManager through notificationsTitled. They then wait a
 * further half second before asserting exactly one match, so a repeated post is caught.
 * Notification taps are checked by reading the intent saved in each notification's PendingIntent.
 */
package com.elnoro.imagetopdf.pdfmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.android.billingclient.api.BillingTestAccess;
import com.elnoro.imagetopdf.pdfmaker.Utility.SharedPrefUtils;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.PremiumActivityOnboardingV2;
import com.elnoro.imagetopdf.pdfmaker.screen.home.MainActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.home.SplashScreen;
import com.elnoro.imagetopdf.pdfmaker.service.HandleNewFileService;
import com.elnoro.imagetopdf.pdfmaker.service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PremiumAndServicesTest {

    /**
     * Runs after every test, so a subscription one test sets cannot leak into later tests that run
     * in the same JVM.
     */
    @After
    public void unpaid() {
        BillingTestAccess.setPurchased(false);
    }

    /** The premium button of the main screen opens the plans; a plan tap can't buy without a store. */
    @Test
    public void premiumScreenFromMainStaysUnpaidAfterPlanTap() {
        // Registers the shared storage volume before MainActivity is built, so the activity sees
        // storage mounted.
        StartMain.mountStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work that setup() posted to the main looper before the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.img_vip).performClick();
        // getNextStartedActivity removes the recorded intent from the shadow's queue, so a second
        // call would return the next start or null.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivityOnboardingV2.class.getName(), started.getComponent().getClassName());

        // Built from the recorded intent, so the premium screen receives whatever extras the main
        // screen put on it.
        PremiumActivityOnboardingV2 premium = Robolectric.buildActivity(PremiumActivityOnboardingV2.class, started).setup().get();
        // Both the yearly card and its row are tapped; with no store to answer, the screen must
        // stay open and the app must stay unpaid.
        premium.findViewById(R.id.cv_yearly).performClick();
        premium.findViewById(R.id.rll_yearly).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(premium.isFinishing());
        assertFalse(App.isPro());

        premium.findViewById(R.id.img_back).performClick();
        assertTrue(premium.isFinishing());
    }

    /** A subscription the store holds makes the start's check store premium. */
    @Test
    public void heldSubscriptionMakesCheckSubscriptionStorePremium() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Precondition: the app starts unpaid, which depends on unpaid() having run after any
        // earlier test.
        assertFalse(App.isPro());
        BillingTestAccess.setPurchased(true);
        // isPro is asserted straight after this call with no looper idling, so the check must take
        // effect synchronously here.
        app.checkSubscription();
        assertTrue(App.isPro());
    }

    /** A launch with storage access held starts the watcher; a new PDF in storage then posts one notification whose tap opens it. */
    @Test
    public void launchStartsWatcherThatNotifiesOfNewPdf() throws Exception {
        // launch() is cast to MainActivity, so this stored preference must lead the start sequence
        // to end on the main screen.
        SharedPrefUtils.saveData(RuntimeEnvironment.getApplication(), "first_launch", true);
        MainActivity main = (MainActivity) StartMain.launch();
        assertTrue(main.hasStoragePermission());
        // Robolectric records started services without running them, so the test builds the
        // watcher from the recorded intent itself.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(HandleNewFileService.class.getName(), started.getComponent().getClassName());
        // Flags 0 and start id 1 stand for an ordinary first start.
        ServiceController<HandleNewFileService> service = Robolectric.buildService(HandleNewFileService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1500); // the watch starts on a computation thread
        // The file goes in the root of the shared storage that mountStorage registered.
        File pdf = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        List<Notification> posted = new ArrayList<>();
        // Polls at most 100 times, 100 ms apart (about 10 s), and stops at the first notification
        // with this title.
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(100);
            posted = notificationsTitled("report.pdf");
        }
        // The extra half second lets a duplicate post arrive before the count is asserted.
        Thread.sleep(500);
        assertEquals(1, notificationsTitled("report.pdf").size());
        assertEquals(App.CHANNEL2, posted.get(0).getChannelId());
        // The intent saved in the content PendingIntent is the one a tap would fire.
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(PDFViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), opened.getStringExtra("filePath"));
        service.destroy();
    }

    /**
     * Starting the watcher twice (start ids 1 and 2) must still give exactly one notification for
     * one new file.
     */
    @Test
    public void secondStartOfTheWatcherStillNotifiesOnce() throws Exception {
        StartMain.mountStorage();
        // Built without an intent, unlike the launch test, so the service must start with a null
        // intent.
        ServiceController<HandleNewFileService> service = Robolectric.buildService(HandleNewFileService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1500); // the watch starts on a computation thread
        service.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1500);
        File pdf = new File(Environment.getExternalStorageDirectory(), "again.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        for (int i = 0; i < 100 && notificationsTitled("again.pdf").isEmpty(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
        assertEquals(1, notificationsTitled("again.pdf").size());
        service.destroy();
    }

    /** A push message becomes a notification whose tap opens the splash screen. */
    @Test
    public void pushMessagePostsNotificationOpeningSplash() {
        // create() runs onCreate; the message is then handed straight to onMessageReceived,
        // without going through Firebase delivery.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(new RemoteMessage.Notification("Sale", "Half price today")));
        // The looper is not idled, so the notification must be posted synchronously inside
        // onMessageReceived.
        List<Notification> posted = notificationsTitled("Sale");
        assertEquals(1, posted.size());
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Checks each notification the shadow manager holds; one without a title never matches,
     * because equals(null) is false.
     */
    private static List<Notification> notificationsTitled(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> found = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
                found.add(notification);
            }
        }
        return found;
    }
}
