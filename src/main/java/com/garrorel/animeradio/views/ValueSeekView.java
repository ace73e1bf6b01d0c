/*
 * Bare View subclass with no drawing or input, only the constructor layout inflation needs.
 */
package com.garrorel.animeradio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ValueSeekView extends View {

    public ValueSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
