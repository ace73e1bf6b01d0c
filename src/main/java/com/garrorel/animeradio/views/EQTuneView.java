/*
 * Bare View subclass that supplies only the constructor XML inflation calls.
 */
package com.garrorel.animeradio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EQTuneView extends View {

    public EQTuneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
