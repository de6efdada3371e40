/*
 * Converts a string list to a JSON array string and back with Gson. The TypeToken keeps the
 * ArrayList<String> element type, which erasure would otherwise drop at runtime.
 */
package com.elnoro.imagetopdf.pdfmaker.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Converters {
    public static ArrayList<String> fromString(String value) {
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(ArrayList<String> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
