/*
 * Implements EMBBloodPressureEntryDao over a Room database for the EMBBloodPressureEntry table.
 * The constructor builds three reusable statement adapters: an insert, a delete keyed on entityId
 * and a full-row update. Every read acquires a pooled RoomSQLiteQuery, binds its arguments, runs
 * it through DBUtil.query and copies each row into a new entity, closing the cursor and releasing
 * the query in a finally block. The write methods run their adapter inside a transaction. All
 * methods block the calling thread, and each one first asserts that no suspending transaction is
 * open on the database.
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

import io.mbody360.tracker.db.model.EMBBloodPressureEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBBloodPressureEntryDao_Impl implements EMBBloodPressureEntryDao {
  // The database every query and transaction runs against; the three adapters below are built
  // against the same instance.
  private final RoomDatabase __db;

  // Prepares the INSERT OR ABORT statement and binds all twelve columns of one entity;
  // insertEntity uses it.
  private final EntityInsertionAdapter<EMBBloodPressureEntry> __insertionAdapterOfEMBBloodPressureEntry;

  // Deletes by entityId only, so in the entity passed to deleteEntity just its id matters.
  private final EntityDeletionOrUpdateAdapter<EMBBloodPressureEntry> __deletionAdapterOfEMBBloodPressureEntry;

  // Rewrites every column of the row whose entityId matches the entity's id; the id is bound
  // twice, as the new value and in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EMBBloodPressureEntry> __updateAdapterOfEMBBloodPressureEntry;

  public EMBBloodPressureEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBBloodPressureEntry = new EntityInsertionAdapter<EMBBloodPressureEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an entityId that already exists, abort the
        // statement and throw instead of replacing the row. The twelve placeholders match the bind
        // indexes 1 to 12 below, in column order.
        return "INSERT OR ABORT INTO `EMBBloodPressureEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`pressureValue`,`note`,`dayNumber`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBBloodPressureEntry value) {
        // Each nullable field binds SQL NULL when it is null, because the bindLong and bindString
        // calls take the unboxed or non-null value. With a null id, SQLite assigns the row id if
        // entityId is an integer primary key.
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
        if (value.pressureValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pressureValue);
        }
        // note, dayNumber and time are read through getters, unlike the fields above it; the bind
        // order still follows the column list in the INSERT.
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
        if (value.getDayNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDayNumber());
        }
        if (value.getTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfEMBBloodPressureEntry = new EntityDeletionOrUpdateAdapter<EMBBloodPressureEntry>(__db) {
      @Override
      public String createQuery() {
        // Binds just one parameter, so matching is by entityId alone and the other fields of the
        // passed entity are ignored.
        return "DELETE FROM `EMBBloodPressureEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBBloodPressureEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBBloodPressureEntry = new EntityDeletionOrUpdateAdapter<EMBBloodPressureEntry>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: twelve SET values, then the id again for the WHERE clause.
        // Updating a row whose id is not in the table changes nothing and reports 0.
        return "UPDATE OR ABORT `EMBBloodPressureEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`pressureValue` = ?,`note` = ?,`dayNumber` = ?,`time` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBBloodPressureEntry value) {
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
        if (value.pressureValue == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pressureValue);
        }
        if (value.getNote() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNote());
        }
        if (value.getDayNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDayNumber());
        }
        if (value.getTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTime());
        }
        // Binds parameter 13, the WHERE entityId. It is the same value as parameter 1, so an
        // update never moves a row to a different id. A null id makes the WHERE match nothing.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
  }

  // Returns the row whose entityId equals id, or null when there is no such row.
  @Override
  public EMBBloodPressureEntry getById(final long id) {
    final String _sql = "SELECT * FROM EMBBloodPressureEntry WHERE entityId = ?";
    // Takes a pooled query sized for one argument; the finally block below releases it back to the
    // pool, and skipping that release would keep it out of the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if called from inside a suspending transaction, because this call runs the query
    // blocking on the current thread.
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not wrapped for cancellation, and the null signal
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before reading rows; a missing column throws
      // IllegalArgumentException here, not part-way through a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfPressureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureValue");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final EMBBloodPressureEntry _result;
      // Only the first row is read; because entityId is matched exactly, at most one row is
      // expected, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new EMBBloodPressureEntry();
        // Numeric columns check isNull first, because getLong and getInt on a NULL column return
        // 0, and a stored NULL must come back as a null field, not as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        // String columns need no isNull check, since getString returns null for a NULL column.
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
        _result.pressureValue = _cursor.getString(_cursorIndexOfPressureValue);
        // note, dayNumber and time go through setters rather than direct field writes, using the
        // same null rules as the fields above.
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _result.setDayNumber(_tmpDayNumber);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with a matching serverId, or null when none matches.
  @Override
  public EMBBloodPressureEntry getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBBloodPressureEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId is bound as NULL, but in SQL serverId = NULL is never true, so this lookup
    // then returns null even for rows whose serverId is NULL.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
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
      final int _cursorIndexOfPressureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureValue");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final EMBBloodPressureEntry _result;
      // When several rows share a serverId, only the first one the cursor returns is read, and
      // SQLite gives no order here because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new EMBBloodPressureEntry();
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
        _result.pressureValue = _cursor.getString(_cursorIndexOfPressureValue);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _result.setDayNumber(_tmpDayNumber);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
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
  public List<EMBBloodPressureEntry> getSyncNeeded() {
    // Selects rows whose syncStatus column holds exactly 1; rows with any other value, or NULL,
    // are left out.
    final String _sql = "SELECT * FROM EMBBloodPressureEntry WHERE syncStatus = 1";
    // Acquired with zero arguments, since the filter value is written into the SQL text.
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
      final int _cursorIndexOfPressureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureValue");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Presized to the cursor's row count, so an empty result gives an empty list, never null.
      final List<EMBBloodPressureEntry> _result = new ArrayList<EMBBloodPressureEntry>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row from the first,
      // and the loop does not run when there are none.
      while(_cursor.moveToNext()) {
        final EMBBloodPressureEntry _item;
        _item = new EMBBloodPressureEntry();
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
        _item.pressureValue = _cursor.getString(_cursorIndexOfPressureValue);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _item.setDayNumber(_tmpDayNumber);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        // Each row becomes a new entity object, so the list never holds the same instance twice.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every entry for one track on one day, in no guaranteed order; with trackId 7 and
  // dayNumber 3 it selects rows where trackId = 7 and dayNumber = 3.
  @Override
  public List<EMBBloodPressureEntry> entriesFor(final long trackId, final int dayNumber) {
    // The newlines and padding in the SQL text are whitespace and do not change the query.
    final String _sql = "\n"
            + "        SELECT * FROM EMBBloodPressureEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound in the order their placeholders appear: index 1 takes trackId and index
    // 2 takes dayNumber.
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
      final int _cursorIndexOfPressureValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pressureValue");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<EMBBloodPressureEntry> _result = new ArrayList<EMBBloodPressureEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBBloodPressureEntry _item;
        _item = new EMBBloodPressureEntry();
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
        _item.pressureValue = _cursor.getString(_cursorIndexOfPressureValue);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _item.setDayNumber(_tmpDayNumber);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts entries for one track and day without loading them; with two matching rows it returns
  // 2.
  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBBloodPressureEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, 0 when nothing matches, so the else branch is only a
      // fallback and also gives 0.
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

  // Like numberOfInstancesWith, but the count is also limited to rows with the given time string.
  @Override
  public int numberOfInstancesForTime(final long trackId, final int dayNumber, final String time) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBBloodPressureEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND time = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    _argIndex = 3;
    // A null time is bound as NULL, and time = NULL matches no row, so the method then returns 0.
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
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

  // Counts entries with syncStatus 1 whose track, joined through EMBTrack.entityId = trackId, has
  // the given clientId; the result is a count, not a boolean, so 0 means none.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    // The inner join drops entries whose trackId matches no EMBTrack row, so such entries are
    // never counted whatever their syncStatus.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBBloodPressureEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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

  // Inserts one entity and returns the new row id as reported by the insertion adapter; the insert
  // runs inside its own transaction.
  @Override
  public long insertEntity(final EMBBloodPressureEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBBloodPressureEntry.insertAndReturnId(entry);
      // Marks the transaction as successful before endTransaction; if the insert throws, this line
      // is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBBloodPressureEntry entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows from handle is discarded, so a delete that matches no row fails
      // silently.
      __deletionAdapterOfEMBBloodPressureEntry.handle(entry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed: 1 when the id matches a row and 0 when none matches.
  @Override
  public int updateEntity(final EMBBloodPressureEntry entry) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The running total adds up the result of the single handle call, so it equals that call's
      // row count.
      _total +=__updateAdapterOfEMBBloodPressureEntry.handle(entry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
