/*
 * Binds the date row layout: a label text, a value text and a select text inside a RelativeLayout
 * root, which is also exposed as root. The inflate overloads build the tree and delegate to bind.
 * bind casts the root first and then finds the three TextViews by id, throwing with the first
 * missing id's resource name. A returned binding has every field set.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView select;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView value;

  private ItemDateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView select, @NonNull TextView text, @NonNull TextView value) {
    this.rootView = rootView;
    this.root = root;
    this.select = select;
    this.text = text;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's LayoutParams must come from the caller when it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and the view is attached by hand afterwards. A
    // true attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked. At this point id has not yet been assigned,
      // which is fine because the break paths all come after an assignment.
      RelativeLayout root = (RelativeLayout) rootView;

      // Order is select, text, value. If select is present but text is missing, the message names
      // text and value is not searched.
      id = io.drblum.tracker.R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = androidx.work.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = io.drblum.tracker.R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemDateBinding((RelativeLayout) rootView, root, select, text, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
