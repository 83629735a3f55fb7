/*
 * Binds the fragment_end_track_day layout under a ScrollView root, giving typed access to twelve
 * children: an avatar, two buttons, six text views and three plain Views. inflate produces the
 * tree and always routes it through bind, which checks each child in the order the fields are
 * declared. The binding is constructed only if all twelve lookups return non-null. Otherwise bind
 * throws, naming the first missing id, and no partial binding is ever returned.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.SquareCircleImageView;
import io.mbody360.tracker.ui.other.TitleButton;

public final class FragmentEndTrackDayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SquareCircleImageView avatar;

  @NonNull
  public final Button buttonContactMe;

  /**
   * Typed as the app's TitleButton, so bind needs the view under button_new_plan to be that class.
   */
  @NonNull
  public final TitleButton buttonNewPlan;

  @NonNull
  public final TextView congratulations;

  /**
   * Held as a plain View because bind only requires that a view with this id exists, not any
   * particular subclass.
   */
  @NonNull
  public final View guideViewBottom;

  @NonNull
  public final View guideViewTop;

  @NonNull
  public final TextView planDate;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView textContactMe;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textPlanAssigned;

  @NonNull
  public final View view2;

  private FragmentEndTrackDayBinding(@NonNull ScrollView rootView,
      @NonNull SquareCircleImageView avatar, @NonNull Button buttonContactMe,
      @NonNull TitleButton buttonNewPlan, @NonNull TextView congratulations,
      @NonNull View guideViewBottom, @NonNull View guideViewTop, @NonNull TextView planDate,
      @NonNull TextView planName, @NonNull TextView textContactMe, @NonNull TextView textEdit,
      @NonNull TextView textPlanAssigned, @NonNull View view2) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonContactMe = buttonContactMe;
    this.buttonNewPlan = buttonNewPlan;
    this.congratulations = congratulations;
    this.guideViewBottom = guideViewBottom;
    this.guideViewTop = guideViewTop;
    this.planDate = planDate;
    this.planName = planName;
    this.textContactMe = textContactMe;
    this.textEdit = textEdit;
    this.textPlanAssigned = textPlanAssigned;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndTrackDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndTrackDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the value returned is the layout root, not the parent.
    // Attaching is then done by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_end_track_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndTrackDayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: any null lookup breaks to the code
    // after it with id naming that view. All twelve checks share this one error path.
    missingId: {
      id = io.drblum.tracker.R.id.avatar;
      SquareCircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.button_contact_me;
      Button buttonContactMe = rootView.findViewById(id);
      if (buttonContactMe == null) {
        break missingId;
      }
      id = R.id.button_new_plan;
      TitleButton buttonNewPlan = rootView.findViewById(id);
      if (buttonNewPlan == null) {
        break missingId;
      }
      id = R.id.congratulations;
      TextView congratulations = rootView.findViewById(id);
      if (congratulations == null) {
        break missingId;
      }
      id = R.id.guide_view_bottom;
      // findViewById searches the root and its descendants, so each of these ids only needs to
      // appear somewhere inside the inflated tree.
      View guideViewBottom = rootView.findViewById(id);
      if (guideViewBottom == null) {
        break missingId;
      }
      id = R.id.guide_view_top;
      View guideViewTop = rootView.findViewById(id);
      if (guideViewTop == null) {
        break missingId;
      }
      id = R.id.plan_date;
      TextView planDate = rootView.findViewById(id);
      if (planDate == null) {
        break missingId;
      }
      id = io.drblum.tracker.R.id.plan_name;
      TextView planName = rootView.findViewById(id);
      if (planName == null) {
        break missingId;
      }
      id = R.id.text_contact_me;
      TextView textContactMe = rootView.findViewById(id);
      if (textContactMe == null) {
        break missingId;
      }
      id = R.id.text_edit;
      TextView textEdit = rootView.findViewById(id);
      if (textEdit == null) {
        break missingId;
      }
      id = R.id.text_plan_assigned;
      TextView textPlanAssigned = rootView.findViewById(id);
      if (textPlanAssigned == null) {
        break missingId;
      }
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }
      // Reaching this return means all twelve references are non-null, matching the NonNull
      // annotations on the fields.
      return new FragmentEndTrackDayBinding((ScrollView) rootView, avatar, buttonContactMe,
          buttonNewPlan, congratulations, guideViewBottom, guideViewTop, planDate, planName,
          textContactMe, textEdit, textPlanAssigned, view2);
    }
    // For an id with no resource entry, getResourceName itself throws Resources.NotFoundException
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
