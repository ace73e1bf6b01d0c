/*
 * Runs station playback as a started, never-bound service driven only by intents: onStartCommand
 * maps each ACTION_ string to play, pause, resume, a station change, stop or a favourite. Only one
 * MediaPlayer exists at a time, prepared asynchronously, and the prepared and playing flags decide
 * whether onPrepared or resume actually starts it. Every state change ends in sendStatus, which
 * broadcasts the title and logo URL to LockWidgetProvider, while NotificationHelper shows or
 * updates the notification. The station index lives in prefs rather than a field, so it outlives
 * the service.
 */
package com.garrorel.animeradio.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import com.garrorel.animeradio.Prefs;
import com.garrorel.animeradio.widget.LockWidgetProvider;
import com.garrorel.gameradio.R;
import com.garrorel.utils.LogHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Plays the stations (res/values/stations.xml) and keeps the notification and the widget in step.
 * The widget's and the notification's buttons send it the ACTION_ intents; the current station's
 * index is kept in Prefs.
 */
public class RadioService extends Service implements MediaPlayer.OnPreparedListener {

	public static final String ACTION_PLAY_STREAM = "com.garrorel.radio.ACTION_PLAY_STREAM";
	public static final String ACTION_PAUSE_PLAYBACK = "com.garrorel.radio.ACTION_PAUSE_PLAYBACK";
	public static final String ACTION_PLAY_NEXT_STREAM = "com.garrorel.radio.ACTION_PLAY_NEXT_STREAM";
	public static final String ACTION_PLAY_PREV_STREAM = "com.garrorel.radio.ACTION_PLAY_PREV_STREAM";
	public static final String ACTION_STOP_SERVICE = "com.garrorel.radio.ACTION_STOP_SERVICE";
	public static final String ACTION_ADD_TO_FAVORITE = "com.garrorel.radio.ACTION_ADD_TO_FAVORITE";
	public static final String ACTION_SEND_STATUS = "com.garrorel.radio.ACTION_SEND_STATUS";

	private static final String TAG = "RadioService";
	private static final String PREF_STATION = "pref_current_station";

	/**
	 * Shared by every logo load, so a logo that has already been loaded is served from cache on
	 * later calls.
	 */
	private static final DisplayImageOptions LOGO_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	private NotificationHelper notificationHelper;
	private MediaSessionCompat mediaSession;
	private MediaPlayer player;
	/**
	 * Set in onPrepared and cleared in releasePlayer; the player is started or paused only once
	 * this is true.
	 */
	private boolean prepared = false;
	/**
	 * The requested state, which can be set before preparation finishes so that onPrepared knows
	 * whether to start.
	 */
	private boolean playing = false;
	/**
	 * Whether the notification was last shown as foreground; it is handed to showNotification and
	 * reset by pause and stop.
	 */
	private boolean foreground = false;

	/**
	 * Read in onCreate and indexed by the same stored station number, so each index names one
	 * station's title, stream URL and logo URL.
	 */
	private String[] titles;
	private String[] urls;
	private String[] logos;

	@Override
	public void onCreate() {
		super.onCreate();
		titles = getResources().getStringArray(R.array.station_titles);
		urls = getResources().getStringArray(R.array.station_urls);
		logos = getResources().getStringArray(R.array.station_logos);
		notificationHelper = new NotificationHelper(this);
		mediaSession = new MediaSessionCompat(this, TAG);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The intent may be null; action then stays null, no branch matches, and the method only
		// returns.
		String action = intent == null ? null : intent.getAction();
		// PLAY_STREAM toggles: it pauses when playing, resumes an existing player that is paused
		// or still preparing, and otherwise builds a new one.
		if (ACTION_PLAY_STREAM.equals(action)) {
			if (playing) {
				pause();
			} else if (player != null) {
				resume();
			} else {
				play();
			}
		} else if (ACTION_PAUSE_PLAYBACK.equals(action)) {
			pause();
		} else if (ACTION_PLAY_NEXT_STREAM.equals(action)) {
			// The wrapped index is stored first because play reads the station back from prefs.
			setStation(getStation() + 1);
			play();
		} else if (ACTION_PLAY_PREV_STREAM.equals(action)) {
			setStation(getStation() - 1);
			play();
		} else if (ACTION_STOP_SERVICE.equals(action)) {
			// The player is released before sendStatus so that the broadcast carries playing false
			// and an empty title.
			releasePlayer();
			notificationHelper.killNotification();
			foreground = false;
			sendStatus();
			stopSelf();
		} else if (ACTION_ADD_TO_FAVORITE.equals(action)) {
			SharedPreferences prefs = Prefs.getPrefs();
			// Copied into a new set because the set returned by getStringSet must not be modified;
			// adding the same title twice leaves one entry.
			Set<String> favorites = new HashSet<>(prefs.getStringSet("favorites", new HashSet<String>()));
			favorites.add(titles[getStation()]);
			prefs.edit().putStringSet("favorites", favorites).apply();
		} else if (ACTION_SEND_STATUS.equals(action)) {
			sendStatus();
		}
		// Not sticky: if the process is killed, the service is not recreated until another intent
		// arrives.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		releasePlayer();
		mediaSession.release();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returns no binder, so the service is only ever started, never bound.
		return null;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		// If a pause came in while preparing, playing is false and the prepared player stays idle
		// until resume starts it.
		if (playing) {
			mp.start();
		}
	}

