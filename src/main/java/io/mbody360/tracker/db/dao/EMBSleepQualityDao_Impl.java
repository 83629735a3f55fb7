/*
 * Implements EMBSleepQualityDao over a RoomDatabase with blocking calls. Each read binds its
 * arguments to a pooled RoomSQLiteQuery, runs it, maps each row column by column onto
 * EMBSleepQuality, and always closes the cursor. Each write runs inside its own transaction.
 * Insert, delete and update go through adapters built once in the constructor, which bind entity
 * fields to fixed SQL, and the clear-all statement is a shared compiled statement reused across
 * calls.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.model.EMBSleepQuality;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBSleepQualityDao_Impl implements EMBSleepQualityDao {
  private final RoomDatabase __db;

  // Binds all five columns for INSERT OR REPLACE and is used by insertEntity.
  private final EntityInsertionAdapter<EMBSleepQuality> __insertionAdapterOfEMBSleepQuality;

  // Binds only the entity id, since deletes match on entityId alone.
  private final EntityDeletionOrUpdateAdapter<EMBSleepQuality> __deletionAdapterOfEMBSleepQuality;

  // Binds the five columns and then the id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EMBSleepQuality> __updateAdapterOfEMBSleepQuality;

  // Holds the whole-table DELETE so its compiled form is reused; every acquire must be paired with
  // a release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  public EMBSleepQualityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions must follow the column list in the SQL: entityId, serverId, name,
    // displayOrder and tags map to positions 1 to 5.
    this.__insertionAdapterOfEMBSleepQuality = new EntityInsertionAdapter<EMBSleepQuality>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBSleepQuality` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSleepQuality value) {
        // id and displayOrder are boxed, so a null must be bound as SQL NULL; passing it to
        // bindLong would unbox it and throw.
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
      }
    };
    // An entity with a null id binds NULL, and entityId = NULL matches no row, so nothing is
    // deleted.
    this.__deletionAdapterOfEMBSleepQuality = new EntityDeletionOrUpdateAdapter<EMBSleepQuality>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBSleepQuality` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSleepQuality value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBSleepQuality = new EntityDeletionOrUpdateAdapter<EMBSleepQuality>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, and updateEntity
        // then ends its transaction without marking success.
        return "UPDATE OR ABORT `EMBSleepQuality` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBSleepQuality value) {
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
        // Position 6 fills the WHERE clause from the same id, so the row is found by its current
        // entityId. A null id matches nothing, and updateEntity returns 0.
        if (value.id == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.id);
        }
      }
    };
    // Lets deletePreviousData reuse one compiled statement between calls instead of compiling the
    // SQL each time.
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBSleepQuality";
        return _query;
      }
    };
  }

  // A null serverId binds NULL, and serverId = NULL is never true, so the lookup then returns
  // null.
  @Override
  public EMBSleepQuality getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBSleepQuality WHERE serverId = ?";
    // Takes a query object from Room's shared pool, sized for one argument; the release in the
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Throws when the thread carries the coroutine context of a suspending transaction that it
    // does not itself hold.
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before any row is read, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final EMBSleepQuality _result;
      // Only the first row is mapped. Any further matching rows are ignored, and no rows yields
      // null.
      if(_cursor.moveToFirst()) {
        _result = new EMBSleepQuality();
        // getLong would return 0 for NULL, so the isNull check keeps a missing id as null. The
        // string columns need no check because getString returns null for NULL.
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is not handed out again while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // Rows are removed only if setTransactionSuccessful is reached; if an exception is thrown
      // first, endTransaction rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public List<EMBSleepQuality> getAll() {
    final String _sql = "SELECT * FROM EMBSleepQuality ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The list is sized from getCount up front. An empty table returns an empty list, never
      // null.
      final List<EMBSleepQuality> _result = new ArrayList<EMBSleepQuality>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBSleepQuality _item;
        _item = new EMBSleepQuality();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBSleepQuality getByDisplayOrder(final int displayOrder) {
    final String _sql = "SELECT * FROM EMBSleepQuality WHERE displayOrder = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, displayOrder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final EMBSleepQuality _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBSleepQuality();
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
  public long insertEntity(final EMBSleepQuality entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row, which is committed only after
      // setTransactionSuccessful.
      long _result = __insertionAdapterOfEMBSleepQuality.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBSleepQuality entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete bound from the entity. Its affected-row count is dropped because
      // deleteEntity returns nothing.
      __deletionAdapterOfEMBSleepQuality.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBSleepQuality entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when entityId matched, otherwise 0.
      _total +=__updateAdapterOfEMBSleepQuality.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
