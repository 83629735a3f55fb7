/*
 * Stores and reads elimination-day entries in a SQLite table through Room. The constructor builds
 * three statement adapters: insert-or-replace, delete by entityId and update by entityId. Each
 * adapter binds an entry's fields to numbered placeholders, and the insert, delete and update
 * methods each run one adapter inside a database transaction. The query methods bind their
 * arguments into a pooled RoomSQLiteQuery, copy cursor columns into new EMBEliminationDayEntry
 * objects, then close the cursor and release the statement in a finally block. Every method first
 * asserts that it is not running inside a suspending transaction.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.model.EMBEliminationDayEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBEliminationDayEntryDao_Impl implements EMBEliminationDayEntryDao {
  // Database that every adapter and query runs against. Transactions are begun, marked successful
  // and ended on it.
  private final RoomDatabase __db;

  // Adapter behind insertEntity. Its INSERT OR REPLACE means a row that collides on a unique or
  // primary-key column is replaced rather than failing the insert.
  private final EntityInsertionAdapter<EMBEliminationDayEntry> __insertionAdapterOfEMBEliminationDayEntry;

  // Adapter behind deleteEntity; it matches rows only by entityId.
  private final EntityDeletionOrUpdateAdapter<EMBEliminationDayEntry> __deletionAdapterOfEMBEliminationDayEntry;

  // Adapter behind updateEntity; it rewrites all eleven columns of the row whose entityId equals
  // the entry's id.
  private final EntityDeletionOrUpdateAdapter<EMBEliminationDayEntry> __updateAdapterOfEMBEliminationDayEntry;

  public EMBEliminationDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters compile their SQL against __db and reuse the statement for each call, so the
    // column list in createQuery and the indices in bind must stay in step.
    this.__insertionAdapterOfEMBEliminationDayEntry = new EntityInsertionAdapter<EMBEliminationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is entityId, serverId, name, displayOrder, tags, timeStamp,
        // syncStatus, trackId, dayNumber, csvStoolQualityTypesIds, times. The bind method below
        // uses indices 1 to 11 in exactly this order.
        return "INSERT OR REPLACE INTO `EMBEliminationDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`dayNumber`,`csvStoolQualityTypesIds`,`times`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBEliminationDayEntry value) {
        // Each boxed field is null-checked because bindLong takes a primitive, and unboxing a null
        // would throw a NullPointerException instead of storing SQL NULL.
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
        // The Java field is timestamp but the column is timeStamp; the mapping relies only on
        // placeholder position 6.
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
        if (value.trackId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.trackId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.dayNumber);
        }
        if (value.csvStoolQualityTypesIds == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.csvStoolQualityTypesIds);
        }
        if (value.times == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.times);
        }
      }
    };
    // Deletes by key only, so no field other than id affects which row goes.
    this.__deletionAdapterOfEMBEliminationDayEntry = new EntityDeletionOrUpdateAdapter<EMBEliminationDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBEliminationDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBEliminationDayEntry value) {
        // A null id binds NULL, and `entityId = NULL` is never true in SQL, so such a delete
        // removes no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBEliminationDayEntry = new EntityDeletionOrUpdateAdapter<EMBEliminationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // The first eleven placeholders set the columns and the twelfth is the WHERE key. UPDATE
        // OR ABORT makes a constraint violation fail this statement instead of replacing another
        // row.
        return "UPDATE OR ABORT `EMBEliminationDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`dayNumber` = ?,`csvStoolQualityTypesIds` = ?,`times` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBEliminationDayEntry value) {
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
        if (value.trackId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.trackId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.dayNumber);
        }
        if (value.csvStoolQualityTypesIds == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.csvStoolQualityTypesIds);
        }
        if (value.times == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.times);
        }
        // The id is bound a second time as the WHERE key. Setting entityId to the value it is
        // matched on leaves the key unchanged, so only the other ten columns actually change.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
  }

  @Override
  public long insertEntity(final EMBEliminationDayEntry entity) {
    // Guards against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite reports for this insert. With REPLACE, that is
      // the id of the newly written row.
      final long _result = __insertionAdapterOfEMBEliminationDayEntry.insertAndReturnId(entity);
      // Marking success before endTransaction commits the insert. If the insert throws, the
      // finally block ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBEliminationDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it, so callers cannot
      // tell whether a row existed.
      __deletionAdapterOfEMBEliminationDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBEliminationDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    // Starts at zero and receives the number of rows the UPDATE changed, which is 0 when no row
    // has the entry's entityId.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEMBEliminationDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMBEliminationDayEntry getByServerId(final String serverId) {
    // Looks up a single entry by the server-side identifier stored in serverId.
    final String _sql = "SELECT * FROM EMBEliminationDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL. Since `serverId = NULL` never matches, the method then returns
    // null even when rows with a NULL serverId exist.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db and returns the cursor that all column reads below use.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading rows, so the mapping does not
      // depend on the column order of SELECT *. A missing column throws instead of reading the
      // wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfCsvStoolQualityTypesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "csvStoolQualityTypesIds");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final EMBEliminationDayEntry _result;
      // Only the first row is read. Without ORDER BY, the row chosen when several rows share a
      // serverId is not defined by the query.
      if(_cursor.moveToFirst()) {
        _result = new EMBEliminationDayEntry();
        // Nullable numeric columns are checked with isNull first, because getLong and getInt
        // return 0 for NULL and would turn a missing value into zero.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        // String columns need no NULL check, because getString yields null for a NULL column.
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
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _result.times = null;
        } else {
          _result.times = _cursor.getInt(_cursorIndexOfTimes);
        }
      } else {
        // No matching row yields null rather than an empty entry, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both success and exception. It closes the cursor and returns the statement to
      // Room's pool; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int numberOfInstancesWith(final long trackId, final int day) {
    // Counts the track's entries for that day that hold data: a non-NULL times value, or a
    // non-empty stool-quality ID string. Example: times NULL with csv '' is not counted, and
    // neither is times NULL with csv NULL, since length(NULL) is NULL. Times 0 with csv NULL is
    // counted, because 0 IS NOT NULL.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBEliminationDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND (times IS NOT NULL or length(csvStoolQualityTypesIds) > 0)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is trackId and placeholder 2 is the day number, matching their order in the
    // WHERE clause.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 fallback is only a guard for an empty cursor.
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<EMBEliminationDayEntry> getSyncNeeded() {
    // Selects every row whose syncStatus is exactly 1. Rows with NULL or any other status are
    // excluded.
    final String _sql = "SELECT * FROM EMBEliminationDayEntry WHERE syncStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      final int _cursorIndexOfCsvStoolQualityTypesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "csvStoolQualityTypesIds");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      // The list is presized to the row count, and an empty result gives an empty list, never
      // null.
      final List<EMBEliminationDayEntry> _result = new ArrayList<EMBEliminationDayEntry>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row exactly once and
      // the loop body does not run when there are no rows.
      while(_cursor.moveToNext()) {
        final EMBEliminationDayEntry _item;
        // Each row gets its own new entry object, filled with the same NULL-aware mapping as
        // getByServerId.
        _item = new EMBEliminationDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _item.trackId = null;
        } else {
          _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _item.dayNumber = null;
        } else {
          _item.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _item.csvStoolQualityTypesIds = _cursor.getString(_cursorIndexOfCsvStoolQualityTypesIds);
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _item.times = null;
        } else {
          _item.times = _cursor.getInt(_cursorIndexOfTimes);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    // Counts the entries with syncStatus 1 whose trackId points at an EMBTrack row owned by the
    // given client. Entries whose trackId matches no track are dropped by the inner join and not
    // counted.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBEliminationDayEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The client id is the only argument and is bound to placeholder 1.
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The result is the number of matching entries, not a flag, so 0 means none are pending and
      // any positive value means at least one is.
      if(_cursor.moveToFirst()) {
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

  @Override
  public EMBEliminationDayEntry entryFor(final long trackId, final int day) {
    // Fetches the entry for a given track and day. LIMIT 1 stops at the first match, so if
    // duplicates exist, which one comes back is not defined by the query.
    final String _sql = "\n"
            + "        SELECT * FROM EMBEliminationDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // trackId is bound to placeholder 1 and the day to placeholder 2; swapping them would silently
    // match different rows.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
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
      final int _cursorIndexOfCsvStoolQualityTypesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "csvStoolQualityTypesIds");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final EMBEliminationDayEntry _result;
      // The mapping is the same as in getByServerId: numeric columns are NULL-checked, and strings
      // are read directly.
      if(_cursor.moveToFirst()) {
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
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _result.times = null;
        } else {
          _result.times = _cursor.getInt(_cursorIndexOfTimes);
        }
      } else {
        // Returns null when the track has no entry for that day, which callers must handle before
        // reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // Releasing the statement after closing the cursor lets the pooled query object be reused by
      // the next call.
      _cursor.close();
      _statement.release();
    }
  }
}
