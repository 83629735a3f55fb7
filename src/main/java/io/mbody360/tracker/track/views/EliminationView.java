/*
 * Single-day elimination screen contract. The presenter sets the read-only state, the day with the
 * plan length, the stool quality options and the entry. It then signals saves and navigation.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBStoolQuality;

import java.util.List;

/**
 * Elimination tracking screen for one day.
 */
public interface EliminationView {
    void setReadOnly(boolean isReadOnly);

    void setDayNumber(int dayNumber, int duration);

    void setStoolQualities(List<EMBStoolQuality> items);

    void setEliminationEntry(EMBEliminationDayEntry entry);

    void notifyChange();

    void navigateBack();
}
