/*
 * Stores nutrition items taken from a server configuration list and derives their icon names.
 * update walks the list items, and saveNutrition upserts each one by server id. After every item
 * has been saved, update records the list timestamp under LIST_NAME through
 * EMBConfigurationListVersion. save inserts when id is null and updates otherwise, so the same
 * object can go through either path. The icon getters build their names from the prefix of onIcon.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.configuration.ConfigurationList;
import io.mbody360.tracker.api.entities.configuration.ConfigurationListItem;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.model.DownloadableIconAssetEntity;

import java.util.List;

public class EMBNutrition extends EMBEntity implements DownloadableIconAssetEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String NUTRITION_ID = "entityId";

    public String servingRule;
    public String onIcon;
    public String offIcon;
    public String toolTip;

    /**
     * Key under which the timestamp of this configuration list is stored.
     */
    public static final String LIST_NAME = "nutritions";

    public static EMBNutrition getByServerId(MBodyDatabase dataBase, String serverId) {
        return dataBase.embNutritionDao().getByServerId(serverId);
    }

    public static EMBNutrition getById(MBodyDatabase dataBase, Long id) {
        return dataBase.embNutritionDao().getById(id);
    }

    public static void deletePreviousData(MBodyDatabase dataBase) {
        dataBase.embNutritionDao().deletePreviousData();
    }

    public static void update(MBodyDatabase dataBase, ConfigurationList configurationList) {
        for(ConfigurationListItem nutrition : configurationList.items) {
            saveNutrition(dataBase, nutrition);
        }

        // This runs only after the loop finishes, so if any item save throws, the stored timestamp
        // is not advanced.
        EMBConfigurationListVersion.update(dataBase, LIST_NAME, configurationList.timestamp);
    }

    private static void saveNutrition(MBodyDatabase dataBase, ConfigurationListItem nutrition) {
        // Looking up by server id makes a repeated sync update the existing row instead of adding
        // a duplicate. A new object keeps a null id, so save inserts it.
        EMBNutrition toPersist = getByServerId(dataBase, nutrition.id);
        if(toPersist == null) {
            toPersist = new EMBNutrition();
            toPersist.serverId = nutrition.id;
        }

        toPersist.tags = nutrition.tags;

        toPersist.displayOrder = nutrition.displayOrder;
        toPersist.name = nutrition.name;
        toPersist.onIcon = nutrition.onIcon;
        toPersist.offIcon = nutrition.offIcon;
        toPersist.servingRule = nutrition.servingRule;
        toPersist.toolTip = nutrition.toolTip;
        toPersist.save(dataBase);
    }

    public static EMBNutrition water(MBodyDatabase dataBase) {
        // The pattern "%water%" differs from the literal "(water)" that isWater checks for.
        return dataBase.embNutritionDao().getByTag("%water%");
    }

    public boolean isWater() {
        // This is a plain substring test on tags, and it throws NullPointerException when tags is
        // null.
        return this.tags.contains("(water)");
    }

    public static List<EMBNutrition> all(MBodyDatabase dataBase) {
        return dataBase.embNutritionDao().getAll();
    }

    @Override
    public String[] getIcons() {
        // The third name is offIcon with "_xl" appended, so "kale_off" yields "kale_off_xl".
        return new String[] {onIcon, offIcon, offIcon + "_xl"};
    }

    @Override
    public long save(MBodyDatabase dataBase) {
        // A null id means the row was never stored. Insert returns the new id but does not assign
        // it to this object, so callers that need it must set id from the result.
        if(id == null) {
            return dataBase.embNutritionDao().insertEntity(this);
        }else {
            dataBase.embNutritionDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase dataBase) {
        dataBase.embNutritionDao().deleteEntity(this);
    }

    private String getPrefix() {
        // The prefix is everything before the last underscore, so "kale_on" gives "kale" and
        // getAddIcon gives "kale_add". An onIcon without an underscore makes substring(0, -1)
        // throw StringIndexOutOfBoundsException.
        int last = onIcon.lastIndexOf("_");
        return onIcon.substring(0, last);
    }

    public String getOnIcon() {
        return getPrefix() + "_on";
    }

    public String getOffIcon() {
        return getPrefix() + "_off";
    }

    public String getAddIcon() {
        return getPrefix() + "_add";
    }

    public String getRemoveIcon() {
        return getPrefix() + "_remove";
    }
}
