/*
 * Stores the application context in a static field when the process starts and initialises the
 * shared ImageLoader with default settings, so static callers such as Prefs and the service's
 * loadImageSync calls work afterwards.
 */
package com.garrorel.animeradio;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Holds the application context for code that has none of its own (Prefs) and sets up the image
 * loader whose disk cache the widget reads.
 */
public class MyApp extends Application {

    /**
     * Stays null until onCreate runs, so getContext returns null for any caller before then.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Context getContext() {
        return context;
    }
}
