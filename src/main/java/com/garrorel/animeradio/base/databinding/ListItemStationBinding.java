/*
 * Wraps the list_item_station row layout and holds typed references to its eleven named views plus
 * the RelativeLayout root. inflate builds the tree and forwards it to bind. bind looks up each
 * child by id in a fixed order. The first one that cannot be found stops binding, and its id is
 * turned into a resource name for the exception message. The object is immutable once built, so
 * every field is non-null for its whole life.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorel.gameradio.R;

public final class ListItemStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnToggleFavorite;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivListImage;

  /**
   * listItem is the root view itself, not a separate child, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final LinearLayout lvText;

  /**
   * This relativeLayout is a nested child found by id; it is distinct from the root and from
   * listItem.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout selected;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvListStationTitle;

  @NonNull
  public final TextView tvListStationUrl;

  private ListItemStationBinding(@NonNull RelativeLayout rootView,
      @NonNull View btnToggleFavorite, @NonNull FrameLayout icon, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivListImage, @NonNull RelativeLayout listItem,
      @NonNull LinearLayout lvText, @NonNull RelativeLayout relativeLayout,
      @NonNull FrameLayout selected, @NonNull TextView tvBitrate,
      @NonNull TextView tvListStationTitle, @NonNull TextView tvListStationUrl) {
    this.rootView = rootView;
    this.btnToggleFavorite = btnToggleFavorite;
    this.icon = icon;
    this.ivFavorite = ivFavorite;
    this.ivListImage = ivListImage;
    this.listItem = listItem;
    this.lvText = lvText;
    this.relativeLayout = relativeLayout;
    this.selected = selected;
    this.tvBitrate = tvBitrate;
    this.tvListStationTitle = tvListStationTitle;
    this.tvListStationUrl = tvListStationUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while the false flag
    // keeps attachment under this method's control. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.list_item_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. Each one first stores its id, so when a lookup breaks out, id
      // names exactly the view that was missing.
      id = R.id.btnToggleFavorite;
      View btnToggleFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFavorite == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivListImage;
      ImageView ivListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListImage == null) {
        break missingId;
      }

      // listItem needs no lookup because the layout root itself carries that id. id is not updated
      // here, so a root of the wrong type shows up as a ClassCastException, not the named error.
      RelativeLayout listItem = (RelativeLayout) rootView;

      id = R.id.lvText;
      LinearLayout lvText = ViewBindings.findChildViewById(rootView, id);
      if (lvText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.selected;
      FrameLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tvBitrate;
      TextView tvBitrate = ViewBindings.findChildViewById(rootView, id);
      if (tvBitrate == null) {
        break missingId;
      }

      id = R.id.tvListStationTitle;
      TextView tvListStationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListStationTitle == null) {
        break missingId;
      }

      id = R.id.tvListStationUrl;
      TextView tvListStationUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvListStationUrl == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both it and listItem end up as the
      // same object.
      return new ListItemStationBinding((RelativeLayout) rootView, btnToggleFavorite, icon,
          ivFavorite, ivListImage, listItem, lvText, relativeLayout, selected, tvBitrate,
          tvListStationTitle, tvListStationUrl);
    }
    // For example, if the layout has no tvBitrate, the first five lookups succeed and the code
    // breaks at tvBitrate. id still holds R.id.tvBitrate, so the message ends in id/tvBitrate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
