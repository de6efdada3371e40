package com.elnoro.imagetopdf.pdfmaker.convert.model.queue;

import com.google.gson.annotations.SerializedName;

/**
 * One conversion in the server's queue: its status ("pending", "processing", "done" or "failed")
 * and, once done, where the result is downloaded from.
 */
public class Queue {
    public static final String STATUS_DONE = "done";
    public static final String STATUS_FAILED = "failed";

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("id")
        public String id;
        @SerializedName("status")
        public String status;
        @SerializedName("file_url")
        public String file_url;
        @SerializedName("file_name")
        public String file_name;
    }
}
