/*
 * Defines the Room database over all tracker tables, upgrades older on-disk schemas through a
 * chain of hand-written SQL migrations, and opens the file through SQLCipher when a passphrase is
 * available. Callers run checkEncryption first. It loads the native libraries, loads or creates a
 * passphrase in the vault, and, if a plaintext legacy file exists, exports it into an encrypted
 * file under the current name. getInstance then builds one cached database from the passphrase
 * held in the companion's shared state, so calling it before checkEncryption builds without a
 * cipher factory. The migrations registered in getInstance chain from version 33 up to the version
 * in the annotation.
 */
package io.mbody360.tracker.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import io.mbody360.security.MBodyVault
import io.mbody360.tracker.db.dao.EMBBloodPressureEntryDao
import io.mbody360.tracker.db.dao.EMBBloodSugarEntryDao
import io.mbody360.tracker.db.dao.EMBBodyDayEntryDao
import io.mbody360.tracker.db.dao.EMBBodyParameterDao
import io.mbody360.tracker.db.dao.EMBChatMediaItemDao
import io.mbody360.tracker.db.dao.EMBChatMessageDao
import io.mbody360.tracker.db.dao.EMBClientDao
import io.mbody360.tracker.db.dao.EMBConditionCategoryDao
import io.mbody360.tracker.db.dao.EMBConditionDao
import io.mbody360.tracker.db.dao.EMBConditionDayEntryDao
import io.mbody360.tracker.db.dao.EMBConfigurationListVersionDao
import io.mbody360.tracker.db.dao.EMBDayMomentDao
import io.mbody360.tracker.db.dao.EMBDayNoteDao
import io.mbody360.tracker.db.dao.EMBDocumentFileDao
import io.mbody360.tracker.db.dao.EMBDoseDao
import io.mbody360.tracker.db.dao.EMBEliminationDayEntryDao
import io.mbody360.tracker.db.dao.EMBExerciseCategoryDao
import io.mbody360.tracker.db.dao.EMBExerciseDao
import io.mbody360.tracker.db.dao.EMBExerciseDayEntryDao
import io.mbody360.tracker.db.dao.EMBFastingDayEntryDao
import io.mbody360.tracker.db.dao.EMBGenderDao
import io.mbody360.tracker.db.dao.EMBGoalTrackEntryDao
import io.mbody360.tracker.db.dao.EMBGoalTypeDao
import io.mbody360.tracker.db.dao.EMBMealDao
import io.mbody360.tracker.db.dao.EMBMealNoteDayEntryDao
import io.mbody360.tracker.db.dao.EMBMedicationDayEntryDao
import io.mbody360.tracker.db.dao.EMBMedicationDeliveryMethodDao
import io.mbody360.tracker.db.dao.EMBMedicationTimeOfDayDao
import io.mbody360.tracker.db.dao.EMBMeditationDayEntryDao
import io.mbody360.tracker.db.dao.EMBNoteDayEntryDao
import io.mbody360.tracker.db.dao.EMBNoteSectionDao
import io.mbody360.tracker.db.dao.EMBNutritionDao
import io.mbody360.tracker.db.dao.EMBNutritionDayEntryDao
import io.mbody360.tracker.db.dao.EMBPainIndexScaleDao
import io.mbody360.tracker.db.dao.EMBPhoneDao
import io.mbody360.tracker.db.dao.EMBPlanDailyMessageDao
import io.mbody360.tracker.db.dao.EMBPlanDao
import io.mbody360.tracker.db.dao.EMBPlanDayDao
import io.mbody360.tracker.db.dao.EMBPlanDayMealDao
import io.mbody360.tracker.db.dao.EMBPlanDayReminderDao
import io.mbody360.tracker.db.dao.EMBPlanDaySupplementDao
import io.mbody360.tracker.db.dao.EMBPlannedMealDayEntryDao
import io.mbody360.tracker.db.dao.EMBPractitionerDao
import io.mbody360.tracker.db.dao.EMBPurchasedMedicationDao
import io.mbody360.tracker.db.dao.EMBRecipeCategoryDao
import io.mbody360.tracker.db.dao.EMBRecipeDao
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationDao
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationTimeOfDayDao
import io.mbody360.tracker.db.dao.EMBShopListDao
import io.mbody360.tracker.db.dao.EMBSleepDayEntryDao
import io.mbody360.tracker.db.dao.EMBSleepQualityDao
import io.mbody360.tracker.db.dao.EMBStoolQualityDao
import io.mbody360.tracker.db.dao.EMBSupplementDayEntryDao
import io.mbody360.tracker.db.dao.EMBTemperatureEntryDao
import io.mbody360.tracker.db.dao.EMBTrackDao
import io.mbody360.tracker.db.dao.EMBTrackDayDao
import io.mbody360.tracker.db.dao.EMBVideoDao
import io.mbody360.tracker.db.model.*
import io.mbody360.tracker.utils.ClearData
import io.mbody360.tracker.utils.generateRandomString

import java.io.File

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SQLiteStatement
import net.sqlcipher.database.SupportFactory

/**
 * Room compares version 57 with the version stored in the file. When the file is older, it runs
 * the registered migrations in sequence and then checks that the resulting tables match these
 * entities. Any change to an entity's columns, indices or constraints therefore needs a higher
 * version here and a Migration added to the list in getInstance. A new entity must also be listed
 * here before Room will create or validate its table.
 */
