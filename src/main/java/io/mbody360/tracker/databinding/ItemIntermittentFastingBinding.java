/*
 * Holds the views of item_intermittent_fasting: a ConstraintLayout root with six TextViews for the
 * date, the goal, the completed value and a list title, plus a LinearLayout named fastingList.
 * bind looks up these seven children by id in alphabetical order and builds the holder only when
 * all of them are present. Otherwise it throws a NullPointerException that names the first missing
 * id. Both inflate overloads end in bind.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

public final class ItemIntermittentFastingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completedText;

  @NonNull
  public final TextView completedValue;

  @NonNull
  public final TextView date;

  /**
   * A LinearLayout container that this class only exposes; it adds no children to it, so any rows
   * it shows come from callers.
   */
  @NonNull
  public final LinearLayout fastingList;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final TextView goalTime;

  @NonNull
  public final TextView listTitle;

  /**
   * Private; bind is its only caller, and it passes the cast root together with the seven checked
   * children.
   */
  private ItemIntermittentFastingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completedText, @NonNull TextView completedValue, @NonNull TextView date,
      @NonNull LinearLayout fastingList, @NonNull TextView goalText, @NonNull TextView goalTime,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.completedText = completedText;
    this.completedValue = completedValue;
    this.date = date;
    this.fastingList = fastingList;
    this.goalText = goalText;
    this.goalTime = goalTime;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntermittentFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntermittentFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_intermittent_fasting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntermittentFastingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id set to that child's id; for example, a
    // missing fastingList leaves id at R.id.fastingList.
    missingId: {
      id = R.id.completedText;
      TextView completedText = rootView.findViewById(id);
      if (completedText == null) {
        break missingId;
      }

      id = R.id.completedValue;
      TextView completedValue = rootView.findViewById(id);
      if (completedValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fastingList;
      // Declared as a LinearLayout, so if the layout holds a different widget type under this id,
      // the assignment from findViewById fails with ClassCastException.
      LinearLayout fastingList = rootView.findViewById(id);
      if (fastingList == null) {
        break missingId;
      }

      id = R.id.goalText;
      TextView goalText = rootView.findViewById(id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.goalTime;
      TextView goalTime = rootView.findViewById(id);
      if (goalTime == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups have returned non-null views; the cast requires a
      // ConstraintLayout root.
      return new ItemIntermittentFastingBinding((ConstraintLayout) rootView, completedText,
          completedValue, date, fastingList, goalText, goalTime, listTitle);
    }
    // The resource name turns the int id into a readable identifier for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
