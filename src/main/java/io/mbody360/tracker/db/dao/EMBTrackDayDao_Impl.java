/*
 * Maps EMBTrackDay rows to and from the Room database and loads each track day together with a
 * nested graph of related rows. The single-row writes (insert, delete, update) go through adapters
 * built once in the constructor, and each runs in its own transaction on the shared database
 * handle. The two track-day lookups walk their cursor twice: first to collect foreign keys, then
 * to assemble results after the private relation loaders have filled maps keyed by those ids. The
 * loaders chain from track to client and plan, from client to practitioner to phones, and from
 * plan to its pre and post plan days. Each loader splits its id set into batches under Room's
 * bind-parameter limit and issues one IN query per batch.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner;
import io.mbody360.tracker.db.entity.relations.PlanWithPlanDay;
import io.mbody360.tracker.db.entity.relations.PractitionerWithPhones;
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBPhone;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDay;
import io.mbody360.tracker.db.model.EMBPractitioner;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.db.model.EMBTrackDay;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own beyond the database handle and the statement helpers created in the
 * constructor, so one instance can be shared by every caller of the same RoomDatabase.
 */
public final class EMBTrackDayDao_Impl implements EMBTrackDayDao {
  /**
   * Shared database handle that every method uses for transactions and queries, and that each
   * adapter and shared statement is bound to.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full EMBTrackDay row. It is built once with its SQL and binder, and Room compiles and
   * reuses the statement for each insert.
   */
  private final EntityInsertionAdapter<EMBTrackDay> __insertionAdapterOfEMBTrackDay;

  /**
   * Deletes one EMBTrackDay by primary key. Only the id is bound, so the other fields of the
   * passed object do not affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<EMBTrackDay> __deletionAdapterOfEMBTrackDay;

  /**
   * Rewrites every column of the row whose entityId equals the object's id, including entityId
   * itself.
   */
  private final EntityDeletionOrUpdateAdapter<EMBTrackDay> __updateAdapterOfEMBTrackDay;

