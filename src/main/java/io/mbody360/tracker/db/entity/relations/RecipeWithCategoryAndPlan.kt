/*
 * Groups a recipe with its category, both required, and a plan that may be null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBRecipe
import io.mbody360.tracker.db.model.EMBRecipeCategory

data class RecipeWithCategoryAndPlan(
    val recipe: EMBRecipe,
    val category: EMBRecipeCategory,
    val plan: EMBPlan?
)
