package io.mbody360.tracker.track.models;

import com.google.auto.value.AutoValue;

import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.model.EMBInputType;
import io.mbody360.tracker.ui.adapters.InputItem;

@AutoValue
public abstract class ExerciseValue implements InputItem {

    /**
     * Create an AutoValue of an exercise value.
     */
    public static ExerciseValue create(EMBExercise condition, EMBExerciseDayEntry dayEntry) {
        // Summary text is empty and both flags are false. The two booleans and the string go to
        // AutoValue properties declared by InputItem, in the order shown here.
        return new AutoValue_ExerciseValue(
            condition.tags,
                "",
                false,
                false,
                condition,
                dayEntry
        );
    }

    public abstract EMBExercise condition();
    public abstract EMBExerciseDayEntry dayEntry();

    @Override
    public int inputType() {
        // Tags are checked in a fixed order, so an exercise with more than one unit tag gets the
        // first match, with kilocalories ahead of steps and floors. With no match it counts as
        // minutes.
        if (condition().tags.contains("unit_kilocalories")) {
            return EMBInputType.EMBInputTypeKilocalories.number;
        }
        if (condition().tags.contains("unit_steps")) {
            return EMBInputType.EMBInputTypeSteps.number;
        }
        if (condition().tags.contains("unit_floors")) {
            return EMBInputType.EMBInputTypeFloors.number;
        }

        return EMBInputType.EMBInputTypeMinutes.number;
    }

    @Override
    public String label() {
        return condition().name;
    }

    @Override
    public Float value() {
        // The minutes field holds the value whatever the input type, so steps or kilocalories are
        // stored there as well.
        return dayEntry().minutes.floatValue();
    }

    @Override
    public String iconName() {
        return condition().offIconName;
    }

    @Override
    public boolean hasValue() {
        // Any fraction is dropped before the test, so 0.5 counts as having no value and only
        // amounts of 1 or more count.
        return dayEntry().minutes.intValue() > 0;
    }
}