  /**
   * Compiled statement that clears the whole EMBTrackDay table. It is acquired and released around
   * each use so the compiled form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  /**
   * Creates the three entity adapters and the shared delete statement against the same database,
   * so every write goes through one connection pool and one transaction system.
   */
  public EMBTrackDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBTrackDay = new EntityInsertionAdapter<EMBTrackDay>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose entityId (or another unique column) matches an existing one
        // replaces the old row instead of failing. The seven placeholders follow the column list,
        // so the bind indexes below must keep this exact order.
        return "INSERT OR REPLACE INTO `EMBTrackDay` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`trackId`,`dayNumber`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBTrackDay value) {
        // Each boxed field binds SQL NULL when it is null and its value otherwise. Calling
        // bindLong on a null Long would unbox it and throw, which is why the null check comes
        // first. Index 1 here is the entityId column.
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
          // displayOrder and dayNumber are Integers but are bound with bindLong. SQLite stores
          // them as integers either way, and they are read back with getInt.
          stmt.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tags);
        }
        if (value.trackId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.trackId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.dayNumber);
        }
      }
    };
    this.__deletionAdapterOfEMBTrackDay = new EntityDeletionOrUpdateAdapter<EMBTrackDay>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and in SQL "entityId = NULL" is never true, so deleting an object
        // that has no id removes nothing.
        return "DELETE FROM `EMBTrackDay` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBTrackDay value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBTrackDay = new EntityDeletionOrUpdateAdapter<EMBTrackDay>(__db) {
      @Override
      public String createQuery() {
        // The first seven placeholders are the SET values and the eighth is the WHERE key. OR
        // ABORT makes a constraint violation, such as a clash with another row's unique value,
        // fail the statement with an exception rather than replace that row.
        return "UPDATE OR ABORT `EMBTrackDay` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`trackId` = ?,`dayNumber` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBTrackDay value) {
        // Indexes 1 to 7 repeat the insert binder's column order, so a column change must be made
        // in both places in the same position.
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
        if (value.trackId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.trackId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.dayNumber);
        }
        // The eighth parameter selects the row to update by the object's current id. For example,
        // an object with id 42 binds 42 to both index 1 and index 8, so the row keeps its key
        // while every other column is overwritten. A null id binds NULL here and matches no row,
        // so the update returns 0.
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
        // Has no WHERE clause, so it empties the EMBTrackDay table. It leaves rows in other tables
        // that refer to track days untouched.
        final String _query = "DELETE FROM EMBTrackDay";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one track day and returns the row id SQLite reports for it. Callers can
   * store that value as the object's id.
   */
  @Override
  public long insertEntity(final EMBTrackDay embTrackDay) {
    // Each public method first checks that it is not being called from inside a suspending
    // (coroutine) transaction, where Room requires that transaction's own dispatcher instead. The
    // check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The call must fall between beginTransaction and setTransactionSuccessful. If it throws,
      // the finally block ends the transaction without marking it successful, so nothing is
      // committed.
      long _result = __insertionAdapterOfEMBTrackDay.insertAndReturnId(embTrackDay);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBTrackDay embTrackDay) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method returns void, so a caller
      // cannot tell whether a row matched.
      __deletionAdapterOfEMBTrackDay.handle(embTrackDay);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed: 1 when a row with the object's id exists and 0 when
   * none does, including when the id is null.
   */
  @Override
  public int updateEntity(final EMBTrackDay embTrackDay) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total starts at 0 and is only added to here. An exception from an OR ABORT conflict skips
      // the return and rolls back through the finally block.
      _total +=__updateAdapterOfEMBTrackDay.handle(embTrackDay);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after
    // endTransaction in the finally block, so it is returned for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  /**
   * Looks up a track day by serverId and returns it together with its track graph (client with
   * practitioner and phones, plan with its pre and post days). Returns null when no row matches.
   * If several rows share the serverId, only the first row the cursor returns is used.
   */
  @Override
  public TrackDayWithTrack getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBTrackDay WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId is bound as NULL, and "serverId = NULL" matches no row, so the method then
    // returns null instead of failing.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The outer query and every nested relation query run in one transaction so that they all read
    // the same snapshot of the database. Without it, a concurrent write between the queries could
    // pair a track day with stale or missing related rows.
    __db.beginTransaction();
    try {
      // The true flag is passed here as in every method of this class that walks its cursor more
      // than once. Single-pass readers pass false.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if the query result lacks a column. The relation
        // loaders below use getColumnIndex instead and treat -1 as "absent".
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        // Keys are the distinct trackIds of the matched rows, and values start as null
        // placeholders that the relation loader replaces. For trackIds 5, 5 and 9, the map holds
        // two keys, 5 and 9, and only those two are bound in the track query.
        final LongSparseArray<TrackWithClientAndPlan> _collectionTrack = new LongSparseArray<TrackWithClientAndPlan>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL trackId add no key, so they never produce a lookup for a track.
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTrackId);
            _collectionTrack.put(_tmpKey, null);
          }
        }
        // Rewinds the cursor to before the first row so the later moveToFirst reads from the start
        // again after the key-collecting pass reached the end.
        _cursor.moveToPosition(-1);
        // Replaces each placeholder with a TrackWithClientAndPlan for every trackId that has a
        // track row. Ids without a row keep their null value.
        __fetchRelationshipTrackWithClientAndPlanAsio360TrackerDbEntityRelationsTrackWithClientAndPlan(_collectionTrack);
        final TrackDayWithTrack _result;
        // moveToFirst returns false on an empty result, which gives the null result. Otherwise
        // only the first row is turned into the returned object.
        if(_cursor.moveToFirst()) {
          final EMBTrackDay _tmpTrackDay;
          // The EMBTrackDay is left null only when every column of the row is NULL. A row with any
          // non-null column, even just a name, yields an object with its other fields set to null.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber))) {
            _tmpTrackDay = new EMBTrackDay();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpTrackDay.id = null;
            } else {
              _tmpTrackDay.id = _cursor.getLong(_cursorIndexOfId);
            }
            // Text columns are read with getString, which returns null for a NULL cell, so they
            // need no isNull check. Numeric columns need one so that NULL stays null instead of
            // becoming 0.
            _tmpTrackDay.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpTrackDay.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpTrackDay.displayOrder = null;
            } else {
              _tmpTrackDay.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpTrackDay.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackDay.trackId = null;
            } else {
              _tmpTrackDay.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpTrackDay.dayNumber = null;
            } else {
              _tmpTrackDay.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
          }  else  {
            _tmpTrackDay = null;
          }
          TrackWithClientAndPlan _tmpTrack = null;
          // The track stays null when the row has no trackId or when the loader found no track
          // with that id. The returned wrapper can therefore carry a day without its track.
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTrackId);
            _tmpTrack = _collectionTrack.get(_tmpKey_1);
          }
          _result = new TrackDayWithTrack(_tmpTrackDay,_tmpTrack);
        } else {
          _result = null;
        }
        // Marks the read transaction successful before returning. endTransaction in the outer
        // finally still runs after the cursor is closed and the query released.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Releasing returns the RoomSQLiteQuery to Room's shared pool, so it must not be used
        // after this point. That is why _statement is never kept outside the method.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Finds the track day of a given track at a given day number and returns it with the same nested
   * track graph as the serverId lookup. Returns null when no such row exists.
   */
  @Override
  public TrackDayWithTrack getByTrackIdAndDay(final long trackId, final int dayNumber) {
    // LIMIT 1 caps the result at one row, so the key-collecting pass below adds at most one
    // trackId and the nested loaders receive at most one key.
    final String _sql = "SELECT * FROM EMBTrackDay WHERE trackId = ? AND dayNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both parameters are primitives, so there is no null case to bind. The int dayNumber is
    // widened to long for bindLong.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the outer query and all nested relation queries, as in the serverId
    // lookup, so the related rows come from one consistent view.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final LongSparseArray<TrackWithClientAndPlan> _collectionTrack = new LongSparseArray<TrackWithClientAndPlan>();
        // With LIMIT 1 this loop runs at most once. It still puts a NULL trackId through the
        // isNull check, so the map stays empty and the track loader returns at once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTrackId);
            _collectionTrack.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Fills the single-entry map with the track graph. Nothing is queried when the day row has
        // no trackId.
        __fetchRelationshipTrackWithClientAndPlanAsio360TrackerDbEntityRelationsTrackWithClientAndPlan(_collectionTrack);
        final TrackDayWithTrack _result;
        if(_cursor.moveToFirst()) {
          final EMBTrackDay _tmpTrackDay;
          // Same all-NULL rule as in the serverId lookup: the day object is null only if all seven
          // columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber))) {
            _tmpTrackDay = new EMBTrackDay();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpTrackDay.id = null;
            } else {
              _tmpTrackDay.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpTrackDay.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpTrackDay.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpTrackDay.displayOrder = null;
            } else {
              _tmpTrackDay.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpTrackDay.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackDay.trackId = null;
            } else {
              _tmpTrackDay.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpTrackDay.dayNumber = null;
            } else {
              _tmpTrackDay.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
          }  else  {
            _tmpTrackDay = null;
          }
          TrackWithClientAndPlan _tmpTrack = null;
          // The track comes from the prefilled map and is null when the day has no trackId or no
          // matching track row exists.
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTrackId);
            _tmpTrack = _collectionTrack.get(_tmpKey_1);
          }
          _result = new TrackDayWithTrack(_tmpTrackDay,_tmpTrack);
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

  /**
   * Returns every EMBBodyDayEntry row whose trackId equals the argument, in the order the database
   * returns them. No ORDER BY is applied, and no related rows are loaded.
   */
  @Override
  public List<EMBBodyDayEntry> getBodyDayEntries(final long trackId) {
    final String _sql = "SELECT * FROM EMBBodyDayEntry WHERE trackId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    // Runs without an explicit transaction because it is a single query with no relation lookups.
    // The false flag matches its single pass over the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the EMBBodyDayEntry table lacks the named column, so a schema change
      // surfaces here as an exception rather than as silently null fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The column is named timeStamp while the field is timestamp. Renaming either side requires
      // changing this string.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfBodyParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyParameterId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized to the row count. An unknown trackId gives an empty list, never null.
      final List<EMBBodyDayEntry> _result = new ArrayList<EMBBodyDayEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBBodyDayEntry _item;
        _item = new EMBBodyDayEntry();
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
        // syncStatus is read as a nullable Integer, so NULL and 0 stay distinct for callers.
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
        if (_cursor.isNull(_cursorIndexOfBodyParameterId)) {
          _item.bodyParameterId = null;
        } else {
          // bodyParameterId is kept as a nullable Long, with NULL mapped to null rather than 0.
          _item.bodyParameterId = _cursor.getLong(_cursorIndexOfBodyParameterId);
        }
        // value is stored and returned as text, and no parsing happens here.
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills lists of phones keyed by practitioner id. The caller must put an empty ArrayList under
   * each key beforehand, because rows are only added to lists that already exist in the map.
   */
  private void __fetchRelationshipEMBPhoneAsio360TrackerDbModelEMBPhone(
      final LongSparseArray<ArrayList<EMBPhone>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With Room's limit of 999 bind parameters, 2100 keys run as batches of 999, 999 and 102, each
    // handled by a recursive call small enough to take the single-query path.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into batches that stay within SQLite's bind parameter limit; the lists are shared, so no copy back is needed.
      LongSparseArray<ArrayList<EMBPhone>> _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _limit = 0;
      final int _mapSize = _map.size();
      while (_tmpIndex < _mapSize) {
        // The inner map receives the caller's own list objects, so phones the recursive call adds
        // land directly in _map. Unlike the other loaders, no putAll is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPhoneAsio360TrackerDbModelEMBPhone(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit, _limit
      // is 0 here and no empty query is issued.
      if (_limit > 0) {
        __fetchRelationshipEMBPhoneAsio360TrackerDbModelEMBPhone(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The query selects phones by practitionerId, not by their own id, so one key can match many
    // rows. Each match is appended to that key's list.
    _stringBuilder.append("SELECT `entityId`,`practitionerId`,`type`,`number` FROM `EMBPhone` WHERE `practitionerId` IN (");
    final int _inputSize = _map.size();
    // One placeholder is added per key. Three keys give "IN (?,?,?)", bound below in ascending key
    // order as parameters 1 to 3, since LongSparseArray keeps its keys sorted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement has no fixed parameters before the IN list, so the argument count equals the
    // number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single pass over the cursor, so the false flag is used.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a practitionerId column no row can be matched to a list, so the method returns and
      // leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfPractitionerId = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose practitionerId is not a key here gets a null list and is skipped. Because
          // the query filters by these same keys, that only happens if the map changes during the
          // call.
          final ArrayList<EMBPhone> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EMBPhone _item_1;
            // An EMBPhone is created for every matched row, even one whose columns are all NULL.
            // There is no all-NULL check here as there is for the embedded parent objects.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _item_1 = new EMBPhone();
            } else {
              _item_1 = new EMBPhone();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
              }
            }
            // Each field is set only when its column is present in the result. Missing columns
            // leave the field at its default.
            if (_cursorIndexOfPractitionerId != -1) {
              if (_cursor.isNull(_cursorIndexOfPractitionerId)) {
                _item_1.practitionerId = null;
              } else {
                _item_1.practitionerId = _cursor.getLong(_cursorIndexOfPractitionerId);
              }
            }
            if (_cursorIndexOfType != -1) {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursorIndexOfNumber != -1) {
              _item_1.number = _cursor.getString(_cursorIndexOfNumber);
            }
            // Phones are appended in cursor order. A practitioner with no phone rows keeps the
            // empty list its caller created.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in _map with a PractitionerWithPhones for every practitioner id
   * that has a row. Ids with no row keep their null value, so callers must handle null entries.
   */
  private void __fetchRelationshipPractitionerWithPhonesAsio360TrackerDbEntityRelationsPractitionerWithPhones(
      final LongSparseArray<PractitionerWithPhones> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into batches that stay within SQLite's bind parameter limit.
      LongSparseArray<PractitionerWithPhones> _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _limit = 0;
      final int _mapSize = _map.size();
      while (_tmpIndex < _mapSize) {
        // Batches carry only keys with null values. Each batch call fills its own inner map, and
        // putAll copies the results back into _map under the same keys.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPractitionerWithPhonesAsio360TrackerDbEntityRelationsPractitionerWithPhones(_tmpInnerMap);
          // putAll has to run before the inner map is replaced, or that batch's results would be
          // lost. It overwrites the null placeholders but leaves keys from other batches alone.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipPractitionerWithPhonesAsio360TrackerDbEntityRelationsPractitionerWithPhones(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column contaxt_text is read into the contactText field further down. The SQL name and
    // the field name differ, so both have to be kept in step.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`display_name`,`email`,`photo_id`,`contaxt_text`,`enable_text_messaging` FROM `EMBPractitioner` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is walked twice, once to collect ids for the phone lookup and once to build
    // results, which is why the flag here is true.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndex(_cursor, "photo_id");
      final int _cursorIndexOfContactText = CursorUtil.getColumnIndex(_cursor, "contaxt_text");
      final int _cursorIndexOfEnableTextMessaging = CursorUtil.getColumnIndex(_cursor, "enable_text_messaging");
      // Keys are practitioner entityIds and values are empty lists created in the first pass. The
      // phone loader then appends into these same list objects.
      final LongSparseArray<ArrayList<EMBPhone>> _collectionPhones = new LongSparseArray<ArrayList<EMBPhone>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfEntityId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfEntityId);
          ArrayList<EMBPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
          // A duplicate entityId reuses the existing list instead of creating a second one, so
          // each practitioner has exactly one list to fill.
          if (_tmpPhonesCollection == null) {
            _tmpPhonesCollection = new ArrayList<EMBPhone>();
            _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
          }
        }
      }
      // Rewinds so the building pass starts from the first row after the key-collecting pass
      // reached the end.
      _cursor.moveToPosition(-1);
      // Must run before the building pass, which reads each practitioner's list from
      // _collectionPhones expecting it already filled.
      __fetchRelationshipEMBPhoneAsio360TrackerDbModelEMBPhone(_collectionPhones);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only ids that were requested are written back. This keeps _map limited to the caller's
          // key set.
          if (_map.containsKey(_tmpKey_1)) {
            final PractitionerWithPhones _item_1;
            final EMBPractitioner _tmpPractitioner;
            // A column counts as empty if it is absent (-1) or NULL. The practitioner object is
            // null only when all twelve columns are empty, and any non-empty column yields an
            // object.
            if (! ((_cursorIndexOfEntityId == -1 || _cursor.isNull(_cursorIndexOfEntityId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfDisplayName == -1 || _cursor.isNull(_cursorIndexOfDisplayName)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfPhotoId == -1 || _cursor.isNull(_cursorIndexOfPhotoId)) && (_cursorIndexOfContactText == -1 || _cursor.isNull(_cursorIndexOfContactText)) && (_cursorIndexOfEnableTextMessaging == -1 || _cursor.isNull(_cursorIndexOfEnableTextMessaging)))) {
              _tmpPractitioner = new EMBPractitioner();
              if (_cursorIndexOfEntityId != -1) {
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                  _tmpPractitioner.id = null;
                } else {
                  _tmpPractitioner.id = _cursor.getLong(_cursorIndexOfEntityId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpPractitioner.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpPractitioner.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpPractitioner.displayOrder = null;
                } else {
                  _tmpPractitioner.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpPractitioner.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpPractitioner.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpPractitioner.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              if (_cursorIndexOfDisplayName != -1) {
                _tmpPractitioner.displayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              if (_cursorIndexOfEmail != -1) {
                _tmpPractitioner.email = _cursor.getString(_cursorIndexOfEmail);
              }
              if (_cursorIndexOfPhotoId != -1) {
                _tmpPractitioner.photoId = _cursor.getString(_cursorIndexOfPhotoId);
              }
              if (_cursorIndexOfContactText != -1) {
                _tmpPractitioner.contactText = _cursor.getString(_cursorIndexOfContactText);
              }
              if (_cursorIndexOfEnableTextMessaging != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfEnableTextMessaging)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfEnableTextMessaging);
                }
                // The integer flag becomes a nullable Boolean. NULL gives null, 0 gives false, and
                // any other value, such as 1 or 2, gives true.
                if(_tmp == null) {
                  _tmpPractitioner.enableTextMessaging = null;
                } else {
                  _tmpPractitioner.enableTextMessaging = _tmp != 0;
                }
              }
            }  else  {
              _tmpPractitioner = null;
            }
            ArrayList<EMBPhone> _tmpPhonesCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfEntityId);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_2);
            }
            // A practitioner with a NULL entityId has no list in the map, so it gets a fresh empty
            // list. The wrapper never holds a null phone list.
            if (_tmpPhonesCollection_1 == null) {
              _tmpPhonesCollection_1 = new ArrayList<EMBPhone>();
            }
            _item_1 = new PractitionerWithPhones(_tmpPractitioner,_tmpPhonesCollection_1);
            // Replaces the null placeholder for this id. With duplicate rows for one id, the last
            // row processed wins.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in _map with a ClientWithPractitioner for every client id that
   * has a row. The nested practitioner comes from the practicionerId column and carries its
   * phones.
   */
  private void __fetchRelationshipClientWithPractitionerAsio360TrackerDbEntityRelationsClientWithPractitioner(
      final LongSparseArray<ClientWithPractitioner> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into batches that stay within SQLite's bind parameter limit.
      LongSparseArray<ClientWithPractitioner> _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _limit = 0;
      final int _mapSize = _map.size();
      while (_tmpIndex < _mapSize) {
        // Batching mirrors the practitioner loader: keys go in with null values, and each batch's
        // filled inner map is merged back into _map with putAll.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipClientWithPractitionerAsio360TrackerDbEntityRelationsClientWithPractitioner(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipClientWithPractitionerAsio360TrackerDbEntityRelationsClientWithPractitioner(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both practiceOwnerId and practicionerId are selected. Only practicionerId is used as a
    // foreign key below, while practiceOwnerId is read as plain text.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`first_login`,`practiceOwnerId`,`practicionerId` FROM `EMBClient` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because the cursor is read twice, once for practitioner ids and once to build clients.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndex(_cursor, "first_login");
      final int _cursorIndexOfPracticeOwnerId = CursorUtil.getColumnIndex(_cursor, "practiceOwnerId");
      final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndex(_cursor, "practicionerId");
      final LongSparseArray<PractitionerWithPhones> _collectionPractitioner = new LongSparseArray<PractitionerWithPhones>();
      while (_cursor.moveToNext()) {
        // Collects distinct practicionerId values as keys with null placeholders. Clients without
        // a practitioner add nothing.
        if (!_cursor.isNull(_cursorIndexOfPracticionerId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPracticionerId);
          _collectionPractitioner.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Runs before the building pass so that each client's practitioner is already in
      // _collectionPractitioner when the second pass looks it up.
      __fetchRelationshipPractitionerWithPhonesAsio360TrackerDbEntityRelationsPractitionerWithPhones(_collectionPractitioner);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_1)) {
            final ClientWithPractitioner _item_1;
            final EMBClient _tmpClient;
            // The client object is null only when all ten selected columns are absent or NULL.
            // Otherwise it is built with whatever fields are present.
            if (! ((_cursorIndexOfEntityId == -1 || _cursor.isNull(_cursorIndexOfEntityId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfFirstLogin == -1 || _cursor.isNull(_cursorIndexOfFirstLogin)) && (_cursorIndexOfPracticeOwnerId == -1 || _cursor.isNull(_cursorIndexOfPracticeOwnerId)) && (_cursorIndexOfPracticionerId == -1 || _cursor.isNull(_cursorIndexOfPracticionerId)))) {
              _tmpClient = new EMBClient();
              if (_cursorIndexOfEntityId != -1) {
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                  _tmpClient.id = null;
                } else {
                  _tmpClient.id = _cursor.getLong(_cursorIndexOfEntityId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpClient.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpClient.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpClient.displayOrder = null;
                } else {
                  _tmpClient.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpClient.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpClient.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpClient.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              // first_login follows the same integer-to-Boolean rule: NULL gives null, 0 gives
              // false, and any other value gives true.
              if (_cursorIndexOfFirstLogin != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
                }
                if(_tmp == null) {
                  _tmpClient.firstLogin = null;
                } else {
                  _tmpClient.firstLogin = _tmp != 0;
                }
              }
              if (_cursorIndexOfPracticeOwnerId != -1) {
                // practiceOwnerId is stored as a string, unlike the numeric practicionerId, and is
                // not resolved to any other row.
                _tmpClient.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
              }
              if (_cursorIndexOfPracticionerId != -1) {
                if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
                  _tmpClient.practicionerId = null;
                } else {
                  _tmpClient.practicionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
                }
              }
            }  else  {
              _tmpClient = null;
            }
            PractitionerWithPhones _tmpPractitionerWithPhones = null;
            // The practitioner is null when the client has no practicionerId or when no
            // practitioner row with that id was found, since the loader left that key's value
            // null.
            if (!_cursor.isNull(_cursorIndexOfPracticionerId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPracticionerId);
              _tmpPractitionerWithPhones = _collectionPractitioner.get(_tmpKey_2);
            }
            _item_1 = new ClientWithPractitioner(_tmpClient,_tmpPractitionerWithPhones);
            // Writes the finished client back under the requested key, overwriting its null
            // placeholder.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in _map with the EMBPlanDay whose entityId matches the key. Ids
   * with no row stay null. It is used for both the pre and the post day of plans.
   */
  private void __fetchRelationshipPlanDayAsio360TrackerDbModelEMBPlanDay(
      final LongSparseArray<EMBPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into batches that stay within SQLite's bind parameter limit.
      LongSparseArray<EMBPlanDay> _tmpInnerMap = new LongSparseArray<EMBPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _limit = 0;
      final int _mapSize = _map.size();
      while (_tmpIndex < _mapSize) {
        // Each batch starts with null placeholders, and putAll below copies the loaded plan days
        // back into _map.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPlanDayAsio360TrackerDbModelEMBPlanDay(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipPlanDayAsio360TrackerDbModelEMBPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Plan days are looked up by their own entityId, so each key matches at most one row.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`planId`,`dailyMessage`,`fromDayNumber`,`toDayNumber` FROM `EMBPlanDay` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Single pass with no nested relations, so the false flag is used.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Without an entityId column rows cannot be matched to keys, so every placeholder stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      final int _cursorIndexOfDailyMessage = CursorUtil.getColumnIndex(_cursor, "dailyMessage");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndex(_cursor, "fromDayNumber");
      final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndex(_cursor, "toDayNumber");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for ids outside this map are ignored. This matters when a batch's inner map is
          // passed in, since it holds only that batch's keys.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlanDay _item_1;
            // An EMBPlanDay is always created for a matched row, with no all-NULL check. In
            // practice the row's entityId is non-null because it matched a key.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _item_1 = new EMBPlanDay();
            } else {
              _item_1 = new EMBPlanDay();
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
            if (_cursorIndexOfPlanId != -1) {
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _item_1.planId = null;
              } else {
                _item_1.planId = _cursor.getLong(_cursorIndexOfPlanId);
              }
            }
            if (_cursorIndexOfDailyMessage != -1) {
              _item_1.dailyMessage = _cursor.getString(_cursorIndexOfDailyMessage);
            }
            // fromDayNumber and toDayNumber are nullable Integers. NULL stays null rather than
            // becoming day 0.
            if (_cursorIndexOfFromDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                _item_1.fromDayNumber = null;
              } else {
                _item_1.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
              }
            }
            if (_cursorIndexOfToDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
                _item_1.toDayNumber = null;
              } else {
                _item_1.toDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
              }
            }
            // Replaces the placeholder with the loaded plan day under its own id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in _map with a PlanWithPlanDay that bundles the plan with the
   * plan days named by its preTrackDayId and postTrackDayId.
   */
  private void __fetchRelationshipPlanWithPlanDayAsio360TrackerDbEntityRelationsPlanWithPlanDay(
      final LongSparseArray<PlanWithPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into batches that stay within SQLite's bind parameter limit.
      LongSparseArray<PlanWithPlanDay> _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _limit = 0;
      final int _mapSize = _map.size();
      while (_tmpIndex < _mapSize) {
        // Batches are built and merged the same way as in the other wrapper loaders, with null
        // placeholders in and putAll of the filled inner map back into _map.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPlanWithPlanDayAsio360TrackerDbEntityRelationsPlanWithPlanDay(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipPlanWithPlanDayAsio360TrackerDbEntityRelationsPlanWithPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because the plan cursor is walked once to collect day ids and again to build plans.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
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
      // Two separate maps are kept because a plan names a pre day and a post day. The same
      // plan-day id may appear in both maps and is then loaded once for each.
      final LongSparseArray<EMBPlanDay> _collectionPreTrackDay = new LongSparseArray<EMBPlanDay>();
      final LongSparseArray<EMBPlanDay> _collectionPostTrackDay = new LongSparseArray<EMBPlanDay>();
      // Collects distinct pre and post day ids across all plans in this batch. NULL ids are
      // skipped, so a plan without a pre day adds no key.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTrackDayId);
          _collectionPreTrackDay.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
          _collectionPostTrackDay.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Both day loads must finish before the building pass, which reads from these maps. Each map
      // is queried on its own, so there are up to two plan-day queries per plan batch.
      __fetchRelationshipPlanDayAsio360TrackerDbModelEMBPlanDay(_collectionPreTrackDay);
      __fetchRelationshipPlanDayAsio360TrackerDbModelEMBPlanDay(_collectionPostTrackDay);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_2)) {
            final PlanWithPlanDay _item_1;
            final EMBPlan _tmpEMBPlan;
            // The plan object is null only when every one of the 28 columns is absent or NULL. A
            // single non-empty column produces an object with the rest left null.
            if (! ((_cursorIndexOfEntityId == -1 || _cursor.isNull(_cursorIndexOfEntityId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) && (_cursorIndexOfShouldTrackMeditation == -1 || _cursor.isNull(_cursorIndexOfShouldTrackMeditation)) && (_cursorIndexOfShouldTrackExercise == -1 || _cursor.isNull(_cursorIndexOfShouldTrackExercise)) && (_cursorIndexOfShouldTrackSleep == -1 || _cursor.isNull(_cursorIndexOfShouldTrackSleep)) && (_cursorIndexOfShouldTrackElimination == -1 || _cursor.isNull(_cursorIndexOfShouldTrackElimination)) && (_cursorIndexOfShouldTrackPainIndex == -1 || _cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) && (_cursorIndexOfShouldTrackIntermittentFasting == -1 || _cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) && (_cursorIndexOfShouldTrackFluids == -1 || _cursor.isNull(_cursorIndexOfShouldTrackFluids)) && (_cursorIndexOfCountDownMessage == -1 || _cursor.isNull(_cursorIndexOfCountDownMessage)) && (_cursorIndexOfCompletionMessage == -1 || _cursor.isNull(_cursorIndexOfCompletionMessage)) && (_cursorIndexOfCsvBodyParameterIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvBodyParameterIdsToTrack)) && (_cursorIndexOfCsvCondtionIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvCondtionIdsToTrack)) && (_cursorIndexOfCsvOffPlanNutritionIds == -1 || _cursor.isNull(_cursorIndexOfCsvOffPlanNutritionIds)) && (_cursorIndexOfPreTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPreTrackDayId)) && (_cursorIndexOfPostTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPostTrackDayId)) && (_cursorIndexOfAvoidsLabel == -1 || _cursor.isNull(_cursorIndexOfAvoidsLabel)) && (_cursorIndexOfHiddenMealPlan == -1 || _cursor.isNull(_cursorIndexOfHiddenMealPlan)) && (_cursorIndexOfECommerceUrl == -1 || _cursor.isNull(_cursorIndexOfECommerceUrl)) && (_cursorIndexOfUnavailableSupplements == -1 || _cursor.isNull(_cursorIndexOfUnavailableSupplements)) && (_cursorIndexOfTrackingCannabis == -1 || _cursor.isNull(_cursorIndexOfTrackingCannabis)) && (_cursorIndexOfTrackingMedication == -1 || _cursor.isNull(_cursorIndexOfTrackingMedication)) && (_cursorIndexOfShouldTrackTemperature == -1 || _cursor.isNull(_cursorIndexOfShouldTrackTemperature)))) {
              _tmpEMBPlan = new EMBPlan();
              if (_cursorIndexOfEntityId != -1) {
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                  _tmpEMBPlan.id = null;
                } else {
                  _tmpEMBPlan.id = _cursor.getLong(_cursorIndexOfEntityId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpEMBPlan.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpEMBPlan.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpEMBPlan.displayOrder = null;
                } else {
                  _tmpEMBPlan.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpEMBPlan.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfDuration != -1) {
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpEMBPlan.duration = null;
                } else {
                  _tmpEMBPlan.duration = _cursor.getInt(_cursorIndexOfDuration);
                }
              }
              if (_cursorIndexOfTimeStamp != -1) {
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                  _tmpEMBPlan.timeStamp = null;
                } else {
                  _tmpEMBPlan.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
              }
              // Every shouldTrack and tracking flag uses the same rule. For example, a stored 1
              // gives true, 0 gives false, and NULL gives null, so a missing setting stays
              // distinguishable from "off".
              if (_cursorIndexOfShouldTrackMeditation != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
                }
                if(_tmp == null) {
                  _tmpEMBPlan.shouldTrackMeditation = null;
                } else {
                  _tmpEMBPlan.shouldTrackMeditation = _tmp != 0;
                }
              }
              if (_cursorIndexOfShouldTrackExercise != -1) {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
                }
                if(_tmp_1 == null) {
                  _tmpEMBPlan.shouldTrackExercise = null;
                } else {
                  _tmpEMBPlan.shouldTrackExercise = _tmp_1 != 0;
                }
              }
              if (_cursorIndexOfShouldTrackSleep != -1) {
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
                }
                if(_tmp_2 == null) {
                  _tmpEMBPlan.shouldTrackSleep = null;
                } else {
                  _tmpEMBPlan.shouldTrackSleep = _tmp_2 != 0;
                }
              }
              if (_cursorIndexOfShouldTrackElimination != -1) {
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
                }
                if(_tmp_3 == null) {
                  _tmpEMBPlan.shouldTrackElimination = null;
                } else {
                  _tmpEMBPlan.shouldTrackElimination = _tmp_3 != 0;
                }
              }
              if (_cursorIndexOfShouldTrackPainIndex != -1) {
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
                }
                if(_tmp_4 == null) {
                  _tmpEMBPlan.shouldTrackPainIndex = null;
                } else {
                  _tmpEMBPlan.shouldTrackPainIndex = _tmp_4 != 0;
                }
              }
              if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
                }
                if(_tmp_5 == null) {
                  _tmpEMBPlan.shouldTrackIntermittentFasting = null;
                } else {
                  _tmpEMBPlan.shouldTrackIntermittentFasting = _tmp_5 != 0;
                }
              }
              if (_cursorIndexOfShouldTrackFluids != -1) {
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
                }
                if(_tmp_6 == null) {
                  _tmpEMBPlan.shouldTrackFluids = null;
                } else {
                  _tmpEMBPlan.shouldTrackFluids = _tmp_6 != 0;
                }
              }
              if (_cursorIndexOfCountDownMessage != -1) {
                _tmpEMBPlan.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
              }
              if (_cursorIndexOfCompletionMessage != -1) {
                _tmpEMBPlan.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
              }
              if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
                _tmpEMBPlan.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
              }
              if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
                _tmpEMBPlan.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
              }
              if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
                _tmpEMBPlan.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
              }
              // The plan keeps its raw preTrackDayId and postTrackDayId even when the matching
              // plan day was not found, so callers can see the id with a null day.
              if (_cursorIndexOfPreTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                  _tmpEMBPlan.preTrackDayId = null;
                } else {
                  _tmpEMBPlan.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
                }
              }
              if (_cursorIndexOfPostTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                  _tmpEMBPlan.postTrackDayId = null;
                } else {
                  _tmpEMBPlan.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
                }
              }
              if (_cursorIndexOfAvoidsLabel != -1) {
                _tmpEMBPlan.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
              }
              if (_cursorIndexOfHiddenMealPlan != -1) {
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
                }
                if(_tmp_7 == null) {
                  _tmpEMBPlan.hiddenMealPlan = null;
                } else {
                  _tmpEMBPlan.hiddenMealPlan = _tmp_7 != 0;
                }
              }
              if (_cursorIndexOfECommerceUrl != -1) {
                _tmpEMBPlan.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
              }
              if (_cursorIndexOfUnavailableSupplements != -1) {
                _tmpEMBPlan.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
              }
              if (_cursorIndexOfTrackingCannabis != -1) {
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
                }
                if(_tmp_8 == null) {
                  _tmpEMBPlan.trackingCannabis = null;
                } else {
                  _tmpEMBPlan.trackingCannabis = _tmp_8 != 0;
                }
              }
              if (_cursorIndexOfTrackingMedication != -1) {
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
                }
                if(_tmp_9 == null) {
                  _tmpEMBPlan.trackingMedication = null;
                } else {
                  _tmpEMBPlan.trackingMedication = _tmp_9 != 0;
                }
              }
              if (_cursorIndexOfShouldTrackTemperature != -1) {
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
                }
                if(_tmp_10 == null) {
                  _tmpEMBPlan.shouldTrackTemperature = null;
                } else {
                  _tmpEMBPlan.shouldTrackTemperature = _tmp_10 != 0;
                }
              }
            }  else  {
              _tmpEMBPlan = null;
            }
            // The pre day is null when the plan has no preTrackDayId or when no plan day with that
            // id exists. The post day below follows the same rule.
            EMBPlanDay _tmpPreTrackDaysItem = null;
            if (!_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              _tmpPreTrackDaysItem = _collectionPreTrackDay.get(_tmpKey_3);
            }
            EMBPlanDay _tmpPostTrackDaysItem = null;
            if (!_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              _tmpPostTrackDaysItem = _collectionPostTrackDay.get(_tmpKey_4);
            }
            // The wrapper is built even when the plan object is null, as long as the row's
            // entityId matched a requested key.
            _item_1 = new PlanWithPlanDay(_tmpEMBPlan,_tmpPreTrackDaysItem,_tmpPostTrackDaysItem);
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null placeholder in _map with a TrackWithClientAndPlan, loading the track row
   * and then its client and plan graphs. The track-day lookups call it as the root of all nested
   * loading.
   */
  private void __fetchRelationshipTrackWithClientAndPlanAsio360TrackerDbEntityRelationsTrackWithClientAndPlan(
      final LongSparseArray<TrackWithClientAndPlan> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Split into batches that stay within SQLite's bind parameter limit.
      LongSparseArray<TrackWithClientAndPlan> _tmpInnerMap = new LongSparseArray<TrackWithClientAndPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _limit = 0;
      final int _mapSize = _map.size();
      while (_tmpIndex < _mapSize) {
        // Keys are batched with null values, and each batch's filled inner map is merged back into
        // _map so the caller's lookups by trackId succeed.
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _limit++;
        if (_limit == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipTrackWithClientAndPlanAsio360TrackerDbEntityRelationsTrackWithClientAndPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TrackWithClientAndPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _limit = 0;
        }
      }
      if (_limit > 0) {
        __fetchRelationshipTrackWithClientAndPlanAsio360TrackerDbEntityRelationsTrackWithClientAndPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`formattedStartDate`,`formattedEndDate`,`planId`,`planName`,`clientId`,`isActive`,`belongsToGroup` FROM `EMBTrack` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true because the track cursor is walked twice, once for client and plan ids and once to
    // build tracks.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFormattedStartDate = CursorUtil.getColumnIndex(_cursor, "formattedStartDate");
      final int _cursorIndexOfFormattedEndDate = CursorUtil.getColumnIndex(_cursor, "formattedEndDate");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndex(_cursor, "planName");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "isActive");
      final int _cursorIndexOfBelongsToGroup = CursorUtil.getColumnIndex(_cursor, "belongsToGroup");
      // Distinct clientId and planId values become keys with null placeholders. NULL ids add no
      // key, so that track later gets a null client or plan.
      final LongSparseArray<ClientWithPractitioner> _collectionClient = new LongSparseArray<ClientWithPractitioner>();
      final LongSparseArray<PlanWithPlanDay> _collectionPlan = new LongSparseArray<PlanWithPlanDay>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfClientId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfClientId);
          _collectionClient.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfPlanId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
          _collectionPlan.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Clients are loaded before plans. The order does not affect the results, because the two
      // loaders write to separate maps and read separate tables.
      __fetchRelationshipClientWithPractitionerAsio360TrackerDbEntityRelationsClientWithPractitioner(_collectionClient);
      __fetchRelationshipPlanWithPlanDayAsio360TrackerDbEntityRelationsPlanWithPlanDay(_collectionPlan);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey_2)) {
            final TrackWithClientAndPlan _item_1;
            final EMBTrack _tmpEMBTrack;
            // The track object is null only when all twelve selected columns are absent or NULL.
            // Otherwise it is built with whatever fields are present.
            if (! ((_cursorIndexOfEntityId == -1 || _cursor.isNull(_cursorIndexOfEntityId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFormattedStartDate == -1 || _cursor.isNull(_cursorIndexOfFormattedStartDate)) && (_cursorIndexOfFormattedEndDate == -1 || _cursor.isNull(_cursorIndexOfFormattedEndDate)) && (_cursorIndexOfPlanId == -1 || _cursor.isNull(_cursorIndexOfPlanId)) && (_cursorIndexOfPlanName == -1 || _cursor.isNull(_cursorIndexOfPlanName)) && (_cursorIndexOfClientId == -1 || _cursor.isNull(_cursorIndexOfClientId)) && (_cursorIndexOfActive == -1 || _cursor.isNull(_cursorIndexOfActive)) && (_cursorIndexOfBelongsToGroup == -1 || _cursor.isNull(_cursorIndexOfBelongsToGroup)))) {
              _tmpEMBTrack = new EMBTrack();
              if (_cursorIndexOfEntityId != -1) {
                if (_cursor.isNull(_cursorIndexOfEntityId)) {
                  _tmpEMBTrack.id = null;
                } else {
                  _tmpEMBTrack.id = _cursor.getLong(_cursorIndexOfEntityId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpEMBTrack.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpEMBTrack.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpEMBTrack.displayOrder = null;
                } else {
                  _tmpEMBTrack.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpEMBTrack.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFormattedStartDate != -1) {
                _tmpEMBTrack.formattedStartDate = _cursor.getString(_cursorIndexOfFormattedStartDate);
              }
              if (_cursorIndexOfFormattedEndDate != -1) {
                _tmpEMBTrack.formattedEndDate = _cursor.getString(_cursorIndexOfFormattedEndDate);
              }
              if (_cursorIndexOfPlanId != -1) {
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                  _tmpEMBTrack.planId = null;
                } else {
                  _tmpEMBTrack.planId = _cursor.getLong(_cursorIndexOfPlanId);
                }
              }
              if (_cursorIndexOfPlanName != -1) {
                _tmpEMBTrack.planName = _cursor.getString(_cursorIndexOfPlanName);
              }
              if (_cursorIndexOfClientId != -1) {
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpEMBTrack.clientId = null;
                } else {
                  _tmpEMBTrack.clientId = _cursor.getLong(_cursorIndexOfClientId);
                }
              }
              // The column isActive fills the field active. NULL gives null, 0 gives false, and
              // any other integer gives true.
              if (_cursorIndexOfActive != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfActive);
                }
                if(_tmp == null) {
                  _tmpEMBTrack.active = null;
                } else {
                  _tmpEMBTrack.active = _tmp != 0;
                }
              }
              if (_cursorIndexOfBelongsToGroup != -1) {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBelongsToGroup)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfBelongsToGroup);
                }
                if(_tmp_1 == null) {
                  _tmpEMBTrack.belongsToGroup = null;
                } else {
                  _tmpEMBTrack.belongsToGroup = _tmp_1 != 0;
                }
              }
            }  else  {
              _tmpEMBTrack = null;
            }
            // The client and plan each stay null when the track has no id for them or when no
            // matching row was loaded.
            ClientWithPractitioner _tmpClientWithPractitioner = null;
            if (!_cursor.isNull(_cursorIndexOfClientId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfClientId);
              _tmpClientWithPractitioner = _collectionClient.get(_tmpKey_3);
            }
            PlanWithPlanDay _tmpPlanWithPlanDay = null;
            if (!_cursor.isNull(_cursorIndexOfPlanId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
              _tmpPlanWithPlanDay = _collectionPlan.get(_tmpKey_4);
            }
            _item_1 = new TrackWithClientAndPlan(_tmpEMBTrack,_tmpClientWithPractitioner,_tmpPlanWithPlanDay);
            // Overwrites this track's placeholder. The track-day lookups then fetch the finished
            // object from this map by trackId.
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
