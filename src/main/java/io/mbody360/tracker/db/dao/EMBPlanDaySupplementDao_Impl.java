/*
 * Stores, changes and reads EMBPlanDaySupplement rows through a RoomDatabase, and pairs each
 * supplement it reads with the EMBPlan whose entityId equals the supplement's planId. The
 * constructor only prepares SQL text and binding logic. Each write method then runs its statement
 * inside a transaction that commits only if the statement returns without throwing. The supplement
 * reads also run in a transaction and walk their cursor twice: once to collect distinct planIds
 * into a LongSparseArray, and again, after a private helper has filled that array with EMBPlan
 * objects from a batched IN query, to build PlanDaySupplementWithPlan pairs. getMeals stands
 * apart: it reads EMBMeal rows by server id in one query without a transaction.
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

import io.mbody360.tracker.db.entity.relations.PlanDaySupplementWithPlan;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDaySupplement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EMBPlanDaySupplementDao over one RoomDatabase. All statement helpers are created once
 * in the constructor and reused for the life of the object, so one instance serves every call made
 * on it.
 */
public final class EMBPlanDaySupplementDao_Impl implements EMBPlanDaySupplementDao {
  /**
   * The database every method runs against. Its beginTransaction, setTransactionSuccessful and
   * endTransaction calls frame each write and each supplement read.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole supplement with INSERT OR REPLACE. When the new row conflicts with an existing
   * row on a key or unique constraint, SQLite deletes the old row and inserts the new one instead
   * of failing.
   */
  private final EntityInsertionAdapter<EMBPlanDaySupplement> __insertionAdapterOfEMBPlanDaySupplement;

