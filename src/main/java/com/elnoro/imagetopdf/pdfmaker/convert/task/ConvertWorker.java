/*
 * Carries one conversion job through WorkManager. newInputData packs a ConvertSpec into the job's
 * input Data, and doWork reads it back on the worker thread. doWork copies the source into the
 * cache, uploads it as multipart, polls the server queue once a second until the job is done, then
 * streams the result into a cache file. Each stage reports itself through progress before it
 * starts. Every early exit returns a failure with a ConvertResult code under the result key. All
 * Retrofit calls use blockingGet, so the whole run holds the worker thread.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.task;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elnoro.imagetopdf.pdfmaker.convert.model.queue.Queue;
import com.elnoro.imagetopdf.pdfmaker.convert.model.status.ConvertStatus;
import com.elnoro.imagetopdf.pdfmaker.convert.retrofit.APIService;
import com.elnoro.imagetopdf.pdfmaker.convert.retrofit.RetrofitClient;
import com.elnoro.imagetopdf.pdfmaker.convert.room.entity.ConvertSpec;
import com.elnoro.imagetopdf.pdfmaker.convert.task.utils.ConvertUtils;
import com.elnoro.imagetopdf.pdfmaker.convert.task.utils.SecurityHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Runs one ConvertSpec against the conversion server: stages the picked file in the cache,
 * uploads it, polls the queue and downloads the result to cache/convert/download. Progress is
 * reported under "progress" (0, 20, 40, 60, 80) and the result's URI under "_uri".
 */
public class ConvertWorker extends Worker {
    /**
     * Input keys are written by newInputData and read back in doWork. The two must match, or
     * doWork sees nulls and fails with RESULT_ERROR_PARAM.
     */
    private static final String KEY_URI = "uri";
    private static final String KEY_CONVERT_TYPE = "convert_type";
    private static final String KEY_TIMEOUT = "timeout";
    private static final String KEY_FILE_NAME = "file_name";
    /**
     * Output key for the ConvertResult code, set on success and on every failure.
     */
    private static final String KEY_RESULT = "result";

    public ConvertWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A null convert type is stored as a null string, which makes doWork fail with
     * RESULT_ERROR_PARAM; a null URI or input file name does the same.
     */
    public static Data newInputData(ConvertSpec spec) {
        return new Data.Builder()
                .putString(KEY_URI, spec.getUri())
                .putString(KEY_CONVERT_TYPE, spec.getConvertType() == null ? null : spec.getConvertType().name())
                .putLong(KEY_TIMEOUT, spec.getConvertTimeout())
                .putString(KEY_FILE_NAME, spec.getFileNameInput())
                .build();
    }

    private void progress(ConvertSpec.Status status) {
        // The percent is the status's position in ConvertSpec.Status times 20, so a status at
        // position 3 reports 60; reordering that enum changes the numbers reported.
        setProgressAsync(new Data.Builder().putInt("progress", status.ordinal() * 20).build());
    }

    private static Result failure(int code) {
        return Result.failure(new Data.Builder().putInt(KEY_RESULT, code).build());
    }

