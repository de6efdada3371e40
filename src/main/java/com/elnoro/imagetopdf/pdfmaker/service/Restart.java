/*
 * Broadcast receiver that writes a log line for every broadcast it receives, then compares the
 * action with the boot-completed action.
 */
package com.elnoro.imagetopdf.pdfmaker.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Restart extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("xxx", "Restart");
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
        }
    }
}
