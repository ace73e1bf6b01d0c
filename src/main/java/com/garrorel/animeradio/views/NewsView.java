/*
 * Shows feed items in a scrolling list. The view inflates its layout into itself, sizes itself to
 * wrap its content, and puts a FeedAdapter over the feedList field of the object returned by
 * FeedList.getInstance(). Tapping a row takes the adapter item at that position and passes it to
 * showFeed, which subclasses can override.
 */
package com.garrorel.animeradio.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.garrorel.animeradio.adapters.FeedAdapter;
import com.garrorel.animeradio.base.R;
import com.garrorel.animeradio.data.FeedItem;
import com.garrorel.animeradio.data.FeedList;

public class NewsView extends RelativeLayout {

    FeedAdapter feedAdapter;
    ListView lvFeeds;

    FeedList feedList;
    SharedPreferences prefs;

    public NewsView(Context context) {
        super(context);

        prefs = context.getSharedPreferences("news", Context.MODE_PRIVATE);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.channels_view, this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measuring with UNSPECIFIED on both axes lets the view take its content's natural size
        // before it has a parent.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        feedList = FeedList.getInstance();
        lvFeeds = findViewById(R.id.lvChannels);
        feedAdapter = new FeedAdapter(context, feedList.feedList);
        lvFeeds.setAdapter(feedAdapter);
        lvFeeds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the adapter directly, so rows and items stay in the
                // same order.
                showFeed(feedAdapter.getItem(position));
            }
        });
    }

    protected void showFeed(FeedItem feedItem) {

    }

}
