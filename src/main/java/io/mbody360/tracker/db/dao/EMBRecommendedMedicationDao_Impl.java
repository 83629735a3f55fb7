/*
 * Stores, updates and deletes recommended-medication rows in SQLite through Room, and reads them
 * back, sometimes joined to their plan, time-of-day or delivery-method rows. The constructor
 * prepares one insert, one update and one delete adapter plus two whole-table statements, all tied
 * to the single database in __db, which every method uses. Each write method opens its own
 * transaction. The lookups that return a medication with its plan read the medication rows, gather
 * their planId values, call the private plan loader to turn those ids into EMBPlan objects, then
 * build results, all in one transaction. The remaining lookups map one cursor pass straight into
 * objects.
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

import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithPlan;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for every member of the class, including the
 * anonymous adapters and statements built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBRecommendedMedicationDao_Impl implements EMBRecommendedMedicationDao {
  // The one database that every adapter, shared statement and query in this class runs against;
  // transactions are begun and ended on it, so all methods share its connection rules.
  private final RoomDatabase __db;

  // Writes a full row. Because its SQL is INSERT OR REPLACE, a row that clashes on a primary or
  // unique key is deleted and the new one written in its place, instead of the insert failing.
  private final EntityInsertionAdapter<EMBRecommendedMedication> __insertionAdapterOfEMBRecommendedMedication;

  // Deletes by entityId alone; no other field of the passed object is read, so a stale copy with
  // the right id still removes the row.
  private final EntityDeletionOrUpdateAdapter<EMBRecommendedMedication> __deletionAdapterOfEMBRecommendedMedication;

  // Rewrites all thirteen mapped columns of the row whose entityId equals the object's id; used by
  // updateEntity.
  private final EntityDeletionOrUpdateAdapter<EMBRecommendedMedication> __updateAdapterOfEMBRecommendedMedication;

  // Reusable statement that empties the whole table; each use must acquire it and release it
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // Reusable statement that clears the active flag on every row of the table, regardless of plan.
  private final SharedSQLiteStatement __preparedStmtOfDisableAll;

  // Wires each adapter and shared statement to the given database once, so later calls reuse them
  // instead of building SQL text on every call.
  public EMBRecommendedMedicationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBRecommendedMedication = new EntityInsertionAdapter<EMBRecommendedMedication>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 13 used in bind below; adding,
        // removing or renaming a column means changing both together. Note that the field
        // timestamp maps to column timeStamp and the field id maps to entityId.
        return "INSERT OR REPLACE INTO `EMBRecommendedMedication` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`composition`,`frequency`,`hasEntries`,`active`,`note`,`planId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 13 in the same order as the column list above; each boxed field
      // that is null becomes SQL NULL at its position rather than a default such as 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecommendedMedication value) {
        // Each field is null-checked first because bindLong takes a primitive, so unboxing a null
        // id would throw, and bindString rejects null; only non-null values reach those calls.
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
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.timestamp);
        }
        if (value.syncStatus == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.syncStatus);
        }
        if (value.composition == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.composition);
        }
        if (value.frequency == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.frequency);
        }
        // hasEntries is stored as an integer: true becomes 1, false becomes 0 and null stays NULL,
        // so all three states survive a round trip through the table.
        final Integer _tmp;
        if (value.hasEntries == null) {
          _tmp = null;
        } else {
          _tmp = value.hasEntries ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Integer _tmp_1;
        // active uses the same 1, 0 or NULL scheme as hasEntries, but is read through its getter;
        // the read side later turns any non-zero value back into true.
        if (value.getActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNote());
        }
        // A null planId binds NULL here, and the read-side plan lookup then yields no plan for
        // this row.
        if (value.getPlanId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPlanId());
        }
      }
    };
    this.__deletionAdapterOfEMBRecommendedMedication = new EntityDeletionOrUpdateAdapter<EMBRecommendedMedication>(__db) {
      @Override
      public String createQuery() {
        // If the object's id is null, the WHERE clause compares entityId = NULL, which is never
        // true in SQL, so nothing is deleted and no error is raised.
        return "DELETE FROM `EMBRecommendedMedication` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecommendedMedication value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBRecommendedMedication = new EntityDeletionOrUpdateAdapter<EMBRecommendedMedication>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail this statement with an exception and
        // undo its changes, instead of skipping the row or replacing another one.
        return "UPDATE OR ABORT `EMBRecommendedMedication` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`composition` = ?,`frequency` = ?,`hasEntries` = ?,`active` = ?,`note` = ?,`planId` = ? WHERE `entityId` = ?";
      }

      // Binds the same thirteen values as the insert, then the id again at position 14 for the
      // WHERE clause; the row is found by the object's current id, and its entityId is set to that
      // same value.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecommendedMedication value) {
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
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.timestamp);
        }
        if (value.syncStatus == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.syncStatus);
        }
        if (value.composition == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.composition);
        }
        if (value.frequency == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.frequency);
        }
        final Integer _tmp;
        if (value.hasEntries == null) {
          _tmp = null;
        } else {
          _tmp = value.hasEntries ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Integer _tmp_1;
        if (value.getActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getNote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNote());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPlanId());
        }
        // Position 14 is the lookup key; a null id here matches no row, so the adapter reports 0
        // updated rows rather than throwing.
        if (value.id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every medication row is removed, whatever its plan, active flag or sync
        // status.
        final String _query = "DELETE FROM EMBRecommendedMedication";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears active on every row; afterwards getActiveEntries and getActiveEntriesForPlan
        // return empty lists until rows are written back with active true, while
        // getAllEntriesForPlan still sees them.
        final String _query = "UPDATE EMBRecommendedMedication SET active = 0";
        return _query;
      }
    };
  }

  // Inserts or replaces one row inside its own transaction and returns the row id SQLite reports
  // for the insert, or -1 if SQLite reports that nothing was inserted. If the insert throws, the
  // transaction is never marked successful and endTransaction rolls it back.
  @Override
  public long insertEntity(final EMBRecommendedMedication entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBRecommendedMedication.insertAndReturnId(entity);
      // Marking success before returning is what lets endTransaction commit; on any exception this
      // line is skipped and the change is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row matching the entity's id inside a transaction. The count returned by the
  // adapter is dropped, so callers cannot tell whether a row existed.
  @Override
  public void deleteEntity(final EMBRecommendedMedication entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBRecommendedMedication.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows whose entityId matched the object's id, so 0 means no such row
  // existed, which includes the null-id case.
  @Override
  public int updateEntity(final EMBRecommendedMedication entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBRecommendedMedication.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction using the shared statement. The finally block ends the
  // transaction and then releases the statement, so the statement is returned even if the delete
  // throws.
  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  // Sets active to 0 on every row inside a transaction; rows, ids and plan links all stay, but the
  // active-only queries stop returning them.
  @Override
  public void disableAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableAll.release(_stmt);
    }
  }

  // Looks up one medication by serverId together with its plan, and returns null when no row
  // matches. A null serverId binds NULL, and serverId = NULL is never true in SQL, so a null
  // argument also yields null rather than finding rows whose serverId is NULL.
  @Override
  public RecommendedMedicationWithPlan getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBRecommendedMedication WHERE serverId = ?";
    // Takes a pooled query object sized for one argument; the finally block below releases it so
    // the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The medication query and the plan query run in one transaction, so both read the same
    // database state and a plan cannot change between them.
    __db.beginTransaction();
    try {
      // This cursor is walked twice, first for plan keys and then to build the result; the true
      // passed here differs from the false used by the single-pass queries further down.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails with an exception if the result lacks a mapped column,
        // rather than reading data from the wrong position.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEntries");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // Keys are plan ids and values start as null placeholders; the plan loader replaces each
        // placeholder with the EMBPlan row it finds for that id.
        final LongSparseArray<EMBPlan> _collectionEMBPlan = new LongSparseArray<EMBPlan>();
        // First pass: gather every non-null planId from the matching rows. Duplicate ids collapse
        // into one key, so each plan is fetched only once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionEMBPlan.put(_tmpKey, null);
          }
        }
        // Resets the position after the key pass has run the cursor past its last row.
        _cursor.moveToPosition(-1);
        // Loads every collected plan before any row is mapped, so each per-row plan lookup below
        // is a map read rather than a separate query.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionEMBPlan);
        final RecommendedMedicationWithPlan _result;
        // Only the first row is mapped. If several rows share this serverId the rest are ignored,
        // and which one comes first is not fixed because the query has no ORDER BY.
        if (_cursor.moveToFirst()) {
          final EMBRecommendedMedication _tmpRecommendedMedication;
          // The medication object is built only when at least one of its columns is non-null; with
          // every column NULL it stays null, yet a wrapper is still returned for that row.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfComposition) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfHasEntries) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpRecommendedMedication = new EMBRecommendedMedication();
            // Boxed numeric fields check for NULL first and store null, instead of relying on
            // getLong or getInt, whose result for a NULL column depends on the cursor.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRecommendedMedication.id = null;
            } else {
              _tmpRecommendedMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            // String fields are read without a null check, relying on the cursor returning null
            // for a NULL column.
            _tmpRecommendedMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpRecommendedMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpRecommendedMedication.displayOrder = null;
            } else {
              _tmpRecommendedMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpRecommendedMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpRecommendedMedication.timestamp = null;
            } else {
              _tmpRecommendedMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpRecommendedMedication.syncStatus = null;
            } else {
              _tmpRecommendedMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _tmpRecommendedMedication.composition = _cursor.getString(_cursorIndexOfComposition);
            _tmpRecommendedMedication.frequency = _cursor.getString(_cursorIndexOfFrequency);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasEntries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
            }
            // Integer to Boolean: any non-zero value becomes true (1 and 2 alike), 0 becomes
            // false, and NULL stays null.
            _tmpRecommendedMedication.hasEntries = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpRecommendedMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpRecommendedMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpRecommendedMedication.setPlanId(null);
            } else {
              _tmpRecommendedMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          } else {
            _tmpRecommendedMedication = null;
          }
          final EMBPlan _tmpPlan;
          // A null planId gives no plan. A planId with no matching EMBPlan row also gives null,
          // because the loader left that key's placeholder untouched.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionEMBPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          // The wrapper can hold a medication whose plan is null, or, in the all-NULL case, a null
          // medication.
          _result = new RecommendedMedicationWithPlan(_tmpRecommendedMedication,_tmpPlan);
        } else {
          _result = null;
        }
        // Success is marked only after the result is fully built; nothing was written, so ending
        // the transaction just closes it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This inner finally closes the cursor and returns the pooled query before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same flow as getByServerId but keyed by entityId. The id is a primitive long, so it is always
  // bound as a number and there is no NULL case. Returns null when no row has that id.
  @Override
  public RecommendedMedicationWithPlan getById(final long id) {
    final String _sql = "SELECT * FROM EMBRecommendedMedication WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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
        final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEntries");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // Collects the planId of each matched row before the plan fetch, exactly as in
        // getByServerId.
        final LongSparseArray<EMBPlan> _collectionEMBPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionEMBPlan.put(_tmpKey, null);
          }
        }
        // Resets the position after the key pass, before the row is read with moveToFirst.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionEMBPlan);
        final RecommendedMedicationWithPlan _result;
        // moveToFirst returns false on an empty result, which is how an unknown id turns into a
        // null return value.
        if (_cursor.moveToFirst()) {
          final EMBRecommendedMedication _tmpRecommendedMedication;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfComposition) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfHasEntries) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpRecommendedMedication = new EMBRecommendedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRecommendedMedication.id = null;
            } else {
              _tmpRecommendedMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpRecommendedMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpRecommendedMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpRecommendedMedication.displayOrder = null;
            } else {
              _tmpRecommendedMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpRecommendedMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpRecommendedMedication.timestamp = null;
            } else {
              _tmpRecommendedMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpRecommendedMedication.syncStatus = null;
            } else {
              _tmpRecommendedMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _tmpRecommendedMedication.composition = _cursor.getString(_cursorIndexOfComposition);
            _tmpRecommendedMedication.frequency = _cursor.getString(_cursorIndexOfFrequency);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasEntries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
            }
            _tmpRecommendedMedication.hasEntries = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpRecommendedMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpRecommendedMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpRecommendedMedication.setPlanId(null);
            } else {
              _tmpRecommendedMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          } else {
            _tmpRecommendedMedication = null;
          }
          final EMBPlan _tmpPlan;
          // Same plan rule as in getByServerId: a NULL planId or an id with no EMBPlan row leaves
          // the plan null.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionEMBPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          _result = new RecommendedMedicationWithPlan(_tmpRecommendedMedication,_tmpPlan);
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

  // Returns the time-of-day rows linked to one medication through the
  // EMBRecommendedMedicationTimeOfDay link table, ordered by their displayOrder. An unknown
  // medication id gives an empty list, not null.
  @Override
  public List<EMBMedicationTimeOfDay> getTimesOfDay(final long recommendedMedicationId) {
    // DISTINCT and GROUP BY tod.entityId each keep a time of day to a single row, even if the link
    // table holds the same pair twice. Under ASC, SQLite sorts NULL displayOrder values before all
    // numbers.
    final String _sql = "\n"
            + "        SELECT DISTINCT tod.*\n"
            + "        FROM EMBMedicationTimeOfDay tod\n"
            + "        INNER JOIN EMBRecommendedMedicationTimeOfDay rmtod\n"
            + "        ON rmtod.timeOfDayId == tod.entityId\n"
            + "        WHERE rmtod.recommendedMedicationId = ?\n"
            + "        GROUP BY tod.entityId\n"
            + "        ORDER BY tod.displayOrder ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recommendedMedicationId);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened: only one query runs, so there is no second read that needs to see
    // the same state.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // Columns from_time and to_time map to the fields fromTime and toTime; the names must match
      // the table exactly or getColumnIndexOrThrow throws.
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "from_time");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "to_time");
      // Presized to the row count; the list is empty, never null, when nothing matches.
      final List<EMBMedicationTimeOfDay> _result = new ArrayList<EMBMedicationTimeOfDay>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBMedicationTimeOfDay _item;
        _item = new EMBMedicationTimeOfDay();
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
        _item.fromTime = _cursor.getString(_cursorIndexOfFromTime);
        _item.toTime = _cursor.getString(_cursorIndexOfToTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the delivery methods used by any dose of the given medication, found by joining
  // EMBDose on deliveryMethodId. A method shared by several doses appears once. With no ORDER BY,
  // the order is whatever SQLite produces.
  @Override
  public List<EMBMedicationDeliveryMethod> getDeliveryMethods(final long recommendedMedicationId) {
    final String _sql = "\n"
            + "        SELECT DISTINCT dm.*\n"
            + "        FROM EMBMedicationDeliveryMethod dm\n"
            + "        INNER JOIN EMBDose d\n"
            + "        ON d.deliveryMethodId == dm.entityId\n"
            + "        WHERE d.recommendedMedicationId = ?\n"
            + "        GROUP BY dm.entityId\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recommendedMedicationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
      // input_type maps to the boxed inputType, so a NULL column stays null instead of becoming 0.
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final List<EMBMedicationDeliveryMethod> _result = new ArrayList<EMBMedicationDeliveryMethod>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBMedicationDeliveryMethod _item;
        _item = new EMBMedicationDeliveryMethod();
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
        _item.dose = _cursor.getString(_cursorIndexOfDose);
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _item.inputType = null;
        } else {
          _item.inputType = _cursor.getInt(_cursorIndexOfInputType);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with active = 1 across all plans, each paired with its plan. Rows whose
  // active is 0 or NULL are left out, because NULL = 1 is not true in SQL.
  @Override
  public List<RecommendedMedicationWithPlan> getActiveEntries() {
    // Sort example: rows (displayOrder 2, name b), (1, z) and (1, a) come back as (1, a), (1, z),
    // (2, b). Names compare with SQLite's default binary collation, so uppercase sorts before
    // lowercase and Zinc comes before aspirin.
    final String _sql = "SELECT * FROM EMBRecommendedMedication WHERE active = 1 ORDER BY displayOrder ASC, name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction covers this query and the plan query, so every row's plan reflects the same
    // database state.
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
        final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEntries");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // Several medications on the same plan share one key, so their wrappers hold the same
        // EMBPlan instance; changing that object through one result changes it for the others.
        final LongSparseArray<EMBPlan> _collectionEMBPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionEMBPlan.put(_tmpKey, null);
          }
        }
        // Rewinding to position -1 is required here, because the loop below uses moveToNext and
        // would otherwise find the cursor already past the last row and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionEMBPlan);
        final List<RecommendedMedicationWithPlan> _result = new ArrayList<RecommendedMedicationWithPlan>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final RecommendedMedicationWithPlan _item;
          final EMBRecommendedMedication _tmpRecommendedMedication;
          // Same all-NULL rule as the single-row lookups, applied to each row separately.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfComposition) && _cursor.isNull(_cursorIndexOfFrequency) && _cursor.isNull(_cursorIndexOfHasEntries) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpRecommendedMedication = new EMBRecommendedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRecommendedMedication.id = null;
            } else {
              _tmpRecommendedMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpRecommendedMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpRecommendedMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpRecommendedMedication.displayOrder = null;
            } else {
              _tmpRecommendedMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpRecommendedMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpRecommendedMedication.timestamp = null;
            } else {
              _tmpRecommendedMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpRecommendedMedication.syncStatus = null;
            } else {
              _tmpRecommendedMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _tmpRecommendedMedication.composition = _cursor.getString(_cursorIndexOfComposition);
            _tmpRecommendedMedication.frequency = _cursor.getString(_cursorIndexOfFrequency);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasEntries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
            }
            _tmpRecommendedMedication.hasEntries = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpRecommendedMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpRecommendedMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpRecommendedMedication.setPlanId(null);
            } else {
              _tmpRecommendedMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          } else {
            _tmpRecommendedMedication = null;
          }
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionEMBPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          // Every row yields one wrapper, so the list holds as many items as matching rows, in the
          // SQL sort order.
          _item = new RecommendedMedicationWithPlan(_tmpRecommendedMedication,_tmpPlan);
          _result.add(_item);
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

  // Returns the plain active medications of one plan, without plan objects, sorted by displayOrder
  // then name. A plan with no active medications gives an empty list. No transaction is opened,
  // since only one query runs.
  @Override
  public List<EMBRecommendedMedication> getActiveEntriesForPlan(final long planId) {
    // planId = ? never matches rows whose planId is NULL, and active = 1 excludes both 0 and NULL,
    // so unassigned or disabled medications are never returned.
    final String _sql = "\n"
            + "        SELECT * FROM EMBRecommendedMedication \n"
            + "        WHERE planId = ? AND active = 1 \n"
            + "        ORDER BY displayOrder ASC, name ASC\n"
            + "        ";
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
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEntries");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final List<EMBRecommendedMedication> _result = new ArrayList<EMBRecommendedMedication>(_cursor.getCount());
      // Each row becomes a new entity with planId filled in, but no EMBPlan is loaded; callers
      // needing the plan must fetch it separately.
      while (_cursor.moveToNext()) {
        final EMBRecommendedMedication _item;
        _item = new EMBRecommendedMedication();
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
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.syncStatus = null;
        } else {
          _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.composition = _cursor.getString(_cursorIndexOfComposition);
        _item.frequency = _cursor.getString(_cursorIndexOfFrequency);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHasEntries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
        }
        _item.hasEntries = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.setPlanId(null);
        } else {
          _item.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getActiveEntriesForPlan without the active filter, so rows left at active 0 by
  // disableAll, or with a NULL active, are included.
  @Override
  public List<EMBRecommendedMedication> getAllEntriesForPlan(final long planId) {
    // Ties on displayOrder fall back to name, and NULL displayOrder rows come first, as in the
    // other sorted queries.
    final String _sql = "SELECT * FROM EMBRecommendedMedication WHERE planId = ? ORDER BY displayOrder ASC, name ASC";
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
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfComposition = CursorUtil.getColumnIndexOrThrow(_cursor, "composition");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEntries");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final List<EMBRecommendedMedication> _result = new ArrayList<EMBRecommendedMedication>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBRecommendedMedication _item;
        _item = new EMBRecommendedMedication();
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
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.syncStatus = null;
        } else {
          _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.composition = _cursor.getString(_cursorIndexOfComposition);
        _item.frequency = _cursor.getString(_cursorIndexOfFrequency);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHasEntries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
        }
        _item.hasEntries = _tmp == null ? null : _tmp != 0;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        }
        _item.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
        _item.setNote(_cursor.getString(_cursorIndexOfNote));
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.setPlanId(null);
        } else {
          _item.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the given map in place: each key is an EMBPlan entityId, and its null placeholder is
  // replaced by the loaded plan. Keys with no matching row keep null. Callers read the map
  // afterwards, since nothing is returned. It opens no transaction of its own; every caller in
  // this class calls it inside theirs.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    // With no keys no query is run; this happens when every row had a NULL planId or the result
    // was empty.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // _limit is read once. The loop never changes the map's size, because putAll only writes
      // keys that are already present.
      final int _limit = _map.size();
      // Example with the limit of 999 and 2100 keys: indexes 0 to 998 form the first batch and 999
      // to 1997 the second. The loop then ends with 102 keys left over, which the block after the
      // loop fetches.
      while (_mapIndex < _limit) {
        // Copies the key with a null value into the current batch; that batch's own fetch then
        // replaces the null with the plan it finds.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A batch never exceeds the limit, so this recursive call takes the single-query path
          // below. putAll then copies the batch's results back into the caller's map, including
          // null for ids that were not found.
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial batch; without it, keys after the last full batch would keep
      // their null placeholders.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Stops here because the batches have already filled _map; falling through would run one
      // query with more placeholders than the limit allows.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds a SELECT on EMBPlan with entityId IN (...) and one placeholder for each requested
    // key.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes comma-separated question marks; for example, 3 keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key placeholders are the only parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order. That order does not affect results, because
    // rows are matched back to keys by entityId.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex, unlike the throwing variant used elsewhere, returns -1 for a missing
      // column. Without entityId no row can be matched to a key, so the map is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every plan column is looked up leniently; a missing column leaves that field at whatever
      // new EMBPlan() sets.
      final int _cursorIndexEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexShouldTrackMeditation = CursorUtil.getColumnIndex(_cursor, "shouldTrackMeditation");
      final int _cursorIndexShouldTrackExercise = CursorUtil.getColumnIndex(_cursor, "shouldTrackExercise");
      final int _cursorIndexShouldTrackSleep = CursorUtil.getColumnIndex(_cursor, "shouldTrackSleep");
      final int _cursorIndexShouldTrackElimination = CursorUtil.getColumnIndex(_cursor, "shouldTrackElimination");
      final int _cursorIndexShouldTrackPainIndex = CursorUtil.getColumnIndex(_cursor, "shouldTrackPainIndex");
      final int _cursorIndexShouldTrackIntermittentFasting = CursorUtil.getColumnIndex(_cursor, "shouldTrackIntermittentFasting");
      final int _cursorIndexShouldTrackFluids = CursorUtil.getColumnIndex(_cursor, "shouldTrackFluids");
      final int _cursorIndexCountDownMessage = CursorUtil.getColumnIndex(_cursor, "countDownMessage");
      final int _cursorIndexCompletionMessage = CursorUtil.getColumnIndex(_cursor, "completionMessage");
      final int _cursorIndexCsvBodyParameterIdsToTrack = CursorUtil.getColumnIndex(_cursor, "csvBodyParameterIdsToTrack");
      final int _cursorIndexCsvCondtionIdsToTrack = CursorUtil.getColumnIndex(_cursor, "csvCondtionIdsToTrack");
      final int _cursorIndexCsvOffPlanNutritionIds = CursorUtil.getColumnIndex(_cursor, "csvOffPlanNutritionIds");
      final int _cursorIndexPreTrackDayId = CursorUtil.getColumnIndex(_cursor, "preTrackDayId");
      final int _cursorIndexPostTrackDayId = CursorUtil.getColumnIndex(_cursor, "postTrackDayId");
      final int _cursorIndexAvoidsLabel = CursorUtil.getColumnIndex(_cursor, "avoidsLabel");
      final int _cursorIndexHiddenMealPlan = CursorUtil.getColumnIndex(_cursor, "hiddenMealPlan");
      final int _cursorIndexECommerceUrl = CursorUtil.getColumnIndex(_cursor, "eCommerceUrl");
      final int _cursorIndexUnavailableSupplements = CursorUtil.getColumnIndex(_cursor, "unavailableSupplements");
      final int _cursorIndexTrackingCannabis = CursorUtil.getColumnIndex(_cursor, "trackingCannabis");
      final int _cursorIndexTrackingMedication = CursorUtil.getColumnIndex(_cursor, "trackingMedication");
      final int _cursorIndexShouldTrackTemperature = CursorUtil.getColumnIndex(_cursor, "shouldTrackTemperature");
      while (_cursor.moveToNext()) {
        // Rows with a NULL entityId cannot be keyed and are skipped; containsKey makes sure only
        // ids that were asked for get filled.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1;
            _item_1 = new EMBPlan();
            if (_cursorIndexEntityId != -1) {
              if (_cursor.isNull(_cursorIndexEntityId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexEntityId);
              }
            }
            if (_cursorIndexServerId != -1) {
              _item_1.serverId = _cursor.getString(_cursorIndexServerId);
            }
            if (_cursorIndexName != -1) {
              _item_1.name = _cursor.getString(_cursorIndexName);
            }
            if (_cursorIndexDisplayOrder != -1) {
              if (_cursor.isNull(_cursorIndexDisplayOrder)) {
                _item_1.displayOrder = null;
              } else {
                _item_1.displayOrder = _cursor.getInt(_cursorIndexDisplayOrder);
              }
            }
            if (_cursorIndexTags != -1) {
              _item_1.tags = _cursor.getString(_cursorIndexTags);
            }
            if (_cursorIndexDuration != -1) {
              if (_cursor.isNull(_cursorIndexDuration)) {
                _item_1.duration = null;
              } else {
                _item_1.duration = _cursor.getInt(_cursorIndexDuration);
              }
            }
            if (_cursorIndexTimeStamp != -1) {
              if (_cursor.isNull(_cursorIndexTimeStamp)) {
                _item_1.timeStamp = null;
              } else {
                _item_1.timeStamp = _cursor.getLong(_cursorIndexTimeStamp);
              }
            }
            // Tracking flags use the same integer-to-Boolean rule as the medication fields:
            // non-zero is true, 0 is false, NULL is null.
            if (_cursorIndexShouldTrackMeditation != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexShouldTrackMeditation)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexShouldTrackMeditation);
              }
              _item_1.shouldTrackMeditation = _tmp == null ? null : _tmp != 0;
            }
            if (_cursorIndexShouldTrackExercise != -1) {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexShouldTrackExercise)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexShouldTrackExercise);
              }
              _item_1.shouldTrackExercise = _tmp_1 == null ? null : _tmp_1 != 0;
            }
            if (_cursorIndexShouldTrackSleep != -1) {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexShouldTrackSleep)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexShouldTrackSleep);
              }
              _item_1.shouldTrackSleep = _tmp_2 == null ? null : _tmp_2 != 0;
            }
            if (_cursorIndexShouldTrackElimination != -1) {
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexShouldTrackElimination)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexShouldTrackElimination);
              }
              _item_1.shouldTrackElimination = _tmp_3 == null ? null : _tmp_3 != 0;
            }
            if (_cursorIndexShouldTrackPainIndex != -1) {
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexShouldTrackPainIndex)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexShouldTrackPainIndex);
              }
              _item_1.shouldTrackPainIndex = _tmp_4 == null ? null : _tmp_4 != 0;
            }
            if (_cursorIndexShouldTrackIntermittentFasting != -1) {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexShouldTrackIntermittentFasting)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexShouldTrackIntermittentFasting);
              }
              _item_1.shouldTrackIntermittentFasting = _tmp_5 == null ? null : _tmp_5 != 0;
            }
            if (_cursorIndexShouldTrackFluids != -1) {
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexShouldTrackFluids)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexShouldTrackFluids);
              }
              _item_1.shouldTrackFluids = _tmp_6 == null ? null : _tmp_6 != 0;
            }
            if (_cursorIndexCountDownMessage != -1) {
              _item_1.countDownMessage = _cursor.getString(_cursorIndexCountDownMessage);
            }
            if (_cursorIndexCompletionMessage != -1) {
              _item_1.completionMessage = _cursor.getString(_cursorIndexCompletionMessage);
            }
            if (_cursorIndexCsvBodyParameterIdsToTrack != -1) {
              _item_1.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexCsvBodyParameterIdsToTrack);
            }
            if (_cursorIndexCsvCondtionIdsToTrack != -1) {
              _item_1.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexCsvCondtionIdsToTrack);
            }
            if (_cursorIndexCsvOffPlanNutritionIds != -1) {
              _item_1.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexCsvOffPlanNutritionIds);
            }
            // Day ids are boxed longs; a NULL column stays null instead of becoming 0.
            if (_cursorIndexPreTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexPreTrackDayId)) {
                _item_1.preTrackDayId = null;
              } else {
                _item_1.preTrackDayId = _cursor.getLong(_cursorIndexPreTrackDayId);
              }
            }
            if (_cursorIndexPostTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexPostTrackDayId)) {
                _item_1.postTrackDayId = null;
              } else {
                _item_1.postTrackDayId = _cursor.getLong(_cursorIndexPostTrackDayId);
              }
            }
            if (_cursorIndexAvoidsLabel != -1) {
              _item_1.avoidsLabel = _cursor.getString(_cursorIndexAvoidsLabel);
            }
            if (_cursorIndexHiddenMealPlan != -1) {
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexHiddenMealPlan)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexHiddenMealPlan);
              }
              _item_1.hiddenMealPlan = _tmp_7 == null ? null : _tmp_7 != 0;
            }
            if (_cursorIndexECommerceUrl != -1) {
              _item_1.eCommerceUrl = _cursor.getString(_cursorIndexECommerceUrl);
            }
            if (_cursorIndexUnavailableSupplements != -1) {
              _item_1.unavailableSupplements = _cursor.getString(_cursorIndexUnavailableSupplements);
            }
            if (_cursorIndexTrackingCannabis != -1) {
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexTrackingCannabis)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexTrackingCannabis);
              }
              _item_1.trackingCannabis = _tmp_8 == null ? null : _tmp_8 != 0;
            }
            if (_cursorIndexTrackingMedication != -1) {
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexTrackingMedication)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexTrackingMedication);
              }
              _item_1.trackingMedication = _tmp_9 == null ? null : _tmp_9 != 0;
            }
            if (_cursorIndexShouldTrackTemperature != -1) {
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexShouldTrackTemperature)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexShouldTrackTemperature);
              }
              _item_1.shouldTrackTemperature = _tmp_10 == null ? null : _tmp_10 != 0;
            }
            // Replaces the null placeholder for this key. If two rows carry the same entityId, the
            // later row's plan is the one kept.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Runs on every exit, including the early return when entityId is absent, so the cursor is
      // always closed.
      _cursor.close();
    }
  }
}
