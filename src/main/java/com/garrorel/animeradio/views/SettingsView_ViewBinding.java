/*
 * Connects a SettingsView to the widgets in its layout: the constructor looks up each required
 * child of the source view, stores it in the matching target field, and attaches listeners that
 * forward check, selection and click events to the target's handler methods. Views that carry a
 * listener are also kept in this object's own fields so that unbind can detach those listeners
 * later. unbind may run once after construction; it clears the target's fields and removes all
 * four listeners set here.
 */
package com.garrorel.animeradio.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.animeradio.base.R;

public class SettingsView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SettingsView target;

  /**
   * Kept only so unbind can remove the checked-change listener from the proxy check box.
   */
  private View view2131689770;

  /**
   * Kept only so unbind can remove the listener from the equalizer check box.
   */
  private View view2131689645;

  /**
   * Kept only so unbind can remove the item-selected listener from the presets spinner.
   */
  private View view2131689651;

  /**
   * Kept only so unbind can remove the click listener from the reset button.
   */
  private View view2131689772;

  @UiThread
  public SettingsView_ViewBinding(SettingsView target) {
    // Uses the SettingsView itself as the root in which child views are looked up.
    this(target, target);
  }

  @UiThread
  public SettingsView_ViewBinding(final SettingsView target, View source) {
    this.target = target;

    View view;
    target.etProxyServer = Utils.findRequiredViewAsType(source, R.id.etProxyServer, "field 'etProxyServer'", EditText.class);
    // Fetched as a plain View first because the same reference is both cast into the field and
    // given a listener; a missing id raises an exception whose message names the field and method.
    view = Utils.findRequiredView(source, R.id.cbUseProxy, "field 'cbUseProxy' and method 'onUseProxyChecked'");
    target.cbUseProxy = Utils.castView(view, R.id.cbUseProxy, "field 'cbUseProxy'", CheckBox.class);
    view2131689770 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // castParam converts the listener's button argument to the parameter type
        // onUseProxyChecked declares, and the new checked state is passed through unchanged.
        target.onUseProxyChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onUseProxyChecked", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbEqualizer, "field 'cbEqualizer' and method 'onEqualizerChecked'");
    target.cbEqualizer = Utils.castView(view, R.id.cbEqualizer, "field 'cbEqualizer'", CheckBox.class);
    view2131689645 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onEqualizerChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onEqualizerChecked", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.spEQPresets, "field 'spEQPresets' and method 'eqItemSelected'");
    target.spEQPresets = Utils.castView(view, R.id.spEQPresets, "field 'spEQPresets'", Spinner.class);
    view2131689651 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded; the row view and row id are dropped.
        target.eqItemSelected(Utils.castParam(p0, "onItemSelected", 0, "eqItemSelected", 0), p2);
      }

      // Clearing the selection calls nothing on the target.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.sbPreamp = Utils.findRequiredViewAsType(source, R.id.sbPreamp, "field 'sbPreamp'", SeekBar.class);
    target.eqPanel = Utils.findRequiredView(source, R.id.eqPanel, "field 'eqPanel'");
    // The reset button is bound only for its click handler, so no target field receives it.
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'onResetClick'");
    view2131689772 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap calls onResetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick(p0);
      }
    });
    // All ten seek bars go into one list in the order shown, so index 0 is sb32 and index 9 is
    // sb16000; any missing id fails the whole binding.
    target.sbEqualizer = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sb32, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb64, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb125, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb250, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb500, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb1000, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb2000, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb4000, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb8000, "field 'sbEqualizer'", SeekBar.class), 
        Utils.findRequiredViewAsType(source, R.id.sb16000, "field 'sbEqualizer'", SeekBar.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsView target = this.target;
    // A second call fails here instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that this object no longer refers to the SettingsView.
    this.target = null;

    target.etProxyServer = null;
    target.cbUseProxy = null;
    target.cbEqualizer = null;
    target.spEQPresets = null;
    target.sbPreamp = null;
    target.eqPanel = null;
    target.sbEqualizer = null;

    ((CompoundButton) view2131689770).setOnCheckedChangeListener(null);
    // Each listener is removed before its view reference is dropped.
    view2131689770 = null;
    ((CompoundButton) view2131689645).setOnCheckedChangeListener(null);
    view2131689645 = null;
    ((AdapterView<?>) view2131689651).setOnItemSelectedListener(null);
    view2131689651 = null;
    // The reset button has no field on the target, so removing its listener is the only cleanup it
    // needs.
    view2131689772.setOnClickListener(null);
    view2131689772 = null;
  }
}
