/*
 * Wraps the list_item_track row layout, a RelativeLayout root with seven named descendants
 * covering the favourite toggle, its icon, and three text fields. inflate creates the views and
 * delegates to bind. bind resolves the children by id one after another and builds the immutable
 * binding only if all of them exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorel.gameradio.R;

public final class ListItemTrackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnToggleFavorite;

  /**
   * favView is a RelativeLayout child looked up by id, separate from the root returned by
   * getRoot().
   */
  @NonNull
  public final RelativeLayout favView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout lvText;

  @NonNull
  public final TextView tvListStationTitle;

  @NonNull
  public final TextView tvListTrackTitle;

  @NonNull
  public final TextView tvTime;

  private ListItemTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull View btnToggleFavorite, @NonNull RelativeLayout favView,
      @NonNull ImageView ivFavorite, @NonNull LinearLayout lvText,
      @NonNull TextView tvListStationTitle, @NonNull TextView tvListTrackTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnToggleFavorite = btnToggleFavorite;
    this.favView = favView;
    this.ivFavorite = ivFavorite;
    this.lvText = lvText;
    this.tvListStationTitle = tvListStationTitle;
    this.tvListTrackTitle = tvListTrackTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. addView below performs the attach, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of the lookups decides which missing view gets reported. If several are absent,
      // only the first one in this sequence is named.
      id = R.id.btnToggleFavorite;
      View btnToggleFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFavorite == null) {
        break missingId;
      }

      id = R.id.favView;
      RelativeLayout favView = ViewBindings.findChildViewById(rootView, id);
      if (favView == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.lvText;
      LinearLayout lvText = ViewBindings.findChildViewById(rootView, id);
      if (lvText == null) {
        break missingId;
      }

      // The track row reuses the tvListStationTitle id that the station row also binds. Each
      // lookup searches only within this rootView, so the two do not clash.
      id = R.id.tvListStationTitle;
      TextView tvListStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListStationTitle == null) {
        break missingId;
      }

      id = R.id.tvListTrackTitle;
      TextView tvListTrackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTrackTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching the constructor means all seven lookups returned non-null, which is what the
      // @NonNull fields rely on. The cast requires a RelativeLayout root.
      return new ListItemTrackBinding((RelativeLayout) rootView, btnToggleFavorite, favView,
          ivFavorite, lvText, tvListStationTitle, tvListTrackTitle, tvTime);
    }
    // For example, a layout without tvTime passes six checks and breaks on the seventh. id then
    // equals R.id.tvTime, and the message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
