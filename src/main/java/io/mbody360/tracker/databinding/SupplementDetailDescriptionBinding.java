/*
 * Wraps the supplement_detail_description layout so callers reach its nine child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind resolves each id under the root in a fixed order and fails on the first
 * one it cannot find. Only a complete set reaches the private constructor, and the object then
 * holds references and nothing else.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.more.ui.ExpandableWebView;

public final class SupplementDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById is generic, so this id must name an ExpandableWebView in the layout; any other
   * view type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ExpandableWebView description;

  @NonNull
  public final View descriptionDivider;

  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView note;

  @NonNull
  public final Group noteGroup;

  @NonNull
  public final TextView noteTitle;

  /**
   * Private, so bind is the only way in, and every field is already resolved and non-null when
   * this runs.
   */
  private SupplementDetailDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableWebView description, @NonNull View descriptionDivider,
      @NonNull Group descriptionGroup, @NonNull TextView descriptionTitle,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull TextView note,
      @NonNull Group noteGroup, @NonNull TextView noteTitle) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionDivider = descriptionDivider;
    this.descriptionGroup = descriptionGroup;
    this.descriptionTitle = descriptionTitle;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.note = note;
    this.noteGroup = noteGroup;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplementDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplementDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and
    // attaching happens below. With attachToParent true and a null parent, addView throws a
    // NullPointerException after inflation.
    View root = inflater.inflate(R.layout.supplement_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplementDetailDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // When several ids are absent, the one earliest in this sequence is reported; for example,
    // missing both note and note_title reports note.
    missingId: {
      id = R.id.description;
      ExpandableWebView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_divider;
      View descriptionDivider = rootView.findViewById(id);
      if (descriptionDivider == null) {
        break missingId;
      }

      id = R.id.description_group;
      Group descriptionGroup = rootView.findViewById(id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = rootView.findViewById(id);
      if (descriptionTitle == null) {
        break missingId;
      }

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

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_group;
      Group noteGroup = rootView.findViewById(id);
      if (noteGroup == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = rootView.findViewById(id);
      if (noteTitle == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here even after every child was found.
      return new SupplementDetailDescriptionBinding((ConstraintLayout) rootView, description,
          descriptionDivider, descriptionGroup, descriptionTitle, dividerOne, dividerTwo, note,
          noteGroup, noteTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
