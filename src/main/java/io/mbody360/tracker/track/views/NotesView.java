/*
 * Notes screen contract for one day. The presenter sets the read-only state and the day, clears
 * the list with setEmpty, then sets the buttons and the notes with their date. Single saved notes
 * come back through updateNote.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.model.EMBNoteDayEntry;

import java.util.List;

/**
 * Notes and photos of one day.
 */
public interface NotesView {
    void setReadOnly(boolean isReadOnly);

    void setTrackDay(int dayNumber, int duration);

    /**
     * Clears the shown notes before they are set again.
     */
    void setEmpty();

    void setNoteButtons(boolean isReadOnly);

    /**
     * The read-only flag travels with the notes and the day's date text.
     */
    void setTrackNote(boolean isReadOnly, List<EMBNoteDayEntry> notes, String date);

    /**
     * A saved note; position is where it is shown, or null for a new note.
     */
    void updateNote(EMBNoteDayEntry note, Integer position);

    void notifyChange();
}
