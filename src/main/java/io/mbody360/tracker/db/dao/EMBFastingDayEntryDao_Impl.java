/*
 * Maps EMBIntermittentFastingDayEntry objects to and from rows of the
 * EMBIntermittentFastingDayEntry table through a Room database. The constructor builds three
 * statement adapters once: insert-or-replace, delete by entityId and update by entityId. Each
 * write method wraps its adapter call in its own transaction on the shared database. Each read
 * method acquires a pooled query, binds its arguments in placeholder order, resolves column
 * indexes once and copies each row field by field into a new entity. It then closes the cursor and
 * releases the query in a finally block. Reads cover one row by serverId, one row by track and
 * day, a day range for a track, rows with syncStatus 1, and two row counts.
 */
package io.mbody360.tracker.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set only in the constructor, so the database and the three adapters
 * stay fixed for the life of the instance. Every method runs its SQL synchronously on the calling
 * thread.
 */
public final class EMBFastingDayEntryDao_Impl implements EMBFastingDayEntryDao {
    /**
     * Database shared by all methods: write methods open and end transactions on it, and read
     * methods run their cursors against it.
     */
    private final RoomDatabase __db;
    /**
     * Writes all thirteen columns. Because the SQL uses INSERT OR REPLACE, an entity whose id
     * equals an existing entityId replaces that row instead of failing on the key.
     */
    private final EntityInsertionAdapter<EMBIntermittentFastingDayEntry> __insertionAdapterOfEMBIntermittentFastingDayEntry;
    /**
     * Binds only the entity's id, so the other fields of the passed entity play no part in
     * choosing the row to delete.
     */
    private final EntityDeletionOrUpdateAdapter<EMBIntermittentFastingDayEntry> __deletionAdapterOfEMBIntermittentFastingDayEntry;
    /**
     * Rewrites every column of the row whose entityId equals the entity's id. It needs fourteen
     * bindings: thirteen for SET and one for WHERE.
     */
    private final EntityDeletionOrUpdateAdapter<EMBIntermittentFastingDayEntry> __updateAdapterOfEMBIntermittentFastingDayEntry;

