/*
 * Holds supplements assigned to a plan for a day range, with prices, dosage, product text and the
 * meals they go with, kept as one comma-joined string. update first calls disableAll, then upserts
 * each server supplement by server id with active set back to true. Rows the server list omits are
 * left to disableAll rather than deleted. The lookup methods call init on each relation they
 * return, and meals() and the per-meal entriesFor both work from the stored csvMeals string.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.PlanDaySupplementWithPlan;

import java.util.ArrayList;
import java.util.List;

public class EMBPlanDaySupplement extends EMBEntity {
	// Column names the Room relations in db.entity.relations match on.
	public static final String PLAN_ID = "planId";
	public Long planId;
	public String description;
	public String productDescriptionHTML;
	public String imageUrl;
	public Float msrp;
	public Float salePrice;
	public String dosage;
	public Double dosageQuantity;
	public String csvMeals;
	public Integer fromDayNumber;
	public Integer tosDayNumber;
	/**
	 * New rows start active, and update sets this to true again for every supplement it receives.
	 */
	public Boolean active = true;

	public EMBPlanDaySupplement() {
	}

	public static PlanDaySupplementWithPlan getByServerId(MBodyDatabase mBodyDatabase, String id) {
		return mBodyDatabase.embPlanDaySupplementDao().getByServerId(id);
	}

	public static void disableAll(MBodyDatabase mBodyDatabase) {
		mBodyDatabase.embPlanDaySupplementDao().disableAll();
	}

	public static void update(MBodyDatabase db, EMBPlan plan, List<PlanModel.Supplement> supplementList) {
		// Runs before the loop, so the loop's active = true applies only to supplements in this
		// list.
		EMBPlanDaySupplement.disableAll(db);
		for (PlanModel.Supplement supplement : supplementList) {
			PlanDaySupplementWithPlan daySupplement = EMBPlanDaySupplement.getByServerId(db, supplement.id);
			EMBPlanDaySupplement s;
			if (daySupplement == null) {
				s = new EMBPlanDaySupplement();
			} else {
				s = daySupplement.getSupplement();
			}
			s.serverId = supplement.id;
			s.name = supplement.name;
			s.description = supplement.description;
			// A null or unparseable price string is stored as null instead of failing the save:
			// "12.50" becomes 12.5f, while "n/a" throws inside parseFloat and becomes null.
			if (supplement.msrp == null) {
				s.msrp = null;
			} else {
				try {
					s.msrp = Float.parseFloat(supplement.msrp);
				} catch (Exception e) {
					s.msrp = null;
				}
			}
			if (supplement.salePrice == null) {
				s.salePrice = null;
			} else {
				try {
					s.salePrice = Float.parseFloat(supplement.salePrice);
				} catch (Exception e) {
					s.salePrice = null;
				}
			}
			// Meal tags are joined with commas, so [a, b] is stored as "a,b"; meals() splits this
			// string back into tags.
			s.csvMeals = TextUtils.join(",", supplement.meals);
			s.fromDayNumber = supplement.dayFrom;
			s.tosDayNumber = supplement.dayTo;
			s.imageUrl = supplement.imageUrl;
			s.productDescriptionHTML = supplement.productDescriptionHTML;
			s.planId = plan.id;
			s.dosage = supplement.dosage;
			s.dosageQuantity = supplement.dosageQuantity;
			s.active = true;
			s.save(db);
		}
	}

	public static List<PlanDaySupplementWithPlan> entriesFor(MBodyDatabase db, EMBPlan plan) {
		List<PlanDaySupplementWithPlan> planDaySupplements = db.embPlanDaySupplementDao().getEntriesFor(plan.id);
		// A null result is returned as is; init runs only when the DAO gives a list.
		if (planDaySupplements != null) {
			for (PlanDaySupplementWithPlan supplementWithPlan : planDaySupplements) {
				supplementWithPlan.init(db);
			}
		}
		return planDaySupplements;
	}

	public static PlanDaySupplementWithPlan getById(MBodyDatabase db, Long supplementId) {
		PlanDaySupplementWithPlan planDaySupplement = db.embPlanDaySupplementDao().getById(supplementId);
		if (planDaySupplement != null) {
			planDaySupplement.init(db);
		}
		return planDaySupplement;
	}

	public List<EMBMeal> meals(MBodyDatabase db) {
		String[] mealTagArr;
		// A null or empty csvMeals returns an empty list without querying.
		if (TextUtils.isEmpty(csvMeals)) {
			return new ArrayList<>();
		} else {
			mealTagArr = csvMeals.split(",");
		}
		return db.embPlanDaySupplementDao().getMeals(mealTagArr);
	}

	public static List<PlanDaySupplementWithPlan> entriesFor(MBodyDatabase db, EMBPlan plan, int dayNumber, EMBMeal meal) {
		// The meal's server id is wrapped in % on both sides, so server id 7 is passed as "%7%".
		List<PlanDaySupplementWithPlan> supplements = db.embPlanDaySupplementDao().getEntriesFor(plan.id, dayNumber, "%" + meal.serverId + "%");
		if (supplements != null) {
			for (PlanDaySupplementWithPlan supplementWithPlan : supplements) {
				supplementWithPlan.init(db);
			}
		}
		return supplements;
	}

	public boolean hasDosage() {
		// A dosage counts only when both the quantity and the dosage text are set.
		return dosageQuantity != null && dosage != null;
	}

	@Override
	public long save(MBodyDatabase mBodyDatabase) {
		if (this.id == null) {
			return mBodyDatabase.embPlanDaySupplementDao().insertEntity(this);
		} else {
			mBodyDatabase.embPlanDaySupplementDao().updateEntity(this);
			return this.id;
		}
	}

	@Override
	public void delete(MBodyDatabase mBodyDatabase) {
		mBodyDatabase.embPlanDaySupplementDao().deleteEntity(this);
	}
}
