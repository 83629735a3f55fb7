/*
 * Collects the views of the dialog_custom layout: background panels, cancel, save, close and icon
 * buttons, a hint, title and progress bar, an OverScrollRecyclerView and an included
 * empty-servings block. Inflate builds the tree and delegates to bind, which walks the ids in a
 * fixed order, wraps the included block in an EmptyServingsViewBinding, and constructs the
 * instance only when every lookup succeeds. Failure raises a NullPointerException naming the first
 * absent id, so every field of a built instance is non-null.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.OverScrollRecyclerView;

public final class DialogCustomBinding implements ViewBinding {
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
  public final OverScrollRecyclerView container;

  /**
   * Binding of the included empty-servings block rather than a raw view, so its own children are
   * reached through this field.
   */
  @NonNull
  public final EmptyServingsViewBinding emptyServings;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageButton leftIconButton;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageButton rightIconButton;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topBackground;

  private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull View bottomBackground, @NonNull Button btnCancel, @NonNull Button btnSave,
      @NonNull ImageButton closeUpBtn, @NonNull OverScrollRecyclerView container,
      @NonNull EmptyServingsViewBinding emptyServings, @NonNull TextView hint,
      @NonNull ImageButton leftIconButton, @NonNull ProgressBar loading,
      @NonNull ImageButton rightIconButton, @NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull View topBackground) {
    this.rootView = rootView;
    this.background = background;
    this.bottomBackground = bottomBackground;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.closeUpBtn = closeUpBtn;
    this.container = container;
    this.emptyServings = emptyServings;
    this.hint = hint;
    this.leftIconButton = leftIconButton;
    this.loading = loading;
    this.rightIconButton = rightIconButton;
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
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the root joins it through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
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

      // findViewById's generic result is cast to OverScrollRecyclerView on assignment, so a
      // different widget under this id throws ClassCastException instead of taking the missing-id
      // path.
      id = R.id.container;
      OverScrollRecyclerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_servings;
      View emptyServings = rootView.findViewById(id);
      if (emptyServings == null) {
        break missingId;
      }
      // The found view is passed to EmptyServingsViewBinding.bind, and the field stores that
      // binding rather than the view itself.
      EmptyServingsViewBinding binding_emptyServings = EmptyServingsViewBinding.bind(emptyServings);

      id = io.drblum.tracker.R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.leftIconButton;
      ImageButton leftIconButton = rootView.findViewById(id);
      if (leftIconButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rightIconButton;
      ImageButton rightIconButton = rootView.findViewById(id);
      if (rightIconButton == null) {
        break missingId;
      }

      // No lookup and no id assignment: the root is cast directly, so this step cannot take the
      // missing-id path; a root that is not a ConstraintLayout throws ClassCastException here.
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

      return new DialogCustomBinding((ConstraintLayout) rootView, background, bottomBackground,
          btnCancel, btnSave, closeUpBtn, container, binding_emptyServings, hint, leftIconButton, loading,
          rightIconButton, root, title, topBackground);
    }
    // id holds the last id assigned before the break; e.g. if hint is absent the message carries
    // hint's resource name even though the seven earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
