/*
 * Checks the list-based views by putting each into an activity and collecting every TextView's
 * text in tree order. NewsView must list each FeedList item as its title and then its text, and
 * hand the clicked item to showFeed, which the test overrides to capture it. RecordsView and
 * SongsView must show rows from adapters their owner sets, with SongsView including its header.
 */
package com.garrorel.animeradio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garrorel.animeradio.Example;
import com.garrorel.animeradio.data.FeedItem;
import com.garrorel.animeradio.data.FeedList;
import com.garrorel.gameradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListViewsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void show(View view) {
        activity.setContentView(view);
        // Idling lets the list lay out and create its rows before texts walks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view, List<String> into) {
        // Depth-first: only TextViews contribute text, and other leaf views are skipped.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void newsListsFeedItemsAndHandsClickedOneToShowFeed() {
        FeedItem first = new FeedItem("New stations", "Three were added.");
        FeedItem second = new FeedItem("Equalizer", "Twenty presets.");
        // Cleared first because FeedList is a singleton that other code also fills.
        FeedList.getInstance().feedList.clear();
        FeedList.getInstance().feedList.add(first);
        FeedList.getInstance().feedList.add(second);
        // A one-element array so the anonymous subclass can write the captured item.
        final FeedItem[] shown = new FeedItem[1];
        NewsView news = new NewsView(activity) {
            @Override
            protected void showFeed(FeedItem feedItem) {
                shown[0] = feedItem;
            }
        };
        show(news);

        ListView list = news.findViewById(R.id.lvChannels);
        assertEquals("[New stations, Three were added., Equalizer, Twenty presets.]", texts(list, new ArrayList<>()).toString());
        // Position 1, id 1, selects the second item; NewsView's item listener passes it to
        // showFeed.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertSame(second, shown[0]);
    }

    @Test
    public void recordsAndSongsShowTheOwnersRows() {
        RecordsView records = new RecordsView(activity);
        records.lvItems.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"Night Drive, 23:30"}));
        show(records);
        assertEquals("[Night Drive, 23:30]", texts(records, new ArrayList<>()).toString());

        SongsView songs = new SongsView(activity);
        songs.lvItems.setAdapter(new Example.SongsAdapter(activity, "Morning Wave", "First song", "Second song"));
        show(songs);
        List<String> shown = texts(songs, new ArrayList<>());
        // Only checks that the header and both songs appear, not their order or any extra header
        // copies.
        assertTrue(shown.toString(), shown.containsAll(List.of("Morning Wave", "First song", "Second song")));
    }
}
