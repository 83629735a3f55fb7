/*
 * Gives typed access to the views of a dialog layout holding a text label, an editable field, a
 * camera button with its caption and a photo view. Both inflate methods end in bind, which looks
 * up each child by id and builds the binding only once all five are found. The returned object
 * keeps the root and its children for the life of that view tree.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

/** A view binding for the `dialog_input_text_view.xml` layout that encapsulates the following elements: label, input text field, camera image button with its label, and an image view for the photo. */
public final class DialogInputTextViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView photo;

  private DialogInputTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCamera, @NonNull TextView cameraLabel, @NonNull EditText input,
      @NonNull TextView label, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.cameraLabel = cameraLabel;
    this.input = input;
    this.label = label;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters for the
    // root, while the attach step stays with the check below; a true attachToParent needs a
    // non-null parent, since the root is added to it.
    View root = inflater.inflate(R.layout.dialog_input_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block past the constructor call; id still holds the id
    // tried last, so the message below names the first missing view in lookup order.
    missingId: {
      id = io.drblum.tracker.R.id.btn_camera;
      ImageButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.camera_label;
      TextView cameraLabel = rootView.findViewById(id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      return new DialogInputTextViewBinding((ConstraintLayout) rootView, btnCamera, cameraLabel,
          input, label, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
