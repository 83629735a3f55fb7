package io.mbody360.tracker.db;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import io.mbody360.tracker.db.dao.EMBClientDao;
import io.mbody360.tracker.db.dao.EMBClientDao_Impl;
import io.mbody360.tracker.db.dao.EMBConditionCategoryDao;
import io.mbody360.tracker.db.dao.EMBConditionCategoryDao_Impl;
import io.mbody360.tracker.db.dao.EMBConfigurationListVersionDao;
import io.mbody360.tracker.db.dao.EMBConfigurationListVersionDao_Impl;
import io.mbody360.tracker.db.dao.EMBDayMomentDao;
import io.mbody360.tracker.db.dao.EMBDayMomentDao_Impl;
import io.mbody360.tracker.db.dao.EMBDayNoteDao;
import io.mbody360.tracker.db.dao.EMBDayNoteDao_Impl;
import io.mbody360.tracker.db.dao.EMBDocumentFileDao;
import io.mbody360.tracker.db.dao.EMBDocumentFileDao_Impl;
import io.mbody360.tracker.db.dao.EMBGenderDao;
import io.mbody360.tracker.db.dao.EMBGenderDao_Impl;
import io.mbody360.tracker.db.dao.EMBMealDao;
import io.mbody360.tracker.db.dao.EMBMealDao_Impl;
import io.mbody360.tracker.db.dao.EMBMedicationTimeOfDayDao;
import io.mbody360.tracker.db.dao.EMBMedicationTimeOfDayDao_Impl;
import io.mbody360.tracker.db.dao.EMBNoteSectionDao;
import io.mbody360.tracker.db.dao.EMBNoteSectionDao_Impl;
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
import io.mbody360.tracker.db.dao.EMBPractitionerDao;
import io.mbody360.tracker.db.dao.EMBPractitionerDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecipeCategoryDao;
import io.mbody360.tracker.db.dao.EMBRecipeCategoryDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecipeDao;
import io.mbody360.tracker.db.dao.EMBRecipeDao_Impl;
import io.mbody360.tracker.db.dao.EMBShopListDao;
import io.mbody360.tracker.db.dao.EMBShopListDao_Impl;
import io.mbody360.tracker.db.dao.EMBTrackDao;
import io.mbody360.tracker.db.dao.EMBTrackDao_Impl;
import io.mbody360.tracker.db.dao.EMBVideoDao;
import io.mbody360.tracker.db.dao.EMBVideoDao_Impl;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MBodyDatabase_Impl extends MBodyDatabase {
  // Each DAO field is created lazily by its getter. volatile makes a fully built instance visible
  // to other threads, which the unlocked first check depends on.
  private volatile EMBTrackDao _eMBTrackDao;

  private volatile EMBGenderDao _eMBGenderDao;

  private volatile EMBConditionCategoryDao _eMBConditionCategoryDao;

  private volatile EMBDayMomentDao _eMBDayMomentDao;

  private volatile EMBPractitionerDao _eMBPractitionerDao;

  private volatile EMBPhoneDao _eMBPhoneDao;

  private volatile EMBClientDao _eMBClientDao;

  private volatile EMBNoteSectionDao _eMBNoteSectionDao;

  private volatile EMBPlanDayDao _eMBPlanDayDao;

  private volatile EMBDayNoteDao _eMBDayNoteDao;

  private volatile EMBVideoDao _eMBVideoDao;

  private volatile EMBPlanDao _eMBPlanDao;

  private volatile EMBPainIndexScaleDao _eMBPainIndexScaleDao;

  private volatile EMBPlanDailyMessageDao _eMBPlanDailyMessageDao;

  private volatile EMBShopListDao _eMBShopListDao;

  private volatile EMBConfigurationListVersionDao _eMBConfigurationListVersionDao;

  private volatile EMBRecipeCategoryDao _eMBRecipeCategoryDao;

  private volatile EMBRecipeDao _eMBRecipeDao;

  private volatile EMBMealDao _eMBMealDao;

  private volatile EMBPlanDayMealDao _eMBPlanDayMealDao;

  private volatile EMBPlanDayReminderDao _eMBPlanDayReminderDao;

  private volatile EMBDocumentFileDao _eMBDocumentFileDao;

  private volatile EMBPlanDaySupplementDao _eMBPlanDaySupplementDao;

  private volatile EMBMedicationTimeOfDayDao _eMBMedicationTimeOfDayDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This database has no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each table named here is watched for changes, so observers of these tables are notified. The
    // list has more tables than there are DAO getters, because entries the DAOs reach through
    // relations must be tracked as well. A new entity table must be added here and to
    // clearAllTables. If it is not, queries on it will not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EMBGender","EMBConditionCategory","EMBDayMoment","EMBPractitioner","EMBPhone","EMBClient","EMBNoteSection","EMBPlanDay","EMBDayNote","EMBVideo","EMBPlan","EMBTrack","EMBPainIndexScale","EMBPlanDailyMessage","EMBShopList","EMBConfigurationListVersion","EMBRecipeCategory","EMBRecipe","EMBMeal","EMBPlanDayMeal","EMBPlanDayReminder","EMBDocumentFile","EMBPlanDaySupplement","EMBMedicationTimeOfDay","EMBMedicationDeliveryMethod","EMBRecommendedMedication","EMBRecommendedMedicationTimeOfDay","EMBDose","EMBPurchasedMedication","EMBBodyParameter","EMBCondition","EMBNutrition","EMBBodyDayEntry","EMBConditionDayEntry","EMBExerciseCategory","EMBExercise","EMBExerciseDayEntry","EMBStoolQuality","EMBEliminationDayEntry","EMBSleepDayEntry","EMBGoalType","EMBGoalTrackEntry","EMBTrackDay","EMBMeditationDayEntry","EMBNoteDayEntry","EMBMedicationDayEntry","EMBNutritionDayEntry","EMBPlannedMealDayEntry","EMBMealNoteDayEntry","EMBIntermittentFastingDayEntry","EMBSupplementDayEntry","EMBBloodSugarEntry","EMBTemperatureEntry","EMBChatMediaItem","EMBChatMessage","EMBSleepQuality","EMBBloodPressureEntry");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL on the writable database, so calls from the main thread are
    // rejected before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so a failure on any table rolls back every delete.
      // Readers never see a partly cleared database.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Foreign keys are checked only at commit, so the DELETE order below need not follow
        // parent-child order. Every child row is gone by commit, so no constraint fails.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each listed table is emptied. This list must name the same tables as the invalidation
      // tracker, or the rows of a missing table survive a clear.
      _db.execSQL("DELETE FROM `EMBGender`");
      _db.execSQL("DELETE FROM `EMBConditionCategory`");
      _db.execSQL("DELETE FROM `EMBDayMoment`");
      _db.execSQL("DELETE FROM `EMBPhone`");
      _db.execSQL("DELETE FROM `EMBPractitioner`");
      _db.execSQL("DELETE FROM `EMBClient`");
      _db.execSQL("DELETE FROM `EMBDayNote`");
      _db.execSQL("DELETE FROM `EMBNoteSection`");
      _db.execSQL("DELETE FROM `EMBTrack`");
      _db.execSQL("DELETE FROM `EMBPainIndexScale`");
      _db.execSQL("DELETE FROM `EMBPlanDailyMessage`");
      _db.execSQL("DELETE FROM `EMBShopList`");
      _db.execSQL("DELETE FROM `EMBRecommendedMedication`");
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
      _db.execSQL("DELETE FROM `EMBChatMessage`");
      _db.execSQL("DELETE FROM `EMBChatMediaItem`");
      _db.execSQL("DELETE FROM `EMBSleepQuality`");
      _db.execSQL("DELETE FROM `EMBBloodPressureEntry`");
      // The transaction commits only when every DELETE succeeds. An exception skips this call, and
      // endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is always closed, whether it committed
      // or was rolled back.
      super.endTransaction();
      // Foreign keys come back on even if a DELETE threw. Otherwise the connection would stay
      // without constraint checks on older devices.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint writes the WAL content back into the main file, so the VACUUM below can
      // shrink it. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already holds an outer transaction,
      // endTransaction above leaves it open, and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EMBTrackDao embTrackDao() {
    if (_eMBTrackDao != null) {
      return _eMBTrackDao;
    } else {
      // Locking on this database instance means that all DAO getters share one monitor. That is
      // enough, since this runs only on first creation.
      synchronized(this) {
        if(_eMBTrackDao == null) {
          _eMBTrackDao = new EMBTrackDao_Impl(this);
        }
        return _eMBTrackDao;
      }
    }
  }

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
}
