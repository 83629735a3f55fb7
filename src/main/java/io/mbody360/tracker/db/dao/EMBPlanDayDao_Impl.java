/*
 * Stores EMBPlanDay rows in SQLite through Room and reads plan days and day notes back with their
 * related rows attached. Writes go through three adapters (insert-or-replace, delete by entityId,
 * update by entityId) and one shared statement that empties the table, and each write runs in its
 * own transaction. The two readers run their main query inside a transaction and first collect
 * every foreign key the cursor holds into a LongSparseArray. A private fetch method then fills
 * each key with its loaded row, and the cursor is rewound and walked again to build the results
 * from those filled maps. The fetch methods split key sets larger than
 * RoomDatabase.MAX_BIND_PARAMETER_CNT into batches and recurse, and every method works through the
 * one RoomDatabase given to the constructor.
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

import io.mbody360.tracker.db.entity.relations.DayNoteWithPlanDayAndNoteSection;
import io.mbody360.tracker.db.entity.relations.PlanDayWithPlan;
import io.mbody360.tracker.db.model.EMBDayNote;
import io.mbody360.tracker.db.model.EMBNoteSection;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDay;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of EMBPlanDayDao: every public method checks it is not inside a suspending
 * transaction, then opens a blocking transaction, commits only after the work succeeds and always
 * ends the transaction in a finally block, so a thrown exception rolls back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBPlanDayDao_Impl implements EMBPlanDayDao {
  // The single database every statement, query and transaction in this class runs against; the
  // adapters below are bound to it in the constructor.
  private final RoomDatabase __db;
  // Builds and binds the INSERT OR REPLACE statement used by insertEntity.
  private final EntityInsertionAdapter<EMBPlanDay> __insertionAdapterOfEMBPlanDay;
  // Builds and binds the DELETE by entityId used by deleteEntity.
  private final EntityDeletionOrUpdateAdapter<EMBPlanDay> __deletionAdapterOfEMBPlanDay;
  // Builds and binds the UPDATE OR ABORT by entityId used by updateEntity.
  private final EntityDeletionOrUpdateAdapter<EMBPlanDay> __updateAdapterOfEMBPlanDay;
  // Reusable statement that empties the EMBPlanDay table; it is acquired and released around each
  // deletePreviousData call.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // Only builds the statement adapters; no SQL runs here, and each adapter compiles its query
  // lazily when it is first used.
  public EMBPlanDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps an EMBPlanDay onto nine positional parameters, whose order must match the column list
    // in createQuery exactly.
    this.__insertionAdapterOfEMBPlanDay = new EntityInsertionAdapter<EMBPlanDay>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique constraint, such as an existing
        // entityId, is deleted and the new row written in its place instead of failing.
        return "INSERT OR REPLACE INTO `EMBPlanDay` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`planId`,`dailyMessage`,`fromDayNumber`,`toDayNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable boxed field binds SQL NULL when null and its value otherwise; Long and
      // Integer fields go through bindLong, String fields through bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDay value) {
        // A null id binds NULL to entityId, so the value stored for the key is left to how the
        // table defines that column.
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
        if (value.planId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.planId);
        }
        if (value.dailyMessage == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dailyMessage);
        }
        if (value.fromDayNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.fromDayNumber);
        }
        if (value.toDayNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.toDayNumber);
        }
      }
    };
    // Deletion keys only on entityId, so the other fields of the passed entity are ignored.
    this.__deletionAdapterOfEMBPlanDay = new EntityDeletionOrUpdateAdapter<EMBPlanDay>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBPlanDay` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDay value) {
        // With a null id the WHERE clause becomes entityId = NULL, which is never true in SQL, so
        // no row is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Writes every column of the row whose entityId equals the entity's id; the id fills both the
    // SET list and the WHERE clause.
    this.__updateAdapterOfEMBPlanDay = new EntityDeletionOrUpdateAdapter<EMBPlanDay>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes, so
        // the enclosing transaction is then rolled back by updateEntity's finally.
        return "UPDATE OR ABORT `EMBPlanDay` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`planId` = ?,`dailyMessage` = ?,`fromDayNumber` = ?,`toDayNumber` = ? WHERE `entityId` = ?";
      }

      // Parameters 1 to 9 follow the SET list; parameter 10 is the WHERE key. For an entity with
      // id 7 the statement sets entityId = 7 WHERE entityId = 7, so the key itself never changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlanDay value) {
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
        if (value.planId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.planId);
        }
        if (value.dailyMessage == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dailyMessage);
        }
        if (value.fromDayNumber == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.fromDayNumber);
        }
        if (value.toDayNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.toDayNumber);
        }
        // The id is bound a second time for the WHERE clause; a null id matches no row and the
        // update changes nothing.
        if (value.id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.id);
        }
      }
    };
    // The statement has no WHERE clause, so it removes every row of EMBPlanDay.
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBPlanDay";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and returns the row id from insertAndReturnId.
  // setTransactionSuccessful comes after the insert, so an exception skips it and endTransaction
  // rolls back.
  @Override
  public long insertEntity(final EMBPlanDay entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBPlanDay.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose entityId matches entity.id; the affected-row count from handle is
  // dropped, so a missing row is not reported.
  @Override
  public void deleteEntity(final EMBPlanDay entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBPlanDay.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows the UPDATE changed: 1 when a row with that entityId exists, 0 when
  // none does or the id is null.
  @Override
  public int updateEntity(final EMBPlanDay entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfEMBPlanDay.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table within one transaction.
  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in the finally after
    // endTransaction, so it returns for reuse even when the delete throws.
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

  // Returns the first plan day whose serverId matches, paired with its EMBPlan, or null when no
  // row matches; a null serverId binds NULL, which matches nothing and so also yields null.
  @Override
  public PlanDayWithPlan getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBPlanDay WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The main query and the plan lookup run in one transaction, so both read the same state of
    // the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails fast if SELECT * lacks a column, unlike the fetch methods,
        // which use getColumnIndex and skip absent columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfDailyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMessage");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        // First pass: every non-null planId becomes a key with a null placeholder; repeated ids
        // collapse to one key. It scans all matching rows even though only the first is turned
        // into a result.
        final LongSparseArray<EMBPlan> _collectionParent = new LongSparseArray<EMBPlan>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionParent.put(_tmpKey, null);
          }
        }
        // Rewinds past the key-collection loop, which left the cursor after its last row, before
        // the rows are read again.
        _cursor.moveToPosition(-1);
        // Replaces each placeholder with the EMBPlan loaded for that key; a key with no EMBPlan
        // row keeps its null.
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionParent);
        final PlanDayWithPlan _result;
        // Only the first matching row is used; further rows with the same serverId are ignored.
        if(_cursor.moveToFirst()) {
          final EMBPlanDay _tmpEMBPlanDay;
          // The plan day is left null only when every one of its nine columns is NULL; otherwise
          // each nullable numeric column is checked with isNull before reading, so NULL stays null
          // instead of becoming 0.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfDailyMessage) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfToDayNumber))) {
            _tmpEMBPlanDay = new EMBPlanDay();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEMBPlanDay.id = null;
            } else {
              _tmpEMBPlanDay.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEMBPlanDay.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEMBPlanDay.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEMBPlanDay.displayOrder = null;
            } else {
              _tmpEMBPlanDay.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEMBPlanDay.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpEMBPlanDay.planId = null;
            } else {
              _tmpEMBPlanDay.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpEMBPlanDay.dailyMessage = _cursor.getString(_cursorIndexOfDailyMessage);
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpEMBPlanDay.fromDayNumber = null;
            } else {
              _tmpEMBPlanDay.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
              _tmpEMBPlanDay.toDayNumber = null;
            } else {
              _tmpEMBPlanDay.toDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
            }
          }  else  {
            _tmpEMBPlanDay = null;
          }
          // The plan comes from the filled map. If planId is 12 and EMBPlan has no row 12, get(12)
          // returns the null placeholder, so the result holds the day with a null plan.
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionParent.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          _result = new PlanDayWithPlan(_tmpEMBPlanDay,_tmpPlan);
        } else {
          _result = null;
        }
        // Commit is marked only after the result is fully built; the cursor is closed and the
        // query released before the transaction ends.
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

  // Reads every EMBDayNote whose dayId equals the argument and pairs each note with its EMBPlanDay
  // and EMBNoteSection; with no matching notes it returns an empty list, never null.
  @Override
  public List<DayNoteWithPlanDayAndNoteSection> getNotesForDayId(final long dayId) {
    final String _sql = "SELECT * FROM EMBDayNote WHERE dayId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayId);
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
        final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
        // The entity field text is read from the column named note.
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
        // One placeholder map per relation: plan-day keys from dayId and note-section keys from
        // sectionId. Since every row matched dayId = ?, the plan-day map ends up with at most one
        // key.
        final LongSparseArray<EMBPlanDay> _collectionParent = new LongSparseArray<EMBPlanDay>();
        final LongSparseArray<EMBNoteSection> _collectionParent_1 = new LongSparseArray<EMBNoteSection>();
        // First pass collects keys only; a NULL dayId or sectionId adds nothing, and that note
        // later gets a null day or section.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfDayId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDayId);
            _collectionParent.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfSectionId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSectionId);
            _collectionParent_1.put(_tmpKey_1, null);
          }
        }
        // Without this rewind the second moveToNext loop would start past the last row and the
        // list would stay empty.
        _cursor.moveToPosition(-1);
        // Both relations are filled before any result object is built, so every lookup in the
        // second pass reads already loaded data.
        __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_collectionParent);
        __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(_collectionParent_1);
        // Capacity is sized from the row count, since each cursor row yields exactly one list
        // entry.
        final List<DayNoteWithPlanDayAndNoteSection> _result = new ArrayList<DayNoteWithPlanDayAndNoteSection>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EMBDayNote _tmpEMBDayNote;
          // A note object is built unless all eight columns are NULL; a row where every column is
          // NULL still adds an entry, with a null note.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDayId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfSectionId))) {
            _tmpEMBDayNote = new EMBDayNote();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEMBDayNote.id = null;
            } else {
              _tmpEMBDayNote.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEMBDayNote.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEMBDayNote.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEMBDayNote.displayOrder = null;
            } else {
              _tmpEMBDayNote.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEMBDayNote.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpEMBDayNote.dayId = null;
            } else {
              _tmpEMBDayNote.dayId = _cursor.getLong(_cursorIndexOfDayId);
            }
            _tmpEMBDayNote.text = _cursor.getString(_cursorIndexOfText);
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpEMBDayNote.sectionId = null;
            } else {
              _tmpEMBDayNote.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            }
          }  else  {
            _tmpEMBDayNote = null;
          }
          // Looks up the day by the row's dayId; a key with no EMBPlanDay row returns the null
          // placeholder.
          final EMBPlanDay _tmpDay;
          if (!_cursor.isNull(_cursorIndexOfDayId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDayId);
            _tmpDay = _collectionParent.get(_tmpKey_2);
          } else {
            _tmpDay = null;
          }
          // Same lookup for the section; a NULL sectionId or an id absent from EMBNoteSection
          // gives a null section.
          final EMBNoteSection _tmpSection;
          if (!_cursor.isNull(_cursorIndexOfSectionId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSectionId);
            _tmpSection = _collectionParent_1.get(_tmpKey_3);
          } else {
            _tmpSection = null;
          }
          final DayNoteWithPlanDayAndNoteSection _item = new DayNoteWithPlanDayAndNoteSection(_tmpEMBDayNote,_tmpDay,_tmpSection);
          _result.add(_item);
        }
        // Commit is marked after the whole list is built; an exception while mapping skips it and
        // the transaction rolls back.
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

  // Fills the values of _map, whose keys are EMBPlan entityIds, with the matching EMBPlan rows;
  // keys with no row keep whatever value they had, which from the callers is null. It must run on
  // a thread holding the caller's transaction to see consistent data.
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    // An empty key set means nothing to load, so no query is issued.
    if (_map.isEmpty()) {
      return;
    }
    // More keys than one statement may bind are split into batches of at most
    // MAX_BIND_PARAMETER_CNT and each batch recurses. If the limit were 999, 2,100 keys would go
    // as batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Keys are taken in the map's index order, and each batch map starts with null
        // placeholders just like the caller's map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          // Copies the loaded values of the finished batch back into _map, overwriting its null
          // placeholders; batch keys are a subset of _map's keys, so no new keys appear and _limit
          // stays valid.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partly filled batch; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the oversized key set never reaches the single IN query below.
      return;
    }
    // Builds an IN list with one placeholder per key; three keys give IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the number of placeholders, since the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys 1-based in the same order as the placeholders.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; both shown callers already hold one around this call.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Rows are matched back to map keys through entityId; if the cursor has no such column, the
      // method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column index is looked up separately, and -1 means the column is absent, so that
      // field is left at its default instead of throwing.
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
      // Only rows with a non-null key that is present in the map are turned into objects; any
      // other row is skipped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1;
            // A fresh EMBPlan is built for each matching row, so no two keys share one instance.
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
            if (_cursorIndexOfTimeStamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _item_1.timeStamp = null;
              } else {
                _item_1.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
            }
            // Boolean columns are stored as integers: NULL stays null, 0 becomes false and any
            // other value, such as 2, becomes true.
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
            // Replaces the key's null placeholder with the loaded plan.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when entityId is missing.
      _cursor.close();
    }
  }

  // Same batching and fill pattern as the EMBPlan fetch, applied to EMBPlanDay rows;
  // getNotesForDayId passes a map holding at most one key, so the batching branch is not reached
  // from there.
  private void __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(
      final LongSparseArray<EMBPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys beyond the bind limit are loaded in recursive batches and copied back with putAll,
    // exactly as in the plan fetch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlanDay> _tmpInnerMap = new LongSparseArray<EMBPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN query lists the nine EMBPlanDay columns that the insert adapter writes.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`planId`,`dailyMessage`,`fromDayNumber`,`toDayNumber` FROM `EMBPlanDay` WHERE `entityId` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // A cursor without entityId cannot be matched to keys, so every value in the map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      final int _cursorIndexOfDailyMessage = CursorUtil.getColumnIndex(_cursor, "dailyMessage");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndex(_cursor, "fromDayNumber");
      final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndex(_cursor, "toDayNumber");
      // Unmatched or NULL-keyed rows are ignored; each match replaces its placeholder with a new
      // EMBPlanDay whose nullable numbers keep NULL as null.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBPlanDay _item_1;
            _item_1 = new EMBPlanDay();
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
            // planId is copied as a plain value; the day's own EMBPlan is not loaded by this
            // method.
            if (_cursorIndexOfPlanId != -1) {
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _item_1.planId = null;
              } else {
                _item_1.planId = _cursor.getLong(_cursorIndexOfPlanId);
              }
            }
            if (_cursorIndexOfDailyMessage != -1) {
              _item_1.dailyMessage = _cursor.getString(_cursorIndexOfDailyMessage);
            }
            if (_cursorIndexOfFromDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
                _item_1.fromDayNumber = null;
              } else {
                _item_1.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
              }
            }
            if (_cursorIndexOfToDayNumber != -1) {
              if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
                _item_1.toDayNumber = null;
              } else {
                _item_1.toDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
              }
            }
            // After this put, the caller's lookup by dayId returns the loaded day instead of null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill pattern for EMBNoteSection rows, keyed by entityId and fed with the
  // sectionIds collected by getNotesForDayId.
  private void __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(
      final LongSparseArray<EMBNoteSection> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large sets of section ids are split into batches at the bind limit and merged back into _map
    // after each recursive call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBNoteSection> _tmpInnerMap = new LongSparseArray<EMBNoteSection>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBNoteSection>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only the five columns shown are loaded for a note section.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags` FROM `EMBNoteSection` WHERE `entityId` IN (");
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
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Without an entityId column no row can be matched, so the method returns and every section
      // stays null.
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
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not one of the requested ids are skipped.
          if (_map.containsKey(_tmpKey)) {
            final EMBNoteSection _item_1;
            _item_1 = new EMBNoteSection();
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
            // Stores the loaded section under its id, replacing the null placeholder that
            // getNotesForDayId reads back for each note.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on both the normal path and the early return.
      _cursor.close();
    }
  }
}
