/*
 * Stores meal-note day entries in the app's SQLite database through Room and reads them back,
 * either as plain entries or as a tree of related meal, track, client, practitioner, phone, plan
 * and plan-day objects. Inserts, updates and deletes use three statement adapters built once in
 * the constructor, and each write runs in its own transaction on the shared database.
 * getByServerId collects the meal and track ids from its rows, then hands them to private relation
 * loaders that fill LongSparseArray maps in place. The track loader calls the client and plan
 * loaders, which in turn call the practitioner, phone and plan-day loaders, so one lookup can
 * issue a cascade of IN queries. Each loader splits key sets larger than 999 into batches. The
 * count, summary and single-entry queries read one cursor and return plain values without a
 * transaction.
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

import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner;
import io.mbody360.tracker.db.entity.relations.MealNoteWithMeal;
import io.mbody360.tracker.db.entity.relations.PlanWithPlanDay;
import io.mbody360.tracker.db.entity.relations.PractitionerWithPhones;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBMeal;
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry;
import io.mbody360.tracker.db.model.EMBPhone;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDay;
import io.mbody360.tracker.db.model.EMBPractitioner;
import io.mbody360.tracker.db.model.EMBTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data-access implementation for EMBMealNoteDayEntry. All SQL runs against the one
 * RoomDatabase passed to the constructor. The private __fetchRelationship methods serve only
 * getByServerId and its nested relation loading.
 */
@SuppressWarnings("unchecked")
public final class EMBMealNoteDayEntryDao_Impl implements EMBMealNoteDayEntryDao {
  /**
   * Database used by every statement and cursor here; its
   * beginTransaction/setTransactionSuccessful/endTransaction calls bracket every write and the
   * relation-loading read.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertEntity; holds no entity state
   * between calls.
   */
  private final EntityInsertionAdapter<EMBMealNoteDayEntry> __insertionAdapterOfEMBMealNoteDayEntry;

  /**
   * Builds and binds the DELETE-by-entityId statement used by deleteEntity.
   */
  private final EntityDeletionOrUpdateAdapter<EMBMealNoteDayEntry> __deletionAdapterOfEMBMealNoteDayEntry;

  /**
   * Builds and binds the full-row UPDATE used by updateEntity; it matches the row by the entity's
   * own id.
   */
  private final EntityDeletionOrUpdateAdapter<EMBMealNoteDayEntry> __updateAdapterOfEMBMealNoteDayEntry;

