/*
 * Adds only the note field; the abstract checks, range and entry-note accessors are left to
 * concrete readings.
 */
package io.mbody360.tracker.db.model;

/**
 * A custom body reading that carries a note (column note).
 */
public abstract class EMBCustomBodyParameterEntryWithNote extends EMBCustomBodyParameterEntry {
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
