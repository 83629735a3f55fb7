/*
 * Stores and reads recipe categories in a Room database, and reads recipes together with their
 * category and plan. Writes use three entity adapters and one shared delete-all statement, all
 * built once in the constructor. Each write runs in its own transaction that commits only if the
 * statement returns normally. Reads bind arguments into a pooled RoomSQLiteQuery, map cursor rows
 * field by field, and close the cursor and release the query in a finally block. getRecipes reads
 * the EMBRecipe rows twice: the first pass collects category and plan keys into two
 * LongSparseArrays, two private helpers fill those arrays with one IN query per batch of keys, and
 * the second pass builds a RecipeWithCategoryAndPlan for each row. Every public method calls
 * assertNotSuspendingTransaction before it touches __db, which is the only state the methods
 * share.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBRecipe;
import io.mbody360.tracker.db.model.EMBRecipeCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method reaches the database through __db. The adapter and statement fields are created
 * once in the constructor and reused on every call, so no method rebuilds SQL for writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBRecipeCategoryDao_Impl implements EMBRecipeCategoryDao {
  // This is the one database handle. It runs every query, and its begin/setSuccessful/end calls
  // decide whether each write is committed or rolled back.
  private final RoomDatabase __db;

  // The insert uses INSERT OR REPLACE, so inserting an item whose key conflicts with an existing
  // row replaces that row instead of throwing a constraint error.
  private final EntityInsertionAdapter<EMBRecipeCategory> __insertionAdapterOfEMBRecipeCategory;

  // The delete matches on the entityId value bound from item.id alone. The other fields of the
  // passed item play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<EMBRecipeCategory> __deletionAdapterOfEMBRecipeCategory;

  // The update uses UPDATE OR ABORT. A constraint violation stops the statement and throws instead
  // of silently skipping the row.
  private final EntityDeletionOrUpdateAdapter<EMBRecipeCategory> __updateAdapterOfEMBRecipeCategory;

  // This pooled statement deletes every category row. deletePreviousData must acquire it and then
  // release it so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // The constructor only builds the adapters. No SQL runs until a DAO method is called, so it is
  // cheap and has no database side effects.
  public EMBRecipeCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBRecipeCategory = new EntityInsertionAdapter<EMBRecipeCategory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind below: entityId=1,
        // serverId=2, name=3, displayOrder=4, tags=5, image=6. Reordering either side without the
        // other puts values into the wrong columns.
        return "INSERT OR REPLACE INTO `EMBRecipeCategory` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`image`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecipeCategory value) {
        // The boxed id is checked before bindLong because passing a null Long to the primitive
        // parameter would auto-unbox it and throw NullPointerException. The same null-to-bindNull
        // rule applies to every nullable field below.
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
        if (value.image == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.image);
        }
      }
    };
    this.__deletionAdapterOfEMBRecipeCategory = new EntityDeletionOrUpdateAdapter<EMBRecipeCategory>(__db) {
      @Override
      public String createQuery() {
        // If item.id is null, the bound NULL makes `entityId = NULL`. That comparison is never
        // true in SQL, so no row is deleted and no error is raised.
        return "DELETE FROM `EMBRecipeCategory` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecipeCategory value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBRecipeCategory = new EntityDeletionOrUpdateAdapter<EMBRecipeCategory>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders are used: the six SET values in insert order, then the WHERE key at
        // index 7.
        return "UPDATE OR ABORT `EMBRecipeCategory` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`image` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecipeCategory value) {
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
        if (value.image == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.image);
        }
        // The WHERE key is bound from the same id as the SET entityId, so the row is found by its
        // current key and keeps it. A null id matches no row and the update counts 0.
        if (value.id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing this empties the whole EMBRecipeCategory table.
        final String _query = "DELETE FROM EMBRecipeCategory";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final EMBRecipeCategory item) {
    // Room throws here if the calling thread is inside a suspending transaction, so this blocking
    // DAO is never mixed with one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite rowid of the written row; SQLite reports -1 when the
      // insert fails without an exception. The value is handed back only after the transaction is
      // marked successful.
      long _result = __insertionAdapterOfEMBRecipeCategory.insertAndReturnId(item);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // the finally block ends the transaction unmarked and the work is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBRecipeCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the delete. Its affected-row count is discarded, so a caller cannot tell
      // whether a matching row existed.
      __deletionAdapterOfEMBRecipeCategory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBRecipeCategory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed. It is 0 when no row has item.id, including when
      // id is null, and 1 when the row exists.
      _total +=__updateAdapterOfEMBRecipeCategory.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after the transaction ends, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored. An already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public EMBRecipeCategory getByServerId(final String serverId) {
    // A null serverId binds NULL, and `serverId = NULL` is never true, so a null argument always
    // yields a null result rather than rows whose serverId is NULL.
    final String _sql = "SELECT * FROM EMBRecipeCategory WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside an explicit transaction. The cursor is closed and the pooled query
    // released in the finally block, whether the mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before rows are read. SELECT * must contain each of
      // these columns or getColumnIndexOrThrow raises IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final EMBRecipeCategory _result;
      // Only the first row is mapped. With no ORDER BY, if several rows share a serverId, which
      // one is returned depends on SQLite's row order.
      if(_cursor.moveToFirst()) {
        _result = new EMBRecipeCategory();
        // Primitive getters cannot report NULL, so the isNull check keeps a NULL id distinct from
        // a number. String columns skip this check because getString already returns null for
        // NULL.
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
        _result.image = _cursor.getString(_cursorIndexOfImage);
      } else {
        // An empty result yields null, not an exception, so callers must handle a missing
        // category.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EMBRecipeCategory> getAll() {
    // Rows come back by displayOrder ascending. SQLite sorts NULL first in ascending order, so
    // displayOrder values 2, NULL, 1 come out as NULL, 1, 2.
    final String _sql = "SELECT * FROM EMBRecipeCategory ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<EMBRecipeCategory> _result = new ArrayList<EMBRecipeCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBRecipeCategory _item;
        _item = new EMBRecipeCategory();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        // A NULL displayOrder stays null on the item instead of becoming 0, so items from the NULL
        // group sorted first can still be told apart.
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _item.displayOrder = null;
        } else {
          _item.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.tags = _cursor.getString(_cursorIndexOfTags);
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EMBRecipeCategory> getAllButWhatToEat() {
    // In LIKE, `_` matches any single character and `%` any run, and SQLite's LIKE ignores ASCII
    // case. Rows whose tags is NULL are also left out, because NULL NOT LIKE anything is NULL, not
    // true.
    final String _sql = "SELECT * FROM EMBRecipeCategory WHERE tags NOT LIKE \"%what_to_eat%\" ORDER BY displayOrder ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<EMBRecipeCategory> _result = new ArrayList<EMBRecipeCategory>(_cursor.getCount());
      // Mapping is the same as getAll; only the WHERE filter on tags differs.
      while(_cursor.moveToNext()) {
        final EMBRecipeCategory _item;
        _item = new EMBRecipeCategory();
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
        _item.image = _cursor.getString(_cursorIndexOfImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EMBRecipeCategory getByTag(final String tag) {
    // The tag is used as a raw LIKE pattern, so the caller supplies any wildcards. For example
    // "breakfast" matches only a tags value equal to it (ignoring ASCII case), while "%breakfast%"
    // matches any tags containing it. Of all matches, the one with the lowest displayOrder is
    // returned.
    final String _sql = "SELECT * FROM EMBRecipeCategory WHERE tags LIKE ? ORDER BY displayOrder ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and `tags LIKE NULL` is never true, so the method returns null.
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
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final EMBRecipeCategory _result;
      // LIMIT 1 means at most one row is read. No match gives null.
      if(_cursor.moveToFirst()) {
        _result = new EMBRecipeCategory();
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
        _result.image = _cursor.getString(_cursorIndexOfImage);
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
  public List<RecipeWithCategoryAndPlan> getRecipes(final long recipeCategoryId) {
    // This reads EMBRecipe, not the category table, filtering on the foreign-key column
    // recipeCategoryId.
    final String _sql = "SELECT * FROM EMBRecipe WHERE recipeCategoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipeCategoryId);
    __db.assertNotSuspendingTransaction();
    // The recipe query and the two relation queries run in one transaction, so they read the same
    // database state and no write can slip in between them.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indexes for all twelve recipe columns are resolved once. They are reused by both passes
        // over the cursor.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfRecipeCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeCategoryId");
        final int _cursorIndexOfServingsMade = CursorUtil.getColumnIndexOrThrow(_cursor, "servingsMade");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
        final int _cursorIndexOfNutritionsPerServing = CursorUtil.getColumnIndexOrThrow(_cursor, "nutritionsPerServing");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // These arrays map a category or plan id to its object. They start with null values as
        // placeholders and are filled by the fetch helpers.
        final androidx.collection.LongSparseArray<EMBRecipeCategory> _collectionRecipeCategory = new androidx.collection.LongSparseArray<EMBRecipeCategory>();
        final androidx.collection.LongSparseArray<EMBPlan> _collectionPlan = new androidx.collection.LongSparseArray<EMBPlan>();
        // The first pass only collects keys. Repeated ids collapse into one entry because put on
        // an existing key overwrites it, so ten recipes in the same category produce one category
        // key.
        while (_cursor.moveToNext()) {
          // A NULL foreign key adds nothing, so no lookup is done for recipes without a category
          // or plan.
          if (!_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            _collectionRecipeCategory.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey_1, null);
          }
        }
        // The cursor is rewound to before the first row so the second moveToNext loop starts again
        // at row one.
        _cursor.moveToPosition(-1);
        // The helpers must run before the second pass. Afterwards each key maps to its loaded
        // object, or still maps to null if no row with that entityId exists.
        __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_collectionRecipeCategory);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        // One result item is made per recipe row, so the list size equals the cursor's row count.
        final List<RecipeWithCategoryAndPlan> _result = new ArrayList<RecipeWithCategoryAndPlan>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final RecipeWithCategoryAndPlan _item;
          final EMBRecipe _tmpRecipe;
          // A recipe object is built only when at least one of its twelve columns is non-null. A
          // row with every column NULL gives a null recipe in the item instead of an empty object.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfRecipeCategoryId) && _cursor.isNull(_cursorIndexOfServingsMade) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfIngredients) && _cursor.isNull(_cursorIndexOfNutritionsPerServing) && _cursor.isNull(_cursorIndexOfDirections) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpRecipe = new EMBRecipe();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpRecipe.id = null;
            } else {
              _tmpRecipe.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpRecipe.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpRecipe.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpRecipe.displayOrder = null;
            } else {
              _tmpRecipe.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpRecipe.tags = _cursor.getString(_cursorIndexOfTags);
            // recipeCategoryId is copied onto the recipe as well as used as the lookup key below.
            if (_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
              _tmpRecipe.recipeCategoryId = null;
            } else {
              _tmpRecipe.recipeCategoryId = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            }
            _tmpRecipe.servingsMade = _cursor.getString(_cursorIndexOfServingsMade);
            _tmpRecipe.note = _cursor.getString(_cursorIndexOfNote);
            _tmpRecipe.ingredients = _cursor.getString(_cursorIndexOfIngredients);
            _tmpRecipe.nutritionsPerServing = _cursor.getString(_cursorIndexOfNutritionsPerServing);
            _tmpRecipe.directions = _cursor.getString(_cursorIndexOfDirections);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpRecipe.planId = null;
            } else {
              _tmpRecipe.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
          }  else  {
            _tmpRecipe = null;
          }
          final EMBRecipeCategory _tmpCategory;
          // The category comes from the array filled above. It is null when the row's key is NULL,
          // or when no category row had that id.
          if (!_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            _tmpCategory = _collectionRecipeCategory.get(_tmpKey_2);
          } else {
            _tmpCategory = null;
          }
          final EMBPlan _tmpPlan;
          // The plan is resolved the same way, from the array filled by the plan helper.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_3);
          } else {
            _tmpPlan = null;
          }
          // Every row becomes one item even if its recipe, category and plan are all null.
          _item = new RecipeWithCategoryAndPlan(_tmpRecipe,_tmpCategory,_tmpPlan);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been assembled. A failure
        // during mapping ends it unmarked.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the values of _map in place: for each key it loads the EMBRecipeCategory whose entityId
  // equals that key. Keys with no matching row keep a null value.
  private void __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(
      final androidx.collection.LongSparseArray<EMBRecipeCategory> _map) {
    // An empty map returns at once, so no query with an empty IN list is ever built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except query exceed the maximum number of placeholders
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Oversized maps are split into batches that each fit the placeholder limit. For example, if
      // the limit were 999, 2,100 keys would run as recursive calls of 999, 999 and 102 keys.
      androidx.collection.LongSparseArray<EMBRecipeCategory> _tmpInnerMap = new androidx.collection.LongSparseArray<EMBRecipeCategory>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only the key is copied into the batch. Its null value is the placeholder the recursive
        // call fills.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
          // putAll copies the filled batch back into the outer map, replacing the null
          // placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<EMBRecipeCategory>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last, partial batch is flushed here. When the key count is an exact multiple of the
      // limit, _tmpIndex is 0 and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from reaching the single IN query below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`image` FROM `EMBRecipeCategory` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // One `?` is appended per key, comma separated. Three keys give `IN (?,?,?)`, so the argument
    // count equals the map size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keyAt order, starting at placeholder index 1 as SQLite requires.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without an entityId column, rows cannot be
      // matched to keys, so the map is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each optional column is copied only when it is present. A missing column leaves that field
      // at whatever new EMBRecipeCategory() gave it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose id was requested are stored, so the map never gains keys it did not
          // already hold.
          if (_map.containsKey(_tmpKey)) {
            final EMBRecipeCategory _item_1;
            _item_1 = new EMBRecipeCategory();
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
            if (_cursorIndexOfImage != -1) {
              _item_1.image = _cursor.getString(_cursorIndexOfImage);
            }
            // This replaces the null placeholder for the key with the loaded category.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if mapping throws partway, leaving any keys not yet reached
      // still null.
      _cursor.close();
    }
  }

  // Fills _map in place with EMBPlan rows keyed by entityId, using the same empty check, batching
  // and key matching as the category helper.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final androidx.collection.LongSparseArray<EMBPlan> _map) {
    // No plan keys means no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except query exceed the maximum number of placeholders
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches are capped at the bind-parameter limit, and each batch's results are merged back
      // with putAll.
      androidx.collection.LongSparseArray<EMBPlan> _tmpInnerMap = new androidx.collection.LongSparseArray<EMBPlan>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<EMBPlan>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly, but mapping finds them by name below, so their order here
    // does not matter.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Keys are bound in keyAt order, one placeholder each, starting at index 1.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an entityId column no plan can be matched, so every key stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index may be -1. Every field copy below is guarded so that an absent column is simply
      // skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfShouldTrackMeditation = CursorUtil.getColumnIndex(_cursor, "shouldTrackMeditation");
      final int _cursorIndexOfShouldTrackExercise = CursorUtil.getColumnIndex(_cursor, "shouldTrackExercise");
      final int _cursorIndexOfShouldTrackSleep = CursorUtil.getColumnIndex(_cursor, "shouldTrackSleep");
      final int _cursorIndexOfShouldTrackElimination = CursorUtil.getColumnIndex(_cursor, "shouldTrackElimination");
      final int _cursorIndexOfShouldTrackPainIndex = CursorUtil.getColumnIndex(_cursor, "shouldTrackPainIndex");
      final int _cursorIndexOfShouldTrackIntermittentFasting = CursorUtil.getColumnIndex(_cursor, "shouldTrackIntermittentFasting");
      final int _cursorIndexOfShouldTrackFluids = CursorUtil.getColumnIndex(_cursor, "shouldTrackFluids");
      final int _cursorIndexOfCountDownMessage = CursorUtil.getColumnIndex(_cursor, "countDownMessage");
      final int _cursorIndexOfCompletionMessage = CursorUtil.getColumnIndex(_cursor, "completionMessage");
      final int _cursorIndexOfCsvBodyParameterIdsToTrack = CursorUtil.getColumnIndex(_cursor, "csvBodyParameterIdsToTrack");
      final int _cursorIndexOfCsvCondtionIdsToTrack = CursorUtil.getColumnIndex(_cursor, "csvCondtionIdsToTrack");
      final int _cursorIndexOfCsvOffPlanNutritionIds = CursorUtil.getColumnIndex(_cursor, "csvOffPlanNutritionIds");
      final int _cursorIndexOfPreTrackDayId = CursorUtil.getColumnIndex(_cursor, "preTrackDayId");
      final int _cursorIndexOfPostTrackDayId = CursorUtil.getColumnIndex(_cursor, "postTrackDayId");
      final int _cursorIndexOfAvoidsLabel = CursorUtil.getColumnIndex(_cursor, "avoidsLabel");
      final int _cursorIndexOfHiddenMealPlan = CursorUtil.getColumnIndex(_cursor, "hiddenMealPlan");
      final int _cursorIndexOfECommerceUrl = CursorUtil.getColumnIndex(_cursor, "eCommerceUrl");
      final int _cursorIndexOfUnavailableSupplements = CursorUtil.getColumnIndex(_cursor, "unavailableSupplements");
      final int _cursorIndexOfTrackingCannabis = CursorUtil.getColumnIndex(_cursor, "trackingCannabis");
      final int _cursorIndexOfTrackingMedication = CursorUtil.getColumnIndex(_cursor, "trackingMedication");
      final int _cursorIndexOfShouldTrackTemperature = CursorUtil.getColumnIndex(_cursor, "shouldTrackTemperature");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for ids that were not requested are ignored.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1;
            _item_1 = new EMBPlan();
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
            // duration and timeStamp are nullable numbers, so NULL stays null instead of reading
            // as 0.
            if (_cursorIndexOfDuration != -1) {
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _item_1.duration = null;
              } else {
                _item_1.duration = _cursor.getInt(_cursorIndexOfDuration);
              }
            }
            if (_cursorIndexOfTimeStamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _item_1.timeStamp = null;
              } else {
                _item_1.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
            }
            // Flag columns are stored as integers: NULL gives null, 0 gives false, and any other
            // value gives true, so a stored 2 reads as true.
            if (_cursorIndexOfShouldTrackMeditation != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
              }
              _item_1.shouldTrackMeditation = _tmp == null ? null : _tmp != 0;
            }
            if (_cursorIndexOfShouldTrackExercise != -1) {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
              }
              _item_1.shouldTrackExercise = _tmp_1 == null ? null : _tmp_1 != 0;
            }
            if (_cursorIndexOfShouldTrackSleep != -1) {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
              }
              _item_1.shouldTrackSleep = _tmp_2 == null ? null : _tmp_2 != 0;
            }
            if (_cursorIndexOfShouldTrackElimination != -1) {
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
              }
              _item_1.shouldTrackElimination = _tmp_3 == null ? null : _tmp_3 != 0;
            }
            if (_cursorIndexOfShouldTrackPainIndex != -1) {
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
              }
              _item_1.shouldTrackPainIndex = _tmp_4 == null ? null : _tmp_4 != 0;
            }
            if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
              }
              _item_1.shouldTrackIntermittentFasting = _tmp_5 == null ? null : _tmp_5 != 0;
            }
            if (_cursorIndexOfShouldTrackFluids != -1) {
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
              }
              _item_1.shouldTrackFluids = _tmp_6 == null ? null : _tmp_6 != 0;
            }
            // Text columns are copied directly, since getString already yields null for NULL.
            if (_cursorIndexOfCountDownMessage != -1) {
              _item_1.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
            }
            if (_cursorIndexOfCompletionMessage != -1) {
              _item_1.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
            }
            if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
              _item_1.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
            }
            if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
              _item_1.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
            }
            if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
              _item_1.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
            }
            // The day ids are nullable longs, so a NULL column stays null rather than becoming 0.
            if (_cursorIndexOfPreTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                _item_1.preTrackDayId = null;
              } else {
                _item_1.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              }
            }
            if (_cursorIndexOfPostTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                _item_1.postTrackDayId = null;
              } else {
                _item_1.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              }
            }
            if (_cursorIndexOfAvoidsLabel != -1) {
              _item_1.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
            }
            // hiddenMealPlan uses the same integer-to-Boolean rule as the tracking flags: NULL
            // gives null, 0 gives false, anything else gives true.
            if (_cursorIndexOfHiddenMealPlan != -1) {
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
              }
              _item_1.hiddenMealPlan = _tmp_7 == null ? null : _tmp_7 != 0;
            }
            if (_cursorIndexOfECommerceUrl != -1) {
              _item_1.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
            }
            if (_cursorIndexOfUnavailableSupplements != -1) {
              _item_1.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
            }
            // trackingCannabis, trackingMedication and shouldTrackTemperature follow the same
            // three-way null, false and true mapping.
            if (_cursorIndexOfTrackingCannabis != -1) {
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
              }
              _item_1.trackingCannabis = _tmp_8 == null ? null : _tmp_8 != 0;
            }
            if (_cursorIndexOfTrackingMedication != -1) {
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
              }
              _item_1.trackingMedication = _tmp_9 == null ? null : _tmp_9 != 0;
            }
            if (_cursorIndexOfShouldTrackTemperature != -1) {
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
              }
              _item_1.shouldTrackTemperature = _tmp_10 == null ? null : _tmp_10 != 0;
            }
            // This replaces the placeholder for the key with the fully mapped plan.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed whether or not mapping finishes. Any keys not yet reached keep their
      // null value.
      _cursor.close();
    }
  }
}
