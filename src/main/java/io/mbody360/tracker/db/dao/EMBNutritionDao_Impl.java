/*
 * Implements EMBNutritionDao against a Room database holding the EMBNutrition table. Writes go
 * through three entity adapters and one shared delete-all statement, all built once in the
 * constructor. Each write runs inside its own transaction on __db. Reads acquire a pooled
 * RoomSQLiteQuery, bind their argument, and copy cursor columns into new EMBNutrition objects by
 * column name. Entity fields and columns do not always share names: id maps to entityId, onIcon to
 * on_icon, offIcon to off_icon, servingRule to serving_rule and toolTip to tool_tip.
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

import io.mbody360.tracker.db.model.EMBNutrition;

import java.util.ArrayList;
import java.util.List;

public final class EMBNutritionDao_Impl implements EMBNutritionDao {
  /**
   * Every transaction and query in this class runs on this database, so the adapters below are
   * bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE. When a new row conflicts with a uniqueness constraint, SQLite deletes
   * the existing row and inserts this one instead of throwing.
   */
  private final EntityInsertionAdapter<EMBNutrition> __insertionAdapterOfEMBNutrition;

  /**
   * Deletes by entityId only, so none of the other fields of the passed entity affect which row
   * goes.
   */
  private final EntityDeletionOrUpdateAdapter<EMBNutrition> __deletionAdapterOfEMBNutrition;

  /**
   * Rewrites every column of the row whose entityId equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<EMBNutrition> __updateAdapterOfEMBNutrition;

  /**
   * Holds one reusable compiled statement; callers must pair acquire with release so it can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  public EMBNutritionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBNutrition = new EntityInsertionAdapter<EMBNutrition>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 9 in bind below, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `EMBNutrition` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`on_icon`,`off_icon`,`serving_rule`,`tool_tip`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNutrition value) {
        // Nullable boxed fields are bound as SQL NULL rather than unboxed, because unboxing a null
        // Long or Integer would throw a NullPointerException.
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
        if (value.onIcon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.onIcon);
        }
        if (value.offIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.offIcon);
        }
        if (value.servingRule == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.servingRule);
        }
        if (value.toolTip == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.toolTip);
        }
      }
    };
    this.__deletionAdapterOfEMBNutrition = new EntityDeletionOrUpdateAdapter<EMBNutrition>(__db) {
      @Override
      public String createQuery() {
        // If the entity's id is null, NULL is bound and "entityId = NULL" is never true in SQL, so
        // no row is deleted and no error is raised.
        return "DELETE FROM `EMBNutrition` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNutrition value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBNutrition = new EntityDeletionOrUpdateAdapter<EMBNutrition>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and throw. Parameter 1 sets
        // entityId and parameter 10 selects the row, and both come from value.id, so the key is
        // written back unchanged.
        return "UPDATE OR ABORT `EMBNutrition` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`on_icon` = ?,`off_icon` = ?,`serving_rule` = ?,`tool_tip` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBNutrition value) {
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
        if (value.onIcon == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.onIcon);
        }
        if (value.offIcon == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.offIcon);
        }
        if (value.servingRule == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.servingRule);
        }
        if (value.toolTip == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.toolTip);
        }
        // This tenth parameter feeds the WHERE clause, not the SET list. A null id here matches no
        // row and the update count stays 0.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM EMBNutrition";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid that the insert adapter reports for the new row.
   */
  @Override
  public long insertEntity(final EMBNutrition entity) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful runs before endTransaction. An
    // exception skips it, and the finally block then rolls the work back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBNutrition.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBNutrition entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so deleting an entity that has no row
      // succeeds silently.
      __deletionAdapterOfEMBNutrition.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBNutrition entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts the updated rows. It is 0 when no row has the entity's entityId, which lets callers
      // detect a missing row.
      int _total = 0;
      _total += __updateAdapterOfEMBNutrition.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and released only after it ends. The
    // finally block returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public EMBNutrition getByServerId(final String sid) {
    // A null sid binds NULL, and "serverId = NULL" matches nothing, so the method returns null.
    final String _sql = "SELECT * FROM EMBNutrition WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction and returns a live cursor that must be closed in the
    // finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name and not by position, so the mapping does not depend on the
      // column order of SELECT *. A renamed or missing column throws here instead of reading the
      // wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfOnIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "on_icon");
      final int _cursorIndexOfOffIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "off_icon");
      final int _cursorIndexOfServingRule = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_rule");
      final int _cursorIndexOfToolTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_tip");
      final EMBNutrition _result;
      // Only the first row is read. If several rows share a serverId, which one comes back is
      // unspecified because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new EMBNutrition();
        // id and displayOrder are checked with isNull first, because getLong and getInt return 0
        // for NULL and would hide the difference. String columns need no check, since getString
        // already yields null.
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
        _result.onIcon = _cursor.getString(_cursorIndexOfOnIcon);
        _result.offIcon = _cursor.getString(_cursorIndexOfOffIcon);
        _result.servingRule = _cursor.getString(_cursorIndexOfServingRule);
        _result.toolTip = _cursor.getString(_cursorIndexOfToolTip);
      } else {
        // An empty result gives null, not an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool. Both run
      // even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBNutrition getById(final long id) {
    final String _sql = "SELECT * FROM EMBNutrition WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so there is no null branch. An id with no row still returns null
    // through the moveToFirst check.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfOnIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "on_icon");
      final int _cursorIndexOfOffIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "off_icon");
      final int _cursorIndexOfServingRule = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_rule");
      final int _cursorIndexOfToolTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_tip");
      final EMBNutrition _result;
      if (_cursor.moveToFirst()) {
        _result = new EMBNutrition();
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
        _result.onIcon = _cursor.getString(_cursorIndexOfOnIcon);
        _result.offIcon = _cursor.getString(_cursorIndexOfOffIcon);
        _result.servingRule = _cursor.getString(_cursorIndexOfServingRule);
        _result.toolTip = _cursor.getString(_cursorIndexOfToolTip);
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
  public EMBNutrition getByTag(final String searchtag) {
    // searchtag is bound exactly as given and no wildcards are added. Passing "veg" matches only
    // rows whose tags equal "veg" (ignoring ASCII case), while "%veg%" matches any tags containing
    // it. LIMIT 1 keeps at most one row, with no ORDER BY.
    final String _sql = "SELECT * FROM EMBNutrition WHERE tags LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null searchtag makes "tags LIKE NULL" evaluate to NULL for every row, so the method
    // returns null.
    if (searchtag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchtag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfOnIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "on_icon");
      final int _cursorIndexOfOffIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "off_icon");
      final int _cursorIndexOfServingRule = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_rule");
      final int _cursorIndexOfToolTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_tip");
      final EMBNutrition _result;
      if (_cursor.moveToFirst()) {
        _result = new EMBNutrition();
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
        _result.onIcon = _cursor.getString(_cursorIndexOfOnIcon);
        _result.offIcon = _cursor.getString(_cursorIndexOfOffIcon);
        _result.servingRule = _cursor.getString(_cursorIndexOfServingRule);
        _result.toolTip = _cursor.getString(_cursorIndexOfToolTip);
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
  public List<EMBNutrition> getAll() {
    final String _sql = "SELECT * FROM EMBNutrition";
    // The 0 tells the pool this query has no arguments to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfOnIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "on_icon");
      final int _cursorIndexOfOffIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "off_icon");
      final int _cursorIndexOfServingRule = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_rule");
      final int _cursorIndexOfToolTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_tip");
      // The list is sized from the row count up front. An empty table yields an empty list, never
      // null.
      final List<EMBNutrition> _result = new ArrayList<EMBNutrition>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops when it returns false.
      while (_cursor.moveToNext()) {
        final EMBNutrition _item;
        _item = new EMBNutrition();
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
        _item.onIcon = _cursor.getString(_cursorIndexOfOnIcon);
        _item.offIcon = _cursor.getString(_cursorIndexOfOffIcon);
        _item.servingRule = _cursor.getString(_cursorIndexOfServingRule);
        _item.toolTip = _cursor.getString(_cursorIndexOfToolTip);
        // Each row becomes a new EMBNutrition, so the returned objects share no state with one
        // another or with the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
