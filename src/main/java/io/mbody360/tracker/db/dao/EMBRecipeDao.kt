/*
 * Room access to recipes. Server-id lookups come back with the recipe's category and plan, and
 * writes work on the plain recipe row.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan
import io.mbody360.tracker.db.model.EMBRecipe

@Dao
interface EMBRecipeDao {

    /**
     * Room fills the category and plan with further queries after this one.
     */
    @Query("SELECT * FROM embrecipe WHERE serverId=:serverId")
    fun getByServerId(serverId: String?): RecipeWithCategoryAndPlan?

    @Insert
    fun insertEntity(recipe: EMBRecipe?): Long

    @Update
    fun updateEntity(recipe: EMBRecipe?): Int

    @Delete
    fun deleteEntity(entry: EMBRecipe?)
}
