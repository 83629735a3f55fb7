/*
 * Implements the meditation day entry DAO against Room's blocking API. The constructor prepares
 * insert, delete and update adapters whose bind methods write ten columns in the order entityId,
 * serverId, name, displayOrder, tags, timeStamp, syncStatus, trackId, dayNumber, minutes. The row
 * readers map the same columns back onto a new entity. Writes run inside a transaction that
 * commits only once setTransactionSuccessful is reached. Reads and counts use a pooled query and a
 * cursor, both released in a finally block. Nothing is cached between calls, so every method sees
 * the table as it is when it runs.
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

import io.mbody360.tracker.db.model.EMBMeditationDayEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only the database and three entity adapters, all final and set once in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBMeditationDayEntryDao_Impl implements EMBMeditationDayEntryDao {
  // Source of the transactions and queries used by every method below.
  private final RoomDatabase __db;

  // Used by insertEntity; with REPLACE, a colliding key overwrites the old row instead of failing.
  private final EntityInsertionAdapter<EMBMeditationDayEntry> __insertionAdapterOfEMBMeditationDayEntry;

  // Used by deleteEntity; it matches on entityId alone.
  private final EntityDeletionOrUpdateAdapter<EMBMeditationDayEntry> __deletionAdapterOfEMBMeditationDayEntry;

  // Used by updateEntity; it rewrites all ten columns of the row keyed by the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBMeditationDayEntry> __updateAdapterOfEMBMeditationDayEntry;

  public EMBMeditationDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBMeditationDayEntry = new EntityInsertionAdapter<EMBMeditationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders whose positions are the bind indexes below; the timestamp field is
        // stored in the timeStamp column. Adding or reordering a column requires updating this
        // string, both bind methods and the cursor readers in step.
        return "INSERT OR REPLACE INTO `EMBMeditationDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`dayNumber`,`minutes`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMeditationDayEntry value) {
        // Boxed fields are null-checked because bindLong takes a primitive long and would throw
        // when unboxing null; NULL is bound instead.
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
        // timestamp is bound as the Long it holds; no unit conversion is applied.
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.timestamp);
        }
        if (value.syncStatus == null) {
          stmt.bindNull(7);
        } else {
          // getSyncNeeded and hasPendingSyncedEntryFor select rows where this column equals 1, so
          // binding NULL here keeps the row out of both.
          stmt.bindLong(7, value.syncStatus);
        }
        if (value.trackId == null) {
          stmt.bindNull(8);
        } else {
          // trackId is the column joined to EMBTrack.entityId in hasPendingSyncedEntryFor; a NULL
          // trackId never joins.
          stmt.bindLong(8, value.trackId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.dayNumber);
        }
        if (value.minutes == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.minutes);
        }
      }
    };
    this.__deletionAdapterOfEMBMeditationDayEntry = new EntityDeletionOrUpdateAdapter<EMBMeditationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, which matches no row, so deleting an entity without an id changes
        // nothing.
        return "DELETE FROM `EMBMeditationDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMeditationDayEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBMeditationDayEntry = new EntityDeletionOrUpdateAdapter<EMBMeditationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception that escapes updateEntity and
        // rolls back its transaction. The eleventh slot is the WHERE key.
        return "UPDATE OR ABORT `EMBMeditationDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`dayNumber` = ?,`minutes` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMeditationDayEntry value) {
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
        if (value.minutes == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.minutes);
        }
        // Slot 11 takes the same id as slot 1, so the row keeps its key; if no row has that id, or
        // the id is null, the update changes 0 rows.
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.id);
        }
      }
    };
  }

  @Override
  public EMBMeditationDayEntry getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBMeditationDayEntry WHERE serverId = ?";
    // One-argument query taken from Room's shared pool and released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL; the comparison is never true, so the lookup returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Throws if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The column is named timeStamp while the field is timestamp; the lookup uses the column
      // name.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final EMBMeditationDayEntry _result;
      // The first row is used. With duplicate serverIds there is no fixed choice, since the query
      // has no ORDER BY, and no row gives null.
      if(_cursor.moveToFirst()) {
        _result = new EMBMeditationDayEntry();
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
        // Each boxed numeric column is tested with isNull before reading, so a NULL timestamp,
        // minutes, dayNumber or other number stays null rather than being read as a number.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // syncStatus is read back as an Integer through getInt, the reverse of the bindLong used
        // on write.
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
        if (_cursor.isNull(_cursorIndexOfMinutes)) {
          _result.minutes = null;
        } else {
          _result.minutes = _cursor.getInt(_cursorIndexOfMinutes);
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

  @Override
  public List<EMBMeditationDayEntry> getSyncNeeded() {
    // Rows whose syncStatus is exactly 1; rows with NULL or any other value are left out. There is
    // no ORDER BY, so the order of the list is not fixed.
    final String _sql = "SELECT * FROM EMBMeditationDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      // Sized from the cursor's row count; no matches give an empty list.
      final List<EMBMeditationDayEntry> _result = new ArrayList<EMBMeditationDayEntry>(_cursor.getCount());
      // Each step builds a fresh entity, so the returned objects share no state with each other.
      while(_cursor.moveToNext()) {
        final EMBMeditationDayEntry _item;
        _item = new EMBMeditationDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfMinutes)) {
          _item.minutes = null;
        } else {
          _item.minutes = _cursor.getInt(_cursorIndexOfMinutes);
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
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    // The leading newline and indentation come from the multi-line query text and are whitespace
    // that SQLite ignores.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBMeditationDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both keys are primitives, so there is no null branch; slot 1 is trackId and slot 2 is
    // dayNumber, matching the order of the placeholders.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor that
      // reports no row. With three entries for track 7 and day 2, calling with (7, 2) gives 3.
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
  public int hasPendingSyncedEntryFor(final long clientId) {
    // The result is a count, not a flag: it is 0 when nothing is pending and can exceed 1. The
    // INNER JOIN drops entries whose trackId has no EMBTrack row.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBMeditationDayEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // clientId is matched against the track's column, not against any column of the entry.
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
  public EMBMeditationDayEntry entryFor(final long trackId, final int dayNumber) {
    // LIMIT 1 without ORDER BY means that, when several entries share a track and day, which one
    // comes back is not fixed; numberOfInstancesWith shows whether more than one exists.
    final String _sql = "\n"
            + "        SELECT * FROM EMBMeditationDayEntry \n"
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
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final EMBMeditationDayEntry _result;
      // No match gives null, which is how a caller sees that the day has no entry yet.
      if(_cursor.moveToFirst()) {
        _result = new EMBMeditationDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfMinutes)) {
          _result.minutes = null;
        } else {
          _result.minutes = _cursor.getInt(_cursorIndexOfMinutes);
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

  @Override
  public long insertEntity(final EMBMeditationDayEntry entity) {
    // Throws before any transaction is opened when called from a suspending transaction context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row.
      long _result = __insertionAdapterOfEMBMeditationDayEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every exit; if the success mark was not reached, it rolls the insert back and the
      // exception continues to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBMeditationDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by entityId; the number of rows removed is not reported to the caller.
      __deletionAdapterOfEMBMeditationDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBMeditationDayEntry entity) {
    // Starts at 0, so a missing row reports 0 changed rows.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds the number of rows the UPDATE changed; the commit itself happens in the finally block
      // after the return value is computed.
      _total +=__updateAdapterOfEMBMeditationDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
