/*
 * Keeps local medication entries per track and day number, synced with the server. update maps
 * each server entry onto a local row and turns the server ids for the recommendation, purchased
 * medication and time of day into local row ids. create builds an unsaved entry marked as locally
 * changed and stamped with the current time. getSyncNeeded hands pending rows to the sync code as
 * an Observable. The instance accessors turn the stored local ids back into their related rows.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

/**
 * Core entity for local copy of medication entry.
 * Supports sync.
 *
 */

public class EMBMedicationDayEntry extends EMBSyncableEntry {

    public Long recommendedMedicationId;
    public Long medicationId;
    public Long timeOfDayId;
    public Float quantity;
    public Integer dayNumber;
    public Long stamp;
    public String note;
    public String time;
    /**
     * Starts as false, so entries built in code count as not deleted until set otherwise.
     */
    public Boolean deleted = false;

    public static MedicationEntryWithChild getByServerId(MBodyDatabase db, String serverId) {
        return db.embMedicationEntryDao().getByServerId(serverId);
    }

    public static MedicationEntryWithChild getById(MBodyDatabase db, Long id) {
        return db.embMedicationEntryDao().getById(id);
    }

    /*
    Update medication entries with server data.
     */
    public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, List<PlanModel.MedicationEntry> list) {
        for (PlanModel.MedicationEntry entry : list) {
            EMBMedicationDayEntry val;
            // Each entry has its own try, so an exception logs its message and the loop moves on.
            // The failing entry is not saved, and entries after it are still processed.
            try {
                MedicationEntryWithChild existing = EMBMedicationDayEntry.getByServerId(db, entry.id);
                if (existing == null) {
                    val = new EMBMedicationDayEntry();
                    val.serverId = entry.id;
                } else {
                    val = existing.getEntry();
                }
                val.dayNumber = dayNumber;
                val.trackId = track.id;
                // Each reference is resolved only when the server sends it and a local row exists.
                // Otherwise the field keeps its old value: the stored id for an existing entry, or
                // null for a new one. For example, an unknown recommendationId leaves
                // recommendedMedicationId unchanged.
                if (entry.recommendationId != null) {
                    RecommendedMedicationWithPlan recommended = EMBRecommendedMedication.getByServerId(db, entry.recommendationId);
                    if (recommended != null) {
                        val.recommendedMedicationId = recommended.getEntry().id;
                    }
                }
                if (entry.medicationId != null) {
                    PurchasedMedication medication = EMBPurchasedMedication.getByServerId(db, entry.medicationId);
                    if (medication != null) {
                        val.medicationId = medication.getPurchasedMedication().id;
                    }
                }
                if (entry.timeOfDayId != null) {
                    EMBMedicationTimeOfDay time = EMBMedicationTimeOfDay.getByServerId(db, entry.timeOfDayId);
                    if (time != null) {
                        val.timeOfDayId = time.id;
                    }
                }
                // Quantity, time and timestamp are copied as sent, null included. The note below,
                // unlike these, is kept when the server's note is blank.
                val.quantity = entry.value;
                val.time = entry.time;
                val.timestamp = entry.timestamp;
                if (!TextUtils.isEmpty(entry.note)) {
                    val.note = entry.note;
                }
                val.save(db);
            } catch (Exception ex) {
                Timber.e(ex.getMessage());
            }
        }
    }

    public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embMedicationEntryDao().numberOfInstancesWith(track.id, dayNumber);
    }

    /**
     * Returns a single entry for the track and day; entriesFor returns all of them.
     */
    public static MedicationEntryWithChild entryFor(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embMedicationEntryDao().entryFor(track.id, dayNumber);
    }

    public static List<MedicationEntryWithChild> entriesFor(MBodyDatabase db, EMBTrack track, int dayNumber) {
        return db.embMedicationEntryDao().entriesFor(track.id, dayNumber);
    }

    public static List<EMBMedicationDayEntry> entriesForMedication(MBodyDatabase db, Long medicationId) {
        return db.embMedicationEntryDao().entriesForMedication(medicationId);
    }

    public EMBRecommendedMedication recommendedMedication(MBodyDatabase db) {
        // Returns null both when no id is stored and when the id no longer matches a stored
        // recommendation.
        if (recommendedMedicationId == null)
            return null;
        RecommendedMedicationWithPlan recommendedMedication = db.embRecommendedMedicationDao().getById(recommendedMedicationId);
        if (recommendedMedication != null) {
            return recommendedMedication.getEntry();
        }
        return null;
    }

    public PurchasedMedication purchasedMedication(MBodyDatabase db) {
        return db.embPurchasedMedicationDao().getById(medicationId);
    }

    public EMBMedicationTimeOfDay timeOfDay(MBodyDatabase db) {
        return db.embMedicationTimeOfDayDao().getById(timeOfDayId);
    }


    public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
        // The DAO rows are copied into a list typed as EMBSyncableEntity so they fit the shared
        // sync signature. Observable.just emits that one list and then completes.
        List<EMBSyncableEntity> retrievedEntries = new ArrayList<>(db.embMedicationEntryDao().getSyncNeeded());
        return Observable.just(retrievedEntries);
    }

    public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
        return db.embMedicationEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
    }

    public static MedicationEntryWithChild create(MBodyDatabase db, EMBTrack track, int dayNumber) {
        // Nothing is written to the database here, so the caller must save the entry.
        // HAS_LOCAL_CHANGE flags it for upload. The returned wrapper has null related children
        // because no medication or time of day is chosen yet.
        EMBMedicationDayEntry val = new EMBMedicationDayEntry();
        val.trackId = track.id;
        val.dayNumber = dayNumber;
        val.syncStatus = HAS_LOCAL_CHANGE;
        // Formats with the default locale and time zone, so creating an entry at 2:05 PM sets time
        // to "14:05".
        String currentTime = new SimpleDateFormat("HH:mm").format(new Date());
        val.time = currentTime;
        return new MedicationEntryWithChild(val, null, null, null );
    }

    @Override
    public long save(MBodyDatabase db) {
        long result;
        // Insert when the object has no id yet, otherwise update and return the id it already had.
        if (id == null) {
            result = db.embMedicationEntryDao().insertEntity(this);
        } else {
            db.embMedicationEntryDao().updateEntity(this);
            result = this.id;
        }
        return result;
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embMedicationEntryDao().deleteEntity(this);
    }


}
