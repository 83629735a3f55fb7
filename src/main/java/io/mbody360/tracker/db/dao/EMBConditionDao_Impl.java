/*
 * Implements the condition DAO on top of a RoomDatabase. Writes use three entity adapters and one
 * shared statement for the delete-by-category query, each run in its own transaction. The two
 * relation reads, getByServerId and getByIds, run inside a transaction. They scan the cursor once
 * to gather every non-null categoryId into a LongSparseArray, fill that map through
 * __fetchRelationshipEMBConditionCategory with batched IN queries, rewind, and build each
 * ConditionWithCategory from the row and the category stored under its categoryId. getById and
 * getNumberOfInstances are plain reads without a transaction.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.entity.relations.ConditionWithCategory;
import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBConditionDao_Impl implements EMBConditionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EMBCondition> __insertionAdapterOfEMBCondition;

  private final EntityDeletionOrUpdateAdapter<EMBCondition> __deletionAdapterOfEMBCondition;

  private final EntityDeletionOrUpdateAdapter<EMBCondition> __updateAdapterOfEMBCondition;

  // Reusable compiled form of the delete-by-category SQL, acquired and released around each
  // deleteByCategoryId call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryId;

  public EMBConditionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBCondition = new EntityInsertionAdapter<EMBCondition>(__db) {
      @Override
      public String createQuery() {
        // The eight parameters follow the column list order. Like the others, positiveValue and
        // negativeValue bind NULL when the field is null.
        return "INSERT OR REPLACE INTO `EMBCondition` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`categoryId`,`positiveValue`,`negativeValue`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBCondition value) {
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
        // categoryId is a boxed Long, so a null binds NULL rather than a default number.
        if (value.categoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.categoryId);
        }
        if (value.positiveValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.positiveValue);
        }
        if (value.negativeValue == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.negativeValue);
        }
      }
    };
    this.__deletionAdapterOfEMBCondition = new EntityDeletionOrUpdateAdapter<EMBCondition>(__db) {
      @Override
      public String createQuery() {
        // Only entityId is bound, so the other fields of the passed condition are ignored.
        return "DELETE FROM `EMBCondition` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBCondition value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBCondition = new EntityDeletionOrUpdateAdapter<EMBCondition>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBCondition` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`categoryId` = ?,`positiveValue` = ?,`negativeValue` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBCondition value) {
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
        if (value.categoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.categoryId);
        }
        if (value.positiveValue == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.positiveValue);
        }
        if (value.negativeValue == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.negativeValue);
        }
        // Position 9 is the WHERE key, so the update finds the row by the item's current entityId
        // and writes the same id back at position 1. A null id matches nothing.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL text keeps the newlines and indentation of the DAO's multi-line query; only the
        // single ? is bound.
        final String _query = "\n"
            + "        DELETE FROM EMBCondition \n"
            + "        WHERE categoryId IN (SELECT entityId FROM EMBConditionCategory WHERE serverId = ?)\n"
            + "        ";
        return _query;
      }
    };
  }

  @Override
  public int getNumberOfInstances() {
    final String _sql = "SELECT COUNT(*) FROM EMBCondition";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without grouping yields exactly one row, so the 0 fallback only covers an empty
      // cursor.
      if(_cursor.moveToFirst()) {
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

  @Override
  public ConditionWithCategory getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBCondition WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction covers both the main query and the category lookup, so both see the same
    // data. It commits only after the result is built.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPositiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveValue");
        final int _cursorIndexOfNegativeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeValue");
        final LongSparseArray<EMBConditionCategory> _collectionEMBConditionCategory = new LongSparseArray<EMBConditionCategory>();
        // First pass: each row's categoryId is recorded as a key with a null value. Rows with a
        // NULL categoryId add nothing, and repeated ids collapse into one key.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            _collectionEMBConditionCategory.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row, so the second pass can start again from the top.
        _cursor.moveToPosition(-1);
        // Replaces the null values with categories read from EMBConditionCategory; keys with no
        // matching category stay null.
        __fetchRelationshipEMBConditionCategory(_collectionEMBConditionCategory);
        final ConditionWithCategory _result;
        // Only the first row becomes the result, although the first pass gathered category keys
        // from every matching row.
        if(_cursor.moveToFirst()) {
          final EMBCondition _tmpEMBCondition;
          // An EMBCondition is built only if at least one of its eight columns is non-null. A row
          // of all NULLs leaves the condition null inside the wrapper.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfPositiveValue) && _cursor.isNull(_cursorIndexOfNegativeValue))) {
            _tmpEMBCondition = new EMBCondition();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEMBCondition.id = null;
            } else {
              _tmpEMBCondition.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEMBCondition.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEMBCondition.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEMBCondition.displayOrder = null;
            } else {
              _tmpEMBCondition.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEMBCondition.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpEMBCondition.categoryId = null;
            } else {
              _tmpEMBCondition.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _tmpEMBCondition.positiveValue = _cursor.getString(_cursorIndexOfPositiveValue);
            _tmpEMBCondition.negativeValue = _cursor.getString(_cursorIndexOfNegativeValue);
          }  else  {
            _tmpEMBCondition = null;
          }
          final EMBConditionCategory _tmpEMBConditionCategory;
          // The category is looked up under the same categoryId key. A NULL categoryId, or an id
          // with no category row, gives a null category.
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpEMBConditionCategory = _collectionEMBConditionCategory.get(_tmpKey_1);
          } else {
            _tmpEMBConditionCategory = null;
          }
          _result = new ConditionWithCategory(_tmpEMBCondition,_tmpEMBConditionCategory);
        } else {
          _result = null;
        }
        // Reached only when mapping succeeded, so an exception above makes endTransaction roll
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and returns the query before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Plain read of the condition row only, without its category and without a transaction.
  @Override
  public EMBCondition getById(final long id) {
    final String _sql = "SELECT * FROM EMBCondition WHERE entityId = ?";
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
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPositiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveValue");
      final int _cursorIndexOfNegativeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeValue");
      final EMBCondition _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBCondition();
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
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _result.categoryId = null;
        } else {
          _result.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _result.positiveValue = _cursor.getString(_cursorIndexOfPositiveValue);
        _result.negativeValue = _cursor.getString(_cursorIndexOfNegativeValue);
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
  public void deleteByCategoryId(final String categoryServerId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its argument bound before the transaction starts. The release
    // in finally returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategoryId.acquire();
    int _argIndex = 1;
    // A null server id binds NULL, which equals no serverId in the subquery, so nothing is
    // deleted.
    if (categoryServerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryServerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCategoryId.release(_stmt);
    }
  }

  @Override
  public List<ConditionWithCategory> getByIds(final String[] ids) {
    // An IN list cannot use one fixed placeholder, so the SQL is rebuilt on each call with one ?
    // per array element. For ids {a, b, c} the clause becomes serverId IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM EMBCondition ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE serverId IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY displayOrder ASC, name ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the array length, so the pooled query has exactly as many slots as
    // there are placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which matches no serverId, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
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
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPositiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveValue");
        final int _cursorIndexOfNegativeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeValue");
        final LongSparseArray<EMBConditionCategory> _collectionEMBConditionCategory = new LongSparseArray<EMBConditionCategory>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            _collectionEMBConditionCategory.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBConditionCategory(_collectionEMBConditionCategory);
        // Presized to the cursor's row count, since each row becomes one wrapper, kept in
        // displayOrder-then-name order.
        final List<ConditionWithCategory> _result = new ArrayList<ConditionWithCategory>(_cursor.getCount());
        // Second pass: every row is mapped and paired with its category from the shared map, so
        // conditions with the same categoryId get the same EMBConditionCategory instance.
        while(_cursor.moveToNext()) {
          final ConditionWithCategory _item_1;
          final EMBCondition _tmpEMBCondition;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfPositiveValue) && _cursor.isNull(_cursorIndexOfNegativeValue))) {
            _tmpEMBCondition = new EMBCondition();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEMBCondition.id = null;
            } else {
              _tmpEMBCondition.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEMBCondition.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEMBCondition.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEMBCondition.displayOrder = null;
            } else {
              _tmpEMBCondition.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEMBCondition.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpEMBCondition.categoryId = null;
            } else {
              _tmpEMBCondition.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _tmpEMBCondition.positiveValue = _cursor.getString(_cursorIndexOfPositiveValue);
            _tmpEMBCondition.negativeValue = _cursor.getString(_cursorIndexOfNegativeValue);
          }  else  {
            _tmpEMBCondition = null;
          }
          final EMBConditionCategory _tmpEMBConditionCategory;
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpEMBConditionCategory = _collectionEMBConditionCategory.get(_tmpKey_1);
          } else {
            _tmpEMBConditionCategory = null;
          }
          _item_1 = new ConditionWithCategory(_tmpEMBCondition,_tmpEMBConditionCategory);
          _result.add(_item_1);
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

  @Override
  public long insertEntity(final EMBCondition entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row written; a key clash replaces the old row.
      long _result = __insertionAdapterOfEMBCondition.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBCondition entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBCondition.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBCondition entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the changed row count, so 0 means no row had this entityId.
      _total +=__updateAdapterOfEMBCondition.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each key of _map with the EMBConditionCategory whose entityId equals that key; keys
  // without a category row stay null. An empty map returns at once without a query.
  private void __fetchRelationshipEMBConditionCategory(final LongSparseArray<EMBConditionCategory> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Maps larger than RoomDatabase.MAX_BIND_PARAMETER_CNT are split, so no single IN query
    // exceeds the bind limit. With a limit of 3, keys 1 to 7 are fetched as {1,2,3}, {4,5,6} and
    // {7}. Each chunk goes through the recursive call, and its results are copied back with
    // putAll.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBConditionCategory> _tmpInnerMap = new LongSparseArray<EMBConditionCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBConditionCategory(_tmpInnerMap);
          // putAll only overwrites keys _map already has, so the map's size and key order stay the
          // same and the index walk by _mapIndex remains valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBConditionCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled chunk. When the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left to send.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBConditionCategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the five category columns and binds every key of the map in order, one
    // placeholder each.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags` FROM `EMBConditionCategory` WHERE `entityId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Without an entityId column no row can be matched to a key, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled, though the IN clause already limits the rows to those
          // keys.
          if (_map.containsKey(_tmpKey)) {
            final EMBConditionCategory _item_1;
            _item_1 = new EMBConditionCategory();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getLong(_cursorIndexOfId);
            }
            _item_1.serverId = _cursor.getString(_cursorIndexOfServerId);
            _item_1.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _item_1.displayOrder = null;
            } else {
              _item_1.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item_1.tags = _cursor.getString(_cursorIndexOfTags);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
