/*
 * Binds the fragment_contact layout, exposing an EpoxyRecyclerView list and a nested
 * LoadingContainerBinding for the container view. bind finds the container first and delegates to
 * LoadingContainerBinding.bind, then finds the list. The nested binding is therefore built before
 * the list lookup runs.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.mbody360.tracker.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingContainerBinding container;

  @NonNull
  public final EpoxyRecyclerView list;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding container, @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // The container is looked up as a plain View because its typed wrapper is built from it by
      // the nested bind call.
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Whatever the nested bind does happens here, before the list lookup. Its result, not the
      // raw view, becomes the container field.
      LoadingContainerBinding binding_container = LoadingContainerBinding.bind(container);

      id = io.drblum.tracker.R.id.list;
      EpoxyRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }
      return new FragmentContactBinding((ConstraintLayout) rootView, binding_container, list);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
