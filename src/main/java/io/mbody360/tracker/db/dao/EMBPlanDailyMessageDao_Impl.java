/*
 * Stores EMBPlanDailyMessage rows in SQLite through Room, and reads one row back paired with its
 * parent EMBPlan. The constructor builds three statement adapters that bind entity fields to
 * positional parameters: insert-or-replace, delete by entityId, and update by entityId. The
 * insert, delete and update methods each wrap their adapter call in a transaction on the one
 * shared RoomDatabase. getByServerId gathers the planId values from its result rows into a
 * LongSparseArray and passes it to the relationship loader. That loader fills the map's values
 * with EMBPlan objects, in batches when there are many keys, and then the first row is turned into
 * the result. Every public method asserts it is not running inside a suspending transaction.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.entity.relations.PlanDailyMessageWithPlan;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDailyMessage;

@SuppressWarnings("unchecked")
public final class EMBPlanDailyMessageDao_Impl implements EMBPlanDailyMessageDao {
  /**
   * The database shared by all three adapters and both queries; each public method opens and ends
   * its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all nine columns with OR REPLACE, so inserting an entity whose entityId already exists
   * replaces that row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<EMBPlanDailyMessage> __insertionAdapterOfEMBPlanDailyMessage;

  /**
   * Deletes by entityId alone; the other fields of the entity passed in play no part in which row
   * is removed.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPlanDailyMessage> __deletionAdapterOfEMBPlanDailyMessage;

  /**
   * Rewrites every column of the row found by entityId; OR ABORT makes a constraint conflict abort
   * the statement, which then throws.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPlanDailyMessage> __updateAdapterOfEMBPlanDailyMessage;

  /**
   * Builds the adapters once, bound to this database, so every later write reuses them.
   */
  public EMBPlanDailyMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBPlanDailyMessage = new EntityInsertionAdapter<EMBPlanDailyMessage>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind slots 1 to 9 used in bind below; reordering either
        // one without the other would store values in the wrong columns.
        return "INSERT OR REPLACE INTO `EMBPlanDailyMessage` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`message`,`fromDayNumber`,`toDayNumber`,`planId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDailyMessage value) {
        // Each nullable field binds SQL NULL explicitly, because passing a null Long or Integer to
        // bindLong would throw a NullPointerException during unboxing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.serverId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serverId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.displayOrder == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tags);
        }
        if (value.message == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.message);
        }
        if (value.fromDayNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.fromDayNumber);
        }
        // The tosDayNumber field fills slot 8, which is the toDayNumber column in the query above.
        if (value.tosDayNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.tosDayNumber);
        }
        if (value.planId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.planId);
        }
      }
    };
    this.__deletionAdapterOfEMBPlanDailyMessage = new EntityDeletionOrUpdateAdapter<EMBPlanDailyMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBPlanDailyMessage` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDailyMessage value) {
        // With a null id the WHERE clause becomes entityId = NULL, which SQL never treats as true,
        // so no row is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBPlanDailyMessage = new EntityDeletionOrUpdateAdapter<EMBPlanDailyMessage>(__db) {
      @Override
      public String createQuery() {
        // Ten parameters: slots 1 to 9 are the SET values in the same order as the insert, and
        // slot 10 is the WHERE key.
        return "UPDATE OR ABORT `EMBPlanDailyMessage` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`message` = ?,`fromDayNumber` = ?,`toDayNumber` = ?,`planId` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDailyMessage value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.serverId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serverId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.displayOrder == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tags);
        }
        if (value.message == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.message);
        }
        if (value.fromDayNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.fromDayNumber);
        }
        if (value.tosDayNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.tosDayNumber);
        }
        if (value.planId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.planId);
        }
        // The WHERE key is taken from the same id as slot 1, so an update always targets the row
        // with that id and cannot move a row to a different entityId.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
  }

  /**
   * Returns the row id reported by insertAndReturnId for the inserted or replaced row; if the
   * insert throws, the exception propagates after the rollback.
   */
  @Override
  public long insertEntity(final EMBPlanDailyMessage embPlanDailyMessage) {
    // Fails fast when called on a thread that is inside a coroutine-based transaction, where this
    // blocking transaction would conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBPlanDailyMessage.insertAndReturnId(embPlanDailyMessage);
      // Marking success before endTransaction lets the insert commit; if insertAndReturnId throws,
      // this line is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBPlanDailyMessage embPlanDailyMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting an entity that has no
      // matching row is silent.
      __deletionAdapterOfEMBPlanDailyMessage.handle(embPlanDailyMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed: 0 when no row has the entity's entityId (or the id
   * is null), otherwise the count from the statement.
   */
  @Override
  public int updateEntity(final EMBPlanDailyMessage embPlanDailyMessage) {
    __db.assertNotSuspendingTransaction();
    // The accumulator starts at 0, so a single handle call yields its own count unchanged.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBPlanDailyMessage.handle(embPlanDailyMessage);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PlanDailyMessageWithPlan getByServerId(final String serverId) {
    // The query may match several rows, but only the first one becomes the result; the other rows
    // matter only for collecting plan keys.
    final String _sql = "SELECT * FROM EMBPlanDailyMessage WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and serverId = NULL matches no row, so the method then returns
    // null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The message query and the plan query run in one transaction, so both read the same database
    // state.
    __db.beginTransaction();
    try {
      PlanDailyMessageWithPlan _result = null;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // These lookups throw if a column is missing, unlike the relation loader, which tolerates
        // missing columns by getting -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // Keys are planId values and values start as null placeholders; the relation loader
        // replaces them with EMBPlan objects where a matching row exists.
        final LongSparseArray<io.mbody360.tracker.db.model.EMBPlan> _collectionPlan = new LongSparseArray<io.mbody360.tracker.db.model.EMBPlan>();
        // The first pass scans every row, not only the first; repeated planIds collapse into one
        // key, so each plan is queried once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row after the key scan, leaving the cursor ready for the
        // second pass.
        _cursor.moveToPosition(-1);
        // One batched load fills the whole map before any row is built, so the per-row plan lookup
        // below is an in-memory get.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        // An empty cursor skips this block and leaves _result null, so no match returns null
        // rather than a pair of nulls.
        if (_cursor.moveToFirst()) {
          final EMBPlanDailyMessage _tmpPlanDailyMessage;
          // The message is built only if at least one column is non-null; a row with every column
          // NULL yields a null message.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpPlanDailyMessage = new EMBPlanDailyMessage();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpPlanDailyMessage.id = null;
            } else {
              _tmpPlanDailyMessage.id = _cursor.getLong(_cursorIndexOfId);
            }
            // getString already yields null for a NULL column, so text fields need no isNull
            // check; numeric columns are checked first so that NULL stays null instead of becoming
            // a number.
            _tmpPlanDailyMessage.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpPlanDailyMessage.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpPlanDailyMessage.displayOrder = null;
            } else {
              _tmpPlanDailyMessage.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpPlanDailyMessage.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpPlanDailyMessage.message = _cursor.getString(_cursorIndexOfMessage);
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpPlanDailyMessage.fromDayNumber = null;
            } else {
              _tmpPlanDailyMessage.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
              _tmpPlanDailyMessage.tosDayNumber = null;
            } else {
              _tmpPlanDailyMessage.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanDailyMessage.planId = null;
            } else {
              _tmpPlanDailyMessage.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
          }  else  {
            _tmpPlanDailyMessage = null;
          }
          // The plan stays null when planId is NULL, and also when no EMBPlan row had that id,
          // because its placeholder was never replaced.
          io.mbody360.tracker.db.model.EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          // For example, a row with planId 7 pairs with plan 7 if that plan row exists; if it does
          // not exist, the message pairs with null.
          _result = new PlanDailyMessageWithPlan(_tmpPlanDailyMessage,_tmpPlan);
        }
        // This is a read-only transaction; marking it successful lets endTransaction finish it
        // normally instead of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released on every exit, including when a
        // column lookup throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the values of the given map in place, keyed by EMBPlan entityId; the caller reads
   * results back from the same map, and the key set is never changed.
   */
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<io.mbody360.tracker.db.model.EMBPlan> _map) {
    // With no keys there is nothing to load, and returning here avoids building an IN clause with
    // no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Splits large key sets into chunks of at most MAX_BIND_PARAMETER_CNT. For example, with a
    // limit of N and 2N+5 keys, three recursive calls handle N, N and 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<io.mbody360.tracker.db.model.EMBPlan> _tmpInnerMap = new LongSparseArray<io.mbody360.tracker.db.model.EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks keys in ascending order, since LongSparseArray keeps its keys sorted, so
        // each chunk holds a contiguous run of the sorted ids.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each chunk is at most the limit, so the recursive call takes the single-query path;
          // putAll then copies the loaded plans into the caller's map over the null placeholders.
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh map is used for each chunk so that keys already loaded are not queried again
          // in the next chunk.
          _tmpInnerMap = new LongSparseArray<io.mbody360.tracker.db.model.EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and this block is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the oversized map never reaches the unbatched query below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma-separated, so the IN list length matches the number of keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Bind count equals the key count, because the IN list holds the query's only parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key at the 1-based index of its placeholder, in the map's sorted key order.
    for (int i = 0; i < _map.size(); i++) {
        long _item = _map.keyAt(i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex ++;
    }
    // Runs without opening its own transaction; in getByServerId it runs inside the caller's
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no entityId column, rows cannot be matched to keys, so every placeholder
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column; each field below is set only when its
      // column exists, and otherwise keeps whatever a new EMBPlan holds.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfShouldTrackMeditation = CursorUtil.getColumnIndex(_cursor, "shouldTrackMeditation");
      final int _cursorIndexOfShouldTrackExercise = CursorUtil.getColumnIndex(_cursor, "shouldTrackExercise");
      final int _cursorIndexOfShouldTrackSleep = CursorUtil.getColumnIndex(_cursor, "shouldTrackSleep");
      final int _cursorIndexOfShouldTrackElimination = CursorUtil.getColumnIndex(_cursor, "shouldTrackElimination");
      final int _cursorIndexOfShouldTrackPainIndex = CursorUtil.getColumnIndex(_cursor, "shouldTrackPainIndex");
      final int _cursorIndexOfShouldTrackIntermittentFasting = CursorUtil.getColumnIndex(_cursor, "shouldTrackIntermittentFasting");
      final int _cursorIndexOfShouldTrackFluids = CursorUtil.getColumnIndex(_cursor, "shouldTrackFluids");
      final int _cursorIndexOfCountDownMessage = CursorUtil.getColumnIndex(_cursor, "countDownMessage");
      final int _cursorIndexOfCompletionMessage = CursorUtil.getColumnIndex(_cursor, "completionMessage");
      final int _cursorIndexOfCsvBodyParameterIdsToTrack = CursorUtil.getColumnIndex(_cursor, "csvBodyParameterIdsToTrack");
      final int _cursorIndexOfCsvCondtionIdsToTrack = CursorUtil.getColumnIndex(_cursor, "csvCondtionIdsToTrack");
      final int _cursorIndexOfCsvOffPlanNutritionIds = CursorUtil.getColumnIndex(_cursor, "csvOffPlanNutritionIds");
      final int _cursorIndexOfPreTrackDayId = CursorUtil.getColumnIndex(_cursor, "preTrackDayId");
      final int _cursorIndexOfPostTrackDayId = CursorUtil.getColumnIndex(_cursor, "postTrackDayId");
      final int _cursorIndexOfAvoidsLabel = CursorUtil.getColumnIndex(_cursor, "avoidsLabel");
      final int _cursorIndexOfHiddenMealPlan = CursorUtil.getColumnIndex(_cursor, "hiddenMealPlan");
      final int _cursorIndexOfEcommerceUrl = CursorUtil.getColumnIndex(_cursor, "eCommerceUrl");
      final int _cursorIndexOfUnavailableSupplements = CursorUtil.getColumnIndex(_cursor, "unavailableSupplements");
      final int _cursorIndexOfTrackingCannabis = CursorUtil.getColumnIndex(_cursor, "trackingCannabis");
      final int _cursorIndexOfTrackingMedication = CursorUtil.getColumnIndex(_cursor, "trackingMedication");
      final int _cursorIndexOfShouldTrackTemperature = CursorUtil.getColumnIndex(_cursor, "shouldTrackTemperature");
      while(_cursor.moveToNext()) {
        // Rows whose key is NULL cannot match any requested id and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids that were actually requested are stored, so the map never gains keys it did
          // not ask for.
          if (_map.containsKey(_tmpKey)) {
            final io.mbody360.tracker.db.model.EMBPlan _tmpRelation = new io.mbody360.tracker.db.model.EMBPlan();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpRelation.id = null;
              } else {
                _tmpRelation.id = _cursor.getLong(_cursorIndexOfId);
              }
            }
            if (_cursorIndexOfServerId != -1) {
              _tmpRelation.serverId = _cursor.getString(_cursorIndexOfServerId);
            }
            if (_cursorIndexOfName != -1) {
              _tmpRelation.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpRelation.displayOrder = null;
              } else {
                _tmpRelation.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
            }
            if (_cursorIndexOfTags != -1) {
              _tmpRelation.tags = _cursor.getString(_cursorIndexOfTags);
            }
            if (_cursorIndexOfDuration != -1) {
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpRelation.duration = null;
              } else {
                _tmpRelation.duration = _cursor.getInt(_cursorIndexOfDuration);
              }
            }
            if (_cursorIndexOfTimeStamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmpRelation.timeStamp = null;
              } else {
                _tmpRelation.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
            }
            // Boolean flags are stored as integers: NULL maps to null, 0 to false, and any other
            // value to true, so a stored 2 reads as true.
            final Integer _tmp;
            if (_cursorIndexOfShouldTrackMeditation != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
              }
              if (_tmp == null) {
                _tmpRelation.shouldTrackMeditation = null;
              } else {
                _tmpRelation.shouldTrackMeditation = _tmp != 0;
              }
            }
            final Integer _tmp_1;
            if (_cursorIndexOfShouldTrackExercise != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
              }
              if (_tmp_1 == null) {
                _tmpRelation.shouldTrackExercise = null;
              } else {
                _tmpRelation.shouldTrackExercise = _tmp_1 != 0;
              }
            }
            final Integer _tmp_2;
            if (_cursorIndexOfShouldTrackSleep != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
              }
              if (_tmp_2 == null) {
                _tmpRelation.shouldTrackSleep = null;
              } else {
                _tmpRelation.shouldTrackSleep = _tmp_2 != 0;
              }
            }
            final Integer _tmp_3;
            if (_cursorIndexOfShouldTrackElimination != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
              }
              if (_tmp_3 == null) {
                _tmpRelation.shouldTrackElimination = null;
              } else {
                _tmpRelation.shouldTrackElimination = _tmp_3 != 0;
              }
            }
            final Integer _tmp_4;
            if (_cursorIndexOfShouldTrackPainIndex != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
              }
              if (_tmp_4 == null) {
                _tmpRelation.shouldTrackPainIndex = null;
              } else {
                _tmpRelation.shouldTrackPainIndex = _tmp_4 != 0;
              }
            }
            final Integer _tmp_5;
            if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
              }
              if (_tmp_5 == null) {
                _tmpRelation.shouldTrackIntermittentFasting = null;
              } else {
                _tmpRelation.shouldTrackIntermittentFasting = _tmp_5 != 0;
              }
            }
            final Integer _tmp_6;
            if (_cursorIndexOfShouldTrackFluids != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
              }
              if (_tmp_6 == null) {
                _tmpRelation.shouldTrackFluids = null;
              } else {
                _tmpRelation.shouldTrackFluids = _tmp_6 != 0;
              }
            }
            if (_cursorIndexOfCountDownMessage != -1) {
              _tmpRelation.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
            }
            if (_cursorIndexOfCompletionMessage != -1) {
              _tmpRelation.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
            }
            if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
              _tmpRelation.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
            }
            if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
              _tmpRelation.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
            }
            if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
              _tmpRelation.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
            }
            if (_cursorIndexOfPreTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                _tmpRelation.preTrackDayId = null;
              } else {
                _tmpRelation.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              }
            }
            if (_cursorIndexOfPostTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                _tmpRelation.postTrackDayId = null;
              } else {
                _tmpRelation.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              }
            }
            if (_cursorIndexOfAvoidsLabel != -1) {
              _tmpRelation.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
            }
            // hiddenMealPlan uses the same integer-to-Boolean rule as the tracking flags above.
            final Integer _tmp_7;
            if (_cursorIndexOfHiddenMealPlan != -1) {
              if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
              }
              if (_tmp_7 == null) {
                _tmpRelation.hiddenMealPlan = null;
              } else {
                _tmpRelation.hiddenMealPlan = _tmp_7 != 0;
              }
            }
            if (_cursorIndexOfEcommerceUrl != -1) {
              _tmpRelation.eCommerceUrl = _cursor.getString(_cursorIndexOfEcommerceUrl);
            }
            if (_cursorIndexOfUnavailableSupplements != -1) {
              _tmpRelation.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
            }
            final Integer _tmp_8;
            if (_cursorIndexOfTrackingCannabis != -1) {
              if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
              }
              if (_tmp_8 == null) {
                _tmpRelation.trackingCannabis = null;
              } else {
                _tmpRelation.trackingCannabis = _tmp_8 != 0;
              }
            }
            final Integer _tmp_9;
            if (_cursorIndexOfTrackingMedication != -1) {
              if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
              }
              if (_tmp_9 == null) {
                _tmpRelation.trackingMedication = null;
              } else {
                _tmpRelation.trackingMedication = _tmp_9 != 0;
              }
            }
            final Integer _tmp_10;
            if (_cursorIndexOfShouldTrackTemperature != -1) {
              if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
              }
              if (_tmp_10 == null) {
                _tmpRelation.shouldTrackTemperature = null;
              } else {
                _tmpRelation.shouldTrackTemperature = _tmp_10 != 0;
              }
            }
            // Replaces the null placeholder for this id; ids with no matching row keep their null
            // value.
            _map.put(_tmpKey, _tmpRelation);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit, including the early return when the entityId column is
      // missing.
      _cursor.close();
    }
  }
}
