/*
 * Lazily created process-wide singleton: every getInstance caller sees the same list, and callers
 * add to and clear it directly.
 */
package com.garrorel.animeradio.data;

import java.util.ArrayList;

/**
 * The news entries shared by the whole app.
 */
public class FeedList {

    private static FeedList instance;

    public ArrayList<FeedItem> feedList = new ArrayList<>();

    public static synchronized FeedList getInstance() {
        if (instance == null) {
            instance = new FeedList();
        }
        return instance;
    }
}