	/** Starts the current station from the beginning. */
	private void play() {
		// Drops any previous player, which also clears prepared and playing, before creating the
		// new one.
		releasePlayer();
		int station = getStation();
		player = new MediaPlayer();
		player.setOnPreparedListener(this);
		try {
			player.setDataSource(urls[station]);
			// Asynchronous so the calling thread does not wait on the network; playback then
			// starts in onPrepared.
			player.prepareAsync();
		} catch (IOException e) {
			LogHelper.d(TAG, "Cannot open " + urls[station] + ": " + e);
		}
		playing = true;
		// Passes the old foreground value and then sets it true, so the first play after create,
		// pause or stop passes false and later plays pass true.
		notificationHelper.showNotification(titles[station], "", "", loadLogo(), mediaSession, true, foreground);
		foreground = true;
		sendStatus();
	}

	private void pause() {
		// There is nothing to pause before the first play or after a stop.
		if (player == null) {
			return;
		}
		playing = false;
		// pause is only called on a prepared player that is running; while it is still preparing,
		// clearing playing is enough because onPrepared then won't start it.
		if (prepared && player.isPlaying()) {
			player.pause();
		}
		// false keeps the notification on screen while the service leaves the foreground.
		stopForeground(false);
		foreground = false;
		notificationHelper.updatePlayState(false);
		sendStatus();
	}

	private void resume() {
		playing = true;
		// While still preparing, the playing flag alone lets onPrepared start the player later.
		if (prepared) {
			player.start();
		}
		notificationHelper.updatePlayState(true);
		notificationHelper.checkForeground();
		foreground = true;
		sendStatus();
	}

	private void releasePlayer() {
		if (player != null) {
			player.release();
			player = null;
		}
		// Reset even when there was no player, so the flags always describe the current player or
		// its absence.
		prepared = false;
		playing = false;
	}

	private int getStation() {
		// Defaults to 0, the first station, until next or previous stores another index.
		return Prefs.getPrefs().getInt(PREF_STATION, 0);
	}

	/** Wraps past either end of the station list. */
	private void setStation(int station) {
		// Adding the length first keeps the result non-negative: with three stations, 0 - 1 gives
		// (-1 + 3) % 3 = 2, and 2 + 1 gives (3 + 3) % 3 = 0.
		Prefs.getPrefs().edit().putInt(PREF_STATION, (station + titles.length) % titles.length).apply();
	}

	/** The current station's logo, also left in ImageLoader's disk cache, where the widget reads it. */
	private Bitmap loadLogo() {
		// Runs synchronously on the calling thread.
		return ImageLoader.getInstance().loadImageSync(logos[getStation()], LOGO_OPTIONS);
	}

	/** Tells the widget the current station and whether it plays. */
	private void sendStatus() {
		// The result is ignored; the call only makes sure the logo is cached before the widget is
		// given its URL.
		loadLogo();
		int station = getStation();
		Intent intent = new Intent(LockWidgetProvider.ACTION_WIDGET_UPDATE);
		// The explicit component means only LockWidgetProvider receives the broadcast.
		intent.setComponent(new ComponentName(this, LockWidgetProvider.class));
		// An empty title tells the widget nothing is playing; song info is always sent empty.
		intent.putExtra(LockWidgetProvider.FIELD_RADIO_TITLE, playing ? titles[station] : "");
		intent.putExtra(LockWidgetProvider.FIELD_SONG_INFO, "");
		intent.putExtra(LockWidgetProvider.FIELD_IMAGE_URL, logos[station]);
		sendBroadcast(intent);
	}
}
