/*
 * Adds only the numeric value, which starts at 0 on a new object rather than null; other members
 * stay abstract.
 */
package io.mbody360.tracker.db.model;

/**
 * A custom body reading with a single numeric value (column value).
 */
public abstract class EMBCustomBodyParameterEntryWithValue extends EMBCustomBodyParameterEntry {
    private Float value = 0f;

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }
}
