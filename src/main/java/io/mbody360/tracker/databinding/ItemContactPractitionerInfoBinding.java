/*
 * Binds the practitioner contact card: avatar, contact text, display name, two dividers and a
 * progress bar inside a ConstraintLayout root that is also exposed as item. inflate builds the
 * views and passes the root to bind. bind resolves the six children by id and either constructs a
 * binding with all eight fields set or throws. The exception names the first id that was not
 * found.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mbody360.tracker.R;

public final class ItemContactPractitionerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ProgressBar progress;

  private ItemContactPractitionerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView contactText,
      @NonNull TextView displayName, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull ConstraintLayout item, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contactText = contactText;
    this.displayName = displayName;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.item = item;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactPractitionerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root has no LayoutParams from a container until the caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactPractitionerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams creation. addView is a separate step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_practitioner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactPractitionerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go avatar, contact_text, display_name, divider_one, divider_two, progress, with id
    // saved before each. Example: if only divider_two is absent, the first four succeed and the
    // exception names divider_two. progress is never checked in that case.
    missingId: {
      id = io.drblum.tracker.R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = rootView.findViewById(id);
      if (displayName == null) {
        break missingId;
      }

      // Both dividers are typed as plain View, so any widget with these ids satisfies the lookup.
      id = R.id.divider_one;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }

      // item is the root itself. The cast sits between the divider and progress lookups, so a root
      // that is not a ConstraintLayout fails with ClassCastException before progress is searched.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ItemContactPractitionerInfoBinding((ConstraintLayout) rootView, avatar,
          contactText, displayName, dividerOne, dividerTwo, item, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
