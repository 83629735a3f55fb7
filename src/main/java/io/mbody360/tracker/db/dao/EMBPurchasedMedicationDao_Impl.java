/*
 * Stores and loads purchased-medication rows in the EMBPurchasedMedication table of a Room
 * database, and returns each loaded row as a PurchasedMedication that also carries its plan,
 * client, delivery method and time-of-day rows. Writes go through three entity adapters
 * (insert-or-replace, update, delete by id) or through two shared statements that act on the whole
 * table. Every read runs inside one transaction in a fixed order: a first cursor pass collects the
 * distinct foreign keys into four LongSparseArray maps, four private fetch methods fill those maps
 * with one IN query per related table, the cursor is rewound, and a second pass builds the results
 * by looking each key up. Each public method opens its own transaction and marks it successful
 * only on its last step, so an exception rolls back that call's work. The adapters and shared
 * statements are created once in the constructor and reused by every later call.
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

import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-call state in fields: each read builds its own query object, cursor and relation
 * maps, so the only objects shared between calls are the database handle and the five
 * prepared-statement holders created in the constructor.
 */
public final class EMBPurchasedMedicationDao_Impl implements EMBPurchasedMedicationDao {
  /**
   * The single database every method uses; its transactions wrap each public call, and the
   * adapters and shared statements below compile their SQL against it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twenty columns of an EMBPurchasedMedication into the INSERT OR REPLACE statement
   * defined in the constructor; insertEntity is its only user.
   */
  private final EntityInsertionAdapter<EMBPurchasedMedication> __insertionAdapterOfEMBPurchasedMedication;