  /**
   * Deletes by entityId alone; no other field of the passed supplement affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPlanDaySupplement> __deletionAdapterOfEMBPlanDaySupplement;

  /**
   * Rewrites every column of the row whose entityId matches the supplement's id. OR ABORT makes a
   * constraint violation throw and undo this statement.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPlanDaySupplement> __updateAdapterOfEMBPlanDaySupplement;

  /**
   * Holds the parameterless statement behind disableAll. It is borrowed with acquire and handed
   * back with release, so the compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableAll;

  /**
   * Only defines SQL text and how fields map to parameters. Nothing is executed against the
   * database until one of the public methods is called.
   */
  public EMBPlanDaySupplementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBPlanDaySupplement = new EntityInsertionAdapter<EMBPlanDaySupplement>(__db) {
      // The column order in this list defines the parameter numbers that bind below must use;
      // adding or moving a column means renumbering every bind call to match.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBPlanDaySupplement` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`description`,`csvMeals`,`msrp`,`salePrice`,`fromDayNumber`,`toDayNumber`,`planId`,`imageUrl`,`productDescriptionHTML`,`dosage`,`dosageQuantity`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each field of the supplement into parameters 1 to 17, in the same order as the
      // column list. A null field becomes SQL NULL; a non-null one is bound with the matching
      // typed call: long for ids and integers, double for decimals, string for text.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDaySupplement value) {
        // The id goes to the entityId column. A null id is bound as NULL and not skipped, so the
        // parameter count always matches the seventeen placeholders.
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
        // displayOrder is boxed, so it can be absent; it is stored as an integer for the ORDER BY
        // in getEntriesFor.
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
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        // csvMeals is stored as one text value; the filtered getEntriesFor matches it with LIKE,
        // not by splitting it.
        if (value.csvMeals == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.csvMeals);
        }
        if (value.msrp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.msrp);
        }
        if (value.salePrice == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.salePrice);
        }
        // fromDayNumber and the next field form the inclusive day range that the filtered
        // getEntriesFor tests a day number against.
        if (value.fromDayNumber == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.fromDayNumber);
        }
        // The Java field tosDayNumber is written to the column named toDayNumber, parameter 11.
        if (value.tosDayNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.tosDayNumber);
        }
        // planId is the link that the read methods follow to fetch an EMBPlan, so it must hold an
        // EMBPlan entityId for that pairing to find a plan.
        if (value.planId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.planId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imageUrl);
        }
        if (value.productDescriptionHTML == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.productDescriptionHTML);
        }
        if (value.dosage == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.dosage);
        }
        if (value.dosageQuantity == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.dosageQuantity);
        }
        // Boolean active is stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL. Queries that filter on active = 1 therefore see only rows saved with true.
        final Integer _tmp;
        _tmp = value.active == null ? null : (value.active ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEMBPlanDaySupplement = new EntityDeletionOrUpdateAdapter<EMBPlanDaySupplement>(__db) {
      @Override
      public String createQuery() {
        // If the supplement's id is null, the comparison entityId = NULL is never true in SQL, so
        // the statement removes no row and raises no error.
        return "DELETE FROM `EMBPlanDaySupplement` WHERE `entityId` = ?";
      }

      // Binds only the key; all other fields of the supplement are ignored for deletion.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDaySupplement value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBPlanDaySupplement = new EntityDeletionOrUpdateAdapter<EMBPlanDaySupplement>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 17 are the new values, and parameter 18 picks the row. Because both the
        // SET entityId and the WHERE key come from the same id, the row keeps its key.
        return "UPDATE OR ABORT `EMBPlanDaySupplement` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`description` = ?,`csvMeals` = ?,`msrp` = ?,`salePrice` = ?,`fromDayNumber` = ?,`toDayNumber` = ?,`planId` = ?,`imageUrl` = ?,`productDescriptionHTML` = ?,`dosage` = ?,`dosageQuantity` = ?,`active` = ? WHERE `entityId` = ?";
      }

      // Parameters 1 to 17 are bound exactly as in the insertion adapter, so both adapters must
      // change together when a column is added.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDaySupplement value) {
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
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.csvMeals == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.csvMeals);
        }
        if (value.msrp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.msrp);
        }
        if (value.salePrice == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.salePrice);
        }
        if (value.fromDayNumber == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.fromDayNumber);
        }
        if (value.tosDayNumber == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.tosDayNumber);
        }
        if (value.planId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.planId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imageUrl);
        }
        if (value.productDescriptionHTML == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.productDescriptionHTML);
        }
        if (value.dosage == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.dosage);
        }
        if (value.dosageQuantity == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.dosageQuantity);
        }
        final Integer _tmp;
        _tmp = value.active == null ? null : (value.active ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        // The id is bound a second time as the WHERE key. A null id matches no row, so
        // updateEntity then reports 0 rows changed.
        if (value.id == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.id);
        }
      }
    };
    this.__preparedStmtOfDisableAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every supplement row in the table gets active = 0. The rows
        // remain and can still be read by getById and getByServerId, but both getEntriesFor
        // overloads skip them because they require active = 1.
        final String _query = "UPDATE EMBPlanDaySupplement SET active = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one supplement and returns the row id SQLite reports for the row it wrote,
   * which a caller can use as the entity's id.
   */
  @Override
  public long insertEntity(final EMBPlanDaySupplement supplement) {
    // Room's check that this blocking call is not being made on a thread where a suspending
    // transaction is in progress; it throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the supplement through the adapter and executes it. The returned id belongs to the
      // newly written row even when REPLACE removed an older conflicting row first.
      final long _result = __insertionAdapterOfEMBPlanDaySupplement.insertAndReturnId(supplement);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and the finally block ends the transaction, which rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose entityId equals the supplement's id. The count of rows removed is
   * dropped, so a caller cannot tell whether a row existed.
   */
  @Override
  public void deleteEntity(final EMBPlanDaySupplement supplement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBPlanDaySupplement.handle(supplement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row for the supplement's id and returns how many rows SQLite reports
   * changed: 0 when no row has that id or the id is null.
   */
  @Override
  public int updateEntity(final EMBPlanDaySupplement supplement) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds and executes the update and returns its change count, which is added to the
      // running total that starts at 0.
      _total +=__updateAdapterOfEMBPlanDaySupplement.handle(supplement);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks every supplement inactive in one statement inside a transaction.
   */
  @Override
  public void disableAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and returned in the finally block.
    // That pairing must stay even on failure, or the shared statement would not be available for
    // reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows changed is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction so the statement is handed back only once the
      // transaction using it has finished.
      __preparedStmtOfDisableAll.release(_stmt);
    }
  }

  /**
   * Returns the first supplement whose serverId equals the argument, together with its plan, or
   * null when no row matches.
   */
  @Override
  public PlanDaySupplementWithPlan getByServerId(final String serverId) {
    // Matching is exact equality. A null serverId is bound as NULL, and serverId = NULL matches no
    // row, so the method then returns null.
    final String _sql = "SELECT * FROM EMBPlanDaySupplement WHERE serverId = ?";
    // Takes a query object with room for one argument from Room's pool. The release in the inner
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the supplement query and the follow-up EMBPlan query on one consistent
    // view of the data, so a plan cannot vanish between the two reads.
    __db.beginTransaction();
    try {
      // Runs the SELECT. The resulting cursor is walked twice below, once for plan keys and once
      // to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if the table lacks an expected column, instead of
        // returning -1 and reading the wrong data later.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCsvMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "csvMeals");
        final int _cursorIndexOfMsrp = CursorUtil.getColumnIndexOrThrow(_cursor, "msrp");
        final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfProductDescriptionHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescriptionHTML");
        final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
        final int _cursorIndexOfDosageQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "dosageQuantity");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        // Maps planId to EMBPlan. In this first pass only keys are added, each with a null
        // placeholder, so repeated planIds collapse into one key and each plan is fetched only
        // once.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL planId add no key; they later get a null plan.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second pass starts from the beginning.
        _cursor.moveToPosition(-1);
        // Replaces the null placeholders with EMBPlan objects loaded by entityId. A key with no
        // matching EMBPlan row keeps its null value.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        final PlanDaySupplementWithPlan _result;
        // Only the first row is turned into a result. If several rows share the serverId, the rest
        // are ignored; if there are none, the result is null.
        if (_cursor.moveToFirst()) {
          final EMBPlanDaySupplement _tmpSupplement;
          // A row whose every column is NULL yields a null supplement instead of an object with
          // all fields empty.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCsvMeals) && _cursor.isNull(_cursorIndexOfMsrp) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfProductDescriptionHTML) && _cursor.isNull(_cursorIndexOfDosage) && _cursor.isNull(_cursorIndexOfDosageQuantity) && _cursor.isNull(_cursorIndexOfActive)) {
            _tmpSupplement = null;
          } else {
            _tmpSupplement = new EMBPlanDaySupplement();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpSupplement.id = null;
            } else {
              _tmpSupplement.id = _cursor.getLong(_cursorIndexOfId);
            }
            // getString returns null for a NULL column, so text fields need no separate null
            // check, unlike the numeric fields around them.
            _tmpSupplement.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpSupplement.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpSupplement.displayOrder = null;
            } else {
              _tmpSupplement.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpSupplement.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpSupplement.description = _cursor.getString(_cursorIndexOfDescription);
            _tmpSupplement.csvMeals = _cursor.getString(_cursorIndexOfCsvMeals);
            if (_cursor.isNull(_cursorIndexOfMsrp)) {
              _tmpSupplement.msrp = null;
            } else {
              _tmpSupplement.msrp = _cursor.getFloat(_cursorIndexOfMsrp);
            }
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmpSupplement.salePrice = null;
            } else {
              _tmpSupplement.salePrice = _cursor.getFloat(_cursorIndexOfSalePrice);
            }
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpSupplement.fromDayNumber = null;
            } else {
              _tmpSupplement.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
              _tmpSupplement.tosDayNumber = null;
            } else {
              _tmpSupplement.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpSupplement.planId = null;
            } else {
              _tmpSupplement.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpSupplement.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _tmpSupplement.productDescriptionHTML = _cursor.getString(_cursorIndexOfProductDescriptionHTML);
            _tmpSupplement.dosage = _cursor.getString(_cursorIndexOfDosage);
            if (_cursor.isNull(_cursorIndexOfDosageQuantity)) {
              _tmpSupplement.dosageQuantity = null;
            } else {
              _tmpSupplement.dosageQuantity = _cursor.getDouble(_cursorIndexOfDosageQuantity);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // Reverses the storage rule: 0 becomes false, any other number becomes true (a stored
            // 2 also reads as true), and NULL becomes null.
            _tmpSupplement.active = _tmp == null ? null : _tmp != 0;
          }
          final EMBPlan _tmpPlanId;
          // The plan comes from the map filled earlier. A NULL planId, or a planId with no EMBPlan
          // row, leaves the plan null while the supplement is still returned.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlanId = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlanId = null;
          }
          _result = new PlanDaySupplementWithPlan(_tmpSupplement,_tmpPlanId);
        } else {
          _result = null;
        }
        // Success is marked before returning. The finally blocks then close the cursor and release
        // the query, and the outer one ends the transaction.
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
   * Same steps as getByServerId but keyed on entityId. The primitive long argument cannot be null,
   * so the NULL-binding branch is not needed here.
   */
  @Override
  public PlanDaySupplementWithPlan getById(final long entityId) {
    final String _sql = "SELECT * FROM EMBPlanDaySupplement WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the entity id as the single argument.
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor holds at most the rows with this entityId; a supplement's plan is fetched the
      // same way as in getByServerId.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCsvMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "csvMeals");
        final int _cursorIndexOfMsrp = CursorUtil.getColumnIndexOrThrow(_cursor, "msrp");
        final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfProductDescriptionHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescriptionHTML");
        final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
        final int _cursorIndexOfDosageQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "dosageQuantity");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        final PlanDaySupplementWithPlan _result;
        // No row with this id gives a null result, not an exception; a found row gives a pair
        // whose plan may still be null.
        if (_cursor.moveToFirst()) {
          final EMBPlanDaySupplement _tmpSupplement;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCsvMeals) && _cursor.isNull(_cursorIndexOfMsrp) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfProductDescriptionHTML) && _cursor.isNull(_cursorIndexOfDosage) && _cursor.isNull(_cursorIndexOfDosageQuantity) && _cursor.isNull(_cursorIndexOfActive)) {
            _tmpSupplement = null;
          } else {
            _tmpSupplement = new EMBPlanDaySupplement();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpSupplement.id = null;
            } else {
              _tmpSupplement.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpSupplement.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpSupplement.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpSupplement.displayOrder = null;
            } else {
              _tmpSupplement.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpSupplement.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpSupplement.description = _cursor.getString(_cursorIndexOfDescription);
            _tmpSupplement.csvMeals = _cursor.getString(_cursorIndexOfCsvMeals);
            if (_cursor.isNull(_cursorIndexOfMsrp)) {
              _tmpSupplement.msrp = null;
            } else {
              _tmpSupplement.msrp = _cursor.getFloat(_cursorIndexOfMsrp);
            }
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmpSupplement.salePrice = null;
            } else {
              _tmpSupplement.salePrice = _cursor.getFloat(_cursorIndexOfSalePrice);
            }
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpSupplement.fromDayNumber = null;
            } else {
              _tmpSupplement.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
              _tmpSupplement.tosDayNumber = null;
            } else {
              _tmpSupplement.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpSupplement.planId = null;
            } else {
              _tmpSupplement.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpSupplement.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _tmpSupplement.productDescriptionHTML = _cursor.getString(_cursorIndexOfProductDescriptionHTML);
            _tmpSupplement.dosage = _cursor.getString(_cursorIndexOfDosage);
            if (_cursor.isNull(_cursorIndexOfDosageQuantity)) {
              _tmpSupplement.dosageQuantity = null;
            } else {
              _tmpSupplement.dosageQuantity = _cursor.getDouble(_cursorIndexOfDosageQuantity);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpSupplement.active = _tmp == null ? null : _tmp != 0;
          }
          final EMBPlan _tmpPlanId;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlanId = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlanId = null;
          }
          _result = new PlanDaySupplementWithPlan(_tmpSupplement,_tmpPlanId);
        } else {
          _result = null;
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

  /**
   * Lists the active supplements of one plan, each paired with its EMBPlan. The result list may be
   * empty but is not null.
   */
  @Override
  public List<PlanDaySupplementWithPlan> getEntriesFor(final long planId) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBPlanDaySupplement \n"
            + "        WHERE planId = ? \n"
            + "        AND active = 1 \n"
            + "        ORDER BY displayOrder ASC, name ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every returned row has the requested planId, so the plan map built from it ends up with at
      // most one key.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCsvMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "csvMeals");
        final int _cursorIndexOfMsrp = CursorUtil.getColumnIndexOrThrow(_cursor, "msrp");
        final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfProductDescriptionHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescriptionHTML");
        final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
        final int _cursorIndexOfDosageQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "dosageQuantity");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinding to before the first row lets the while loop below start with moveToNext and
        // visit every row exactly once.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        // The list is sized from the cursor's row count, one pair per row.
        final List<PlanDaySupplementWithPlan> _result = new ArrayList<PlanDaySupplementWithPlan>(_cursor.getCount());
        // Rows that share a planId receive the same EMBPlan instance from the map, not separate
        // copies.
        while (_cursor.moveToNext()) {
          final PlanDaySupplementWithPlan _item;
          final EMBPlanDaySupplement _tmpSupplement;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCsvMeals) && _cursor.isNull(_cursorIndexOfMsrp) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfProductDescriptionHTML) && _cursor.isNull(_cursorIndexOfDosage) && _cursor.isNull(_cursorIndexOfDosageQuantity) && _cursor.isNull(_cursorIndexOfActive)) {
            _tmpSupplement = null;
          } else {
            _tmpSupplement = new EMBPlanDaySupplement();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpSupplement.id = null;
            } else {
              _tmpSupplement.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpSupplement.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpSupplement.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpSupplement.displayOrder = null;
            } else {
              _tmpSupplement.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpSupplement.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpSupplement.description = _cursor.getString(_cursorIndexOfDescription);
            _tmpSupplement.csvMeals = _cursor.getString(_cursorIndexOfCsvMeals);
            if (_cursor.isNull(_cursorIndexOfMsrp)) {
              _tmpSupplement.msrp = null;
            } else {
              _tmpSupplement.msrp = _cursor.getFloat(_cursorIndexOfMsrp);
            }
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmpSupplement.salePrice = null;
            } else {
              _tmpSupplement.salePrice = _cursor.getFloat(_cursorIndexOfSalePrice);
            }
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpSupplement.fromDayNumber = null;
            } else {
              _tmpSupplement.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
              _tmpSupplement.tosDayNumber = null;
            } else {
              _tmpSupplement.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpSupplement.planId = null;
            } else {
              _tmpSupplement.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpSupplement.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _tmpSupplement.productDescriptionHTML = _cursor.getString(_cursorIndexOfProductDescriptionHTML);
            _tmpSupplement.dosage = _cursor.getString(_cursorIndexOfDosage);
            if (_cursor.isNull(_cursorIndexOfDosageQuantity)) {
              _tmpSupplement.dosageQuantity = null;
            } else {
              _tmpSupplement.dosageQuantity = _cursor.getDouble(_cursorIndexOfDosageQuantity);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpSupplement.active = _tmp == null ? null : _tmp != 0;
          }
          final EMBPlan _tmpPlanId;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlanId = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlanId = null;
          }
          // Each row becomes one pair and is appended in cursor order, which keeps the SQL
          // ordering.
          _item = new PlanDaySupplementWithPlan(_tmpSupplement,_tmpPlanId);
          _result.add(_item);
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

  /**
   * Lists the active supplements of a plan whose day range covers dayNumber and whose csvMeals
   * matches the given LIKE pattern, ordered by name.
   */
  @Override
  public List<PlanDaySupplementWithPlan> getEntriesFor(final long planId, final int dayNumber,
      final String csvMealPattern) {
    final String _sql = "\n"
            + "        SELECT * FROM EMBPlanDaySupplement \n"
            + "        WHERE planId = ? \n"
            + "        AND ? >= fromDayNumber\n"
            + "        AND ? <= toDayNumber\n"
            + "        AND csvMeals LIKE ?\n"
            + "        AND active = 1 \n"
            + "        ORDER BY name ASC\n"
            + "        ";
    // Four placeholders are needed because dayNumber appears twice in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    // dayNumber is bound to both argument 2 and argument 3, the lower and upper range checks.
    _statement.bindLong(_argIndex, dayNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    _argIndex = 4;
    // A null pattern is bound as NULL rather than rejected, so the query simply returns no rows.
    if (csvMealPattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, csvMealPattern);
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
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCsvMeals = CursorUtil.getColumnIndexOrThrow(_cursor, "csvMeals");
        final int _cursorIndexOfMsrp = CursorUtil.getColumnIndexOrThrow(_cursor, "msrp");
        final int _cursorIndexOfSalePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "salePrice");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfTosDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
        final int _cursorIndexOfProductDescriptionHTML = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescriptionHTML");
        final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
        final int _cursorIndexOfDosageQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "dosageQuantity");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Fetches the plan for the given planId. If no such EMBPlan exists, every pair in the
        // result has a null plan.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        final List<PlanDaySupplementWithPlan> _result = new ArrayList<PlanDaySupplementWithPlan>(_cursor.getCount());
        // The cursor was rewound after the key pass, so this loop visits every matching row from
        // the start.
        while (_cursor.moveToNext()) {
          final PlanDaySupplementWithPlan _item;
          final EMBPlanDaySupplement _tmpSupplement;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCsvMeals) && _cursor.isNull(_cursorIndexOfMsrp) && _cursor.isNull(_cursorIndexOfSalePrice) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfTosDayNumber) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfProductDescriptionHTML) && _cursor.isNull(_cursorIndexOfDosage) && _cursor.isNull(_cursorIndexOfDosageQuantity) && _cursor.isNull(_cursorIndexOfActive)) {
            _tmpSupplement = null;
          } else {
            _tmpSupplement = new EMBPlanDaySupplement();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpSupplement.id = null;
            } else {
              _tmpSupplement.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpSupplement.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpSupplement.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpSupplement.displayOrder = null;
            } else {
              _tmpSupplement.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpSupplement.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpSupplement.description = _cursor.getString(_cursorIndexOfDescription);
            _tmpSupplement.csvMeals = _cursor.getString(_cursorIndexOfCsvMeals);
            if (_cursor.isNull(_cursorIndexOfMsrp)) {
              _tmpSupplement.msrp = null;
            } else {
              _tmpSupplement.msrp = _cursor.getFloat(_cursorIndexOfMsrp);
            }
            if (_cursor.isNull(_cursorIndexOfSalePrice)) {
              _tmpSupplement.salePrice = null;
            } else {
              _tmpSupplement.salePrice = _cursor.getFloat(_cursorIndexOfSalePrice);
            }
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpSupplement.fromDayNumber = null;
            } else {
              _tmpSupplement.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfTosDayNumber)) {
              _tmpSupplement.tosDayNumber = null;
            } else {
              _tmpSupplement.tosDayNumber = _cursor.getInt(_cursorIndexOfTosDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpSupplement.planId = null;
            } else {
              _tmpSupplement.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpSupplement.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            _tmpSupplement.productDescriptionHTML = _cursor.getString(_cursorIndexOfProductDescriptionHTML);
            _tmpSupplement.dosage = _cursor.getString(_cursorIndexOfDosage);
            if (_cursor.isNull(_cursorIndexOfDosageQuantity)) {
              _tmpSupplement.dosageQuantity = null;
            } else {
              _tmpSupplement.dosageQuantity = _cursor.getDouble(_cursorIndexOfDosageQuantity);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpSupplement.active = _tmp == null ? null : _tmp != 0;
          }
          final EMBPlan _tmpPlanId;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlanId = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlanId = null;
          }
          _item = new PlanDaySupplementWithPlan(_tmpSupplement,_tmpPlanId);
          _result.add(_item);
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

  /**
   * Returns the EMBMeal rows whose serverId is in the given array, ordered by displayOrder then
   * name. It is one plain query with no transaction and no related objects.
   */
  @Override
  public List<EMBMeal> getMeals(final String[] serverIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM EMBMeal ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE serverId IN (");
    // The array's length sets the number of placeholders. A null array throws here, and an empty
    // one produces an empty IN list, which SQLite accepts and which matches nothing.
    final int _inputSize = serverIds.length;
    // appendPlaceholders writes one ? per id, separated by commas; three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY displayOrder ASC, name ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in array order, starting at 1. A null element binds NULL, which equals no
    // serverId. A repeated id still returns each matching meal only once, since IN is a membership
    // test.
    for (String _item : serverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is used as returned; it is walked only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The column feed_text is read into the field feedText.
      final int _cursorIndexOfFeedText = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_text");
      final List<EMBMeal> _result = new ArrayList<EMBMeal>(_cursor.getCount());
      // Each row becomes a new EMBMeal. Text fields take NULL as null, and boxed numeric fields
      // are checked with isNull first.
      while (_cursor.moveToNext()) {
        final EMBMeal _item_1;
        _item_1 = new EMBMeal();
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
        _item_1.feedText = _cursor.getString(_cursorIndexOfFeedText);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the values of _map in place: each key is an EMBPlan entityId, and its value becomes the
   * loaded plan or stays null when no such plan exists. The caller must already have put the keys
   * in with placeholder values.
   */
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    // With no keys there is nothing to look up, and running the query would give an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than one statement may bind are split into chunks of
    // RoomDatabase.MAX_BIND_PARAMETER_CNT. For example, 2000 keys with a cap of 999 are fetched as
    // chunks of 999, 999 and 2.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the chunk; its values start as null and are filled by the
        // recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The chunk has exactly the cap in size, so this recursive call takes the single-query
          // path below rather than splitting again.
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          // Copies the filled chunk back into _map. The keys already exist there, so their null
          // placeholders are overwritten with the loaded plans.
          _map.putAll(_tmpInnerMap);
          // A fresh chunk is started so keys already fetched are not queried again.
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the leftover keys that did not fill a whole chunk, such as the final 2 in the
      // 2000-key example.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names every EMBPlan column explicitly. The IN list is closed after the placeholders, one per
    // key.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key from _map in index order, so argument i+1 holds the key at index i.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If entityId is absent, no result can be
      // matched to a key, so the method returns and leaves every value null.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_cursorIndexOfId == -1) {
        return;
      }
      // The same entityId column is looked up again for the plan's own id field; it is used only
      // to copy the id into the object.
      final int _cursorIndexOfIdEMBPlan = CursorUtil.getColumnIndex(_cursor, "entityId");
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
      // Rows with a NULL entityId cannot be matched to a key and are skipped.
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_cursorIndexOfId)) {
          continue;
        }
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfId);
        // Only rows whose id was requested are turned into objects, so stray rows cannot add new
        // keys to the map.
        if (_map.containsKey(_tmpKey)) {
          final EMBPlan _item_1;
          _item_1 = new EMBPlan();
          // Each field is filled only when its column exists. A missing column leaves the field at
          // whatever value new EMBPlan() gives it.
          if (_cursorIndexOfIdEMBPlan != -1) {
            if (_cursor.isNull(_cursorIndexOfIdEMBPlan)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getLong(_cursorIndexOfIdEMBPlan);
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
          // timeStamp is read as a long and kept null when the column is NULL.
          if (_cursorIndexOfTimeStamp != -1) {
            if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
              _item_1.timeStamp = null;
            } else {
              _item_1.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            }
          }
          if (_cursorIndexOfShouldTrackMeditation != -1) {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
            }
            // Integer flags become Boolean: 0 is false, any non-zero number is true and NULL is
            // null. The same rule applies to each should- and tracking flag below.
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
          // preTrackDayId and postTrackDayId are boxed longs, so NULL stays null rather than
          // becoming 0.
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
          // Replaces the key's null placeholder with the loaded plan; callers read it back by the
          // same key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed whether or not reading the rows threw.
      _cursor.close();
    }
  }
}
