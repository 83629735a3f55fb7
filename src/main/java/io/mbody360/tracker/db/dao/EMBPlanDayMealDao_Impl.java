/*
 * Stores and reads plan-day meal rows in the EMBPlanDayMeal table through Room, using the
 * RoomDatabase passed to the constructor. Three statement adapters built in the constructor handle
 * insert-or-replace, delete by entityId and full-row update, and each write runs in its own
 * transaction. The plain reads turn cursor rows into EMBPlanDayMeal objects column by column. The
 * reads that return PlanDayMealWithMealAndPlanAndRecipe work inside one transaction and in two
 * passes: they collect the distinct meal, plan and recipe ids, load those rows in batched IN
 * queries through the private fetch helpers, then rewind the cursor and assemble each composite
 * from the filled maps. The recipe helper repeats the same two-pass pattern one level down for
 * recipe categories and plans.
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

import io.mbody360.tracker.db.entity.relations.PlanDayMealWithMealAndPlanAndRecipe;
import io.mbody360.tracker.db.entity.relations.RecipeWithCategoryAndPlan;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDayMeal;
import io.mbody360.tracker.db.model.EMBRecipe;
import io.mbody360.tracker.db.model.EMBRecipeCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method is synchronous: it blocks the calling thread for its database work, and each
 * read opens and closes its own cursor before returning.
 */
public final class EMBPlanDayMealDao_Impl implements EMBPlanDayMealDao {
    /**
     * Used by every method and by all three adapters. The adapters are created against this same
     * instance, so their statements and the transactions opened here act on one database.
     */
    private final RoomDatabase __db;

    /**
     * Backs insertEntity. Its SQL uses INSERT OR REPLACE, so an insert that conflicts on a unique
     * constraint deletes the conflicting row and writes the new one instead of failing.
     */
    private final EntityInsertionAdapter<EMBPlanDayMeal> __insertionAdapterOfEMBPlanDayMeal;

