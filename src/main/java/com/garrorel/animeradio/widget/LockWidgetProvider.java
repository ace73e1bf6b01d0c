/*
 * Drives an app widget that shows the current stream title, song text and artwork and offers play,
 * pause, next and previous buttons. Broadcasts with ACTION_WIDGET_UPDATE carry the title, song and
 * image URL; onReceive stores them in instance fields, sets needChange when the song or URL
 * differs, and then calls onUpdate itself. onUpdate builds RemoteViews from those fields, routes
 * button taps to RadioService and a tap on the widget body to RadioActivity, and clears needChange
 * when done. An empty stream title makes it ask RadioService for its status.
 */
package com.garrorel.animeradio.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.garrorel.animeradio.RadioActivity;
import com.garrorel.animeradio.base.R;
import com.garrorel.animeradio.service.RadioService;
import com.garrorel.utils.BlurImageProcessor;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class LockWidgetProvider extends AppWidgetProvider {

    public static final String PLAY_WIDGET_RECEIVER = "PlayReceiverWidget";
    /**
     * Action that onReceive handles; senders put the three FIELD_ extras on it.
     */
    public static final String ACTION_WIDGET_UPDATE = "com.garrorel.radio.ACTION_WIDGET_UPDATE";

    // Data passed via intents
    public static final String FIELD_RADIO_TITLE = "radioTitle";
    public static final String FIELD_SONG_INFO = "songInfo";
    public static final String FIELD_IMAGE_URL = "imageUrl";

    /**
     * Both are zero for every PendingIntent built below; the buttons still get separate
     * PendingIntents because their intents differ in action.
     */
    private final int INTENT_FLAGS = 0;
    private final int REQUEST_CODE = 0;

    static String tag = "PlayWidgetProvider";
    static boolean inDebug = false;

    /**
     * Empty until the first update broadcast; onUpdate treats empty as unknown and requests the
     * service status.
     */
    private String streamTitle = "";
    private String songTitle = "";


    private final int imageId = R.drawable.default_image;
    private String imageUrl = null;

    /**
     * Set when the song or image URL changes or the widget is first enabled; gates the song text
     * and image refresh and is reset at the end of onUpdate.
     */
    private boolean needChange = false;

    public LockWidgetProvider(){
    }
    /**
     * Writes only when inDebug is true and value is non-null; inDebug starts false, so nothing is
     * logged unless it is changed.
     */
    public static void log(String value)
    {
        if ((inDebug) && (value!=null)) {
            Log.i(tag, value);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        log("onEnabled");
        needChange = true;
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        log("onDisabled");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        log("onUpdate");
        RemoteViews controlButtons = new RemoteViews(context.getPackageName(), R.layout.lock_widget);

        // Play/pause button
        Intent intent = new Intent(context, RadioService.class);
        intent.setAction(RadioService.ACTION_PLAY_STREAM);
        // Next button
        Intent nextIntent = new Intent(context, RadioService.class);
        nextIntent.setAction(RadioService.ACTION_PLAY_NEXT_STREAM);
        // Prev button
        Intent prevIntent = new Intent(context, RadioService.class);
        prevIntent.setAction(RadioService.ACTION_PLAY_PREV_STREAM);

        // Same request code and flags for all three, yet distinct PendingIntents, because the
        // intent action takes part in PendingIntent matching.
        PendingIntent pendingIntent = PendingIntent.getService(context, REQUEST_CODE, intent, INTENT_FLAGS);
        PendingIntent nextPendingIntent = PendingIntent.getService(context, REQUEST_CODE, nextIntent, INTENT_FLAGS);
        PendingIntent prevPendingIntent = PendingIntent.getService(context, REQUEST_CODE, prevIntent, INTENT_FLAGS);

        Intent activityIntent = new Intent(context, RadioActivity.class);
        PendingIntent activityPendingIntent =   PendingIntent.getActivity(context, REQUEST_CODE, activityIntent, INTENT_FLAGS);

        controlButtons.setOnClickPendingIntent(R.id.btnPlay, pendingIntent);
        // Play and pause share one intent, so the service receives the same action from either
        // button.
        controlButtons.setOnClickPendingIntent(R.id.btnPause, pendingIntent);
        controlButtons.setOnClickPendingIntent(R.id.btnNext, nextPendingIntent);
        controlButtons.setOnClickPendingIntent(R.id.btnPrev, prevPendingIntent);

        controlButtons.setTextViewText(R.id.tvTitle, streamTitle);
        // The song line is left as it was unless something changed.
        if (needChange)
            controlButtons.setTextViewText(R.id.tvTrack, songTitle);

        // onReceive sets the title to the app name when the broadcast title is empty, so this
        // branch shows play; any other title, compared ignoring case, shows pause.
        if (streamTitle.equalsIgnoreCase(context.getString(R.string.app_name))){
            controlButtons.setViewVisibility(R.id.btnPlay, View.VISIBLE);
            controlButtons.setViewVisibility(R.id.btnPause, View.GONE);
        } else {
            controlButtons.setViewVisibility(R.id.btnPlay, View.GONE);
            controlButtons.setViewVisibility(R.id.btnPause, View.VISIBLE);
            if (imageUrl!=null) {
                if (needChange) {
                    // The artwork is read from ImageLoader's disk cache by URL, not downloaded
                    // here; when the file cannot be decoded both image views fall back to
                    // default_image.
                    File file = ImageLoader.getInstance().getDiskCache().get(imageUrl);
                    final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    if (bitmap != null) {
                        controlButtons.setImageViewBitmap(R.id.ivLogo, bitmap);
                        // The same bitmap also feeds a blurred copy for the background view.
                        controlButtons.setImageViewBitmap(R.id.ivBlurredBg, BlurImageProcessor.fastblur(context, bitmap, 10));
                    } else {
                        controlButtons.setImageViewResource(R.id.ivLogo, R.drawable.default_image);
                        controlButtons.setImageViewResource(R.id.ivBlurredBg, R.drawable.default_image);
                    }
                }
            }
        }
        controlButtons.setOnClickPendingIntent(R.id.rlWidget, activityPendingIntent );

        // Pushes the single RemoteViews to every widget id passed in.
        appWidgetManager.updateAppWidget(appWidgetIds, controlButtons);

        // A still-empty title means no update broadcast has been stored yet, so the service is
        // asked to report its status.
        if (streamTitle.equalsIgnoreCase("")){
            Intent statusIntent = new Intent(context, RadioService.class);
            statusIntent.setAction(RadioService.ACTION_SEND_STATUS);
            context.startService(statusIntent);
        }
        needChange = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions go straight to the base class, which dispatches the standard widget
        // broadcasts to onUpdate, onEnabled and onDisabled.
        if (ACTION_WIDGET_UPDATE.equals(action)) {
            streamTitle = intent.getStringExtra(FIELD_RADIO_TITLE);
            if (streamTitle.equalsIgnoreCase(""))
                streamTitle = context.getString(R.string.app_name);
            String newSongTitle = intent.getStringExtra(FIELD_SONG_INFO);
            // Compared ignoring case, so a change in letter case alone does not trigger a refresh.
            if (!songTitle.equalsIgnoreCase(newSongTitle)){
                needChange = true;
                songTitle = newSongTitle;
            }
            String newImageUrl = intent.getStringExtra(FIELD_IMAGE_URL);
            // The first non-null URL always differs from the initial null, since
            // equalsIgnoreCase(null) is false, and so sets needChange.
            if (!newImageUrl.equalsIgnoreCase(imageUrl)){
                needChange = true;
                imageUrl = newImageUrl;
            }

            AppWidgetManager gm = AppWidgetManager.getInstance(context);
            // All instances of this provider are refreshed, but only when needChange is set; a new
            // title alone does not trigger a refresh.
            int[] ids = gm.getAppWidgetIds(new ComponentName(context, LockWidgetProvider.class));
            if (needChange)
                onUpdate(context, gm, ids);

        }
        super.onReceive(context, intent);
    }
}
