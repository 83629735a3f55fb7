/*
 * Binds the activity_videos layout. The ConstraintLayout root holds a loading container, an
 * empty-state Group with an image and text, a RecyclerView and an included toolbar. bind checks
 * six children in field order. Two of them, container and toolbar, are included layouts wrapped in
 * their own bindings, LoadingContainerBinding and AppToolbarBinding. The first absent child stops
 * the process with a NullPointerException naming it.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingContainerBinding container;

  @NonNull
  public final Group emptyList;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding container, @NonNull Group emptyList,
      @NonNull ImageView image, @NonNull RecyclerView list, @NonNull TextView text,
      @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.emptyList = emptyList;
    this.image = image;
    this.list = list;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because the inflater does not attach. addView below
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break from this labeled block leaves the missing
    // view's id for the message after it.
    missingId: {
      id = R.id.container;
      View container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }
      // container is an included layout, so LoadingContainerBinding.bind checks its inner views.
      // Its own failures throw from there before emptyList is ever looked up.
      LoadingContainerBinding binding_container = LoadingContainerBinding.bind(container);

      id = R.id.emptyList;
      // emptyList is a ConstraintLayout Group, a helper that references other views so they can be
      // shown or hidden together rather than holding them as children.
      Group emptyList = rootView.findViewById(R.id.emptyList);
      if (emptyList == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.image;
      ImageView image = rootView.findViewById(io.drblum.tracker.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.list;
      RecyclerView list = rootView.findViewById(io.drblum.tracker.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(androidx.work.R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created last among the lookups. A toolbar missing its own children
      // therefore fails only after the earlier five views have been found.
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout for this cast. The two nested bindings are stored in
      // place of their raw views.
      return new ActivityVideosBinding((ConstraintLayout) rootView, binding_container, emptyList,
          image, list, text, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
