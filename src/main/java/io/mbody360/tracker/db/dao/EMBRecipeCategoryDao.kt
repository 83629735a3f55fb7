/*
 * Stores recipe categories and lists them by displayOrder. A category can be listed without the
 * what_to_eat tag or picked by tag, and the recipes of one category can be read with their
 * relations.
 */
package io.mbody360.tracker.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan
import io.mbody360.tracker.db.model.EMBRecipeCategory

/**
 * Room DAO for recipe categories.
 */
@Dao
interface EMBRecipeCategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntity(item: EMBRecipeCategory?): Long

    @Delete
    fun deleteEntity(item: EMBRecipeCategory?)

    @Update
    fun updateEntity(item: EMBRecipeCategory?): Int

    @Query("DELETE FROM EMBRecipeCategory")
    fun deletePreviousData()

    @Query("SELECT * FROM EMBRecipeCategory WHERE serverId = :serverId")
    fun getByServerId(serverId: String?): EMBRecipeCategory?

    @Query("SELECT * FROM EMBRecipeCategory ORDER BY displayOrder ASC")
    fun getAll(): List<EMBRecipeCategory>

    /**
     * In LIKE the underscore matches any single character. Rows whose tags is NULL are also
     * excluded, because NOT LIKE NULL is not true.
     */
    @Query("SELECT * FROM EMBRecipeCategory WHERE tags NOT LIKE \"%what_to_eat%\" ORDER BY displayOrder ASC")
    fun getAllButWhatToEat(): List<EMBRecipeCategory>

    /**
     * The caller supplies the wildcards in tag. Among the matches, the one with the lowest
     * displayOrder wins, and no match returns null.
     */
    @Query("SELECT * FROM EMBRecipeCategory WHERE tags LIKE :tag ORDER BY displayOrder ASC LIMIT 1")
    fun getByTag(tag: String?): EMBRecipeCategory?

    @Transaction
    @Query("SELECT * FROM EMBRecipe WHERE recipeCategoryId = :recipeCategoryId")
    fun getRecipes(recipeCategoryId: Long): List<RecipeWithCategoryAndPlan>
}