@Database(
    entities = [
        EMBPlan::class,
        EMBVideo::class,
        EMBShopList::class,
        EMBPlanDailyMessage::class,
        EMBRecipeCategory::class,
        EMBPainIndexScale::class,
        EMBRecipe::class,
        EMBMeal::class,
        EMBPlanDayMeal::class,
        EMBPlanDay::class,
        EMBDayMoment::class,
        EMBPlanDayReminder::class,
        EMBNoteSection::class,
        EMBDayNote::class,
        EMBChatMessage::class,
        EMBChatMediaItem::class,
        EMBDocumentFile::class,
        EMBPlanDaySupplement::class,
        EMBClient::class,
        EMBRecommendedMedication::class,
        EMBDose::class,
        EMBGender::class,
        EMBMedicationDeliveryMethod::class,
        EMBMedicationTimeOfDay::class,
        EMBPhone::class,
        EMBConditionCategory::class,
        EMBCondition::class,
        EMBBodyParameter::class,
        EMBExerciseCategory::class,
        EMBExercise::class,
        EMBPractitioner::class,
        EMBSleepQuality::class,
        EMBGoalType::class,
        EMBConfigurationListVersion::class,
        EMBTrack::class,
        EMBPurchasedMedication::class,
        EMBTrackDay::class,
        EMBMedicationDayEntry::class,
        EMBBodyDayEntry::class,
        EMBEliminationDayEntry::class,
        EMBNutritionDayEntry::class,
        EMBRecommendedMedicationTimeOfDay::class,
        EMBPlannedMealDayEntry::class,
        EMBConditionDayEntry::class,
        EMBExerciseDayEntry::class,
        EMBSleepDayEntry::class,
        EMBGoalTrackEntry::class,
        EMBMeditationDayEntry::class,
        EMBStoolQuality::class,
        EMBNutrition::class,
        EMBNoteDayEntry::class,
        EMBMealNoteDayEntry::class,
        EMBSupplementDayEntry::class,
        EMBIntermittentFastingDayEntry::class,
        EMBBloodSugarEntry::class,
        EMBTemperatureEntry::class,
        EMBBloodPressureEntry::class,
    ],
    version = 57
)
/**
 * Room generates the concrete subclass at build time. In the shown code it is obtained through
 * Room.databaseBuilder inside getInstance, not constructed directly.
 */
abstract class MBodyDatabase : RoomDatabase() {

    // Each abstract accessor is implemented by Room's generated subclass and returns a DAO whose
    // implementation Room also generates. The accessors hold no state, so callers may fetch a DAO
    // each time they need one from the cached instance.
    abstract fun embPlanDao(): EMBPlanDao
    abstract fun embVideoDao(): EMBVideoDao
    abstract fun embShopListDao(): EMBShopListDao
    abstract fun embPlanDailyMessageDao(): EMBPlanDailyMessageDao
    abstract fun embRecipeCategoryDao(): EMBRecipeCategoryDao
    abstract fun embRecipeDao(): EMBRecipeDao
    abstract fun embMealDao(): EMBMealDao
    abstract fun embPlanDayMealDao(): EMBPlanDayMealDao
    abstract fun embPlanDayReminderDao(): EMBPlanDayReminderDao
    abstract fun embDayMomentDao(): EMBDayMomentDao
    abstract fun embPlanDayDao(): EMBPlanDayDao
    abstract fun embNoteSectionDao(): EMBNoteSectionDao
    abstract fun embDayNoteDao(): EMBDayNoteDao
    abstract fun embChatMessageDao(): EMBChatMessageDao
    abstract fun embChatMediaItemDao(): EMBChatMediaItemDao
    abstract fun embPainIndexScaleDao(): EMBPainIndexScaleDao
    abstract fun embDocumentFileDao(): EMBDocumentFileDao
    abstract fun embPlanDaySupplementDao(): EMBPlanDaySupplementDao
    abstract fun embClientDao(): EMBClientDao
    abstract fun embRecommendedMedicationDao(): EMBRecommendedMedicationDao
    abstract fun embDoseDao(): EMBDoseDao
    abstract fun embGenderDao(): EMBGenderDao
    abstract fun embMedicationDeliveryMethodDao(): EMBMedicationDeliveryMethodDao
    abstract fun embMedicationTimeOfDayDao(): EMBMedicationTimeOfDayDao
    abstract fun embPhoneDao(): EMBPhoneDao
    abstract fun embRecommendedMedicationTimeOfDayDao(): EMBRecommendedMedicationTimeOfDayDao
    abstract fun embConditionCategoryDao(): EMBConditionCategoryDao
    abstract fun embConditionDao(): EMBConditionDao
    abstract fun embBodyParameterDao(): EMBBodyParameterDao
    abstract fun embExerciseCategoryDao(): EMBExerciseCategoryDao
    abstract fun embExerciseDao(): EMBExerciseDao
    abstract fun embPractitionerDao(): EMBPractitionerDao
    abstract fun embSleepQualityDao(): EMBSleepQualityDao
    abstract fun embGoalTypeDao(): EMBGoalTypeDao
    abstract fun embConfigurationListVersionDao(): EMBConfigurationListVersionDao
    abstract fun embTrackDao(): EMBTrackDao
    abstract fun embPurchasedMedicationDao(): EMBPurchasedMedicationDao
    abstract fun embTrackDayDao(): EMBTrackDayDao
    abstract fun embMedicationEntryDao(): EMBMedicationDayEntryDao
    abstract fun embBodyDayEntryDao(): EMBBodyDayEntryDao
    abstract fun embEliminationDayEntryDao(): EMBEliminationDayEntryDao
    abstract fun embMeditationEntryDao(): EMBMeditationDayEntryDao
    abstract fun embNoteEntryDao(): EMBNoteDayEntryDao
    abstract fun embNutritionEntryDao(): EMBNutritionDayEntryDao
    abstract fun embMealNoteEntryDao(): EMBMealNoteDayEntryDao
    abstract fun embConditionDayEntryDao(): EMBConditionDayEntryDao
    abstract fun embExerciseDayEntryDao(): EMBExerciseDayEntryDao
    abstract fun embSleepDayEntryDao(): EMBSleepDayEntryDao
    abstract fun embFastingEntryDao(): EMBFastingDayEntryDao
    abstract fun embSupplementEntryDao(): EMBSupplementDayEntryDao
    abstract fun embGoalTrackEntryDao(): EMBGoalTrackEntryDao
    abstract fun embStoolQualityDao(): EMBStoolQualityDao
    abstract fun embNutritionDao(): EMBNutritionDao
    abstract fun embPlannedMealEntryDao(): EMBPlannedMealDayEntryDao
    abstract fun embBloodSugarEntryDao(): EMBBloodSugarEntryDao
    abstract fun embTemperatureEntryDao(): EMBTemperatureEntryDao
    abstract fun embBloodPressureEntryDao(): EMBBloodPressureEntryDao

