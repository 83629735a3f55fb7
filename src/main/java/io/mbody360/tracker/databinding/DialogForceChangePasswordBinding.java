/*
 * Holds references to the views of the dialog_force_change_password layout: background panels,
 * cancel, save and close buttons, title, a hint, and two TextInputLayout and TextInputEditText
 * pairs for a new password and its confirmation. The inflate overloads create the tree and call
 * bind, which looks up each id in a fixed order, aborts at the first absent one with a
 * NullPointerException naming it, and otherwise builds the instance. The root view is exposed both
 * through getRoot and the root field.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mbody360.tracker.R;

public final class DialogForceChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton closeUpBtn;

  @NonNull
  public final TextInputLayout confirmPassword;

  @NonNull
  public final TextInputLayout newPassword;

  @NonNull
  public final TextInputEditText passwordChange;

  @NonNull
  public final TextView passwordHint;

  @NonNull
  public final TextInputEditText resetConfirmPass;

  /**
   * Same object as rootView, set in bind by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBackground;

  private DialogForceChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull View bottomBackground, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ImageButton closeUpBtn,
      @NonNull TextInputLayout confirmPassword, @NonNull TextInputLayout newPassword,
      @NonNull TextInputEditText passwordChange, @NonNull TextView passwordHint,
      @NonNull TextInputEditText resetConfirmPass, @NonNull ConstraintLayout root,
      @NonNull TextView title, @NonNull View topBackground) {
    this.rootView = rootView;
    this.background = background;
    this.bottomBackground = bottomBackground;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.closeUpBtn = closeUpBtn;
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.passwordChange = passwordChange;
    this.passwordHint = passwordHint;
    this.resetConfirmPass = resetConfirmPass;
    this.root = root;
    this.title = title;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a non-null parent only provides layout parameters; the explicit addView
    // then adds the root, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_force_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before findViewById, so a break leaves id on the view that was not
    // found and the code after the block can name it.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.closeUpBtn;
      ImageButton closeUpBtn = rootView.findViewById(id);
      if (closeUpBtn == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      // The assignment casts findViewById's result to TextInputLayout, so a view of another type
      // under confirm_password throws ClassCastException instead of taking the missing path.
      TextInputLayout confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputLayout newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.password_change;
      // passwordChange and resetConfirmPass are looked up separately from the two layouts; this
      // code does not tie either edit text to a particular TextInputLayout.
      TextInputEditText passwordChange = rootView.findViewById(id);
      if (passwordChange == null) {
        break missingId;
      }

      id = R.id.password_hint;
      TextView passwordHint = rootView.findViewById(id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.reset_confirm_pass;
      TextInputEditText resetConfirmPass = rootView.findViewById(id);
      if (resetConfirmPass == null) {
        break missingId;
      }

      // Cast without a lookup, so id is not updated here; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = androidx.work.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      return new DialogForceChangePasswordBinding((ConstraintLayout) rootView, background,
          bottomBackground, btnCancel, btnSave, closeUpBtn, confirmPassword, newPassword,
          passwordChange, passwordHint, resetConfirmPass, root, title, topBackground);
    }
    // For example, with every view present except title, id equals the title id at the break and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
