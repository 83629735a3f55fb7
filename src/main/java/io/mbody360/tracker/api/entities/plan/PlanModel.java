/*
 * Gson shapes for a plan and for what a user tracks against it. PlanResponse describes the whole
 * plan: its Day sections, supplements, shopping items, meals, recipes, reminders, videos, files,
 * messages, medications and the tracking_ flags that switch categories on. TrackDayResponse
 * returns logged TrackDay records, one object or list per category, and those entries point back
 * to plan items through id strings such as supplement_id, meal_id, condition_id and
 * plan_day_meal_id. Many items bound their availability by integer day numbers (from/to,
 * day_from/day_to, available_from_day). ReSchedule is the only request shape here, and the outer
 * class itself cannot be instantiated.
 */
package io.mbody360.tracker.api.entities.plan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PlanModel {

    /**
     * Primitive fields here (duration, the tracking_ booleans, timestamp) keep 0 or false when
     * their key is missing, while lists and strings stay null, so callers null-check collections
     * before iterating.
     */
    public static class PlanResponse {
        public String id;
        public String name;
        public int duration;
        /**
         * Pre-track, post-track and daily-guide content each arrive as a single Day, while the
         * numbered program days arrive as the days list.
         */
        @SerializedName("pre_track_day")
        public Day preTrackDay;
        public List<Day> days;
        @SerializedName("post_track_day")
        public Day postTrackDay;
        @SerializedName("daily_guide")
        public Day dailyGuide;
        public List<Supplement> supplements;
        @SerializedName("shop_lists")
        public List<ShopItem> shopItems;
        @SerializedName("meal_plan")
        public List<Meal> mealPlan;
        public List<Recipe> recipes;
        public List<Reminder> reminders;
        @SerializedName("documents_files")
        public List<File> documentFiles;
        @SerializedName("daily_messages")
        public List<DailyMessage> dailyMessages;
        public List<Video> video;
        @SerializedName("tracking_body")
        public List<String> trackingBody;
        @SerializedName("off_plan_nutritions")
        public List<String> offPlanNutritions;
        @SerializedName("avoids_label")
        public String avoidsLabel;
        @SerializedName("tracking_condition")
        public List<String> trackingCondition;
        @SerializedName("tracking_elimination")
        public boolean trackingElimination;
        @SerializedName("tracking_sleep")
        public boolean trackingSleep;
        @SerializedName("tracking_exercise")
        public boolean trackingExercise;
        @SerializedName("tracking_meditation")
        public boolean trackingMeditation;
        @SerializedName("tracking_intermittent_fasting")
        public boolean trackingIntermittentFasting;
        @SerializedName("tracking_cannabis")
        public boolean trackingCannabis;
        @SerializedName("tracking_medication")
        public boolean trackingMedication;
        @SerializedName("ecommerce_url")
        public String eCommerceUrl;
        @SerializedName("countdown_message")
        public String countdownMessage;
        @SerializedName("completion_message")
        public String completionMessage;
        @SerializedName("hidden_meal_plan")
        public boolean hiddenMealPlan;
        @SerializedName("recommended_medications")
        public List<RecommendedMedication> recommendedMedications;
        @SerializedName("purchased_medications")
        public List<PurchasedMedication> purchasedMedications;
        @SerializedName("pain_index_scale")
        public List<PainIndexScale> painIndexScale;
        @SerializedName("unavailable_supplements")
        public String unavailableSupplements;
        /**
         * Extra sections reuse the Day shape, so each one also carries a name, a daily_message, a
         * from/to range and notes.
         */
        @SerializedName("additional_plan_sections")
        public List<Day> aditionalPlanSections;
        @SerializedName("quick_track_fluids")
        public boolean quickTrackFluids;
        /**
         * The field name starts with "is", but the JSON key is tracking_temperature.
         */
        @SerializedName("tracking_temperature")
        public boolean isTrackingTemperature;
        /**
         * No annotation, so the key is plain timestamp, the same key PlanTimestampResponse reads.
         */
        public long timestamp;

        /**
         * The annotations above use string literals rather than these constants, so editing a
         * constant does not change how Gson maps the field. The set also covers only some keys;
         * for example, there is none for daily_guide or shop_lists.
         */
        public static final String JSON_PROPERTY_PRE_TRACK_DAY = "pre_track_day";
        public static final String JSON_PROPERTY_POST_TRACK_DAY = "post_track_day";
        public static final String JSON_PROPERTY_TRACKING_BODY = "tracking_body";
        public static final String JSON_PROPERTY_AVOIDS_LABEL = "avoids_label";
        public static final String JSON_PROPERTY_OFF_PLAN_NUTRITIONS = "off_plan_nutritions";
        public static final String JSON_PROPERTY_TRACKING_CONDITION = "tracking_condition";
        public static final String JSON_PROPERTY_TRACKING_ELIMINATION = "tracking_elimination";
        public static final String JSON_PROPERTY_TRACKING_SLEEP = "tracking_sleep";
        public static final String JSON_PROPERTY_TRACKING_EXERCISE = "tracking_exercise";
        public static final String JSON_PROPERTY_TRACKING_MEDITATION = "tracking_meditation";
        public static final String JSON_PROPERTY_QUICK_TRACK_FLUIDS = "quick_track_fluids";
        public static final String JSON_PROPERTY_TRACKING_INTERMITTENT_FASTING = "tracking_intermittent_fasting";
        public static final String JSON_PROPERTY_TRACKING_CANNABIS = "tracking_cannabis";
        public static final String JSON_PROPERTY_TRACKING_MEDICATION = "tracking_medication";
        public static final String JSON_PROPERTY_ECOMMERCE_URL = "ecommerce_url";
        public static final String JSON_PROPERTY_COUNTDOWN_MESSAGE = "countdown_message";
        public static final String JSON_PROPERTY_HIDDEN_MEAL_PLAN = "hidden_meal_plan";
        public static final String JSON_PROPERTY_RECOMMENDED_MEDICATIONS = "recommended_medications";
        public static final String JSON_PROPERTY_PURCHASED_MEDICATIONS = "purchased_medications";
        public static final String JSON_PROPERTY_UNAVAILABLE_SUPPLEMENTS = "unavailable_supplements";
        public static final String JSON_PROPERTY_PAIN_INDEX_SCALE = "pain_index_scale";
        public static final String JSON_PROPERTY_TRACKING_TEMPERATURE = "tracking_temperature";
    }

    public static class Day {
        public String id;
        public String name;
        @SerializedName("daily_message")
        public String dailyMessage;
        /**
         * Declared on one line, but each field still maps to its own key, from and to. Absent keys
         * leave 0.
         */
        public int from, to;
        /**
         * Note.sectionId holds a section id as a string; nothing here resolves it to a Day.
         */
        public List<Note> notes;
    }

    public static class Note {
        public String id;
        public String note;
        @SerializedName("section_id")
        public String sectionId;
    }

    public static class Video {
        public String id;
        @SerializedName("available_from_day")
        public int availableFromDay;
        /**
         * A video may come with a youtube_id, a video_key or both; both are plain strings and
         * neither is checked here.
         */
        @SerializedName("youtube_id")
        public String youtubeId;
        @SerializedName("title")
        public String title;
        @SerializedName("type")
        public String type;
        @SerializedName("video_key")
        public String videoKey;
    }

    public static class DailyMessage {
        public String id;
        /**
         * For example, {"day_from":3,"day_to":7} gives dayFrom 3 and dayTo 7. If day_to is absent,
         * dayTo stays 0.
         */
        @SerializedName("day_from")
        public int dayFrom;
        @SerializedName("day_to")
        public int dayTo;
        public String message;
    }

    /**
     * This name shadows java.io.File inside this class, so code that needs both types must qualify
     * one of them, as in PlanModel.File.
     */
    public static class File {
        public String id;
        @SerializedName("file_name")
        public String fileName;
        @SerializedName("available_from_day")
        public int availableFromDay;
    }

    public static class Reminder {
        public String id;
        @SerializedName("from_day")
        public int fromDay;
        @SerializedName("to_day")
        public int toDay;
        public String note;
        @SerializedName("meal_tag")
        public String mealTag;
        /**
         * time is kept as an unparsed string next to the from_day/to_day range.
         */
        public String time;
    }

    public static class Recipe {
        public String id;
        public String name;
        public String ingredients;
        public String servings;
        public String directions;
        public String nutritions;
        @SerializedName("category_id")
        public String categoryId;
    }

    public static class Meal {
        public String id;
        public int from, to;
        @SerializedName("meal_name")
        public String mealName;
        @SerializedName("meal_id")
        public String mealId;
        @SerializedName("recipe_id")
        public String recipeId;
        @SerializedName("display_order")
        public int displayOrder;
    }

    public static class ShopItem {
        public String id;
        public String text;
        public String name;
        @SerializedName("display_order")
        public int displayOrder;
    }

    public static class Supplement {
        public String id;
        public String description;
        public String dosage;
        @SerializedName("image_url")
        public String imageUrl;
        public String name;
        @SerializedName("day_from")
        public int dayFrom;
        @SerializedName("day_to")
        public int dayTo;
        @SerializedName("track_id")
        public String trackId;
        /**
         * Unlike the snake_case keys around it, this key is the camelCase dosageQuantity. A
         * missing value leaves 0.0.
         */
        @SerializedName("dosageQuantity")
        public double dosageQuantity;
        public List<String> meals;
        /**
         * Prices arrive as strings, not numbers, so any arithmetic needs parsing by the caller.
         */
        @SerializedName("msrp")
        public String msrp;
        @SerializedName("sale_price")
        public String salePrice;
        @SerializedName("product_description_html")
        public String productDescriptionHTML;
    }

    public static class TrackDayResponse {
        public List<TrackDay> days;
    }

    /**
     * Categories that occur once per day (elimination, sleep, meditation, intermittent fasting)
     * are single objects that are null when absent, while the rest are lists. noteEntry and
     * noteEntries are separate fields read from note_entry and note_entries.
     */
    public static class TrackDay {
        public String id;
        public int number;
        @SerializedName("elimination_entry")
        public EliminationEntry eliminationEntry;
        @SerializedName("sleep_entry")
        public SleepEntry sleepEntry;
        @SerializedName("meditation_entry")
        public MeditationEntry meditationEntry;
        @SerializedName("intermittent_fasting_entry")
        public IntermittentFastingEntry intermittentFastingEntry;
        @SerializedName("nutrition_entries")
        public List<NutritionEntry> nutritionEntries;
        /**
         * The key is planned_meal_entries; each entry links to a planned meal through
         * plan_day_meal_id.
         */
        @SerializedName("planned_meal_entries")
        public List<PlannedMealEntry> planedMealEntries;
        @SerializedName("blood_glucose_entries")
        public List<BloodSugarEntry> bloodSugarEntries;
        @SerializedName("blood_pressure_entries")
        public List<BloodPressureEntry> bloodPressureEntries;
        @SerializedName("note_entry")
        public NoteEntry noteEntry;
        @SerializedName("exercises_entries")
        public List<ExerciseEntry> exercisesEntries;
        @SerializedName("condition_entries")
        public List<ConditionsEntry> conditionEntries;
        /**
         * A List despite the singular key body_entry; each BodyEntry names its measured parameter
         * by parameter_id.
         */
        @SerializedName("body_entry")
        public List<BodyEntry> bodyEntry;
        @SerializedName("note_entries")
        public List<NoteEntry> noteEntries;
        @SerializedName("supplement_entries")
        public List<SupplementEntry> supplementEntries;
        /**
         * Read from the plain key medications, not a *_entries key like its siblings.
         */
        @SerializedName("medications")
        public List<MedicationEntry> medicationEntries;
        @SerializedName("nutrition_note_entries")
        public List<NutritionNoteEntry> nutritionNoteEntries;
        @SerializedName("temperature_entries")
        public List<TemperatureEntry> temperatureEntries;
    }

    public static class MedicationEntry {
        public String id;

        @SerializedName("medication_id")
        public String medicationId;
        @SerializedName("recommendation_id")
        public String recommendationId;

        /**
         * A boxed Long, unlike the primitive long timestamps in the other entry types, so a
         * missing timestamp stays null here instead of 0.
         */
        public Long timestamp;
        public float value;
        public String time;
        public String note;
        @SerializedName("time_of_day_id")
        public String timeOfDayId;
    }

    public static class NutritionNoteEntry {
        public String id;
        public String note;

        @SerializedName("photo_id")
        public String photoId;
        public long timestamp;

        @SerializedName("meal_id")
        public String mealId;
    }

    public static class TemperatureEntry {
        public String id;
        public long timestamp;
        public float value;
        public String time;
    }

    public static class ConditionsEntry {
        public String id;
        @SerializedName("condition_id")
        public String conditionId;
        public long timestamp;
        public int value;
    }

    public static class ExerciseEntry {
        public String id;
        @SerializedName("exercise_id")
        public String exerciseId;
        public long timestamp;
        public int minutes;
    }


    public static class EliminationEntry {
        public String id;
        public long timestamp;
        public List<String> types;
        /**
         * A boxed Integer set to null, so a missing times key stays null and can be told apart
         * from an explicit 0.
         */
        public Integer times = null;
    }

    public static class SleepEntry {
        public String id;
        public long timestamp;
        /**
         * hours is fractional, so 7.5 is a valid value, while quality and wakeUps are whole
         * numbers.
         */
        public float hours;
        public int quality;
        @SerializedName("time_to_bed")
        public String timeToBed;
        @SerializedName("wake_ups")
        public int wakeUps;
    }

    public static class BodyEntry {
        public String id;
        public long timestamp;
        /**
         * The value is a string, so a body measurement is not parsed to a number here.
         */
        public String value;
        @SerializedName("parameter_id")
        public String parameterId;
    }

    public static class MeditationEntry {
        public String id;
        public long timestamp;
        public int minutes;
    }

    public static class IntermittentFastingEntry {
        public String id;
        public long timestamp;
        @SerializedName("date_started")
        public String dateStarted;
        @SerializedName("date_ended")
        public String dateEnded;
    }

    public static class NoteEntry {
        public String id;
        public long timestamp;
        public String note;
        @SerializedName("photo_id")
        public String photoId;
    }

    public static class PlannedMealEntry {
        public String id;
        public int servings;
        public long timestamp;
        @SerializedName("plan_day_meal_id")
        public String planDayMealId;
    }

    public static class NutritionEntry {
        public String id;
        public int servings;
        public long timestamp;
        @SerializedName("meal_id")
        public String mealId;
        @SerializedName("nutrition_id")
        public String nutritionId;
    }

    public static class BloodSugarEntry {
        public String id;
        /**
         * The field is named dayMoment but holds the id read from day_moment_id.
         */
        @SerializedName("day_moment_id")
        public String dayMoment;
        public String time;
        public long timestamp;
        public String note;
        public float value;
    }

    public static class BloodPressureEntry {
        public String id;
        public String time;
        public long timestamp;
        public String note;
        /**
         * Unlike BloodSugarEntry.value, which is a float, this value is a string.
         */
        public String value;
    }

    public static class SupplementEntry {
        public String id;
        @SerializedName("supplement_id")
        public String supplementId;
        public int value;
        public long timestamp;
        @SerializedName("meal_id")
        public String mealId;
    }

    public static class TrackGoalsResponse {
        public List<TrackGoal> goals;
    }

    public static class TrackGoal {
        public String id;
        @SerializedName("goal_id")
        public String goalId;
        public long timestamp;
        public float value;
    }

    /**
     * The only nested type here with a constructor. Gson writes newDate under the key start_date.
     */
    public static class ReSchedule {
        @SerializedName("start_date")
        public String newDate;

        public ReSchedule(String newDate) {
            this.newDate = newDate;
        }
    }

    /**
     * Carries only a timestamp, read from the same key as PlanResponse.timestamp.
     */
    public static class PlanTimestampResponse {
        public long timestamp;
    }

    /**
     * One medication can have several Dose entries, each pairing a delivery_method_id with a dose
     * string, and several time-of-day ids. This differs from PurchasedMedication, which holds a
     * single timeOfDayId and deliveryMethodId.
     */
    public static class RecommendedMedication {
        public String id;
        public String name;
        public String composition;
        @SerializedName("doses")
        public List<Dose> doses;
        public String frequency;
        public String note;
        @SerializedName("display_order")
        public int displayOrder;
        @SerializedName("time_of_day_ids")
        public List<String> timeOfDayIds;
        @SerializedName("has_entries")
        public boolean hasEntries;
        public boolean active;

    }

    public static class Dose {
        @SerializedName("delivery_method_id")
        public String deliveryMethodId;
        public String dose;

    }

    public static class PurchasedMedication {
        public String id;
        public String name;
        @SerializedName("time_of_day_id")
        public String timeOfDayId;
        @SerializedName("delivery_method_id")
        public String deliveryMethodId;
        /**
         * Boxed Float, so a missing thc or cbd stays null rather than 0.0.
         */
        public Float thc;
        public Float cbd;
        public String note;
        @SerializedName("display_order")
        public int displayOrder;
        public boolean active;
    }

    /**
     * Each scale band is a named from/to integer range; missing bounds leave 0.
     */
    public static class PainIndexScale {
        public String id;
        public String name;
        public int from, to;
    }

    /**
     * The private constructor means only the nested classes are instantiated.
     */
    private PlanModel() {
    }
}
