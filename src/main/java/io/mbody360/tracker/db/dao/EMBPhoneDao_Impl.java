/*
 * Implements the phone DAO over a RoomDatabase with an insert adapter, an update adapter, and a
 * shared delete-by-practitioner statement, all prepared in the constructor. Writes assert they are
 * not inside a suspending transaction, run in their own transaction, and end it in finally, so a
 * failure rolls them back. getByPractitionerId binds the id into a pooled query, maps every cursor
 * row to an EMBPhone in cursor order, and always closes the cursor and releases the query.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBPhoneDao_Impl implements EMBPhoneDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a phone whose entityId already exists overwrites that
  // row.
  private final EntityInsertionAdapter<EMBPhone> __insertionAdapterOfEMBPhone;

  // The update locates the row by entityId, bound a second time as the last argument.
  private final EntityDeletionOrUpdateAdapter<EMBPhone> __updateAdapterOfEMBPhone;

  // Reused across calls: each acquire is paired with a release after the transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPractitionerId;

  public EMBPhoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBPhone = new EntityInsertionAdapter<EMBPhone>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBPhone` (`entityId`,`practitionerId`,`type`,`number`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPhone value) {
        // Null fields are bound as SQL NULL. Indexes 1 to 4 follow the column list in the INSERT.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.practitionerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.practitionerId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.number == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.number);
        }
      }
    };
    this.__updateAdapterOfEMBPhone = new EntityDeletionOrUpdateAdapter<EMBPhone>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBPhone` SET `entityId` = ?,`practitionerId` = ?,`type` = ?,`number` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPhone value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.practitionerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.practitionerId);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.number == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.number);
        }
        // The WHERE key repeats the id from index 1, so an update never moves a phone to another
        // entityId.
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteByPractitionerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EMBPhone WHERE practitionerId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<EMBPhone> getByPractitionerId(final long practitionerId) {
    final String _sql = "SELECT * FROM EMBPhone WHERE practitionerId = ?";
    // One argument slot is taken from Room's query pool and returned in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, practitionerId);
    // Fails fast when called inside a suspending coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor rather than a copy, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so column order in SELECT * does not matter. A missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfPractitionerId = CursorUtil.getColumnIndexOrThrow(_cursor, "practitionerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      // Pre-sized to the row count, so no rows gives an empty list rather than null.
      final List<EMBPhone> _result = new ArrayList<EMBPhone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EMBPhone _item;
        _item = new EMBPhone();
        // id and practitionerId are boxed, so isNull keeps SQL NULL as null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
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
      // Runs even if mapping throws, so the cursor and pooled query are always freed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByPractitionerId(final long practitionerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPractitionerId.acquire();
    int _argIndex = 1;
    // Bound before the transaction begins, so the delete runs with this practitioner's id.
    _stmt.bindLong(_argIndex, practitionerId);
    __db.beginTransaction();
    try {
      // Removes every phone of the practitioner in one statement. An unknown id deletes nothing
      // and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPractitionerId.release(_stmt);
    }
  }

  @Override
  public long insertEntity(final EMBPhone entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted, or replacing, row.
      long _result = __insertionAdapterOfEMBPhone.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBPhone entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no phone has that entityId.
      _total +=__updateAdapterOfEMBPhone.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
