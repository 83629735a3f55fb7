/*
 * Implements the planned-meal day entry DAO on top of Room's RoomDatabase, mapping
 * EMBPlannedMealDayEntry objects to and from rows of the EMBPlannedMealDayEntry table. Writes go
 * through three statement adapters built once in the constructor, and each write runs in its own
 * transaction. Single-entry lookups read the matching rows, collect their mealPlanId values, and
 * batch-load the related EMBPlanDayMeal rows through a private helper. They then return the first
 * row paired with its plan-day meal. The list and count queries read the cursor directly without
 * that relation step.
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

import io.mbody360.tracker.db.entity.relations.PlannedMealWithPlanDayMeal;
import io.mbody360.tracker.db.model.EMBPlanDayMeal;
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method shares one RoomDatabase and the three adapters, and the adapters' column order must
 * match the bind indexes used in their bind methods.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBPlannedMealDayEntryDao_Impl implements EMBPlannedMealDayEntryDao {
  // Database every query and transaction in this class runs against; it also backs the three
  // adapters built in the constructor.
  private final RoomDatabase __db;

  // Holds the prepared INSERT OR REPLACE statement; insertEntity uses it to write all eleven
  // columns.
  private final EntityInsertionAdapter<EMBPlannedMealDayEntry> __insertionAdapterOfEMBPlannedMealDayEntry;

  // Holds the prepared DELETE statement, which matches rows on entityId alone.
  private final EntityDeletionOrUpdateAdapter<EMBPlannedMealDayEntry> __deletionAdapterOfEMBPlannedMealDayEntry;

  // Holds the prepared UPDATE statement; it rewrites all eleven columns of the row whose entityId
  // equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBPlannedMealDayEntry> __updateAdapterOfEMBPlannedMealDayEntry;

  // Builds all three adapters eagerly, so the SQL text and bind order below are fixed for the life
  // of this DAO.
  public EMBPlannedMealDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBPlannedMealDayEntry = new EntityInsertionAdapter<EMBPlannedMealDayEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is deleted and the new
        // row written in its place, instead of the insert failing. The column order here fixes
        // parameter indexes 1 to 11 in bind.
        return "INSERT OR REPLACE INTO `EMBPlannedMealDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`mealPlanId`,`dayNumber`,`servings`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlannedMealDayEntry value) {
        // Each field is a boxed type checked for null before binding. Calling bindLong on a null
        // Long or Integer would throw NullPointerException on unboxing, so a null field is stored
        // as SQL NULL instead.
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
        // The Java field timestamp is written to the column spelled timeStamp; SQLite column names
        // are case-insensitive, and the reads below use the same spelling.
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
        if (value.mealPlanId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.mealPlanId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.dayNumber);
        }
        if (value.servings == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.servings);
        }
      }
    };
    // Only the id matters for deletion; all other fields of the passed entity are ignored.
    this.__deletionAdapterOfEMBPlannedMealDayEntry = new EntityDeletionOrUpdateAdapter<EMBPlannedMealDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBPlannedMealDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlannedMealDayEntry value) {
        // A null id binds NULL, and the comparison entityId = NULL is never true in SQL, so
        // deleting an entity without an id removes no rows.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBPlannedMealDayEntry = new EntityDeletionOrUpdateAdapter<EMBPlannedMealDayEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and raise an exception,
        // which propagates out of updateEntity before the transaction is marked successful.
        return "UPDATE OR ABORT `EMBPlannedMealDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`mealPlanId` = ?,`dayNumber` = ?,`servings` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlannedMealDayEntry value) {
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
        if (value.mealPlanId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.mealPlanId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.dayNumber);
        }
        if (value.servings == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.servings);
        }
        // Parameter 12 is the WHERE key and repeats the id bound at index 1, so the key column is
        // set to its own value. A null id matches no row and the update count is 0.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
  }

  // Returns the SQLite row id of the written row. With OR REPLACE this is the id of the
  // replacement row when an existing row was replaced.
  @Override
  public long insertEntity(final EMBPlannedMealDayEntry mealPlanEntry) {
    // Room guard run before each blocking database access in this class.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBPlannedMealDayEntry.insertAndReturnId(mealPlanEntry);
      // Only this call lets endTransaction commit. If insertAndReturnId throws, the finally block
      // ends the transaction unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBPlannedMealDayEntry mealPlanEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but deleteEntity discards it, so callers cannot
      // tell whether a row matched.
      __deletionAdapterOfEMBPlannedMealDayEntry.handle(mealPlanEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when no row has the entity's id, for example when the id
  // is null.
  @Override
  public int updateEntity(final EMBPlannedMealDayEntry mealPlanEntry) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBPlannedMealDayEntry.handle(mealPlanEntry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads rows with the given serverId and returns only the first, paired with its EMBPlanDayMeal,
  // or null when no row matches. The transaction makes the entry query and the relation query in
  // the helper see the same database state.
  @Override
  public PlannedMealWithPlanDayMeal getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBPlannedMealDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL; serverId = NULL never matches in SQL, so the method then returns
    // null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up once by name before iterating; getColumnIndexOrThrow
        // throws if the table lacks a column, rather than reading the wrong one.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfMealPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealPlanId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfServings = CursorUtil.getColumnIndexOrThrow(_cursor, "servings");
        // First pass: each distinct non-null mealPlanId becomes a key with a null placeholder
        // value. The helper later replaces each placeholder with the loaded EMBPlanDayMeal.
        final LongSparseArray<EMBPlanDayMeal> _collectionPlan = new LongSparseArray<EMBPlanDayMeal>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          // Rows without a mealPlanId contribute no key; they are later paired with a null
          // plan-day meal.
          if (_cursor.isNull(_cursorIndexOfMealPlanId)) {
            continue;
          }
          _tmpKey = _cursor.getLong(_cursorIndexOfMealPlanId);
          _collectionPlan.put(_tmpKey, null);
        }
        // Rewinds the cursor after the key-collection pass so the rows can be read again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanDayMealAsioMbody360TrackerDbModelEMBPlanDayMeal(_collectionPlan);
        final PlannedMealWithPlanDayMeal _result;
        // Only the first row is turned into a result even when several rows share the serverId. An
        // empty cursor yields null rather than a wrapper with null parts.
        if (_cursor.moveToFirst()) {
          final EMBPlannedMealDayEntry _tmpMealPlan;
          // The entry object is left null only when every one of the eleven columns is NULL; a row
          // with any non-null column yields an entity.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfMealPlanId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfServings)) {
            _tmpMealPlan = null;
          } else {
            _tmpMealPlan = new EMBPlannedMealDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMealPlan.id = null;
            } else {
              _tmpMealPlan.id = _cursor.getLong(_cursorIndexOfId);
            }
            // getString already returns null for a NULL column, so the String fields need no
            // isNull check, unlike the boxed numeric fields around them.
            _tmpMealPlan.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMealPlan.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMealPlan.displayOrder = null;
            } else {
              _tmpMealPlan.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMealPlan.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMealPlan.timestamp = null;
            } else {
              _tmpMealPlan.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMealPlan.syncStatus = null;
            } else {
              _tmpMealPlan.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpMealPlan.trackId = null;
            } else {
              _tmpMealPlan.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfMealPlanId)) {
              _tmpMealPlan.mealPlanId = null;
            } else {
              _tmpMealPlan.mealPlanId = _cursor.getLong(_cursorIndexOfMealPlanId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpMealPlan.dayNumber = null;
            } else {
              _tmpMealPlan.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfServings)) {
              _tmpMealPlan.servings = null;
            } else {
              _tmpMealPlan.servings = _cursor.getInt(_cursorIndexOfServings);
            }
          }
          final EMBPlanDayMeal _tmpMealPlanDay;
          // The plan-day meal comes from the map filled by the helper. If the row's mealPlanId is,
          // say, 7 but no EMBPlanDayMeal has entityId 7, the placeholder stays null and the
          // wrapper holds a null plan-day meal.
          if (!_cursor.isNull(_cursorIndexOfMealPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMealPlanId);
            _tmpMealPlanDay = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpMealPlanDay = null;
          }
          _result = new PlannedMealWithPlanDayMeal(_tmpMealPlan,_tmpMealPlanDay);
        } else {
          _result = null;
        }
        // The transaction is marked successful even though it only reads, so endTransaction
        // commits instead of rolling back.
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

  // Counts entries for one track and day that have servings set above zero. Rows with servings 0,
  // a negative number or NULL are all excluded, because NULL > 0 is not true in SQL.
  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBPlannedMealDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND servings > 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened here because this is a single statement with no relation to load.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers an unexpected empty
      // cursor.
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

  // Returns every entry whose syncStatus is 1, as plain entities without plan-day meals. Rows with
  // a NULL syncStatus are not returned.
  @Override
  public List<EMBPlannedMealDayEntry> getSyncNeeded() {
    final String _sql = "SELECT * FROM EMBPlannedMealDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfMealPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealPlanId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfServings = CursorUtil.getColumnIndexOrThrow(_cursor, "servings");
      // The list is presized to the row count; when nothing matches it is returned empty, never
      // null.
      final List<EMBPlannedMealDayEntry> _result = new ArrayList<EMBPlannedMealDayEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBPlannedMealDayEntry _item;
        _item = new EMBPlannedMealDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfMealPlanId)) {
          _item.mealPlanId = null;
        } else {
          _item.mealPlanId = _cursor.getLong(_cursorIndexOfMealPlanId);
        }
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _item.dayNumber = null;
        } else {
          _item.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        if (_cursor.isNull(_cursorIndexOfServings)) {
          _item.servings = null;
        } else {
          _item.servings = _cursor.getInt(_cursorIndexOfServings);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a count of matching rows, not a flag; callers wanting a yes or no must compare it with
  // 0. The inner join drops entries whose trackId is NULL or points at no EMBTrack row, so such
  // entries are never counted.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBPlannedMealDayEntry e\n"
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

  // Looks up the single entry for a track, day and plan-day meal and returns it with its
  // EMBPlanDayMeal, or null when none matches.
  @Override
  public PlannedMealWithPlanDayMeal entryFor(final long trackId, final long mealId,
      final int dayNumber) {
    final String _sql = "\n"
            + "            SELECT * FROM EMBPlannedMealDayEntry \n"
            + "            WHERE trackId = ? \n"
            + "            AND dayNumber = ? \n"
            + "            AND mealPlanId = ?\n"
            + "            LIMIT 1\n"
            + "        ";
    // The SQL binds dayNumber second and mealId third, an order that differs from the parameter
    // list. Any edit to the WHERE clause must keep these indexes aligned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    _argIndex = 3;
    // mealId is compared with the mealPlanId column, so callers pass the plan-day meal's entityId
    // here.
    _statement.bindLong(_argIndex, mealId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // LIMIT 1 means the key-collection pass below sees at most one mealPlanId, so the helper
      // queries for at most one EMBPlanDayMeal.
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
        final int _cursorIndexOfMealPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealPlanId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfServings = CursorUtil.getColumnIndexOrThrow(_cursor, "servings");
        final LongSparseArray<EMBPlanDayMeal> _collectionPlan = new LongSparseArray<EMBPlanDayMeal>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfMealPlanId)) {
            continue;
          }
          _tmpKey = _cursor.getLong(_cursorIndexOfMealPlanId);
          _collectionPlan.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanDayMealAsioMbody360TrackerDbModelEMBPlanDayMeal(_collectionPlan);
        final PlannedMealWithPlanDayMeal _result;
        if (_cursor.moveToFirst()) {
          final EMBPlannedMealDayEntry _tmpMealPlan;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfMealPlanId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfServings)) {
            _tmpMealPlan = null;
          } else {
            _tmpMealPlan = new EMBPlannedMealDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMealPlan.id = null;
            } else {
              _tmpMealPlan.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpMealPlan.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMealPlan.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMealPlan.displayOrder = null;
            } else {
              _tmpMealPlan.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMealPlan.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMealPlan.timestamp = null;
            } else {
              _tmpMealPlan.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMealPlan.syncStatus = null;
            } else {
              _tmpMealPlan.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpMealPlan.trackId = null;
            } else {
              _tmpMealPlan.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfMealPlanId)) {
              _tmpMealPlan.mealPlanId = null;
            } else {
              _tmpMealPlan.mealPlanId = _cursor.getLong(_cursorIndexOfMealPlanId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpMealPlan.dayNumber = null;
            } else {
              _tmpMealPlan.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfServings)) {
              _tmpMealPlan.servings = null;
            } else {
              _tmpMealPlan.servings = _cursor.getInt(_cursorIndexOfServings);
            }
          }
          final EMBPlanDayMeal _tmpMealPlanDay;
          if (!_cursor.isNull(_cursorIndexOfMealPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfMealPlanId);
            _tmpMealPlanDay = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpMealPlanDay = null;
          }
          _result = new PlannedMealWithPlanDayMeal(_tmpMealPlan,_tmpMealPlanDay);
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

  // Lists display names for a track, meal and day, one per entry whose servings are above zero.
  // The implicit join ties each entry to its plan-day meal and that meal to an EMBMeal row, so
  // entries missing either link produce no name.
  @Override
  public List<String> getSummary(final long trackId, final long mealId, final int dayNumber) {
    // IFNULL prefers the recipe's name and falls back to the plan-day meal's own name. For
    // example, when recipeId is NULL the left join yields a NULL r.name, so mpd.name is returned.
    final String _sql = "\n"
            + "        SELECT IFNULL(r.name, mpd.name) AS name \n"
            + "        FROM EMBPlannedMealDayEntry mpde, EMBPlanDayMeal mpd, EMBMeal m \n"
            + "        LEFT JOIN EMBRecipe r ON mpd.recipeId = r.entityId\n"
            + "        WHERE mpde.mealPlanId = mpd.entityId \n"
            + "        AND mpd.mealId = m.entityId \n"
            + "        AND trackId = ?\n"
            + "        AND mealId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND servings > 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mealId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // No transaction is opened; the single join query is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL entry is added only when both the recipe name and the plan-day meal name are
        // NULL, so the list may contain nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the values of the given map in place: each key is an EMBPlanDayMeal entityId, and its
  // value is set to the loaded row. Keys with no matching row keep a null value. Callers must hold
  // the transaction, since this method opens none.
  private void __fetchRelationshipEMBPlanDayMealAsioMbody360TrackerDbModelEMBPlanDayMeal(
      final LongSparseArray<EMBPlanDayMeal> _map) {
    // With no keys there is nothing to load, and an IN () list with no placeholders is avoided.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied into sub-maps of at most MAX_BIND_PARAMETER_CNT entries, each loaded by a
      // recursive call. For example, if the limit is 999, then 2100 keys give calls for 999, 999
      // and 102 keys.
      LongSparseArray<EMBPlanDayMeal> _tmpInnerMap = new LongSparseArray<EMBPlanDayMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanDayMealAsioMbody360TrackerDbModelEMBPlanDayMeal(_tmpInnerMap);
          // The sub-map now holds loaded values, and putAll copies them back over the outer map's
          // null placeholders before a fresh sub-map is started.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlanDayMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the final partial chunk, for example the last 102 keys in the 2100-key case.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPlanDayMealAsioMbody360TrackerDbModelEMBPlanDayMeal(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All values were filled by the chunked calls, so the single IN query below must not also
      // run on the full key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the ten EMBPlanDayMeal columns for every requested key with a single IN list.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`recipeId`,`mealId`,`fromDayNumber`,`toDayNumber`,`planId` FROM `EMBPlanDayMeal` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one bind argument per key and no other parameters, so the count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own order, which is ascending for a LongSparseArray. Row order
    // does not matter because rows are matched back by key.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the entityId column no row can be
      // matched to a key, so every value is left null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column is read only if present; a missing column leaves that field at the default set
      // by the EMBPlanDayMeal constructor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndex(_cursor, "recipeId");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndex(_cursor, "mealId");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndex(_cursor, "fromDayNumber");
      final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndex(_cursor, "toDayNumber");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose entityId was not requested are skipped, so only keys in this map receive
        // values.
        if (_map.containsKey(_tmpKey)) {
          final EMBPlanDayMeal _item_1;
          _item_1 = new EMBPlanDayMeal();
          if (_cursorIndexOfId != -1) {
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getLong(_cursorIndexOfId);
            }
          }
          if (_cursorIndexOfServerId != -1) {
            // The String fields are read with getString, which gives null for NULL columns, so
            // they need no separate null check.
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
          if (_cursorIndexOfRecipeId != -1) {
            if (_cursor.isNull(_cursorIndexOfRecipeId)) {
              _item_1.recipeId = null;
            } else {
              _item_1.recipeId = _cursor.getLong(_cursorIndexOfRecipeId);
            }
          }
          if (_cursorIndexOfMealId != -1) {
            if (_cursor.isNull(_cursorIndexOfMealId)) {
              _item_1.mealId = null;
            } else {
              _item_1.mealId = _cursor.getLong(_cursorIndexOfMealId);
            }
          }
          if (_cursorIndexOfFromDayNumber != -1) {
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _item_1.fromDayNumber = null;
            } else {
              _item_1.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
          }
          // The toDayNumber column is stored in the field named tosDayNumber.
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
          // Replaces the null placeholder with the built object. If two rows shared an entityId,
          // the later row would overwrite the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Only the cursor is closed here; the acquired statement _stmt is not released in this
      // method.
      _cursor.close();
    }
  }
}
