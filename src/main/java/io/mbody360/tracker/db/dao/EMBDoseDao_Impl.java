/*
 * Implements the EMBDose data access operations on a RoomDatabase. It provides single-row insert,
 * delete and update through entity adapters, a bulk delete by recommendedMedicationId, and a
 * lookup by serverId that also loads the related delivery method and recommended medication. Each
 * public method first asserts it is not inside a suspending transaction, then runs its statement
 * between beginTransaction and endTransaction, so an exception before setTransactionSuccessful
 * rolls the work back. The lookup reads the dose rows once to collect foreign keys and fills two
 * LongSparseArray maps through batched IN queries. It then rewinds the cursor and builds the
 * result from the first row.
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

import io.mbody360.tracker.db.entity.relations.DoseWithDeliveryMedthodAndMedication;
import io.mbody360.tracker.db.model.EMBDose;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;
import io.mbody360.tracker.db.model.EMBRecommendedMedication;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBDoseDao_Impl implements EMBDoseDao {
  // Database that every statement and transaction in this class runs against; the adapters and the
  // shared statement built in the constructor all hold it too.
  private final RoomDatabase __db;

  // Its statement is INSERT OR REPLACE, so inserting an entity whose entityId already exists
  // replaces that row instead of failing with a conflict.
  private final EntityInsertionAdapter<EMBDose> __insertionAdapterOfEMBDose;

  // Deletes by primary key alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<EMBDose> __deletionAdapterOfEMBDose;

  // Its statement is UPDATE OR ABORT, so a constraint violation aborts the statement and the
  // surrounding transaction is then not marked successful.
  private final EntityDeletionOrUpdateAdapter<EMBDose> __updateAdapterOfEMBDose;

  // Single reusable prepared statement; each acquire must be matched by a release so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  // Builds the three adapters and the shared statement once; each SQL string is supplied when
  // createQuery is called.
  public EMBDoseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBDose = new EntityInsertionAdapter<EMBDose>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EMBDose` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`dose`,`deliveryMethodId`,`recommendedMedicationId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDose value) {
        // Placeholders 1 to 8 follow the column order in the INSERT above, so reordering either
        // the columns or these binds would write values into the wrong columns; each boxed field
        // is bound as NULL when it is null.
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
        if (value.dose == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dose);
        }
        if (value.deliveryMethodId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.deliveryMethodId);
        }
        if (value.recommendedMedicationId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.recommendedMedicationId);
        }
      }
    };
    this.__deletionAdapterOfEMBDose = new EntityDeletionOrUpdateAdapter<EMBDose>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EMBDose` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDose value) {
        // A null id binds NULL, and `entityId = NULL` is never true in SQL, so such an entity
        // deletes no row.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBDose = new EntityDeletionOrUpdateAdapter<EMBDose>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `EMBDose` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`dose` = ?,`deliveryMethodId` = ?,`recommendedMedicationId` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBDose value) {
        // Placeholders 1 to 8 feed the SET list in column order, and placeholder 9 is the WHERE
        // key bound further down.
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
        if (value.dose == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dose);
        }
        if (value.deliveryMethodId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.deliveryMethodId);
        }
        if (value.recommendedMedicationId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.recommendedMedicationId);
        }
        // The ninth bind repeats the id, so the row whose key equals the entity's id is updated
        // and its key keeps the same value; with a null id the WHERE matches nothing and no row
        // changes.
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
        // Deletes only the given medication's doses, so other medications keep theirs.
        final String _query = "DELETE FROM EMBDose WHERE recommendedMedicationId = ?";
        return _query;
      }
    };
  }

  // Returns the row id reported for the inserted or replaced row, committed in its own
  // transaction.
  @Override
  public long insertEntity(final EMBDose entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEMBDose.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBDose entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is discarded here, so deleting an entity with
      // no matching row completes without error.
      __deletionAdapterOfEMBDose.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, which is 1 when a row with the entity's id exists and 0
  // when none does.
  @Override
  public int updateEntity(final EMBDose entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    int _total = 0;
    try {
      _total +=__updateAdapterOfEMBDose.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData(final long recommendedMedicationId) {
    __db.assertNotSuspendingTransaction();
    // The key is bound before the transaction starts, and the release in the finally block returns
    // the shared statement even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recommendedMedicationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  // Returns the first dose row matching serverId together with its two relations, or null when no
  // row matches. A null serverId binds NULL, which `serverId = ?` never matches, so the result is
  // then null.
  @Override
  public DoseWithDeliveryMedthodAndMedication getByServerId(final String serverId) {
    final String _sql = "SELECT * FROM EMBDose WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    // The dose read and both relation queries run in one transaction, so they see the same
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow makes a missing dose column an error here, while the relation
        // fetches below use getColumnIndex and tolerate absent columns.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
        final int _cursorIndexOfDeliveryMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryMethodId");
        final int _cursorIndexOfRecommendedMedicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendedMedicationId");
        // Each collected key is stored with a null value; the fetch helpers later replace that
        // null with the loaded row.
        final LongSparseArray<EMBMedicationDeliveryMethod> _collectionMethod = new LongSparseArray<EMBMedicationDeliveryMethod>();
        final LongSparseArray<EMBRecommendedMedication> _collectionRecommendedMedication = new LongSparseArray<EMBRecommendedMedication>();
        // First pass over all matching rows gathers each non-null foreign key; a repeated key is
        // put again on the same slot, so each key is queried once.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _collectionMethod.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _collectionRecommendedMedication.put(_tmpKey_1, null);
          }
        }
        // Rewinds before the first row so the cursor can be read again after the relation queries.
        _cursor.moveToPosition(-1);
        // Both maps must be filled before assembly, because the lookups below read the related
        // rows from them.
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_collectionMethod);
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_collectionRecommendedMedication);
        final DoseWithDeliveryMedthodAndMedication _result;
        // Only the first row is turned into a result; further rows with the same serverId are
        // ignored.
        if(_cursor.moveToFirst()) {
          final EMBDose _tmpDose;
          // The dose object is null only when all eight columns are NULL. In that case both key
          // columns are NULL as well, so both relations are null, yet a non-null wrapper is still
          // returned.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDose) && _cursor.isNull(_cursorIndexOfDeliveryMethodId) && _cursor.isNull(_cursorIndexOfRecommendedMedicationId))) {
            _tmpDose = new EMBDose();
            // Boxed fields keep SQL NULL as Java null rather than the 0 that getLong or getInt
            // would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpDose.id = null;
            } else {
              _tmpDose.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpDose.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpDose.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDose.displayOrder = null;
            } else {
              _tmpDose.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpDose.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpDose.dose = _cursor.getString(_cursorIndexOfDose);
            if (_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
              _tmpDose.deliveryMethodId = null;
            } else {
              _tmpDose.deliveryMethodId = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            }
            if (_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
              _tmpDose.recommendedMedicationId = null;
            } else {
              _tmpDose.recommendedMedicationId = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            }
          }  else  {
            _tmpDose = null;
          }
          final EMBMedicationDeliveryMethod _tmpMethod;
          // A foreign key with no matching row in the related table still maps to null, so the
          // relation can be null even when deliveryMethodId is set.
          if (!_cursor.isNull(_cursorIndexOfDeliveryMethodId)) {
            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDeliveryMethodId);
            _tmpMethod = _collectionMethod.get(_tmpKey_2);
          }  else  {
            _tmpMethod = null;
          }
          final EMBRecommendedMedication _tmpRecommendedMedication;
          if (!_cursor.isNull(_cursorIndexOfRecommendedMedicationId)) {
            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfRecommendedMedicationId);
            _tmpRecommendedMedication = _collectionRecommendedMedication.get(_tmpKey_3);
          }  else  {
            _tmpRecommendedMedication = null;
          }
          _result = new DoseWithDeliveryMedthodAndMedication(_tmpDose,_tmpMethod,_tmpRecommendedMedication);
        } else {
          _result = null;
        }
        // Marked successful only after the whole result is built; if any step throws, the finally
        // blocks close the cursor, release the query and end the transaction without committing.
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

  // Replaces each key's null value in the map with the EMBMedicationDeliveryMethod row whose
  // entityId equals that key. Keys with no such row keep null. Large key sets are split into
  // chunks so that no single query binds more than MAX_BIND_PARAMETER_CNT placeholders.
  private void __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(
      final LongSparseArray<EMBMedicationDeliveryMethod> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // With N standing for MAX_BIND_PARAMETER_CNT and 2N + 5 keys, the loop makes two recursive
    // calls of N keys each, and the check after the loop makes a third call for the last 5 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBMedicationDeliveryMethod> _tmpInnerMap = new LongSparseArray<EMBMedicationDeliveryMethod>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in index order; each chunk starts with null values, exactly as the
        // caller's map does.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_tmpInnerMap);
          // Copies the chunk's loaded rows back into the caller's map, overwriting the null
          // placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBMedicationDeliveryMethod>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBMedicationDeliveryMethodAsioMbody360TrackerDbModelEMBMedicationDeliveryMethod(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN list with one placeholder per key, so three keys give `IN (?,?,?)`.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`dose`,`input_type` FROM `EMBMedicationDeliveryMethod` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in index order to placeholders 1 through size, matching the placeholder count
    // appended above.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      // Without an entityId column no row can be matched to a key, so the map is left with all
      // values null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfDose = CursorUtil.getColumnIndex(_cursor, "dose");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Ignores rows whose key was not requested, so only keys already in the map get a value.
          if (_map.containsKey(_tmpKey)) {
            final EMBMedicationDeliveryMethod _item_1 = new EMBMedicationDeliveryMethod();
            // Each field is copied only when its column is present (index not -1); an absent
            // column leaves the new object's field unset.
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
            if (_cursorIndexOfDose != -1) {
              _item_1.dose = _cursor.getString(_cursorIndexOfDose);
            }
            if (_cursorIndexOfInputType != -1) {
              if (_cursor.isNull(_cursorIndexOfInputType)) {
                _item_1.inputType = null;
              } else {
                _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
              }
            }
            // Overwrites the null placeholder for this key with the loaded row.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each key's null value with the EMBRecommendedMedication row whose entityId equals
  // that key, using the same chunking, IN-list binding and placeholder replacement as the
  // delivery-method fetch, but mapping thirteen columns.
  private void __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(
      final LongSparseArray<EMBRecommendedMedication> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunks of at most MAX_BIND_PARAMETER_CNT keys are loaded recursively and merged back with
    // putAll, so each IN query stays within the bind limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBRecommendedMedication> _tmpInnerMap = new LongSparseArray<EMBRecommendedMedication>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBRecommendedMedication>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEMBRecommendedMedicationAsioMbody360TrackerDbModelEMBRecommendedMedication(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`timeStamp`,`syncStatus`,`composition`,`frequency`,`hasEntries`,`active`,`note`,`planId` FROM `EMBRecommendedMedication` WHERE `entityId` IN (");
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A result without entityId leaves every value in the map null.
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
      final int _cursorIndexOfComposition = CursorUtil.getColumnIndex(_cursor, "composition");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndex(_cursor, "frequency");
      final int _cursorIndexOfHasEntries = CursorUtil.getColumnIndex(_cursor, "hasEntries");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndex(_cursor, "active");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose key was requested are turned into objects.
          if (_map.containsKey(_tmpKey)) {
            final EMBRecommendedMedication _item_1 = new EMBRecommendedMedication();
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
            if (_cursorIndexOfTimestamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _item_1.timestamp = null;
              } else {
                _item_1.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
              }
            }
            if (_cursorIndexOfSyncStatus != -1) {
              if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
                _item_1.syncStatus = null;
              } else {
                _item_1.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              }
            }
            if (_cursorIndexOfComposition != -1) {
              _item_1.composition = _cursor.getString(_cursorIndexOfComposition);
            }
            if (_cursorIndexOfFrequency != -1) {
              _item_1.frequency = _cursor.getString(_cursorIndexOfFrequency);
            }
            if (_cursorIndexOfHasEntries != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfHasEntries)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfHasEntries);
              }
              // The integer column becomes a Boolean: NULL gives null, 0 gives false, and any
              // other value gives true, so a stored 2 reads as true.
              _item_1.hasEntries = _tmp == null ? null : _tmp != 0;
            }
            if (_cursorIndexOfActive != -1) {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
              }
              // active, note and planId are set through setters rather than direct field writes,
              // using the same NULL, 0 and non-zero rules as the fields above.
              _item_1.setActive(_tmp_1 == null ? null : _tmp_1 != 0);
            }
            if (_cursorIndexOfNote != -1) {
              _item_1.setNote(_cursor.getString(_cursorIndexOfNote));
            }
            if (_cursorIndexOfPlanId != -1) {
              if (_cursor.isNull(_cursorIndexOfPlanId)) {
                _item_1.setPlanId(null);
              } else {
                _item_1.setPlanId(_cursor.getLong(_cursorIndexOfPlanId));
              }
            }
            // Overwrites the null placeholder for this key with the loaded medication.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
