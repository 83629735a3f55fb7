/*
 * Implements EMBConfigurationListVersionDao over a RoomDatabase. Reads run SQL through pooled
 * RoomSQLiteQuery statements and copy cursor columns into a new EMBConfigurationListVersion.
 * Writes go through two adapters that bind an entity's fields to prepared statements, and each
 * write runs in its own transaction. Every read closes its cursor and returns its statement to the
 * pool in a finally block, so nothing is left open when a query throws.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.model.EMBConfigurationListVersion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBConfigurationListVersionDao_Impl implements EMBConfigurationListVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EMBConfigurationListVersion> __insertionAdapterOfEMBConfigurationListVersion;

  // Binds all four columns and then the id again for the WHERE clause, so the row is found by its
  // current entityId.
  private final EntityDeletionOrUpdateAdapter<EMBConfigurationListVersion> __updateAdapterOfEMBConfigurationListVersion;

  public EMBConfigurationListVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBConfigurationListVersion = new EntityInsertionAdapter<EMBConfigurationListVersion>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that clashes on a key or unique column and writes this
        // one in its place, so inserting a version for an existing entityId overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `EMBConfigurationListVersion` (`entityId`,`serverId`,`listName`,`timeStamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBConfigurationListVersion value) {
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
        if (value.listName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.listName);
        }
        if (value.timeStamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.timeStamp);
        }
      }
    };
    this.__updateAdapterOfEMBConfigurationListVersion = new EntityDeletionOrUpdateAdapter<EMBConfigurationListVersion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash fail this statement and undo its changes rather than
        // replace rows.
        return "UPDATE OR ABORT `EMBConfigurationListVersion` SET `entityId` = ?,`serverId` = ?,`listName` = ?,`timeStamp` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBConfigurationListVersion value) {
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
        if (value.listName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.listName);
        }
        if (value.timeStamp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.timeStamp);
        }
        // Parameter 5 feeds WHERE entityId = ?; a null id binds NULL, which equals nothing in SQL,
        // so the update then touches 0 rows.
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
      }
    };
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM EMBConfigurationListVersion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that comes back
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to RoomSQLiteQuery's shared pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public EMBConfigurationListVersion getByListName(final String listName) {
    final String _sql = "SELECT * FROM EMBConfigurationListVersion WHERE listName = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listName == null) {
      // A null listName binds NULL, and listName = NULL matches no row, so the method then returns
      // null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final EMBConfigurationListVersion _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBConfigurationListVersion();
        // Long columns are checked with isNull first, so a SQL NULL maps to a null field rather
        // than relying on what getLong returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        _result.listName = _cursor.getString(_cursorIndexOfListName);
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _result.timeStamp = null;
        } else {
          _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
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
  public long insertEntity(final EMBConfigurationListVersion entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row just written.
      long _result = __insertionAdapterOfEMBConfigurationListVersion.insertAndReturnId(entity);
      // Marking success before returning lets endTransaction commit; if the insert throws, the
      // mark is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBConfigurationListVersion entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed, so callers get 0 when no row has this
      // entityId.
      _total +=__updateAdapterOfEMBConfigurationListVersion.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
