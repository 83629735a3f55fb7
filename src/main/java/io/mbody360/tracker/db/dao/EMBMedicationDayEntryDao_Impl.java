/*
 * Implements the medication day entry data-access interface on a Room database. Three statement
 * adapters write whole entries. Query methods read entries either as plain objects or wrapped with
 * their recommended medication, purchased medication and time of day. Relation reads take two
 * passes over one cursor inside a transaction: the first pass gathers distinct foreign keys into
 * LongSparseArray maps, private fetch helpers fill those maps with IN queries (chunked when
 * large), and the second pass builds results from the filled maps. The purchased-medication helper
 * repeats this one level down, and the database plus three adapters are the only shared state.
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

import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild;
import io.mbody360.tracker.db.entity.relations.PurchasedMedication;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBMedicationDayEntry;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;
import io.mbody360.tracker.db.model.EMBMedicationTimeOfDay;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state beyond the final database reference and adapters, so its behaviour across
 * threads follows the RoomDatabase it wraps. Every cursor a method opens is closed in a finally
 * block before that method returns.
 */
@SuppressWarnings("unchecked")
public final class EMBMedicationDayEntryDao_Impl implements EMBMedicationDayEntryDao {
  /**
   * Database used by every method. The adapters are bound to it, every query runs on it, and each
   * transaction is begun and ended on it, so all reads and writes here share its connection
   * handling and locking.
   */
  private final RoomDatabase __db;

  /**
   * Writes all seventeen entry columns with INSERT OR REPLACE. Inserting an entry whose key
   * matches an existing row therefore deletes that row and writes the new one instead of failing
   * with a constraint error, and any column left null in the passed entry replaces the stored
   * value.
   */
  private final EntityInsertionAdapter<EMBMedicationDayEntry> __insertionAdapterOfEMBMedicationDayEntry;

  /**
   * Deletes by entityId alone. Every other field of the passed entry is ignored, so a stale or
   * partly filled copy of an entry still deletes the stored row as long as its id is right.
   */
  private final EntityDeletionOrUpdateAdapter<EMBMedicationDayEntry> __deletionAdapterOfEMBMedicationDayEntry;

  /**
   * Rewrites every column of the row whose entityId equals the entry's id. UPDATE OR ABORT makes a
   * constraint violation abort the statement and throw, leaving the row as it was, rather than
   * resolving the conflict silently.
   */
  private final EntityDeletionOrUpdateAdapter<EMBMedicationDayEntry> __updateAdapterOfEMBMedicationDayEntry;