    /**
     * Backs deleteEntity. It binds only the entity's id, so every other field of the passed object
     * is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<EMBPlanDayMeal> __deletionAdapterOfEMBPlanDayMeal;

    /**
     * Backs updateEntity. It rewrites all ten columns of the row whose entityId equals the
     * entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<EMBPlanDayMeal> __updateAdapterOfEMBPlanDayMeal;

    /**
     * Only builds the three adapters. No statement is executed here; SQL runs only when a DAO
     * method is called.
     */
    public EMBPlanDayMealDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEMBPlanDayMeal = new EntityInsertionAdapter<EMBPlanDayMeal>(__db) {
            @Override
            public String createQuery() {
                // The column order in this list fixes the parameter positions that bind below must
                // use: entityId is 1 and planId is 10. Reordering one side without the other would
                // write values into the wrong columns.
                return "INSERT OR REPLACE INTO `EMBPlanDayMeal` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`recipeId`,`mealId`,`fromDayNumber`,`toDayNumber`,`planId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EMBPlanDayMeal value) {
                // bindLong takes a primitive, so unboxing a null Long would throw a
                // NullPointerException. Each boxed field is therefore tested first, and a null is
                // written as SQL NULL. The same guard is repeated for every nullable field below.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.serverId == null) {
                    stmt.bindNull(2);
                } else {
                    // bindString is reached only for a non-null value, because a null string has
                    // to go through bindNull instead.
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
                if (value.recipeId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.recipeId);
                }
                if (value.mealId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.mealId);
                }
                if (value.fromDayNumber == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.fromDayNumber);
                }
                // Position 9 is the toDayNumber column. The entity field that feeds it is named
                // tosDayNumber, and every read in this class maps that column back into the same
                // field.
                if (value.tosDayNumber == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.tosDayNumber);
                }
                if (value.planId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.planId);
                }
            }
        };
        this.__deletionAdapterOfEMBPlanDayMeal = new EntityDeletionOrUpdateAdapter<EMBPlanDayMeal>(__db) {
            @Override
            public String createQuery() {
                // A null id binds NULL, and `entityId = NULL` is never true in SQL. Deleting an
                // entity that has no id therefore removes nothing and raises no error.
                return "DELETE FROM `EMBPlanDayMeal` WHERE `entityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EMBPlanDayMeal value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
        this.__updateAdapterOfEMBPlanDayMeal = new EntityDeletionOrUpdateAdapter<EMBPlanDayMeal>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation fail this statement and undo its
                // change, rather than replacing or skipping rows. The exception then leaves
                // updateEntity's transaction unmarked. The eleventh placeholder is the WHERE key.
                return "UPDATE OR ABORT `EMBPlanDayMeal` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`recipeId` = ?,`mealId` = ?,`fromDayNumber` = ?,`toDayNumber` = ?,`planId` = ? WHERE `entityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EMBPlanDayMeal value) {
                // Binds the same ten values, in the same order, as the insert adapter, then binds
                // the id a second time for the WHERE clause.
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
                if (value.recipeId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.recipeId);
                }
                if (value.mealId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.mealId);
                }
                if (value.fromDayNumber == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.fromDayNumber);
                }
                if (value.tosDayNumber == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.tosDayNumber);
                }
                if (value.planId == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.planId);
                }
                // The WHERE key is the same id already written to entityId at position 1, so a
                // matched row keeps its key. A null id matches no row, and the update count is 0.
                if (value.id == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.id);
                }
            }
        };
    }

    @Override
    public long insertEntity(final EMBPlanDayMeal embPlanDayMeal) {
        // Room's guard against running this blocking call inside a coroutine-based transaction. It
        // runs before beginTransaction, so if it throws, no transaction is left open.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the row id SQLite reports for the inserted row, or -1 when
            // the insert did not take place.
            long _result = __insertionAdapterOfEMBPlanDayMeal.insertAndReturnId(embPlanDayMeal);
            // Marking success before endTransaction is what commits the change. If the insert
            // throws, this line is skipped and the finally block rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on every path, so the transaction is never left open. Inside an enclosing
            // transaction, it closes only this level, and the work commits with the outer one.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEntity(final EMBPlanDayMeal embPlanDayMeal) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but that count is dropped here. Callers
            // cannot tell whether any row matched.
            __deletionAdapterOfEMBPlanDayMeal.handle(embPlanDayMeal);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateEntity(final EMBPlanDayMeal embPlanDayMeal) {
        __db.assertNotSuspendingTransaction();
        // Starts at 0 and stays 0 when no row has the entity's id. A caller can use that result to
        // detect that nothing was updated.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfEMBPlanDayMeal.handle(embPlanDayMeal);
            __db.setTransactionSuccessful();
            // Returning from inside try still runs the finally block, so the transaction ends
            // after the count has been taken.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public PlanDayMealWithMealAndPlanAndRecipe getByServerId(final String serverId) {
        // Returns at most one result even if several rows share the serverId, because only the
        // cursor's first row is turned into an object.
        final String _sql = "SELECT * FROM EMBPlanDayMeal WHERE serverId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serverId binds NULL, and `serverId = NULL` matches nothing. Passing null
        // therefore returns null, rather than matching rows whose serverId is NULL.
        if (serverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serverId);
        }
        __db.assertNotSuspendingTransaction();
        // The transaction spans this query and the relation lookups below. The parent row and its
        // meal, plan and recipe are therefore read from one consistent state of the database.
        __db.beginTransaction();
        try {
            // The true argument lets Room's query helper copy the rows into an in-memory cursor,
            // which suits the two passes made over this cursor below.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // getColumnIndexOrThrow fails at once if the table lacks a column, instead of
                // reading wrong positions later. The relation loaders use the lenient
                // getColumnIndex instead.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
                final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
                final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
                final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
                // The toDayNumber column is read through an index named after the tosDayNumber
                // field it fills.
                final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
                final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
                // Each map is keyed by a related row id and starts with null values. The fetch
                // helpers replace those nulls with loaded objects, and a key with no matching row
                // keeps its null.
                final LongSparseArray<EMBMeal> _collectionMeal = new LongSparseArray<EMBMeal>();
                final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
                final LongSparseArray<RecipeWithCategoryAndPlan> _collectionRecipe = new LongSparseArray<RecipeWithCategoryAndPlan>();
                // The first pass collects ids only. Putting an id that is already present keeps a
                // single entry, so ten rows pointing at the same meal cause one lookup, not ten.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfMealId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfMealId);
                        // Only the key matters in this pass; the null value is a placeholder until
                        // the fetch fills it.
                        _collectionMeal.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfPlanId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
                        _collectionPlan.put(_tmpKey_1, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfRecipeId)) {
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecipeId);
                        _collectionRecipe.put(_tmpKey_2, null);
                    }
                }
                // Rewinds to before the first row so that moveToFirst below starts over. After the
                // first pass, the cursor sits past the last row.
                _cursor.moveToPosition(-1);
                // Related rows are loaded once for all collected keys here, not once per parent
                // row. The number of queries does not grow with the row count, apart from the
                // bind-limit chunking inside the helpers.
                __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_collectionMeal);
                __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
                // The recipe loader loads categories and plans for its recipes as well, so these
                // three calls can run up to five kinds of query while the transaction is open.
                __fetchRelationshipEMBRecipeAsioMbody360TrackerDbEntityRelationsRecipeWithCategoryAndPlan(_collectionRecipe);
                final PlanDayMealWithMealAndPlanAndRecipe _result;
                // An empty result leaves _result null. A present row always yields one composite,
                // even when its relations are missing.
                if (_cursor.moveToFirst()) {
                    final EMBPlanDayMeal _tmpEmbPlanDayMeal;
                    // The embedded entity becomes null only when all ten columns are NULL. A row
                    // with at least one non-NULL column, for example only a serverId, still
                    // becomes an object.
                    if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfRecipeId) && _cursor.isNull(_cursorIndexOfMealId) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId)) ) {
                        _tmpEmbPlanDayMeal = new EMBPlanDayMeal();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpEmbPlanDayMeal.id = null;
                        } else {
                            _tmpEmbPlanDayMeal.id = _cursor.getLong(_cursorIndexOfId);
                        }
                        // Strings are read directly because getString returns null for a NULL
                        // column. Numeric fields need the explicit isNull checks, since getLong
                        // and getInt return primitives and cannot yield null.
                        _tmpEmbPlanDayMeal.serverId = _cursor.getString(_cursorIndexOfServerId);
                        _tmpEmbPlanDayMeal.name = _cursor.getString(_cursorIndexOfName);
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpEmbPlanDayMeal.displayOrder = null;
                        } else {
                            _tmpEmbPlanDayMeal.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        }
                        _tmpEmbPlanDayMeal.tags = _cursor.getString(_cursorIndexOfTags);
                        if (_cursor.isNull(_cursorIndexOfRecipeId)) {
                            _tmpEmbPlanDayMeal.recipeId = null;
                        } else {
                            _tmpEmbPlanDayMeal.recipeId = _cursor.getLong(_cursorIndexOfRecipeId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMealId)) {
                            _tmpEmbPlanDayMeal.mealId = null;
                        } else {
                            _tmpEmbPlanDayMeal.mealId = _cursor.getLong(_cursorIndexOfMealId);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                            _tmpEmbPlanDayMeal.fromDayNumber = null;
                        } else {
                            _tmpEmbPlanDayMeal.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
                        }
                        if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
                            _tmpEmbPlanDayMeal.tosDayNumber = null;
                        } else {
                            _tmpEmbPlanDayMeal.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
                        }
                        if (_cursor.isNull(_cursorIndexOfPlanId)) {
                            _tmpEmbPlanDayMeal.planId = null;
                        } else {
                            _tmpEmbPlanDayMeal.planId = _cursor.getLong(_cursorIndexOfPlanId);
                        }
                    }  else  {
                        _tmpEmbPlanDayMeal = null;
                    }
                    final EMBMeal _tmpMeal;
                    // A relation is looked up only when its id column is non-NULL. An id that has
                    // no row in the related table still gives null here, because the fetch left
                    // that placeholder unset.
                    if (!_cursor.isNull(_cursorIndexOfMealId)) {
                        _tmpMeal = _collectionMeal.get(_cursor.getLong(_cursorIndexOfMealId));
                    }  else  {
                        _tmpMeal = null;
                    }
                    final EMBPlan _tmpPlan;
                    if (!_cursor.isNull(_cursorIndexOfPlanId)) {
                        _tmpPlan = _collectionPlan.get(_cursor.getLong(_cursorIndexOfPlanId));
                    }  else  {
                        _tmpPlan = null;
                    }
                    final RecipeWithCategoryAndPlan _tmpRecipe;
                    if (!_cursor.isNull(_cursorIndexOfRecipeId)) {
                        _tmpRecipe = _collectionRecipe.get(_cursor.getLong(_cursorIndexOfRecipeId));
                    }  else  {
                        _tmpRecipe = null;
                    }
                    // The embedded entity, meal, plan and recipe can each be null independently;
                    // the composite is built either way.
                    _result = new PlanDayMealWithMealAndPlanAndRecipe(_tmpEmbPlanDayMeal,_tmpMeal,_tmpPlan,_tmpRecipe);
                } else {
                    _result = null;
                }
                // If anything above throws, this line is skipped. An enclosing transaction, if
                // there is one, is then rolled back when it ends.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // Cursor and statement are released before endTransaction runs. release returns
                // the statement object to Room's shared pool, so it must not be used afterwards.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public EMBPlanDayMeal getById(final long id) {
        final String _sql = "SELECT * FROM EMBPlanDayMeal WHERE entityId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // id is a primitive long, so the NULL-binding branch used for serverId is not needed here.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // false here: this cursor is walked only once, so no in-memory copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
            final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
            final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
            final EMBPlanDayMeal _result;
            // Only the first row is used. null means that no row has this entityId.
            if(_cursor.moveToFirst()) {
                _result = new EMBPlanDayMeal();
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
                if (_cursor.isNull(_cursorIndexOfRecipeId)) {
                    _result.recipeId = null;
                } else {
                    _result.recipeId = _cursor.getLong(_cursorIndexOfRecipeId);
                }
                if (_cursor.isNull(_cursorIndexOfMealId)) {
                    _result.mealId = null;
                } else {
                    _result.mealId = _cursor.getLong(_cursorIndexOfMealId);
                }
                if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                    _result.fromDayNumber = null;
                } else {
                    _result.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
                    _result.tosDayNumber = null;
                } else {
                    _result.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _result.planId = null;
                } else {
                    _result.planId = _cursor.getLong(_cursorIndexOfPlanId);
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
    public List<EMBPlanDayMeal> getMealForDay(final long planId, final int dayNumber,
            final long mealId) {
        // The day range is inclusive at both ends: a row with fromDayNumber 3 and toDayNumber 7
        // matches dayNumber 3, 5 or 7, but not 8. A row with NULL in either bound never matches,
        // since a comparison with NULL is not true. SQLite sorts NULL displayOrder values first in
        // ascending order.
        final String _sql = "\n"
                + "            SELECT * FROM EMBPlanDayMeal \n"
                + "            WHERE planId = ? \n"
                + "            AND ? >= fromDayNumber \n"
                + "            AND ? <= toDayNumber \n"
                + "            AND mealId = ?\n"
                + "            ORDER BY displayOrder ASC\n"
                + "        ";
        // Four placeholders but three method arguments: dayNumber fills both the lower-bound and
        // the upper-bound comparison.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, planId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dayNumber);
        _argIndex = 3;
        // The second binding of dayNumber must carry the same value as the first, or the range
        // test would compare against two different days.
        _statement.bindLong(_argIndex, dayNumber);
        _argIndex = 4;
        // The mealId filter keeps only rows for one meal within the plan and day. Rows whose
        // mealId is NULL never match.
        _statement.bindLong(_argIndex, mealId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
            final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
            final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
            // Sized to the row count up front. No matching rows gives an empty list, never null.
            final List<EMBPlanDayMeal> _result = new ArrayList<EMBPlanDayMeal>(_cursor.getCount());
            // Every row becomes a non-null item here; unlike the composite reads, there is no
            // all-NULL check.
            while (_cursor.moveToNext()) {
                final EMBPlanDayMeal _item;
                _item = new EMBPlanDayMeal();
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
                if (_cursor.isNull(_cursorIndexOfRecipeId)) {
                    _item.recipeId = null;
                } else {
                    _item.recipeId = _cursor.getLong(_cursorIndexOfRecipeId);
                }
                if (_cursor.isNull(_cursorIndexOfMealId)) {
                    _item.mealId = null;
                } else {
                    _item.mealId = _cursor.getLong(_cursorIndexOfMealId);
                }
                if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                    _item.fromDayNumber = null;
                } else {
                    _item.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
                    _item.tosDayNumber = null;
                } else {
                    _item.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _item.planId = null;
                } else {
                    _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<EMBPlanDayMeal> getMealForPlan(final long planId) {
        // Returns rows that reference a recipe, across every day of the plan, sorted by their own
        // displayOrder. Neither mealId nor the day range is filtered.
        final String _sql = "SELECT * FROM EMBPlanDayMeal WHERE planId = ? AND recipeId IS NOT NULL ORDER BY displayOrder ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, planId);
        __db.assertNotSuspendingTransaction();
        // A single pass with no relation loading, so there is no transaction and no in-memory
        // copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
            final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
            final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
            final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
            // Empty when the plan has no rows with a recipe.
            final List<EMBPlanDayMeal> _result = new ArrayList<EMBPlanDayMeal>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EMBPlanDayMeal _item;
                _item = new EMBPlanDayMeal();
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
                if (_cursor.isNull(_cursorIndexOfRecipeId)) {
                    _item.recipeId = null;
                } else {
                    _item.recipeId = _cursor.getLong(_cursorIndexOfRecipeId);
                }
                if (_cursor.isNull(_cursorIndexOfMealId)) {
                    _item.mealId = null;
                } else {
                    _item.mealId = _cursor.getLong(_cursorIndexOfMealId);
                }
                if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                    _item.fromDayNumber = null;
                } else {
                    _item.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
                    _item.tosDayNumber = null;
                } else {
                    _item.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _item.planId = null;
                } else {
                    _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PlanDayMealWithMealAndPlanAndRecipe> getMealForPlanAndDay(final long planId,
            final int dayNumber) {
        // The INNER JOINs drop any row whose recipeId or mealId has no match in EMBRecipe or
        // EMBMeal, and NULL ids never join. Every returned row therefore had both a recipe and a
        // meal at query time. Sorting uses the meal's displayOrder, not the row's own, and rows
        // with equal meal order come back in no guaranteed order. Only pdm columns are selected,
        // so the cursor has the same columns as the single-table reads.
        final String _sql = "\n"
                + "            SELECT pdm.* FROM EMBPlanDayMeal pdm\n"
                + "            INNER JOIN EMBRecipe ON EMBRecipe.entityId = pdm.recipeId\n"
                + "            INNER JOIN EMBMeal ON EMBMeal.entityId = pdm.mealId\n"
                + "            WHERE pdm.planId = ?\n"
                + "            AND ? >= pdm.fromDayNumber\n"
                + "            AND ? <= pdm.toDayNumber\n"
                + "            AND pdm.recipeId IS NOT NULL\n"
                + "            ORDER BY EMBMeal.displayOrder ASC\n"
                + "        ";
        // Three placeholders: planId, then dayNumber twice for the inclusive range test.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, planId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dayNumber);
        _argIndex = 3;
        _statement.bindLong(_argIndex, dayNumber);
        __db.assertNotSuspendingTransaction();
        // The same single-transaction, two-pass pattern as getByServerId, except that every row
        // becomes a list item instead of only the first.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
                final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipeId");
                final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
                final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
                final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
                final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
                final LongSparseArray<EMBMeal> _collectionMeal = new LongSparseArray<EMBMeal>();
                final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
                // Rows that share a plan id add one key, so that plan is loaded once. The same
                // EMBPlan object is then shared by every composite that refers to it, and changing
                // it through one composite changes it for all of them.
                final LongSparseArray<RecipeWithCategoryAndPlan> _collectionRecipe = new LongSparseArray<RecipeWithCategoryAndPlan>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfMealId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfMealId);
                        _collectionMeal.put(_tmpKey, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfPlanId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
                        _collectionPlan.put(_tmpKey_1, null);
                    }
                    if (!_cursor.isNull(_cursorIndexOfRecipeId)) {
                        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfRecipeId);
                        _collectionRecipe.put(_tmpKey_2, null);
                    }
                }
                // Rewinds before the second pass. getCount below does not depend on the cursor
                // position.
                _cursor.moveToPosition(-1);
                __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_collectionMeal);
                __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
                __fetchRelationshipEMBRecipeAsioMbody360TrackerDbEntityRelationsRecipeWithCategoryAndPlan(_collectionRecipe);
                // Sized to the full row count. An empty day gives an empty list, and the
                // transaction still ends successfully.
                final List<PlanDayMealWithMealAndPlanAndRecipe> _result = new ArrayList<PlanDayMealWithMealAndPlanAndRecipe>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final PlanDayMealWithMealAndPlanAndRecipe _item;
                    final EMBPlanDayMeal _tmpEmbPlanDayMeal;
                    // Because the query selects only pdm columns, a row that survived the joins
                    // has at least a non-NULL recipeId and mealId. This all-NULL branch cannot
                    // fire for such rows.
                    if ( ! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfRecipeId) && _cursor.isNull(_cursorIndexOfMealId) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId)) ) {
                        _tmpEmbPlanDayMeal = new EMBPlanDayMeal();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpEmbPlanDayMeal.id = null;
                        } else {
                            _tmpEmbPlanDayMeal.id = _cursor.getLong(_cursorIndexOfId);
                        }
                        _tmpEmbPlanDayMeal.serverId = _cursor.getString(_cursorIndexOfServerId);
                        _tmpEmbPlanDayMeal.name = _cursor.getString(_cursorIndexOfName);
                        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                            _tmpEmbPlanDayMeal.displayOrder = null;
                        } else {
                            _tmpEmbPlanDayMeal.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                        }
                        _tmpEmbPlanDayMeal.tags = _cursor.getString(_cursorIndexOfTags);
                        if (_cursor.isNull(_cursorIndexOfRecipeId)) {
                            _tmpEmbPlanDayMeal.recipeId = null;
                        } else {
                            _tmpEmbPlanDayMeal.recipeId = _cursor.getLong(_cursorIndexOfRecipeId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMealId)) {
                            _tmpEmbPlanDayMeal.mealId = null;
                        } else {
                            _tmpEmbPlanDayMeal.mealId = _cursor.getLong(_cursorIndexOfMealId);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                            _tmpEmbPlanDayMeal.fromDayNumber = null;
                        } else {
                            _tmpEmbPlanDayMeal.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
                        }
                        if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
                            _tmpEmbPlanDayMeal.tosDayNumber = null;
                        } else {
                            _tmpEmbPlanDayMeal.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
                        }
                        if (_cursor.isNull(_cursorIndexOfPlanId)) {
                            _tmpEmbPlanDayMeal.planId = null;
                        } else {
                            _tmpEmbPlanDayMeal.planId = _cursor.getLong(_cursorIndexOfPlanId);
                        }
                    }  else  {
                        _tmpEmbPlanDayMeal = null;
                    }
                    final EMBMeal _tmpMeal;
                    if (!_cursor.isNull(_cursorIndexOfMealId)) {
                        _tmpMeal = _collectionMeal.get(_cursor.getLong(_cursorIndexOfMealId));
                    }  else  {
                        _tmpMeal = null;
                    }
                    final EMBPlan _tmpPlan;
                    if (!_cursor.isNull(_cursorIndexOfPlanId)) {
                        _tmpPlan = _collectionPlan.get(_cursor.getLong(_cursorIndexOfPlanId));
                    }  else  {
                        _tmpPlan = null;
                    }
                    final RecipeWithCategoryAndPlan _tmpRecipe;
                    if (!_cursor.isNull(_cursorIndexOfRecipeId)) {
                        // Looked up in the map that the recipe loader filled with a
                        // RecipeWithCategoryAndPlan for each requested recipe id.
                        _tmpRecipe = _collectionRecipe.get(_cursor.getLong(_cursorIndexOfRecipeId));
                    }  else  {
                        _tmpRecipe = null;
                    }
                    _item = new PlanDayMealWithMealAndPlanAndRecipe(_tmpEmbPlanDayMeal,_tmpMeal,_tmpPlan,_tmpRecipe);
                    // Items keep the cursor's order, which is the meal displayOrder set by the
                    // query.
                    _result.add(_item);
                }
                // Reached only after every item has been assembled, so the list is returned only
                // when all of the lookups completed.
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

    /**
     * Loads EMBMeal rows for every key in _map and stores each one under its id. It changes the
     * caller's map in place and returns nothing. An empty map returns at once, which also means
     * the IN clause is never built with zero placeholders.
     */
    private void __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(
            final LongSparseArray<EMBMeal> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Splits the keys into new maps that each hold at most the limit. keyAt walks keys in
            // ascending order, because LongSparseArray keeps them sorted. With a limit of 999,
            // 2,100 keys go out as chunks of 999, 999 and 102.
            LongSparseArray<EMBMeal> _tmpInnerMap = new LongSparseArray<EMBMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // The recursive call receives a map no larger than the limit, so it takes the
                    // single-query path below and never chunks again. putAll then copies the
                    // loaded values over the caller's null placeholders.
                    __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    // A fresh map for each chunk keeps the next query from binding keys that were
                    // already loaded.
                    _tmpInnerMap = new LongSparseArray<EMBMeal>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk. When the key count is an exact multiple of the limit,
            // _tmpIndex is 0 here and no empty query is made.
            if (_tmpIndex > 0) {
                __fetchRelationshipEMBMealAsioMbody360TrackerDbModelEMBMeal(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            // Returns so that the oversized map never reaches the single-query path, which would
            // bind more parameters than the limit allows.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // An explicit column list fixes the cursor's columns. The feed_text column is read into
        // the feedText field.
        _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`feed_text` FROM `EMBMeal` WHERE `entityId` IN (");
        final int _inputSize = _map.size();
        // Appends one comma-separated ? per key; for example, three keys give (?,?,?). The
        // argument count below must equal this number.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds keys in keyAt order, over the same size used to count the placeholders, so each ?
        // receives exactly one key.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // There is no transaction of its own here. When called from the composite reads, this
        // query runs inside their open transaction.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is looked up without throwing. If it were absent, the method would
            // return early and leave every value null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These lookups use getColumnIndex, which gives -1 for a missing column. Each -1 skips
            // that field, which then keeps the value set by the EMBMeal constructor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
            final int _cursorIndexOfFeedText = CursorUtil.getColumnIndex(_cursor, "feed_text");
            while (_cursor.moveToNext()) {
                // A row with a NULL entityId cannot be matched to any key, so it is skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose id was not requested are ignored. put replaces the null placeholder
                // for a requested id with the loaded meal.
                if (_map.containsKey(_tmpKey)) {
                    final EMBMeal _item_1;
                    _item_1 = new EMBMeal();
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
                    if (_cursorIndexOfFeedText != -1) {
                        _item_1.feedText = _cursor.getString(_cursorIndexOfFeedText);
                    }
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * The same chunking and IN-query pattern as the meal loader, applied to EMBPlan. It is called
     * for the plan-day meal plans and, separately, from the recipe loader for recipe plans, each
     * time with its own map.
     */
    private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
            final LongSparseArray<EMBPlan> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Every selected column has a matching lookup below. A column removed from this list would
        // get index -1, and its field would be left unset.
        _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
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
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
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
                    if (_cursorIndexOfDuration != -1) {
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _item_1.duration = null;
                        } else {
                            _item_1.duration = _cursor.getInt(_cursorIndexOfDuration);
                        }
                    }
                    // timeStamp is read with getLong, so values beyond the int range keep their
                    // full value.
                    if (_cursorIndexOfTimeStamp != -1) {
                        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                            _item_1.timeStamp = null;
                        } else {
                            _item_1.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        }
                    }
                    // Booleans are stored as integers and decoded in two steps. NULL stays null, 0
                    // becomes false, and any other value becomes true, so a stored 2 or -1 also
                    // reads as true.
                    if (_cursorIndexOfShouldTrackMeditation != -1) {
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
                        }
                        final Boolean _tmp_1;
                        if(_tmp == null) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _tmp != 0;
                        }
                        _item_1.shouldTrackMeditation = _tmp_1;
                    }
                    if (_cursorIndexOfShouldTrackExercise != -1) {
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
                        }
                        final Boolean _tmp_3;
                        if(_tmp_2 == null) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _tmp_2 != 0;
                        }
                        _item_1.shouldTrackExercise = _tmp_3;
                    }
                    if (_cursorIndexOfShouldTrackSleep != -1) {
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
                        }
                        final Boolean _tmp_5;
                        if(_tmp_4 == null) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _tmp_4 != 0;
                        }
                        _item_1.shouldTrackSleep = _tmp_5;
                    }
                    if (_cursorIndexOfShouldTrackElimination != -1) {
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
                        }
                        final Boolean _tmp_7;
                        if(_tmp_6 == null) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _tmp_6 != 0;
                        }
                        _item_1.shouldTrackElimination = _tmp_7;
                    }
                    if (_cursorIndexOfShouldTrackPainIndex != -1) {
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
                        }
                        final Boolean _tmp_9;
                        if(_tmp_8 == null) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _tmp_8 != 0;
                        }
                        _item_1.shouldTrackPainIndex = _tmp_9;
                    }
                    if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
                        }
                        final Boolean _tmp_11;
                        if(_tmp_10 == null) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _tmp_10 != 0;
                        }
                        _item_1.shouldTrackIntermittentFasting = _tmp_11;
                    }
                    if (_cursorIndexOfShouldTrackFluids != -1) {
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
                        }
                        final Boolean _tmp_13;
                        if(_tmp_12 == null) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _tmp_12 != 0;
                        }
                        _item_1.shouldTrackFluids = _tmp_13;
                    }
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
                    // preTrackDayId and postTrackDayId are boxed longs, so a NULL column leaves
                    // them null rather than 0.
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
                    // The same three-way decoding as the tracking flags. A NULL here yields a null
                    // Boolean, not false, so code that unboxes hiddenMealPlan has to check for
                    // null first.
                    if (_cursorIndexOfHiddenMealPlan != -1) {
                        final Integer _tmp_14;
                        if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
                        }
                        final Boolean _tmp_15;
                        if(_tmp_14 == null) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _tmp_14 != 0;
                        }
                        _item_1.hiddenMealPlan = _tmp_15;
                    }
                    if (_cursorIndexOfECommerceUrl != -1) {
                        _item_1.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
                    }
                    if (_cursorIndexOfUnavailableSupplements != -1) {
                        _item_1.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
                    }
                    if (_cursorIndexOfTrackingCannabis != -1) {
                        final Integer _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
                        }
                        final Boolean _tmp_17;
                        if(_tmp_16 == null) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _tmp_16 != 0;
                        }
                        _item_1.trackingCannabis = _tmp_17;
                    }
                    if (_cursorIndexOfTrackingMedication != -1) {
                        final Integer _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getInt(_cursorIndexOfTrackingMedication);
                        }
                        final Boolean _tmp_19;
                        if(_tmp_18 == null) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _tmp_18 != 0;
                        }
                        _item_1.trackingMedication = _tmp_19;
                    }
                    if (_cursorIndexOfShouldTrackTemperature != -1) {
                        final Integer _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
                        }
                        final Boolean _tmp_21;
                        if(_tmp_20 == null) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _tmp_20 != 0;
                        }
                        _item_1.shouldTrackTemperature = _tmp_21;
                    }
                    // Replaces the placeholder for this id. A requested plan id with no row keeps
                    // its null, which the callers pass on as a null plan.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads EMBRecipeCategory rows by id. Within this class, only the recipe loader calls it, one
     * level below the plan-day meal reads.
     */
    private void __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(
            final LongSparseArray<EMBRecipeCategory> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<EMBRecipeCategory> _tmpInnerMap = new LongSparseArray<EMBRecipeCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<EMBRecipeCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // image is the one column beyond the shared id, serverId, name, displayOrder and tags set.
        // It is read as a string.
        _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`image` FROM `EMBRecipeCategory` WHERE `entityId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // A single pass over the rows, so no in-memory copy is requested.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
            while (_cursor.moveToNext()) {
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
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
                    // A requested category id with no row keeps its null value.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads each requested recipe together with its category and plan, and stores a
     * RecipeWithCategoryAndPlan under each recipe id. It reads the recipe cursor twice: first to
     * gather category and plan ids, then, after those rows are loaded, to build the composites.
     */
    private void __fetchRelationshipEMBRecipeAsioMbody360TrackerDbEntityRelationsRecipeWithCategoryAndPlan(
            final LongSparseArray<RecipeWithCategoryAndPlan> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch in chunks that fit the bind parameter limit.
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<RecipeWithCategoryAndPlan> _tmpInnerMap = new LongSparseArray<RecipeWithCategoryAndPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipEMBRecipeAsioMbody360TrackerDbEntityRelationsRecipeWithCategoryAndPlan(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<RecipeWithCategoryAndPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipEMBRecipeAsioMbody360TrackerDbEntityRelationsRecipeWithCategoryAndPlan(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // recipeCategoryId and planId are the keys for the nested loads. Dropping either from this
        // list would make its index -1.
        _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`recipeCategoryId`,`servingsMade`,`note`,`ingredients`,`nutritionsPerServing`,`directions`,`planId` FROM `EMBRecipe` WHERE `entityId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // true here because this cursor, unlike the meal, plan and category cursors, is traversed
        // twice.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
            final int _cursorIndexOfRecipeCategoryId = CursorUtil.getColumnIndex(_cursor, "recipeCategoryId");
            final int _cursorIndexOfServingsMade = CursorUtil.getColumnIndex(_cursor, "servingsMade");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
            final int _cursorIndexOfIngredients = CursorUtil.getColumnIndex(_cursor, "ingredients");
            final int _cursorIndexOfNutritionsPerServing = CursorUtil.getColumnIndex(_cursor, "nutritionsPerServing");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndex(_cursor, "directions");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
            // These maps are local to this call. A plan that a plan-day meal and its recipe both
            // reference is therefore loaded into two separate EMBPlan objects holding the same
            // data.
            final LongSparseArray<EMBRecipeCategory> _collectionRecipeCategory = new LongSparseArray<EMBRecipeCategory>();
            final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
            // The first pass over recipes only gathers ids. Duplicate category or plan ids
            // collapse into one key.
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
            // Rewinds so that the second pass sees every recipe row again.
            _cursor.moveToPosition(-1);
            // Both nested loads finish before any composite is built. Each lookup below therefore
            // finds either a loaded value or null for a missing row.
            __fetchRelationshipEMBRecipeCategoryAsioMbody360TrackerDbModelEMBRecipeCategory(_collectionRecipeCategory);
            __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
            while (_cursor.moveToNext()) {
                // A recipe row with a NULL entityId cannot be matched to a requested key, so it is
                // skipped.
                if (_cursor.isNull(_itemKeyIndex)) {
                    continue;
                }
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
                // Recipe rows that were not requested are ignored. Requested ids with no recipe
                // row keep their null value in _map.
                if (_map.containsKey(_tmpKey_2)) {
                    final RecipeWithCategoryAndPlan _item_1;
                    final EMBRecipe _tmpEmbRecipe;
                    // Builds the recipe only if at least one selected column is present and
                    // non-NULL. A column missing from the cursor (index -1) counts as NULL, so the
                    // check never reads at index -1.
                    if ( ! ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfRecipeCategoryId == -1 || _cursor.isNull(_cursorIndexOfRecipeCategoryId)) && (_cursorIndexOfServingsMade == -1 || _cursor.isNull(_cursorIndexOfServingsMade)) && (_cursorIndexOfNote == -1 || _cursor.isNull(_cursorIndexOfNote)) && (_cursorIndexOfIngredients == -1 || _cursor.isNull(_cursorIndexOfIngredients)) && (_cursorIndexOfNutritionsPerServing == -1 || _cursor.isNull(_cursorIndexOfNutritionsPerServing)) && (_cursorIndexOfDirections == -1 || _cursor.isNull(_cursorIndexOfDirections)) && (_cursorIndexOfPlanId == -1 || _cursor.isNull(_cursorIndexOfPlanId))) ) {
                        _tmpEmbRecipe = new EMBRecipe();
                        if (_cursorIndexOfId != -1) {
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpEmbRecipe.id = null;
                            } else {
                                _tmpEmbRecipe.id = _cursor.getLong(_cursorIndexOfId);
                            }
                        }
                        if (_cursorIndexOfServerId != -1) {
                            _tmpEmbRecipe.serverId = _cursor.getString(_cursorIndexOfServerId);
                        }
                        if (_cursorIndexOfName != -1) {
                            _tmpEmbRecipe.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursorIndexOfDisplayOrder != -1) {
                            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                                _tmpEmbRecipe.displayOrder = null;
                            } else {
                                _tmpEmbRecipe.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                            }
                        }
                        if (_cursorIndexOfTags != -1) {
                            _tmpEmbRecipe.tags = _cursor.getString(_cursorIndexOfTags);
                        }
                        if (_cursorIndexOfRecipeCategoryId != -1) {
                            if (_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
                                _tmpEmbRecipe.recipeCategoryId = null;
                            } else {
                                _tmpEmbRecipe.recipeCategoryId = _cursor.getLong(_cursorIndexOfRecipeCategoryId);
                            }
                        }
                        if (_cursorIndexOfServingsMade != -1) {
                            // servingsMade, note, ingredients, nutritionsPerServing and directions
                            // are all read as plain strings; a NULL column gives null.
                            _tmpEmbRecipe.servingsMade = _cursor.getString(_cursorIndexOfServingsMade);
                        }
                        if (_cursorIndexOfNote != -1) {
                            _tmpEmbRecipe.note = _cursor.getString(_cursorIndexOfNote);
                        }
                        if (_cursorIndexOfIngredients != -1) {
                            _tmpEmbRecipe.ingredients = _cursor.getString(_cursorIndexOfIngredients);
                        }
                        if (_cursorIndexOfNutritionsPerServing != -1) {
                            _tmpEmbRecipe.nutritionsPerServing = _cursor.getString(_cursorIndexOfNutritionsPerServing);
                        }
                        if (_cursorIndexOfDirections != -1) {
                            _tmpEmbRecipe.directions = _cursor.getString(_cursorIndexOfDirections);
                        }
                        if (_cursorIndexOfPlanId != -1) {
                            if (_cursor.isNull(_cursorIndexOfPlanId)) {
                                _tmpEmbRecipe.planId = null;
                            } else {
                                _tmpEmbRecipe.planId = _cursor.getLong(_cursorIndexOfPlanId);
                            }
                        }
                    }  else  {
                        _tmpEmbRecipe = null;
                    }
                    final EMBRecipeCategory _tmpCategory;
                    // The category comes from the nested map. A NULL recipeCategoryId, or an id
                    // with no loaded row, gives null.
                    if (!_cursor.isNull(_cursorIndexOfRecipeCategoryId)) {
                        _tmpCategory = _collectionRecipeCategory.get(_cursor.getLong(_cursorIndexOfRecipeCategoryId));
                    }  else  {
                        _tmpCategory = null;
                    }
                    final EMBPlan _tmpPlan;
                    // The plan comes from this loader's own plan map, not from the plan map of the
                    // plan-day meal read.
                    if (!_cursor.isNull(_cursorIndexOfPlanId)) {
                        _tmpPlan = _collectionPlan.get(_cursor.getLong(_cursorIndexOfPlanId));
                    }  else  {
                        _tmpPlan = null;
                    }
                    // The recipe, its category and its plan can each be null; the composite is
                    // built either way.
                    _item_1 = new RecipeWithCategoryAndPlan(_tmpEmbRecipe,_tmpCategory,_tmpPlan);
                    // Replaces the placeholder for this recipe id. The caller's putAll, or its
                    // direct lookup, then passes the composite to the plan-day meal assembly.
                    _map.put(_tmpKey_2, _item_1);
                }
            }
        } finally {
            // Closed after the nested loads, which opened and closed their own cursors while this
            // one stayed open.
            _cursor.close();
        }
    }
}
