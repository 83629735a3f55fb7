/*
 * Binds the single plan day screen: a LinearLayout root with a toolbar and a WebView, both found
 * directly by id. inflate hands the inflated root to bind, which returns the binding only once
 * both lookups succeed and otherwise throws naming the missing view.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ActivityPlanDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other screens in this package, the toolbar here is a plain Toolbar view rather than
   * an included AppToolbarBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityPlanDayBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast directly to Toolbar, so in this layout the toolbar id must belong to a Toolbar view
      // itself.
      id = R.id.toolbar;
      Toolbar toolbar = ((Toolbar) rootView.findViewById(id));
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ((WebView) rootView.findViewById(id));
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a LinearLayout or the cast throws.
      return new ActivityPlanDayBinding((LinearLayout) rootView, toolbar, webView);
    }
    // id is the toolbar id or the webView id, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
