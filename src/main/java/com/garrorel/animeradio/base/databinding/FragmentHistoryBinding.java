/*
 * Wraps the fragment_history layout, whose root is itself a StickyListHeadersListView, so getRoot
 * and listView return the same object. inflate hands the tree to bind, which only rejects null and
 * casts; it does no child lookup.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final StickyListHeadersListView rootView;

  @NonNull
  public final StickyListHeadersListView listView;

  private FragmentHistoryBinding(@NonNull StickyListHeadersListView rootView,
      @NonNull StickyListHeadersListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public StickyListHeadersListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would pass the cast and yield a
    // binding whose fields are null. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is another class fails here with ClassCastException.
    StickyListHeadersListView listView = (StickyListHeadersListView) rootView;

    return new FragmentHistoryBinding((StickyListHeadersListView) rootView, listView);
  }
}
