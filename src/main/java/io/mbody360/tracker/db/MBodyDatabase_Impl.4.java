package io.mbody360.tracker.db;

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
import io.mbody360.tracker.db.dao.EMBConditionDao;
import io.mbody360.tracker.db.dao.EMBConditionDao_Impl;
import io.mbody360.tracker.db.dao.EMBConditionDayEntryDao;
import io.mbody360.tracker.db.dao.EMBConditionDayEntryDao_Impl;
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
import io.mbody360.tracker.db.dao.EMBGoalTrackEntryDao;
import io.mbody360.tracker.db.dao.EMBGoalTrackEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBGoalTypeDao;
import io.mbody360.tracker.db.dao.EMBGoalTypeDao_Impl;
import io.mbody360.tracker.db.dao.EMBMealNoteDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMealNoteDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBMedicationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMedicationDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBMedicationDeliveryMethodDao;
import io.mbody360.tracker.db.dao.EMBMedicationDeliveryMethodDao_Impl;
import io.mbody360.tracker.db.dao.EMBMeditationDayEntryDao;
import io.mbody360.tracker.db.dao.EMBMeditationDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBNoteDayEntryDao;
import io.mbody360.tracker.db.dao.EMBNoteDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBNutritionDao;
import io.mbody360.tracker.db.dao.EMBNutritionDao_Impl;
import io.mbody360.tracker.db.dao.EMBNutritionDayEntryDao;
import io.mbody360.tracker.db.dao.EMBNutritionDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBPlannedMealDayEntryDao;
import io.mbody360.tracker.db.dao.EMBPlannedMealDayEntryDao_Impl;
import io.mbody360.tracker.db.dao.EMBPurchasedMedicationDao;
import io.mbody360.tracker.db.dao.EMBPurchasedMedicationDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationDao;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationDao_Impl;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationTimeOfDayDao;
import io.mbody360.tracker.db.dao.EMBRecommendedMedicationTimeOfDayDao_Impl;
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
import io.mbody360.tracker.db.dao.EMBTrackDayDao;
import io.mbody360.tracker.db.dao.EMBTrackDayDao_Impl;

/*
 * Each data access object accessor creates its object lazily,
 * guarded by double-checked locking on this database.
 */
public final class MBodyDatabase_Impl extends MBodyDatabase  {
  /**
   * Every cached object field is volatile so that the unlocked null check in its accessor sees a
   * fully constructed object; without volatile a thread could read a non-null reference whose
   * constructor writes are not yet visible.
   */
  private volatile EMBChatMediaItemDao _eMBChatMediaItemDao;

  private volatile EMBChatMessageDao _eMBChatMessageDao;

  private volatile EMBConditionDao _eMBConditionDao;

  private volatile EMBConditionDayEntryDao _eMBConditionDayEntryDao;

  private volatile EMBDoseDao _eMBDoseDao;

  private volatile EMBEliminationDayEntryDao _eMBEliminationDayEntryDao;

  private volatile EMBExerciseCategoryDao _eMBExerciseCategoryDao;

  private volatile EMBExerciseDao _eMBExerciseDao;

  private volatile EMBExerciseDayEntryDao _eMBExerciseDayEntryDao;

  private volatile EMBFastingDayEntryDao _eMBFastingDayEntryDao;

  private volatile EMBGoalTypeDao _eMBGoalTypeDao;

  private volatile EMBGoalTrackEntryDao _eMBGoalTrackEntryDao;

  private volatile EMBMedicationDayEntryDao _eMBMedicationDayEntryDao;

  private volatile EMBMedicationDeliveryMethodDao _eMBMedicationDeliveryMethodDao;

  private volatile EMBMealNoteDayEntryDao _eMBMealNoteDayEntryDao;

  private volatile EMBMeditationDayEntryDao _eMBMeditationDayEntryDao;

  private volatile EMBNoteDayEntryDao _eMBNoteDayEntryDao;

  private volatile EMBNutritionDayEntryDao _eMBNutritionDayEntryDao;

  private volatile EMBNutritionDao _eMBNutritionDao;

  private volatile EMBSupplementDayEntryDao _eMBSupplementDayEntryDao;

  private volatile EMBPlannedMealDayEntryDao _eMBPlannedMealDayEntryDao;

  private volatile EMBPurchasedMedicationDao _eMBPurchasedMedicationDao;

  private volatile EMBRecommendedMedicationDao _eMBRecommendedMedicationDao;

  private volatile EMBRecommendedMedicationTimeOfDayDao _eMBRecommendedMedicationTimeOfDayDao;

