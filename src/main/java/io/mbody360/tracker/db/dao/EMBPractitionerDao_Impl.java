/*
 * Stores and reads practitioner rows in the `EMBPractitioner` table through Room, and lists the
 * `EMBPhone` rows that belong to one practitioner. The constructor builds one adapter or shared
 * statement per write query, all bound to the same database. Each write method then runs its
 * adapter inside its own transaction: it commits only after the call succeeds and rolls back if it
 * throws. Each read binds a pooled `RoomSQLiteQuery`, maps cursor columns by name onto a new
 * object, and finally closes the cursor and releases the query. Boolean fields are stored as 0/1
 * integers, and SQL NULL maps to null fields in both directions.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.mbody360.tracker.db.model.EMBPhone;
import io.mbody360.tracker.db.model.EMBPractitioner;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBPractitionerDao_Impl implements EMBPractitionerDao {
  // The one database that every adapter, shared statement and query in this class runs against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that conflicts on a key replaces the existing row instead of
  // raising an error.
  private final EntityInsertionAdapter<EMBPractitioner> __insertionAdapterOfEMBPractitioner;

  // Deletes by `entityId` only; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<EMBPractitioner> __deletionAdapterOfEMBPractitioner;

  private final EntityDeletionOrUpdateAdapter<EMBPractitioner> __updateAdapterOfEMBPractitioner;

  // A single compiled statement reused across calls; it is acquired per call and must be released
  // afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  public EMBPractitionerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 12 in `bind` must follow the column order in this INSERT exactly,
    // or values land in the wrong columns.
    this.__insertionAdapterOfEMBPractitioner = new EntityInsertionAdapter<EMBPractitioner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBPractitioner` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`display_name`,`email`,`photo_id`,`contaxt_text`,`enable_text_messaging`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPractitioner value) {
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
        if (value.firstName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lastName);
        }
        if (value.displayName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.displayName);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        if (value.photoId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.photoId);
        }
        if (value.contactText == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contactText);
        }
        // Stores the Boolean as an integer: true binds 1, false binds 0, and null binds NULL.
        final Integer _tmp;
        if (value.enableTextMessaging == null) {
          _tmp = null;
        } else {
          _tmp = value.enableTextMessaging ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    // With a null id the WHERE compares against NULL, which matches no row in SQL, so nothing is
    // deleted.
    this.__deletionAdapterOfEMBPractitioner = new EntityDeletionOrUpdateAdapter<EMBPractitioner>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBPractitioner` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPractitioner value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // UPDATE OR ABORT stops this statement on a constraint conflict; the surrounding method's
    // transaction then rolls back.
    this.__updateAdapterOfEMBPractitioner = new EntityDeletionOrUpdateAdapter<EMBPractitioner>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBPractitioner` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`first_name` = ?,`last_name` = ?,`display_name` = ?,`email` = ?,`photo_id` = ?,`contaxt_text` = ?,`enable_text_messaging` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPractitioner value) {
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
        if (value.firstName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.firstName);
        }
        if (value.lastName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lastName);
        }
        if (value.displayName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.displayName);
        }
        if (value.email == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.email);
        }
        if (value.photoId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.photoId);
        }
        if (value.contactText == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.contactText);
        }
        final Integer _tmp;
        if (value.enableTextMessaging == null) {
          _tmp = null;
        } else {
          _tmp = value.enableTextMessaging ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // Parameter 13 is the WHERE key. The SET clause also rewrites `entityId` with the same
        // value, so the key is unchanged. A null id matches no row.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
    // Removes every practitioner row. This statement does not touch `EMBPhone` rows.
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBPractitioner";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final EMBPractitioner user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBPractitioner.insertAndReturnId(user);
      // Marking success before `endTransaction` makes the insert commit. If the adapter throws,
      // this line is skipped and the `finally` block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBPractitioner user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEMBPractitioner.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBPractitioner user) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEMBPractitioner.handle(user);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction. It is released in `finally`, after
    // `endTransaction`, so it returns to reuse even when the delete fails.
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
  public EMBPractitioner getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBPractitioner WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `serverId` binds NULL, and `serverId = NULL` never matches, so the method then
    // returns null.
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name and throw if a column is missing, so the column order
      // of `SELECT *` does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      final int _cursorIndexOfContactText = CursorUtil.getColumnIndexOrThrow(_cursor, "contaxt_text");
      final int _cursorIndexOfEnableTextMessaging = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_text_messaging");
      final EMBPractitioner _result;
      if(_cursor.moveToFirst()) {
        _result = new EMBPractitioner();
        // Numeric and boolean columns are checked with `isNull` first so that NULL stays null in
        // the object instead of being read as a number.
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
        _result.firstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.lastName = _cursor.getString(_cursorIndexOfLastName);
        _result.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.email = _cursor.getString(_cursorIndexOfEmail);
        _result.photoId = _cursor.getString(_cursorIndexOfPhotoId);
        _result.contactText = _cursor.getString(_cursorIndexOfContactText);
        // Reverses the stored form: NULL gives null, 0 gives false, and any other integer gives
        // true. For example, a stored 2 reads back as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnableTextMessaging)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnableTextMessaging);
        }
        _result.enableTextMessaging = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps run even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EMBPhone> getPhonesByPractitionerId(final long practitionerId) {
    final String _sql = "SELECT * FROM EMBPhone WHERE practitionerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // `practitionerId` is a primitive, so this query always binds a value and never NULL.
    _statement.bindLong(_argIndex, practitionerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfPractitionerId = CursorUtil.getColumnIndexOrThrow(_cursor, "practitionerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      // The list is sized to the cursor's row count up front, because every row becomes exactly
      // one item.
      final List<EMBPhone> _result = new ArrayList<EMBPhone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBPhone _item;
        _item = new EMBPhone();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        // `practitionerId` is nullable on the phone, so a NULL column stays null even though every
        // returned row matched the bound id.
        if (_cursor.isNull(_cursorIndexOfPractitionerId)) {
          _item.practitionerId = null;
        } else {
          _item.practitionerId = _cursor.getLong(_cursorIndexOfPractitionerId);
        }
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.number = _cursor.getString(_cursorIndexOfNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
