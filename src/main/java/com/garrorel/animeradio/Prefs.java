/*
 * Returns the private SharedPreferences file through MyApp's static context, so it works only
 * after MyApp.onCreate has run.
 */
package com.garrorel.animeradio;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store, the same "AnimeRadio" file that SettingsView writes.
 */
public class Prefs {

    public static SharedPreferences getPrefs() {
        return MyApp.getContext().getSharedPreferences("AnimeRadio", Context.MODE_PRIVATE);
    }
}
