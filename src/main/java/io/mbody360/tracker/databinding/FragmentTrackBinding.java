/*
 * Wraps the track layout, whose root is a LockableViewPager; daysPager and getRoot both return
 * that same root, so bind only casts and does no id lookups.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.LockableViewPager;

public final class FragmentTrackBinding implements ViewBinding {
  @NonNull
  private final LockableViewPager rootView;

  @NonNull
  public final LockableViewPager daysPager;

  private FragmentTrackBinding(@NonNull LockableViewPager rootView,
      @NonNull LockableViewPager daysPager) {
    this.rootView = rootView;
    this.daysPager = daysPager;
  }

  @Override
  @NonNull
  public LockableViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the pager itself rather than parent; when attaching is asked
    // for, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts below and leave the binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LockableViewPager daysPager = (LockableViewPager) rootView;

    return new FragmentTrackBinding((LockableViewPager) rootView, daysPager);
  }
}