  /**
   * Binds only the entity's id into a DELETE keyed on entityId; both deleteEntity and deleteEntry
   * run through this one adapter.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPurchasedMedication> __deletionAdapterOfEMBPurchasedMedication;

  /**
   * Binds the twenty column values plus the id a second time for the WHERE clause of the UPDATE
   * statement; updateEntity is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<EMBPurchasedMedication> __updateAdapterOfEMBPurchasedMedication;

  /**
   * Compiled once and reused by deletePreviousData, which acquires it per call and releases it
   * afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  /**
   * Compiled once and reused by disableAll with the same acquire-and-release pattern as the
   * whole-table delete statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDisableAll;

  /**
   * Builds each adapter and shared statement once. Each anonymous subclass supplies its SQL
   * through createQuery, and the entity adapters also supply a bind method that copies fields into
   * the 1-based ? positions of that SQL, so the column order in each string and the numbers in its
   * bind method must be changed together.
   */
  public EMBPurchasedMedicationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBPurchasedMedication = new EntityInsertionAdapter<EMBPurchasedMedication>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the primary key or on a unique constraint is
        // removed and this one written in its place, so inserting an entity whose id already
        // exists overwrites that row instead of throwing. The column order here fixes the
        // placeholder numbers used by bind: entityId is position 1 and planId is position 20.
        return "INSERT OR REPLACE INTO `EMBPurchasedMedication` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`cbd`,`thc`,`clientId`,`deliveryMethodId`,`timeOfDayId`,`deleted`,`localFrontPhotoName`,`localBackPhotoName`,`frontPhotoId`,`backPhotoId`,`active`,`note`,`planId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field is checked for null first: a null goes in as SQL NULL through bindNull, and any
      // other value is bound with the typed call that matches its column (bindLong, bindString or
      // bindDouble). Binding by position means an extra column added to the INSERT string must get
      // its own branch here at the matching index.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EMBPurchasedMedication entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.serverId);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.displayOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.displayOrder);
        }
        if (entity.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.tags);
        }
        // The Java field is timestamp but the column is timeStamp; the readers below map the
        // column back to this same field by name.
        if (entity.timestamp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.timestamp);
        }
        if (entity.syncStatus == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.syncStatus);
        }
        // cbd and thc are written with bindDouble, while every reader in this class reads them
        // back with getFloat, so after a round trip they carry float precision.
        if (entity.cbd == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.cbd);
        }
        if (entity.thc == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.thc);
        }
        if (entity.clientId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.clientId);
        }
        if (entity.deliveryMethodId == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.deliveryMethodId);
        }
        if (entity.timeOfDayId == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.timeOfDayId);
        }
        // SQLite has no boolean type, so deleted is stored as an integer: true is written as 1,
        // false as 0, and null stays NULL rather than defaulting to 0. The readers turn any
        // non-zero integer back into true.
        final Integer _tmp;
        if (entity.deleted == null) {
          _tmp = null;
        } else {
          _tmp = entity.deleted ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        if (entity.localFrontPhotoName == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.localFrontPhotoName);
        }
        if (entity.localBackPhotoName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.localBackPhotoName);
        }
        if (entity.frontPhotoId == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.frontPhotoId);
        }
        if (entity.backPhotoId == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.backPhotoId);
        }
        // active, note and planId are read through getters rather than fields, but they follow the
        // same rules: a null getter result is bound as NULL and a Boolean becomes 1 or 0.
        final Integer _tmp_1;
        if (entity.getActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        if (entity.getNote() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNote());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPlanId());
        }
      }
    };
    // Deletes by entityId only; every other field of the entity passed in is ignored, so an object
    // that holds just the right id removes the same row as a fully loaded one.
    this.__deletionAdapterOfEMBPurchasedMedication = new EntityDeletionOrUpdateAdapter<EMBPurchasedMedication>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBPurchasedMedication` WHERE `entityId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EMBPurchasedMedication entity) {
        // With a null id the WHERE clause compares entityId = NULL, which SQL never treats as
        // true, so the statement deletes nothing and raises no error.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
      }
    };
    this.__updateAdapterOfEMBPurchasedMedication = new EntityDeletionOrUpdateAdapter<EMBPurchasedMedication>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column, so a field left null in the entity overwrites the
        // stored value with NULL. A constraint clash aborts the statement and throws, and
        // updateEntity's transaction then ends without being marked successful. entityId appears
        // twice: once in SET at position 1 and once in WHERE at position 21.
        return "UPDATE OR ABORT `EMBPurchasedMedication` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`cbd` = ?,`thc` = ?,`clientId` = ?,`deliveryMethodId` = ?,`timeOfDayId` = ?,`deleted` = ?,`localFrontPhotoName` = ?,`localBackPhotoName` = ?,`frontPhotoId` = ?,`backPhotoId` = ?,`active` = ?,`note` = ?,`planId` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EMBPurchasedMedication entity) {
        // Positions 1 to 20 repeat the insert binding field for field; only the extra WHERE
        // argument at position 21 is new.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.serverId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.serverId);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.displayOrder == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.displayOrder);
        }
        if (entity.tags == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.tags);
        }
        if (entity.timestamp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.timestamp);
        }
        if (entity.syncStatus == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.syncStatus);
        }
        if (entity.cbd == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.cbd);
        }
        if (entity.thc == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.thc);
        }
        if (entity.clientId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.clientId);
        }
        if (entity.deliveryMethodId == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.deliveryMethodId);
        }
        if (entity.timeOfDayId == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.timeOfDayId);
        }
        final Integer _tmp;
        if (entity.deleted == null) {
          _tmp = null;
        } else {
          _tmp = entity.deleted ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp);
        }
        if (entity.localFrontPhotoName == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.localFrontPhotoName);
        }
        if (entity.localBackPhotoName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.localBackPhotoName);
        }
        if (entity.frontPhotoId == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.frontPhotoId);
        }
        if (entity.backPhotoId == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.backPhotoId);
        }
        final Integer _tmp_1;
        if (entity.getActive() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getActive() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_1);
        }
        if (entity.getNote() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNote());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getPlanId());
        }
        // The WHERE key comes from the same id that was bound to the SET list, so an update finds
        // its row by id and writes the id back unchanged; a null id matches no row and the update
        // reports 0 changes.
        if (entity.id == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.id);
        }
      }
    };
    // Removes every row of the table with no WHERE clause, including rows whose syncStatus still
    // marks them as awaiting sync.
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBPurchasedMedication";
        return _query;
      }
    };
    // Sets active to 0 on every row whatever its plan or deleted flag, and does not touch
    // syncStatus. After it runs, getActiveEntriesForPlan returns nothing until rows are written
    // back with active set to true.
    this.__preparedStmtOfDisableAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE EMBPurchasedMedication SET active = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the row id SQLite reports for the written row. The single insert is wrapped in a
   * transaction so that setTransactionSuccessful is reached only after insertAndReturnId returns;
   * if it throws, the finally block ends the transaction without that flag and the write is rolled
   * back.
   */
  @Override
  public long insertEntity(final EMBPurchasedMedication entity) {
    // Throws if this blocking call is made from within a suspending Room transaction on another
    // thread; every public method here starts with the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBPurchasedMedication.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose entityId equals the entity's id. The adapter's handle returns a count of
   * deleted rows, but the count is dropped here, so a caller cannot tell whether any row matched.
   */
  @Override
  public void deleteEntity(final EMBPurchasedMedication entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBPurchasedMedication.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same delete adapter as deleteEntity, inside the same kind of transaction, so the two
   * methods have identical effect; both are declared in EMBPurchasedMedicationDao.
   */
  @Override
  public void deleteEntry(final EMBPurchasedMedication e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBPurchasedMedication.handle(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a row with the entity's id exists, 0 when none
   * does, including when the id is null. handle gives that count and it is added to _total, which
   * starts at 0.
   */
  @Override
  public int updateEntity(final EMBPurchasedMedication entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfEMBPurchasedMedication.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared DELETE statement before the transaction and releases it in the finally
   * block after endTransaction, so the compiled statement goes back for reuse even when
   * executeUpdateDelete throws. The number of deleted rows is not returned.
   */
  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  /**
   * Follows the same acquire, begin, execute, commit, end, release order as deletePreviousData;
   * the count of updated rows is dropped.
   */
  @Override
  public void disableAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableAll.release(_stmt);
    }
  }

  /**
   * Returns the first row whose serverId equals the argument, wrapped with its related rows, or
   * null when no row matches. A null serverId is bound as NULL, and serverId = NULL is never true
   * in SQL, so that call returns null even if rows with a null serverId exist. If several rows
   * share the serverId, related rows are loaded for all of them but only the first row is
   * returned.
   */
  @Override
  public PurchasedMedication getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBPurchasedMedication WHERE serverId = ?";
    // Takes a pooled query object sized for one argument; the inner finally releases it back to
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so the main SELECT and the four relation queries issued below
    // read one consistent state of the database instead of seeing a write that lands between them.
    __db.beginTransaction();
    try {
      final PurchasedMedication _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up once by name and throw if a column is missing, unlike the
        // fetch helpers at the end of the class, which accept a missing column as index -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfCbd = CursorUtil.getColumnIndexOrThrow(_cursor, "cbd");
        final int _cursorIndexOfThc = CursorUtil.getColumnIndexOrThrow(_cursor, "thc");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfLocalFrontPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrontPhotoName");
        final int _cursorIndexOfLocalBackPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBackPhotoName");
        final int _cursorIndexOfFrontPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPhotoId");
        final int _cursorIndexOfBackPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "backPhotoId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // One map per relation, keyed by foreign id. The first pass stores each non-null id with a
        // null value, which also removes duplicates: ten rows that all point at plan 7 put key 7
        // once, so plan 7 is queried once.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        final LongSparseArray<EMBMedicationDeliveryMethod> _collectionDeliveryMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        // First pass over every row, used only to collect keys; no result objects are built yet.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _collectionDeliveryMethod.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_3, null);
          }
        }
        // Resets the cursor after the key pass left it past the last row; moveToFirst below then
        // places it on row 0.
        _cursor.moveToPosition(-1);
        // Each call replaces the null placeholders in its map with loaded rows. An id with no
        // matching row in its table keeps its null, so that relation comes back null rather than
        // causing an error.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionDeliveryMethod);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        // Only the first row becomes a result; an empty cursor makes moveToFirst return false and
        // the method returns null.
        if (_cursor.moveToFirst()) {
          final EMBPurchasedMedication _tmpMedication;
          // When every column of the row is NULL, the embedded medication is left null instead of
          // becoming an object whose fields are all null; any single non-null column, such as a
          // name, is enough to create it.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfCbd) && _cursor.isNull(_cursorIndexOfThc) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeliveryMethodId) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfLocalFrontPhotoName) && _cursor.isNull(_cursorIndexOfLocalBackPhotoName) && _cursor.isNull(_cursorIndexOfFrontPhotoId) && _cursor.isNull(_cursorIndexOfBackPhotoId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpMedication = null;
          } else {
            _tmpMedication = new EMBPurchasedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMedication.id = null;
            } else {
              _tmpMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            // getString returns null for a NULL column, so string fields need no isNull check,
            // while the boxed numeric fields do need one because getLong and getInt would read
            // NULL as 0.
            _tmpMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMedication.displayOrder = null;
            } else {
              _tmpMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMedication.timestamp = null;
            } else {
              _tmpMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMedication.syncStatus = null;
            } else {
              _tmpMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCbd)) {
              _tmpMedication.cbd = null;
            } else {
              // The column is read with getFloat even though it was written with bindDouble, so a
              // stored value such as 2.35 comes back as the nearest float.
              _tmpMedication.cbd = _cursor.getFloat(_cursorIndexOfCbd);
            }
            if (_cursor.isNull(_cursorIndexOfThc)) {
              _tmpMedication.thc = null;
            } else {
              _tmpMedication.thc = _cursor.getFloat(_cursorIndexOfThc);
            }
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpMedication.clientId = null;
            } else {
              _tmpMedication.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              _tmpMedication.deliveryMethodId = null;
            } else {
              _tmpMedication.deliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            }
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpMedication.timeOfDayId = null;
            } else {
              _tmpMedication.timeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // Any non-zero integer reads back as true, so a stored 2 would also mean deleted; a
            // NULL column stays null instead of becoming false.
            _tmpMedication.deleted = _tmp == null ? null : _tmp != 0;
            _tmpMedication.localFrontPhotoName = _cursor.getString(_cursorIndexOfLocalFrontPhotoName);
            _tmpMedication.localBackPhotoName = _cursor.getString(_cursorIndexOfLocalBackPhotoName);
            _tmpMedication.frontPhotoId = _cursor.getString(_cursorIndexOfFrontPhotoId);
            _tmpMedication.backPhotoId = _cursor.getString(_cursorIndexOfBackPhotoId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpMedication.setPlanId(null);
            } else {
              _tmpMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          }
          // Each relation object is looked up in the map filled above by the row's own foreign
          // key; a NULL key column skips the lookup and gives a null relation.
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_4);
          } else {
            _tmpPlan = null;
          }
          final EMBClient _tmpClient;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_5);
          } else {
            _tmpClient = null;
          }
          final EMBMedicationDeliveryMethod _tmpMedicationDeliveryMethod;
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _tmpMedicationDeliveryMethod = _collectionDeliveryMethod.get(_tmpKey_6);
          } else {
            _tmpMedicationDeliveryMethod = null;
          }
          final EMBMedicationTimeOfDay _tmpMedicationTimeOfDay;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpMedicationTimeOfDay = _collectionTimeOfDay.get(_tmpKey_7);
          } else {
            _tmpMedicationTimeOfDay = null;
          }
          // The wrapper receives the medication and the four related rows, any of which may be
          // null by the rules above.
          _result = new PurchasedMedication(_tmpMedication,_tmpPlan,_tmpClient,_tmpMedicationDeliveryMethod,_tmpMedicationTimeOfDay);
        } else {
          _result = null;
        }
        // Marks the transaction successful only after the result is fully built; the finally
        // blocks then close the cursor, release the query object and end the transaction in that
        // order.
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
   * Follows the same steps as getByServerId but filters on entityId. The id is a primitive long,
   * so there is no null case; the method returns null when no row has that id.
   */
  @Override
  public PurchasedMedication getById(final long entityId) {
    final String _sql = "SELECT * FROM EMBPurchasedMedication WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindLong is used directly because a long parameter cannot be null.
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    // As in the other readers, the transaction covers the main query and the relation queries so
    // both read the same data.
    __db.beginTransaction();
    try {
      final PurchasedMedication _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfCbd = CursorUtil.getColumnIndexOrThrow(_cursor, "cbd");
        final int _cursorIndexOfThc = CursorUtil.getColumnIndexOrThrow(_cursor, "thc");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfLocalFrontPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrontPhotoName");
        final int _cursorIndexOfLocalBackPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBackPhotoName");
        final int _cursorIndexOfFrontPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPhotoId");
        final int _cursorIndexOfBackPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "backPhotoId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // A lookup by id returns at most one row when entityId is the primary key, so each map
        // here holds at most one key and each relation fetch binds at most one argument.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        final LongSparseArray<EMBMedicationDeliveryMethod> _collectionDeliveryMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _collectionDeliveryMethod.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_3, null);
          }
        }
        // The rewind is paired with moveToFirst below rather than a second moveToNext loop, since
        // only one row is wanted.
        _cursor.moveToPosition(-1);
        // A map with no keys, for example when the row's planId is NULL, returns from its fetch
        // method at once without running any query.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionDeliveryMethod);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        // No matching id means an empty cursor, so moveToFirst fails and the method returns null.
        if (_cursor.moveToFirst()) {
          final EMBPurchasedMedication _tmpMedication;
          // The all-NULL test covers all twenty columns, in the same order as the column lookups
          // above.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfCbd) && _cursor.isNull(_cursorIndexOfThc) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeliveryMethodId) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfLocalFrontPhotoName) && _cursor.isNull(_cursorIndexOfLocalBackPhotoName) && _cursor.isNull(_cursorIndexOfFrontPhotoId) && _cursor.isNull(_cursorIndexOfBackPhotoId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpMedication = null;
          } else {
            _tmpMedication = new EMBPurchasedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMedication.id = null;
            } else {
              _tmpMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            // serverId and name may be null here; getString passes a NULL column through as null.
            _tmpMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMedication.displayOrder = null;
            } else {
              _tmpMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMedication.timestamp = null;
            } else {
              _tmpMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMedication.syncStatus = null;
            } else {
              _tmpMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCbd)) {
              _tmpMedication.cbd = null;
            } else {
              _tmpMedication.cbd = _cursor.getFloat(_cursorIndexOfCbd);
            }
            if (_cursor.isNull(_cursorIndexOfThc)) {
              _tmpMedication.thc = null;
            } else {
              _tmpMedication.thc = _cursor.getFloat(_cursorIndexOfThc);
            }
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpMedication.clientId = null;
            } else {
              _tmpMedication.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              _tmpMedication.deliveryMethodId = null;
            } else {
              _tmpMedication.deliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            }
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpMedication.timeOfDayId = null;
            } else {
              _tmpMedication.timeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            // The same integer-to-Boolean mapping is applied here and, through setActive, to the
            // active column below.
            _tmpMedication.deleted = _tmp == null ? null : _tmp != 0;
            _tmpMedication.localFrontPhotoName = _cursor.getString(_cursorIndexOfLocalFrontPhotoName);
            _tmpMedication.localBackPhotoName = _cursor.getString(_cursorIndexOfLocalBackPhotoName);
            _tmpMedication.frontPhotoId = _cursor.getString(_cursorIndexOfFrontPhotoId);
            _tmpMedication.backPhotoId = _cursor.getString(_cursorIndexOfBackPhotoId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpMedication.setPlanId(null);
            } else {
              _tmpMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          }
          // Relation lookups use the foreign-key columns of the current row, not the fields of the
          // medication just built, so they still work when the medication itself was left null.
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_4);
          } else {
            _tmpPlan = null;
          }
          final EMBClient _tmpClient;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_5);
          } else {
            _tmpClient = null;
          }
          final EMBMedicationDeliveryMethod _tmpMedicationDeliveryMethod;
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _tmpMedicationDeliveryMethod = _collectionDeliveryMethod.get(_tmpKey_6);
          } else {
            _tmpMedicationDeliveryMethod = null;
          }
          final EMBMedicationTimeOfDay _tmpMedicationTimeOfDay;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpMedicationTimeOfDay = _collectionTimeOfDay.get(_tmpKey_7);
          } else {
            _tmpMedicationTimeOfDay = null;
          }
          _result = new PurchasedMedication(_tmpMedication,_tmpPlan,_tmpClient,_tmpMedicationDeliveryMethod,_tmpMedicationTimeOfDay);
        } else {
          // Reached only when no row has the given id.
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
   * Returns every row whose deleted column equals 0, each wrapped with its relations, in
   * displayOrder and then name order. The filter looks only at deleted, not at active, so rows
   * switched off by disableAll are still listed. Rows with a NULL deleted flag are left out,
   * because NULL = 0 is not true in SQL.
   */
  @Override
  public List<PurchasedMedication> getActiveEntries() {
    // SQLite sorts NULL before any value in ascending order, so rows without a displayOrder come
    // first; name breaks ties, so two rows with displayOrder 1 named B and A come out A then B.
    final String _sql = "SELECT * FROM EMBPurchasedMedication WHERE deleted = 0 ORDER BY displayOrder ASC, name ASC";
    // Zero arguments are requested because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction lets the list query and the four relation queries read the same data.
    __db.beginTransaction();
    try {
      final List<PurchasedMedication> _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfCbd = CursorUtil.getColumnIndexOrThrow(_cursor, "cbd");
        final int _cursorIndexOfThc = CursorUtil.getColumnIndexOrThrow(_cursor, "thc");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfLocalFrontPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrontPhotoName");
        final int _cursorIndexOfLocalBackPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBackPhotoName");
        final int _cursorIndexOfFrontPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPhotoId");
        final int _cursorIndexOfBackPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "backPhotoId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // These maps collect keys across every listed row, so rows that share a plan or client
        // cause one lookup for all of them.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        final LongSparseArray<EMBMedicationDeliveryMethod> _collectionDeliveryMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _collectionDeliveryMethod.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_3, null);
          }
        }
        // The rewind is required here: the key pass left the cursor after the last row, and the
        // build loop starts with moveToNext, which from position -1 lands on the first row.
        // Without it the loop would not run and the list would be empty.
        _cursor.moveToPosition(-1);
        // The four relation queries run once for the whole list, not once per row, so a list of 50
        // rows that all share one plan runs a single plan query with one bound key.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionDeliveryMethod);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        // Capacity is set from the cursor's row count, which is also the final list size.
        _result = new ArrayList<PurchasedMedication>(_cursor.getCount());
        // Second pass: builds one PurchasedMedication per row using the maps already filled.
        while (_cursor.moveToNext()) {
          final PurchasedMedication _item;
          final EMBPurchasedMedication _tmpMedication;
          // An all-NULL row still produces an item, with a null medication, so the list keeps one
          // entry per cursor row.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfCbd) && _cursor.isNull(_cursorIndexOfThc) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeliveryMethodId) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfLocalFrontPhotoName) && _cursor.isNull(_cursorIndexOfLocalBackPhotoName) && _cursor.isNull(_cursorIndexOfFrontPhotoId) && _cursor.isNull(_cursorIndexOfBackPhotoId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpMedication = null;
          } else {
            _tmpMedication = new EMBPurchasedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMedication.id = null;
            } else {
              // The boxed id is set from getLong only when the column is not NULL, so a missing id
              // stays null instead of becoming 0.
              _tmpMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMedication.displayOrder = null;
            } else {
              _tmpMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMedication.timestamp = null;
            } else {
              _tmpMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMedication.syncStatus = null;
            } else {
              _tmpMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCbd)) {
              _tmpMedication.cbd = null;
            } else {
              // Same getFloat read as in the single-row lookups; a value written with bindDouble
              // comes back at float precision.
              _tmpMedication.cbd = _cursor.getFloat(_cursorIndexOfCbd);
            }
            if (_cursor.isNull(_cursorIndexOfThc)) {
              _tmpMedication.thc = null;
            } else {
              _tmpMedication.thc = _cursor.getFloat(_cursorIndexOfThc);
            }
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpMedication.clientId = null;
            } else {
              _tmpMedication.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              _tmpMedication.deliveryMethodId = null;
            } else {
              _tmpMedication.deliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            }
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpMedication.timeOfDayId = null;
            } else {
              _tmpMedication.timeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpMedication.deleted = _tmp == null ? null : _tmp != 0;
            _tmpMedication.localFrontPhotoName = _cursor.getString(_cursorIndexOfLocalFrontPhotoName);
            _tmpMedication.localBackPhotoName = _cursor.getString(_cursorIndexOfLocalBackPhotoName);
            _tmpMedication.frontPhotoId = _cursor.getString(_cursorIndexOfFrontPhotoId);
            _tmpMedication.backPhotoId = _cursor.getString(_cursorIndexOfBackPhotoId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            // active is restored through its setter with the same rule as deleted: NULL stays null
            // and any non-zero value is true.
            _tmpMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpMedication.setPlanId(null);
            } else {
              _tmpMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          }
          // Rows that share a foreign key receive the same related object instance from the map,
          // not separate copies.
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_4);
          } else {
            _tmpPlan = null;
          }
          final EMBClient _tmpClient;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_5);
          } else {
            _tmpClient = null;
          }
          final EMBMedicationDeliveryMethod _tmpMedicationDeliveryMethod;
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _tmpMedicationDeliveryMethod = _collectionDeliveryMethod.get(_tmpKey_6);
          } else {
            _tmpMedicationDeliveryMethod = null;
          }
          final EMBMedicationTimeOfDay _tmpMedicationTimeOfDay;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpMedicationTimeOfDay = _collectionTimeOfDay.get(_tmpKey_7);
          } else {
            _tmpMedicationTimeOfDay = null;
          }
          // One item per cursor row is appended, so the list length equals the number of matching
          // rows, in the order the SQL sorted them.
          _item = new PurchasedMedication(_tmpMedication,_tmpPlan,_tmpClient,_tmpMedicationDeliveryMethod,_tmpMedicationTimeOfDay);
          _result.add(_item);
        }
        // Commit happens only after the whole list is built; an exception while building skips it
        // and the transaction ends without success.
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
   * Returns the rows of one plan that are active and not deleted, in displayOrder then name order.
   * active = 1 leaves out rows with 0 or NULL; deleted != 1 leaves out rows with 1 and, because
   * NULL != 1 is not true in SQL, rows with NULL. For values written through this class, which are
   * only 0, 1 or NULL, that selects the same rows as deleted = 0.
   */
  @Override
  public List<PurchasedMedication> getActiveEntriesForPlan(final long planId) {
    // The newlines and spaces inside the SQL text do not change its meaning to SQLite.
    final String _sql = "\n"
            + "        SELECT * FROM EMBPurchasedMedication \n"
            + "        WHERE planId = ? AND active = 1 AND deleted != 1\n"
            + "        ORDER BY displayOrder ASC, name ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The plan id is the only bound argument, at position 1.
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the list query and the relation queries that follow.
    __db.beginTransaction();
    try {
      final List<PurchasedMedication> _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfCbd = CursorUtil.getColumnIndexOrThrow(_cursor, "cbd");
        final int _cursorIndexOfThc = CursorUtil.getColumnIndexOrThrow(_cursor, "thc");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfLocalFrontPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrontPhotoName");
        final int _cursorIndexOfLocalBackPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBackPhotoName");
        final int _cursorIndexOfFrontPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPhotoId");
        final int _cursorIndexOfBackPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "backPhotoId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // Every returned row has planId equal to the argument, so this map ends with exactly one
        // key when any row is found, and the plan fetch binds a single argument.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        final LongSparseArray<EMBMedicationDeliveryMethod> _collectionDeliveryMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        // The key pass still runs over every row to collect the client, delivery method and
        // time-of-day ids, which can differ between rows of one plan.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _collectionDeliveryMethod.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_3, null);
          }
        }
        // Needed before the build loop, which advances with moveToNext from the start.
        _cursor.moveToPosition(-1);
        // Loads the one plan row shared by every item in the list; if no EMBPlan row has that id,
        // each item's plan is null.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionDeliveryMethod);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        // Sized from the cursor's row count, which is also the final list size.
        _result = new ArrayList<PurchasedMedication>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PurchasedMedication _item;
          final EMBPurchasedMedication _tmpMedication;
          // An all-NULL row cannot match here in practice, since planId must equal the argument,
          // but the check is the same as in the other readers.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfCbd) && _cursor.isNull(_cursorIndexOfThc) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeliveryMethodId) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfLocalFrontPhotoName) && _cursor.isNull(_cursorIndexOfLocalBackPhotoName) && _cursor.isNull(_cursorIndexOfFrontPhotoId) && _cursor.isNull(_cursorIndexOfBackPhotoId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpMedication = null;
          } else {
            _tmpMedication = new EMBPurchasedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMedication.id = null;
            } else {
              _tmpMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMedication.displayOrder = null;
            } else {
              _tmpMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMedication.timestamp = null;
            } else {
              _tmpMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMedication.syncStatus = null;
            } else {
              _tmpMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCbd)) {
              _tmpMedication.cbd = null;
            } else {
              _tmpMedication.cbd = _cursor.getFloat(_cursorIndexOfCbd);
            }
            if (_cursor.isNull(_cursorIndexOfThc)) {
              _tmpMedication.thc = null;
            } else {
              _tmpMedication.thc = _cursor.getFloat(_cursorIndexOfThc);
            }
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpMedication.clientId = null;
            } else {
              _tmpMedication.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              _tmpMedication.deliveryMethodId = null;
            } else {
              _tmpMedication.deliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            }
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpMedication.timeOfDayId = null;
            } else {
              _tmpMedication.timeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpMedication.deleted = _tmp == null ? null : _tmp != 0;
            _tmpMedication.localFrontPhotoName = _cursor.getString(_cursorIndexOfLocalFrontPhotoName);
            _tmpMedication.localBackPhotoName = _cursor.getString(_cursorIndexOfLocalBackPhotoName);
            _tmpMedication.frontPhotoId = _cursor.getString(_cursorIndexOfFrontPhotoId);
            _tmpMedication.backPhotoId = _cursor.getString(_cursorIndexOfBackPhotoId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpMedication.setPlanId(null);
            } else {
              _tmpMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          }
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_4);
          } else {
            _tmpPlan = null;
          }
          final EMBClient _tmpClient;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_5);
          } else {
            _tmpClient = null;
          }
          final EMBMedicationDeliveryMethod _tmpMedicationDeliveryMethod;
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _tmpMedicationDeliveryMethod = _collectionDeliveryMethod.get(_tmpKey_6);
          } else {
            _tmpMedicationDeliveryMethod = null;
          }
          final EMBMedicationTimeOfDay _tmpMedicationTimeOfDay;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpMedicationTimeOfDay = _collectionTimeOfDay.get(_tmpKey_7);
          } else {
            _tmpMedicationTimeOfDay = null;
          }
          // Each item receives the same plan object instance because all rows share one planId
          // key.
          _item = new PurchasedMedication(_tmpMedication,_tmpPlan,_tmpClient,_tmpMedicationDeliveryMethod,_tmpMedicationTimeOfDay);
          _result.add(_item);
        }
        // The read-only transaction is marked successful so ending it does not count as a failure.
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
   * Returns every non-deleted row of one plan whatever its active flag, in displayOrder then name
   * order. It differs from getActiveEntriesForPlan only by not requiring active = 1, so rows
   * switched off by disableAll are included, while rows with deleted set to 1 or NULL are still
   * excluded.
   */
  @Override
  public List<PurchasedMedication> getAllEntriesForPlan(final long planId) {
    // deleted != 1 leaves out NULL as well as 1, because a comparison with NULL is never true in
    // SQL.
    final String _sql = "\n"
            + "        SELECT * FROM EMBPurchasedMedication \n"
            + "        WHERE planId = ? AND deleted != 1 \n"
            + "        ORDER BY displayOrder ASC, name ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long at position 1, the only placeholder in the SQL.
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    // The transaction gives the list and its relation queries one consistent view.
    __db.beginTransaction();
    try {
      final List<PurchasedMedication> _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfCbd = CursorUtil.getColumnIndexOrThrow(_cursor, "cbd");
        final int _cursorIndexOfThc = CursorUtil.getColumnIndexOrThrow(_cursor, "thc");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfLocalFrontPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrontPhotoName");
        final int _cursorIndexOfLocalBackPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBackPhotoName");
        final int _cursorIndexOfFrontPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPhotoId");
        final int _cursorIndexOfBackPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "backPhotoId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // As in getActiveEntriesForPlan, all rows share the bound planId, so this map gets at most
        // one key.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        final LongSparseArray<EMBMedicationDeliveryMethod> _collectionDeliveryMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _collectionDeliveryMethod.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_3, null);
          }
        }
        // The rewind returns the cursor to before row 0 so the build loop visits every row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionDeliveryMethod);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        // The list holds one entry per row, active or not.
        _result = new ArrayList<PurchasedMedication>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PurchasedMedication _item;
          final EMBPurchasedMedication _tmpMedication;
          // The all-NULL check is kept for consistency with the other readers; a row that passes
          // the planId filter has a non-null planId.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfCbd) && _cursor.isNull(_cursorIndexOfThc) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeliveryMethodId) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfLocalFrontPhotoName) && _cursor.isNull(_cursorIndexOfLocalBackPhotoName) && _cursor.isNull(_cursorIndexOfFrontPhotoId) && _cursor.isNull(_cursorIndexOfBackPhotoId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpMedication = null;
          } else {
            _tmpMedication = new EMBPurchasedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMedication.id = null;
            } else {
              _tmpMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMedication.displayOrder = null;
            } else {
              _tmpMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMedication.timestamp = null;
            } else {
              _tmpMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMedication.syncStatus = null;
            } else {
              _tmpMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCbd)) {
              _tmpMedication.cbd = null;
            } else {
              _tmpMedication.cbd = _cursor.getFloat(_cursorIndexOfCbd);
            }
            if (_cursor.isNull(_cursorIndexOfThc)) {
              _tmpMedication.thc = null;
            } else {
              _tmpMedication.thc = _cursor.getFloat(_cursorIndexOfThc);
            }
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpMedication.clientId = null;
            } else {
              _tmpMedication.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              _tmpMedication.deliveryMethodId = null;
            } else {
              _tmpMedication.deliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            }
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpMedication.timeOfDayId = null;
            } else {
              _tmpMedication.timeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpMedication.deleted = _tmp == null ? null : _tmp != 0;
            _tmpMedication.localFrontPhotoName = _cursor.getString(_cursorIndexOfLocalFrontPhotoName);
            _tmpMedication.localBackPhotoName = _cursor.getString(_cursorIndexOfLocalBackPhotoName);
            _tmpMedication.frontPhotoId = _cursor.getString(_cursorIndexOfFrontPhotoId);
            _tmpMedication.backPhotoId = _cursor.getString(_cursorIndexOfBackPhotoId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            // active is read back here, so callers can tell active and inactive rows apart in this
            // list by the Boolean, which is null when the column is NULL.
            _tmpMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpMedication.setPlanId(null);
            } else {
              _tmpMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          }
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_4);
          } else {
            _tmpPlan = null;
          }
          final EMBClient _tmpClient;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_5);
          } else {
            _tmpClient = null;
          }
          final EMBMedicationDeliveryMethod _tmpMedicationDeliveryMethod;
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _tmpMedicationDeliveryMethod = _collectionDeliveryMethod.get(_tmpKey_6);
          } else {
            _tmpMedicationDeliveryMethod = null;
          }
          final EMBMedicationTimeOfDay _tmpMedicationTimeOfDay;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpMedicationTimeOfDay = _collectionTimeOfDay.get(_tmpKey_7);
          } else {
            _tmpMedicationTimeOfDay = null;
          }
          // Every item shares the one plan instance loaded for this plan id.
          _item = new PurchasedMedication(_tmpMedication,_tmpPlan,_tmpClient,_tmpMedicationDeliveryMethod,_tmpMedicationTimeOfDay);
          _result.add(_item);
        }
        // Committing the read lets the finally blocks close the cursor, release the query object
        // and end the transaction.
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
   * Returns rows whose syncStatus is exactly 1, in no defined order because the SQL has no ORDER
   * BY. Neither deleted nor active is filtered, so a row marked deleted that is still awaiting
   * sync is returned too; rows with a NULL syncStatus are not.
   */
  @Override
  public List<PurchasedMedication> getSyncNeeded() {
    // syncStatus = 1 compares with an integer; rows holding 0, 2 or NULL are skipped.
    final String _sql = "SELECT * FROM EMBPurchasedMedication WHERE syncStatus = 1";
    // No arguments are bound, so the query object is sized for zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the list query and the relation queries below.
    __db.beginTransaction();
    try {
      final List<PurchasedMedication> _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfCbd = CursorUtil.getColumnIndexOrThrow(_cursor, "cbd");
        final int _cursorIndexOfThc = CursorUtil.getColumnIndexOrThrow(_cursor, "thc");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfLocalFrontPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrontPhotoName");
        final int _cursorIndexOfLocalBackPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBackPhotoName");
        final int _cursorIndexOfFrontPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "frontPhotoId");
        final int _cursorIndexOfBackPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "backPhotoId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        // This list can span many plans and clients, so these maps may grow past 999 keys; the
        // fetch methods split such maps into chunks.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        final LongSparseArray<EMBMedicationDeliveryMethod> _collectionDeliveryMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _collectionDeliveryMethod.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_3, null);
          }
        }
        // Required so the build loop, which starts with moveToNext, begins at the first row.
        _cursor.moveToPosition(-1);
        // Related rows are loaded once per distinct key across the whole sync list.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionDeliveryMethod);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        // Capacity comes from the row count, which is also the size of the returned list.
        _result = new ArrayList<PurchasedMedication>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PurchasedMedication _item;
          final EMBPurchasedMedication _tmpMedication;
          // An all-NULL row would not match syncStatus = 1, but the same check runs here as in the
          // other readers.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfCbd) && _cursor.isNull(_cursorIndexOfThc) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfDeliveryMethodId) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfLocalFrontPhotoName) && _cursor.isNull(_cursorIndexOfLocalBackPhotoName) && _cursor.isNull(_cursorIndexOfFrontPhotoId) && _cursor.isNull(_cursorIndexOfBackPhotoId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfPlanId)) {
            _tmpMedication = null;
          } else {
            _tmpMedication = new EMBPurchasedMedication();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMedication.id = null;
            } else {
              _tmpMedication.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpMedication.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMedication.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMedication.displayOrder = null;
            } else {
              _tmpMedication.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMedication.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMedication.timestamp = null;
            } else {
              _tmpMedication.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMedication.syncStatus = null;
            } else {
              // syncStatus is read back as a boxed Integer, so a caller sees 1 for every row this
              // query returns.
              _tmpMedication.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfCbd)) {
              _tmpMedication.cbd = null;
            } else {
              _tmpMedication.cbd = _cursor.getFloat(_cursorIndexOfCbd);
            }
            if (_cursor.isNull(_cursorIndexOfThc)) {
              _tmpMedication.thc = null;
            } else {
              _tmpMedication.thc = _cursor.getFloat(_cursorIndexOfThc);
            }
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpMedication.clientId = null;
            } else {
              _tmpMedication.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              _tmpMedication.deliveryMethodId = null;
            } else {
              _tmpMedication.deliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            }
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpMedication.timeOfDayId = null;
            } else {
              _tmpMedication.timeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpMedication.deleted = _tmp == null ? null : _tmp != 0;
            _tmpMedication.localFrontPhotoName = _cursor.getString(_cursorIndexOfLocalFrontPhotoName);
            _tmpMedication.localBackPhotoName = _cursor.getString(_cursorIndexOfLocalBackPhotoName);
            _tmpMedication.frontPhotoId = _cursor.getString(_cursorIndexOfFrontPhotoId);
            _tmpMedication.backPhotoId = _cursor.getString(_cursorIndexOfBackPhotoId);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpMedication.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            _tmpMedication.setNote(_cursor.getString(_cursorIndexOfNote));
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpMedication.setPlanId(null);
            } else {
              _tmpMedication.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
            }
          }
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_4);
          } else {
            _tmpPlan = null;
          }
          final EMBClient _tmpClient;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_5);
          } else {
            _tmpClient = null;
          }
          final EMBMedicationDeliveryMethod _tmpMedicationDeliveryMethod;
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _tmpMedicationDeliveryMethod = _collectionDeliveryMethod.get(_tmpKey_6);
          } else {
            _tmpMedicationDeliveryMethod = null;
          }
          final EMBMedicationTimeOfDay _tmpMedicationTimeOfDay;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpMedicationTimeOfDay = _collectionTimeOfDay.get(_tmpKey_7);
          } else {
            _tmpMedicationTimeOfDay = null;
          }
          // Each pending row is returned with its relations so the caller has the plan, client,
          // delivery method and time of day as well as the medication.
          _item = new PurchasedMedication(_tmpMedication,_tmpPlan,_tmpClient,_tmpMedicationDeliveryMethod,_tmpMedicationTimeOfDay);
          _result.add(_item);
        }
        // Marked successful after the list is complete; an exception before this point rolls back
        // the read transaction.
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
   * Fills _map in place: on entry each key maps to null, and on return each key whose EMBPlan row
   * exists maps to a new EMBPlan, while keys without a row keep null. An empty map returns at once
   * without a query, so an IN clause with no placeholders is never built.
   */
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Example: 2500 keys are sent as chunks of 999, 999 and 502. Each chunk is small enough that
      // the recursive call takes the direct query path below, and putAll copies its filled values
      // back into _map.
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // putAll only overwrites keys that _map already holds, so _map's size and key order stay
      // fixed while keyAt walks through it.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 is queried at once and a fresh chunk is started, so no chunk ever
        // binds more than 999 arguments.
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          // Copies the loaded plans, and the nulls for ids with no row, back under the same keys
          // in _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlan>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of 999, _tmpIndex is
      // 0 here and no empty chunk is sent.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so that the direct query path below only ever handles 999 keys or fewer.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list names every EMBPlan column read below; the IN list is completed by the
    // placeholders appended next.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes one ? per key separated by commas, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the IN list holds the statement's only
    // placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the placeholders are bound in ascending id order;
    // the order does not change which rows match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the public readers in this class call this method while
    // already holding one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Column lookups in this method use getColumnIndex, which returns -1 for a missing column
      // instead of throwing. Without the key column no row can be matched to a map entry, so the
      // method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // entityId is looked up again to fill the plan's own id field; it has the same index as
      // _itemKeyIndex.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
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
        // Rows with a NULL key are skipped, because getLong would read NULL as 0 and could pair
        // the row with key 0.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled; without this check put would add new keys to _map for
          // any row the query returned.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1 = new EMBPlan();
            // Each field is set only when its column was found, so a column missing from the
            // cursor leaves that field as EMBPlan's constructor set it.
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
            // The plan's field is spelled timeStamp, unlike the medication's timestamp field; both
            // read the timeStamp column.
            if (_cursorIndexOfTimestamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _item_1.timeStamp = null;
              } else {
                _item_1.timeStamp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
            }
            // Each shouldTrack flag, hiddenMealPlan and the two tracking flags use the same
            // integer-to-Boolean rule: NULL stays null and any non-zero value is true.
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
            if (_cursorIndexOfCountDownMessage != -1) {
              _item_1.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
            }
            if (_cursorIndexOfCompletionMessage != -1) {
              _item_1.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
            }
            // The csv columns are copied as raw strings; nothing here splits them into ids.
            if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
              _item_1.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
            }
            if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
              _item_1.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
            }
            if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
              _item_1.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
            }
            // preTrackDayId and postTrackDayId are boxed longs, so a NULL column stays null rather
            // than becoming 0.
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
            // Replaces the null placeholder for this key with the loaded plan; if the query
            // returned two rows with the same key, the later one would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws, and the exception then propagates to
      // the caller's transaction.
      _cursor.close();
    }
  }

  /**
   * Fills a map of client ids with EMBClient rows in the same way as the plan fetch: an empty map
   * returns at once, more than 999 keys are split into chunks of 999 and queried recursively, and
   * ids with no client row keep their null value.
   */
  private void __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(
      final LongSparseArray<EMBClient> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Example: 1000 client keys give one chunk of 999 and a final chunk of 1, each filled
      // through the direct query path and copied back with putAll.
      LongSparseArray<EMBClient> _tmpInnerMap = new LongSparseArray<EMBClient>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
          // putAll overwrites only keys already in _map, so its size stays fixed during the loop.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBClient>(999);
          _tmpIndex = 0;
        }
      }
      // The last partial chunk is skipped when the key count was an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Client columns are selected by name; the three snake_case columns are mapped to camelCase
    // fields below.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`first_login`,`practiceOwnerId`,`practicionerId` FROM `EMBClient` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per distinct client id, matching the argument count computed next.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending order, starting at argument index 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing key column means no row can be paired with a key, so the method returns with
      // every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      // first_name, last_name and first_login are read into firstName, lastName and firstLogin;
      // the other columns share their field names.
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndex(_cursor, "first_login");
      final int _cursorIndexOfPracticeOwnerId = CursorUtil.getColumnIndex(_cursor, "practiceOwnerId");
      final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndex(_cursor, "practicionerId");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // Rows whose key column is NULL are skipped above, so getLong here never turns a NULL
          // into 0.
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBClient _item_1 = new EMBClient();
            // Fields whose column is missing from the cursor keep the values EMBClient's
            // constructor gave them.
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
            if (_cursorIndexOfFirstName != -1) {
              _item_1.firstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            if (_cursorIndexOfLastName != -1) {
              _item_1.lastName = _cursor.getString(_cursorIndexOfLastName);
            }
            if (_cursorIndexOfFirstLogin != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
              }
              // first_login follows the integer-to-Boolean rule used throughout: NULL stays null
              // and any non-zero value is true.
              _item_1.firstLogin = _tmp == null ? null : _tmp != 0;
            }
            // practiceOwnerId is read as a string while practicionerId below is read as a boxed
            // long.
            if (_cursorIndexOfPracticeOwnerId != -1) {
              _item_1.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
            }
            if (_cursorIndexOfPracticionerId != -1) {
              if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
                _item_1.practicionerId = null;
              } else {
                _item_1.practicionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
              }
            }
            // The loaded client replaces the null placeholder for its key; ids with no client row
            // keep null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closed in finally so an exception while reading a row does not leave the cursor open.
      _cursor.close();
    }
  }

  /**
   * Fills a map of delivery-method ids with EMBMedicationDeliveryMethod rows in the same way as
   * the plan and client fetches: no query for an empty map, chunks of 999 for larger maps, and
   * null kept for ids with no row.
   */
  private void __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(
      final LongSparseArray<EMBMedicationDeliveryMethod> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Example: 1998 keys are sent as two full chunks of 999, and the remainder step below is
      // then skipped because _tmpIndex is back at 0.
      LongSparseArray<EMBMedicationDeliveryMethod> _tmpInnerMap = new LongSparseArray<EMBMedicationDeliveryMethod>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_tmpInnerMap);
          // Copies the chunk's loaded rows back under the same keys without adding any new ones.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMedicationDeliveryMethod>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns are selected; dose and input_type are the ones specific to delivery methods.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`dose`,`input_type` FROM `EMBMedicationDeliveryMethod` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Sized to the number of distinct delivery-method ids, which is also the number of
    // placeholders.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an entityId column no row can be matched, so the method returns early.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndex(_cursor, "dose");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys requested by the caller are filled; other rows are ignored.
          if (_map.containsKey(_tmpKey)) {
            final EMBMedicationDeliveryMethod _item_1 = new EMBMedicationDeliveryMethod();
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
            // dose is kept as a string exactly as stored; no unit or number parsing happens here.
            if (_cursorIndexOfDose != -1) {
              _item_1.dose = _cursor.getString(_cursorIndexOfDose);
            }
            // input_type is a boxed Integer, so a NULL column stays null instead of reading as 0.
            if (_cursorIndexOfInputType != -1) {
              if (_cursor.isNull(_cursorIndexOfInputType)) {
                _item_1.inputType = null;
              } else {
                _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
              }
            }
            // Replaces the null placeholder for this delivery-method id with the loaded object.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map of time-of-day ids with EMBMedicationTimeOfDay rows using the same steps as the
   * other three fetch methods: an early return for an empty map, chunks of 999 above that size,
   * one IN query per chunk, and null kept for ids with no row.
   */
  private void __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(
      final LongSparseArray<EMBMedicationTimeOfDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in batches of 999 keys to stay under SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Example: 1500 keys become a chunk of 999 and a chunk of 501, each fetched recursively and
      // merged back with putAll.
      LongSparseArray<EMBMedicationTimeOfDay> _tmpInnerMap = new LongSparseArray<EMBMedicationTimeOfDay>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_tmpInnerMap);
          // The merge overwrites only the chunk's own keys in _map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMedicationTimeOfDay>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // from_time and to_time are the columns specific to this table and are read as text.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`from_time`,`to_time` FROM `EMBMedicationTimeOfDay` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One argument per distinct time-of-day id.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns with every value null when the cursor has no entityId column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "from_time");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "to_time");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys the caller asked for are filled.
          if (_map.containsKey(_tmpKey)) {
            final EMBMedicationTimeOfDay _item_1 = new EMBMedicationTimeOfDay();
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
            // from_time and to_time are copied as raw strings into fromTime and toTime; no time
            // parsing or range check happens here.
            if (_cursorIndexOfFromTime != -1) {
              _item_1.fromTime = _cursor.getString(_cursorIndexOfFromTime);
            }
            if (_cursorIndexOfToTime != -1) {
              _item_1.toTime = _cursor.getString(_cursorIndexOfToTime);
            }
            // The loaded time-of-day row replaces the null placeholder, which the readers then
            // attach to each medication with this id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed in finally, so it is released on both normal and exceptional exit.
      _cursor.close();
    }
  }
}
