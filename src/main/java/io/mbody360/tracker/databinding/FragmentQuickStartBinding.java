/*
 * Binds the quick-start layout to typed fields: inflate loads R.layout.fragment_quick_start, and
 * bind looks up six required child views by id inside the ConstraintLayout root. Both inflate
 * overloads end in bind, and so does a caller that passes in a view tree it already inflated.
 * Every public field is therefore non-null once an instance exists. A missing view stops
 * construction with a NullPointerException that names its id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.more.ui.NestedRecyclerView;

public final class FragmentQuickStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedRecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView quickLinksIcon;

  @NonNull
  public final TextView quickLinksText;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * present.
   */
  private FragmentQuickStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull View divider, @NonNull NestedRecyclerView list,
      @NonNull ProgressBar progress, @NonNull ImageView quickLinksIcon,
      @NonNull TextView quickLinksText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.list = list;
    this.progress = progress;
    this.quickLinksIcon = quickLinksIcon;
    this.quickLinksText = quickLinksText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent but
    // return the layout's own root; attaching is left to addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found; for example, with list absent, id is R.id.list and the message ends in id/list.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list;
      NestedRecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quick_links_icon;
      ImageView quickLinksIcon = rootView.findViewById(id);
      if (quickLinksIcon == null) {
        break missingId;
      }

      id = R.id.quick_links_text;
      TextView quickLinksText = rootView.findViewById(id);
      if (quickLinksText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentQuickStartBinding((ConstraintLayout) rootView, closeBtn, divider, list,
          progress, quickLinksIcon, quickLinksText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
