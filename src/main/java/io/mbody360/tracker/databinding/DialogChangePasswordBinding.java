/*
 * Gives typed access to the two password EditTexts and the TextInputLayout in the
 * dialog_change_password layout. Either inflate overload builds the tree and passes its root to
 * bind, which resolves the three children and constructs the binding only when all are present, so
 * its public fields are never null. The root view must be a ConstraintLayout.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.mbody360.tracker.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText passwordChange;

  @NonNull
  public final EditText resetConfirmPass;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText passwordChange, @NonNull EditText resetConfirmPass,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.passwordChange = passwordChange;
    this.resetConfirmPass = resetConfirmPass;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here with attach false gives the root the parent's layout parameters
    // without adding it; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order passwordChange, resetConfirmPass, textInputLayout; the first
    // absent one is the one reported.
    missingId: {
      id = R.id.password_change;
      EditText passwordChange = rootView.findViewById(id);
      if (passwordChange == null) {
        break missingId;
      }

      id = R.id.reset_confirm_pass;
      EditText resetConfirmPass = rootView.findViewById(id);
      if (resetConfirmPass == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new DialogChangePasswordBinding((ConstraintLayout) rootView, passwordChange,
          resetConfirmPass, textInputLayout);
    }
    // Only reached by a break; id then holds the absent view's id, which getResourceName turns
    // into a readable name such as one ending in id/reset_confirm_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
