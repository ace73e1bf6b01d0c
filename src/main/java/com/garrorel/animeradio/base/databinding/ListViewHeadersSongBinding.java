/*
 * Wraps the list_view_headers_song layout, whose root is a StickyListHeadersListView exposed both
 * through getRoot() and as lvChannels. bind does not search for children. It rejects a null root
 * and casts the root to the list type, so both references point at one view.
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

public final class ListViewHeadersSongBinding implements ViewBinding {
  @NonNull
  private final StickyListHeadersListView rootView;

  @NonNull
  public final StickyListHeadersListView lvChannels;

  private ListViewHeadersSongBinding(@NonNull StickyListHeadersListView rootView,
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
  public static ListViewHeadersSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewHeadersSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. Attaching happens below when requested, and
    // that step fails if parent is null.
    View root = inflater.inflate(R.layout.list_view_headers_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewHeadersSongBinding bind(@NonNull View rootView) {
    // Without this explicit check, a null root would slip through the casts unnoticed, because
    // nothing else in bind dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root and lvChannels are the same list. A root of any other class makes this cast
    // throw ClassCastException.
    StickyListHeadersListView lvChannels = (StickyListHeadersListView) rootView;
    return new ListViewHeadersSongBinding((StickyListHeadersListView) rootView, lvChannels);
  }
}
