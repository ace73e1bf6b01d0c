/*
 * Wraps fragment_stations_grid, whose root is the RecyclerView itself, so getRoot and rvStations
 * refer to one object. bind performs no child lookup; it rejects null and casts.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrorel.gameradio.R;

public final class FragmentStationsGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvStations;

  private FragmentStationsGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvStations) {
    this.rootView = rootView;
    this.rvStations = rvStations;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only when attachToParent is true, and that case
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_stations_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationsGridBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvStations = (RecyclerView) rootView;

    return new FragmentStationsGridBinding((RecyclerView) rootView, rvStations);
  }
}
