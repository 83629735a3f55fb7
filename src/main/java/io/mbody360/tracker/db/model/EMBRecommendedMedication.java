/*
 * Stores the medications a plan recommends and loads them with their delivery methods attached.
 * update first runs the DAO's disableAll, then upserts each incoming medication by server id. It
 * saves each one to get a local id, and only then rewrites its doses and time-of-day links, which
 * are keyed on that id. The lookups by server id or local id fill in delivery methods and call
 * init on the relation before returning it.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationDao;
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan;

import java.util.List;

public class EMBRecommendedMedication extends EMBMedication {

    public String frequency;
    public String composition;
    public Boolean hasEntries;

    /**
     * Queried fresh on each call and not kept on the object, unlike deliveryMethods.
     */
    public List<EMBMedicationTimeOfDay> timesOfDay(MBodyDatabase db) {
        return db.embRecommendedMedicationDao().getTimesOfDay(id);
    }

    @Override
    public List<EMBMedicationDeliveryMethod> deliveryMethods(MBodyDatabase db) {
        // Stores the loaded list on the object through setDeliveryMethods, so later
        // getDeliveryMethods calls see it without another query.
        setDeliveryMethods(db.embRecommendedMedicationDao().getDeliveryMethods(id));
        return getDeliveryMethods();
    }

    public static RecommendedMedicationWithPlan getByServerId(MBodyDatabase db, String serverId) {
        RecommendedMedicationWithPlan medication = db.embRecommendedMedicationDao().getByServerId(serverId);
        // A missing row returns null untouched; otherwise delivery methods are loaded onto the
        // contained medication before init runs.
        if(medication != null) {
            medication.component1().deliveryMethods(db);
            medication.init(db);
        }
        return medication;
    }

    public static RecommendedMedicationWithPlan getById(MBodyDatabase db, Long medicationId) {
        RecommendedMedicationWithPlan medication = db.embRecommendedMedicationDao().getById(medicationId);
        if(medication != null) {
            medication.component1().deliveryMethods(db);
            medication.init(db);
        }
        return medication;
    }

    public static void update(MBodyDatabase db, EMBPlan plan, List<PlanModel.RecommendedMedication> medications) {
        // Runs before the loop on every call, including when medications is null, in which case
        // nothing else is changed.
        disableAll(db);
        if(medications != null) {
            for (PlanModel.RecommendedMedication medication : medications) {
                RecommendedMedicationWithPlan medicationWithPlan = getByServerId(db, medication.id);
                EMBRecommendedMedication item;
                if(medicationWithPlan == null) {
                    item = new EMBRecommendedMedication();
                } else {
                    item = medicationWithPlan.getEntry();
                }
                item.name = medication.name;
                item.displayOrder = medication.displayOrder;
                // Written on both paths, so a new row also carries the server id that later
                // lookups match on.
                item.serverId = medication.id;
                item.setActive(medication.active);
                item.composition = medication.composition;
                item.frequency = medication.frequency;
                item.hasEntries = medication.hasEntries;
                item.setNote(medication.note);
                item.setPlanId(plan.id);
                // The returned id is stored back because EMBDose.update and the time-of-day update
                // below both key on item.id; for a new row it would otherwise still be null.
                item.id = item.save(db);

                EMBDose.update(db, item, medication.doses);
                EMBRecommendedMedicationTimeOfDay.update(db, item, medication.timeOfDayIds);
            }
        }
    }

    private static void disableAll(MBodyDatabase db) {
        db.embRecommendedMedicationDao().disableAll();
    }

    public static List<EMBRecommendedMedication> entriesFor(MBodyDatabase db, EMBPlan plan, boolean includeInactive) {
        EMBRecommendedMedicationDao dao = db.embRecommendedMedicationDao();
        List<EMBRecommendedMedication> medications;
        // Both branches load delivery methods onto each medication; they differ only in whether
        // inactive rows are included.
        if(!includeInactive) {
            medications = dao.getActiveEntriesForPlan(plan.id);
            for (EMBRecommendedMedication medication : medications) {
                medication.deliveryMethods(db);
            }
        } else {
            medications = dao.getAllEntriesForPlan(plan.id);
            for (EMBRecommendedMedication medication : medications) {
                medication.deliveryMethods(db);
            }
        }
        return medications;
    }

    public static List<RecommendedMedicationWithPlan> allEntries(MBodyDatabase db){
        return db.embRecommendedMedicationDao().getActiveEntries();
    }

    @Override
    public long save(MBodyDatabase db) {
        if (this.id == null) {
            return db.embRecommendedMedicationDao().insertEntity(this);
        } else {
            db.embRecommendedMedicationDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embRecommendedMedicationDao().deleteEntity(this);
    }
}
