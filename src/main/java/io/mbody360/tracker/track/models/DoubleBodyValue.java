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
     * The arguments are passed in a different order from this signature. fullValue moves up to
     * second place because that is the order of the generated constructor.
     */
    public static DoubleBodyValue create(boolean hasValue, Long id, String label, float value, float secondValue, String fullValue, int inputType, String itemTags, String summary) {
        return new AutoValue_DoubleBodyValue(hasValue, fullValue, id, label, value, secondValue, inputType, itemTags, summary);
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
     * Always true and not stored; the boolean passed to create is stored as hasValue and has no
     * effect on this method.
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
