/*
 * Wraps the login screen's inflated view tree and exposes each of its fifteen child views as a
 * typed, non-null field. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing tree to bind. Both routes end in bind, which looks up every required id
 * under the root and only then builds the object through the private constructor. If an id is
 * absent, bind stops at the first one in its lookup order and throws, so a half-filled binding is
 * never returned.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.MaterialProgressBar;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the layout. It stays private and is handed out only through getRoot,
   * unlike the public child fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final Guideline guideLogo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextView passwordReset;

  @NonNull
  public final MaterialProgressBar progress;

  /**
   * Inner ConstraintLayout found by id under the outer frame. It is a different view from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView termsText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView conditions,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInput,
      @NonNull Button emailSignInButton, @NonNull Guideline guideLogo, @NonNull ImageView image,
      @NonNull RelativeLayout loadingContainer, @NonNull TextView loadingText,
      @NonNull ImageView logo, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInput, @NonNull TextView passwordReset,
      @NonNull MaterialProgressBar progress, @NonNull ConstraintLayout root,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.conditions = conditions;
    this.email = email;
    this.emailInput = emailInput;
    this.emailSignInButton = emailSignInButton;
    this.guideLogo = guideLogo;
    this.image = image;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.logo = logo;
    this.password = password;
    this.passwordInput = passwordInput;
    this.passwordReset = passwordReset;
    this.progress = progress;
    this.root = root;
    this.termsText = termsText;
  }

  /**
   * Returns the outer FrameLayout, not the inner ConstraintLayout held in the root field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is left unattached and the root's layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so LayoutParams can be built for the new root, but always inflates
    // detached. With attach set to true, LayoutInflater would return the parent rather than the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done here by hand after inflation, so the same root view is both added to the
    // parent and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id that
    // failed.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception. Passing every check returns from inside the block.
    missingId: {
      id = R.id.conditions;
      // findViewById searches rootView and all its descendants. The cast assumes the view carrying
      // this id is a TextView.
      TextView conditions = ((TextView) rootView.findViewById(id));
      if (conditions == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ((TextInputEditText) rootView.findViewById(id));
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ((TextInputLayout) rootView.findViewById(id));
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = ((Button) rootView.findViewById(id));
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.guide_logo;
      Guideline guideLogo = ((Guideline) rootView.findViewById(id));
      if (guideLogo == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.image;
      ImageView image = ((ImageView) rootView.findViewById(id));
      if (image == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = ((RelativeLayout) rootView.findViewById(id));
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ((TextView) rootView.findViewById(id));
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ((ImageView) rootView.findViewById(id));
      if (logo == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ((TextInputEditText) rootView.findViewById(id));
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ((TextInputLayout) rootView.findViewById(id));
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_reset;
      TextView passwordReset = ((TextView) rootView.findViewById(id));
      if (passwordReset == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.progress;
      MaterialProgressBar progress = ((MaterialProgressBar) rootView.findViewById(id));
      if (progress == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.root;
      ConstraintLayout root = ((ConstraintLayout) rootView.findViewById(id));
      if (root == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ((TextView) rootView.findViewById(id));
      if (termsText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to FrameLayout, so a
      // tree with a different root type fails here with a ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, conditions, email, emailInput,
          emailSignInButton, guideLogo, image, loadingContainer, loadingText, logo, password,
          passwordInput, passwordReset, progress, root, termsText);
    }
    // Turns the failing int id into its full resource name so the message names the view. For
    // example, it names the password field if that was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
