/*
 * Keeps the recipe-category configuration list in local storage and reads it back for screens.
 * update upserts every server list item by server id, copying tags, order, name and image. Only
 * after all items are saved does it record the list's timestamp under LIST_NAME in
 * EMBConfigurationListVersion. Lookups go through the category DAO, including a tag search and the
 * recipes joined to one category.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan;
import io.mbody360.tracker.model.DownloadableIconAssetEntity;

import java.util.List;

public class EMBRecipeCategory extends EMBEntity implements DownloadableIconAssetEntity {

    /**
     * Key under which this list's version timestamp is stored.
     */
    public static final String LIST_NAME = "recipe_categories";

    public String image;

    /**
     * Uses this row's local id, so it finds recipes only once the category has been saved.
     */
    public List<RecipeWithCategoryAndPlan> recipes(MBodyDatabase db) {
        return db.embRecipeCategoryDao().getRecipes(id);
    }

    public static EMBRecipeCategory getByServerId(MBodyDatabase db, String serverId) {
        return db.embRecipeCategoryDao().getByServerId(serverId);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embRecipeCategoryDao().deletePreviousData();
    }

    public static void update(MBodyDatabase db, ConfigurationList list) {
        for (ConfigurationListItem listItem : list.items) {
            saveRecipeCategory(db, listItem);
        }
        EMBConfigurationListVersion.update(db, LIST_NAME, list.timestamp);
    }

    /**
     * A category not found by server id is created with that id; every other field is overwritten
     * from the item, so local edits do not survive an update.
     */
    private static void saveRecipeCategory(MBodyDatabase db, ConfigurationListItem listItem) {
        EMBRecipeCategory item = getByServerId(db, listItem.id);
        if (item == null) {
            item = new EMBRecipeCategory();
            item.serverId = listItem.id;
        }
        item.tags = listItem.tags;
        item.displayOrder = listItem.displayOrder;
        item.name = listItem.name;
        item.image = listItem.image;
        item.save(db);
    }

    public static List<EMBRecipeCategory> getAll(MBodyDatabase db) {
        return db.embRecipeCategoryDao().getAll();
    }

    public static List<EMBRecipeCategory> getAllButWhatToEat(MBodyDatabase db) {
        return db.embRecipeCategoryDao().getAllButWhatToEat();
    }

    @Override
    public String[] getIcons() {
        // Always one element, the image field, even when it is null.
        return new String[] { image };
    }

    public static EMBRecipeCategory getByTag(MBodyDatabase db, String tag) {
        // The tag is wrapped in % wildcards before it reaches the DAO, so under a LIKE query
        // "soup" would match stored tags such as "hot soup, lunch".
        return db.embRecipeCategoryDao().getByTag("%" + tag + "%");
    }

    @Override
    public long save(MBodyDatabase db) {
        if (this.id == null) {
            return db.embRecipeCategoryDao().insertEntity(this);
        } else {
            db.embRecipeCategoryDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase db) {
        db.embRecipeCategoryDao().deleteEntity(this);
    }
}
