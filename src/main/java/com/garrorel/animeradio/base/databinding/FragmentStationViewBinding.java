/*
 * Binds the fragment_station_view layout: a RelativeLayout root with an ImageView and two
 * TextViews, tvStationTitle and tvTrackTitle. inflate builds the tree, and bind fetches the three
 * children by id in that order. If one is absent, bind throws a NullPointerException that names
 * it.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvTrackTitle;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private FragmentStationViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvStationTitle, @NonNull TextView tvTrackTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvStationTitle = tvStationTitle;
    this.tvTrackTitle = tvTrackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_station_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: a layout lacking tvTrackTitle passes the first two lookups and breaks with id equal
    // to R.id.tvTrackTitle. The views already found are discarded, and the message reports that
    // resource name.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException even though all children were found.
      return new FragmentStationViewBinding((RelativeLayout) rootView, ivImage, tvStationTitle,
          tvTrackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
