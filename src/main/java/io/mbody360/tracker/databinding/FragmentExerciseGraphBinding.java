/*
 * Binds the fragment_exercise_graph layout: a hellocharts ColumnChartView and two text views
 * inside a LinearLayout root. bind fetches barchart, graphUnit and total in that order and builds
 * the binding once all three are found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;

import lecho.lib.hellocharts.view.ColumnChartView;

public final class FragmentExerciseGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart view comes from the hellocharts library, and bind requires the view with this id to
   * be a ColumnChartView.
   */
  @NonNull
  public final ColumnChartView barchart;

  @NonNull
  public final TextView graphUnit;

  @NonNull
  public final TextView total;

  private FragmentExerciseGraphBinding(@NonNull LinearLayout rootView,
      @NonNull ColumnChartView barchart, @NonNull TextView graphUnit, @NonNull TextView total) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.graphUnit = graphUnit;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exercise_graph, parent, false);
    // attachToParent true with a null parent throws at addView. The one-argument inflate passes
    // false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barchart;
      ColumnChartView barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }
      id = R.id.graph_unit;
      TextView graphUnit = rootView.findViewById(id);
      if (graphUnit == null) {
        break missingId;
      }
      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }
      // The LinearLayout cast runs after the child lookups, so a missing child is reported before
      // a wrong root type.
      return new FragmentExerciseGraphBinding((LinearLayout) rootView, barchart, graphUnit, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
