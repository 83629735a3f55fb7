/*
 * Stores EMBDocumentFile rows in a Room-managed SQLite database and reads them back, either as
 * plain lists filtered by plan and type or as a single row paired with its EMBPlan. Writes go
 * through entity adapters and shared prepared statements that bind an object's fields to
 * positional parameters. Each write runs in its own transaction, which commits only when the
 * statement finishes without throwing. The two single-row lookups open a transaction around two
 * queries: first the document rows, whose planId values are gathered into a LongSparseArray, then
 * a batched IN query on EMBPlan that fills that map in place, after which the first document row
 * is combined with its plan. Every method blocks the calling thread and uses the one RoomDatabase
 * passed to the constructor.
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

import io.mbody360.tracker.db.entity.relations.DocumentFileWithPlan;
import io.mbody360.tracker.db.model.EMBDocumentFile;
import io.mbody360.tracker.db.model.EMBPlan;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBDocumentFileDao_Impl implements EMBDocumentFileDao {
  // The database that every adapter, shared statement and query in this class is bound to; its
  // beginTransaction, setTransactionSuccessful and endTransaction calls give each write and each
  // two-step read its atomicity.
  private final RoomDatabase __db;

  // Compiled once per DAO instance and reused by insertEntity; it turns one EMBDocumentFile into
  // an INSERT OR REPLACE of all nine columns.
  private final EntityInsertionAdapter<EMBDocumentFile> __insertionAdapterOfEMBDocumentFile;

  // Deletes by primary key only: the bind step reads just the id, so the other fields of the
  // passed object have no effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<EMBDocumentFile> __deletionAdapterOfEMBDocumentFile;

  // Rewrites all nine columns of the row whose entityId matches the object's id, including
  // entityId itself, which is set to that same value.
  private final EntityDeletionOrUpdateAdapter<EMBDocumentFile> __updateAdapterOfEMBDocumentFile;

  // Reusable compiled statement for deleteForPlan; acquire hands it out and release must follow so
  // that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForPlan;

  // Reusable compiled statement for deleteForClient, which deletes by the type column rather than
  // by any client identifier.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForClient;

  public EMBDocumentFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 9 follow the column order in the query string; reordering either the column
    // list or the bind calls without the other would write values into the wrong columns.
    this.__insertionAdapterOfEMBDocumentFile = new EntityInsertionAdapter<EMBDocumentFile>(__db) {
      @Override
      public String createQuery() {
        // On a primary-key or unique conflict SQLite removes the existing row and inserts the new
        // one, so saving an object whose entityId already exists overwrites that row instead of
        // throwing.
        return "INSERT OR REPLACE INTO `EMBDocumentFile` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`extension`,`planId`,`type`,`availableFromDay`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDocumentFile value) {
        // Each boxed field binds SQL NULL when it is null instead of a default such as 0, so the
        // row keeps the difference between an unset value and zero.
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
        if (value.extension == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extension);
        }
        // planId, type and availableFromDay are read through getters while the first six values
        // are read as public fields; both feed the same positional slots.
        if (value.getPlanId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlanId());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getType());
        }
        if (value.getAvailableFromDay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAvailableFromDay());
        }
      }
    };
    // When id is null the WHERE clause becomes entityId = NULL, which SQL never evaluates as true,
    // so nothing is deleted.
    this.__deletionAdapterOfEMBDocumentFile = new EntityDeletionOrUpdateAdapter<EMBDocumentFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBDocumentFile` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDocumentFile value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // UPDATE OR ABORT undoes just this statement on a constraint conflict and raises an error,
    // which leaves updateEntity's transaction without setTransactionSuccessful, so it rolls back.
    this.__updateAdapterOfEMBDocumentFile = new EntityDeletionOrUpdateAdapter<EMBDocumentFile>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBDocumentFile` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`extension` = ?,`planId` = ?,`type` = ?,`availableFromDay` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDocumentFile value) {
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
        if (value.extension == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.extension);
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPlanId());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getType());
        }
        if (value.getAvailableFromDay() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAvailableFromDay());
        }
        // Parameter 10 is the WHERE key and comes from the same id as parameter 1, so an update
        // never moves a row to a different entityId; with a null id it matches no row and handle
        // reports 0.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteForPlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes a single long argument, bound by deleteForPlan at index 1.
        final String _query = "DELETE FROM EMBDocumentFile WHERE planId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForClient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches every document whose type equals the bound value, regardless of planId.
        final String _query = "DELETE FROM EMBDocumentFile WHERE type = ?";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the insert; if the statement throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  public long insertEntity(final EMBDocumentFile embDocumentFile) {
    // Room's guard that fails fast when this blocking method is called from within a suspending
    // transaction on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBDocumentFile.insertAndReturnId(embDocumentFile);
      // Marks the transaction for commit; without this call endTransaction would roll back even a
      // successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The deleted-row count from handle is discarded, so deleting a row that does not exist looks
  // the same to the caller as deleting one that does.
  @Override
  public void deleteEntity(final EMBDocumentFile embDocumentFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBDocumentFile.handle(embDocumentFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the update changed: 0 when no row has the object's entityId or when
  // the id is null.
  @Override
  public int updateEntity(final EMBDocumentFile embDocumentFile) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the changed-row count for this one object, which _total accumulates
      // starting from 0.
      _total +=__updateAdapterOfEMBDocumentFile.handle(embDocumentFile);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every document attached to the given plan in a single statement; zero matching rows is
  // not an error.
  @Override
  public void deleteForPlan(final long planId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is checked out and bound first; the finally block below returns it
    // after the transaction ends, even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForPlan.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, planId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs whether or not the delete succeeded, so a failure never leaves the shared statement
      // checked out.
      __preparedStmtOfDeleteForPlan.release(_stmt);
    }
  }

  // Same pattern as deleteForPlan, but docType is widened from int to long for binding and matched
  // against type; for example docType 3 removes all rows with type 3 across every plan.
  @Override
  public void deleteForClient(final int docType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForClient.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, docType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForClient.release(_stmt);
    }
  }

  // Returns null when no row has this serverId; otherwise a DocumentFileWithPlan built from the
  // first matching row and the EMBPlan whose entityId equals that row's planId, or a null plan
  // when planId is NULL or no such plan row exists.
  @Override
  public DocumentFileWithPlan getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBDocumentFile WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds SQL NULL, and serverId = NULL is never true, so a null argument yields
    // no rows and therefore a null result.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans both this query and the plan lookup inside the relation fetch, so the
    // document row and its plan come from one consistent database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // The OrThrow lookups require the SELECT * result to expose all nine columns; if one is
        // missing the call fails with an exception instead of silently leaving a field unset.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAvailableFromDay = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFromDay");
        // Keyed by plan id; values start as null placeholders and are filled by the relation
        // fetch, so a key that still maps to null afterwards means no EMBPlan row has that id.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        // First pass over every matching row, not just the first: duplicate plan ids collapse into
        // one key, so two rows with planId 7 cause a single lookup for 7.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinds the cursor to before the first row so the second pass below starts again at row
        // 0.
        _cursor.moveToPosition(-1);
        // Runs the EMBPlan query while this cursor is still open, filling _collectionPlan in
        // place.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        final DocumentFileWithPlan _result;
        // Only the first row becomes a result; any further rows with the same serverId only
        // contributed their plan ids to the lookup.
        if(_cursor.moveToFirst()) {
          final EMBDocumentFile _tmpDoucmentFile;
          // The document object is created unless every one of the nine columns is NULL; in that
          // case the wrapper is still built, holding a null document and the plan lookup result.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAvailableFromDay))) {
            _tmpDoucmentFile = new EMBDocumentFile();
            // Numeric columns are checked with isNull first so that SQL NULL stays null in the
            // boxed field rather than being read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpDoucmentFile.id = null;
            } else {
              _tmpDoucmentFile.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpDoucmentFile.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpDoucmentFile.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDoucmentFile.displayOrder = null;
            } else {
              _tmpDoucmentFile.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpDoucmentFile.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpDoucmentFile.extension = _cursor.getString(_cursorIndexOfExtension);
            final Long _tmpPlanId;
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            // planId, type and availableFromDay are assigned through setters and the rest through
            // fields, mirroring how the insertion adapter reads them.
            _tmpDoucmentFile.setPlanId(_tmpPlanId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpDoucmentFile.setType(_tmpType);
            final Integer _tmpAvailableFromDay;
            if (_cursor.isNull(_cursorIndexOfAvailableFromDay)) {
              _tmpAvailableFromDay = null;
            } else {
              _tmpAvailableFromDay = _cursor.getInt(_cursorIndexOfAvailableFromDay);
            }
            _tmpDoucmentFile.setAvailableFromDay(_tmpAvailableFromDay);
          }  else  {
            _tmpDoucmentFile = null;
          }
          final EMBPlan _tmpPlan;
          // The plan is looked up again from this row's planId; the key is in the map from the
          // first pass, and its value is null when no plan matched.
          if ( !_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          _result = new DocumentFileWithPlan(_tmpDoucmentFile,_tmpPlan);
        } else {
          _result = null;
        }
        // Commits the read-only transaction so endTransaction does not report a rollback; the
        // result is fixed before the finally blocks close the cursor and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // The same two-pass read as getByServerId but keyed on entityId; for example documentId 12
  // returns null when no row has entityId 12, otherwise that document with its plan.
  @Override
  public DocumentFileWithPlan getById(final long documentId) {
    final String _sql = "SELECT * FROM EMBDocumentFile WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so unlike the serverId lookup there is no null-binding path.
    _statement.bindLong(_argIndex, documentId);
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
        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfAvailableFromDay = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFromDay");
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        // Collects distinct plan ids from all matching rows before any row is mapped, exactly as
        // in getByServerId.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        final DocumentFileWithPlan _result;
        // As in getByServerId, no matching row gives null and only the first row is turned into a
        // result.
        if(_cursor.moveToFirst()) {
          final EMBDocumentFile _tmpDoucmentFile;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAvailableFromDay))) {
            _tmpDoucmentFile = new EMBDocumentFile();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpDoucmentFile.id = null;
            } else {
              _tmpDoucmentFile.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpDoucmentFile.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpDoucmentFile.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDoucmentFile.displayOrder = null;
            } else {
              _tmpDoucmentFile.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpDoucmentFile.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpDoucmentFile.extension = _cursor.getString(_cursorIndexOfExtension);
            final Long _tmpPlanId;
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpDoucmentFile.setPlanId(_tmpPlanId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpDoucmentFile.setType(_tmpType);
            final Integer _tmpAvailableFromDay;
            if (_cursor.isNull(_cursorIndexOfAvailableFromDay)) {
              _tmpAvailableFromDay = null;
            } else {
              _tmpAvailableFromDay = _cursor.getInt(_cursorIndexOfAvailableFromDay);
            }
            _tmpDoucmentFile.setAvailableFromDay(_tmpAvailableFromDay);
          }  else  {
            _tmpDoucmentFile = null;
          }
          final EMBPlan _tmpPlan;
          if ( !_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          _result = new DocumentFileWithPlan(_tmpDoucmentFile,_tmpPlan);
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

  // Returns plain EMBDocumentFile objects with no plan attached, sorted by name ascending, where
  // SQLite places NULL names first; no match gives an empty list rather than null.
  @Override
  public List<EMBDocumentFile> getDocumentsForPlan(final long planId, final int type) {
    // Both filters must match, so a document whose planId or type is NULL is never returned,
    // because a comparison with NULL is never true.
    final String _sql = "SELECT * FROM EMBDocumentFile WHERE planId = ? AND type = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // No transaction is opened: this is a single query that reads no related table.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvailableFromDay = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFromDay");
      // Presized with the row count so adding every row needs no regrowth of the list.
      final List<EMBDocumentFile> _result = new ArrayList<EMBDocumentFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBDocumentFile _item;
        // Unlike the single-row lookups there is no all-NULL check, so every row produces exactly
        // one item.
        _item = new EMBDocumentFile();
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
        _item.extension = _cursor.getString(_cursorIndexOfExtension);
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpAvailableFromDay;
        if (_cursor.isNull(_cursorIndexOfAvailableFromDay)) {
          _tmpAvailableFromDay = null;
        } else {
          _tmpAvailableFromDay = _cursor.getInt(_cursorIndexOfAvailableFromDay);
        }
        _item.setAvailableFromDay(_tmpAvailableFromDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getDocumentsForPlan but filtered only by type, so documents of that type from
  // every plan, and those with a NULL planId, are all returned.
  @Override
  public List<EMBDocumentFile> getDocumentsForClient(final int type) {
    final String _sql = "SELECT * FROM EMBDocumentFile WHERE type = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfAvailableFromDay = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFromDay");
      final List<EMBDocumentFile> _result = new ArrayList<EMBDocumentFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBDocumentFile _item;
        _item = new EMBDocumentFile();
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
        _item.extension = _cursor.getString(_cursorIndexOfExtension);
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpAvailableFromDay;
        if (_cursor.isNull(_cursorIndexOfAvailableFromDay)) {
          _tmpAvailableFromDay = null;
        } else {
          _tmpAvailableFromDay = _cursor.getInt(_cursorIndexOfAvailableFromDay);
        }
        _item.setAvailableFromDay(_tmpAvailableFromDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of documents with this type rather than a boolean; a value above 0 means at
  // least one exists, and three matching rows give 3.
  @Override
  public int hasClientDocuments(final int type) {
    final String _sql = "SELECT COUNT(*) FROM EMBDocumentFile WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  // Fills _map in place: on entry each key is a plan id with a null value; on return each key with
  // an EMBPlan row maps to a new EMBPlan and keys without a row keep null. An empty map returns at
  // once, so an IN () query is never built.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into batches that stay within SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batching: keys are copied into inner maps of exactly MAX_BIND_PARAMETER_CNT entries, and
      // each full inner map is passed back into this method, where its size equals the limit and
      // so takes the single-query path. With a limit of 999 and 2500 keys, batches of 999, 999 and
      // 502 are queried.
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(
          RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are taken by index in the map's own order, so each key lands in exactly one batch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          // Copies the batch's filled values back into the caller's map, replacing the null
          // placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          // A fresh map per batch so the next recursive call sees only its own keys.
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial batch; with 2500 keys and a limit of 999 this is the 502 left
      // after two full batches.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the full key set is never placed in a single IN clause.
      return;
    }
    // Builds the SELECT with one placeholder per key inside IN (...), for example three keys give
    // IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, and the pooled query must be acquired with that
    // size before any parameter is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in index order to parameters 1 to n, matching the placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here; when called from getByServerId or getById this query runs
    // inside their transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an entityId column rows cannot be matched to keys, so the method returns and every
      // value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Unlike the document mapping, these lookups tolerate missing columns: each yields -1 when
      // absent, and the matching assignment below is skipped, leaving that EMBPlan field at its
      // default.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      // duration is read as an int and timeStamp as a long, each kept null when the column is
      // NULL.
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
      while(_cursor.moveToNext()) {
        // Rows with a NULL entityId, or whose id is not one of the requested keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1;
            _item_1 = new EMBPlan();
            if (_cursorIndexOfEntityId != -1) {
              if (_cursor.isNull(_cursorIndexOfEntityId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfEntityId);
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
              // Flags are stored as integers: NULL stays null, 0 becomes false and any other value
              // true, so a stored 2 reads as true. The same rule applies to every flag below.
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
            // Replaces the null placeholder for this key; if several rows were read for one key,
            // the last one read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
      return;
    } finally {
      // Closes the cursor on every exit, including the early return when the entityId column is
      // absent.
      _cursor.close();
    }
  }
}
