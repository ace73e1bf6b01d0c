/*
 * Binds input_preset_name_dialog: a FrameLayout root containing one AutoCompleteTextView with the
 * id input. inflate inflates without attaching and passes the tree to bind. bind looks up that one
 * child and either wraps both views or throws naming the missing id.
 */
package com.garrorel.animeradio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrorel.gameradio.R;

import androidx.viewbinding.ViewBindings;

public final class InputPresetNameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView input;

  private InputPresetNameDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPresetNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPresetNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_preset_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPresetNameDialogBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a failure here can only ever report R.id.input. The labeled block
    // still routes that failure to the exception below.
    missingId: {
      id = R.id.input;
      AutoCompleteTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the child is found, so a wrong root type yields
      // ClassCastException instead of the missing-view message.
      return new InputPresetNameDialogBinding((FrameLayout) rootView, input);
    }
    // getResourceName turns the integer id into its full resource name, so the exception text
    // shows which entry is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
