/*
 * Watches shared external storage for new document files and posts a notification for each one;
 * tapping it opens the file. Each start command promotes the service to the foreground, replaces
 * any earlier RecursiveFileObserver, and posts a task to the main looper that begins watching on
 * an RxJava computation thread. The observer callback keeps only events that are exactly MOVED_TO
 * or CREATE for existing files with a known extension, then calls the five-argument
 * setUpNotification. onDestroy stops the observer that is current at that time.
 */
package com.elnoro.imagetopdf.pdfmaker.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.convert.task.utils.ConvertUtils;
import com.elnoro.imagetopdf.pdfmaker.pdfviewer.PDFViewerActivity;
import com.elnoro.imagetopdf.pdfmaker.screen.OfficeViewerScreenActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Random;
import java.util.concurrent.Callable;

public class HandleNewFileService extends Service {
    /**
     * The observer in use; each start command replaces it and onDestroy stops it.
     */
    RecursiveFileObserver recursiveFileObserver;
    /**
     * Group key shared by every per-file notification, so the system can bundle them.
     */
    String GROUP_KEY_WORK_EMAIL = "com.ezt.pdfscanner.documentscan.WORK_OFFICE";


    /**
     * nextInt(8999) gives 0..8998, so the result lies in 1000..9998. It is used as both the
     * PendingIntent request code and the notification id, and a repeated value makes the newer
     * notification replace the older one.
     */
    public int generateRandom() {
        Random random = new Random();
        return random.nextInt(8999) + 1000;
    }

    public HandleNewFileService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("xxx", "onCreate: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery so the callback no longer posts notifications once the service is
        // gone.
        if (recursiveFileObserver != null) recursiveFileObserver.stopWatching();
        Log.e("xxx", "onDestroy: ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            // Enters the foreground with the ongoing notification before any watching starts.
            setUpNotification();
            // Root of shared external storage; the string concatenation turns the File into its
            // path.
            File file = new File(Environment.getExternalStorageDirectory() + "");
            // A repeated start command would otherwise leave two observers running, and each new
            // file would then be reported twice.
            if (recursiveFileObserver != null) recursiveFileObserver.stopWatching();
            recursiveFileObserver = new RecursiveFileObserver(file.getAbsolutePath(), new RecursiveFileObserver.IOnEvent() {
                @Override
                public void onEvent(String path, int event) {
                    // Drops events that carry no path and any path with ".pending" anywhere in it,
                    // whether in a directory or a file name.
                    if (path == null || path.contains(".pending")) return;
                    // Only an event that is exactly MOVED_TO or CREATE passes; any other bit drops it.
                    if (event != FileObserver.MOVED_TO && event != FileObserver.CREATE) return;

                    Log.e("xxx2", "onEvent: " + path);
                    File file = new File(path);
                    // Excludes directories, and files that are already gone by the time the event
                    // is handled.
                    if (file.isFile()) {
                        // The extension match is case-sensitive, so "REPORT.DOCX" or ".PDF" posts
                        // nothing.
                        if (path.endsWith(".docx") || path.endsWith(".doc")) {
                            setUpNotification(file.getName(), "👉 Click here to open your document now!", R.drawable.word_ic, false, file);
                        } else if (path.endsWith(".xlsx") || path.endsWith(".xls")) {
                            setUpNotification(file.getName(), "👉 Click here to open your document now!", R.drawable.excel_ic, false, file);
                        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
                            setUpNotification(file.getName(), "👉 Click here to open your document now!", R.drawable.ppt_ic, false, file);
                        } else if (path.endsWith(".pdf")) {
                            // The only branch that passes pdf as true, which routes the tap to the
                            // PDF viewer.
                            setUpNotification(file.getName(), "👉 Click here to open your document now!", R.drawable.pdf_ic, true, file);
                        } else if (path.endsWith(".txt")) {
                            setUpNotification(file.getName(), "👉 Click here to open your document now!", R.drawable.txt_ic, false, file);

                        }
                    }
                }
            });
            // A Handler built without a looper binds to the calling thread's looper.
            // onStartCommand runs on the main thread, so watching begins only after this method
            // returns.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // startWatching runs on a computation thread, which keeps whatever setup it
                    // does off the main thread. The subscribe call passes no consumers, so no
                    // result or error is handled here.
                    Single.fromCallable(new Callable<Void>() {
                                @Override
                                public Void call() throws Exception {
                                    try {
                                        if (recursiveFileObserver != null)
                                            recursiveFileObserver.startWatching();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }
                            })
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed. The call that
        // follows then gets a null intent, which this method never reads.
        return START_STICKY;
    }

    /**
     * Builds a minimal low-priority notification for startForeground. Because the id is fixed at
     * 123, repeated calls update a single notification instead of stacking new ones.
     */
    private void setUpNotification() {
        try {
            // On Android 8+ the id must match a created notification channel for
            // the notification to show.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, App.CHANNEL2);
            notification.setSmallIcon(R.drawable.noti_icon).setPriority(NotificationCompat.PRIORITY_LOW)
                    .setContentTitle(getString(R.string.app_name));
            Notification notificationService = notification.build();
            startForeground(123, notificationService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one notification per new file; its tap opens the file, a PDF in the PDF viewer and any
     * other document in the office viewer, as the document lists do.
     */
    private void setUpNotification(String title, String desc, int img, boolean pdf, File file) {
        try {
            Intent intent;
            if (pdf) {
                // The PDF viewer receives a content URI with a read grant, plus the absolute path
                // under "filePath".
                intent = new Intent(this, PDFViewerActivity.class);
                intent.setData(ConvertUtils.getUriFromFile(this, file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("filePath", file.getAbsolutePath());
            } else {
                // The office viewer receives the absolute path and the file name as plain string
                // extras.
                intent = new Intent(this, OfficeViewerScreenActivity.class);
                intent.putExtra("KEY_SELECTED_FILE_URI", file.getAbsolutePath());
                intent.putExtra("KEY_SELECTED_FILE_NAME", file.getName());
            }
            // NEW_TASK is required to start an activity from a service context. CLEAR_TOP reuses
            // an existing instance of the target and clears the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            int id = generateRandom();
            // FLAG_IMMUTABLE states the mutability that Android 12 and later require.
            // FLAG_UPDATE_CURRENT refreshes the extras if a matching PendingIntent already exists
            // under this request code.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification notification = new NotificationCompat.Builder(this, App.CHANNEL2)
                    .setSmallIcon(img)
                    .setContentTitle(title)
                    .setContentText(desc)
                    .setAutoCancel(true)
                    .setGroup(GROUP_KEY_WORK_EMAIL)
                    .setContentIntent(pendingIntent)
                    .build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(id, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }
}
