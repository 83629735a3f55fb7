/*
 * Reads and writes chat message rows of the EMBChatMessage table through the RoomDatabase passed
 * to the constructor. Writes go through three statement adapters built once in the constructor: an
 * INSERT OR REPLACE, a DELETE keyed by entityId and an UPDATE OR ABORT keyed by entityId, each run
 * in its own transaction. Plain reads copy cursor columns field by field into new EMBChatMessage
 * objects. The two relation reads, getByClientId and getById, scan their cursor twice inside a
 * transaction. The first pass gathers mediaItem and clientId keys, the two private fetch helpers
 * fill those keys with EMBChatMediaItem and EMBClient objects, and the second pass builds
 * MessageWithMediaItem values from each message and the objects found for its keys.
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

import io.mbody360.tracker.db.entity.relations.MessageWithMediaItem;
import io.mbody360.tracker.db.model.EMBChatMediaItem;
import io.mbody360.tracker.db.model.EMBChatMessage;
import io.mbody360.tracker.db.model.EMBClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EMBChatMessageDao against the database held in __db. Every public method calls
 * assertNotSuspendingTransaction before it touches the database; the private fetch helpers do not,
 * and rely on the caller's open transaction.
 */
public final class EMBChatMessageDao_Impl implements EMBChatMessageDao {
  /**
   * Database that every statement and query runs on. It also owns the transactions begun by the
   * write methods and by the relation reads.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement replaces the conflicting row rather than failing when a
   * uniqueness constraint is hit, following SQLite's INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<EMBChatMessage> __insertionAdapterOfEMBChatMessage;

  /**
   * Delete adapter that matches rows by entityId only; no other field of the passed entity affects
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<EMBChatMessage> __deletionAdapterOfEMBChatMessage;

  /**
   * Update adapter that rewrites all twelve columns of the row whose entityId equals the entity's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<EMBChatMessage> __updateAdapterOfEMBChatMessage;

  public EMBChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement's column list and the bind positions below must stay in the same order,
    // because parameters are bound by position, not by name.
    this.__insertionAdapterOfEMBChatMessage = new EntityInsertionAdapter<EMBChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBChatMessage` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`clientId`,`fromId`,`toId`,`text`,`mediaItem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBChatMessage value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // Unboxing value.id is only reached after the null check, so a null id never reaches
          // bindLong.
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
        if (value.clientId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.clientId);
        }
        if (value.fromId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.fromId);
        }
        if (value.toId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.toId);
        }
        if (value.text == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.text);
        }
        if (value.mediaItemId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.mediaItemId);
        }
      }
    };
    // The delete statement needs a single parameter, the entity's id.
    this.__deletionAdapterOfEMBChatMessage = new EntityDeletionOrUpdateAdapter<EMBChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBChatMessage` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBChatMessage value) {
        // With a null id the statement becomes WHERE entityId = NULL, which SQL never treats as
        // true, so no row is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // The update adapter binds the entity twice: once for the new column values and once for the
    // key in the WHERE clause.
    this.__updateAdapterOfEMBChatMessage = new EntityDeletionOrUpdateAdapter<EMBChatMessage>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its own changes when a constraint is
        // violated, and the exception then reaches updateEntity, whose transaction is not marked
        // successful.
        return "UPDATE OR ABORT `EMBChatMessage` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`timeStamp` = ?,`syncStatus` = ?,`clientId` = ?,`fromId` = ?,`toId` = ?,`text` = ?,`mediaItem` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBChatMessage value) {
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
        if (value.clientId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.clientId);
        }
        if (value.fromId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.fromId);
        }
        if (value.toId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.toId);
        }
        if (value.text == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.text);
        }
        if (value.mediaItemId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.mediaItemId);
        }
        // Position 13 selects the row to change; a null id gives WHERE entityId = NULL, matches
        // nothing and leaves the update count at 0.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
  }

  /**
   * Runs the insert in its own transaction and returns the row id that insertAndReturnId reports.
   * If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
   * block rolls the work back.
   */
  @Override
  public long insertEntity(final EMBChatMessage entity) {
    // Throws if the calling thread is inside a suspending transaction, which this blocking call
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEMBChatMessage.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose entityId equals the entity's id, inside its own transaction. The count
   * that handle returns is discarded, so the caller cannot tell whether any row matched.
   */
  @Override
  public void deleteEntity(final EMBChatMessage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBChatMessage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row count that the update adapter reports as changed, for example 0 when no row
   * has the entity's id.
   */
  @Override
  public int updateEntity(final EMBChatMessage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The total starts at 0 and adds the result of one handle call, so it equals that single
      // statement's count.
      int _total = 0;
      _total += __updateAdapterOfEMBChatMessage.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row whose serverId matches, or null when none does. The query has no ORDER
   * BY, so when several rows share a serverId, which of them comes first is not fixed.
   */
  @Override
  public EMBChatMessage getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBChatMessage WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serverId binds NULL, and serverId = NULL is never true in SQL, so a null argument
    // returns null rather than rows with a NULL serverId.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction; the cursor is released in the finally block below, whether
    // mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws when a column is missing, so renaming a table column breaks this read at run time.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMediaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
      final EMBChatMessage _result;
      // moveToFirst returns false on an empty result, which makes the method return null.
      if(_cursor.moveToFirst()) {
        _result = new EMBChatMessage();
        // Nullable numeric columns are checked with isNull before getLong or getInt, so a stored
        // NULL stays null instead of turning into a number.
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfEntityId);
        }
        // String columns are copied without an isNull check, so whatever getString returns for
        // NULL is stored as is.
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
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _result.clientId = null;
        } else {
          _result.clientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _result.fromId = _cursor.getString(_cursorIndexOfFromId);
        _result.toId = _cursor.getString(_cursorIndexOfToId);
        _result.text = _cursor.getString(_cursorIndexOfText);
        if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
          _result.mediaItemId = null;
        } else {
          _result.mediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to RoomSQLiteQuery's pool happen on
      // every exit; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message for the client, each paired with its media item and client, and an empty
   * list when the client has none. The message query and the two relation queries run inside one
   * transaction, so they all read the same database state.
   */
  @Override
  public List<MessageWithMediaItem> getByClientId(final long clientId) {
    final String _sql = "SELECT * FROM EMBChatMessage WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the plain reads, this call passes true, letting DBUtil copy the result rows when it
      // judges that needed.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
        final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfMediaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
        // Each key is first mapped to a null placeholder. The fetch helpers later replace
        // placeholders with loaded objects, and a key with no matching row keeps its null.
        final LongSparseArray<EMBChatMediaItem> _collectionMediaItem = new LongSparseArray<EMBChatMediaItem>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        // First pass: only collects keys. A repeated key collapses into one entry, e.g. mediaItem
        // values 7, 7, 9 give the keys {7, 9}, so two media ids are queried instead of three.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMediaItemId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfMediaItemId);
            _collectionMediaItem.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
        }
        // Rewinds to before the first row so that the second moveToNext loop starts at row 0
        // again; without it the second loop would see no rows.
        _cursor.moveToPosition(-1);
        // Both helpers must finish before the second pass, because that pass only reads objects
        // out of the two maps.
        __fetchRelationshipEMBChatMediaItemAsioMbody360TrackerDbModelEMBChatMediaItem(_collectionMediaItem);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        // The list is sized to the row count, and each row adds exactly one element to it.
        final List<MessageWithMediaItem> _result = new ArrayList<MessageWithMediaItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EMBChatMessage _item;
          // The message is left null only when every one of the twelve columns is NULL; any
          // non-null column produces an EMBChatMessage.
          final boolean _tmp = _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfFromId) && _cursor.isNull(_cursorIndexOfToId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMediaItemId);
          if (_tmp) {
            _item = null;
          } else {
            _item = new EMBChatMessage();
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getLong(_cursorIndexOfEntityId);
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
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _item.clientId = null;
            } else {
              _item.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            _item.fromId = _cursor.getString(_cursorIndexOfFromId);
            _item.toId = _cursor.getString(_cursorIndexOfToId);
            _item.text = _cursor.getString(_cursorIndexOfText);
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _item.mediaItemId = null;
            } else {
              _item.mediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
            }
          }
          // A message without a mediaItem gets null. A key whose media row does not exist also
          // gets null, because its placeholder was never replaced.
          final EMBChatMediaItem _tmpMediaItem;
          if (!_cursor.isNull(_cursorIndexOfMediaItemId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMediaItemId);
            _tmpMediaItem = _collectionMediaItem.get(_tmpKey_2);
          } else {
            _tmpMediaItem = null;
          }
          // The query filters on clientId, so every row looks up the same key and all list
          // elements share the one EMBClient instance held in the map.
          final EMBClient _tmpClient;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_3);
          } else {
            _tmpClient = null;
          }
          // The pair is built even when the message, media item or client is null, so the list
          // length always equals the row count.
          final MessageWithMediaItem _tmpObject = new MessageWithMediaItem(_item,_tmpMediaItem,_tmpClient);
          _result.add(_tmpObject);
        }
        // Marks the transaction successful only after every row is mapped; an exception before
        // this line makes endTransaction roll back.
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
   * Returns the message with the given entityId together with its media item and client, or null
   * when no row has that id. It uses the same two-pass key collection as getByClientId but maps
   * only the first row.
   */
  @Override
  public MessageWithMediaItem getById(final long id) {
    final String _sql = "SELECT * FROM EMBChatMessage WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the message query and both relation queries, so the three reads see
    // one consistent state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
        final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
        final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfMediaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
        final LongSparseArray<EMBChatMediaItem> _collectionMediaItem = new LongSparseArray<EMBChatMediaItem>();
        final LongSparseArray<EMBClient> _collectionClient = new LongSparseArray<EMBClient>();
        // The key pass runs over every row of the cursor, although only the first row is turned
        // into a result below.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfMediaItemId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfMediaItemId);
            _collectionMediaItem.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey_1, null);
          }
        }
        // Rewinding is needed because the key pass leaves the cursor after the last row.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBChatMediaItemAsioMbody360TrackerDbModelEMBChatMediaItem(_collectionMediaItem);
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        final MessageWithMediaItem _result;
        // After the rewind, moveToFirst positions on row 0; it returns false on an empty cursor,
        // which leaves the result null.
        if(_cursor.moveToFirst()) {
          final EMBChatMessage _tmpMessage;
          // As in getByClientId, the message is null only when all twelve columns are NULL.
          final boolean _tmp = _cursor.isNull(_cursorIndexOfEntityId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfFromId) && _cursor.isNull(_cursorIndexOfToId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfMediaItemId);
          if (_tmp) {
            _tmpMessage = null;
          } else {
            _tmpMessage = new EMBChatMessage();
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpMessage.id = null;
            } else {
              _tmpMessage.id = _cursor.getLong(_cursorIndexOfEntityId);
            }
            _tmpMessage.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpMessage.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpMessage.displayOrder = null;
            } else {
              _tmpMessage.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpMessage.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpMessage.timestamp = null;
            } else {
              _tmpMessage.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmpMessage.syncStatus = null;
            } else {
              _tmpMessage.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            }
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpMessage.clientId = null;
            } else {
              _tmpMessage.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            _tmpMessage.fromId = _cursor.getString(_cursorIndexOfFromId);
            _tmpMessage.toId = _cursor.getString(_cursorIndexOfToId);
            _tmpMessage.text = _cursor.getString(_cursorIndexOfText);
            if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
              _tmpMessage.mediaItemId = null;
            } else {
              _tmpMessage.mediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
            }
          }
          // The media item comes from the map filled by the media helper; a NULL mediaItem column
          // or a missing media row yields null.
          final EMBChatMediaItem _tmpThumbnail;
          if (!_cursor.isNull(_cursorIndexOfMediaItemId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfMediaItemId);
            _tmpThumbnail = _collectionMediaItem.get(_tmpKey_2);
          } else {
            _tmpThumbnail = null;
          }
          // The client object is looked up by the message's own clientId column, with the same
          // null outcomes as the media item.
          final EMBClient _tmpSender;
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpSender = _collectionClient.get(_tmpKey_3);
          } else {
            _tmpSender = null;
          }
          _result = new MessageWithMediaItem(_tmpMessage,_tmpThumbnail,_tmpSender);
        } else {
          _result = null;
        }
        // The transaction is committed even when no row was found, since the reads changed
        // nothing.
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
   * Returns every message whose syncStatus column equals 1, without media items or clients, in
   * whatever order SQLite yields them; rows with a NULL syncStatus do not match.
   */
  @Override
  public List<EMBChatMessage> getSyncNeeded() {
    final String _sql = "SELECT * FROM EMBChatMessage WHERE syncStatus = 1";
    // The statement is acquired with zero arguments because the filter value is written into the
    // SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMediaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
      // The list is created before any row is read, so an empty result gives an empty list rather
      // than null.
      final List<EMBChatMessage> _result = new ArrayList<EMBChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBChatMessage _item;
        _item = new EMBChatMessage();
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfEntityId);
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
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _item.clientId = null;
        } else {
          _item.clientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _item.fromId = _cursor.getString(_cursorIndexOfFromId);
        _item.toId = _cursor.getString(_cursorIndexOfToId);
        _item.text = _cursor.getString(_cursorIndexOfText);
        if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
          _item.mediaItemId = null;
        } else {
          _item.mediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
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
   * Returns the client's message with the largest timeStamp, or null when the client has none. For
   * example, timestamps 100, 250 and 180 return the row with 250. SQLite sorts NULL last in
   * descending order, so a row with a NULL timestamp is chosen only when every one of that
   * client's rows has one; ties leave the choice unfixed.
   */
  @Override
  public EMBChatMessage getByLastTimestamp(final long clientId) {
    final String _sql = "SELECT * FROM EMBChatMessage WHERE clientId = ? ORDER BY timeStamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The clientId is a primitive long, so it is always bound as a value and never as NULL.
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfMediaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItem");
      final EMBChatMessage _result;
      // LIMIT 1 means there is at most one row, so moveToFirst alone decides between a result and
      // null.
      if(_cursor.moveToFirst()) {
        _result = new EMBChatMessage();
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getLong(_cursorIndexOfEntityId);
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
        if (_cursor.isNull(_cursorIndexOfClientId)) {
          _result.clientId = null;
        } else {
          _result.clientId = _cursor.getLong(_cursorIndexOfClientId);
        }
        _result.fromId = _cursor.getString(_cursorIndexOfFromId);
        _result.toId = _cursor.getString(_cursorIndexOfToId);
        _result.text = _cursor.getString(_cursorIndexOfText);
        if (_cursor.isNull(_cursorIndexOfMediaItemId)) {
          _result.mediaItemId = null;
        } else {
          _result.mediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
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
   * Replaces each key's null placeholder in _map with the EMBChatMediaItem whose entityId equals
   * that key; keys without a matching row keep null. It runs no transaction of its own and is only
   * reached from the relation reads, which already hold one.
   */
  private void __fetchRelationshipEMBChatMediaItemAsioMbody360TrackerDbModelEMBChatMediaItem(
      final LongSparseArray<EMBChatMediaItem> _map) {
    // No keys means no query at all, which also covers a result whose rows all had a NULL
    // mediaItem.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in chunks of 999
    if (_map.size() > 999) {
      // Collects up to 999 keys at a time; each chunk is passed back into this same method, where
      // it is small enough to take the direct query path.
      LongSparseArray<EMBChatMediaItem> _tmpInnerMap = new LongSparseArray<EMBChatMediaItem>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk holds 999 keys it is fetched and copied back. For 2500 keys this fires
        // twice, for keys 0 to 998 and 999 to 1997, and the remaining 502 are handled after the
        // loop.
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBChatMediaItemAsioMbody360TrackerDbModelEMBChatMediaItem(_tmpInnerMap);
          // putAll copies the chunk's results, including null placeholders for missing rows, back
          // into _map under the same keys.
          _map.putAll(_tmpInnerMap);
          // A fresh map is started so the next chunk does not resend keys that were already
          // fetched.
          _tmpInnerMap = new LongSparseArray<EMBChatMediaItem>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk; it is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBChatMediaItemAsioMbody360TrackerDbModelEMBChatMediaItem(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here skips the direct query below, which is only meant for 999 keys or fewer.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key, e.g. three keys produce IN (?,?,?).
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`mediaType`,`size`,`url` FROM `EMBChatMediaItem` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count because the query has no parameters other than the
    // IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, with the key at index i going to placeholder i + 1.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing entityId column ends the method early, leaving every placeholder null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each column is optional here: getColumnIndex returns -1 when it is absent, and the
      // matching field is then left at its default on the new object.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndex(_cursor, "mediaType");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A row with a NULL key cannot be matched to a requested key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys that were not requested are skipped, so only keys already in _map are ever
        // written.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final EMBChatMediaItem _item_1 = new EMBChatMediaItem();
        if (_cursorIndexOfEntityId != -1) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfEntityId);
          }
          _item_1.id = _tmpId;
        }
        if (_cursorIndexOfServerId != -1) {
          _item_1.serverId = _cursor.getString(_cursorIndexOfServerId);
        }
        if (_cursorIndexOfName != -1) {
          _item_1.name = _cursor.getString(_cursorIndexOfName);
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
          _item_1.tags = _cursor.getString(_cursorIndexOfTags);
        }
        if (_cursorIndexOfMediaType != -1) {
          _item_1.mediaType = _cursor.getString(_cursorIndexOfMediaType);
        }
        if (_cursorIndexOfSize != -1) {
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          _item_1.size = _tmpSize;
        }
        if (_cursorIndexOfUrl != -1) {
          _item_1.url = _cursor.getString(_cursorIndexOfUrl);
        }
        // Overwrites the null placeholder for this key with the loaded media item.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each key's null placeholder in _map with the EMBClient whose entityId equals that
   * key, using the same 999-key chunking, early returns and optional-column handling as the media
   * item helper; keys without a matching row keep null.
   */
  private void __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(
      final LongSparseArray<EMBClient> _map) {
    // No keys means no query, which happens when every message row has a NULL clientId.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are fetched in chunks of 999
    if (_map.size() > 999) {
      LongSparseArray<EMBClient> _tmpInnerMap = new LongSparseArray<EMBClient>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk of 999 keys is fetched by a call back into this method and its results are
        // merged into _map before a new chunk begins.
        if (_tmpIndex == 999) {
          __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBClient>(999);
          _tmpIndex = 0;
        }
      }
      // Covers the remainder, e.g. 1000 keys leave one key for this final call.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is completed below with one placeholder per key in _map.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`first_login`,`practiceOwnerId`,`practicionerId` FROM `EMBClient` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled in the map's key order, so the bind count always equals _inputSize.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an entityId column no row can be matched to a key, so the method returns with the
      // placeholders unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndex(_cursor, "first_login");
      final int _cursorIndexOfPracticeOwnerId = CursorUtil.getColumnIndex(_cursor, "practiceOwnerId");
      final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndex(_cursor, "practicionerId");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Rows with a NULL key are skipped because they cannot match a requested key.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys the caller asked for are filled in; any other row is ignored.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final EMBClient _item_1 = new EMBClient();
        if (_cursorIndexOfEntityId != -1) {
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfEntityId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfEntityId);
          }
          _item_1.id = _tmpId;
        }
        if (_cursorIndexOfServerId != -1) {
          _item_1.serverId = _cursor.getString(_cursorIndexOfServerId);
        }
        if (_cursorIndexOfName != -1) {
          _item_1.name = _cursor.getString(_cursorIndexOfName);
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
          _item_1.tags = _cursor.getString(_cursorIndexOfTags);
        }
        if (_cursorIndexOfFirstName != -1) {
          _item_1.firstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        if (_cursorIndexOfLastName != -1) {
          _item_1.lastName = _cursor.getString(_cursorIndexOfLastName);
        }
        // first_login is read as an integer and turned into a Boolean: NULL stays null, 0 becomes
        // false and any other value becomes true, e.g. 2 gives true.
        if (_cursorIndexOfFirstLogin != -1) {
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
          }
          final Boolean _tmpFirstLogin;
          if (_tmp == null) {
            _tmpFirstLogin = null;
          } else {
            _tmpFirstLogin = _tmp != 0;
          }
          _item_1.firstLogin = _tmpFirstLogin;
        }
        if (_cursorIndexOfPracticeOwnerId != -1) {
          _item_1.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
        }
        // practicionerId is read as a nullable long, so a NULL column leaves the field null rather
        // than 0.
        if (_cursorIndexOfPracticionerId != -1) {
          final Long _tmpPracticionerId;
          if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
            _tmpPracticionerId = null;
          } else {
            _tmpPracticionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
          }
          _item_1.practicionerId = _tmpPracticionerId;
        }
        // Overwrites the null placeholder for this key with the loaded client.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      _cursor.close();
    }
  }
}
