/*
 * Binds a list of FeedItem to stock two-line rows, putting the title in text1 and the body text in
 * text2.
 */
package com.garrorel.animeradio.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garrorel.animeradio.data.FeedItem;

import java.util.List;

/**
 * Shows each feed item's title and text in a stock two-line row.
 */
public class FeedAdapter extends ArrayAdapter<FeedItem> {

    public FeedAdapter(Context context, List<FeedItem> items) {
        // text1 is the field ArrayAdapter fills from toString; getView then overwrites it with the
        // title, so FeedItem needs no toString.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row may be a recycled convertView, so both text views are set again on every call.
        View view = super.getView(position, convertView, parent);
        FeedItem item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(item.title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.text);
        return view;
    }
}
