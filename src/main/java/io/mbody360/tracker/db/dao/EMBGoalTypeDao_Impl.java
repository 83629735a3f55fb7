/*
 * Implements EMBGoalTypeDao on a RoomDatabase. Each read builds a RoomSQLiteQuery, runs it through
 * DBUtil.query and copies cursor rows into new EMBGoalType objects. Writes go through insertion,
 * update and deletion adapters or reusable shared statements, each inside its own transaction that
 * commits only after setTransactionSuccessful. Every method first calls
 * assertNotSuspendingTransaction, and every query, statement and cursor is released or closed in a
 * finally block, so pooled objects are returned even when a call throws. The column order in each
 * SQL string must match the bind indexes one to one.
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

import io.mbody360.tracker.db.model.EMBGoalType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle and the adapters, which are created once in the
 * constructor and shared by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBGoalTypeDao_Impl implements EMBGoalTypeDao {
  // The database that every query and transaction runs against. All adapters and shared statements
  // below are tied to it.
  private final RoomDatabase __db;

  // Supplies the INSERT OR REPLACE statement that insertEntity runs.
  private final EntityInsertionAdapter<EMBGoalType> __insertionAdapterOfEMBGoalType;

  // Deletes by entityId only, so the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<EMBGoalType> __deletionAdapterOfEMBGoalType;

  // Rewrites every column of the row whose entityId matches the object's id.
  private final EntityDeletionOrUpdateAdapter<EMBGoalType> __updateAdapterOfEMBGoalType;

  // A reused DELETE statement. Each acquire must be paired with a release so that the next caller
  // can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // A reused UPDATE statement, with the tag bound again on each call.
  private final SharedSQLiteStatement __preparedStmtOfClearFavouriteByTag;

  public EMBGoalTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBGoalType = new EntityInsertionAdapter<EMBGoalType>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in this column order, which bind fills as 1 to 7. OR REPLACE removes
        // any row that clashes on a unique key before inserting, so inserting an existing entityId
        // overwrites that row.
        return "INSERT OR REPLACE INTO `EMBGoalType` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`input_type`,`isFavourite`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGoalType value) {
        // Nullable wrapper fields are checked first because bindLong and bindString need a value.
        // A null field is stored as SQL NULL.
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
        // isFavourite is a primitive boolean stored as an integer: true binds 1 and false binds 0.
        // The isFavourite = 1 queries depend on this.
        final int _tmp;
        _tmp = value.isFavourite ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfEMBGoalType = new EntityDeletionOrUpdateAdapter<EMBGoalType>(__db) {
      @Override
      public String createQuery() {
        // Deletes by entityId. A null id binds NULL, and entityId = NULL matches no row, so
        // nothing is removed.
        return "DELETE FROM `EMBGoalType` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGoalType value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBGoalType = new EntityDeletionOrUpdateAdapter<EMBGoalType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undoes this statement. The WHERE
        // placeholder finds the row by its current id, and SET entityId writes that same id back.
        return "UPDATE OR ABORT `EMBGoalType` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`input_type` = ?,`isFavourite` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBGoalType value) {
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
        final int _tmp;
        _tmp = value.isFavourite ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Index 8 binds the id again for the WHERE clause. A null id matches no row, so the update
        // reports 0.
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
        // Has no placeholders, so it removes every goal type, favourites included.
        final String _query = "DELETE FROM EMBGoalType";
        return _query;
      }
    };
    this.__preparedStmtOfClearFavouriteByTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder takes the LIKE pattern exactly as clearFavouriteByTag receives
        // it.
        final String _query = "UPDATE EMBGoalType SET isFavourite = 0 WHERE tags LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public EMBGoalType getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBGoalType WHERE serverId = ?";
    // Takes a pooled query sized for one argument, which goes back to the pool through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL. Because serverId = NULL is never true, a null argument always
    // returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Throws if this blocking call is made while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the live cursor instead of copying it, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a renamed or missing column throws here instead of
      // filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final EMBGoalType _result;
      // Reads only the first row. When no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new EMBGoalType();
        // getLong gives 0 for a NULL column, so isNull is checked first to keep a missing id as
        // null rather than 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfId);
        }
        // getString returns null for a NULL column, so string fields need no isNull check.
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
        // Any non-zero integer reads as true: a stored 1 gives true and 0 gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _result.isFavourite = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the query returned to
      // its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBGoalType getById(final long id) {
    final String _sql = "SELECT * FROM EMBGoalType WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so there is no null branch. An unknown id returns null.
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
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final EMBGoalType _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBGoalType();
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _result.isFavourite = _tmp != 0;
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
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after endTransaction,
    // so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public List<EMBGoalType> getAll() {
    final String _sql = "SELECT * FROM EMBGoalType ORDER BY displayOrder ASC";
    // Takes no arguments. Rows come back by ascending displayOrder, and SQLite sorts NULL
    // displayOrder values first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      // The list is presized from the row count. An empty table gives an empty list, never null.
      final List<EMBGoalType> _result = new ArrayList<EMBGoalType>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final EMBGoalType _item;
        _item = new EMBGoalType();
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
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _item.inputType = null;
        } else {
          _item.inputType = _cursor.getInt(_cursorIndexOfInputType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.isFavourite = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EMBGoalType> getAllFavourite() {
    // Filters on isFavourite = 1, the value that insert and update bind for true.
    final String _sql = "SELECT * FROM EMBGoalType WHERE isFavourite = 1 ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final List<EMBGoalType> _result = new ArrayList<EMBGoalType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBGoalType _item;
        _item = new EMBGoalType();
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
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _item.inputType = null;
        } else {
          _item.inputType = _cursor.getInt(_cursorIndexOfInputType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _item.isFavourite = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBGoalType getByTag(final String tag) {
    // LIMIT 1 without ORDER BY: when several tags match the pattern, SQLite decides which goal
    // type is returned.
    final String _sql = "SELECT * FROM EMBGoalType WHERE tags LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and LIKE NULL is never true, so the result is null.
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
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final EMBGoalType _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBGoalType();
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavourite);
        _result.isFavourite = _tmp != 0;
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
  public void clearFavouriteByTag(final String tag) {
    __db.assertNotSuspendingTransaction();
    // The tag is bound after acquiring the shared statement and before the transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavouriteByTag.acquire();
    int _argIndex = 1;
    if (tag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tag);
    }
    __db.beginTransaction();
    try {
      // Clears isFavourite on every matching row, not just the first. The count of changed rows is
      // discarded, so callers can't tell whether any tag matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFavouriteByTag.release(_stmt);
    }
  }

  @Override
  public int getFavouriteGoalsCount() {
    // COUNT(*) always yields exactly one row, so column 0 holds the count.
    final String _sql = "SELECT COUNT(*) FROM EMBGoalType WHERE isFavourite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Covers a cursor with no rows and returns 0 in that case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertEntity(final EMBGoalType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the INSERT OR REPLACE and returns the rowid that SQLite assigns.
      long _result = __insertionAdapterOfEMBGoalType.insertAndReturnId(entity);
      // Without this call, endTransaction in the finally block would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBGoalType entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE. Its count of removed rows is not passed on to the
      // caller.
      __deletionAdapterOfEMBGoalType.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBGoalType entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 1 when the id exists, and 0 when it does not or is null.
      _total +=__updateAdapterOfEMBGoalType.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful ran, so an exception from the
      // update leaves the table unchanged.
      __db.endTransaction();
    }
  }
}
