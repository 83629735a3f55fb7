/*
 * Reads and writes SQLite rows for tracks and for the day entries, recipes, shop lists, goal
 * entries and per-day progress figures tied to a track, using Room's statement adapters and pooled
 * queries. Writes go through three entity adapters and two shared delete statements, and each
 * write runs in its own transaction. Reads that return a row together with related objects also
 * run in a transaction. They scan the cursor once to collect foreign keys into a LongSparseArray,
 * call a private loader that fills that map with IN queries, then rewind and build results from
 * the cursor and the map. Loaders nest: a track pulls its client, the client's practitioner and
 * that practitioner's phones, plus its plan and the plan's pre- and post-track days.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.entity.dataclasses.ExerciseDailyProgress;
import io.mbody360.tracker.db.entity.relations.BodyEntryWithBodyParameter;
import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner;
import io.mbody360.tracker.db.entity.relations.ConditionEntryWithCondition;
import io.mbody360.tracker.db.entity.relations.ExerciseEntryWithExercise;
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType;
import io.mbody360.tracker.db.entity.relations.PlanWithPlanDay;
import io.mbody360.tracker.db.entity.relations.PractitionerWithPhones;
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBBodyParameter;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;
import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBGoalTrackEntry;
import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.db.model.EMBPhone;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDay;
import io.mbody360.tracker.db.model.EMBPractitioner;
import io.mbody360.tracker.db.model.EMBRecipe;
import io.mbody360.tracker.db.model.EMBRecipeCategory;
import io.mbody360.tracker.db.model.EMBShopList;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.db.model.EMBTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method runs synchronously on the calling thread and begins with
 * assertNotSuspendingTransaction. Writes always run in a transaction. Reads use one only when they
 * load related rows with follow-up queries, so the main query and the IN queries it triggers see
 * the same data. The private __fetchRelationship... loaders never open a transaction of their own;
 * each is only reached from a public method that has already begun one on __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBTrackDao_Impl implements EMBTrackDao {
  // The single database that every adapter, shared statement and pooled query in this class is
  // bound to, and the source of every transaction begun here.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for EMBTrack and the binder that copies an EMBTrack's
  // twelve fields into it. The compiled statement is reused between calls; only insertEntity uses
  // it.
  private final EntityInsertionAdapter<EMBTrack> __insertionAdapterOfEMBTrack;

  // Deletes one EMBTrack row matched by entityId. Only the id field of the object passed in
  // matters. Used by deleteEntity.
  private final EntityDeletionOrUpdateAdapter<EMBTrack> __deletionAdapterOfEMBTrack;

  // Rewrites every column of the row whose entityId equals the object's id. Used by updateEntity,
  // which reports how many rows changed.
  private final EntityDeletionOrUpdateAdapter<EMBTrack> __updateAdapterOfEMBTrack;

  // Parameterless statement that empties the EMBTrack table. dropTable acquires and releases it
  // around each call, so one compiled statement serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  // Deletes every EMBTrack row with a given serverId. Its single placeholder is bound anew on each
  // deleteEntityByServerId call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityByServerId;

  // Only stores the database and creates the five statement holders. The SQL text is supplied
  // through each createQuery override, and nothing runs against the database until a DAO method is
  // called.
  public EMBTrackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. insertAndReturnId acquires the shared statement, calls bind() with the
    // entity, executes it and returns the statement for reuse.
    this.__insertionAdapterOfEMBTrack = new EntityInsertionAdapter<EMBTrack>(__db) {
      @Override
      public String createQuery() {
        // The column list and the twelve placeholders are positional: placeholder n receives
        // whatever bind() writes at index n. Adding or reordering a column therefore means
        // changing this string and every index in both binders. OR REPLACE makes a clash on the
        // key or on a unique column delete the old row and insert this one, rather than fail.
        return "INSERT OR REPLACE INTO `EMBTrack` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`formattedStartDate`,`formattedEndDate`,`planId`,`planName`,`clientId`,`isActive`,`belongsToGroup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBTrack value) {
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
        if (value.formattedStartDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.formattedStartDate);
        }
        if (value.formattedEndDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.formattedEndDate);
        }
        if (value.planId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.planId);
        }
        if (value.planName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.planName);
        }
        if (value.clientId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.clientId);
        }
        // SQLite has no boolean type, so active is stored as the integer 1 or 0. A null Boolean
        // stays null and is bound as SQL NULL rather than being forced to false. For example,
        // active = false binds 0 and active = null binds NULL.
        final Integer _tmp;
        if (value.active == null) {
          _tmp = null;
        } else {
          _tmp = value.active ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        // belongsToGroup gets the same three-way mapping at index 12: true gives 1, false gives 0
        // and null gives NULL. The read paths reverse it with != 0, so any non-zero stored value
        // reads back as true.
        final Integer _tmp_1;
        if (value.belongsToGroup == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.belongsToGroup ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
      }
    };
    // Delete adapter. handle(entity) binds the key, runs the DELETE once and returns the number of
    // rows removed; deleteEntity discards that count.
    this.__deletionAdapterOfEMBTrack = new EntityDeletionOrUpdateAdapter<EMBTrack>(__db) {
      @Override
      public String createQuery() {
        // Matches on entityId only, and the other fields of the EMBTrack passed in are ignored. A
        // copy that carries the right id therefore deletes the stored row.
        return "DELETE FROM `EMBTrack` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBTrack value) {
        // A null id binds NULL. In SQL, entityId = NULL is never true, so no row is removed and no
        // error is raised.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Update adapter. handle(entity) returns the number of rows the UPDATE matched, which is 0
    // when no row has that entityId.
    this.__updateAdapterOfEMBTrack = new EntityDeletionOrUpdateAdapter<EMBTrack>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation, such as a duplicate value in a unique column,
        // cancels this statement and raises an exception. The insert, by contrast, replaces the
        // clashing row. The SET list also writes entityId, with the same value the WHERE clause
        // matches on, so the key itself does not change.
        return "UPDATE OR ABORT `EMBTrack` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`formattedStartDate` = ?,`formattedEndDate` = ?,`planId` = ?,`planName` = ?,`clientId` = ?,`isActive` = ?,`belongsToGroup` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBTrack value) {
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
        if (value.formattedStartDate == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.formattedStartDate);
        }
        if (value.formattedEndDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.formattedEndDate);
        }
        if (value.planId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.planId);
        }
        if (value.planName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.planName);
        }
        if (value.clientId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.clientId);
        }
        final Integer _tmp;
        if (value.active == null) {
          _tmp = null;
        } else {
          _tmp = value.active ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        final Integer _tmp_1;
        if (value.belongsToGroup == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.belongsToGroup ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        // The WHERE key repeats the id bound at index 1. When id is null, entityId = NULL matches
        // nothing and the update reports 0 rows.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
    // Although the method is named dropTable, this statement deletes every row. The EMBTrack table
    // and its schema remain in place.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBTrack";
        return _query;
      }
    };
    // Shared delete-by-serverId statement. Because several rows can carry the same serverId, one
    // execution may remove more than one track.
    this.__preparedStmtOfDeleteEntityByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBTrack WHERE serverId = ?";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the rowid that SQLite reports for the row
  // just written; a replaced row also yields the rowid of its replacement. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back.
  @Override
  public long insertEntity(final EMBTrack embTrack) {
    // Room rejects blocking DAO calls made inside a suspending transaction. This check enforces
    // that rule before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds embTrack through the insertion adapter's bind() and executes the INSERT OR REPLACE.
      // The returned id is captured before the transaction is marked successful.
      long _result = __insertionAdapterOfEMBTrack.insertAndReturnId(embTrack);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose entityId equals embTrack.id, inside a transaction. No count is returned,
  // so the caller cannot tell a deleted row from a missing one.
  @Override
  public void deleteEntity(final EMBTrack embTrack) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only the id and runs the DELETE once. If it throws, the success flag is never set
      // and the transaction is rolled back in finally.
      __deletionAdapterOfEMBTrack.handle(embTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose entityId equals embTrack.id and returns the number of rows
  // matched. That is 1 when such a row exists and 0 when it doesn't, including when id is null.
  @Override
  public int updateEntity(final EMBTrack embTrack) {
    __db.assertNotSuspendingTransaction();
    // The count starts at 0 and receives the single adapter call's result. If handle throws,
    // nothing is returned and the transaction rolls back.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEMBTrack.handle(embTrack);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the EMBTrack table in one transaction. The statement is acquired outside the
  // transaction and released in the outer finally, so it is returned to the holder even if
  // beginTransaction or the delete throws.
  @Override
  public void dropTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDropTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows; this method ignores that number.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDropTable.release(_stmt);
    }
  }

  // Removes every track whose serverId equals the argument; nothing here limits the delete to one
  // row. A null argument binds NULL, which matches no row because serverId = NULL is never true.
  @Override
  public void deleteEntityByServerId(final String serverId) {
    __db.assertNotSuspendingTransaction();
    // The placeholder is bound before the transaction starts. Binding only stores the value; the
    // delete itself runs inside the transaction below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityByServerId.acquire();
    int _argIndex = 1;
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEntityByServerId.release(_stmt);
    }
  }

  // Looks up one body day entry by track, body parameter and day, and pairs it with its
  // EMBBodyParameter. The entry query runs first, the parameter is then loaded with a second keyed
  // query, and both run in one transaction. Returns null when no entry matches. Example: trackId
  // 5, bodyParameterId 3 and dayNumber 2 return the day-2 entry together with the parameter row
  // whose entityId is 3.
  @Override
  public BodyEntryWithBodyParameter getBodyEntry(final long trackId, final long bodyParameterId,
      final int dayNumber) {
    // LIMIT 1 keeps at most one row, so the key loop and the result both see a single entry even
    // if several rows share these three values. The newlines and spaces are only layout inside the
    // SQL text.
    final String _sql = "\n"
            + "        SELECT * FROM EMBBodyDayEntry\n"
            + "        WHERE trackId = ?\n"
            + "        AND bodyParameterId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    // Borrows a pooled query object sized for three arguments. It must be released in the finally
    // block below so that the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by position in the order their ? marks appear: 1 is trackId, 2 is
    // bodyParameterId and 3 is dayNumber. The int dayNumber is widened to long for bindLong.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bodyParameterId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the entry query and the parameter lookup consistent. Without it, a
    // write landing between the two could leave the entry pointing at a parameter that the second
    // query no longer finds.
    __db.beginTransaction();
    try {
      // The third argument is true in exactly those methods of this class that read their cursor
      // twice, and false in those that read it once. In Room it allows DBUtil to return an
      // in-memory copy of the cursor.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if SELECT * does not return the named column. A renamed or
        // dropped column therefore fails here, rather than leaving a field silently unset.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        // The column is named timeStamp, while the entity field it fills is timestamp. The lookup
        // depends on this exact column name.
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfBodyParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyParameterId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // Keys are bodyParameterId values, and each value starts as a null placeholder that the
        // loader replaces with the matching EMBBodyParameter. LongSparseArray keeps one entry per
        // key, so a repeated id costs a single lookup.
        final LongSparseArray<EMBBodyParameter> _collectionBodyParameter = new LongSparseArray<EMBBodyParameter>();
        // First pass, which only collects keys. A row with a NULL bodyParameterId adds nothing
        // here, and its result later carries a null parameter.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _collectionBodyParameter.put(_tmpKey, null);
          }
        }
        // Returns the cursor to before the first row. The moveToFirst below would reposition it
        // anyway; the rewind matters in the list methods, whose second pass uses moveToNext.
        _cursor.moveToPosition(-1);
        // Fills _collectionBodyParameter in place. A key with no matching EMBBodyParameter row
        // keeps its null value.
        __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_collectionBodyParameter);
        final BodyEntryWithBodyParameter _result;
        // No matching entry gives an empty cursor, and the method then returns null rather than a
        // pair of nulls.
        if (_cursor.moveToFirst()) {
          final EMBBodyDayEntry _tmpEmbBodyDayEntry;
          // The entry is built only if at least one of its eleven columns is non-null. A row that
          // is NULL in every column yields a null entry inside a non-null
          // BodyEntryWithBodyParameter.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfBodyParameterId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpEmbBodyDayEntry = new EMBBodyDayEntry();
            // Boxed numeric fields take the isNull branch, so an SQL NULL stays null instead of
            // being read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbBodyDayEntry.id = null;
            } else {
              _tmpEmbBodyDayEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            // String columns are assigned straight from getString; only the boxed numeric fields
            // get an isNull test.
            _tmpEmbBodyDayEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbBodyDayEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbBodyDayEntry.displayOrder = null;
            } else {
              _tmpEmbBodyDayEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbBodyDayEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpEmbBodyDayEntry.timestamp = null;
            } else {
              _tmpEmbBodyDayEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpEmbBodyDayEntry.syncStatus = null;
            } else {
              _tmpEmbBodyDayEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpEmbBodyDayEntry.trackId = null;
            } else {
              _tmpEmbBodyDayEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpEmbBodyDayEntry.dayNumber = null;
            } else {
              _tmpEmbBodyDayEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfBodyParameterId)) {
              _tmpEmbBodyDayEntry.bodyParameterId = null;
            } else {
              _tmpEmbBodyDayEntry.bodyParameterId = _cursor.getLong(_cursorIndexOfBodyParameterId);
            }
            // In EMBBodyDayEntry, value is read as text. Entries of the other types read their
            // value as a number.
            _tmpEmbBodyDayEntry.value = _cursor.getString(_cursorIndexOfValue);
          } else {
            _tmpEmbBodyDayEntry = null;
          }
          final EMBBodyParameter _tmpEmbBodyParameter;
          // The parameter comes from the map filled before this pass, keyed by this row's
          // bodyParameterId. A NULL id, or an id with no parameter row, leaves it null.
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _tmpEmbBodyParameter = _collectionBodyParameter.get(_tmpKey_1);
          } else {
            _tmpEmbBodyParameter = null;
          }
          // Either half of the pair may be null, so callers must check both.
          _result = new BodyEntryWithBodyParameter(_tmpEmbBodyDayEntry,_tmpEmbBodyParameter);
        } else {
          _result = null;
        }
        // Marking success before returning lets endTransaction commit. If anything above throws,
        // the transaction ends without this flag.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released even when mapping throws. Releasing
        // hands the query object back to Room's pool for reuse.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same flow as getBodyEntry, applied to condition entries. One row from EMBConditionDayEntry,
  // matched on track, condition and day, is paired with its EMBCondition through a second keyed
  // query inside one transaction. Returns null when no row matches.
  @Override
  public ConditionEntryWithCondition getConditionEntry(final long trackId, final long conditionId,
      final int dayNumber) {
    // LIMIT 1 picks one row if several share trackId, conditionId and dayNumber. With no ORDER BY,
    // SQLite decides which row that is.
    final String _sql = "\n"
            + "        SELECT * FROM EMBConditionDayEntry\n"
            + "        WHERE trackId = ?\n"
            + "        AND conditionId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    // Three arguments, bound in WHERE-clause order: trackId, then conditionId, then dayNumber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, conditionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy flag is true because the cursor is read twice: once to collect the conditionId and
      // once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        // conditionId is both an entry field and the key used for the EMBCondition lookup.
        final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // Placeholder map from condition id to EMBCondition; the condition loader replaces the
        // null values.
        final LongSparseArray<EMBCondition> _collectionCondition = new LongSparseArray<EMBCondition>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfConditionId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfConditionId);
            _collectionCondition.put(_tmpKey, null);
          }
        }
        // Rewind before the second pass; moveToFirst below restarts from the top either way.
        _cursor.moveToPosition(-1);
        // Loads the EMBCondition rows for the collected ids, replacing the null placeholders in
        // _collectionCondition. An id with no row keeps null.
        __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(_collectionCondition);
        final ConditionEntryWithCondition _result;
        if (_cursor.moveToFirst()) {
          final EMBConditionDayEntry _tmpEmbConditionDayEntry;
          // Builds the entry unless all eleven of its columns are NULL. An all-NULL row still
          // produces a non-null ConditionEntryWithCondition with a null entry inside.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfConditionId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpEmbConditionDayEntry = new EMBConditionDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbConditionDayEntry.id = null;
            } else {
              _tmpEmbConditionDayEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmbConditionDayEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbConditionDayEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbConditionDayEntry.displayOrder = null;
            } else {
              _tmpEmbConditionDayEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbConditionDayEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpEmbConditionDayEntry.timestamp = null;
            } else {
              _tmpEmbConditionDayEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpEmbConditionDayEntry.syncStatus = null;
            } else {
              _tmpEmbConditionDayEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpEmbConditionDayEntry.trackId = null;
            } else {
              _tmpEmbConditionDayEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpEmbConditionDayEntry.dayNumber = null;
            } else {
              _tmpEmbConditionDayEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpEmbConditionDayEntry.conditionId = null;
            } else {
              _tmpEmbConditionDayEntry.conditionId = _cursor.getLong(_cursorIndexOfConditionId);
            }
            // Unlike the body entry, value here is a nullable integer. A NULL stays null rather
            // than becoming 0.
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpEmbConditionDayEntry.value = null;
            } else {
              _tmpEmbConditionDayEntry.value = _cursor.getInt(_cursorIndexOfValue);
            }
          } else {
            _tmpEmbConditionDayEntry = null;
          }
          final EMBCondition _tmpEmbCondition;
          // Looks up the loaded condition by this row's conditionId. It is null when that column
          // is NULL or the loader found no condition.
          if (!_cursor.isNull(_cursorIndexOfConditionId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfConditionId);
            _tmpEmbCondition = _collectionCondition.get(_tmpKey_1);
          } else {
            _tmpEmbCondition = null;
          }
          // Wraps the entry and its condition; either may be null.
          _result = new ConditionEntryWithCondition(_tmpEmbConditionDayEntry,_tmpEmbCondition);
        } else {
          _result = null;
        }
        // Commits the read-only transaction. If mapping had thrown, endTransaction in the outer
        // finally would still close it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fetches one exercise day entry for a track, exercise and day, together with its EMBExercise.
  // It follows the same two-query, one-transaction flow as the body and condition lookups, and
  // returns null when nothing matches.
  @Override
  public ExerciseEntryWithExercise getExerciseEntry(final long trackId, final long exerciseId,
      final int dayNumber) {
    // LIMIT 1 returns at most one entry per track, exercise and day combination.
    final String _sql = "\n"
            + "        SELECT * FROM EMBExerciseDayEntry\n"
            + "        WHERE trackId = ?\n"
            + "        AND exerciseId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 3;
    // dayNumber is the third placeholder because it is the third condition in WHERE. The table
    // lists exerciseId before dayNumber, but only the order of the ? marks matters for binding.
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        // exerciseId both fills the entry field and serves as the key for the EMBExercise lookup.
        final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
        // Placeholder map from exercise id to EMBExercise, later filled by the exercise loader.
        final LongSparseArray<EMBExercise> _collectionExercise = new LongSparseArray<EMBExercise>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfExerciseId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfExerciseId);
            _collectionExercise.put(_tmpKey, null);
          }
        }
        // Rewind ahead of the second pass; moveToFirst below repositions regardless.
        _cursor.moveToPosition(-1);
        // Loads the EMBExercise rows for the collected ids into _collectionExercise. Missing ids
        // stay null.
        __fetchRelationshipEMBExerciseAsioMbody360TrackerDbModelEMBExercise(_collectionExercise);
        final ExerciseEntryWithExercise _result;
        if (_cursor.moveToFirst()) {
          final EMBExerciseDayEntry _tmpEmbExerciseDayEntry;
          // The entry is null only when all eleven of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfMinutes))) {
            _tmpEmbExerciseDayEntry = new EMBExerciseDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbExerciseDayEntry.id = null;
            } else {
              _tmpEmbExerciseDayEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmbExerciseDayEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbExerciseDayEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbExerciseDayEntry.displayOrder = null;
            } else {
              _tmpEmbExerciseDayEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbExerciseDayEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpEmbExerciseDayEntry.timestamp = null;
            } else {
              _tmpEmbExerciseDayEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpEmbExerciseDayEntry.syncStatus = null;
            } else {
              _tmpEmbExerciseDayEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpEmbExerciseDayEntry.trackId = null;
            } else {
              _tmpEmbExerciseDayEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpEmbExerciseDayEntry.exerciseId = null;
            } else {
              _tmpEmbExerciseDayEntry.exerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpEmbExerciseDayEntry.dayNumber = null;
            } else {
              _tmpEmbExerciseDayEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            // minutes is a nullable integer; NULL stays null rather than 0.
            if (_cursor.isNull(_cursorIndexOfMinutes)) {
              _tmpEmbExerciseDayEntry.minutes = null;
            } else {
              _tmpEmbExerciseDayEntry.minutes = _cursor.getInt(_cursorIndexOfMinutes);
            }
          } else {
            _tmpEmbExerciseDayEntry = null;
          }
          final EMBExercise _tmpEmbExercise;
          // Reads the exercise from the loaded map using this row's exerciseId; it is null if the
          // id column is NULL or no exercise was found.
          if (!_cursor.isNull(_cursorIndexOfExerciseId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfExerciseId);
            _tmpEmbExercise = _collectionExercise.get(_tmpKey_1);
          } else {
            _tmpEmbExercise = null;
          }
          // Pairs the entry with its exercise; either can be null.
          _result = new ExerciseEntryWithExercise(_tmpEmbExerciseDayEntry,_tmpEmbExercise);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first EMBEliminationDayEntry for a track and day, or null when there is none. No
  // related row is loaded, so it runs a single query without a transaction and reads the cursor
  // once, which is why the copy flag is false.
  @Override
  public EMBEliminationDayEntry getEliminationEntry(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBEliminationDayEntry\n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    // Two arguments: trackId at position 1 and dayNumber at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      // csvStoolQualityTypesIds is kept as the raw string from the column; nothing here splits it.
      final int _cursorIndexOfCsvStoolQualityTypesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "csvStoolQualityTypesIds");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final EMBEliminationDayEntry _result;
      // moveToFirst returns false on an empty cursor, which gives a null result.
      if (_cursor.moveToFirst()) {
        _result = new EMBEliminationDayEntry();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _result.displayOrder = null;
        } else {
          _result.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _result.syncStatus = null;
        } else {
          _result.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _result.trackId = null;
        } else {
          _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _result.dayNumber = null;
        } else {
          _result.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _result.csvStoolQualityTypesIds = _cursor.getString(_cursorIndexOfCsvStoolQualityTypesIds);
        // times is a nullable integer, read with the same null-preserving pattern as the other
        // boxed fields.
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _result.times = null;
        } else {
          _result.times = _cursor.getInt(_cursorIndexOfTimes);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first EMBSleepDayEntry for a track and day, or null when none exists. Like the
  // elimination lookup, it is a single read with no relations and no transaction.
  @Override
  public EMBSleepDayEntry getSleepEntry(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBSleepDayEntry\n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // Copy flag false, because the result is built in one pass over at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      // Sleep-specific columns: hours is read with getFloat, quality and wakeUps with getInt, and
      // timeToBed as a string.
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfWakeUps = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeUps");
      final int _cursorIndexOfTimeToBed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToBed");
      final EMBSleepDayEntry _result;
      if (_cursor.moveToFirst()) {
        _result = new EMBSleepDayEntry();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _result.displayOrder = null;
        } else {
          _result.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _result.syncStatus = null;
        } else {
          _result.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _result.trackId = null;
        } else {
          _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _result.dayNumber = null;
        } else {
          _result.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _result.hours = null;
        } else {
          // hours keeps its fractional part here as a Float. Contrast the sleep progress query,
          // which reads summed hours as an int.
          _result.hours = _cursor.getFloat(_cursorIndexOfHours);
        }
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _result.quality = null;
        } else {
          _result.quality = _cursor.getInt(_cursorIndexOfQuality);
        }
        if (_cursor.isNull(_cursorIndexOfWakeUps)) {
          _result.wakeUps = null;
        } else {
          _result.wakeUps = _cursor.getInt(_cursorIndexOfWakeUps);
        }
        // timeToBed is stored and returned as text; nothing here parses it.
        _result.timeToBed = _cursor.getString(_cursorIndexOfTimeToBed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a track by serverId, with its client (including that client's practitioner and phones)
  // and its plan (including the pre- and post-track plan days). Related rows are gathered for
  // every matching track, but only the first row becomes the result, and with no ORDER BY that is
  // whichever row SQLite returns first. A null serverId binds NULL, matches nothing and yields
  // null.
  @Override
  public TrackWithClientAndPlan getByServerId(final String serverId) {
    // Unlike getById, there is no LIMIT. If several tracks share a serverId, the client and plan
    // ids of all of them are loaded, even though only one track is returned.
    final String _sql = "SELECT * FROM EMBTrack WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy flag true: the cursor is read once to gather keys and again to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfFormattedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedStartDate");
        final int _cursorIndexOfFormattedEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedEndDate");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfBelongsToGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "belongsToGroup");
        // Two key maps: client ids map to ClientWithPractitioner and plan ids to PlanWithPlanDay,
        // and both start with null values.
        final LongSparseArray<ClientWithPractitioner> _collectionClient = new LongSparseArray<ClientWithPractitioner>();
        final LongSparseArray<PlanWithPlanDay> _collectionPlan = new LongSparseArray<PlanWithPlanDay>();
        // One pass fills both maps. A track with a NULL clientId or planId adds nothing to that
        // map.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads the clients, which in turn loads their practitioners and their phones with further
        // queries, all inside this method's transaction.
        __fetchRelationshipEMBClientAsioMbody360TrackerDbEntityRelationsClientWithPractitioner(_collectionClient);
        // Loads the plans, which in turn loads each plan's pre-track and post-track EMBPlanDay.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbEntityRelationsPlanWithPlanDay(_collectionPlan);
        final TrackWithClientAndPlan _result;
        // Only the first row is mapped, however many rows matched the serverId.
        if (_cursor.moveToFirst()) {
          final EMBTrack _tmpEmbTrack;
          // No EMBTrack object is created when all twelve columns are NULL. The check looks only
          // at the track's own columns, not at its relations.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfFormattedStartDate) && _cursor.isNull(_cursorIndexOfFormattedEndDate) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfBelongsToGroup))) {
            _tmpEmbTrack = new EMBTrack();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbTrack.id = null;
            } else {
              _tmpEmbTrack.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmbTrack.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbTrack.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbTrack.displayOrder = null;
            } else {
              _tmpEmbTrack.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbTrack.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpEmbTrack.formattedStartDate = _cursor.getString(_cursorIndexOfFormattedStartDate);
            _tmpEmbTrack.formattedEndDate = _cursor.getString(_cursorIndexOfFormattedEndDate);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpEmbTrack.planId = null;
            } else {
              _tmpEmbTrack.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpEmbTrack.planName = _cursor.getString(_cursorIndexOfPlanName);
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpEmbTrack.clientId = null;
            } else {
              _tmpEmbTrack.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            // isActive is read as a nullable integer and turned into a Boolean: NULL gives null, 0
            // gives false and any other value gives true.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpEmbTrack.active = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBelongsToGroup)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBelongsToGroup);
            }
            _tmpEmbTrack.belongsToGroup = _tmp_1 == null ? null : _tmp_1 != 0;
          } else {
            _tmpEmbTrack = null;
          }
          // Client lookup keyed by this row's clientId; null when the column is NULL or the loader
          // found no client.
          final ClientWithPractitioner _tmpEmbClientWithPractitioner;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpEmbClientWithPractitioner = _collectionClient.get(_tmpKey_2);
          } else {
            _tmpEmbClientWithPractitioner = null;
          }
          // Plan lookup keyed by planId, following the same null rules as the client lookup.
          final PlanWithPlanDay _tmpEmbPlanWithPlanDay;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpEmbPlanWithPlanDay = _collectionPlan.get(_tmpKey_3);
          } else {
            _tmpEmbPlanWithPlanDay = null;
          }
          // The wrapper holds the track and its two relations, and any of the three may be null.
          _result = new TrackWithClientAndPlan(_tmpEmbTrack,_tmpEmbClientWithPractitioner,_tmpEmbPlanWithPlanDay);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Lists every recipe in a category, sorted by name, each with its EMBRecipeCategory and EMBPlan.
  // Keys from all rows are collected first, the two loaders run their IN queries, and each row
  // then becomes one RecipeWithCategoryAndPlan. An unknown category gives an empty list, not null.
  @Override
  public List<RecipeWithCategoryAndPlan> getRecipesForCategoryId(final long recipeCategoryId) {
    // ORDER BY name ASC uses the column's collation. Under SQLite's default BINARY collation,
    // uppercase letters sort before lowercase ones, so "Zest" comes before "apple".
    final String _sql = "SELECT * FROM EMBRecipe WHERE recipeCategoryId = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipeCategoryId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy flag true: the cursor is walked twice, first for keys and then for results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfRecipeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeCategoryId");
        final int _cursorIndexOfServingsMade = CursorUtil.getColumnIndexOrThrow(_cursor, "servingsMade");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
        final int _cursorIndexOfNutritionsPerServing = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionsPerServing");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // Every recipe in the result shares the same recipeCategoryId, so the category map ends up
        // with at most one key. The plan map can hold several.
        final LongSparseArray<EMBRecipeCategory> _collectionCategory = new LongSparseArray<EMBRecipeCategory>();
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          // The WHERE clause fixes the category id, so every row puts the same key and the map
          // keeps a single entry.
          if (!_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            _collectionCategory.put(_tmpKey, null);
          }
          // A recipe with a NULL planId contributes no key, and its result later gets a null plan.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey_1, null);
          }
        }
        // This rewind is required. The second loop uses moveToNext, and without the rewind it
        // would start past the last row and add nothing.
        _cursor.moveToPosition(-1);
        // One IN query for the category. All recipes then share the same EMBRecipeCategory object
        // from the map.
        __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_collectionCategory);
        // Loads bare plans through the plan loader that does not resolve plan days.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        // The capacity is the row count, so the list never grows while being filled, and it ends
        // with exactly one element per row.
        final List<RecipeWithCategoryAndPlan> _result = new ArrayList<RecipeWithCategoryAndPlan>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EMBRecipe _tmpEmbRecipe;
          // A recipe object is created unless all twelve of its columns are NULL. The result list
          // gets one wrapper per row either way.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfRecipeCategoryId) && _cursor.isNull(_cursorIndexOfServingsMade) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfIngredients) && _cursor.isNull(_cursorIndexOfNutritionsPerServing) && _cursor.isNull(_cursorIndexOfDirections) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpEmbRecipe = new EMBRecipe();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbRecipe.id = null;
            } else {
              _tmpEmbRecipe.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmbRecipe.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbRecipe.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbRecipe.displayOrder = null;
            } else {
              _tmpEmbRecipe.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbRecipe.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
              _tmpEmbRecipe.recipeCategoryId = null;
            } else {
              _tmpEmbRecipe.recipeCategoryId = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            }
            // servingsMade, note, ingredients, nutritionsPerServing and directions are text
            // columns, copied as strings.
            _tmpEmbRecipe.servingsMade = _cursor.getString(_cursorIndexOfServingsMade);
            _tmpEmbRecipe.note = _cursor.getString(_cursorIndexOfNote);
            _tmpEmbRecipe.ingredients = _cursor.getString(_cursorIndexOfIngredients);
            _tmpEmbRecipe.nutritionsPerServing = _cursor.getString(_cursorIndexOfNutritionsPerServing);
            _tmpEmbRecipe.directions = _cursor.getString(_cursorIndexOfDirections);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpEmbRecipe.planId = null;
            } else {
              _tmpEmbRecipe.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
          } else {
            _tmpEmbRecipe = null;
          }
          // Category lookup by this row's recipeCategoryId; null if the column is NULL or no
          // category row exists.
          final EMBRecipeCategory _tmpEmbRecipeCategory;
          if (!_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            _tmpEmbRecipeCategory = _collectionCategory.get(_tmpKey_2);
          } else {
            _tmpEmbRecipeCategory = null;
          }
          // Plan lookup by planId. Recipes that share a plan share the same EMBPlan instance.
          final EMBPlan _tmpEmbPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpEmbPlan = _collectionPlan.get(_tmpKey_3);
          } else {
            _tmpEmbPlan = null;
          }
          // Adds one wrapper per row, so the list order follows the name order of the query.
          _result.add(new RecipeWithCategoryAndPlan(_tmpEmbRecipe,_tmpEmbRecipeCategory,_tmpEmbPlan));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts recipes that belong to both a plan and a category. The parameters come in the opposite
  // order to the SQL: planId fills the first placeholder and recipeCategoryId the second. Example:
  // recipeCategoryId 9 and planId 4 count the rows with planId = 4 AND recipeCategoryId = 9.
  @Override
  public int countRecipesForCategoryId(final long recipeCategoryId, final long planId) {
    final String _sql = "SELECT COUNT(*) FROM EMBRecipe WHERE planId = ? AND recipeCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is planId, because planId comes first in the WHERE clause.
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, recipeCategoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row even when nothing matches, with the value 0, and column 0
      // holds that count.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all goal-tracking entries for a track, each paired with its EMBGoalType. With no ORDER
  // BY, the list follows SQLite's row order. The entry query and the goal type lookup share one
  // transaction.
  @Override
  public List<GoalTrackEntryWithType> getGoalTrackEntries(final long trackId) {
    final String _sql = "SELECT * FROM EMBGoalTrackEntry WHERE trackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy flag true: keys are read in the first pass and results are built in the second.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfGoalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTypeId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // Map from goalTypeId to EMBGoalType. Entries that share a goal type cause one lookup and
        // share the loaded object.
        final LongSparseArray<EMBGoalType> _collectionGoalType = new LongSparseArray<EMBGoalType>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGoalTypeId);
            _collectionGoalType.put(_tmpKey, null);
          }
        }
        // This rewind is required, because the building loop below uses moveToNext.
        _cursor.moveToPosition(-1);
        // Loads the goal types for every collected id. An id with no row stays null.
        __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_collectionGoalType);
        // One result element per entry row.
        final List<GoalTrackEntryWithType> _result = new ArrayList<GoalTrackEntryWithType>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EMBGoalTrackEntry _tmpEmbGoalTrackEntry;
          // An entry object is created unless all ten of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfGoalTypeId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpEmbGoalTrackEntry = new EMBGoalTrackEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbGoalTrackEntry.id = null;
            } else {
              _tmpEmbGoalTrackEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmbGoalTrackEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbGoalTrackEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbGoalTrackEntry.displayOrder = null;
            } else {
              _tmpEmbGoalTrackEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbGoalTrackEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpEmbGoalTrackEntry.timestamp = null;
            } else {
              _tmpEmbGoalTrackEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpEmbGoalTrackEntry.syncStatus = null;
            } else {
              _tmpEmbGoalTrackEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpEmbGoalTrackEntry.trackId = null;
            } else {
              _tmpEmbGoalTrackEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfGoalTypeId)) {
              _tmpEmbGoalTrackEntry.goalTypeId = null;
            } else {
              _tmpEmbGoalTrackEntry.goalTypeId = _cursor.getLong(_cursorIndexOfGoalTypeId);
            }
            // value is a nullable Float read with getFloat, unlike the integer values of other
            // entry types.
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpEmbGoalTrackEntry.value = null;
            } else {
              _tmpEmbGoalTrackEntry.value = _cursor.getFloat(_cursorIndexOfValue);
            }
          } else {
            _tmpEmbGoalTrackEntry = null;
          }
          // Goal type lookup by this row's goalTypeId; null when the column is NULL or the type is
          // missing.
          final EMBGoalType _tmpEmbGoalType;
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGoalTypeId);
            _tmpEmbGoalType = _collectionGoalType.get(_tmpKey_1);
          } else {
            _tmpEmbGoalType = null;
          }
          _result.add(new GoalTrackEntryWithType(_tmpEmbGoalTrackEntry,_tmpEmbGoalType));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the shop lists of a plan as plain EMBShopList objects. There is nothing related to
  // load, so the method uses no transaction and reads the cursor once.
  @Override
  public List<EMBShopList> getShopLists(final long planId) {
    // Sorted by displayOrder, then by name. SQLite places NULL before any number in ascending
    // order, so lists without a displayOrder come first. Example: display orders (2, NULL, 1) come
    // back as NULL, 1, 2.
    final String _sql = "SELECT * FROM EMBShopList WHERE planId = ? ORDER BY displayOrder ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfHtmlText = CursorUtil.getColumnIndexOrThrow(_cursor, "htmlText");
      // Capacity is set from the row count, and the list grows by exactly one item per row.
      final List<EMBShopList> _result = new ArrayList<EMBShopList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBShopList _item;
        _item = new EMBShopList();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _item.displayOrder = null;
        } else {
          _item.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.planId = null;
        } else {
          _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        // htmlText is copied as the stored string; nothing here parses or renders it.
        _item.htmlText = _cursor.getString(_cursorIndexOfHtmlText);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every track with its client and plan graph. Client and plan ids from all rows are
  // deduplicated in LongSparseArrays, so ten tracks sharing one client trigger a single client
  // lookup. Tracks that share a plan also share the same PlanWithPlanDay object in the result.
  @Override
  public List<TrackWithClientAndPlan> getAll() {
    // No WHERE and no ORDER BY, so every row is returned in SQLite's order.
    final String _sql = "SELECT * FROM EMBTrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy flag true, because the cursor is read twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfFormattedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedStartDate");
        final int _cursorIndexOfFormattedEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedEndDate");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfBelongsToGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "belongsToGroup");
        // The two key maps start with null values that the loaders replace.
        final LongSparseArray<ClientWithPractitioner> _collectionClient = new LongSparseArray<ClientWithPractitioner>();
        final LongSparseArray<PlanWithPlanDay> _collectionPlan = new LongSparseArray<PlanWithPlanDay>();
        // One pass collects the client and plan ids from every track row.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey_1, null);
          }
        }
        // This rewind is required: the second loop below uses moveToNext.
        _cursor.moveToPosition(-1);
        // Loads clients, then their practitioners and phones, with batched IN queries inside this
        // transaction.
        __fetchRelationshipEMBClientAsioMbody360TrackerDbEntityRelationsClientWithPractitioner(_collectionClient);
        // Loads plans and their pre- and post-track plan days.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbEntityRelationsPlanWithPlanDay(_collectionPlan);
        // One TrackWithClientAndPlan per track row.
        final List<TrackWithClientAndPlan> _result = new ArrayList<TrackWithClientAndPlan>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EMBTrack _tmpEmbTrack;
          // A track object is created unless all twelve of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfFormattedStartDate) && _cursor.isNull(_cursorIndexOfFormattedEndDate) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfBelongsToGroup))) {
            _tmpEmbTrack = new EMBTrack();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbTrack.id = null;
            } else {
              _tmpEmbTrack.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmbTrack.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbTrack.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbTrack.displayOrder = null;
            } else {
              _tmpEmbTrack.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbTrack.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpEmbTrack.formattedStartDate = _cursor.getString(_cursorIndexOfFormattedStartDate);
            _tmpEmbTrack.formattedEndDate = _cursor.getString(_cursorIndexOfFormattedEndDate);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpEmbTrack.planId = null;
            } else {
              _tmpEmbTrack.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpEmbTrack.planName = _cursor.getString(_cursorIndexOfPlanName);
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpEmbTrack.clientId = null;
            } else {
              _tmpEmbTrack.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // Converts the nullable integer to a nullable Boolean, with any non-zero value read as
            // true.
            _tmpEmbTrack.active = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBelongsToGroup)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBelongsToGroup);
            }
            _tmpEmbTrack.belongsToGroup = _tmp_1 == null ? null : _tmp_1 != 0;
          } else {
            _tmpEmbTrack = null;
          }
          // Client lookup by clientId. Tracks with the same clientId receive the same
          // ClientWithPractitioner instance.
          final ClientWithPractitioner _tmpEmbClientWithPractitioner;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpEmbClientWithPractitioner = _collectionClient.get(_tmpKey_2);
          } else {
            _tmpEmbClientWithPractitioner = null;
          }
          final PlanWithPlanDay _tmpEmbPlanWithPlanDay;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpEmbPlanWithPlanDay = _collectionPlan.get(_tmpKey_3);
          } else {
            _tmpEmbPlanWithPlanDay = null;
          }
          // Appends in cursor order, with one wrapper per row.
          _result.add(new TrackWithClientAndPlan(_tmpEmbTrack,_tmpEmbClientWithPractitioner,_tmpEmbPlanWithPlanDay));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every EMBTrack row as a bare entity, without client or plan. It uses one query, one pass
  // and no transaction.
  @Override
  public List<EMBTrack> getAllTracks() {
    final String _sql = "SELECT * FROM EMBTrack";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Copy flag false, because the cursor is read only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFormattedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedStartDate");
      final int _cursorIndexOfFormattedEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedEndDate");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfBelongsToGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "belongsToGroup");
      // One EMBTrack per row, with the list sized to the row count.
      final List<EMBTrack> _result = new ArrayList<EMBTrack>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBTrack _item;
        _item = new EMBTrack();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _item.displayOrder = null;
        } else {
          _item.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.tags = _cursor.getString(_cursorIndexOfTags);
        _item.formattedStartDate = _cursor.getString(_cursorIndexOfFormattedStartDate);
        _item.formattedEndDate = _cursor.getString(_cursorIndexOfFormattedEndDate);
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.planId = null;
        } else {
          _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.planName = _cursor.getString(_cursorIndexOfPlanName);
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _item.clientId = null;
        } else {
          _item.clientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfActive);
        }
        // isActive is converted from a nullable integer exactly as in the relation-loading reads.
        _item.active = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBelongsToGroup)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfBelongsToGroup);
        }
        // belongsToGroup gets the same NULL, 0 or non-zero mapping to null, false or true.
        _item.belongsToGroup = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds per-day exercise minutes for a track, up to and including dayNumber. EMBTrackDay rows
  // drive the query, so every recorded day appears even without entries. Rows are grouped by day
  // and by exercise, giving one ExerciseDailyProgress per day and exercise pair, ordered by day.
  @Override
  public List<ExerciseDailyProgress> getExerciseDailyProgress(final long trackId,
      final int dayNumber) {
    // Example: days 1 to 3 exist, day 2 has two entries for exercise 7 with 20 and 15 minutes, and
    // days 1 and 3 have none. The rows are then (0, NULL, 1), (35, 7, 2) and (0, NULL, 3). The
    // LEFT JOIN keeps days without entries, and IFNULL turns missing or NULL minutes into 0 before
    // summing. Within a day, the order of exercises is not fixed.
    final String _sql = "\n"
            + "        SELECT SUM(IFNULL(ede.minutes, 0)) AS exerciseValue, \n"
            + "               ede.exerciseId AS exerciseId, \n"
            + "               td.dayNumber AS dayNumber \n"
            + "        FROM EMBTrackDay td\n"
            + "        LEFT JOIN EMBExerciseDayEntry ede ON (td.trackId = ede.trackId AND td.dayNumber = ede.dayNumber)\n"
            + "        WHERE td.trackId = ? AND td.dayNumber <= ? \n"
            + "        GROUP BY td.dayNumber, ede.exerciseId \n"
            + "        ORDER BY td.dayNumber\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // trackId fills the first placeholder and dayNumber the second, in WHERE-clause order.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // A single aggregated result read in one pass, so no transaction or copy is needed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by their SQL aliases exerciseValue, exerciseId and dayNumber. Renaming
      // an alias in the query would break these lookups.
      final int _cursorIndexOfExerciseValue = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseValue");
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final List<ExerciseDailyProgress> _result = new ArrayList<ExerciseDailyProgress>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExerciseDailyProgress _item;
        final int _tmpExercise_value;
        // The three values are read as primitives with no isNull check.
        _tmpExercise_value = _cursor.getInt(_cursorIndexOfExerciseValue);
        final long _tmpExercise_id;
        _tmpExercise_id = _cursor.getLong(_cursorIndexOfExerciseId);
        final int _tmpDay_number;
        _tmpDay_number = _cursor.getInt(_cursorIndexOfDayNumber);
        // The constructor takes value, then exercise id, then day number.
        _item = new ExerciseDailyProgress(_tmpExercise_value,_tmpExercise_id,_tmpDay_number);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getByServerId, but matched on the local entityId with LIMIT 1, so at most one track
  // and its relations are loaded. Returns null when no row has that id.
  @Override
  public TrackWithClientAndPlan getById(final long id) {
    // LIMIT 1 means the key maps below hold at most one client id and one plan id.
    final String _sql = "SELECT * FROM EMBTrack WHERE entityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy flag true, because the cursor is read once for keys and again for the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfFormattedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedStartDate");
        final int _cursorIndexOfFormattedEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedEndDate");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfBelongsToGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "belongsToGroup");
        // Placeholder maps for the single track's client and plan.
        final LongSparseArray<ClientWithPractitioner> _collectionClient = new LongSparseArray<ClientWithPractitioner>();
        final LongSparseArray<PlanWithPlanDay> _collectionPlan = new LongSparseArray<PlanWithPlanDay>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey_1, null);
          }
        }
        // Rewinds; moveToFirst below restarts from the top in any case.
        _cursor.moveToPosition(-1);
        // Resolves the client chain: client, then practitioner, then phones.
        __fetchRelationshipEMBClientAsioMbody360TrackerDbEntityRelationsClientWithPractitioner(_collectionClient);
        // Resolves the plan together with its pre- and post-track days.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbEntityRelationsPlanWithPlanDay(_collectionPlan);
        final TrackWithClientAndPlan _result;
        if (_cursor.moveToFirst()) {
          final EMBTrack _tmpEmbTrack;
          // The track object is null only when all twelve of its columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfFormattedStartDate) && _cursor.isNull(_cursorIndexOfFormattedEndDate) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfBelongsToGroup))) {
            _tmpEmbTrack = new EMBTrack();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmbTrack.id = null;
            } else {
              _tmpEmbTrack.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmbTrack.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmbTrack.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmbTrack.displayOrder = null;
            } else {
              _tmpEmbTrack.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmbTrack.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpEmbTrack.formattedStartDate = _cursor.getString(_cursorIndexOfFormattedStartDate);
            _tmpEmbTrack.formattedEndDate = _cursor.getString(_cursorIndexOfFormattedEndDate);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpEmbTrack.planId = null;
            } else {
              _tmpEmbTrack.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpEmbTrack.planName = _cursor.getString(_cursorIndexOfPlanName);
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpEmbTrack.clientId = null;
            } else {
              _tmpEmbTrack.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpEmbTrack.active = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBelongsToGroup)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBelongsToGroup);
            }
            _tmpEmbTrack.belongsToGroup = _tmp_1 == null ? null : _tmp_1 != 0;
          } else {
            _tmpEmbTrack = null;
          }
          // The client is taken from the loaded map using this row's clientId.
          final ClientWithPractitioner _tmpEmbClientWithPractitioner;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpEmbClientWithPractitioner = _collectionClient.get(_tmpKey_2);
          } else {
            _tmpEmbClientWithPractitioner = null;
          }
          // The plan is taken from the loaded map using this row's planId.
          final PlanWithPlanDay _tmpEmbPlanWithPlanDay;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpEmbPlanWithPlanDay = _collectionPlan.get(_tmpKey_3);
          } else {
            _tmpEmbPlanWithPlanDay = null;
          }
          // The wrapper's track, client and plan may each be null.
          _result = new TrackWithClientAndPlan(_tmpEmbTrack,_tmpEmbClientWithPractitioner,_tmpEmbPlanWithPlanDay);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns, for each day of the track up to dayNumber, the sum of condition entry values on that
  // day, ordered by day. Days without entries still appear, with 0, because the day table sits on
  // the left of the join. Example: days 1 to 3, with values 2 and 3 on day 1 and nothing else,
  // give [5, 0, 0].
  @Override
  public List<Integer> getMoodDailyProgressUpTo(final long trackId, final int dayNumber) {
    // GROUP BY td.dayNumber collapses every condition entry of a day into one sum. Each group has
    // at least its EMBTrackDay row, so sum(ifnull(...)) produces a number rather than NULL.
    final String _sql = "\n"
            + "        SELECT sum(ifnull(cde.value, 0)) AS conditionValue \n"
            + "        FROM EMBTrackDay td\n"
            + "        LEFT JOIN EMBConditionDayEntry cde ON (td.trackId = cde.trackId AND td.dayNumber = cde.dayNumber) \n"
            + "        WHERE td.trackId = ? AND td.dayNumber <= ? \n"
            + "        GROUP BY td.dayNumber \n"
            + "        ORDER BY td.dayNumber\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list carries no day numbers. A value's position, set by ORDER BY td.dayNumber, is what
      // ties it to a day.
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected value. It is read as a nullable Integer.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same day-by-day shape as the mood query, summing minutes from EMBMeditationDayEntry. Days
  // without meditation rows give 0. Example: day 1 with 10 and 15 minutes and day 2 with none give
  // [25, 0].
  @Override
  public List<Integer> getMeditationDailyProgressUpTo(final long trackId, final int dayNumber) {
    // The alias cde also names the meditation table here. Only the table and the summed column
    // differ from the mood query.
    final String _sql = "\n"
            + "        SELECT sum(ifnull(cde.minutes, 0)) AS meditationValue \n"
            + "        FROM EMBTrackDay td \n"
            + "        LEFT JOIN EMBMeditationDayEntry cde ON (td.trackId = cde.trackId AND td.dayNumber = cde.dayNumber)\n"
            + "        WHERE td.trackId = ? and td.dayNumber <= ? \n"
            + "        GROUP BY td.dayNumber \n"
            + "        ORDER BY td.dayNumber\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 holds the day's meditation sum, read as a nullable Integer.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums sleep hours per day for the track, up to dayNumber. The sum is read with getInt, which
  // drops any fraction, so a day with 7.5 hours comes back as 7. Days without an entry give 0.
  @Override
  public List<Integer> getSleepDailyProgressUpTo(final long trackId, final int dayNumber) {
    // The LEFT JOIN from EMBTrackDay keeps days without sleep entries, and ifnull makes their
    // hours 0.
    final String _sql = "\n"
            + "        SELECT sum(ifnull(cde.hours, 0)) as sleepValue \n"
            + "        FROM EMBTrackDay td\n"
            + "        LEFT JOIN EMBSleepDayEntry cde ON (td.trackId = cde.trackId and td.dayNumber = cde.dayNumber)\n"
            + "        WHERE td.trackId = ? and td.dayNumber <= ? \n"
            + "        GROUP BY td.dayNumber \n"
            + "        ORDER BY td.dayNumber\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the day's summed hours, read as an int.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns whole fasting hours per day for the track, up to dayNumber, ordered by day. A day with
  // no fasting entry gets 0.
  @Override
  public List<Integer> getFastingDailyProgressUpTo(final long trackId, final int dayNumber) {
    // julianday turns each date into fractional days, so their difference times 24 gives hours,
    // and the integer cast drops the fraction. Example: a start at 20:00 and an end at 12:30 the
    // next day differ by 16.5 hours, returned as 16. When either date is NULL or julianday cannot
    // parse it, the expression is NULL and ifnull turns it into 0.
    final String _sql = "\n"
            + "        SELECT ifnull(cast(((julianday(dateEnded) - julianday(dateStarted)) * 24) as integer), 0)  as fastingValue\n"
            + "        FROM EMBTrackDay td\n"
            + "        LEFT JOIN EMBIntermittentFastingDayEntry fe ON (td.trackId = fe.trackId and td.dayNumber = fe.dayNumber)\n"
            + "        WHERE td.trackId = ? and td.dayNumber <= ?\n"
            + "        GROUP BY td.dayNumber\n"
            + "        ORDER BY td.dayNumber\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 holds the fasting hours for one day.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills a map whose keys are EMBBodyParameter entityIds, replacing each null value with the
  // loaded parameter. The keys must already be present, and a key with no row stays null. Large
  // key sets are split so that no single statement binds more than
  // RoomDatabase.MAX_BIND_PARAMETER_CNT arguments.
  private void __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(
      final LongSparseArray<EMBBodyParameter> _map) {
    // Nothing to load. Returning early also avoids building an IN () clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Batching: keys are copied in index order into a fresh inner map, and each time it reaches
    // the limit a recursive call loads it. With a limit of 999, 2,500 keys go out as batches of
    // 999, 999 and 502. Each inner map holds at most the limit, so the recursive call always takes
    // the single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBBodyParameter> _tmpInnerMap = new LongSparseArray<EMBBodyParameter>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_tmpInnerMap);
          // putAll overwrites this batch's null placeholders in _map with the loaded objects.
          // Every key is already present, so _map's size and key order do not change and _mapIndex
          // stays valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBBodyParameter>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial batch. This is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // IN-list query that selects only the columns this loader maps. Placeholders are appended to
    // match the key count exactly.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`input_type` FROM `EMBBodyParameter` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes n comma-separated ? marks; for example, 3 keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the keys, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the sparse array's index order, which is ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag false, because this cursor is read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column, rows cannot be matched to keys, so the map keeps its null
      // placeholders. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Plain getColumnIndex returns -1 for a missing column. Each field below is set only when
      // its column exists, so a missing column leaves that field at its default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Keeps only requested keys. A row whose entityId was not asked for is skipped.
          if (_map.containsKey(_tmpKey)) {
            final EMBBodyParameter _item_1 = new EMBBodyParameter();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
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
            if (_cursorIndexOfInputType != -1) {
              if (_cursor.isNull(_cursorIndexOfInputType)) {
                _item_1.inputType = null;
              } else {
                // input_type is a nullable integer mapped to inputType.
                _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
              }
            }
            // Replaces the null placeholder for this key. If two rows shared an entityId, the
            // later one would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads EMBCondition rows by entityId into the caller's map, using the same empty check,
  // batching and IN-query steps as the body parameter loader. Keys without a row keep null.
  private void __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(
      final LongSparseArray<EMBCondition> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into batches at the bind limit and copies each batch's results
    // back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBCondition> _tmpInnerMap = new LongSparseArray<EMBCondition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBCondition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The loader maps eight columns from EMBCondition: the common five plus categoryId,
    // positiveValue and negativeValue.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`categoryId`,`positiveValue`,`negativeValue` FROM `EMBCondition` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single pass over the result, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing entityId column means no row can be matched, and every key is left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfPositiveValue = CursorUtil.getColumnIndex(_cursor, "positiveValue");
      final int _cursorIndexOfNegativeValue = CursorUtil.getColumnIndex(_cursor, "negativeValue");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys requested by the caller receive an object.
          if (_map.containsKey(_tmpKey)) {
            final EMBCondition _item_1 = new EMBCondition();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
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
            // categoryId is a nullable Long and keeps NULL as null.
            if (_cursorIndexOfCategoryId != -1) {
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _item_1.categoryId = null;
              } else {
                _item_1.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
            }
            // positiveValue and negativeValue are text columns, copied as strings.
            if (_cursorIndexOfPositiveValue != -1) {
              _item_1.positiveValue = _cursor.getString(_cursorIndexOfPositiveValue);
            }
            if (_cursorIndexOfNegativeValue != -1) {
              _item_1.negativeValue = _cursor.getString(_cursorIndexOfNegativeValue);
            }
            // Stores the condition under its entityId, replacing the placeholder.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads EMBExercise rows by entityId into the caller's map. It follows the same batching rule
  // and single IN query as the other single-object loaders, and a key without a row keeps null.
  private void __fetchRelationshipEMBExerciseAsioMbody360TrackerDbModelEMBExercise(
      final LongSparseArray<EMBExercise> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches at the bind limit; each inner map goes through the single-query path and its results
    // are merged back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBExercise> _tmpInnerMap = new LongSparseArray<EMBExercise>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBExerciseAsioMbody360TrackerDbModelEMBExercise(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBExercise>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBExerciseAsioMbody360TrackerDbModelEMBExercise(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns: the common five, categoryId, and three icon name columns.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`categoryId`,`onIconName`,`offIconName`,`selectedIconName` FROM `EMBExercise` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Read once, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfOnIconName = CursorUtil.getColumnIndex(_cursor, "onIconName");
      final int _cursorIndexOfOffIconName = CursorUtil.getColumnIndex(_cursor, "offIconName");
      final int _cursorIndexOfSelectedIconName = CursorUtil.getColumnIndex(_cursor, "selectedIconName");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips rows whose entityId was not requested.
          if (_map.containsKey(_tmpKey)) {
            final EMBExercise _item_1 = new EMBExercise();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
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
            // categoryId is read as a nullable Long.
            if (_cursorIndexOfCategoryId != -1) {
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _item_1.categoryId = null;
              } else {
                _item_1.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
            }
            // onIconName, offIconName and selectedIconName are copied as plain strings.
            if (_cursorIndexOfOnIconName != -1) {
              _item_1.onIconName = _cursor.getString(_cursorIndexOfOnIconName);
            }
            if (_cursorIndexOfOffIconName != -1) {
              _item_1.offIconName = _cursor.getString(_cursorIndexOfOffIconName);
            }
            if (_cursorIndexOfSelectedIconName != -1) {
              _item_1.selectedIconName = _cursor.getString(_cursorIndexOfSelectedIconName);
            }
            // Replaces the null placeholder with the loaded exercise.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Unlike the other loaders, this map's values are lists that already exist: keys are
  // practitioner ids, and each value is an empty ArrayList supplied by the caller. Every EMBPhone
  // row whose practitionerId is a key is appended to that list, so one practitioner can receive
  // many phones and the map itself is never rewritten.
  private void __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(
      final LongSparseArray<ArrayList<EMBPhone>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EMBPhone>> _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Batches copy both the key and the list reference. Phones appended during the recursive
        // call therefore land in the caller's own lists, and this branch needs no putAll back into
        // _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on practitionerId, not entityId, because this is a one-to-many relation keyed by the
    // owning practitioner.
    _stringBuilder.append("SELECT `entityId`,`practitionerId`,`type`,`number` FROM `EMBPhone` WHERE `practitionerId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag false, because the phone rows are read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping key is practitionerId. If that column is missing, no phone can be assigned
      // and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfPractitionerId = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means this practitioner id was not requested, and the row is skipped.
          final ArrayList<EMBPhone> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EMBPhone _item_1 = new EMBPhone();
            if (_cursorIndexOfEntityId != -1) {
              if (_cursor.isNull(_cursorIndexOfEntityId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfEntityId);
              }
            }
            // practitionerId is also copied into the phone object as a nullable Long.
            if (_cursorIndexOfPractitionerId != -1) {
              if (_cursor.isNull(_cursorIndexOfPractitionerId)) {
                _item_1.practitionerId = null;
              } else {
                _item_1.practitionerId = _cursor.getLong(_cursorIndexOfPractitionerId);
              }
            }
            if (_cursorIndexOfType != -1) {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursorIndexOfNumber != -1) {
              _item_1.number = _cursor.getString(_cursorIndexOfNumber);
            }
            // Phones are appended in cursor order. With no ORDER BY, that order is whatever SQLite
            // returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of practitioner entityIds with PractitionerWithPhones objects. It runs the
  // practitioner query, prepares an empty phone list for each practitioner, loads all phones
  // through the phone loader, then rewinds and builds each wrapper. Because it reads its cursor
  // twice, it passes true to DBUtil.query.
  private void __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbEntityRelationsPractitionerWithPhones(
      final LongSparseArray<PractitionerWithPhones> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Oversized key sets are loaded in batches. Each batch also triggers its own phone query
    // through the recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PractitionerWithPhones> _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbEntityRelationsPractitionerWithPhones(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbEntityRelationsPractitionerWithPhones(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns. contaxt_text maps to the contactText field and enable_text_messaging to a
    // Boolean.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`display_name`,`email`,`photo_id`,`contaxt_text`,`enable_text_messaging` FROM `EMBPractitioner` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag true, because the practitioner cursor is walked twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing entityId column leaves every requested key null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndex(_cursor, "photo_id");
      final int _cursorIndexOfContactText = CursorUtil.getColumnIndex(_cursor, "contaxt_text");
      final int _cursorIndexOfEnableTextMessaging = CursorUtil.getColumnIndex(_cursor, "enable_text_messaging");
      // Keyed by practitioner entityId. Every practitioner row gets its own empty list before
      // phones are loaded, so the phone loader has lists to append into.
      final LongSparseArray<ArrayList<EMBPhone>> _collectionPhones = new LongSparseArray<ArrayList<EMBPhone>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // If a practitioner id appears twice, the existing list is reused rather than replaced.
          ArrayList<EMBPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey_1);
          if (_tmpPhonesCollection == null) {
            _tmpPhonesCollection = new ArrayList<EMBPhone>();
            _collectionPhones.put(_tmpKey_1, _tmpPhonesCollection);
          }
        }
      }
      // This rewind is required, because the loop below uses moveToNext.
      _cursor.moveToPosition(-1);
      // After this call each list holds that practitioner's phones, or stays empty if there are
      // none.
      __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(_collectionPhones);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Builds wrappers only for practitioners the caller asked for.
          if (_map.containsKey(_tmpKey)) {
            final PractitionerWithPhones _item_1;
            final EMBPractitioner _tmpEmbPractitioner;
            // Missing columns count as null here. The entity is null only if every column that is
            // present is NULL.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
                && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId))
                && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))
                && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder))
                && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags))
                && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName))
                && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName))
                && (_cursorIndexOfDisplayName == -1 || _cursor.isNull(_cursorIndexOfDisplayName))
                && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail))
                && (_cursorIndexOfPhotoId == -1 || _cursor.isNull(_cursorIndexOfPhotoId))
                && (_cursorIndexOfContactText == -1 || _cursor.isNull(_cursorIndexOfContactText))
                && (_cursorIndexOfEnableTextMessaging == -1 || _cursor.isNull(_cursorIndexOfEnableTextMessaging))) {
              _tmpEmbPractitioner = null;
            } else {
              _tmpEmbPractitioner = new EMBPractitioner();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpEmbPractitioner.id = null;
                } else {
                  _tmpEmbPractitioner.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpEmbPractitioner.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpEmbPractitioner.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpEmbPractitioner.displayOrder = null;
                } else {
                  _tmpEmbPractitioner.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpEmbPractitioner.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpEmbPractitioner.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpEmbPractitioner.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              if (_cursorIndexOfDisplayName != -1) {
                _tmpEmbPractitioner.displayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              if (_cursorIndexOfEmail != -1) {
                _tmpEmbPractitioner.email = _cursor.getString(_cursorIndexOfEmail);
              }
              if (_cursorIndexOfPhotoId != -1) {
                _tmpEmbPractitioner.photoId = _cursor.getString(_cursorIndexOfPhotoId);
              }
              if (_cursorIndexOfContactText != -1) {
                // contactText is filled from the contaxt_text column.
                _tmpEmbPractitioner.contactText = _cursor.getString(_cursorIndexOfContactText);
              }
              // enable_text_messaging is a nullable integer flag: NULL gives null, 0 gives false
              // and anything else gives true.
              if (_cursorIndexOfEnableTextMessaging != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfEnableTextMessaging)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfEnableTextMessaging);
                }
                _tmpEmbPractitioner.enableTextMessaging = _tmp == null ? null : _tmp != 0;
              }
            }
            ArrayList<EMBPhone> _tmpPhonesCollection_1;
            // A practitioner with a NULL entityId, or one missing from _collectionPhones, still
            // gets a new empty list, so PractitionerWithPhones never holds a null phone list.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_2);
            } else {
              _tmpPhonesCollection_1 = null;
            }
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<EMBPhone>();
            }
            _item_1 = new PractitionerWithPhones(_tmpEmbPractitioner,_tmpPhonesCollection_1);
            // Replaces the null placeholder. Callers see the filled wrapper through the same map.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of client entityIds with ClientWithPractitioner objects. Its query is read twice:
  // first to gather practicionerId values, and then, after the practitioner loader (which also
  // loads phones) has run, to build each client and attach its practitioner.
  private void __fetchRelationshipEMBClientAsioMbody360TrackerDbEntityRelationsClientWithPractitioner(
      final LongSparseArray<ClientWithPractitioner> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batching at the bind limit; each batch recursively loads its own practitioners and phones.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ClientWithPractitioner> _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBClientAsioMbody360TrackerDbEntityRelationsClientWithPractitioner(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBClientAsioMbody360TrackerDbEntityRelationsClientWithPractitioner(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // practicionerId is the client's link to EMBPractitioner.entityId. first_login is stored as an
    // integer flag.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`first_login`,`practiceOwnerId`,`practicionerId` FROM `EMBClient` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag true, because the client cursor is read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Without an entityId column, no client can be matched and every key stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndex(_cursor, "first_login");
      final int _cursorIndexOfPracticeOwnerId = CursorUtil.getColumnIndex(_cursor, "practiceOwnerId");
      final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndex(_cursor, "practicionerId");
      // Map from practitioner id to PractitionerWithPhones. Clients that share a practitioner
      // cause one lookup and share the loaded object.
      final LongSparseArray<PractitionerWithPhones> _collectionPractitioner = new LongSparseArray<PractitionerWithPhones>();
      while (_cursor.moveToNext()) {
        // A client with a NULL practicionerId contributes no key and later gets a null
        // practitioner.
        if (!_cursor.isNull(_cursorIndexOfPracticionerId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPracticionerId);
          _collectionPractitioner.put(_tmpKey_1, null);
        }
      }
      // This rewind is required, because the building loop uses moveToNext.
      _cursor.moveToPosition(-1);
      // Loads the practitioners, and through them their phones, before any client is built.
      __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbEntityRelationsPractitionerWithPhones(_collectionPractitioner);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only clients the caller requested are built.
          if (_map.containsKey(_tmpKey)) {
            final ClientWithPractitioner _item_1;
            final EMBClient _tmpEmbClient;
            // The client entity is null only when every column present in the cursor is NULL.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
                && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId))
                && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))
                && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder))
                && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags))
                && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName))
                && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName))
                && (_cursorIndexOfFirstLogin == -1 || _cursor.isNull(_cursorIndexOfFirstLogin))
                && (_cursorIndexOfPracticeOwnerId == -1 || _cursor.isNull(_cursorIndexOfPracticeOwnerId))
                && (_cursorIndexOfPracticionerId == -1 || _cursor.isNull(_cursorIndexOfPracticionerId))) {
              _tmpEmbClient = null;
            } else {
              _tmpEmbClient = new EMBClient();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpEmbClient.id = null;
                } else {
                  _tmpEmbClient.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpEmbClient.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpEmbClient.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpEmbClient.displayOrder = null;
                } else {
                  _tmpEmbClient.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpEmbClient.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpEmbClient.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpEmbClient.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              // first_login is a nullable integer flag mapped to a Boolean, with any non-zero
              // value read as true.
              if (_cursorIndexOfFirstLogin != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
                }
                _tmpEmbClient.firstLogin = _tmp == null ? null : _tmp != 0;
              }
              // practiceOwnerId is kept as text, unlike practicionerId, which is a Long.
              if (_cursorIndexOfPracticeOwnerId != -1) {
                _tmpEmbClient.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
              }
              if (_cursorIndexOfPracticionerId != -1) {
                if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
                  _tmpEmbClient.practicionerId = null;
                } else {
                  _tmpEmbClient.practicionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
                }
              }
            }
            final PractitionerWithPhones _tmpEmbPractitionerWithPhones;
            // The practitioner is taken from the loaded map by practicionerId. It is null when the
            // column is NULL or no practitioner row exists.
            if (!_cursor.isNull(_cursorIndexOfPracticionerId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPracticionerId);
              _tmpEmbPractitionerWithPhones = _collectionPractitioner.get(_tmpKey_2);
            } else {
              _tmpEmbPractitionerWithPhones = null;
            }
            _item_1 = new ClientWithPractitioner(_tmpEmbClient,_tmpEmbPractitionerWithPhones);
            // Replaces the placeholder with the client and its practitioner.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads EMBPlanDay rows by entityId into the caller's map. The plan loader calls it once for
  // pre-track days and once for post-track days.
  private void __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(
      final LongSparseArray<EMBPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches oversized key sets at the bind limit and merges results back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlanDay> _tmpInnerMap = new LongSparseArray<EMBPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns, including the owning planId, dailyMessage and the fromDayNumber and
    // toDayNumber range.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`planId`,`dailyMessage`,`fromDayNumber`,`toDayNumber` FROM `EMBPlanDay` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag false, because the rows are read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      final int _cursorIndexOfDailyMessage = CursorUtil.getColumnIndex(_cursor, "dailyMessage");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndex(_cursor, "fromDayNumber");
      final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndex(_cursor, "toDayNumber");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows with unrequested ids are ignored.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlanDay _item_1 = new EMBPlanDay();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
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
            if (_cursorIndexOfPlanId != -1) {
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _item_1.planId = null;
              } else {
                _item_1.planId = _cursor.getLong(_cursorIndexOfPlanId);
              }
            }
            if (_cursorIndexOfDailyMessage != -1) {
              _item_1.dailyMessage = _cursor.getString(_cursorIndexOfDailyMessage);
            }
            // fromDayNumber and toDayNumber are nullable Integers, each kept null when the column
            // is NULL.
            if (_cursorIndexOfFromDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                _item_1.fromDayNumber = null;
              } else {
                _item_1.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
              }
            }
            if (_cursorIndexOfToDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
                _item_1.toDayNumber = null;
              } else {
                _item_1.toDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
              }
            }
            // Replaces the placeholder with the loaded plan day.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills a map of plan entityIds with PlanWithPlanDay objects: each plan plus the EMBPlanDay
  // referenced by preTrackDayId and the one referenced by postTrackDayId. Two separate key maps
  // are built and the plan day loader runs once for each, so a day that is the pre-track day of
  // one plan and the post-track day of another is queried twice.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbEntityRelationsPlanWithPlanDay(
      final LongSparseArray<PlanWithPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches at the bind limit, and each batch resolves its own plan days.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PlanWithPlanDay> _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbEntityRelationsPlanWithPlanDay(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbEntityRelationsPlanWithPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The loader maps twenty-eight columns, including the tracking flags, message texts,
    // comma-separated id strings and the two plan day ids.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag true, because the plan cursor is read twice.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // A missing entityId column leaves every requested plan null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // Separate maps for pre-track and post-track days. Each holds plan day ids mapped to null
      // until loaded.
      final LongSparseArray<EMBPlanDay> _collectionPreTrackDay = new LongSparseArray<EMBPlanDay>();
      final LongSparseArray<EMBPlanDay> _collectionPostTrackDay = new LongSparseArray<EMBPlanDay>();
      while (_cursor.moveToNext()) {
        // A plan with a NULL preTrackDayId or postTrackDayId adds no key for that side.
        if (!_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPreTrackDayId);
          _collectionPreTrackDay.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
          _collectionPostTrackDay.put(_tmpKey_2, null);
        }
      }
      // This rewind is required, because the building loop uses moveToNext.
      _cursor.moveToPosition(-1);
      // Loads the pre-track days, then the post-track days, in two independent lookups.
      __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_collectionPreTrackDay);
      __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_collectionPostTrackDay);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only plans the caller requested are built.
          if (_map.containsKey(_tmpKey)) {
            final PlanWithPlanDay _item_1;
            final EMBPlan _tmpEmbPlan;
            // The plan entity is null only when every column present in the cursor is NULL.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
                && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId))
                && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))
                && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder))
                && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags))
                && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration))
                && (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp))
                && (_cursorIndexOfShouldTrackMeditation == -1 || _cursor.isNull(_cursorIndexOfShouldTrackMeditation))
                && (_cursorIndexOfShouldTrackExercise == -1 || _cursor.isNull(_cursorIndexOfShouldTrackExercise))
                && (_cursorIndexOfShouldTrackSleep == -1 || _cursor.isNull(_cursorIndexOfShouldTrackSleep))
                && (_cursorIndexOfShouldTrackElimination == -1 || _cursor.isNull(_cursorIndexOfShouldTrackElimination))
                && (_cursorIndexOfShouldTrackPainIndex == -1 || _cursor.isNull(_cursorIndexOfShouldTrackPainIndex))
                && (_cursorIndexOfShouldTrackIntermittentFasting == -1 || _cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting))
                && (_cursorIndexOfShouldTrackFluids == -1 || _cursor.isNull(_cursorIndexOfShouldTrackFluids))
                && (_cursorIndexOfCountDownMessage == -1 || _cursor.isNull(_cursorIndexOfCountDownMessage))
                && (_cursorIndexOfCompletionMessage == -1 || _cursor.isNull(_cursorIndexOfCompletionMessage))
                && (_cursorIndexOfCsvBodyParameterIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvBodyParameterIdsToTrack))
                && (_cursorIndexOfCsvCondtionIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvCondtionIdsToTrack))
                && (_cursorIndexOfCsvOffPlanNutritionIds == -1 || _cursor.isNull(_cursorIndexOfCsvOffPlanNutritionIds))
                && (_cursorIndexOfPreTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPreTrackDayId))
                && (_cursorIndexOfPostTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPostTrackDayId))
                && (_cursorIndexOfAvoidsLabel == -1 || _cursor.isNull(_cursorIndexOfAvoidsLabel))
                && (_cursorIndexOfHiddenMealPlan == -1 || _cursor.isNull(_cursorIndexOfHiddenMealPlan))
                && (_cursorIndexOfEcommerceUrl == -1 || _cursor.isNull(_cursorIndexOfEcommerceUrl))
                && (_cursorIndexOfUnavailableSupplements == -1 || _cursor.isNull(_cursorIndexOfUnavailableSupplements))
                && (_cursorIndexOfTrackingCannabis == -1 || _cursor.isNull(_cursorIndexOfTrackingCannabis))
                && (_cursorIndexOfTrackingMedication == -1 || _cursor.isNull(_cursorIndexOfTrackingMedication))
                && (_cursorIndexOfShouldTrackTemperature == -1 || _cursor.isNull(_cursorIndexOfShouldTrackTemperature))) {
              _tmpEmbPlan = null;
            } else {
              _tmpEmbPlan = new EMBPlan();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpEmbPlan.id = null;
                } else {
                  _tmpEmbPlan.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpEmbPlan.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpEmbPlan.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpEmbPlan.displayOrder = null;
                } else {
                  _tmpEmbPlan.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpEmbPlan.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfDuration != -1) {
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpEmbPlan.duration = null;
                } else {
                  _tmpEmbPlan.duration = _cursor.getInt(_cursorIndexOfDuration);
                }
              }
              if (_cursorIndexOfTimeStamp != -1) {
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                  _tmpEmbPlan.timeStamp = null;
                } else {
                  _tmpEmbPlan.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
              }
              // Each shouldTrack... flag is a nullable integer read the same way: NULL gives null,
              // 0 gives false and any other value gives true.
              if (_cursorIndexOfShouldTrackMeditation != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
                }
                _tmpEmbPlan.shouldTrackMeditation = _tmp == null ? null : _tmp != 0;
              }
              if (_cursorIndexOfShouldTrackExercise != -1) {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
                }
                _tmpEmbPlan.shouldTrackExercise = _tmp_1 == null ? null : _tmp_1 != 0;
              }
              if (_cursorIndexOfShouldTrackSleep != -1) {
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
                }
                _tmpEmbPlan.shouldTrackSleep = _tmp_2 == null ? null : _tmp_2 != 0;
              }
              if (_cursorIndexOfShouldTrackElimination != -1) {
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
                }
                _tmpEmbPlan.shouldTrackElimination = _tmp_3 == null ? null : _tmp_3 != 0;
              }
              if (_cursorIndexOfShouldTrackPainIndex != -1) {
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
                }
                _tmpEmbPlan.shouldTrackPainIndex = _tmp_4 == null ? null : _tmp_4 != 0;
              }
              if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
                }
                _tmpEmbPlan.shouldTrackIntermittentFasting = _tmp_5 == null ? null : _tmp_5 != 0;
              }
              if (_cursorIndexOfShouldTrackFluids != -1) {
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
                }
                _tmpEmbPlan.shouldTrackFluids = _tmp_6 == null ? null : _tmp_6 != 0;
              }
              if (_cursorIndexOfCountDownMessage != -1) {
                _tmpEmbPlan.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
              }
              if (_cursorIndexOfCompletionMessage != -1) {
                _tmpEmbPlan.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
              }
              // The csv... columns are copied as raw strings; nothing here splits them into ids.
              if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
                _tmpEmbPlan.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
              }
              if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
                _tmpEmbPlan.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
              }
              if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
                _tmpEmbPlan.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
              }
              // preTrackDayId and postTrackDayId are kept on the plan as nullable Longs and are
              // also used below to look up the plan day objects.
              if (_cursorIndexOfPreTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                  _tmpEmbPlan.preTrackDayId = null;
                } else {
                  _tmpEmbPlan.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
                }
              }
              if (_cursorIndexOfPostTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                  _tmpEmbPlan.postTrackDayId = null;
                } else {
                  _tmpEmbPlan.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
                }
              }
              if (_cursorIndexOfAvoidsLabel != -1) {
                _tmpEmbPlan.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
              }
              // hiddenMealPlan, trackingCannabis and trackingMedication use the same nullable
              // integer-to-Boolean mapping as the shouldTrack flags.
              if (_cursorIndexOfHiddenMealPlan != -1) {
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
                }
                _tmpEmbPlan.hiddenMealPlan = _tmp_7 == null ? null : _tmp_7 != 0;
              }
              if (_cursorIndexOfEcommerceUrl != -1) {
                _tmpEmbPlan.eCommerceUrl = _cursor.getString(_cursorIndexOfEcommerceUrl);
              }
              if (_cursorIndexOfUnavailableSupplements != -1) {
                _tmpEmbPlan.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
              }
              if (_cursorIndexOfTrackingCannabis != -1) {
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
                }
                _tmpEmbPlan.trackingCannabis = _tmp_8 == null ? null : _tmp_8 != 0;
              }
              if (_cursorIndexOfTrackingMedication != -1) {
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
                }
                _tmpEmbPlan.trackingMedication = _tmp_9 == null ? null : _tmp_9 != 0;
              }
              if (_cursorIndexOfShouldTrackTemperature != -1) {
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
                }
                _tmpEmbPlan.shouldTrackTemperature = _tmp_10 == null ? null : _tmp_10 != 0;
              }
            }
            final EMBPlanDay _tmpEmbPlanDay;
            // The pre-track day comes from its own map, keyed by this row's preTrackDayId. It is
            // null when the id is NULL or no day row exists.
            if (!_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              _tmpEmbPlanDay = _collectionPreTrackDay.get(_tmpKey_3);
            } else {
              _tmpEmbPlanDay = null;
            }
            final EMBPlanDay _tmpEmbPlanDay_1;
            // The post-track day is looked up the same way, in the post-track map.
            if (!_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              _tmpEmbPlanDay_1 = _collectionPostTrackDay.get(_tmpKey_4);
            } else {
              _tmpEmbPlanDay_1 = null;
            }
            // The constructor takes the plan, then the pre-track day, then the post-track day.
            _item_1 = new PlanWithPlanDay(_tmpEmbPlan,_tmpEmbPlanDay,_tmpEmbPlanDay_1);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads EMBRecipeCategory rows by entityId into the caller's map, with batching at the bind
  // limit and one IN query per batch. A key without a row stays null.
  private void __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(
      final LongSparseArray<EMBRecipeCategory> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBRecipeCategory> _tmpInnerMap = new LongSparseArray<EMBRecipeCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBRecipeCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Six columns: the common five plus image.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`image` FROM `EMBRecipeCategory` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag false, because there is a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested category ids receive an object.
          if (_map.containsKey(_tmpKey)) {
            final EMBRecipeCategory _item_1 = new EMBRecipeCategory();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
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
            // image is copied as the stored string.
            if (_cursorIndexOfImage != -1) {
              _item_1.image = _cursor.getString(_cursorIndexOfImage);
            }
            // Replaces the placeholder with the loaded category.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads bare EMBPlan rows by entityId, with the same twenty-eight columns as the PlanWithPlanDay
  // loader but without resolving preTrackDayId or postTrackDayId. It therefore reads its cursor
  // once and passes false. The recipe listing uses it, since only the plan itself is needed there.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches at the bind limit and merges each batch's plans back with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the PlanWithPlanDay loader, so both build EMBPlan identically.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag false, because no second pass is needed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips plans the caller did not request.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1 = new EMBPlan();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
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
            // The tracking flags map NULL to null, 0 to false and other values to true.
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
            // The plan day ids are stored on the plan, but no plan day objects are loaded here.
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
            if (_cursorIndexOfEcommerceUrl != -1) {
              _item_1.eCommerceUrl = _cursor.getString(_cursorIndexOfEcommerceUrl);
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
            // Replaces the placeholder with the loaded plan.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads EMBGoalType rows by entityId into the caller's map, using the same batching and IN-query
  // steps as the other single-object loaders. Keys without a row keep null.
  private void __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(
      final LongSparseArray<EMBGoalType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits oversized key sets into batches at the bind limit and merges each batch back with
    // putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBGoalType> _tmpInnerMap = new LongSparseArray<EMBGoalType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBGoalType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns: the common five, input_type and isFavourite.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`input_type`,`isFavourite` FROM `EMBGoalType` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Copy flag false, because the rows are read once.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndex(_cursor, "isFavourite");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested goal type ids are filled.
          if (_map.containsKey(_tmpKey)) {
            final EMBGoalType _item_1 = new EMBGoalType();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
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
            // input_type is a nullable integer mapped to inputType.
            if (_cursorIndexOfInputType != -1) {
              if (_cursor.isNull(_cursorIndexOfInputType)) {
                _item_1.inputType = null;
              } else {
                _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
              }
            }
            // isFavourite is read as a primitive int with no null check and mapped so that any
            // non-zero value is true.
            if (_cursorIndexOfIsFavourite != -1) {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
              _item_1.isFavourite = _tmp != 0;
            }
            // Replaces the placeholder with the loaded goal type.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
