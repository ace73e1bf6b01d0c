/*
 * Gives typed, final access to the views of the activity_main layout: appBar, toolbar,
 * toolbarLine, bannerContainer, container and the root itself. Either inflate overload inflates
 * the layout and passes its root to bind. bind resolves each child and only then calls the private
 * constructor, so an instance never holds a null field.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLine;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout background, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout container, @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build the root's layout params; attachToRoot stays
    // false so the layout's own root comes back, not the parent. A true attachToParent is handled
    // by addView below and needs a non-null parent, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // background needs no lookup because it is the root itself. The cast runs after the appBar
      // check, so a root lacking appBar fails with the missing-view exception even if it is not a
      // RelativeLayout; otherwise a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      FrameLayout toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, appBar, background, bannerContainer,
          container, toolbar, toolbarLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
