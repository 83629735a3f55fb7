/*
 * Maps rows of the EMBPainIndexScale table to and from EMBPainIndexScale objects, and reads one
 * scale together with the EMBPlan that its planId points to. The constructor builds three
 * statement adapters once; each holds the insert, delete or update SQL and binds an object's
 * fields to its placeholders. Each write method runs one adapter inside its own transaction. The
 * read by server id first gathers plan ids from the cursor into a LongSparseArray, fills that
 * array with a batched IN query on EMBPlan, and then builds the result from the first row and its
 * looked-up plan. All work shares the one RoomDatabase passed to the constructor, and each public
 * method first checks that it is not running inside a suspending transaction.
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

import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan;
import io.mbody360.tracker.db.model.EMBPainIndexScale;
import io.mbody360.tracker.db.model.EMBPlan;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBPainIndexScaleDao_Impl implements EMBPainIndexScaleDao {
  // Database that every statement and transaction in this class runs on; the three adapters are
  // bound to it as well.
  private final RoomDatabase __db;

  // Writes a whole scale with INSERT OR REPLACE, so a row that clashes on a unique key is replaced
  // instead of making the insert fail.
  private final EntityInsertionAdapter<EMBPainIndexScale> __insertionAdapterOfEMBPainIndexScale;

  // Deletes by entityId only; no other field of the object is bound.
  private final EntityDeletionOrUpdateAdapter<EMBPainIndexScale> __deletionAdapterOfEMBPainIndexScale;

  // Rewrites all eight columns of the row whose entityId matches the object's id.
  private final EntityDeletionOrUpdateAdapter<EMBPainIndexScale> __updateAdapterOfEMBPainIndexScale;

  // Builds the adapters up front so their SQL is fixed once; they must share the same database
  // that the methods below open transactions on.
  public EMBPainIndexScaleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBPainIndexScale = new EntityInsertionAdapter<EMBPainIndexScale>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the bind indexes below: 1 is entityId, 2 is serverId,
        // and so on up to 8 for toProgress.
        return "INSERT OR REPLACE INTO `EMBPainIndexScale` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`planId`,`fromProgress`,`toProgress`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPainIndexScale value) {
        // Each nullable field binds an explicit NULL when unset; a null id writes NULL into
        // entityId, so the key the row ends up with depends on how the table declares that column.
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
        if (value.planId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.planId);
        }
        if (value.fromProgress == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.fromProgress);
        }
        if (value.toProgress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.toProgress);
        }
      }
    };
    this.__deletionAdapterOfEMBPainIndexScale = new EntityDeletionOrUpdateAdapter<EMBPainIndexScale>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and because entityId = NULL is never true in SQL, such an object
        // deletes nothing.
        return "DELETE FROM `EMBPainIndexScale` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPainIndexScale value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBPainIndexScale = new EntityDeletionOrUpdateAdapter<EMBPainIndexScale>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if the new values break a
        // constraint, for example an entityId already used by another row.
        return "UPDATE OR ABORT `EMBPainIndexScale` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`planId` = ?,`fromProgress` = ?,`toProgress` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPainIndexScale value) {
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
        if (value.planId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.planId);
        }
        if (value.fromProgress == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.fromProgress);
        }
        if (value.toProgress == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.toProgress);
        }
        // The id is bound a second time at index 9 for the WHERE clause, so the row is found by
        // its current id; as with delete, a null id matches no row and the update changes nothing.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.id);
        }
      }
    };
  }

  // Inserts or replaces one scale and returns the row id that the insertion adapter reports for
  // the written row.
  @Override
  public long insertEntity(final EMBPainIndexScale obj) {
    // Fails fast when called from inside a suspending transaction, which these blocking methods do
    // not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBPainIndexScale.insertAndReturnId(obj);
      // Marking success before endTransaction commits the write; if the adapter throws, this line
      // is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the object's id; the count of removed rows is not passed back to the
  // caller.
  @Override
  public void deleteEntity(final EMBPainIndexScale obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBPainIndexScale.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed, which is 0 when no row has the object's id.
  @Override
  public int updateEntity(final EMBPainIndexScale obj) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total starts at 0 and receives only this one handle result, so it equals the adapter's
      // changed-row count.
      _total +=__updateAdapterOfEMBPainIndexScale.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first scale whose serverId equals the argument, paired with its plan, or null when
  // no row matches; a null serverId binds NULL, which equals nothing in SQL, so it always yields
  // null.
  @Override
  public PainIndexScaleWithPlan getByServerId(final String serverId) {
    // SELECT * is used, so the code below finds column positions by name and does not assume them.
    final String _sql = "SELECT * FROM EMBPainIndexScale WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The scale query and the plan lookup run in one transaction, so both read the same state of
    // the database.
    __db.beginTransaction();
    try {
      final PainIndexScaleWithPlan _result;
      // The cursor and the pooled statement are both released in the finally block below, whether
      // mapping succeeds or throws.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if the result lacks any of the eight scale columns,
        // unlike the lenient lookup used for plans.
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfFromProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "fromProgress");
        final int _cursorIndexOfToProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "toProgress");
        // Keys are plan ids and each value starts as null until its plan is loaded; putting the
        // same id twice keeps one entry, so two rows with planId 7 cause a single lookup.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        // This pass reads every matching row, although only the first row is used to build the
        // result below.
        while (_cursor.moveToNext()) {
          // A row with a NULL planId adds no key, so it triggers no plan lookup.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinds the cursor after the key pass so that later reads start from the top.
        _cursor.moveToPosition(-1);
        // Fills the array in place; ids that have no EMBPlan row keep a null value.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        // An empty result leaves the return value null instead of producing a pair.
        if (_cursor.moveToFirst()) {
          final EMBPainIndexScale _tmpPainIndexScale;
          // The scale itself is left null only when all eight columns are NULL; the pair is still
          // built and holds the null scale.
          if (!(_cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfFromProgress) && _cursor.isNull(_cursorIndexOfToProgress))) {
            _tmpPainIndexScale = new EMBPainIndexScale();
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpPainIndexScale.id = null;
            } else {
              _tmpPainIndexScale.id = _cursor.getLong(_cursorIndexOfEntityId);
            }
            // Text columns are read directly and give null for SQL NULL, while numeric columns are
            // checked with isNull first, so NULL becomes a null boxed value instead of 0.
            _tmpPainIndexScale.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpPainIndexScale.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpPainIndexScale.displayOrder = null;
            } else {
              _tmpPainIndexScale.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpPainIndexScale.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPainIndexScale.planId = null;
            } else {
              _tmpPainIndexScale.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            if (_cursor.isNull(_cursorIndexOfFromProgress)) {
              _tmpPainIndexScale.fromProgress = null;
            } else {
              _tmpPainIndexScale.fromProgress = _cursor.getInt(_cursorIndexOfFromProgress);
            }
            if (_cursor.isNull(_cursorIndexOfToProgress)) {
              _tmpPainIndexScale.toProgress = null;
            } else {
              _tmpPainIndexScale.toProgress = _cursor.getInt(_cursorIndexOfToProgress);
            }
          }  else  {
            _tmpPainIndexScale = null;
          }
          // The plan stays null when the row has no planId or when that id was not found in the
          // EMBPlan table.
          EMBPlan _tmpPlan = null;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          }
          _result = new PainIndexScaleWithPlan(_tmpPainIndexScale,_tmpPlan);
        } else {
          _result = null;
        }
        // Commits only after the result is fully built; an exception during mapping skips this
        // line, and the outer finally ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed before the statement is released, which returns the query object to
        // Room's shared pool for reuse.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads EMBPlan rows for every key of the given array and stores each found plan under its id;
  // the array is both input and output, and keys with no matching row keep their earlier value.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    // An empty array would produce an IN list with no placeholders, so the method returns without
    // querying.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than one statement may bind are split into chunks of at most the limit, and each
    // chunk is fetched by a recursive call and merged back; because each chunk fits within the
    // limit, the recursion goes only one level deep.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Example: with a limit of L and 2L + 3 keys, chunks of L and L are fetched here, and the
        // last 3 keys are fetched by the check after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          // putAll copies every key of the chunk back, replacing null placeholders with loaded
          // plans, while ids that were not found stay null.
          _map.putAll(_tmpInnerMap);
          // A fresh array for each chunk keeps the keys of the finished chunk from being fetched
          // again.
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the remainder that is smaller than the limit; when the key count is an exact
      // multiple of the limit, nothing is left and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds the query with one placeholder per key, so three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, since no other placeholder appears in this query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the LongSparseArray keys in ascending order, so the ids are bound sorted; the IN
    // clause does not depend on that order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; when called from getByServerId it shares that method's open
    // transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no entityId column, rows cannot be matched to keys, so the method
      // returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column instead of throwing; each field below is
      // set only when its column is present, and otherwise it keeps the EMBPlan default.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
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
      final int _cursorIndexOfECommerceUrl = CursorUtil.getColumnIndex(_cursor, "eCommerceUrl");
      final int _cursorIndexOfUnavailableSupplements = CursorUtil.getColumnIndex(_cursor, "unavailableSupplements");
      final int _cursorIndexOfTrackingCannabis = CursorUtil.getColumnIndex(_cursor, "trackingCannabis");
      final int _cursorIndexOfTrackingMedication = CursorUtil.getColumnIndex(_cursor, "trackingMedication");
      final int _cursorIndexOfShouldTrackTemperature = CursorUtil.getColumnIndex(_cursor, "shouldTrackTemperature");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose id is not among the requested keys are ignored.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1 = new EMBPlan();
            if (_cursorIndexOfEntityId != -1) {
              if (_cursor.isNull(_cursorIndexOfEntityId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfEntityId);
              }
            }
            if (_cursorIndexOfServerId != -1) {
              _item_1.serverId = _cursor.getString(_cursorIndexOfServerId);
            }
            if (_cursorIndexOfName != -1) {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _item_1.displayOrder = null;
              } else {
                _item_1.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
            }
            if (_cursorIndexOfTags != -1) {
              _item_1.tags = _cursor.getString(_cursorIndexOfTags);
            }
            if (_cursorIndexOfDuration != -1) {
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _item_1.duration = null;
              } else {
                _item_1.duration = _cursor.getInt(_cursorIndexOfDuration);
              }
            }
            if (_cursorIndexOfTimeStamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _item_1.timeStamp = null;
              } else {
                _item_1.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
            }
            // Flags are stored as integers: NULL maps to null, 0 maps to false, and any other
            // value, such as 1 or 2, maps to true.
            if (_cursorIndexOfShouldTrackMeditation != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
              }
              _item_1.shouldTrackMeditation = _tmp == null ? null : _tmp != 0;
            }
            if (_cursorIndexOfShouldTrackExercise != -1) {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
              }
              _item_1.shouldTrackExercise = _tmp_1 == null ? null : _tmp_1 != 0;
            }
            if (_cursorIndexOfShouldTrackSleep != -1) {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
              }
              _item_1.shouldTrackSleep = _tmp_2 == null ? null : _tmp_2 != 0;
            }
            if (_cursorIndexOfShouldTrackElimination != -1) {
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
              }
              _item_1.shouldTrackElimination = _tmp_3 == null ? null : _tmp_3 != 0;
            }
            if (_cursorIndexOfShouldTrackPainIndex != -1) {
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
              }
              _item_1.shouldTrackPainIndex = _tmp_4 == null ? null : _tmp_4 != 0;
            }
            if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
              }
              _item_1.shouldTrackIntermittentFasting = _tmp_5 == null ? null : _tmp_5 != 0;
            }
            if (_cursorIndexOfShouldTrackFluids != -1) {
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
              }
              _item_1.shouldTrackFluids = _tmp_6 == null ? null : _tmp_6 != 0;
            }
            if (_cursorIndexOfCountDownMessage != -1) {
              _item_1.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
            }
            if (_cursorIndexOfCompletionMessage != -1) {
              _item_1.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
            }
            if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
              _item_1.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
            }
            if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
              _item_1.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
            }
            if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
              _item_1.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
            }
            if (_cursorIndexOfPreTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                _item_1.preTrackDayId = null;
              } else {
                _item_1.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              }
            }
            if (_cursorIndexOfPostTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                _item_1.postTrackDayId = null;
              } else {
                _item_1.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              }
            }
            if (_cursorIndexOfAvoidsLabel != -1) {
              _item_1.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
            }
            if (_cursorIndexOfHiddenMealPlan != -1) {
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
              }
              _item_1.hiddenMealPlan = _tmp_7 == null ? null : _tmp_7 != 0;
            }
            if (_cursorIndexOfECommerceUrl != -1) {
              _item_1.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
            }
            if (_cursorIndexOfUnavailableSupplements != -1) {
              _item_1.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
            }
            if (_cursorIndexOfTrackingCannabis != -1) {
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
              }
              _item_1.trackingCannabis = _tmp_8 == null ? null : _tmp_8 != 0;
            }
            if (_cursorIndexOfTrackingMedication != -1) {
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
              }
              _item_1.trackingMedication = _tmp_9 == null ? null : _tmp_9 != 0;
            }
            if (_cursorIndexOfShouldTrackTemperature != -1) {
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
              }
              _item_1.shouldTrackTemperature = _tmp_10 == null ? null : _tmp_10 != 0;
            }
            // Replaces the null placeholder for this id with the loaded plan.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed here even after the early return for a missing entityId column,
      // because that return happens inside the try block.
      _cursor.close();
    }
  }
}
