/*
 * Top-level device-auth reply; its "data" key holds the DeviceResponse.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.model.device;

import com.google.gson.annotations.SerializedName;

public class DeviceRoot {
    @SerializedName("data")
    public DeviceResponse data;


}
