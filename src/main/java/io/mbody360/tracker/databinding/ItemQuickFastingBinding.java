/*
 * Holds typed references to the twelve child views of the item_quick_fasting layout plus its
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which looks each child
 * up by id in a fixed order and builds the binding only when all are found. The first missing id
 * aborts with a NullPointerException naming that resource. Once built, every field is final, so a
 * binding keeps pointing at the one view tree it was made from.
 */
package io.mbody360.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import io.mbody360.tracker.R;
import io.mbody360.tracker.ui.other.CircularProgressBar;

public final class ItemQuickFastingBinding implements ViewBinding {

    /**
     * The root is kept private and exposed through getRoot, typed as ConstraintLayout because bind
     * casts the root view to it.
     */
    private final ConstraintLayout rootView;

    public final Button btnStart;

    public final Button btnStop;

    public final CircularProgressBar circularProgress;

    public final TextView editGoal;

    public final LinearLayout endContainer;

    public final TextView endText;

    public final TextView endValue;

    public final LinearLayout goalContainer;

    public final TextView goalText;

    public final TextView goalTitle;

    public final TextView goalValue;

    /**
     * This is a ConstraintLayout Group, so changing its visibility shows or hides every view it
     * references together rather than a single child.
     */
    public final Group noGoalGroup;

    private ItemQuickFastingBinding(ConstraintLayout rootView, Button btnStart, Button btnStop,
            CircularProgressBar circularProgress, TextView editGoal, LinearLayout endContainer,
            TextView endText, TextView endValue, LinearLayout goalContainer, TextView goalText,
            TextView goalTitle, TextView goalValue, Group noGoalGroup) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.circularProgress = circularProgress;
        this.editGoal = editGoal;
        this.endContainer = endContainer;
        this.endText = endText;
        this.endValue = endValue;
        this.goalContainer = goalContainer;
        this.goalText = goalText;
        this.goalTitle = goalTitle;
        this.goalValue = goalValue;
        this.noGoalGroup = noGoalGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument form inflates with no parent, so the root gets no layout params from a
     * container and is never attached.
     */
    public static ItemQuickFastingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemQuickFastingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToRoot) {
        // The inflater is always told not to attach, so parent only supplies layout params here;
        // attaching, when asked, is done on the next lines, and attachToRoot true with a null
        // parent fails on addView.
        View root = inflater.inflate(R.layout.item_quick_fasting, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView fails on the first findViewById call with a NullPointerException that has no
     * custom message, unlike the root-only bindings that check for null first.
     */
    public static ItemQuickFastingBinding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup breaks out of this labelled block on null, skipping the constructor, so the
        // code after the block runs only on failure. Example: if goalTitle is absent, id holds
        // R.id.goalTitle at the break, the exception names that resource, and goalValue and
        // no_goal_group are never looked up.
        missingId: {
            id = R.id.btnStart;
            Button btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnStop;
            Button btnStop = rootView.findViewById(id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.circularProgress;
            CircularProgressBar circularProgress = rootView.findViewById(id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.editGoal;
            TextView editGoal = rootView.findViewById(id);
            if (editGoal == null) {
                break missingId;
            }

            id = R.id.endContainer;
            LinearLayout endContainer = rootView.findViewById(id);
            if (endContainer == null) {
                break missingId;
            }

            id = R.id.endText;
            TextView endText = rootView.findViewById(id);
            if (endText == null) {
                break missingId;
            }

            id = R.id.endValue;
            TextView endValue = rootView.findViewById(id);
            if (endValue == null) {
                break missingId;
            }

            id = R.id.goalContainer;
            LinearLayout goalContainer = rootView.findViewById(id);
            if (goalContainer == null) {
                break missingId;
            }

            id = R.id.goalText;
            TextView goalText = rootView.findViewById(id);
            if (goalText == null) {
                break missingId;
            }

            id = R.id.goalTitle;
            TextView goalTitle = rootView.findViewById(id);
            if (goalTitle == null) {
                break missingId;
            }

            id = R.id.goalValue;
            TextView goalValue = rootView.findViewById(id);
            if (goalValue == null) {
                break missingId;
            }

            id = R.id.no_goal_group;
            Group noGoalGroup = rootView.findViewById(id);
            if (noGoalGroup == null) {
                break missingId;
            }

            // This is reached only after all twelve lookups succeed; the cast throws
            // ClassCastException if the root is not a ConstraintLayout, which the missing-view
            // check does not cover.
            return new ItemQuickFastingBinding((ConstraintLayout) rootView, btnStart, btnStop,
                    circularProgress, editGoal, endContainer, endText, endValue, goalContainer,
                    goalText, goalTitle, goalValue, noGoalGroup);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
