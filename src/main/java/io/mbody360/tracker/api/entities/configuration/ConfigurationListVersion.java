/*
 * Gson-mapped block found inside Configuration under configuration_list_version, holding one Long
 * timestamp per list key. Every field is boxed, so a key the server leaves out reads as null, and
 * a comparison against a stored value has to handle that. The accessors only read the fields, and
 * Gson writes them by reflection.
 */
package io.mbody360.tracker.api.entities.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * The current timestamp of each configuration list on the server; a list whose stored timestamp
 * differs is downloaded again.
 */
public class ConfigurationListVersion {
    /**
     * The keys here mirror the ConfigurationLists keys one for one, so the version of a list and
     * the list itself share a name.
     */
    @SerializedName("body_parameters")
    private Long bodyParameters;
    @SerializedName("condition_categories")
    private Long conditionCategories;
    @SerializedName("day_moments")
    private Long dayMoments;
    @SerializedName("exercise_categories")
    private Long exerciseCategories;
    @SerializedName("genders")
    private Long genders;
    @SerializedName("goal_types")
    private Long goalTypes;
    @SerializedName("meals")
    private Long meals;
    @SerializedName("medication_delivery_methods")
    private Long medicationDeliveryMethods;
    @SerializedName("medication_times_of_day")
    private Long medicationTimesOfDay;
    @SerializedName("nutritions")
    private Long nutritions;
    @SerializedName("plan_day_notes_section")
    private Long planDayNotesSection;
    @SerializedName("recipe_categories")
    private Long recipeCategories;
    @SerializedName("sleep_qualities")
    private Long sleepQualities;
    @SerializedName("stool_qualities")
    private Long stoolQualities;

    /**
     * A null result means the server sent no version for this list.
     */
    public Long bodyParameters() {
        return bodyParameters;
    }

    public Long conditionCategories() {
        return conditionCategories;
    }

    public Long dayMoments() {
        return dayMoments;
    }

    public Long exerciseCategories() {
        return exerciseCategories;
    }

    public Long genders() {
        return genders;
    }

    public Long goalTypes() {
        return goalTypes;
    }

    public Long meals() {
        return meals;
    }

    public Long medicationDeliveryMethods() {
        return medicationDeliveryMethods;
    }

    public Long medicationTimesOfDay() {
        return medicationTimesOfDay;
    }

    public Long nutritions() {
        return nutritions;
    }

    public Long planDayNotesSection() {
        return planDayNotesSection;
    }

    public Long recipeCategories() {
        return recipeCategories;
    }

    public Long sleepQualities() {
        return sleepQualities;
    }

    public Long stoolQualities() {
        return stoolQualities;
    }
}
