/*
 * Binds the main screen's drawer-rooted view tree. It exposes the bottom navigation, fragment
 * host, guideline, side navigation frame, background view and two nested bindings for included
 * layouts. inflate inflates detached, optionally adds the view to the parent, then defers to bind,
 * which checks each id in turn and throws on the first missing one. The included layouts are found
 * as plain views and bound by their own binding classes, so a failure inside them surfaces from
 * those nested bind calls.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.mbody360.tracker.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  /**
   * Binding for an included layout, built by LoadingContainerBinding.bind on the view carrying the
   * container id.
   */
  @NonNull
  public final LoadingContainerBinding container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guide;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final DrawerLayout quickStartDrawer;

  @NonNull
  public final FrameLayout quickStartNavigation;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final View trackBackground;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavBar, @NonNull LoadingContainerBinding container,
      @NonNull FrameLayout fragmentContainer, @NonNull Guideline guide,
      @NonNull DrawerLayout quickStartDrawer, @NonNull FrameLayout quickStartNavigation,
      @NonNull AppToolbarBinding toolbar, @NonNull View trackBackground) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.guide = guide;
    this.quickStartDrawer = quickStartDrawer;
    this.quickStartNavigation = quickStartNavigation;
    this.toolbar = toolbar;
    this.trackBackground = trackBackground;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually so that bind receives the inflated DrawerLayout, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavBar;
      BottomNavigationView bottomNavBar = ((BottomNavigationView) rootView.findViewById(id));
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.container;
      // Looked up as a plain View because the included layout is wrapped in its own binding just
      // below.
      View container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the included layout lacks one of its own views, its
      // bind throws first and this method's later ids are never checked.
      LoadingContainerBinding binding_container = LoadingContainerBinding.bind(container);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ((FrameLayout) rootView.findViewById(id));
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ((Guideline) rootView.findViewById(id));
      if (guide == null) {
        break missingId;
      }

      // No lookup here: the root view itself plays this role. The cast fails with a
      // ClassCastException if the root is not a DrawerLayout.
      DrawerLayout quickStartDrawer = (DrawerLayout) rootView;

      id = R.id.quick_start_navigation;
      FrameLayout quickStartNavigation = ((FrameLayout) rootView.findViewById(id));
      if (quickStartNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      AppToolbarBinding binding_toolbar = AppToolbarBinding.bind(toolbar);

      id = R.id.track_background;
      // Kept as a plain View because the field only needs the base type.
      View trackBackground = rootView.findViewById(id);
      if (trackBackground == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavBar, binding_container,
          fragmentContainer, guide, quickStartDrawer, quickStartNavigation, binding_toolbar,
          trackBackground);
    }
    // Reached only through a break, so id still names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
