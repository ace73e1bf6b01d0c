/*
 * Binds list_header, a RelativeLayout root with two ImageViews, ivExpand and ivPlay, and two
 * TextViews, tvCount and tvHeaderTitle. bind looks the four up in that order and constructs the
 * binding only when every one exists. A missing id ends in a NullPointerException carrying its
 * resource name. Each inflate call yields a fresh view tree and a fresh binding.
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

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Two ImageView parameters and two TextView parameters sit side by side, so swapping either pair
   * at the call in bind would compile and attach views to the wrong fields.
   */
  private ListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivPlay, @NonNull TextView tvCount, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivPlay = ivPlay;
    this.tvCount = tvCount;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if ivPlay is absent, ivExpand is found, id becomes R.id.ivPlay, and the break skips
    // the tvCount and tvHeaderTitle lookups. The message then names ivPlay.
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all four children exist; a root of another
      // type throws ClassCastException here.
      return new ListHeaderBinding((RelativeLayout) rootView, ivExpand, ivPlay, tvCount,
          tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
