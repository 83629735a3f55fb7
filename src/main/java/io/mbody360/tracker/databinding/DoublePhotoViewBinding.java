/*
 * Gives typed access to a two-photo layout with front, back and overall labels; each slot has a
 * camera button, an image view, a delete button, a remove caption and two constraint groups. bind
 * finds all fifteen child views by id, stopping at the first that is missing, and builds the
 * binding only if all are present. Each slot has separate empty and filled Group views, so its
 * state can be switched by setting group visibility; the binding itself changes none.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

/** A view binding for the `double_photo_view.xml` layout that encapsulates two photo views along with delete and camera image buttons. */
public final class DoublePhotoViewBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts its argument to ConstraintLayout to fill this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backLabel;

  @NonNull
  public final ImageButton btnCameraFirst;

  @NonNull
  public final ImageButton btnCameraSecond;

  @NonNull
  public final ImageButton deleteFirst;

  @NonNull
  public final ImageButton deleteSecond;

  /**
   * Declared as ImageView, so bind fails with a ClassCastException if the layout gives this id to
   * another view type.
   */
  @NonNull
  public final ImageView firstContainer;

  /**
   * A ConstraintLayout Group: setting its visibility applies it to every view it references, so
   * one call toggles the first slot's empty state.
   */
  @NonNull
  public final Group firstEmptyGroup;

  @NonNull
  public final Group firstFilledGroup;

  @NonNull
  public final TextView frontLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView removeLabelFirst;

  @NonNull
  public final TextView removeLabelSecond;

  @NonNull
  public final ImageView secondContainer;

  /**
   * The second slot's counterpart to firstEmptyGroup; the groups of each slot are looked up
   * separately, so each one must exist in the layout.
   */
  @NonNull
  public final Group secondEmptyGroup;

  @NonNull
  public final Group secondFilledGroup;

  /**
   * Private; only bind constructs instances, passing the fifteen views in field order after each
   * was found.
   */
  private DoublePhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backLabel,
      @NonNull ImageButton btnCameraFirst, @NonNull ImageButton btnCameraSecond,
      @NonNull ImageButton deleteFirst, @NonNull ImageButton deleteSecond,
      @NonNull ImageView firstContainer, @NonNull Group firstEmptyGroup,
      @NonNull Group firstFilledGroup, @NonNull TextView frontLabel, @NonNull TextView label,
      @NonNull TextView removeLabelFirst, @NonNull TextView removeLabelSecond,
      @NonNull ImageView secondContainer, @NonNull Group secondEmptyGroup,
      @NonNull Group secondFilledGroup) {
    this.rootView = rootView;
    this.backLabel = backLabel;
    this.btnCameraFirst = btnCameraFirst;
    this.btnCameraSecond = btnCameraSecond;
    this.deleteFirst = deleteFirst;
    this.deleteSecond = deleteSecond;
    this.firstContainer = firstContainer;
    this.firstEmptyGroup = firstEmptyGroup;
    this.firstFilledGroup = firstFilledGroup;
    this.frontLabel = frontLabel;
    this.label = label;
    this.removeLabelFirst = removeLabelFirst;
    this.removeLabelSecond = removeLabelSecond;
    this.secondContainer = secondContainer;
    this.secondEmptyGroup = secondEmptyGroup;
    this.secondFilledGroup = secondFilledGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoublePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoublePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only provides layout parameters; the addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.double_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoublePhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen lookups sets id first, so a break at any null leaves id on the missing
    // view and skips every later lookup.
    missingId: {
      id = R.id.back_label;
      TextView backLabel = rootView.findViewById(id);
      if (backLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.btn_camera_first;
      ImageButton btnCameraFirst = rootView.findViewById(id);
      if (btnCameraFirst == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.btn_camera_second;
      ImageButton btnCameraSecond = rootView.findViewById(id);
      if (btnCameraSecond == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.delete_first;
      ImageButton deleteFirst = rootView.findViewById(id);
      if (deleteFirst == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.delete_second;
      ImageButton deleteSecond = rootView.findViewById(id);
      if (deleteSecond == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.first_container;
      ImageView firstContainer = rootView.findViewById(id);
      if (firstContainer == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.first_empty_group;
      Group firstEmptyGroup = rootView.findViewById(id);
      if (firstEmptyGroup == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.first_filled_group;
      Group firstFilledGroup = rootView.findViewById(id);
      if (firstFilledGroup == null) {
        break missingId;
      }

      id = R.id.front_label;
      TextView frontLabel = rootView.findViewById(id);
      if (frontLabel == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.remove_label_first;
      TextView removeLabelFirst = rootView.findViewById(id);
      if (removeLabelFirst == null) {
        break missingId;
      }

      id = R.id.remove_label_second;
      TextView removeLabelSecond = rootView.findViewById(id);
      if (removeLabelSecond == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.second_container;
      ImageView secondContainer = rootView.findViewById(id);
      if (secondContainer == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.second_empty_group;
      Group secondEmptyGroup = rootView.findViewById(id);
      if (secondEmptyGroup == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.second_filled_group;
      Group secondFilledGroup = rootView.findViewById(id);
      if (secondFilledGroup == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which follows the alphabetical
      // field order rather than grouping views by slot.
      return new DoublePhotoViewBinding((ConstraintLayout) rootView, backLabel, btnCameraFirst,
          btnCameraSecond, deleteFirst, deleteSecond, firstContainer, firstEmptyGroup,
          firstFilledGroup, frontLabel, label, removeLabelFirst, removeLabelSecond, secondContainer,
          secondEmptyGroup, secondFilledGroup);
    }
    // Example: if delete_second is absent, lookups stop after delete_first and the message ends
    // with the resource name of delete_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
