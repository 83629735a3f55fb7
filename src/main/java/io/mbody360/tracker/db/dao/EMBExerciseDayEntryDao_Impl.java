/*
 * Implements the EMBExerciseDayEntryDao interface on a Room database. Writes of
 * EMBExerciseDayEntry rows go through three statement adapters built once in the constructor.
 * Reads run hand-bound SQL and copy cursor columns into the entity's fields. Reads that return
 * ExerciseEntryWithExercise take two passes inside a transaction: the cursor is scanned for
 * distinct exerciseId values, __fetchRelationshipEMBExercise fills a LongSparseArray with the
 * matching EMBExercise rows, and the rewound cursor is then read again to pair each entry with its
 * exercise. The plain list and count queries read their cursor once, without a transaction.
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

import io.mbody360.tracker.db.entity.relations.ExerciseEntryWithExercise;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the database handle and the three adapters, all fixed at construction. Each
 * call acquires its own query statement and cursor, and each public method first calls
 * assertNotSuspendingTransaction on the shared database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBExerciseDayEntryDao_Impl implements EMBExerciseDayEntryDao {
  // Shared by every method: it opens and ends transactions, runs queries and backs the three
  // adapters.
  private final RoomDatabase __db;

  // Used by insertEntity. Its SQL uses OR REPLACE, so a conflict on a unique key removes the
  // existing row instead of failing the insert.
  private final EntityInsertionAdapter<EMBExerciseDayEntry> __insertionAdapterOfEMBExerciseDayEntry;

  // Used by deleteEntity. It matches rows by entityId alone, so only the entity's id field affects
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<EMBExerciseDayEntry> __deletionAdapterOfEMBExerciseDayEntry;

  // Used by updateEntity. It rewrites all eleven columns of the row whose entityId equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBExerciseDayEntry> __updateAdapterOfEMBExerciseDayEntry;

  // Creates the three adapters against the given database. Each one pairs a fixed SQL string with
  // a bind method that copies entity fields into numbered placeholders.
  public EMBExerciseDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBExerciseDayEntry = new EntityInsertionAdapter<EMBExerciseDayEntry>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers in bind below: entityId is 1 and
        // minutes is 11. The Java field timestamp maps to the column spelled timeStamp.
        return "INSERT OR REPLACE INTO `EMBExerciseDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`exerciseId`,`dayNumber`,`minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBExerciseDayEntry value) {
        // Each nullable field is bound as SQL NULL when absent, otherwise as a long or a string.
        // This keeps a null Java value distinct from 0 or an empty string in the table.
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
        // Bound at index 6 because timeStamp is the sixth name in the INSERT column list. Renaming
        // or reordering a column means changing both the SQL and these indexes.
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
        if (value.exerciseId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.exerciseId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.dayNumber);
        }
        if (value.minutes == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.minutes);
        }
      }
    };
    // Binds only the id. A null id gives WHERE entityId = NULL, which is never true in SQL, so no
    // row is deleted.
    this.__deletionAdapterOfEMBExerciseDayEntry = new EntityDeletionOrUpdateAdapter<EMBExerciseDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBExerciseDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBExerciseDayEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBExerciseDayEntry = new EntityDeletionOrUpdateAdapter<EMBExerciseDayEntry>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 11 set the columns in the same order as the insert, and 12 is
        // the WHERE key. OR ABORT stops the statement with an error and undoes its changes if a
        // constraint is violated.
        return "UPDATE OR ABORT `EMBExerciseDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`exerciseId` = ?,`dayNumber` = ?,`minutes` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBExerciseDayEntry value) {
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
        if (value.exerciseId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.exerciseId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.dayNumber);
        }
        if (value.minutes == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.minutes);
        }
        // Placeholder 12 takes the same id as placeholder 1, so the row is found by the entity's
        // current id and its entityId is rewritten to that same value. A null id matches no row,
        // and the reported count is 0.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
  }

  // Runs the insert in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public long insertEntity(final EMBExerciseDayEntry workout) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the new row. With OR REPLACE, inserting an entity
      // whose key already exists first deletes the old row, so the returned id is that of the
      // replacement.
      final long _result = __insertionAdapterOfEMBExerciseDayEntry.insertAndReturnId(workout);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes in its own transaction. The row count that handle returns is not passed on; this
  // method returns nothing, whether or not a row was found.
  @Override
  public void deleteEntity(final EMBExerciseDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBExerciseDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed, as reported by the adapter: 0 when no row has
  // the entity's id. The total starts at 0 and adds the result of one handle call.
  @Override
  public int updateEntity(final EMBExerciseDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBExerciseDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up an entry by serverId and pairs it with its EMBExercise. A null serverId binds NULL,
  // and serverId = NULL is never true in SQL, so the result is then null. If several rows share
  // the serverId, exercises are fetched for all of them, but only the first row is returned.
  @Override
  public ExerciseEntryWithExercise getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBExerciseDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the entry query and the exercise query run by
    // __fetchRelationshipEMBExercise, so the pairing reads one consistent database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are resolved once, by name. getColumnIndexOrThrow fails if SELECT * lacks
        // a column, so a schema missing one of these columns throws here instead of giving a
        // silent null.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
        // First pass: each distinct non-null exerciseId is stored as a key with a null value, and
        // __fetchRelationshipEMBExercise fills in the values. For rows with exerciseId 7, 7 and
        // NULL, the map ends with the single key 7.
        final LongSparseArray<EMBExercise> _collectionExercise = new LongSparseArray<EMBExercise>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfExerciseId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfExerciseId);
          }
          if (_tmpKey != null) {
            if (!_collectionExercise.containsKey(_tmpKey)) {
              _collectionExercise.put(_tmpKey, null);
            }
          }
        }
        // Rewinds to before the first row. The second read moves the cursor again; without this
        // step it would start past the end and find no row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBExercise(_collectionExercise);
        final ExerciseEntryWithExercise _result;
        // moveToFirst is false only when no row matched the serverId, and that case makes the
        // whole result null.
        if(_cursor.moveToFirst()) {
          final EMBExerciseDayEntry _tmpExerciseEntry;
          // An entry object is built only if at least one column is non-null. A row whose columns
          // are all NULL gives a pair whose entry part is null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfMinutes)) {
            _tmpExerciseEntry = null;
          } else {
            _tmpExerciseEntry = new EMBExerciseDayEntry();
            // Boxed numeric fields are checked with isNull first, so a NULL column stays null
            // instead of being read as a number. String fields are read with getString directly.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpExerciseEntry.id = null;
            } else {
              _tmpExerciseEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpExerciseEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpExerciseEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpExerciseEntry.displayOrder = null;
            } else {
              _tmpExerciseEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpExerciseEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpExerciseEntry.timestamp = null;
            } else {
              _tmpExerciseEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpExerciseEntry.syncStatus = null;
            } else {
              _tmpExerciseEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpExerciseEntry.trackId = null;
            } else {
              _tmpExerciseEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpExerciseEntry.exerciseId = null;
            } else {
              _tmpExerciseEntry.exerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpExerciseEntry.dayNumber = null;
            } else {
              _tmpExerciseEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfMinutes)) {
              _tmpExerciseEntry.minutes = null;
            } else {
              _tmpExerciseEntry.minutes = _cursor.getInt(_cursorIndexOfMinutes);
            }
          }
          final EMBExercise _tmpExercise;
          final Long _tmpKey_1;
          // The exercise is looked up by this row's exerciseId. It is null when exerciseId is
          // NULL, and also when the id had no EMBExercise row, because that key's value stayed
          // null in the map.
          if (_cursor.isNull(_cursorIndexOfExerciseId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfExerciseId);
          }
          if (_tmpKey_1 != null) {
            _tmpExercise = _collectionExercise.get(_tmpKey_1);
          } else {
            _tmpExercise = null;
          }
          _result = new ExerciseEntryWithExercise(_tmpExerciseEntry,_tmpExercise);
        } else {
          _result = null;
        }
        // Marking success lets the outer endTransaction end the read transaction normally. Nothing
        // was written, so the commit changes no data.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the statement are freed before the transaction ends, because this finally
        // block is nested inside the one that calls endTransaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts entries of a track on one day that have a positive number of minutes. Rows with 0,
  // negative or NULL minutes are not counted.
  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    // Rows with a NULL trackId or dayNumber never match either, since a comparison with NULL is
    // not true.
    final String _sql = "\n" +
    "        SELECT COUNT(*) FROM EMBExerciseDayEntry \n" +
    "        WHERE trackId = ?\n" +
    "        AND dayNumber = ?\n" +
    "        AND minutes > 0\n" +
    "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // This is a single read, so no transaction is opened, unlike in the relation queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the count sits in column 0 of the first row. The 0
      // branch covers only an empty cursor.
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

  // Returns every entry whose syncStatus column equals 1, as plain entries without their
  // exercises. Rows whose syncStatus is NULL or any other value are left out. There is no ORDER
  // BY, so the list follows whatever order SQLite returns. An empty match gives an empty list,
  // never null.
  @Override
  public List<EMBExerciseDayEntry> getSyncNeeded() {
    final String _sql = "SELECT * FROM EMBExerciseDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      // The list is sized from the row count, so it does not need to grow while it is filled.
      final List<EMBExerciseDayEntry> _result = new ArrayList<EMBExerciseDayEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBExerciseDayEntry _item;
        // Unlike the relation queries, every row here becomes an entry object, even one whose
        // columns are all NULL.
        _item = new EMBExerciseDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _item.exerciseId = null;
        } else {
          _item.exerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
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

  // Counts entries with syncStatus 1 that belong to a track whose clientId equals the argument,
  // joining each entry to EMBTrack through trackId. Entries with a NULL trackId, or with no
  // matching track, drop out of the inner join. The result is a count, not a flag: a caller that
  // needs yes or no compares it with 0.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    final String _sql = "\n" +
    "        SELECT COUNT(*) FROM EMBExerciseDayEntry e\n" +
    "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n" +
    "        WHERE t.clientId = ?\n" +
    "        AND syncStatus = 1\n" +
    "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As in numberOfInstancesWith, the single COUNT row is read from column 0, and the 0 branch
      // covers only an empty cursor.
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

  // Lists every entry of one track on one day, each paired with its EMBExercise. It uses the same
  // two-pass scan as getByServerId but turns every row into a list item. Entries whose minutes are
  // 0 or NULL are included here, unlike in numberOfInstancesWith. No match gives an empty list.
  @Override
  public List<ExerciseEntryWithExercise> entriesForTrackAndDay(final long trackId, final int day) {
    final String _sql = "\n" +
    "        SELECT * FROM EMBExerciseDayEntry\n" +
    "        WHERE trackId = ?\n" +
    "        AND dayNumber = ?\n" +
    "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    // One transaction covers both this query and the exercise lookup, for the same consistency
    // reason as in getByServerId.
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
        final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
        // For three entries with exerciseIds 4, 9 and 4, only keys 4 and 9 are queried, and both
        // entries with id 4 are paired with the same EMBExercise object.
        final LongSparseArray<EMBExercise> _collectionExercise = new LongSparseArray<EMBExercise>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfExerciseId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfExerciseId);
          }
          if (_tmpKey != null) {
            if (!_collectionExercise.containsKey(_tmpKey)) {
              _collectionExercise.put(_tmpKey, null);
            }
          }
        }
        // The second while loop depends on moveToNext starting again at the first row, so the
        // cursor is rewound here after the key scan.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBExercise(_collectionExercise);
        // getCount still reports every matching row after the rewind, so the list is sized to the
        // number of results.
        final List<ExerciseEntryWithExercise> _result = new ArrayList<ExerciseEntryWithExercise>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ExerciseEntryWithExercise _item;
          final EMBExerciseDayEntry _tmpExerciseEntry;
          // Only a row with every column NULL gives a null entry. Any other row gives a filled
          // entry, even if most of its fields are null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfMinutes)) {
            _tmpExerciseEntry = null;
          } else {
            _tmpExerciseEntry = new EMBExerciseDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpExerciseEntry.id = null;
            } else {
              _tmpExerciseEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpExerciseEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpExerciseEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpExerciseEntry.displayOrder = null;
            } else {
              _tmpExerciseEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpExerciseEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpExerciseEntry.timestamp = null;
            } else {
              _tmpExerciseEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpExerciseEntry.syncStatus = null;
            } else {
              _tmpExerciseEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpExerciseEntry.trackId = null;
            } else {
              _tmpExerciseEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpExerciseEntry.exerciseId = null;
            } else {
              _tmpExerciseEntry.exerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpExerciseEntry.dayNumber = null;
            } else {
              _tmpExerciseEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfMinutes)) {
              _tmpExerciseEntry.minutes = null;
            } else {
              _tmpExerciseEntry.minutes = _cursor.getInt(_cursorIndexOfMinutes);
            }
          }
          final EMBExercise _tmpExercise;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfExerciseId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfExerciseId);
          }
          // A missing exercise row gives a pair with a non-null entry and a null exercise. Callers
          // cannot assume both halves are present.
          if (_tmpKey_1 != null) {
            _tmpExercise = _collectionExercise.get(_tmpKey_1);
          } else {
            _tmpExercise = null;
          }
          _item = new ExerciseEntryWithExercise(_tmpExerciseEntry,_tmpExercise);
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

  // Returns all entries for one exercise in one track across every day, without exercise objects
  // and without a transaction. No ORDER BY is given, so the days come in whatever order SQLite
  // returns them.
  @Override
  public List<EMBExerciseDayEntry> getByExerciseAndTrack(final long exerciseId,
      final long trackId) {
    final String _sql = "\n" +
    "        SELECT * FROM EMBExerciseDayEntry\n" +
    "        WHERE trackId = ?\n" +
    "        AND exerciseId = ?\n" +
    "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The binding follows the SQL, not the parameter list: trackId goes to placeholder 1 and
    // exerciseId to placeholder 2. A change to either the query or the parameters must keep them
    // in step.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exerciseId);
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
      final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      // An empty match gives an empty list. Unlike the relation queries, all-NULL rows still
      // become entry objects here.
      final List<EMBExerciseDayEntry> _result = new ArrayList<EMBExerciseDayEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBExerciseDayEntry _item;
        _item = new EMBExerciseDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfExerciseId)) {
          _item.exerciseId = null;
        } else {
          _item.exerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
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

  // Finds at most one entry for a track, exercise and day and pairs it with its exercise, or
  // returns null when none matches. Because LIMIT 1 comes with no ORDER BY, this query does not
  // fix which row is returned when several match.
  @Override
  public ExerciseEntryWithExercise getEntryFor(final long trackId, final long exerciseId,
      final int day) {
    final String _sql = "\n" +
    "        SELECT * FROM EMBExerciseDayEntry\n" +
    "        WHERE trackId = ?\n" +
    "        AND exerciseId = ?\n" +
    "        AND dayNumber = ?\n" +
    "        LIMIT 1\n" +
    "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The binding order follows the WHERE clause: trackId at 1, exerciseId at 2 and day at 3.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, exerciseId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, day);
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
        final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
        // With LIMIT 1 the map holds at most one key. The exercise query then binds a single
        // parameter, or is skipped entirely when exerciseId is NULL and the map stays empty.
        final LongSparseArray<EMBExercise> _collectionExercise = new LongSparseArray<EMBExercise>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfExerciseId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfExerciseId);
          }
          if (_tmpKey != null) {
            if (!_collectionExercise.containsKey(_tmpKey)) {
              _collectionExercise.put(_tmpKey, null);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBExercise(_collectionExercise);
        final ExerciseEntryWithExercise _result;
        // Only the single fetched row is read. A false moveToFirst means no entry matched, and the
        // method returns null.
        if(_cursor.moveToFirst()) {
          final EMBExerciseDayEntry _tmpExerciseEntry;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfExerciseId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfMinutes)) {
            _tmpExerciseEntry = null;
          } else {
            _tmpExerciseEntry = new EMBExerciseDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpExerciseEntry.id = null;
            } else {
              _tmpExerciseEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpExerciseEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpExerciseEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpExerciseEntry.displayOrder = null;
            } else {
              _tmpExerciseEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpExerciseEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpExerciseEntry.timestamp = null;
            } else {
              _tmpExerciseEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpExerciseEntry.syncStatus = null;
            } else {
              _tmpExerciseEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpExerciseEntry.trackId = null;
            } else {
              _tmpExerciseEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfExerciseId)) {
              _tmpExerciseEntry.exerciseId = null;
            } else {
              _tmpExerciseEntry.exerciseId = _cursor.getLong(_cursorIndexOfExerciseId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpExerciseEntry.dayNumber = null;
            } else {
              _tmpExerciseEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfMinutes)) {
              _tmpExerciseEntry.minutes = null;
            } else {
              _tmpExerciseEntry.minutes = _cursor.getInt(_cursorIndexOfMinutes);
            }
          }
          final EMBExercise _tmpExercise;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfExerciseId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfExerciseId);
          }
          if (_tmpKey_1 != null) {
            _tmpExercise = _collectionExercise.get(_tmpKey_1);
          } else {
            _tmpExercise = null;
          }
          _result = new ExerciseEntryWithExercise(_tmpExerciseEntry,_tmpExercise);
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

  // Fills the given map's values in place. For each key that equals an EMBExercise entityId, the
  // value becomes a new EMBExercise read from that row. Keys with no such row keep their null
  // value, and an empty map returns at once without querying.
  private void __fetchRelationshipEMBExercise(
      final LongSparseArray<EMBExercise> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk example: with a limit of L and 2L + 5 keys, the loop calls itself with two full
      // chunks of L keys and, after the loop, with the last 5. Each chunk is at or under the
      // limit, so the recursive call takes the single-query path below. putAll then copies the
      // filled values back into the caller's map.
      LongSparseArray<EMBExercise> _tmpInnerMap = new LongSparseArray<EMBExercise>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // keyAt walks the keys in the map's ascending order. Each key enters the chunk with a null
        // value, which the recursive call replaces when a row exists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBExercise(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBExercise>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover keys when the key count is not an exact multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBExercise(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds a SELECT with IN (?,?,...) holding one placeholder per key. For keys 4 and 9 the
    // clause is IN (?,?), bound to 4 and 9 in that order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`categoryId`,`onIconName`,`offIconName`,`selectedIconName` FROM `EMBExercise` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement takes exactly as many arguments as there are keys, because the SQL has no
    // other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here. When called from the relation queries, this query runs inside
    // the transaction they already hold.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If entityId is absent, no row can be
      // matched to a key, so the method returns and every value stays null.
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
        // Rows with a NULL entityId cannot match a key and are skipped. containsKey keeps only
        // rows for keys the caller asked for.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBExercise _item_1;
            _item_1 = new EMBExercise();
            // Each field is set only when its column exists in the cursor. A missing column leaves
            // that field as new EMBExercise() set it.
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
            if (_cursorIndexOfCategoryId != -1) {
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _item_1.categoryId = null;
              } else {
                _item_1.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
              }
            }
            if (_cursorIndexOfOnIconName != -1) {
              _item_1.onIconName = _cursor.getString(_cursorIndexOfOnIconName);
            }
            if (_cursorIndexOfOffIconName != -1) {
              _item_1.offIconName = _cursor.getString(_cursorIndexOfOffIconName);
            }
            if (_cursorIndexOfSelectedIconName != -1) {
              _item_1.selectedIconName = _cursor.getString(_cursorIndexOfSelectedIconName);
            }
            // Replaces the null value for this key with the built exercise. If two rows shared an
            // entityId, the later row would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
