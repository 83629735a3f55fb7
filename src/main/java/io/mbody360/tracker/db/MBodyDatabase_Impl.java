/*
 * Declares how every entity table of MBodyDatabase is laid out in SQLite and wires that layout
 * into Room's open cycle. createOpenHelper wraps a RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper. Room then drives the delegate to build a new file, drop tables on a
 * destructive migration, check a migrated file against the expected schema, and prepare each
 * connection as it opens. Foreign keys tie the day-entry tables to EMBTrack, and tracks to
 * EMBClient and EMBPlan; their CASCADE or NO ACTION rules decide what a delete removes or must
 * refuse. clearAllTables empties the tables in one transaction with foreign key checks deferred or
 * disabled, then checkpoints and vacuums the file.
 */
package io.mbody360.tracker.db;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import io.mbody360.tracker.db.dao.EMBBloodPressureEntryDao;
import io.mbody360.tracker.db.dao.EMBBloodPressureEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBBloodSugarEntryDao;
import io.mbody360.tracker.db.dao.EMBBloodSugarEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBBodyDayEntryDao;
import io.mbody360.tracker.db.dao.EMBBodyDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBBodyParameterDao;
import io.mbody360.tracker.db.dao.EMBBodyParameterDao_Impl;
import io.mbody360.tracker.db.dao.EMBChatMediaItemDao;
import io.mbody360.tracker.db.dao.EMBChatMediaItemDao_Impl;
import io.mbody360.tracker.db.dao.EMBChatMessageDao;
import io.mbody360.tracker.db.dao.EMBChatMessageDao_Impl;
import io.mbody360.tracker.db.dao.EMBClientDao;
import io.mbody360.tracker.db.dao.EMBClientDao_Impl;
import io.mbody360.tracker.db.dao.EMBConditionCategoryDao;
import io.mbody360.tracker.db.dao.EMBConditionCategoryDao_Impl;
import io.mbody360.tracker.db.dao.EMBConditionDao;
import io.mbody360.tracker.db.dao.EMBConditionDao_Impl;
import io.mbody360.tracker.db.dao.EMBConditionDayEntryDao;
import io.mbody360.tracker.db.dao.EMBConditionDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBConfigurationListVersionDao;
import io.mbody360.tracker.db.dao.EMBConfigurationListVersionDao_Impl;
import io.mbody360.tracker.db.dao.EMBDayMomentDao;
import io.mbody360.tracker.db.dao.EMBDayMomentDao_Impl;
import io.mbody360.tracker.db.dao.EMBDayNoteDao;
import io.mbody360.tracker.db.dao.EMBDayNoteDao_Impl;
import io.mbody360.tracker.db.dao.EMBDocumentFileDao;
import io.mbody360.tracker.db.dao.EMBDocumentFileDao_Impl;
import io.mbody360.tracker.db.dao.EMBDoseDao;
import io.mbody360.tracker.db.dao.EMBDoseDao_Impl;
import io.mbody360.tracker.db.dao.EMBEliminationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBEliminationDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBExerciseCategoryDao;
import io.mbody360.tracker.db.dao.EMBExerciseCategoryDao_Impl;
import io.mbody360.tracker.db.dao.EMBExerciseDao;
import io.mbody360.tracker.db.dao.EMBExerciseDao_Impl;
import io.mbody360.tracker.db.dao.EMBExerciseDayEntryDao;
import io.mbody360.tracker.db.dao.EMBExerciseDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBFastingDayEntryDao;
import io.mbody360.tracker.db.dao.EMBFastingDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBGenderDao;
import io.mbody360.tracker.db.dao.EMBGenderDao_Impl;
import io.mbody360.tracker.db.dao.EMBGoalTrackEntryDao;
import io.mbody360.tracker.db.dao.EMBGoalTrackEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBGoalTypeDao;
import io.mbody360.tracker.db.dao.EMBGoalTypeDao_Impl;
import io.mbody360.tracker.db.dao.EMBMealDao;
import io.mbody360.tracker.db.dao.EMBMealDao_Impl;
import io.mbody360.tracker.db.dao.EMBMealNoteDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMealNoteDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBMedicationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMedicationDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBMedicationDeliveryMethodDao;
import io.mbody360.tracker.db.dao.EMBMedicationDeliveryMethodDao_Impl;
import io.mbody360.tracker.db.dao.EMBMedicationTimeOfDayDao;
import io.mbody360.tracker.db.dao.EMBMedicationTimeOfDayDao_Impl;
import io.mbody360.tracker.db.dao.EMBMeditationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMeditationDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBNoteDayEntryDao;
import io.mbody360.tracker.db.dao.EMBNoteDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBNoteSectionDao;
import io.mbody360.tracker.db.dao.EMBNoteSectionDao_Impl;
import io.mbody360.tracker.db.dao.EMBNutritionDao;
import io.mbody360.tracker.db.dao.EMBNutritionDao_Impl;
import io.mbody360.tracker.db.dao.EMBNutritionDayEntryDao;
import io.mbody360.tracker.db.dao.EMBNutritionDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBPainIndexScaleDao;
import io.mbody360.tracker.db.dao.EMBPainIndexScaleDao_Impl;
import io.mbody360.tracker.db.dao.EMBPhoneDao;
import io.mbody360.tracker.db.dao.EMBPhoneDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlanDailyMessageDao;
import io.mbody360.tracker.db.dao.EMBPlanDailyMessageDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlanDao;
import io.mbody360.tracker.db.dao.EMBPlanDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlanDayDao;
import io.mbody360.tracker.db.dao.EMBPlanDayDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlanDayMealDao;
import io.mbody360.tracker.db.dao.EMBPlanDayMealDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlanDayReminderDao;
import io.mbody360.tracker.db.dao.EMBPlanDayReminderDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlanDaySupplementDao;
import io.mbody360.tracker.db.dao.EMBPlanDaySupplementDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlannedMealDayEntryDao;
import io.mbody360.tracker.db.dao.EMBPlannedMealDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBPractitionerDao;
import io.mbody360.tracker.db.dao.EMBPractitionerDao_Impl;
import io.mbody360.tracker.db.dao.EMBPurchasedMedicationDao;
import io.mbody360.tracker.db.dao.EMBPurchasedMedicationDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecipeCategoryDao;
import io.mbody360.tracker.db.dao.EMBRecipeCategoryDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecipeDao;
import io.mbody360.tracker.db.dao.EMBRecipeDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationDao;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationTimeOfDayDao;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationTimeOfDayDao_Impl;
import io.mbody360.tracker.db.dao.EMBShopListDao;
import io.mbody360.tracker.db.dao.EMBShopListDao_Impl;
import io.mbody360.tracker.db.dao.EMBSleepDayEntryDao;
import io.mbody360.tracker.db.dao.EMBSleepDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBSleepQualityDao;
import io.mbody360.tracker.db.dao.EMBSleepQualityDao_Impl;
import io.mbody360.tracker.db.dao.EMBStoolQualityDao;
import io.mbody360.tracker.db.dao.EMBStoolQualityDao_Impl;
import io.mbody360.tracker.db.dao.EMBSupplementDayEntryDao;
import io.mbody360.tracker.db.dao.EMBSupplementDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBTemperatureEntryDao;
import io.mbody360.tracker.db.dao.EMBTemperatureEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBTrackDao;
import io.mbody360.tracker.db.dao.EMBTrackDao_Impl;
import io.mbody360.tracker.db.dao.EMBTrackDayDao;
import io.mbody360.tracker.db.dao.EMBTrackDayDao_Impl;
import io.mbody360.tracker.db.dao.EMBVideoDao;
import io.mbody360.tracker.db.dao.EMBVideoDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database implementation for MBodyDatabase. It builds the SQLite open helper that creates,
 * drops, opens and validates every entity table at schema version 57, and holds one lazily filled
 * slot per DAO interface: each accessor creates its DAO on first use, guarded by double-checked
 * locking on this database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MBodyDatabase_Impl extends MBodyDatabase {
  // One cached DAO per interface, all following the same rule. Each slot starts null and is set
  // once, on the first call to its accessor, to an implementation built with this database.
  // volatile lets the unlocked null check in the accessor see a fully constructed DAO published by
  // another thread, so the lock is needed only while the slot is still empty. No code here ever
  // clears a slot, so a DAO lives as long as this database object.
  private volatile EMBClientDao _eMBClientDao;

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

  // Room calls this while building the database, and every later read and write goes through the
  // helper it returns. It pairs a RoomOpenHelper, which holds the schema callbacks defined inline
  // below, with the file name and context from the configuration. It then lets the configured
  // factory build the concrete helper. The callbacks run only when that helper opens a connection
  // to the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 57 is the schema version RoomOpenHelper compares with the version stored in the file. An
    // empty file is built by createAllTables; a lower stored version goes through migration. The
    // two strings after this anonymous delegate are the identity hashes RoomOpenHelper checks
    // against the row in room_master_table. The first one is the same string createAllTables
    // writes, so a file created by this code passes the check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(57) {
      // Runs for a new, empty file, and again right after dropAllTables when RoomOpenHelper
      // performs a destructive migration. Every statement uses IF NOT EXISTS, so an existing table
      // or index is left as it is instead of raising an error. That also means an existing table
      // with an older shape is not altered here; onValidateSchema is what detects it. A table may
      // name a parent created further down, because SQLite resolves a foreign key target only when
      // a row is checked.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // entityId, serverId, name, displayOrder and tags open most tables in this schema and are
        // declared the same way each time. entityId is INTEGER PRIMARY KEY AUTOINCREMENT:
        // inserting a row with a null entityId gives it an id above the largest ever handed out in
        // that table, and ids of deleted rows are not reused. serverId carries no uniqueness rule,
        // so two rows may hold the same serverId. Every other column of EMBGender is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBGender` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `input_type` INTEGER)");
        // Only the five shared columns, with no foreign key or index of its own.
        // EMBCondition.categoryId points here with NO ACTION. With foreign keys on, a category
        // cannot be deleted while any condition still names it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBConditionCategory` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT)");
        // EMBBloodSugarEntry.dayMomentId points here with ON DELETE CASCADE. Deleting one day
        // moment therefore also deletes every blood sugar entry that names it, in the same
        // statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBDayMoment` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT)");
        // Parent of both EMBPhone and EMBClient, with no keys of its own. onValidateSchema checks
        // these exact column names, including contaxt_text and enable_text_messaging. Renaming a
        // column in the entity without a migration that renames it in the file makes validation
        // fail for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPractitioner` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `first_name` TEXT, `last_name` TEXT, `display_name` TEXT, `email` TEXT, `photo_id` TEXT, `contaxt_text` TEXT, `enable_text_messaging` INTEGER)");
        // practitionerId is nullable, and SQLite skips the foreign key check for a null key, so a
        // phone may exist with no practitioner. Because the delete rule is NO ACTION, a
        // practitioner that still has phones cannot be deleted once foreign keys are on. The
        // delete fails at the end of its statement, or at commit when checks are deferred.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPhone` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `practitionerId` INTEGER, `type` TEXT, `number` TEXT, FOREIGN KEY(`practitionerId`) REFERENCES `EMBPractitioner`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the foreign key column. SQLite looks up child rows by this column each time an
        // EMBPractitioner row is deleted or its key changes; without the index each such check
        // scans all of EMBPhone. Each foreign key in this method gets a plain index named
        // index_<table>_<column>, and onValidateSchema expects each one by that exact name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPhone_practitionerId` ON `EMBPhone` (`practitionerId`)");
        // ON DELETE CASCADE on practicionerId means deleting a practitioner deletes the clients
        // that point to it. Because EMBTrack.clientId also cascades, their tracks and the tracks'
        // entries go in the same statement. The whole delete still fails if EMBPhone rows point to
        // the practitioner, or if an affected client is named by EMBPurchasedMedication or
        // EMBChatMessage, whose clientId keys use NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBClient` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `first_name` TEXT, `last_name` TEXT, `first_login` INTEGER, `practiceOwnerId` TEXT, `practicionerId` INTEGER, FOREIGN KEY(`practicionerId`) REFERENCES `EMBPractitioner`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBClient_practicionerId` ON `EMBClient` (`practicionerId`)");
        // Only the shared columns. EMBDayNote.sectionId refers to it with NO ACTION, so a section
        // with day notes cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBNoteSection` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT)");
        // planId here has no foreign key and no index, unlike the planId columns of the tables
        // below. SQLite does not check that it names an existing EMBPlan, and lookups by planId
        // scan the table. fromDayNumber and toDayNumber are plain nullable INTEGERs; nothing in
        // the schema requires from to be at most to. EMBPlan.preTrackDayId, EMBPlan.postTrackDayId
        // and EMBDayNote.dayId refer here with NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPlanDay` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `planId` INTEGER, `dailyMessage` TEXT, `fromDayNumber` INTEGER, `toDayNumber` INTEGER)");
        // Two NO ACTION keys: a plan day or note section that still has day notes cannot be
        // deleted. Deleting a day note is never blocked, because no table refers to EMBDayNote.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBDayNote` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `dayId` INTEGER, `note` TEXT, `sectionId` INTEGER, FOREIGN KEY(`dayId`) REFERENCES `EMBPlanDay`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`sectionId`) REFERENCES `EMBNoteSection`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDayNote_dayId` ON `EMBDayNote` (`dayId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDayNote_sectionId` ON `EMBDayNote` (`sectionId`)");
        // References EMBPlan, which is created two statements later. SQLite accepts a foreign key
        // to a table that does not exist yet and resolves it when a row is checked, so this order
        // is valid. availableFromDay is a nullable INTEGER with nothing tying it to a plan's
        // duration. type here is TEXT, while EMBDocumentFile.type is INTEGER; each is validated as
        // declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBVideo` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `type` TEXT, `videoKey` TEXT, `planId` INTEGER, `title` TEXT, `availableFromDay` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBVideo_planId` ON `EMBVideo` (`planId`)");
        // The widest table. It refers to EMBPlanDay through preTrackDayId and postTrackDayId with
        // NO ACTION. Many tables refer to it through planId, each of those keys with NO ACTION. So
        // deleting a plan fails while any video, track, pain scale, daily message, shop list,
        // recipe, plan day meal, reminder, document, supplement, or recommended or purchased
        // medication row still points to it. The csv TEXT columns carry no foreign key, so
        // whatever they hold is not checked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPlan` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `duration` INTEGER, `timeStamp` INTEGER, `shouldTrackMeditation` INTEGER, `shouldTrackExercise` INTEGER, `shouldTrackSleep` INTEGER, `shouldTrackElimination` INTEGER, `shouldTrackPainIndex` INTEGER, `shouldTrackIntermittentFasting` INTEGER, `shouldTrackFluids` INTEGER, `countDownMessage` TEXT, `completionMessage` TEXT, `csvBodyParameterIdsToTrack` TEXT, `csvCondtionIdsToTrack` TEXT, `csvOffPlanNutritionIds` TEXT, `preTrackDayId` INTEGER, `postTrackDayId` INTEGER, `avoidsLabel` TEXT, `hiddenMealPlan` INTEGER, `eCommerceUrl` TEXT, `unavailableSupplements` TEXT, `trackingCannabis` INTEGER, `trackingMedication` INTEGER, `shouldTrackTemperature` INTEGER, FOREIGN KEY(`preTrackDayId`) REFERENCES `EMBPlanDay`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`postTrackDayId`) REFERENCES `EMBPlanDay`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlan_preTrackDayId` ON `EMBPlan` (`preTrackDayId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlan_postTrackDayId` ON `EMBPlan` (`postTrackDayId`)");
        // Links a client to that client's entries. clientId cascades, so removing the client
        // removes its tracks. planId uses NO ACTION, so a plan cannot be removed while a track
        // uses it. Every day-entry and entry table created below has trackId with ON DELETE
        // CASCADE, as does EMBTrackDay. Deleting one track therefore deletes its track days and
        // all its recorded entries in one statement. isActive and belongsToGroup are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBTrack` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `formattedStartDate` TEXT, `formattedEndDate` TEXT, `planId` INTEGER, `planName` TEXT, `clientId` INTEGER, `isActive` INTEGER, `belongsToGroup` INTEGER, FOREIGN KEY(`clientId`) REFERENCES `EMBClient`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTrack_clientId` ON `EMBTrack` (`clientId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTrack_planId` ON `EMBTrack` (`planId`)");
        // fromProgress and toProgress are INTEGER bounds with no CHECK constraint. Nothing
        // prevents reversed ranges, or overlapping ranges between rows of the same plan. planId is
        // enforced with NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPainIndexScale` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `planId` INTEGER, `fromProgress` INTEGER, `toProgress` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPainIndexScale_planId` ON `EMBPainIndexScale` (`planId`)");
        // Same from/to day range shape as EMBPlanDay, but here planId is a real foreign key (NO
        // ACTION) with its own index. A plan with daily messages therefore cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPlanDailyMessage` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `message` TEXT, `fromDayNumber` INTEGER, `toDayNumber` INTEGER, `planId` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDailyMessage_planId` ON `EMBPlanDailyMessage` (`planId`)");
        // htmlText is stored as plain TEXT, and SQLite does no parsing or checking of its content.
        // planId uses NO ACTION toward EMBPlan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBShopList` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `planId` INTEGER, `htmlText` TEXT, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBShopList_planId` ON `EMBShopList` (`planId`)");
        // Unlike most tables, this one has no name, displayOrder or tags columns, only entityId,
        // serverId, listName and timeStamp. It has no keys in either direction, so replacing or
        // clearing its rows never affects another table. Nothing makes listName unique, so two
        // rows may share one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBConfigurationListVersion` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `listName` TEXT, `timeStamp` INTEGER)");
        // Parent of EMBRecipe.recipeCategoryId with NO ACTION, so a category that still has
        // recipes cannot be deleted. image is a nullable TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBRecipeCategory` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `image` TEXT)");
        // Child of both EMBPlan and EMBRecipeCategory, and parent of EMBPlanDayMeal.recipeId; all
        // three links use NO ACTION. Deletes must go child first: plan day meals that use a
        // recipe, then the recipe, then its category or plan. servingsMade is TEXT, so it keeps
        // whatever text the entity writes and is not a number to SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBRecipe` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `recipeCategoryId` INTEGER, `servingsMade` TEXT, `note` TEXT, `ingredients` TEXT, `nutritionsPerServing` TEXT, `directions` TEXT, `planId` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`recipeCategoryId`) REFERENCES `EMBRecipeCategory`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecipe_planId` ON `EMBRecipe` (`planId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecipe_recipeCategoryId` ON `EMBRecipe` (`recipeCategoryId`)");
        // Referenced by four tables. EMBPlanDayMeal.mealId uses NO ACTION; EMBNutritionDayEntry,
        // EMBMealNoteDayEntry and EMBSupplementDayEntry use CASCADE. Deleting a meal therefore
        // fails while a plan day meal points to it. Otherwise the delete also removes the
        // nutrition, meal note and supplement entries that name it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBMeal` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `feed_text` TEXT)");
        // Three NO ACTION keys (planId, mealId, recipeId), each nullable; a row may leave any of
        // them null and still pass the checks. EMBPlannedMealDayEntry.mealPlanId cascades from
        // this table, so deleting a plan day meal also deletes the tracked entries recorded
        // against it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPlanDayMeal` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `recipeId` INTEGER, `mealId` INTEGER, `fromDayNumber` INTEGER, `toDayNumber` INTEGER, `planId` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`mealId`) REFERENCES `EMBMeal`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`recipeId`) REFERENCES `EMBRecipe`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayMeal_planId` ON `EMBPlanDayMeal` (`planId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayMeal_mealId` ON `EMBPlanDayMeal` (`mealId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayMeal_recipeId` ON `EMBPlanDayMeal` (`recipeId`)");
        // note, time and mealTag are free TEXT, and the schema checks neither the time format nor
        // mealTag against EMBMeal. planId uses NO ACTION toward EMBPlan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPlanDayReminder` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `note` TEXT, `time` TEXT, `fromDayNumber` INTEGER, `toDayNumber` INTEGER, `planId` INTEGER, `mealTag` TEXT, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayReminder_planId` ON `EMBPlanDayReminder` (`planId`)");
        // type is INTEGER here, while EMBVideo.type is TEXT; onValidateSchema checks each table
        // against its own declaration. planId uses NO ACTION, so a plan with documents cannot be
        // deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBDocumentFile` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `extension` TEXT, `planId` INTEGER, `type` INTEGER, `availableFromDay` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDocumentFile_planId` ON `EMBDocumentFile` (`planId`)");
        // msrp, salePrice and dosageQuantity are REAL, so they are stored as 8-byte floating point
        // and a value such as 0.1 is kept only approximately. EMBSupplementDayEntry.supplementId
        // cascades from here, so deleting a supplement deletes its tracked entries. planId is NO
        // ACTION toward EMBPlan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPlanDaySupplement` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `description` TEXT, `csvMeals` TEXT, `msrp` REAL, `salePrice` REAL, `fromDayNumber` INTEGER, `toDayNumber` INTEGER, `planId` INTEGER, `imageUrl` TEXT, `productDescriptionHTML` TEXT, `dosage` TEXT, `dosageQuantity` REAL, `active` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDaySupplement_planId` ON `EMBPlanDaySupplement` (`planId`)");
        // from_time and to_time are TEXT and unchecked. EMBRecommendedMedicationTimeOfDay,
        // EMBPurchasedMedication and EMBMedicationDayEntry all refer here with NO ACTION. A time
        // of day in use by any of them cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBMedicationTimeOfDay` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `from_time` TEXT, `to_time` TEXT)");
        // dose is TEXT and input_type INTEGER. EMBDose and EMBPurchasedMedication refer here with
        // NO ACTION, so a delivery method in use cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBMedicationDeliveryMethod` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `dose` TEXT, `input_type` INTEGER)");
        // Has timeStamp and syncStatus like the entry tables, but its only key is planId (NO
        // ACTION). It is the NO ACTION parent of EMBRecommendedMedicationTimeOfDay, EMBDose and
        // EMBMedicationDayEntry. Rows in those three tables must be removed before a recommended
        // medication can be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBRecommendedMedication` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `composition` TEXT, `frequency` TEXT, `hasEntries` INTEGER, `active` INTEGER, `note` TEXT, `planId` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecommendedMedication_planId` ON `EMBRecommendedMedication` (`planId`)");
        // Pairs a time of day with a recommended medication. Both keys use NO ACTION and are
        // nullable. Nothing makes the pair unique, so the same pairing can be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBRecommendedMedicationTimeOfDay` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeOfDayId` INTEGER, `recommendedMedicationId` INTEGER, FOREIGN KEY(`timeOfDayId`) REFERENCES `EMBMedicationTimeOfDay`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`recommendedMedicationId`) REFERENCES `EMBRecommendedMedication`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecommendedMedicationTimeOfDay_timeOfDayId` ON `EMBRecommendedMedicationTimeOfDay` (`timeOfDayId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecommendedMedicationTimeOfDay_recommendedMedicationId` ON `EMBRecommendedMedicationTimeOfDay` (`recommendedMedicationId`)");
        // Links a delivery method to a recommended medication and carries a TEXT dose. Both keys
        // use NO ACTION and each has its own index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBDose` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `dose` TEXT, `deliveryMethodId` INTEGER, `recommendedMedicationId` INTEGER, FOREIGN KEY(`deliveryMethodId`) REFERENCES `EMBMedicationDeliveryMethod`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`recommendedMedicationId`) REFERENCES `EMBRecommendedMedication`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDose_deliveryMethodId` ON `EMBDose` (`deliveryMethodId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDose_recommendedMedicationId` ON `EMBDose` (`recommendedMedicationId`)");
        // Four NO ACTION keys, to EMBPlan, EMBClient, EMBMedicationDeliveryMethod and
        // EMBMedicationTimeOfDay, each indexed below. Whatever the deleted column holds, the row
        // stays in the table and its keys still block deletion of its parents.
        // EMBMedicationDayEntry.medicationId points back here with NO ACTION, so a purchased
        // medication with entries cannot be deleted. cbd and thc are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPurchasedMedication` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `cbd` REAL, `thc` REAL, `clientId` INTEGER, `deliveryMethodId` INTEGER, `timeOfDayId` INTEGER, `deleted` INTEGER, `localFrontPhotoName` TEXT, `localBackPhotoName` TEXT, `frontPhotoId` TEXT, `backPhotoId` TEXT, `active` INTEGER, `note` TEXT, `planId` INTEGER, FOREIGN KEY(`planId`) REFERENCES `EMBPlan`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`clientId`) REFERENCES `EMBClient`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`deliveryMethodId`) REFERENCES `EMBMedicationDeliveryMethod`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timeOfDayId`) REFERENCES `EMBMedicationTimeOfDay`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_deliveryMethodId` ON `EMBPurchasedMedication` (`deliveryMethodId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_clientId` ON `EMBPurchasedMedication` (`clientId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_planId` ON `EMBPurchasedMedication` (`planId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_timeOfDayId` ON `EMBPurchasedMedication` (`timeOfDayId`)");
        // Parent of EMBBodyDayEntry.bodyParameterId with CASCADE. Deleting a parameter deletes
        // every body day entry recorded for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBBodyParameter` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `input_type` INTEGER)");
        // categoryId uses NO ACTION toward EMBConditionCategory. EMBConditionDayEntry.conditionId
        // also points here with NO ACTION, so a condition that has day entries cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBCondition` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `categoryId` INTEGER, `positiveValue` TEXT, `negativeValue` TEXT, FOREIGN KEY(`categoryId`) REFERENCES `EMBConditionCategory`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBCondition_categoryId` ON `EMBCondition` (`categoryId`)");
        // Parent of EMBNutritionDayEntry.nutritionId with CASCADE. Deleting a nutrition row also
        // deletes the entries that name it. The icon, serving_rule and tool_tip columns are plain
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBNutrition` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `on_icon` TEXT, `off_icon` TEXT, `serving_rule` TEXT, `tool_tip` TEXT)");
        // Both keys cascade, so an entry is removed when either its track or its body parameter is
        // deleted. value is TEXT, so a number written there is kept in text form and sorts as
        // text. For example, '10' orders before '9' in an ORDER BY value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBBodyDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `dayNumber` INTEGER, `bodyParameterId` INTEGER, `value` TEXT, FOREIGN KEY(`bodyParameterId`) REFERENCES `EMBBodyParameter`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBodyDayEntry_bodyParameterId` ON `EMBBodyDayEntry` (`bodyParameterId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBodyDayEntry_trackId` ON `EMBBodyDayEntry` (`trackId`)");
        // Mixed rules: trackId cascades but conditionId uses NO ACTION. Deleting a track clears
        // these entries, while deleting a condition that still has entries fails. value is INTEGER
        // here, unlike the TEXT value of EMBBodyDayEntry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBConditionDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `dayNumber` INTEGER, `conditionId` INTEGER, `value` INTEGER, FOREIGN KEY(`conditionId`) REFERENCES `EMBCondition`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBConditionDayEntry_conditionId` ON `EMBConditionDayEntry` (`conditionId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBConditionDayEntry_trackId` ON `EMBConditionDayEntry` (`trackId`)");
        // Only the shared columns. EMBExercise.categoryId refers here with NO ACTION, so a
        // category with exercises cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBExerciseCategory` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT)");
        // Deleting an exercise is allowed and cascades to its EMBExerciseDayEntry rows. Deleting
        // its category fails while the exercise still exists. The three icon name columns are
        // plain TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBExercise` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `categoryId` INTEGER, `onIconName` TEXT, `offIconName` TEXT, `selectedIconName` TEXT, FOREIGN KEY(`categoryId`) REFERENCES `EMBExerciseCategory`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBExercise_categoryId` ON `EMBExercise` (`categoryId`)");
        // exerciseId and trackId both cascade, so an exercise entry disappears with either parent.
        // minutes is declared INTEGER here, while EMBIntermittentFastingDayEntry declares its
        // minutes REAL; each is validated as declared.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBExerciseDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `exerciseId` INTEGER, `dayNumber` INTEGER, `minutes` INTEGER, FOREIGN KEY(`exerciseId`) REFERENCES `EMBExercise`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBExerciseDayEntry_exerciseId` ON `EMBExerciseDayEntry` (`exerciseId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBExerciseDayEntry_trackId` ON `EMBExerciseDayEntry` (`trackId`)");
        // No table holds a foreign key to EMBStoolQuality, so its rows can be replaced freely. The
        // csvStoolQualityTypesIds TEXT column of EMBEliminationDayEntry is not a checked reference
        // to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBStoolQuality` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `description` TEXT, `image_name` TEXT)");
        // trackId is the only key and it cascades from EMBTrack. times is INTEGER and
        // csvStoolQualityTypesIds is unchecked TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBEliminationDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `dayNumber` INTEGER, `csvStoolQualityTypesIds` TEXT, `times` INTEGER, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBEliminationDayEntry_trackId` ON `EMBEliminationDayEntry` (`trackId`)");
        // hours is REAL, quality and wakeUps INTEGER, and timeToBed TEXT. quality has no foreign
        // key to EMBSleepQuality, so SQLite does not check it against that table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBSleepDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `dayNumber` INTEGER, `hours` REAL, `quality` INTEGER, `wakeUps` INTEGER, `timeToBed` TEXT, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSleepDayEntry_trackId` ON `EMBSleepDayEntry` (`trackId`)");
        // isFavourite is the only column declared NOT NULL anywhere in this schema, so an insert
        // that leaves it null fails. SQLite accepts ALTER TABLE ADD COLUMN for a NOT NULL column
        // only with a non-null DEFAULT. Any migration that adds it to an existing table therefore
        // has to supply one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBGoalType` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `input_type` INTEGER, `isFavourite` INTEGER NOT NULL)");
        // Has timeStamp and syncStatus but no dayNumber, unlike the day-entry tables. goalTypeId
        // and trackId both cascade, and value is REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBGoalTrackEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `goalTypeId` INTEGER, `value` REAL, FOREIGN KEY(`goalTypeId`) REFERENCES `EMBGoalType`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBGoalTrackEntry_trackId` ON `EMBGoalTrackEntry` (`trackId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBGoalTrackEntry_goalTypeId` ON `EMBGoalTrackEntry` (`goalTypeId`)");
        // Only trackId and dayNumber beyond the shared columns. The trackId index is not unique,
        // so two rows may hold the same track and day number. Rows go with their track through the
        // cascading key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBTrackDay` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `trackId` INTEGER, `dayNumber` INTEGER, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTrackDay_trackId` ON `EMBTrackDay` (`trackId`)");
        // Like the other day-entry tables, the only key is trackId with CASCADE, so these rows are
        // removed with their track. minutes is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBMeditationDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `dayNumber` INTEGER, `minutes` INTEGER, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMeditationDayEntry_trackId` ON `EMBMeditationDayEntry` (`trackId`)");
        // photoId and localPhotoName are plain TEXT; nothing in the schema checks them against
        // files or another table. The cascading trackId removes these notes with their track.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBNoteDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `note` TEXT, `photoId` TEXT, `localPhotoName` TEXT, `dayNumber` INTEGER, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNoteDayEntry_trackId` ON `EMBNoteDayEntry` (`trackId`)");
        // Four keys with two rules: trackId cascades, while recommendedMedicationId, medicationId
        // and timeOfDayId use NO ACTION. Deleting a track clears its medication entries. A
        // recommended medication, purchased medication or time of day cannot be deleted while an
        // entry refers to it. quantity is REAL; stamp and deleted are plain INTEGERs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBMedicationDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `recommendedMedicationId` INTEGER, `medicationId` INTEGER, `quantity` REAL, `time` TEXT, `dayNumber` INTEGER, `note` TEXT, `timeOfDayId` INTEGER, `stamp` INTEGER, `deleted` INTEGER, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`recommendedMedicationId`) REFERENCES `EMBRecommendedMedication`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`medicationId`) REFERENCES `EMBPurchasedMedication`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timeOfDayId`) REFERENCES `EMBMedicationTimeOfDay`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_trackId` ON `EMBMedicationDayEntry` (`trackId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_recommendedMedicationId` ON `EMBMedicationDayEntry` (`recommendedMedicationId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_medicationId` ON `EMBMedicationDayEntry` (`medicationId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_timeOfDayId` ON `EMBMedicationDayEntry` (`timeOfDayId`)");
        // Three cascading keys: the row disappears when its track, its meal or its nutrition row
        // is deleted. servings is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBNutritionDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `mealId` INTEGER, `nutritionId` INTEGER, `dayNumber` INTEGER, `servings` INTEGER, FOREIGN KEY(`mealId`) REFERENCES `EMBMeal`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`nutritionId`) REFERENCES `EMBNutrition`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNutritionDayEntry_trackId` ON `EMBNutritionDayEntry` (`trackId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNutritionDayEntry_mealId` ON `EMBNutritionDayEntry` (`mealId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNutritionDayEntry_nutritionId` ON `EMBNutritionDayEntry` (`nutritionId`)");
        // mealPlanId points at EMBPlanDayMeal, not at EMBPlan; both of its keys cascade. Deleting
        // a plan day meal, or the track, removes these entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBPlannedMealDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `mealPlanId` INTEGER, `dayNumber` INTEGER, `servings` INTEGER, FOREIGN KEY(`mealPlanId`) REFERENCES `EMBPlanDayMeal`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlannedMealDayEntry_trackId` ON `EMBPlannedMealDayEntry` (`trackId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlannedMealDayEntry_mealPlanId` ON `EMBPlannedMealDayEntry` (`mealPlanId`)");
        // Same photo columns as EMBNoteDayEntry, plus mealId, which cascades from EMBMeal.
        // Deleting a meal therefore removes the meal notes recorded for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBMealNoteDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `note` TEXT, `mealId` INTEGER, `photoId` TEXT, `localPhotoName` TEXT, `dayNumber` INTEGER, FOREIGN KEY(`mealId`) REFERENCES `EMBMeal`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMealNoteDayEntry_trackId` ON `EMBMealNoteDayEntry` (`trackId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMealNoteDayEntry_mealId` ON `EMBMealNoteDayEntry` (`mealId`)");
        // The drop, delete and tracker lists use this same IntermittentFasting table name.
        // intermittentFastingId is TEXT with no foreign key, and minutes is REAL. dateStarted and
        // dateEnded are TEXT, so the schema checks neither their format nor that the end comes
        // after the start.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBIntermittentFastingDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `intermittentFastingId` TEXT, `dayNumber` INTEGER, `minutes` REAL, `dateStarted` TEXT, `dateEnded` TEXT, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBIntermittentFastingDayEntry_trackId` ON `EMBIntermittentFastingDayEntry` (`trackId`)");
        // supplementId, mealId and trackId all cascade, so an entry is removed when any one of its
        // three parents is deleted. value is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBSupplementDayEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `dayNumber` INTEGER, `supplementId` INTEGER, `mealId` INTEGER, `value` INTEGER, FOREIGN KEY(`supplementId`) REFERENCES `EMBPlanDaySupplement`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`mealId`) REFERENCES `EMBMeal`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSupplementDayEntry_trackId` ON `EMBSupplementDayEntry` (`trackId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSupplementDayEntry_mealId` ON `EMBSupplementDayEntry` (`mealId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSupplementDayEntry_supplementId` ON `EMBSupplementDayEntry` (`supplementId`)");
        // dayMomentId cascades from EMBDayMoment and trackId from EMBTrack. value is REAL and time
        // is unchecked TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBBloodSugarEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `dayMomentId` INTEGER, `note` TEXT, `value` REAL, `dayNumber` INTEGER, `time` TEXT, FOREIGN KEY(`dayMomentId`) REFERENCES `EMBDayMoment`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBloodSugarEntry_trackId` ON `EMBBloodSugarEntry` (`trackId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBloodSugarEntry_dayMomentId` ON `EMBBloodSugarEntry` (`dayMomentId`)");
        // Only trackId is a key, cascading from EMBTrack. value is REAL and time is TEXT, so the
        // schema sets no unit or range.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBTemperatureEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `value` REAL, `dayNumber` INTEGER, `time` TEXT, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTemperatureEntry_trackId` ON `EMBTemperatureEntry` (`trackId`)");
        // Has no keys of its own. It is the NO ACTION parent of EMBChatMessage.mediaItem, so a
        // media item still attached to a message cannot be deleted. size is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBChatMediaItem` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `mediaType` TEXT, `size` INTEGER, `url` TEXT)");
        // clientId and mediaItem both use NO ACTION. A client with messages cannot be deleted,
        // which also blocks any practitioner delete that would cascade to that client. fromId and
        // toId are TEXT and not foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBChatMessage` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `clientId` INTEGER, `fromId` TEXT, `toId` TEXT, `text` TEXT, `mediaItem` INTEGER, FOREIGN KEY(`clientId`) REFERENCES `EMBClient`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`mediaItem`) REFERENCES `EMBChatMediaItem`(`entityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBChatMessage_clientId` ON `EMBChatMessage` (`clientId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBChatMessage_mediaItem` ON `EMBChatMessage` (`mediaItem`)");
        // Only the shared columns. EMBSleepDayEntry.quality is not declared as a foreign key to
        // this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBSleepQuality` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT)");
        // pressureValue is TEXT, so a reading is stored as one string rather than as separate
        // numbers. trackId cascades like the other entry tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EMBBloodPressureEntry` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT, `serverId` TEXT, `name` TEXT, `displayOrder` INTEGER, `tags` TEXT, `timeStamp` INTEGER, `syncStatus` INTEGER, `trackId` INTEGER, `pressureValue` TEXT, `note` TEXT, `dayNumber` INTEGER, `time` TEXT, FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBloodPressureEntry_trackId` ON `EMBBloodPressureEntry` (`trackId`)");
        // Room's bookkeeping table, created after the entity tables. id is the primary key, so the
        // fixed id used by the next statement always addresses the same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, however often this runs. The
        // hash stored here is the same string passed as the first hash to RoomOpenHelper, so on
        // later opens the stored and expected values match. A file whose row holds another value
        // is refused as belonging to another schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70e7530c21bb4320cd6436e842e5e73c')");
      }

      // RoomOpenHelper calls this on a destructive migration, before createAllTables rebuilds the
      // schema, and every row in these tables is lost. IF EXISTS keeps each drop from failing when
      // a table is absent, as in an older file that lacks a table. room_master_table is not
      // dropped; createAllTables overwrites its single row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE also removes the table's indices, so the index_… names need no separate drop
        // statements.
        _db.execSQL("DROP TABLE IF EXISTS `EMBGender`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBConditionCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBDayMoment`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPractitioner`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPhone`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBClient`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBNoteSection`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPlanDay`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBDayNote`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBTrack`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPainIndexScale`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPlanDailyMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBShopList`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBConfigurationListVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBRecipeCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBRecipe`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBMeal`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPlanDayMeal`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPlanDayReminder`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBDocumentFile`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPlanDaySupplement`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBMedicationTimeOfDay`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBMedicationDeliveryMethod`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBRecommendedMedication`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBRecommendedMedicationTimeOfDay`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBDose`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPurchasedMedication`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBBodyParameter`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBCondition`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBNutrition`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBBodyDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBConditionDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBExerciseCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBExercise`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBExerciseDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBStoolQuality`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBEliminationDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBSleepDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBGoalType`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBGoalTrackEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBTrackDay`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBMeditationDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBNoteDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBMedicationDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBNutritionDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBPlannedMealDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBMealNoteDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBIntermittentFastingDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBSupplementDayEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBBloodSugarEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBTemperatureEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBChatMediaItem`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBChatMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `EMBSleepQuality`");
        // The last entity table dropped. From here until createAllTables runs, the file holds none
        // of the entity tables.
        _db.execSQL("DROP TABLE IF EXISTS `EMBBloodPressureEntry`");
        // Callbacks registered on the database builder hear of the destructive migration only
        // after every drop has run, and on the same connection. mCallbacks is null when none were
        // registered, hence the guard.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables for a new file. The tables already exist,
      // so the only work is notifying the builder's callbacks, in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens a connection, after any create or migration and after
      // RoomOpenHelper's identity check. The steps are ordered: the connection is recorded,
      // foreign key enforcement is turned on, and the tracker is prepared. Only then do callbacks
      // run, so they see a fully prepared connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the mDatabase field inherited from RoomDatabase. Each new
        // open overwrites it.
        mDatabase = _db;
        // SQLite starts each connection with foreign key enforcement off. Without this statement
        // none of the CASCADE or NO ACTION rules declared above would act; for example, deleting
        // an EMBTrack row would leave its entries behind. Because it runs on every open, each
        // connection the helper hands out enforces the keys.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection, so that writes to the tables named
        // in createInvalidationTracker can be detected and reported to observers.
        internalInitInvalidationTracker(_db);
        // Builder callbacks run last, on a connection that already enforces foreign keys and is
        // known to the tracker.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. DBUtil.dropFtsSyncTriggers removes the FTS sync triggers
      // Room may have installed, so a migration can alter tables freely. createInvalidationTracker
      // declares no shadow tables, so no FTS tables are listed for this database.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty; RoomOpenHelper still calls it after each migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after a migration to compare the file with what the entities
      // expect. For each table it builds the expected TableInfo, reads the actual one from the
      // file, and compares them. The first mismatch returns an invalid result naming that table
      // with both descriptions, and later tables are not checked. RoomOpenHelper turns that result
      // into an error, so a migration that leaves any column, key or index different fails at open
      // rather than in a later query.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns, keyed by name. TableInfo.Column takes the name, the declared type,
        // notNull, the primary key position (1 for entityId, 0 otherwise), a default value and the
        // origin. notNull false matches the nullable columns createAllTables declares.
        final HashMap<String, TableInfo.Column> _columnsEMBGender = new HashMap<String, TableInfo.Column>(6);
        _columnsEMBGender.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGender.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGender.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGender.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGender.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGender.put("input_type", new TableInfo.Column("input_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty expected set still counts: a foreign key found on the live table but missing
        // here makes the two infos unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBGender = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBGender = new HashSet<TableInfo.Index>(0);
        // Bundles the table name with its expected columns, foreign keys and indices, the same
        // shape TableInfo.read produces from the file.
        final TableInfo _infoEMBGender = new TableInfo("EMBGender", _columnsEMBGender, _foreignKeysEMBGender, _indicesEMBGender);
        // Reads the live table's columns, foreign keys and indices from the file. A table that
        // does not exist reads as having no columns, so it fails the comparison too.
        final TableInfo _existingEMBGender = TableInfo.read(_db, "EMBGender");
        // Compares the name, the columns (by type affinity, nullability and primary key position),
        // the foreign keys and the indices. Any difference sends control to the early return
        // below.
        if (!_infoEMBGender.equals(_existingEMBGender)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other. Reading the two side by side shows which column, key
          // or index differs.
          return new RoomOpenHelper.ValidationResult(false, "EMBGender(io.mbody360.tracker.db.model.EMBGender).\n"
                  + " Expected:\n" + _infoEMBGender + "\n"
                  + " Found:\n" + _existingEMBGender);
        }
        // Same check for EMBConditionCategory: five nullable columns, no keys and no indices. A
        // key or index added to the live table without a matching entity change would fail here.
        final HashMap<String, TableInfo.Column> _columnsEMBConditionCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsEMBConditionCategory.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionCategory.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionCategory.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionCategory.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBConditionCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBConditionCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBConditionCategory = new TableInfo("EMBConditionCategory", _columnsEMBConditionCategory, _foreignKeysEMBConditionCategory, _indicesEMBConditionCategory);
        final TableInfo _existingEMBConditionCategory = TableInfo.read(_db, "EMBConditionCategory");
        if (!_infoEMBConditionCategory.equals(_existingEMBConditionCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBConditionCategory(io.mbody360.tracker.db.model.EMBConditionCategory).\n"
                  + " Expected:\n" + _infoEMBConditionCategory + "\n"
                  + " Found:\n" + _existingEMBConditionCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBDayMoment = new HashMap<String, TableInfo.Column>(5);
        _columnsEMBDayMoment.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayMoment.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayMoment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayMoment.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayMoment.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBDayMoment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBDayMoment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBDayMoment = new TableInfo("EMBDayMoment", _columnsEMBDayMoment, _foreignKeysEMBDayMoment, _indicesEMBDayMoment);
        final TableInfo _existingEMBDayMoment = TableInfo.read(_db, "EMBDayMoment");
        if (!_infoEMBDayMoment.equals(_existingEMBDayMoment)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBDayMoment(io.mbody360.tracker.db.model.EMBDayMoment).\n"
                  + " Expected:\n" + _infoEMBDayMoment + "\n"
                  + " Found:\n" + _existingEMBDayMoment);
        }
        // Twelve expected columns for EMBPractitioner. The underscored names such as first_name
        // and photo_id must appear in the file exactly as written here.
        final HashMap<String, TableInfo.Column> _columnsEMBPractitioner = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBPractitioner.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("photo_id", new TableInfo.Column("photo_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("contaxt_text", new TableInfo.Column("contaxt_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPractitioner.put("enable_text_messaging", new TableInfo.Column("enable_text_messaging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPractitioner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBPractitioner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBPractitioner = new TableInfo("EMBPractitioner", _columnsEMBPractitioner, _foreignKeysEMBPractitioner, _indicesEMBPractitioner);
        final TableInfo _existingEMBPractitioner = TableInfo.read(_db, "EMBPractitioner");
        if (!_infoEMBPractitioner.equals(_existingEMBPractitioner)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPractitioner(io.mbody360.tracker.db.model.EMBPractitioner).\n"
                  + " Expected:\n" + _infoEMBPractitioner + "\n"
                  + " Found:\n" + _existingEMBPractitioner);
        }
        // EMBPhone has no serverId, name, displayOrder or tags columns. Only these four columns
        // are expected, and any extra shared column in the file would fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsEMBPhone = new HashMap<String, TableInfo.Column>(4);
        _columnsEMBPhone.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPhone.put("practitionerId", new TableInfo.Column("practitionerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPhone.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPhone.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized for the single foreign key added on the next line.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPhone = new HashSet<TableInfo.ForeignKey>(1);
        // TableInfo.ForeignKey takes the referenced table, the on-delete action, the on-update
        // action, the child columns and the parent columns. Here that is EMBPractitioner, NO
        // ACTION, NO ACTION, practitionerId and entityId, matching the FOREIGN KEY clause of
        // EMBPhone.
        _foreignKeysEMBPhone.add(new TableInfo.ForeignKey("EMBPractitioner", "NO ACTION", "NO ACTION", Arrays.asList("practitionerId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPhone = new HashSet<TableInfo.Index>(1);
        // TableInfo.Index takes the name, a unique flag and the columns. false matches the plain
        // CREATE INDEX, and the name must equal the one createAllTables used.
        _indicesEMBPhone.add(new TableInfo.Index("index_EMBPhone_practitionerId", false, Arrays.asList("practitionerId")));
        final TableInfo _infoEMBPhone = new TableInfo("EMBPhone", _columnsEMBPhone, _foreignKeysEMBPhone, _indicesEMBPhone);
        final TableInfo _existingEMBPhone = TableInfo.read(_db, "EMBPhone");
        if (!_infoEMBPhone.equals(_existingEMBPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPhone(io.mbody360.tracker.db.model.EMBPhone).\n"
                  + " Expected:\n" + _infoEMBPhone + "\n"
                  + " Found:\n" + _existingEMBPhone);
        }
        // EMBClient adds first_name, last_name, first_login, practiceOwnerId and practicionerId to
        // the shared columns. The names are checked exactly as spelled here.
        final HashMap<String, TableInfo.Column> _columnsEMBClient = new HashMap<String, TableInfo.Column>(10);
        _columnsEMBClient.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("first_login", new TableInfo.Column("first_login", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("practiceOwnerId", new TableInfo.Column("practiceOwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBClient.put("practicionerId", new TableInfo.Column("practicionerId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBClient = new HashSet<TableInfo.ForeignKey>(1);
        // Worked reading: on delete CASCADE, on update NO ACTION. This matches "ON UPDATE NO
        // ACTION ON DELETE CASCADE" in the EMBClient DDL, even though the DDL names the update
        // action first. Swapping the two strings here would make every existing file fail
        // validation.
        _foreignKeysEMBClient.add(new TableInfo.ForeignKey("EMBPractitioner", "CASCADE", "NO ACTION", Arrays.asList("practicionerId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBClient = new HashSet<TableInfo.Index>(1);
        _indicesEMBClient.add(new TableInfo.Index("index_EMBClient_practicionerId", false, Arrays.asList("practicionerId")));
        final TableInfo _infoEMBClient = new TableInfo("EMBClient", _columnsEMBClient, _foreignKeysEMBClient, _indicesEMBClient);
        final TableInfo _existingEMBClient = TableInfo.read(_db, "EMBClient");
        if (!_infoEMBClient.equals(_existingEMBClient)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBClient(io.mbody360.tracker.db.model.EMBClient).\n"
                  + " Expected:\n" + _infoEMBClient + "\n"
                  + " Found:\n" + _existingEMBClient);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBNoteSection = new HashMap<String, TableInfo.Column>(5);
        _columnsEMBNoteSection.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteSection.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteSection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteSection.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteSection.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBNoteSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBNoteSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBNoteSection = new TableInfo("EMBNoteSection", _columnsEMBNoteSection, _foreignKeysEMBNoteSection, _indicesEMBNoteSection);
        final TableInfo _existingEMBNoteSection = TableInfo.read(_db, "EMBNoteSection");
        if (!_infoEMBNoteSection.equals(_existingEMBNoteSection)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBNoteSection(io.mbody360.tracker.db.model.EMBNoteSection).\n"
                  + " Expected:\n" + _infoEMBNoteSection + "\n"
                  + " Found:\n" + _existingEMBNoteSection);
        }
        // No foreign keys or indices are expected for EMBPlanDay, matching its DDL. SQLite cannot
        // add a foreign key to an existing table with ALTER TABLE, so declaring one on planId
        // would need a migration that rebuilds the table.
        final HashMap<String, TableInfo.Column> _columnsEMBPlanDay = new HashMap<String, TableInfo.Column>(9);
        _columnsEMBPlanDay.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("dailyMessage", new TableInfo.Column("dailyMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("fromDayNumber", new TableInfo.Column("fromDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDay.put("toDayNumber", new TableInfo.Column("toDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPlanDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBPlanDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBPlanDay = new TableInfo("EMBPlanDay", _columnsEMBPlanDay, _foreignKeysEMBPlanDay, _indicesEMBPlanDay);
        final TableInfo _existingEMBPlanDay = TableInfo.read(_db, "EMBPlanDay");
        if (!_infoEMBPlanDay.equals(_existingEMBPlanDay)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPlanDay(io.mbody360.tracker.db.model.EMBPlanDay).\n"
                  + " Expected:\n" + _infoEMBPlanDay + "\n"
                  + " Found:\n" + _existingEMBPlanDay);
        }
        // EMBDayNote expects dayId, note and sectionId beyond the shared columns.
        final HashMap<String, TableInfo.Column> _columnsEMBDayNote = new HashMap<String, TableInfo.Column>(8);
        _columnsEMBDayNote.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayNote.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayNote.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayNote.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayNote.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayNote.put("dayId", new TableInfo.Column("dayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayNote.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDayNote.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two keys and two indices are expected. Within each set order does not matter, because
        // the comparison uses sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBDayNote = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEMBDayNote.add(new TableInfo.ForeignKey("EMBPlanDay", "NO ACTION", "NO ACTION", Arrays.asList("dayId"), Arrays.asList("entityId")));
        _foreignKeysEMBDayNote.add(new TableInfo.ForeignKey("EMBNoteSection", "NO ACTION", "NO ACTION", Arrays.asList("sectionId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBDayNote = new HashSet<TableInfo.Index>(2);
        _indicesEMBDayNote.add(new TableInfo.Index("index_EMBDayNote_dayId", false, Arrays.asList("dayId")));
        _indicesEMBDayNote.add(new TableInfo.Index("index_EMBDayNote_sectionId", false, Arrays.asList("sectionId")));
        final TableInfo _infoEMBDayNote = new TableInfo("EMBDayNote", _columnsEMBDayNote, _foreignKeysEMBDayNote, _indicesEMBDayNote);
        final TableInfo _existingEMBDayNote = TableInfo.read(_db, "EMBDayNote");
        if (!_infoEMBDayNote.equals(_existingEMBDayNote)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBDayNote(io.mbody360.tracker.db.model.EMBDayNote).\n"
                  + " Expected:\n" + _infoEMBDayNote + "\n"
                  + " Found:\n" + _existingEMBDayNote);
        }
        // EMBVideo's expected type for the type column is TEXT; an INTEGER column in the file
        // would differ in affinity and fail.
        final HashMap<String, TableInfo.Column> _columnsEMBVideo = new HashMap<String, TableInfo.Column>(10);
        _columnsEMBVideo.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("videoKey", new TableInfo.Column("videoKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBVideo.put("availableFromDay", new TableInfo.Column("availableFromDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBVideo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBVideo.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBVideo = new HashSet<TableInfo.Index>(1);
        _indicesEMBVideo.add(new TableInfo.Index("index_EMBVideo_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBVideo = new TableInfo("EMBVideo", _columnsEMBVideo, _foreignKeysEMBVideo, _indicesEMBVideo);
        final TableInfo _existingEMBVideo = TableInfo.read(_db, "EMBVideo");
        if (!_infoEMBVideo.equals(_existingEMBVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBVideo(io.mbody360.tracker.db.model.EMBVideo).\n"
                  + " Expected:\n" + _infoEMBVideo + "\n"
                  + " Found:\n" + _existingEMBVideo);
        }
        // Every flag and message column of EMBPlan must appear with the same type affinity and
        // nullability. If the entity gains a column that no migration adds to the file, this map
        // is longer than the one read from disk and the open fails.
        final HashMap<String, TableInfo.Column> _columnsEMBPlan = new HashMap<String, TableInfo.Column>(28);
        _columnsEMBPlan.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackMeditation", new TableInfo.Column("shouldTrackMeditation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackExercise", new TableInfo.Column("shouldTrackExercise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackSleep", new TableInfo.Column("shouldTrackSleep", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackElimination", new TableInfo.Column("shouldTrackElimination", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackPainIndex", new TableInfo.Column("shouldTrackPainIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackIntermittentFasting", new TableInfo.Column("shouldTrackIntermittentFasting", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackFluids", new TableInfo.Column("shouldTrackFluids", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("countDownMessage", new TableInfo.Column("countDownMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("completionMessage", new TableInfo.Column("completionMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("csvBodyParameterIdsToTrack", new TableInfo.Column("csvBodyParameterIdsToTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("csvCondtionIdsToTrack", new TableInfo.Column("csvCondtionIdsToTrack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("csvOffPlanNutritionIds", new TableInfo.Column("csvOffPlanNutritionIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("preTrackDayId", new TableInfo.Column("preTrackDayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("postTrackDayId", new TableInfo.Column("postTrackDayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("avoidsLabel", new TableInfo.Column("avoidsLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("hiddenMealPlan", new TableInfo.Column("hiddenMealPlan", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("eCommerceUrl", new TableInfo.Column("eCommerceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("unavailableSupplements", new TableInfo.Column("unavailableSupplements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("trackingCannabis", new TableInfo.Column("trackingCannabis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("trackingMedication", new TableInfo.Column("trackingMedication", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlan.put("shouldTrackTemperature", new TableInfo.Column("shouldTrackTemperature", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both EMBPlan keys point to EMBPlanDay.entityId, but through different columns, so they
        // are two separate ForeignKey entries in the set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPlan = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEMBPlan.add(new TableInfo.ForeignKey("EMBPlanDay", "NO ACTION", "NO ACTION", Arrays.asList("preTrackDayId"), Arrays.asList("entityId")));
        _foreignKeysEMBPlan.add(new TableInfo.ForeignKey("EMBPlanDay", "NO ACTION", "NO ACTION", Arrays.asList("postTrackDayId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPlan = new HashSet<TableInfo.Index>(2);
        _indicesEMBPlan.add(new TableInfo.Index("index_EMBPlan_preTrackDayId", false, Arrays.asList("preTrackDayId")));
        _indicesEMBPlan.add(new TableInfo.Index("index_EMBPlan_postTrackDayId", false, Arrays.asList("postTrackDayId")));
        final TableInfo _infoEMBPlan = new TableInfo("EMBPlan", _columnsEMBPlan, _foreignKeysEMBPlan, _indicesEMBPlan);
        final TableInfo _existingEMBPlan = TableInfo.read(_db, "EMBPlan");
        if (!_infoEMBPlan.equals(_existingEMBPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPlan(io.mbody360.tracker.db.model.EMBPlan).\n"
                  + " Expected:\n" + _infoEMBPlan + "\n"
                  + " Found:\n" + _existingEMBPlan);
        }
        // EMBTrack expects formattedStartDate and formattedEndDate as TEXT, planId and clientId as
        // INTEGER, and isActive and belongsToGroup as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEMBTrack = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBTrack.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("formattedStartDate", new TableInfo.Column("formattedStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("formattedEndDate", new TableInfo.Column("formattedEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("planName", new TableInfo.Column("planName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrack.put("belongsToGroup", new TableInfo.Column("belongsToGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBTrack = new HashSet<TableInfo.ForeignKey>(2);
        // CASCADE on clientId and NO ACTION on planId, as declared in the EMBTrack DDL. The
        // on-delete action is the second argument.
        _foreignKeysEMBTrack.add(new TableInfo.ForeignKey("EMBClient", "CASCADE", "NO ACTION", Arrays.asList("clientId"), Arrays.asList("entityId")));
        _foreignKeysEMBTrack.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBTrack = new HashSet<TableInfo.Index>(2);
        _indicesEMBTrack.add(new TableInfo.Index("index_EMBTrack_clientId", false, Arrays.asList("clientId")));
        _indicesEMBTrack.add(new TableInfo.Index("index_EMBTrack_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBTrack = new TableInfo("EMBTrack", _columnsEMBTrack, _foreignKeysEMBTrack, _indicesEMBTrack);
        final TableInfo _existingEMBTrack = TableInfo.read(_db, "EMBTrack");
        if (!_infoEMBTrack.equals(_existingEMBTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBTrack(io.mbody360.tracker.db.model.EMBTrack).\n"
                  + " Expected:\n" + _infoEMBTrack + "\n"
                  + " Found:\n" + _existingEMBTrack);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBPainIndexScale = new HashMap<String, TableInfo.Column>(8);
        _columnsEMBPainIndexScale.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPainIndexScale.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPainIndexScale.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPainIndexScale.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPainIndexScale.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPainIndexScale.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPainIndexScale.put("fromProgress", new TableInfo.Column("fromProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPainIndexScale.put("toProgress", new TableInfo.Column("toProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPainIndexScale = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBPainIndexScale.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPainIndexScale = new HashSet<TableInfo.Index>(1);
        _indicesEMBPainIndexScale.add(new TableInfo.Index("index_EMBPainIndexScale_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBPainIndexScale = new TableInfo("EMBPainIndexScale", _columnsEMBPainIndexScale, _foreignKeysEMBPainIndexScale, _indicesEMBPainIndexScale);
        final TableInfo _existingEMBPainIndexScale = TableInfo.read(_db, "EMBPainIndexScale");
        if (!_infoEMBPainIndexScale.equals(_existingEMBPainIndexScale)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPainIndexScale(io.mbody360.tracker.db.model.EMBPainIndexScale).\n"
                  + " Expected:\n" + _infoEMBPainIndexScale + "\n"
                  + " Found:\n" + _existingEMBPainIndexScale);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBPlanDailyMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsEMBPlanDailyMessage.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("fromDayNumber", new TableInfo.Column("fromDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("toDayNumber", new TableInfo.Column("toDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDailyMessage.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPlanDailyMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBPlanDailyMessage.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPlanDailyMessage = new HashSet<TableInfo.Index>(1);
        _indicesEMBPlanDailyMessage.add(new TableInfo.Index("index_EMBPlanDailyMessage_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBPlanDailyMessage = new TableInfo("EMBPlanDailyMessage", _columnsEMBPlanDailyMessage, _foreignKeysEMBPlanDailyMessage, _indicesEMBPlanDailyMessage);
        final TableInfo _existingEMBPlanDailyMessage = TableInfo.read(_db, "EMBPlanDailyMessage");
        if (!_infoEMBPlanDailyMessage.equals(_existingEMBPlanDailyMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPlanDailyMessage(io.mbody360.tracker.db.model.EMBPlanDailyMessage).\n"
                  + " Expected:\n" + _infoEMBPlanDailyMessage + "\n"
                  + " Found:\n" + _existingEMBPlanDailyMessage);
        }
        // EMBShopList expects htmlText as TEXT and planId as an indexed NO ACTION key.
        final HashMap<String, TableInfo.Column> _columnsEMBShopList = new HashMap<String, TableInfo.Column>(7);
        _columnsEMBShopList.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBShopList.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBShopList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBShopList.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBShopList.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBShopList.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBShopList.put("htmlText", new TableInfo.Column("htmlText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBShopList = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBShopList.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBShopList = new HashSet<TableInfo.Index>(1);
        _indicesEMBShopList.add(new TableInfo.Index("index_EMBShopList_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBShopList = new TableInfo("EMBShopList", _columnsEMBShopList, _foreignKeysEMBShopList, _indicesEMBShopList);
        final TableInfo _existingEMBShopList = TableInfo.read(_db, "EMBShopList");
        if (!_infoEMBShopList.equals(_existingEMBShopList)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBShopList(io.mbody360.tracker.db.model.EMBShopList).\n"
                  + " Expected:\n" + _infoEMBShopList + "\n"
                  + " Found:\n" + _existingEMBShopList);
        }
        // EMBConfigurationListVersion expects only four columns, without name, displayOrder or
        // tags. A live table holding those columns would not match.
        final HashMap<String, TableInfo.Column> _columnsEMBConfigurationListVersion = new HashMap<String, TableInfo.Column>(4);
        _columnsEMBConfigurationListVersion.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConfigurationListVersion.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConfigurationListVersion.put("listName", new TableInfo.Column("listName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConfigurationListVersion.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBConfigurationListVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBConfigurationListVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBConfigurationListVersion = new TableInfo("EMBConfigurationListVersion", _columnsEMBConfigurationListVersion, _foreignKeysEMBConfigurationListVersion, _indicesEMBConfigurationListVersion);
        final TableInfo _existingEMBConfigurationListVersion = TableInfo.read(_db, "EMBConfigurationListVersion");
        if (!_infoEMBConfigurationListVersion.equals(_existingEMBConfigurationListVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBConfigurationListVersion(io.mbody360.tracker.db.model.EMBConfigurationListVersion).\n"
                  + " Expected:\n" + _infoEMBConfigurationListVersion + "\n"
                  + " Found:\n" + _existingEMBConfigurationListVersion);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBRecipeCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsEMBRecipeCategory.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipeCategory.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipeCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipeCategory.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipeCategory.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipeCategory.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBRecipeCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBRecipeCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBRecipeCategory = new TableInfo("EMBRecipeCategory", _columnsEMBRecipeCategory, _foreignKeysEMBRecipeCategory, _indicesEMBRecipeCategory);
        final TableInfo _existingEMBRecipeCategory = TableInfo.read(_db, "EMBRecipeCategory");
        if (!_infoEMBRecipeCategory.equals(_existingEMBRecipeCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBRecipeCategory(io.mbody360.tracker.db.model.EMBRecipeCategory).\n"
                  + " Expected:\n" + _infoEMBRecipeCategory + "\n"
                  + " Found:\n" + _existingEMBRecipeCategory);
        }
        // EMBRecipe expects servingsMade, note, ingredients, nutritionsPerServing and directions
        // as TEXT, and two indexed NO ACTION keys.
        final HashMap<String, TableInfo.Column> _columnsEMBRecipe = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBRecipe.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("recipeCategoryId", new TableInfo.Column("recipeCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("servingsMade", new TableInfo.Column("servingsMade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("nutritionsPerServing", new TableInfo.Column("nutritionsPerServing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecipe.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both EMBRecipe keys use NO ACTION for delete and update.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBRecipe = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEMBRecipe.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        _foreignKeysEMBRecipe.add(new TableInfo.ForeignKey("EMBRecipeCategory", "NO ACTION", "NO ACTION", Arrays.asList("recipeCategoryId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBRecipe = new HashSet<TableInfo.Index>(2);
        _indicesEMBRecipe.add(new TableInfo.Index("index_EMBRecipe_planId", false, Arrays.asList("planId")));
        _indicesEMBRecipe.add(new TableInfo.Index("index_EMBRecipe_recipeCategoryId", false, Arrays.asList("recipeCategoryId")));
        final TableInfo _infoEMBRecipe = new TableInfo("EMBRecipe", _columnsEMBRecipe, _foreignKeysEMBRecipe, _indicesEMBRecipe);
        final TableInfo _existingEMBRecipe = TableInfo.read(_db, "EMBRecipe");
        if (!_infoEMBRecipe.equals(_existingEMBRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBRecipe(io.mbody360.tracker.db.model.EMBRecipe).\n"
                  + " Expected:\n" + _infoEMBRecipe + "\n"
                  + " Found:\n" + _existingEMBRecipe);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBMeal = new HashMap<String, TableInfo.Column>(6);
        _columnsEMBMeal.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeal.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeal.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeal.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeal.put("feed_text", new TableInfo.Column("feed_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBMeal = new TableInfo("EMBMeal", _columnsEMBMeal, _foreignKeysEMBMeal, _indicesEMBMeal);
        final TableInfo _existingEMBMeal = TableInfo.read(_db, "EMBMeal");
        if (!_infoEMBMeal.equals(_existingEMBMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBMeal(io.mbody360.tracker.db.model.EMBMeal).\n"
                  + " Expected:\n" + _infoEMBMeal + "\n"
                  + " Found:\n" + _existingEMBMeal);
        }
        // EMBPlanDayMeal expects recipeId, mealId and planId as INTEGER, each backed by a key and
        // an index below.
        final HashMap<String, TableInfo.Column> _columnsEMBPlanDayMeal = new HashMap<String, TableInfo.Column>(10);
        _columnsEMBPlanDayMeal.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("recipeId", new TableInfo.Column("recipeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("mealId", new TableInfo.Column("mealId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("fromDayNumber", new TableInfo.Column("fromDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("toDayNumber", new TableInfo.Column("toDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayMeal.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three NO ACTION keys, to EMBPlan, EMBMeal and EMBRecipe.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPlanDayMeal = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysEMBPlanDayMeal.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        _foreignKeysEMBPlanDayMeal.add(new TableInfo.ForeignKey("EMBMeal", "NO ACTION", "NO ACTION", Arrays.asList("mealId"), Arrays.asList("entityId")));
        _foreignKeysEMBPlanDayMeal.add(new TableInfo.ForeignKey("EMBRecipe", "NO ACTION", "NO ACTION", Arrays.asList("recipeId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPlanDayMeal = new HashSet<TableInfo.Index>(3);
        _indicesEMBPlanDayMeal.add(new TableInfo.Index("index_EMBPlanDayMeal_planId", false, Arrays.asList("planId")));
        _indicesEMBPlanDayMeal.add(new TableInfo.Index("index_EMBPlanDayMeal_mealId", false, Arrays.asList("mealId")));
        _indicesEMBPlanDayMeal.add(new TableInfo.Index("index_EMBPlanDayMeal_recipeId", false, Arrays.asList("recipeId")));
        final TableInfo _infoEMBPlanDayMeal = new TableInfo("EMBPlanDayMeal", _columnsEMBPlanDayMeal, _foreignKeysEMBPlanDayMeal, _indicesEMBPlanDayMeal);
        final TableInfo _existingEMBPlanDayMeal = TableInfo.read(_db, "EMBPlanDayMeal");
        if (!_infoEMBPlanDayMeal.equals(_existingEMBPlanDayMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPlanDayMeal(io.mbody360.tracker.db.model.EMBPlanDayMeal).\n"
                  + " Expected:\n" + _infoEMBPlanDayMeal + "\n"
                  + " Found:\n" + _existingEMBPlanDayMeal);
        }
        // EMBPlanDayReminder expects note, time and mealTag as TEXT, and day bounds as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEMBPlanDayReminder = new HashMap<String, TableInfo.Column>(11);
        _columnsEMBPlanDayReminder.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("fromDayNumber", new TableInfo.Column("fromDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("toDayNumber", new TableInfo.Column("toDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDayReminder.put("mealTag", new TableInfo.Column("mealTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPlanDayReminder = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBPlanDayReminder.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPlanDayReminder = new HashSet<TableInfo.Index>(1);
        _indicesEMBPlanDayReminder.add(new TableInfo.Index("index_EMBPlanDayReminder_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBPlanDayReminder = new TableInfo("EMBPlanDayReminder", _columnsEMBPlanDayReminder, _foreignKeysEMBPlanDayReminder, _indicesEMBPlanDayReminder);
        final TableInfo _existingEMBPlanDayReminder = TableInfo.read(_db, "EMBPlanDayReminder");
        if (!_infoEMBPlanDayReminder.equals(_existingEMBPlanDayReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPlanDayReminder(io.mbody360.tracker.db.model.EMBPlanDayReminder).\n"
                  + " Expected:\n" + _infoEMBPlanDayReminder + "\n"
                  + " Found:\n" + _existingEMBPlanDayReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBDocumentFile = new HashMap<String, TableInfo.Column>(9);
        _columnsEMBDocumentFile.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDocumentFile.put("availableFromDay", new TableInfo.Column("availableFromDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBDocumentFile = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBDocumentFile.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBDocumentFile = new HashSet<TableInfo.Index>(1);
        _indicesEMBDocumentFile.add(new TableInfo.Index("index_EMBDocumentFile_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBDocumentFile = new TableInfo("EMBDocumentFile", _columnsEMBDocumentFile, _foreignKeysEMBDocumentFile, _indicesEMBDocumentFile);
        final TableInfo _existingEMBDocumentFile = TableInfo.read(_db, "EMBDocumentFile");
        if (!_infoEMBDocumentFile.equals(_existingEMBDocumentFile)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBDocumentFile(io.mbody360.tracker.db.model.EMBDocumentFile).\n"
                  + " Expected:\n" + _infoEMBDocumentFile + "\n"
                  + " Found:\n" + _existingEMBDocumentFile);
        }
        // EMBPlanDaySupplement expects seventeen columns, mixing TEXT, REAL and INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEMBPlanDaySupplement = new HashMap<String, TableInfo.Column>(17);
        _columnsEMBPlanDaySupplement.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("csvMeals", new TableInfo.Column("csvMeals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // msrp must have REAL affinity in the file. A column declared INTEGER would differ and
        // fail validation.
        _columnsEMBPlanDaySupplement.put("msrp", new TableInfo.Column("msrp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("salePrice", new TableInfo.Column("salePrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("fromDayNumber", new TableInfo.Column("fromDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("toDayNumber", new TableInfo.Column("toDayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("productDescriptionHTML", new TableInfo.Column("productDescriptionHTML", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("dosage", new TableInfo.Column("dosage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("dosageQuantity", new TableInfo.Column("dosageQuantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlanDaySupplement.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPlanDaySupplement = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBPlanDaySupplement.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPlanDaySupplement = new HashSet<TableInfo.Index>(1);
        _indicesEMBPlanDaySupplement.add(new TableInfo.Index("index_EMBPlanDaySupplement_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBPlanDaySupplement = new TableInfo("EMBPlanDaySupplement", _columnsEMBPlanDaySupplement, _foreignKeysEMBPlanDaySupplement, _indicesEMBPlanDaySupplement);
        final TableInfo _existingEMBPlanDaySupplement = TableInfo.read(_db, "EMBPlanDaySupplement");
        if (!_infoEMBPlanDaySupplement.equals(_existingEMBPlanDaySupplement)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPlanDaySupplement(io.mbody360.tracker.db.model.EMBPlanDaySupplement).\n"
                  + " Expected:\n" + _infoEMBPlanDaySupplement + "\n"
                  + " Found:\n" + _existingEMBPlanDaySupplement);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBMedicationTimeOfDay = new HashMap<String, TableInfo.Column>(7);
        _columnsEMBMedicationTimeOfDay.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationTimeOfDay.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationTimeOfDay.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationTimeOfDay.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationTimeOfDay.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationTimeOfDay.put("from_time", new TableInfo.Column("from_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationTimeOfDay.put("to_time", new TableInfo.Column("to_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBMedicationTimeOfDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBMedicationTimeOfDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBMedicationTimeOfDay = new TableInfo("EMBMedicationTimeOfDay", _columnsEMBMedicationTimeOfDay, _foreignKeysEMBMedicationTimeOfDay, _indicesEMBMedicationTimeOfDay);
        final TableInfo _existingEMBMedicationTimeOfDay = TableInfo.read(_db, "EMBMedicationTimeOfDay");
        if (!_infoEMBMedicationTimeOfDay.equals(_existingEMBMedicationTimeOfDay)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBMedicationTimeOfDay(io.mbody360.tracker.db.model.EMBMedicationTimeOfDay).\n"
                  + " Expected:\n" + _infoEMBMedicationTimeOfDay + "\n"
                  + " Found:\n" + _existingEMBMedicationTimeOfDay);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBMedicationDeliveryMethod = new HashMap<String, TableInfo.Column>(7);
        _columnsEMBMedicationDeliveryMethod.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDeliveryMethod.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDeliveryMethod.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDeliveryMethod.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDeliveryMethod.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDeliveryMethod.put("dose", new TableInfo.Column("dose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDeliveryMethod.put("input_type", new TableInfo.Column("input_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBMedicationDeliveryMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBMedicationDeliveryMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBMedicationDeliveryMethod = new TableInfo("EMBMedicationDeliveryMethod", _columnsEMBMedicationDeliveryMethod, _foreignKeysEMBMedicationDeliveryMethod, _indicesEMBMedicationDeliveryMethod);
        final TableInfo _existingEMBMedicationDeliveryMethod = TableInfo.read(_db, "EMBMedicationDeliveryMethod");
        if (!_infoEMBMedicationDeliveryMethod.equals(_existingEMBMedicationDeliveryMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBMedicationDeliveryMethod(io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod).\n"
                  + " Expected:\n" + _infoEMBMedicationDeliveryMethod + "\n"
                  + " Found:\n" + _existingEMBMedicationDeliveryMethod);
        }
        // EMBRecommendedMedication expects timeStamp, syncStatus, hasEntries and active as
        // INTEGER, and composition, frequency and note as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEMBRecommendedMedication = new HashMap<String, TableInfo.Column>(13);
        _columnsEMBRecommendedMedication.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("composition", new TableInfo.Column("composition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("hasEntries", new TableInfo.Column("hasEntries", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedication.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBRecommendedMedication = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBRecommendedMedication.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBRecommendedMedication = new HashSet<TableInfo.Index>(1);
        _indicesEMBRecommendedMedication.add(new TableInfo.Index("index_EMBRecommendedMedication_planId", false, Arrays.asList("planId")));
        final TableInfo _infoEMBRecommendedMedication = new TableInfo("EMBRecommendedMedication", _columnsEMBRecommendedMedication, _foreignKeysEMBRecommendedMedication, _indicesEMBRecommendedMedication);
        final TableInfo _existingEMBRecommendedMedication = TableInfo.read(_db, "EMBRecommendedMedication");
        if (!_infoEMBRecommendedMedication.equals(_existingEMBRecommendedMedication)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBRecommendedMedication(io.mbody360.tracker.db.model.EMBRecommendedMedication).\n"
                  + " Expected:\n" + _infoEMBRecommendedMedication + "\n"
                  + " Found:\n" + _existingEMBRecommendedMedication);
        }
        // EMBRecommendedMedicationTimeOfDay expects two INTEGER key columns, each with its own
        // index rather than one combined index.
        final HashMap<String, TableInfo.Column> _columnsEMBRecommendedMedicationTimeOfDay = new HashMap<String, TableInfo.Column>(7);
        _columnsEMBRecommendedMedicationTimeOfDay.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedicationTimeOfDay.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedicationTimeOfDay.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedicationTimeOfDay.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedicationTimeOfDay.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedicationTimeOfDay.put("timeOfDayId", new TableInfo.Column("timeOfDayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBRecommendedMedicationTimeOfDay.put("recommendedMedicationId", new TableInfo.Column("recommendedMedicationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBRecommendedMedicationTimeOfDay = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEMBRecommendedMedicationTimeOfDay.add(new TableInfo.ForeignKey("EMBMedicationTimeOfDay", "NO ACTION", "NO ACTION", Arrays.asList("timeOfDayId"), Arrays.asList("entityId")));
        _foreignKeysEMBRecommendedMedicationTimeOfDay.add(new TableInfo.ForeignKey("EMBRecommendedMedication", "NO ACTION", "NO ACTION", Arrays.asList("recommendedMedicationId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBRecommendedMedicationTimeOfDay = new HashSet<TableInfo.Index>(2);
        _indicesEMBRecommendedMedicationTimeOfDay.add(new TableInfo.Index("index_EMBRecommendedMedicationTimeOfDay_timeOfDayId", false, Arrays.asList("timeOfDayId")));
        _indicesEMBRecommendedMedicationTimeOfDay.add(new TableInfo.Index("index_EMBRecommendedMedicationTimeOfDay_recommendedMedicationId", false, Arrays.asList("recommendedMedicationId")));
        final TableInfo _infoEMBRecommendedMedicationTimeOfDay = new TableInfo("EMBRecommendedMedicationTimeOfDay", _columnsEMBRecommendedMedicationTimeOfDay, _foreignKeysEMBRecommendedMedicationTimeOfDay, _indicesEMBRecommendedMedicationTimeOfDay);
        final TableInfo _existingEMBRecommendedMedicationTimeOfDay = TableInfo.read(_db, "EMBRecommendedMedicationTimeOfDay");
        if (!_infoEMBRecommendedMedicationTimeOfDay.equals(_existingEMBRecommendedMedicationTimeOfDay)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBRecommendedMedicationTimeOfDay(io.mbody360.tracker.db.model.EMBRecommendedMedicationTimeOfDay).\n"
                  + " Expected:\n" + _infoEMBRecommendedMedicationTimeOfDay + "\n"
                  + " Found:\n" + _existingEMBRecommendedMedicationTimeOfDay);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBDose = new HashMap<String, TableInfo.Column>(8);
        _columnsEMBDose.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDose.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDose.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDose.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDose.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDose.put("dose", new TableInfo.Column("dose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDose.put("deliveryMethodId", new TableInfo.Column("deliveryMethodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBDose.put("recommendedMedicationId", new TableInfo.Column("recommendedMedicationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBDose = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEMBDose.add(new TableInfo.ForeignKey("EMBMedicationDeliveryMethod", "NO ACTION", "NO ACTION", Arrays.asList("deliveryMethodId"), Arrays.asList("entityId")));
        _foreignKeysEMBDose.add(new TableInfo.ForeignKey("EMBRecommendedMedication", "NO ACTION", "NO ACTION", Arrays.asList("recommendedMedicationId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBDose = new HashSet<TableInfo.Index>(2);
        _indicesEMBDose.add(new TableInfo.Index("index_EMBDose_deliveryMethodId", false, Arrays.asList("deliveryMethodId")));
        _indicesEMBDose.add(new TableInfo.Index("index_EMBDose_recommendedMedicationId", false, Arrays.asList("recommendedMedicationId")));
        final TableInfo _infoEMBDose = new TableInfo("EMBDose", _columnsEMBDose, _foreignKeysEMBDose, _indicesEMBDose);
        final TableInfo _existingEMBDose = TableInfo.read(_db, "EMBDose");
        if (!_infoEMBDose.equals(_existingEMBDose)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBDose(io.mbody360.tracker.db.model.EMBDose).\n"
                  + " Expected:\n" + _infoEMBDose + "\n"
                  + " Found:\n" + _existingEMBDose);
        }
        // EMBPurchasedMedication has twenty columns, four keys and four indices, and all must
        // match. The index set lists deliveryMethodId first while the key set lists planId first;
        // order inside each set does not matter.
        final HashMap<String, TableInfo.Column> _columnsEMBPurchasedMedication = new HashMap<String, TableInfo.Column>(20);
        _columnsEMBPurchasedMedication.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("cbd", new TableInfo.Column("cbd", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("thc", new TableInfo.Column("thc", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("deliveryMethodId", new TableInfo.Column("deliveryMethodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("timeOfDayId", new TableInfo.Column("timeOfDayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("localFrontPhotoName", new TableInfo.Column("localFrontPhotoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("localBackPhotoName", new TableInfo.Column("localBackPhotoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("frontPhotoId", new TableInfo.Column("frontPhotoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("backPhotoId", new TableInfo.Column("backPhotoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPurchasedMedication.put("planId", new TableInfo.Column("planId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each of the four purchased-medication keys uses NO ACTION for both actions.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPurchasedMedication = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysEMBPurchasedMedication.add(new TableInfo.ForeignKey("EMBPlan", "NO ACTION", "NO ACTION", Arrays.asList("planId"), Arrays.asList("entityId")));
        _foreignKeysEMBPurchasedMedication.add(new TableInfo.ForeignKey("EMBClient", "NO ACTION", "NO ACTION", Arrays.asList("clientId"), Arrays.asList("entityId")));
        _foreignKeysEMBPurchasedMedication.add(new TableInfo.ForeignKey("EMBMedicationDeliveryMethod", "NO ACTION", "NO ACTION", Arrays.asList("deliveryMethodId"), Arrays.asList("entityId")));
        _foreignKeysEMBPurchasedMedication.add(new TableInfo.ForeignKey("EMBMedicationTimeOfDay", "NO ACTION", "NO ACTION", Arrays.asList("timeOfDayId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPurchasedMedication = new HashSet<TableInfo.Index>(4);
        _indicesEMBPurchasedMedication.add(new TableInfo.Index("index_EMBPurchasedMedication_deliveryMethodId", false, Arrays.asList("deliveryMethodId")));
        _indicesEMBPurchasedMedication.add(new TableInfo.Index("index_EMBPurchasedMedication_clientId", false, Arrays.asList("clientId")));
        _indicesEMBPurchasedMedication.add(new TableInfo.Index("index_EMBPurchasedMedication_planId", false, Arrays.asList("planId")));
        _indicesEMBPurchasedMedication.add(new TableInfo.Index("index_EMBPurchasedMedication_timeOfDayId", false, Arrays.asList("timeOfDayId")));
        final TableInfo _infoEMBPurchasedMedication = new TableInfo("EMBPurchasedMedication", _columnsEMBPurchasedMedication, _foreignKeysEMBPurchasedMedication, _indicesEMBPurchasedMedication);
        final TableInfo _existingEMBPurchasedMedication = TableInfo.read(_db, "EMBPurchasedMedication");
        if (!_infoEMBPurchasedMedication.equals(_existingEMBPurchasedMedication)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPurchasedMedication(io.mbody360.tracker.db.model.EMBPurchasedMedication).\n"
                  + " Expected:\n" + _infoEMBPurchasedMedication + "\n"
                  + " Found:\n" + _existingEMBPurchasedMedication);
        }
        // EMBBodyParameter expects input_type as INTEGER, with no keys or indices.
        final HashMap<String, TableInfo.Column> _columnsEMBBodyParameter = new HashMap<String, TableInfo.Column>(6);
        _columnsEMBBodyParameter.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyParameter.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyParameter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyParameter.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyParameter.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyParameter.put("input_type", new TableInfo.Column("input_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBBodyParameter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBBodyParameter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBBodyParameter = new TableInfo("EMBBodyParameter", _columnsEMBBodyParameter, _foreignKeysEMBBodyParameter, _indicesEMBBodyParameter);
        final TableInfo _existingEMBBodyParameter = TableInfo.read(_db, "EMBBodyParameter");
        if (!_infoEMBBodyParameter.equals(_existingEMBBodyParameter)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBBodyParameter(io.mbody360.tracker.db.model.EMBBodyParameter).\n"
                  + " Expected:\n" + _infoEMBBodyParameter + "\n"
                  + " Found:\n" + _existingEMBBodyParameter);
        }
        // EMBCondition expects categoryId as an indexed NO ACTION key, and positiveValue and
        // negativeValue as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEMBCondition = new HashMap<String, TableInfo.Column>(8);
        _columnsEMBCondition.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBCondition.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBCondition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBCondition.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBCondition.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBCondition.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBCondition.put("positiveValue", new TableInfo.Column("positiveValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBCondition.put("negativeValue", new TableInfo.Column("negativeValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBCondition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBCondition.add(new TableInfo.ForeignKey("EMBConditionCategory", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBCondition = new HashSet<TableInfo.Index>(1);
        _indicesEMBCondition.add(new TableInfo.Index("index_EMBCondition_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoEMBCondition = new TableInfo("EMBCondition", _columnsEMBCondition, _foreignKeysEMBCondition, _indicesEMBCondition);
        final TableInfo _existingEMBCondition = TableInfo.read(_db, "EMBCondition");
        if (!_infoEMBCondition.equals(_existingEMBCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBCondition(io.mbody360.tracker.db.model.EMBCondition).\n"
                  + " Expected:\n" + _infoEMBCondition + "\n"
                  + " Found:\n" + _existingEMBCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBNutrition = new HashMap<String, TableInfo.Column>(9);
        _columnsEMBNutrition.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("on_icon", new TableInfo.Column("on_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("off_icon", new TableInfo.Column("off_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("serving_rule", new TableInfo.Column("serving_rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutrition.put("tool_tip", new TableInfo.Column("tool_tip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBNutrition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBNutrition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBNutrition = new TableInfo("EMBNutrition", _columnsEMBNutrition, _foreignKeysEMBNutrition, _indicesEMBNutrition);
        final TableInfo _existingEMBNutrition = TableInfo.read(_db, "EMBNutrition");
        if (!_infoEMBNutrition.equals(_existingEMBNutrition)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBNutrition(io.mbody360.tracker.db.model.EMBNutrition).\n"
                  + " Expected:\n" + _infoEMBNutrition + "\n"
                  + " Found:\n" + _existingEMBNutrition);
        }
        // EMBBodyDayEntry expects value as TEXT. A migration that recreated the column as INTEGER
        // or REAL would fail here.
        final HashMap<String, TableInfo.Column> _columnsEMBBodyDayEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsEMBBodyDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("bodyParameterId", new TableInfo.Column("bodyParameterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBodyDayEntry.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBBodyDayEntry = new HashSet<TableInfo.ForeignKey>(2);
        // Both EMBBodyDayEntry keys carry CASCADE as the on-delete action.
        _foreignKeysEMBBodyDayEntry.add(new TableInfo.ForeignKey("EMBBodyParameter", "CASCADE", "NO ACTION", Arrays.asList("bodyParameterId"), Arrays.asList("entityId")));
        _foreignKeysEMBBodyDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBBodyDayEntry = new HashSet<TableInfo.Index>(2);
        _indicesEMBBodyDayEntry.add(new TableInfo.Index("index_EMBBodyDayEntry_bodyParameterId", false, Arrays.asList("bodyParameterId")));
        _indicesEMBBodyDayEntry.add(new TableInfo.Index("index_EMBBodyDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBBodyDayEntry = new TableInfo("EMBBodyDayEntry", _columnsEMBBodyDayEntry, _foreignKeysEMBBodyDayEntry, _indicesEMBBodyDayEntry);
        final TableInfo _existingEMBBodyDayEntry = TableInfo.read(_db, "EMBBodyDayEntry");
        if (!_infoEMBBodyDayEntry.equals(_existingEMBBodyDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBBodyDayEntry(io.mbody360.tracker.db.model.EMBBodyDayEntry).\n"
                  + " Expected:\n" + _infoEMBBodyDayEntry + "\n"
                  + " Found:\n" + _existingEMBBodyDayEntry);
        }
        // EMBConditionDayEntry expects value as INTEGER, unlike the TEXT value of EMBBodyDayEntry.
        final HashMap<String, TableInfo.Column> _columnsEMBConditionDayEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsEMBConditionDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("conditionId", new TableInfo.Column("conditionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBConditionDayEntry.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBConditionDayEntry = new HashSet<TableInfo.ForeignKey>(2);
        // conditionId uses NO ACTION and trackId uses CASCADE. The action is checked per key, so
        // changing either rule needs a migration that rebuilds EMBConditionDayEntry.
        _foreignKeysEMBConditionDayEntry.add(new TableInfo.ForeignKey("EMBCondition", "NO ACTION", "NO ACTION", Arrays.asList("conditionId"), Arrays.asList("entityId")));
        _foreignKeysEMBConditionDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBConditionDayEntry = new HashSet<TableInfo.Index>(2);
        _indicesEMBConditionDayEntry.add(new TableInfo.Index("index_EMBConditionDayEntry_conditionId", false, Arrays.asList("conditionId")));
        _indicesEMBConditionDayEntry.add(new TableInfo.Index("index_EMBConditionDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBConditionDayEntry = new TableInfo("EMBConditionDayEntry", _columnsEMBConditionDayEntry, _foreignKeysEMBConditionDayEntry, _indicesEMBConditionDayEntry);
        final TableInfo _existingEMBConditionDayEntry = TableInfo.read(_db, "EMBConditionDayEntry");
        if (!_infoEMBConditionDayEntry.equals(_existingEMBConditionDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBConditionDayEntry(io.mbody360.tracker.db.model.EMBConditionDayEntry).\n"
                  + " Expected:\n" + _infoEMBConditionDayEntry + "\n"
                  + " Found:\n" + _existingEMBConditionDayEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBExerciseCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsEMBExerciseCategory.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseCategory.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseCategory.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseCategory.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBExerciseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBExerciseCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBExerciseCategory = new TableInfo("EMBExerciseCategory", _columnsEMBExerciseCategory, _foreignKeysEMBExerciseCategory, _indicesEMBExerciseCategory);
        final TableInfo _existingEMBExerciseCategory = TableInfo.read(_db, "EMBExerciseCategory");
        if (!_infoEMBExerciseCategory.equals(_existingEMBExerciseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBExerciseCategory(io.mbody360.tracker.db.model.EMBExerciseCategory).\n"
                  + " Expected:\n" + _infoEMBExerciseCategory + "\n"
                  + " Found:\n" + _existingEMBExerciseCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBExercise = new HashMap<String, TableInfo.Column>(9);
        _columnsEMBExercise.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("onIconName", new TableInfo.Column("onIconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("offIconName", new TableInfo.Column("offIconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExercise.put("selectedIconName", new TableInfo.Column("selectedIconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBExercise = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBExercise.add(new TableInfo.ForeignKey("EMBExerciseCategory", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBExercise = new HashSet<TableInfo.Index>(1);
        _indicesEMBExercise.add(new TableInfo.Index("index_EMBExercise_categoryId", false, Arrays.asList("categoryId")));
        final TableInfo _infoEMBExercise = new TableInfo("EMBExercise", _columnsEMBExercise, _foreignKeysEMBExercise, _indicesEMBExercise);
        final TableInfo _existingEMBExercise = TableInfo.read(_db, "EMBExercise");
        if (!_infoEMBExercise.equals(_existingEMBExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBExercise(io.mbody360.tracker.db.model.EMBExercise).\n"
                  + " Expected:\n" + _infoEMBExercise + "\n"
                  + " Found:\n" + _existingEMBExercise);
        }
        // EMBExerciseDayEntry expects exerciseId, dayNumber and minutes as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEMBExerciseDayEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsEMBExerciseDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBExerciseDayEntry.put("minutes", new TableInfo.Column("minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBExerciseDayEntry = new HashSet<TableInfo.ForeignKey>(2);
        // Both EMBExerciseDayEntry keys cascade on delete.
        _foreignKeysEMBExerciseDayEntry.add(new TableInfo.ForeignKey("EMBExercise", "CASCADE", "NO ACTION", Arrays.asList("exerciseId"), Arrays.asList("entityId")));
        _foreignKeysEMBExerciseDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBExerciseDayEntry = new HashSet<TableInfo.Index>(2);
        _indicesEMBExerciseDayEntry.add(new TableInfo.Index("index_EMBExerciseDayEntry_exerciseId", false, Arrays.asList("exerciseId")));
        _indicesEMBExerciseDayEntry.add(new TableInfo.Index("index_EMBExerciseDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBExerciseDayEntry = new TableInfo("EMBExerciseDayEntry", _columnsEMBExerciseDayEntry, _foreignKeysEMBExerciseDayEntry, _indicesEMBExerciseDayEntry);
        final TableInfo _existingEMBExerciseDayEntry = TableInfo.read(_db, "EMBExerciseDayEntry");
        if (!_infoEMBExerciseDayEntry.equals(_existingEMBExerciseDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBExerciseDayEntry(io.mbody360.tracker.db.model.EMBExerciseDayEntry).\n"
                  + " Expected:\n" + _infoEMBExerciseDayEntry + "\n"
                  + " Found:\n" + _existingEMBExerciseDayEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsEMBStoolQuality = new HashMap<String, TableInfo.Column>(7);
        _columnsEMBStoolQuality.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBStoolQuality.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBStoolQuality.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBStoolQuality.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBStoolQuality.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBStoolQuality.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBStoolQuality.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBStoolQuality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBStoolQuality = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBStoolQuality = new TableInfo("EMBStoolQuality", _columnsEMBStoolQuality, _foreignKeysEMBStoolQuality, _indicesEMBStoolQuality);
        final TableInfo _existingEMBStoolQuality = TableInfo.read(_db, "EMBStoolQuality");
        if (!_infoEMBStoolQuality.equals(_existingEMBStoolQuality)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBStoolQuality(io.mbody360.tracker.db.model.EMBStoolQuality).\n"
                  + " Expected:\n" + _infoEMBStoolQuality + "\n"
                  + " Found:\n" + _existingEMBStoolQuality);
        }
        // EMBEliminationDayEntry expects csvStoolQualityTypesIds as TEXT and times as INTEGER,
        // with one cascading key.
        final HashMap<String, TableInfo.Column> _columnsEMBEliminationDayEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsEMBEliminationDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("csvStoolQualityTypesIds", new TableInfo.Column("csvStoolQualityTypesIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBEliminationDayEntry.put("times", new TableInfo.Column("times", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBEliminationDayEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBEliminationDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBEliminationDayEntry = new HashSet<TableInfo.Index>(1);
        _indicesEMBEliminationDayEntry.add(new TableInfo.Index("index_EMBEliminationDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBEliminationDayEntry = new TableInfo("EMBEliminationDayEntry", _columnsEMBEliminationDayEntry, _foreignKeysEMBEliminationDayEntry, _indicesEMBEliminationDayEntry);
        final TableInfo _existingEMBEliminationDayEntry = TableInfo.read(_db, "EMBEliminationDayEntry");
        if (!_infoEMBEliminationDayEntry.equals(_existingEMBEliminationDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBEliminationDayEntry(io.mbody360.tracker.db.model.EMBEliminationDayEntry).\n"
                  + " Expected:\n" + _infoEMBEliminationDayEntry + "\n"
                  + " Found:\n" + _existingEMBEliminationDayEntry);
        }
        // EMBSleepDayEntry expects hours with REAL affinity and quality and wakeUps as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEMBSleepDayEntry = new HashMap<String, TableInfo.Column>(13);
        _columnsEMBSleepDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("hours", new TableInfo.Column("hours", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("wakeUps", new TableInfo.Column("wakeUps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepDayEntry.put("timeToBed", new TableInfo.Column("timeToBed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBSleepDayEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBSleepDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBSleepDayEntry = new HashSet<TableInfo.Index>(1);
        _indicesEMBSleepDayEntry.add(new TableInfo.Index("index_EMBSleepDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBSleepDayEntry = new TableInfo("EMBSleepDayEntry", _columnsEMBSleepDayEntry, _foreignKeysEMBSleepDayEntry, _indicesEMBSleepDayEntry);
        final TableInfo _existingEMBSleepDayEntry = TableInfo.read(_db, "EMBSleepDayEntry");
        if (!_infoEMBSleepDayEntry.equals(_existingEMBSleepDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBSleepDayEntry(io.mbody360.tracker.db.model.EMBSleepDayEntry).\n"
                  + " Expected:\n" + _infoEMBSleepDayEntry + "\n"
                  + " Found:\n" + _existingEMBSleepDayEntry);
        }
        // EMBGoalType expects seven columns and no keys.
        final HashMap<String, TableInfo.Column> _columnsEMBGoalType = new HashMap<String, TableInfo.Column>(7);
        _columnsEMBGoalType.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalType.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalType.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalType.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalType.put("input_type", new TableInfo.Column("input_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isFavourite is expected with notNull true, the only such column in the schema. The live
        // column must also be NOT NULL, or EMBGoalType fails validation.
        _columnsEMBGoalType.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBGoalType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBGoalType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBGoalType = new TableInfo("EMBGoalType", _columnsEMBGoalType, _foreignKeysEMBGoalType, _indicesEMBGoalType);
        final TableInfo _existingEMBGoalType = TableInfo.read(_db, "EMBGoalType");
        if (!_infoEMBGoalType.equals(_existingEMBGoalType)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBGoalType(io.mbody360.tracker.db.model.EMBGoalType).\n"
                  + " Expected:\n" + _infoEMBGoalType + "\n"
                  + " Found:\n" + _existingEMBGoalType);
        }
        // EMBGoalTrackEntry expects value as REAL and no dayNumber column.
        final HashMap<String, TableInfo.Column> _columnsEMBGoalTrackEntry = new HashMap<String, TableInfo.Column>(10);
        _columnsEMBGoalTrackEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("goalTypeId", new TableInfo.Column("goalTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBGoalTrackEntry.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBGoalTrackEntry = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEMBGoalTrackEntry.add(new TableInfo.ForeignKey("EMBGoalType", "CASCADE", "NO ACTION", Arrays.asList("goalTypeId"), Arrays.asList("entityId")));
        _foreignKeysEMBGoalTrackEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBGoalTrackEntry = new HashSet<TableInfo.Index>(2);
        _indicesEMBGoalTrackEntry.add(new TableInfo.Index("index_EMBGoalTrackEntry_trackId", false, Arrays.asList("trackId")));
        _indicesEMBGoalTrackEntry.add(new TableInfo.Index("index_EMBGoalTrackEntry_goalTypeId", false, Arrays.asList("goalTypeId")));
        final TableInfo _infoEMBGoalTrackEntry = new TableInfo("EMBGoalTrackEntry", _columnsEMBGoalTrackEntry, _foreignKeysEMBGoalTrackEntry, _indicesEMBGoalTrackEntry);
        final TableInfo _existingEMBGoalTrackEntry = TableInfo.read(_db, "EMBGoalTrackEntry");
        if (!_infoEMBGoalTrackEntry.equals(_existingEMBGoalTrackEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBGoalTrackEntry(io.mbody360.tracker.db.model.EMBGoalTrackEntry).\n"
                  + " Expected:\n" + _infoEMBGoalTrackEntry + "\n"
                  + " Found:\n" + _existingEMBGoalTrackEntry);
        }
        // EMBTrackDay expects only trackId and dayNumber beyond the shared columns.
        final HashMap<String, TableInfo.Column> _columnsEMBTrackDay = new HashMap<String, TableInfo.Column>(7);
        _columnsEMBTrackDay.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrackDay.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrackDay.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrackDay.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrackDay.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrackDay.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTrackDay.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBTrackDay = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBTrackDay.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBTrackDay = new HashSet<TableInfo.Index>(1);
        _indicesEMBTrackDay.add(new TableInfo.Index("index_EMBTrackDay_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBTrackDay = new TableInfo("EMBTrackDay", _columnsEMBTrackDay, _foreignKeysEMBTrackDay, _indicesEMBTrackDay);
        final TableInfo _existingEMBTrackDay = TableInfo.read(_db, "EMBTrackDay");
        if (!_infoEMBTrackDay.equals(_existingEMBTrackDay)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBTrackDay(io.mbody360.tracker.db.model.EMBTrackDay).\n"
                  + " Expected:\n" + _infoEMBTrackDay + "\n"
                  + " Found:\n" + _existingEMBTrackDay);
        }
        // EMBMeditationDayEntry expects minutes as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEMBMeditationDayEntry = new HashMap<String, TableInfo.Column>(10);
        _columnsEMBMeditationDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMeditationDayEntry.put("minutes", new TableInfo.Column("minutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBMeditationDayEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBMeditationDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBMeditationDayEntry = new HashSet<TableInfo.Index>(1);
        _indicesEMBMeditationDayEntry.add(new TableInfo.Index("index_EMBMeditationDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBMeditationDayEntry = new TableInfo("EMBMeditationDayEntry", _columnsEMBMeditationDayEntry, _foreignKeysEMBMeditationDayEntry, _indicesEMBMeditationDayEntry);
        final TableInfo _existingEMBMeditationDayEntry = TableInfo.read(_db, "EMBMeditationDayEntry");
        if (!_infoEMBMeditationDayEntry.equals(_existingEMBMeditationDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBMeditationDayEntry(io.mbody360.tracker.db.model.EMBMeditationDayEntry).\n"
                  + " Expected:\n" + _infoEMBMeditationDayEntry + "\n"
                  + " Found:\n" + _existingEMBMeditationDayEntry);
        }
        // EMBNoteDayEntry expects note, photoId and localPhotoName as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEMBNoteDayEntry = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBNoteDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("localPhotoName", new TableInfo.Column("localPhotoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNoteDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBNoteDayEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBNoteDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBNoteDayEntry = new HashSet<TableInfo.Index>(1);
        _indicesEMBNoteDayEntry.add(new TableInfo.Index("index_EMBNoteDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBNoteDayEntry = new TableInfo("EMBNoteDayEntry", _columnsEMBNoteDayEntry, _foreignKeysEMBNoteDayEntry, _indicesEMBNoteDayEntry);
        final TableInfo _existingEMBNoteDayEntry = TableInfo.read(_db, "EMBNoteDayEntry");
        if (!_infoEMBNoteDayEntry.equals(_existingEMBNoteDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBNoteDayEntry(io.mbody360.tracker.db.model.EMBNoteDayEntry).\n"
                  + " Expected:\n" + _infoEMBNoteDayEntry + "\n"
                  + " Found:\n" + _existingEMBNoteDayEntry);
        }
        // EMBMedicationDayEntry expects seventeen columns, including quantity as REAL and stamp
        // and deleted as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsEMBMedicationDayEntry = new HashMap<String, TableInfo.Column>(17);
        _columnsEMBMedicationDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("recommendedMedicationId", new TableInfo.Column("recommendedMedicationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("medicationId", new TableInfo.Column("medicationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("quantity", new TableInfo.Column("quantity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("timeOfDayId", new TableInfo.Column("timeOfDayId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("stamp", new TableInfo.Column("stamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMedicationDayEntry.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Four keys: one with CASCADE (trackId) and three with NO ACTION.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBMedicationDayEntry = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysEMBMedicationDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        _foreignKeysEMBMedicationDayEntry.add(new TableInfo.ForeignKey("EMBRecommendedMedication", "NO ACTION", "NO ACTION", Arrays.asList("recommendedMedicationId"), Arrays.asList("entityId")));
        _foreignKeysEMBMedicationDayEntry.add(new TableInfo.ForeignKey("EMBPurchasedMedication", "NO ACTION", "NO ACTION", Arrays.asList("medicationId"), Arrays.asList("entityId")));
        _foreignKeysEMBMedicationDayEntry.add(new TableInfo.ForeignKey("EMBMedicationTimeOfDay", "NO ACTION", "NO ACTION", Arrays.asList("timeOfDayId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBMedicationDayEntry = new HashSet<TableInfo.Index>(4);
        _indicesEMBMedicationDayEntry.add(new TableInfo.Index("index_EMBMedicationDayEntry_trackId", false, Arrays.asList("trackId")));
        _indicesEMBMedicationDayEntry.add(new TableInfo.Index("index_EMBMedicationDayEntry_recommendedMedicationId", false, Arrays.asList("recommendedMedicationId")));
        _indicesEMBMedicationDayEntry.add(new TableInfo.Index("index_EMBMedicationDayEntry_medicationId", false, Arrays.asList("medicationId")));
        _indicesEMBMedicationDayEntry.add(new TableInfo.Index("index_EMBMedicationDayEntry_timeOfDayId", false, Arrays.asList("timeOfDayId")));
        final TableInfo _infoEMBMedicationDayEntry = new TableInfo("EMBMedicationDayEntry", _columnsEMBMedicationDayEntry, _foreignKeysEMBMedicationDayEntry, _indicesEMBMedicationDayEntry);
        final TableInfo _existingEMBMedicationDayEntry = TableInfo.read(_db, "EMBMedicationDayEntry");
        if (!_infoEMBMedicationDayEntry.equals(_existingEMBMedicationDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBMedicationDayEntry(io.mbody360.tracker.db.model.EMBMedicationDayEntry).\n"
                  + " Expected:\n" + _infoEMBMedicationDayEntry + "\n"
                  + " Found:\n" + _existingEMBMedicationDayEntry);
        }
        // EMBNutritionDayEntry expects three key columns, each with its own index.
        final HashMap<String, TableInfo.Column> _columnsEMBNutritionDayEntry = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBNutritionDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("mealId", new TableInfo.Column("mealId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("nutritionId", new TableInfo.Column("nutritionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBNutritionDayEntry.put("servings", new TableInfo.Column("servings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBNutritionDayEntry = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysEMBNutritionDayEntry.add(new TableInfo.ForeignKey("EMBMeal", "CASCADE", "NO ACTION", Arrays.asList("mealId"), Arrays.asList("entityId")));
        _foreignKeysEMBNutritionDayEntry.add(new TableInfo.ForeignKey("EMBNutrition", "CASCADE", "NO ACTION", Arrays.asList("nutritionId"), Arrays.asList("entityId")));
        _foreignKeysEMBNutritionDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBNutritionDayEntry = new HashSet<TableInfo.Index>(3);
        _indicesEMBNutritionDayEntry.add(new TableInfo.Index("index_EMBNutritionDayEntry_trackId", false, Arrays.asList("trackId")));
        _indicesEMBNutritionDayEntry.add(new TableInfo.Index("index_EMBNutritionDayEntry_mealId", false, Arrays.asList("mealId")));
        _indicesEMBNutritionDayEntry.add(new TableInfo.Index("index_EMBNutritionDayEntry_nutritionId", false, Arrays.asList("nutritionId")));
        final TableInfo _infoEMBNutritionDayEntry = new TableInfo("EMBNutritionDayEntry", _columnsEMBNutritionDayEntry, _foreignKeysEMBNutritionDayEntry, _indicesEMBNutritionDayEntry);
        final TableInfo _existingEMBNutritionDayEntry = TableInfo.read(_db, "EMBNutritionDayEntry");
        if (!_infoEMBNutritionDayEntry.equals(_existingEMBNutritionDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBNutritionDayEntry(io.mbody360.tracker.db.model.EMBNutritionDayEntry).\n"
                  + " Expected:\n" + _infoEMBNutritionDayEntry + "\n"
                  + " Found:\n" + _existingEMBNutritionDayEntry);
        }
        // EMBPlannedMealDayEntry expects mealPlanId, not planId, as its link column.
        final HashMap<String, TableInfo.Column> _columnsEMBPlannedMealDayEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsEMBPlannedMealDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("mealPlanId", new TableInfo.Column("mealPlanId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBPlannedMealDayEntry.put("servings", new TableInfo.Column("servings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBPlannedMealDayEntry = new HashSet<TableInfo.ForeignKey>(2);
        // mealPlanId references EMBPlanDayMeal with CASCADE.
        _foreignKeysEMBPlannedMealDayEntry.add(new TableInfo.ForeignKey("EMBPlanDayMeal", "CASCADE", "NO ACTION", Arrays.asList("mealPlanId"), Arrays.asList("entityId")));
        _foreignKeysEMBPlannedMealDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBPlannedMealDayEntry = new HashSet<TableInfo.Index>(2);
        _indicesEMBPlannedMealDayEntry.add(new TableInfo.Index("index_EMBPlannedMealDayEntry_trackId", false, Arrays.asList("trackId")));
        _indicesEMBPlannedMealDayEntry.add(new TableInfo.Index("index_EMBPlannedMealDayEntry_mealPlanId", false, Arrays.asList("mealPlanId")));
        final TableInfo _infoEMBPlannedMealDayEntry = new TableInfo("EMBPlannedMealDayEntry", _columnsEMBPlannedMealDayEntry, _foreignKeysEMBPlannedMealDayEntry, _indicesEMBPlannedMealDayEntry);
        final TableInfo _existingEMBPlannedMealDayEntry = TableInfo.read(_db, "EMBPlannedMealDayEntry");
        if (!_infoEMBPlannedMealDayEntry.equals(_existingEMBPlannedMealDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBPlannedMealDayEntry(io.mbody360.tracker.db.model.EMBPlannedMealDayEntry).\n"
                  + " Expected:\n" + _infoEMBPlannedMealDayEntry + "\n"
                  + " Found:\n" + _existingEMBPlannedMealDayEntry);
        }
        // EMBMealNoteDayEntry expects thirteen columns, with mealId and trackId as cascading keys.
        final HashMap<String, TableInfo.Column> _columnsEMBMealNoteDayEntry = new HashMap<String, TableInfo.Column>(13);
        _columnsEMBMealNoteDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("mealId", new TableInfo.Column("mealId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("photoId", new TableInfo.Column("photoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("localPhotoName", new TableInfo.Column("localPhotoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBMealNoteDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBMealNoteDayEntry = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysEMBMealNoteDayEntry.add(new TableInfo.ForeignKey("EMBMeal", "CASCADE", "NO ACTION", Arrays.asList("mealId"), Arrays.asList("entityId")));
        _foreignKeysEMBMealNoteDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBMealNoteDayEntry = new HashSet<TableInfo.Index>(2);
        _indicesEMBMealNoteDayEntry.add(new TableInfo.Index("index_EMBMealNoteDayEntry_trackId", false, Arrays.asList("trackId")));
        _indicesEMBMealNoteDayEntry.add(new TableInfo.Index("index_EMBMealNoteDayEntry_mealId", false, Arrays.asList("mealId")));
        final TableInfo _infoEMBMealNoteDayEntry = new TableInfo("EMBMealNoteDayEntry", _columnsEMBMealNoteDayEntry, _foreignKeysEMBMealNoteDayEntry, _indicesEMBMealNoteDayEntry);
        final TableInfo _existingEMBMealNoteDayEntry = TableInfo.read(_db, "EMBMealNoteDayEntry");
        if (!_infoEMBMealNoteDayEntry.equals(_existingEMBMealNoteDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBMealNoteDayEntry(io.mbody360.tracker.db.model.EMBMealNoteDayEntry).\n"
                  + " Expected:\n" + _infoEMBMealNoteDayEntry + "\n"
                  + " Found:\n" + _existingEMBMealNoteDayEntry);
        }
        // This table is checked under the IntermittentFasting name used by createAllTables.
        final HashMap<String, TableInfo.Column> _columnsEMBIntermittentFastingDayEntry = new HashMap<String, TableInfo.Column>(13);
        _columnsEMBIntermittentFastingDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("intermittentFastingId", new TableInfo.Column("intermittentFastingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // minutes must have REAL affinity here.
        _columnsEMBIntermittentFastingDayEntry.put("minutes", new TableInfo.Column("minutes", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("dateStarted", new TableInfo.Column("dateStarted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBIntermittentFastingDayEntry.put("dateEnded", new TableInfo.Column("dateEnded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBIntermittentFastingDayEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBIntermittentFastingDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBIntermittentFastingDayEntry = new HashSet<TableInfo.Index>(1);
        _indicesEMBIntermittentFastingDayEntry.add(new TableInfo.Index("index_EMBIntermittentFastingDayEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBIntermittentFastingDayEntry = new TableInfo("EMBIntermittentFastingDayEntry", _columnsEMBIntermittentFastingDayEntry, _foreignKeysEMBIntermittentFastingDayEntry, _indicesEMBIntermittentFastingDayEntry);
        final TableInfo _existingEMBIntermittentFastingDayEntry = TableInfo.read(_db, "EMBIntermittentFastingDayEntry");
        if (!_infoEMBIntermittentFastingDayEntry.equals(_existingEMBIntermittentFastingDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBIntermittentFastingDayEntry(io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry).\n"
                  + " Expected:\n" + _infoEMBIntermittentFastingDayEntry + "\n"
                  + " Found:\n" + _existingEMBIntermittentFastingDayEntry);
        }
        // EMBSupplementDayEntry expects value as INTEGER and three indexed key columns.
        final HashMap<String, TableInfo.Column> _columnsEMBSupplementDayEntry = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBSupplementDayEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("supplementId", new TableInfo.Column("supplementId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("mealId", new TableInfo.Column("mealId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSupplementDayEntry.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBSupplementDayEntry = new HashSet<TableInfo.ForeignKey>(3);
        // All three EMBSupplementDayEntry keys cascade on delete.
        _foreignKeysEMBSupplementDayEntry.add(new TableInfo.ForeignKey("EMBPlanDaySupplement", "CASCADE", "NO ACTION", Arrays.asList("supplementId"), Arrays.asList("entityId")));
        _foreignKeysEMBSupplementDayEntry.add(new TableInfo.ForeignKey("EMBMeal", "CASCADE", "NO ACTION", Arrays.asList("mealId"), Arrays.asList("entityId")));
        _foreignKeysEMBSupplementDayEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBSupplementDayEntry = new HashSet<TableInfo.Index>(3);
        _indicesEMBSupplementDayEntry.add(new TableInfo.Index("index_EMBSupplementDayEntry_trackId", false, Arrays.asList("trackId")));
        _indicesEMBSupplementDayEntry.add(new TableInfo.Index("index_EMBSupplementDayEntry_mealId", false, Arrays.asList("mealId")));
        _indicesEMBSupplementDayEntry.add(new TableInfo.Index("index_EMBSupplementDayEntry_supplementId", false, Arrays.asList("supplementId")));
        final TableInfo _infoEMBSupplementDayEntry = new TableInfo("EMBSupplementDayEntry", _columnsEMBSupplementDayEntry, _foreignKeysEMBSupplementDayEntry, _indicesEMBSupplementDayEntry);
        final TableInfo _existingEMBSupplementDayEntry = TableInfo.read(_db, "EMBSupplementDayEntry");
        if (!_infoEMBSupplementDayEntry.equals(_existingEMBSupplementDayEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBSupplementDayEntry(io.mbody360.tracker.db.model.EMBSupplementDayEntry).\n"
                  + " Expected:\n" + _infoEMBSupplementDayEntry + "\n"
                  + " Found:\n" + _existingEMBSupplementDayEntry);
        }
        // EMBBloodSugarEntry expects value as REAL and time as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEMBBloodSugarEntry = new HashMap<String, TableInfo.Column>(13);
        _columnsEMBBloodSugarEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("dayMomentId", new TableInfo.Column("dayMomentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodSugarEntry.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBBloodSugarEntry = new HashSet<TableInfo.ForeignKey>(2);
        // dayMomentId references EMBDayMoment with CASCADE.
        _foreignKeysEMBBloodSugarEntry.add(new TableInfo.ForeignKey("EMBDayMoment", "CASCADE", "NO ACTION", Arrays.asList("dayMomentId"), Arrays.asList("entityId")));
        _foreignKeysEMBBloodSugarEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBBloodSugarEntry = new HashSet<TableInfo.Index>(2);
        _indicesEMBBloodSugarEntry.add(new TableInfo.Index("index_EMBBloodSugarEntry_trackId", false, Arrays.asList("trackId")));
        _indicesEMBBloodSugarEntry.add(new TableInfo.Index("index_EMBBloodSugarEntry_dayMomentId", false, Arrays.asList("dayMomentId")));
        final TableInfo _infoEMBBloodSugarEntry = new TableInfo("EMBBloodSugarEntry", _columnsEMBBloodSugarEntry, _foreignKeysEMBBloodSugarEntry, _indicesEMBBloodSugarEntry);
        final TableInfo _existingEMBBloodSugarEntry = TableInfo.read(_db, "EMBBloodSugarEntry");
        if (!_infoEMBBloodSugarEntry.equals(_existingEMBBloodSugarEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBBloodSugarEntry(io.mbody360.tracker.db.model.EMBBloodSugarEntry).\n"
                  + " Expected:\n" + _infoEMBBloodSugarEntry + "\n"
                  + " Found:\n" + _existingEMBBloodSugarEntry);
        }
        // EMBTemperatureEntry expects value as REAL, with one cascading key on trackId.
        final HashMap<String, TableInfo.Column> _columnsEMBTemperatureEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsEMBTemperatureEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBTemperatureEntry.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBTemperatureEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBTemperatureEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBTemperatureEntry = new HashSet<TableInfo.Index>(1);
        _indicesEMBTemperatureEntry.add(new TableInfo.Index("index_EMBTemperatureEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBTemperatureEntry = new TableInfo("EMBTemperatureEntry", _columnsEMBTemperatureEntry, _foreignKeysEMBTemperatureEntry, _indicesEMBTemperatureEntry);
        final TableInfo _existingEMBTemperatureEntry = TableInfo.read(_db, "EMBTemperatureEntry");
        if (!_infoEMBTemperatureEntry.equals(_existingEMBTemperatureEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBTemperatureEntry(io.mbody360.tracker.db.model.EMBTemperatureEntry).\n"
                  + " Expected:\n" + _infoEMBTemperatureEntry + "\n"
                  + " Found:\n" + _existingEMBTemperatureEntry);
        }
        // Validation continues in onValidateSchema2 with the remaining tables.
        final RoomOpenHelper.ValidationResult _result = onValidateSchema2(_db);
        // An invalid result from the second method is returned unchanged, so a failure there reads
        // the same as one found here.
        if (!_result.isValid) {
          return _result;
        }
        // Reached only when each table checked in both methods matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Checks the last four tables: EMBChatMediaItem, EMBChatMessage, EMBSleepQuality and
      // EMBBloodPressureEntry. It uses the same form and the same early return. A table's check
      // must be placed in one of the two methods, or that table is never validated.
      private RoomOpenHelper.ValidationResult onValidateSchema2(SupportSQLiteDatabase _db) {
        // EMBChatMediaItem expects mediaType and url as TEXT and size as INTEGER, with no keys.
        final HashMap<String, TableInfo.Column> _columnsEMBChatMediaItem = new HashMap<String, TableInfo.Column>(8);
        _columnsEMBChatMediaItem.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMediaItem.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMediaItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMediaItem.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMediaItem.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMediaItem.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMediaItem.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMediaItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBChatMediaItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBChatMediaItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBChatMediaItem = new TableInfo("EMBChatMediaItem", _columnsEMBChatMediaItem, _foreignKeysEMBChatMediaItem, _indicesEMBChatMediaItem);
        final TableInfo _existingEMBChatMediaItem = TableInfo.read(_db, "EMBChatMediaItem");
        if (!_infoEMBChatMediaItem.equals(_existingEMBChatMediaItem)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBChatMediaItem(io.mbody360.tracker.db.model.EMBChatMediaItem).\n"
                  + " Expected:\n" + _infoEMBChatMediaItem + "\n"
                  + " Found:\n" + _existingEMBChatMediaItem);
        }
        // EMBChatMessage expects clientId and mediaItem as INTEGER, and fromId, toId and text as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsEMBChatMessage = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBChatMessage.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("clientId", new TableInfo.Column("clientId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("fromId", new TableInfo.Column("fromId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("toId", new TableInfo.Column("toId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBChatMessage.put("mediaItem", new TableInfo.Column("mediaItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBChatMessage = new HashSet<TableInfo.ForeignKey>(2);
        // Both EMBChatMessage keys use NO ACTION.
        _foreignKeysEMBChatMessage.add(new TableInfo.ForeignKey("EMBClient", "NO ACTION", "NO ACTION", Arrays.asList("clientId"), Arrays.asList("entityId")));
        _foreignKeysEMBChatMessage.add(new TableInfo.ForeignKey("EMBChatMediaItem", "NO ACTION", "NO ACTION", Arrays.asList("mediaItem"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBChatMessage = new HashSet<TableInfo.Index>(2);
        _indicesEMBChatMessage.add(new TableInfo.Index("index_EMBChatMessage_clientId", false, Arrays.asList("clientId")));
        _indicesEMBChatMessage.add(new TableInfo.Index("index_EMBChatMessage_mediaItem", false, Arrays.asList("mediaItem")));
        final TableInfo _infoEMBChatMessage = new TableInfo("EMBChatMessage", _columnsEMBChatMessage, _foreignKeysEMBChatMessage, _indicesEMBChatMessage);
        final TableInfo _existingEMBChatMessage = TableInfo.read(_db, "EMBChatMessage");
        if (!_infoEMBChatMessage.equals(_existingEMBChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBChatMessage(io.mbody360.tracker.db.model.EMBChatMessage).\n"
                  + " Expected:\n" + _infoEMBChatMessage + "\n"
                  + " Found:\n" + _existingEMBChatMessage);
        }
        // EMBSleepQuality expects only the five shared columns.
        final HashMap<String, TableInfo.Column> _columnsEMBSleepQuality = new HashMap<String, TableInfo.Column>(5);
        _columnsEMBSleepQuality.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepQuality.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepQuality.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepQuality.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBSleepQuality.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBSleepQuality = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEMBSleepQuality = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEMBSleepQuality = new TableInfo("EMBSleepQuality", _columnsEMBSleepQuality, _foreignKeysEMBSleepQuality, _indicesEMBSleepQuality);
        final TableInfo _existingEMBSleepQuality = TableInfo.read(_db, "EMBSleepQuality");
        if (!_infoEMBSleepQuality.equals(_existingEMBSleepQuality)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBSleepQuality(io.mbody360.tracker.db.model.EMBSleepQuality).\n"
                  + " Expected:\n" + _infoEMBSleepQuality + "\n"
                  + " Found:\n" + _existingEMBSleepQuality);
        }
        // EMBBloodPressureEntry expects pressureValue as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEMBBloodPressureEntry = new HashMap<String, TableInfo.Column>(12);
        _columnsEMBBloodPressureEntry.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("trackId", new TableInfo.Column("trackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("pressureValue", new TableInfo.Column("pressureValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEMBBloodPressureEntry.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEMBBloodPressureEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEMBBloodPressureEntry.add(new TableInfo.ForeignKey("EMBTrack", "CASCADE", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesEMBBloodPressureEntry = new HashSet<TableInfo.Index>(1);
        _indicesEMBBloodPressureEntry.add(new TableInfo.Index("index_EMBBloodPressureEntry_trackId", false, Arrays.asList("trackId")));
        final TableInfo _infoEMBBloodPressureEntry = new TableInfo("EMBBloodPressureEntry", _columnsEMBBloodPressureEntry, _foreignKeysEMBBloodPressureEntry, _indicesEMBBloodPressureEntry);
        final TableInfo _existingEMBBloodPressureEntry = TableInfo.read(_db, "EMBBloodPressureEntry");
        if (!_infoEMBBloodPressureEntry.equals(_existingEMBBloodPressureEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "EMBBloodPressureEntry(io.mbody360.tracker.db.model.EMBBloodPressureEntry).\n"
                  + " Expected:\n" + _infoEMBBloodPressureEntry + "\n"
                  + " Found:\n" + _existingEMBBloodPressureEntry);
        }
        // Reached when the four tables checked here all match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70e7530c21bb4320cd6436e842e5e73c", "6a610c11603eb3505dce7df12bd33493");
    // configuration.name is the database file name. By the SupportSQLiteOpenHelper convention, a
    // null name gives an in-memory database. The callback built above is the only schema logic the
    // helper receives.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied by the builder decides which concrete helper is used. The same callback
    // therefore works with the framework SQLite helper or with another factory.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Returned to Room, which keeps it for this database's lifetime.
    return _helper;
  }

  // Lists the tables the InvalidationTracker watches. Observers are told only of changes to tables
  // named here, so a table added to the schema but not to this list would never trigger them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Declares no FTS shadow tables, so the map from table to shadow table is empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Declares no database views, so no view-to-table mapping is given.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker matches these names against real tables, so each must equal a name created in
    // createAllTables exactly, including EMBIntermittentFastingDayEntry.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EMBGender","EMBConditionCategory","EMBDayMoment","EMBPractitioner","EMBPhone","EMBClient","EMBNoteSection","EMBPlanDay","EMBDayNote","EMBVideo","EMBPlan","EMBTrack","EMBPainIndexScale","EMBPlanDailyMessage","EMBShopList","EMBConfigurationListVersion","EMBRecipeCategory","EMBRecipe","EMBMeal","EMBPlanDayMeal","EMBPlanDayReminder","EMBDocumentFile","EMBPlanDaySupplement","EMBMedicationTimeOfDay","EMBMedicationDeliveryMethod","EMBRecommendedMedication","EMBRecommendedMedicationTimeOfDay","EMBDose","EMBPurchasedMedication","EMBBodyParameter","EMBCondition","EMBNutrition","EMBBodyDayEntry","EMBConditionDayEntry","EMBExerciseCategory","EMBExercise","EMBExerciseDayEntry","EMBStoolQuality","EMBEliminationDayEntry","EMBSleepDayEntry","EMBGoalType","EMBGoalTrackEntry","EMBTrackDay","EMBMeditationDayEntry","EMBNoteDayEntry","EMBMedicationDayEntry","EMBNutritionDayEntry","EMBPlannedMealDayEntry","EMBMealNoteDayEntry","EMBIntermittentFastingDayEntry","EMBSupplementDayEntry","EMBBloodSugarEntry","EMBTemperatureEntry","EMBChatMediaItem","EMBChatMessage","EMBSleepQuality","EMBBloodPressureEntry");
  }

  // Deletes every row of the entity tables while keeping the schema, in one transaction, then
  // compacts the file. DELETE FROM does not reset the AUTOINCREMENT counters kept in
  // sqlite_sequence. Ids handed out after a clear therefore continue above the old highest values;
  // for example, if a track once had entityId 40, the next track gets at least 41.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // One transaction for all deletes: either every table is emptied, or, if any statement
      // throws, none is, since endTransaction then rolls back.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each table is emptied with a plain DELETE FROM. Where enforcement is on, deleting a parent
      // still fires ON DELETE CASCADE in its children, so some later deletes find fewer rows or
      // none.
      _db.execSQL("DELETE FROM `EMBGender`");
      _db.execSQL("DELETE FROM `EMBConditionCategory`");
      _db.execSQL("DELETE FROM `EMBDayMoment`");
      _db.execSQL("DELETE FROM `EMBPhone`");
      // Worked example: deleting from EMBPractitioner cascades to EMBClient, then to EMBTrack and
      // the entry tables, so the next DELETE FROM EMBClient may find no rows left.
      _db.execSQL("DELETE FROM `EMBPractitioner`");
      _db.execSQL("DELETE FROM `EMBClient`");
      _db.execSQL("DELETE FROM `EMBDayNote`");
      _db.execSQL("DELETE FROM `EMBNoteSection`");
      // Where enforcement is on, emptying EMBTrack already cascades to the day-entry and entry
      // tables, which are deleted from again further down.
      _db.execSQL("DELETE FROM `EMBTrack`");
      _db.execSQL("DELETE FROM `EMBPainIndexScale`");
      _db.execSQL("DELETE FROM `EMBPlanDailyMessage`");
      _db.execSQL("DELETE FROM `EMBShopList`");
      _db.execSQL("DELETE FROM `EMBRecommendedMedication`");
      // EMBPlan is emptied while children such as EMBVideo and EMBRecipe still hold rows. That NO
      // ACTION break is allowed because checks wait until commit, by which time those children are
      // empty too.
      _db.execSQL("DELETE FROM `EMBPlan`");
      _db.execSQL("DELETE FROM `EMBPlanDay`");
      _db.execSQL("DELETE FROM `EMBVideo`");
      _db.execSQL("DELETE FROM `EMBConfigurationListVersion`");
      _db.execSQL("DELETE FROM `EMBRecipe`");
      _db.execSQL("DELETE FROM `EMBRecipeCategory`");
      _db.execSQL("DELETE FROM `EMBPlanDayMeal`");
      _db.execSQL("DELETE FROM `EMBMeal`");
      _db.execSQL("DELETE FROM `EMBPlanDayReminder`");
      _db.execSQL("DELETE FROM `EMBDocumentFile`");
      _db.execSQL("DELETE FROM `EMBPlanDaySupplement`");
      // EMBPurchasedMedication is emptied before EMBMedicationDayEntry, which references it with
      // NO ACTION; this is again tolerated only because checks are deferred or disabled.
      _db.execSQL("DELETE FROM `EMBPurchasedMedication`");
      _db.execSQL("DELETE FROM `EMBMedicationTimeOfDay`");
      _db.execSQL("DELETE FROM `EMBMedicationDeliveryMethod`");
      _db.execSQL("DELETE FROM `EMBRecommendedMedicationTimeOfDay`");
      _db.execSQL("DELETE FROM `EMBDose`");
      _db.execSQL("DELETE FROM `EMBBodyParameter`");
      _db.execSQL("DELETE FROM `EMBCondition`");
      _db.execSQL("DELETE FROM `EMBNutrition`");
      _db.execSQL("DELETE FROM `EMBBodyDayEntry`");
      _db.execSQL("DELETE FROM `EMBConditionDayEntry`");
      _db.execSQL("DELETE FROM `EMBExercise`");
      _db.execSQL("DELETE FROM `EMBExerciseCategory`");
      _db.execSQL("DELETE FROM `EMBExerciseDayEntry`");
      _db.execSQL("DELETE FROM `EMBStoolQuality`");
      _db.execSQL("DELETE FROM `EMBEliminationDayEntry`");
      _db.execSQL("DELETE FROM `EMBSleepDayEntry`");
      _db.execSQL("DELETE FROM `EMBGoalType`");
      _db.execSQL("DELETE FROM `EMBGoalTrackEntry`");
      _db.execSQL("DELETE FROM `EMBTrackDay`");
      _db.execSQL("DELETE FROM `EMBMeditationDayEntry`");
      _db.execSQL("DELETE FROM `EMBNoteDayEntry`");
      _db.execSQL("DELETE FROM `EMBMedicationDayEntry`");
      _db.execSQL("DELETE FROM `EMBNutritionDayEntry`");
      _db.execSQL("DELETE FROM `EMBPlannedMealDayEntry`");
      _db.execSQL("DELETE FROM `EMBMealNoteDayEntry`");
      _db.execSQL("DELETE FROM `EMBIntermittentFastingDayEntry`");
      _db.execSQL("DELETE FROM `EMBSupplementDayEntry`");
      _db.execSQL("DELETE FROM `EMBBloodSugarEntry`");
      _db.execSQL("DELETE FROM `EMBTemperatureEntry`");
      // EMBChatMessage is emptied before EMBChatMediaItem, its NO ACTION parent.
      _db.execSQL("DELETE FROM `EMBChatMessage`");
      _db.execSQL("DELETE FROM `EMBChatMediaItem`");
      _db.execSQL("DELETE FROM `EMBSleepQuality`");
      _db.execSQL("DELETE FROM `EMBBloodPressureEntry`");
      // Marks success only after the last DELETE; any exception before this line skips it.
      super.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back if setTransactionSuccessful was not reached. The deferred foreign
      // key checks run at this commit.
      super.endTransaction();
      // On older devices enforcement is restored whether or not the clear succeeded, because the
      // same connection is reused afterwards.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while this connection is still
      // inside an outer one.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one EMBTrackDao for this database. The first check reads the volatile field
  // without a lock, so after the first call no caller blocks. Only when the field is null does a
  // caller lock this database, check again and create the DAO. The second check covers two threads
  // that both saw null: the one that enters the lock second finds the field set and returns the
  // first one's instance.
  @Override
  public EMBTrackDao embTrackDao() {
    // The fast path: once set, the field never changes, so no lock is needed.
    if (_eMBTrackDao != null) {
      return _eMBTrackDao;
    } else {
      // Every accessor locks the same monitor, this database. First-time creation of two different
      // DAOs at the same moment therefore happens one after the other.
      synchronized(this) {
        // Re-checked under the lock, because another thread may have filled the slot since the
        // unlocked check.
        if(_eMBTrackDao == null) {
          // Constructed only under the lock and only when the slot is empty, so at most one
          // EMBTrackDao_Impl is created per database object.
          _eMBTrackDao = new EMBTrackDao_Impl(this);
        }
        // Returned while still holding the lock, so the creating caller and any caller that waited
        // both get the instance now stored in the field.
        return _eMBTrackDao;
      }
    }
  }

  // Same double-checked pattern as embTrackDao, for the EMBGenderDao slot.
  @Override
  public EMBGenderDao embGenderDao() {
    if (_eMBGenderDao != null) {
      return _eMBGenderDao;
    } else {
      synchronized(this) {
        if(_eMBGenderDao == null) {
          _eMBGenderDao = new EMBGenderDao_Impl(this);
        }
        return _eMBGenderDao;
      }
    }
  }

  @Override
  public EMBConditionCategoryDao embConditionCategoryDao() {
    if (_eMBConditionCategoryDao != null) {
      return _eMBConditionCategoryDao;
    } else {
      synchronized(this) {
        if(_eMBConditionCategoryDao == null) {
          _eMBConditionCategoryDao = new EMBConditionCategoryDao_Impl(this);
        }
        return _eMBConditionCategoryDao;
      }
    }
  }

  @Override
  public EMBDayMomentDao embDayMomentDao() {
    if (_eMBDayMomentDao != null) {
      return _eMBDayMomentDao;
    } else {
      synchronized(this) {
        if(_eMBDayMomentDao == null) {
          _eMBDayMomentDao = new EMBDayMomentDao_Impl(this);
        }
        return _eMBDayMomentDao;
      }
    }
  }

  @Override
  public EMBPractitionerDao embPractitionerDao() {
    if (_eMBPractitionerDao != null) {
      return _eMBPractitionerDao;
    } else {
      synchronized(this) {
        if(_eMBPractitionerDao == null) {
          _eMBPractitionerDao = new EMBPractitionerDao_Impl(this);
        }
        return _eMBPractitionerDao;
      }
    }
  }

  @Override
  public EMBPhoneDao embPhoneDao() {
    if (_eMBPhoneDao != null) {
      return _eMBPhoneDao;
    } else {
      synchronized(this) {
        if(_eMBPhoneDao == null) {
          _eMBPhoneDao = new EMBPhoneDao_Impl(this);
        }
        return _eMBPhoneDao;
      }
    }
  }

  // Same pattern for the EMBClientDao slot. The DAO is created on the first call, not when the
  // database is built.
  @Override
  public EMBClientDao embClientDao() {
    if (_eMBClientDao != null) {
      return _eMBClientDao;
    } else {
      synchronized(this) {
        if(_eMBClientDao == null) {
          _eMBClientDao = new EMBClientDao_Impl(this);
        }
        return _eMBClientDao;
      }
    }
  }

  @Override
  public EMBNoteSectionDao embNoteSectionDao() {
    if (_eMBNoteSectionDao != null) {
      return _eMBNoteSectionDao;
    } else {
      synchronized(this) {
        if(_eMBNoteSectionDao == null) {
          _eMBNoteSectionDao = new EMBNoteSectionDao_Impl(this);
        }
        return _eMBNoteSectionDao;
      }
    }
  }

  @Override
  public EMBPlanDayDao embPlanDayDao() {
    if (_eMBPlanDayDao != null) {
      return _eMBPlanDayDao;
    } else {
      synchronized(this) {
        if(_eMBPlanDayDao == null) {
          _eMBPlanDayDao = new EMBPlanDayDao_Impl(this);
        }
        return _eMBPlanDayDao;
      }
    }
  }

  @Override
  public EMBDayNoteDao embDayNoteDao() {
    if (_eMBDayNoteDao != null) {
      return _eMBDayNoteDao;
    } else {
      synchronized(this) {
        if(_eMBDayNoteDao == null) {
          _eMBDayNoteDao = new EMBDayNoteDao_Impl(this);
        }
        return _eMBDayNoteDao;
      }
    }
  }

  @Override
  public EMBVideoDao embVideoDao() {
    if (_eMBVideoDao != null) {
      return _eMBVideoDao;
    } else {
      synchronized(this) {
        if(_eMBVideoDao == null) {
          _eMBVideoDao = new EMBVideoDao_Impl(this);
        }
        return _eMBVideoDao;
      }
    }
  }

  // Same pattern for the EMBPlanDao slot.
  @Override
  public EMBPlanDao embPlanDao() {
    if (_eMBPlanDao != null) {
      return _eMBPlanDao;
    } else {
      synchronized(this) {
        if(_eMBPlanDao == null) {
          _eMBPlanDao = new EMBPlanDao_Impl(this);
        }
        return _eMBPlanDao;
      }
    }
  }

  @Override
  public EMBPainIndexScaleDao embPainIndexScaleDao() {
    if (_eMBPainIndexScaleDao != null) {
      return _eMBPainIndexScaleDao;
    } else {
      synchronized(this) {
        if(_eMBPainIndexScaleDao == null) {
          _eMBPainIndexScaleDao = new EMBPainIndexScaleDao_Impl(this);
        }
        return _eMBPainIndexScaleDao;
      }
    }
  }

  @Override
  public EMBPlanDailyMessageDao embPlanDailyMessageDao() {
    if (_eMBPlanDailyMessageDao != null) {
      return _eMBPlanDailyMessageDao;
    } else {
      synchronized(this) {
        if(_eMBPlanDailyMessageDao == null) {
          _eMBPlanDailyMessageDao = new EMBPlanDailyMessageDao_Impl(this);
        }
        return _eMBPlanDailyMessageDao;
      }
    }
  }

  @Override
  public EMBShopListDao embShopListDao() {
    if (_eMBShopListDao != null) {
      return _eMBShopListDao;
    } else {
      synchronized(this) {
        if(_eMBShopListDao == null) {
          _eMBShopListDao = new EMBShopListDao_Impl(this);
        }
        return _eMBShopListDao;
      }
    }
  }

  @Override
  public EMBConfigurationListVersionDao embConfigurationListVersionDao() {
    if (_eMBConfigurationListVersionDao != null) {
      return _eMBConfigurationListVersionDao;
    } else {
      synchronized(this) {
        if(_eMBConfigurationListVersionDao == null) {
          _eMBConfigurationListVersionDao = new EMBConfigurationListVersionDao_Impl(this);
        }
        return _eMBConfigurationListVersionDao;
      }
    }
  }

  @Override
  public EMBRecipeCategoryDao embRecipeCategoryDao() {
    if (_eMBRecipeCategoryDao != null) {
      return _eMBRecipeCategoryDao;
    } else {
      synchronized(this) {
        if(_eMBRecipeCategoryDao == null) {
          _eMBRecipeCategoryDao = new EMBRecipeCategoryDao_Impl(this);
        }
        return _eMBRecipeCategoryDao;
      }
    }
  }

  // Same pattern for the EMBRecipeDao slot.
  @Override
  public EMBRecipeDao embRecipeDao() {
    if (_eMBRecipeDao != null) {
      return _eMBRecipeDao;
    } else {
      synchronized(this) {
        if(_eMBRecipeDao == null) {
          _eMBRecipeDao = new EMBRecipeDao_Impl(this);
        }
        return _eMBRecipeDao;
      }
    }
  }

  @Override
  public EMBMealDao embMealDao() {
    if (_eMBMealDao != null) {
      return _eMBMealDao;
    } else {
      synchronized(this) {
        if(_eMBMealDao == null) {
          _eMBMealDao = new EMBMealDao_Impl(this);
        }
        return _eMBMealDao;
      }
    }
  }

  @Override
  public EMBPlanDayMealDao embPlanDayMealDao() {
    if (_eMBPlanDayMealDao != null) {
      return _eMBPlanDayMealDao;
    } else {
      synchronized(this) {
        if(_eMBPlanDayMealDao == null) {
          _eMBPlanDayMealDao = new EMBPlanDayMealDao_Impl(this);
        }
        return _eMBPlanDayMealDao;
      }
    }
  }

  @Override
  public EMBPlanDayReminderDao embPlanDayReminderDao() {
    if (_eMBPlanDayReminderDao != null) {
      return _eMBPlanDayReminderDao;
    } else {
      synchronized(this) {
        if(_eMBPlanDayReminderDao == null) {
          _eMBPlanDayReminderDao = new EMBPlanDayReminderDao_Impl(this);
        }
        return _eMBPlanDayReminderDao;
      }
    }
  }

  @Override
  public EMBDocumentFileDao embDocumentFileDao() {
    if (_eMBDocumentFileDao != null) {
      return _eMBDocumentFileDao;
    } else {
      synchronized(this) {
        if(_eMBDocumentFileDao == null) {
          _eMBDocumentFileDao = new EMBDocumentFileDao_Impl(this);
        }
        return _eMBDocumentFileDao;
      }
    }
  }

  @Override
  public EMBPlanDaySupplementDao embPlanDaySupplementDao() {
    if (_eMBPlanDaySupplementDao != null) {
      return _eMBPlanDaySupplementDao;
    } else {
      synchronized(this) {
        if(_eMBPlanDaySupplementDao == null) {
          _eMBPlanDaySupplementDao = new EMBPlanDaySupplementDao_Impl(this);
        }
        return _eMBPlanDaySupplementDao;
      }
    }
  }

  @Override
  public EMBMedicationTimeOfDayDao embMedicationTimeOfDayDao() {
    if (_eMBMedicationTimeOfDayDao != null) {
      return _eMBMedicationTimeOfDayDao;
    } else {
      synchronized(this) {
        if(_eMBMedicationTimeOfDayDao == null) {
          _eMBMedicationTimeOfDayDao = new EMBMedicationTimeOfDayDao_Impl(this);
        }
        return _eMBMedicationTimeOfDayDao;
      }
    }
  }

  @Override
  public EMBMedicationDeliveryMethodDao embMedicationDeliveryMethodDao() {
    if (_eMBMedicationDeliveryMethodDao != null) {
      return _eMBMedicationDeliveryMethodDao;
    } else {
      synchronized(this) {
        if(_eMBMedicationDeliveryMethodDao == null) {
          _eMBMedicationDeliveryMethodDao = new EMBMedicationDeliveryMethodDao_Impl(this);
        }
        return _eMBMedicationDeliveryMethodDao;
      }
    }
  }

  @Override
  public EMBRecommendedMedicationDao embRecommendedMedicationDao() {
    if (_eMBRecommendedMedicationDao != null) {
      return _eMBRecommendedMedicationDao;
    } else {
      synchronized(this) {
        if(_eMBRecommendedMedicationDao == null) {
          _eMBRecommendedMedicationDao = new EMBRecommendedMedicationDao_Impl(this);
        }
        return _eMBRecommendedMedicationDao;
      }
    }
  }

  @Override
  public EMBRecommendedMedicationTimeOfDayDao embRecommendedMedicationTimeOfDayDao() {
    if (_eMBRecommendedMedicationTimeOfDayDao != null) {
      return _eMBRecommendedMedicationTimeOfDayDao;
    } else {
      synchronized(this) {
        if(_eMBRecommendedMedicationTimeOfDayDao == null) {
          _eMBRecommendedMedicationTimeOfDayDao = new EMBRecommendedMedicationTimeOfDayDao_Impl(this);
        }
        return _eMBRecommendedMedicationTimeOfDayDao;
      }
    }
  }

  @Override
  public EMBDoseDao embDoseDao() {
    if (_eMBDoseDao != null) {
      return _eMBDoseDao;
    } else {
      synchronized(this) {
        if(_eMBDoseDao == null) {
          _eMBDoseDao = new EMBDoseDao_Impl(this);
        }
        return _eMBDoseDao;
      }
    }
  }

  // Same pattern for the EMBPurchasedMedicationDao slot.
  @Override
  public EMBPurchasedMedicationDao embPurchasedMedicationDao() {
    if (_eMBPurchasedMedicationDao != null) {
      return _eMBPurchasedMedicationDao;
    } else {
      synchronized(this) {
        if(_eMBPurchasedMedicationDao == null) {
          _eMBPurchasedMedicationDao = new EMBPurchasedMedicationDao_Impl(this);
        }
        return _eMBPurchasedMedicationDao;
      }
    }
  }

  @Override
  public EMBBodyParameterDao embBodyParameterDao() {
    if (_eMBBodyParameterDao != null) {
      return _eMBBodyParameterDao;
    } else {
      synchronized(this) {
        if(_eMBBodyParameterDao == null) {
          _eMBBodyParameterDao = new EMBBodyParameterDao_Impl(this);
        }
        return _eMBBodyParameterDao;
      }
    }
  }

  @Override
  public EMBConditionDao embConditionDao() {
    if (_eMBConditionDao != null) {
      return _eMBConditionDao;
    } else {
      synchronized(this) {
        if(_eMBConditionDao == null) {
          _eMBConditionDao = new EMBConditionDao_Impl(this);
        }
        return _eMBConditionDao;
      }
    }
  }

  @Override
  public EMBNutritionDao embNutritionDao() {
    if (_eMBNutritionDao != null) {
      return _eMBNutritionDao;
    } else {
      synchronized(this) {
        if(_eMBNutritionDao == null) {
          _eMBNutritionDao = new EMBNutritionDao_Impl(this);
        }
        return _eMBNutritionDao;
      }
    }
  }

  // Same pattern for the EMBBodyDayEntryDao slot.
  @Override
  public EMBBodyDayEntryDao embBodyDayEntryDao() {
    if (_eMBBodyDayEntryDao != null) {
      return _eMBBodyDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBBodyDayEntryDao == null) {
          _eMBBodyDayEntryDao = new EMBBodyDayEntryDao_Impl(this);
        }
        return _eMBBodyDayEntryDao;
      }
    }
  }

  @Override
  public EMBConditionDayEntryDao embConditionDayEntryDao() {
    if (_eMBConditionDayEntryDao != null) {
      return _eMBConditionDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBConditionDayEntryDao == null) {
          _eMBConditionDayEntryDao = new EMBConditionDayEntryDao_Impl(this);
        }
        return _eMBConditionDayEntryDao;
      }
    }
  }

  @Override
  public EMBExerciseCategoryDao embExerciseCategoryDao() {
    if (_eMBExerciseCategoryDao != null) {
      return _eMBExerciseCategoryDao;
    } else {
      synchronized(this) {
        if(_eMBExerciseCategoryDao == null) {
          _eMBExerciseCategoryDao = new EMBExerciseCategoryDao_Impl(this);
        }
        return _eMBExerciseCategoryDao;
      }
    }
  }

  @Override
  public EMBExerciseDao embExerciseDao() {
    if (_eMBExerciseDao != null) {
      return _eMBExerciseDao;
    } else {
      synchronized(this) {
        if(_eMBExerciseDao == null) {
          _eMBExerciseDao = new EMBExerciseDao_Impl(this);
        }
        return _eMBExerciseDao;
      }
    }
  }

  @Override
  public EMBExerciseDayEntryDao embExerciseDayEntryDao() {
    if (_eMBExerciseDayEntryDao != null) {
      return _eMBExerciseDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBExerciseDayEntryDao == null) {
          _eMBExerciseDayEntryDao = new EMBExerciseDayEntryDao_Impl(this);
        }
        return _eMBExerciseDayEntryDao;
      }
    }
  }

  @Override
  public EMBStoolQualityDao embStoolQualityDao() {
    if (_eMBStoolQualityDao != null) {
      return _eMBStoolQualityDao;
    } else {
      synchronized(this) {
        if(_eMBStoolQualityDao == null) {
          _eMBStoolQualityDao = new EMBStoolQualityDao_Impl(this);
        }
        return _eMBStoolQualityDao;
      }
    }
  }

  @Override
  public EMBEliminationDayEntryDao embEliminationDayEntryDao() {
    if (_eMBEliminationDayEntryDao != null) {
      return _eMBEliminationDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBEliminationDayEntryDao == null) {
          _eMBEliminationDayEntryDao = new EMBEliminationDayEntryDao_Impl(this);
        }
        return _eMBEliminationDayEntryDao;
      }
    }
  }

  @Override
  public EMBSleepDayEntryDao embSleepDayEntryDao() {
    if (_eMBSleepDayEntryDao != null) {
      return _eMBSleepDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBSleepDayEntryDao == null) {
          _eMBSleepDayEntryDao = new EMBSleepDayEntryDao_Impl(this);
        }
        return _eMBSleepDayEntryDao;
      }
    }
  }

  // Same pattern for the EMBGoalTypeDao slot.
  @Override
  public EMBGoalTypeDao embGoalTypeDao() {
    if (_eMBGoalTypeDao != null) {
      return _eMBGoalTypeDao;
    } else {
      synchronized(this) {
        if(_eMBGoalTypeDao == null) {
          _eMBGoalTypeDao = new EMBGoalTypeDao_Impl(this);
        }
        return _eMBGoalTypeDao;
      }
    }
  }

  @Override
  public EMBGoalTrackEntryDao embGoalTrackEntryDao() {
    if (_eMBGoalTrackEntryDao != null) {
      return _eMBGoalTrackEntryDao;
    } else {
      synchronized(this) {
        if(_eMBGoalTrackEntryDao == null) {
          _eMBGoalTrackEntryDao = new EMBGoalTrackEntryDao_Impl(this);
        }
        return _eMBGoalTrackEntryDao;
      }
    }
  }

  // The accessor is named embMeditationEntryDao, while its field and type use MeditationDayEntry.
  // Callers use the method name declared by MBodyDatabase; the slot filled is
  // _eMBMeditationDayEntryDao.
  @Override
  public EMBMeditationDayEntryDao embMeditationEntryDao() {
    if (_eMBMeditationDayEntryDao != null) {
      return _eMBMeditationDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBMeditationDayEntryDao == null) {
          _eMBMeditationDayEntryDao = new EMBMeditationDayEntryDao_Impl(this);
        }
        return _eMBMeditationDayEntryDao;
      }
    }
  }

  // embNoteEntryDao fills the _eMBNoteDayEntryDao slot with an EMBNoteDayEntryDao_Impl.
  @Override
  public EMBNoteDayEntryDao embNoteEntryDao() {
    if (_eMBNoteDayEntryDao != null) {
      return _eMBNoteDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBNoteDayEntryDao == null) {
          _eMBNoteDayEntryDao = new EMBNoteDayEntryDao_Impl(this);
        }
        return _eMBNoteDayEntryDao;
      }
    }
  }

  // embMedicationEntryDao fills the _eMBMedicationDayEntryDao slot with an
  // EMBMedicationDayEntryDao_Impl.
  @Override
  public EMBMedicationDayEntryDao embMedicationEntryDao() {
    if (_eMBMedicationDayEntryDao != null) {
      return _eMBMedicationDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBMedicationDayEntryDao == null) {
          _eMBMedicationDayEntryDao = new EMBMedicationDayEntryDao_Impl(this);
        }
        return _eMBMedicationDayEntryDao;
      }
    }
  }

  // embNutritionEntryDao fills the _eMBNutritionDayEntryDao slot with an
  // EMBNutritionDayEntryDao_Impl.
  @Override
  public EMBNutritionDayEntryDao embNutritionEntryDao() {
    if (_eMBNutritionDayEntryDao != null) {
      return _eMBNutritionDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBNutritionDayEntryDao == null) {
          _eMBNutritionDayEntryDao = new EMBNutritionDayEntryDao_Impl(this);
        }
        return _eMBNutritionDayEntryDao;
      }
    }
  }

  // embPlannedMealEntryDao fills the _eMBPlannedMealDayEntryDao slot with an
  // EMBPlannedMealDayEntryDao_Impl.
  @Override
  public EMBPlannedMealDayEntryDao embPlannedMealEntryDao() {
    if (_eMBPlannedMealDayEntryDao != null) {
      return _eMBPlannedMealDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBPlannedMealDayEntryDao == null) {
          _eMBPlannedMealDayEntryDao = new EMBPlannedMealDayEntryDao_Impl(this);
        }
        return _eMBPlannedMealDayEntryDao;
      }
    }
  }

  // embMealNoteEntryDao fills the _eMBMealNoteDayEntryDao slot with an
  // EMBMealNoteDayEntryDao_Impl.
  @Override
  public EMBMealNoteDayEntryDao embMealNoteEntryDao() {
    if (_eMBMealNoteDayEntryDao != null) {
      return _eMBMealNoteDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBMealNoteDayEntryDao == null) {
          _eMBMealNoteDayEntryDao = new EMBMealNoteDayEntryDao_Impl(this);
        }
        return _eMBMealNoteDayEntryDao;
      }
    }
  }

  // embFastingEntryDao fills the _eMBFastingDayEntryDao slot with an EMBFastingDayEntryDao_Impl,
  // under the same lock as the other accessors.
  @Override
  public EMBFastingDayEntryDao embFastingEntryDao() {
    if (_eMBFastingDayEntryDao != null) {
      return _eMBFastingDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBFastingDayEntryDao == null) {
          _eMBFastingDayEntryDao = new EMBFastingDayEntryDao_Impl(this);
        }
        return _eMBFastingDayEntryDao;
      }
    }
  }

  // Same pattern for the EMBTrackDayDao slot.
  @Override
  public EMBTrackDayDao embTrackDayDao() {
    if (_eMBTrackDayDao != null) {
      return _eMBTrackDayDao;
    } else {
      synchronized(this) {
        if(_eMBTrackDayDao == null) {
          _eMBTrackDayDao = new EMBTrackDayDao_Impl(this);
        }
        return _eMBTrackDayDao;
      }
    }
  }

  // embSupplementEntryDao fills the _eMBSupplementDayEntryDao slot with an
  // EMBSupplementDayEntryDao_Impl.
  @Override
  public EMBSupplementDayEntryDao embSupplementEntryDao() {
    if (_eMBSupplementDayEntryDao != null) {
      return _eMBSupplementDayEntryDao;
    } else {
      synchronized(this) {
        if(_eMBSupplementDayEntryDao == null) {
          _eMBSupplementDayEntryDao = new EMBSupplementDayEntryDao_Impl(this);
        }
        return _eMBSupplementDayEntryDao;
      }
    }
  }

  @Override
  public EMBBloodSugarEntryDao embBloodSugarEntryDao() {
    if (_eMBBloodSugarEntryDao != null) {
      return _eMBBloodSugarEntryDao;
    } else {
      synchronized(this) {
        if(_eMBBloodSugarEntryDao == null) {
          _eMBBloodSugarEntryDao = new EMBBloodSugarEntryDao_Impl(this);
        }
        return _eMBBloodSugarEntryDao;
      }
    }
  }

  // Same pattern for the EMBBloodPressureEntryDao slot.
  @Override
  public EMBBloodPressureEntryDao embBloodPressureEntryDao() {
    if (_eMBBloodPressureEntryDao != null) {
      return _eMBBloodPressureEntryDao;
    } else {
      synchronized(this) {
        if(_eMBBloodPressureEntryDao == null) {
          _eMBBloodPressureEntryDao = new EMBBloodPressureEntryDao_Impl(this);
        }
        return _eMBBloodPressureEntryDao;
      }
    }
  }

  @Override
  public EMBTemperatureEntryDao embTemperatureEntryDao() {
    if (_eMBTemperatureEntryDao != null) {
      return _eMBTemperatureEntryDao;
    } else {
      synchronized(this) {
        if(_eMBTemperatureEntryDao == null) {
          _eMBTemperatureEntryDao = new EMBTemperatureEntryDao_Impl(this);
        }
        return _eMBTemperatureEntryDao;
      }
    }
  }

  @Override
  public EMBChatMediaItemDao embChatMediaItemDao() {
    if (_eMBChatMediaItemDao != null) {
      return _eMBChatMediaItemDao;
    } else {
      synchronized(this) {
        if(_eMBChatMediaItemDao == null) {
          _eMBChatMediaItemDao = new EMBChatMediaItemDao_Impl(this);
        }
        return _eMBChatMediaItemDao;
      }
    }
  }

  // Same pattern for the EMBChatMessageDao slot.
  @Override
  public EMBChatMessageDao embChatMessageDao() {
    if (_eMBChatMessageDao != null) {
      return _eMBChatMessageDao;
    } else {
      synchronized(this) {
        if(_eMBChatMessageDao == null) {
          _eMBChatMessageDao = new EMBChatMessageDao_Impl(this);
        }
        return _eMBChatMessageDao;
      }
    }
  }

  // Same pattern for the EMBSleepQualityDao slot, the last accessor; like the others, it never
  // replaces a DAO once set.
  @Override
  public EMBSleepQualityDao embSleepQualityDao() {
    if (_eMBSleepQualityDao != null) {
      return _eMBSleepQualityDao;
    } else {
      synchronized(this) {
        if(_eMBSleepQualityDao == null) {
          _eMBSleepQualityDao = new EMBSleepQualityDao_Impl(this);
        }
        return _eMBSleepQualityDao;
      }
    }
  }
}