    /**
     * PDF_TO_DOC goes to the DOCX endpoint and every other type goes to the PDF one. blockingGet
     * waits for the response and throws if the call fails, and that exception is what lets the
     * retry in doWork run.
     */
    private static ConvertStatus upload(APIService api, ConvertType convertType, String token, MultipartBody.Part part) {
        return convertType == ConvertType.PDF_TO_DOC
                ? api.convertPDF2Docx(token, part).blockingGet()
                : api.convert2PDF(token, part).blockingGet();
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Data input = getInputData();
        progress(ConvertSpec.Status.INIT);
        String type = input.getString(KEY_CONVERT_TYPE);
        String fileName = input.getString(KEY_FILE_NAME);
        // All three inputs are checked before any file or network work starts.
        if (type == null || fileName == null || input.getString(KEY_URI) == null) {
            return failure(ConvertResult.RESULT_ERROR_PARAM);
        }
        ConvertType convertType = ConvertType.valueOf(type);
        int dot = fileName.lastIndexOf('.');
        // Only the last extension is dropped: report.final.pdf gives report.final. A name with no
        // dot, or with only a leading dot such as .pdf, is kept whole.
        String baseName = dot > 0 ? fileName.substring(0, dot) : fileName;
        try {
            progress(ConvertSpec.Status.PROCESS);
            Uri uri = Uri.parse(input.getString(KEY_URI));
            File staged = ConvertUtils.getCacheFile(context, uri, "convert/upload", baseName);
            if (staged == null) {
                // When no cache file can be made from the URI, the extension comes from the file
                // name instead, for example png from scan.png.
                staged = ConvertUtils.getCacheFile(context, fileName.substring(dot + 1), "convert/upload", baseName);
            }
            // A failed copy ends the job with RESULT_ERROR_FILE before anything is uploaded.
            if (!ConvertUtils.copyUri(context, uri, staged)) {
                return failure(ConvertResult.RESULT_ERROR_FILE);
            }

            progress(ConvertSpec.Status.UPLOADING);
            APIService api = RetrofitClient.getApi();
            String token = SecurityHelper.getAccessToken(context);
            String mimeType = ConvertUtils.getMimeType(context, uri);
            // An unknown MIME type falls back to application/octet-stream so the request body can
            // still be built.
            RequestBody body = RequestBody.create(staged, MediaType.parse(mimeType == null ? "application/octet-stream" : mimeType));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, body);
            ConvertStatus status;
            try {
                status = upload(api, convertType, token, part);
            } catch (Exception e) {
                // No token yet, or one the server no longer knows: register again and retry once.
                token = RetrofitClient.authorizeDeviceNow(context);
                // A second failure is not caught here; it reaches the outer catch and ends with
                // RESULT_ERROR. The refreshed token is also the one used for polling below.
                status = upload(api, convertType, token, part);
            }

            progress(ConvertSpec.Status.CONVERTING);
            // The timeout is read as milliseconds and added to the current wall-clock time; a
            // missing value counts as 0.
            long deadline = System.currentTimeMillis() + input.getLong(KEY_TIMEOUT, 0);
            // The first poll runs before the loop, so a job that is already done skips the waiting
            // entirely.
            Queue queue = api.getFileConverted(token, status.data.id).blockingGet();
            while (!Queue.STATUS_DONE.equals(queue.data.status)) {
                // Each round checks for a failed job, a passed deadline and cancellation through
                // isStopped, and any of them ends the job with RESULT_ERROR_CONVERT.
                if (Queue.STATUS_FAILED.equals(queue.data.status) || System.currentTimeMillis() > deadline || isStopped()) {
                    return failure(ConvertResult.RESULT_ERROR_CONVERT);
                }
                // One second between polls, so a 30000 ms timeout allows about 30 polls.
                ConvertUtils.sleep(1000);
                queue = api.getFileConverted(token, status.data.id).blockingGet();
            }

            progress(ConvertSpec.Status.DOWNLOADING);
            String extension = convertType == ConvertType.PDF_TO_DOC ? "docx" : "pdf";
            // The result goes under convert/download with the upload's base name and an extension
            // set by the convert type.
            File out = ConvertUtils.getCacheFile(context, extension, "convert/download", baseName);
            ResponseBody download = api.downloadFile(queue.data.file_url).blockingGet();
            // Try-with-resources closes both streams even if the copy throws; the exception then
            // reaches the outer catch.
            try (InputStream is = download.byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }
            // The _uri value is built from the file just written, so a caller can open the result
            // once the job succeeds.
            return Result.success(new Data.Builder()
                    .putInt(KEY_RESULT, ConvertResult.RESULT_SUCCESS)
                    .putString("_uri", ConvertUtils.getUriFromFile(context, out).toString())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in staging, upload, polling or download ends here with the generic
            // RESULT_ERROR code.
            return failure(ConvertResult.RESULT_ERROR);
        }
    }
}