  private volatile EMBSleepDayEntryDao _eMBSleepDayEntryDao;

  private volatile EMBSleepQualityDao _eMBSleepQualityDao;

  private volatile EMBStoolQualityDao _eMBStoolQualityDao;

  private volatile EMBBloodSugarEntryDao _eMBBloodSugarEntryDao;

  private volatile EMBBloodPressureEntryDao _eMBBloodPressureEntryDao;

  private volatile EMBTemperatureEntryDao _eMBTemperatureEntryDao;

  private volatile EMBBodyDayEntryDao _eMBBodyDayEntryDao;

  private volatile EMBBodyParameterDao _eMBBodyParameterDao;

  /**
   * The field never goes back to null in the shown code, so after the first call every accessor
   * returns the same object for the life of this database instance.
   */
  private volatile EMBTrackDayDao _eMBTrackDayDao;

  /**
   * Returns the single shared medication delivery method object, creating it on first use.
   */
  @Override
  public EMBMedicationDeliveryMethodDao embMedicationDeliveryMethodDao() {
    // Fast path: once the field is set, callers return it without taking the lock, so steady-state
    // access costs only one volatile read.
    if (_eMBMedicationDeliveryMethodDao != null) {
      return _eMBMedicationDeliveryMethodDao;
    } else {
      // All accessors lock on this same database instance, so the first creation of one object
      // briefly blocks the first creation of any other, and any other code that synchronizes on
      // this database.
      synchronized(this) {
        // The second null check is needed because another thread may have created the object
        // between the unlocked check and acquiring the lock; without it two instances could be
        // built and one would overwrite the other.
        if(_eMBMedicationDeliveryMethodDao == null) {
          // Each implementation receives this database, so every object handed out is tied to this
          // instance and is created at most once per database instance.
          _eMBMedicationDeliveryMethodDao = new EMBMedicationDeliveryMethodDao_Impl(this);
        }
        // Returning the field while still holding the lock guarantees a non-null result, because
        // it was either just assigned or already set by an earlier caller.
        return _eMBMedicationDeliveryMethodDao;
      }
    }
  }

  /**
   * Returns the single shared recommended medication object, using the same double-checked
   * creation as the other accessors.
   */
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

  /**
   * Returns the single shared object for recommended medication times of day.
   */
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

  /**
   * Returns the single shared dose object, creating it on first use.
   */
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

  /**
   * Returns the single shared purchased medication object.
   */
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

  /**
   * Returns the single shared body parameter object.
   */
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

  /**
   * Returns the single shared condition object.
   */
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

  /**
   * Returns the single shared nutrition object; the day entry variant is a separate field and
   * accessor.
   */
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

  /**
   * Returns the single shared body day entry object.
   */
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

  /**
   * Returns the single shared condition day entry object.
   */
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

  /**
   * Returns the single shared exercise category object.
   */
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

  /**
   * Returns the single shared exercise object.
   */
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

  /**
   * Returns the single shared exercise day entry object.
   */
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

  /**
   * Returns the single shared stool quality object.
   */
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

  /**
   * Returns the single shared elimination day entry object.
   */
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

  /**
   * Returns the single shared sleep day entry object.
   */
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

  /**
   * Returns the single shared goal type object.
   */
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

  /**
   * Returns the single shared goal track entry object.
   */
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

  /**
   * The accessor name omits "Day", but it returns and caches the meditation day entry type;
   * callers should go by the return type.
   */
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

  /**
   * Returns the note day entry type, though the accessor name omits "Day".
   */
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

  /**
   * Returns the medication day entry type under the shorter accessor name.
   */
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

  /**
   * Returns the nutrition day entry type, distinct from the nutrition object returned by
   * embNutritionDao.
   */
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

  /**
   * Returns the planned meal day entry type under the shorter accessor name.
   */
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

  /**
   * Returns the meal note day entry type under the shorter accessor name.
   */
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

  /**
   * Returns the fasting day entry type under the shorter accessor name.
   */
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

  /**
   * Returns the single shared track day object.
   */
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

  /**
   * Returns the supplement day entry type under the shorter accessor name.
   */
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

  /**
   * Returns the single shared blood sugar entry object.
   */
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

  /**
   * Returns the single shared blood pressure entry object.
   */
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

  /**
   * Returns the single shared temperature entry object.
   */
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

  /**
   * Returns the single shared chat media item object.
   */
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

  /**
   * Returns the single shared chat message object.
   */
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

  /**
   * Returns the single shared sleep quality object; adding a new accessor should follow the same
   * pattern of a volatile field, an unlocked check, and a second check inside the lock.
   */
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
