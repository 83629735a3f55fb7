package io.mbody360.tracker.track.models;

import com.google.auto.value.AutoValue;

import io.mbody360.tracker.ui.adapters.DoubleInputItem;

/**
 * AutoValue generates the implementation, with equals and hashCode over all the abstract
 * properties.
 */
@AutoValue
public abstract class DoubleBodyValue implements DoubleInputItem {

    /**
     * The arguments are passed in a different order from this signature. itemTags moves up to
     * second place because that is the order of the generated constructor.
     */
    public static DoubleBodyValue create(boolean dialogTracking, Long id, String label, float value, float secondValue, String itemTags, int inputType, String summary, String overrideUnits) {
        return new AutoValue_DoubleBodyValue(dialogTracking, itemTags, id, label, value, secondValue, inputType, summary, overrideUnits);
    }

    public abstract Long id();

    @Override
    public abstract String label();

    /**
     * Boxed Float, while secondValue is a primitive float.
     */
    @Override
    public abstract Float value();

    @Override
    public abstract float secondValue();

    @Override
    public abstract String itemTags();

    @Override
    public abstract int inputType();

    @Override
    public abstract String summary();

    /**
     * Always true and not stored, so the dialogTracking value passed to create has no effect on
     * this method.
     */
    @Override
    public boolean isDialogTracking() {
        return true;
    }

    @Override
    public boolean hasSummary() {
        return true;
    }

    @Override
    public String iconName() {
        return null;
    }
}
