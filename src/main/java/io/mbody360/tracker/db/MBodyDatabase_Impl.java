package io.mbody360.tracker.db;

import io.mbody360.tracker.db.dao.EMBBloodPressureEntryDao;
import io.mbody360.tracker.db.dao.EMBBloodSugarEntryDao;
import io.mbody360.tracker.db.dao.EMBBodyDayEntryDao;
import io.mbody360.tracker.db.dao.EMBBodyParameterDao;
import io.mbody360.tracker.db.dao.EMBChatMediaItemDao;
import io.mbody360.tracker.db.dao.EMBChatMessageDao;
import io.mbody360.tracker.db.dao.EMBClientDao;
import io.mbody360.tracker.db.dao.EMBConditionCategoryDao;
import io.mbody360.tracker.db.dao.EMBConditionDao;
import io.mbody360.tracker.db.dao.EMBConditionDayEntryDao;
import io.mbody360.tracker.db.dao.EMBConfigurationListVersionDao;
import io.mbody360.tracker.db.dao.EMBDayMomentDao;
import io.mbody360.tracker.db.dao.EMBDayNoteDao;
import io.mbody360.tracker.db.dao.EMBDocumentFileDao;
import io.mbody360.tracker.db.dao.EMBDoseDao;
import io.mbody360.tracker.db.dao.EMBEliminationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBExerciseCategoryDao;
import io.mbody360.tracker.db.dao.EMBExerciseDao;
import io.mbody360.tracker.db.dao.EMBExerciseDayEntryDao;
import io.mbody360.tracker.db.dao.EMBFastingDayEntryDao;
import io.mbody360.tracker.db.dao.EMBGenderDao;
import io.mbody360.tracker.db.dao.EMBGoalTrackEntryDao;
import io.mbody360.tracker.db.dao.EMBGoalTypeDao;
import io.mbody360.tracker.db.dao.EMBMealDao;
import io.mbody360.tracker.db.dao.EMBMealNoteDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMedicationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMedicationDeliveryMethodDao;
import io.mbody360.tracker.db.dao.EMBMedicationTimeOfDayDao;
import io.mbody360.tracker.db.dao.EMBMeditationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBNoteDayEntryDao;
import io.mbody360.tracker.db.dao.EMBNoteSectionDao;
import io.mbody360.tracker.db.dao.EMBNutritionDao;
import io.mbody360.tracker.db.dao.EMBNutritionDayEntryDao;
import io.mbody360.tracker.db.dao.EMBPainIndexScaleDao;
import io.mbody360.tracker.db.dao.EMBPhoneDao;
import io.mbody360.tracker.db.dao.EMBPlanDailyMessageDao;
import io.mbody360.tracker.db.dao.EMBPlanDao;
import io.mbody360.tracker.db.dao.EMBPlanDayDao;
import io.mbody360.tracker.db.dao.EMBPlanDayMealDao;
import io.mbody360.tracker.db.dao.EMBPlanDayReminderDao;
import io.mbody360.tracker.db.dao.EMBPlanDaySupplementDao;
import io.mbody360.tracker.db.dao.EMBPlannedMealDayEntryDao;
import io.mbody360.tracker.db.dao.EMBPractitionerDao;
import io.mbody360.tracker.db.dao.EMBPurchasedMedicationDao;
import io.mbody360.tracker.db.dao.EMBRecipeCategoryDao;
import io.mbody360.tracker.db.dao.EMBRecipeDao;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationDao;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationTimeOfDayDao;
import io.mbody360.tracker.db.dao.EMBShopListDao;
import io.mbody360.tracker.db.dao.EMBSleepDayEntryDao;
import io.mbody360.tracker.db.dao.EMBSleepQualityDao;
import io.mbody360.tracker.db.dao.EMBStoolQualityDao;
import io.mbody360.tracker.db.dao.EMBSupplementDayEntryDao;
import io.mbody360.tracker.db.dao.EMBTemperatureEntryDao;
import io.mbody360.tracker.db.dao.EMBTrackDao;
import io.mbody360.tracker.db.dao.EMBTrackDayDao;
import io.mbody360.tracker.db.dao.EMBVideoDao;

