package io.mbody360.tracker.track.models;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MealValue {
    public static MealValue create(String iconName, String label, String summary, int servings, Long id, String tags) {
        // The arguments follow the order of the accessors below (summary before label), not the
        // order of this method's parameters.
        return new AutoValue_MealValue(iconName, summary, label, servings, id, tags);
    }

    public abstract String iconName();
    public abstract String summary();
    public abstract String label();
    public abstract int servings();
    public abstract Long id();
    public abstract String tags();

    public boolean isNotAsNeeded() {
        // A tag list that merely contains the text as_needed, including inside a longer tag,
        // counts as as needed. The check matches a substring, not a whole tag.
        return !tags().contains("as_needed");
    }
}
