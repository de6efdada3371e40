package com.elnoro.imagetopdf.pdfmaker.Utility;

public class Constants {
    /**
     * Analytics event sent when the free-trial switch is turned on.
     */
    public static final String enable_trial = "enable_trial";
}
