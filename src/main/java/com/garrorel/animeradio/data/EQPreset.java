/*
 * Plain holder pairing a preset name with its band gains; the constructor keeps the array it is
 * given rather than copying it.
 */
package com.garrorel.animeradio.data;

/**
 * A named equalizer setting: ten band gains from -1 to 1, in band order.
 */
public class EQPreset {

    public String title;
    public float[] preset;

    public EQPreset(String title, float[] preset) {
        this.title = title;
        this.preset = preset;
    }
}
