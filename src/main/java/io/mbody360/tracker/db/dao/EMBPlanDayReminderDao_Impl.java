/*
 * Reads and writes EMBPlanDayReminder rows in a Room database and pairs reminders with the EMBPlan
 * rows they point to. Writes go through three adapters built once in the constructor; each holds
 * one SQL statement and a bind step that maps reminder fields to numbered parameters, and each
 * write runs in its own transaction. Reads map cursor columns back onto reminder fields. getById
 * and getPlanDayReminder also collect the distinct planId values from their rows and load those
 * plans in one batched IN query through the private fetch helper. Those two reads hold one
 * transaction across both queries, so reminders and plans come from the same database state.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.entity.relations.PlanDayReminderWithPlan;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDayReminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EMBPlanDayReminderDao over the RoomDatabase passed in; every method is synchronous,
 * runs on the caller's thread and returns only after its queries finish.
 */
@SuppressWarnings("deprecation")
public final class EMBPlanDayReminderDao_Impl implements EMBPlanDayReminderDao {
  /**
   * The database that every query and transaction runs on; the three adapters below are bound to
   * it too.
   */
  private final RoomDatabase __db;

  /**
   * The insert statement and its binding, reused by each insertEntity call.
   */
  private final EntityInsertionAdapter<EMBPlanDayReminder> __insertionAdapterOfEMBPlanDayReminder;

