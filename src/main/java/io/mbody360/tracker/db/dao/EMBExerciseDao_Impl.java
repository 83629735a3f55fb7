/*
 * Implements EMBExerciseDao on a RoomDatabase. The constructor prepares insert, delete and update
 * adapters and a shared delete-by-category statement, and each write runs in its own transaction.
 * Plain reads map cursor rows into EMBExercise objects field by field and release the cursor and
 * pooled query in finally blocks. getByServerId also loads the related category: it collects
 * category ids from the result rows into a LongSparseArray, fills that map with batched IN queries
 * through __fetchRelationshipEMBExerciseCategory, and pairs the first exercise with its category.
 * All of this happens inside one transaction, so both reads see the same data.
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

import io.mbody360.tracker.db.entity.relations.ExerciseWithCategory;
import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseCategory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBExerciseDao_Impl implements EMBExerciseDao {
  // Database every method uses; the writes and the relation read open their own transactions on
  // it.
  private final RoomDatabase __db;

  // Inserts with OR REPLACE: a row that conflicts on a key is deleted and the new one inserted.
  // The category insert aborts instead.
  private final EntityInsertionAdapter<EMBExercise> __insertionAdapterOfEMBExercise;

  // Deletes by entityId only; the other fields of the passed exercise are ignored.
  private final EntityDeletionOrUpdateAdapter<EMBExercise> __deletionAdapterOfEMBExercise;

  // Matches the row by id and writes all nine columns, so every field of the passed object, nulls
  // included, overwrites the stored value.
  private final EntityDeletionOrUpdateAdapter<EMBExercise> __updateAdapterOfEMBExercise;

  // Reused statement for deleteByCategoryId; it is bound afresh on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategoryId;

  public EMBExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBExercise = new EntityInsertionAdapter<EMBExercise>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBExercise` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`categoryId`,`onIconName`,`offIconName`,`selectedIconName`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBExercise value) {
        // Positions 1 to 9 follow the column list, and each unset nullable field binds NULL so
        // later positions do not shift.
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
        // A null categoryId stores NULL, and getByServerId then pairs the exercise with a null
        // category.
        if (value.categoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.categoryId);
        }
        if (value.onIconName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.onIconName);
        }
        if (value.offIconName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.offIconName);
        }
        if (value.selectedIconName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.selectedIconName);
        }
      }
    };
    this.__deletionAdapterOfEMBExercise = new EntityDeletionOrUpdateAdapter<EMBExercise>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBExercise` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBExercise value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBExercise = new EntityDeletionOrUpdateAdapter<EMBExercise>(__db) {
      @Override
      public String createQuery() {
        // A constraint conflict during the update aborts the statement and throws, and the
        // transaction in updateEntity then rolls back.
        return "UPDATE OR ABORT `EMBExercise` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`categoryId` = ?,`onIconName` = ?,`offIconName` = ?,`selectedIconName` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBExercise value) {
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
        if (value.onIconName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.onIconName);
        }
        if (value.offIconName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.offIconName);
        }
        if (value.selectedIconName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.selectedIconName);
        }
        // Position 10 is the WHERE id. An exercise with id 12 updates the row whose entityId is
        // 12, and a null id updates nothing.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteByCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBExercise WHERE categoryId = ?";
        return _query;
      }
    };
  }

  @Override
  public ExerciseWithCategory getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBExercise WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, which never equals anything, so the result is null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // One transaction spans the exercise query and the category fetch, so both reads see the same
    // state of the database.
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
        final int _cursorIndexOfOnIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "onIconName");
        final int _cursorIndexOfOffIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "offIconName");
        final int _cursorIndexOfSelectedIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconName");
        // Keys are the category ids of the result rows; values start as null and are filled by the
        // fetch below.
        final LongSparseArray<EMBExerciseCategory> _collectionEMBExerciseCategory = new LongSparseArray<EMBExerciseCategory>();
        // Scans every row, not just the first, and repeated ids collapse into one key. Rows with a
        // NULL categoryId add nothing.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            _collectionEMBExerciseCategory.put(_tmpKey, null);
          }
        }
        // Rewinds the cursor, because the id scan left it past the last row.
        _cursor.moveToPosition(-1);
        // After this call each key maps to its category, or stays null when no category row has
        // that id.
        __fetchRelationshipEMBExerciseCategory(_collectionEMBExerciseCategory);
        final ExerciseWithCategory _result;
        // Only the first row becomes the result; the id scan above still covered all rows.
        if(_cursor.moveToFirst()) {
          final EMBExercise _tmpEMBExercise;
          // The exercise is left null only when every column of the row is NULL. A row whose only
          // non-null value is entityId 5 still yields an exercise.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfOnIconName) && _cursor.isNull(_cursorIndexOfOffIconName) && _cursor.isNull(_cursorIndexOfSelectedIconName))) {
            _tmpEMBExercise = new EMBExercise();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEMBExercise.id = null;
            } else {
              _tmpEMBExercise.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEMBExercise.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEMBExercise.name = _cursor.getString(_cursorIndexOfName);
            // getInt would read NULL as 0, so the isNull check keeps a NULL displayOrder as null
            // rather than 0.
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEMBExercise.displayOrder = null;
            } else {
              _tmpEMBExercise.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEMBExercise.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpEMBExercise.categoryId = null;
            } else {
              _tmpEMBExercise.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _tmpEMBExercise.onIconName = _cursor.getString(_cursorIndexOfOnIconName);
            _tmpEMBExercise.offIconName = _cursor.getString(_cursorIndexOfOffIconName);
            _tmpEMBExercise.selectedIconName = _cursor.getString(_cursorIndexOfSelectedIconName);
          }  else  {
            _tmpEMBExercise = null;
          }
          final EMBExerciseCategory _tmpEMBExerciseCategory;
          // The category comes from the prefetched map, not from this cursor, so a categoryId with
          // no matching row gives a null category without an error.
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpEMBExerciseCategory = _collectionEMBExerciseCategory.get(_tmpKey_1);
          } else {
            _tmpEMBExerciseCategory = null;
          }
          // The result is non-null whenever a row matched, even if its exercise or its category is
          // null.
          _result = new ExerciseWithCategory(_tmpEMBExercise,_tmpEMBExerciseCategory);
        } else {
          _result = null;
        }
        // Marked successful before returning so the outer endTransaction commits; the inner
        // finally closes the cursor first.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path, after the cursor is closed. An exception skips the
      // success mark, so the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCategoryId(final long categoryId) {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement and binds this call's categoryId before the transaction
    // starts.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategoryId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, categoryId);
    __db.beginTransaction();
    try {
      // Deletes every exercise with this category id; rows whose categoryId is NULL never match.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the next call can reuse the statement.
      __preparedStmtOfDeleteByCategoryId.release(_stmt);
    }
  }

  @Override
  public List<EMBExercise> getAll() {
    // SQLite sorts NULL before any value in ASC order, so display orders 2, NULL, 1 come back as
    // NULL, 1, 2.
    final String _sql = "SELECT * FROM EMBExercise ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfOnIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "onIconName");
      final int _cursorIndexOfOffIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "offIconName");
      final int _cursorIndexOfSelectedIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconName");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<EMBExercise> _result = new ArrayList<EMBExercise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBExercise _item;
        _item = new EMBExercise();
        // isNull is checked first because getLong returns 0 for NULL, which would make a missing
        // id read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        // String columns are read directly, because getString returns null for NULL.
        _item.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _item.displayOrder = null;
        } else {
          _item.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _item.categoryId = null;
        } else {
          _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        }
        _item.onIconName = _cursor.getString(_cursorIndexOfOnIconName);
        _item.offIconName = _cursor.getString(_cursorIndexOfOffIconName);
        _item.selectedIconName = _cursor.getString(_cursorIndexOfSelectedIconName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBExercise getByTag(final String tag) {
    // The tag is a LIKE pattern used as given. Without % it must match the whole tags value,
    // ignoring ASCII case, while %a% matches any tags value containing a.
    final String _sql = "SELECT * FROM EMBExercise WHERE tags LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and LIKE NULL matches no row, so the method returns null.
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
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfOnIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "onIconName");
      final int _cursorIndexOfOffIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "offIconName");
      final int _cursorIndexOfSelectedIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconName");
      final EMBExercise _result;
      // With LIMIT 1 and no ORDER BY, which of several matching rows is returned is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new EMBExercise();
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
        _result.onIconName = _cursor.getString(_cursorIndexOfOnIconName);
        _result.offIconName = _cursor.getString(_cursorIndexOfOffIconName);
        _result.selectedIconName = _cursor.getString(_cursorIndexOfSelectedIconName);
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
  public EMBExercise getById(final long id) {
    final String _sql = "SELECT * FROM EMBExercise WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive, so it is always bound; if no row has that id the result is null.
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
      final int _cursorIndexOfOnIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "onIconName");
      final int _cursorIndexOfOffIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "offIconName");
      final int _cursorIndexOfSelectedIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedIconName");
      final EMBExercise _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBExercise();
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
        _result.onIconName = _cursor.getString(_cursorIndexOfOnIconName);
        _result.offIconName = _cursor.getString(_cursorIndexOfOffIconName);
        _result.selectedIconName = _cursor.getString(_cursorIndexOfSelectedIconName);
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
  public long insertEntity(final EMBExercise entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the inserted row id. With REPLACE a conflict removes the old row rather than
      // throwing.
      long _result = __insertionAdapterOfEMBExercise.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBExercise entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row with the exercise's id; no row count is returned.
      __deletionAdapterOfEMBExercise.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBExercise entity) {
    int _total = 0;
    // Asserts that this blocking write is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Adds the changed-row count, so 0 means no row had this id.
      _total +=__updateAdapterOfEMBExercise.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each key's value in _map with the category row that has that entityId; keys with no such
  // row keep null.
  private void __fetchRelationshipEMBExerciseCategory(final LongSparseArray<EMBExerciseCategory> _map) {
    // An empty map means no result row had a category, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement's bind parameters are split into chunks of the limit. With a
    // limit of 999, 2,100 keys go as 999, 999 and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBExerciseCategory> _tmpInnerMap = new LongSparseArray<EMBExerciseCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key with a null value; the recursive call fills it in.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full chunk equals the limit, so the recursive call takes the direct query path
          // below.
          __fetchRelationshipEMBExerciseCategory(_tmpInnerMap);
          // Merges the loaded categories back into the caller's map under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBExerciseCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk; with 2,100 keys this is the 102 left over.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBExerciseCategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the oversized map is never put into a single IN list.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags` FROM `EMBExerciseCategory` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, joined by commas, so the IN list has exactly _inputSize parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query is sized to the key count, which is at most the bind limit here because larger
    // maps were split above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's key order to positions 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here; getByServerId's transaction covers this read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // If the result has no entityId column, nothing can be matched and every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      while(_cursor.moveToNext()) {
        // Category rows with a NULL entityId cannot match a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys that were asked for are filled.
          if (_map.containsKey(_tmpKey)) {
            final EMBExerciseCategory _item_1;
            _item_1 = new EMBExerciseCategory();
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
            // Replaces the null placeholder for this key with the loaded category.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