    /**
     * Builds the three adapters over the given database. Each one pairs a fixed SQL string with a
     * bind routine whose placeholder indexes must follow that string's column order.
     */
    public EMBFastingDayEntryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEMBIntermittentFastingDayEntry = new EntityInsertionAdapter<EMBIntermittentFastingDayEntry>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the bind indexes below: entityId is 1, and so on up to
                // dateEnded at 13. Adding or reordering a column means changing both this list and
                // every matching bind call.
                return "INSERT OR REPLACE INTO `EMBIntermittentFastingDayEntry` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`trackId`,`intermittentFastingId`,`dayNumber`,`minutes`,`dateStarted`,`dateEnded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by the adapter for each entity before the statement runs; it fills all
            // thirteen placeholders from the entity's public fields.
            @Override
            public void bind(SupportSQLiteStatement stmt, EMBIntermittentFastingDayEntry value) {
                // Each boxed field is tested for null so that a missing value is stored as SQL
                // NULL. An unboxing call on null would throw instead.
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
                // The entity field is named timestamp, but it is written to the column spelled
                // timeStamp at index 6.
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
                // intermittentFastingId is a string field, so it is bound as text even though
                // trackId beside it is bound as a long.
                if (value.intermittentFastingId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.intermittentFastingId);
                }
                if (value.dayNumber == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.dayNumber);
                }
                // minutes is bound with bindDouble, and every read below takes it back with
                // getFloat. A stored value therefore returns at float precision.
                if (value.minutes == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.minutes);
                }
                if (value.dateStarted == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.dateStarted);
                }
                if (value.dateEnded == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.dateEnded);
                }
            }
        };
        // Delete adapter keyed on entityId alone.
        this.__deletionAdapterOfEMBIntermittentFastingDayEntry = new EntityDeletionOrUpdateAdapter<EMBIntermittentFastingDayEntry>(__db) {
            @Override
            public String createQuery() {
                // With a null id the placeholder is bound to NULL, and in SQL `entityId = NULL` is
                // never true, so no row is deleted.
                return "DELETE FROM `EMBIntermittentFastingDayEntry` WHERE `entityId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EMBIntermittentFastingDayEntry value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
            }
        };
        // Update adapter. UPDATE OR ABORT makes a constraint conflict abort this statement and
        // raise an exception rather than replace another row.
        this.__updateAdapterOfEMBIntermittentFastingDayEntry = new EntityDeletionOrUpdateAdapter<EMBIntermittentFastingDayEntry>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 13 are the SET values in the same column order as the insert,
                // and placeholder 14 is the WHERE key.
                return "UPDATE OR ABORT `EMBIntermittentFastingDayEntry` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`trackId` = ?,`intermittentFastingId` = ?,`dayNumber` = ?,`minutes` = ?,`dateStarted` = ?,`dateEnded` = ? WHERE `entityId` = ?";
            }

            // Binds the same thirteen values in the same order as the insert adapter, then binds
            // the id a second time for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, EMBIntermittentFastingDayEntry value) {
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
                if (value.intermittentFastingId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.intermittentFastingId);
                }
                if (value.dayNumber == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.dayNumber);
                }
                if (value.minutes == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.minutes);
                }
                if (value.dateStarted == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.dateStarted);
                }
                if (value.dateEnded == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.dateEnded);
                }
                // Index 14 reuses value.id, the same value bound at index 1, so entityId is set to
                // the value it already has. A null id matches no row, and the update then reports
                // 0 rows.
                if (value.id == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, value.id);
                }
            }
        };
    }

    /**
     * Inserts or replaces one entity and returns the row id reported by the insert adapter for the
     * written row.
     */
    @Override
    public long insertEntity(final EMBIntermittentFastingDayEntry entity) {
        // Rejects this blocking call when the thread is inside one of Room's suspending
        // transactions, before any work starts.
        __db.assertNotSuspendingTransaction();
        // Opening a transaction here makes the single write commit or roll back as a unit. If the
        // caller already holds a transaction, this one nests inside it.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfEMBIntermittentFastingDayEntry.insertAndReturnId(entity);
            // Marks success only after the insert returns. If insertAndReturnId throws, this is
            // skipped and endTransaction in the finally block rolls the write back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on both success and failure so that the transaction opened above is always
            // closed and the database is not left locked.
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose entityId equals entity.id inside its own transaction. The count
     * returned by handle is dropped, so callers cannot tell whether any row matched.
     */
    @Override
    public void deleteEntity(final EMBIntermittentFastingDayEntry entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfEMBIntermittentFastingDayEntry.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row matched by entity.id and returns how many rows changed: 1 when a row with
     * that entityId exists, 0 when none does.
     */
    @Override
    public int updateEntity(final EMBIntermittentFastingDayEntry entity) {
        // Starts at 0 and adds the adapter's affected-row count. For example, an id with no
        // matching row leaves 0 + 0 = 0.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the update aborts on a constraint, the exception leaves before
            // setTransactionSuccessful, and the finally block ends the transaction without
            // committing.
            _total +=__updateAdapterOfEMBIntermittentFastingDayEntry.handle(entity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row whose serverId equals the argument, or null when no row matches.
     */
    @Override
    public EMBIntermittentFastingDayEntry getByServerId(final String serverId) {
        final String _sql = "SELECT * FROM EMBIntermittentFastingDayEntry WHERE serverId = ?";
        // Takes a statement from Room's pool sized for one argument. It must be returned with
        // release in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serverId is bound as NULL. Since `serverId = NULL` is never true in SQL, that
        // call always ends with a null result.
        if (serverId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serverId);
        }
        // Same guard as in the write methods, checked before the query opens a cursor.
        __db.assertNotSuspendingTransaction();
        // The false argument leaves the cursor uncopied, and null passes no cancellation signal.
        // The cursor must be closed by this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, before any row is read, and each lookup throws
            // if the column is absent from SELECT *. Note that the timeStamp column feeds the
            // timestamp field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackId");
            final int _cursorIndexOfIntermittentFastingId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermittentFastingId");
            final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
            final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            // Declared final and assigned once on each branch below, so it is either a fully
            // filled entity or null.
            final EMBIntermittentFastingDayEntry _result;
            // moveToFirst returns false on an empty result, which gives null. When several rows
            // share the serverId, only the first one the cursor returns is used.
            if (_cursor.moveToFirst()) {
                _result = new EMBIntermittentFastingDayEntry();
                // Numeric getters such as getLong return a primitive and cannot express NULL, so
                // isNull is checked first to keep a null id as null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = _cursor.getLong(_cursorIndexOfId);
                }
                // getString already returns null for a NULL column, so the text fields need no
                // isNull check.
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
                _result.intermittentFastingId = _cursor.getString(_cursorIndexOfIntermittentFastingId);
                if (_cursor.isNull(_cursorIndexOfDayNumber)) {
                    _result.dayNumber = null;
                } else {
                    _result.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfMinutes)) {
                    _result.minutes = null;
                } else {
                    // Reads minutes as a float even though it was written with bindDouble.
                    _result.minutes = _cursor.getFloat(_cursorIndexOfMinutes);
                }
                _result.dateStarted = _cursor.getString(_cursorIndexOfDateStarted);
                _result.dateEnded = _cursor.getString(_cursorIndexOfDateEnded);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is returned to the pool. Both steps run
            // even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every entry of one track whose dayNumber lies between the two bounds, both
     * inclusive, ordered by displayOrder.
     */
    @Override
    public List<EMBIntermittentFastingDayEntry> getForPeriod(final long trackId, final int startDayNumber,
            final int endDayNumber) {
        // Both bounds are inclusive. For example, start 3 and end 5 returns days 3, 4 and 5. Start
        // 5 and end 3 matches nothing and returns an empty list. The rows are sorted by
        // displayOrder rather than dayNumber, and in SQLite an ascending sort puts NULL
        // displayOrder rows first.
        final String _sql = "\n"
                + "        SELECT * FROM EMBIntermittentFastingDayEntry \n"
                + "        WHERE trackId = ?\n"
                + "        AND dayNumber >= ?\n"
                + "        AND dayNumber <= ?\n"
                + "        ORDER BY displayOrder ASC\n"
                + "    ";
        // Three placeholders, bound in the order they appear in the SQL: trackId, startDayNumber,
        // endDayNumber.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Each bind call's index must match its placeholder position. Swapping the two day indexes
        // would swap the bounds and, for start below end, return an empty list.
        _statement.bindLong(_argIndex, trackId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, startDayNumber);
        _argIndex = 3;
        _statement.bindLong(_argIndex, endDayNumber);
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
            final int _cursorIndexOfIntermittentFastingId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermittentFastingId");
            final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
            final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            // Sized from the cursor's row count so the list does not grow while rows are added.
            // With no matches it is returned empty, never null.
            final List<EMBIntermittentFastingDayEntry> _result = new ArrayList<EMBIntermittentFastingDayEntry>(_cursor.getCount());
            // A new cursor sits before the first row, so the first moveToNext lands on row one and
            // the loop stops after the last row.
            while(_cursor.moveToNext()) {
                final EMBIntermittentFastingDayEntry _item;
                // A fresh entity is built for each row, so entries in the returned list share no
                // objects.
                _item = new EMBIntermittentFastingDayEntry();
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
                _item.intermittentFastingId = _cursor.getString(_cursorIndexOfIntermittentFastingId);
                if (_cursor.isNull(_cursorIndexOfDayNumber)) {
                    _item.dayNumber = null;
                } else {
                    _item.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfMinutes)) {
                    _item.minutes = null;
                } else {
                    _item.minutes = _cursor.getFloat(_cursorIndexOfMinutes);
                }
                _item.dateStarted = _cursor.getString(_cursorIndexOfDateStarted);
                _item.dateEnded = _cursor.getString(_cursorIndexOfDateEnded);
                // Rows are appended in cursor order, which keeps the displayOrder sort from the
                // SQL.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows for one track and one dayNumber that have a non-null dateStarted.
     */
    @Override
    public int numberOfInstancesWith(final long trackId, final int dayNumber) {
        // Rows whose dateStarted is NULL are left out. For example, two rows for the same day, one
        // with dateStarted set and one without, give a count of 1.
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM EMBIntermittentFastingDayEntry \n"
                + "        WHERE trackId = ?\n"
                + "        AND dayNumber = ?\n"
                + "        AND dateStarted IS NOT NULL\n"
                + "        ";
        // Two placeholders: trackId first, then dayNumber.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, trackId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, dayNumber);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields exactly one row even when nothing matches, so column 0 holds the
            // count. The else branch returns 0 only if no row comes back at all.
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
     * Returns every entry whose syncStatus is 1, across all tracks and in no guaranteed order.
     */
    @Override
    public List<EMBIntermittentFastingDayEntry> getSyncNeeded() {
        // The value 1 is written into the SQL, so there are no arguments to bind and the pool is
        // asked for a statement with zero slots.
        final String _sql = "SELECT * FROM EMBIntermittentFastingDayEntry WHERE syncStatus = 1";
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
            final int _cursorIndexOfIntermittentFastingId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermittentFastingId");
            final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
            final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            // When no row has syncStatus 1, the list is returned empty rather than null.
            final List<EMBIntermittentFastingDayEntry> _result = new ArrayList<EMBIntermittentFastingDayEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final EMBIntermittentFastingDayEntry _item;
                _item = new EMBIntermittentFastingDayEntry();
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
                    // The syncStatus value on each returned entity is read back from the row and
                    // equals 1 here because of the WHERE clause.
                    _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                }
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                    _item.trackId = null;
                } else {
                    _item.trackId = _cursor.getLong(_cursorIndexOfTrackId);
                }
                _item.intermittentFastingId = _cursor.getString(_cursorIndexOfIntermittentFastingId);
                if (_cursor.isNull(_cursorIndexOfDayNumber)) {
                    _item.dayNumber = null;
                } else {
                    _item.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfMinutes)) {
                    _item.minutes = null;
                } else {
                    _item.minutes = _cursor.getFloat(_cursorIndexOfMinutes);
                }
                _item.dateStarted = _cursor.getString(_cursorIndexOfDateStarted);
                _item.dateEnded = _cursor.getString(_cursorIndexOfDateEnded);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the number of entries with syncStatus 1 that belong to tracks of the given clientId.
     * Despite the name, it returns a count, which callers compare against 0.
     */
    @Override
    public int hasPendingSyncedEntryFor(final long clientId) {
        // The inner join keeps only entries whose trackId matches an EMBTrack entityId. An entry
        // pointing to a missing track is not counted. The clientId filter applies to the track
        // table.
        final String _sql = "\n"
                + "        SELECT COUNT(*) FROM EMBIntermittentFastingDayEntry e\n"
                + "        INNER JOIN EMBTrack t ON t.entityId = e.trackId\n"
                + "        WHERE t.clientId = ?\n"
                + "        AND syncStatus = 1\n"
                + "        ";
        // One placeholder, bound to clientId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, clientId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // As with the other count query, COUNT(*) returns one row, and the fallback of 0
            // covers a cursor with no rows.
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
     * Returns one entry for the given track and dayNumber, or null when none exists.
     */
    @Override
    public EMBIntermittentFastingDayEntry entryForDay(final long trackId, final int dayNumber) {
        // LIMIT 1 stops after the first match. With no ORDER BY, SQLite decides which row that is
        // when several rows share the track and day.
        final String _sql = "\n"
                + "        SELECT * FROM EMBIntermittentFastingDayEntry \n"
                + "        WHERE trackId = ? \n"
                + "        AND dayNumber = ? \n"
                + "        LIMIT 1\n"
                + "    ";
        // Placeholders are bound trackId first, then dayNumber.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, trackId);
        _argIndex = 2;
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
            final int _cursorIndexOfIntermittentFastingId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermittentFastingId");
            final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
            final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final EMBIntermittentFastingDayEntry _result;
            // An empty cursor gives null. Otherwise the single row is copied with the same
            // isNull-guarded pattern used by getByServerId.
            if (_cursor.moveToFirst()) {
                _result = new EMBIntermittentFastingDayEntry();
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
                _result.intermittentFastingId = _cursor.getString(_cursorIndexOfIntermittentFastingId);
                if (_cursor.isNull(_cursorIndexOfDayNumber)) {
                    _result.dayNumber = null;
                } else {
                    _result.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfMinutes)) {
                    _result.minutes = null;
                } else {
                    // minutes comes back at float precision, as in the other reads.
                    _result.minutes = _cursor.getFloat(_cursorIndexOfMinutes);
                }
                _result.dateStarted = _cursor.getString(_cursorIndexOfDateStarted);
                _result.dateEnded = _cursor.getString(_cursorIndexOfDateEnded);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the pooled statement on every path, including a throw
            // from a column lookup.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL with the same bindings and the same row mapping as entryForDay. For equal
     * arguments, the two methods return equal results.
     */
    @Override
    public EMBIntermittentFastingDayEntry entryFor(final long trackId, final int dayNumber) {
        // Uses the same LIMIT 1 query as entryForDay, so any change to one of these strings would
        // make the two methods return different rows.
        final String _sql = "\n"
                + "        SELECT * FROM EMBIntermittentFastingDayEntry \n"
                + "        WHERE trackId = ? \n"
                + "        AND dayNumber = ? \n"
                + "        LIMIT 1\n"
                + "    ";
        // Two placeholders, trackId and then dayNumber, bound below by index.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, trackId);
        _argIndex = 2;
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
            final int _cursorIndexOfIntermittentFastingId = CursorUtil.getColumnIndexOrThrow(_cursor, "intermittentFastingId");
            final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
            final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
            final int _cursorIndexOfDateStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStarted");
            final int _cursorIndexOfDateEnded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnded");
            final EMBIntermittentFastingDayEntry _result;
            // Gives null when no row matches the track and day. Otherwise it fills a new entity
            // from the first row.
            if (_cursor.moveToFirst()) {
                _result = new EMBIntermittentFastingDayEntry();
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
                _result.intermittentFastingId = _cursor.getString(_cursorIndexOfIntermittentFastingId);
                if (_cursor.isNull(_cursorIndexOfDayNumber)) {
                    _result.dayNumber = null;
                } else {
                    _result.dayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
                }
                if (_cursor.isNull(_cursorIndexOfMinutes)) {
                    _result.minutes = null;
                } else {
                    _result.minutes = _cursor.getFloat(_cursorIndexOfMinutes);
                }
                _result.dateStarted = _cursor.getString(_cursorIndexOfDateStarted);
                _result.dateEnded = _cursor.getString(_cursorIndexOfDateEnded);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor before returning the statement to Room's pool. The caller gets
            // either the detached entity or null.
            _cursor.close();
            _statement.release();
        }
    }
}
