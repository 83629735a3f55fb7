/*
 * Gson-mapped response holding one ConfigurationList per list key, using the same JSON keys as
 * ConfigurationListVersion. Only the requested lists are present and the rest stay null, so a
 * reader checks each field before use. toString reports only which lists are present, not their
 * contents.
 */
package io.mbody360.tracker.api.entities.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * The lists asked for with configurationLists(types); a list not asked for is null.
 */
public class ConfigurationLists {
    @SerializedName("body_parameters")
    public ConfigurationList bodyParameters;
    @SerializedName("condition_categories")
    public ConfigurationList conditionCategories;
    @SerializedName("day_moments")
    public ConfigurationList dayMoments;
    @SerializedName("exercise_categories")
    public ConfigurationList exerciseCategories;
    public ConfigurationList genders;
    @SerializedName("goal_types")
    public ConfigurationList goalTypes;
    public ConfigurationList meals;
    @SerializedName("medication_delivery_methods")
    public ConfigurationList medicationDeliveryMethods;
    @SerializedName("medication_times_of_day")
    public ConfigurationList medicationTimesOfDay;
    public ConfigurationList nutritions;
    @SerializedName("plan_day_notes_section")
    public ConfigurationList planDayNotesSection;
    @SerializedName("recipe_categories")
    public ConfigurationList recipeCategories;
    @SerializedName("sleep_qualities")
    public ConfigurationList sleepQualities;
    @SerializedName("stool_qualities")
    public ConfigurationList stoolQualities;

    @Override
    public String toString() {
        // Prints true or false for each list instead of its items, so a log line shows which lists
        // arrived without dumping every item; a reply holding only meals gives meals=true and
        // false for all the others.
        return "ConfigurationLists{"
                + "bodyParameters=" + (bodyParameters != null)
                + ", conditionCategories=" + (conditionCategories != null)
                + ", dayMoments=" + (dayMoments != null)
                + ", exerciseCategories=" + (exerciseCategories != null)
                + ", genders=" + (genders != null)
                + ", goalTypes=" + (goalTypes != null)
                + ", meals=" + (meals != null)
                + ", medicationDeliveryMethods=" + (medicationDeliveryMethods != null)
                + ", medicationTimesOfDay=" + (medicationTimesOfDay != null)
                + ", nutritions=" + (nutritions != null)
                + ", planDayNotesSection=" + (planDayNotesSection != null)
                + ", recipeCategories=" + (recipeCategories != null)
                + ", sleepQualities=" + (sleepQualities != null)
                + ", stoolQualities=" + (stoolQualities != null)
                + '}';
    }
}
