/*
 * Immutable meal entry built through create, which passes its arguments on to the generated
 * AutoValue class. isNotAsNeeded checks the tags string for the as_needed marker.
 */
package io.mbody360.tracker.track.models;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MealValue {
    public static MealValue create(String label, String summary, String tags, int servings, Long id, String iconName) {
        // The generated constructor takes label, tags, summary, servings, id, iconName.
        return new AutoValue_MealValue(label, tags, summary, servings, id, iconName);
    }

    public abstract String iconName();
    public abstract String summary();
    public abstract String label();
    public abstract int servings();
    public abstract Long id();
    public abstract String tags();

    /**
     * This is a plain substring test: tags "daily,as_needed" gives false, and "daily" gives true.
     */
    public boolean isNotAsNeeded() {
        return !tags().contains("as_needed");
    }
}
