/*
 * Adds a note field on top of the single-value reading and keeps that reading's value, which
 * starts at 0.
 */
package io.mbody360.tracker.db.model;

/**
 * A custom body reading with a single numeric value and a note (columns value and note).
 */
public abstract class EMBCustomBodyParameterEntryWithValueAndNote extends EMBCustomBodyParameterEntryWithValue {
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
