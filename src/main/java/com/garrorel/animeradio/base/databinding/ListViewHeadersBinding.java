/*
 * Wraps the list_view_headers layout, whose root view is itself a StickyListHeadersListView.
 * lvChannels and getRoot() both refer to that single list, so bind performs no child lookups. It
 * only checks the root for null and casts it.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrorel.gameradio.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ListViewHeadersBinding implements ViewBinding {
  @NonNull
  private final StickyListHeadersListView rootView;

  @NonNull
  public final StickyListHeadersListView lvChannels;

  private ListViewHeadersBinding(@NonNull StickyListHeadersListView rootView,
      @NonNull StickyListHeadersListView lvChannels) {
    this.rootView = rootView;
    this.lvChannels = lvChannels;
  }

  @Override
  @NonNull
  public StickyListHeadersListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewHeadersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewHeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the list layout params from that container, and the manual addView that
    // follows depends on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_view_headers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewHeadersBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would dereference rootView, and casting null succeeds.
    // Without this check, a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is any other view type. lvChannels
    // and rootView then hold the same object.
    StickyListHeadersListView lvChannels = (StickyListHeadersListView) rootView;
    return new ListViewHeadersBinding((StickyListHeadersListView) rootView, lvChannels);
  }
}
