/*
 * Inflates the fragment_eq_settings layout and keeps typed references to twenty of its views, plus
 * the ScrollView at its root, so callers read fields instead of searching the tree. Both inflate
 * overloads pass the new tree to bind. bind looks up each required id in a fixed order. It builds
 * the binding only when every view is found, and otherwise throws an exception naming the first id
 * that was absent. The fields are final and set once in the private constructor, so a binding
 * always points at the tree it was built from, and a fresh inflation needs a fresh binding.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.garrorel.animeradio.views.EQTuneView;
import com.garrorel.animeradio.views.ValueSeekView;
import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEqSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnBalanceLeft;

  @NonNull
  public final ImageButton btnBalanceRight;

  @NonNull
  public final ImageButton btnNextPreset;

  @NonNull
  public final ImageButton btnPrevPreset;

  @NonNull
  public final ImageButton btnResetBalance;

  /**
   * Typed Button while the other buttons here are ImageButton. Each field's type must match the
   * widget class in the layout, because the assignment in bind casts the found view and throws
   * ClassCastException on a mismatch.
   */
  @NonNull
  public final Button btnResetEQ;

  @NonNull
  public final ImageButton btnSavePreset;

  @NonNull
  public final ImageButton btnVolDown;

  @NonNull
  public final ImageButton btnVolUp;

  @NonNull
  public final SwitchCompat cbCompressor;

  @NonNull
  public final SwitchCompat cbEqualizer;

  @NonNull
  public final LinearLayout eqPanel;

  /**
   * eqTuneView, seekBalanceView and seekVolumeView use app view classes, so the layout must
   * declare those classes or subclasses for the assignments in bind to succeed.
   */
  @NonNull
  public final EQTuneView eqTuneView;

  @NonNull
  public final SeekBar sbBandwidth;

  @NonNull
  public final SeekBar sbHighShelf;

  @NonNull
  public final SeekBar sbLowShelf;

  @NonNull
  public final SeekBar sbPreamp;

  @NonNull
  public final ValueSeekView seekBalanceView;

  @NonNull
  public final ValueSeekView seekVolumeView;

  @NonNull
  public final Spinner spEQPresets;

  /**
   * Private, so a binding comes only from bind, after every lookup has returned non-null. The
   * parameter order must follow the argument list at the call in bind, where neighbouring
   * parameters of the same type could be swapped without a compile error.
   */
  private FragmentEqSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnBalanceLeft, @NonNull ImageButton btnBalanceRight,
      @NonNull ImageButton btnNextPreset, @NonNull ImageButton btnPrevPreset,
      @NonNull ImageButton btnResetBalance, @NonNull Button btnResetEQ,
      @NonNull ImageButton btnSavePreset, @NonNull ImageButton btnVolDown,
      @NonNull ImageButton btnVolUp, @NonNull SwitchCompat cbCompressor,
      @NonNull SwitchCompat cbEqualizer, @NonNull LinearLayout eqPanel,
      @NonNull EQTuneView eqTuneView, @NonNull SeekBar sbBandwidth, @NonNull SeekBar sbHighShelf,
      @NonNull SeekBar sbLowShelf, @NonNull SeekBar sbPreamp, @NonNull ValueSeekView seekBalanceView,
      @NonNull ValueSeekView seekVolumeView, @NonNull Spinner spEQPresets) {
    this.rootView = rootView;
    this.btnBalanceLeft = btnBalanceLeft;
    this.btnBalanceRight = btnBalanceRight;
    this.btnNextPreset = btnNextPreset;
    this.btnPrevPreset = btnPrevPreset;
    this.btnResetBalance = btnResetBalance;
    this.btnResetEQ = btnResetEQ;
    this.btnSavePreset = btnSavePreset;
    this.btnVolDown = btnVolDown;
    this.btnVolUp = btnVolUp;
    this.cbCompressor = cbCompressor;
    this.cbEqualizer = cbEqualizer;
    this.eqPanel = eqPanel;
    this.eqTuneView = eqTuneView;
    this.sbBandwidth = sbBandwidth;
    this.sbHighShelf = sbHighShelf;
    this.sbLowShelf = sbLowShelf;
    this.sbPreamp = sbPreamp;
    this.seekBalanceView = seekBalanceView;
    this.seekVolumeView = seekVolumeView;
    this.spEQPresets = spEQPresets;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not turned into layout
   * params. The caller is left to attach getRoot() itself.
   */
  @NonNull
  public static FragmentEqSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so inflate returns the layout's own root
   * rather than parent, and bind can cast it to ScrollView. The root is added to parent afterwards
   * only when attachToParent is true. In that case parent must be non-null, or addView throws
   * NullPointerException. With attachToParent false, a non-null parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentEqSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eq_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already holds these ids, and returns a new binding on each call.
   * Example: if sbPreamp were absent, the first sixteen lookups succeed, id is left at
   * R.id.sbPreamp when the break runs, spEQPresets and the two ValueSeekViews are never searched
   * for, and the message names sbPreamp.
   */
  @NonNull
  public static FragmentEqSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block serves as the success path. Returning from inside it yields the binding,
    // while any break falls through to the code after it, which runs only when a view is missing.
    missingId: {
      id = R.id.btnBalanceLeft;
      ImageButton btnBalanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceLeft == null) {
        break missingId;
      }

      id = R.id.btnBalanceRight;
      ImageButton btnBalanceRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceRight == null) {
        break missingId;
      }

      id = R.id.btnNextPreset;
      ImageButton btnNextPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPreset == null) {
        break missingId;
      }

      id = R.id.btnPrevPreset;
      ImageButton btnPrevPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevPreset == null) {
        break missingId;
      }

      id = R.id.btnResetBalance;
      ImageButton btnResetBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnResetBalance == null) {
        break missingId;
      }

      id = R.id.btnResetEQ;
      Button btnResetEQ = ViewBindings.findChildViewById(rootView, id);
      if (btnResetEQ == null) {
        break missingId;
      }

      id = R.id.btnSavePreset;
      ImageButton btnSavePreset = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePreset == null) {
        break missingId;
      }

      id = R.id.btnVolDown;
      ImageButton btnVolDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVolDown == null) {
        break missingId;
      }

      id = R.id.btnVolUp;
      ImageButton btnVolUp = ViewBindings.findChildViewById(rootView, id);
      if (btnVolUp == null) {
        break missingId;
      }

      id = R.id.cbCompressor;
      SwitchCompat cbCompressor = ViewBindings.findChildViewById(rootView, id);
      if (cbCompressor == null) {
        break missingId;
      }

      id = R.id.cbEqualizer;
      SwitchCompat cbEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (cbEqualizer == null) {
        break missingId;
      }

      id = R.id.eqPanel;
      LinearLayout eqPanel = ViewBindings.findChildViewById(rootView, id);
      if (eqPanel == null) {
        break missingId;
      }

      id = R.id.eqTuneView;
      EQTuneView eqTuneView = ViewBindings.findChildViewById(rootView, id);
      if (eqTuneView == null) {
        break missingId;
      }

      id = R.id.sbBandwidth;
      SeekBar sbBandwidth = ViewBindings.findChildViewById(rootView, id);
      if (sbBandwidth == null) {
        break missingId;
      }

      id = R.id.sbHighShelf;
      SeekBar sbHighShelf = ViewBindings.findChildViewById(rootView, id);
      if (sbHighShelf == null) {
        break missingId;
      }

      id = R.id.sbLowShelf;
      SeekBar sbLowShelf = ViewBindings.findChildViewById(rootView, id);
      if (sbLowShelf == null) {
        break missingId;
      }

      id = R.id.sbPreamp;
      SeekBar sbPreamp = ViewBindings.findChildViewById(rootView, id);
      if (sbPreamp == null) {
        break missingId;
      }

      id = R.id.seekBalanceView;
      ValueSeekView seekBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (seekBalanceView == null) {
        break missingId;
      }

      id = R.id.seekVolumeView;
      ValueSeekView seekVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (seekVolumeView == null) {
        break missingId;
      }

      id = R.id.spEQPresets;
      Spinner spEQPresets = ViewBindings.findChildViewById(rootView, id);
      if (spEQPresets == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all children were found. A root of another type
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentEqSettingsBinding((ScrollView) rootView, btnBalanceLeft, btnBalanceRight,
          btnNextPreset, btnPrevPreset, btnResetBalance, btnResetEQ, btnSavePreset, btnVolDown,
          btnVolUp, cbCompressor, cbEqualizer, eqPanel, eqTuneView, sbBandwidth, sbHighShelf,
          sbLowShelf, sbPreamp, seekBalanceView, seekVolumeView, spEQPresets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers treat every field of a returned binding as
    // non-null, as the annotations declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