  /**
   * Only builds the three adapters. No SQL runs here; each adapter hands its SQL to Room, which
   * prepares the statement when it is first needed, so constructing this object is cheap and never
   * touches the database.
   */
  public EMBMedicationDayEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBMedicationDayEntry = new EntityInsertionAdapter<EMBMedicationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes used below: entityId is 1 and
        // deleted is 17. Adding or moving a column means changing both this list and bind at the
        // same position, or values land in the wrong columns without any error.
        return "INSERT OR REPLACE INTO `EMBMedicationDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`recommendedMedicationId`,`medicationId`,`quantity`,`time`,`dayNumber`,`note`,`timeOfDayId`,`stamp`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMedicationDayEntry value) {
        // Each nullable field is checked before binding because unboxing a null Long, Integer or
        // Float would throw a NullPointerException. A null field is instead written as SQL NULL,
        // so a missing value stays missing in the database rather than becoming zero.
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
        // The field named timestamp is written to the column spelled timeStamp. Only the column
        // names in the SQL have to match the table; the Java field names are free to differ as
        // long as each bind index stays paired with the right column.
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
        if (value.recommendedMedicationId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.recommendedMedicationId);
        }
        if (value.medicationId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.medicationId);
        }
        // quantity is a Float widened to double for binding, and the readers narrow it back with
        // getFloat. For example 0.1f is stored as 0.10000000149011612 and read back as exactly
        // 0.1f, so the round trip keeps the float value.
        if (value.quantity == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.quantity);
        }
        if (value.time == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.time);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.dayNumber);
        }
        if (value.note == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.note);
        }
        if (value.timeOfDayId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.timeOfDayId);
        }
        if (value.stamp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.stamp);
        }
        // A Boolean has no direct bind call, so it is first mapped to an Integer: true becomes 1,
        // false becomes 0 and null stays null, which is then bound as NULL rather than being
        // treated as false.
        final Integer _tmp;
        if (value.deleted == null) {
          _tmp = null;
        } else {
          _tmp = value.deleted ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
      }
    };
    this.__deletionAdapterOfEMBMedicationDayEntry = new EntityDeletionOrUpdateAdapter<EMBMedicationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and entityId = NULL is never true in SQL, so deleting an entry
        // that has no id removes nothing and raises no error.
        return "DELETE FROM `EMBMedicationDayEntry` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMedicationDayEntry value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBMedicationDayEntry = new EntityDeletionOrUpdateAdapter<EMBMedicationDayEntry>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice. Position 1 sets entityId and position 18 selects the row; both
        // receive the same value, so the key itself does not change, and a null id matches no row
        // so nothing is updated.
        return "UPDATE OR ABORT `EMBMedicationDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`recommendedMedicationId` = ?,`medicationId` = ?,`quantity` = ?,`time` = ?,`dayNumber` = ?,`note` = ?,`timeOfDayId` = ?,`stamp` = ?,`deleted` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBMedicationDayEntry value) {
        // Positions 1 to 17 follow exactly the field order of the insert adapter's bind, so the
        // two blocks must change together whenever a column is added, removed or reordered.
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
        if (value.recommendedMedicationId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.recommendedMedicationId);
        }
        if (value.medicationId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.medicationId);
        }
        if (value.quantity == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.quantity);
        }
        if (value.time == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.time);
        }
        if (value.dayNumber == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.dayNumber);
        }
        if (value.note == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.note);
        }
        if (value.timeOfDayId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.timeOfDayId);
        }
        if (value.stamp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.stamp);
        }
        final Integer _tmp;
        if (value.deleted == null) {
          _tmp = null;
        } else {
          _tmp = value.deleted ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp);
        }
        // Binds the WHERE key from the same id as position 1. With a null id no row matches, and
        // handle reports 0 changed rows.
        if (value.id == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.id);
        }
      }
    };
  }

  /**
   * Writes one entry inside its own transaction, so the write is committed or rolled back as a
   * unit. If the caller already holds a transaction, this nests inside it and only commits when
   * the outer one does. Returns the rowid SQLite reports for the written row.
   */
  @Override
  public long insertEntity(final EMBMedicationDayEntry resource) {
    // Room's check that this blocking call is not made from a suspending Room transaction it
    // cannot join; it throws before any SQL runs, so such misuse fails immediately instead of
    // part-way through the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBMedicationDayEntry.insertAndReturnId(resource);
      // Marked successful only after the insert returns. If insertAndReturnId throws, this line is
      // skipped and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether the insert succeeded or threw, so a transaction begun here is always ended;
      // it commits only if it was marked successful above.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBMedicationDayEntry resource) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entry's id and runs the delete. The count of deleted rows it returns is
      // discarded, so a caller cannot tell from this method whether any row existed.
      __deletionAdapterOfEMBMedicationDayEntry.handle(resource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update changed, which is 0 when no row has the entry's id, for
   * example an entry that was never inserted or whose id is null. The write runs in its own
   * transaction like insertEntity.
   */
  @Override
  public int updateEntity(final EMBMedicationDayEntry resource) {
    __db.assertNotSuspendingTransaction();
    // _total starts at zero and receives the result of the single handle call, so with one entry
    // it equals the number of rows that call changed.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfEMBMedicationDayEntry.handle(resource);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up entries by server id and returns the first as a wrapper with its recommended
   * medication, purchased medication and time of day, or null when no row matches. Related keys
   * are gathered from every matching row, but only the first row becomes the result.
   */
  @Override
  public MedicationEntryWithChild getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBMedicationDayEntry WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId is bound as NULL. Because serverId = NULL is never true in SQL, the query
    // then matches no rows and the method returns null rather than finding entries that lack a
    // server id.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the entry query and every relation query the fetch helpers run, so all
    // of them read the same database state even if another thread writes between them.
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the result into memory when the cursor window might not
      // hold every row. This cursor is walked twice, once for keys and again for values, and the
      // copy keeps the second walk valid.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column indexes are looked up once by name before the loops. A missing column throws
        // here, before any row is read, rather than returning an entry with a field silently
        // unset.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
        final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        // Each map is keyed by a foreign key read from the entry rows and starts with null values.
        // LongSparseArray holds one slot per distinct key, so ten entries sharing one medicationId
        // lead to one looked-up purchased medication, not ten.
        final LongSparseArray<EMBRecommendedMedication> _collectionRecommendedMedication = new LongSparseArray<EMBRecommendedMedication>();
        final LongSparseArray<PurchasedMedication> _collectionPurchasedMedication = new LongSparseArray<PurchasedMedication>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        // First pass: only non-NULL foreign keys are recorded. An entry without a recommended
        // medication adds nothing to that map, and its relation later comes out null without any
        // query for it.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _collectionRecommendedMedication.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfMedicationId);
            _collectionPurchasedMedication.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_2, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Each fetch helper replaces the null values in its map with objects read from the related
        // table, leaving null for keys that have no row. They must run after the first pass has
        // filled the keys and before any wrapper is built, because the second pass only reads
        // these maps.
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_collectionRecommendedMedication);
        __fetchRelationshipEMBPurchasedMedicationAsioMbody360TrackerDbEntityRelationsPurchasedMedication(_collectionPurchasedMedication);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        final MedicationEntryWithChild _result;
        // moveToFirst is false only when the query returned no rows; in that case the method
        // returns null, not an empty wrapper.
        if (_cursor.moveToFirst()) {
          final EMBMedicationDayEntry _item;
          // An entry object is created only if at least one of its seventeen columns is non-NULL.
          // A row with every column NULL yields a wrapper whose entry is null, while its relation
          // lookups still run and come out null as well.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfRecommendedMedicationId) && _cursor.isNull(_cursorIndexOfMedicationId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfStamp) && _cursor.isNull(_cursorIndexOfDeleted))) {
            _item = new EMBMedicationDayEntry();
            final Long _tmpId;
            // Nullable numbers are read behind an isNull check because getLong and getInt return 0
            // for NULL, which would make a missing id look like a real id of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpServerId;
            // String columns need no isNull check: getString returns null for a NULL column, so
            // the field ends up null directly.
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            _item.serverId = _tmpServerId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.displayOrder = _tmpDisplayOrder;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.tags = _tmpTags;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.timestamp = _tmpTimestamp;
            final Integer _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _item.syncStatus = _tmpSyncStatus;
            final Long _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            _item.trackId = _tmpTrackId;
            final Long _tmpRecommendedMedicationId;
            if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
              _tmpRecommendedMedicationId = null;
            } else {
              _tmpRecommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            }
            _item.recommendedMedicationId = _tmpRecommendedMedicationId;
            final Long _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getLong(_cursorIndexOfMedicationId);
            }
            _item.medicationId = _tmpMedicationId;
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            _item.quantity = _tmpQuantity;
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.time = _tmpTime;
            final Integer _tmpDayNumber;
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpDayNumber = null;
            } else {
              _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            _item.dayNumber = _tmpDayNumber;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.note = _tmpNote;
            final Long _tmpTimeOfDayId;
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpTimeOfDayId = null;
            } else {
              _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            _item.timeOfDayId = _tmpTimeOfDayId;
            final Long _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
            }
            _item.stamp = _tmpStamp;
            final Boolean _tmpDeleted;
            final Integer _tmp;
            // Reading reverses the bind mapping. NULL stays null, 0 becomes false and any other
            // integer becomes true, so a stored 2 reads back as true.
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp != 0;
            }
            _item.deleted = _tmpDeleted;
          } else {
            _item = null;
          }
          final EMBRecommendedMedication _tmpRecommendedMedicationEntity;
          // The foreign key is read again from the current row to find its related object. A NULL
          // key gives a null relation without touching the map; a key whose related row was not
          // found gives the null the map still holds.
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _tmpRecommendedMedicationEntity = _collectionRecommendedMedication.get(_tmpKey_3);
          } else {
            _tmpRecommendedMedicationEntity = null;
          }
          final PurchasedMedication _tmpPurchasedMedication_1;
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfMedicationId);
            _tmpPurchasedMedication_1 = _collectionPurchasedMedication.get(_tmpKey_4);
          } else {
            _tmpPurchasedMedication_1 = null;
          }
          final EMBMedicationTimeOfDay _tmpTimeOfDay_1;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpTimeOfDay_1 = _collectionTimeOfDay.get(_tmpKey_5);
          } else {
            _tmpTimeOfDay_1 = null;
          }
          // The wrapper's constructor receives the entry, recommended medication, purchased
          // medication and time of day in that order; changing the constructor's parameter order
          // means changing this call as well.
          _result = new MedicationEntryWithChild(_item,_tmpRecommendedMedicationEntity,_tmpPurchasedMedication_1,_tmpTimeOfDay_1);
        } else {
          _result = null;
        }
        // Marked successful only after the result is fully built. An exception during mapping
        // skips this line, and endTransaction then rolls back; for these reads that only ends the
        // transaction, as nothing was written.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query released before the outer finally ends the
        // transaction. release returns the RoomSQLiteQuery to Room's shared pool, so _statement
        // must not be touched after this point.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same two-pass load as getByServerId but keyed by entityId. The id is a primitive long, so
   * there is no NULL branch when binding; the method returns null when no row has that id.
   */
  @Override
  public MedicationEntryWithChild getById(final long id) {
    final String _sql = "SELECT * FROM EMBMedicationDayEntry WHERE entityId = ?";
    // acquire takes a pooled query object sized for one argument; it is handed back by release in
    // the finally block, which runs even when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The copy flag is true for the same reason as in the server-id lookup: keys are read in the
      // first pass and values in the second, over the same cursor.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
        final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final LongSparseArray<EMBRecommendedMedication> _collectionRecommendedMedication = new LongSparseArray<EMBRecommendedMedication>();
        final LongSparseArray<PurchasedMedication> _collectionPurchasedMedication = new LongSparseArray<PurchasedMedication>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        // When at most one row matches, each map ends up with zero or one key, so each fetch
        // helper either returns at once on an empty map or runs one IN query with a single
        // placeholder.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _collectionRecommendedMedication.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfMedicationId);
            _collectionPurchasedMedication.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_2, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Relation fetches run inside the transaction begun above; the helpers open none of their
        // own, so moving these calls outside that block would lose the consistent read.
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_collectionRecommendedMedication);
        __fetchRelationshipEMBPurchasedMedicationAsioMbody360TrackerDbEntityRelationsPurchasedMedication(_collectionPurchasedMedication);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        final MedicationEntryWithChild _result;
        if (_cursor.moveToFirst()) {
          final EMBMedicationDayEntry _item;
          // Example: a row whose every column is NULL gives a wrapper with a null entry, while a
          // row with only entityId = 5 set gives an entry with id 5 and every other field null.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfRecommendedMedicationId) && _cursor.isNull(_cursorIndexOfMedicationId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfStamp) && _cursor.isNull(_cursorIndexOfDeleted))) {
            _item = new EMBMedicationDayEntry();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            _item.serverId = _tmpServerId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.displayOrder = _tmpDisplayOrder;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.tags = _tmpTags;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.timestamp = _tmpTimestamp;
            final Integer _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _item.syncStatus = _tmpSyncStatus;
            final Long _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            _item.trackId = _tmpTrackId;
            final Long _tmpRecommendedMedicationId;
            if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
              _tmpRecommendedMedicationId = null;
            } else {
              _tmpRecommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            }
            _item.recommendedMedicationId = _tmpRecommendedMedicationId;
            final Long _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getLong(_cursorIndexOfMedicationId);
            }
            _item.medicationId = _tmpMedicationId;
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            _item.quantity = _tmpQuantity;
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.time = _tmpTime;
            final Integer _tmpDayNumber;
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpDayNumber = null;
            } else {
              _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            _item.dayNumber = _tmpDayNumber;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.note = _tmpNote;
            final Long _tmpTimeOfDayId;
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpTimeOfDayId = null;
            } else {
              _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            _item.timeOfDayId = _tmpTimeOfDayId;
            final Long _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
            }
            _item.stamp = _tmpStamp;
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp != 0;
            }
            // deleted keeps three states after mapping: true, false, or null when the column was
            // NULL. Callers that test it must allow for null.
            _item.deleted = _tmpDeleted;
          } else {
            _item = null;
          }
          final EMBRecommendedMedication _tmpRecommendedMedicationEntity;
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _tmpRecommendedMedicationEntity = _collectionRecommendedMedication.get(_tmpKey_3);
          } else {
            _tmpRecommendedMedicationEntity = null;
          }
          final PurchasedMedication _tmpPurchasedMedication_1;
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfMedicationId);
            _tmpPurchasedMedication_1 = _collectionPurchasedMedication.get(_tmpKey_4);
          } else {
            _tmpPurchasedMedication_1 = null;
          }
          final EMBMedicationTimeOfDay _tmpTimeOfDay_1;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpTimeOfDay_1 = _collectionTimeOfDay.get(_tmpKey_5);
          } else {
            _tmpTimeOfDay_1 = null;
          }
          // Builds the single result from the first row only; any later rows the query returned
          // are not read again.
          _result = new MedicationEntryWithChild(_item,_tmpRecommendedMedicationEntity,_tmpPurchasedMedication_1,_tmpTimeOfDay_1);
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
   * Counts entries for one track and day that have a positive quantity and are not marked deleted.
   * Rows with a NULL quantity or a NULL deleted value are not counted, since comparisons with NULL
   * are not true in SQL. Example: entries with quantity 2, 0 and NULL, all with deleted = 0, give
   * a count of 1.
   */
  @Override
  public int numberOfInstancesWith(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBMedicationDayEntry \n"
            + "        WHERE trackId = ?\n"
            + "        AND dayNumber = ?\n"
            + "        AND quantity > 0 \n"
            + "        AND deleted = 0\n"
            + "        ";
    // Two arguments: trackId binds to the first placeholder and dayNumber to the second, in the
    // order they appear in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    // No transaction and no cursor copy are needed: a single aggregate query is read once and
    // nothing else depends on its snapshot.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always returns one row, even when nothing matches, so this reads
      // that row; the 0 fallback covers an empty cursor.
      if (_cursor.moveToFirst()) {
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
   * Returns every entry whose syncStatus is 1 as plain entries without relations, including rows
   * marked deleted, since no deleted filter is applied. The list is empty, not null, when nothing
   * matches.
   */
  @Override
  public List<EMBMedicationDayEntry> getSyncNeeded() {
    // Matches only rows where syncStatus equals 1; rows with NULL or any other value in that
    // column are left out.
    final String _sql = "SELECT * FROM EMBMedicationDayEntry WHERE syncStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A single forward pass with no relations to load, so neither a transaction nor a cursor copy
    // is requested.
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
      final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
      final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Capacity is set from the row count so the list does not have to grow while it is filled.
      final List<EMBMedicationDayEntry> _result = new ArrayList<EMBMedicationDayEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Unlike the relation queries, every row here produces an entry object, even one whose
        // columns are all NULL.
        final EMBMedicationDayEntry _item;
        _item = new EMBMedicationDayEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _item.serverId = _tmpServerId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.displayOrder = _tmpDisplayOrder;
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.tags = _tmpTags;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.timestamp = _tmpTimestamp;
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.syncStatus = _tmpSyncStatus;
        final Long _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        _item.trackId = _tmpTrackId;
        final Long _tmpRecommendedMedicationId;
        if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
          _tmpRecommendedMedicationId = null;
        } else {
          _tmpRecommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
        }
        _item.recommendedMedicationId = _tmpRecommendedMedicationId;
        final Long _tmpMedicationId;
        if (_cursor.isNull(_cursorIndexOfMedicationId)) {
          _tmpMedicationId = null;
        } else {
          _tmpMedicationId = _cursor.getLong(_cursorIndexOfMedicationId);
        }
        _item.medicationId = _tmpMedicationId;
        final Float _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        }
        _item.quantity = _tmpQuantity;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _item.dayNumber = _tmpDayNumber;
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.note = _tmpNote;
        final Long _tmpTimeOfDayId;
        if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
          _tmpTimeOfDayId = null;
        } else {
          _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
        }
        _item.timeOfDayId = _tmpTimeOfDayId;
        final Long _tmpStamp;
        if (_cursor.isNull(_cursorIndexOfStamp)) {
          _tmpStamp = null;
        } else {
          _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
        }
        _item.stamp = _tmpStamp;
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        _item.deleted = _tmpDeleted;
        // Rows are appended in cursor order; with no ORDER BY in the SQL, that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts entries with syncStatus 1 whose track belongs to the given client. It returns a count
   * rather than a flag, so callers compare it with 0. An entry whose trackId has no matching
   * EMBTrack row is dropped by the inner join and never counted.
   */
  @Override
  public int hasPendingSyncedEntryFor(final long clientId) {
    // The join pairs each entry with the EMBTrack row whose entityId equals the entry's trackId,
    // and the client filter is then applied to that track's clientId.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM EMBMedicationDayEntry e\n"
            + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
            + "        WHERE t.clientId = ?\n"
            + "        AND syncStatus = 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As with any COUNT(*) without grouping, one row comes back; the 0 fallback only covers an
      // empty cursor.
      if (_cursor.moveToFirst()) {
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
   * Returns one entry for a track and day, wrapped with its relations, or null when there is none.
   * With LIMIT 1 and no ORDER BY, SQLite chooses which row that is. Unlike entriesFor, no deleted
   * filter is applied, so the row can have any deleted value.
   */
  @Override
  public MedicationEntryWithChild entryFor(final long trackId, final int dayNumber) {
    final String _sql = "SELECT * FROM EMBMedicationDayEntry WHERE trackId = ? AND dayNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even with LIMIT 1 the cursor is still walked twice, so the copy flag stays true as in the
      // other relation reads.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
        final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        // With LIMIT 1 each map holds at most one key, so every relation costs at most one
        // single-placeholder query.
        final LongSparseArray<EMBRecommendedMedication> _collectionRecommendedMedication = new LongSparseArray<EMBRecommendedMedication>();
        final LongSparseArray<PurchasedMedication> _collectionPurchasedMedication = new LongSparseArray<PurchasedMedication>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        // First pass over the single row (or none): each non-NULL foreign key is stored with a
        // null value for its helper to fill.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _collectionRecommendedMedication.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfMedicationId);
            _collectionPurchasedMedication.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_2, null);
          }
        }
        _cursor.moveToPosition(-1);
        // The three helpers run inside this method's transaction; the order among them does not
        // matter, since each fills only its own map.
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_collectionRecommendedMedication);
        __fetchRelationshipEMBPurchasedMedicationAsioMbody360TrackerDbEntityRelationsPurchasedMedication(_collectionPurchasedMedication);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        final MedicationEntryWithChild _result;
        // An empty result, meaning no entry for that track and day, returns null instead of a
        // wrapper.
        if (_cursor.moveToFirst()) {
          final EMBMedicationDayEntry _item;
          // Same all-NULL rule as the other single-entry reads: a wrapper is still built, but its
          // entry is null when every column is NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfRecommendedMedicationId) && _cursor.isNull(_cursorIndexOfMedicationId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfStamp) && _cursor.isNull(_cursorIndexOfDeleted))) {
            _item = new EMBMedicationDayEntry();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            _item.serverId = _tmpServerId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.displayOrder = _tmpDisplayOrder;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.tags = _tmpTags;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.timestamp = _tmpTimestamp;
            final Integer _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _item.syncStatus = _tmpSyncStatus;
            final Long _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            _item.trackId = _tmpTrackId;
            final Long _tmpRecommendedMedicationId;
            if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
              _tmpRecommendedMedicationId = null;
            } else {
              _tmpRecommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            }
            _item.recommendedMedicationId = _tmpRecommendedMedicationId;
            final Long _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getLong(_cursorIndexOfMedicationId);
            }
            _item.medicationId = _tmpMedicationId;
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            _item.quantity = _tmpQuantity;
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.time = _tmpTime;
            final Integer _tmpDayNumber;
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpDayNumber = null;
            } else {
              _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            _item.dayNumber = _tmpDayNumber;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.note = _tmpNote;
            final Long _tmpTimeOfDayId;
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpTimeOfDayId = null;
            } else {
              _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            _item.timeOfDayId = _tmpTimeOfDayId;
            final Long _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
            }
            _item.stamp = _tmpStamp;
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp != 0;
            }
            _item.deleted = _tmpDeleted;
          } else {
            _item = null;
          }
          // Relation lookups use the row's own foreign keys, so the returned relations always
          // belong to the same row as the entry.
          final EMBRecommendedMedication _tmpRecommendedMedicationEntity;
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _tmpRecommendedMedicationEntity = _collectionRecommendedMedication.get(_tmpKey_3);
          } else {
            _tmpRecommendedMedicationEntity = null;
          }
          final PurchasedMedication _tmpPurchasedMedication_1;
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfMedicationId);
            _tmpPurchasedMedication_1 = _collectionPurchasedMedication.get(_tmpKey_4);
          } else {
            _tmpPurchasedMedication_1 = null;
          }
          final EMBMedicationTimeOfDay _tmpTimeOfDay_1;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpTimeOfDay_1 = _collectionTimeOfDay.get(_tmpKey_5);
          } else {
            _tmpTimeOfDay_1 = null;
          }
          // The wrapper pairs the one row's entry with its three relations; any of the four parts
          // can be null.
          _result = new MedicationEntryWithChild(_item,_tmpRecommendedMedicationEntity,_tmpPurchasedMedication_1,_tmpTimeOfDay_1);
        } else {
          _result = null;
        }
        // Only reached once the wrapper is built; an exception earlier leaves the transaction
        // unmarked and endTransaction then ends it without committing.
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
   * Returns every non-deleted entry for a track and day, each wrapped with its relations, and an
   * empty list when none match. Rows whose deleted value is NULL are also excluded, because
   * deleted = 0 is not true for NULL. With no ORDER BY, list order is whatever SQLite returns.
   */
  @Override
  public List<MedicationEntryWithChild> entriesFor(final long trackId, final int dayNumber) {
    final String _sql = "\n"
            + "            SELECT * FROM EMBMedicationDayEntry \n"
            + "            WHERE trackId = ? \n"
            + "            AND dayNumber = ? \n"
            + "            AND deleted = 0\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dayNumber);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Copy flag true: this cursor can hold many rows and is read twice, once for keys and once
      // to build the list.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
        final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
        final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
        final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
        final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
        final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
        final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        // One map per relation, shared by all rows: a medication used by many entries of the day
        // is loaded once.
        final LongSparseArray<EMBRecommendedMedication> _collectionRecommendedMedication = new LongSparseArray<EMBRecommendedMedication>();
        final LongSparseArray<PurchasedMedication> _collectionPurchasedMedication = new LongSparseArray<PurchasedMedication>();
        final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _collectionRecommendedMedication.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfMedicationId);
            _collectionPurchasedMedication.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _collectionTimeOfDay.put(_tmpKey_2, null);
          }
        }
        // The rewind is required here: the first pass leaves the cursor after the last row, and
        // the second pass below uses moveToNext, which would otherwise find no rows and return an
        // empty list.
        _cursor.moveToPosition(-1);
        // All relation rows are loaded before the list is built, so the number of queries depends
        // on the number of distinct keys, not on the number of entries.
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_collectionRecommendedMedication);
        __fetchRelationshipEMBPurchasedMedicationAsioMbody360TrackerDbEntityRelationsPurchasedMedication(_collectionPurchasedMedication);
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
        // The list is sized from the row count, one element per matching entry.
        final List<MedicationEntryWithChild> _result = new ArrayList<MedicationEntryWithChild>(_cursor.getCount());
        // Second pass: one wrapper per row, in cursor order. Rows that share a foreign key receive
        // the same related object instance from the map, so changing that object through one
        // wrapper is visible through the others.
        while (_cursor.moveToNext()) {
          final EMBMedicationDayEntry _item;
          // The all-NULL check keeps a wrapper in the list even when its entry is null, so the
          // list length always equals the row count.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfTrackId) && _cursor.isNull(_cursorIndexOfRecommendedMedicationId) && _cursor.isNull(_cursorIndexOfMedicationId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfDayNumber) && _cursor.isNull(_cursorIndexOfNote) && _cursor.isNull(_cursorIndexOfTimeOfDayId) && _cursor.isNull(_cursorIndexOfStamp) && _cursor.isNull(_cursorIndexOfDeleted))) {
            _item = new EMBMedicationDayEntry();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpServerId;
            _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            _item.serverId = _tmpServerId;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final Integer _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _item.displayOrder = _tmpDisplayOrder;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            _item.tags = _tmpTags;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _item.timestamp = _tmpTimestamp;
            final Integer _tmpSyncStatus;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpSyncStatus = null;
            } else {
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            _item.syncStatus = _tmpSyncStatus;
            final Long _tmpTrackId;
            if (_cursor.isNull(_cursorIndexOfTrackId)) {
              _tmpTrackId = null;
            } else {
              _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
            }
            _item.trackId = _tmpTrackId;
            final Long _tmpRecommendedMedicationId;
            if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
              _tmpRecommendedMedicationId = null;
            } else {
              _tmpRecommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            }
            _item.recommendedMedicationId = _tmpRecommendedMedicationId;
            final Long _tmpMedicationId;
            if (_cursor.isNull(_cursorIndexOfMedicationId)) {
              _tmpMedicationId = null;
            } else {
              _tmpMedicationId = _cursor.getLong(_cursorIndexOfMedicationId);
            }
            _item.medicationId = _tmpMedicationId;
            final Float _tmpQuantity;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmpQuantity = null;
            } else {
              _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
            }
            _item.quantity = _tmpQuantity;
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.time = _tmpTime;
            final Integer _tmpDayNumber;
            if (_cursor.isNull(_cursorIndexOfDayNumber)) {
              _tmpDayNumber = null;
            } else {
              _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
            }
            _item.dayNumber = _tmpDayNumber;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.note = _tmpNote;
            final Long _tmpTimeOfDayId;
            if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              _tmpTimeOfDayId = null;
            } else {
              _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            }
            _item.timeOfDayId = _tmpTimeOfDayId;
            final Long _tmpStamp;
            if (_cursor.isNull(_cursorIndexOfStamp)) {
              _tmpStamp = null;
            } else {
              _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
            }
            _item.stamp = _tmpStamp;
            final Boolean _tmpDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            if (_tmp == null) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _tmp != 0;
            }
            _item.deleted = _tmpDeleted;
          } else {
            _item = null;
          }
          final EMBRecommendedMedication _tmpRecommendedMedicationEntity;
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _tmpRecommendedMedicationEntity = _collectionRecommendedMedication.get(_tmpKey_3);
          } else {
            _tmpRecommendedMedicationEntity = null;
          }
          final PurchasedMedication _tmpPurchasedMedication_1;
          if (!_cursor.isNull(_cursorIndexOfMedicationId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfMedicationId);
            _tmpPurchasedMedication_1 = _collectionPurchasedMedication.get(_tmpKey_4);
          } else {
            _tmpPurchasedMedication_1 = null;
          }
          final EMBMedicationTimeOfDay _tmpTimeOfDay_1;
          if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
            _tmpTimeOfDay_1 = _collectionTimeOfDay.get(_tmpKey_5);
          } else {
            _tmpTimeOfDay_1 = null;
          }
          // Every row adds exactly one wrapper, including wrappers whose entry or relations are
          // null.
          _result.add(new MedicationEntryWithChild(_item,_tmpRecommendedMedicationEntity,_tmpPurchasedMedication_1,_tmpTimeOfDay_1));
        }
        // Marked successful only after every row is mapped; an exception mid-list leaves it
        // unmarked and no partial list is returned.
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
   * Returns every entry whose medicationId equals the given id, as plain entries without relations
   * and including rows marked deleted; the list is empty when none match.
   */
  @Override
  public List<EMBMedicationDayEntry> entriesForMedication(final long resourceId) {
    final String _sql = "SELECT * FROM EMBMedicationDayEntry WHERE medicationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resourceId);
    __db.assertNotSuspendingTransaction();
    // One forward pass with no relations, so no transaction is opened and no copy is requested.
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
      final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
      final int _cursorIndexOfMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "medicationId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfDayId");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      // Sized from the row count, so the list holds exactly one entry per matching row after the
      // loop.
      final List<EMBMedicationDayEntry> _result = new ArrayList<EMBMedicationDayEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBMedicationDayEntry _item;
        // An entry is created for every row without the all-NULL check used by the relation reads.
        _item = new EMBMedicationDayEntry();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpServerId;
        _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        _item.serverId = _tmpServerId;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final Integer _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item.displayOrder = _tmpDisplayOrder;
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.tags = _tmpTags;
        final Long _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _item.timestamp = _tmpTimestamp;
        final Integer _tmpSyncStatus;
        if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
          _tmpSyncStatus = null;
        } else {
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        }
        _item.syncStatus = _tmpSyncStatus;
        final Long _tmpTrackId;
        if (_cursor.isNull(_cursorIndexOfTrackId)) {
          _tmpTrackId = null;
        } else {
          _tmpTrackId = _cursor.getLong(_cursorIndexOfTrackId);
        }
        _item.trackId = _tmpTrackId;
        final Long _tmpRecommendedMedicationId;
        if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
          _tmpRecommendedMedicationId = null;
        } else {
          _tmpRecommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
        }
        _item.recommendedMedicationId = _tmpRecommendedMedicationId;
        final Long _tmpMedicationId;
        if (_cursor.isNull(_cursorIndexOfMedicationId)) {
          _tmpMedicationId = null;
        } else {
          _tmpMedicationId = _cursor.getLong(_cursorIndexOfMedicationId);
        }
        // medicationId is read back with an isNull check like the other foreign keys; here it
        // always equals the queried id, since the WHERE clause only passes rows with that value.
        _item.medicationId = _tmpMedicationId;
        final Float _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getFloat(_cursorIndexOfQuantity);
        }
        _item.quantity = _tmpQuantity;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.time = _tmpTime;
        final Integer _tmpDayNumber;
        if (_cursor.isNull(_cursorIndexOfDayNumber)) {
          _tmpDayNumber = null;
        } else {
          _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        }
        _item.dayNumber = _tmpDayNumber;
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.note = _tmpNote;
        final Long _tmpTimeOfDayId;
        if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
          _tmpTimeOfDayId = null;
        } else {
          _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
        }
        _item.timeOfDayId = _tmpTimeOfDayId;
        final Long _tmpStamp;
        if (_cursor.isNull(_cursorIndexOfStamp)) {
          _tmpStamp = null;
        } else {
          _tmpStamp = _cursor.getLong(_cursorIndexOfStamp);
        }
        _item.stamp = _tmpStamp;
        final Boolean _tmpDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        if (_tmp == null) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _tmp != 0;
        }
        _item.deleted = _tmpDeleted;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills a map keyed by recommended-medication entityId with objects read from
   * EMBRecommendedMedication. Each key starts with a null value and gets the object of its row;
   * keys with no row keep null. It opens no transaction and adds no keys, relying on the caller's
   * transaction for a consistent read.
   */
  private void __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(
      final LongSparseArray<EMBRecommendedMedication> _map) {
    // An empty map means no entry referenced this relation, so no query runs; this also avoids
    // building an IN list with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Room sets MAX_BIND_PARAMETER_CNT to 999. Example: 2500 keys are split into chunks of 999,
      // 999 and 502; each chunk goes through a recursive call, whose size is within the limit, so
      // that call takes the direct query path.
      LongSparseArray<EMBRecommendedMedication> _tmpInnerMap = new LongSparseArray<EMBRecommendedMedication>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // _limit is fixed before the loop. putAll below only overwrites values for keys already in
      // _map, so the map's size and key order stay the same and keyAt indexes stay valid
      // throughout.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_tmpInnerMap);
          _tmpIndex = 0;
          // Copies the chunk's results, including nulls for keys without a row, over the
          // placeholders in the outer map, then starts a fresh chunk map so the next chunk is not
          // mixed with this one.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBRecommendedMedication>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Sends the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SELECT names its columns explicitly and the IN list gets one placeholder per key, so for
    // three keys the SQL ends in IN (?,?,?).
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`composition`,`frequency`,`hasEntries`,`active`,`note`,`planId` FROM `EMBRecommendedMedication` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Every argument is a key; no other part of the SQL takes a parameter, so the count equals the
    // map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order. LongSparseArray keeps keys sorted ascending, and
    // the order does not change which rows come back.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // One forward pass with no nested relations, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched to a key, so the method returns with every value still null; the finally block
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field below is set only when its column index is not -1, so a column absent from the
      // cursor leaves the object's default value instead of throwing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
      final int _cursorIndexOfComposition = CursorUtil.getColumnIndex(_cursor, "composition");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "frequency");
      final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndex(_cursor, "hasEntries");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows are matched back to the map by key; the containsKey check skips any row whose key
          // was not requested.
          if (_map.containsKey(_tmpKey)) {
            final EMBRecommendedMedication _item_1;
            _item_1 = new EMBRecommendedMedication();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.id = _tmpId;
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              _item_1.serverId = _tmpServerId;
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.name = _tmpName;
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              final Integer _tmpDisplayOrder;
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
              _item_1.displayOrder = _tmpDisplayOrder;
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item_1.tags = _tmpTags;
            }
            if (_cursorIndexOfTimestamp != -1) {
              final Long _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
              _item_1.timestamp = _tmpTimestamp;
            }
            if (_cursorIndexOfSyncStatus != -1) {
              final Integer _tmpSyncStatus;
              if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
                _tmpSyncStatus = null;
              } else {
                _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              }
              _item_1.syncStatus = _tmpSyncStatus;
            }
            if (_cursorIndexOfComposition != -1) {
              final String _tmpComposition;
              _tmpComposition = _cursor.getString(_cursorIndexOfComposition);
              _item_1.composition = _tmpComposition;
            }
            if (_cursorIndexOfFrequency != -1) {
              final String _tmpFrequency;
              _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
              _item_1.frequency = _tmpFrequency;
            }
            // hasEntries and active use the same three-state mapping as deleted: NULL stays null
            // and any non-zero integer is true.
            if (_cursorIndexOfHasEntries != -1) {
              final Boolean _tmpHasEntries;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfHasEntries)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
              }
              if (_tmp == null) {
                _tmpHasEntries = null;
              } else {
                _tmpHasEntries = _tmp != 0;
              }
              _item_1.hasEntries = _tmpHasEntries;
            }
            if (_cursorIndexOfActive != -1) {
              final Boolean _tmpActive;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              }
              if (_tmp_1 == null) {
                _tmpActive = null;
              } else {
                _tmpActive = _tmp_1 != 0;
              }
              // active, note and planId are passed to setters, while the earlier fields are
              // assigned directly.
              _item_1.setActive(_tmpActive);
            }
            if (_cursorIndexOfNote != -1) {
              final String _tmpNote;
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
              _item_1.setNote(_tmpNote);
            }
            if (_cursorIndexOfPlanId != -1) {
              final Long _tmpPlanId;
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _tmpPlanId = null;
              } else {
                _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
              }
              _item_1.setPlanId(_tmpPlanId);
            }
            // Replaces the key's null placeholder; if two rows carried the same key, the later row
            // would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map keyed by plan entityId with EMBPlan objects, using the same empty check, chunking
   * and IN query as the other fetch helpers. In this class it is called only while loading
   * purchased medications, for each one's planId.
   */
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      final LongSparseArray<EMBPlan> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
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
          _tmpIndex = 0;
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists twenty-eight plan columns by name. If the table lacks any of them, SQLite rejects the
    // statement when it is prepared, so this list must follow the table's columns.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early with every plan left null if the key column is absent; the cursor is still
      // closed by the finally block.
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are turned into plans; each row is mapped field by field, with
          // every field guarded by its column index.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1;
            _item_1 = new EMBPlan();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.id = _tmpId;
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              _item_1.serverId = _tmpServerId;
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.name = _tmpName;
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              final Integer _tmpDisplayOrder;
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
              _item_1.displayOrder = _tmpDisplayOrder;
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item_1.tags = _tmpTags;
            }
            if (_cursorIndexOfDuration != -1) {
              final Integer _tmpDuration;
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              }
              _item_1.duration = _tmpDuration;
            }
            if (_cursorIndexOfTimestamp != -1) {
              final Long _tmpTimestamp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmpTimestamp = null;
              } else {
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
              // The timeStamp column goes into the plan's field also named timeStamp, while the
              // entry types store the same column name in a field named timestamp.
              _item_1.timeStamp = _tmpTimestamp;
            }
            // Each tracking flag uses the same mapping: NULL stays null, 0 is false and any other
            // integer is true, so a plan can leave a flag unset rather than false.
            if (_cursorIndexOfShouldTrackMeditation != -1) {
              final Boolean _tmpShouldTrackMeditation;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
              }
              if (_tmp == null) {
                _tmpShouldTrackMeditation = null;
              } else {
                _tmpShouldTrackMeditation = _tmp != 0;
              }
              _item_1.shouldTrackMeditation = _tmpShouldTrackMeditation;
            }
            if (_cursorIndexOfShouldTrackExercise != -1) {
              final Boolean _tmpShouldTrackExercise;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
              }
              if (_tmp_1 == null) {
                _tmpShouldTrackExercise = null;
              } else {
                _tmpShouldTrackExercise = _tmp_1 != 0;
              }
              _item_1.shouldTrackExercise = _tmpShouldTrackExercise;
            }
            if (_cursorIndexOfShouldTrackSleep != -1) {
              final Boolean _tmpShouldTrackSleep;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
              }
              if (_tmp_2 == null) {
                _tmpShouldTrackSleep = null;
              } else {
                _tmpShouldTrackSleep = _tmp_2 != 0;
              }
              _item_1.shouldTrackSleep = _tmpShouldTrackSleep;
            }
            if (_cursorIndexOfShouldTrackElimination != -1) {
              final Boolean _tmpShouldTrackElimination;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
              }
              if (_tmp_3 == null) {
                _tmpShouldTrackElimination = null;
              } else {
                _tmpShouldTrackElimination = _tmp_3 != 0;
              }
              _item_1.shouldTrackElimination = _tmpShouldTrackElimination;
            }
            if (_cursorIndexOfShouldTrackPainIndex != -1) {
              final Boolean _tmpShouldTrackPainIndex;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
              }
              if (_tmp_4 == null) {
                _tmpShouldTrackPainIndex = null;
              } else {
                _tmpShouldTrackPainIndex = _tmp_4 != 0;
              }
              _item_1.shouldTrackPainIndex = _tmpShouldTrackPainIndex;
            }
            if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
              final Boolean _tmpShouldTrackIntermittentFasting;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
              }
              if (_tmp_5 == null) {
                _tmpShouldTrackIntermittentFasting = null;
              } else {
                _tmpShouldTrackIntermittentFasting = _tmp_5 != 0;
              }
              _item_1.shouldTrackIntermittentFasting = _tmpShouldTrackIntermittentFasting;
            }
            if (_cursorIndexOfShouldTrackFluids != -1) {
              final Boolean _tmpShouldTrackFluids;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
              }
              if (_tmp_6 == null) {
                _tmpShouldTrackFluids = null;
              } else {
                _tmpShouldTrackFluids = _tmp_6 != 0;
              }
              _item_1.shouldTrackFluids = _tmpShouldTrackFluids;
            }
            if (_cursorIndexOfCountDownMessage != -1) {
              final String _tmpCountDownMessage;
              _tmpCountDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
              _item_1.countDownMessage = _tmpCountDownMessage;
            }
            if (_cursorIndexOfCompletionMessage != -1) {
              final String _tmpCompletionMessage;
              _tmpCompletionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
              _item_1.completionMessage = _tmpCompletionMessage;
            }
            // The columns with csv in their names are read as single strings; no splitting or
            // parsing happens here.
            if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
              final String _tmpCsvBodyParameterIdsToTrack;
              _tmpCsvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
              _item_1.csvBodyParameterIdsToTrack = _tmpCsvBodyParameterIdsToTrack;
            }
            if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
              final String _tmpCsvCondtionIdsToTrack;
              _tmpCsvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
              _item_1.csvCondtionIdsToTrack = _tmpCsvCondtionIdsToTrack;
            }
            if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
              final String _tmpCsvOffPlanNutritionIds;
              _tmpCsvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
              _item_1.csvOffPlanNutritionIds = _tmpCsvOffPlanNutritionIds;
            }
            // preTrackDayId and postTrackDayId are nullable Longs read behind isNull checks, so
            // NULL stays null instead of becoming 0.
            if (_cursorIndexOfPreTrackDayId != -1) {
              final Long _tmpPreTrackDayId;
              if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                _tmpPreTrackDayId = null;
              } else {
                _tmpPreTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              }
              _item_1.preTrackDayId = _tmpPreTrackDayId;
            }
            if (_cursorIndexOfPostTrackDayId != -1) {
              final Long _tmpPostTrackDayId;
              if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                _tmpPostTrackDayId = null;
              } else {
                _tmpPostTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              }
              _item_1.postTrackDayId = _tmpPostTrackDayId;
            }
            if (_cursorIndexOfAvoidsLabel != -1) {
              final String _tmpAvoidsLabel;
              _tmpAvoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
              _item_1.avoidsLabel = _tmpAvoidsLabel;
            }
            if (_cursorIndexOfHiddenMealPlan != -1) {
              final Boolean _tmpHiddenMealPlan;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
              }
              if (_tmp_7 == null) {
                _tmpHiddenMealPlan = null;
              } else {
                _tmpHiddenMealPlan = _tmp_7 != 0;
              }
              _item_1.hiddenMealPlan = _tmpHiddenMealPlan;
            }
            if (_cursorIndexOfECommerceUrl != -1) {
              final String _tmpECommerceUrl;
              _tmpECommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
              _item_1.eCommerceUrl = _tmpECommerceUrl;
            }
            if (_cursorIndexOfUnavailableSupplements != -1) {
              final String _tmpUnavailableSupplements;
              _tmpUnavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
              _item_1.unavailableSupplements = _tmpUnavailableSupplements;
            }
            if (_cursorIndexOfTrackingCannabis != -1) {
              final Boolean _tmpTrackingCannabis;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
              }
              if (_tmp_8 == null) {
                _tmpTrackingCannabis = null;
              } else {
                _tmpTrackingCannabis = _tmp_8 != 0;
              }
              _item_1.trackingCannabis = _tmpTrackingCannabis;
            }
            if (_cursorIndexOfTrackingMedication != -1) {
              final Boolean _tmpTrackingMedication;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
              }
              if (_tmp_9 == null) {
                _tmpTrackingMedication = null;
              } else {
                _tmpTrackingMedication = _tmp_9 != 0;
              }
              _item_1.trackingMedication = _tmpTrackingMedication;
            }
            if (_cursorIndexOfShouldTrackTemperature != -1) {
              final Boolean _tmpShouldTrackTemperature;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
              }
              if (_tmp_10 == null) {
                _tmpShouldTrackTemperature = null;
              } else {
                _tmpShouldTrackTemperature = _tmp_10 != 0;
              }
              _item_1.shouldTrackTemperature = _tmpShouldTrackTemperature;
            }
            // Each plan replaces its key's placeholder; plans with no row leave null, which the
            // purchased-medication wrapper then receives.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map keyed by client entityId with EMBClient objects. In this class it is called only
   * by the purchased-medication helper, which fills its keys from each purchased medication's
   * clientId.
   */
  private void __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(
      final LongSparseArray<EMBClient> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBClient> _tmpInnerMap = new LongSparseArray<EMBClient>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
          _tmpIndex = 0;
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBClient>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // first_name, last_name and first_login are snake_case column names mapped onto the firstName,
    // lastName and firstLogin fields below.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column nothing can be matched, so every client stays null and the method
      // returns.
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
      final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndex(_cursor, "practicionerId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBClient _item_1;
            _item_1 = new EMBClient();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.id = _tmpId;
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              _item_1.serverId = _tmpServerId;
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.name = _tmpName;
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              final Integer _tmpDisplayOrder;
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
              _item_1.displayOrder = _tmpDisplayOrder;
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item_1.tags = _tmpTags;
            }
            if (_cursorIndexOfFirstName != -1) {
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              _item_1.firstName = _tmpFirstName;
            }
            if (_cursorIndexOfLastName != -1) {
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              _item_1.lastName = _tmpLastName;
            }
            // first_login uses the three-state Boolean mapping: NULL stays null, 0 is false and
            // any other integer is true.
            if (_cursorIndexOfFirstLogin != -1) {
              final Boolean _tmpFirstLogin;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
              }
              if (_tmp == null) {
                _tmpFirstLogin = null;
              } else {
                _tmpFirstLogin = _tmp != 0;
              }
              _item_1.firstLogin = _tmpFirstLogin;
            }
            // practiceOwnerId is read as a String and practicionerId as a nullable Long behind an
            // isNull check, matching the types of the fields they fill.
            if (_cursorIndexOfPracticeOwnerId != -1) {
              final String _tmpPracticeOwnerId;
              _tmpPracticeOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
              _item_1.practiceOwnerId = _tmpPracticeOwnerId;
            }
            if (_cursorIndexOfPracticionerId != -1) {
              final Long _tmpPracticionerId;
              if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
                _tmpPracticionerId = null;
              } else {
                _tmpPracticionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
              }
              _item_1.practicionerId = _tmpPracticionerId;
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map keyed by delivery method entityId with EMBMedicationDeliveryMethod objects. In
   * this class it is called only by the purchased-medication helper, with each purchased
   * medication's deliveryMethodId.
   */
  private void __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(
      final LongSparseArray<EMBMedicationDeliveryMethod> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBMedicationDeliveryMethod> _tmpInnerMap = new LongSparseArray<EMBMedicationDeliveryMethod>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_tmpInnerMap);
          _tmpIndex = 0;
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMedicationDeliveryMethod>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects seven columns; the snake_case input_type is mapped to the inputType field below.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`dose`,`input_type` FROM `EMBMedicationDeliveryMethod` WHERE `entityId` IN (");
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
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      // dose is read as text with getString; input_type is an integer read behind an isNull check,
      // so NULL does not become 0.
      final int _cursorIndexOfDose = CursorUtil.getColumnIndex(_cursor, "dose");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBMedicationDeliveryMethod _item_1;
            _item_1 = new EMBMedicationDeliveryMethod();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.id = _tmpId;
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              _item_1.serverId = _tmpServerId;
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.name = _tmpName;
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              final Integer _tmpDisplayOrder;
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
              _item_1.displayOrder = _tmpDisplayOrder;
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item_1.tags = _tmpTags;
            }
            if (_cursorIndexOfDose != -1) {
              final String _tmpDose;
              _tmpDose = _cursor.getString(_cursorIndexOfDose);
              _item_1.dose = _tmpDose;
            }
            if (_cursorIndexOfInputType != -1) {
              final Integer _tmpInputType;
              if (_cursor.isNull(_cursorIndexOfInputType)) {
                _tmpInputType = null;
              } else {
                _tmpInputType = _cursor.getInt(_cursorIndexOfInputType);
              }
              _item_1.inputType = _tmpInputType;
            }
            // Delivery methods without a row keep their null placeholder, which ends up as a null
            // delivery method in the wrapper.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map keyed by time-of-day entityId with EMBMedicationTimeOfDay objects. It is called by
   * the entry reads for each entry's timeOfDayId and by the purchased-medication helper; the two
   * calls use separate maps, so one time of day can be loaded twice into distinct objects.
   */
  private void __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(
      final LongSparseArray<EMBMedicationTimeOfDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBMedicationTimeOfDay> _tmpInnerMap = new LongSparseArray<EMBMedicationTimeOfDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_tmpInnerMap);
          _tmpIndex = 0;
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMedicationTimeOfDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects seven columns; from_time and to_time are mapped to the fromTime and toTime fields
    // below.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`from_time`,`to_time` FROM `EMBMedicationTimeOfDay` WHERE `entityId` IN (");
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final EMBMedicationTimeOfDay _item_1;
            _item_1 = new EMBMedicationTimeOfDay();
            if (_cursorIndexOfId != -1) {
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              _item_1.id = _tmpId;
            }
            if (_cursorIndexOfServerId != -1) {
              final String _tmpServerId;
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
              _item_1.serverId = _tmpServerId;
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item_1.name = _tmpName;
            }
            if (_cursorIndexOfDisplayOrder != -1) {
              final Integer _tmpDisplayOrder;
              if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                _tmpDisplayOrder = null;
              } else {
                _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
              }
              _item_1.displayOrder = _tmpDisplayOrder;
            }
            if (_cursorIndexOfTags != -1) {
              final String _tmpTags;
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
              _item_1.tags = _tmpTags;
            }
            // from_time and to_time are assigned straight from getString, which already yields
            // null for NULL, so no temporary or null check is needed.
            if (_cursorIndexOfFromTime != -1) {
              _item_1.fromTime = _cursor.getString(_cursorIndexOfFromTime);
            }
            if (_cursorIndexOfToTime != -1) {
              _item_1.toTime = _cursor.getString(_cursorIndexOfToTime);
            }
            // Time-of-day rows fill only keys that were requested; keys without a row stay null.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map keyed by purchased-medication entityId with PurchasedMedication wrappers. Each
   * wrapper holds the EMBPurchasedMedication row plus its plan, client, delivery method and time
   * of day. It uses the same two-pass pattern as the entry reads, so one call can run this table's
   * query and then one per non-empty nested map, each chunked the same way.
   */
  private void __fetchRelationshipEMBPurchasedMedicationAsioMbody360TrackerDbEntityRelationsPurchasedMedication(
      final LongSparseArray<PurchasedMedication> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PurchasedMedication> _tmpInnerMap = new LongSparseArray<PurchasedMedication>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPurchasedMedicationAsioMbody360TrackerDbEntityRelationsPurchasedMedication(_tmpInnerMap);
          _tmpIndex = 0;
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PurchasedMedication>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBPurchasedMedicationAsioMbody360TrackerDbEntityRelationsPurchasedMedication(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects twenty columns. planId, clientId, deliveryMethodId and timeOfDayId are read twice:
    // as fields of the row object and as keys for the nested lookups.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`cbd`,`thc`,`clientId`,`deliveryMethodId`,`timeOfDayId`,`deleted`,`localFrontPhotoName`,`localBackPhotoName`,`frontPhotoId`,`backPhotoId`,`active`,`note`,`planId` FROM `EMBPurchasedMedication` WHERE `entityId` IN (");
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
    // The copy flag is true here, unlike the other helpers, because this cursor is walked twice:
    // once for nested keys and once for the wrappers.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the key column is missing, the method returns before any nested fetch, and every
      // purchased medication stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndex(_cursor, "syncStatus");
      final int _cursorIndexOfCbd = CursorUtil.getColumnIndex(_cursor, "cbd");
      final int _cursorIndexOfThc = CursorUtil.getColumnIndex(_cursor, "thc");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "clientId");
      final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndex(_cursor, "deliveryMethodId");
      final int _cursorIndexOfTimeOfDayId = CursorUtil.getColumnIndex(_cursor, "timeOfDayId");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfLocalFrontPhotoName = CursorUtil.getColumnIndex(_cursor, "localFrontPhotoName");
      final int _cursorIndexOfLocalBackPhotoName = CursorUtil.getColumnIndex(_cursor, "localBackPhotoName");
      final int _cursorIndexOfFrontPhotoId = CursorUtil.getColumnIndex(_cursor, "frontPhotoId");
      final int _cursorIndexOfBackPhotoId = CursorUtil.getColumnIndex(_cursor, "backPhotoId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      // Four nested maps, one per relation. The clientId column supplies the keys of the EMBClient
      // map named _collectionPracticioner.
      final LongSparseArray<EMBPlan> _collectionPlans = new LongSparseArray<EMBPlan>();
      final LongSparseArray<EMBClient> _collectionPracticioner = new LongSparseArray<EMBClient>();
      final LongSparseArray<EMBMedicationDeliveryMethod> _collectionDeliveryMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
      final LongSparseArray<EMBMedicationTimeOfDay> _collectionTimeOfDay = new LongSparseArray<EMBMedicationTimeOfDay>();
      // First pass: non-NULL nested keys are gathered from every returned row. The IN list means
      // every row already belongs to a requested key.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPlanId)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
          _collectionPlans.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfClientId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
          _collectionPracticioner.put(_tmpKey_1, null);
        }
        if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
          _collectionDeliveryMethod.put(_tmpKey_2, null);
        }
        if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
          _collectionTimeOfDay.put(_tmpKey_3, null);
        }
      }
      // This rewind matters: the second pass uses moveToNext and would otherwise see no rows,
      // leaving every wrapper null.
      _cursor.moveToPosition(-1);
      // The nested maps are filled before any wrapper is built; the second pass reads only these
      // maps, so it adds no further queries.
      __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlans);
      __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionPracticioner);
      __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionDeliveryMethod);
      __fetchRelationshipEMBMedicationTimeOfDayAsioMbody360TrackerDbModelEMBMedicationTimeOfDay(_collectionTimeOfDay);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_itemKeyIndex);
          // Each requested key gets a wrapper, even when its row object ends up null; unrequested
          // keys are skipped.
          if (_map.containsKey(_tmpKey_4)) {
            final EMBPurchasedMedication _tmpFirst;
            // The row object is null only when every column is missing from the cursor or NULL.
            // Otherwise each present column is read and each missing one is skipped.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp)) && (_cursorIndexOfSyncStatus == -1 || _cursor.isNull(_cursorIndexOfSyncStatus)) && (_cursorIndexOfCbd == -1 || _cursor.isNull(_cursorIndexOfCbd)) && (_cursorIndexOfThc == -1 || _cursor.isNull(_cursorIndexOfThc)) && (_cursorIndexOfClientId == -1 || _cursor.isNull(_cursorIndexOfClientId)) && (_cursorIndexOfDeliveryMethodId == -1 || _cursor.isNull(_cursorIndexOfDeliveryMethodId)) && (_cursorIndexOfTimeOfDayId == -1 || _cursor.isNull(_cursorIndexOfTimeOfDayId)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfLocalFrontPhotoName == -1 || _cursor.isNull(_cursorIndexOfLocalFrontPhotoName)) && (_cursorIndexOfLocalBackPhotoName == -1 || _cursor.isNull(_cursorIndexOfLocalBackPhotoName)) && (_cursorIndexOfFrontPhotoId == -1 || _cursor.isNull(_cursorIndexOfFrontPhotoId)) && (_cursorIndexOfBackPhotoId == -1 || _cursor.isNull(_cursorIndexOfBackPhotoId)) && (_cursorIndexOfActive == -1 || _cursor.isNull(_cursorIndexOfActive)) && (_cursorIndexOfNote == -1 || _cursor.isNull(_cursorIndexOfNote)) && (_cursorIndexOfPlanId == -1 || _cursor.isNull(_cursorIndexOfPlanId))) {
              _tmpFirst = null;
            } else {
              _tmpFirst = new EMBPurchasedMedication();
              if (_cursorIndexOfId != -1) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _tmpFirst.id = _tmpId;
              }
              if (_cursorIndexOfServerId != -1) {
                final String _tmpServerId;
                _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
                _tmpFirst.serverId = _tmpServerId;
              }
              if (_cursorIndexOfName != -1) {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpFirst.name = _tmpName;
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                final Integer _tmpDisplayOrder;
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpDisplayOrder = null;
                } else {
                  _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
                _tmpFirst.displayOrder = _tmpDisplayOrder;
              }
              if (_cursorIndexOfTags != -1) {
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                _tmpFirst.tags = _tmpTags;
              }
              if (_cursorIndexOfTimestamp != -1) {
                final Long _tmpTimestamp;
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpTimestamp = null;
                } else {
                  _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                _tmpFirst.timestamp = _tmpTimestamp;
              }
              if (_cursorIndexOfSyncStatus != -1) {
                final Integer _tmpSyncStatus;
                if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
                  _tmpSyncStatus = null;
                } else {
                  _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                }
                _tmpFirst.syncStatus = _tmpSyncStatus;
              }
              // cbd and thc are nullable Floats read with getFloat after an isNull check, so NULL
              // does not become 0.0.
              if (_cursorIndexOfCbd != -1) {
                final Float _tmpCbd;
                if (_cursor.isNull(_cursorIndexOfCbd)) {
                  _tmpCbd = null;
                } else {
                  _tmpCbd = _cursor.getFloat(_cursorIndexOfCbd);
                }
                _tmpFirst.cbd = _tmpCbd;
              }
              if (_cursorIndexOfThc != -1) {
                final Float _tmpThc;
                if (_cursor.isNull(_cursorIndexOfThc)) {
                  _tmpThc = null;
                } else {
                  _tmpThc = _cursor.getFloat(_cursorIndexOfThc);
                }
                _tmpFirst.thc = _tmpThc;
              }
              if (_cursorIndexOfClientId != -1) {
                final Long _tmpClientId;
                if (_cursor.isNull(_cursorIndexOfClientId)) {
                  _tmpClientId = null;
                } else {
                  _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
                }
                _tmpFirst.clientId = _tmpClientId;
              }
              if (_cursorIndexOfDeliveryMethodId != -1) {
                final Long _tmpDeliveryMethodId;
                if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
                  _tmpDeliveryMethodId = null;
                } else {
                  _tmpDeliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
                }
                _tmpFirst.deliveryMethodId = _tmpDeliveryMethodId;
              }
              if (_cursorIndexOfTimeOfDayId != -1) {
                final Long _tmpTimeOfDayId;
                if (_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
                  _tmpTimeOfDayId = null;
                } else {
                  _tmpTimeOfDayId = _cursor.getLong(_cursorIndexOfTimeOfDayId);
                }
                _tmpFirst.timeOfDayId = _tmpTimeOfDayId;
              }
              // deleted uses the three-state mapping, so a purchased medication's deleted flag can
              // be true, false or null.
              if (_cursorIndexOfDeleted != -1) {
                final Boolean _tmpDeleted;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_tmp == null) {
                  _tmpDeleted = null;
                } else {
                  _tmpDeleted = _tmp != 0;
                }
                _tmpFirst.deleted = _tmpDeleted;
              }
              if (_cursorIndexOfLocalFrontPhotoName != -1) {
                final String _tmpLocalFrontPhotoName;
                _tmpLocalFrontPhotoName = _cursor.getString(_cursorIndexOfLocalFrontPhotoName);
                _tmpFirst.localFrontPhotoName = _tmpLocalFrontPhotoName;
              }
              if (_cursorIndexOfLocalBackPhotoName != -1) {
                final String _tmpLocalBackPhotoName;
                _tmpLocalBackPhotoName = _cursor.getString(_cursorIndexOfLocalBackPhotoName);
                _tmpFirst.localBackPhotoName = _tmpLocalBackPhotoName;
              }
              if (_cursorIndexOfFrontPhotoId != -1) {
                final String _tmpFrontPhotoId;
                _tmpFrontPhotoId = _cursor.getString(_cursorIndexOfFrontPhotoId);
                _tmpFirst.frontPhotoId = _tmpFrontPhotoId;
              }
              if (_cursorIndexOfBackPhotoId != -1) {
                final String _tmpBackPhotoId;
                _tmpBackPhotoId = _cursor.getString(_cursorIndexOfBackPhotoId);
                _tmpFirst.backPhotoId = _tmpBackPhotoId;
              }
              if (_cursorIndexOfActive != -1) {
                final Boolean _tmpActive;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                }
                if (_tmp_1 == null) {
                  _tmpActive = null;
                } else {
                  _tmpActive = _tmp_1 != 0;
                }
                _tmpFirst.setActive(_tmpActive);
              }
              if (_cursorIndexOfNote != -1) {
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                _tmpFirst.setNote(_tmpNote);
              }
              if (_cursorIndexOfPlanId != -1) {
                final Long _tmpPlanId;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                  _tmpPlanId = null;
                } else {
                  _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
                }
                _tmpFirst.setPlanId(_tmpPlanId);
              }
            }
            // Nested lookups mirror the entry reads: a NULL foreign key gives null, and an
            // unmatched key gives the map's null placeholder.
            final EMBPlan _tmpSecondPlans;
            if (!_cursor.isNull(_cursorIndexOfPlanId)) {
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfPlanId);
              _tmpSecondPlans = _collectionPlans.get(_tmpKey_5);
            } else {
              _tmpSecondPlans = null;
            }
            final EMBClient _tmpSecondPracticioner;
            if (!_cursor.isNull(_cursorIndexOfClientId)) {
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfClientId);
              _tmpSecondPracticioner = _collectionPracticioner.get(_tmpKey_6);
            } else {
              _tmpSecondPracticioner = null;
            }
            final EMBMedicationDeliveryMethod _tmpSecondDeliveryMethod;
            if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
              _tmpSecondDeliveryMethod = _collectionDeliveryMethod.get(_tmpKey_7);
            } else {
              _tmpSecondDeliveryMethod = null;
            }
            final EMBMedicationTimeOfDay _tmpSecondTimeOfDay;
            if (!_cursor.isNull(_cursorIndexOfTimeOfDayId)) {
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfTimeOfDayId);
              _tmpSecondTimeOfDay = _collectionTimeOfDay.get(_tmpKey_8);
            } else {
              _tmpSecondTimeOfDay = null;
            }
            // Builds the wrapper in constructor order (row, plan, client, delivery method, time of
            // day) and stores it over the key's placeholder in the caller's map.
            final PurchasedMedication _item_1 = new PurchasedMedication(_tmpFirst,_tmpSecondPlans,_tmpSecondPracticioner,_tmpSecondDeliveryMethod,_tmpSecondTimeOfDay);
            _map.put(_tmpKey_4, _item_1);
          }
        }
      }
    } finally {
      // Closing in finally covers the early return above and any exception thrown while mapping or
      // fetching nested relations.
      _cursor.close();
    }
  }
}
