/*
 * Stores, changes, removes and reads recipes in the EMBRecipe table through a Room database, and
 * loads a recipe together with its category and plan rows. The constructor builds three statement
 * adapters that bind a recipe's twelve columns by position. insertEntity, deleteEntity and
 * updateEntity each run one adapter inside their own transaction. getByServerId reads the matching
 * recipe rows and collects their recipeCategoryId and planId values as keys. It passes those key
 * maps to the two private fetch helpers, which fill the maps in place from EMBRecipeCategory and
 * EMBPlan, and then pairs the first recipe row with the category and plan it finds there.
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

import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBRecipe;
import io.mbody360.tracker.db.model.EMBRecipeCategory;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBRecipeDao_Impl implements EMBRecipeDao {
  // Database used by every adapter and query here; each public method opens and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  // The insert SQL is INSERT OR REPLACE, so a row that clashes on a key or unique column is
  // removed and the new row is written in its place instead of the insert failing.
  private final EntityInsertionAdapter<EMBRecipe> __insertionAdapterOfEMBRecipe;

  // Deletes by entityId alone; every other field of the recipe passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<EMBRecipe> __deletionAdapterOfEMBRecipe;

  // Rewrites all twelve columns of the row whose entityId equals the recipe's id; the OR ABORT
  // clause makes a constraint clash fail the statement.
  private final EntityDeletionOrUpdateAdapter<EMBRecipe> __updateAdapterOfEMBRecipe;

  // The adapters only hold SQL text and binding logic; nothing touches the database until one of
  // the public methods runs.
  public EMBRecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBRecipe = new EntityInsertionAdapter<EMBRecipe>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions that bind uses: entityId is 1,
        // serverId is 2, and so on up to planId at 12.
        return "INSERT OR REPLACE INTO `EMBRecipe` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`recipeCategoryId`,`servingsMade`,`note`,`ingredients`,`nutritionsPerServing`,`directions`,`planId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecipe value) {
        // Each nullable field binds an SQL NULL when it is unset, so a missing value is stored as
        // NULL and not as some chosen default.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // A recipe with an id overwrites, through REPLACE, any row that already has that
          // entityId.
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
          // displayOrder is an Integer widened to long for binding; it is read back later with
          // getInt.
          stmt.bindLong(4, value.displayOrder);
        }
        if (value.tags == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.tags);
        }
        if (value.recipeCategoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.recipeCategoryId);
        }
        if (value.servingsMade == null) {
          stmt.bindNull(7);
        } else {
          // servingsMade is bound as text, so nothing checks on write that it holds a number.
          stmt.bindString(7, value.servingsMade);
        }
        if (value.note == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.note);
        }
        if (value.ingredients == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ingredients);
        }
        if (value.nutritionsPerServing == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nutritionsPerServing);
        }
        if (value.directions == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.directions);
        }
        if (value.planId == null) {
          stmt.bindNull(12);
        } else {
          // planId fills the last of the twelve VALUES placeholders; adding a column means
          // extending both the column list and these positions together.
          stmt.bindLong(12, value.planId);
        }
      }
    };
    this.__deletionAdapterOfEMBRecipe = new EntityDeletionOrUpdateAdapter<EMBRecipe>(__db) {
      @Override
      public String createQuery() {
        // With a null id the WHERE clause compares against NULL, which is never true in SQL, so
        // nothing is deleted.
        return "DELETE FROM `EMBRecipe` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecipe value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBRecipe = new EntityDeletionOrUpdateAdapter<EMBRecipe>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: positions 1 to 12 carry the new column values and 13 is the key
        // in the WHERE clause. entityId is also set, from the same id, so the row keeps its key.
        return "UPDATE OR ABORT `EMBRecipe` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`recipeCategoryId` = ?,`servingsMade` = ?,`note` = ?,`ingredients` = ?,`nutritionsPerServing` = ?,`directions` = ?,`planId` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBRecipe value) {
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
        if (value.recipeCategoryId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.recipeCategoryId);
        }
        if (value.servingsMade == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.servingsMade);
        }
        if (value.note == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.note);
        }
        if (value.ingredients == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ingredients);
        }
        if (value.nutritionsPerServing == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nutritionsPerServing);
        }
        if (value.directions == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.directions);
        }
        if (value.planId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.planId);
        }
        // Position 13 repeats the id for the WHERE clause; a null id matches no row, so the update
        // reports 0 rows changed.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
  }

  // Returns the row id that SQLite reports for this insert; when REPLACE removed an older row, the
  // id is that of the newly written row.
  @Override
  public long insertEntity(final EMBRecipe entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBRecipe.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits. If insertAndReturnId throws, this
      // line is skipped and the finally block ends the transaction without committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose entityId equals the recipe's id. There is no result, so a recipe that
  // matches no row passes silently.
  @Override
  public void deleteEntity(final EMBRecipe entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBRecipe.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed as reported by the adapter, which is 0 when no row
  // has the recipe's id.
  @Override
  public int updateEntity(final EMBRecipe entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Running total of the counts returned by handle; with a single entity it equals that one
      // count.
      int _total = 0;
      _total += __updateAdapterOfEMBRecipe.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first recipe row with this serverId, paired with its category and plan, or null
  // when no row matches.
  @Override
  public RecipeWithCategoryAndPlan getByServerId(final String serverId) {
    // SELECT * returns whatever columns the table has; the index lookups below throw if a column
    // that the mapping needs is missing.
    final String _sql = "SELECT * FROM EMBRecipe WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL. The test serverId = NULL is never true in SQL, so the query
    // finds no rows and the method returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The recipe query and both relation queries run in this one transaction, so the category and
    // plan rows are read alongside the same recipe rows.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow stops the read with an exception when a column is absent, unlike
        // the lenient getColumnIndex lookups in the fetch helpers.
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
        // Keys are the foreign ids found in the rows, and their values start as null until the
        // fetch helpers fill them. A LongSparseArray keeps one entry per key, so several recipes
        // that share a category lead to a single lookup for it.
        final LongSparseArray<EMBRecipeCategory> _collectionRecipeCategory = new LongSparseArray<EMBRecipeCategory>();
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        // First pass over every matching row, only to collect ids; a row whose category or plan id
        // is NULL adds no key.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            _collectionRecipeCategory.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey_1, null);
          }
        }
        // Rewinds the cursor to before its first row once the collecting pass has run to the end.
        _cursor.moveToPosition(-1);
        // Both helpers replace the null values in place with loaded objects; a key with no
        // matching row keeps null.
        __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_collectionRecipeCategory);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        final RecipeWithCategoryAndPlan _result;
        // Only the first matching row becomes the result, even when several recipes share the
        // serverId; the other rows only added ids to the fetches above.
        if (_cursor.moveToFirst()) {
          final EMBRecipe _tmpRecipe;
          // The recipe object is left null only when all twelve of its columns are NULL in this
          // row, so a row with any non-null column still yields a recipe.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfRecipeCategoryId) && _cursor.isNull(_cursorIndexOfServingsMade) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfIngredients) && _cursor.isNull(_cursorIndexOfNutritionsPerServing) && _cursor.isNull(_cursorIndexOfDirections) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpRecipe = new EMBRecipe();
            // The boxed numeric fields test isNull first so that an SQL NULL becomes a Java null;
            // the string fields are copied with getString directly.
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
              // displayOrder is read with getInt, matching its Integer field.
              _tmpRecipe.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpRecipe.tags = _cursor.getString(_cursorIndexOfTags);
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
          final EMBRecipeCategory _tmpRecipeCategory;
          // Looks up the category loaded for this row's id. For example, a recipeCategoryId of 7
          // with no EMBRecipeCategory row whose entityId is 7 leaves key 7 mapped to null, so the
          // category here is null while the recipe still holds 7.
          if (!_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
            _tmpRecipeCategory = _collectionRecipeCategory.get(_tmpKey_2);
          }  else  {
            _tmpRecipeCategory = null;
          }
          final EMBPlan _tmpPlan;
          // Same lookup for the plan: a NULL planId, or an id for which no plan row was found,
          // gives a null plan.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_3);
          }  else  {
            _tmpPlan = null;
          }
          // Any of the three parts may be null; the wrapper is still returned whenever a row was
          // found.
          _result = new RecipeWithCategoryAndPlan(_tmpRecipe,_tmpRecipeCategory,_tmpPlan);
        }  else  {
          _result = null;
        }
        // The transaction has only read data; marking it successful lets endTransaction finish it
        // normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object released whether the mapping succeeds or
        // throws; endTransaction then runs in the outer finally.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills _map in place. The value for each key becomes the EMBRecipeCategory whose entityId
  // equals that key, or stays as it was when no such row exists. Callers pass keys mapped to null
  // and read the results from the same map.
  private void __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(
      final LongSparseArray<EMBRecipeCategory> _map) {
    // An empty map needs no query, and returning here avoids building an IN list with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query's bind parameters: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batched path: copies the keys into batches of at most MAX_BIND_PARAMETER_CNT and recurses,
      // and each batch is small enough to take the single-query path below. With a limit of 999
      // and 2,100 keys, for example, the batches hold 999, 999 and 102 keys.
      LongSparseArray<EMBRecipeCategory> _tmpInnerMap = new LongSparseArray<EMBRecipeCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in ascending order. putAll only overwrites keys that _map already
        // holds and never adds any, so _limit and the indexes stay valid while the loop runs.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
          // Copies the batch's values, including keys still mapped to null, back onto the same
          // keys of the caller's map before a fresh batch starts.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBRecipeCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the keys left after the last full batch; there are none when the key count is an
      // exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Single-query path: one IN list with a placeholder per key, so three keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`image` FROM `EMBRecipeCategory` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no bind parameters other than the keys, so the argument count equals the key
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind to positions 1 to n in the same ascending order that keyAt yields.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; when reached from getByServerId it runs inside that
    // method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 for a missing column instead of throwing. Without the key column
      // no row can be matched to a key, so the method returns and leaves the map unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field column is optional: when its index is -1, the field keeps whatever value the
      // new object starts with.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      while (_cursor.moveToNext()) {
        // Rows with a NULL entityId, or with an id that was not requested, are skipped; if two
        // rows carry the same id, the later one overwrites the earlier one.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBRecipeCategory _tmp = new EMBRecipeCategory();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp.id = null;
              } else {
                _tmp.id = _cursor.getLong(_cursorIndexOfId);
              }
            }
            if (_cursorIndexOfServerId != -1) {
              _tmp.serverId = _cursor.getString(_cursorIndexOfServerId);
            }
            if (_cursorIndexOfName != -1) {
              _tmp.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmp.displayOrder = null;
              } else {
                _tmp.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
            }
            if (_cursorIndexOfTags != -1) {
              _tmp.tags = _cursor.getString(_cursorIndexOfTags);
            }
            if (_cursorIndexOfImage != -1) {
              _tmp.image = _cursor.getString(_cursorIndexOfImage);
            }
            // Replaces the null value for this key with the category just loaded.
            _map.put(_tmpKey, _tmp);
          }
        }
      }
    } finally {
      // The cursor is closed even when mapping a row throws, so an error does not leave it open.
      _cursor.close();
    }
  }

  // Same contract as the category helper, but for EMBPlan: fills the value of each key with the
  // plan whose entityId equals that key and leaves the value unchanged when no row matches.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query's bind parameters: fetch in chunks.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the category helper: each recursive call receives at most
      // MAX_BIND_PARAMETER_CNT keys, and its results are copied back onto the caller's keys.
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          // Writes the batch's plans back onto keys that _map already holds, so the outer loop's
          // indexes stay valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names every plan column explicitly. Each one is then looked up leniently below, so dropping
    // a column from this list leaves the matching field at its starting value and causes no error.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the keys are bound, so the argument count is the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs in the caller's transaction when one is open and opens none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Without the entityId column no row can be tied to a key, so the map is returned unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Only rows whose non-null entityId was requested are mapped; a later row with the same id
        // overwrites an earlier one.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _tmp = new EMBPlan();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmp.id = null;
              } else {
                _tmp.id = _cursor.getLong(_cursorIndexOfId);
              }
            }
            if (_cursorIndexOfServerId != -1) {
              _tmp.serverId = _cursor.getString(_cursorIndexOfServerId);
            }
            if (_cursorIndexOfName != -1) {
              _tmp.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmp.displayOrder = null;
              } else {
                _tmp.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
            }
            if (_cursorIndexOfTags != -1) {
              _tmp.tags = _cursor.getString(_cursorIndexOfTags);
            }
            // duration is read as an int, while timeStamp below is read as a long; both become
            // null when the column is NULL.
            if (_cursorIndexOfDuration != -1) {
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmp.duration = null;
              } else {
                _tmp.duration = _cursor.getInt(_cursorIndexOfDuration);
              }
            }
            if (_cursorIndexOfTimeStamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _tmp.timeStamp = null;
              } else {
                _tmp.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
            }
            // Boolean columns are stored as integers: NULL gives null, 0 gives false and any other
            // value gives true, so 2 becomes true.
            if (_cursorIndexOfShouldTrackMeditation != -1) {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
              }
              final Boolean _tmpShouldTrackMeditation;
              if (_tmp_1 == null) {
                _tmpShouldTrackMeditation = null;
              } else {
                _tmpShouldTrackMeditation = _tmp_1 != 0;
              }
              _tmp.shouldTrackMeditation = _tmpShouldTrackMeditation;
            }
            if (_cursorIndexOfShouldTrackExercise != -1) {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
              }
              final Boolean _tmpShouldTrackExercise;
              if (_tmp_2 == null) {
                _tmpShouldTrackExercise = null;
              } else {
                _tmpShouldTrackExercise = _tmp_2 != 0;
              }
              _tmp.shouldTrackExercise = _tmpShouldTrackExercise;
            }
            if (_cursorIndexOfShouldTrackSleep != -1) {
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
              }
              final Boolean _tmpShouldTrackSleep;
              if (_tmp_3 == null) {
                _tmpShouldTrackSleep = null;
              } else {
                _tmpShouldTrackSleep = _tmp_3 != 0;
              }
              _tmp.shouldTrackSleep = _tmpShouldTrackSleep;
            }
            if (_cursorIndexOfShouldTrackElimination != -1) {
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
              }
              final Boolean _tmpShouldTrackElimination;
              if (_tmp_4 == null) {
                _tmpShouldTrackElimination = null;
              } else {
                _tmpShouldTrackElimination = _tmp_4 != 0;
              }
              _tmp.shouldTrackElimination = _tmpShouldTrackElimination;
            }
            if (_cursorIndexOfShouldTrackPainIndex != -1) {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
              }
              final Boolean _tmpShouldTrackPainIndex;
              if (_tmp_5 == null) {
                _tmpShouldTrackPainIndex = null;
              } else {
                _tmpShouldTrackPainIndex = _tmp_5 != 0;
              }
              _tmp.shouldTrackPainIndex = _tmpShouldTrackPainIndex;
            }
            if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
              }
              final Boolean _tmpShouldTrackIntermittentFasting;
              if (_tmp_6 == null) {
                _tmpShouldTrackIntermittentFasting = null;
              } else {
                _tmpShouldTrackIntermittentFasting = _tmp_6 != 0;
              }
              _tmp.shouldTrackIntermittentFasting = _tmpShouldTrackIntermittentFasting;
            }
            if (_cursorIndexOfShouldTrackFluids != -1) {
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
              }
              final Boolean _tmpShouldTrackFluids;
              if (_tmp_7 == null) {
                _tmpShouldTrackFluids = null;
              } else {
                _tmpShouldTrackFluids = _tmp_7 != 0;
              }
              _tmp.shouldTrackFluids = _tmpShouldTrackFluids;
            }
            // The message and csv text columns are copied as raw strings; nothing here splits or
            // checks the comma-separated lists.
            if (_cursorIndexOfCountDownMessage != -1) {
              _tmp.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
            }
            if (_cursorIndexOfCompletionMessage != -1) {
              _tmp.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
            }
            if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
              _tmp.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
            }
            if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
              _tmp.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
            }
            if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
              _tmp.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
            }
            // The pre and post track day ids are nullable longs, and a NULL column gives a null
            // id, not 0.
            if (_cursorIndexOfPreTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                _tmp.preTrackDayId = null;
              } else {
                _tmp.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              }
            }
            if (_cursorIndexOfPostTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                _tmp.postTrackDayId = null;
              } else {
                _tmp.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              }
            }
            if (_cursorIndexOfAvoidsLabel != -1) {
              _tmp.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
            }
            // hiddenMealPlan follows the same integer-to-Boolean rule: NULL to null, 0 to false
            // and anything else to true.
            if (_cursorIndexOfHiddenMealPlan != -1) {
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
              }
              final Boolean _tmpHiddenMealPlan;
              if (_tmp_8 == null) {
                _tmpHiddenMealPlan = null;
              } else {
                _tmpHiddenMealPlan = _tmp_8 != 0;
              }
              _tmp.hiddenMealPlan = _tmpHiddenMealPlan;
            }
            // eCommerceUrl and unavailableSupplements are plain strings, copied without any
            // parsing.
            if (_cursorIndexOfECommerceUrl != -1) {
              _tmp.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
            }
            if (_cursorIndexOfUnavailableSupplements != -1) {
              _tmp.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
            }
            // The cannabis, medication and temperature flags also follow the NULL, 0 and nonzero
            // rule used for the other Boolean columns.
            if (_cursorIndexOfTrackingCannabis != -1) {
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
              }
              final Boolean _tmpTrackingCannabis;
              if (_tmp_9 == null) {
                _tmpTrackingCannabis = null;
              } else {
                _tmpTrackingCannabis = _tmp_9 != 0;
              }
              _tmp.trackingCannabis = _tmpTrackingCannabis;
            }
            if (_cursorIndexOfTrackingMedication != -1) {
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfTrackingMedication);
              }
              final Boolean _tmpTrackingMedication;
              if (_tmp_10 == null) {
                _tmpTrackingMedication = null;
              } else {
                _tmpTrackingMedication = _tmp_10 != 0;
              }
              _tmp.trackingMedication = _tmpTrackingMedication;
            }
            if (_cursorIndexOfShouldTrackTemperature != -1) {
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
              }
              final Boolean _tmpShouldTrackTemperature;
              if (_tmp_11 == null) {
                _tmpShouldTrackTemperature = null;
              } else {
                _tmpShouldTrackTemperature = _tmp_11 != 0;
              }
              _tmp.shouldTrackTemperature = _tmpShouldTrackTemperature;
            }
            // Replaces the null value for this key with the fully mapped plan.
            _map.put(_tmpKey, _tmp);
          }
        }
      }
    } finally {
      // The cursor is closed even when mapping a row throws, so an error does not leave it open.
      _cursor.close();
    }
  }
}
