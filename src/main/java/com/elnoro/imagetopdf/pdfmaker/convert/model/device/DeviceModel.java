/*
 * Describes this device to the server: myDevice reads the Settings.Secure "android_id" value and
 * Build.MODEL into a Gson-serialisable body whose type starts at 1.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.model.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.annotations.SerializedName;

public class DeviceModel {

    @SerializedName("device_id")
    public final String deviceId;

    @SerializedName("name")
    public final String name;
    @SerializedName("type")
    public int type = 1;

    public static DeviceModel myDevice(Context context) {
        return new DeviceModel(context);
    }

    @SuppressLint("HardwareIds")
    private DeviceModel(Context context) {
        this(Settings.Secure.getString(context.getContentResolver(), "android_id"), Build.MODEL);
    }

    private DeviceModel(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }
}
