/*
 * Stores and loads nutrition day entries in a Room SQLite table, and joins them with the meal and
 * nutrition rows their ids point to. The constructor builds three statement adapters over the
 * shared database handle. The insert, update and delete methods each run their adapter inside a
 * transaction of their own. Simple read methods run one query and map the cursor directly. The two
 * methods that return NutritionEntryWithNutritionAndMeal work in three steps: they collect the
 * distinct meal and nutrition ids from the result, load those rows in batched IN queries through
 * the two private fetch helpers, then build the first row together with its related objects.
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

import io.mbody360.tracker.db.entity.relations.NutritionEntryWithNutritionAndMeal;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBNutrition;
import io.mbody360.tracker.db.model.EMBNutritionDayEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EMBNutritionDayEntryDao over one RoomDatabase. All reads and writes go through the
 * __db field, and the only other state held is the three reusable write adapters built once in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBNutritionDayEntryDao_Impl implements EMBNutritionDayEntryDao {
  // Database that every method uses; each public method first checks that it is not running inside
  // a suspending transaction.
  private final RoomDatabase __db;

  // Writes a full entry row with INSERT OR REPLACE, so a row whose entityId collides with an
  // existing one replaces it instead of failing the insert.
  private final EntityInsertionAdapter<EMBNutritionDayEntry> __insertionAdapterOfEMBNutritionDayEntry;

  // Removes a row by entityId alone; no other field of the entity is consulted.
  private final EntityDeletionOrUpdateAdapter<EMBNutritionDayEntry> __deletionAdapterOfEMBNutritionDayEntry;

  // Rewrites every column of the row whose entityId equals the entity's id, and aborts the
  // statement on a constraint conflict.
  private final EntityDeletionOrUpdateAdapter<EMBNutritionDayEntry> __updateAdapterOfEMBNutritionDayEntry;

  // Stores the database and builds the adapters; no statement is compiled or run until one of the
  // DAO methods is called.
  public EMBNutritionDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBNutritionDayEntry = new EntityInsertionAdapter<EMBNutritionDayEntry>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes placeholder positions 1 to 12, which bind below must
        // follow. Adding a column means changing both the list and the bind indices together.
        return "INSERT OR REPLACE INTO `EMBNutritionDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`mealId`,`nutritionId`,`dayNumber`,`servings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity's boxed fields into placeholders 1 to 12 in column order, so entityId is
      // 1 and servings is 12.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNutritionDayEntry value) {
        // Each nullable field is bound as SQL NULL instead of being unboxed, because unboxing a
        // null Long or Integer would throw a NullPointerException.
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
        if (value.mealId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.mealId);
        }
        if (value.nutritionId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.nutritionId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.dayNumber);
        }
        if (value.servings == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.servings);
        }
      }
    };
    // The delete statement has a single placeholder, so bind only sets the entity's id. An entity
    // whose id is null binds NULL, and since "entityId = NULL" is never true in SQL, no row is
    // deleted.
    this.__deletionAdapterOfEMBNutritionDayEntry = new EntityDeletionOrUpdateAdapter<EMBNutritionDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBNutritionDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNutritionDayEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // The update statement needs thirteen values: the twelve SET columns in the same order as the
    // insert, then the id again for the WHERE clause.
    this.__updateAdapterOfEMBNutritionDayEntry = new EntityDeletionOrUpdateAdapter<EMBNutritionDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBNutritionDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`mealId` = ?,`nutritionId` = ?,`dayNumber` = ?,`servings` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNutritionDayEntry value) {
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
        if (value.mealId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.mealId);
        }
        if (value.nutritionId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.nutritionId);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.dayNumber);
        }
        if (value.servings == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.servings);
        }
        // Placeholder 13 selects the row to change. It repeats the id bound at placeholder 1, so
        // this statement never moves a row to a different entityId.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
  }

  // Inserts or replaces one entry and returns the rowid SQLite reports for it. The write is
  // committed only if insertAndReturnId returns without throwing.
  @Override
  public long insertEntity(final EMBNutritionDayEntry entity) {
    // Throws if the calling thread is inside a suspending transaction, which blocking calls like
    // this one must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBNutritionDayEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending a transaction that was never marked successful rolls it back, so an exception from
      // the adapter leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // Deletes the row that matches the entity's id, inside a transaction. A missing row is not an
  // error and simply changes nothing.
  @Override
  public void deleteEntity(final EMBNutritionDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBNutritionDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed: 1 when a row with the entity's id exists, 0
  // when none does, for example for a new entity whose id is still null.
  @Override
  public int updateEntity(final EMBNutritionDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows for this one entity, which is added to a running
      // total that starts at 0.
      _total += __updateAdapterOfEMBNutritionDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the entry with the given server id and returns it with its meal and nutrition attached,
  // or null when no row matches. If several rows share the server id, only the first row the
  // cursor yields is returned.
  @Override
  public NutritionEntryWithNutritionAndMeal getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBNutritionDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and "serverId = NULL" matches no row in SQL, so the method then
    // returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The entry query and the two relation queries run in one transaction, so all three read the
    // same state of the tables rather than seeing writes that land between them.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once. getColumnIndexOrThrow throws if the SELECT
        // * result lacks any expected column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
        final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfServings = CursorUtil.getColumnIndexOrThrow(_cursor, "servings");
        // These sparse arrays serve as id sets at first: their keys are the referenced ids and
        // every value is null. The fetch helpers later replace the nulls with loaded objects.
        final LongSparseArray<EMBMeal> _collectionMeal = new LongSparseArray<EMBMeal>();
        final LongSparseArray<EMBNutrition> _collectionNutrition = new LongSparseArray<EMBNutrition>();
        // Collects the meal and nutrition ids of every row. A put on an existing key keeps a
        // single entry, so ids 7, 7 and 9 give the two-key set {7, 9}. Rows with a NULL id add
        // nothing.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfMealId);
            _collectionMeal.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfNutritionId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfNutritionId);
            _collectionNutrition.put(_tmpKey_1, null);
          }
        }
        // Moves the cursor back before the first row, so that the later moveToFirst reads from the
        // start after the key pass has run to the end.
        _cursor.moveToPosition(-1);
        // Loads all collected meals, then all nutrition rows. Any key with no matching row keeps a
        // null value.
        __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_collectionMeal);
        __fetchRelationshipEMBNutritionAsioMbody360TrackerDbModelEMBNutrition(_collectionNutrition);
        final NutritionEntryWithNutritionAndMeal _result;
        // Only the first row becomes the result. An empty cursor gives null rather than a wrapper
        // holding nulls.
        if (_cursor.moveToFirst()) {
          final EMBNutritionDayEntry _tmpEntry;
          if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfMealId) && _cursor.isNull(_cursorIndexOfNutritionId) && _cursor.isNull(_cursorIndexOfDayNumber)) && _cursor.isNull(_cursorIndexOfServings))) {
            final Long _tmpId;
            // Numeric columns are checked with isNull because getLong and getInt return 0 for SQL
            // NULL, which would turn a missing value into a real 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpServerId;
            // Text columns need no check, because getString already yields null for a NULL cell.
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Integer _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            final Long _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            final Long _tmpMealId;
            if (_cursor.isNull(_cursorIndexOfMealId)) {
              _tmpMealId = null;
            } else {
              _tmpMealId = _cursor.getLong(_cursorIndexOfMealId);
            }
            final Long _tmpNutritionId;
            if (_cursor.isNull(_cursorIndexOfNutritionId)) {
              _tmpNutritionId = null;
            } else {
              _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
            }
            final Integer _tmpDayNumber;
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpDayNumber = null;
            } else {
              _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            final Integer _tmpServings;
            if (_cursor.isNull(_cursorIndexOfServings)) {
              _tmpServings = null;
            } else {
              _tmpServings = _cursor.getInt(_cursorIndexOfServings);
            }
            // Fields are assigned directly after construction, so EMBNutritionDayEntry must keep a
            // no-argument constructor and these public fields.
            _tmpEntry = new EMBNutritionDayEntry();
            _tmpEntry.id = _tmpId;
            _tmpEntry.serverId = _tmpServerId;
            _tmpEntry.name = _tmpName;
            _tmpEntry.displayOrder = _tmpDisplayOrder;
            _tmpEntry.tags = _tmpTags;
            _tmpEntry.timestamp = _tmpTimestamp;
            _tmpEntry.syncStatus = _tmpSyncStatus;
            _tmpEntry.trackId = _tmpTrackId;
            _tmpEntry.mealId = _tmpMealId;
            _tmpEntry.nutritionId = _tmpNutritionId;
            _tmpEntry.dayNumber = _tmpDayNumber;
            _tmpEntry.servings = _tmpServings;
          }  else  {
            _tmpEntry = null;
          }
          // The meal is looked up by the row's mealId in the map filled above. It stays null when
          // mealId is NULL or when no meal row with that id exists.
          EMBMeal _tmpMeal = null;
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMealId);
            _tmpMeal = _collectionMeal.get(_tmpKey_2);
          }
          EMBNutrition _tmpNutrition = null;
          if (!_cursor.isNull(_cursorIndexOfNutritionId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfNutritionId);
            _tmpNutrition = _collectionNutrition.get(_tmpKey_3);
          }
          // The wrapper is built even when its entry part is null, so the method returns a
          // non-null result whenever at least one row matched.
          _result = new NutritionEntryWithNutritionAndMeal(_tmpEntry,_tmpMeal,_tmpNutrition);
        } else {
          _result = null;
        }
        // Marking the read transaction successful lets endTransaction commit instead of rolling
        // back. The return value is computed first and then leaves through both finally blocks.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement released back to Room's pool even when mapping
        // throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the entries for one track and day whose servings are above zero. Rows with NULL
  // servings are not counted, since NULL > 0 is not true in SQL.
  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBNutritionDayEntry \n"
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
    // A single count needs no transaction, so this read runs directly on the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, and when no entries match that row holds 0. The 0
      // fallback here applies only if the cursor has no row at all.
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

  // Returns every entry whose syncStatus is 1, as plain entities without meal or nutrition data,
  // or an empty list when none exist.
  @Override
  public List<EMBNutritionDayEntry> getSyncNeeded() {
    final String _sql = "SELECT * FROM EMBNutritionDayEntry WHERE syncStatus = 1";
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
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfServings = CursorUtil.getColumnIndexOrThrow(_cursor, "servings");
      // The list is sized to the cursor's row count, so adding the rows never makes it grow.
      final List<EMBNutritionDayEntry> _result = new ArrayList<EMBNutritionDayEntry>(_cursor.getCount());
      // Each row is mapped with the same null rules as in the relation queries: numbers through
      // isNull checks, text through getString.
      while(_cursor.moveToNext()) {
        final EMBNutritionDayEntry _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        final Long _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        final Long _tmpMealId;
        if (_cursor.isNull(_cursorIndexOfMealId)) {
          _tmpMealId = null;
        } else {
          _tmpMealId = _cursor.getLong(_cursorIndexOfMealId);
        }
        final Long _tmpNutritionId;
        if (_cursor.isNull(_cursorIndexOfNutritionId)) {
          _tmpNutritionId = null;
        } else {
          _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
        }
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        final Integer _tmpServings;
        if (_cursor.isNull(_cursorIndexOfServings)) {
          _tmpServings = null;
        } else {
          _tmpServings = _cursor.getInt(_cursorIndexOfServings);
        }
        _item = new EMBNutritionDayEntry();
        _item.id = _tmpId;
        _item.serverId = _tmpServerId;
        _item.name = _tmpName;
        _item.displayOrder = _tmpDisplayOrder;
        _item.tags = _tmpTags;
        _item.timestamp = _tmpTimestamp;
        _item.syncStatus = _tmpSyncStatus;
        _item.trackId = _tmpTrackId;
        _item.mealId = _tmpMealId;
        _item.nutritionId = _tmpNutritionId;
        _item.dayNumber = _tmpDayNumber;
        _item.servings = _tmpServings;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts entries with syncStatus 1 whose track has the given clientId; the track is found by
  // joining trackId to EMBTrack.entityId. The result is a count, not a 0-or-1 flag. Because the
  // join is inner, entries without a matching track are never counted.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBNutritionDayEntry e\n"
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

  // Returns the first entry whose trackId, dayNumber, mealId and nutritionId equal the four bound
  // values, with its meal and nutrition attached, or null when none matches. Because of LIMIT 1,
  // the key pass collects at most one meal id and one nutrition id.
  @Override
  public NutritionEntryWithNutritionAndMeal entryFor(final long clientId, final int dayNumber,
      final long mealId, final long nutritionId) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBNutritionDayEntry \n"
            + "        WHERE trackId = ? \n"
            + "        AND dayNumber = ? \n"
            + "        AND mealId = ?\n"
            + "        AND nutritionId = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, mealId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, nutritionId);
    __db.assertNotSuspendingTransaction();
    // As in getByServerId, the transaction keeps the entry query and its relation queries on one
    // consistent view of the tables.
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
        final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
        final int _cursorIndexOfNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionId");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfServings = CursorUtil.getColumnIndexOrThrow(_cursor, "servings");
        final LongSparseArray<EMBMeal> _collectionMeal = new LongSparseArray<EMBMeal>();
        final LongSparseArray<EMBNutrition> _collectionNutrition = new LongSparseArray<EMBNutrition>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfMealId);
            _collectionMeal.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfNutritionId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfNutritionId);
            _collectionNutrition.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_collectionMeal);
        __fetchRelationshipEMBNutritionAsioMbody360TrackerDbModelEMBNutrition(_collectionNutrition);
        final NutritionEntryWithNutritionAndMeal _result;
        // With LIMIT 1 the cursor holds zero or one row, so this step either takes that row or
        // yields null.
        if (_cursor.moveToFirst()) {
          final EMBNutritionDayEntry _tmpEntry;
          if (!((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfMealId) && _cursor.isNull(_cursorIndexOfNutritionId) && _cursor.isNull(_cursorIndexOfDayNumber)) && _cursor.isNull(_cursorIndexOfServings))) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Integer _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            final Long _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            final Long _tmpMealId;
            if (_cursor.isNull(_cursorIndexOfMealId)) {
              _tmpMealId = null;
            } else {
              _tmpMealId = _cursor.getLong(_cursorIndexOfMealId);
            }
            final Long _tmpNutritionId;
            if (_cursor.isNull(_cursorIndexOfNutritionId)) {
              _tmpNutritionId = null;
            } else {
              _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
            }
            final Integer _tmpDayNumber;
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpDayNumber = null;
            } else {
              _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            final Integer _tmpServings;
            if (_cursor.isNull(_cursorIndexOfServings)) {
              _tmpServings = null;
            } else {
              _tmpServings = _cursor.getInt(_cursorIndexOfServings);
            }
            _tmpEntry = new EMBNutritionDayEntry();
            _tmpEntry.id = _tmpId;
            _tmpEntry.serverId = _tmpServerId;
            _tmpEntry.name = _tmpName;
            _tmpEntry.displayOrder = _tmpDisplayOrder;
            _tmpEntry.tags = _tmpTags;
            _tmpEntry.timestamp = _tmpTimestamp;
            _tmpEntry.syncStatus = _tmpSyncStatus;
            _tmpEntry.trackId = _tmpTrackId;
            _tmpEntry.mealId = _tmpMealId;
            _tmpEntry.nutritionId = _tmpNutritionId;
            _tmpEntry.dayNumber = _tmpDayNumber;
            _tmpEntry.servings = _tmpServings;
          }  else  {
            _tmpEntry = null;
          }
          EMBMeal _tmpMeal = null;
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMealId);
            _tmpMeal = _collectionMeal.get(_tmpKey_2);
          }
          EMBNutrition _tmpNutrition = null;
          if (!_cursor.isNull(_cursorIndexOfNutritionId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfNutritionId);
            _tmpNutrition = _collectionNutrition.get(_tmpKey_3);
          }
          _result = new NutritionEntryWithNutritionAndMeal(_tmpEntry,_tmpMeal,_tmpNutrition);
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

  // Returns the servings value of one entry that matches the three bound values and has servings
  // above zero, or 0 when there is none. The query has no ORDER BY, so SQLite decides which row
  // comes first when several match.
  @Override
  public int getServingsForWater(final long clientId, final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT servings \n"
            + "        FROM EMBNutritionDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND mealId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND servings > 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only column 0 of the first row is read; any further matching rows are ignored.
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

  // Collects the name of the linked nutrition row for each matching entry with positive servings.
  // The join drops any entry whose nutritionId has no EMBNutrition row. Two entries that share a
  // nutrition give the same name twice.
  @Override
  public List<String> getServings(final long clientId, final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT n.name AS name \n"
            + "        FROM EMBNutritionDayEntry ne, EMBNutrition n \n"
            + "        WHERE ne.nutritionId = n.entityId \n"
            + "        AND trackId = ?\n"
            + "        AND mealId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND servings > 0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Adds one string per result row, in cursor order; an empty result gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the given map, whose keys are meal ids, with EMBMeal objects read from the EMBMeal
  // table, replacing each key's value in place. Keys without a matching row keep their null value.
  private void __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(
      final LongSparseArray<EMBMeal> _map) {
    // With no ids, no query is run, which also avoids building an empty "IN ()" list.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many values one statement may bind, so a larger key set is split into
    // sub-maps of at most MAX_BIND_PARAMETER_CNT keys. With a limit of 999, 2500 keys become
    // batches of 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBMeal> _tmpInnerMap = new LongSparseArray<EMBMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full sub-map holds exactly the limit in keys, so the recursive call takes the
        // single-query path below instead of splitting again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_tmpInnerMap);
          // putAll copies the loaded objects back onto the same keys of the caller's map,
          // overwriting their null values. Keys absent from the results stay null in both maps.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial batch, such as the 502 keys left over in the example above.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`feed_text` FROM `EMBMeal` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // Appends one "?" per key, comma separated, so the number of placeholders always equals the
    // number of ids bound in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is acquired with exactly as many bind slots as there are ids.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order, starting at placeholder 1, to match the
    // placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the id column no row could be
      // matched back to a key, so the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFeedText = CursorUtil.getColumnIndex(_cursor, "feed_text");
      while (_cursor.moveToNext()) {
        // Rows with a NULL id cannot be keyed and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids that were asked for are stored, so the map never gains keys it did not
          // already hold.
          if (_map.containsKey(_tmpKey)) {
            final EMBMeal _item_1 = new EMBMeal();
            // Each column is read only if it is present; any missing column leaves the object's
            // default value.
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
            // Replaces the null value for this id with the loaded meal.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Does for nutrition ids what the meal helper does for meal ids: it splits by the bind limit,
  // runs one IN query per batch and fills the map in place, leaving unmatched keys null.
  private void __fetchRelationshipEMBNutritionAsioMbody360TrackerDbModelEMBNutrition(
      final LongSparseArray<EMBNutrition> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same split as for meals: each batch is fetched recursively and merged back into the caller's
    // map with putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBNutrition> _tmpInnerMap = new LongSparseArray<EMBNutrition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBNutritionAsioMbody360TrackerDbModelEMBNutrition(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBNutrition>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBNutritionAsioMbody360TrackerDbModelEMBNutrition(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads every EMBNutrition column the entity maps, including the icon, serving rule and tool
    // tip text.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`on_icon`,`off_icon`,`serving_rule`,`tool_tip` FROM `EMBNutrition` WHERE `entityId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an entityId column no result could be matched to a requested key, so the helper
      // returns with all values still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfOnIcon = CursorUtil.getColumnIndex(_cursor, "on_icon");
      final int _cursorIndexOfOffIcon = CursorUtil.getColumnIndex(_cursor, "off_icon");
      final int _cursorIndexOfServingRule = CursorUtil.getColumnIndex(_cursor, "serving_rule");
      final int _cursorIndexOfToolTip = CursorUtil.getColumnIndex(_cursor, "tool_tip");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBNutrition _item_1 = new EMBNutrition();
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
            // The remaining text columns are copied as strings, each null when its cell is NULL.
            if (_cursorIndexOfOnIcon != -1) {
              _item_1.onIcon = _cursor.getString(_cursorIndexOfOnIcon);
            }
            if (_cursorIndexOfOffIcon != -1) {
              _item_1.offIcon = _cursor.getString(_cursorIndexOfOffIcon);
            }
            if (_cursorIndexOfServingRule != -1) {
              _item_1.servingRule = _cursor.getString(_cursorIndexOfServingRule);
            }
            if (_cursorIndexOfToolTip != -1) {
              _item_1.toolTip = _cursor.getString(_cursorIndexOfToolTip);
            }
            // Stores the loaded nutrition under its id, so the calling query can attach it to each
            // entry with that nutritionId.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
