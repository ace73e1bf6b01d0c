/*
 * Bare View subclass whose only code is the two-argument constructor layouts inflate.
 */
package com.garrorel.animeradio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpectrumView extends View {

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
