/*
 * Implements the EMBSupplementDayEntryDao interface on a Room database. Three statement adapters
 * built in the constructor insert, update and delete EMBSupplementDayEntry rows, and the query
 * methods bind their arguments to RoomSQLiteQuery statements and read the results through Android
 * cursors. The write methods and the two relation-loading reads run inside a database transaction
 * that is marked successful only after the work finishes, so an exception rolls it back. The
 * relation reads collect meal and supplement ids from the entry cursor and batch-load the matching
 * EMBMeal and EMBPlanDaySupplement rows through two private helpers. They then build one
 * SupplementEntryWithSupplementAndMeal from the first row.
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

import io.mbody360.tracker.db.entity.relations.SupplementEntryWithSupplementAndMeal;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBPlanDaySupplement;
import io.mbody360.tracker.db.model.EMBSupplementDayEntry;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBSupplementDayEntryDao_Impl implements EMBSupplementDayEntryDao {
  // The database that every adapter and query in this class uses; all transactions begin and end
  // on this same instance.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that conflicts on a key or unique
  // constraint is replaced instead of making the insert fail.
  private final EntityInsertionAdapter<EMBSupplementDayEntry> __insertionAdapterOfEMBSupplementDayEntry;

  // Deletes by entityId alone; only the id of the passed entity is read when binding.
  private final EntityDeletionOrUpdateAdapter<EMBSupplementDayEntry> __deletionAdapterOfEMBSupplementDayEntry;

  // Rewrites every column of the row whose entityId equals the entity's id; UPDATE OR ABORT makes
  // a constraint violation abort the statement and throw.
  private final EntityDeletionOrUpdateAdapter<EMBSupplementDayEntry> __updateAdapterOfEMBSupplementDayEntry;

  public EMBSupplementDayEntryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBSupplementDayEntry = new EntityInsertionAdapter<EMBSupplementDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBSupplementDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`dayNumber`,`supplementId`,`mealId`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder positions follow the column order in the INSERT text, from 1 for entityId to
      // 12 for value, so adding or reordering a column means changing both in step. Each null
      // field binds SQL NULL; for example, a null id sends NULL for entityId.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSupplementDayEntry value) {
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
        // The Java field timestamp fills the column spelled timeStamp at position 6.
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
        if (value.supplementId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.supplementId);
        }
        if (value.mealId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.mealId);
        }
        if (value.value == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.value);
        }
      }
    };
    this.__deletionAdapterOfEMBSupplementDayEntry = new EntityDeletionOrUpdateAdapter<EMBSupplementDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBSupplementDayEntry` WHERE `entityId` = ?";
      }

      // A null id binds NULL, and because entityId = NULL is never true in SQL, such an entity
      // deletes no row.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSupplementDayEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBSupplementDayEntry = new EntityDeletionOrUpdateAdapter<EMBSupplementDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBSupplementDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`dayNumber` = ?,`supplementId` = ?,`mealId` = ?,`value` = ? WHERE `entityId` = ?";
      }

      // Positions 1 to 12 carry the new values in the same order as the insert. Position 13
      // repeats the id for the WHERE clause, so the row is found by its current id and entityId is
      // written back to that same value.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSupplementDayEntry value) {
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
        if (value.supplementId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.supplementId);
        }
        if (value.mealId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.mealId);
        }
        if (value.value == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.value);
        }
        // This second binding of id fills the WHERE placeholder; a null id matches no row, and the
        // update count is 0.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
  }

  // Returns the SQLite row id of the inserted or replacing row. setTransactionSuccessful runs only
  // after the insert returns, so an exception leaves the transaction unmarked and the
  // endTransaction in finally rolls it back.
  @Override
  public long insertEntity(final EMBSupplementDayEntry embSupplementDayEntity) {
    // Room's guard, which throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBSupplementDayEntry.insertAndReturnId(embSupplementDayEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose entityId equals the entity's id. The affected-row count from handle is
  // discarded, so a caller cannot tell whether any row existed.
  @Override
  public void deleteEntity(final EMBSupplementDayEntry embSupplementDayEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBSupplementDayEntry.handle(embSupplementDayEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows that matched entityId and were updated, and 0 when none matched.
  // _total starts at 0 and adds the count from the single handle call.
  @Override
  public int updateEntity(final EMBSupplementDayEntry embSupplementDayEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfEMBSupplementDayEntry.handle(embSupplementDayEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Loads an entry by serverId together with its meal and supplement. A null id binds NULL, which
  // matches no row under =, so the result is null. The query has no LIMIT: ids from every returned
  // row are fetched by the helpers, but only the cursor's first row becomes the result.
  @Override
  public SupplementEntryWithSupplementAndMeal getByServerId(final String id) {
    final String _sql = "SELECT * FROM EMBSupplementDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the entry query and both relation fetches, so all three reads see the
    // same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow throws if a column is missing from the result, unlike the
        // getColumnIndex calls in the helpers, which allow absent columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfSupplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementId");
        final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // The keys are the related ids, and the values stay null until the helpers fill them. A
        // put with an existing key overwrites it, so a repeated id is kept only once.
        final LongSparseArray<EMBMeal> _collectionMeal = new LongSparseArray<EMBMeal>();
        final LongSparseArray<EMBPlanDaySupplement> _collectionSupplement = new LongSparseArray<EMBPlanDaySupplement>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            _collectionMeal.put(_cursor.getLong(_cursorIndexOfMealId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfSupplementId)) {
            _collectionSupplement.put(_cursor.getLong(_cursorIndexOfSupplementId), null);
          }
        }
        // Rewinds the cursor, which the id-collecting loop left after the last row.
        _cursor.moveToPosition(-1);
        // Both helpers fill these maps in place; an id with no matching row keeps a null value.
        __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_collectionMeal);
        __fetchRelationshipEMBPlanDaySupplementAsioMbody360TrackerDbModelEMBPlanDaySupplement(_collectionSupplement);
        final SupplementEntryWithSupplementAndMeal _result;
        // An empty result makes the method return null instead of a wrapper.
        if (_cursor.moveToFirst()) {
          final EMBSupplementDayEntry _tmpEntry;
          // The entry is built only when at least one of its twelve columns is non-null. A row
          // with every column NULL yields a wrapper that holds a null entry.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfSupplementId) && _cursor.isNull(_cursorIndexOfMealId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpEntry = new EMBSupplementDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEntry.id = null;
            } else {
              _tmpEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            // String columns are read directly because Android's SQLite cursor returns null for a
            // NULL column, while the boxed numeric fields need an explicit isNull check to stay
            // null instead of becoming 0.
            _tmpEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEntry.displayOrder = null;
            } else {
              _tmpEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpEntry.timestamp = null;
            } else {
              _tmpEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpEntry.syncStatus = null;
            } else {
              _tmpEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpEntry.trackId = null;
            } else {
              _tmpEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpEntry.dayNumber = null;
            } else {
              _tmpEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfSupplementId)) {
              _tmpEntry.supplementId = null;
            } else {
              _tmpEntry.supplementId = _cursor.getLong(_cursorIndexOfSupplementId);
            }
            if (_cursor.isNull(_cursorIndexOfMealId)) {
              _tmpEntry.mealId = null;
            } else {
              _tmpEntry.mealId = _cursor.getLong(_cursorIndexOfMealId);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpEntry.value = null;
            } else {
              _tmpEntry.value = _cursor.getInt(_cursorIndexOfValue);
            }
          } else {
            _tmpEntry = null;
          }
          // The meal is looked up in the filled map, and it stays null when mealId is NULL or when
          // no EMBMeal row has that id. For example, mealId 7 with no meal 7 stored gives a
          // wrapper with the entry and a null meal.
          EMBMeal _tmpMeal_1 = null;
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            _tmpMeal_1 = _collectionMeal.get(_cursor.getLong(_cursorIndexOfMealId));
          }
          EMBPlanDaySupplement _tmpSupplement_1 = null;
          if (!_cursor.isNull(_cursorIndexOfSupplementId)) {
            _tmpSupplement_1 = _collectionSupplement.get(_cursor.getLong(_cursorIndexOfSupplementId));
          }
          _result = new SupplementEntryWithSupplementAndMeal(_tmpEntry,_tmpMeal_1,_tmpSupplement_1);
        } else {
          _result = null;
        }
        // The transaction is marked successful before returning. The inner finally then closes the
        // cursor and releases the statement to Room's pool, and the outer finally ends the
        // transaction, which commits it.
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

  // Returns a COUNT for the given track and day. The query reads EMBSupplementDayEntry, and the
  // result is 0 when no row matches.
  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBSupplementDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // trackId binds at position 1 and dayNumber at position 2, matching the order of the WHERE
    // placeholders; the int day is widened to long for binding.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here because a single COUNT statement is atomic on its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Returns every entry whose syncStatus is 1 as a plain entity, without meal or supplement, and
  // returns an empty list when none match. Rows with a NULL syncStatus are left out because NULL =
  // 1 is not true.
  @Override
  public List<EMBSupplementDayEntry> getSyncNeeded() {
    final String _sql = "SELECT * FROM EMBSupplementDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfSupplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementId");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list capacity is preset from the row count, so the list does not grow during the loop.
      final List<EMBSupplementDayEntry> _result = new ArrayList<EMBSupplementDayEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBSupplementDayEntry _item;
        // Unlike the relation reads, every row here yields a new entity, with no check for an
        // all-NULL row.
        _item = new EMBSupplementDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfSupplementId)) {
          _item.supplementId = null;
        } else {
          _item.supplementId = _cursor.getLong(_cursorIndexOfSupplementId);
        }
        if (_cursor.isNull(_cursorIndexOfMealId)) {
          _item.mealId = null;
        } else {
          _item.mealId = _cursor.getLong(_cursorIndexOfMealId);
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

  // Counts entries with syncStatus 1 whose track row in EMBTrack has the given clientId. The inner
  // join drops entries whose trackId matches no track. The method returns the count itself, 0 when
  // none, and not a 0 or 1 flag.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBSupplementDayEntry e\n"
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

  // Counts the entries for one track and day whose value equals 1; contentId is bound to the
  // trackId placeholder. Entries with value 0, any other number or NULL are not counted. Example:
  // three entries on day 4 with values 1, 0 and 1 give 2.
  @Override
  public int hasEntriesWithValue(final long contentId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBSupplementDayEntry e\n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND value = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Finds the entry for a track, supplement, meal and day, binding contentId to trackId. LIMIT 1
  // allows at most one row, so each map gets at most one key and each relation fetch binds at most
  // one parameter. Returns null when nothing matches; otherwise the wrapper's meal or supplement
  // is null when its row is absent.
  @Override
  public SupplementEntryWithSupplementAndMeal entryFor(final long contentId, final long supplementId,
      final long mealId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBSupplementDayEntry \n"
            + "        WHERE trackId = ? \n"
            + "        AND supplementId = ?\n"
            + "        AND mealId = ?\n"
            + "        AND dayNumber = ? \n"
            + "        LIMIT 1\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, supplementId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, mealId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // Uses the same transaction, id collection, relation fetch and first-row mapping as
    // getByServerId, applied to the single-row result.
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
        final int _cursorIndexOfSupplementId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementId");
        final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<EMBMeal> _collectionMeal = new LongSparseArray<EMBMeal>();
        final LongSparseArray<EMBPlanDaySupplement> _collectionSupplement = new LongSparseArray<EMBPlanDaySupplement>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            _collectionMeal.put(_cursor.getLong(_cursorIndexOfMealId), null);
          }
          if (!_cursor.isNull(_cursorIndexOfSupplementId)) {
            _collectionSupplement.put(_cursor.getLong(_cursorIndexOfSupplementId), null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_collectionMeal);
        __fetchRelationshipEMBPlanDaySupplementAsioMbody360TrackerDbModelEMBPlanDaySupplement(_collectionSupplement);
        final SupplementEntryWithSupplementAndMeal _result;
        if (_cursor.moveToFirst()) {
          final EMBSupplementDayEntry _tmpEntry;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfSupplementId) && _cursor.isNull(_cursorIndexOfMealId) && _cursor.isNull(_cursorIndexOfValue))) {
            _tmpEntry = new EMBSupplementDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEntry.id = null;
            } else {
              _tmpEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEntry.displayOrder = null;
            } else {
              _tmpEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpEntry.timestamp = null;
            } else {
              _tmpEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpEntry.syncStatus = null;
            } else {
              _tmpEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpEntry.trackId = null;
            } else {
              _tmpEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpEntry.dayNumber = null;
            } else {
              _tmpEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfSupplementId)) {
              _tmpEntry.supplementId = null;
            } else {
              _tmpEntry.supplementId = _cursor.getLong(_cursorIndexOfSupplementId);
            }
            if (_cursor.isNull(_cursorIndexOfMealId)) {
              _tmpEntry.mealId = null;
            } else {
              _tmpEntry.mealId = _cursor.getLong(_cursorIndexOfMealId);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpEntry.value = null;
            } else {
              _tmpEntry.value = _cursor.getInt(_cursorIndexOfValue);
            }
          } else {
            _tmpEntry = null;
          }
          EMBMeal _tmpMeal_1 = null;
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            _tmpMeal_1 = _collectionMeal.get(_cursor.getLong(_cursorIndexOfMealId));
          }
          EMBPlanDaySupplement _tmpSupplement_1 = null;
          if (!_cursor.isNull(_cursorIndexOfSupplementId)) {
            _tmpSupplement_1 = _collectionSupplement.get(_cursor.getLong(_cursorIndexOfSupplementId));
          }
          _result = new SupplementEntryWithSupplementAndMeal(_tmpEntry,_tmpMeal_1,_tmpSupplement_1);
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

  // Replaces each key's null value in _map with the EMBMeal whose entityId equals that key, and
  // keys with no matching row stay null. It opens no transaction of its own and runs within the
  // caller's. A map larger than the bind-parameter limit is split into chunks that recurse, and a
  // smaller map runs as one IN query.
  private void __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(
      final LongSparseArray<EMBMeal> _map) {
    // An empty map returns at once, so no query with an empty IN list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // Example with N as the limit: 2N+5 keys give chunks of N, N and 5. Each chunk holds at most N
    // keys, so the recursive call takes the single-query path, and putAll copies the filled values
    // back into _map under the same keys.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBMeal> _tmpInnerMap = new LongSparseArray<EMBMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys that did not fill a whole chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Adds one placeholder per key, so three keys give IN (?,?,?), and _argCount equals the key
    // count so that every placeholder is bound.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`feed_text` FROM `EMBMeal` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in LongSparseArray key order, which is ascending; the order has no effect on
    // which rows IN selects.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for an absent column, so each field below is set only when its
      // column exists. Without an entityId column no row can be matched, and the method returns
      // with every value left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if(_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFeedText = CursorUtil.getColumnIndex(_cursor, "feed_text");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The containsKey check keeps only rows for requested ids, and put replaces the null
          // placeholder with the loaded meal.
          if (_map.containsKey(_tmpKey)) {
            final EMBMeal _item_1;
            _item_1 = new EMBMeal();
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
            if (_cursorIndexOfFeedText != -1) {
              _item_1.feedText = _cursor.getString(_cursorIndexOfFeedText);
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same empty check, chunking, placeholder binding and filling as the meal helper, here
  // for EMBPlanDaySupplement rows keyed by entityId; keys with no matching row stay null.
  private void __fetchRelationshipEMBPlanDaySupplementAsioMbody360TrackerDbModelEMBPlanDaySupplement(
      final LongSparseArray<EMBPlanDaySupplement> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlanDaySupplement> _tmpInnerMap = new LongSparseArray<EMBPlanDaySupplement>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanDaySupplementAsioMbody360TrackerDbModelEMBPlanDaySupplement(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlanDaySupplement>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPlanDaySupplementAsioMbody360TrackerDbModelEMBPlanDaySupplement(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`description`,`csvMeals`,`msrp`,`salePrice`,`fromDayNumber`,`toDayNumber`,`planId`,`imageUrl`,`productDescriptionHTML`,`dosage`,`dosageQuantity`,`active` FROM `EMBPlanDaySupplement` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if(_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfCsvMeals = CursorUtil.getColumnIndex(_cursor, "csvMeals");
      final int _cursorIndexOfMsrp = CursorUtil.getColumnIndex(_cursor, "msrp");
      final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndex(_cursor, "salePrice");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndex(_cursor, "fromDayNumber");
      // The toDayNumber column is read into the field tosDayNumber.
      final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndex(_cursor, "toDayNumber");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      final int _cursorIndexOfProductDescriptionHTML = CursorUtil.getColumnIndex(_cursor, "productDescriptionHTML");
      final int _cursorIndexOfDosage = CursorUtil.getColumnIndex(_cursor, "dosage");
      final int _cursorIndexOfDosageQuantity = CursorUtil.getColumnIndex(_cursor, "dosageQuantity");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBPlanDaySupplement _item_1;
            _item_1 = new EMBPlanDaySupplement();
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
            if (_cursorIndexOfDescription != -1) {
              _item_1.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursorIndexOfCsvMeals != -1) {
              _item_1.csvMeals = _cursor.getString(_cursorIndexOfCsvMeals);
            }
            // msrp and salePrice are read as float and dosageQuantity as double; a NULL column
            // keeps the boxed field null.
            if (_cursorIndexOfMsrp != -1) {
              if (_cursor.isNull(_cursorIndexOfMsrp)) {
                _item_1.msrp = null;
              } else {
                _item_1.msrp = _cursor.getFloat(_cursorIndexOfMsrp);
              }
            }
            if (_cursorIndexOfSalePrice != -1) {
              if (_cursor.isNull(_cursorIndexOfSalePrice)) {
                _item_1.salePrice = null;
              } else {
                _item_1.salePrice = _cursor.getFloat(_cursorIndexOfSalePrice);
              }
            }
            if (_cursorIndexOfFromDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                _item_1.fromDayNumber = null;
              } else {
                _item_1.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
              }
            }
            if (_cursorIndexOfTosDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
                _item_1.tosDayNumber = null;
              } else {
                _item_1.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
              }
            }
            if (_cursorIndexOfPlanId != -1) {
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _item_1.planId = null;
              } else {
                _item_1.planId = _cursor.getLong(_cursorIndexOfPlanId);
              }
            }
            if (_cursorIndexOfImageUrl != -1) {
              _item_1.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            if (_cursorIndexOfProductDescriptionHTML != -1) {
              _item_1.productDescriptionHTML = _cursor.getString(_cursorIndexOfProductDescriptionHTML);
            }
            if (_cursorIndexOfDosage != -1) {
              _item_1.dosage = _cursor.getString(_cursorIndexOfDosage);
            }
            if (_cursorIndexOfDosageQuantity != -1) {
              if (_cursor.isNull(_cursorIndexOfDosageQuantity)) {
                _item_1.dosageQuantity = null;
              } else {
                _item_1.dosageQuantity = _cursor.getDouble(_cursorIndexOfDosageQuantity);
              }
            }
            // active is read as an integer and mapped to Boolean: NULL gives null, 0 gives false,
            // and any other value gives true, so 2 becomes true.
            if (_cursorIndexOfActive != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfActive);
              }
              _item_1.active = _tmp == null ? null : _tmp != 0;
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
