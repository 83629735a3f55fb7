/*
 * Binds the plan selection screen: a ConstraintLayout root with an EpoxyRecyclerView list, a
 * SwipeRefreshLayout and two included layouts, the loading container and the toolbar. Each
 * included layout is wrapped in its own binding. The inflate overloads end in bind, which resolves
 * the ids in a fixed order and binds each included layout as soon as its view is found. It throws
 * for the first id it cannot find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.mbody360.tracker.R;

public final class ActivityPlanSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included loading layout, built from the view carrying the container
   * id.
   */
  @NonNull
  public final LoadingContainerBinding container;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final AppToolbarBinding toolbar;

  private ActivityPlanSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingContainerBinding container, @NonNull EpoxyRecyclerView list,
      @NonNull SwipeRefreshLayout refresh, @NonNull AppToolbarBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup. A missing view inside the loading layout
      // therefore throws from there before the list, refresh and toolbar ids are checked.
      LoadingContainerBinding binding_container = LoadingContainerBinding.bind(container);

      id = io.drblum.tracker.R.id.list;
      // The cast requires the view with this id to be an EpoxyRecyclerView or a subclass of it.
      EpoxyRecyclerView list = ((EpoxyRecyclerView) rootView.findViewById(id));
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ((SwipeRefreshLayout) rootView.findViewById(id));
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      // Arguments follow the constructor order: root, loading binding, list, refresh layout,
      // toolbar binding.
      return new ActivityPlanSelectionBinding((ConstraintLayout) rootView, binding_container, list,
          refresh, binding_toolbar);
    }
    // id still holds the first of the four ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
