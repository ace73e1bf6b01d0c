/*
 * Thin wrapper that passes debug messages unchanged to Android's Log.d.
 */
package com.garrorel.utils;

import android.util.Log;

public class LogHelper {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
