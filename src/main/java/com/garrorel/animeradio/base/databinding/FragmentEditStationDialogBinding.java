/*
 * Gives typed access to the two EditText inputs and two TextViews of the
 * fragment_edit_station_dialog layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes its root to bind, which requires all four children before calling the private
 * constructor.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditStationDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * EditText extends TextView. A plain TextView under this id therefore fails the cast here, while
   * an EditText would also satisfy the tvDisplayName or tvStreamUrl lookups.
   */
  @NonNull
  public final EditText etStationName;

  @NonNull
  public final EditText etStreamUrl;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvStreamUrl;

  private FragmentEditStationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etStationName, @NonNull EditText etStreamUrl,
      @NonNull TextView tvDisplayName, @NonNull TextView tvStreamUrl) {
    this.rootView = rootView;
    this.etStationName = etStationName;
    this.etStreamUrl = etStreamUrl;
    this.tvDisplayName = tvDisplayName;
    this.tvStreamUrl = tvStreamUrl;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditStationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from the XML's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditStationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root, not the parent, reaches bind; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_station_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditStationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etStationName;
      EditText etStationName = ViewBindings.findChildViewById(rootView, id);
      if (etStationName == null) {
        break missingId;
      }

      id = R.id.etStreamUrl;
      EditText etStreamUrl = ViewBindings.findChildViewById(rootView, id);
      if (etStreamUrl == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvStreamUrl;
      TextView tvStreamUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamUrl == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed, so a wrong root type
      // throws ClassCastException here.
      return new FragmentEditStationDialogBinding((RelativeLayout) rootView, etStationName,
          etStreamUrl, tvDisplayName, tvStreamUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