  /**
   * Wires the three adapters to the given database; each adapter's createQuery text and bind
   * method must agree on placeholder count and order.
   */
  public EMBMealNoteDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the SQL text and the per-entity binding; the adapter base class runs
    // the statement inside the caller's transaction.
    this.__insertionAdapterOfEMBMealNoteDayEntry = new EntityInsertionAdapter<EMBMealNoteDayEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if a row with the same primary or unique key already exists,
        // SQLite deletes it and inserts this one instead of failing. The thirteen placeholders
        // follow the column list, so bind positions 1 to 13 must stay in this exact order.
        return "INSERT OR REPLACE INTO `EMBMealNoteDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`note`,`mealId`,`photoId`,`localPhotoName`,`dayNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each entity field to its placeholder in column order, writing SQL NULL for any null
      // boxed value instead of unboxing it, which would throw. For example, an entry with a null
      // note and mealId 12 binds NULL at 9 and 12 at 10.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMealNoteDayEntry value) {
        // entityId comes from the public id field; a null id is stored as NULL in the entityId
        // column.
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
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.timestamp);
        }
        if (value.syncStatus == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.syncStatus);
        }
        if (value.trackId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.trackId);
        }
        if (value.note == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.note);
        }
        if (value.mealId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.mealId);
        }
        // The last three columns are read through getters rather than fields, so any logic in
        // those getters affects what is written.
        if (value.getPhotoId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhotoId());
        }
        if (value.getLocalPhotoName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPhotoName());
        }
        if (value.getDayNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDayNumber());
        }
      }
    };
    // Only the primary key is bound for deletes; the other fields of the passed entity are
    // ignored.
    this.__deletionAdapterOfEMBMealNoteDayEntry = new EntityDeletionOrUpdateAdapter<EMBMealNoteDayEntry>(__db) {
      @Override
      public String createQuery() {
        // Matches on entityId alone, so at most the one row with that id is removed.
        return "DELETE FROM `EMBMealNoteDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMealNoteDayEntry value) {
        // A null id binds NULL, and `entityId = NULL` is never true in SQL, so such a call deletes
        // no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // The update adapter binds all thirteen columns plus the id again for the WHERE clause,
    // fourteen values in total.
    this.__updateAdapterOfEMBMealNoteDayEntry = new EntityDeletionOrUpdateAdapter<EMBMealNoteDayEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its own changes while
        // earlier work in the transaction stays; the caller sees an exception. Position 14 is the
        // WHERE key.
        return "UPDATE OR ABORT `EMBMealNoteDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`note` = ?,`mealId` = ?,`photoId` = ?,`localPhotoName` = ?,`dayNumber` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMealNoteDayEntry value) {
        // Position 1 rewrites entityId with the same id that position 14 looks up, so the key
        // itself does not change.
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
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.timestamp);
        }
        if (value.syncStatus == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.syncStatus);
        }
        if (value.trackId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.trackId);
        }
        if (value.note == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.note);
        }
        if (value.mealId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.mealId);
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhotoId());
        }
        if (value.getLocalPhotoName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPhotoName());
        }
        if (value.getDayNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDayNumber());
        }
        // The WHERE parameter repeats the id; if id is null nothing matches and the update reports
        // zero rows.
        if (value.id == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.id);
        }
      }
    };
  }

  /**
   * Inserts or replaces one entry and returns the SQLite row id that insertAndReturnId reports for
   * the new row.
   */
  @Override
  public long insertEntity(EMBMealNoteDayEntry entity) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the insert inside the open transaction; if it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfEMBMealNoteDayEntry.insertAndReturnId(entity);
      // Marking success before returning is what makes the finally block commit instead of roll
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only when it was marked successful.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose entityId equals entity.id, inside its own transaction; a missing row is
   * not an error.
   */
  @Override
  public void deleteEntity(EMBMealNoteDayEntry entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete statement for the entity; its affected-row count is discarded here.
      __deletionAdapterOfEMBMealNoteDayEntry.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row whose entityId equals entity.id and returns how many rows changed: 1 when a
   * row with that id exists, 0 when none does or the id is null.
   */
  @Override
  public int updateEntity(EMBMealNoteDayEntry entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count for this one entity, added to the zero-initialised
      // total.
      _total +=__updateAdapterOfEMBMealNoteDayEntry.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the entry with the given serverId plus its meal and its track graph, or returns null
   * when no row matches.
   */
  @Override
  public MealNoteWithMeal getByServerId(String serverId) {
    // SELECT * means the cursor columns must include every name read below; getColumnIndexOrThrow
    // fails fast if the schema loses one.
    final String _sql = "SELECT * FROM EMBMealNoteDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and `serverId = NULL` matches nothing, so the method then
    // returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // A transaction keeps the main query and all nested relation queries reading one consistent
    // database state.
    __db.beginTransaction();
    try {
      // The cursor is read twice: once to gather foreign keys, once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Indices are resolved once by column name so the loops below do not depend on the table's
        // column order.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
        final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
        final int _cursorIndexOfLocalPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoName");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        // Maps from related id to object; keys are added with null values first, then the fetchers
        // replace the nulls with loaded objects.
        final LongSparseArray<EMBMeal> _collectionMeal = new LongSparseArray<EMBMeal>();
        final LongSparseArray<TrackWithClientAndPlan> _collectionTrack = new LongSparseArray<TrackWithClientAndPlan>();
        // First pass collects each distinct meal and track id; putting an existing key again keeps
        // one entry, so rows with mealId 7, 7 and 9 yield keys {7, 9} and one query.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfMealId);
            _collectionMeal.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTrackId);
            _collectionTrack.put(_tmpKey_1, null);
          }
        }
        // Rewinds the cursor before the second pass, since the key-collection loop left it past
        // the last row.
        _cursor.moveToPosition(-1);
        // Both fetchers fill the maps in place; ids with no matching row keep a null value.
        __fetchRelationshipEMBMeal(_collectionMeal);
        __fetchRelationshipEMBTrackWithClientAndPlan(_collectionTrack);
        final MealNoteWithMeal _result;
        // Only the first row becomes the result, even if several rows share the serverId; keys
        // from the other rows were still fetched.
        if(_cursor.moveToFirst()) {
          final EMBMealNoteDayEntry _tmpMealNote;
          // The entry object is null only when every one of its thirteen columns is NULL in this
          // row; otherwise each field is copied.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfMealId) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfLocalPhotoName) && _cursor.isNull(_cursorIndexOfDayNumber))) {
            _tmpMealNote = new EMBMealNoteDayEntry();
            // Boxed numeric fields are set to null explicitly because getLong/getInt would turn
            // NULL into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpMealNote.id = null;
            } else {
              _tmpMealNote.id = _cursor.getLong(_cursorIndexOfId);
            }
            // getString returns null for a NULL column, so string fields need no separate null
            // check.
            _tmpMealNote.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMealNote.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMealNote.displayOrder = null;
            } else {
              _tmpMealNote.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMealNote.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMealNote.timestamp = null;
            } else {
              _tmpMealNote.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMealNote.syncStatus = null;
            } else {
              _tmpMealNote.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpMealNote.trackId = null;
            } else {
              _tmpMealNote.trackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            _tmpMealNote.note = _cursor.getString(_cursorIndexOfNote);
            if (_cursor.isNull(_cursorIndexOfMealId)) {
              _tmpMealNote.mealId = null;
            } else {
              _tmpMealNote.mealId = _cursor.getLong(_cursorIndexOfMealId);
            }
            // The three getter-backed columns are restored through their setters, mirroring how
            // the insert adapter reads them.
            _tmpMealNote.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
            _tmpMealNote.setLocalPhotoName(_cursor.getString(_cursorIndexOfLocalPhotoName));
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpMealNote.setDayNumber(null);
            } else {
              _tmpMealNote.setDayNumber(_cursor.getInt(_cursorIndexOfDayNumber));
            }
          }  else  {
            _tmpMealNote = null;
          }
          // Looks up the meal by this row's mealId; a NULL mealId or an id with no EMBMeal row
          // both leave the meal null.
          final EMBMeal _tmpMeal;
          if (!_cursor.isNull(_cursorIndexOfMealId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMealId);
            _tmpMeal = _collectionMeal.get(_tmpKey_2);
          }  else  {
            _tmpMeal = null;
          }
          // Same lookup for the track graph, keyed by trackId; a track whose row is missing stays
          // null.
          final TrackWithClientAndPlan _tmpTrack;
          if (!_cursor.isNull(_cursorIndexOfTrackId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfTrackId);
            _tmpTrack = _collectionTrack.get(_tmpKey_3);
          }  else  {
            _tmpTrack = null;
          }
          // The wrapper is built from whatever parts were found, so callers may see a non-null
          // result with a null meal or track.
          _result = new MealNoteWithMeal(_tmpMealNote,_tmpMeal,_tmpTrack);
        } else {
          // No matching row gives a null result rather than an empty wrapper.
          _result = null;
        }
        // Marks the read-only transaction successful so endTransaction commits instead of rolling
        // back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query object is released on every path, including
        // exceptions from the fetchers.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts entries for one track and day whose note is non-empty. length(NULL) is NULL, which
   * fails the > 0 test, so notes "abc", "" and NULL count as 1.
   */
  @Override
  public int numberOfInstancesWith(long trackId, int dayNumber) {
    final String _sql = "\n" +
        "        SELECT COUNT(*) FROM EMBMealNoteDayEntry \n" +
        "        WHERE trackId = ?\n" +
        "        AND dayNumber = ?\n" +
        "        AND length(note) > 0\n" +
        "        ";
    // acquire borrows a pooled query with two argument slots; release in the finally block returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    // dayNumber widens from int to long for binding; SQLite compares it with the stored integer.
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // A single statement needs no transaction, so this read is not wrapped in one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row; the zero fallback covers only an unexpectedly
      // empty cursor.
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

  /**
   * Returns every entry whose syncStatus is exactly 1; rows with NULL or any other status are left
   * out. An empty table gives an empty list, not null.
   */
  @Override
  public List<EMBMealNoteDayEntry> getSyncNeeded() {
    // syncStatus 1 is the value the pending-sync count query below also filters on.
    final String _sql = "SELECT * FROM EMBMealNoteDayEntry WHERE syncStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfLocalPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoName");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      // The list is presized to the cursor's row count, which forces the cursor to count its rows
      // up front.
      final List<EMBMealNoteDayEntry> _result = new ArrayList<EMBMealNoteDayEntry>(_cursor.getCount());
      // Each row yields a new entry object; unlike getByServerId, an all-NULL row still produces
      // an object.
      while(_cursor.moveToNext()) {
        final EMBMealNoteDayEntry _item;
        _item = new EMBMealNoteDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _item.syncStatus = null;
        } else {
          _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _item.trackId = null;
        } else {
          _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        _item.note = _cursor.getString(_cursorIndexOfNote);
        if (_cursor.isNull(_cursorIndexOfMealId)) {
          _item.mealId = null;
        } else {
          _item.mealId = _cursor.getLong(_cursorIndexOfMealId);
        }
        _item.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
        _item.setLocalPhotoName(_cursor.getString(_cursorIndexOfLocalPhotoName));
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _item.setDayNumber(null);
        } else {
          _item.setDayNumber(_cursor.getInt(_cursorIndexOfDayNumber));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of entries with syncStatus 1 that belong, through their track, to the given
   * client; zero means none.
   */
  @Override
  public int hasPendingSyncedEntryFor(long clientId) {
    // The inner join drops entries whose trackId is NULL or matches no EMBTrack row, so such
    // entries are never counted for any client.
    final String _sql = "\n" +
        "        SELECT COUNT(*) FROM EMBMealNoteDayEntry e\n" +
        "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n" +
        "        WHERE t.clientId = ?\n" +
        "        AND e.syncStatus = 1\n" +
        "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the COUNT(*) value; any positive number means at least one pending entry.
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

  /**
   * Returns the entry for one track, meal and day, or null when none exists.
   */
  @Override
  public EMBMealNoteDayEntry entryFor(long trackId, long mealId, int dayNumber) {
    final String _sql = "\n" +
        "        SELECT * FROM EMBMealNoteDayEntry \n" +
        "        WHERE trackId = ? \n" +
        "        AND mealId = ?\n" +
        "        AND dayNumber = ? \n" +
        "        LIMIT 1\n" +
        "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mealId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "mealId");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
      final int _cursorIndexOfLocalPhotoName = CursorUtil.getColumnIndexOrThrow(_cursor, "localPhotoName");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final EMBMealNoteDayEntry _result;
      // moveToFirst is false on an empty cursor, so no match yields null instead of an empty
      // entry.
      if(_cursor.moveToFirst()) {
        _result = new EMBMealNoteDayEntry();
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
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _result.syncStatus = null;
        } else {
          _result.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _result.trackId = null;
        } else {
          _result.trackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        _result.note = _cursor.getString(_cursorIndexOfNote);
        if (_cursor.isNull(_cursorIndexOfMealId)) {
          _result.mealId = null;
        } else {
          _result.mealId = _cursor.getLong(_cursorIndexOfMealId);
        }
        _result.setPhotoId(_cursor.getString(_cursorIndexOfPhotoId));
        _result.setLocalPhotoName(_cursor.getString(_cursorIndexOfLocalPhotoName));
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _result.setDayNumber(null);
        } else {
          _result.setDayNumber(_cursor.getInt(_cursorIndexOfDayNumber));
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

  /**
   * Returns the note for one track, meal and day: "" when a matching entry has a NULL note, and
   * null when no entry matches at all.
   */
  @Override
  public String getSummary(long trackId, long mealId, int dayNumber) {
    // IFNULL turns a NULL note into an empty string in SQL, so the two "no text" cases stay
    // distinguishable to callers.
    final String _sql = "\n" +
        "        SELECT IFNULL(note,'') as note \n" +
        "        FROM EMBMealNoteDayEntry \n" +
        "        WHERE trackId = ?\n" +
        "        AND mealId = ?\n" +
        "        AND dayNumber = ?\n" +
        "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mealId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // With several matching rows only the first returned note is used; there is no ORDER BY to
      // pick one.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills a map of meal id to EMBMeal: each key in the map is looked up, and its value is replaced
   * with the loaded meal. Keys with no EMBMeal row keep their null value.
   */
  private void __fetchRelationshipEMBMeal(LongSparseArray<EMBMeal> _map) {
    // An empty key set returns early, which also avoids building an empty and invalid "IN ()"
    // clause.
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay within SQLite's bound variable limit
    if(_map.size() > 999) {
      // More than 999 keys are split into batches, keeping each query within SQLite's limit on
      // bound variables. For example, 2500 keys run as batches of 999, 999 and 502.
      LongSparseArray<EMBMeal> _tmpInnerMap = new LongSparseArray<EMBMeal>(999);
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Only keys are copied into the batch; values start as null placeholders, as in the direct
        // path.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        if (_tmpInnerMap.size() == 999) {
          // The recursive call gets exactly 999 keys, so it takes the direct query path below
          // rather than splitting again.
          __fetchRelationshipEMBMeal(_tmpInnerMap);
          // Copies the batch's loaded values back into the caller's map, overwriting the null
          // placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          // A fresh map is needed because the finished batch has already been merged and must not
          // be queried again.
          _tmpInnerMap = new LongSparseArray<EMBMeal>(999);
        }
      }
      // Runs the final partial batch; with exactly 1998 keys this block is skipped because the
      // loop flushed both full batches.
      if(_tmpInnerMap.size() > 0) {
        __fetchRelationshipEMBMeal(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list receives one placeholder per key, so the query always has exactly as many
    // arguments as the map has keys.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`feed_text` FROM `EMBMeal` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    // appendPlaceholders writes n comma-separated question marks, for example "?,?,?" for three
    // keys, between the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in LongSparseArray index order, which is ascending key order; the order only has
    // to match the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; the caller's transaction, when it has one, covers this query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is absent from the result, no row can be matched, so the method returns
      // with every value still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column instead of throwing; each field below is
      // set only when its column exists.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFeedText = CursorUtil.getColumnIndex(_cursor, "feed_text");
      while (_cursor.moveToNext()) {
        // Rows with a NULL entityId cannot be matched to a requested key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids the caller asked for are stored, so the query result cannot add unrequested
          // keys to the map.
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
            // Replaces the null placeholder for this id with the loaded meal; a duplicate id in
            // the result would simply overwrite it.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads one-to-many phone lists: each key is a practitioner id whose value is a list created
   * beforehand, and each EMBPhone row is appended to its practitioner's list.
   */
  private void __fetchRelationshipEMBPhone(LongSparseArray<ArrayList<EMBPhone>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay within SQLite's bound variable limit
    if(_map.size() > 999) {
      // Phone batching has no merge step because each batch holds the same list objects as the
      // caller's map.
      LongSparseArray<ArrayList<EMBPhone>> _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(999);
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the existing list reference with each key, so phones added during a batch land
        // directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        if (_tmpInnerMap.size() == 999) {
          __fetchRelationshipEMBPhone(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(999);
        }
      }
      if(_tmpInnerMap.size() > 0) {
        __fetchRelationshipEMBPhone(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on practitionerId, the foreign key, rather than entityId, so each key can match many
    // phone rows.
    _stringBuilder.append("SELECT `entityId`,`practitionerId`,`type`,`number` FROM `EMBPhone` WHERE `practitionerId` IN (");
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
      // The match key is the practitionerId column; without it no phone can be assigned and all
      // lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfPractitionerId = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means this practitioner id was not requested, so the phone row is skipped.
          ArrayList<EMBPhone> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EMBPhone _item_1;
            _item_1 = new EMBPhone();
            if (_cursorIndexOfId != -1) {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item_1.id = null;
              } else {
                _item_1.id = _cursor.getLong(_cursorIndexOfId);
              }
            }
            if (_cursorIndexOfPractitionerId != -1) {
              if (_cursor.isNull(_cursorIndexOfPractitionerId)) {
                _item_1.practitionerId = null;
              } else {
                _item_1.practitionerId = _cursor.getLong(_cursorIndexOfPractitionerId);
              }
            }
            if (_cursorIndexOfType != -1) {
              _item_1.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursorIndexOfNumber != -1) {
              _item_1.number = _cursor.getString(_cursorIndexOfNumber);
            }
            // Phones are appended in cursor order; a practitioner with three phone rows gets three
            // entries in its list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map of practitioner id to PractitionerWithPhones, loading EMBPractitioner rows and
   * then each practitioner's phone list through the phone loader.
   */
  private void __fetchRelationshipEMBPractitionerWithPhones(
      LongSparseArray<PractitionerWithPhones> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay within SQLite's bound variable limit
    if(_map.size() > 999) {
      // Same 999-key batching as the meal loader, with loaded values merged back after each batch.
      LongSparseArray<PractitionerWithPhones> _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(999);
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        if (_tmpInnerMap.size() == 999) {
          __fetchRelationshipEMBPractitionerWithPhones(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(999);
        }
      }
      if(_tmpInnerMap.size() > 0) {
        __fetchRelationshipEMBPractitionerWithPhones(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`display_name`,`email`,`photo_id`,`contaxt_text`,`enable_text_messaging` FROM `EMBPractitioner` WHERE `entityId` IN (");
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
    // Like the other nested loaders, this query runs without its own transaction and relies on the
    // caller's.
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
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "display_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndex(_cursor, "photo_id");
      final int _cursorIndexOfContactText = CursorUtil.getColumnIndex(_cursor, "contaxt_text");
      final int _cursorIndexOfEnableTextMessaging = CursorUtil.getColumnIndex(_cursor, "enable_text_messaging");
      // One list per practitioner id is created up front, so a practitioner with no phone rows
      // still ends up with an empty list instead of null.
      final LongSparseArray<ArrayList<EMBPhone>> _collectionPhones = new LongSparseArray<ArrayList<EMBPhone>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Reuses an existing list when the same practitioner id appears in another row, so each
          // id has exactly one list.
          ArrayList<EMBPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey);
          if (_tmpPhonesCollection == null) {
            _tmpPhonesCollection = new ArrayList<EMBPhone>();
            _collectionPhones.put(_tmpKey, _tmpPhonesCollection);
          }
        }
      }
      // Rewinds so the second loop can build practitioner objects from the same rows.
      _cursor.moveToPosition(-1);
      // Fills the prepared lists before any PractitionerWithPhones is built, so each wrapper
      // receives its complete phone list.
      __fetchRelationshipEMBPhone(_collectionPhones);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Only requested practitioner ids are built and stored.
          if (_map.containsKey(_tmpKey_1)) {
            final PractitionerWithPhones _item_1;
            final EMBPractitioner _tmpPractitioner;
            // The practitioner is null only when every column is NULL or missing; a missing column
            // counts the same as a NULL one here.
            if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfDisplayName == -1 || _cursor.isNull(_cursorIndexOfDisplayName)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfPhotoId == -1 || _cursor.isNull(_cursorIndexOfPhotoId)) && (_cursorIndexOfContactText == -1 || _cursor.isNull(_cursorIndexOfContactText)) && (_cursorIndexOfEnableTextMessaging == -1 || _cursor.isNull(_cursorIndexOfEnableTextMessaging)))) {
              _tmpPractitioner = new EMBPractitioner();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpPractitioner.id = null;
                } else {
                  _tmpPractitioner.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpPractitioner.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpPractitioner.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpPractitioner.displayOrder = null;
                } else {
                  _tmpPractitioner.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpPractitioner.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpPractitioner.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpPractitioner.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              if (_cursorIndexOfDisplayName != -1) {
                _tmpPractitioner.displayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              if (_cursorIndexOfEmail != -1) {
                _tmpPractitioner.email = _cursor.getString(_cursorIndexOfEmail);
              }
              if (_cursorIndexOfPhotoId != -1) {
                _tmpPractitioner.photoId = _cursor.getString(_cursorIndexOfPhotoId);
              }
              if (_cursorIndexOfContactText != -1) {
                _tmpPractitioner.contactText = _cursor.getString(_cursorIndexOfContactText);
              }
              if (_cursorIndexOfEnableTextMessaging != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfEnableTextMessaging)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfEnableTextMessaging);
                }
                // The stored integer becomes a Boolean: NULL gives null, 0 gives false, and any
                // other value, such as 1 or 5, gives true.
                _tmpPractitioner.enableTextMessaging = _tmp == null ? null : _tmp != 0;
              }
            }  else  {
              _tmpPractitioner = null;
            }
            final ArrayList<EMBPhone> _tmpPhonesCollection_1;
            // Finds the phone list prepared in the first pass for this practitioner's id.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPhonesCollection_1 = _collectionPhones.get(_tmpKey_2);
            }  else  {
              _tmpPhonesCollection_1 = null;
            }
            // Falls back to a new empty list so the wrapper's phone list is never null.
            ArrayList<EMBPhone> _tmpPhones = _tmpPhonesCollection_1 == null ? new ArrayList<EMBPhone>() : _tmpPhonesCollection_1;
            _item_1 = new PractitionerWithPhones(_tmpPractitioner,_tmpPhones);
            // Replaces the requested key's null placeholder with the finished wrapper.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map of client id to ClientWithPractitioner: it loads EMBClient rows and then, through
   * the practitioner loader, each client's practitioner with phones.
   */
  private void __fetchRelationshipEMBClientWithPractitioner(
      LongSparseArray<ClientWithPractitioner> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay within SQLite's bound variable limit
    if(_map.size() > 999) {
      // Batches keys above 999 the same way as the other single-object loaders, merging each
      // batch's results back.
      LongSparseArray<ClientWithPractitioner> _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(999);
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        if (_tmpInnerMap.size() == 999) {
          __fetchRelationshipEMBClientWithPractitioner(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(999);
        }
      }
      if(_tmpInnerMap.size() > 0) {
        __fetchRelationshipEMBClientWithPractitioner(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`first_login`,`practiceOwnerId`,`practicionerId` FROM `EMBClient` WHERE `entityId` IN (");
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
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndex(_cursor, "first_login");
      final int _cursorIndexOfPracticeOwnerId = CursorUtil.getColumnIndex(_cursor, "practiceOwnerId");
      final int _cursorIndexOfPractitionerId = CursorUtil.getColumnIndex(_cursor, "practicionerId");
      // Collects the practitioner ids referenced by the loaded clients, so all practitioners load
      // in one IN query rather than one query per client.
      final LongSparseArray<PractitionerWithPhones> _collectionPractitioner = new LongSparseArray<PractitionerWithPhones>();
      while (_cursor.moveToNext()) {
        // Clients with a NULL practitioner id add no key and will end up with a null practitioner.
        if (!_cursor.isNull(_cursorIndexOfPractitionerId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPractitionerId);
          _collectionPractitioner.put(_tmpKey, null);
        }
      }
      // Rewinds after the key-collection pass so the build pass starts at the first row.
      _cursor.moveToPosition(-1);
      // Practitioners and their phones must be loaded before clients are built, because each
      // wrapper takes its practitioner from this map.
      __fetchRelationshipEMBPractitionerWithPhones(_collectionPractitioner);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          // Rows for ids not in the caller's map are ignored.
          if (_map.containsKey(_tmpKey_1)) {
            final ClientWithPractitioner _item_1;
            final EMBClient _tmpClient;
            // As elsewhere, the client object is null only when all of its columns are NULL or
            // absent from the cursor.
            if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfFirstLogin == -1 || _cursor.isNull(_cursorIndexOfFirstLogin)) && (_cursorIndexOfPracticeOwnerId == -1 || _cursor.isNull(_cursorIndexOfPracticeOwnerId)) && (_cursorIndexOfPractitionerId == -1 || _cursor.isNull(_cursorIndexOfPractitionerId)))) {
              _tmpClient = new EMBClient();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpClient.id = null;
                } else {
                  _tmpClient.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpClient.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpClient.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpClient.displayOrder = null;
                } else {
                  _tmpClient.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpClient.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpClient.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpClient.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              if (_cursorIndexOfFirstLogin != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
                }
                // NULL stays null, 0 becomes false, and any non-zero integer becomes true.
                _tmpClient.firstLogin = _tmp == null ? null : _tmp != 0;
              }
              if (_cursorIndexOfPracticeOwnerId != -1) {
                _tmpClient.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
              }
              if (_cursorIndexOfPractitionerId != -1) {
                if (_cursor.isNull(_cursorIndexOfPractitionerId)) {
                  _tmpClient.practicionerId = null;
                } else {
                  _tmpClient.practicionerId = _cursor.getLong(_cursorIndexOfPractitionerId);
                }
              }
            }  else  {
              _tmpClient = null;
            }
            final PractitionerWithPhones _tmpPractitioner;
            // A client whose practitioner id has no matching practitioner row gets a null
            // practitioner from the map lookup.
            if (!_cursor.isNull(_cursorIndexOfPractitionerId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPractitionerId);
              _tmpPractitioner = _collectionPractitioner.get(_tmpKey_2);
            }  else  {
              _tmpPractitioner = null;
            }
            // The wrapper pairs the client with its practitioner, either of which may be null.
            _item_1 = new ClientWithPractitioner(_tmpClient,_tmpPractitioner);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map of plan-day id to EMBPlanDay for the plan loader, with no further nested
   * relations.
   */
  private void __fetchRelationshipEMBPlanDay(LongSparseArray<EMBPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay within SQLite's bound variable limit
    if(_map.size() > 999) {
      // Splits more than 999 keys into batches and merges each batch back into the caller's map.
      LongSparseArray<EMBPlanDay> _tmpInnerMap = new LongSparseArray<EMBPlanDay>(999);
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        if (_tmpInnerMap.size() == 999) {
          __fetchRelationshipEMBPlanDay(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlanDay>(999);
        }
      }
      if(_tmpInnerMap.size() > 0) {
        __fetchRelationshipEMBPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Fetches the plan-day columns for every requested id in one IN query.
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
      // Without the key column no plan day can be matched, so the map keeps its null values.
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
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested plan-day ids are stored; others in the result are skipped.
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
            // From and to day numbers are nullable integers, so NULL is kept as null instead of
            // becoming 0.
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
            // Replaces the placeholder for this id with the loaded plan day.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map of plan id to PlanWithPlanDay, loading EMBPlan rows plus the plan days named by
   * each plan's preTrackDayId and postTrackDayId.
   */
  private void __fetchRelationshipEMBPlanWithPlanDay(LongSparseArray<PlanWithPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay within SQLite's bound variable limit
    if(_map.size() > 999) {
      // Batch splitting above 999 keys matches the other loaders, with results merged back after
      // each batch.
      LongSparseArray<PlanWithPlanDay> _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(999);
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        if (_tmpInnerMap.size() == 999) {
          __fetchRelationshipEMBPlanWithPlanDay(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(999);
        }
      }
      if(_tmpInnerMap.size() > 0) {
        __fetchRelationshipEMBPlanWithPlanDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every mapped EMBPlan column; any of them missing from the result leaves the matching
    // field unset rather than failing.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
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
      // Pre and post plan days use separate maps, so the same plan-day id used in both roles is
      // fetched once for each map.
      final LongSparseArray<EMBPlanDay> _collectionEMBPlanDay = new LongSparseArray<EMBPlanDay>();
      final LongSparseArray<EMBPlanDay> _collectionEMBPlanDay_1 = new LongSparseArray<EMBPlanDay>();
      while (_cursor.moveToNext()) {
        // Pre-day ids come from one column and post-day ids from the other; a NULL in either adds
        // no key.
        if (!_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPreTrackDayId);
          _collectionEMBPlanDay.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
          _collectionEMBPlanDay_1.put(_tmpKey_1, null);
        }
      }
      // Rewinds after the key pass so the build pass reads from the first row.
      _cursor.moveToPosition(-1);
      // Two loader calls, and so at least two queries when both maps have keys; an empty map
      // returns without querying.
      __fetchRelationshipEMBPlanDay(_collectionEMBPlanDay);
      __fetchRelationshipEMBPlanDay(_collectionEMBPlanDay_1);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // Plans not requested by the caller are skipped.
          if (_map.containsKey(_tmpKey_2)) {
            final PlanWithPlanDay _item_1;
            final EMBPlan _tmpPlan;
            // The plan is null only when all twenty-eight columns are NULL or missing from the
            // cursor.
            if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp)) && (_cursorIndexOfShouldTrackMeditation == -1 || _cursor.isNull(_cursorIndexOfShouldTrackMeditation)) && (_cursorIndexOfShouldTrackExercise == -1 || _cursor.isNull(_cursorIndexOfShouldTrackExercise)) && (_cursorIndexOfShouldTrackSleep == -1 || _cursor.isNull(_cursorIndexOfShouldTrackSleep)) && (_cursorIndexOfShouldTrackElimination == -1 || _cursor.isNull(_cursorIndexOfShouldTrackElimination)) && (_cursorIndexOfShouldTrackPainIndex == -1 || _cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) && (_cursorIndexOfShouldTrackIntermittentFasting == -1 || _cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) && (_cursorIndexOfShouldTrackFluids == -1 || _cursor.isNull(_cursorIndexOfShouldTrackFluids)) && (_cursorIndexOfCountDownMessage == -1 || _cursor.isNull(_cursorIndexOfCountDownMessage)) && (_cursorIndexOfCompletionMessage == -1 || _cursor.isNull(_cursorIndexOfCompletionMessage)) && (_cursorIndexOfCsvBodyParameterIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvBodyParameterIdsToTrack)) && (_cursorIndexOfCsvCondtionIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvCondtionIdsToTrack)) && (_cursorIndexOfCsvOffPlanNutritionIds == -1 || _cursor.isNull(_cursorIndexOfCsvOffPlanNutritionIds)) && (_cursorIndexOfPreTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPreTrackDayId)) && (_cursorIndexOfPostTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPostTrackDayId)) && (_cursorIndexOfAvoidsLabel == -1 || _cursor.isNull(_cursorIndexOfAvoidsLabel)) && (_cursorIndexOfHiddenMealPlan == -1 || _cursor.isNull(_cursorIndexOfHiddenMealPlan)) && (_cursorIndexOfECommerceUrl == -1 || _cursor.isNull(_cursorIndexOfECommerceUrl)) && (_cursorIndexOfUnavailableSupplements == -1 || _cursor.isNull(_cursorIndexOfUnavailableSupplements)) && (_cursorIndexOfTrackingCannabis == -1 || _cursor.isNull(_cursorIndexOfTrackingCannabis)) && (_cursorIndexOfTrackingMedication == -1 || _cursor.isNull(_cursorIndexOfTrackingMedication)) && (_cursorIndexOfShouldTrackTemperature == -1 || _cursor.isNull(_cursorIndexOfShouldTrackTemperature)))) {
              _tmpPlan = new EMBPlan();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpPlan.id = null;
                } else {
                  _tmpPlan.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpPlan.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpPlan.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpPlan.displayOrder = null;
                } else {
                  _tmpPlan.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpPlan.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfDuration != -1) {
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpPlan.duration = null;
                } else {
                  _tmpPlan.duration = _cursor.getInt(_cursorIndexOfDuration);
                }
              }
              if (_cursorIndexOfTimestamp != -1) {
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpPlan.timeStamp = null;
                } else {
                  _tmpPlan.timeStamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
              }
              if (_cursorIndexOfShouldTrackMeditation != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
                }
                // Each tracking flag turns NULL into null, 0 into false and any other integer into
                // true, the same rule used for every Boolean column here.
                _tmpPlan.shouldTrackMeditation = _tmp == null ? null : _tmp != 0;
              }
              if (_cursorIndexOfShouldTrackExercise != -1) {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
                }
                _tmpPlan.shouldTrackExercise = _tmp_1 == null ? null : _tmp_1 != 0;
              }
              if (_cursorIndexOfShouldTrackSleep != -1) {
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
                }
                _tmpPlan.shouldTrackSleep = _tmp_2 == null ? null : _tmp_2 != 0;
              }
              if (_cursorIndexOfShouldTrackElimination != -1) {
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
                }
                _tmpPlan.shouldTrackElimination = _tmp_3 == null ? null : _tmp_3 != 0;
              }
              if (_cursorIndexOfShouldTrackPainIndex != -1) {
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
                }
                _tmpPlan.shouldTrackPainIndex = _tmp_4 == null ? null : _tmp_4 != 0;
              }
              if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
                }
                _tmpPlan.shouldTrackIntermittentFasting = _tmp_5 == null ? null : _tmp_5 != 0;
              }
              if (_cursorIndexOfShouldTrackFluids != -1) {
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
                }
                _tmpPlan.shouldTrackFluids = _tmp_6 == null ? null : _tmp_6 != 0;
              }
              if (_cursorIndexOfCountDownMessage != -1) {
                _tmpPlan.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
              }
              if (_cursorIndexOfCompletionMessage != -1) {
                _tmpPlan.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
              }
              if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
                _tmpPlan.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
              }
              if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
                _tmpPlan.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
              }
              if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
                _tmpPlan.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
              }
              // The plan keeps the raw pre and post day ids as well as the loaded plan-day objects
              // attached below.
              if (_cursorIndexOfPreTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                  _tmpPlan.preTrackDayId = null;
                } else {
                  _tmpPlan.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
                }
              }
              if (_cursorIndexOfPostTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                  _tmpPlan.postTrackDayId = null;
                } else {
                  _tmpPlan.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
                }
              }
              if (_cursorIndexOfAvoidsLabel != -1) {
                _tmpPlan.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
              }
              if (_cursorIndexOfHiddenMealPlan != -1) {
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
                }
                _tmpPlan.hiddenMealPlan = _tmp_7 == null ? null : _tmp_7 != 0;
              }
              if (_cursorIndexOfECommerceUrl != -1) {
                _tmpPlan.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
              }
              if (_cursorIndexOfUnavailableSupplements != -1) {
                _tmpPlan.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
              }
              if (_cursorIndexOfTrackingCannabis != -1) {
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
                }
                _tmpPlan.trackingCannabis = _tmp_8 == null ? null : _tmp_8 != 0;
              }
              if (_cursorIndexOfTrackingMedication != -1) {
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
                }
                _tmpPlan.trackingMedication = _tmp_9 == null ? null : _tmp_9 != 0;
              }
              if (_cursorIndexOfShouldTrackTemperature != -1) {
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
                }
                _tmpPlan.shouldTrackTemperature = _tmp_10 == null ? null : _tmp_10 != 0;
              }
            }  else  {
              _tmpPlan = null;
            }
            final EMBPlanDay _tmpPreTrackDay;
            if (!_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              // Looks up the pre-track day from the first map; an id with no EMBPlanDay row yields
              // null.
              _tmpPreTrackDay = _collectionEMBPlanDay.get(_tmpKey_3);
            }  else  {
              _tmpPreTrackDay = null;
            }
            final EMBPlanDay _tmpPostTrackDay;
            if (!_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              // Looks up the post-track day from the second, separate map.
              _tmpPostTrackDay = _collectionEMBPlanDay_1.get(_tmpKey_4);
            }  else  {
              _tmpPostTrackDay = null;
            }
            // The wrapper holds the plan and both plan days, any of which may be null.
            _item_1 = new PlanWithPlanDay(_tmpPlan,_tmpPreTrackDay,_tmpPostTrackDay);
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map of track id to TrackWithClientAndPlan, the top of the nested graph: it loads
   * EMBTrack rows, then each track's client graph and plan graph.
   */
  private void __fetchRelationshipEMBTrackWithClientAndPlan(
      LongSparseArray<TrackWithClientAndPlan> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches of 999 keys to stay within SQLite's bound variable limit
    if(_map.size() > 999) {
      // Same batching: at most 999 keys per query, with each batch's results merged back into the
      // caller's map.
      LongSparseArray<TrackWithClientAndPlan> _tmpInnerMap = new LongSparseArray<TrackWithClientAndPlan>(999);
      int _mapIndex = 0;
      int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        if (_tmpInnerMap.size() == 999) {
          __fetchRelationshipEMBTrackWithClientAndPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<TrackWithClientAndPlan>(999);
        }
      }
      if(_tmpInnerMap.size() > 0) {
        __fetchRelationshipEMBTrackWithClientAndPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the track columns for all requested ids; the clientId and planId columns drive the
    // nested loads.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`formattedStartDate`,`formattedEndDate`,`planId`,`planName`,`clientId`,`isActive`,`belongsToGroup` FROM `EMBTrack` WHERE `entityId` IN (");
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
      final int _cursorIndexOfFormattedStartDate = CursorUtil.getColumnIndex(_cursor, "formattedStartDate");
      final int _cursorIndexOfFormattedEndDate = CursorUtil.getColumnIndex(_cursor, "formattedEndDate");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndex(_cursor, "planName");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "clientId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "isActive");
      final int _cursorIndexOfBelongsToGroup = CursorUtil.getColumnIndex(_cursor, "belongsToGroup");
      // Distinct client ids and plan ids from all loaded tracks are gathered so each related table
      // is queried once per batch of keys.
      final LongSparseArray<ClientWithPractitioner> _collectionClient = new LongSparseArray<ClientWithPractitioner>();
      final LongSparseArray<PlanWithPlanDay> _collectionPlan = new LongSparseArray<PlanWithPlanDay>();
      while (_cursor.moveToNext()) {
        // A track with a NULL clientId or planId adds no key and will get a null client or plan.
        if (!_cursor.isNull(_cursorIndexOfClientId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfClientId);
          _collectionClient.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfPlanId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
          _collectionPlan.put(_tmpKey_1, null);
        }
      }
      // Rewinds after the key pass so the build pass starts at the first row.
      _cursor.moveToPosition(-1);
      // The client loader in turn loads practitioners and phones, so this one call can run three
      // levels of queries.
      __fetchRelationshipEMBClientWithPractitioner(_collectionClient);
      // The plan loader in turn loads pre and post plan days.
      __fetchRelationshipEMBPlanWithPlanDay(_collectionPlan);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // Only tracks the caller requested are built.
          if (_map.containsKey(_tmpKey_2)) {
            final TrackWithClientAndPlan _item_1;
            final EMBTrack _tmpTrack;
            // The track is null only when all of its twelve columns are NULL or absent.
            if (!((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFormattedStartDate == -1 || _cursor.isNull(_cursorIndexOfFormattedStartDate)) && (_cursorIndexOfFormattedEndDate == -1 || _cursor.isNull(_cursorIndexOfFormattedEndDate)) && (_cursorIndexOfPlanId == -1 || _cursor.isNull(_cursorIndexOfPlanId)) && (_cursorIndexOfPlanName == -1 || _cursor.isNull(_cursorIndexOfPlanName)) && (_cursorIndexOfClientId == -1 || _cursor.isNull(_cursorIndexOfClientId)) && (_cursorIndexOfActive == -1 || _cursor.isNull(_cursorIndexOfActive)) && (_cursorIndexOfBelongsToGroup == -1 || _cursor.isNull(_cursorIndexOfBelongsToGroup)))) {
              _tmpTrack = new EMBTrack();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpTrack.id = null;
                } else {
                  _tmpTrack.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpTrack.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpTrack.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpTrack.displayOrder = null;
                } else {
                  _tmpTrack.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpTrack.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFormattedStartDate != -1) {
                _tmpTrack.formattedStartDate = _cursor.getString(_cursorIndexOfFormattedStartDate);
              }
              if (_cursorIndexOfFormattedEndDate != -1) {
                _tmpTrack.formattedEndDate = _cursor.getString(_cursorIndexOfFormattedEndDate);
              }
              if (_cursorIndexOfPlanId != -1) {
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                  _tmpTrack.planId = null;
                } else {
                  _tmpTrack.planId = _cursor.getLong(_cursorIndexOfPlanId);
                }
              }
              if (_cursorIndexOfPlanName != -1) {
                _tmpTrack.planName = _cursor.getString(_cursorIndexOfPlanName);
              }
              if (_cursorIndexOfClientId != -1) {
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpTrack.clientId = null;
                } else {
                  _tmpTrack.clientId = _cursor.getLong(_cursorIndexOfClientId);
                }
              }
              if (_cursorIndexOfActive != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfActive);
                }
                // The isActive column maps to the active field; NULL stays null and non-zero means
                // true.
                _tmpTrack.active = _tmp == null ? null : _tmp != 0;
              }
              if (_cursorIndexOfBelongsToGroup != -1) {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBelongsToGroup)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfBelongsToGroup);
                }
                _tmpTrack.belongsToGroup = _tmp_1 == null ? null : _tmp_1 != 0;
              }
            }  else  {
              _tmpTrack = null;
            }
            final ClientWithPractitioner _tmpClient;
            if (!_cursor.isNull(_cursorIndexOfClientId)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfClientId);
              // A client id with no matching client row yields a null client from the lookup.
              _tmpClient = _collectionClient.get(_tmpKey_3);
            }  else  {
              _tmpClient = null;
            }
            final PlanWithPlanDay _tmpPlan;
            if (!_cursor.isNull(_cursorIndexOfPlanId)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPlanId);
              // A plan id with no matching plan row yields a null plan.
              _tmpPlan = _collectionPlan.get(_tmpKey_4);
            }  else  {
              _tmpPlan = null;
            }
            // The wrapper combines track, client graph and plan graph; getByServerId reads it back
            // by the entry's trackId.
            _item_1 = new TrackWithClientAndPlan(_tmpTrack,_tmpClient,_tmpPlan);
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the pooled query object acquired above is not released in
      // this method.
      _cursor.close();
    }
  }
}
