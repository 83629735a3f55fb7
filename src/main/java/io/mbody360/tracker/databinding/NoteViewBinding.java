/*
 * Wraps the note_view layout, whose root is itself an EditText, so the binding's root and its text
 * field are the same view. Both inflate overloads funnel into bind, which only null-checks and
 * casts the root.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class NoteViewBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText text;

  private NoteViewBinding(@NonNull EditText rootView, @NonNull EditText text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. Adding happens
    // separately below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself rather than a looked-up child, so there is no missing-id case. A
    // root that is not an EditText throws ClassCastException.
    EditText text = (EditText) rootView;

    return new NoteViewBinding((EditText) rootView, text);
  }
}
