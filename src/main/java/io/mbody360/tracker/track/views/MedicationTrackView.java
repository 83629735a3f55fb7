/*
 * Callbacks for tracking medication: the purchased product, its entries as a list or one at a
 * time, a newly added entry, and a reload request.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;

import java.util.List;

public interface MedicationTrackView {
    void reloadMedications();

    void setPurchasedMedication(PurchasedMedication purchasedMedication);

    void setMedicationEntry(MedicationEntryWithChild medicationEntry);

    void setEntries(List<MedicationEntryWithChild> medicationEntries);

    void addNewMedication(MedicationEntryWithChild medicationEntry);
}
