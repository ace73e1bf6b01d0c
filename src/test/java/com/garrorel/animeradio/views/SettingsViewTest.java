/*
 * Robolectric tests that put a SettingsView into a bare activity and check that each control
 * writes the "AnimeRadio" shared preferences and, for the equalizer, reports to an
 * EQUpdateListener. The listener records every call as one string in told. show() clears told
 * after setup, so each test's toString() comparison sees only the calls the test itself caused. A
 * preset is chosen through the spinner followed by a looper idle, because the selection callback
 * is posted rather than run at once.
 */
package com.garrorel.animeradio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrorel.animeradio.adapters.EQUpdateListener;
import com.garrorel.gameradio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, listener and
     * empty told list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences prefs = activity.getSharedPreferences("AnimeRadio", 0);
    private final List<String> told = new ArrayList<>();

    /**
     * Each call becomes one entry; onChangeEQ(1, 0.5f), for example, is recorded as "band 1 0.5".
     */
    private final EQUpdateListener listener = new EQUpdateListener() {
        @Override
        public void onChangeEQ(int band, float gain) {
            told.add("band " + band + " " + gain);
        }

        @Override
        public void onChangeEQPreamp(float preamp) {
            told.add("preamp " + preamp);
        }

        @Override
        public void onEQEnabled(boolean enabled) {
            told.add("enabled " + enabled);
        }
    };

    private SettingsView show() {
        SettingsView view = new SettingsView(activity, listener);
        activity.setContentView(view);
        // Idling runs posted callbacks, such as the initial spinner selection, so the clear on the
        // next line drops every call the construction caused.
        shadowOf(Looper.getMainLooper()).idle();
        told.clear();
        return view;
    }

    /** A user's step to the right, as a key press moves the bar. */
    private static void drag(SeekBar bar) {
        // Unlike setProgress, the key path moves the bar by its key increment and reports the
        // change as coming from the user, so the view's user-only handling runs.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }

    @Test
    public void bandDragStoresGainAndTellsListenerOnlyWhileEqualizerIsOn() {
        SettingsView view = show();
        // A preset is chosen first so the test can later check that a manual band change moves the
        // spinner back to position 0.
        view.spEQPresets.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar band = view.findViewById(R.id.sb64);
        band.setProgress(50);
        // With a step of 25 the first drag takes the bar from 50 to 75, a gain of (75-50)/50 =
        // 0.5, and the second drag takes it to 100, a gain of 1.0.
        band.setKeyProgressIncrement(25);
        told.clear();

        drag(band);
        assertEquals(75, band.getProgress());
        assertEquals(0.5f, prefs.getFloat("pref_eq_param_1", 0f), 0f);
        // The bar sb64 maps to band index 1 and to the key pref_eq_param_1.
        assertEquals("[band 1 0.5]", told.toString());
        assertEquals(0, view.spEQPresets.getSelectedItemPosition());

        // Unchecking the box hides the band panel, stores false and tells the listener once.
        view.cbEqualizer.setChecked(false);
        assertEquals(View.GONE, view.eqPanel.getVisibility());
        assertFalse(prefs.getBoolean("pref_eq_enabled", true));
        // With the equalizer off, the drag still stores the gain of 1.0 but adds nothing to told.
        drag(band);
        assertEquals(1f, prefs.getFloat("pref_eq_param_1", 0f), 0f);
        assertEquals("[band 1 0.5, enabled false]", told.toString());
    }

    @Test
    public void presetMovesBarsToItsValuesAndStoresThem() {
        SettingsView view = show();
        // Position 3 is the bass boost preset described below.
        assertEquals(21, view.spEQPresets.getCount());
        view.spEQPresets.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();

        // Bass boost: 0.24 on the first band, 0 from the fifth on.
        assertEquals(62, view.sbEqualizer.get(0).getProgress());
        // Band 9 stays at the midpoint, 50, which is a gain of 0; band 0 is at 50 + 0.24 × 50 =
        // 62.
        assertEquals(50, view.sbEqualizer.get(9).getProgress());
        // The tolerance allows for float rounding of 0.24.
        assertEquals(0.24f, prefs.getFloat("pref_eq_param_0", 0f), 1e-6);
        assertEquals(3, view.spEQPresets.getSelectedItemPosition());
    }

    @Test
    public void resetButtonSetsEveryBandBackToZero() {
        SettingsView view = show();
        view.spEQPresets.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();

        // Reset puts every bar at its midpoint of 50. The default of 1f in the next check shows
        // that a gain of 0 was really written.
        view.findViewById(R.id.btnReset).performClick();
        for (int i = 0; i < 10; i++) {
            assertEquals("band " + i, 50, view.sbEqualizer.get(i).getProgress());
        }
        assertEquals(0f, prefs.getFloat("pref_eq_param_0", 1f), 0f);
    }

    @Test
    public void proxyBoxEnablesAddressAndStoresIt() {
        SettingsView view = show();
        // The address field starts disabled while the proxy box is unchecked.
        assertFalse(view.etProxyServer.isEnabled());
        view.cbUseProxy.setChecked(true);
        assertTrue(view.etProxyServer.isEnabled());
        // The text is stored as it is set, without any separate confirm step.
        view.etProxyServer.setText("localhost:3128");
        assertTrue(prefs.getBoolean("use_proxy", false));
        assertEquals("localhost:3128", prefs.getString("proxy_server", null));
    }

    @Test
    public void volumeReconnectAndUnplugSettings() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // The volume is set before show() because the view reads the stream volume into sbVolume
        // when it is built.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        SettingsView view = show();
        SeekBar volume = view.findViewById(R.id.sbVolume);
        assertEquals(3, volume.getProgress());
        // A programmatic setProgress is enough to change the music stream volume, so the volume
        // bar does not require a user change.
        volume.setProgress(5);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        ((SeekBar) view.findViewById(R.id.sbReconnectAttempts)).setProgress(4);
        assertEquals("Reconnect attempts: 4", ((TextView) view.findViewById(R.id.tvReconnectAttempts)).getText().toString());

        // One click clears the checkbox. The default of true in the lookup shows that false was
        // written.
        view.findViewById(R.id.cbStopPlaybackUnplugged).performClick();
        assertFalse(prefs.getBoolean("pref_pause_on_unplug", true));
    }

    @Test
    public void newViewRestoresWhatTheFirstStored() {
        // Two views share one activity and one preference file, so the second one can only show
        // these values if it loads them from storage.
        SettingsView first = show();
        first.spEQPresets.setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        first.sbPreamp.setProgress(59);
        first.cbEqualizer.setChecked(false);
        first.cbUseProxy.setChecked(true);
        first.etProxyServer.setText("localhost:3128");
        ((SeekBar) first.findViewById(R.id.sbReconnectAttempts)).setProgress(4);

        SettingsView second = show();
        assertEquals(4, ((SeekBar) second.findViewById(R.id.sbReconnectAttempts)).getProgress());
        for (int i = 0; i < 10; i++) {
            // Each band on the new view must match the first view's bars after preset 5.
            assertEquals("band " + i, first.sbEqualizer.get(i).getProgress(), second.sbEqualizer.get(i).getProgress());
        }
        assertEquals(59, second.sbPreamp.getProgress());
        assertFalse(second.cbEqualizer.isChecked());
        // The saved disabled state hides the panel on creation as well, not only on a toggle.
        assertEquals(View.GONE, second.eqPanel.getVisibility());
        assertTrue(second.etProxyServer.isEnabled());
        assertEquals("localhost:3128", second.etProxyServer.getText().toString());
    }
}