/**
 * Concrete database class that holds one lazily filled slot per DAO interface. Only the fields are
 * present here, so nothing in this code assigns them; each stays null until something outside
 * these lines stores an instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MBodyDatabase_Impl extends MBodyDatabase {
  // Every DAO slot is volatile so that a reference written by one thread is seen in full by any
  // other thread that reads the field afterwards. This matters when the database object is shared
  // across threads and a slot is filled on first use. Volatile makes each single read or write
  // visible, but it does not make a check-then-assign sequence atomic. Any code that creates a DAO
  // on first access still needs its own lock or a re-check to avoid building two instances.
  private volatile EMBClientDao _eMBClientDao;

  // The remaining slots follow the same rule as the first one: one volatile field per DAO type,
  // with the name built from the interface name plus a leading underscore. A new DAO type would
  // need its own slot declared in the same way so that cross-thread visibility stays consistent.
  private volatile EMBTrackDao _eMBTrackDao;

  private volatile EMBTrackDayDao _eMBTrackDayDao;

  private volatile EMBBodyDayEntryDao _eMBBodyDayEntryDao;

  private volatile EMBMealNoteDayEntryDao _eMBMealNoteDayEntryDao;

  private volatile EMBMedicationDayEntryDao _eMBMedicationDayEntryDao;

  private volatile EMBPlannedMealDayEntryDao _eMBPlannedMealDayEntryDao;

  private volatile EMBSupplementDayEntryDao _eMBSupplementDayEntryDao;

  private volatile EMBMeditationDayEntryDao _eMBMeditationDayEntryDao;

  private volatile EMBConditionDayEntryDao _eMBConditionDayEntryDao;

  private volatile EMBBloodPressureEntryDao _eMBBloodPressureEntryDao;

  private volatile EMBBloodSugarEntryDao _eMBBloodSugarEntryDao;

  private volatile EMBTemperatureEntryDao _eMBTemperatureEntryDao;

  private volatile EMBFastingDayEntryDao _eMBFastingDayEntryDao;

  private volatile EMBSleepDayEntryDao _eMBSleepDayEntryDao;

  private volatile EMBExerciseDayEntryDao _eMBExerciseDayEntryDao;

  private volatile EMBEliminationDayEntryDao _eMBEliminationDayEntryDao;

  private volatile EMBNutritionDayEntryDao _eMBNutritionDayEntryDao;

  private volatile EMBNoteDayEntryDao _eMBNoteDayEntryDao;

  private volatile EMBGoalTrackEntryDao _eMBGoalTrackEntryDao;

  // Chat messages and chat media items each have their own slot, so creating one of these DAOs
  // never creates the other.
  private volatile EMBChatMessageDao _eMBChatMessageDao;

  private volatile EMBChatMediaItemDao _eMBChatMediaItemDao;

  private volatile EMBGoalTypeDao _eMBGoalTypeDao;

  private volatile EMBConditionCategoryDao _eMBConditionCategoryDao;

  private volatile EMBConditionDao _eMBConditionDao;

  private volatile EMBBodyParameterDao _eMBBodyParameterDao;

  private volatile EMBMedicationTimeOfDayDao _eMBMedicationTimeOfDayDao;

  private volatile EMBMedicationDeliveryMethodDao _eMBMedicationDeliveryMethodDao;

  private volatile EMBPainIndexScaleDao _eMBPainIndexScaleDao;

  private volatile EMBVideoDao _eMBVideoDao;

  private volatile EMBExerciseCategoryDao _eMBExerciseCategoryDao;

  private volatile EMBExerciseDao _eMBExerciseDao;

  private volatile EMBMealDao _eMBMealDao;

  private volatile EMBNutritionDao _eMBNutritionDao;

  private volatile EMBPlanDao _eMBPlanDao;

  private volatile EMBPlanDayDao _eMBPlanDayDao;

  private volatile EMBPlanDayMealDao _eMBPlanDayMealDao;

  private volatile EMBPlanDaySupplementDao _eMBPlanDaySupplementDao;

  private volatile EMBPlanDayReminderDao _eMBPlanDayReminderDao;

  // Lookup-style tables such as day moments, genders, sleep quality and stool quality are kept in
  // the same kind of slot as the per-day entry tables. No field here separates read-only reference
  // data from user-entered data.
  private volatile EMBDayMomentDao _eMBDayMomentDao;

  private volatile EMBRecommendedMedicationTimeOfDayDao _eMBRecommendedMedicationTimeOfDayDao;

  private volatile EMBRecommendedMedicationDao _eMBRecommendedMedicationDao;

  private volatile EMBPurchasedMedicationDao _eMBPurchasedMedicationDao;

  private volatile EMBDoseDao _eMBDoseDao;

  private volatile EMBShopListDao _eMBShopListDao;

  private volatile EMBConfigurationListVersionDao _eMBConfigurationListVersionDao;

  private volatile EMBGenderDao _eMBGenderDao;

  private volatile EMBPractitionerDao _eMBPractitionerDao;

  private volatile EMBPhoneDao _eMBPhoneDao;

  private volatile EMBDocumentFileDao _eMBDocumentFileDao;

  private volatile EMBNoteSectionDao _eMBNoteSectionDao;

  private volatile EMBDayNoteDao _eMBDayNoteDao;

  private volatile EMBPlanDailyMessageDao _eMBPlanDailyMessageDao;

  private volatile EMBRecipeDao _eMBRecipeDao;

  private volatile EMBRecipeCategoryDao _eMBRecipeCategoryDao;

  private volatile EMBSleepQualityDao _eMBSleepQualityDao;

  private volatile EMBStoolQualityDao _eMBStoolQualityDao;
}
