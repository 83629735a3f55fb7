/*
 * Holds a plan synced from the server: its tracking flags, comma-separated id lists, and links to
 * its pre-track and post-track days. It also answers queries about the plan's days, meals,
 * conditions and nutrition. update is the entry point for a plan payload. It upserts the plan by
 * server id, creates the two special days, saves the plan and points the track at it. Only then
 * does it call each child type's update, since those need the plan's id. The csv fields are split
 * on commas when read and passed to DAO queries.
 */
package io.mbody360.tracker.db.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ConditionWithCategory;
import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan;
import io.mbody360.tracker.db.entity.relations.PlanDailyMessageWithPlan;
import io.mbody360.tracker.db.entity.relations.PlanDayMealWithMealAndPlanAndRecipe;
import io.mbody360.tracker.db.entity.relations.PlanDayReminderWithPlan;
import io.mbody360.tracker.db.entity.relations.PlanDaySupplementWithPlan;
import io.mbody360.tracker.db.entity.relations.PlanDayWithPlan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMBPlan extends EMBEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String PLAN_ID = "entityId";

    public Boolean shouldTrackFluids;
    public Boolean shouldTrackSleep;
    public Boolean shouldTrackMeditation;
    public Boolean shouldTrackIntermittentFasting;
    public Boolean shouldTrackExercise;
    public Boolean shouldTrackElimination;
    public Boolean shouldTrackPainIndex;
    public Boolean trackingCannabis;
    public Boolean trackingMedication;
    public Boolean shouldTrackTemperature;

    /**
     * The csv fields are written with TextUtils.join(",") in update, so ["a", "b"] is stored as
     * "a,b" and read back with split(",").
     */
    public String csvOffPlanNutritionIds;
    public String csvBodyParameterIdsToTrack;
    public String countDownMessage;
    public String completionMessage;
    public String csvCondtionIdsToTrack;
    public String avoidsLabel;
    public String eCommerceUrl;
    public String unavailableSupplements;

    public Integer duration;

    public Long timeStamp;

    /**
     * Row ids of the post-track and pre-track EMBPlanDay entries; days passes both to the DAO
     * query.
     */
    public Long postTrackDayId;
    public Long preTrackDayId;

    public Boolean hiddenMealPlan;

    public Boolean shouldTrackWeight(MBodyDatabase dataBase) {
        // Unlike getBodyParameters, there is no empty check here: a null csv throws
        // NullPointerException, and an empty string splits to a single empty id.
        String[] ids = csvBodyParameterIdsToTrack.split(",");
        List<EMBBodyParameter> bodyParameters = dataBase.embPlanDao().getBodyParameters(ids);
        if(bodyParameters != null) {
            for (EMBBodyParameter parameter : bodyParameters) {
                // Returns true at the first body parameter whose tags contain "weight".
                if(parameter.tags.contains("weight")) {
                    return true;
                }
            }
        }

        return false;
    }

    public List<EMBPlanDay> days(MBodyDatabase dataBase) {
        return dataBase.embPlanDao().getDays(this.id, postTrackDayId, preTrackDayId);
    }

    public List<EMBVideo> videos(MBodyDatabase dataBase) {
        return dataBase.embPlanDao().getVideos(this.id);
    }

    public List<PainIndexScaleWithPlan> painIndexScale(MBodyDatabase dataBase) {
        return dataBase.embPlanDao().getPainIndexScale(this.id);
    }

    public List<PlanDailyMessageWithPlan> dailyMessages(MBodyDatabase dataBase) {
        return dataBase.embPlanDao().getDailyMessages(this.id);
    }

    public List<EMBPlanDailyMessage> dailyMessagesFor(MBodyDatabase dataBase, int dayNumber) {
        return dataBase.embPlanDao().getDailyMessagesFor(this.id, dayNumber);
    }

    public static EMBPlan getByServerId(MBodyDatabase dataBase, String serverId) {
        return dataBase.embPlanDao().getByServerId(serverId);
    }

    public static EMBPlan getById(MBodyDatabase dataBase, Long id) {
        return dataBase.embPlanDao().getById(id);
    }

    public static void update(MBodyDatabase dataBase, EMBTrack track, PlanModel.PlanResponse payload) {
        EMBPlan toPersist;
        EMBPlan fromDB = getByServerId(dataBase, payload.id);
        if(fromDB == null) {
            toPersist = new EMBPlan();
            toPersist.serverId = payload.id;
        }else {
            toPersist = fromDB;
        }
        toPersist.name = payload.name;
        toPersist.completionMessage = payload.completionMessage;
        toPersist.countDownMessage = payload.countdownMessage;
        toPersist.csvBodyParameterIdsToTrack = TextUtils.join(",", payload.trackingBody);
        toPersist.csvCondtionIdsToTrack = TextUtils.join(",", payload.trackingCondition);
        toPersist.csvOffPlanNutritionIds = TextUtils.join(",", payload.offPlanNutritions);
        toPersist.duration = payload.duration;
        toPersist.timeStamp = payload.timestamp;
        toPersist.shouldTrackElimination = payload.trackingElimination;
        toPersist.shouldTrackExercise = payload.trackingExercise;
        toPersist.shouldTrackMeditation = payload.trackingMeditation;
        toPersist.shouldTrackSleep = payload.trackingSleep;
        toPersist.shouldTrackIntermittentFasting = payload.trackingIntermittentFasting;
        toPersist.shouldTrackFluids = payload.quickTrackFluids;
        toPersist.avoidsLabel = payload.avoidsLabel;
        // Pain index tracking is derived rather than read from a flag: it is true when the payload
        // carries at least one scale band.
        toPersist.shouldTrackPainIndex = payload.painIndexScale.size() > 0;
        toPersist.hiddenMealPlan = payload.hiddenMealPlan;
        toPersist.eCommerceUrl = payload.eCommerceUrl;
        toPersist.unavailableSupplements = payload.unavailableSupplements;
        toPersist.trackingCannabis = payload.trackingCannabis;
        toPersist.trackingMedication = payload.trackingMedication;
        toPersist.shouldTrackTemperature = payload.isTrackingTemperature;

        // The special days are created before the first save so their ids can be stored on the
        // plan. For a new plan, toPersist.id is still null at this point, and both days are
        // created again after the save.
        EMBPlanDay postTrackDay = EMBPlanDay.createFrom(dataBase, toPersist, payload.postTrackDay);
        toPersist.postTrackDayId = postTrackDay.id;

        EMBPlanDay preTrackDay = EMBPlanDay.createFrom(dataBase, toPersist, payload.preTrackDay);
        toPersist.preTrackDayId = preTrackDay.id;

        // For a new plan, save returns the inserted id without setting it, so it is assigned here.
        // The track and every child update below rely on it.
        long id = toPersist.save(dataBase);
        toPersist.id = id;

        track.planId = id;
        track.save(dataBase);

        // An exception from the video update is caught so the remaining child updates still run.
        try {
            EMBVideo.update(dataBase, toPersist, payload.video);
        }catch (Exception ignore) {}

        // The child updates run after the plan has an id, because each one is given toPersist.
        EMBPlanDay.update(dataBase, toPersist, payload.days);
        EMBPlanDay.createFrom(dataBase, toPersist, payload.postTrackDay);
        EMBPlanDay.createFrom(dataBase, toPersist, payload.preTrackDay);
        EMBShopList.update(dataBase, toPersist, payload.shopItems);
        EMBRecipe.update(dataBase, toPersist, payload.recipes);

        EMBPlanDayMeal.update(dataBase, toPersist, payload.mealPlan);
        EMBPlanDayReminder.update(dataBase, toPersist, payload.reminders);
        EMBDocumentFile.updatePlanDocuments(dataBase, toPersist, payload.documentFiles);
        EMBPlanDailyMessage.update(dataBase, toPersist, payload.dailyMessages);
        EMBPlanDaySupplement.update(dataBase, toPersist, payload.supplements);
        EMBPainIndexScale.update(dataBase, toPersist, payload.painIndexScale);
        EMBRecommendedMedication.update(dataBase, toPersist, payload.recommendedMedications);
        // Purchased medications are tied to the track rather than to the plan.
        EMBPurchasedMedication.update(dataBase, track, payload.purchasedMedications);

        // Receives the weight flag derived from body parameters plus four payload flags.
        EMBGoalType.clearFavouriteGoalsIfNeccessary(dataBase, toPersist.shouldTrackWeight(dataBase), toPersist.shouldTrackSleep, toPersist.shouldTrackMeditation, toPersist.shouldTrackIntermittentFasting, toPersist.shouldTrackFluids);
    }

    public PlanDayWithPlan dayByNumber(MBodyDatabase dataBase, int dayNumber) {
        return dataBase.embPlanDao().getPlanDayByNumber(this.id, dayNumber);
    }

    public List<EMBBodyParameter> getBodyParameters(MBodyDatabase dataBase) {

        // A null or empty csv returns an empty list without querying.
        if(TextUtils.isEmpty(csvBodyParameterIdsToTrack)) {
            return new ArrayList<>();
        }else {
            String[] ids = csvBodyParameterIdsToTrack.split(",");

            // shouldTrackPainIndex is unboxed here, so it must have been set, as update does.
            if(shouldTrackPainIndex) {
                return dataBase.embPlanDao().getBodyParametersWithPainIndex(ids);
            }else {
                return dataBase.embPlanDao().getBodyParameters(ids);
            }
        }
    }

    public List<ConditionWithCategory> getConditions(MBodyDatabase dataBase) {
        if(TextUtils.isEmpty(csvCondtionIdsToTrack)) {
            return new ArrayList<>();
        }else {
            String[] ids = csvCondtionIdsToTrack.split(",");
            return EMBCondition.getByIds(dataBase, ids);
        }
    }

    public List<List<EMBCondition>> getConditionsByCategory(MBodyDatabase dataBase) {
        List<ConditionWithCategory> sorted = getConditions(dataBase);
        // Keeps only the first condition for each distinct tags string, in query order. For
        // example, tags "a", "b", "a" keep the first two.
        List<ConditionWithCategory> unique = new ArrayList<>();
        for(ConditionWithCategory element : sorted) {
            boolean isRepeated = false;
            for (ConditionWithCategory uniqueElement : unique) {
                String tags = uniqueElement.getCondition().tags;
                if(tags.equals(element.getCondition().tags)) {
                    isRepeated = true;
                }
            }
            if(!isRepeated) {
                unique.add(element);
            }
        }

        // Groups the kept conditions by category, and each list preserves the order the conditions
        // arrive in.
        Map<EMBConditionCategory, List<EMBCondition>> groupByCategory = new HashMap<>();
        for(ConditionWithCategory element : unique) {
            if(groupByCategory.containsKey(element.getCategory())) {
                groupByCategory.get(element.getCategory()).add(element.getCondition());
            }else {
                List<EMBCondition> conditions = new ArrayList<>();
                conditions.add(element.getCondition());
                groupByCategory.put(element.getCategory(), conditions);
            }
        }

        List<EMBConditionCategory> categories = new ArrayList<>(groupByCategory.keySet());
        // Categories are ordered by the displayOrder of their first condition. If the first
        // conditions have displayOrder 3 and 1, the second category comes first.
        Collections.sort(categories, (categoryA, categoryB) -> {
            EMBCondition firstConditionOfCategory1 = groupByCategory.get(categoryA).get(0);
            EMBCondition firstConditionOfCategory2 = groupByCategory.get(categoryB).get(0);
            return firstConditionOfCategory1.displayOrder - firstConditionOfCategory2.displayOrder;
        });

        // Only the condition lists are returned; the category objects are dropped after sorting.
        List<List<EMBCondition>> byCategory = new ArrayList<>();
        for(EMBConditionCategory category : categories) {
            byCategory.add(groupByCategory.get(category));
        }

        return byCategory;
    }

    public List<EMBNutrition> offPlanNutritionToTrack(MBodyDatabase dataBase) {
        // A null or empty csv returns an empty list without querying.
        if(TextUtils.isEmpty(csvOffPlanNutritionIds)) {
            return new ArrayList<>();
        }else {
            String[] ids = csvOffPlanNutritionIds.split(",");
            return dataBase.embPlanDao().getNutritions(ids);
        }
    }

    public List<EMBPlanDayMeal> mealPlansForDayNumber(MBodyDatabase dataBase, int dayNumber, EMBMeal meal) {
        return EMBPlanDayMeal.findFor(dataBase, this, dayNumber, meal);
    }

    public List<PlanDayReminderWithPlan> remindersForDayNumber(MBodyDatabase dataBase, int dayNumber) {
        return EMBPlanDayReminder.instancesFor(dataBase, this, dayNumber);
    }

    public List<PlanDaySupplementWithPlan> supplements(MBodyDatabase dataBase) {
        return EMBPlanDaySupplement.entriesFor(dataBase, this);
    }

    public List<PlanDaySupplementWithPlan> supplementForDayNumber(MBodyDatabase dataBase, int dayNumber, EMBMeal meal) {
        return EMBPlanDaySupplement.entriesFor(dataBase, this, dayNumber, meal);
    }

    public List<EMBRecommendedMedication> recommendedMedications(MBodyDatabase dataBase) {
        return EMBRecommendedMedication.entriesFor(dataBase, this, false);
    }

    public boolean hasStoreAssociated() {
        // A store exists only when the URL is non-null and non-empty.
        return eCommerceUrl != null && !eCommerceUrl.isEmpty();
    }

    public boolean hasRecipesByDay(MBodyDatabase dataBase) {
        return EMBPlanDayMeal.hasRecipesForPlanId(dataBase, this);
    }

    public List<PlanDayMealWithMealAndPlanAndRecipe> getPlanDayMeals(MBodyDatabase dataBase, int dayNumber) {
        return EMBPlanDayMeal.getRecipesForPlanId(dataBase, this, dayNumber);
    }

    @Override
    public long save(MBodyDatabase dataBase) {
        if (id == null) {
            return dataBase.embPlanDao().insertEntity(this);
        } else {
            dataBase.embPlanDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase dataBase) {
        dataBase.embPlanDao().deleteEntity(this);
    }

}
