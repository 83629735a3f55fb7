/*
 * Stores `EMBNoteDayEntry` objects as rows of the `EMBNoteDayEntry` table through a Room database
 * and reads them back. Three statement adapters, built once in the constructor, bind an entity's
 * fields to positional parameters for insert-or-replace, delete by `entityId` and update by
 * `entityId`, and each write method runs its adapter inside a transaction. Every read method binds
 * its arguments to a pooled `RoomSQLiteQuery` and runs it through `DBUtil.query`. It then copies
 * each row into a new entity using column indexes looked up by name, and closes the cursor and
 * releases the statement in a `finally` block. All calls are synchronous and first assert that no
 * suspending transaction is active.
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

import io.mbody360.tracker.db.model.EMBNoteDayEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBNoteDayEntryDao_Impl implements EMBNoteDayEntryDao {
  // Database shared by all three adapters and every query. Transactions and cursors for all
  // methods are opened on it.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose `entityId` collides with an
  // existing unique key replaces that row instead of failing.
  private final EntityInsertionAdapter<EMBNoteDayEntry> __insertionAdapterOfEMBNoteDayEntry;

  // Deletes by `entityId` alone. Every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EMBNoteDayEntry> __deletionAdapterOfEMBNoteDayEntry;

  // Rewrites all twelve columns of the row matched by `entityId`. OR ABORT makes a constraint
  // conflict abort the statement with an exception rather than replace or ignore.
  private final EntityDeletionOrUpdateAdapter<EMBNoteDayEntry> __updateAdapterOfEMBNoteDayEntry;

  // The adapters hold only SQL text and binding logic, and they are reused for every insert,
  // delete and update made through this instance.
  public EMBNoteDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBNoteDayEntry = new EntityInsertionAdapter<EMBNoteDayEntry>(__db) {
      @Override
      public String createQuery() {
        // The column list order defines the parameter indexes used in `bind` below. For example,
        // `photoId` is the 10th column and so is bound at index 10. Reordering one side without
        // the other writes values into the wrong columns without any error.
        return "INSERT OR REPLACE INTO `EMBNoteDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`note`,`photoId`,`localPhotoName`,`dayNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNoteDayEntry value) {
        // Each boxed field is bound as SQL NULL when it is null, otherwise as a long or a string.
        // SQLite parameter indexes start at 1, not 0.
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
        if (value.note == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.note);
        }
        // The last three columns are read through getters, while the first nine read fields
        // directly. Both paths must keep the same index order.
        if (value.getPhotoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoId());
        }
        if (value.getLocalPhotoName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalPhotoName());
        }
        if (value.getDayNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDayNumber());
        }
      }
    };
    this.__deletionAdapterOfEMBNoteDayEntry = new EntityDeletionOrUpdateAdapter<EMBNoteDayEntry>(__db) {
      @Override
      public String createQuery() {
        // With a null id the statement compares `entityId = NULL`, which SQL never treats as true,
        // so nothing is deleted.
        return "DELETE FROM `EMBNoteDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNoteDayEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBNoteDayEntry = new EntityDeletionOrUpdateAdapter<EMBNoteDayEntry>(__db) {
      @Override
      public String createQuery() {
        // Takes 13 parameters: indexes 1–12 are the new column values and 13 is the WHERE key.
        // Because both come from `value.id`, the row's key is written back unchanged.
        return "UPDATE OR ABORT `EMBNoteDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`note` = ?,`photoId` = ?,`localPhotoName` = ?,`dayNumber` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNoteDayEntry value) {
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
        if (value.note == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.note);
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhotoId());
        }
        if (value.getLocalPhotoName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocalPhotoName());
        }
        if (value.getDayNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDayNumber());
        }
        // Binds the id a second time for the WHERE clause. A null id matches no row, so the update
        // affects zero rows.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
  }

  @Override
  public long insertEntity(EMBNoteDayEntry entity) {
    // Fails fast when the caller is inside a suspending (coroutine) transaction, where this
    // blocking call could run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If the adapter throws before
    // `setTransactionSuccessful`, `endTransaction` in the `finally` block rolls it back.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row. With REPLACE, that is the rowid of
      // the new row that took the conflicting row's place.
      long _result = __insertionAdapterOfEMBNoteDayEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(EMBNoteDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from `handle` is discarded, so callers cannot tell whether a row
      // with that id existed.
      __deletionAdapterOfEMBNoteDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(EMBNoteDayEntry entity) {
    // Accumulates the affected-row count from `handle`. For one entity, the result is 0 when no
    // row has its `entityId`.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBNoteDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMBNoteDayEntry getByServerId(String serverId) {
    // Only the first row the cursor yields is returned. With no ORDER BY, which row comes first is
    // not defined when several rows share a `serverId`.
    final String _sql = "SELECT * FROM EMBNoteDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `serverId` is bound as NULL. `serverId = NULL` is never true, so that call always
    // returns null, even for rows whose `serverId` column is NULL.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments turn off the cursor copy and pass no cancellation signal, so the
    // query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name before reading rows, so `SELECT *` column order
      // does not matter. A missing column throws immediately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfLocalPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoName");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final EMBNoteDayEntry _result;
      // An empty result leaves the cursor without a first row, so the method returns null rather
      // than an empty entity.
      if(_cursor.moveToFirst()) {
        _result = new EMBNoteDayEntry();
        // Numeric columns are checked with `isNull` first because `getLong` and `getInt` would
        // turn SQL NULL into 0. String columns skip the check since `getString` already returns
        // null.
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
        _result.note = _cursor.getString(_cursorIndexOfNote);
        // These three values go through setters, matching the getters used when binding in the
        // adapters above.
        _result.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
        _result.setLocalPhotoName(_cursor.getString(_cursorIndexOfLocalPhotoName));
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _result.setDayNumber(null);
        } else {
          _result.setDayNumber(_cursor.getInt(_cursorIndexOfDayNumber));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement goes back to a shared pool on release, so it must not be touched after this
      // point. Closing the cursor first frees its window.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBNoteDayEntry getById(long noteId) {
    // Looks up by the local key. The primitive `long` cannot be null, so unlike `getByServerId`
    // there is no NULL branch.
    final String _sql = "SELECT * FROM EMBNoteDayEntry WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id as a long at index 1, the only placeholder in the query.
    _statement.bindLong(_argIndex, noteId);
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
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfLocalPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoName");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final EMBNoteDayEntry _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBNoteDayEntry();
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
        _result.note = _cursor.getString(_cursorIndexOfNote);
        _result.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
        _result.setLocalPhotoName(_cursor.getString(_cursorIndexOfLocalPhotoName));
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _result.setDayNumber(null);
        } else {
          _result.setDayNumber(_cursor.getInt(_cursorIndexOfDayNumber));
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
  public int numberOfInstancesWith(long trackId, int dayNumber) {
    // Counts only entries whose note is non-empty. `length(NULL)` is NULL and fails the test, so
    // both NULL and empty notes are excluded. For example, rows for track 5, day 2 with notes "a",
    // "" and NULL give 1.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBNoteDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND length(note) > 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Parameters are bound in placeholder order: `trackId` at 1, `dayNumber` at 2.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always returns exactly one row. The 0 fallback only guards the
      // cursor contract.
      if(_cursor.moveToFirst()) {
        // Column 0 is the COUNT(*) value, read by position because the expression has no name.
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
  public List<EMBNoteDayEntry> getSyncNeeded() {
    // Matches rows whose `syncStatus` is exactly 1. Rows with NULL `syncStatus` never match.
    final String _sql = "SELECT * FROM EMBNoteDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfLocalPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoName");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      // The list is presized to the cursor's row count, so adding every row needs no growth.
      final List<EMBNoteDayEntry> _result = new ArrayList<EMBNoteDayEntry>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits each row once. An empty
      // table yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final EMBNoteDayEntry _item;
        _item = new EMBNoteDayEntry();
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
        _item.note = _cursor.getString(_cursorIndexOfNote);
        _item.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
        _item.setLocalPhotoName(_cursor.getString(_cursorIndexOfLocalPhotoName));
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _item.setDayNumber(null);
        } else {
          _item.setDayNumber(_cursor.getInt(_cursorIndexOfDayNumber));
        }
        // Each row produces a fresh entity, so list elements share no state with one another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasPendingSyncedEntryFor(long clientId) {
    // Returns a count, not a flag. The inner join keeps only entries whose `trackId` matches an
    // `EMBTrack` row owned by the given client, so entries with no matching track are never
    // counted.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBNoteDayEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The client id is the only parameter and filters on the joined track's `clientId` column.
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As in `numberOfInstancesWith`, the aggregate yields one row, and the 0 branch only covers
      // an empty cursor.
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
  public List<EMBNoteDayEntry> entriesFor(long trackId, int dayNumber) {
    // Newest entries come first. SQLite treats NULL as smaller than any value, so rows with a NULL
    // `timeStamp` sort to the end under DESC.
    final String _sql = "SELECT * FROM EMBNoteDayEntry WHERE trackId = ? AND dayNumber = ? ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds `trackId` at index 1 and `dayNumber` at index 2, matching the placeholder order in the
    // query.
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
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfLocalPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoName");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      // Each row is copied field by field into its own entity, using the same null-handling rules
      // as the single-row lookups.
      final List<EMBNoteDayEntry> _result = new ArrayList<EMBNoteDayEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBNoteDayEntry _item;
        _item = new EMBNoteDayEntry();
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
        _item.note = _cursor.getString(_cursorIndexOfNote);
        _item.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
        _item.setLocalPhotoName(_cursor.getString(_cursorIndexOfLocalPhotoName));
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _item.setDayNumber(null);
        } else {
          _item.setDayNumber(_cursor.getInt(_cursorIndexOfDayNumber));
        }
        _result.add(_item);
      }
      // Rows are added in cursor order, so the list keeps the descending timestamp order from the
      // query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
