/*
 * Stores and reads rows of the EMBRecommendedMedicationTimeOfDay table through Room; each row
 * links one EMBMedicationTimeOfDay and one EMBRecommendedMedication by their entityId keys. The
 * constructor prepares the write SQL once, in three entity adapters and one shared statement.
 * Every public method asserts that no suspending transaction is open, then does its work inside
 * its own transaction. getByServerId reads link rows, gathers their two foreign keys into
 * LongSparseArray maps, and passes those maps to two private helpers that fill them in place. It
 * then returns the first link row bundled with its two related records.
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

import io.mbody360.tracker.db.entity.relations.RecommendedMedicationWithTimeOfDay;
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;
import io.mbody360.tracker.db.model.EMBRecommendedMedicationTimeOfDay;

/**
 * All fields are final and set once in the constructor, so every call reuses the same adapters and
 * SQL text.
 */
public final class EMBRecommendedMedicationTimeOfDayDao_Impl implements EMBRecommendedMedicationTimeOfDayDao {
  /**
   * Every adapter below is built against this database, and each method opens and ends its
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row that conflicts with an existing one replaces that row instead of
   * raising an error.
   */
  private final EntityInsertionAdapter<EMBRecommendedMedicationTimeOfDay> __insertionAdapterOfEMBRecommendedMedicationTimeOfDay;

  /**
   * Matches rows by entityId alone; the entity's other fields are never bound.
   */
  private final EntityDeletionOrUpdateAdapter<EMBRecommendedMedicationTimeOfDay> __deletionAdapterOfEMBRecommendedMedicationTimeOfDay;

  /**
   * UPDATE OR ABORT rewrites all seven columns of the row whose entityId matches; a constraint
   * violation aborts the statement and throws.
   */
  private final EntityDeletionOrUpdateAdapter<EMBRecommendedMedicationTimeOfDay> __updateAdapterOfEMBRecommendedMedicationTimeOfDay;

