/*
 * Keeps medication delivery methods from the server's "medication_delivery_methods" configuration
 * list. update inserts or updates each item by server id, copying tags, display order, name, dose
 * and input type. It then records the list timestamp through EMBConfigurationListVersion. The
 * lookups and allEntries delegate to the delivery-method DAO.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.List;

/**
 * Core entity for a medication delivery method configuration item.
 *
 */

public class EMBMedicationDeliveryMethod extends EMBEntity {

    public static final String LIST_NAME = "medication_delivery_methods";

    public Integer inputType;
    public String dose;

    public static EMBMedicationDeliveryMethod getByServerId(MBodyDatabase db, String serverId) { return db.embMedicationDeliveryMethodDao().getByServerId(serverId); }

    public static EMBMedicationDeliveryMethod getById(MBodyDatabase db, Long id) { return db.embMedicationDeliveryMethodDao().getById(id); }

    public static void deletePreviousData(MBodyDatabase db) { db.embMedicationDeliveryMethodDao().deletePreviousData(); }

    /**
     * The list version is written only after every item has saved, so an exception partway through
     * keeps the old timestamp.
     */
    public static void update(MBodyDatabase db, ConfigurationList list) {
        for (ConfigurationListItem item : list.items) {
            saveItem(db, item);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    private static void saveItem(MBodyDatabase db, ConfigurationListItem item) {
        // The match is by server id. A new entity has a null id, so save inserts it; otherwise the
        // stored row is overwritten, including with null dose or input type.
        EMBMedicationDeliveryMethod entity = EMBMedicationDeliveryMethod.getByServerId(db, item.id);
        if (entity == null) {
            entity = new EMBMedicationDeliveryMethod();
            entity.serverId = item.id;
        }
        entity.tags = item.tags;
        entity.displayOrder = item.displayOrder;
        entity.name = item.name;
        entity.dose = item.dose;
        entity.inputType = item.inputType;
        entity.save(db);
    }

    public static List<EMBMedicationDeliveryMethod> allEntries(MBodyDatabase db) {
        return db.embMedicationDeliveryMethodDao().getAll();
    }

    @Override
    public long save(MBodyDatabase db) {
        long result;
        // Insert returns the new row id. Update returns the id this object already holds.
        if (id == null) {
            result = db.embMedicationDeliveryMethodDao().insertEntity(this);
        } else {
            db.embMedicationDeliveryMethodDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embMedicationDeliveryMethodDao().deleteEntity(this);
    }

}
