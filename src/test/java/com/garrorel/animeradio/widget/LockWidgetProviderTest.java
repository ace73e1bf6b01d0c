/*
 * Robolectric tests for LockWidgetProvider: a widget is hosted by ShadowAppWidgetManager, and
 * update() broadcasts ACTION_WIDGET_UPDATE with a title, a track and an image URI to that widget,
 * then idles the main looper so the receiver's work finishes before the views are read. The tests
 * check the text fields, which of play or pause is shown, and the logo and blurred background
 * images. They also check that creating a widget starts RadioService with ACTION_SEND_STATUS, and
 * that the service's answer redraws the widget. The ImageLoader singleton is destroyed after each
 * test because it outlives the test instance.
 */
package com.garrorel.animeradio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrorel.animeradio.service.RadioService;
import com.garrorel.gameradio.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class LockWidgetProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @After
    public void tearDown() {
        // Destroying the process-wide loader drops its configuration, so the next test starts
        // without it.
        ImageLoader.getInstance().destroy();
    }

    private void update(String title, String track, String imageUrl) {
        app.sendBroadcast(new Intent(LockWidgetProvider.ACTION_WIDGET_UPDATE)
                .setClass(app, LockWidgetProvider.class)
                .putExtra(LockWidgetProvider.FIELD_RADIO_TITLE, title)
                .putExtra(LockWidgetProvider.FIELD_SONG_INFO, track)
                .putExtra(LockWidgetProvider.FIELD_IMAGE_URL, imageUrl));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * The cast assumes the provider sets the image as a bitmap.
     */
    private static Bitmap image(View widget, int id) {
        return ((BitmapDrawable) ((ImageView) widget.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void updateDrawsTitlesButtonsAndLogo() throws Exception {
        // Creating the widget runs the provider's update path, which the second test shows also
        // requests a status from the service.
        int id = widgets.createWidget(LockWidgetProvider.class, R.layout.lock_widget);
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        // A single blue pixel in a red field lets the test tell the sharp logo from the blurred
        // copy at the same point.
        logo.setPixel(20, 20, Color.BLUE);
        // The logo is put in the loader's disk cache under the same URI that the update passes, so
        // the provider's load can find it there.
        ImageLoader.getInstance().getDiskCache().save("assets://logos/test.png", logo);

        update("Morning Wave", "A song", "assets://logos/test.png");
        View widget = widgets.getViewFor(id);
        assertEquals("Morning Wave", text(widget, R.id.tvTitle));
        assertEquals("A song", text(widget, R.id.tvTrack));
        // With a non-empty title, pause is shown and play is hidden.
        assertEquals(View.GONE, widget.findViewById(R.id.btnPlay).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.btnPause).getVisibility());
        assertEquals(Color.BLUE, image(widget, R.id.ivLogo).getPixel(20, 20));
        int blurred = image(widget, R.id.ivBlurredBg).getPixel(20, 20);
        // Blurring mixes the blue centre with the red around it, so the background pixel matches
        // neither colour.
        assertNotEquals(Color.BLUE, blurred);
        assertNotEquals(Color.RED, blurred);

        update("", "Another song", "assets://logos/test.png");
        widget = widgets.getViewFor(id);
        // An empty title is drawn as "Radio", and the play button comes back.
        assertEquals("Radio", text(widget, R.id.tvTitle));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.btnPlay).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.btnPause).getVisibility());
    }

    @Test
    public void newWidgetAsksServiceForStatusAndItsAnswerRedrawsIt() {
        int id = widgets.createWidget(LockWidgetProvider.class, R.layout.lock_widget);
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals(RadioService.ACTION_SEND_STATUS, request.getAction());
        assertEquals(RadioService.class.getName(), request.getComponent().getClassName());
        // Until the service answers, the title is empty.
        assertEquals("", text(widgets.getViewFor(id), R.id.tvTitle));

        // The service is started with the captured request. Its reply reaches the provider only
        // after the looper idles.
        Robolectric.buildService(RadioService.class, request).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        View widget = widgets.getViewFor(id);
        assertEquals("Radio", text(widget, R.id.tvTitle));
        assertEquals(View.VISIBLE, widget.findViewById(R.id.btnPlay).getVisibility());
    }
}
