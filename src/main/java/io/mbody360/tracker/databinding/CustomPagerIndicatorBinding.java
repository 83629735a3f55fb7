/*
 * Keeps typed references to the next and previous buttons and the PagerIndicator of the
 * custom_pager_indicator layout. The inflate overloads build the tree and delegate to bind, which
 * looks the three children up in the order btn_next, btn_prev, indicator and throws on the first
 * one it cannot find, so a built instance never carries a null field.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.PagerIndicator;

public final class CustomPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final PagerIndicator indicator;

  private CustomPagerIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrev, @NonNull PagerIndicator indicator) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent true the root is added
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_pager_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPagerIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.drblum.tracker.R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.btn_prev;
      Button btnPrev = rootView.findViewById(id);
      if (btnPrev == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.indicator;
      PagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      return new CustomPagerIndicatorBinding((ConstraintLayout) rootView, btnNext, btnPrev,
          indicator);
    }
    // getResourceName turns the last assigned id into its full package:type/entry name, so if
    // btn_prev is absent the exception names btn_prev even though btn_next was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
