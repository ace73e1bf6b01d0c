/*
 * Gives typed, final access to the buttons, progress bar, SpectrumView, layouts and text views of
 * the fragment_controls layout. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves all fifteen child views, every one required, and only then calls the private
 * constructor, so an instance never holds a null field. The root is cast to RelativeLayout as the
 * instance is built.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrorel.animeradio.views.SpectrumView;
import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentControlsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnEQ;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnRandom;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final FrameLayout controlsLine;

  @NonNull
  public final ImageView ivFAB;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View mainControls;

  @NonNull
  public final ProgressBar pbBuffer;

  @NonNull
  public final SpectrumView spectrumView;

  @NonNull
  public final LinearLayout textsView;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvTrackTitle;

  /**
   * Only bind calls this constructor, after it has checked every argument for null.
   */
  private FragmentControlsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnEQ,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPlay, @NonNull ImageButton btnPrev,
      @NonNull ImageButton btnRandom, @NonNull ImageButton btnStop,
      @NonNull FrameLayout controlsLine, @NonNull ImageView ivFAB,
      @NonNull LinearLayout llButtons, @NonNull View mainControls, @NonNull ProgressBar pbBuffer,
      @NonNull SpectrumView spectrumView, @NonNull LinearLayout textsView,
      @NonNull TextView tvStationTitle, @NonNull TextView tvTrackTitle) {
    this.rootView = rootView;
    this.btnEQ = btnEQ;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnRandom = btnRandom;
    this.btnStop = btnStop;
    this.controlsLine = controlsLine;
    this.ivFAB = ivFAB;
    this.llButtons = llButtons;
    this.mainControls = mainControls;
    this.pbBuffer = pbBuffer;
    this.spectrumView = spectrumView;
    this.textsView = textsView;
    this.tvStationTitle = tvStationTitle;
    this.tvTrackTitle = tvTrackTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root. A true flag is
    // honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical field order. If btnPlay and tvTrackTitle are both absent, id
    // still holds btnPlay's value when the break happens, so only btnPlay is named.
    missingId: {
      id = R.id.btnEQ;
      // A view that has this id but is not an ImageButton fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      ImageButton btnEQ = ViewBindings.findChildViewById(rootView, id);
      if (btnEQ == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      ImageButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnRandom;
      ImageButton btnRandom = ViewBindings.findChildViewById(rootView, id);
      if (btnRandom == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.controlsLine;
      FrameLayout controlsLine = ViewBindings.findChildViewById(rootView, id);
      if (controlsLine == null) {
        break missingId;
      }

      id = R.id.ivFAB;
      ImageView ivFAB = ViewBindings.findChildViewById(rootView, id);
      if (ivFAB == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.mainControls;
      View mainControls = ViewBindings.findChildViewById(rootView, id);
      if (mainControls == null) {
        break missingId;
      }

      id = R.id.pbBuffer;
      ProgressBar pbBuffer = ViewBindings.findChildViewById(rootView, id);
      if (pbBuffer == null) {
        break missingId;
      }

      id = R.id.spectrumView;
      SpectrumView spectrumView = ViewBindings.findChildViewById(rootView, id);
      if (spectrumView == null) {
        break missingId;
      }

      id = R.id.textsView;
      LinearLayout textsView = ViewBindings.findChildViewById(rootView, id);
      if (textsView == null) {
        break missingId;
      }

      id = R.id.tvStationTitle;
      TextView tvStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStationTitle == null) {
        break missingId;
      }

      id = R.id.tvTrackTitle;
      TextView tvTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is deferred to here, so a wrong root type is reported only after
      // all fifteen lookups succeed.
      return new FragmentControlsBinding((RelativeLayout) rootView, btnEQ, btnNext, btnPlay,
          btnPrev, btnRandom, btnStop, controlsLine, ivFAB, llButtons, mainControls, pbBuffer,
          spectrumView, textsView, tvStationTitle, tvTrackTitle);
    }
    // Reached only through a break. id then holds the value of the last lookup attempted, which is
    // the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
