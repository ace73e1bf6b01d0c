/*
 * Wraps the notification_template_expanded_base layout, a RelativeLayout root containing an image,
 * three text lines, a button row, and collapse, previous, play, pause and next buttons. inflate
 * builds the tree and hands it to bind. bind looks up all ten children by id in a fixed sequence
 * and constructs the binding only when every one is present. A missing view raises a
 * NullPointerException carrying that view's resource name. Unlike the collapsed template, the root
 * is not exposed as a named field, only through getRoot().
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorel.gameradio.R;

public final class NotificationTemplateExpandedBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton notificationExpandedBaseCollapse;

  @NonNull
  public final ImageView notificationExpandedBaseImage;

  @NonNull
  public final TextView notificationExpandedBaseLineOne;

  @NonNull
  public final TextView notificationExpandedBaseLineThree;

  @NonNull
  public final TextView notificationExpandedBaseLineTwo;

  @NonNull
  public final ImageButton notificationExpandedBaseNext;

  /**
   * notificationExpandedBasePause and notificationExpandedBasePlay are separate buttons, and bind
   * requires both to exist in the layout.
   */
  @NonNull
  public final ImageButton notificationExpandedBasePause;

  @NonNull
  public final ImageButton notificationExpandedBasePlay;

  @NonNull
  public final ImageButton notificationExpandedBasePrevious;

  /**
   * notificationExpandedButtons is a LinearLayout found by id inside the root. Which buttons it
   * contains depends on the layout file, not on this class.
   */
  @NonNull
  public final LinearLayout notificationExpandedButtons;

  /**
   * The constructor only stores references. All the checking happens in bind, which is the sole
   * caller, since the constructor is private.
   */
  private NotificationTemplateExpandedBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton notificationExpandedBaseCollapse,
      @NonNull ImageView notificationExpandedBaseImage,
      @NonNull TextView notificationExpandedBaseLineOne,
      @NonNull TextView notificationExpandedBaseLineThree,
      @NonNull TextView notificationExpandedBaseLineTwo,
      @NonNull ImageButton notificationExpandedBaseNext,
      @NonNull ImageButton notificationExpandedBasePause,
      @NonNull ImageButton notificationExpandedBasePlay,
      @NonNull ImageButton notificationExpandedBasePrevious,
      @NonNull LinearLayout notificationExpandedButtons) {
    this.rootView = rootView;
    this.notificationExpandedBaseCollapse = notificationExpandedBaseCollapse;
    this.notificationExpandedBaseImage = notificationExpandedBaseImage;
    this.notificationExpandedBaseLineOne = notificationExpandedBaseLineOne;
    this.notificationExpandedBaseLineThree = notificationExpandedBaseLineThree;
    this.notificationExpandedBaseLineTwo = notificationExpandedBaseLineTwo;
    this.notificationExpandedBaseNext = notificationExpandedBaseNext;
    this.notificationExpandedBasePause = notificationExpandedBasePause;
    this.notificationExpandedBasePlay = notificationExpandedBasePlay;
    this.notificationExpandedBasePrevious = notificationExpandedBasePrevious;
    this.notificationExpandedButtons = notificationExpandedButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTemplateExpandedBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateExpandedBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. A true attachToParent then
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.notification_template_expanded_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateExpandedBaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first id assigned inside the block is a child's, so every break path leaves id
      // pointing at a real lookup that failed.
      id = R.id.notification_expanded_base_collapse;
      ImageButton notificationExpandedBaseCollapse = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBaseCollapse == null) {
        break missingId;
      }

      id = R.id.notification_expanded_base_image;
      ImageView notificationExpandedBaseImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBaseImage == null) {
        break missingId;
      }

      id = R.id.notification_expanded_base_line_one;
      TextView notificationExpandedBaseLineOne = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBaseLineOne == null) {
        break missingId;
      }

      // line_three is looked up before line_two, so if both are missing, the error names
      // line_three.
      id = R.id.notification_expanded_base_line_three;
      TextView notificationExpandedBaseLineThree = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBaseLineThree == null) {
        break missingId;
      }

      id = R.id.notification_expanded_base_line_two;
      TextView notificationExpandedBaseLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBaseLineTwo == null) {
        break missingId;
      }

      id = R.id.notification_expanded_base_next;
      ImageButton notificationExpandedBaseNext = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBaseNext == null) {
        break missingId;
      }

      // Pause and play are checked as two independent lookups. Removing either one from the layout
      // makes bind throw.
      id = R.id.notification_expanded_base_pause;
      ImageButton notificationExpandedBasePause = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBasePause == null) {
        break missingId;
      }

      id = R.id.notification_expanded_base_play;
      ImageButton notificationExpandedBasePlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBasePlay == null) {
        break missingId;
      }

      id = R.id.notification_expanded_base_previous;
      ImageButton notificationExpandedBasePrevious = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedBasePrevious == null) {
        break missingId;
      }

      // The button row is checked last. A layout missing only this container still passes the nine
      // lookups before it and then fails here.
      id = R.id.notification_expanded_buttons;
      LinearLayout notificationExpandedButtons = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedButtons == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup succeeds. A wrong root type
      // therefore surfaces as a ClassCastException, not as the named error below.
      return new NotificationTemplateExpandedBaseBinding((RelativeLayout) rootView,
          notificationExpandedBaseCollapse, notificationExpandedBaseImage,
          notificationExpandedBaseLineOne, notificationExpandedBaseLineThree,
          notificationExpandedBaseLineTwo, notificationExpandedBaseNext,
          notificationExpandedBasePause, notificationExpandedBasePlay,
          notificationExpandedBasePrevious, notificationExpandedButtons);
    }
    // For example, a layout lacking notification_expanded_base_pause passes the six lookups before
    // it and breaks at the seventh. id holds R.id.notification_expanded_base_pause, so the message
    // ends in id/notification_expanded_base_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
