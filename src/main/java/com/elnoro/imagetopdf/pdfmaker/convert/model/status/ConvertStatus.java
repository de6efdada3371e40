package com.elnoro.imagetopdf.pdfmaker.convert.model.status;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an upload: the id of the queued conversion, under "data" like DeviceRoot.
 */
public class ConvertStatus {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("id")
        public String id;
        @SerializedName("status")
        public String status;
    }
}
