/*
 * Binds a plan selection row: plan name and from-to text views, a plain ImageView profile picture,
 * a CircleImageView from the hdodenhof library, a progress bar and a barrier, plus a root field
 * that is the ConstraintLayout root itself. Both inflate overloads defer to bind. bind finds each
 * child by ID in a fixed order and throws, naming the ID, at the first one it cannot find. As a
 * result, every field of a returned binding is set.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.mbody360.tracker.R;

public final class ItemPlanSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier picBarrier;

  @NonNull
  public final TextView planFromTo;

  @NonNull
  public final TextView planName;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final CircleImageView profilePicCircle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout root;

  private ItemPlanSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier picBarrier,
      @NonNull TextView planFromTo, @NonNull TextView planName, @NonNull ImageView profilePic,
      @NonNull CircleImageView profilePicCircle, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.picBarrier = picBarrier;
    this.planFromTo = planFromTo;
    this.planName = planName;
    this.profilePic = profilePic;
    this.profilePicCircle = profilePicCircle;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach gives the row parent-based layout params and returns the
    // row itself; attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run picBarrier, planFromTo, planName, profilePic, profilePicCircle, then progress;
    // only the first missing one in this order is named in the error.
    missingId: {
      id = R.id.pic_barrier;
      Barrier picBarrier = rootView.findViewById(id);
      if (picBarrier == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.plan_from_to;
      TextView planFromTo = rootView.findViewById(id);
      if (planFromTo == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.profile_pic;
      // profilePic and profilePicCircle are separate views with separate IDs, and both are
      // required, so a layout keeping only one of them fails to bind.
      ImageView profilePic = rootView.findViewById(id);
      if (profilePic == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.profile_pic_circle;
      // The view found under this ID must be a CircleImageView; a different view class under the
      // same ID throws ClassCastException here instead of being reported as missing.
      CircleImageView profilePicCircle = rootView.findViewById(id);
      if (profilePicCircle == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The root field is rootView itself and is set only after every lookup has succeeded, so it
      // cannot be the view reported as missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView is passed as both the private root and the public root field, so getRoot() and
      // root return one object.
      return new ItemPlanSelectionBinding((ConstraintLayout) rootView, picBarrier, planFromTo,
          planName, profilePic, profilePicCircle, progress, root);
    }
    // Only a break from the block above reaches here, and id then holds the ID that findViewById
    // could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
