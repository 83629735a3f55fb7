/*
 * Medication entry screen contract. The presenter sets the entry, or calls emptyMedication when no
 * medication is chosen, along with the track day and read-only state. It then reports a save, a
 * deletion or an error.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.model.EMBTrackDay;

/**
 * Screen editing one medication entry.
 */
public interface MedicationEntryView {
    void setMedicationEntry(MedicationEntryWithChild medicationEntry);

    /**
     * The entry has no medication chosen yet.
     */
    void emptyMedication();

    /**
     * The whole track day entry, as opposed to setTrackDay's day number and plan length.
     */
    void setTrackEntry(EMBTrackDay trackDay);

    void setTrackDay(int dayNumber, int duration);

    void setReadOnly(boolean readOnly);

    void setMedication(PurchasedMedication medication);

    void notifyChange();

    /**
     * Called after the entry was removed, in place of notifyChange.
     */
    void entryDeleted();

    void onError();
}
