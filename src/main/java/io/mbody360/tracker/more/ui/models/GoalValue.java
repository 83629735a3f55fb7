/*
 * Abstract goal item for an input list. create fills in the fields the caller supplies, sets
 * summary to an empty string and both hasSummary and isDialogTracking to false, and builds
 * AutoValue_GoalValue. A null id, typeId, label or itemTags makes that constructor throw. iconName
 * is null for every goal.
 */
package io.mbody360.tracker.more.ui.models;

import io.mbody360.tracker.ui.adapters.InputItem;

public abstract class GoalValue implements InputItem {

    public static GoalValue create(
            boolean hasValue,
            Long id,
            Long typeId,
            String label,
            float value,
            int inputType,
            String itemTags,
            boolean isFavourite) {
        return new AutoValue_GoalValue(hasValue, "", false, false, id, typeId, label, value, inputType, itemTags, isFavourite);
    }

    public abstract Long id();
    public abstract Long typeId();
    public abstract boolean isFavourite();

    public abstract int inputType();
    public abstract Float value();
    public abstract String itemTags();
    public abstract String label();

    @Override
    public String iconName() {
        return null;
    }
}
