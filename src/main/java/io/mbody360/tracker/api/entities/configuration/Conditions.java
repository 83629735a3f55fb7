/*
 * Gson-mapped item of a condition or exercise category, with its display order, the positive and
 * negative value texts, tags and three icon names.
 */
package io.mbody360.tracker.api.entities.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * One condition of a condition category, or one exercise of an exercise category.
 */
public class Conditions {
    public String id;
    public String name;
    /**
     * An Integer rather than an int, so a missing key stays null instead of reading as 0.
     */
    @SerializedName("display_order")
    public Integer displayOrder;
    @SerializedName("negative_value")
    public String negativeValue;
    @SerializedName("positive_value")
    public String positiveValue;
    public String tags;
    @SerializedName("on_icon")
    public String onIcon;
    @SerializedName("off_icon")
    public String ofIcon;
    @SerializedName("selected_icon")
    public String selectedIcon;
}
