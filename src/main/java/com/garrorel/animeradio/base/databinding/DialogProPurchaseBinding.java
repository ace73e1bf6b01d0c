/*
 * Gives typed access to the two buttons of the dialog_pro_purchase layout, whose root is a
 * ScrollView. inflate builds the view tree and passes its root to bind, which requires both
 * buttons and throws if either is absent.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class DialogProPurchaseBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBuyGooglePlay;

  @NonNull
  public final Button btnBuyRustore;

  private DialogProPurchaseBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBuyGooglePlay, @NonNull Button btnBuyRustore) {
    this.rootView = rootView;
    this.btnBuyGooglePlay = btnBuyGooglePlay;
    this.btnBuyRustore = btnBuyRustore;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is a separate step so bind gets the ScrollView
    // root. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pro_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnBuyGooglePlay;
      // A view with this id that is not a Button throws ClassCastException at this assignment, not
      // the missing-view exception.
      Button btnBuyGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyGooglePlay == null) {
        break missingId;
      }

      id = R.id.btnBuyRustore;
      Button btnBuyRustore = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyRustore == null) {
        break missingId;
      }

      // The ScrollView cast comes only after both buttons are found, so a root of another type
      // throws ClassCastException here.
      return new DialogProPurchaseBinding((ScrollView) rootView, btnBuyGooglePlay, btnBuyRustore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
