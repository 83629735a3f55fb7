/*
 * Stores day notes in SQLite through Room and reads one note back together with its linked plan
 * day and note section. Insert, update and delete each run their adapter inside a transaction on
 * the shared database. deletePreviousData empties the note table with one reusable statement.
 * getByServerId reads the matching note rows, collects their day and section keys into two maps,
 * has two batched lookup helpers fill those maps, then builds the result from the first row and
 * the looked-up related rows. The helpers fill the caller's map in place, so they must run after
 * the keys are gathered and before the result is assembled.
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

import io.mbody360.tracker.db.entity.relations.DayNoteWithPlanDayAndNoteSection;
import io.mbody360.tracker.db.model.EMBDayNote;
import io.mbody360.tracker.db.model.EMBPlanDay;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBDayNoteDao_Impl implements EMBDayNoteDao {
  // Shared database handle; every method runs its statements and transactions on it.
  private final RoomDatabase __db;

  // Writes all eight note columns in one statement, used by insertEntity.
  private final EntityInsertionAdapter<EMBDayNote> __insertionAdapterOfEMBDayNote;

  // Deletes by entityId alone, so only the entity's id has to be set for a delete to match.
  private final EntityDeletionOrUpdateAdapter<EMBDayNote> __deletionAdapterOfEMBDayNote;

  // Rewrites every column of the row whose entityId equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<EMBDayNote> __updateAdapterOfEMBDayNote;

  // Compiled statement that clears the whole note table, reused across calls through acquire and
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // Builds the three adapters and the shared statement over the given database; each supplies its
  // SQL through a createQuery override.
  public EMBDayNoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBDayNote = new EntityInsertionAdapter<EMBDayNote>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a note whose key clashes with an existing row removes
        // the old row first instead of failing.
        return "INSERT OR REPLACE INTO `EMBDayNote` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`dayId`,`note`,`sectionId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDayNote value) {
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
        if (value.dayId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.dayId);
        }
        // The entity's text field is stored in the column named note, so the field name and the
        // column name differ.
        if (value.text == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.text);
        }
        if (value.sectionId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.sectionId);
        }
      }
    };
    this.__deletionAdapterOfEMBDayNote = new EntityDeletionOrUpdateAdapter<EMBDayNote>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBDayNote` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDayNote value) {
        // With a null id the WHERE clause compares with NULL, which matches no row, so nothing is
        // deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBDayNote = new EntityDeletionOrUpdateAdapter<EMBDayNote>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception instead of
        // replacing or skipping rows.
        return "UPDATE OR ABORT `EMBDayNote` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`dayId` = ?,`note` = ?,`sectionId` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDayNote value) {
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
        if (value.dayId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.dayId);
        }
        if (value.text == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.text);
        }
        if (value.sectionId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.sectionId);
        }
        // Parameter 9 is the WHERE key; because the same id is also bound as the new entityId, the
        // key never changes. A null id matches no row, so the update count is 0.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every note row is removed.
        final String _query = "DELETE FROM EMBDayNote";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final EMBDayNote entity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ID SQLite reports for the inserted row; after a replace this is the ID of
      // the new row.
      final long _result = __insertionAdapterOfEMBDayNote.insertAndReturnId(entity);
      // Marking success lets endTransaction commit; if the insert throws, this line is skipped and
      // the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBDayNote entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method discards.
      __deletionAdapterOfEMBDayNote.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBDayNote entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total is the count of updated rows, 0 when no row has this id; an abort throws before
      // success is marked, so the transaction rolls back.
      _total +=__updateAdapterOfEMBDayNote.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even if the delete throws.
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
  public DayNoteWithPlanDayAndNoteSection getByServerId(final String serverId) {
    // A null serverId turns into a comparison with NULL, which matches no row, so the method
    // returns null.
    final String _sql = "SELECT * FROM EMBDayNote WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The relation lookups below run in this same transaction, so notes and their related rows are
    // read from one state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails at once if a note column is missing, unlike the relation
        // helpers, which skip missing columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "dayId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
        // Maps from related key to entity: the first pass puts each key with a null placeholder,
        // the helpers then put loaded rows over them. Each distinct key appears once however many
        // notes share it.
        final androidx.collection.LongSparseArray<EMBPlanDay> _collectionPlanDay = new androidx.collection.LongSparseArray<EMBPlanDay>();
        final androidx.collection.LongSparseArray<io.mbody360.tracker.db.model.EMBNoteSection> _collectionNoteSection = new androidx.collection.LongSparseArray<io.mbody360.tracker.db.model.EMBNoteSection>();
        // First pass only gathers dayId and sectionId keys from every matching row; null keys are
        // skipped because there is nothing to look up.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfDayId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDayId);
            _collectionPlanDay.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfSectionId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSectionId);
            _collectionNoteSection.put(_tmpKey_1, null);
          }
        }
        // Rewinds the cursor to before the first row so it can be read again after the
        // key-gathering pass.
        _cursor.moveToPosition(-1);
        // Both helpers replace the placeholders in place; a key with no matching row stays null.
        __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_collectionPlanDay);
        __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(_collectionNoteSection);
        final DayNoteWithPlanDayAndNoteSection _result;
        // Only the first matching row becomes the result; an empty cursor gives null rather than
        // an object.
        if(_cursor.moveToFirst()) {
          final EMBDayNote _tmpEmb;
          // The note is null only when all eight of its columns are null; otherwise each field is
          // copied, with boxed numeric fields set to null for SQL NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDayId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfSectionId))) {
            _tmpEmb = new EMBDayNote();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEmb.id = null;
            } else {
              _tmpEmb.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpEmb.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpEmb.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpEmb.displayOrder = null;
            } else {
              _tmpEmb.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpEmb.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpEmb.dayId = null;
            } else {
              _tmpEmb.dayId = _cursor.getLong(_cursorIndexOfDayId);
            }
            _tmpEmb.text = _cursor.getString(_cursorIndexOfText);
            if (_cursor.isNull(_cursorIndexOfSectionId)) {
              _tmpEmb.sectionId = null;
            } else {
              _tmpEmb.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
            }
          }  else  {
            _tmpEmb = null;
          }
          // Related entities come from the filled maps, not new queries; for example dayId 7 with
          // no EMBPlanDay row 7 gives a null plan day in the result.
          EMBPlanDay _tmpEmb_1 = null;
          if (!_cursor.isNull(_cursorIndexOfDayId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDayId);
            _tmpEmb_1 = _collectionPlanDay.get(_tmpKey_2);
          }
          io.mbody360.tracker.db.model.EMBNoteSection _tmpEmb_2 = null;
          if (!_cursor.isNull(_cursorIndexOfSectionId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfSectionId);
            _tmpEmb_2 = _collectionNoteSection.get(_tmpKey_3);
          }
          _result = new DayNoteWithPlanDayAndNoteSection(_tmpEmb,_tmpEmb_1,_tmpEmb_2);
        } else {
          _result = null;
        }
        // Marked successful before returning so endTransaction commits rather than rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released on every path, before the outer
        // finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the EMBPlanDay rows whose entityId is one of the map's keys and puts each over that
  // key's placeholder. Keys are read from the map itself, so the caller must fill them first; keys
  // with no row keep their previous value, null here.
  private void __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(
      final androidx.collection.LongSparseArray<EMBPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Example with a cap of 999: 2,100 keys go out as batches of 999, 999 and 102. Each batch is
      // small enough to take the direct query path in the recursive call, and putAll copies its
      // results back over the same keys.
      androidx.collection.LongSparseArray<EMBPlanDay> _tmpInnerMap = new androidx.collection.LongSparseArray<EMBPlanDay>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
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
          _tmpInnerMap = new androidx.collection.LongSparseArray<EMBPlanDay>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; it is skipped when the key count is an exact multiple of the
      // cap.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`planId`,`dailyMessage`,`fromDayNumber`,`toDayNumber` FROM `EMBPlanDay` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // One ? placeholder per key, so the argument count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order; for an IN list the order does not change
    // the result.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched to a map entry, so the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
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
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // A row with a null key cannot match any map key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested keys are filled; a match overwrites the placeholder for that key.
        if (_map.containsKey(_tmpKey)) {
          final EMBPlanDay _item_1;
          _item_1 = new EMBPlanDay();
          // A column absent from the cursor (index -1) is skipped, leaving that field of the new
          // entity at its default.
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
          // Writing under the same key replaces the placeholder, so the caller's later get returns
          // this entity.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }

  // Same procedure as the plan-day helper, for EMBNoteSection rows with five columns: batches
  // above the cap, otherwise one IN query whose rows overwrite the map's placeholders.
  private void __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(
      final androidx.collection.LongSparseArray<io.mbody360.tracker.db.model.EMBNoteSection> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      androidx.collection.LongSparseArray<io.mbody360.tracker.db.model.EMBNoteSection> _tmpInnerMap = new androidx.collection.LongSparseArray<io.mbody360.tracker.db.model.EMBNoteSection>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched and merged at once, then a fresh map starts the next batch, so
        // no batch exceeds the cap.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new androidx.collection.LongSparseArray<io.mbody360.tracker.db.model.EMBNoteSection>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder; with exactly the cap times some whole number of keys this batch is
      // empty and skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBNoteSectionAsioMbody360TrackerDbModelEMBNoteSection(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags` FROM `EMBNoteSection` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // The placeholder count matches the key count, so every key is bound exactly once below.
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
      // Without the key column no row can be matched, so the map keeps its null placeholders.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a null key are skipped; they cannot match any requested section.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys the caller asked for are filled, each with a newly built section.
        if (_map.containsKey(_tmpKey)) {
          final io.mbody360.tracker.db.model.EMBNoteSection _item_1;
          _item_1 = new io.mbody360.tracker.db.model.EMBNoteSection();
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
          // displayOrder stays null for SQL NULL instead of becoming 0.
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
          // Overwrites the placeholder, so the caller's later get for this key returns the
          // section.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }
}
