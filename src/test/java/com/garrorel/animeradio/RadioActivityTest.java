/*
 * Checks that starting RadioActivity goes through MyApp and stores the application context there,
 * that the layout's background view sits directly under the content frame with container and
 * bannerContainer present, and that the toolbar is the action bar.
 */
package com.garrorel.animeradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;

import com.garrorel.gameradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

    @Test
    public void startShowsMainLayoutWithToolbarAsActionBar() {
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof MyApp);
        assertSame(activity.getApplicationContext(), MyApp.getContext());
        assertSame(activity.findViewById(android.R.id.content), activity.findViewById(R.id.background).getParent());
        assertNotNull(activity.findViewById(R.id.container));
        assertNotNull(activity.findViewById(R.id.bannerContainer));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Radio", toolbar.getTitle().toString());
        // Setting the title through the action bar and reading it back from the toolbar shows that
        // the two are the same view.
        activity.getSupportActionBar().setTitle("Stations");
        assertEquals("Stations", toolbar.getTitle().toString());
    }
}
