/*
 * Drives RadioService through its intents and checks the results: MediaPlayer state via the
 * shadow, the posted notification's title, icon and buttons, station wrapping, stopping, and the
 * favourites set in prefs. setUp registers every station URL with ShadowMediaPlayer so preparing
 * succeeds, and a create listener keeps player pointing at the newest player the service made.
 * send delivers one intent and then idles the main looper so onPrepared and notification posts
 * finish before anything is asserted.
 */
package com.garrorel.animeradio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.garrorel.animeradio.Prefs;
import com.garrorel.gameradio.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    private ServiceController<RadioService> controller;
    private MediaPlayer player;

    @Before
    public void setUp() {
        // The host's media player stands in for the streams: each prepares at once.
        for (String url : app.getResources().getStringArray(R.array.station_urls)) {
            // Each stream gets a 60-second duration and zero preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // The service creates a new MediaPlayer on every play, so this keeps the field on the
        // newest one.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        // Only created here; each test's first intent starts it.
        controller = Robolectric.buildService(RadioService.class).create();
    }

    @After
    public void tearDown() {
        // ImageLoader is a process-wide singleton set up by MyApp; destroying it lets the next
        // test's app initialise it again.
        ImageLoader.getInstance().destroy();
    }

    private void send(String action) {
        controller.withIntent(new Intent(action)).startCommand(0, 1);
        // Idling runs the posted onPrepared callback, so the player has really started before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notification() {
        // The notification last posted under the helper's id, or null once it has been cancelled.
        return notifications.getNotification(NotificationHelper.RADIO_NOTIFICATION_ID);
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString();
    }

    private static String actionOf(Notification.Action action) {
        Intent intent = shadowOf(action.actionIntent).getSavedIntent();
        // Every button must target RadioService.
        assertEquals(RadioService.class.getName(), intent.getComponent().getClassName());
        // Strips the shared prefix so each action reads as title:SUFFIX, for example
        // pause:PAUSE_PLAYBACK.
        return action.title + ":" + intent.getAction().replace("com.garrorel.radio.ACTION_", "");
    }

    @Test
    public void playShowsForegroundNotificationAndPauseKeepsIt() {
        send(RadioService.ACTION_PLAY_STREAM);

        // The first play uses station 0, Morning Wave, and puts the service in the foreground.
        assertTrue(player.isPlaying());
        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("Morning Wave", title(shown));
        assertEquals(48, shown.getLargeIcon().loadDrawable(app).getIntrinsicWidth());
        String[] actions = new String[shown.actions.length];
        for (int i = 0; i < actions.length; i++) {
            actions[i] = actionOf(shown.actions[i]);
        }
        assertEquals("[close:STOP_SERVICE, prev:PLAY_PREV_STREAM, pause:PAUSE_PLAYBACK, next:PLAY_NEXT_STREAM, "
                + "add to favorite:ADD_TO_FAVORITE]", java.util.Arrays.toString(actions));

        // A second PLAY_STREAM on a playing service pauses it: the foreground ends, but the
        // notification stays with its middle button switched to play.
        send(RadioService.ACTION_PLAY_STREAM);
        assertFalse(player.isPlaying());
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertEquals("play:PLAY_STREAM", actionOf(notification().actions[2]));

        // The third toggle resumes the same player, because no new one is created.
        send(RadioService.ACTION_PLAY_STREAM);
        assertTrue(player.isPlaying());
        assertFalse(shadowOf(controller.get()).isForegroundStopped());
        assertEquals("pause:PAUSE_PLAYBACK", actionOf(notification().actions[2]));
    }

    @Test
    public void nextAndPreviousWrapAroundTheStations() {
        // From station 0, next goes to 1; two previous steps go 1, 0, then 2, the last of three;
        // next then wraps from 2 back to 0.
        send(RadioService.ACTION_PLAY_NEXT_STREAM);
        assertEquals("Evening Tunes", title(notification()));
        send(RadioService.ACTION_PLAY_PREV_STREAM);
        send(RadioService.ACTION_PLAY_PREV_STREAM);
        assertEquals("Night Drive", title(notification()));
        assertTrue(player.isPlaying());
        send(RadioService.ACTION_PLAY_NEXT_STREAM);
        assertEquals("Morning Wave", title(notification()));
    }

    @Test
    public void stopRemovesNotificationAndStopsService() {
        send(RadioService.ACTION_PLAY_STREAM);
        // Captured before stop because the service drops its reference and the released player
        // reaches END.
        MediaPlayer playing = player;
        send(RadioService.ACTION_STOP_SERVICE);

        assertNull(notification());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void favoriteStoresCurrentStationTitle() {
        send(RadioService.ACTION_PLAY_NEXT_STREAM);
        send(RadioService.ACTION_ADD_TO_FAVORITE);
        // Favourites store the station's title, not its index.
        assertEquals(Collections.singleton("Evening Tunes"), Prefs.getPrefs().getStringSet("favorites", null));
    }

    @Test
    public void updatePlayStateBeforeAnyNotificationPostsNothing() {
        // A fresh helper has posted nothing, so updating its play state must not create a
        // notification.
        new NotificationHelper(controller.get()).updatePlayState(true);
        assertEquals(0, notifications.size());
    }
}
