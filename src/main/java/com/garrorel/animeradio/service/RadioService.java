package com.garrorel.animeradio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plays the stations; the widget's and the notification's buttons send it these actions.
 */
public class RadioService extends Service {

    public static final String ACTION_PLAY_STREAM = "com.garrorel.radio.ACTION_PLAY_STREAM";
    public static final String ACTION_PAUSE_PLAYBACK = "com.garrorel.radio.ACTION_PAUSE_PLAYBACK";
    public static final String ACTION_PLAY_NEXT_STREAM = "com.garrorel.radio.ACTION_PLAY_NEXT_STREAM";
    public static final String ACTION_PLAY_PREV_STREAM = "com.garrorel.radio.ACTION_PLAY_PREV_STREAM";
    public static final String ACTION_STOP_SERVICE = "com.garrorel.radio.ACTION_STOP_SERVICE";
    public static final String ACTION_ADD_TO_FAVORITE = "com.garrorel.radio.ACTION_ADD_TO_FAVORITE";
    public static final String ACTION_SEND_STATUS = "com.garrorel.radio.ACTION_SEND_STATUS";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
