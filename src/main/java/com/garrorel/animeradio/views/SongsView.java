/*
 * Builds a song list view by inflating a sticky-header list layout into this RelativeLayout,
 * sizing it to wrap its content, measuring it once with no size limits, and exposing the list
 * found under id lvChannels as lvItems.
 */
package com.garrorel.animeradio.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garrorel.animeradio.base.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class SongsView extends RelativeLayout {

    public StickyListHeadersListView lvItems;

    public SongsView(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_view_headers_song, this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        lvItems = findViewById(R.id.lvChannels);
    }
}
