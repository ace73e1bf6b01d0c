/*
 * Plain holder for one news entry's title and body text, both public and mutable.
 */
package com.garrorel.animeradio.data;

/**
 * One news entry.
 */
public class FeedItem {

    public String title;
    public String text;

    public FeedItem(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
