/*
 * Stores, reads and counts daily body entry rows in the EMBBodyDayEntry table through a
 * RoomDatabase. Writes go through three statement adapters built once in the constructor, and each
 * write runs in its own transaction. Reads take a pooled RoomSQLiteQuery, map cursor rows column
 * by column into EMBBodyDayEntry objects, and release the statement in a finally block. Queries
 * that return BodyEntryWithBodyParameter pass over their cursor twice inside one transaction:
 * first to collect the distinct bodyParameterId values, then, after a batched lookup of
 * EMBBodyParameter rows, to pair each entry with its parameter. Count queries read one integer
 * from the first row and fall back to 0.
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

import io.mbody360.tracker.db.entity.relations.BodyEntryWithBodyParameter;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBBodyParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * The class keeps no per-call state: each query method acquires and releases its own statement.
 * The only shared state is the database handle and the three adapters, all final and set once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBBodyDayEntryDao_Impl implements EMBBodyDayEntryDao {
  // Database handle that every method uses for transactions and queries; it is passed in by the
  // caller and never replaced.
  private final RoomDatabase __db;

  // Adapter behind insertEntity; its statement binds all eleven columns in the order its SQL lists
  // them.
  private final EntityInsertionAdapter<EMBBodyDayEntry> __insertionAdapterOfEMBBodyDayEntry;

  // Adapter behind deleteEntity; its statement binds only the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBBodyDayEntry> __deletionAdapterOfEMBBodyDayEntry;

  // Adapter behind updateEntity; its statement binds eleven SET values, then binds the id again as
  // the twelfth parameter for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EMBBodyDayEntry> __updateAdapterOfEMBBodyDayEntry;

  // Only builds the three adapters, which hold SQL text and binding logic, so no statement reaches
  // the database here.
  public EMBBodyDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key clashes with an existing row replaces it instead of
    // failing, so insertEntity also acts as an upsert.
    this.__insertionAdapterOfEMBBodyDayEntry = new EntityInsertionAdapter<EMBBodyDayEntry>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind positions below, from entityId at 1 to value at 11;
        // keep the SQL and the bind calls in step when adding a column.
        return "INSERT OR REPLACE INTO `EMBBodyDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`dayNumber`,`bodyParameterId`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBBodyDayEntry value) {
        // Each nullable field is written as an explicit NULL, because the bind calls take
        // primitives and unboxing a null Long or Integer would throw. Every index below follows
        // the same pattern.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.serverId == null) {
          stmt.bindNull(2);
        } else {
          // serverId, name, tags and value bind as strings. All other fields bind as long,
          // including the Integer fields displayOrder, syncStatus and dayNumber, which widen.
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
        if (value.bodyParameterId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.bodyParameterId);
        }
        if (value.value == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.value);
        }
      }
    };
    // Deletion keys on entityId alone; every other field of the passed entity is ignored.
    this.__deletionAdapterOfEMBBodyDayEntry = new EntityDeletionOrUpdateAdapter<EMBBodyDayEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBBodyDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBBodyDayEntry value) {
        // A null id binds NULL, and "entityId = NULL" is never true in SQL, so nothing is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation throw and undo this statement, instead of
    // replacing other rows.
    this.__updateAdapterOfEMBBodyDayEntry = new EntityDeletionOrUpdateAdapter<EMBBodyDayEntry>(__db) {
      @Override
      public String createQuery() {
        // entityId appears both in SET and in WHERE, and both take value.id, so the row keeps its
        // key while its other columns are overwritten.
        return "UPDATE OR ABORT `EMBBodyDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`dayNumber` = ?,`bodyParameterId` = ?,`value` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBBodyDayEntry value) {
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
        if (value.bodyParameterId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.bodyParameterId);
        }
        if (value.value == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.value);
        }
        // Parameter 12 feeds the WHERE clause. With a null id the comparison matches nothing, and
        // the update changes 0 rows.
        if (value.id == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.id);
        }
      }
    };
  }

  // Runs the insert in its own transaction and returns the rowid that SQLite reports for the new
  // row.
  @Override
  public long insertEntity(final EMBBodyDayEntry entity) {
    // Fails at once when called from within a suspending transaction, since this blocking call
    // would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and the finally block rolls the
      // transaction back instead of committing it.
      long _result = __insertionAdapterOfEMBBodyDayEntry.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only when the transaction was marked successful; otherwise the
      // insert is undone.
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id in its own transaction; the row count from the adapter is
  // discarded.
  @Override
  public void deleteEntity(final EMBBodyDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE; a failure skips the success mark, so the
      // finally block rolls back.
      __deletionAdapterOfEMBBodyDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed, which is 0 when no row has the entity's id.
  @Override
  public int updateEntity(final EMBBodyDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and receives the result of the single handle call.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBBodyDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row with the given serverId, paired with its EMBBodyParameter, or null when
  // no row matches. If several rows share the serverId, only the cursor's first row is mapped, and
  // with no ORDER BY, SQLite decides which row that is.
  @Override
  public BodyEntryWithBodyParameter getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBBodyDayEntry WHERE serverId = ?";
    // acquire takes a statement from the shared pool, sized for one argument; it must be released
    // after use, which the inner finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and "serverId = NULL" is never true in SQL, so a null argument
    // returns null instead of matching rows whose serverId is NULL.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The entry query and the parameter lookup run in one transaction, so both read the same
    // database state and no write can land between them.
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
        final int _cursorIndexOfBodyParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyParameterId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        // First pass: each row's bodyParameterId becomes a key mapped to null. LongSparseArray
        // keeps each key once, so ten entries sharing one parameter need one lookup key.
        final LongSparseArray<EMBBodyParameter> _collectionBodyParameter = new LongSparseArray<EMBBodyParameter>();
        while (_cursor.moveToNext()) {
          // NULL ids are skipped, since the map's keys are primitive longs.
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _collectionBodyParameter.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second pass, through moveToFirst, starts from the
        // top.
        _cursor.moveToPosition(-1);
        // Fills the map's values in place; keys with no matching EMBBodyParameter row stay mapped
        // to null.
        __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_collectionBodyParameter);
        final BodyEntryWithBodyParameter _result;
        // Only the first row is mapped, and an empty cursor makes the method return null.
        if (_cursor.moveToFirst()) {
          final EMBBodyDayEntry _tmpBodyEntry;
          // The entry is null only when every column in the row is NULL; any non-null column
          // produces an object.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfBodyParameterId) && _cursor.isNull(_cursorIndexOfValue)) {
            _tmpBodyEntry = null;
          } else {
            _tmpBodyEntry = new EMBBodyDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpBodyEntry.id = null;
            } else {
              _tmpBodyEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            // getString returns null for a NULL column, so the string fields need no isNull check,
            // unlike the boxed numeric fields.
            _tmpBodyEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpBodyEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpBodyEntry.displayOrder = null;
            } else {
              _tmpBodyEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpBodyEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpBodyEntry.timestamp = null;
            } else {
              _tmpBodyEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpBodyEntry.syncStatus = null;
            } else {
              _tmpBodyEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpBodyEntry.trackId = null;
            } else {
              _tmpBodyEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpBodyEntry.dayNumber = null;
            } else {
              _tmpBodyEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfBodyParameterId)) {
              _tmpBodyEntry.bodyParameterId = null;
            } else {
              _tmpBodyEntry.bodyParameterId = _cursor.getLong(_cursorIndexOfBodyParameterId);
            }
            _tmpBodyEntry.value = _cursor.getString(_cursorIndexOfValue);
          }
          // The parameter is looked up by the row's bodyParameterId. A NULL id leaves it null, and
          // so does a key that the lookup did not find.
          EMBBodyParameter _tmpBodyParameterCollection = null;
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _tmpBodyParameterCollection = _collectionBodyParameter.get(_tmpKey_1);
          }
          // The wrapper is built even when the entry or the parameter is null, so a matched row
          // never yields a null result.
          _result = new BodyEntryWithBodyParameter(_tmpBodyEntry,_tmpBodyParameterCollection);
        } else {
          _result = null;
        }
        // Marks the read transaction successful before returning, so endTransaction commits it
        // rather than rolling it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Releasing returns the statement to the pool; it must not be used after this.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts the rows for one track and day whose value column compares greater than 0.0 under
  // SQLite's comparison rules.
  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    // The leading and trailing whitespace in the SQL comes from formatting, and SQLite ignores it.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBBodyDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND value > 0.0\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // trackId binds to argument 1 and dayNumber to argument 2, matching the order of the
    // placeholders in the SQL.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // There is no relation to fetch, so this runs outside an explicit transaction; a single SELECT
    // reads one consistent state.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even when nothing matches, so the 0 fallback only covers an empty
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

  // Returns every row whose syncStatus equals 1 as plain entries, without their parameters. No
  // match gives an empty list, never null.
  @Override
  public List<EMBBodyDayEntry> getSyncNeeded() {
    final String _sql = "SELECT * FROM EMBBodyDayEntry WHERE syncStatus = 1";
    // The SQL has no placeholders, so the statement is acquired for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; getColumnIndexOrThrow throws if the result
      // lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfBodyParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyParameterId");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized to the cursor's row count, so adding each row does not grow the list.
      final List<EMBBodyDayEntry> _result = new ArrayList<EMBBodyDayEntry>(_cursor.getCount());
      // Unlike the relation queries, each row always yields an entry object, even a row whose
      // columns are all NULL.
      while (_cursor.moveToNext()) {
        final EMBBodyDayEntry _item;
        _item = new EMBBodyDayEntry();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        // String columns read through getString, which returns null for NULL; the boxed numeric
        // fields below check isNull first, because getLong and getInt return 0 for NULL.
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
        if (_cursor.isNull(_cursorIndexOfBodyParameterId)) {
          _item.bodyParameterId = null;
        } else {
          _item.bodyParameterId = _cursor.getLong(_cursorIndexOfBodyParameterId);
        }
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the entries for one track and one parameter whose dayNumber lies in the inclusive
  // range startDay..endDay and whose value is greater than 0.0, sorted by day, then displayOrder.
  // For example, startDay 3 and endDay 5 cover days 3, 4 and 5, while startDay 6 with endDay 5
  // matches nothing and returns an empty list.
  @Override
  public List<BodyEntryWithBodyParameter> getEntriesForDays(final long trackId,
      final long bodyParameterId, final int startDay, final int endDay) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBBodyDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND bodyParameterId = ?\n"
            + "        AND dayNumber >= ?\n"
            + "        AND dayNumber <= ?\n"
            + "        AND value > 0.0\n"
            + "        ORDER BY dayNumber ASC, displayOrder ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bodyParameterId);
    _argIndex = 3;
    // The int day numbers widen to long for binding. The placeholders run trackId,
    // bodyParameterId, startDay, endDay in the SQL, so these positions must follow that order.
    _statement.bindLong(_argIndex, startDay);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDay);
    __db.assertNotSuspendingTransaction();
    // As in getByServerId, the entry query and the parameter lookup share one transaction, so both
    // read the same state.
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
        final int _cursorIndexOfBodyParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyParameterId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<EMBBodyParameter> _collectionBodyParameter = new LongSparseArray<EMBBodyParameter>();
        // The SQL filters on one bodyParameterId, so every row carries the same id. The map ends
        // with at most one key, and the lookup is one small IN query.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _collectionBodyParameter.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_collectionBodyParameter);
        // Sized to the row count; each row becomes one BodyEntryWithBodyParameter, kept in the
        // order the SQL sorted them.
        final List<BodyEntryWithBodyParameter> _result = new ArrayList<BodyEntryWithBodyParameter>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BodyEntryWithBodyParameter _item;
          final EMBBodyDayEntry _tmpBodyEntry;
          // The entry is null only when every column is NULL, the same rule as in getByServerId.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfBodyParameterId) && _cursor.isNull(_cursorIndexOfValue)) {
            _tmpBodyEntry = null;
          } else {
            _tmpBodyEntry = new EMBBodyDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpBodyEntry.id = null;
            } else {
              _tmpBodyEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpBodyEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpBodyEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpBodyEntry.displayOrder = null;
            } else {
              _tmpBodyEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpBodyEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpBodyEntry.timestamp = null;
            } else {
              _tmpBodyEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpBodyEntry.syncStatus = null;
            } else {
              _tmpBodyEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpBodyEntry.trackId = null;
            } else {
              _tmpBodyEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpBodyEntry.dayNumber = null;
            } else {
              _tmpBodyEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfBodyParameterId)) {
              _tmpBodyEntry.bodyParameterId = null;
            } else {
              _tmpBodyEntry.bodyParameterId = _cursor.getLong(_cursorIndexOfBodyParameterId);
            }
            _tmpBodyEntry.value = _cursor.getString(_cursorIndexOfValue);
          }
          // An entry whose parameter id has no EMBBodyParameter row still appears in the list,
          // paired with a null parameter.
          EMBBodyParameter _tmpBodyParameterCollection = null;
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _tmpBodyParameterCollection = _collectionBodyParameter.get(_tmpKey_1);
          }
          _item = new BodyEntryWithBodyParameter(_tmpBodyEntry,_tmpBodyParameterCollection);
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

  // Returns all entries for one track and parameter, with no filter on day or value. With no ORDER
  // BY in the SQL, they come in the order SQLite returns them.
  @Override
  public List<BodyEntryWithBodyParameter> getByBodyParam(final long bodyParameterId,
      final long trackId) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBBodyDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND bodyParameterId = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The method takes bodyParameterId first, but the SQL names trackId first, so trackId binds to
    // argument 1; swapping these would query the wrong rows with no error.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bodyParameterId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The parameter lookup below runs inside the transaction begun above, so it sees the same
      // rows as this query.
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
        final int _cursorIndexOfBodyParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyParameterId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<EMBBodyParameter> _collectionBodyParameter = new LongSparseArray<EMBBodyParameter>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _collectionBodyParameter.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_collectionBodyParameter);
        final List<BodyEntryWithBodyParameter> _result = new ArrayList<BodyEntryWithBodyParameter>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BodyEntryWithBodyParameter _item;
          final EMBBodyDayEntry _tmpBodyEntry;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfBodyParameterId) && _cursor.isNull(_cursorIndexOfValue)) {
            _tmpBodyEntry = null;
          } else {
            _tmpBodyEntry = new EMBBodyDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpBodyEntry.id = null;
            } else {
              _tmpBodyEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpBodyEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpBodyEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpBodyEntry.displayOrder = null;
            } else {
              _tmpBodyEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpBodyEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpBodyEntry.timestamp = null;
            } else {
              _tmpBodyEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpBodyEntry.syncStatus = null;
            } else {
              _tmpBodyEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpBodyEntry.trackId = null;
            } else {
              _tmpBodyEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpBodyEntry.dayNumber = null;
            } else {
              _tmpBodyEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfBodyParameterId)) {
              _tmpBodyEntry.bodyParameterId = null;
            } else {
              _tmpBodyEntry.bodyParameterId = _cursor.getLong(_cursorIndexOfBodyParameterId);
            }
            _tmpBodyEntry.value = _cursor.getString(_cursorIndexOfValue);
          }
          EMBBodyParameter _tmpBodyParameterCollection = null;
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _tmpBodyParameterCollection = _collectionBodyParameter.get(_tmpKey_1);
          }
          _item = new BodyEntryWithBodyParameter(_tmpBodyEntry,_tmpBodyParameterCollection);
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

  // Returns the entry for one track, parameter and day with its parameter attached, or null when
  // none exists. LIMIT 1 keeps a single row if several match, and with no ORDER BY, SQLite decides
  // which one.
  @Override
  public BodyEntryWithBodyParameter getByBodyParamAndDay(final long bodyParameterId,
      final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBBodyDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND bodyParameterId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The bind order follows the SQL (trackId, bodyParameterId, dayNumber), not the order of the
    // method's arguments.
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bodyParameterId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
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
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfBodyParameterId = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyParameterId");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final LongSparseArray<EMBBodyParameter> _collectionBodyParameter = new LongSparseArray<EMBBodyParameter>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _collectionBodyParameter.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_collectionBodyParameter);
        final BodyEntryWithBodyParameter _result;
        // With LIMIT 1 the cursor holds zero or one row, and zero rows return null.
        if (_cursor.moveToFirst()) {
          final EMBBodyDayEntry _tmpBodyEntry;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfBodyParameterId) && _cursor.isNull(_cursorIndexOfValue)) {
            _tmpBodyEntry = null;
          } else {
            _tmpBodyEntry = new EMBBodyDayEntry();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpBodyEntry.id = null;
            } else {
              _tmpBodyEntry.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpBodyEntry.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpBodyEntry.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpBodyEntry.displayOrder = null;
            } else {
              _tmpBodyEntry.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpBodyEntry.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpBodyEntry.timestamp = null;
            } else {
              _tmpBodyEntry.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpBodyEntry.syncStatus = null;
            } else {
              _tmpBodyEntry.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpBodyEntry.trackId = null;
            } else {
              _tmpBodyEntry.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpBodyEntry.dayNumber = null;
            } else {
              _tmpBodyEntry.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfBodyParameterId)) {
              _tmpBodyEntry.bodyParameterId = null;
            } else {
              _tmpBodyEntry.bodyParameterId = _cursor.getLong(_cursorIndexOfBodyParameterId);
            }
            _tmpBodyEntry.value = _cursor.getString(_cursorIndexOfValue);
          }
          EMBBodyParameter _tmpBodyParameterCollection = null;
          if (!_cursor.isNull(_cursorIndexOfBodyParameterId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBodyParameterId);
            _tmpBodyParameterCollection = _collectionBodyParameter.get(_tmpKey_1);
          }
          _result = new BodyEntryWithBodyParameter(_tmpBodyEntry,_tmpBodyParameterCollection);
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

  // Returns a count, not a flag: the number of entries with syncStatus 1 whose track has the given
  // clientId. An entry whose trackId matches no EMBTrack row is left out by the inner join.
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    // syncStatus is unqualified, so it resolves to the entry column only while EMBTrack has no
    // column of that name; otherwise SQLite rejects the name as ambiguous.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBBodyDayEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    // This count runs outside an explicit transaction, like numberOfInstancesWith; the single
    // statement reads both tables from one state.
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

  // Fills the values of _map with the EMBBodyParameter rows whose entityId equals each key.
  // Callers pass keys mapped to null; afterwards, found keys hold a new object and missing keys
  // stay null. An empty map returns at once without a query.
  private void __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(
      final LongSparseArray<EMBBodyParameter> _map) {
    // This also stops recursion on an empty chunk, though the chunking below never passes one.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks so no single query exceeds SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks no larger than the library's bind cap and fetches each chunk
      // recursively. For example, with the cap at 999, 2100 keys run as chunks of 999, 999 and
      // 102, and each chunk's results are copied back with putAll.
      LongSparseArray<EMBBodyParameter> _tmpInnerMap = new LongSparseArray<EMBBodyParameter>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched and merged, then a fresh map starts the next chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBBodyParameter>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // A partial last chunk is left over when the key count is not a multiple of the cap, and it
      // is fetched here.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBBodyParameterAsioMbody360TrackerDbModelEMBBodyParameter(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here because the chunks have handled every key; falling through would build one IN
      // list over the cap.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the six EMBBodyParameter columns that the mapping below reads.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`input_type` FROM `EMBBodyParameter` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // Writes one "?" per key, separated by commas, such as "?,?,?" for three keys.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; the SQL has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in ascending order. Position i binds to argument i+1, since SQLite
    // arguments start at 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Starts no transaction of its own; every caller in this class has already begun one, so this
    // read shares that state.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Without an entityId column, rows cannot be matched to keys, so the method returns and
      // leaves every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column is optional here: getColumnIndex returns -1 for a missing column, and the
      // matching field then keeps the default from the constructor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are matched back to the requested keys by entityId, and a row whose key was not
          // requested is skipped.
          if (_map.containsKey(_tmpKey)) {
            final EMBBodyParameter _item_1;
            _item_1 = new EMBBodyParameter();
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
            if (_cursorIndexOfInputType != -1) {
              if (_cursor.isNull(_cursorIndexOfInputType)) {
                _item_1.inputType = null;
              } else {
                _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
              }
            }
            // Replaces the null placeholder for this key. If two rows shared an entityId, the
            // later row would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when mapping throws, so a failed lookup does not leave it open.
      _cursor.close();
    }
  }
}
