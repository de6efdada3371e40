package com.elnoro.imagetopdf.pdfmaker.convert.retrofit;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.elnoro.imagetopdf.pdfmaker.convert.model.device.DeviceModel;
import com.elnoro.imagetopdf.pdfmaker.convert.model.device.DeviceRoot;
import com.elnoro.imagetopdf.pdfmaker.convert.task.utils.SecurityHelper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Client of the conversion server. Its address is the setting "convert.server.url" (a system
 * property), by default this machine.
 */
public class RetrofitClient {

    public static String getBaseUrl() {
        return System.getProperty("convert.server.url", "http://127.0.0.1:8089/");
    }

    /**
     * Registers this device with the server and stores the access token it returns. Runs off the
     * main thread; when the server cannot be reached the token stays "unavailable".
     */
    public static void authorizeDevice(Context context) {
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                String secret = SecurityHelper.getEncodedDevice(DeviceModel.myDevice(appContext));
                HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + "api/v1/auth/device").openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Accept", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(("secret=" + URLEncoder.encode(secret, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    DeviceRoot root = new Gson().fromJson(reader, DeviceRoot.class);
                    SecurityHelper.setAccessToken(appContext, root.data.access_token);
                }
            } catch (Exception e) {
                Log.w("RetrofitClient", "authorizeDevice failed", e);
            }
        }).start();
    }
}
