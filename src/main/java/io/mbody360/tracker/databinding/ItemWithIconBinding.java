/*
 * Binds the item_with_icon layout, whose root is the app's ColouredConstraintLayout holding two
 * images, four text views and a Barrier. Both inflate methods pass the new tree to bind, which
 * looks up icon, select, summary, text, unit, value and valueBarrier in that order, casts the root
 * after icon, and throws a NullPointerException naming the first ID it cannot find. getRoot and
 * the root field give the same object.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.ColouredConstraintLayout;

public final class ItemWithIconBinding implements ViewBinding {
  @NonNull
  private final ColouredConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ColouredConstraintLayout root;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * A ConstraintLayout Barrier, a helper view that positions other views rather than showing
   * content; it still has to be present under the ID valueBarrier for bind to succeed.
   */
  @NonNull
  public final Barrier valueBarrier;

  private ItemWithIconBinding(@NonNull ColouredConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ColouredConstraintLayout root, @NonNull ImageView select,
      @NonNull TextView summary, @NonNull TextView text, @NonNull TextView unit,
      @NonNull TextView value, @NonNull Barrier valueBarrier) {
    this.rootView = rootView;
    this.icon = icon;
    this.root = root;
    this.select = select;
    this.summary = summary;
    this.text = text;
    this.unit = unit;
    this.value = value;
    this.valueBarrier = valueBarrier;
  }

  @Override
  @NonNull
  public ColouredConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false in this call; when attachToParent is true, parent.addView does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithIconBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share the one id variable; each reassignment precedes its lookup, so whichever
    // check fails first decides the reported name, e.g. a missing summary is reported even if unit
    // and value are also absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      ColouredConstraintLayout root = (ColouredConstraintLayout) rootView;

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueBarrier;
      Barrier valueBarrier = rootView.findViewById(id);
      if (valueBarrier == null) {
        break missingId;
      }

      return new ItemWithIconBinding((ColouredConstraintLayout) rootView, icon, root, select,
          summary, text, unit, value, valueBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
