/*
 * Links a plan to a meal, and optionally a recipe, over a range of day numbers, and copies server
 * plan meals into those rows. update upserts each server meal by server id. It turns the server
 * meal and recipe ids into local row ids through EMBMeal and EMBRecipe, so those rows must be
 * stored first. The query helpers read rows back by plan, day number and meal.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.PlanDayMealWithMealAndPlanAndRecipe;

import java.util.ArrayList;
import java.util.List;

public class EMBPlanDayMeal extends EMBEntity {
	// Column names the Room relations in db.entity.relations match on.
	public static final String MEAL_ID = "mealId";


	public Long mealId;
	public Long planId;
	public Long recipeId;
	public Integer fromDayNumber;
	/**
	 * Holds the server meal's to value; it pairs with fromDayNumber to give the day range.
	 */
	public Integer tosDayNumber;

	public static PlanDayMealWithMealAndPlanAndRecipe getByServerId(MBodyDatabase mBodyDatabase, String id) {
		return mBodyDatabase.embPlanDayMealDao().getByServerId(id);
	}


	@Override
	public void delete(MBodyDatabase db) {
		db.embPlanDayMealDao().deleteEntity(this);
	}

	public static void update(MBodyDatabase db, EMBPlan plan, List<PlanModel.Meal> meals) {
		for (PlanModel.Meal meal : meals) {
			PlanDayMealWithMealAndPlanAndRecipe planDayMealWithMealAndPlan = EMBPlanDayMeal.getByServerId(db, meal.id);
			EMBPlanDayMeal planDayMeal;
			if (planDayMealWithMealAndPlan == null) {
				planDayMeal = new EMBPlanDayMeal();
				planDayMeal.serverId = meal.id;
			} else {
				// A found row is reused, so its id stays set and save updates it instead of
				// inserting a duplicate.
				planDayMeal = planDayMealWithMealAndPlan.getPlanDayMeal();
			}
			planDayMeal.planId = plan.id;
			planDayMeal.fromDayNumber = meal.from;
			planDayMeal.tosDayNumber = meal.to;
			// The meal with this server id must already exist locally, because the lookup result
			// is read without a null check.
			planDayMeal.mealId = EMBMeal.getByServerId(db, meal.mealId).id;
			// A null or empty recipe id leaves recipeId untouched, so a reused row keeps whatever
			// recipe link it had before.
			if (!TextUtils.isEmpty(meal.recipeId)) {
				EMBRecipe recipe = EMBRecipe.getByServerId(db, meal.recipeId).getRecipe();
				planDayMeal.recipeId = recipe.id;
			}
			planDayMeal.name = meal.mealName;
			planDayMeal.displayOrder = meal.displayOrder;
			planDayMeal.save(db);
		}
	}

	public static List<EMBPlanDayMeal> findFor(MBodyDatabase db, EMBPlan plan, int dayNumber, EMBMeal meal) {
		return db.embPlanDayMealDao().getMealForDay(plan.id, dayNumber, meal.id);
	}

	public static boolean hasRecipesForPlanId(MBodyDatabase db, EMBPlan plan) {
		List<EMBPlanDayMeal> mealForPlan = db.embPlanDayMealDao().getMealForPlan(plan.id);
		// Only whether rows exist is checked; a null or empty result gives false.
		return mealForPlan != null && mealForPlan.size() > 0;
	}

	public static List<PlanDayMealWithMealAndPlanAndRecipe> getRecipesForPlanId(MBodyDatabase db, EMBPlan plan, int dayNumber) {
		List<PlanDayMealWithMealAndPlanAndRecipe> mealForPlanAndDay = db.embPlanDayMealDao().getMealForPlanAndDay(plan.id, dayNumber);
		// Callers get an empty list instead of null when the DAO finds nothing.
		return mealForPlanAndDay != null ? mealForPlanAndDay : new ArrayList<>();
	}

	@Override
	public long save(MBodyDatabase mBodyDatabase) {
		if (this.id == null) {
			return mBodyDatabase.embPlanDayMealDao().insertEntity(this);
		} else {
			mBodyDatabase.embPlanDayMealDao().updateEntity(this);
			return this.id;
		}
	}
}
