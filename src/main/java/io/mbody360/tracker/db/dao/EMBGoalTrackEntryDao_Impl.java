/*
 * Implements goal-track-entry storage over a Room database. Three statement adapters built once in
 * the constructor turn an EMBGoalTrackEntry into bound SQL for insert-or-replace, delete by
 * entityId and update by entityId, and each write method runs its adapter inside its own
 * transaction. The read methods bind their arguments into a pooled RoomSQLiteQuery, find each
 * column index by name, and copy every row into a new entity, turning SQL NULL into Java null for
 * the boxed fields. Reads that return GoalTrackEntryWithType walk the cursor twice: the first pass
 * collects the distinct goalTypeId keys, the private helper fills those keys with EMBGoalType
 * rows, and the second pass pairs each entry with its type, all inside one transaction. Each
 * public query closes its cursor and releases its statement in a finally block.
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

import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType;
import io.mbody360.tracker.db.model.EMBGoalTrackEntry;
import io.mbody360.tracker.db.model.EMBGoalType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the database handle and three adapters. All of them are final and set only in the
 * constructor, so every method works against the same compiled statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBGoalTrackEntryDao_Impl implements EMBGoalTrackEntryDao {
  // Used by every method, both for transactions and for running queries.
  private final RoomDatabase __db;

  // Compiles INSERT OR REPLACE, so an entry whose entityId is already stored replaces the old row
  // rather than failing.
  private final EntityInsertionAdapter<EMBGoalTrackEntry> __insertionAdapterOfEMBGoalTrackEntry;

  // Binds only the entity's id, since the DELETE matches on entityId alone.
  private final EntityDeletionOrUpdateAdapter<EMBGoalTrackEntry> __deletionAdapterOfEMBGoalTrackEntry;

  // Binds all ten columns and then the id once more for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EMBGoalTrackEntry> __updateAdapterOfEMBGoalTrackEntry;

  public EMBGoalTrackEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBGoalTrackEntry = new EntityInsertionAdapter<EMBGoalTrackEntry>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 follow the column list in order, and the bind method below must use
        // the same numbering. The column is spelled timeStamp while the field is timestamp.
        return "INSERT OR REPLACE INTO `EMBGoalTrackEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`goalTypeId`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGoalTrackEntry value) {
        // Each boxed field is checked for null and bound as SQL NULL, because unboxing a null
        // Long, Integer or Float into bindLong or bindDouble would throw NullPointerException.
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
        if (value.goalTypeId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.goalTypeId);
        }
        // value is written through bindDouble, but every read in this class takes it back with
        // getFloat, so a Java caller only ever sees float precision.
        if (value.value == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.value);
        }
      }
    };
    this.__deletionAdapterOfEMBGoalTrackEntry = new EntityDeletionOrUpdateAdapter<EMBGoalTrackEntry>(__db) {
      @Override
      public String createQuery() {
        // Only entityId decides which row goes. With a null id the clause becomes entityId = NULL,
        // which SQL never treats as true, so no row is deleted.
        return "DELETE FROM `EMBGoalTrackEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGoalTrackEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBGoalTrackEntry = new EntityDeletionOrUpdateAdapter<EMBGoalTrackEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its changes. Parameter
        // 1 sets entityId to the same id that parameter 11 matches, so the key of the row does not
        // change.
        return "UPDATE OR ABORT `EMBGoalTrackEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`goalTypeId` = ?,`value` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGoalTrackEntry value) {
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
        if (value.goalTypeId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.goalTypeId);
        }
        if (value.value == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.value);
        }
        // The id is bound a second time, at index 11, for the WHERE clause. It has to stay the
        // last binding to match the last placeholder.
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.id);
        }
      }
    };
  }

  @Override
  public long insertEntity(EMBGoalTrackEntry entity) {
    // Room's guard that throws when a blocking call like this one is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written. With OR REPLACE, that is the rowid of the new
      // row even when an older row was replaced.
      long _result = __insertionAdapterOfEMBGoalTrackEntry.insertAndReturnId(entity);
      // Marking success before endTransaction makes the insert commit. If the insert throws, the
      // finally block ends the transaction without this mark and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(EMBGoalTrackEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were affected, but this method ignores that count.
      __deletionAdapterOfEMBGoalTrackEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(EMBGoalTrackEntry entity) {
    __db.assertNotSuspendingTransaction();
    // Becomes 0 when no row has the entity's entityId, and in that case nothing is changed.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEMBGoalTrackEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GoalTrackEntryWithType getByServerId(String id) {
    // Several rows may share a serverId. All of their goal types are loaded, but only the first
    // row is turned into the result.
    final String _sql = "SELECT * FROM EMBGoalTrackEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and serverId = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the entry query and the goal-type query run by the helper, so the
    // two reads see the same data.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, so here it is opened with the copy flag set to true. The
      // single-table reads below pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if SELECT * no longer yields a column the entity
        // maps, rather than reading from index -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfGoalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTypeId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // Maps goalTypeId to EMBGoalType. Keys are seeded with null values and are deduplicated,
        // so rows with goalTypeId 4, 4 and 9 give two keys: 4 and 9.
        final LongSparseArray<EMBGoalType> _collectionGoalType = new LongSparseArray<EMBGoalType>();
        while (_cursor.moveToNext()) {
          // Rows whose goalTypeId is NULL add no key and later get a null type.
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGoalTypeId);
            _collectionGoalType.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row, so that moveToFirst below starts reading from the top
        // again.
        _cursor.moveToPosition(-1);
        // Fills the map in place. A key with no matching EMBGoalType row keeps its null value.
        __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_collectionGoalType);
        final GoalTrackEntryWithType _result;
        if (_cursor.moveToFirst()) {
          final EMBGoalTrackEntry _tmpGoalTrackEntry;
          // The entry object is built only when at least one of the ten columns is not NULL. An
          // all-NULL row gives a null entry, but it is still wrapped in a result.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfGoalTypeId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpGoalTrackEntry = new EMBGoalTrackEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpGoalTrackEntry.id = null;
            } else {
              _tmpGoalTrackEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            // String columns need no isNull check, because getString already returns null for a
            // NULL column.
            _tmpGoalTrackEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpGoalTrackEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpGoalTrackEntry.displayOrder = null;
            } else {
              _tmpGoalTrackEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpGoalTrackEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpGoalTrackEntry.timestamp = null;
            } else {
              _tmpGoalTrackEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpGoalTrackEntry.syncStatus = null;
            } else {
              _tmpGoalTrackEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpGoalTrackEntry.trackId = null;
            } else {
              _tmpGoalTrackEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfGoalTypeId)) {
              _tmpGoalTrackEntry.goalTypeId = null;
            } else {
              _tmpGoalTrackEntry.goalTypeId = _cursor.getLong(_cursorIndexOfGoalTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpGoalTrackEntry.value = null;
            } else {
              // Read as float, to match the Float field.
              _tmpGoalTrackEntry.value = _cursor.getFloat(_cursorIndexOfValue);
            }
          }  else  {
            _tmpGoalTrackEntry = null;
          }
          final EMBGoalType _tmpGoalType;
          // The type comes from the map filled above. It is null when goalTypeId is NULL or when
          // no EMBGoalType row has that id.
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGoalTypeId);
            _tmpGoalType = _collectionGoalType.get(_tmpKey_1);
          }  else  {
            _tmpGoalType = null;
          }
          // Whenever at least one row matched, the result is non-null, even if both of its parts
          // are null.
          _result = new GoalTrackEntryWithType(_tmpGoalTrackEntry,_tmpGoalType);
        }  else  {
          // An empty cursor, and only that, gives a null result.
          _result = null;
        }
        // Nothing was written, but marking success lets the read transaction end normally instead
        // of being rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the statement before the outer finally
        // ends the transaction.
        _cursor.close();
        // Hands the statement back to Room's pool. It must not be used after this call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMBGoalTrackEntry getById(long id) {
    final String _sql = "SELECT * FROM EMBGoalTrackEntry WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A primitive long can never be null, so no NULL branch is needed here.
    _statement.bindLong(_argIndex, id);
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
      final int _cursorIndexOfGoalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTypeId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final EMBGoalTrackEntry _result;
      // Only the first row is read. Unlike the relation reads, the entity is built without first
      // checking whether every column is NULL.
      if (_cursor.moveToFirst()) {
        _result = new EMBGoalTrackEntry();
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
        if (_cursor.isNull(_cursorIndexOfGoalTypeId)) {
          _result.goalTypeId = null;
        } else {
          _result.goalTypeId = _cursor.getLong(_cursorIndexOfGoalTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _result.value = null;
        } else {
          _result.value = _cursor.getFloat(_cursorIndexOfValue);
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
  public List<GoalTrackEntryWithType> getByTrackId(String trackId) {
    final String _sql = "SELECT * FROM EMBGoalTrackEntry WHERE trackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The copy flag is true here as well, because the cursor is walked twice.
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
        final int _cursorIndexOfGoalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTypeId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // Holds one key per distinct non-null goalTypeId across every matched row, so each type is
        // loaded once however many entries share it.
        final LongSparseArray<EMBGoalType> _collectionGoalType = new LongSparseArray<EMBGoalType>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGoalTypeId);
            _collectionGoalType.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row, so the moveToNext loop below visits every row again
        // from the start.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_collectionGoalType);
        // The list is sized to the row count. No matching rows gives an empty list, never null.
        final List<GoalTrackEntryWithType> _result = new ArrayList<GoalTrackEntryWithType>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final EMBGoalTrackEntry _tmpGoalTrackEntry;
          // An all-NULL row turns into a null entry inside its item, and the item is still added
          // to the list.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfGoalTypeId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpGoalTrackEntry = new EMBGoalTrackEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpGoalTrackEntry.id = null;
            } else {
              _tmpGoalTrackEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpGoalTrackEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpGoalTrackEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpGoalTrackEntry.displayOrder = null;
            } else {
              _tmpGoalTrackEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpGoalTrackEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpGoalTrackEntry.timestamp = null;
            } else {
              _tmpGoalTrackEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpGoalTrackEntry.syncStatus = null;
            } else {
              _tmpGoalTrackEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpGoalTrackEntry.trackId = null;
            } else {
              _tmpGoalTrackEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfGoalTypeId)) {
              _tmpGoalTrackEntry.goalTypeId = null;
            } else {
              _tmpGoalTrackEntry.goalTypeId = _cursor.getLong(_cursorIndexOfGoalTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpGoalTrackEntry.value = null;
            } else {
              _tmpGoalTrackEntry.value = _cursor.getFloat(_cursorIndexOfValue);
            }
          }  else  {
            _tmpGoalTrackEntry = null;
          }
          final EMBGoalType _tmpGoalType;
          // Looked up per row, so two entries with goalTypeId 9 both receive the same EMBGoalType
          // instance from the map.
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGoalTypeId);
            _tmpGoalType = _collectionGoalType.get(_tmpKey_1);
          }  else  {
            _tmpGoalType = null;
          }
          // Each item can hold a null entry, a null type, or both.
          final GoalTrackEntryWithType _item = new GoalTrackEntryWithType(_tmpGoalTrackEntry,_tmpGoalType);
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

  @Override
  public GoalTrackEntryWithType getByTrackIdAndTypeId(long trackId, long goalTypeId) {
    // With LIMIT 1 at most one row comes back, so the map below holds at most one key.
    final String _sql = "SELECT * FROM EMBGoalTrackEntry WHERE trackId = ? AND goalTypeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    // Both arguments are primitive longs, bound to placeholders 1 and 2 in the order the WHERE
    // clause names them.
    _argIndex = 2;
    _statement.bindLong(_argIndex, goalTypeId);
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
        final int _cursorIndexOfGoalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTypeId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<EMBGoalType> _collectionGoalType = new LongSparseArray<EMBGoalType>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfGoalTypeId);
            _collectionGoalType.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Loads the one goal type, if the row has one, before the row itself is read.
        __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_collectionGoalType);
        final GoalTrackEntryWithType _result;
        if (_cursor.moveToFirst()) {
          final EMBGoalTrackEntry _tmpGoalTrackEntry;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfGoalTypeId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpGoalTrackEntry = new EMBGoalTrackEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpGoalTrackEntry.id = null;
            } else {
              _tmpGoalTrackEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpGoalTrackEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpGoalTrackEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpGoalTrackEntry.displayOrder = null;
            } else {
              _tmpGoalTrackEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpGoalTrackEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpGoalTrackEntry.timestamp = null;
            } else {
              _tmpGoalTrackEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpGoalTrackEntry.syncStatus = null;
            } else {
              _tmpGoalTrackEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpGoalTrackEntry.trackId = null;
            } else {
              _tmpGoalTrackEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfGoalTypeId)) {
              _tmpGoalTrackEntry.goalTypeId = null;
            } else {
              _tmpGoalTrackEntry.goalTypeId = _cursor.getLong(_cursorIndexOfGoalTypeId);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpGoalTrackEntry.value = null;
            } else {
              _tmpGoalTrackEntry.value = _cursor.getFloat(_cursorIndexOfValue);
            }
          }  else  {
            _tmpGoalTrackEntry = null;
          }
          final EMBGoalType _tmpGoalType;
          if (!_cursor.isNull(_cursorIndexOfGoalTypeId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfGoalTypeId);
            // Same lookup as in the other relation reads. It is null when the type row does not
            // exist.
            _tmpGoalType = _collectionGoalType.get(_tmpKey_1);
          }  else  {
            _tmpGoalType = null;
          }
          // Non-null whenever the track and type pair matched a row.
          _result = new GoalTrackEntryWithType(_tmpGoalTrackEntry,_tmpGoalType);
        }  else  {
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
  public List<EMBGoalTrackEntry> getSyncNeeded() {
    // Only rows whose syncStatus equals 1 are returned. Rows with any other value or with NULL are
    // left out.
    final String _sql = "SELECT * FROM EMBGoalTrackEntry WHERE syncStatus = 1";
    // The query has no placeholders, so the statement is acquired with zero arguments.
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
      final int _cursorIndexOfGoalTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "goalTypeId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // No matching rows gives an empty list.
      final List<EMBGoalTrackEntry> _result = new ArrayList<EMBGoalTrackEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBGoalTrackEntry _item;
        // Every row becomes an entity here; there is no all-NULL check in this method.
        _item = new EMBGoalTrackEntry();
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
        if (_cursor.isNull(_cursorIndexOfGoalTypeId)) {
          _item.goalTypeId = null;
        } else {
          _item.goalTypeId = _cursor.getLong(_cursorIndexOfGoalTypeId);
        }
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _item.value = null;
        } else {
          _item.value = _cursor.getFloat(_cursorIndexOfValue);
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
  public int hasPendingSyncedEntryFor(long clientId) {
    // The join keeps only the entries whose trackId is the entityId of an EMBTrack row with the
    // requested clientId. An entry whose track row is missing is not counted.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBGoalTrackEntry e\n"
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
      // COUNT(*) yields exactly one row, even when nothing matches. The else branch gives 0 if the
      // cursor is empty all the same.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the count. For example, three pending entries across two tracks of the
        // client give 3.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(
      LongSparseArray<EMBGoalType> _map) {
    // With no keys there is nothing to load, and returning here avoids building an empty IN ()
    // list.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with Room's limit of 999: 2100 keys are sent as batches of 999, 999 and 102. Each
      // batch stays within the limit, so the recursive call on it takes the direct path below.
      LongSparseArray<EMBGoalType> _tmpInnerMap = new LongSparseArray<EMBGoalType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies keys in the map's own ascending order, seeded with null just like the caller's
        // map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched at once, and the counter is reset for the next one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_tmpInnerMap);
          // putAll writes the loaded types back under the same keys, so every key of _map is still
          // present afterwards.
          _map.putAll(_tmpInnerMap);
          // A new map is used, so the next batch starts empty.
          _tmpInnerMap = new LongSparseArray<EMBGoalType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partial batch, such as the 102 keys in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBGoalTypeAsioMbody360TrackerDbModelEMBGoalType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here because every batch has already been written back into _map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`input_type`,`isFavourite` FROM `EMBGoalType` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma separated, so 3 keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of arguments equals the number of keys, since the query has no other
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in map order to indexes 1 to n, matching the placeholders that were appended.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each type row is read once, so the copy flag is false.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up with getColumnIndex, which returns -1 instead of throwing. Without the key
      // column no type can be matched, so the map keeps its null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndex(_cursor, "isFavourite");
      while (_cursor.moveToNext()) {
        // A type row with a NULL entityId cannot match any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are only used when their key was actually asked for.
        if (_map.containsKey(_tmpKey)) {
          final EMBGoalType _item_1;
          _item_1 = new EMBGoalType();
          // Each column is optional: when its index is -1, the field keeps whatever value
          // EMBGoalType starts with.
          if (_cursorIndexOfId != -1) {
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getLong(_cursorIndexOfId);
            }
          }
          if (_cursorIndexOfServerId != -1) {
            // getString gives null for a NULL column, so no check is needed.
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
          if (_cursorIndexOfInputType != -1) {
            if (_cursor.isNull(_cursorIndexOfInputType)) {
              _item_1.inputType = null;
            } else {
              _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
            }
          }
          // isFavourite is stored as an integer: any non-zero value becomes true. A NULL reads as
          // 0 through getInt and so becomes false.
          if (_cursorIndexOfIsFavourite != -1) {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
            _item_1.isFavourite = _tmp != 0;
          }
          // Replaces the null placeholder for this key with the loaded type.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed whether the loop finishes, returns early or throws.
      _cursor.close();
    }
  }
}
