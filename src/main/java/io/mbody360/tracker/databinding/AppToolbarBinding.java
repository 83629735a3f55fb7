/*
 * Binds the app_toolbar layout, whose root is itself a Toolbar. It is the nested binding other
 * layouts create when they include that toolbar. bind looks up six children: a title, back and
 * next buttons, a plain button and two guidelines. toolbar is not looked up but taken from the
 * root itself, so it can never be the missing view reported.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button button;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final Toolbar toolbar;

  private AppToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView appbarTitle,
      @NonNull ImageButton backBtn, @NonNull Button button, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageButton nextBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
    this.backBtn = backBtn;
    this.button = button;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.nextBtn = nextBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only affects layout params. addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id records each one. A break reports the first absent child
    // among the six checked.
    missingId: {
      id = R.id.appbarTitle;
      TextView appbarTitle = rootView.findViewById(R.id.appbarTitle);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.button;
      Button button = rootView.findViewById(io.drblum.tracker.R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.guide_end;
      // guideEnd and guideStart are ConstraintLayout Guidelines, invisible positioning helpers
      // that still need to exist in the layout for this binding to be built.
      Guideline guideEnd = rootView.findViewById(R.id.guide_end);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = rootView.findViewById(R.id.guide_start);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageButton nextBtn = rootView.findViewById(R.id.next_btn);
      if (nextBtn == null) {
        break missingId;
      }

      // The root view is reused as the toolbar field, so rootView and toolbar end up as the same
      // object. A root that is not a Toolbar makes this cast throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new AppToolbarBinding((Toolbar) rootView, appbarTitle, backBtn, button, guideEnd,
          guideStart, nextBtn, toolbar);
    }
    // getResourceName gives the full resource name of the failed id, so the exception says which
    // toolbar child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
