/*
 * Wraps the notification_template_base layout, a LinearLayout root holding an image, two text
 * lines, and previous, play, next and collapse buttons. inflate creates the tree and calls bind.
 * bind treats the root itself as notificationBase and looks up the remaining seven views by id.
 * The first missing one aborts binding with a NullPointerException that names its resource. Once
 * built, the binding holds references that never change.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrorel.gameradio.R;

public final class NotificationTemplateBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * notificationBase is the root LinearLayout itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout notificationBase;

  @NonNull
  public final ImageButton notificationBaseCollapse;

  @NonNull
  public final ImageView notificationBaseImage;

  @NonNull
  public final TextView notificationBaseLineOne;

  @NonNull
  public final TextView notificationBaseLineTwo;

  @NonNull
  public final ImageButton notificationBaseNext;

  @NonNull
  public final ImageButton notificationBasePlay;

  @NonNull
  public final ImageButton notificationBasePrevious;

  private NotificationTemplateBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationBase, @NonNull ImageButton notificationBaseCollapse,
      @NonNull ImageView notificationBaseImage, @NonNull TextView notificationBaseLineOne,
      @NonNull TextView notificationBaseLineTwo, @NonNull ImageButton notificationBaseNext,
      @NonNull ImageButton notificationBasePlay, @NonNull ImageButton notificationBasePrevious) {
    this.rootView = rootView;
    this.notificationBase = notificationBase;
    this.notificationBaseCollapse = notificationBaseCollapse;
    this.notificationBaseImage = notificationBaseImage;
    this.notificationBaseLineOne = notificationBaseLineOne;
    this.notificationBaseLineTwo = notificationBaseLineTwo;
    this.notificationBaseNext = notificationBaseNext;
    this.notificationBasePlay = notificationBasePlay;
    this.notificationBasePrevious = notificationBasePrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationTemplateBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationTemplateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. When attachToParent is true, the
    // addView call below adds the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.notification_template_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationTemplateBaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is taken as notificationBase before any id is assigned. If the root is not a
      // LinearLayout, this cast throws ClassCastException; the named-id error is never reached,
      // since id would still be unset.
      LinearLayout notificationBase = (LinearLayout) rootView;

      // Each lookup stores its id before searching. On a miss, the error path can then name the
      // exact view, with collapse checked first and previous checked last.
      id = R.id.notification_base_collapse;
      ImageButton notificationBaseCollapse = ViewBindings.findChildViewById(rootView, id);
      if (notificationBaseCollapse == null) {
        break missingId;
      }

      id = R.id.notification_base_image;
      ImageView notificationBaseImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationBaseImage == null) {
        break missingId;
      }

      id = R.id.notification_base_line_one;
      TextView notificationBaseLineOne = ViewBindings.findChildViewById(rootView, id);
      if (notificationBaseLineOne == null) {
        break missingId;
      }

      id = R.id.notification_base_line_two;
      TextView notificationBaseLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (notificationBaseLineTwo == null) {
        break missingId;
      }

      id = R.id.notification_base_next;
      ImageButton notificationBaseNext = ViewBindings.findChildViewById(rootView, id);
      if (notificationBaseNext == null) {
        break missingId;
      }

      // The template has a single play button and no separate pause button, unlike the expanded
      // template.
      id = R.id.notification_base_play;
      ImageButton notificationBasePlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationBasePlay == null) {
        break missingId;
      }

      id = R.id.notification_base_previous;
      ImageButton notificationBasePrevious = ViewBindings.findChildViewById(rootView, id);
      if (notificationBasePrevious == null) {
        break missingId;
      }

      // By this point all seven lookups have succeeded. The root is cast again for rootView, and
      // notificationBase refers to the same LinearLayout.
      return new NotificationTemplateBaseBinding((LinearLayout) rootView, notificationBase,
          notificationBaseCollapse, notificationBaseImage, notificationBaseLineOne,
          notificationBaseLineTwo, notificationBaseNext, notificationBasePlay,
          notificationBasePrevious);
    }
    // For example, if notification_base_next is missing, the collapse, image and both text lookups
    // succeed first. id then still holds R.id.notification_base_next, and the message ends in
    // id/notification_base_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