  /**
   * Holds one compiled DELETE that is handed out by acquire and must come back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  public EMBRecommendedMedicationTimeOfDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 7 follow the column order in the INSERT text, so the two must change
    // together.
    this.__insertionAdapterOfEMBRecommendedMedicationTimeOfDay = new EntityInsertionAdapter<EMBRecommendedMedicationTimeOfDay>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBRecommendedMedicationTimeOfDay` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeOfDayId`,`recommendedMedicationId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          EMBRecommendedMedicationTimeOfDay entity) {
        // Each nullable field binds SQL NULL when null; otherwise bindLong or bindString would
        // receive a null and fail on unboxing or binding.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.serverId);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.displayOrder == null) {
          statement.bindNull(4);
        } else {
          // The Integer display order is unboxed with intValue and widened to long, because SQLite
          // integers bind only as long.
          statement.bindLong(4, entity.displayOrder.intValue());
        }
        if (entity.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.tags);
        }
        if (entity.timeOfDayId == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.timeOfDayId);
        }
        if (entity.recommendedMedicationId == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.recommendedMedicationId);
        }
      }
    };
    this.__deletionAdapterOfEMBRecommendedMedicationTimeOfDay = new EntityDeletionOrUpdateAdapter<EMBRecommendedMedicationTimeOfDay>(__db) {
      @Override
      public String createQuery() {
        // If the entity's id is null, `entityId = NULL` is never true in SQL, so no row is
        // deleted.
        return "DELETE FROM `EMBRecommendedMedicationTimeOfDay` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          EMBRecommendedMedicationTimeOfDay entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfEMBRecommendedMedicationTimeOfDay = new EntityDeletionOrUpdateAdapter<EMBRecommendedMedicationTimeOfDay>(__db) {
      @Override
      public String createQuery() {
        // The same id is bound into SET and WHERE, so the key is rewritten to its own value and
        // cannot be changed through this update.
        return "UPDATE OR ABORT `EMBRecommendedMedicationTimeOfDay` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeOfDayId` = ?,`recommendedMedicationId` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          EMBRecommendedMedicationTimeOfDay entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.serverId);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.displayOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.displayOrder.intValue());
        }
        if (entity.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.tags);
        }
        if (entity.timeOfDayId == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.timeOfDayId);
        }
        if (entity.recommendedMedicationId == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.recommendedMedicationId);
        }
        // Position 8 is the WHERE key. It must be the same id as position 1, or the update would
        // move a different row.
        if (entity.id == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link row of one recommended medication, whatever its time of day, in a
        // single statement.
        final String _query = "DELETE FROM EMBRecommendedMedicationTimeOfDay WHERE recommendedMedicationId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final EMBRecommendedMedicationTimeOfDay entity) {
    // Throws if called from inside a suspending transaction, since this method blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row. Under REPLACE this is the new row, even when
      // it replaced an old one.
      final long _result = __insertionAdapterOfEMBRecommendedMedicationTimeOfDay.insertAndReturnId(entity);
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBRecommendedMedicationTimeOfDay entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but the count is dropped here, so deleting a
      // row that does not exist passes silently.
      __deletionAdapterOfEMBRecommendedMedicationTimeOfDay.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBRecommendedMedicationTimeOfDay entity) {
    __db.assertNotSuspendingTransaction();
    // Starts at 0 and stays 0 when no row has the entity's entityId; the caller can use this to
    // detect a missed update.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBRecommendedMedicationTimeOfDay.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData(final long recommendedMedicationId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement, or a fresh one while the cached one is in use. The
    // statement must be released afterwards.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    int _argIndex = 1;
    // The single placeholder is at index 1. Binding before the transaction begins is allowed,
    // because binding does not touch the database.
    _stmt.bindLong(_argIndex, recommendedMedicationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after the transaction ends and even if the delete threw, so the statement is
      // always returned to the shared statement for reuse.
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public RecommendedMedicationWithTimeOfDay getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBRecommendedMedicationTimeOfDay WHERE serverId = ?";
    // Borrows a pooled query object sized for one argument; it goes back to the pool in the inner
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds SQL NULL. Since `serverId = NULL` matches nothing, the method then
    // returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // One transaction spans the link query and both relation queries, so all three read the same
    // state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws when a column is absent. The helpers below instead use
        // getColumnIndex and skip any column that returns -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
        // Keyed by foreign-key value, with null placeholders; the helpers replace each placeholder
        // with the fetched record.
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionMedicationTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        final LongSparseArray<EMBRecommendedMedication> _collectionRecommendedMedication = new LongSparseArray<EMBRecommendedMedication>();
        // First pass over every row collects each non-null key. Repeated keys collapse, so with
        // three rows sharing timeOfDayId 5, key 5 is fetched once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionMedicationTimeOfDay.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _collectionRecommendedMedication.put(_tmpKey_1, null);
          }
        }
        // Rewinds the cursor so the second pass below can read it again from the start.
        _cursor.moveToPosition(-1);
        // After both calls, each map key holds its related record, or still holds null if no row
        // has that entityId.
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionMedicationTimeOfDay);
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_collectionRecommendedMedication);
        final RecommendedMedicationWithTimeOfDay _result;
        // Only the first row becomes the result. Any later rows with the same serverId only added
        // keys to the maps during the first pass.
        if(_cursor.moveToFirst()) {
          final EMBRecommendedMedicationTimeOfDay _tmpRecommendedMedicationTimeOfDay;
          // If all seven columns are NULL, the link entity is null, but the wrapper is still built
          // with whatever relations the keys resolve to.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId)
              && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder)
              && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimeOfDayId)
              && _cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            _tmpRecommendedMedicationTimeOfDay = null;
          } else {
            _tmpRecommendedMedicationTimeOfDay = new EMBRecommendedMedicationTimeOfDay();
            final Long _tmpId;
            // Numeric columns check isNull first, so a NULL stays null in the boxed field instead
            // of being read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpRecommendedMedicationTimeOfDay.id = _tmpId;
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            _tmpRecommendedMedicationTimeOfDay.serverId = _tmpServerId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpRecommendedMedicationTimeOfDay.name = _tmpName;
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpRecommendedMedicationTimeOfDay.displayOrder = _tmpDisplayOrder;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _tmpRecommendedMedicationTimeOfDay.tags = _tmpTags;
            final Long _tmpTimeOfDayId;
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpTimeOfDayId = null;
            } else {
              _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            _tmpRecommendedMedicationTimeOfDay.timeOfDayId = _tmpTimeOfDayId;
            final Long _tmpRecommendedMedicationId;
            if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
              _tmpRecommendedMedicationId = null;
            } else {
              _tmpRecommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            }
            _tmpRecommendedMedicationTimeOfDay.recommendedMedicationId = _tmpRecommendedMedicationId;
          }
          final EMBMedicationTimeOfDay _tmpMedicationTimeOfDay;
          // Rereads the key from the current row and looks it up in the filled map. The relation
          // is null when the key is NULL or when no matching row exists.
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpMedicationTimeOfDay = _collectionMedicationTimeOfDay.get(_tmpKey_2);
          } else {
            _tmpMedicationTimeOfDay = null;
          }
          final EMBRecommendedMedication _tmpRecommendedMedication;
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _tmpRecommendedMedication = _collectionRecommendedMedication.get(_tmpKey_3);
          } else {
            _tmpRecommendedMedication = null;
          }
          // Constructor order is link row, time-of-day record, then medication.
          _result = new RecommendedMedicationWithTimeOfDay(_tmpRecommendedMedicationTimeOfDay,_tmpMedicationTimeOfDay,_tmpRecommendedMedication);
        } else {
          // An empty result set gives null itself, not a wrapper holding nulls.
          _result = null;
        }
        // The transaction only reads, but it is marked successful so that endTransaction commits
        // instead of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the caller's map in place: for each key, it puts the EMBMedicationTimeOfDay whose
   * entityId equals that key. Keys without a matching row keep their null value.
   */
  private void __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(
      final LongSparseArray<EMBMedicationTimeOfDay> _map) {
    // An empty map would produce an `IN ()` list, so the helper returns without querying.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay within SQLite's bind-parameter limit
    if (_map.size() > 999) {
      // Splits large maps into batches of at most 999 keys. For example, 2500 keys become batches
      // of 999, 999 and 502, and each recursive call takes the single-query path below.
      LongSparseArray<EMBMedicationTimeOfDay> _tmpInnerMap = new LongSparseArray<EMBMedicationTimeOfDay>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_tmpInnerMap);
          // Copies the fetched values from the batch back into the caller's map under the same
          // keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMedicationTimeOfDay>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch; this is the 502 keys in the 2500-key example.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so that the oversized map is never passed to the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`from_time`,`to_time` FROM `EMBMedicationTimeOfDay` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // Writes one comma-separated placeholder per key; three keys give `?,?,?`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys at positions 1 to n in the sparse array's index order, one per placeholder.
    for (int i=0; i<_map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike getByServerId, this cursor is read in a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Without an entityId column, rows cannot be matched to keys, so the map is left with its
      // null values.
      if (_itemKeyIndex == -1) {
        return;
      }
      // A missing column gives -1, and each field below is set only when its column exists, so
      // absent columns leave the field at the new object's default.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "from_time");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "to_time");
      while (_cursor.moveToNext()) {
        // Skips rows with a NULL key. containsKey keeps only rows whose key was requested.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBMedicationTimeOfDay _item_1;
            _item_1 = new EMBMedicationTimeOfDay();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.id = _tmpId;
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              _item_1.serverId = _tmpServerId;
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.name = _tmpName;
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              final Integer _tmpDisplayOrder;
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
              _item_1.displayOrder = _tmpDisplayOrder;
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item_1.tags = _tmpTags;
            }
            if (_cursorIndexOfFromTime != -1) {
              final String _tmpFromTime;
              _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
              _item_1.fromTime = _tmpFromTime;
            }
            if (_cursorIndexOfToTime != -1) {
              final String _tmpToTime;
              _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
              _item_1.toTime = _tmpToTime;
            }
            // Replaces the null placeholder for this key with the built record.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if reading a row throws.
      _cursor.close();
    }
  }

