/*
 * Binds the permissions explanation dialog, whose RelativeLayout root holds a button and a
 * description text. The root is exposed twice, through getRoot and through a public field named
 * after the layout, because both receive the same cast view. inflate feeds the inflated root to
 * bind, which looks up the two children and throws on the first one missing.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityPermissionsEducateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout activityPermissionsEducateDialog;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  private ActivityPermissionsEducateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPermissionsEducateDialog, @NonNull Button button,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.activityPermissionsEducateDialog = activityPermissionsEducateDialog;
    this.button = button;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsEducateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsEducateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions_educate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsEducateDialogBinding bind(@NonNull View rootView) {
    // Cast once before the lookups, so a root of the wrong type fails with a ClassCastException
    // before any id is checked.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = io.drblum.tracker.R.id.button;
      Button button = ((Button) rootView.findViewById(id));
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ((TextView) rootView.findViewById(id));
      if (description == null) {
        break missingId;
      }

      // rootView_ is passed twice: once as the private root and once as the public layout field.
      return new ActivityPermissionsEducateDialogBinding(rootView_, rootView_, button, description);
    }
    // Reports the failing id by its resource name. id still holds whichever of the two lookups
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
