/*
 * Lazily created singleton that keeps conversion jobs in a Room table and runs them one at a time
 * through WorkManager. scheduleConvertSpec inserts a row and calls scheduleWorker. scheduleWorker
 * does nothing while a tagged job is running or enqueued; otherwise it enqueues a ConvertWorker
 * for the oldest ENQUEUED row and observes that job's WorkInfo without a lifecycle owner. The
 * observer copies progress and state into the row. On success it records the output path and opens
 * FileConvertedActivity. Once the job reaches a finished state, the observer removes itself and
 * calls scheduleWorker again to start the next row.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.elnoro.imagetopdf.pdfmaker.App;
import com.elnoro.imagetopdf.pdfmaker.convert.FileConvertedActivity;
import com.elnoro.imagetopdf.pdfmaker.convert.room.ConvertDatabase;
import com.elnoro.imagetopdf.pdfmaker.convert.room.dao.ConvertSpecDao;
import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;
import com.elnoro.imagetopdf.pdfmaker.convert.task.utils.ConvertUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ConvertManager {
    private static ConvertManager sInstance;

    public static ConvertManager getInstance() {
        if (sInstance == null) {
            sInstance = new ConvertManager();
        }
        return sInstance;
    }

    /**
     * 1800000 ms is 30 minutes, the default timeout for the three-argument overload.
     */
    private static final long CONVERT_TIMEOUT = 1800000L;
    private static final String CONVERT_TAG = "convert-worker";

    private final WorkManager mWorkManager;
    private final ConvertSpecDao mConvertSpecDao;

    /**
     * Both dependencies come from the application context returned by App.getMyApp, not from any
     * caller's context.
     */
    private ConvertManager() {
        mWorkManager = WorkManager.getInstance(getContext());
        mConvertSpecDao = ConvertDatabase.getInstance(getContext()).convertSpecDao();
    }

    private Context getContext() {
        return App.getMyApp();
    }

    public void scheduleConvertSpec(Uri uri, ConvertType convertType, String fileName) {
        scheduleConvertSpec(uri, convertType, CONVERT_TIMEOUT, fileName);
    }

    /**
     * add item to queue and start
     */
    public void scheduleConvertSpec(Uri uri, ConvertType convertType, long timeout, String fileName) {
        // The row is inserted before scheduleWorker runs, so findOldestByState can see it. A new
        // row starts in ENQUEUED state.
        mConvertSpecDao.insert(new ConvertSpec(uri.toString(), convertType, timeout, fileName));
        scheduleWorker();
    }

    public void cancelWork() {
        try {
            // Cancels every WorkManager job of the app, not only those tagged CONVERT_TAG.
            WorkManager.getInstance(getContext()).cancelAllWork();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LiveData<List<ConvertSpec>> getConvertSpecs() {
        return mConvertSpecDao.getAllConvert();
    }

    public ConvertSpec findConvertSpec(String uuid) {
        return mConvertSpecDao.findByUuid(uuid);
    }

    private void scheduleWorker() {
        // Keeps jobs serial: while any tagged job is RUNNING or ENQUEUED, the new row waits until
        // the current job's observer calls scheduleWorker again.
        if (isWorkerRunning()) return;
        final ConvertSpec convertSpec = mConvertSpecDao.findOldestByState(WorkInfo.State.ENQUEUED);
        if (convertSpec != null) {
            // The CONNECTED constraint keeps the job waiting until a network is available.
            OneTimeWorkRequest req = new OneTimeWorkRequest.Builder(ConvertWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .setInputData(ConvertWorker.newInputData(convertSpec))
                    .addTag(CONVERT_TAG)
                    .build();
            mWorkManager.enqueue(req);
            final LiveData<WorkInfo> live = mWorkManager.getWorkInfoByIdLiveData(req.getId());
            // observeForever has no lifecycle owner, so the observer stays attached until it
            // removes itself below once the state is finished.
            live.observeForever(new Observer<WorkInfo>() {
                @Override
                public void onChanged(@Nullable WorkInfo workInfo) {
                    if (workInfo == null) return;
                    final WorkInfo.State state = workInfo.getState();
                    try {
                        // A missing key reads as -1. Only 0, 20, 40, 60 and 80 are copied; any
                        // other value keeps the previous progress.
                        int progress = workInfo.getProgress().getInt("progress", -1);
                        switch (progress) {
                            case 0:
                                convertSpec.setProgress(0);
                                break;

                            case 20:
                                convertSpec.setProgress(20);
                                break;

                            case 40:
                                convertSpec.setProgress(40);
                                break;

                            case 60:
                                convertSpec.setProgress(60);
                                break;

                            case 80:
                                convertSpec.setProgress(80);
                                break;

                        }
                        // The row is written on every WorkInfo change, even when the progress did
                        // not change.
                        mConvertSpecDao.update(convertSpec);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (state.equals(WorkInfo.State.SUCCEEDED)) {
                        App.trackingEvent("convert_success");
                        // The output file name comes from the worker's "_uri" output. For a name
                        // like report.pdf, the path becomes
                        // <cacheDir>/convert/download/report.pdf.
                        Uri uri = Uri.parse(workInfo.getOutputData().getString("_uri"));
                        File file = new File(getContext().getCacheDir(), "convert/download");
                        String fileName = ConvertUtils.getFileNameFromUri(getContext(), uri);
                        File file1 = new File(file, fileName);
                        String path = file1.getAbsolutePath();
                        convertSpec.setPathConverted(path);
                        convertSpec.setFileNameOutPut(fileName);
                        mConvertSpecDao.update(convertSpec);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the application context, not from an activity.
                        getContext().startActivity(new Intent(getContext(), FileConvertedActivity.class)
                                .putExtra("file_path", path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    // The row is written only when the state actually changes, so repeated
                    // callbacks with the same state do not re-trigger scheduling.
                    if (!state.equals(convertSpec.getState())) {
                        convertSpec.setState(state);
                        mConvertSpecDao.update(convertSpec);
                        if (state.isFinished()) {
                            // The observer is removed before scheduleWorker runs. The finished job
                            // is no longer RUNNING or ENQUEUED, so isWorkerRunning lets the next
                            // row start.
                            live.removeObserver(this);
                            scheduleWorker();
                        }
                    }
                }
            });
        }
    }

    private boolean isWorkerRunning() {
        try {
            WorkQuery query = WorkQuery.Builder.fromTags(Collections.singletonList(CONVERT_TAG))
                    .addStates(Arrays.asList(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED))
                    .build();
            // get() blocks the calling thread until WorkManager answers the query.
            List<WorkInfo> works = mWorkManager.getWorkInfos(query).get();
            return works != null && !works.isEmpty();
        } catch (InterruptedException | ExecutionException ignored) {

        }
        // On interruption or query failure this reports false, so scheduleWorker goes ahead and
        // enqueues a job.
        return false;
    }
}