    // Holds process-wide state shared by checkEncryption, encrypt and getInstance: the context,
    // the loaded passphrase and the cached database.
    companion object {

        /**
         * These are the version numbers that migrations start or end at. There is no 39, because
         * the step from 38 goes directly to 40.
         */
        private const val DB_VERSION_33 = 33
        private const val DB_VERSION_34 = 34
        private const val DB_VERSION_35 = 35
        private const val DB_VERSION_36 = 36
        private const val DB_VERSION_37 = 37
        private const val DB_VERSION_38 = 38
        private const val DB_VERSION_40 = 40
        private const val DB_VERSION_41 = 41
        private const val DB_VERSION_42 = 42
        private const val DB_VERSION_43 = 43
        private const val DB_VERSION_44 = 44
        private const val DB_VERSION_45 = 45
        private const val DB_VERSION_46 = 46
        private const val DB_VERSION_47 = 47
        private const val DB_VERSION_48 = 48
        private const val DB_VERSION_49 = 49
        private const val DB_VERSION_50 = 50
        private const val DB_VERSION_51 = 51
        private const val DB_VERSION_52 = 52
        private const val DB_VERSION_53 = 53
        private const val DB_VERSION_54 = 54
        private const val DB_VERSION_55 = 55
        private const val DB_VERSION_56 = 56
        private const val DB_VERSION_57 = 57

        @JvmField
        var CURRENT_DB_VERSION = DB_VERSION_57

        /**
         * Set by checkEncryption and read by encrypt to resolve database paths. Reading it before
         * checkEncryption has run throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        /**
         * This is the file Room opens in getInstance. encrypt renames its exported, encrypted copy
         * to this name.
         */
        private const val DB_NAME = "Mbody_encrypted.db"
        /**
         * This is the plaintext file encrypt looks for. A successful conversion deletes it, so
         * later runs find no such file and skip the export.
         */
        private const val DB_NAME_LEGACY = "Mbody.db"

        /**
         * Filled by checkEncryption from the vault and turned into key bytes by getInstance. It
         * stays null if the vault yields nothing or if native library loading failed first.
         */
        private var passphrase: String? = null
        @Volatile
        private var instance: MBodyDatabase? = null

        /**
         * Room calls migrate when the file's stored version equals the first constructor argument,
         * then continues with the step starting at the second. This step adds a nullable TEXT
         * column, so existing EMBPlan rows read NULL for it.
         */
        private val MIGRATION_33_34: Migration = object : Migration(DB_VERSION_33, DB_VERSION_34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN avoidsLabel TEXT")
            }
        }