  /**
   * The delete-by-entityId statement and its binding, used by deleteEntity.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPlanDayReminder> __deletionAdapterOfEMBPlanDayReminder;

  /**
   * The full-row update statement and its binding, used by updateEntity.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPlanDayReminder> __updateAdapterOfEMBPlanDayReminder;

  /**
   * Only builds the adapters; no SQL runs until one of the methods is called.
   */
  public EMBPlanDayReminderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBPlanDayReminder = new EntityInsertionAdapter<EMBPlanDayReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing row on entityId or any
        // unique column replaces that row instead of failing. The eleven placeholders follow the
        // column list, so bind must fill positions 1 to 11 in that same order.
        return "INSERT OR REPLACE INTO `EMBPlanDayReminder` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`note`,`time`,`fromDayNumber`,`toDayNumber`,`planId`,`mealTag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EMBPlanDayReminder value) {
        // A null field binds SQL NULL because bindLong and bindString need a value; a null id
        // therefore inserts NULL for entityId.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.serverId);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.displayOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.tags);
        }
        if (value.note == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.note);
        }
        if (value.time == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.time);
        }
        if (value.fromDayNumber == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.fromDayNumber);
        }
        // The tosDayNumber field is stored in the toDayNumber column, and every read in this class
        // maps that column back to the same field.
        if (value.tosDayNumber == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.tosDayNumber);
        }
        if (value.planId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.planId);
        }
        if (value.mealTag == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.mealTag);
        }
      }
    };
    this.__deletionAdapterOfEMBPlanDayReminder = new EntityDeletionOrUpdateAdapter<EMBPlanDayReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on entityId alone, so the other fields of the passed reminder play no
        // part.
        return "DELETE FROM `EMBPlanDayReminder` WHERE `entityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EMBPlanDayReminder value) {
        // A null id binds NULL, and entityId = NULL is never true in SQL, so such a reminder
        // deletes nothing.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBPlanDayReminder = new EntityDeletionOrUpdateAdapter<EMBPlanDayReminder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure stop this statement with an error and undo its
        // changes. Parameters 1 to 11 set the new values and parameter 12 picks the row, so
        // entityId is both written and used as the key.
        return "UPDATE OR ABORT `EMBPlanDayReminder` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`note` = ?,`time` = ?,`fromDayNumber` = ?,`toDayNumber` = ?,`planId` = ?,`mealTag` = ? WHERE `entityId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final EMBPlanDayReminder value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.serverId);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.displayOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.tags);
        }
        if (value.note == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.note);
        }
        if (value.time == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.time);
        }
        if (value.fromDayNumber == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.fromDayNumber);
        }
        if (value.tosDayNumber == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.tosDayNumber);
        }
        if (value.planId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.planId);
        }
        if (value.mealTag == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.mealTag);
        }
        // Parameter 12 is the WHERE key and takes the same id as parameter 1, so an update never
        // moves a row to a new entityId; with a null id no row matches and nothing changes.
        if (value.id == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.id);
        }
      }
    };
  }

  /**
   * Inserts or replaces one reminder and returns the row id that insertAndReturnId reports for the
   * written row.
   */
  @Override
  public long insertEntity(final EMBPlanDayReminder dayReminder) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; endTransaction in the finally block commits only if
    // setTransactionSuccessful was reached, so an exception from the insert rolls it back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBPlanDayReminder.insertAndReturnId(dayReminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBPlanDayReminder dayReminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted, but this method discards that count, so
      // deleting a reminder that has no row is silent.
      __deletionAdapterOfEMBPlanDayReminder.handle(dayReminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed; the result is 0 when no row has the reminder's id,
   * for example a reminder that was never inserted or has a null id.
   */
  @Override
  public int updateEntity(final EMBPlanDayReminder dayReminder) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is added to a zero start, so one reminder gives the adapter's count unchanged.
      _total += __updateAdapterOfEMBPlanDayReminder.handle(dayReminder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose serverId equals the argument, or null when none does; if several
   * rows share a serverId the rest are ignored. No plan is loaded and no transaction is opened for
   * this single query.
   */
  @Override
  public EMBPlanDayReminder getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBPlanDayReminder WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and serverId = NULL is never true, so the method then returns
    // null rather than rows whose serverId is null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing from the result, so a table lacking
      // any of these columns fails here before a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
      final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfMealTag = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTag");
      final EMBPlanDayReminder _result;
      // moveToFirst is false on an empty result, which leads to the null return.
      if (_cursor.moveToFirst()) {
        _result = new EMBPlanDayReminder();
        // Numeric wrapper fields check isNull first because getLong and getInt would turn NULL
        // into 0; string fields need no check since getString gives null for NULL.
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
        _result.note = _cursor.getString(_cursorIndexOfNote);
        _result.time = _cursor.getString(_cursorIndexOfTime);
        if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
          _result.fromDayNumber = null;
        } else {
          _result.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
        }
        if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
          _result.tosDayNumber = null;
        } else {
          _result.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
        }
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _result.planId = null;
        } else {
          _result.planId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _result.mealTag = _cursor.getString(_cursorIndexOfMealTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the reminder with this entityId together with its plan, or null when no row matches;
   * the reminder lookup and the plan fetch share one transaction.
   */
  @Override
  public PlanDayReminderWithPlan getById(final long id) {
    // Only the first matching row is used below; further rows would still add their planId to the
    // plan fetch.
    final String _sql = "SELECT * FROM EMBPlanDayReminder WHERE entityId = ?";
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
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfMealTag = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTag");
        // Keys are the distinct non-null planIds of the result; values start as null placeholders
        // that the fetch helper replaces with loaded plans.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        // This first pass only collects keys: rows with a NULL planId are skipped and a repeated
        // id is added once.
        while (_cursor.moveToNext()) {
          if (_cursor.isNull(_cursorIndexOfPlanId)) {
            continue;
          }
          if (_collectionPlan.containsKey(_cursor.getLong(_cursorIndexOfPlanId))) {
            continue;
          }
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
          _collectionPlan.put(_tmpKey, null);
        }
        // Rewinds to before the first row so the second pass can read the rows again from the
        // start.
        _cursor.moveToPosition(-1);
        // One batched query loads every collected plan; afterwards a key whose plan was not found
        // still maps to null.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        final PlanDayReminderWithPlan _result;
        if (_cursor.moveToFirst()) {
          final EMBPlanDayReminder _tmpReminder;
          // A reminder is built unless every column is NULL; since the query matched entityId
          // against a bound number, that column is not NULL here, so a reminder is always built.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfMealTag))) {
            _tmpReminder = new EMBPlanDayReminder();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpReminder.id = null;
            } else {
              _tmpReminder.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpReminder.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpReminder.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpReminder.displayOrder = null;
            } else {
              _tmpReminder.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpReminder.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpReminder.note = _cursor.getString(_cursorIndexOfNote);
            _tmpReminder.time = _cursor.getString(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpReminder.fromDayNumber = null;
            } else {
              _tmpReminder.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
              _tmpReminder.tosDayNumber = null;
            } else {
              _tmpReminder.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpReminder.planId = null;
            } else {
              _tmpReminder.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpReminder.mealTag = _cursor.getString(_cursorIndexOfMealTag);
          } else {
            _tmpReminder = null;
          }
          // The plan stays null when planId is NULL or when no EMBPlan row has that id, so the
          // returned pair can hold a null plan.
          EMBPlan _tmpPlan = null;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          }
          _result = new PlanDayReminderWithPlan(_tmpReminder,_tmpPlan);
        } else {
          _result = null;
        }
        // Marked successful only once the result is fully built; an exception above makes
        // endTransaction roll back, though these reads change nothing.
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

  /**
   * Returns each reminder of the given plan whose day range covers dayNumber, each paired with its
   * plan; the list is empty, not null, when nothing matches.
   */
  @Override
  public List<PlanDayReminderWithPlan> getPlanDayReminder(final long planId, final int dayNumber) {
    // Both ends of the range are included: a reminder for days 3 to 7 matches day 3, 5 or 7 but
    // not 8. A row with NULL in either bound never matches, because comparisons with NULL are not
    // true. With no ORDER BY, the list order is whatever SQLite returns.
    final String _sql = "\n"
            + "        SELECT * FROM EMBPlanDayReminder \n"
            + "        WHERE planId = ? \n"
            + "        AND ? >= fromDayNumber \n"
            + "        AND ? <= toDayNumber\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Parameter 1 is planId; dayNumber fills parameters 2 and 3, one for each bound of the range.
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    _argIndex = 3;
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
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfMealTag = CursorUtil.getColumnIndexOrThrow(_cursor, "mealTag");
        // The WHERE clause gives every row the same planId, so this map ends up with at most one
        // key.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          if (_cursor.isNull(_cursorIndexOfPlanId)) {
            continue;
          }
          if (_collectionPlan.containsKey(_cursor.getLong(_cursorIndexOfPlanId))) {
            continue;
          }
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
          _collectionPlan.put(_tmpKey, null);
        }
        // Rewinds so the building loop below starts again at the first row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        // Sized from the row count so the list does not have to grow while it is filled.
        final List<PlanDayReminderWithPlan> _result = new ArrayList<PlanDayReminderWithPlan>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlanDayReminderWithPlan _item;
          final EMBPlanDayReminder _tmpReminder;
          // Same all-columns-NULL test as getById; each matched row has a non-null planId, so a
          // reminder is always built.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfMealTag))) {
            _tmpReminder = new EMBPlanDayReminder();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpReminder.id = null;
            } else {
              _tmpReminder.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpReminder.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpReminder.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpReminder.displayOrder = null;
            } else {
              _tmpReminder.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpReminder.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpReminder.note = _cursor.getString(_cursorIndexOfNote);
            _tmpReminder.time = _cursor.getString(_cursorIndexOfTime);
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpReminder.fromDayNumber = null;
            } else {
              _tmpReminder.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
              _tmpReminder.tosDayNumber = null;
            } else {
              _tmpReminder.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpReminder.planId = null;
            } else {
              _tmpReminder.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpReminder.mealTag = _cursor.getString(_cursorIndexOfMealTag);
          } else {
            _tmpReminder = null;
          }
          // Every item looks up the same map entry, so all items share one EMBPlan object; a
          // change made through one item shows in all of them.
          EMBPlan _tmpPlan = null;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          }
          _item = new PlanDayReminderWithPlan(_tmpReminder,_tmpPlan);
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

  /**
   * Fills the map in place: each key is a plan entityId, and its value is replaced by the EMBPlan
   * loaded for it. A key with no matching plan row keeps its current value, which is null as both
   * callers pass it. Results travel only through the map.
   */
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      @NonNull final LongSparseArray<EMBPlan> _map) {
    // With no keys there is nothing to load, and an IN list with no placeholders is never built.
    if (_map.isEmpty()) {
      return;
    }
    // One statement can bind at most MAX_BIND_PARAMETER_CNT values, one per key here, so a larger
    // map is split into chunks and each chunk goes back through this method, which then takes the
    // single-query path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks that stay within the bind parameter limit
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied with null values; keyAt walks the map in its sorted key order.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is fetched at once and its loaded plans copied back with putAll, which
        // overwrites the null placeholders. With 2,100 keys and a limit of 999, chunks of 999 and
        // 999 are sent here and the last 102 after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh map per chunk keeps keys of earlier chunks out of the next query.
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the partial last chunk; when the key count is an exact multiple of the limit this is
      // skipped because every key has already been sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // The chunked path ends here so that the full map is not queried again in one oversized
      // statement below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the listed columns of the plan table; one placeholder is appended per key, so three
    // keys give IN (?,?,?).
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, matching the placeholders just appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in map order to positions 1 to n; which rows IN matches does not depend on that
    // order.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Nothing can be matched when the result has no entityId column
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for an absent column instead of throwing, and each field below
      // is set only when its column is present, so a missing column leaves that EMBPlan field at
      // its default.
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
      final int _cursorIndexOfECommerceUrl = CursorUtil.getColumnIndex(_cursor, "eCommerceUrl");
      final int _cursorIndexOfUnavailableSupplements = CursorUtil.getColumnIndex(_cursor, "unavailableSupplements");
      final int _cursorIndexOfTrackingCannabis = CursorUtil.getColumnIndex(_cursor, "trackingCannabis");
      final int _cursorIndexOfTrackingMedication = CursorUtil.getColumnIndex(_cursor, "trackingMedication");
      final int _cursorIndexOfShouldTrackTemperature = CursorUtil.getColumnIndex(_cursor, "shouldTrackTemperature");
      // A row with a NULL entityId cannot be matched to a key and is skipped.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose id was requested are stored; any other row is ignored.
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
          if (_cursorIndexOfShouldTrackMeditation != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
            }
            // Boolean columns are stored as integers: NULL stays null, 0 becomes false, and any
            // other value, such as 1 or 2, becomes true.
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
          // Replaces this key's null placeholder with the loaded plan; if two rows shared an
          // entityId, the later row would win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
