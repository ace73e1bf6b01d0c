/*
 * Gives typed, final access to the twenty-four child views of the fragment_dock_mode layout: ten
 * buttons, the rvStations RecyclerView, SpectrumView, two blurred ImageViews, the vsBackground
 * ViewSwitcher, layouts and title texts. inflate builds the tree and hands its root to bind, which
 * resolves each child. Every view except textsView is required, and a missing one stops binding
 * with an exception. Instances are created only by bind, through the private constructor, and each
 * wraps the one root it was given.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garrorel.animeradio.views.SpectrumView;
import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDockModeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAddToFavorites;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnEQ;

  @NonNull
  public final ImageButton btnHelp;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ImageButton btnRandom;

  @NonNull
  public final ImageButton btnRemoveFromFavorites;

  @NonNull
  public final ImageButton btnStop;

  /**
   * Plain View type: bind accepts any view class under this id.
   */
  @NonNull
  public final View contentPanel;

  @NonNull
  public final FrameLayout controlsLine;

  @NonNull
  public final ImageView ivBlurredImage1;

  @NonNull
  public final ImageView ivBlurredImage2;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Unlike the same-named View field in FragmentControlsBinding, this one must be a
   * RelativeLayout, or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mainControls;

  @NonNull
  public final RecyclerView rvStations;

  @NonNull
  public final SpectrumView spectrumView;

  /**
   * The only field that may be null; code using it must check for null before each access.
   */
  @Nullable
  public final LinearLayout textsView;

  /**
   * Plain View as well; bind only requires that some view carries this id.
   */
  @NonNull
  public final View tooltipAnchorCenter;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvTrackTitle;

  @NonNull
  public final ViewSwitcher vsBackground;

  /**
   * textsView may arrive null; every other argument comes from a lookup that bind has already
   * checked.
   */
  private FragmentDockModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnAddToFavorites, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnEQ, @NonNull ImageButton btnHelp, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPlay, @NonNull ImageButton btnPrev, @NonNull ImageButton btnRandom,
      @NonNull ImageButton btnRemoveFromFavorites, @NonNull ImageButton btnStop,
      @NonNull View contentPanel, @NonNull FrameLayout controlsLine,
      @NonNull ImageView ivBlurredImage1, @NonNull ImageView ivBlurredImage2,
      @NonNull LinearLayout llButtons, @NonNull RelativeLayout mainControls,
      @NonNull RecyclerView rvStations, @NonNull SpectrumView spectrumView,
      @Nullable LinearLayout textsView, @NonNull View tooltipAnchorCenter,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvStationTitle,
      @NonNull TextView tvTrackTitle, @NonNull ViewSwitcher vsBackground) {
    this.rootView = rootView;
    this.btnAddToFavorites = btnAddToFavorites;
    this.btnClose = btnClose;
    this.btnEQ = btnEQ;
    this.btnHelp = btnHelp;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnRandom = btnRandom;
    this.btnRemoveFromFavorites = btnRemoveFromFavorites;
    this.btnStop = btnStop;
    this.contentPanel = contentPanel;
    this.controlsLine = controlsLine;
    this.ivBlurredImage1 = ivBlurredImage1;
    this.ivBlurredImage2 = ivBlurredImage2;
    this.llButtons = llButtons;
    this.mainControls = mainControls;
    this.rvStations = rvStations;
    this.spectrumView = spectrumView;
    this.textsView = textsView;
    this.tooltipAnchorCenter = tooltipAnchorCenter;
    this.tvGroupTitle = tvGroupTitle;
    this.tvStationTitle = tvStationTitle;
    this.tvTrackTitle = tvTrackTitle;
    this.vsBackground = vsBackground;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDockModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own RelativeLayout root is returned; a true
    // attachToParent is handled by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dock_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDockModeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow alphabetical field order. If both btnHelp and vsBackground are missing, the
    // exception names btnHelp, because it is checked first.
    missingId: {
      id = R.id.btnAddToFavorites;
      // A view with this id that is not an ImageButton throws ClassCastException at this
      // assignment instead of the missing-view exception; the same holds for each typed lookup
      // below.
      ImageButton btnAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavorites == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnEQ;
      ImageButton btnEQ = ViewBindings.findChildViewById(rootView, id);
      if (btnEQ == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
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

      id = R.id.btnRemoveFromFavorites;
      ImageButton btnRemoveFromFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFromFavorites == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      View contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.controlsLine;
      FrameLayout controlsLine = ViewBindings.findChildViewById(rootView, id);
      if (controlsLine == null) {
        break missingId;
      }

      id = R.id.ivBlurredImage1;
      ImageView ivBlurredImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurredImage1 == null) {
        break missingId;
      }

      id = R.id.ivBlurredImage2;
      ImageView ivBlurredImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurredImage2 == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.mainControls;
      RelativeLayout mainControls = ViewBindings.findChildViewById(rootView, id);
      if (mainControls == null) {
        break missingId;
      }

      id = R.id.rvStations;
      RecyclerView rvStations = ViewBindings.findChildViewById(rootView, id);
      if (rvStations == null) {
        break missingId;
      }

      id = R.id.spectrumView;
      SpectrumView spectrumView = ViewBindings.findChildViewById(rootView, id);
      if (spectrumView == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      LinearLayout textsView = ViewBindings.findChildViewById(rootView, R.id.textsView);

      // The textsView lookup above neither assigns id nor breaks, so a null result passes straight
      // to the constructor. id keeps spectrumView's value until it is reassigned here.
      id = R.id.tooltipAnchorCenter;
      View tooltipAnchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAnchorCenter == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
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

      id = R.id.vsBackground;
      ViewSwitcher vsBackground = ViewBindings.findChildViewById(rootView, id);
      if (vsBackground == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all twenty-three required lookups pass; a
      // root of another type fails here with ClassCastException.
      return new FragmentDockModeBinding((RelativeLayout) rootView, btnAddToFavorites, btnClose,
          btnEQ, btnHelp, btnNext, btnPlay, btnPrev, btnRandom, btnRemoveFromFavorites, btnStop,
          contentPanel, controlsLine, ivBlurredImage1, ivBlurredImage2, llButtons, mainControls,
          rvStations, spectrumView, textsView, tooltipAnchorCenter, tvGroupTitle, tvStationTitle,
          tvTrackTitle, vsBackground);
    }
    // Reached only through a break, so id names the required lookup that returned null and never
    // textsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
