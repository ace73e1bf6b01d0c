/*
 * Builds each view as a caller would (SettingsView, NewsView, RecordsView, SongsView) and
 * screenshots each through Launcher.screenshot. One set-up activity supplies the views' context,
 * while show puts each view into a fresh activity so no screenshot contains another view.
 * NewsView's rows come from the FeedList singleton, and RecordsView and SongsView get adapters set
 * on their public lvItems after construction.
 */
package com.garrorel.animeradio;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.garrorel.animeradio.adapters.EQUpdateListener;
import com.garrorel.animeradio.base.databinding.ListHeaderSongsBinding;
import com.garrorel.animeradio.data.FeedItem;
import com.garrorel.animeradio.data.FeedList;
import com.garrorel.animeradio.views.NewsView;
import com.garrorel.animeradio.views.RecordsView;
import com.garrorel.animeradio.views.SettingsView;
import com.garrorel.animeradio.views.SongsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.io.IOException;
import java.util.Arrays;

/**
 * The README's example, `mvn -B test -Dtest=Example`: each view of the library in an activity, as a
 * caller would use it, with a screenshot of each under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    /** A caller's adapter for SongsView: the songs under one header, the station's title. */
    public static class SongsAdapter extends ArrayAdapter<String> implements StickyListHeadersAdapter {

        /**
         * Text shown in the single header above all songs.
         */
        private final String station;

        public SongsAdapter(Context context, String station, String... songs) {
            super(context, android.R.layout.simple_list_item_1, songs);
            this.station = station;
        }

        @Override
        public View getHeaderView(int position, View convertView, ViewGroup parent) {
            // Inflated against parent but not attached; the list adds the returned view itself.
            ListHeaderSongsBinding header = ListHeaderSongsBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            header.tvHeaderTitle.setText(station);
            return header.getRoot();
        }

        @Override
        public long getHeaderId(int position) {
            // The same id for every position puts all songs under one header.
            return 0;
        }
    }

    private static void show(View view, String name) throws IOException {
        // A new activity on each call, so each screenshot shows only this view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view);
        Launcher.screenshot(activity.getWindow().getDecorView(), name);
    }

    @Test
    public void views() throws IOException {
        Activity owner = Robolectric.buildActivity(Activity.class).setup().get();

        // The listener only prints, so any callback SettingsView fires shows up in the test output
        // with its values.
        SettingsView settings = new SettingsView(owner, new EQUpdateListener() {
            @Override
            public void onChangeEQ(int band, float gain) {
                System.out.println("band " + band + ": " + gain);
            }

            @Override
            public void onChangeEQPreamp(float preamp) {
                System.out.println("preamp: " + preamp);
            }

            @Override
            public void onEQEnabled(boolean enabled) {
                System.out.println("equalizer on: " + enabled);
            }
        });
        show(settings, "settings-view");

        // These entries go into the FeedList singleton before NewsView is created, which lists
        // them.
        FeedList.getInstance().feedList.add(new FeedItem("New stations", "Three stations were added."));
        FeedList.getInstance().feedList.add(new FeedItem("Equalizer", "Twenty presets to choose from."));
        show(new NewsView(owner), "news-view");

        RecordsView records = new RecordsView(owner);
        // A plain string adapter is enough to fill RecordsView's list.
        records.lvItems.setAdapter(new ArrayAdapter<>(owner, android.R.layout.simple_list_item_1,
                Arrays.asList("Morning Wave, 08:00", "Night Drive, 23:30")));
        show(records, "records-view");

        SongsView songs = new SongsView(owner);
        // SongsAdapter puts the station name in a header above the two songs.
        songs.lvItems.setAdapter(new SongsAdapter(owner, "Morning Wave", "First song", "Second song"));
        show(songs, "songs-view");
    }
}
