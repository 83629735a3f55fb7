/*
 * Binds item_meal, a LinearLayout row with an icon, a label, a select text and a summary text.
 * Both inflate overloads build the row and delegate to bind. bind finds the four children by id,
 * reuses the root itself as the public root field, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * This is the bound LinearLayout itself rather than a child found by id, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView summary;

  /**
   * Private; only bind constructs instances, after it has checked every lookup.
   */
  private ItemMealBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull LinearLayout root, @NonNull TextView select,
      @NonNull TextView summary) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.root = root;
    this.select = select;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens by hand below; with attachToParent set to
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, and control then reaches the throw with id
    // naming the failed view.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // No lookup is needed because root is the bound view, so id still holds R.id.label and no
      // null check follows; a root of another type throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root end up as the same
      // object.
      return new ItemMealBinding((LinearLayout) rootView, icon, label, root, select, summary);
    }
    // Reached only through a break; for example, a missing summary view leaves id at R.id.summary,
    // and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
