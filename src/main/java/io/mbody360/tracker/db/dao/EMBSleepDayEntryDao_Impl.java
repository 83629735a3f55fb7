/*
 * Stores and reads sleep-day entries through a Room database. The constructor builds three
 * statement adapters that turn an EMBSleepDayEntry's thirteen fields into bound SQL parameters for
 * insert, delete and update, and each write runs in its own transaction. Reads bind their
 * arguments into a pooled RoomSQLiteQuery and run it with DBUtil.query. Results are mapped back
 * into new EMBSleepDayEntry objects through column indexes looked up by name, then the cursor is
 * closed and the query released in a finally block. Every method calls
 * assertNotSuspendingTransaction before it touches the database.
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

import io.mbody360.tracker.db.model.EMBSleepDayEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBSleepDayEntryDao_Impl implements EMBSleepDayEntryDao {
  // Database shared by all adapters and queries; every transaction and cursor in this class goes
  // through it.
  private final RoomDatabase __db;

  // Built once and reused by insertEntity; it compiles and binds the INSERT OR REPLACE statement
  // below.
  private final EntityInsertionAdapter<EMBSleepDayEntry> __insertionAdapterOfEMBSleepDayEntry;

  // Used only by deleteEntity; it binds just the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBSleepDayEntry> __deletionAdapterOfEMBSleepDayEntry;

  // Used only by updateEntity; it binds all thirteen columns plus the id again for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<EMBSleepDayEntry> __updateAdapterOfEMBSleepDayEntry;

  // The adapters hold only their SQL and binding code, so they can be shared by every call on this
  // instance.
  public EMBSleepDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBSleepDayEntry = new EntityInsertionAdapter<EMBSleepDayEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that on a uniqueness conflict SQLite deletes the clashing row and
        // inserts this one, so inserting an entry whose id already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `EMBSleepDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`dayNumber`,`hours`,`quality`,`wakeUps`,`timeToBed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSleepDayEntry value) {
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
        if (value.hours == null) {
          stmt.bindNull(10);
        } else {
          // The Float hours value is widened to double here, and the readers below narrow it back
          // with getFloat.
          stmt.bindDouble(10, value.hours);
        }
        if (value.quality == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.quality);
        }
        if (value.wakeUps == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.wakeUps);
        }
        if (value.timeToBed == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.timeToBed);
        }
      }
    };
    // Deletion matches on entityId alone, so the other fields of the passed entry do not matter.
    this.__deletionAdapterOfEMBSleepDayEntry = new EntityDeletionOrUpdateAdapter<EMBSleepDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBSleepDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSleepDayEntry value) {
        // With a null id the query becomes entityId = NULL, which is never true in SQL, so nothing
        // is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // OR ABORT makes a constraint violation undo this statement's change and raise an exception,
    // which leaves updateEntity before the transaction is marked successful.
    this.__updateAdapterOfEMBSleepDayEntry = new EntityDeletionOrUpdateAdapter<EMBSleepDayEntry>(__db) {
      @Override
      public String createQuery() {
        // Slot 14, in the WHERE clause, picks the row; entityId is also written in slot 1, so the
        // id can only change to the same value it is matched on.
        return "UPDATE OR ABORT `EMBSleepDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`dayNumber` = ?,`hours` = ?,`quality` = ?,`wakeUps` = ?,`timeToBed` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSleepDayEntry value) {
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
        if (value.hours == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.hours);
        }
        if (value.quality == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.quality);
        }
        if (value.wakeUps == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.wakeUps);
        }
        if (value.timeToBed == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.timeToBed);
        }
        // The id is bound a second time for the WHERE slot; a null id matches no row, so the
        // update reports 0 rows.
        if (value.id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.id);
        }
      }
    };
  }

  // Returns the row id that insertAndReturnId reports for the inserted row.
  @Override
  public long insertEntity(final EMBSleepDayEntry sleepDayEntry) {
    // Fails fast if called inside a suspending transaction, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBSleepDayEntry.insertAndReturnId(sleepDayEntry);
      // Reached only when the insert did not throw; otherwise endTransaction in the finally block
      // ends the transaction without marking it successful, and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The number of deleted rows from handle is discarded, so callers cannot tell whether any row
  // matched.
  @Override
  public void deleteEntity(final EMBSleepDayEntry sleepDayEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBSleepDayEntry.handle(sleepDayEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows changed, so the result is 0 when no row has this id and 1
  // when one does; _total starts at 0 for that reason.
  @Override
  public int updateEntity(final EMBSleepDayEntry sleepDayEntry) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEMBSleepDayEntry.handle(sleepDayEntry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row the cursor yields for this serverId, or null if none. A null serverId
  // binds NULL, which matches no row through =, so the result is null.
  @Override
  public EMBSleepDayEntry getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBSleepDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before any row is read; getColumnIndexOrThrow throws if
      // the result set lacks one of these names.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The column is named timeStamp while the field is timestamp, so a rename must change both
      // this lookup and the adapters' SQL.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfWakeUps = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeUps");
      final int _cursorIndexOfTimeToBed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToBed");
      final EMBSleepDayEntry _result;
      // moveToFirst is false on an empty result, which gives the null branch below. Without ORDER
      // BY, the row chosen when several match is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new EMBSleepDayEntry();
        final Long _tmpId;
        // Numeric columns are checked with isNull so that a stored NULL stays null in the entity
        // instead of coming back as 0 from getLong.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        // String columns are read directly with getString, with no isNull check.
        _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.displayOrder = _tmpDisplayOrder;
        _result.tags = _cursor.getString(_cursorIndexOfTags);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.timestamp = _tmpTimestamp;
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.syncStatus = _tmpSyncStatus;
        final Long _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        _result.trackId = _tmpTrackId;
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _result.dayNumber = _tmpDayNumber;
        // hours was written as a double but is read as a float, so values are narrowed to float
        // precision; 7.5 survives exactly, while a value such as 7.1 comes back as the nearest
        // float.
        final Float _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getFloat(_cursorIndexOfHours);
        }
        _result.hours = _tmpHours;
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        _result.quality = _tmpQuality;
        final Integer _tmpWakeUps;
        if (_cursor.isNull(_cursorIndexOfWakeUps)) {
          _tmpWakeUps = null;
        } else {
          _tmpWakeUps = _cursor.getInt(_cursorIndexOfWakeUps);
        }
        _result.wakeUps = _tmpWakeUps;
        _result.timeToBed = _cursor.getString(_cursorIndexOfTimeToBed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room's query pool; after
      // release, _statement must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts entries for one track and day that hold some data, where the data test is in the SQL
  // and not in Java.
  @Override
  public int numberOfInstancesWith(final long trackId, final int day) {
    // A row counts if any value is positive or timeToBed is non-empty. For example, hours 0,
    // quality NULL, wakeUps 0 and timeToBed '' is not counted: NULL > 0 and length(NULL) give
    // NULL, which WHERE treats as false. Changing any one of them to 1 would count it.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBSleepDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND (hours > 0 or quality > 0 or wakeUps > 0 or length(timeToBed) > 0)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is trackId and slot 2 is dayNumber; the int day is widened to long for bindLong.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch only guards against a cursor that comes
      // back empty.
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

  // Returns every row with syncStatus exactly 1; rows where syncStatus is NULL or any other value
  // are left out. The list is empty, never null, when nothing matches.
  @Override
  public List<EMBSleepDayEntry> getSyncNeeded() {
    final String _sql = "SELECT * FROM EMBSleepDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfWakeUps = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeUps");
      final int _cursorIndexOfTimeToBed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToBed");
      // The list is presized from getCount, which tells the cursor to count its rows up front.
      final List<EMBSleepDayEntry> _result = new ArrayList<EMBSleepDayEntry>(_cursor.getCount());
      // A new cursor sits before the first row, so the first moveToNext lands on row 0, and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final EMBSleepDayEntry _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // A new entity is created for each row, so the returned items share no state with each
        // other.
        _item = new EMBSleepDayEntry();
        _item.id = _tmpId;
        _item.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.displayOrder = _tmpDisplayOrder;
        _item.tags = _cursor.getString(_cursorIndexOfTags);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.timestamp = _tmpTimestamp;
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.syncStatus = _tmpSyncStatus;
        final Long _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        _item.trackId = _tmpTrackId;
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _item.dayNumber = _tmpDayNumber;
        final Float _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getFloat(_cursorIndexOfHours);
        }
        _item.hours = _tmpHours;
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        _item.quality = _tmpQuality;
        final Integer _tmpWakeUps;
        if (_cursor.isNull(_cursorIndexOfWakeUps)) {
          _tmpWakeUps = null;
        } else {
          _tmpWakeUps = _cursor.getInt(_cursorIndexOfWakeUps);
        }
        _item.wakeUps = _tmpWakeUps;
        _item.timeToBed = _cursor.getString(_cursorIndexOfTimeToBed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a count, not a flag, of entries with syncStatus 1 whose track row has the given
  // clientId. The inner join drops entries whose trackId is NULL or points to no EMBTrack row.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBSleepDayEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // clientId fills the only placeholder, which filters on the joined track table, not on the
    // entry.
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

  // Returns the entry for a track and day, or null if there is none. Unlike numberOfInstancesWith,
  // it does not require hours, quality, wakeUps or timeToBed to hold data, so it can return a row
  // that count leaves out.
  @Override
  public EMBSleepDayEntry entryFor(final long trackId, final int day) {
    // LIMIT 1 keeps at most one row; without ORDER BY, which one is returned when several share
    // the track and day is not fixed.
    final String _sql = "\n"
            + "        SELECT * FROM EMBSleepDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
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
      final int _cursorIndexOfHours = CursorUtil.getColumnIndexOrThrow(_cursor, "hours");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfWakeUps = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeUps");
      final int _cursorIndexOfTimeToBed = CursorUtil.getColumnIndexOrThrow(_cursor, "timeToBed");
      final EMBSleepDayEntry _result;
      // The same column-to-field mapping as getByServerId follows; a field added to the entity has
      // to be added to each reader, the insert adapter and the update adapter.
      if(_cursor.moveToFirst()) {
        _result = new EMBSleepDayEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
        _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.displayOrder = _tmpDisplayOrder;
        _result.tags = _cursor.getString(_cursorIndexOfTags);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _result.timestamp = _tmpTimestamp;
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _result.syncStatus = _tmpSyncStatus;
        final Long _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        _result.trackId = _tmpTrackId;
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _result.dayNumber = _tmpDayNumber;
        final Float _tmpHours;
        if (_cursor.isNull(_cursorIndexOfHours)) {
          _tmpHours = null;
        } else {
          _tmpHours = _cursor.getFloat(_cursorIndexOfHours);
        }
        _result.hours = _tmpHours;
        final Integer _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        }
        _result.quality = _tmpQuality;
        final Integer _tmpWakeUps;
        if (_cursor.isNull(_cursorIndexOfWakeUps)) {
          _tmpWakeUps = null;
        } else {
          _tmpWakeUps = _cursor.getInt(_cursorIndexOfWakeUps);
        }
        _result.wakeUps = _tmpWakeUps;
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
}
