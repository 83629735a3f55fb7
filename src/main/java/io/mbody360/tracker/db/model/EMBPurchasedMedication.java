/*
 * Tracks medications a client has bought, on top of EMBMedication, with cannabinoid amounts,
 * photos, a time of day and one delivery method. update first calls disableAll, then upserts each
 * server medication. For each one it turns the server ids for time of day and delivery method into
 * local row ids. The lookups call deliveryMethods so each returned entity has its delivery method
 * loaded. remove either deletes a row that has no server id or flags it deleted for sync.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.dao.EMBPurchasedMedicationDao;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

import timber.log.Timber;

public class EMBPurchasedMedication extends EMBMedication {


	/**
	 * Set by remove, in place of a delete, for rows that have a server id.
	 */
	public Boolean deleted= false;
	public Float cbd;
	public Float thc;
	public Long deliveryMethodId;
	public Long timeOfDayId;
	public String frontPhotoId;
	public String backPhotoId;
	public String localFrontPhotoName;
	public String localBackPhotoName;
	public static String FRONT = "front";
	public static String BACK = "back";
	public Long clientId;

	public static PurchasedMedication getByServerId(MBodyDatabase db, String id) {

		PurchasedMedication pm = db.embPurchasedMedicationDao().getByServerId(id);
		if(pm!=null){
			// Fills the entity's delivery-method list from deliveryMethodId before the relation is
			// returned.
			pm.getPurchasedMedication().deliveryMethods(db);
		}
		return pm;
	}

	public static PurchasedMedication getById(MBodyDatabase db, Long id) {
		PurchasedMedication pm =  db.embPurchasedMedicationDao().getById(id);
		if(pm!=null){
			pm.getPurchasedMedication().deliveryMethods(db);
		}
		return pm;
	}

	public static void update(MBodyDatabase db,EMBTrack track, List<PlanModel.PurchasedMedication> medications) {
		// Every stored medication is disabled first, and each listed one then takes its active
		// flag from the server.
		disableAll(db);
		if(medications != null) {
			for (PlanModel.PurchasedMedication pm : medications) {
				// Each medication has its own try, so one that throws is logged and skipped while
				// the rest still save.
				try {
					PurchasedMedication m = EMBPurchasedMedication.getByServerId(db, pm.id);
					EMBPurchasedMedication model;
					if (m == null) {
						model = new EMBPurchasedMedication();
					} else {
						model = m.getPurchasedMedication();
					}
					model.name = pm.name;
					model.displayOrder = pm.displayOrder;
					model.serverId = pm.id;
					model.setActive(pm.active);
					model.cbd = pm.cbd;
					model.thc = pm.thc;
					// With no server time-of-day id, the row keeps its earlier timeOfDayId, or
					// null when it is new.
					if (pm.timeOfDayId != null) {
						EMBMedicationTimeOfDay timeOfDay =EMBMedicationTimeOfDay.getByServerId(db, pm.timeOfDayId);
						model.timeOfDayId = timeOfDay.id;
					}
					// A delivery method that can't be resolved is only logged, and the row still
					// saves with its earlier deliveryMethodId.
					try {
						EMBMedicationDeliveryMethod method = EMBMedicationDeliveryMethod.getByServerId(db, pm.deliveryMethodId);
						model.deliveryMethodId = method.id;
					} catch (Exception e) {
						Timber.e(e.getMessage());
					}
					model.setNote(pm.note);
					model.setPlanId(track.planId);
					model.clientId = track.clientId;
					model.save(db);
				} catch (Exception e) {
					Timber.e(e.getMessage());
				}
			}
		}
	}

	public static List<PurchasedMedication> entriesFor(MBodyDatabase db, EMBPlan plan, boolean installAll) {
		EMBPurchasedMedicationDao mDao = db.embPurchasedMedicationDao();
		// Both branches do the same steps on different queries: load the rows, fill delivery
		// methods on those whose relation has an id, then query again and return that second
		// result.
		if(!installAll) {
			List<PurchasedMedication> medications = mDao.getActiveEntriesForPlan(plan.id);
			for(PurchasedMedication medication : medications){
				if(medication.getDeliveryMethod()==null || medication.getDeliveryMethod().id==null){
					Timber.i("Delivery method Id is Null");
				}else {
					PurchasedMedication pm = medication;
					pm.getPurchasedMedication().deliveryMethods(db);
				}
			}
			return mDao.getActiveEntriesForPlan(plan.id);
		}else {
			List<PurchasedMedication> medications = mDao.getAllEntriesForPlan(plan.id);
			for(PurchasedMedication medication : medications){
				if(medication.getDeliveryMethod()==null || medication.getDeliveryMethod().id==null){
					Timber.i("Delivery method Id is Null");
				}else {
					PurchasedMedication pm = medication;
					pm.getPurchasedMedication().deliveryMethods(db);
				}
			}
			return mDao.getAllEntriesForPlan(plan.id);
		}
	}

	public static List<PurchasedMedication> allEntries(MBodyDatabase db) {
		return db.embPurchasedMedicationDao().getActiveEntries();
	}

	/**
	 * Builds an unsaved medication for the track's client and plan, with the first delivery method
	 * from allEntries as its default; that list must not be empty.
	 */
	public static PurchasedMedication create(MBodyDatabase db,EMBTrack track) {
		EMBPurchasedMedication model = new EMBPurchasedMedication();
		model.clientId = track.clientId;
		model.setPlanId(track.planId);
		model.deliveryMethodId = EMBMedicationDeliveryMethod.allEntries(db).get(0).id;
		model.setActive(true);
		model.deliveryMethods(db);
		// The relation is assembled by hand from separate lookups, with null as its last part.
		return new PurchasedMedication(model,
				EMBPlan.getById(db, model.getPlanId()),
				EMBClient.getById(db, model.clientId),
				EMBMedicationDeliveryMethod.getById(db, model.deliveryMethodId),
				null);
	}

	public void remove(MBodyDatabase db) {
		EMBPurchasedMedicationDao mDao = db.embPurchasedMedicationDao();
		// A row without a server id is deleted at once; otherwise it is flagged deleted with
		// HAS_LOCAL_CHANGE and saved, so it can be sent in a later sync.
		if(serverId==null) {
			mDao.deleteEntry(this);
		}else{
			this.deleted=true;
			this.syncStatus = HAS_LOCAL_CHANGE;
			save(db);
		}
	}

	private static void disableAll(MBodyDatabase db) {
		db.embPurchasedMedicationDao().disableAll();
	}

	public static Observable<List<PurchasedMedication>> getSyncNeeded(MBodyDatabase db) {
		return Observable.just(new ArrayList<>(db.embPurchasedMedicationDao().getSyncNeeded()));
	}

	public EMBClient client(MBodyDatabase db) {
		return EMBClient.getById(db, this.clientId);
	}

	public EMBPlan plan(MBodyDatabase db) {
		return EMBPlan.getById(db, this.getPlanId());
	}

	@Override
	public long save(MBodyDatabase mBodyDatabase) {
		if (this.id == null) {
			return mBodyDatabase.embPurchasedMedicationDao().insertEntity(this);
		} else {
			mBodyDatabase.embPurchasedMedicationDao().updateEntity(this);
			return this.id;
		}
	}

	@Override
	public void delete(MBodyDatabase mBodyDatabase) {
		mBodyDatabase.embPurchasedMedicationDao().deleteEntity(this);
	}

	@Override
	public List<EMBMedicationDeliveryMethod> deliveryMethods(MBodyDatabase mBodyDatabase) {
		// With no deliveryMethodId the current list is returned unchanged; otherwise it is
		// replaced by a one-item list holding the looked-up method.
		if (this.deliveryMethodId !=null){
			EMBMedicationDeliveryMethod method = mBodyDatabase.embMedicationDeliveryMethodDao().getById(this.deliveryMethodId);
			setDeliveryMethods(Collections.singletonList(method));
		}
		return getDeliveryMethods();
	}
}
