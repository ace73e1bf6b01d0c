/*
 * Builds the settings screen and keeps each control in step with the "AnimeRadio" shared
 * preferences: reconnect attempts, stop on unplug, proxy use and address, and a ten-band equalizer
 * with preamp and presets. The music stream volume goes straight to AudioManager instead. Each
 * control is first set from its stored value, and its listener then writes every change back.
 * Equalizer changes also go to the EQUpdateListener passed in, but only while pref_eq_enabled is
 * true. The constructor runs inflate, ButterKnife.bind, field setup and bindUI in that order,
 * because bindUI sets states that fire listeners using prefs and eqUpdateListener.
 */
package com.garrorel.animeradio.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.garrorel.animeradio.adapters.EQUpdateListener;
import com.garrorel.animeradio.data.EQPreset;
import com.garrorel.gameradio.R;
import com.garrorel.utils.LogHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SettingsView extends RelativeLayout {

    SharedPreferences prefs;
    AudioManager audioManager;

    /**
     * Ten band bars in this order; list index i matches preset array index i and the
     * pref_eq_param_i key when loading, while saving takes the band number from each bar's tag.
     */
    @BindViews({R.id.sb32, R.id.sb64, R.id.sb125, R.id.sb250, R.id.sb500, R.id.sb1000, R.id.sb2000, R.id.sb4000, R.id.sb8000, R.id.sb16000})
    List<SeekBar> sbEqualizer;
    @BindView(R.id.eqPanel)         View     eqPanel;
    @BindView(R.id.cbEqualizer)     CheckBox cbEqualizer;
    @BindView(R.id.sbPreamp)        SeekBar  sbPreamp;
    @BindView(R.id.spEQPresets)     Spinner  spEQPresets;
    @BindView(R.id.etProxyServer)   EditText etProxyServer;
    @BindView(R.id.cbUseProxy)      CheckBox cbUseProxy;

    /**
     * Gets band, preamp and enabled changes; the listeners call it with no null check.
     */
    EQUpdateListener eqUpdateListener;

    public SettingsView(Context context, EQUpdateListener eqUpdateListener) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.settings_view, this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // Binding must follow inflation so the annotated fields and the checked-change and click
        // handlers find their views, and it must precede bindUI, which uses those fields.
        ButterKnife.bind(this, this);

        // Both are set before bindUI because restoring stored values there fires listeners that
        // read prefs and call eqUpdateListener.
        this.eqUpdateListener = eqUpdateListener;
        prefs = context.getSharedPreferences("AnimeRadio", Context.MODE_PRIVATE);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        bindUI();
    }

    /**
     * Wires the controls outside the equalizer and then calls bindEQ. For each control, setting
     * the value before or after attaching its listener decides whether loading writes anything
     * back.
     */
    private void bindUI() {

        //reconnect attempts
        SeekBar sbReconnect = findViewById(R.id.sbReconnectAttempts);
        sbReconnect.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every move is saved at once and the label is rebuilt; progress 3 shows the
                // reconnect_attempts text followed by " 3".
                prefs.edit().putInt("pref_reconnect_attempts", progress).apply();
                TextView tvReconnectAttempts = findViewById(R.id.tvReconnectAttempts);
                tvReconnectAttempts.setText(
                        getContext().getString(R.string.reconnect_attempts) + " " + progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
        });
        // Set after the listener is attached, so a stored value that differs from the layout's
        // progress also refreshes the label; with no stored key the bar keeps its layout progress.
        sbReconnect.setProgress(prefs.getInt("pref_reconnect_attempts", sbReconnect.getProgress()));

        //volume
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        SeekBar sbVolume = findViewById(R.id.sbVolume);
        // The bar's range equals the stream's maximum index, so progress maps one to one onto the
        // volume index with no scaling.
        sbVolume.setMax(maxVolume);
        sbVolume.setProgress(curVolume);
        // Attached after setProgress so that opening the screen does not call setStreamVolume.
        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Flags 0 changes the volume without showing the system volume panel or playing a
                // sound.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        //stop playback on unplug
        CheckBox cbStopPlayback = findViewById(R.id.cbStopPlaybackUnplugged);
        // Defaults to true when the key is absent; the state is set before the listener is
        // attached, so loading writes nothing.
        cbStopPlayback.setChecked(prefs.getBoolean("pref_pause_on_unplug", true));
        cbStopPlayback.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                prefs.edit().putBoolean("pref_pause_on_unplug", isChecked).apply();
            }
        });

        //---- EQ ---
        bindEQ();

        //---- proxy ---
        cbUseProxy.setChecked(prefs.getBoolean("use_proxy", false));
        // onUseProxyChecked is already bound, so the setChecked above fires it only when the state
        // actually changes; this line also covers the case where the state stays the same.
        etProxyServer.setEnabled(cbUseProxy.isChecked());
        // The text is filled in before the watcher is added, so loading the stored address does
        // not save it again; an absent key gives an empty field.
        etProxyServer.setText(prefs.getString("proxy_server", ""));
        etProxyServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit saves the whole current text, not just the changed part.
                prefs.edit().putString("proxy_server", editable.toString()).apply();
            }
        });
    }

    /**
     * Also runs on load when bindUI restores a stored state that differs from the layout's.
     */
    @OnCheckedChanged(R.id.cbUseProxy)
    public void onUseProxyChecked(CheckBox cb, boolean isChecked) {
        prefs.edit().putBoolean("use_proxy", isChecked).apply();
        etProxyServer.setEnabled(isChecked);
    }

    /**
     * Runs on load from bindEQ as well as on taps, so the listener learns the stored state and the
     * panel's visibility matches it. The pref is saved first, so band and preamp moves that check
     * pref_eq_enabled see the new state.
     */
    @OnCheckedChanged(R.id.cbEqualizer)
    public void onEqualizerChecked(CheckBox cb, boolean isChecked) {
        prefs.edit().putBoolean("pref_eq_enabled", isChecked).apply();
        eqUpdateListener.onEQEnabled(isChecked);
        if (isChecked) showEQ(); else hideEQ();
    }

    protected void hideEQ() {
        // GONE removes the panel from layout, so no space is kept for it.
        eqPanel.setVisibility(View.GONE);
    }

    protected void showEQ() {
        eqPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Re-reads the stream's range and level, for when the volume changes outside this screen. The
     * volume listener is attached by now, so a changed progress also calls setStreamVolume with
     * the index just read.
     */
    public void updateVolume() {
        final int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        SeekBar sbVolume = findViewById(R.id.sbVolume);
        sbVolume.setMax(maxVolume);
        sbVolume.setProgress(curVolume);
    }

    /**
     * The shared band listener is attached before loadEQ, so restoring each band also sends it to
     * eqUpdateListener when enabled. The preamp gets its progress before its listener, so its
     * stored value is not sent here.
     */
    private void bindEQ() {
        ButterKnife.apply(sbEqualizer, new ButterKnife.Action<SeekBar>() {
            @Override
            public void apply(@NonNull SeekBar view, int index) {
                view.setOnSeekBarChangeListener(eqChangeListener);
            }
        });
        loadEQ();
        cbEqualizer.setChecked(prefs.getBoolean("pref_eq_enabled", true));
        // The stored preamp runs 0..1 and the progress is that value times 100; the default 0.3
        // gives 30.
        sbPreamp.setProgress(Math.round(prefs.getFloat("pref_eq_preamp", 0.3f) * 100f));
        sbPreamp.setOnSeekBarChangeListener(eqChangePreampListener);

        // Presets are built last, after the bands hold their stored values; index 0 being selected
        // leaves those values in place.
        createEQPresets();
    }

    /**
     * Index 0 is the manual entry, which eqItemSelected never applies; each entry holds ten
     * values, one per band bar in order.
     */
    ArrayList<EQPreset> presets = new ArrayList<>();

    /**
     * Fills presets and sets the spinner adapter. It is called only from bindEQ during
     * construction; a second call would append a second set of entries.
     */
    private void createEQPresets() {

        // Manual and flat both hold all zeros, but only flat is applied when chosen, which sets
        // every band to progress 50.
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_manual),
                new float[] {0f,0f,0f,0f,0f,
                             0f,0f,0f,0f,0f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_flat),
                new float[] {
                        0f,0f,0f,0f,0f,
                        0f,0f,0f,0f,0f}));

        // Values use the same -1..1 scale as eqChangeListener, so 0.18 becomes progress 59 and
        // -0.22 becomes 39.
        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_acoustic),
                new float[] {
                        0.18f,0.18f,0.11f,0.01f,0.08f,
                        0.05f,0.13f,0.17f,0.16f,0.07f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_bass_boost),
                new float[] {
                        0.24f,0.17f,0.10f,0.06f,0.00f,
                        0.00f,0.00f,0.00f,0.00f,0.00f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_bass_reduce),
                new float[] {
                        -0.22f,-0.18f,-0.12f,-0.07f,0.00f,
                        0.00f,0.00f,0.00f,0.00f,0.00f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_classical),
                new float[] {
                        0.19f,0.15f,0.08f,0.07f,-0.08f,
                        -0.06f,0.00f,0.09f,0.12f,0.14f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_dance),
                new float[] {
                        0.13f,0.29f,0.20f,0.01f,0.08f,
                        0.12f,0.20f,0.13f,0.06f,0.00f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_deep),
                new float[] {
                        0.19f,0.15f,0.06f,0.01f,0.17f,
                        0.09f,0.03f,-0.10f,-0.19f,-0.21f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_electronic),
                new float[] {
                        0.13f,0.15f,0.06f,-0.04f,-0.13f,
                        0.09f,0.00f,0.04f,0.15f,0.19f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_hiphop),
                new float[] {
                        0.19f,0.17f,0.03f,0.09f,-0.09f,
                       -0.09f,0.06f,-0.06f,0.08f,0.17f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_jazz),
                new float[] {
                        0.16f,0.11f,0.02f,0.08f,-0.06f,
                        -0.07f,0.00f,0.05f,0.10f,0.16f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_latin),
                new float[] {
                        0.21f,0.11f,0.00f,0.03f,-0.06f,
                        -0.07f,-0.06f,0.00f,0.10f,0.16f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_loudness),
                new float[] {
                        0.27f,0.23f,0.00f,0.00f,-0.12f,
                        0.00f,-0.06f,-0.25f,0.25f,0.04f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_lounge),
                new float[] {
                        -0.18f,-0.09f,0.00f,0.04f,0.17f,
                        0.10f,0.00f,-0.09f,0.09f,0.04f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_piano),
                new float[] {
                        0.12f,0.06f,0.00f,0.07f,0.11f,
                        0.05f,0.12f,0.15f,0.08f,0.14f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_pop),
                new float[] {
                        -0.10f,-0.06f,0.00f,0.07f,0.15f,
                        0.17f,0.08f,0.00f,-0.06f,-0.10f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_rnb),
                new float[] {
                        0.09f,0.30f,0.23f,0.04f,-0.09f,
                        -0.06f,0.06f,0.10f,0.12f,0.15f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_rock),
                new float[] {
                        0.21f,0.18f,0.13f,0.04f,-0.03f,
                        -0.09f,0.00f,0.07f,0.15f,0.23f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_treble_booster),
                new float[] {
                        0.00f,0.00f,0.00f,0.00f,0.00f,
                        0.05f,0.12f,0.18f,0.22f,0.26f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_treble_reduce),
                new float[] {
                        0.00f,0.00f,0.00f,0.00f,0.00f,
                        -0.05f,-0.12f,-0.18f,-0.22f,-0.26f}));

        presets.add(new EQPreset(getResources().getString(R.string.eq_preset_vocal_booster),
                new float[] {
                        -0.07f,-0.13f,-0.16f,0.03f,0.15f,
                        0.19f,0.12f,0.03f,-0.02f,-0.08f}));

        // Spinner rows and drop-down rows both show only the preset title.
        EQAdapter eqAdapter = new EQAdapter(getContext(), presets);
        spEQPresets.setAdapter(eqAdapter);
    }

    SeekBar.OnSeekBarChangeListener eqChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The bar's tag must be a numeric string, such as "3". It gives both the pref key and
            // the band number sent to the listener, and a missing or non-numeric tag makes
            // parseInt throw.
            int line = Integer.parseInt((String) seekBar.getTag());
            // Maps a 0..100 bar to -1..1: progress 50 gives 0, 75 gives 0.5 and 100 gives 1.
            float eq = progress / 50.0f - 1.0f;
            // The band is saved even while the equalizer is off, so the value is still there when
            // it is turned back on.
            prefs.edit().putFloat("pref_eq_param_"+line, eq).apply();

            if (prefs.getBoolean("pref_eq_enabled", true)) {
                eqUpdateListener.onChangeEQ(line, eq);
            }

            // Only a user drag switches the spinner back to the manual entry. setProgress calls
            // from loadEQ and resetEQ pass false, so a chosen preset stays selected, and selecting
            // index 0 reaches eqItemSelected, which ignores it.
            if (fromUser) {
                //noinspection ConstantConditions
                spEQPresets.setSelection(0, false);
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    };

    SeekBar.OnSeekBarChangeListener eqChangePreampListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A 0..100 bar gives 0.0..1.0, so progress 45 stores 0.45.
            float eq = progress / 100.0f;
            prefs.edit().putFloat("pref_eq_preamp", eq).apply();
            if (prefs.getBoolean("pref_eq_enabled", true)) {
                eqUpdateListener.onChangeEQPreamp(eq);
            }
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {}
    };

    /**
     * Shows each preset by its title, reusing convertView when one is given and otherwise
     * inflating the header row layout with no parent.
     */
    class EQAdapter extends ArrayAdapter<EQPreset> {
        LayoutInflater inflater;

        public EQAdapter(Context context, List<EQPreset> objects) {
            super(context, 0, objects);
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.list_header_songs, null);
            }
            EQPreset preset = getItem(position);
            TextView tvHeaderTitle = view.findViewById(R.id.tvHeaderTitle);
            tvHeaderTitle.setText(preset.title);
            return view;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.list_header_songs, null);
            }
            EQPreset preset = getItem(position);
            TextView tvHeaderTitle = view.findViewById(R.id.tvHeaderTitle);
            tvHeaderTitle.setText(preset.title);
            return view;
        }
    }

    /**
     * Restores the 10 saved bands. A missing key counts as 0, which gives progress 50. A stored
     * 0.18 becomes progress 59. Each setProgress fires eqChangeListener.
     */
    public void loadEQ() {
        for (int i=0; i<10; i++) {
            int progress = Math.round((prefs.getFloat("pref_eq_param_" + i, 0f)) * 50f + 50f);
            sbEqualizer.get(i).setProgress(progress);
        }
    }

    /**
     * Moves each bar to the preset's value, which fires eqChangeListener with fromUser false, so
     * each value is saved and, when enabled, sent on. The preset must not hold more values than
     * there are bars.
     */
    public void loadEQ(EQPreset preset) {
        for (int i=0; i<preset.preset.length; i++) {
            int progress = Math.round((preset.preset[i]) * 50f + 50f);
            sbEqualizer.get(i).setProgress(progress);
        }
    }

    /**
     * Logs the current bands as a preset literal, then sets every band back to 0. DecimalFormat
     * "##.00" writes 0.18 as ".18f," with no leading zero.
     */
    @OnClick(R.id.btnReset)
    public void onResetClick(View v) {
        String eq = "";
        DecimalFormat f = new DecimalFormat("##.00");
        for (int i=0; i<10; i++) {
            // A missing band formats as ".00f,".
            eq += f.format(prefs.getFloat("pref_eq_param_" + i, 0f)) + "f,";
        }
        LogHelper.d("TAG", eq);
        // The log line reads prefs before the reset, so it records the bands as they were.
        resetEQ();
    }

    /**
     * Progress 50 maps to 0 in eqChangeListener, so every band is saved as 0 and, when enabled,
     * sent as 0; fromUser is false, so the spinner selection does not change.
     */
    private void resetEQ() {
        ButterKnife.apply(sbEqualizer, new ButterKnife.Action<SeekBar>() {
            @Override
            public void apply(@NonNull SeekBar view, int index) {
                view.setProgress(50);
            }
        });
    }

    /**
     * Position 0 leaves the bands as they are, so when a user drag switches the spinner back to
     * manual, that drag is not undone.
     */
    @OnItemSelected(R.id.spEQPresets)
    public void eqItemSelected(Spinner spinner, int position) {
        if (position > 0)
            loadEQ(presets.get(position));
    }
}
