/*
 * Inflates a plain list layout into itself and exposes its ListView through the public lvItems
 * field, so callers attach their own adapter and listeners.
 */
package com.garrorel.animeradio.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garrorel.animeradio.base.R;

public class RecordsView extends RelativeLayout {

    public ListView       lvItems;

    public RecordsView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_view, this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        // lvItems stays null if the inflated layout has no view with this id.
        lvItems = findViewById(R.id.lvChannels);
    }

}
