/*
 * Stores and reads EMBGender rows in a Room-managed SQLite table. It offers an insert, a delete by
 * entityId, an update by entityId, a delete of all rows and a lookup by serverId. The constructor
 * builds every statement adapter once against the given database. Each write method runs its one
 * statement inside its own transaction and marks it successful only after the statement returns,
 * so an exception ends the transaction without committing.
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

import io.mbody360.tracker.db.model.EMBGender;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBGenderDao_Impl implements EMBGenderDao {
  // Shared by every adapter and method; every write and read goes through this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EMBGender> __insertionAdapterOfEMBGender;

  private final EntityDeletionOrUpdateAdapter<EMBGender> __deletionAdapterOfEMBGender;

  private final EntityDeletionOrUpdateAdapter<EMBGender> __updateAdapterOfEMBGender;

  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // Bind positions in each adapter must follow the column order of its query string, or values
  // land in the wrong columns.
  public EMBGenderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBGender = new EntityInsertionAdapter<EMBGender>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means inserting a row whose entityId already exists throws and leaves the old
        // row in place; a null id lets SQLite assign a new entityId.
        return "INSERT OR ABORT INTO `EMBGender` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`input_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGender value) {
        // The fields are boxed, so each is checked for null first; unboxing a null into bindLong
        // would throw a NullPointerException.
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
        if (value.inputType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.inputType);
        }
      }
    };
    // Matches on entityId alone and ignores the other fields. A null id binds `entityId = NULL`,
    // which is never true in SQL, so no row is deleted.
    this.__deletionAdapterOfEMBGender = new EntityDeletionOrUpdateAdapter<EMBGender>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBGender` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGender value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBGender = new EntityDeletionOrUpdateAdapter<EMBGender>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as changing entityId to one already taken,
        // throw instead of replacing rows.
        return "UPDATE OR ABORT `EMBGender` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`input_type` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGender value) {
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
        if (value.inputType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.inputType);
        }
        // Position 7 is the WHERE key and repeats the id bound at position 1, so the row keeps its
        // entityId; a null id matches no row.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.id);
        }
      }
    };
    // Shared statement reused across calls; a caller must acquire it and release it when done.
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBGender";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final EMBGender object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. A conflict throws, so setTransactionSuccessful is skipped and
      // the finally block ends the transaction uncommitted.
      long _result = __insertionAdapterOfEMBGender.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBGender object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows from handle is discarded, so a missing row goes unnoticed.
      __deletionAdapterOfEMBGender.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBGender object) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Result is the number of rows changed: 1 when a row has this entityId, 0 when none does.
      _total +=__updateAdapterOfEMBGender.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally block after it ends, so
    // the shared statement is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, whatever its serverId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public EMBGender getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBGender WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds `serverId = NULL`, which matches nothing, so the method then returns
    // null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, by name, before reading; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final EMBGender _result;
      // Only the first row is read. If several rows share a serverId, the rest are ignored, and
      // with no ORDER BY which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new EMBGender();
        // getLong returns 0 for SQL NULL, so isNull keeps a missing id null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        // getString already returns null for SQL NULL, so string columns need no isNull check.
        _result.serverId = _cursor.getString(_cursorIndexOfServerId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _result.displayOrder = null;
        } else {
          _result.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _result.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _result.inputType = null;
        } else {
          _result.inputType = _cursor.getInt(_cursorIndexOfInputType);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query object even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
