/*
 * Builds and posts the single playback notification that keeps RadioService in the foreground,
 * wiring its buttons to PendingIntents that start RadioService with its action strings. The
 * constructor creates a silent channel on Android O and later. showNotification rebuilds
 * everything from the track data: a collapsed RemoteViews layout, plus either MediaStyle actions
 * on SDK levels above O or a custom expanded RemoteViews layout at O and below. The built
 * Notification and both layouts are kept in fields, so updatePlayState can swap the play and pause
 * controls and re-post without a rebuild. checkForeground re-promotes the service with the stored
 * notification, and killNotification clears it.
 */
package com.garrorel.animeradio.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.garrorel.animeradio.Prefs;
import com.garrorel.animeradio.RadioActivity;
import com.garrorel.gameradio.R;

@SuppressLint("NewApi")
public class NotificationHelper {

	/**
	 * Every post uses this id (10), so each notify or startForeground replaces the previous
	 * notification instead of adding another.
	 */
	public static final int RADIO_NOTIFICATION_ID = 0xa;
	/**
	 * These action codes double as PendingIntent request codes in retrievePlaybackActions, which
	 * gives each button its own distinct PendingIntent.
	 */
	private static final int ACTION_PLAY = 1;
	private static final int ACTION_PAUSE = 2;
	private static final int ACTION_NEXT = 3;
	private static final int ACTION_PREV = 4;
	private static final int ACTION_STOP = 5;
	private static final int ACTION_ADD_TO_FAVORITE = 6;
	private static final String PLAYBACK_CHANNEL_ID = "playback_channel_id"; // The ID of the channel for notifications

	private final RadioService service;
	private final NotificationManager notificationManager;

	private Notification notification = null;
	private RemoteViews notificationTemplate;
	private RemoteViews expandedView;

	/**
	 * The channel is created with no sound so that track updates, which re-post the notification,
	 * stay silent.
	 */
	public NotificationHelper(RadioService environmentService) {
		service = environmentService;
		notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			CharSequence name = service.getString(R.string.app_name);
			NotificationChannel channel = new NotificationChannel(PLAYBACK_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
			channel.setShowBadge(true);
			// Configure the notification channel.
			channel.setSound(null, null);
			notificationManager.createNotificationChannel(channel);
		}
	}

	/**
	 * Minimal fallback with only icon, app name and tap intent. It is used when the stored
	 * notification is missing or posting the full one throws.
	 */
	private Notification getDefaultNotification() {
		NotificationCompat.Builder b = new NotificationCompat.Builder(service, PLAYBACK_CHANNEL_ID)
					.setSmallIcon(R.drawable.ic_stat_radio)
					.setContentIntent(getPendingIntent())
					.setContentTitle(service.getString(R.string.app_name));
		return b.build();
	}

