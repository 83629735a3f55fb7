/*
 * Binds the text_input_layout_view layout, whose root is a Material TextInputLayout holding one
 * TextInputEditText. Because there is a single lookup, bind throws straight away if it fails
 * instead of breaking out of a labelled block.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mbody360.tracker.R;

public final class TextInputLayoutViewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText input;

  /**
   * This holds the same TextInputLayout as rootView, since bind passes one cast reference for
   * both.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  private TextInputLayoutViewBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText input, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and is added to explicitly when attachToParent is
    // true, so a null parent must come with false.
    View root = inflater.inflate(R.layout.text_input_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutViewBinding bind(@NonNull View rootView) {
    int id = io.drblum.tracker.R.id.input;
    TextInputEditText input = rootView.findViewById(id);
    if (input == null) {
      // The message carries the id's full resource name; an id missing from the resources throws
      // Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the input was found, so a wrong root type shows up as a
    // ClassCastException and not as a missing view.
    TextInputLayout textInputLayout = (TextInputLayout) rootView;

    return new TextInputLayoutViewBinding(textInputLayout, input, textInputLayout);
  }
}