        /**
         * No default is given, so every existing plan reads NULL in the new INTEGER column until
         * it is written.
         */
        private val MIGRATION_34_35: Migration = object : Migration(DB_VERSION_34, DB_VERSION_35) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN shouldTrackPainIndex INTEGER")
            }
        }

        /**
         * Nullable INTEGER column; existing plans read NULL.
         */
        private val MIGRATION_35_36: Migration = object : Migration(DB_VERSION_35, DB_VERSION_36) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN hiddenMealPlan INTEGER")
            }
        }

        /**
         * Adds a nullable TEXT column to reminders; existing reminders read NULL.
         */
        private val MIGRATION_36_37: Migration = object : Migration(DB_VERSION_36, DB_VERSION_37) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlanDayReminder ADD COLUMN mealTag TEXT")
            }
        }

        /**
         * Existing videos read NULL here. The 50 to 51 rebuild copies this column by name into the
         * new EMBVideo layout.
         */
        private val MIGRATION_37_38: Migration = object : Migration(DB_VERSION_37, DB_VERSION_38) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBVideo ADD COLUMN availableFromDay INTEGER")
            }
        }

        /**
         * One step spans two versions, so a file stored at 38 goes straight to 40. All four added
         * columns are nullable and read NULL on existing rows.
         */
        private val MIGRATION_38_40: Migration = object : Migration(DB_VERSION_38, DB_VERSION_40) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN eCommerceUrl TEXT")
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN unavailableSupplements TEXT")
                database.execSQL("ALTER TABLE EMBPlanDaySupplement ADD COLUMN imageUrl TEXT")
                database.execSQL("ALTER TABLE EMBPlanDaySupplement ADD COLUMN productDescriptionHTML TEXT")
            }
        }

        /**
         * Both new plan flags are nullable INTEGER columns, so they start as NULL on existing
         * plans.
         */
        private val MIGRATION_40_41: Migration = object : Migration(DB_VERSION_40, DB_VERSION_41) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN trackingCannabis INTEGER")
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN trackingMedication INTEGER")
            }
        }

        /**
         * DEFAULT 1 fills every existing supplement row with 1. It also applies to later inserts
         * that leave the column out.
         */
        private val MIGRATION_41_42: Migration = object : Migration(DB_VERSION_41, DB_VERSION_42) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlanDaySupplement ADD COLUMN active INTEGER DEFAULT 1")
            }
        }

        /**
         * Existing tracks get 1 in belongsToGroup through the default, and later inserts that omit
         * it get 1 too.
         */
        private val MIGRATION_42_43: Migration = object : Migration(DB_VERSION_42, DB_VERSION_43) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBTrack ADD COLUMN belongsToGroup INTEGER DEFAULT 1")
            }
        }

        /**
         * Both price columns get 0 on existing rows through the default. REAL affinity keeps
         * fractional prices, so a later stored 12.5 stays 12.5.
         */
        private val MIGRATION_43_44: Migration = object : Migration(DB_VERSION_43, DB_VERSION_44) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlanDaySupplement ADD COLUMN msrp REAL DEFAULT 0")
                database.execSQL("ALTER TABLE EMBPlanDaySupplement ADD COLUMN salePrice REAL DEFAULT 0")
            }
        }

        /**
         * Two nullable INTEGER flags; existing plans read NULL for both.
         */
        private val MIGRATION_44_45: Migration = object : Migration(DB_VERSION_44, DB_VERSION_45) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN shouldTrackIntermittentFasting INTEGER")
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN shouldTrackFluids INTEGER")
            }
        }

        /**
         * SQLite keywords are case-insensitive, so lower-case default works the same as DEFAULT.
         * Existing documents get 0 rather than NULL.
         */
        private val MIGRATION_45_46: Migration = object : Migration(DB_VERSION_45, DB_VERSION_46) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBDocumentFile ADD COLUMN availableFromDay INTEGER default 0")
            }
        }

        /**
         * Adds the temperature table and a plan flag, then rebuilds EMBBloodSugarEntry. SQLite's
         * ALTER TABLE cannot add a UNIQUE constraint to an existing table, so a rebuild is the
         * only way to add one.
         */
        private val MIGRATION_46_47: Migration = object : Migration(DB_VERSION_46, DB_VERSION_47) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this statement succeed when the table is already present. The
                // foreign key cascades deletes from EMBTrack, so removing a track removes its
                // temperature rows while foreign keys are enforced.
                database.execSQL("""
                        CREATE TABLE IF NOT EXISTS EMBTemperatureEntry (
                            entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
                            displayOrder INTEGER, 
                            name TEXT, 
                            serverId TEXT UNIQUE ON CONFLICT FAIL, 
                            tags TEXT, 
                            syncStatus INTEGER, 
                            timeStamp INTEGER, 
                            trackId INTEGER REFERENCES EMBTrack(entityId) 
                                ON DELETE CASCADE ON UPDATE NO ACTION, 
                            dayNumber INTEGER, 
                            value REAL, 
                            time TEXT
                        )
                    """)

                // Existing plans get 0 for the temperature flag through the default.
                database.execSQL("ALTER TABLE EMBPlan ADD COLUMN shouldTrackTemperature INTEGER default 0")

                // Foreign key enforcement is requested off for the copy, drop and rename that
                // follow, and it is requested back on after the rename.
                database.execSQL("PRAGMA foreign_keys=OFF")
                // The temporary table lists the old table's columns in the old order because the
                // copy below uses SELECT *. In SQLite's UNIQUE checks NULLs count as distinct, so
                // two rows that both have a NULL dayMomentId never conflict with each other.
                database.execSQL("""
                        CREATE TABLE EMBBloodSugarEntryTemp (
                            entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
                            displayOrder INTEGER, 
                            name TEXT, 
                            serverId TEXT UNIQUE ON CONFLICT FAIL, 
                            tags TEXT, 
                            syncStatus INTEGER, 
                            timeStamp INTEGER, 
                            trackId INTEGER REFERENCES EMBTrack(entityId) 
                                ON DELETE CASCADE ON UPDATE NO ACTION, 
                            dayNumber INTEGER, 
                            time TEXT, 
                            value REAL, 
                            dayMomentId INTEGER REFERENCES EMBDayMoment(entityId) 
                                ON DELETE CASCADE ON UPDATE NO ACTION, 
                            note TEXT, 
                            UNIQUE (trackId, dayNumber, dayMomentId, time) ON CONFLICT FAIL
                        )
                    """)
                // SELECT * copies by position, not by name. If existing rows repeat the same
                // trackId, dayNumber, dayMomentId and time, the FAIL conflict aborts this INSERT
                // and the migration throws.
                database.execSQL("INSERT INTO EMBBloodSugarEntryTemp SELECT * FROM EMBBloodSugarEntry")
                // Dropping the original removes its indexes along with it. The 49 to 50 step
                // creates index_EMBBloodSugarEntry_trackId and
                // index_EMBBloodSugarEntry_dayMomentId on the renamed table.
                database.execSQL("DROP TABLE EMBBloodSugarEntry")
                // Renaming gives the rebuilt table the name the entity uses, so Room's later
                // schema check finds it.
                database.execSQL("ALTER TABLE EMBBloodSugarEntryTemp RENAME TO EMBBloodSugarEntry")
                database.execSQL("PRAGMA foreign_keys=ON")
            }
        }

        /**
         * Applies the same rebuild pattern to sleep entries and adds a one-row-per-track-and-day
         * rule. After this step, a second entry with the same trackId and dayNumber fails on
         * insert.
         */
        private val MIGRATION_47_48: Migration = object : Migration(DB_VERSION_47, DB_VERSION_48) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys=OFF")
                database.execSQL("""
                        CREATE TABLE EMBSleepDayEntryTemp (
                            entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
                            displayOrder INTEGER, 
                            name TEXT, 
                            serverId TEXT UNIQUE ON CONFLICT FAIL, 
                            tags TEXT, 
                            syncStatus INTEGER, 
                            timeStamp INTEGER, 
                            trackId INTEGER REFERENCES EMBTrack(entityId) 
                                ON DELETE CASCADE ON UPDATE NO ACTION, 
                            dayNumber INTEGER, 
                            hours REAL, 
                            quality INTEGER, 
                            timeToBed TEXT, 
                            wakeUps INTEGER, 
                            UNIQUE (trackId, dayNumber) ON CONFLICT FAIL
                        )
                    """)
                // The copy is positional. If the old table holds two rows for one track and day,
                // this INSERT fails and the upgrade stops with an exception.
                database.execSQL("INSERT INTO EMBSleepDayEntryTemp SELECT * FROM EMBSleepDayEntry")
                // Any index on the old sleep table goes with the drop. The 49 to 50 step creates
                // index_EMBSleepDayEntry_trackId afterwards.
                database.execSQL("DROP TABLE EMBSleepDayEntry")
                database.execSQL("ALTER TABLE EMBSleepDayEntryTemp RENAME TO EMBSleepDayEntry")
                database.execSQL("PRAGMA foreign_keys=ON")
            }
        }

        /**
         * SQLite accepts ADD COLUMN with NOT NULL only because a default is given. Every existing
         * goal type starts with isFavourite equal to 0.
         */
        private val MIGRATION_48_49: Migration = object : Migration(DB_VERSION_48, DB_VERSION_49) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBGoalType ADD COLUMN isFavourite INTEGER NOT NULL DEFAULT 0")
                // A declared type of CHAR gives TEXT affinity in SQLite, so these four photo
                // columns hold nullable strings like TEXT columns.
                database.execSQL("ALTER TABLE EMBPurchasedMedication ADD COLUMN localFrontPhotoName CHAR")
                database.execSQL("ALTER TABLE EMBPurchasedMedication ADD COLUMN localBackPhotoName CHAR")
                database.execSQL("ALTER TABLE EMBPurchasedMedication ADD COLUMN frontPhotoId CHAR")
                database.execSQL("ALTER TABLE EMBPurchasedMedication ADD COLUMN backPhotoId CHAR")

                // Existing recommended medications get 0 for both sync status and time stamp
                // through the defaults, not NULL.
                database.execSQL("ALTER TABLE EMBRecommendedMedication ADD COLUMN syncStatus INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE EMBRecommendedMedication ADD COLUMN timeStamp INTEGER DEFAULT 0")


            }
        }

        /**
         * Rebuilds three tables to new constraint layouts, then creates the foreign key indexes.
         * Their names follow Room's index_<table>_<column> form, which Room compares when it
         * validates the schema.
         */
        private val MIGRATION_49_50: Migration = object : Migration(DB_VERSION_49, DB_VERSION_50) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys=OFF")


                // The track day rows reference EMBTrack with NO ACTION on delete at this version.
                // The 50 to 51 step rebuilds the table again with CASCADE and a unique pair.
                database.execSQL("""CREATE TABLE EMBTrackDayTemp (
    entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
    displayOrder INTEGER, 
    name TEXT, 
    serverId TEXT UNIQUE ON CONFLICT FAIL, 
    tags TEXT,
    dayNumber INTEGER, 
    trackId INTEGER REFERENCES EMBTrack(entityId) 
        ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())
                // SELECT * requires the old EMBTrackDay to hold its columns in exactly this order:
                // entityId, displayOrder, name, serverId, tags, dayNumber, trackId.
                database.execSQL("INSERT INTO EMBTrackDayTemp SELECT * FROM EMBTrackDay")
                database.execSQL("DROP TABLE EMBTrackDay")
                database.execSQL("ALTER TABLE EMBTrackDayTemp RENAME TO EMBTrackDay")

                // The goal type rebuild keeps isFavourite, added in 48 to 49, as the last column
                // so that the positional copy lines up with the old table.
                database.execSQL("""
                    CREATE TABLE EMBGoalTypeTemp (
                        entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
                        displayOrder INTEGER, 
                        name TEXT, 
                        serverId TEXT UNIQUE ON CONFLICT FAIL, 
                        tags TEXT, 
                        input_type INTEGER, 
                        isFavourite INTEGER NOT NULL DEFAULT 0
                    )
                    """)
                // The copy is positional. Because isFavourite is NOT NULL, a NULL in the old
                // column would make this INSERT fail; the 48 to 49 default keeps older rows at 0.
                database.execSQL("INSERT INTO EMBGoalTypeTemp SELECT * FROM EMBGoalType")
                database.execSQL("DROP TABLE EMBGoalType")
                database.execSQL("ALTER TABLE EMBGoalTypeTemp RENAME TO EMBGoalType")

                // Fasting entries get a CASCADE foreign key to EMBTrack, so deleting a track
                // deletes its fasting rows while foreign keys are enforced.
                database.execSQL("""
                    CREATE TABLE EMBIntermittentFastingDayEntryTemp (
                        entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
                        displayOrder INTEGER, 
                        name TEXT, 
                        serverId TEXT UNIQUE ON CONFLICT FAIL, 
                        tags TEXT, 
                        syncStatus INTEGER, 
                        timeStamp INTEGER, 
                        trackId INTEGER REFERENCES EMBTrack(entityId) 
                            ON DELETE CASCADE ON UPDATE NO ACTION,
                        intermittentFastingId TEXT, 
                        dayNumber INTEGER, 
                        minutes REAL,
                        dateStarted TEXT,
                        dateEnded TEXT
                    )
                    """)
                // The copy is positional, so the old table must hold these thirteen columns in
                // this order, from entityId through dateEnded.
                database.execSQL("""
                    INSERT INTO EMBIntermittentFastingDayEntryTemp SELECT * FROM EMBIntermittentFastingDayEntry
                    """)
                // The drop also removes any index on the old fasting table. The index created
                // further down, after the rename, lands on the rebuilt table.
                database.execSQL("DROP TABLE EMBIntermittentFastingDayEntry")
                database.execSQL("""
                    ALTER TABLE EMBIntermittentFastingDayEntryTemp RENAME TO EMBIntermittentFastingDayEntry
                    """)
                database.execSQL("PRAGMA foreign_keys=ON")

                // IF NOT EXISTS turns each statement into a no-op when a file already has that
                // index. These run after the rebuilds above, so the EMBTrackDay and
                // EMBIntermittentFastingDayEntry indexes attach to the new tables rather than the
                // dropped ones.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPhone_practitionerId` ON `EMBPhone` (`practitionerId`)")
                // The index name and the column use practicionerId exactly as EMBClient's column
                // is named. A different spelling would fail, because the column must exist.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBClient_practicionerId` ON `EMBClient` (`practicionerId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDayNote_dayId` ON `EMBDayNote` (`dayId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDayNote_sectionId` ON `EMBDayNote` (`sectionId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBVideo_planId` ON `EMBVideo` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlan_preTrackDayId` ON `EMBPlan` (`preTrackDayId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlan_postTrackDayId` ON `EMBPlan` (`postTrackDayId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTrack_clientId` ON `EMBTrack` (`clientId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTrack_planId` ON `EMBTrack` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPainIndexScale_planId` ON `EMBPainIndexScale` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDailyMessage_planId` ON `EMBPlanDailyMessage` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBShopList_planId` ON `EMBShopList` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecipe_planId` ON `EMBRecipe` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecipe_recipeCategoryId` ON `EMBRecipe` (`recipeCategoryId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayMeal_planId` ON `EMBPlanDayMeal` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayMeal_mealId` ON `EMBPlanDayMeal` (`mealId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayMeal_recipeId` ON `EMBPlanDayMeal` (`recipeId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDayReminder_planId` ON `EMBPlanDayReminder` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDocumentFile_planId` ON `EMBDocumentFile` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlanDaySupplement_planId` ON `EMBPlanDaySupplement` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecommendedMedication_planId` ON `EMBRecommendedMedication` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecommendedMedicationTimeOfDay_timeOfDayId` ON `EMBRecommendedMedicationTimeOfDay` (`timeOfDayId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBRecommendedMedicationTimeOfDay_recommendedMedicationId` ON `EMBRecommendedMedicationTimeOfDay` (`recommendedMedicationId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDose_deliveryMethodId` ON `EMBDose` (`deliveryMethodId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBDose_recommendedMedicationId` ON `EMBDose` (`recommendedMedicationId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_deliveryMethodId` ON `EMBPurchasedMedication` (`deliveryMethodId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_clientId` ON `EMBPurchasedMedication` (`clientId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_planId` ON `EMBPurchasedMedication` (`planId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPurchasedMedication_timeOfDayId` ON `EMBPurchasedMedication` (`timeOfDayId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBCondition_categoryId` ON `EMBCondition` (`categoryId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBodyDayEntry_bodyParameterId` ON `EMBBodyDayEntry` (`bodyParameterId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBodyDayEntry_trackId` ON `EMBBodyDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBConditionDayEntry_conditionId` ON `EMBConditionDayEntry` (`conditionId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBConditionDayEntry_trackId` ON `EMBConditionDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBExercise_categoryId` ON `EMBExercise` (`categoryId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBExerciseDayEntry_exerciseId` ON `EMBExerciseDayEntry` (`exerciseId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBExerciseDayEntry_trackId` ON `EMBExerciseDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBEliminationDayEntry_trackId` ON `EMBEliminationDayEntry` (`trackId`)")
                // This index covers EMBSleepDayEntry, whose earlier indexes, if any, were dropped
                // with the old table in the 47 to 48 rebuild.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSleepDayEntry_trackId` ON `EMBSleepDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBGoalTrackEntry_trackId` ON `EMBGoalTrackEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBGoalTrackEntry_goalTypeId` ON `EMBGoalTrackEntry` (`goalTypeId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTrackDay_trackId` ON `EMBTrackDay` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMeditationDayEntry_trackId` ON `EMBMeditationDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNoteDayEntry_trackId` ON `EMBNoteDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_trackId` ON `EMBMedicationDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_recommendedMedicationId` ON `EMBMedicationDayEntry` (`recommendedMedicationId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_medicationId` ON `EMBMedicationDayEntry` (`medicationId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMedicationDayEntry_timeOfDayId` ON `EMBMedicationDayEntry` (`timeOfDayId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNutritionDayEntry_trackId` ON `EMBNutritionDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNutritionDayEntry_mealId` ON `EMBNutritionDayEntry` (`mealId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBNutritionDayEntry_nutritionId` ON `EMBNutritionDayEntry` (`nutritionId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlannedMealDayEntry_trackId` ON `EMBPlannedMealDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBPlannedMealDayEntry_mealPlanId` ON `EMBPlannedMealDayEntry` (`mealPlanId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMealNoteDayEntry_trackId` ON `EMBMealNoteDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBMealNoteDayEntry_mealId` ON `EMBMealNoteDayEntry` (`mealId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBIntermittentFastingDayEntry_trackId` ON `EMBIntermittentFastingDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSupplementDayEntry_trackId` ON `EMBSupplementDayEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSupplementDayEntry_mealId` ON `EMBSupplementDayEntry` (`mealId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBSupplementDayEntry_supplementId` ON `EMBSupplementDayEntry` (`supplementId`)")
                // These two indexes go on the blood sugar table rebuilt in 46 to 47, whose earlier
                // indexes were dropped with the old table.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBloodSugarEntry_trackId` ON `EMBBloodSugarEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBBloodSugarEntry_dayMomentId` ON `EMBBloodSugarEntry` (`dayMomentId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTemperatureEntry_trackId` ON `EMBTemperatureEntry` (`trackId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBChatMessage_clientId` ON `EMBChatMessage` (`clientId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBChatMessage_mediaItem` ON `EMBChatMessage` (`mediaItem`)")


            }
        }

        /**
         * Rebuilds EMBTrackDay again, now cascading deletes from EMBTrack and allowing one row per
         * track and day. It also rebuilds EMBVideo to replace youtubeId with videoKey and add
         * type.
         */
        private val MIGRATION_50_51: Migration = object : Migration(DB_VERSION_50, DB_VERSION_51) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("PRAGMA foreign_keys=OFF")

                // With UNIQUE (trackId, dayNumber) ON CONFLICT FAIL, a track can hold only one day
                // row per day number. Existing duplicates make the copy below fail and abort the
                // upgrade.
                database.execSQL("""
                        CREATE TABLE EMBTrackDayTemp (
                            entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
                            displayOrder INTEGER, 
                            name TEXT, 
                            serverId TEXT UNIQUE ON CONFLICT FAIL, 
                            tags TEXT, 
                            trackId INTEGER REFERENCES EMBTrack(entityId) 
                                ON DELETE CASCADE ON UPDATE NO ACTION, 
                            dayNumber INTEGER,
                            UNIQUE (trackId, dayNumber) ON CONFLICT FAIL
                        )
                    """)
                // Column names are listed because here trackId precedes dayNumber, the reverse of
                // the 49 to 50 layout.
                database.execSQL("""
                        INSERT INTO EMBTrackDayTemp (entityId, displayOrder, name, serverId, tags, trackId, dayNumber)
                        SELECT entityId, displayOrder, name, serverId, tags, trackId, dayNumber
                        FROM EMBTrackDay
                    """)
                database.execSQL("DROP TABLE EMBTrackDay")
                database.execSQL("ALTER TABLE EMBTrackDayTemp RENAME TO EMBTrackDay")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBTrackDay_trackId` ON `EMBTrackDay` (`trackId`)")

                // The new video layout inserts type before videoKey and drops youtubeId. Because
                // the columns no longer line up by position, the copy below names them.
                database.execSQL("""
                        CREATE TABLE EMBVideoTemp (
                            entityId INTEGER PRIMARY KEY AUTOINCREMENT, 
                            displayOrder INTEGER, 
                            name TEXT, 
                            serverId TEXT UNIQUE ON CONFLICT FAIL, 
                            tags TEXT, 
                            availableFromDay INTEGER,
                            type TEXT, 
                            videoKey TEXT,
                            planId INTEGER REFERENCES EMBPlan(entityId) 
                                ON DELETE NO ACTION ON UPDATE NO ACTION
                        )
                    """)
                // The named column lists map the old youtubeId into videoKey. type is left out, so
                // it is NULL on every copied video.
                database.execSQL("""
                        INSERT INTO EMBVideoTemp (
                            entityId, 
                            displayOrder, 
                            name, 
                            serverId, 
                            tags, 
                            availableFromDay, 
                            videoKey, 
                            planId
                        )
                        SELECT entityId, displayOrder, name, serverId, tags, availableFromDay, youtubeId, planId 
                        FROM EMBVideo
                    """)
                // Dropping EMBVideo removes index_EMBVideo_planId from 49 to 50, so it is created
                // again on the renamed table.
                database.execSQL("DROP TABLE EMBVideo")
                database.execSQL("ALTER TABLE EMBVideoTemp RENAME TO EMBVideo")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_EMBVideo_planId` ON `EMBVideo` (`planId`)")

                database.execSQL("PRAGMA foreign_keys=ON")
            }
        }

        /**
         * Two nullable dosage columns; existing supplements read NULL for both.
         */
        private val MIGRATION_51_52: Migration = object : Migration(DB_VERSION_51, DB_VERSION_52) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBPlanDaySupplement ADD COLUMN dosage TEXT")
                database.execSQL("ALTER TABLE EMBPlanDaySupplement ADD COLUMN dosageQuantity REAL")
            }
        }

        /**
         * The type column is added without a default, so the UPDATE sets every existing document
         * to 0 instead of leaving NULL. Rows inserted later get whatever value the insert
         * supplies.
         */
        private val MIGRATION_52_53: Migration = object : Migration(DB_VERSION_52, DB_VERSION_53) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBDocumentFile ADD COLUMN type INTEGER")
                database.execSQL("UPDATE EMBDocumentFile SET type = 0")
            }
        }

        /**
         * Nullable TEXT column; existing videos read NULL for title.
         */
        private val MIGRATION_53_54: Migration = object : Migration(DB_VERSION_53, DB_VERSION_54) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBVideo ADD COLUMN title TEXT")
            }
        }

        /**
         * Two nullable photo columns on note entries; existing notes read NULL for both.
         */
        private val MIGRATION_54_55: Migration = object : Migration(DB_VERSION_54, DB_VERSION_55) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE EMBNoteDayEntry ADD COLUMN localPhotoName TEXT")
                database.execSQL("ALTER TABLE EMBNoteDayEntry ADD COLUMN photoId TEXT")
            }
        }

        /**
         * Rescales stored sleep quality from 1 to 5 onto 20 to 100 in steps of 20, and sets
         * syncStatus to 1 on each row it changes.
         */
        private val MIGRATION_55_56: Migration = object : Migration(DB_VERSION_55, DB_VERSION_56) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // update Quality mapping
                database.execSQL("UPDATE EMBSleepDayEntry SET quality = 20, syncStatus = 1 WHERE quality = 1")
                // Running the updates in sequence is safe because no new value (20 to 100) equals
                // an old one (1 to 5), so each row changes at most once. For example, quality 2
                // becomes 40 here and the later WHERE clauses skip it. Values outside 1 to 5,
                // including NULL, are left as they are.
                database.execSQL("UPDATE EMBSleepDayEntry SET quality = 40, syncStatus = 1 WHERE quality = 2")
                database.execSQL("UPDATE EMBSleepDayEntry SET quality = 60, syncStatus = 1 WHERE quality = 3")
                database.execSQL("UPDATE EMBSleepDayEntry SET quality = 80, syncStatus = 1 WHERE quality = 4")
                database.execSQL("UPDATE EMBSleepDayEntry SET quality = 100, syncStatus = 1 WHERE quality = 5")
            }
        }

        /**
         * Moves qualifying blood pressure readings out of EMBBodyDayEntry into a table of their
         * own, then removes the moved rows.
         */
        private val MIGRATION_56_57: Migration = object : Migration(DB_VERSION_56, DB_VERSION_57) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create EMBBloodPressureEntry table
                database.execSQL("""
                        CREATE TABLE IF NOT EXISTS `EMBBloodPressureEntry` (
                            `entityId` INTEGER PRIMARY KEY AUTOINCREMENT, 
                            `serverId` TEXT, 
                            `name` TEXT, 
                            `displayOrder` INTEGER, 
                            `tags` TEXT, 
                            `timeStamp` INTEGER, 
                            `syncStatus` INTEGER, 
                            `trackId` INTEGER, 
                            `pressureValue` TEXT, 
                            `note` TEXT, 
                            `dayNumber` INTEGER,
                            `time` TEXT,
                            FOREIGN KEY(`trackId`) REFERENCES `EMBTrack`(`entityId`) 
                                ON UPDATE NO ACTION ON DELETE CASCADE 
                        )
                    """)
                // This is the trackId index under Room's default name, which the schema check
                // after the migration expects to find.
                database.execSQL("""
                        CREATE INDEX IF NOT EXISTS `index_EMBBloodPressureEntry_trackId` 
                            ON `EMBBloodPressureEntry` (`trackId`)
                    """)

                // Copies only body entries whose parameter tags equal "(blood_pressure)" and whose
                // syncStatus is 1. value goes into pressureValue, time becomes 00:00 and
                // syncStatus stays 1. entityId is assigned fresh, and serverId, name, note and the
                // other unlisted columns are NULL. For example, a body entry with dayNumber 3 and
                // value V becomes a row with trackId unchanged, dayNumber 3, pressureValue V and
                // time 00:00.
                database.execSQL("""
                        INSERT INTO EMBBloodPressureEntry (trackId, dayNumber, pressureValue, time, syncStatus) 
                        SELECT trackId, dayNumber, value, "00:00", 1 
                        FROM EMBBodyDayEntry bde 
                        INNER JOIN EMBBodyParameter bp ON 
                            bde.bodyParameterId = bp.entityId AND 
                            bp.tags = "(blood_pressure)" AND
                            bde.syncStatus = 1
                    """)

                // The DELETE uses the same tag and syncStatus filter as the copy, so it removes
                // exactly the rows just copied. Blood pressure body entries with any other
                // syncStatus are neither copied nor deleted.
                database.execSQL("""
                        DELETE FROM EMBBodyDayEntry
                        WHERE syncStatus = 1 AND bodyParameterId IN (
                          SELECT entityId FROM EMBBodyParameter bp
                          WHERE bp.tags = "(blood_pressure)"
                        );
                    """)

            }
        }


        /**
         * Returns the cached database and builds it on the first call. The passphrase must already
         * be loaded by checkEncryption; otherwise factory stays null, and Room opens DB_NAME
         * through its default helper with no cipher.
         */
        fun getInstance(context: Context): MBodyDatabase {
            if (instance == null) {
                var factory: SupportSQLiteOpenHelper.Factory? = null
                // A null or empty passphrase leaves factory null, so no SupportFactory is
                // installed.
                if (!passphrase.isNullOrEmpty()) {
                    // SQLiteDatabase.getBytes turns the passphrase characters into the key bytes
                    // that SupportFactory hands to SQLCipher when Room opens the file.
                    val bytes = SQLiteDatabase.getBytes(passphrase!!.toCharArray())
                    factory = SupportFactory(bytes)
                }
                // Locks on the companion object while the builder runs and assigns instance.
                synchronized(this) {
                    // applicationContext keeps the database from holding whatever shorter-lived
                    // context was passed in. Room chooses migrations by their start and end
                    // versions, so the order of the list below does not affect which path runs.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        MBodyDatabase::class.java, DB_NAME
                    )
                        .addMigrations(
                            MIGRATION_33_34,
                            MIGRATION_34_35,
                            MIGRATION_35_36,
                            MIGRATION_36_37,
                            MIGRATION_37_38,
                            MIGRATION_38_40,
                            MIGRATION_40_41,
                            MIGRATION_41_42,
                            MIGRATION_42_43,
                            MIGRATION_43_44,
                            MIGRATION_44_45,
                            MIGRATION_45_46,
                            MIGRATION_46_47,
                            MIGRATION_47_48,
                            MIGRATION_48_49,
                            MIGRATION_49_50,
                            MIGRATION_50_51,
                            MIGRATION_51_52,
                            MIGRATION_52_53,
                            MIGRATION_53_54,
                            MIGRATION_54_55,
                            MIGRATION_55_56,
                            MIGRATION_56_57,
                        )
                        .openHelperFactory(factory)
                        .build()
                }
            }
            // After the first successful build, instance is non-null, and later calls return it
            // without reading the context or passphrase again.
            return instance!!
        }

        /**
         * Returns null when the vault can't be obtained. Otherwise it returns the vault's
         * getString result for PREF_ENCRYPT_KEY, with null passed as the fallback.
         */
        private fun loadSecret(): String? {
            val vault = MBodyVault.getAutomaticallyKeyedVault()
            return vault?.getString(PREF_ENCRYPT_KEY, null)
        }

        /**
         * Does nothing when the vault is null. Otherwise each step of the edit chain is null-safe,
         * so a null editor also skips the write.
         */
        protected fun saveSecret(randomPassphrase: String) {
            val vault = MBodyVault.getAutomaticallyKeyedVault()
            vault?.let {
                vault.edit()?.putString(PREF_ENCRYPT_KEY, randomPassphrase)?.apply()
            }
        }

        /**
         * This is the key under which loadSecret and saveSecret keep the passphrase, so the two
         * must keep using the same constant.
         */
        private const val PREF_ENCRYPT_KEY = "passphrase"

        /**
         * Must run before getInstance and before anything reads context. It stores the context,
         * loads SQLCipher's native libraries, makes sure a passphrase exists, and converts any
         * legacy plaintext file.
         */
        fun checkEncryption(context: Context) {
            this.context = context
            try {
                // The native libraries must load before any SQLCipher call, including those in
                // encrypt. If loading throws UnsatisfiedLinkError, the catch ends the method with
                // passphrase unchanged and no conversion.
                SQLiteDatabase.loadLibs(context)
                passphrase = loadSecret()
                // On a first run nothing is stored yet, so a random passphrase is saved and then
                // read back. The value kept in the vault is the one used from then on.
                if (passphrase == null) {
                    saveSecret(generateRandomString())
                    passphrase = loadSecret()
                }
                // Kotlin's String.toByteArray encodes with UTF-8 by default. If the vault produced
                // no passphrase, null is passed on.
                encrypt(context, passphrase?.toByteArray())
            } catch (_: UnsatisfiedLinkError) {

            }
        }

        /**
         * Converts DB_NAME_LEGACY into an encrypted file named DB_NAME when the legacy file
         * exists, and otherwise does nothing. ctxt supplies the cache directory, and the
         * companion's context supplies the database paths.
         */
        private fun encrypt(ctxt: Context, passphrase: ByteArray?) {
            // locate the legacy plaintext database
            val originalFile = this.context.getDatabasePath(DB_NAME_LEGACY)
            if (originalFile.exists()) {
                try {
            // The export is built in a temp file in the cache directory, so the legacy file stays
            // untouched until the export and the version copy have finished.
            val newFile = File.createTempFile("sqlcipherutils", "tmp", ctxt.cacheDir)

            // open original database as unencrypted, and read its version
            var database = SQLiteDatabase.openDatabase(originalFile.absolutePath, "", null, SQLiteDatabase.OPEN_READWRITE)
            // The version is read before the export so it can be written into the encrypted copy.
            // Room later compares it with 57 to choose migrations; for example, a legacy file at
            // 50 would run 50 to 51 through 56 to 57.
            val version = database.version
            database.close()

            // open the new database file as encrypted, with the passphrase provided here
            database = SQLiteDatabase.openDatabase(newFile.absolutePath, passphrase, null, SQLiteDatabase.OPEN_READWRITE, null, null)

            // attach to the plaintext database and export it to encrypted
            val attachStatement: SQLiteStatement = database.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
            // The path is bound as a parameter rather than spliced into the SQL text, so
            // characters in it need no quoting.
            attachStatement.bindString(1, originalFile.absolutePath)
            attachStatement.execute()
            // sqlcipher_export copies the schema and rows of the attached plaintext database into
            // main, which is the encrypted temp file.
            database.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")
            database.rawExecSQL("DETACH DATABASE plaintext")

            // Set after the export so the encrypted file carries the legacy file's version instead
            // of a fresh one.
            database.version = version
            attachStatement.close()
            database.close()

            // delete the original and move the encrypted in its place

            originalFile.delete()
                    // The encrypted copy takes the name Room opens, so the next getInstance call
                    // reads the converted data.
                    newFile.renameTo(this.context.getDatabasePath(DB_NAME))
                } catch (e: SQLiteException) {
                    // Any SQLiteException during the conversion hands over to ClearData's
                    // deleteDataAndRestart, and the remaining steps don't run. If the failure
                    // comes before the delete, the legacy file is still present.
                    ClearData(this.context).deleteDataAndRestart()
                }
            }

        }


    }
}
