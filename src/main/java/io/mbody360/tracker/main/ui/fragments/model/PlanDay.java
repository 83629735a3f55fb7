/*
 * Immutable day of a plan, made through create, which turns a null day name into an empty string.
 */
package io.mbody360.tracker.main.ui.fragments.model;

import java.util.Locale;

public abstract class PlanDay {

    /**
     * Fixed negative dayNumber codes, distinct from one another.
     */
    public static final int PRE_CLEANSE = -1;
    public static final int POST_CLEANSE = -2;
    public static final int GROUPED_DAY = -3;

    public static PlanDay create(final String name, final int dayNumber, final String planName) {
        // A null planName is not replaced and makes the constructor throw a NullPointerException.
        return new AutoValue_PlanDay(null == name ? "" : name, dayNumber, planName);
    }

    public abstract String name();
    public abstract int dayNumber();
    public abstract String planName();

    public String title() {
        // For plan "Detox" and day "Day 1" this gives "Detox - Day 1".
        return String.format(Locale.getDefault(), "%s - %s", planName(), name());
    }
}
