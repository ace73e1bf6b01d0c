/*
 * Callback for equalizer changes: one band's gain, the preamp level and the on/off switch.
 */
package com.garrorel.animeradio.adapters;

/**
 * Told by SettingsView when the equalizer changes.
 */
public interface EQUpdateListener {

    /** band is 0 to 9 in band order; gain is -1 to 1. */
    void onChangeEQ(int band, float gain);

    void onChangeEQPreamp(float preamp);

    void onEQEnabled(boolean enabled);
}