  /**
   * Same batching and in-place filling as the time-of-day helper, but for EMBRecommendedMedication
   * rows and their thirteen columns.
   */
  private void __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(
      final LongSparseArray<EMBRecommendedMedication> _map) {
    // An empty key set means no IN list can be built, so the helper returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay within SQLite's bind-parameter limit
    if (_map.size() > 999) {
      LongSparseArray<EMBRecommendedMedication> _tmpInnerMap = new LongSparseArray<EMBRecommendedMedication>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch of 999 keys is fetched by recursion and merged back before a new batch
        // starts.
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBRecommendedMedication>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list fixes which fields can be filled; fields not listed here stay at their
    // defaults.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`composition`,`frequency`,`hasEntries`,`active`,`note`,`planId` FROM `EMBRecommendedMedication` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i=0; i<_map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Returns early when the key column is absent, leaving every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
      final int _cursorIndexOfComposition = CursorUtil.getColumnIndex(_cursor, "composition");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "frequency");
      final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndex(_cursor, "hasEntries");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      while (_cursor.moveToNext()) {
        // Rows with a NULL entityId, or with a key that was not requested, add nothing to the map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBRecommendedMedication _item_1;
            _item_1 = new EMBRecommendedMedication();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.id = _tmpId;
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              _item_1.serverId = _tmpServerId;
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.name = _tmpName;
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              final Integer _tmpDisplayOrder;
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
              _item_1.displayOrder = _tmpDisplayOrder;
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item_1.tags = _tmpTags;
            }
            if (_cursorIndexOfTimestamp != -1) {
              final Long _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
              _item_1.timestamp = _tmpTimestamp;
            }
            if (_cursorIndexOfSyncStatus != -1) {
              final Integer _tmpSyncStatus;
              if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
                _tmpSyncStatus = null;
              } else {
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              }
              _item_1.syncStatus = _tmpSyncStatus;
            }
            if (_cursorIndexOfComposition != -1) {
              final String _tmpComposition;
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
              _item_1.composition = _tmpComposition;
            }
            if (_cursorIndexOfFrequency != -1) {
              final String _tmpFrequency;
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
              _item_1.frequency = _tmpFrequency;
            }
            if (_cursorIndexOfHasEntries != -1) {
              final Boolean _tmpHasEntries;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfHasEntries)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
              }
              // Integer to Boolean: 0 becomes false, any other value (for example 2) becomes true,
              // and NULL stays null.
              _tmpHasEntries = _tmp == null ? null : _tmp != 0;
              _item_1.hasEntries = _tmpHasEntries;
            }
            if (_cursorIndexOfActive != -1) {
              final Boolean _tmpActive;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              }
              // Reads active with the same 0 / non-zero / NULL rule as hasEntries.
              _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
              // Unlike the fields above, active, note and planId are assigned through setters.
              _item_1.setActive(_tmpActive);
            }
            if (_cursorIndexOfNote != -1) {
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _item_1.setNote(_tmpNote);
            }
            if (_cursorIndexOfPlanId != -1) {
              final Long _tmpPlanId;
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _tmpPlanId = null;
              } else {
                _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
              }
              _item_1.setPlanId(_tmpPlanId);
            }
            // Stores the finished medication under its key, replacing the null placeholder.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed whether or not mapping succeeded.
      _cursor.close();
    }
  }
}
