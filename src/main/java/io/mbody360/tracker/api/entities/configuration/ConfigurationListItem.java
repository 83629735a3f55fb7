/*
 * Gson data holder for one configuration entry read from JSON. Each annotated field is filled from
 * the key held in its constant below, and unannotated fields such as id, name, description and
 * tags use their own Java names as keys. There is no logic here; callers read and write the public
 * fields directly.
 */
package io.mbody360.tracker.api.entities.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigurationListItem {

    /**
     * Boxed Integer, like inputType, so a missing display_order leaves null rather than 0, and
     * callers must handle null before unboxing.
     */
    @SerializedName(JSON_PROPERTY_DISPLAY_ORDER)
    public Integer displayOrder;
    public String id;
    public String name;
    public String image;
    @SerializedName(JSON_PROPERTY_IMAGE_NAME)
    public String imageName;
    /**
     * conditions and exercises share the Conditions element type and differ only in their JSON
     * key.
     */
    public List<Conditions> conditions;
    public List<Conditions> exercises;
    public String description;
    public String tags;
    @SerializedName(JSON_PROPERTY_SERVING_RULE)
    public String servingRule;
    @SerializedName(JSON_PROPERTY_ON_ICON)
    public String onIcon;
    @SerializedName(JSON_PROPERTY_OFF_ICON)
    public String offIcon;
    @SerializedName(JSON_PROPERTY_DOSE)
    public String dose;
    @SerializedName(JSON_PROPERTY_FROM_TIME)
    public String fromTime;
    @SerializedName(JSON_PROPERTY_TO_TIME)
    public String toTime;
    @SerializedName(JSON_PROPERTY_INPUT_TYPE)
    public Integer inputType;
    @SerializedName(JSON_PROPERTY_TOOL_TIP)
    public String toolTip;
    @SerializedName(JSON_PROPERTY_FEED_TEXT)
    public String feedText;

    /**
     * These are compile-time constants, which is why the annotations above may name them even
     * though they are declared later. Editing a value changes the JSON key the matching field
     * reads and writes.
     */
    public static final String JSON_PROPERTY_DISPLAY_ORDER = "display_order";
    public static final String JSON_PROPERTY_IMAGE_NAME = "image_name";
    public static final String JSON_PROPERTY_SERVING_RULE = "serving_rule";
    public static final String JSON_PROPERTY_ON_ICON = "on_icon";
    public static final String JSON_PROPERTY_OFF_ICON = "off_icon";
    public static final String JSON_PROPERTY_DOSE = "dose";
    public static final String JSON_PROPERTY_FROM_TIME = "from_time";
    public static final String JSON_PROPERTY_TO_TIME = "to_time";
    public static final String JSON_PROPERTY_INPUT_TYPE = "input_type";
    public static final String JSON_PROPERTY_TOOL_TIP = "tool_tip";
    public static final String JSON_PROPERTY_FEED_TEXT = "feed_text";
}
