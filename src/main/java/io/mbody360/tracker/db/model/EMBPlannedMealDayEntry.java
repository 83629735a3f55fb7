/*
 * Records how many servings a track logs for a planned plan-day meal on a given day number, and
 * serves as an OnPlanHolder.PlanItem whose value is that servings count. update upserts server
 * entries by server id and maps each planDayMealId to the local EMBPlanDayMeal row, so plan meals
 * must be stored before their entries. The other static helpers count, summarise and look up
 * entries by track and day. getSyncNeeded wraps the rows the DAO reports as needing sync in an
 * Observable.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.PlannedMealWithPlanDayMeal;
import io.mbody360.tracker.track.others.OnPlanHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EMBPlannedMealDayEntry extends EMBSyncableEntry implements OnPlanHolder.PlanItem {

	public Long mealPlanId;
	/**
	 * Starts at 0, so a new entry reports a value of 0 before any servings are set.
	 */
	public Integer servings = 0;
	public Integer dayNumber;

	public static PlannedMealWithPlanDayMeal getByServerId(MBodyDatabase mBodyDatabase, String id) {
		return mBodyDatabase.embPlannedMealEntryDao().getByServerId(id);
	}

	public static void update(MBodyDatabase db, int dayNumber, EMBTrack track, List<PlanModel.PlannedMealEntry> entries) {
		for (PlanModel.PlannedMealEntry entry : entries) {
			EMBPlannedMealDayEntry model;
			PlannedMealWithPlanDayMeal mealModel = EMBPlannedMealDayEntry.getByServerId(db, entry.id);
			if (mealModel == null) {
				model = new EMBPlannedMealDayEntry();
				model.serverId = entry.id;
			} else {
				model = mealModel.getEntry();
			}
			model.dayNumber = dayNumber;
			model.trackId = track.id;
			// The plan-day meal with this server id must already be stored, because the lookup
			// result is read without a null check.
			model.mealPlanId = EMBPlanDayMeal.getByServerId(db, entry.planDayMealId).getPlanDayMeal().id;
			model.timestamp = entry.timestamp;
			model.servings = entry.servings;
			model.save(db);
		}
	}

	public EMBPlanDayMeal mealPlan(MBodyDatabase db) {
		return db.embPlanDayMealDao().getById(mealPlanId);
	}

	public static int numberOfInstancesWith(MBodyDatabase db, EMBTrack track, int dayNumber) {
		return db.embPlannedMealEntryDao().numberOfInstancesWith(track.id, dayNumber);
	}

	public static String summaryForMeal(MBodyDatabase db, EMBMeal meal, EMBTrack track, int dayNumber) {
		List<String> planRecipeSummaryForDay = db.embPlannedMealEntryDao().getSummary(track.id, meal.id, dayNumber);
		// Summary strings are joined with ", ", so ["Oats", "Eggs"] gives "Oats, Eggs".
		return TextUtils.join(", ", planRecipeSummaryForDay);
	}

	public static PlannedMealWithPlanDayMeal entryFor(MBodyDatabase db, EMBTrack track, EMBPlanDayMeal planDayMeal, int dayNumber) {
		return db.embPlannedMealEntryDao().entryFor(track.id, planDayMeal.id, dayNumber);
	}

	public static Observable<List<EMBSyncableEntity>> getSyncNeeded(MBodyDatabase db) {
		List<EMBPlannedMealDayEntry> syncNeeded = db.embPlannedMealEntryDao().getSyncNeeded();
		// The rows are copied into a new list typed as List<EMBSyncableEntity> and emitted as a
		// single item.
		return Observable.just(new ArrayList<>(syncNeeded));
	}

	public static boolean hasPendingSyncedEntryFor(MBodyDatabase db, EMBClient client) {
		// True when the DAO's count for this client is above zero.
		return db.embPlannedMealEntryDao().hasPendingSyncedEntryFor(client.id) > 0;
	}

	@Override
	public long save(MBodyDatabase mBodyDatabase) {
		if (this.id == null) {
			return mBodyDatabase.embPlannedMealEntryDao().insertEntity(this);
		} else {
			mBodyDatabase.embPlannedMealEntryDao().updateEntity(this);
			return this.id;
		}
	}

	@Override
	public void delete(MBodyDatabase mBodyDatabase) {
		mBodyDatabase.embPlannedMealEntryDao().deleteEntity(this);
	}

	@Override
	public String name() {
		return this.name;
	}

	@Override
	public int getEntityValue() {
		// Reports servings as the item's value; setValue writes the same field.
		return this.servings;
	}

	@Override
	public void setValue(int value) {
		servings = value;
	}
}
