/*
 * Drives the sleep tracking list for one day: a goal row, a day header, a time input, two value
 * inputs and a bed-time date row, each tied to a fixed position. setSleepEntry builds three input
 * models from one sleep entry, and positions 2 to 4 read them in order, while the date row reads
 * the entry directly. The other setters store goal, day, scale and read-only state, and updateGoal
 * and setTimeToBed redraw single rows by their fixed position.
 */
package io.mbody360.tracker.track.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.model.EMBUnitSystem;
import io.mbody360.tracker.network.UrlCreator;
import io.mbody360.tracker.track.models.InputSleep;
import io.mbody360.tracker.track.models.TrackedGoal;
import io.mbody360.tracker.track.others.DateViewHolder;
import io.mbody360.tracker.track.others.GoalViewHolder;
import io.mbody360.tracker.track.others.ScaleItem;
import io.mbody360.tracker.ui.adapters.BaseItemHolder;
import io.mbody360.tracker.ui.adapters.InputItemHolder;
import io.mbody360.tracker.ui.adapters.TimeInputItemHolder;
import io.mbody360.tracker.ui.other.InputHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SleepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GOAL = 0;
    private static final int TYPE_TRACK = 1;
    private static final int TYPE_HOURS = 2;
    private static final int TYPE_INPUT = 3;
    private static final int TYPE_DATE = 4;

    private final List<InputSleep> items;
    /**
     * Handed to input holders when they are created, not when they are bound.
     */
    private List<ScaleItem> scaleItems;

    private final EMBUnitSystem unitSystem;
    private final InputHelper inputHelper;
    private final GoalViewHolder.EmptyClickListener listener;
    private final BaseItemHolder.InputActionListener<InputSleep> inputActionListener;
    private final DateViewHolder.DateViewListener calendarListener;
    private final TimeInputItemHolder.InputActionListener timeInputListener;
    private final UrlCreator urlCreator;

    /**
     * Only holders created after a change see the new value.
     */
    private boolean isReadOnly;
    private TrackedGoal goalEntry;
    private EMBSleepDayEntry sleepEntry;
    private int dayNumber;
    private int duration;
    private EMBGoalType goalType;
    private String goalName;

    public SleepAdapter(final EMBUnitSystem unitSystem, final InputHelper inputHelper,
                        final GoalViewHolder.EmptyClickListener listener,
                        final DateViewHolder.DateViewListener calendarListener,
                        final BaseItemHolder.InputActionListener<InputSleep> inputActionListener,
                        final TimeInputItemHolder.InputActionListener timeInputListener,
                        final UrlCreator urlCreator) {
        this.unitSystem = unitSystem;
        this.inputHelper = inputHelper;
        this.listener = listener;
        this.calendarListener = calendarListener;
        this.inputActionListener = inputActionListener;
        this.timeInputListener = timeInputListener;
        this.urlCreator = urlCreator;
        this.items = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_GOAL) {
            return GoalViewHolder.newInstance(parent, unitSystem, inputHelper, listener);
        } else if (viewType == TYPE_TRACK) {
            return TrackDayHolder.newInstance(parent);
        } else if (viewType == TYPE_HOURS) {
            return TimeInputItemHolder.newInstance(parent, isReadOnly, timeInputListener);
        } else if (viewType == TYPE_DATE) {
            return DateViewHolder.newInstance(parent, isReadOnly, calendarListener);
        } else { // TYPE INPUT
            // scaleItems is read here, so it should be set before value input rows are first
            // created.
            return InputItemHolder.newInstance(parent, isReadOnly, unitSystem, null, inputHelper, inputActionListener, urlCreator, scaleItems);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        // The goal row is left unbound while no goal is set.
        if (viewType == TYPE_GOAL && goalEntry != null) {
            ((GoalViewHolder) holder).bind(goalEntry, goalType, goalName);
        } else if (viewType == TYPE_TRACK) {
            ((TrackDayHolder) holder).bind(dayNumber, duration);
        } else if (viewType == TYPE_HOURS) {
            ((TimeInputItemHolder) holder).bind(items.get(position - 2), false);
        } else if (viewType == TYPE_INPUT && !items.isEmpty()) {
            ((InputItemHolder) holder).bind(items.get(position - 2));
        } else if (viewType == TYPE_DATE) {
            ((DateViewHolder) holder).bind(sleepEntry.timeToBed);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_GOAL;
        if (position == 1) return TYPE_TRACK;
        if (position == 2) return TYPE_HOURS;
        // Position 5 is the bed-time row; positions 3 and 4 fall through to value inputs.
        if (position == 5) return TYPE_DATE;
        return TYPE_INPUT;
    }

    @Override
    public int getItemCount() {
        // With a goal, an entry and three items this gives 3 + 1 + 1 + 1 = 6 rows, which matches
        // the six fixed positions 0 to 5.
        return items.size() + ((goalEntry != null) ? 1 : 0) + (sleepEntry != null ? 1 : 0) + (items.size() > 0 ? 1 : 0);
    }

    public void setTrackGoal(final TrackedGoal goal, final boolean refresh) {
        this.goalEntry = goal;
        // Only the goal row at position 0 is redrawn, and only when refresh is true.
        if (refresh)
            notifyItemChanged(0);
    }

    public void setSleepEntry(final EMBSleepDayEntry entry) {
        sleepEntry = entry;
        items.clear();
        // All three models wrap the same entry and differ only by the index, which is 0, 1 and 2
        // in row order.
        items.addAll(Arrays.asList(new InputSleep(entry, 0),
                new InputSleep(entry, 1),
                new InputSleep(entry, 2)));
        notifyDataSetChanged();
    }

    public void setDayNumber(final int dayNumber, final int duration) {
        this.dayNumber = dayNumber;
        this.duration = duration;
    }

    public void setGoalType(final EMBGoalType type, final String name) {
        goalType = type;
        goalName = name;
    }

    public void setTimeToBed(final String timeToBed) {
        sleepEntry.timeToBed = timeToBed;
        // Writes into the entry in place and redraws only the date row at position 5.
        notifyItemChanged(5);
    }

    public void setIsReadOnly(final boolean isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public void setScaleItems(final List<ScaleItem> scaleItems) {
        this.scaleItems = scaleItems;
        // An empty scale list is stored without triggering a rebind.
        if (scaleItems.size() > 0)
            notifyDataSetChanged();
    }

    public void updateGoal(final Float value) {
        // Requires a goal set through setTrackGoal; the new value is written into it and only row
        // 0 is redrawn.
        goalEntry.setValue(value);
        notifyItemChanged(0);
    }
}
