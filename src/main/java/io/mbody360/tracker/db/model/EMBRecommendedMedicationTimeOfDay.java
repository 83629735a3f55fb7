/*
 * Links recommended medications to the times of day they should be taken, one row per pair of
 * local ids. update replaces a medication's links with those named by the server's time-of-day
 * ids, so the medication must already have a local id when it is called.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithTimeOfDay;

import java.util.List;

public class EMBRecommendedMedicationTimeOfDay extends EMBEntity {

    public Long timeOfDayId;
    public Long recommendedMedicationId;

    public static RecommendedMedicationWithTimeOfDay getByServerId(MBodyDatabase db, String serverId) {
        return db.embRecommendedMedicationTimeOfDayDao().getByServerId(serverId);
    }

    /**
     * This medication's previous rows are cleared before the new links are inserted. A time-of-day
     * id not stored locally throws NullPointerException, as does a null list.
     */
    public static void update(MBodyDatabase db, EMBRecommendedMedication medication, List<String> ids) {
        db.embRecommendedMedicationTimeOfDayDao().deletePreviousData(medication.id);
        for (String id : ids) {
            EMBMedicationTimeOfDay timeOfDay = EMBMedicationTimeOfDay.getByServerId(db, id);
            // Each link is a new object with a null id, so save always inserts it.
            EMBRecommendedMedicationTimeOfDay item = new EMBRecommendedMedicationTimeOfDay();
            item.timeOfDayId = timeOfDay.id;
            item.recommendedMedicationId = medication.id;
            item.save(db);
        }
    }

    @Override
    public long save(MBodyDatabase db) {
        // Inserts when the id is null and returns the new id; otherwise updates and returns the
        // existing one.
        if (this.id == null) {
            return db.embRecommendedMedicationTimeOfDayDao().insertEntity(this);
        } else {
            db.embRecommendedMedicationTimeOfDayDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embRecommendedMedicationTimeOfDayDao().deleteEntity(this);
    }
}
