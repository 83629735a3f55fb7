/*
 * Wraps the recommended-products layout, whose root view is itself the RecyclerView, so bind does
 * no child lookup and getRoot and list return the same object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class FragmentRecommendedProductsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentRecommendedProductsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedProductsBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the casts below and produce a binding with
    // null fields; the message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same cast root; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new FragmentRecommendedProductsBinding((RecyclerView) rootView, list);
  }
}
