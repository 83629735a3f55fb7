/*
 * Pairs a condition with its day entry and two flags for a list row, and defines equality by what
 * the row shows rather than by object identity.
 */
package io.mbody360.tracker.track.models;

import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;

import java.util.Objects;

/**
 * A condition of the plan with its entry for one day. The entry's value (-1, 0 or 1) is changed
 * in place by the condition row; first and last only decide the row's padding.
 */
public class ConditionValue {

    private final EMBCondition condition;
    private final EMBConditionDayEntry entry;
    private final boolean first;
    private final boolean last;

    public ConditionValue(EMBCondition condition, EMBConditionDayEntry entry, boolean first, boolean last) {
        this.condition = condition;
        this.entry = entry;
        this.first = first;
        this.last = last;
    }

    public EMBCondition getCondition() {
        return condition;
    }

    public EMBConditionDayEntry getEntry() {
        return entry;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }

    /**
     * Equal when condition id, entry value, first and last all match, so a new ConditionValue for
     * an unchanged row compares equal, for example the same id with value 1 on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConditionValue that = (ConditionValue) o;
        return first == that.first
                && last == that.last
                && Objects.equals(condition.id, that.condition.id)
                && Objects.equals(entry.value, that.entry.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal values hash alike.
        return Objects.hash(condition.id, entry.value, first, last);
    }
}
