package com.elnoro.imagetopdf.pdfmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnoro.imagetopdf.pdfmaker.convert.retrofit.RetrofitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.elnoro.imagetopdf.pdfmaker.adapters.FragmentAdapter;
import com.elnoro.imagetopdf.pdfmaker.screen.home.IntroductionActivity;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import convertserver.ConvertServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start: does the host's part only. It starts the manifest's launcher activity, runs the main
 * looper through the splash's timers, follows each activity the app starts, then prints the
 * activity on screen with its visible texts and saves a screenshot under target/, with the
 * conversion stand-in server (stubs/convertserver) running beside it. Robolectric keeps no app
 * data between runs, so each run is a first launch, which ends on the intro; the run then taps
 * through the intro as its user would once, and launches the app again (a later launch).
 * Run: mvn -B -ntp test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartMain {

    private static ConvertServer server;

    /** The conversion stand-in server runs beside the app, up before the app starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ConvertServer.start(0);
        System.setProperty(RetrofitClient.KEY_BASE_URL, server.getBaseUrl());
    }

    @Test
    public void start() throws Exception {
        Activity first = launch();
        report("First launch", first, new File("target/start-first-launch.png"));
        if (first instanceof IntroductionActivity) {
            finishIntro((IntroductionActivity) first);
        }
        report("Later launch", launch(), new File("target/start-screen.png"));
        server.stop();
    }

    private static void report(String launch, Activity activity, File png) throws Exception {
        System.out.println(launch + ", on screen: " + activity.getClass().getName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The user's taps on a first launch: Next on each slide, then back out of the two offers. */
    private static void finishIntro(IntroductionActivity intro) {
        ViewPager pager = intro.findViewById(R.id.vpg_intro_activity__intro);
        for (int slide = 0; slide < pager.getAdapter().getCount(); slide++) {
            ((FragmentAdapter) pager.getAdapter()).getItem(slide).getView().findViewById(R.id.tv_next).performClick();
            idle(500);
        }
        start(shadowOf(intro).getNextStartedActivity()).get().onBackPressed();
        Activity consider = start(shadowOf(intro).getNextStartedActivity()).get();
        consider.findViewById(R.id.img_back).performClick();
        idle(500);
    }

    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        mountStorage();
        return follow(start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())));
    }

    /** The device's shared storage volume, which Environment.isExternalStorageManager() reads. */
    static void mountStorage() {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    static ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets app time pass (the splash waits up to 5 s) and moves on to each activity started. */
    static Activity follow(ActivityController<? extends Activity> controller) {
        for (int step = 0; step < 32; step++) {
            idle(250);
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next != null) {
                controller.pause().stop();
                controller = start(next);
                step = 0;
            }
        }
        return controller.get();
    }

    /** Runs the main looper for ms of app time, giving background threads real time between. */
    static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper until the condition holds, giving background threads real time; 30 s at most. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
