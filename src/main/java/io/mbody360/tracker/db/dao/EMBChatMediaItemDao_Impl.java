/*
 * Implements the chat media item DAO on top of a RoomDatabase. The constructor builds three
 * statement adapters: insert-or-replace, delete by entityId and update by entityId, each binding
 * entity fields to positional parameters. The write methods run one adapter inside a transaction.
 * The two lookups bind one argument, run a pooled query, and copy the first row's eight columns
 * into a new EMBChatMediaItem. They always close the cursor and release the query afterwards.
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

import io.mbody360.tracker.db.model.EMBChatMediaItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBChatMediaItemDao_Impl implements EMBChatMediaItemDao {
  // Used by every method for queries and transactions, and passed to each adapter when it is
  // built.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EMBChatMediaItem> __insertionAdapterOfEMBChatMediaItem;

  private final EntityDeletionOrUpdateAdapter<EMBChatMediaItem> __deletionAdapterOfEMBChatMediaItem;

  private final EntityDeletionOrUpdateAdapter<EMBChatMediaItem> __updateAdapterOfEMBChatMediaItem;

  public EMBChatMediaItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each nullable field is bound as NULL or as its value, in the column order the SQL lists,
    // from entityId at position 1 to url at position 8.
    this.__insertionAdapterOfEMBChatMediaItem = new EntityInsertionAdapter<EMBChatMediaItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes on a primary or unique key delete the old row
        // and write this one, so the call overwrites rather than fails.
        return "INSERT OR REPLACE INTO `EMBChatMediaItem` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`mediaType`,`size`,`url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBChatMediaItem value) {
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
        if (value.mediaType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mediaType);
        }
        if (value.size == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.size);
        }
        if (value.url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.url);
        }
      }
    };
    // Deletes match only on entityId, so the other fields of the passed item do not matter. A null
    // id binds NULL, which equals no row, so nothing is deleted.
    this.__deletionAdapterOfEMBChatMediaItem = new EntityDeletionOrUpdateAdapter<EMBChatMediaItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBChatMediaItem` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBChatMediaItem value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBChatMediaItem = new EntityDeletionOrUpdateAdapter<EMBChatMediaItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement. Because the throw skips
        // setTransactionSuccessful, the whole updateEntity transaction is rolled back.
        return "UPDATE OR ABORT `EMBChatMediaItem` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`mediaType` = ?,`size` = ?,`url` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBChatMediaItem value) {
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
        if (value.mediaType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mediaType);
        }
        if (value.size == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.size);
        }
        if (value.url == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.url);
        }
        // Position 9 feeds the WHERE clause, so the row is found by the item's current entityId,
        // and that same value is written back at position 1. A null id matches no row, and the
        // update reports 0.
        if (value.id == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.id);
        }
      }
    };
  }

  // Returns the first row with this serverId, or null when none exists. If several rows share the
  // serverId, only the first one the cursor yields is used.
  @Override
  public EMBChatMediaItem getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBChatMediaItem WHERE serverId = ?";
    // acquire takes a query object from Room's shared pool, sized for one argument; the finally
    // block hands it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    // Room's guard that throws if this blocking call runs inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading. A missing column throws
      // instead of letting the code read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final EMBChatMediaItem _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBChatMediaItem();
        // getLong cannot return null, so this isNull check is what keeps a NULL column as a null
        // id instead of a number.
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
        _result.mediaType = _cursor.getString(_cursorIndexOfMediaType);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _result.size = null;
        } else {
          _result.size = _cursor.getLong(_cursorIndexOfSize);
        }
        _result.url = _cursor.getString(_cursorIndexOfUrl);
      } else {
        // No matching row yields null rather than an empty item.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool both run even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getByServerId, but the key is bound as a primitive long, so the argument has
  // no null case.
  @Override
  public EMBChatMediaItem getById(final long id) {
    final String _sql = "SELECT * FROM EMBChatMediaItem WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final EMBChatMediaItem _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBChatMediaItem();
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
        _result.mediaType = _cursor.getString(_cursorIndexOfMediaType);
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _result.size = null;
        } else {
          _result.size = _cursor.getLong(_cursorIndexOfSize);
        }
        _result.url = _cursor.getString(_cursorIndexOfUrl);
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
  public long insertEntity(final EMBChatMediaItem entity) {
    // The guard runs before beginTransaction, so misuse fails without opening a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the row just written.
      long _result = __insertionAdapterOfEMBChatMediaItem.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBChatMediaItem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete-by-entityId statement for this item.
      __deletionAdapterOfEMBChatMediaItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBChatMediaItem entity) {
    // _total starts at 0 and takes the affected-row count from handle, so a call that matches no
    // row returns 0.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBChatMediaItem.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
