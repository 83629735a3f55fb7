/*
 * Stores the doses of a recommended medication, each linking the medication's local id to a
 * delivery method's local id. update replaces the medication's doses wholesale instead of matching
 * them by server id. Every dose it creates therefore has a null id and is inserted.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.DoseWithDeliveryMedthodAndMedication;

import java.util.List;

public class EMBDose extends EMBEntity {
    public String dose;

    public Long recommendedMedicationId;
    public Long deliveryMethodId;

    public static DoseWithDeliveryMedthodAndMedication getByServerId(MBodyDatabase database, String serverId) {
        return database.embDoseDao().getByServerId(serverId);
    }

    /**
     * Clears this medication's previous doses before inserting the given doses, then links each
     * dose to the medication's local id. Throws if a delivery method serverId is not stored locally.
     */
    public static void update(MBodyDatabase database, EMBRecommendedMedication medication, List<PlanModel.Dose> doses) {
        // Deleting first keeps repeated syncs from piling up copies: doses are never matched to
        // stored rows, and every new EMBDose is inserted.
        database.embDoseDao().deletePreviousData(medication.id);
        for (PlanModel.Dose doseModel : doses) {
            EMBDose ebmDose = new EMBDose();
            ebmDose.dose = doseModel.dose;
            // The medication must already be saved so that its local id is set here.
            ebmDose.recommendedMedicationId = medication.id;
            EMBMedicationDeliveryMethod method = EMBMedicationDeliveryMethod.getByServerId(database, doseModel.deliveryMethodId);
            ebmDose.deliveryMethodId = method.id;
            ebmDose.save(database);
        }
    }

    @Override
    public long save(MBodyDatabase database) {
        if (id == null) {
            return database.embDoseDao().insertEntity(this);
        }
        database.embDoseDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embDoseDao().deleteEntity(this);
    }

}
