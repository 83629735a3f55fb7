/*
 * Implements the medication time-of-day DAO on Room's blocking SQLite API. The constructor builds
 * three entity adapters and one shared statement, each holding fixed SQL whose placeholders are
 * filled by bind in the column order entityId, serverId, name, displayOrder, tags, from_time,
 * to_time. The read methods apply the same mapping in reverse, from cursor columns onto a new
 * entity. Every write runs inside a begin, mark-successful, end transaction, so a thrown error
 * rolls it back. Every read borrows a pooled query and opens a cursor, then closes and releases
 * both in a finally block.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and set once in the constructor; each method builds its own query and
 * cursor, so nothing from one call is kept on the instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBMedicationTimeOfDayDao_Impl implements EMBMedicationTimeOfDayDao {
  // Database that every adapter and query runs against; it also supplies the transaction calls
  // used by the write methods.
  private final RoomDatabase __db;

  // Backs insertEntity; its SQL uses INSERT OR REPLACE, so a row that collides with an existing
  // key is replaced rather than rejected.
  private final EntityInsertionAdapter<EMBMedicationTimeOfDay> __insertionAdapterOfEMBMedicationTimeOfDay;

  // Backs deleteEntity, matching the row by entityId only.
  private final EntityDeletionOrUpdateAdapter<EMBMedicationTimeOfDay> __deletionAdapterOfEMBMedicationTimeOfDay;

  // Backs updateEntity and rewrites every column of the row whose entityId equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBMedicationTimeOfDay> __updateAdapterOfEMBMedicationTimeOfDay;

  // Reused by deletePreviousData, which borrows it with acquire and hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // Only builds the adapters and the statement around the given database; no SQL runs here.
  public EMBMedicationTimeOfDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBMedicationTimeOfDay = new EntityInsertionAdapter<EMBMedicationTimeOfDay>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 entityId, 2 serverId, 3 name, 4
        // displayOrder, 5 tags, 6 from_time, 7 to_time. The id field maps to entityId and fromTime
        // and toTime map to the snake_case columns, so adding a column means changing this list,
        // both bind methods and the cursor readers together.
        return "INSERT OR REPLACE INTO `EMBMedicationTimeOfDay` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`from_time`,`to_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMedicationTimeOfDay value) {
        // bindLong takes a primitive long, so passing a null Long would throw on unboxing; the
        // null branch binds SQL NULL instead.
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
          // displayOrder is an Integer widened to long for binding; the readers turn it back into
          // an Integer with getInt.
          stmt.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tags);
        }
        if (value.fromTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fromTime);
        }
        if (value.toTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.toTime);
        }
      }
    };
    this.__deletionAdapterOfEMBMedicationTimeOfDay = new EntityDeletionOrUpdateAdapter<EMBMedicationTimeOfDay>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. A null id binds NULL, and entityId = NULL is never true in SQL,
        // so such an entity deletes nothing.
        return "DELETE FROM `EMBMedicationTimeOfDay` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMedicationTimeOfDay value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBMedicationTimeOfDay = new EntityDeletionOrUpdateAdapter<EMBMedicationTimeOfDay>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception, which
        // updateEntity lets escape so its transaction rolls back. There are eight slots: the seven
        // SET values in the insert's order, then the WHERE key.
        return "UPDATE OR ABORT `EMBMedicationTimeOfDay` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`from_time` = ?,`to_time` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMedicationTimeOfDay value) {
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
        if (value.fromTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fromTime);
        }
        if (value.toTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.toTime);
        }
        // Slot 8 is the WHERE key and takes the same id as slot 1, so an update never moves a row
        // to another entityId; a null id matches nothing and the update changes 0 rows.
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete of every row in the table.
        final String _query = "DELETE FROM EMBMedicationTimeOfDay";
        return _query;
      }
    };
  }

  @Override
  public EMBMedicationTimeOfDay getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBMedicationTimeOfDay WHERE serverId = ?";
    // Borrows a pooled query object sized for one argument; the finally block releases it even
    // when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId is bound as NULL, and since serverId = NULL is never true, the query finds
    // no row and the method returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Room's guard that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the matching rows; the cursor is closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here instead of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "from_time");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "to_time");
      final EMBMedicationTimeOfDay _result;
      // Only the first row is read. If several rows share this serverId, which one comes back is
      // not fixed, because the query has no ORDER BY. An empty cursor yields null.
      if(_cursor.moveToFirst()) {
        _result = new EMBMedicationTimeOfDay();
        // Boxed numeric fields check isNull first, so a NULL column stays null instead of being
        // read as a number by getLong or getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        // String columns are assigned straight from getString, with no isNull branch as the
        // numeric fields have.
        _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _result.displayOrder = null;
        } else {
          _result.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.tags = _cursor.getString(_cursorIndexOfTags);
        _result.fromTime = _cursor.getString(_cursorIndexOfFromTime);
        _result.toTime = _cursor.getString(_cursorIndexOfToTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both run on every exit from the try, including an exception thrown by the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards; on an
      // empty table it does nothing.
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction would roll the delete back; the mark is skipped when
      // executeUpdateDelete throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public List<EMBMedicationTimeOfDay> getAll() {
    // SQLite sorts NULL before any number in ascending order, so rows with a null displayOrder
    // come first; rows with equal displayOrder have no fixed relative order.
    final String _sql = "SELECT * FROM EMBMedicationTimeOfDay ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "from_time");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "to_time");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<EMBMedicationTimeOfDay> _result = new ArrayList<EMBMedicationTimeOfDay>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once, in the ORDER BY order.
      while(_cursor.moveToNext()) {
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

  @Override
  public EMBMedicationTimeOfDay getLast() {
    // For rows with orders 1, 3 and 2, this returns the row with 3; an empty table gives null.
    final String _sql = "SELECT * FROM EMBMedicationTimeOfDay ORDER BY displayOrder DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "from_time");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "to_time");
      final EMBMedicationTimeOfDay _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBMedicationTimeOfDay();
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
        _result.fromTime = _cursor.getString(_cursorIndexOfFromTime);
        _result.toTime = _cursor.getString(_cursorIndexOfToTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBMedicationTimeOfDay getById(final long id) {
    final String _sql = "SELECT * FROM EMBMedicationTimeOfDay WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so unlike serverId it needs no null branch.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndexOrThrow(_cursor, "from_time");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndexOrThrow(_cursor, "to_time");
      final EMBMedicationTimeOfDay _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBMedicationTimeOfDay();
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
        _result.fromTime = _cursor.getString(_cursorIndexOfFromTime);
        _result.toTime = _cursor.getString(_cursorIndexOfToTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertEntity(final EMBMedicationTimeOfDay entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row; with REPLACE this is the id of the
      // new row that took the old one's place.
      long _result = __insertionAdapterOfEMBMedicationTimeOfDay.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if the insert threw, the
      // write is rolled back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBMedicationTimeOfDay entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; the count of affected rows it returns is
      // discarded here.
      __deletionAdapterOfEMBMedicationTimeOfDay.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBMedicationTimeOfDay entity) {
    // Accumulator for changed rows; it stays 0 when no row has the entity's id.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed.
      _total +=__updateAdapterOfEMBMedicationTimeOfDay.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
