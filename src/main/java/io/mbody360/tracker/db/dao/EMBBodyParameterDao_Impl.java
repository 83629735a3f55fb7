/*
 * Implements EMBBodyParameterDao using Room. The constructor builds an insert, a delete and an
 * update adapter plus a shared delete-all statement; each adapter holds its SQL and a bind step
 * that maps an EMBBodyParameter's six fields to placeholders in column order. Write methods run
 * their adapter or statement inside a transaction that commits only if no exception occurs before
 * it is marked successful. The three lookups bind one argument to a pooled query, read at most the
 * first row and map it into a new EMBBodyParameter, returning null when no row matches. Every
 * method checks that no suspending transaction is open before touching the database.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.model.EMBBodyParameter;

public final class EMBBodyParameterDao_Impl implements EMBBodyParameterDao {
  /**
   * All adapters and queries run against this instance, so their statements execute inside the
   * transactions the methods below open on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EMBBodyParameter> __insertionAdapterOfEMBBodyParameter;

  private final EntityDeletionOrUpdateAdapter<EMBBodyParameter> __deletionAdapterOfEMBBodyParameter;

  private final EntityDeletionOrUpdateAdapter<EMBBodyParameter> __updateAdapterOfEMBBodyParameter;

  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  public EMBBodyParameterDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBBodyParameter = new EntityInsertionAdapter<EMBBodyParameter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts on a key or unique constraint and inserts the
        // new one, so inserting an existing entityId overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `EMBBodyParameter` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`input_type`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EMBBodyParameter value) {
        // Each boxed field is checked first because bindLong and bindString take values rather
        // than null; a null is bound as SQL NULL instead. Placeholder numbers 1 to 6 must follow
        // the column order in the query above.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.serverId);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.displayOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.tags);
        }
        if (value.inputType == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.inputType);
        }
      }
    };
    this.__deletionAdapterOfEMBBodyParameter = new EntityDeletionOrUpdateAdapter<EMBBodyParameter>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and entityId = NULL is never true in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `EMBBodyParameter` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EMBBodyParameter value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBBodyParameter = new EntityDeletionOrUpdateAdapter<EMBBodyParameter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw. The exception skips setTransactionSuccessful
        // in updateEntity, so its transaction rolls back.
        return "UPDATE OR ABORT `EMBBodyParameter` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`input_type` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EMBBodyParameter value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.id);
        }
        if (value.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.serverId);
        }
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.displayOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.tags);
        }
        if (value.inputType == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.inputType);
        }
        // Placeholder 7 is the WHERE key and repeats id, so the row keeps its entityId. A null id
        // matches no row.
        if (value.id == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM EMBBodyParameter";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final EMBBodyParameter param) {
    // Fails before any work is done if a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the inserted row; Android's insert yields -1 when no row was
      // inserted.
      final long _result = __insertionAdapterOfEMBBodyParameter.insertAndReturnId(param);
      // Only this call lets endTransaction commit. An exception from the insert skips it, and the
      // finally block then rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBBodyParameter param) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but this method discards it.
      __deletionAdapterOfEMBBodyParameter.handle(param);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBBodyParameter param) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp;
      // handle returns the count of rows changed: for example, 1 when one row has the entity's id,
      // and 0 when none does or the id is null.
      _tmp = __updateAdapterOfEMBBodyParameter.handle(param);
      _total +=_tmp;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // Reached only after a normal finally, so a failed update throws instead of returning 0.
    return _total;
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // acquire borrows the compiled statement held by the shared wrapper. release in the finally
    // block hands it back after the transaction ends, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public EMBBodyParameter getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBBodyParameter WHERE serverId = ?";
    // Takes a pooled query sized for one argument; release in the finally block returns it to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and serverId = NULL matches no row, so the method then returns
    // null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal. The
    // cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, so the mapping holds whatever the column order of SELECT *
      // is; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final EMBBodyParameter _result;
      // Only the first row is read. If several rows share a serverId, which one comes first is not
      // fixed, because the query has no ORDER BY. An empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = new EMBBodyParameter();
        // Numeric columns are tested with isNull so the boxed fields keep null instead of the
        // number a cursor yields for NULL; getString already returns null for NULL text.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBBodyParameter getByTag(final String tag) {
    // The tag is used as the LIKE pattern exactly as given, so callers must add % wildcards to
    // match part of the tags text. For example, '%run%' matches tags 'walk,run', while 'run'
    // matches only tags equal to 'run', ignoring ASCII case. In SQLite, ascending order puts NULL
    // displayOrder rows first, and LIMIT 1 keeps only the first row.
    final String _sql = "SELECT * FROM EMBBodyParameter WHERE tags LIKE ? ORDER BY displayOrder ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // LIKE NULL evaluates to NULL for every row, so a null tag always yields a null result.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final EMBBodyParameter _result;
      if (_cursor.moveToFirst()) {
        _result = new EMBBodyParameter();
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBBodyParameter getById(final long id) {
    // id is a primitive, so there is no null case to bind. LIMIT 1 stops the read after the first
    // matching row.
    final String _sql = "SELECT * FROM EMBBodyParameter WHERE entityId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final EMBBodyParameter _result;
      if (_cursor.moveToFirst()) {
        _result = new EMBBodyParameter();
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
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _result.inputType = null;
        } else {
          _result.inputType = _cursor.getInt(_cursorIndexOfInputType);
        }
      } else {
        // An id with no matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
