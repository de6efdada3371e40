/*
 * Fetches a PDF over HTTP on a background thread and passes the bytes to the hosting viewer
 * activity, or shows a toast chosen by how the download failed. The two activity hooks,
 * hideProgressBar and display, can be overridden so a subclass can target a different viewer.
 */
package com.elnoro.imagetopdf.pdfmaker.pdfviewer;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.elnoro.imagetopdf.pdfmaker.R;
import com.elnoro.imagetopdf.pdfmaker.tasks.ImageToPDFAsync;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLException;

/**
 * Downloads the PDF behind an http(s) Uri, then hands the bytes to the viewer on the main thread.
 */
public class DownloadPDFFile extends AsyncTask<String, Void, byte[]> {
    final Activity activity;
    /**
     * Set on the background thread by doInBackground and read in onPostExecute only when the
     * result is null.
     */
    private int errorMessage = R.string.toast_generic_download_error;

    public DownloadPDFFile(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected byte[] doInBackground(String... urls) {
        try {
            // Only the first argument is used as the URL.
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Any status other than 200 gives the HTTP-code message, and no body is read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                errorMessage = R.string.toast_http_code_error;
                connection.disconnect();
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return ImageToPDFAsync.toByteArray(in);
            }
        } catch (SSLException e) {
            // SSLException is a subclass of IOException, so its catch has to come first for the
            // SSL message to be chosen.
            errorMessage = R.string.toast_ssl_error;
        } catch (IOException e) {
            errorMessage = R.string.toast_generic_download_error;
        }
        return null;
    }

    @Override
    protected void onPostExecute(byte[] content) {
        // If the activity was destroyed during the download, no UI is touched.
        if (activity.isDestroyed()) {
            return;
        }
        hideProgressBar();
        if (content == null) {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        } else {
            display(content);
        }
    }

    /**
     * This cast requires the activity to be a PDFViewerActivity unless a subclass overrides both
     * hooks.
     */
    void hideProgressBar() {
        ((PDFViewerActivity) activity).hideProgressBar();
    }

    void display(byte[] content) {
        ((PDFViewerActivity) activity).saveToFileAndDisplay(content);
    }
}
