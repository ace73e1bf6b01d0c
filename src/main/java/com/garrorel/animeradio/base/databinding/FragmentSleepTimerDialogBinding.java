/*
 * Inflates fragment_sleep_timer_dialog, a LinearLayout root holding eleven views: eight buttons, a
 * SeekBar and two TextViews. inflate hands the tree to bind. bind resolves each id in turn and
 * builds the binding only when all are present; otherwise it throws with the name of the first
 * missing id. The binding only stores references and sets no values or listeners on the views.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSleepTimerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSet;

  /**
   * btnTime10 through btnTime60 are six separate fields, each bound to its own id. Adding another
   * one takes a field, a constructor parameter, a lookup in bind and an argument at the
   * constructor call, all in matching positions.
   */
  @NonNull
  public final Button btnTime10;

  @NonNull
  public final Button btnTime15;

  @NonNull
  public final Button btnTime20;

  @NonNull
  public final Button btnTime30;

  @NonNull
  public final Button btnTime45;

  @NonNull
  public final Button btnTime60;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Eight parameters share the type Button, so a reordering that is not mirrored at the call in
   * bind still compiles and silently binds the wrong button to a field.
   */
  private FragmentSleepTimerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSet, @NonNull Button btnTime10,
      @NonNull Button btnTime15, @NonNull Button btnTime20, @NonNull Button btnTime30,
      @NonNull Button btnTime45, @NonNull Button btnTime60, @NonNull SeekBar sbTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.btnTime10 = btnTime10;
    this.btnTime15 = btnTime15;
    this.btnTime20 = btnTime20;
    this.btnTime30 = btnTime30;
    this.btnTime45 = btnTime45;
    this.btnTime60 = btnTime60;
    this.sbTime = sbTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the LinearLayout itself. It is added to parent
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sleep_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepTimerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if only tvTimeValue is missing, the nine lookups before it succeed and id is set to
    // R.id.tvTimeValue. The break then skips both the tvTitle lookup and the return, and control
    // reaches the exception below.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnTime10;
      Button btnTime10 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime10 == null) {
        break missingId;
      }

      id = R.id.btnTime15;
      Button btnTime15 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime15 == null) {
        break missingId;
      }

      id = R.id.btnTime20;
      Button btnTime20 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime20 == null) {
        break missingId;
      }

      id = R.id.btnTime30;
      Button btnTime30 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime30 == null) {
        break missingId;
      }

      id = R.id.btnTime45;
      Button btnTime45 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime45 == null) {
        break missingId;
      }

      id = R.id.btnTime60;
      Button btnTime60 = ViewBindings.findChildViewById(rootView, id);
      if (btnTime60 == null) {
        break missingId;
      }

      id = R.id.sbTime;
      SeekBar sbTime = ViewBindings.findChildViewById(rootView, id);
      if (sbTime == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eleven lookups succeed, so a wrong root
      // type shows up as ClassCastException.
      return new FragmentSleepTimerDialogBinding((LinearLayout) rootView, btnCancel, btnSet,
          btnTime10, btnTime15, btnTime20, btnTime30, btnTime45, btnTime60, sbTime, tvTimeValue,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
