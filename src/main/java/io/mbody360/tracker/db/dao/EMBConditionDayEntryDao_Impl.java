/*
 * Stores and reads condition day entries through Room: the constructor builds three statement
 * adapters once, and the insert, delete and update methods run them inside a transaction that
 * commits only if the adapter call returns normally. The query methods bind their arguments into a
 * RoomSQLiteQuery and copy cursor columns, looked up by name, into EMBConditionDayEntry fields,
 * turning SQL NULL into null for boxed fields. getByServerId also attaches the related
 * EMBCondition. It collects the condition ids from its cursor, loads them in batches through the
 * private fetch helper, and does all of this inside one transaction so the entry and its condition
 * are read together.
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

import io.mbody360.tracker.db.entity.relations.ConditionEntryWithCondition;
import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBConditionDayEntryDao_Impl implements EMBConditionDayEntryDao {
  // Database that every adapter and query runs against; it also owns the transactions that the
  // write methods and getByServerId open and close.
  private final RoomDatabase __db;

  // Insert adapter used by insertEntity; because of INSERT OR REPLACE, a row that hits a
  // uniqueness or primary key conflict is deleted and replaced instead of making the insert fail.
  private final EntityInsertionAdapter<EMBConditionDayEntry> __insertionAdapterOfEMBConditionDayEntry;

  // Delete adapter used by deleteEntity; it matches rows on entityId alone, so only the entity's
  // id matters for deletion.
  private final EntityDeletionOrUpdateAdapter<EMBConditionDayEntry> __deletionAdapterOfEMBConditionDayEntry;

  // Update adapter used by updateEntity; it rewrites all eleven columns of the row whose entityId
  // equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBConditionDayEntry> __updateAdapterOfEMBConditionDayEntry;

  public EMBConditionDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the INSERT statement must match the bind indices 1 to 11 below;
    // reordering one side without the other would store values in the wrong columns.
    this.__insertionAdapterOfEMBConditionDayEntry = new EntityInsertionAdapter<EMBConditionDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBConditionDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`dayNumber`,`conditionId`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBConditionDayEntry value) {
        // Each boxed field is checked for null first, because passing a null Long or Integer to
        // bindLong would throw a NullPointerException while unboxing; a null field becomes SQL
        // NULL instead.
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
        // The Java field is timestamp but the column is timeStamp; the SQL strings and cursor
        // lookups must use the column spelling.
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
        if (value.conditionId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.conditionId);
        }
        if (value.value == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.value);
        }
      }
    };
    // With a null id the WHERE clause becomes entityId = NULL, which SQL never treats as true, so
    // deleting an entity that has no id removes no rows.
    this.__deletionAdapterOfEMBConditionDayEntry = new EntityDeletionOrUpdateAdapter<EMBConditionDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBConditionDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBConditionDayEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // The statement has twelve placeholders: indices 1 to 11 are the new column values and index
    // 12 is the entityId in the WHERE clause. UPDATE OR ABORT makes a constraint violation undo
    // this statement and raise an exception.
    this.__updateAdapterOfEMBConditionDayEntry = new EntityDeletionOrUpdateAdapter<EMBConditionDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBConditionDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`dayNumber` = ?,`conditionId` = ?,`value` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBConditionDayEntry value) {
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
        if (value.conditionId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.conditionId);
        }
        if (value.value == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.value);
        }
        // The id is bound a second time for the WHERE key. Since entityId is also set to the same
        // id, the row keeps its key. A null id matches nothing, so handle reports 0 rows.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
  }

  @Override
  public long insertEntity(final EMBConditionDayEntry entity) {
    // Guard that Room requires before running a blocking transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only if the insert returns normally; endTransaction in finally
    // then commits, and if an exception skipped that call, it rolls back instead.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id of the inserted row, which the caller gets as the
      // method result.
      final long _result = __insertionAdapterOfEMBConditionDayEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBConditionDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method drops that count.
      __deletionAdapterOfEMBConditionDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBConditionDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    // _total collects the affected-row count from handle: the number of rows whose entityId
    // matched, or 0 when the id is null or not stored.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEMBConditionDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ConditionEntryWithCondition getByServerId(final String serverId) {
    // Only the entry table is queried here; the matching condition is loaded separately by the
    // fetch helper using the conditionId values found in these rows.
    final String _sql = "SELECT * FROM EMBConditionDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId is bound as NULL, and serverId = NULL matches no row, so such a call returns
    // null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the entry query and the condition query in the helper, so the
    // pair comes from one consistent state of the database.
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
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // First pass over the cursor: the map's keys become the distinct non-null conditionIds,
        // each with a null value for now. Several rows with the same conditionId give one key.
        final LongSparseArray<EMBCondition> _collectionCondition = new LongSparseArray<EMBCondition>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfConditionId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfConditionId);
            _collectionCondition.put(_tmpKey, null);
          }
        }
        // Rewinds the cursor to before the first row after the key-collecting pass, so the cursor
        // is back at its start for the read that follows.
        _cursor.moveToPosition(-1);
        // Fills the map's values in place. A key with no matching EMBCondition row keeps its null
        // value.
        __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(_collectionCondition);
        final ConditionEntryWithCondition _result;
        // Only the first row is turned into a result, even if several rows share the serverId;
        // with no rows the method returns null.
        if (_cursor.moveToFirst()) {
          final EMBConditionDayEntry _tmpConditionEntry;
          // The entry itself is set to null only when every one of the eleven columns is NULL; if
          // at least one column has a value, an entry object is built.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfConditionId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpConditionEntry = new EMBConditionDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpConditionEntry.id = null;
            } else {
              _tmpConditionEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            // String columns need no isNull check, because Cursor.getString returns null for SQL
            // NULL.
            _tmpConditionEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpConditionEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpConditionEntry.displayOrder = null;
            } else {
              _tmpConditionEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpConditionEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpConditionEntry.timestamp = null;
            } else {
              _tmpConditionEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpConditionEntry.syncStatus = null;
            } else {
              _tmpConditionEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpConditionEntry.trackId = null;
            } else {
              _tmpConditionEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpConditionEntry.dayNumber = null;
            } else {
              _tmpConditionEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfConditionId)) {
              _tmpConditionEntry.conditionId = null;
            } else {
              _tmpConditionEntry.conditionId = _cursor.getLong(_cursorIndexOfConditionId);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpConditionEntry.value = null;
            } else {
              _tmpConditionEntry.value = _cursor.getInt(_cursorIndexOfValue);
            }
          }  else  {
            _tmpConditionEntry = null;
          }
          final EMBCondition _tmpConditionObject;
          // The condition is found by this row's conditionId in the prepared map; it is null when
          // conditionId is NULL or when no condition row had that id.
          if (!_cursor.isNull(_cursorIndexOfConditionId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfConditionId);
            _tmpConditionObject = _collectionCondition.get(_tmpKey_1);
          }  else  {
            _tmpConditionObject = null;
          }
          _result = new ConditionEntryWithCondition(_tmpConditionEntry,_tmpConditionObject);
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

  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    // Counts the entries for one track and day whose value is exactly 1 or -1; rows with any other
    // value, including NULL, are not counted.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBConditionDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND (value = 1 or value = -1)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // A single read statement needs no transaction, unlike getByServerId, which issues two
    // queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 fallback is used only if the cursor
      // unexpectedly has no row.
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

  @Override
  public List<EMBConditionDayEntry> getAll(final long trackId, final int dayNumber) {
    // Returns every entry for the given track and day, with no ORDER BY, so the list order is
    // whatever SQLite returns; no match gives an empty list, never null.
    final String _sql = "\n"
            + "        SELECT * FROM EMBConditionDayEntry \n"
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is created with room for the cursor's row count, so adding rows does not make it
      // grow.
      final List<EMBConditionDayEntry> _result = new ArrayList<EMBConditionDayEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBConditionDayEntry _item;
        _item = new EMBConditionDayEntry();
        // Same NULL-to-null mapping as in getByServerId, but here every row gets an object, even
        // one whose columns are all NULL.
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
        if (_cursor.isNull(_cursorIndexOfConditionId)) {
          _item.conditionId = null;
        } else {
          _item.conditionId = _cursor.getLong(_cursorIndexOfConditionId);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getInt(_cursorIndexOfValue);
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
  public List<EMBConditionDayEntry> getSyncNeeded() {
    // Selects the entries whose syncStatus equals the literal 1. The statement has no
    // placeholders, so it is acquired with an argument count of 0.
    final String _sql = "SELECT * FROM EMBConditionDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfConditionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Same row mapping as getAll; rows whose syncStatus is NULL or any value other than 1 are
      // left out.
      final List<EMBConditionDayEntry> _result = new ArrayList<EMBConditionDayEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBConditionDayEntry _item;
        _item = new EMBConditionDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfConditionId)) {
          _item.conditionId = null;
        } else {
          _item.conditionId = _cursor.getLong(_cursorIndexOfConditionId);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getInt(_cursorIndexOfValue);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the name, this returns a count rather than a flag: the number of entries with
  // syncStatus 1 whose track's clientId equals the given clientId. Entries whose trackId matches no
  // EMBTrack are not counted because of the inner join.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBConditionDayEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    // Only clientId is bound; the syncStatus filter is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // One COUNT row is expected; 0 is used if the cursor has no row.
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

  // Takes a map whose keys are condition entityIds and replaces each key's value with the
  // EMBCondition loaded for it; the caller reads the results from the same map.
  private void __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(
      final LongSparseArray<EMBCondition> _map) {
    // Returning early on an empty map avoids building an IN () clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // A single statement cannot bind more than MAX_BIND_PARAMETER_CNT values, so larger maps are
    // split into batches; with a limit of 999, for example, 2000 keys are handled as batches of
    // 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBCondition> _tmpInnerMap = new LongSparseArray<EMBCondition>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are copied in index order with null values; each batch goes to the recursive call,
        // which, with its size at or under the limit, takes the single-query path.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a batch is full, its results are written back into _map with putAll, replacing the
        // null values of the keys that were found. A new empty batch then starts.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBCondition>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch left when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBConditionAsioMbody360TrackerDbModelEMBCondition(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds an IN list with one placeholder per key, for example IN (?,?,?) for three keys.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`categoryId`,`positiveValue`,`negativeValue` FROM `EMBCondition` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The only bound values are the keys, so the argument count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for LongSparseArray is ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing; without the key column
      // no row can be matched, so every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field column is optional in the same way: a -1 index leaves that field at the value
      // given by the EMBCondition constructor.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "categoryId");
      final int _cursorIndexOfPositiveValue = CursorUtil.getColumnIndex(_cursor, "positiveValue");
      final int _cursorIndexOfNegativeValue = CursorUtil.getColumnIndex(_cursor, "negativeValue");
      while (_cursor.moveToNext()) {
        // A row whose entityId is NULL cannot match any key, so it is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are kept only for keys the caller asked for, so the map never gains keys it did
          // not already have.
          if (_map.containsKey(_tmpKey)) {
            final EMBCondition _item_1 = new EMBCondition();
            if (_cursorIndexOfId_1 != -1) {
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId_1);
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
            if (_cursorIndexOfPositiveValue != -1) {
              _item_1.positiveValue = _cursor.getString(_cursorIndexOfPositiveValue);
            }
            if (_cursorIndexOfNegativeValue != -1) {
              _item_1.negativeValue = _cursor.getString(_cursorIndexOfNegativeValue);
            }
            // Replaces the null value for this key; if two rows had the same entityId, the later
            // row would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the caller's own statement and cursor are closed and
      // released in its finally blocks.
      _cursor.close();
    }
  }
}