	/**
	 * Tapping the notification body opens RadioActivity. Request code 0 is not used by any
	 * playback action, so this PendingIntent stays separate from them.
	 */
	private PendingIntent getPendingIntent() {
		return PendingIntent.getActivity(service, 0, new Intent(service, RadioActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
	}

	/**
	 * Second line example: artist "A" and title "B" give "A - B"; an empty or null title gives
	 * just "A". A null or recycled bitmap falls back to default_image.
	 */
	private void initCollapsedLayout(final RemoteViews trackNotificationTemplate, String track, String artist, String title,
			Bitmap icon) {
		trackNotificationTemplate.setTextViewText(R.id.notification_base_line_one, track);
		trackNotificationTemplate.setTextViewText(R.id.notification_base_line_two, artist + (TextUtils.isEmpty(title) ? "" :  " - " + title));

		if (icon != null && !icon.isRecycled()) {
			trackNotificationTemplate.setImageViewBitmap(R.id.notification_base_image, icon);
		} else {
			trackNotificationTemplate.setImageViewResource(R.id.notification_base_image, R.drawable.default_image);
		}
	}

	/**
	 * Writes into the expandedView field, so it must run only after showNotification has created
	 * that view. Unlike the collapsed layout, artist and title go on separate lines.
	 */
	private void initExpandedLayout(String track, String artist, String title, Bitmap icon) {
		expandedView.setTextViewText(R.id.notification_expanded_base_line_one, track);
		expandedView.setTextViewText(R.id.notification_expanded_base_line_two, artist);
		expandedView.setTextViewText(R.id.notification_expanded_base_line_three, title);

		if (icon != null && !icon.isRecycled()) {
			expandedView.setImageViewBitmap(R.id.notification_expanded_base_image, icon);
		} else {
			expandedView.setImageViewResource(R.id.notification_expanded_base_image, R.drawable.default_image);
		}
	}

	/**
	 * The expanded layout has separate play and pause buttons, both always wired. isPlaying only
	 * toggles which one is visible. Example: while playing, pause is VISIBLE and play is GONE.
	 */
	private void initExpandedPlaybackActions(boolean isPlaying) {
		expandedView.setOnClickPendingIntent(R.id.notification_expanded_base_play, retrievePlaybackActions(ACTION_PLAY));
		expandedView.setOnClickPendingIntent(R.id.notification_expanded_base_pause, retrievePlaybackActions(ACTION_PAUSE));
		if (isPlaying) {
			expandedView.setViewVisibility(R.id.notification_expanded_base_play, View.GONE);
			expandedView.setViewVisibility(R.id.notification_expanded_base_pause, View.VISIBLE);
		} else {
			expandedView.setViewVisibility(R.id.notification_expanded_base_play, View.VISIBLE);
			expandedView.setViewVisibility(R.id.notification_expanded_base_pause, View.GONE);
		}
		expandedView.setOnClickPendingIntent(R.id.notification_expanded_base_next, retrievePlaybackActions(ACTION_NEXT));
		expandedView.setOnClickPendingIntent(R.id.notification_expanded_base_previous, retrievePlaybackActions(ACTION_PREV));
		expandedView.setOnClickPendingIntent(R.id.notification_expanded_base_collapse, retrievePlaybackActions(ACTION_STOP));

		expandedView.setImageViewResource(R.id.notification_expanded_base_play, R.drawable.ic_action_play);
		expandedView.setImageViewResource(R.id.notification_expanded_base_pause, R.drawable.ic_action_pause);
		expandedView.setImageViewResource(R.id.notification_expanded_base_previous, R.drawable.ic_action_prev);
		expandedView.setImageViewResource(R.id.notification_expanded_base_next, R.drawable.ic_action_next);
		expandedView.setImageViewResource(R.id.notification_expanded_base_collapse, R.drawable.ic_action_close);
	}

	/**
	 * The collapsed layout has one play button whose intent and icon both flip. When playing, it
	 * sends ACTION_PAUSE and shows the pause icon.
	 */
	private void initPlaybackActions(final RemoteViews notificationTemplate, boolean isPlaying) {
		synchronized (this) {
			notificationTemplate.setOnClickPendingIntent(R.id.notification_base_play, isPlaying ? retrievePlaybackActions(ACTION_PAUSE) : retrievePlaybackActions(ACTION_PLAY));
			notificationTemplate.setOnClickPendingIntent(R.id.notification_base_next, retrievePlaybackActions(ACTION_NEXT));
			notificationTemplate.setOnClickPendingIntent(R.id.notification_base_previous, retrievePlaybackActions(ACTION_PREV));
			notificationTemplate.setOnClickPendingIntent(R.id.notification_base_collapse, retrievePlaybackActions(ACTION_STOP));

			notificationTemplate.setImageViewResource(R.id.notification_base_play, isPlaying ? R.drawable.ic_action_pause : R.drawable.ic_action_play);
			notificationTemplate.setImageViewResource(R.id.notification_base_previous, R.drawable.ic_action_prev);
			notificationTemplate.setImageViewResource(R.id.notification_base_next, R.drawable.ic_action_next);
			notificationTemplate.setImageViewResource(R.id.notification_base_collapse, R.drawable.ic_action_close);
		}
	}

	/**
	 * Each intent targets RadioService by explicit component. FLAG_IMMUTABLE stops holders of the
	 * PendingIntent from altering it. An unknown code returns null.
	 */
	private final PendingIntent retrievePlaybackActions(final int which) {
		PendingIntent pendingIntent = null;
		ComponentName componentName = new ComponentName(service, RadioService.class);
		switch (which) {
			case ACTION_PLAY:
				Intent intentPlay = new Intent(RadioService.ACTION_PLAY_STREAM);
				intentPlay.setComponent(componentName);
				pendingIntent = PendingIntent.getService(service, ACTION_PLAY, intentPlay, PendingIntent.FLAG_IMMUTABLE);
				break;
			case ACTION_PAUSE:
				Intent intentPause = new Intent(RadioService.ACTION_PAUSE_PLAYBACK);
				intentPause.setComponent(componentName);
				pendingIntent = PendingIntent.getService(service, ACTION_PAUSE, intentPause, PendingIntent.FLAG_IMMUTABLE);
				break;
			case ACTION_NEXT:
				Intent intentNext = new Intent(RadioService.ACTION_PLAY_NEXT_STREAM);
				intentNext.setComponent(componentName);
				pendingIntent = PendingIntent.getService(service, ACTION_NEXT, intentNext, PendingIntent.FLAG_IMMUTABLE);
				break;
			case ACTION_PREV:
				Intent intentPrev = new Intent(RadioService.ACTION_PLAY_PREV_STREAM);
				intentPrev.setComponent(componentName);
				pendingIntent = PendingIntent.getService(service, ACTION_PREV, intentPrev, PendingIntent.FLAG_IMMUTABLE);
				break;
			case ACTION_STOP: {
				Intent intentStop = new Intent(RadioService.ACTION_STOP_SERVICE);
				intentStop.setComponent(componentName);
				pendingIntent = PendingIntent.getService(service, ACTION_STOP, intentStop, PendingIntent.FLAG_IMMUTABLE);
			}break;
			case ACTION_ADD_TO_FAVORITE: {
				Intent intentAdd2Fav = new Intent(RadioService.ACTION_ADD_TO_FAVORITE);
				intentAdd2Fav.setComponent(componentName);
				pendingIntent = PendingIntent.getService(service, ACTION_ADD_TO_FAVORITE, intentAdd2Fav, PendingIntent.FLAG_IMMUTABLE);
			}
			default:
				break;
		}
		return pendingIntent;
	}

	private void showDefaultNotification() {
		service.startForeground(RADIO_NOTIFICATION_ID, getDefaultNotification());
	}

	/**
	 * Re-promotes the service using the last built notification. On any failure, or when nothing
	 * has been built yet or it was cleared by killNotification, it falls back to the default
	 * notification.
	 */
	void checkForeground() {

		if (notification != null) {
			try {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					service.startForeground(RADIO_NOTIFICATION_ID, notification);
				} else {
					// From Android Q on, the media playback foreground type is passed explicitly.
					service.startForeground(RADIO_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
				}
			} catch (Throwable ex) {
				showDefaultNotification();
			}
		} else {
			showDefaultNotification();
		}
	}

	/**
	 * stopForeground(true) also removes the notification. Clearing the field makes updatePlayState
	 * a no-op until showNotification runs again.
	 */
	public void killNotification() {
		service.stopForeground(true);
		notification = null;
	}

	/**
	 * Rebuilds the notification from scratch on each call. mediaSession is dereferenced on the
	 * SDK-above-O path, so it must not be null there.
	 */
	public void showNotification(String track, String artist, String title,
			final Bitmap icon,
			MediaSessionCompat mediaSession,
			boolean isPlaying,
			final boolean fromForeground) {
		// A new collapsed template is made each time and kept so updatePlayState can change its
		// play button later.
		notificationTemplate = new RemoteViews(service.getPackageName(), R.layout.notification_template_base);

		initCollapsedLayout(notificationTemplate, track, artist, title, icon);

		// Setup the notification
		NotificationCompat.Builder builder = new NotificationCompat.Builder(service, PLAYBACK_CHANNEL_ID)
				.setSmallIcon(R.drawable.ic_stat_radio)
				.setContentIntent(getPendingIntent())
				.setContentTitle(track)
				.setContentText(artist + (TextUtils.isEmpty(title) ? "" :  " - " + title))
				.setOngoing(true)
				.setContent(notificationTemplate);
		initPlaybackActions(notificationTemplate, isPlaying);

		// The test is strictly greater than O, so API 26 itself takes the custom expanded-layout
		// branch, not MediaStyle.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
			builder.setPriority(NotificationCompat.PRIORITY_MAX);
			builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
			// lockscreen visibility: public shows the controls, private keeps them hidden
			if (Prefs.getPrefs().getBoolean("pref_enable_lockscreen_controls", true)) {
				builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
			} else {
				builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			}
			// The compact indices 1, 2 and 3 refer to the addAction order below (close 0, prev 1,
			// play/pause 2, next 3, favorite 4). Reordering those calls changes which buttons
			// appear compact.
			builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.getSessionToken())
					.setShowActionsInCompactView(1, 2, 3)
					.setShowCancelButton(true)
					.setCancelButtonIntent(retrievePlaybackActions(ACTION_STOP)));
			builder.setLargeIcon(icon);
			builder.addAction(R.drawable.ic_action_close, "close", retrievePlaybackActions(ACTION_STOP));
			builder.addAction(R.drawable.ic_action_prev, "prev", retrievePlaybackActions(ACTION_PREV));
			// Index 2 is the play/pause slot that updatePlayState overwrites, so it must stay the
			// third action added.
			if (isPlaying) {
				builder.addAction(R.drawable.ic_action_pause, "pause", retrievePlaybackActions(ACTION_PAUSE));
			} else {
				builder.addAction(R.drawable.ic_action_play, "play", retrievePlaybackActions(ACTION_PLAY));
			}
			builder.addAction(R.drawable.ic_action_next, "next", retrievePlaybackActions(ACTION_NEXT));
			builder.addAction(R.drawable.ic_action_favorite_outline, "add to favorite", retrievePlaybackActions(ACTION_ADD_TO_FAVORITE));
			notification = builder.build();
		} else {
			builder.setPriority(NotificationCompat.PRIORITY_MAX);
			builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
			if (Prefs.getPrefs().getBoolean("pref_enable_lockscreen_controls", true)) {
				builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
			} else {
				builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
			}

			// Second the expanded content view
			expandedView = new RemoteViews(service.getPackageName(), R.layout.notification_template_expanded_base);
			builder.setCustomBigContentView(expandedView);
			notification = builder.build();
			initExpandedPlaybackActions(isPlaying);
			initExpandedLayout(track, artist, title, icon);
		}
		try {
			// When fromForeground is true, the service is expected to be foreground already, so a
			// plain notify is enough. Otherwise startForeground promotes the service with this
			// notification.
			if (fromForeground) {
				notificationManager.notify(RADIO_NOTIFICATION_ID, notification);
			} else {
				service.startForeground(RADIO_NOTIFICATION_ID, notification);
			}
		} catch (Throwable ex) {
			if (fromForeground) {
				notificationManager.notify(RADIO_NOTIFICATION_ID, getDefaultNotification());
			} else {
				service.startForeground(RADIO_NOTIFICATION_ID, getDefaultNotification());
			}
		}
	}

	/**
	 * Does nothing before the first showNotification or after killNotification. It edits the
	 * stored objects in place and re-posts under the same id instead of rebuilding.
	 */
	public void updatePlayState(boolean isPlaying) {
		if (notification == null || notificationManager == null) {
			return;
		}

		if (notificationTemplate != null) {
			notificationTemplate.setImageViewResource(R.id.notification_base_play, isPlaying ? R.drawable.ic_action_pause : R.drawable.ic_action_play);
			initPlaybackActions(notificationTemplate, isPlaying);
		}
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
			// Relies on showNotification having put play/pause at index 2. The length check guards
			// against an actions array with fewer entries.
			if (notification.actions.length > 2) {
				notification.actions[2] = isPlaying ?
						new Notification.Action(R.drawable.ic_action_pause, "pause", retrievePlaybackActions(ACTION_PAUSE)) :
						new Notification.Action(R.drawable.ic_action_play, "play", retrievePlaybackActions(ACTION_PLAY));
			}
		} else {
			// expandedView is only created on the API 26-and-lower branch, so it stays null when
			// MediaStyle is used.
			if (expandedView != null) {
				initExpandedPlaybackActions(isPlaying);
			}
		}
		// Re-posting under RADIO_NOTIFICATION_ID replaces the visible notification with the
		// updated controls.
		notificationManager.notify(RADIO_NOTIFICATION_ID, notification);
	}
}
