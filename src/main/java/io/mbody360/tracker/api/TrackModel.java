/*
 * Reads and writes the daily tracking records of a health-tracking track (elimination, sleep,
 * medication, notes, meals, goals, vital signs, fasting and purchased products), keyed by a track
 * and a day number, through the database taken from the user model. Most reads run a synchronous
 * database call and wrap the result in Observable.just, so the query runs when the method is
 * called, not when the observable is subscribed. Writes stamp the track id and day where needed
 * and set syncStatus to HAS_LOCAL_CHANGE before saving, so changed rows are marked for a later
 * sync. Methods that need the current track block on getCurrent(), which also caches its result in
 * a field.
 */
package io.mbody360.tracker.api;

import android.net.Uri;

import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan;
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBBloodPressureEntry;
import io.mbody360.tracker.db.model.EMBBloodSugarEntry;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;
import io.mbody360.tracker.db.model.EMBDayMoment;
import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry;
import io.mbody360.tracker.db.model.EMBMedicationDayEntry;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;
import io.mbody360.tracker.db.model.EMBMeditationDayEntry;
import io.mbody360.tracker.db.model.EMBNoteDayEntry;
import io.mbody360.tracker.db.model.EMBNoteEntity;
import io.mbody360.tracker.db.model.EMBNutrition;
import io.mbody360.tracker.db.model.EMBNutritionDayEntry;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDailyMessage;
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.db.model.EMBSleepQuality;
import io.mbody360.tracker.db.model.EMBStoolQuality;
import io.mbody360.tracker.db.model.EMBSupplementDayEntry;
import io.mbody360.tracker.db.model.EMBTemperatureEntry;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.db.model.EMBTrackDay;
import io.mbody360.tracker.track.models.ConditionValue;
import io.mbody360.tracker.track.models.ExerciseValue;
import io.mbody360.tracker.track.models.TrackedGoal;
import io.mbody360.tracker.track.others.ScaleItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TrackModel {

    /**
     * Supplies the current track, the part of day, the unread message count and the server-side
     * note deletion.
     */
    private final UserModel userModel;
    /**
     * Shared with the user model, so both read and write the same database.
     */
    public MBodyDatabase db;
    /**
     * Overwritten by every subscription to getCurrent(); holds the last track that was loaded.
     */
    TrackWithClientAndPlan trackWithClientAndPlan;

    public TrackModel(UserModel userModel) {
        this.userModel = userModel;
        db = userModel.db;
    }

    /**
     * Stays lazy until subscribed: the flatMap body blocks on the user model's current track and
     * stores it in the field as a side effect. Callers here use toBlocking().first(), which in
     * RxJava 1 throws if nothing is emitted.
     */
    public Observable<TrackWithClientAndPlan> getCurrent() {

        return Observable.just(userModel)
                .flatMap(userModel1 -> Observable.just(trackWithClientAndPlan = userModel1.getCurrentTrack().toBlocking().first()));
    }

    /**
     * Emits exactly one item: either the stored entry for the day, found through the track, or a
     * blank entry that has not been saved yet.
     */
    public Observable<EMBEliminationDayEntry> getElimination(int currentDay, EMBTrack track) {
        EMBEliminationDayEntry entry = track.findEliminationEntry(db, currentDay);

        //if no elimination entry is found for current day
        //create new elimination entry but do not create till after
        //user saves
        if (entry == null) {
            entry = new EMBEliminationDayEntry();
        }

        return Observable.just(entry);
    }

    /**
     * The value is passed on as the raw string taken from the view; converting and storing it is
     * left to the entry's static save.
     */
    public void saveBodyParamValue(int currentDay, Long bodyParamToTrackId, String getStringFromView, EMBTrack track) {

        EMBBodyDayEntry.save(db, currentDay, bodyParamToTrackId, track, getStringFromView);
    }



    public void saveEliminationEntry(int currentDay, EMBEliminationDayEntry eliminationEntry, EMBTrack track) {

        EMBEliminationDayEntry.save(db, currentDay, track, eliminationEntry);
    }

    /**
     * The id that save returns is written back, so the emitted entry carries the id of its row.
     */
    public Observable<EMBSleepDayEntry> saveSleepEntry(int day, EMBSleepDayEntry entry, EMBTrack track) {

        entry.trackId = track.id;
        entry.dayNumber = day;
        entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
        entry.id = entry.save(db);
        return Observable.just(entry);
     }


    /**
     * Two paths. An entry with an id is an edit: its edited fields are copied onto a freshly
     * loaded row, so stored columns such as trackId and dayNumber are kept. An entry without an id
     * is new and is stamped with the track and day. Both paths then reload through getById, so the
     * caller gets the entry together with its related child.
     */
    public Observable<MedicationEntryWithChild> saveMedicationEntry(int day, EMBMedicationDayEntry entry, EMBTrack track) {

        if (entry.id != null) {
            //if entry is saved already
            int syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            // The edited values are read into locals before the stored row is loaded and changed.
            String time = entry.time;
            float quantity = entry.quantity;
            String note = entry.note;

            EMBMedicationDayEntry entry1 = EMBMedicationDayEntry.getById(db, entry.id).getEntry();
            entry1.syncStatus = syncStatus;
            entry1.time = time;
            entry1.medicationId = entry.medicationId;
            entry1.quantity = quantity;
            entry1.note = note;
            // The time-of-day id is worked out again from the time on every save, so changing the
            // time also moves the entry to the matching time-of-day.
            entry1.timeOfDayId = EMBMedicationTimeOfDay.timeOfDayForTime(db, entry.time).id;
            entry1.id = entry1.save(db);

            return Observable.just(EMBMedicationDayEntry.getById(db, entry1.id));
        } else {

            entry.trackId = track.id;
            entry.dayNumber = day;
            entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            entry.timeOfDayId = EMBMedicationTimeOfDay.timeOfDayForTime(db, entry.time).id;

            long id = entry.save(db);
            return Observable.just(EMBMedicationDayEntry.getById(db, id));
        }

    }




    /**
     * This is a soft delete: the row stays in the database with deleted set, and it is marked
     * changed so the deletion can be synced. An unknown id does nothing.
     */
    public void deleteMedicationEntry(Long id) {

        MedicationEntryWithChild entry = EMBMedicationDayEntry.getById(db, id);
        if (entry != null) {

            EMBMedicationDayEntry medicationEntry = entry.getEntry();
            medicationEntry.deleted = true;
            medicationEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            medicationEntry.save(db);
        }
    }

    /**
     * A dayEntryId of 0 means a new entry, which is built by create for this track and day. Any
     * other value loads the stored entry.
     */
    public Observable<MedicationEntryWithChild> getMedicationEntry(long dayEntryId, int day, EMBTrack track) {
        MedicationEntryWithChild entry = null;
        if (dayEntryId == 0) {
            entry = EMBMedicationDayEntry.create(db, track, day);
        } else {
            entry = EMBMedicationDayEntry.getById(db, dayEntryId);
        }

        return Observable.just(entry);
    }


    public Observable<List<EMBRecommendedMedication>> getRecommendedProducts() {

        // Blocks on the current track to get its plan; the recommended entries are then taken for
        // that plan with the flag set to true.
        EMBPlan plan = getCurrent().toBlocking().first().getPlan();
        return Observable.just(EMBRecommendedMedication.entriesFor(db, plan, true));
    }

    /**
     * The activeOnly flag is passed straight to the query.
     */
    public Observable<List<PurchasedMedication>> getPurchasedProducts(boolean activeOnly, EMBPlan plan) {
        return Observable.just(EMBPurchasedMedication.entriesFor(db, plan, activeOnly));
    }

    public Observable<PurchasedMedication> getPurchasedProduct(long id) {
        return Observable.just(EMBPurchasedMedication.getById(db, id));
    }

    public Observable<List<EMBMedicationDayEntry>> getPurchasedProductEntries(long currentId) {
        return Observable.just(EMBMedicationDayEntry.entriesForMedication(db, currentId));
    }

    public Observable<List<EMBMedicationDeliveryMethod>> getDeliveryMethods() {
        return Observable.just(EMBMedicationDeliveryMethod.allEntries(db));
    }
    /**
     * Marks the product as changed and saves it in place; nothing is returned.
     */
    public void savePurchasedMedication(EMBPurchasedMedication current) {
        current.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
        current.save(db);
    }

    public Observable<List<EMBPlanDailyMessage>> getDailyMessages(int currentDay, EMBPlan plan) {

        return Observable.just(plan.dailyMessagesFor(db, currentDay));
    }


    /**
     * The track comes from getCurrent() rather than from a parameter, so this always reads from
     * the current track.
     */
    public Observable<TrackDayWithTrack> getTrackDay(int currentDay) {

        EMBTrack track = getCurrent().toBlocking().first()
                .getTrack();

        return Observable.just(EMBTrackDay.findByTrackIdAndDay(db, track.id, currentDay));
    }

    public Observable<List<EMBStoolQuality>> getStoolQualities() {
        // The argument of just is evaluated first, so the query runs on the calling thread;
        // subscribeOn(Schedulers.io()) only moves the emission.
        return Observable.just(EMBStoolQuality.getAll(db)).subscribeOn(Schedulers.io());
    }


    /**
     * Builds one TrackedGoal for each favourite goal type, passing isWeightLoss() as the
     * constructor flag, and initialises each against the given day before adding it. With no
     * favourites an empty list is emitted.
     */
    public Observable<ArrayList<TrackedGoal>> getFavouriteGoals(TrackDayWithTrack trackDay) {
        List<EMBGoalType> favouriteGoalTypes = EMBGoalType.getAllFavourite(db);
        ArrayList<TrackedGoal> goalList = new ArrayList<>();

        for (EMBGoalType goalType : favouriteGoalTypes) {

            TrackedGoal trackedGoal = new TrackedGoal(goalType, goalType.isWeightLoss());
            trackedGoal.init(trackDay, db);
            goalList.add(trackedGoal);
        }

        return Observable.just(goalList);
    }

    public Observable<EMBIntermittentFastingDayEntry> getFastingEntry(EMBTrack track, int day) {
        return Observable.just(EMBIntermittentFastingDayEntry.entryForDay(db, track, day));
    }

    public Observable<List<EMBIntermittentFastingDayEntry>> getFastingEntries(EMBTrack track, int startingDay, int day) {
        return Observable.just(EMBIntermittentFastingDayEntry.getForPeriod(db, track, startingDay, day));
    }

    /**
     * Each goal getter below looks up a goal type by its tag and initialises a TrackedGoal for the
     * day. Only the body goal passes true as the second constructor argument. The sleep and body
     * goals are returned directly; the others are wrapped in an Observable.
     */
    public TrackedGoal getSleepGoal(TrackDayWithTrack trackDay) {
        EMBGoalType sleepGoalType = EMBGoalType.getWithTag(db, "sleep");
        TrackedGoal trackedGoal = new TrackedGoal(sleepGoalType, false);
        trackedGoal.init(trackDay, db);
        return trackedGoal;
    }

    public Observable<TrackedGoal> getIntermittentFastingGoal(TrackDayWithTrack trackDay) {
        EMBGoalType iFGoalType = EMBGoalType.getWithTag(db, "intermittent_fasting");
        TrackedGoal trackedGoal = new TrackedGoal(iFGoalType, false);
        trackedGoal.init(trackDay, db);
        return Observable.just(trackedGoal);
    }

    public TrackedGoal getBodyGoal(TrackDayWithTrack trackDay) {
        EMBGoalType bodyGoalType = EMBGoalType.getWithTag(db, "weight_loss");
        TrackedGoal trackedGoal = new TrackedGoal(bodyGoalType, true);
        trackedGoal.init(trackDay, db);
        return trackedGoal;
    }

    public Observable<TrackedGoal> getMeditationGoal(TrackDayWithTrack trackDay) {
        EMBGoalType meditationGoalType = EMBGoalType.getWithTag(db, "meditation");
        TrackedGoal trackedGoal = new TrackedGoal(meditationGoalType, false);
        trackedGoal.init(trackDay, db);
        return Observable.just(trackedGoal);
    }

    public Observable<TrackedGoal> getMovementGoal(TrackDayWithTrack trackDay) {
        EMBGoalType movementGoalType = EMBGoalType.getWithTag(db, "exercise");
        TrackedGoal trackedGoal = new TrackedGoal(movementGoalType, false);
        trackedGoal.init(trackDay, db);
        return Observable.just(trackedGoal);
    }

    public Observable<TrackedGoal> getNutritionGoal(TrackDayWithTrack trackDay) {
        EMBGoalType nutritionGoalType = EMBGoalType.getWithTag(db, "daily_water");
        TrackedGoal trackedGoal = new TrackedGoal(nutritionGoalType, false);
        trackedGoal.init(trackDay, db);
        return Observable.just(trackedGoal);
    }

    /**
     * Stamps the track, the day and the sync status, then saves. The id from save is not kept on
     * the entry.
     */
    public void saveMeditationEntry(int day, EMBMeditationDayEntry entry, EMBTrack track) {

        entry.trackId = track.id;
        entry.dayNumber = day;
        entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
        entry.save(db);
    }

    /**
     * Changes the entries held by the given values in place, setting each condition id from its
     * value. The same list is returned, so the caller sees the ids written back by save.
     */
    public List<ConditionValue> saveConditions(int day, List<ConditionValue> conditionValueList, EMBTrack track) {
        for (ConditionValue value : conditionValueList) {
            EMBConditionDayEntry entry = value.getEntry();
            entry.conditionId = value.getCondition().id;
            entry.trackId = track.id;
            entry.dayNumber = day;
            entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            entry.id = entry.save(db);
        }
        return conditionValueList;
    }

    /**
     * Same pattern as saveConditions, with the exercise id taken from value.condition(). Here the
     * id that save returns is not stored on the entry.
     */
    public void saveExercises(int day, List<ExerciseValue> exerciseValueList, EMBTrack track) {
        for (ExerciseValue value : exerciseValueList) {
            EMBExerciseDayEntry entry = value.dayEntry();
            entry.exerciseId = value.condition().id;
            entry.trackId = track.id;
            entry.dayNumber = day;
            entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            entry.save(db);
        }
    }

    /**
     * Checks by the entity's id whether a stored note entry exists. If none exists, a new entry is
     * made for the day, with the track id taken from the track day. If one exists, the passed
     * entity itself is reused, which requires it to be an EMBNoteDayEntry or the cast fails. In
     * both cases the note, photo id and local photo name are then copied from the entity.
     */
    public Observable<EMBNoteDayEntry> saveNoteEntry(int currentDay, EMBNoteEntity entity, TrackDayWithTrack trackDay) {
        EMBNoteDayEntry noteDayEntry;
        if (EMBNoteDayEntry.getById(db, entity.id) == null) {
            noteDayEntry = new EMBNoteDayEntry();
            noteDayEntry.setDayNumber(currentDay);
            noteDayEntry.trackId = trackDay.getTrackDay().trackId;
        } else {
            noteDayEntry = (EMBNoteDayEntry) entity;
        }

        noteDayEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;

        noteDayEntry.note = entity.note;
        noteDayEntry.setPhotoId(entity.getPhotoId());
        noteDayEntry.setLocalPhotoName(entity.getLocalPhotoName());

        noteDayEntry.id = noteDayEntry.save(db);

        return Observable.just(noteDayEntry);

    }

    /**
     * The entry for the track, day, meal and nutrition is fetched through entryFor, and its
     * servings are replaced, not added to. For example, saving 2 when 3 are stored leaves 2.
     */
    public void saveServings(EMBMeal meal, EMBNutrition nutrition, int currentDay, int servings, TrackDayWithTrack trackDay) {

        EMBNutritionDayEntry entry = EMBNutritionDayEntry.entryFor(db, trackDay.getTrackRel().getTrack(), currentDay, meal, nutrition);
        entry.servings = servings;
        entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;

        entry.save(db);
    }


    public Observable<EMBMeal> getMeal(long mealId) {
        return Observable.just(EMBMeal.getById(db, mealId));
    }

    /**
     * The meal note entry for the track, meal and day is reused when it exists. Otherwise a new
     * one is built with the track id, meal id and day.
     */
    public void saveNotePhoto(EMBMeal currentMeal, int currentDay, Uri photoUri, EMBTrack track) {
        EMBMealNoteDayEntry entry = EMBMealNoteDayEntry.entryFor(db, track, currentMeal, currentDay);
        if (entry == null) {
            entry = new EMBMealNoteDayEntry();
            entry.trackId = track.id;
            entry.mealId = currentMeal.id;
            entry.setDayNumber(currentDay);
        }

        if(photoUri == Uri.EMPTY){
            entry.setPhotoId(photoUri.toString());
        }
        // The local photo name is always set to the URI's string form, whatever branch came
        // before.
        entry.setLocalPhotoName(photoUri.toString());
        entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
        entry.save(db);

    }


    /**
     * The entries are expected to be complete already; only the sync status is set before each
     * save.
     */
    public void savePlannedMeals(List<EMBPlannedMealDayEntry> plannedMeals) {

        for(EMBPlannedMealDayEntry plannedMealDayEntry : plannedMeals){
            plannedMealDayEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            plannedMealDayEntry.save(db);

        }
    }

    /**
     * As with planned meals, only the sync status is changed before each entry is saved.
     */
    public void saveSupplements(List<EMBSupplementDayEntry> supplementEntries) {
        for(EMBSupplementDayEntry entry : supplementEntries){

            entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            entry.save(db);
        }
    }


    /**
     * Same lookup-or-create as saveNotePhoto for the track, meal and day; the note text is then
     * replaced.
     */
    public void saveNoteText(EMBMeal currentMeal, int currentDay, String s, EMBTrack track) {

        EMBMealNoteDayEntry entry = EMBMealNoteDayEntry.entryFor(db, track, currentMeal, currentDay);
        if (entry == null) {
            entry = new EMBMealNoteDayEntry();
            entry.trackId = track.id;
            entry.mealId = currentMeal.id;
            entry.setDayNumber(currentDay);
        }

        entry.note = s;
        entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
        entry.save(db);
    }


    public int partOfDay() {
        return userModel.partOfDay();
    }

    public int getUnreadMessages() {
        return userModel.getUnreadMessages();
    }

    /**
     * A null entry is ignored. An entry with an id is updated in place. An entry without an id has
     * its values copied onto a new object, which gets the track id and day. For example, an
     * unsaved entry with value 5.4 yields a new row with trackId set to track.id, the given day,
     * and value 5.4.
     */
    public void saveBloodSugarEntry(int dayNumber, EMBBloodSugarEntry entry, EMBTrack track) {

        if (entry != null) {

            // The values are read before the target is chosen, because the target may be a
            // different, new object.
            float value = entry.getValue();
            String note = entry.getNote();
            String time = entry.getTime();
            EMBBloodSugarEntry bloodSugarEntry = entry.id != null ? entry :
                    new EMBBloodSugarEntry();

            if (entry.id == null) {
                bloodSugarEntry.trackId = track.id;
                bloodSugarEntry.setDayNumber(dayNumber);
            }

            bloodSugarEntry.dayMomentId = entry.dayMomentId;
            bloodSugarEntry.setNote(note);
            bloodSugarEntry.setValue(value);
            bloodSugarEntry.setTime(time);
            bloodSugarEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            bloodSugarEntry.save(db);

        }

    }


    /**
     * Same pattern as saveBloodSugarEntry, copying only the value and the time.
     */
    public void saveTemperatureEntry(int dayNumber, EMBTemperatureEntry entry, EMBTrack track) {

        if (entry != null) {

            float value = entry.getValue();
            String time = entry.getTime();
            EMBTemperatureEntry temperatureEntry = entry.id != null ? entry :
                    new EMBTemperatureEntry();

            if (entry.id == null) {
                temperatureEntry.trackId = track.id;
                temperatureEntry.setDayNumber(dayNumber);
            }


            temperatureEntry.setValue(value);
            temperatureEntry.setTime(time);
            temperatureEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            temperatureEntry.save(db);

        }
    }


    /**
     * Unlike blood sugar and temperature, the passed object itself is saved in both cases. It
     * returns the value that save returns, or 0 for a null entry.
     */
    public long saveBloodPressureEntry(int dayNumber, EMBBloodPressureEntry entry, EMBTrack track) {

        if (entry != null) {

            EMBBloodPressureEntry bloodPressureDayEntry = entry;

            if (entry.id == null) {
                bloodPressureDayEntry.trackId = track.id;
                bloodPressureDayEntry.setDayNumber(dayNumber);
            }

            bloodPressureDayEntry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            return bloodPressureDayEntry.save(db);

        }

        return 0;
    }

    public long saveIntermittentFastingEntry(int dayNumber, String starting, String ending) {
        // The track is taken from getCurrent(); building the entry from the start and end strings
        // is left to saveEntity.
        EMBTrack track = getCurrent().toBlocking().first().getTrack();
        return EMBIntermittentFastingDayEntry.saveEntity(db, track, dayNumber, starting, ending);
    }

    public Observable<RecommendedMedicationWithPlan> getRecommendedProduct(Long recommendedMedicationId) {
        return Observable.just(EMBRecommendedMedication.getById(db, recommendedMedicationId));
    }

    /**
     * Any side other than FRONT clears the back photo, and a null side throws on equals. Both the
     * local name and the server photo id are set to empty strings, and the value that save returns
     * is emitted.
     */
    public Observable<Long> deletePurchasedMedicationPhoto(Long current, String side) {
        EMBPurchasedMedication purchasedMedication = EMBPurchasedMedication.getById(db, current).getPurchasedMedication();

        if (side.equals(EMBPurchasedMedication.FRONT)) {
            purchasedMedication.localFrontPhotoName = "";
            purchasedMedication.frontPhotoId = "";

        } else {
            purchasedMedication.localBackPhotoName = "";
            purchasedMedication.backPhotoId = "";
        }

        return Observable.just(purchasedMedication.save(db));
    }



    public List<EMBDayMoment> getAllDayMoment() {
        return EMBDayMoment.getAll(db);
    }

    public EMBNutrition getNutrition(Long nutritionId) {
        return EMBNutrition.getById(db, nutritionId);
    }

    public EMBNutrition getWaterNutrition() {
        return EMBNutrition.water(db);
    }

    public List<ScaleItem> getSleepQualityScale() {
        return EMBSleepQuality.getScale(db);
    }

    /**
     * Passes true as the third lookup argument.
     */
    public TrackWithClientAndPlan getTrackByServerId(String trackId) { return EMBTrack.getByServerId(db, trackId, true); }

    /**
     * Finds the daily water intake meal, then loads that meal again by its id.
     */
    public EMBMeal getWaterIntakeMeal() { return EMBMeal.getById(db, EMBMeal.dailyWaterIntakeMeal(db).id);
    }

    /**
     * Creates the product for the current track, which is obtained by blocking on getCurrent().
     */
    public Observable<PurchasedMedication> createPurchasedMedication() {
        EMBTrack currentTrack = getCurrent().toBlocking().first()
                .getTrack();
        return Observable.just(EMBPurchasedMedication.create(db, currentTrack));

    }

    /**
     * Loads the product by blocking on getPurchasedProduct, then calls remove on it.
     */
    public void removePurchasedProduct(Long id) {
        PurchasedMedication current = getPurchasedProduct(id).toBlocking().first();
        current.getPurchasedMedication().remove(db);
    }


    public int getConditionsCount() {
        return EMBCondition.numberOfInstances(db);
    }


    /**
     * The local row is deleted as soon as this is called, before any subscription. The returned
     * observable comes from the user model's server deletion for the current track.
     */
    public Observable<Void> deleteTrackNoteEntry(EMBNoteDayEntry event) {
        event.delete(db);

        TrackWithClientAndPlan trackWithClientAndPlan = getCurrent().toBlocking().first();
        return userModel.deleteNoteEntryFromServer(trackWithClientAndPlan, event);
    }

}
