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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * conversion stand-in server (stubs/convertserver) running beside it.
 * Run: mvn -B -ntp test -Dtest=StartMain
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartMain {

    @Test
    public void start() throws Exception {
        // The conversion stand-in server runs beside the app.
        ConvertServer server = ConvertServer.start(0);
        System.setProperty(RetrofitClient.KEY_BASE_URL, server.getBaseUrl());
        Activity activity = launch();
        System.out.println("On screen: " + activity.getClass().getName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-screen.png");
        screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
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

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not reached");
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
