/*
 * Builds the JSON bodies used to sync locally tracked day entries with a server, plus a few reply
 * and photo shapes that Gson fills or reads. Most constructors copy values from a database entity
 * and resolve related local records through MBodyDatabase to their serverId, so the payload refers
 * to server-side ids rather than local ones. "New" classes carry no id or timestamp; most "Update"
 * classes add the entry's own serverId and timestamp. UpdateRequest and NewRequest each cover four
 * entry kinds: the constructor picks the JSON key names, and the matching serializer writes those
 * dynamic keys. Without that serializer, Gson would emit propertyName and valueName as literal
 * fields.
 */
package io.mbody360.tracker.api.entities.track;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBBloodPressureEntry;
import io.mbody360.tracker.db.model.EMBBloodSugarEntry;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBBodyParameter;
import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;
import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBGoalTrackEntry;
import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry;
import io.mbody360.tracker.db.model.EMBMedicationDayEntry;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;
import io.mbody360.tracker.db.model.EMBMeditationDayEntry;
import io.mbody360.tracker.db.model.EMBNoteDayEntry;
import io.mbody360.tracker.db.model.EMBNutritionDayEntry;
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.db.model.EMBSupplementDayEntry;
import io.mbody360.tracker.db.model.EMBTemperatureEntry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class TrackRequest {

    /**
     * Reply shape read under the keys id and timestamp.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public static class UpdateResponse {

        @SerializedName("id")
        public String id;

        @SerializedName("timestamp")
        public Long timestamp;

    }

    /**
     * Shared update body for body-parameter, goal, condition and exercise entries. Its field names
     * are not the JSON keys: UpdateRequestSerializer turns propertyName and valueName into keys.
     */
    public static class UpdateRequest {

        /**
         * The entry's own server id, not the related record's.
         */
        public String id;

        public Long timestamp;

        /**
         * Key under which serverId is written, e.g. parameter_id or exercise_id.
         */
        public String propertyName;

        /**
         * Server id of the related record (parameter, goal type, condition or exercise) that the
         * entry belongs to.
         */
        public String serverId;

        /**
         * Key for value: "value" for three kinds, "minutes" for exercise.
         */
        public String valueName;

        /**
         * Always text; numeric entry values are converted with String.valueOf before being stored
         * here.
         */
        public String value;

        /**
         * The body parameter is looked up by its local id to reach its server id. A body entry's
         * value is already text and is passed through unchanged.
         */
        public UpdateRequest(MBodyDatabase db, EMBBodyDayEntry entity) {
            EMBBodyParameter bodyParameter = EMBBodyParameter.getById(db, entity.bodyParameterId);
            this.id = entity.serverId;
            this.propertyName = "parameter_id";
            this.value = entity.value;
            this.serverId = bodyParameter.serverId;
            this.timestamp = entity.timestamp;
            this.valueName = "value";
        }

        /**
         * The goal type comes from the entity's own accessor, and String.valueOf turns the goal
         * value into text.
         */
        public UpdateRequest(MBodyDatabase db, EMBGoalTrackEntry entity) {
            this.id = entity.serverId;
            this.propertyName = "goal_id";
            this.serverId = entity.goalType(db).serverId;
            this.value = String.valueOf(entity.value);
            this.timestamp = entity.timestamp;
            this.valueName = "value";
        }

        public UpdateRequest(MBodyDatabase db, EMBConditionDayEntry entity) {
            this.id = entity.serverId;
            this.propertyName = "condition_id";
            this.value = String.valueOf(entity.value);
            this.serverId = entity.condition(db).serverId;
            this.timestamp = entity.timestamp;
            this.valueName = "value";
        }

        /**
         * Exercise sends its duration under "minutes" instead of "value". For example, a 30-minute
         * entry gives value "30", which is written as the JSON string "30".
         */
        public UpdateRequest(MBodyDatabase db, EMBExerciseDayEntry entity) {
            this.id = entity.serverId;
            this.propertyName = "exercise_id";
            this.value = String.valueOf(entity.minutes);
            this.serverId = entity.exercise(db).serverId;
            this.timestamp = entity.timestamp;
            this.valueName = "minutes";
        }

    }

    public static class UpdateRequestSerializer implements JsonSerializer<UpdateRequest> {

        @Override
        public JsonElement serialize(UpdateRequest src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", src.id);
            // Every UpdateRequest constructor sets propertyName and valueName, so both dynamic
            // keys are present for any instance built from an entity.
            jsonObject.addProperty(src.propertyName, src.serverId);
            jsonObject.addProperty(src.valueName, src.value);
            jsonObject.addProperty("timestamp", src.timestamp);
            return jsonObject;
        }

    }

    /**
     * Create-time counterpart of UpdateRequest for the same four entry kinds, carrying only the
     * related-id key and the value key.
     */
    public static class NewRequest {

        public String propertyName;

        public String serverId;

        public String valueName;

        public String value;

        public NewRequest(MBodyDatabase db, EMBBodyDayEntry entity) {
            EMBBodyParameter bodyParameter = EMBBodyParameter.getById(db, entity.bodyParameterId);
            this.propertyName = "parameter_id";
            this.serverId = bodyParameter.serverId;
            this.value = entity.value;
            this.valueName = "value";
        }

        /**
         * Unlike the update path, the goal type is fetched by goalTypeId through
         * EMBGoalType.getById rather than through the entity's accessor.
         */
        public NewRequest(MBodyDatabase db, EMBGoalTrackEntry entity) {
            EMBGoalType goalType = EMBGoalType.getById(db, entity.goalTypeId);
            this.propertyName = "goal_id";
            this.serverId = goalType.serverId;
            this.value = String.valueOf(entity.value);
            this.valueName = "value";
        }

        /**
         * The condition is resolved from its local id; its numeric value is sent as text.
         */
        public NewRequest(MBodyDatabase db, EMBConditionDayEntry entity) {
            EMBCondition condition = EMBCondition.getById(db, entity.conditionId);
            this.propertyName = "condition_id";
            this.serverId = condition.serverId;
            this.value = String.valueOf(entity.value);
            this.valueName = "value";
        }

        /**
         * The duration goes under "minutes", matching the update body.
         */
        public NewRequest(MBodyDatabase db, EMBExerciseDayEntry entity) {
            EMBExercise exercise = EMBExercise.getById(db, entity.exerciseId);
            this.propertyName = "exercise_id";
            this.serverId = exercise.serverId;
            this.value = String.valueOf(entity.minutes);
            this.valueName = "minutes";
        }

    }

    public static class NewRequestSerializer implements JsonSerializer<NewRequest> {

        @Override
        public JsonElement serialize(NewRequest src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(src.propertyName, src.serverId);
            jsonObject.addProperty(src.valueName, src.value);
            return jsonObject;
        }

    }

    /**
     * Body for a purchased medication. The package-private fields below are still written, because
     * Gson reads fields by reflection whatever their access level.
     */
    public static class PurchasedMedicationRequest {

        public String id;

        public String name;

        @SerializedName("delivery_method_id")
        public String deliveryMethodId;

        @SuppressWarnings("WeakerAccess")
        Float thc;

        @SuppressWarnings("WeakerAccess")
        Float cbd;

        @SuppressWarnings("WeakerAccess")
        String note;

        @SuppressWarnings("WeakerAccess")
        Boolean active;

        /**
         * The delivery method is resolved from its local id. id is filled only when the entity
         * already has a non-empty server id, so a record not yet synced leaves it null.
         */
        public PurchasedMedicationRequest(MBodyDatabase db, EMBPurchasedMedication entity) {
            EMBMedicationDeliveryMethod deliveryMethod = EMBMedicationDeliveryMethod.getById(db, entity.deliveryMethodId);
            if (entity.serverId != null && !entity.serverId.isEmpty()) {
                this.id = entity.serverId;
            }
            this.name = entity.name;
            this.deliveryMethodId = deliveryMethod.serverId;
            this.thc = entity.thc;
            this.cbd = entity.cbd;
            this.note = entity.getNote();
            this.active = entity.getActive();
        }

    }

    /**
     * Update body for a purchased medication. It differs from PurchasedMedicationRequest in where
     * the delivery method comes from, and in copying id and timestamp without any check.
     */
    public static class UpdatePurchasedMedicationRequest {

        public String id;

        public String name;

        @SerializedName("delivery_method_id")
        public String deliveryMethodId;

        @SuppressWarnings("WeakerAccess")
        Float thc;

        @SuppressWarnings("WeakerAccess")
        Float cbd;

        @SuppressWarnings("WeakerAccess")
        String note;

        @SuppressWarnings("WeakerAccess")
        Boolean active;

        public Long timestamp;

        public UpdatePurchasedMedicationRequest(EMBPurchasedMedication entity) {
            this.id = entity.serverId;
            this.name = entity.name;
            // Takes the first delivery method attached to the entity rather than doing a database
            // lookup; with an empty list, deliveryMethodId stays null.
            if (entity.getDeliveryMethods().size() > 0) {
                this.deliveryMethodId = entity.getDeliveryMethods().get(0).serverId;
            }
            this.thc = entity.thc;
            this.cbd = entity.cbd;
            this.note = entity.getNote();
            this.active = entity.getActive();
            this.timestamp = entity.timestamp;
        }

    }

    /**
     * One class serves both creating and updating a medication entry; whether id and timestamp are
     * present decides which it is.
     */
    public static class MedicationRequest {

        public String id;

        public Long timestamp;

        @SerializedName("recommendation_id")
        public String recommendationId;

        @SerializedName("medication_id")
        public String medicationId;

        public Float value;

        public String note;

        public String time;

        @SerializedName("time_of_day_id")
        public String timeOfDayId;

        public MedicationRequest(MBodyDatabase db, EMBMedicationDayEntry entry) {

            // id and timestamp are set together, and only for an entry that already has a
            // non-empty server id.
            if (entry.serverId != null && !entry.serverId.isEmpty()) {
                this.id = entry.serverId;
                this.timestamp = entry.timestamp;
            }

            // The time-of-day record is resolved up front; its serverId is read unconditionally at
            // the end.
            EMBMedicationTimeOfDay timeOfDay = entry.timeOfDay(db);

            // Each of the two references is resolved only when its local foreign key is non-null,
            // so an entry may carry a recommendation id, a medication id, both or neither.
            if (entry.recommendedMedicationId != null) {
                this.recommendationId = entry.recommendedMedication(db).serverId;
            }

            if (entry.medicationId != null) {
                // Goes through the purchased-medication link to the purchased medication itself to
                // reach its server id.
                this.medicationId = entry.purchasedMedication(db).getPurchasedMedication().serverId;
            }

            // The entry's quantity is sent under the key value.
            this.value = entry.quantity;
            this.note = entry.note;
            this.time = entry.time;
            this.timeOfDayId = timeOfDay.serverId;
        }

    }

    /**
     * Body identifying a note photo by id and timestamp. It has no constructor, so the caller
     * fills both fields.
     */
    public static class DeleteNotePhotoRequest {

        @SerializedName("id")
        public String photoId;

        @SerializedName("timestamp")
        public Long timestamp;

    }

    /**
     * Photo reference whose JSON key id maps to photoId.
     */
    public static class MealNotePhoto {

        @SerializedName("id")
        public String photoId;

    }

    /**
     * Create body for a meal note, tied to a meal by the meal's server id.
     */
    public static class NewMealNoteRequest {

        @SerializedName("meal_id")
        public String mealId;

        public String note;

        @SerializedName("photo_id")
        public String photoId;

        public NewMealNoteRequest(MBodyDatabase db, EMBMealNoteDayEntry entity) {
            this.mealId = entity.meal(db).serverId;
            // TextUtils.isEmpty covers both null and "", so the note is always a string, never
            // null.
            this.note = TextUtils.isEmpty(entity.note) ? "" : entity.note;
            this.photoId = entity.getPhotoId();
        }

    }

    public static class UpdateMealNoteRequest {

        public String id;

        public Long timestamp;

        @SerializedName("meal_id")
        public String mealId;

        public String note;

        @SerializedName("photo_id")
        public String photoId;

        /**
         * Same mapping as NewMealNoteRequest, plus the entry's server id and timestamp.
         */
        public UpdateMealNoteRequest(MBodyDatabase db, EMBMealNoteDayEntry entity) {
            this.mealId = entity.meal(db).serverId;
            this.note = TextUtils.isEmpty(entity.note) ? "" : entity.note;
            this.photoId = entity.getPhotoId();
            this.id = entity.serverId;
            this.timestamp = entity.timestamp;
        }

    }

    /**
     * Reply holding the new product photo's id under the key id.
     */
    public static class NewProductPhotoResponse {

        @SerializedName("id")
        public String photoId;

    }

    /**
     * Keys here are camelCase, unlike the snake_case keys elsewhere in this file, and are pinned
     * explicitly.
     */
    public static class NewProductPhotoRequest {

        @SerializedName("productId")
        public String productId;

        @SerializedName("photoType")
        public String photoType;

    }

    public static class NewNutritionRequest {

        @SerializedName("meal_id")
        public String mealId;

        @SerializedName("nutrition_id")
        public String nutritionId;

        public int servings;

        /**
         * Both the meal and the nutrition item are resolved through the entity's accessors to
         * their server ids; servings is sent as an integer.
         */
        public NewNutritionRequest(MBodyDatabase db, EMBNutritionDayEntry entity) {
            this.mealId = entity.meal(db).serverId;
            this.nutritionId = entity.nutrition(db).serverId;
            this.servings = entity.servings;
        }

    }

    public static class UpdateNutritionRequest {

        public String id;

        public Long timestamp;

        @SerializedName("meal_id")
        public String mealId;

        @SerializedName("nutrition_id")
        public String nutritionId;

        public int servings;

        /**
         * Same resolution as NewNutritionRequest, plus id and timestamp.
         */
        public UpdateNutritionRequest(MBodyDatabase db, EMBNutritionDayEntry entity) {
            this.mealId = entity.meal(db).serverId;
            this.nutritionId = entity.nutrition(db).serverId;
            this.servings = entity.servings;
            this.id = entity.serverId;
            this.timestamp = entity.timestamp;
        }
    }

    public static class NewPlannedMealRequest {

        @SerializedName("plan_day_meal_id")
        public String dayMealId;

        public int servings;

        /**
         * The planned meal is referenced by its meal-plan record's server id, written as
         * plan_day_meal_id.
         */
        public NewPlannedMealRequest(MBodyDatabase db, EMBPlannedMealDayEntry entity) {
            this.dayMealId = entity.mealPlan(db).serverId;
            this.servings = entity.servings;
        }

    }

    public static class UpdatePlannedMealRequest {

        public String id;

        public Long timestamp;

        @SerializedName("plan_day_meal_id")
        public String dayMealId;

        public int servings;

        public UpdatePlannedMealRequest(MBodyDatabase db, EMBPlannedMealDayEntry entity) {
            this.dayMealId = entity.mealPlan(db).serverId;
            this.servings = entity.servings;
            this.id = entity.serverId;
            this.timestamp = entity.timestamp;
        }

    }

    /**
     * Create body for an elimination entry: a count sent as text and a list of stool-quality type
     * ids.
     */
    public static class NewEliminationRequest {

        public String times;

        public List<String> types;

        public NewEliminationRequest(EMBEliminationDayEntry entity) {
            // The null check matters because String.valueOf on a null object reference returns the
            // text "null"; this way an absent count stays null instead.
            if (entity.times == null) {
                //noinspection AssignmentToNull
                this.times = null;
            } else {
                this.times = String.valueOf(entity.times);
            }
            // types is never null. The CSV of ids is split on commas, so "3,7" becomes ["3","7"],
            // a trailing comma adds nothing, and an empty string gives one empty element [""].
            this.types = new ArrayList<>();
            if (entity.csvStoolQualityTypesIds != null) {
                Collections.addAll(this.types, entity.csvStoolQualityTypesIds.split(","));
            }
        }

    }

    public static class UpdateEliminationRequest {

        public String id;

        public Long timestamp;

        public String times;

        public List<String> types;

        /**
         * Same conversion as NewEliminationRequest, plus the entry's server id and timestamp.
         */
        public UpdateEliminationRequest(EMBEliminationDayEntry entity) {
            id = entity.serverId;
            if (entity.times == null) {
                //noinspection AssignmentToNull
                this.times = null;
            } else {
                times = String.valueOf(entity.times);
            }
            types = new ArrayList<>();
            if (entity.csvStoolQualityTypesIds != null) {
                Collections.addAll(types, entity.csvStoolQualityTypesIds.split(","));
            }
            timestamp = entity.timestamp;
        }

    }

    public static class NewSleepRequest {

        public float hours;

        public int wakeUps;

        /**
         * The quality value is written under the key quality.
         */
        @SerializedName("quality")
        public int qualityId;

        public String timeToBed;

        /**
         * Copies hours, wake-ups, quality and bedtime as stored; timeToBed is passed through as
         * text with no formatting.
         */
        public NewSleepRequest(EMBSleepDayEntry entity) {
            this.hours = entity.hours;
            this.wakeUps = entity.wakeUps;
            this.qualityId = entity.quality;
            this.timeToBed = entity.timeToBed;
        }

    }

    public static class UpdateSleepRequest {

        public String id;

        public Long timestamp;

        public float hours;

        public int wakeUps;

        @SerializedName("quality")
        public int qualityId;

        public String timeToBed;

        /**
         * Same fields as NewSleepRequest, plus id and timestamp.
         */
        public UpdateSleepRequest(EMBSleepDayEntry entity) {
            this.id = entity.serverId;
            this.timestamp = entity.timestamp;
            this.hours = entity.hours;
            this.wakeUps = entity.wakeUps;
            this.qualityId = entity.quality;
            this.timeToBed = entity.timeToBed;
        }

    }

    public static class NewMeditationRequest {

        public int minutes;

        /**
         * Only the meditation duration in minutes is sent on create.
         */
        public NewMeditationRequest(EMBMeditationDayEntry entity) {
            this.minutes = entity.minutes;
        }

    }

    public static class UpdateMeditationRequest {

        public String id;

        public Long timestamp;

        public int minutes;

        public UpdateMeditationRequest(EMBMeditationDayEntry entity) {
            this.id = entity.serverId;
            this.timestamp = entity.timestamp;
            this.minutes = entity.minutes;
        }

    }

    public static class NewNoteRequest {

        public String note;

        /**
         * The create body carries only the note text.
         */
        public NewNoteRequest(EMBNoteDayEntry entity) {
            this.note = entity.note;
        }

    }

    public static class UpdateNoteRequest {

        public String id;

        public Long timestamp;

        public String note;

        public String photoId;

        /**
         * Unlike NewNoteRequest, the update also carries the note's photo id.
         */
        public UpdateNoteRequest(EMBNoteDayEntry entity) {
            this.id = entity.serverId;
            this.note = entity.note;
            this.photoId = entity.getPhotoId();
            this.timestamp = entity.timestamp;
        }

    }

    public static class NewBloodSugarRequest {

        public float value;

        public String time;

        @SerializedName("day_moment_id")
        public String dayMomentId;

        public String note;

        /**
         * The day moment is resolved through the database to its server id; value, time and note
         * come from the entity's getters.
         */
        public NewBloodSugarRequest(MBodyDatabase db, EMBBloodSugarEntry entity) {
            this.value = entity.getValue();
            this.time = entity.getTime();
            this.dayMomentId = entity.dayMoment(db).serverId;
            this.note = entity.getNote();
        }

    }

    public static class UpdateBloodSugarRequest {

        public float value;

        public String time;

        @SerializedName("day_moment_id")
        public String dayMomentId;

        public String note;

        public Long timestamp;

        public String id;

        /**
         * Same mapping as NewBloodSugarRequest, plus timestamp and id.
         */
        public UpdateBloodSugarRequest(MBodyDatabase db, EMBBloodSugarEntry entity) {
            this.value = entity.getValue();
            this.time = entity.getTime();
            this.dayMomentId = entity.dayMoment(db).serverId;
            this.note = entity.getNote();
            this.timestamp = entity.timestamp;
            this.id = entity.serverId;
        }

    }

    public static class NewTemperatureRequest {

        public float value;

        public String time;

        /**
         * Temperature sends only the reading and its time.
         */
        public NewTemperatureRequest(EMBTemperatureEntry entity) {
            this.value = entity.getValue();
            this.time = entity.getTime();
        }

    }

    public static class UpdateTemperatureRequest {

        public float value;

        public String time;

        public Long timestamp;

        public String id;

        /**
         * Same mapping as NewTemperatureRequest, plus timestamp and id.
         */
        public UpdateTemperatureRequest(EMBTemperatureEntry entity) {
            this.value = entity.getValue();
            this.time = entity.getTime();
            this.timestamp = entity.timestamp;
            this.id = entity.serverId;
        }

    }

    public static class NewBloodPressureRequest {

        /**
         * Blood pressure is sent as text taken from pressureValue, not as a number.
         */
        public String value;

        public String time;

        public String note;

        public NewBloodPressureRequest(EMBBloodPressureEntry entity) {
            this.value = entity.pressureValue;
            this.time = entity.getTime();
            this.note = entity.getNote();
        }

    }

    public static class UpdateBloodPressureRequest {

        public String value;

        public String note;

        public String time;

        public Long timestamp;

        public String id;

        /**
         * Same mapping as NewBloodPressureRequest, plus timestamp and id.
         */
        public UpdateBloodPressureRequest(EMBBloodPressureEntry entity) {
            this.value = entity.pressureValue;
            this.note = entity.getNote();
            this.time = entity.getTime();
            this.timestamp = entity.timestamp;
            this.id = entity.serverId;
        }

    }

    public static class NewSupplementDayRequest {

        @SerializedName("supplement_id")
        public String supplementId;

        @SerializedName("meal_id")
        public String mealId;

        public int value;

        /**
         * The supplement and the meal it is taken with are both resolved to server ids.
         */
        public NewSupplementDayRequest(MBodyDatabase db, EMBSupplementDayEntry entity) {
            this.supplementId = entity.supplement(db).serverId;
            this.mealId = entity.meal(db).serverId;
            this.value = entity.value;
        }

    }

    public static class UpdateSupplementDayRequest {

        public String id;

        public Long timestamp;

        @SerializedName("supplement_id")
        public String supplementId;

        @SerializedName("meal_id")
        public String mealId;

        public int value;

        /**
         * Same resolution as NewSupplementDayRequest, plus id and timestamp.
         */
        public UpdateSupplementDayRequest(MBodyDatabase db, EMBSupplementDayEntry entity) {
            this.supplementId = entity.supplement(db).serverId;
            this.mealId = entity.meal(db).serverId;
            this.value = entity.value;
            this.id = entity.serverId;
            this.timestamp = entity.timestamp;
        }

    }

    public static class NewIntermittentFastingRequest {

        @SerializedName("date_started")
        public String dateStarted;

        @SerializedName("date_ended")
        public String dateEnded;

        /**
         * Start and end are copied as the stored strings, with no parsing or reformatting.
         */
        public NewIntermittentFastingRequest(EMBIntermittentFastingDayEntry entity) {
            this.dateStarted = entity.dateStarted;
            this.dateEnded = entity.dateEnded;
        }

    }

    public static class UpdateIntermittentFastingRequest {

        @SerializedName("date_started")
        public String dateStarted;

        @SerializedName("date_ended")
        public String dateEnded;

        public String id;

        public Long timestamp;

        /**
         * Same mapping as NewIntermittentFastingRequest, plus id and timestamp.
         */
        public UpdateIntermittentFastingRequest(EMBIntermittentFastingDayEntry entity) {
            this.dateStarted = entity.dateStarted;
            this.dateEnded = entity.dateEnded;
            this.id = entity.serverId;
            this.timestamp = entity.timestamp;
        }

    }

}
