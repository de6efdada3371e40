package com.elnoro.imagetopdf.pdfmaker.convert.retrofit;

import android.content.Context;

import com.elnoro.imagetopdf.pdfmaker.convert.model.device.DeviceModel;
import com.elnoro.imagetopdf.pdfmaker.convert.model.device.DeviceRoot;
import com.elnoro.imagetopdf.pdfmaker.convert.task.utils.SecurityHelper;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the APIService of the conversion server. The server's address is the setting named by
 * KEY_BASE_URL (a system property), this machine by default.
 */
public class RetrofitClient {
    public static final String KEY_BASE_URL = "convert.server.url";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089/";

    private static APIService apiService;
    private static String apiBaseUrl;

    public static synchronized APIService getApi() {
        String baseUrl = System.getProperty(KEY_BASE_URL, DEFAULT_BASE_URL);
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }

    /**
     * Registers this device and stores the access token. Runs at app start, so it never throws:
     * without a server the error is only logged.
     */
    public static void authorizeDevice(Context context) {
        try {
            Single.defer(() -> getApi().getAccessToken(SecurityHelper.getEncodedDevice(DeviceModel.myDevice(context))))
                    .subscribeOn(Schedulers.io())
                    .subscribe(root -> saveToken(context, root), Throwable::printStackTrace);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The same call made in the caller's thread, for the worker; returns the token.
     */
    public static String authorizeDeviceNow(Context context) {
        return saveToken(context, getApi().getAccessToken(SecurityHelper.getEncodedDevice(DeviceModel.myDevice(context))).blockingGet());
    }

    private static String saveToken(Context context, DeviceRoot root) {
        SecurityHelper.setAccessToken(context, root.data.access_token);
        return root.data.access_token;
    }
}
