/*
 * Copies recipes from a server plan payload into local rows, matching each on its server id so a
 * recipe already stored is updated in place rather than duplicated. update looks up each recipe
 * and fills in the plan, category and text fields. It then hands the recipe to save, which inserts
 * when no local id exists yet and updates otherwise.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan;

import java.util.List;

public class EMBRecipe extends EMBEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String RECIPE_ID = "entityId";

    public Long recipeCategoryId;
    public String directions;
    public String ingredients;
    public String servingsMade;
    public String nutritionsPerServing;
    public String note;
    public Long planId;

    public static RecipeWithCategoryAndPlan getByServerId(MBodyDatabase db, String serverId) {
        return db.embRecipeDao().getByServerId(serverId);
    }

    /**
     * Each recipe's category must already be stored locally, because its local id is read straight
     * from the category lookup, so recipe categories need loading before plan recipes. A null list
     * throws NullPointerException.
     */
    public static void update(MBodyDatabase db, EMBPlan plan, List<PlanModel.Recipe> recipes) {
        for (PlanModel.Recipe recipe : recipes) {
            RecipeWithCategoryAndPlan recipeWithCategoryAndPlan = getByServerId(db, recipe.id);
            EMBRecipe item;
            if (recipeWithCategoryAndPlan == null) {
                item = new EMBRecipe();
                item.serverId = recipe.id;
            } else {
                item = recipeWithCategoryAndPlan.getRecipe();
            }
            item.planId = plan.id;
            item.recipeCategoryId = EMBRecipeCategory.getByServerId(db, recipe.categoryId).id;
            item.servingsMade = recipe.servings;
            item.name = recipe.name;
            item.directions = recipe.directions;
            item.ingredients = recipe.ingredients;
            item.nutritionsPerServing = recipe.nutritions;
            item.directions = recipe.directions;
            item.save(db);
        }
    }

    @Override
    public long save(MBodyDatabase db) {
        // A null id marks a row never inserted; the DAO's insert result is returned as the new id,
        // while an update returns the id already held.
        if (this.id == null) {
            return db.embRecipeDao().insertEntity(this);
        } else {
            db.embRecipeDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embRecipeDao().deleteEntity(this);
    }
}
