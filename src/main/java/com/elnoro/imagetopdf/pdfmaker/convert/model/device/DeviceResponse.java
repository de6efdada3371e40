/*
 * Payload of the device-auth reply: an access token and the device record.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.model.device;

import com.google.gson.annotations.SerializedName;

public class DeviceResponse {
    @SerializedName("access_token")
    public String access_token;
    @SerializedName("device")
    public Device device;
}
