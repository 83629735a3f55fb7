/*
 * Provides the SQLite data access for the EMBClient table on top of Room, and assembles client,
 * track, plan and practitioner object graphs from several related tables. The constructor prepares
 * fixed statements for insert-or-replace, delete-by-id, update-by-id and delete-all, and each
 * write method runs its statement in its own transaction. The two relation reads, getByServerId
 * and getAllTracksByClientId, run a main query and then call the private __fetchRelationship
 * methods. Each of those methods fills a LongSparseArray keyed by row id and may call deeper
 * fetchers: tracks lead to clients, clients to practitioners, practitioners to phones, and plans
 * to plan days. The whole chain runs inside the caller's transaction, and each fetcher splits
 * oversized key sets into batches below the bind-parameter limit.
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

import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner;
import io.mbody360.tracker.db.entity.relations.PlanWithPlanDay;
import io.mbody360.tracker.db.entity.relations.PractitionerWithPhones;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBPhone;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDay;
import io.mbody360.tracker.db.model.EMBPractitioner;
import io.mbody360.tracker.db.model.EMBTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EMBClientDao against one RoomDatabase; every query goes through __db, and the four
 * statement holders are created once in the constructor and reused for the life of the DAO.
 */
@SuppressWarnings("unchecked")
public final class EMBClientDao_Impl implements EMBClientDao {
  /**
   * Database handle used for transactions, for running queries through DBUtil, and for the
   * statement adapters built in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Supplies the INSERT OR REPLACE statement and its binding; insertEntity uses it through
   * insertAndReturnId.
   */
  private final EntityInsertionAdapter<EMBClient> __insertionAdapterOfEMBClient;

  /**
   * Supplies the delete-by-entityId statement; deleteEntity uses it through handle.
   */
  private final EntityDeletionOrUpdateAdapter<EMBClient> __deletionAdapterOfEMBClient;

  /**
   * Supplies the UPDATE OR ABORT statement keyed on entityId; updateEntity uses it and returns its
   * affected-row count.
   */
  private final EntityDeletionOrUpdateAdapter<EMBClient> __updateAdapterOfEMBClient;

  /**
   * Holds one reusable compiled DELETE for the whole table; it must be acquired and then released
   * around each use, as deletePreviousData does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousData;

  /**
   * Builds the statement holders once; each adapter gives its SQL in createQuery and fills the
   * placeholders in bind, so the DAO methods only pass entities or nothing at all.
   */
  public EMBClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMBClient = new EntityInsertionAdapter<EMBClient>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
        // replaces it instead of failing, so inserting an entity that has an existing entityId
        // overwrites that row.
        return "INSERT OR REPLACE INTO `EMBClient` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`first_name`,`last_name`,`first_login`,`practiceOwnerId`,`practicionerId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBClient value) {
        // Placeholders are 1-based and must follow the column order in createQuery exactly; each
        // nullable field binds SQL NULL instead of a value when it is null.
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
        // SQLite has no boolean type, so firstLogin is stored as an integer: true binds 1, false
        // binds 0, and null binds NULL, which keeps three distinct states in the column.
        final Integer _tmp;
        if (value.firstLogin == null) {
          _tmp = null;
        } else {
          _tmp = value.firstLogin ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.practiceOwnerId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.practiceOwnerId);
        }
        // practicionerId is bound as a long because it holds the EMBPractitioner entityId that the
        // relation fetchers later join on.
        if (value.practicionerId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.practicionerId);
        }
      }
    };
    this.__deletionAdapterOfEMBClient = new EntityDeletionOrUpdateAdapter<EMBClient>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the row whose primary column entityId equals the bound value; other
        // fields of the entity are not consulted.
        return "DELETE FROM `EMBClient` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBClient value) {
        // If id is null the WHERE clause becomes entityId = NULL, which is never true in SQL, so
        // no row is deleted.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    this.__updateAdapterOfEMBClient = new EntityDeletionOrUpdateAdapter<EMBClient>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an error instead of
        // replacing rows; the WHERE clause matches only the row with the entity's own id.
        return "UPDATE OR ABORT `EMBClient` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`first_name` = ?,`last_name` = ?,`first_login` = ?,`practiceOwnerId` = ?,`practicionerId` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBClient value) {
        // Positions 1 to 10 fill the SET list in the same order as the insert binding, including
        // entityId itself.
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
        final Integer _tmp;
        if (value.firstLogin == null) {
          _tmp = null;
        } else {
          _tmp = value.firstLogin ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.practiceOwnerId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.practiceOwnerId);
        }
        if (value.practicionerId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.practicionerId);
        }
        // Position 11 is the WHERE key; it repeats value.id, so the update targets the row that
        // already has this id, and a null id updates nothing.
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.id);
        }
      }
    };
    this.__preparedStmtOfDeletePreviousData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of EMBClient is removed; related tables are not touched by
        // this statement.
        final String _query = "DELETE FROM EMBClient";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final EMBClient entity) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row, which is what the caller
      // receives.
      long _result = __insertionAdapterOfEMBClient.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits the insert; if insertAndReturnId
      // throws, this line is skipped and the finally block rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntity(final EMBClient entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it; callers cannot
      // tell whether any row matched.
      __deletionAdapterOfEMBClient.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final EMBClient entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total receives the affected-row count from handle, so the result is 0 when no row has the
      // entity's id and 1 when it was updated.
      _total +=__updateAdapterOfEMBClient.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePreviousData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block,
    // so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousData.acquire();
    __db.beginTransaction();
    try {
      // Runs the table-wide DELETE; the affected-row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the compiled statement is returned only once the
      // transaction has closed.
      __preparedStmtOfDeletePreviousData.release(_stmt);
    }
  }

  @Override
  public ClientWithPractitioner getByServerId(String clientId) {
    // Selects by serverId instead of by entityId; several rows may match, but only the first one
    // becomes the result below.
    final String _sql = "SELECT * FROM EMBClient WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null clientId binds NULL, and serverId = NULL matches nothing, so the cursor is empty and
    // the method returns null.
    if (clientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientId);
    }
    __db.assertNotSuspendingTransaction();
    // One transaction spans the main query and every nested relation query (practitioners and
    // their phones), so all the reads happen together.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails fast if a column is missing from SELECT *, unlike the
        // fetchers below, which use getColumnIndex and tolerate -1.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "first_login");
        final int _cursorIndexOfPracticeOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceOwnerId");
        final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndexOrThrow(_cursor, "practicionerId");
        // Collects the distinct practitioner ids of the matched rows as keys with null values; the
        // practitioner fetcher later replaces each null with the loaded PractitionerWithPhones.
        final LongSparseArray<PractitionerWithPhones> _collectionPractioner = new LongSparseArray<PractitionerWithPhones>();
        // First pass only gathers keys, so all practitioners can be loaded in one IN query instead
        // of one query per row; rows with a NULL practicionerId add no key.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfPracticionerId);
          }
          if (_tmpKey != null) {
            _collectionPractioner.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row; without it the second pass would start at the end and
        // build nothing.
        _cursor.moveToPosition(-1);
        // Fills _collectionPractioner in place; a key with no matching EMBPractitioner row keeps
        // its null value.
        __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbModelEMBPractitioner(_collectionPractioner);
        final ClientWithPractitioner _result;
        // Only the first row is mapped; if two rows share a serverId, the later ones are ignored
        // even though their practitioners were fetched in the first pass.
        if (_cursor.moveToFirst()) {
          final EMBClient _tmpClient;
          // The client object is created only if at least one column is non-null; if every column
          // is NULL the pair is still returned but holds a null client.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfFirstLogin) && _cursor.isNull(_cursorIndexOfPracticeOwnerId) && _cursor.isNull(_cursorIndexOfPracticionerId))) {
            _tmpClient = new EMBClient();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpClient.id = null;
            } else {
              _tmpClient.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpClient.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpClient.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpClient.displayOrder = null;
            } else {
              // displayOrder is read as an int and kept null when the column is NULL, since getInt
              // would return 0 for NULL.
              _tmpClient.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpClient.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpClient.firstName = _cursor.getString(_cursorIndexOfFirstName);
            _tmpClient.lastName = _cursor.getString(_cursorIndexOfLastName);
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
            }
            // Turns the stored integer back into a Boolean: NULL becomes null, 0 becomes false,
            // and any other value, for example 1 or 5, becomes true.
            _tmpClient.firstLogin = _tmp == null ? null : _tmp != 0;
            _tmpClient.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
            if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
              _tmpClient.practicionerId = null;
            } else {
              _tmpClient.practicionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
            }
          }  else  {
            _tmpClient = null;
          }
          final PractitionerWithPhones _tmpPractioner;
          // The practitioner is looked up by the row's practicionerId; it is null when that column
          // is NULL or when no EMBPractitioner row had that id.
          if (!_cursor.isNull(_cursorIndexOfPracticionerId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPracticionerId);
            _tmpPractioner = _collectionPractioner.get(_tmpKey_1);
          } else {
            _tmpPractioner = null;
          }
          // The pairing object carries the client and its practitioner, the practitioner itself
          // carrying its phone list.
          _result = new ClientWithPractitioner(_tmpClient,_tmpPractioner);
        } else {
          // An empty cursor, for example from an unknown or null serverId, yields a null result
          // instead of an empty wrapper.
          _result = null;
        }
        // Success is marked only after the result is fully built, so an exception during mapping
        // skips the commit and the outer finally rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released before the outer finally ends the
        // transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EMBClient getById(long id) {
    // Plain single-table lookup by primary key, with no relations loaded and no explicit
    // transaction opened.
    final String _sql = "SELECT * FROM EMBClient WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so NULL can never be bound and there is no null branch here.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction, unlike the relation reads, because only one query is issued.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfFirstLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "first_login");
      final int _cursorIndexOfPracticeOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "practiceOwnerId");
      final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndexOrThrow(_cursor, "practicionerId");
      final EMBClient _result;
      // At most one row can match on entityId, so only the first row is mapped; an empty cursor
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = new EMBClient();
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
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
        }
        _result.firstLogin = _tmp == null ? null : _tmp != 0;
        _result.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
        if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
          _result.practicionerId = null;
        } else {
          _result.practicionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
        }
      } else {
        // No row with this id gives null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackWithClientAndPlan> getAllTracksByClientId(long clientId) {
    // Reads EMBTrack rows, not EMBClient rows; each track then gets its client and plan attached
    // from the related tables.
    final String _sql = "SELECT * FROM EMBTrack WHERE clientId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, clientId);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the track query and the client, practitioner, phone, plan and
    // plan-day queries that follow.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfFormattedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedStartDate");
        final int _cursorIndexOfFormattedEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedEndDate");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "clientId");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
        final int _cursorIndexOfBelongsToGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "belongsToGroup");
        // Key-only maps filled in the first pass; the relation fetchers replace the null values
        // with loaded objects.
        final LongSparseArray<ClientWithPractitioner> _collectionClient = new LongSparseArray<ClientWithPractitioner>();
        final LongSparseArray<PlanWithPlanDay> _collectionPlan = new LongSparseArray<PlanWithPlanDay>();
        // First pass gathers the distinct client and plan ids; a NULL id in a row adds no key for
        // that relation.
        while (_cursor.moveToNext()) {
          // Every row matched WHERE clientId = ?, so this map ends with at most one key, the
          // requested client id; the plan map can hold many.
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfClientId);
            _collectionClient.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey_1, null);
          }
        }
        // Rewinds so the mapping loop below visits every row from the start.
        _cursor.moveToPosition(-1);
        // Loads the clients with their practitioners and phones, then the plans with their pre-
        // and post-track days; the two fetches are independent of each other.
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_collectionClient);
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_collectionPlan);
        // Sized by the row count, since exactly one TrackWithClientAndPlan is added per cursor
        // row.
        final List<TrackWithClientAndPlan> _result = new ArrayList<TrackWithClientAndPlan>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EMBTrack _tmpTrack;
          // A track object is built only if some column is non-null; otherwise the entry still
          // appears in the list but holds a null track.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfFormattedStartDate) && _cursor.isNull(_cursorIndexOfFormattedEndDate) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfClientId) && _cursor.isNull(_cursorIndexOfActive) && _cursor.isNull(_cursorIndexOfBelongsToGroup))) {
            _tmpTrack = new EMBTrack();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpTrack.id = null;
            } else {
              _tmpTrack.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpTrack.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpTrack.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpTrack.displayOrder = null;
            } else {
              _tmpTrack.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpTrack.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpTrack.formattedStartDate = _cursor.getString(_cursorIndexOfFormattedStartDate);
            _tmpTrack.formattedEndDate = _cursor.getString(_cursorIndexOfFormattedEndDate);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpTrack.planId = null;
            } else {
              _tmpTrack.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpTrack.planName = _cursor.getString(_cursorIndexOfPlanName);
            if (_cursor.isNull(_cursorIndexOfClientId)) {
              _tmpTrack.clientId = null;
            } else {
              _tmpTrack.clientId = _cursor.getLong(_cursorIndexOfClientId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfActive);
            }
            // isActive and belongsToGroup use the same integer convention as firstLogin: NULL to
            // null, 0 to false, any other value to true.
            _tmpTrack.active = _tmp == null ? null : _tmp != 0;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBelongsToGroup)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfBelongsToGroup);
            }
            _tmpTrack.belongsToGroup = _tmp_1 == null ? null : _tmp_1 != 0;
          }  else  {
            _tmpTrack = null;
          }
          final ClientWithPractitioner _tmpClient;
          // The client is taken from the preloaded map, so all tracks of one client share the same
          // ClientWithPractitioner instance.
          if (!_cursor.isNull(_cursorIndexOfClientId)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfClientId);
            _tmpClient = _collectionClient.get(_tmpKey_2);
          } else {
            _tmpClient = null;
          }
          final PlanWithPlanDay _tmpPlan;
          // The plan comes from the preloaded map; tracks with equal planId share one
          // PlanWithPlanDay, and a missing plan row leaves it null.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_3);
          } else {
            _tmpPlan = null;
          }
          // List order follows the cursor order; the query has no ORDER BY, so the order is
          // whatever SQLite returns.
          _result.add(new TrackWithClientAndPlan(_tmpTrack,_tmpClient,_tmpPlan));
        }
        // Commits only after every track and relation has been assembled.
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
   * Appends phone rows to lists already stored in the map, keyed by practitionerId; the caller
   * must put a non-null list under each key, because rows whose key maps to null are skipped.
   */
  private void __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(
      LongSparseArray<ArrayList<EMBPhone>> _map) {
    // An empty key set would produce an invalid IN () query, so the method returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Key sets above the limit are split into chunks, each run through this same method; for
      // example, with a limit of 999, 2100 keys become batches of 999, 999 and 102.
      LongSparseArray<ArrayList<EMBPhone>> _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The existing list objects are carried into the chunk, so the recursive call appends into
        // the caller's lists and no copy-back is needed afterwards.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the limit it is queried and a fresh chunk is started; _tmpIndex
        // counts the keys in the current chunk.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EMBPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk; without this, the keys after the final full chunk would
      // get no phones.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly; the filter is on practitionerId, the owning practitioner, not
    // on the phone's own id.
    _stringBuilder.append("SELECT `entityId`,`practitionerId`,`type`,`number` FROM `EMBPhone` WHERE `practitionerId` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key, for example 3 keys give ?,?,? inside the
    // parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, since the IN list is the only bound part of
    // the query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in LongSparseArray index order, which is ascending key order, matching
    // placeholders 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query runs without its own transaction and relies on the caller's.
    final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
    try {
      // If the key column is absent the method returns without adding anything, and the finally
      // block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfPractitionerId = CursorUtil.getColumnIndex(_cursor, "practitionerId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      // One phone row is processed per iteration; a row with a NULL practitionerId cannot be
      // linked and is skipped.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // The list is fetched by the row's practitionerId; because the IN list bounds the rows,
          // the key normally exists, but a null value still skips the row.
          final ArrayList<EMBPhone> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EMBPhone _item_1;
            _item_1 = new EMBPhone();
            // Each field is set only if its column exists in the cursor, so a missing column
            // leaves the EMBPhone field at its default.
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
            // Phones accumulate in the order the cursor returns them, with no sorting applied.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null value in the map with a PractitionerWithPhones loaded by entityId; keys
   * with no matching practitioner row keep null.
   */
  private void __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbModelEMBPractitioner(
      LongSparseArray<PractitionerWithPhones> _map) {
    // Returns early on an empty map, because an empty IN list is not valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PractitionerWithPhones> _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks start with null values, like the caller's map, because this fetcher creates new
        // result objects instead of filling existing ones.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbModelEMBPractitioner(_tmpInnerMap);
          // Copies the chunk's loaded values back into the full map; the keys already exist there,
          // so the size and the keyAt indexes used by this loop do not change.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PractitionerWithPhones>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the remainder after the last full chunk and copies its results back the same way.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbModelEMBPractitioner(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Loads every practitioner column by entityId, including contaxt_text, which is read into
    // contactText below.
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
      _argIndex ++;
    }
    // Runs inside the caller's transaction; the phone query issued from this method shares that
    // transaction.
    final Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
    try {
      // Without the entityId column no row can be matched to a key, so nothing is loaded.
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
      // Maps practitioner id to its phone list; lists are created in the first pass so the phone
      // fetcher has a target for every key.
      final LongSparseArray<ArrayList<EMBPhone>> _collectionPhones = new LongSparseArray<ArrayList<EMBPhone>>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          // Creates a list only if none exists, so a duplicate id row reuses the same list instead
          // of replacing it.
          if (_collectionPhones.get(_tmpKey) == null) {
            _collectionPhones.put(_tmpKey, new ArrayList<EMBPhone>());
          }
        }
      }
      // Rewinds so the second pass sees every practitioner row after the phones have been loaded.
      _cursor.moveToPosition(-1);
      // Fills every list in _collectionPhones; a practitioner without phones keeps an empty list.
      __fetchRelationshipEMBPhoneAsioMbody360TrackerDbModelEMBPhone(_collectionPhones);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Only keys the caller asked for are filled; with IN filtering this check rejects rows
          // not requested by this batch.
          if (_map.containsKey(_tmpKey_1)) {
            final PractitionerWithPhones _item_1;
            final EMBPractitioner _tmpRelation;
            // A column counts as empty if it is missing (-1) or NULL; if every column is empty the
            // practitioner is null, while the pair with its phones is still stored.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfDisplayName == -1 || _cursor.isNull(_cursorIndexOfDisplayName)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfPhotoId == -1 || _cursor.isNull(_cursorIndexOfPhotoId)) && (_cursorIndexOfContactText == -1 || _cursor.isNull(_cursorIndexOfContactText)) && (_cursorIndexOfEnableTextMessaging == -1 || _cursor.isNull(_cursorIndexOfEnableTextMessaging))) {
              _tmpRelation = null;
            }  else  {
              _tmpRelation = new EMBPractitioner();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRelation.id = null;
                } else {
                  _tmpRelation.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpRelation.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpRelation.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpRelation.displayOrder = null;
                } else {
                  _tmpRelation.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpRelation.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpRelation.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpRelation.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              if (_cursorIndexOfDisplayName != -1) {
                _tmpRelation.displayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              if (_cursorIndexOfEmail != -1) {
                _tmpRelation.email = _cursor.getString(_cursorIndexOfEmail);
              }
              if (_cursorIndexOfPhotoId != -1) {
                _tmpRelation.photoId = _cursor.getString(_cursorIndexOfPhotoId);
              }
              if (_cursorIndexOfContactText != -1) {
                _tmpRelation.contactText = _cursor.getString(_cursorIndexOfContactText);
              }
              if (_cursorIndexOfEnableTextMessaging != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfEnableTextMessaging)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfEnableTextMessaging);
                }
                _tmpRelation.enableTextMessaging = _tmp == null ? null : _tmp != 0;
              }
            }
            final ArrayList<EMBPhone> _tmpPhonesCollection;
            // Uses the row's entityId, the same column as _itemKeyIndex, to pick the phone list
            // built for this practitioner.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpPhonesCollection = _collectionPhones.get(_tmpKey_2);
            } else {
              _tmpPhonesCollection = null;
            }
            ArrayList<EMBPhone> _tmpPhones = _tmpPhonesCollection;
            // Guarantees a non-null phone list, so PractitionerWithPhones never carries null
            // phones even when the id had no entry.
            if (_tmpPhones == null) {
              _tmpPhones = new ArrayList<EMBPhone>();
            }
            _item_1 = new PractitionerWithPhones(_tmpRelation,_tmpPhones);
            // Overwrites the null placeholder; if two rows share an entityId, the last one wins.
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null value with a ClientWithPractitioner loaded by entityId, loading each
   * client's practitioner and phones through the practitioner fetcher.
   */
  private void __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(
      LongSparseArray<ClientWithPractitioner> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ClientWithPractitioner> _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk values start as null placeholders; the recursive call fills them and putAll below
        // copies them into the full map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
          // putAll only replaces values for keys already present, so the outer loop's _limit stays
          // valid while it iterates.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ClientWithPractitioner>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBClientAsioMbody360TrackerDbModelEMBClient(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same column list as the insert statement, so each loaded EMBClient has every persisted
    // field.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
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
      final int _cursorIndexOfPracticionerId = CursorUtil.getColumnIndex(_cursor, "practicionerId");
      // Gathers practitioner ids of the loaded clients so that all their practitioners come in one
      // nested fetch.
      final LongSparseArray<PractitionerWithPhones> _collectionPractioner = new LongSparseArray<PractitionerWithPhones>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfPracticionerId);
        }
        if (_tmpKey != null) {
          _collectionPractioner.put(_tmpKey, null);
        }
      }
      // Rewinds, then loads the practitioners and their phones before any client is built, so the
      // second pass can attach them directly.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEMBPractitionerAsioMbody360TrackerDbModelEMBPractitioner(_collectionPractioner);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Only requested keys receive values; ids not found in EMBClient keep their null
          // placeholder.
          if (_map.containsKey(_tmpKey_1)) {
            final ClientWithPractitioner _item_1;
            final EMBClient _tmpRelation;
            // A client whose columns are all missing or NULL becomes null, while the wrapper with
            // its practitioner is still stored.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfFirstLogin == -1 || _cursor.isNull(_cursorIndexOfFirstLogin)) && (_cursorIndexOfPracticeOwnerId == -1 || _cursor.isNull(_cursorIndexOfPracticeOwnerId)) && (_cursorIndexOfPracticionerId == -1 || _cursor.isNull(_cursorIndexOfPracticionerId))) {
              _tmpRelation = null;
            }  else  {
              _tmpRelation = new EMBClient();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRelation.id = null;
                } else {
                  _tmpRelation.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpRelation.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpRelation.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpRelation.displayOrder = null;
                } else {
                  _tmpRelation.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpRelation.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfFirstName != -1) {
                _tmpRelation.firstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              if (_cursorIndexOfLastName != -1) {
                _tmpRelation.lastName = _cursor.getString(_cursorIndexOfLastName);
              }
              if (_cursorIndexOfFirstLogin != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFirstLogin)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfFirstLogin);
                }
                _tmpRelation.firstLogin = _tmp == null ? null : _tmp != 0;
              }
              if (_cursorIndexOfPracticeOwnerId != -1) {
                _tmpRelation.practiceOwnerId = _cursor.getString(_cursorIndexOfPracticeOwnerId);
              }
              if (_cursorIndexOfPracticionerId != -1) {
                if (_cursor.isNull(_cursorIndexOfPracticionerId)) {
                  _tmpRelation.practicionerId = null;
                } else {
                  _tmpRelation.practicionerId = _cursor.getLong(_cursorIndexOfPracticionerId);
                }
              }
            }
            final PractitionerWithPhones _tmpPractionerCollection;
            // The practitioner is looked up by the row's practicionerId and is null when that
            // column is NULL or the practitioner was not found.
            if (!_cursor.isNull(_cursorIndexOfPracticionerId)) {
              final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPracticionerId);
              _tmpPractionerCollection = _collectionPractioner.get(_tmpKey_2);
            } else {
              _tmpPractionerCollection = null;
            }
            // The wrapper is stored under the client's entityId, replacing the placeholder the
            // caller or batch loop put there.
            _item_1 = new ClientWithPractitioner(_tmpRelation,_tmpPractionerCollection);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads plain EMBPlanDay rows by entityId into the map, with no nested relation; plan-day ids
   * that are not found keep null.
   */
  private void __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(
      LongSparseArray<EMBPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<EMBPlanDay> _tmpInnerMap = new LongSparseArray<EMBPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks hold null placeholders, and the loaded values are copied back into the full map
        // with putAll after each recursive call.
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects plan days by their own entityId; the planId column is only read into the object, not
    // used for filtering.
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
      _argIndex ++;
    }
    // Runs within the transaction opened by the top-level read that led here.
    final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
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
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndex(_cursor, "planId");
      final int _cursorIndexOfDailyMessage = CursorUtil.getColumnIndex(_cursor, "dailyMessage");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndex(_cursor, "fromDayNumber");
      final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndex(_cursor, "toDayNumber");
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Fills only keys the caller requested; each matching row creates a fresh EMBPlanDay
          // object.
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
            // Stores the plan day directly as the map value; the two callers' maps are separate,
            // so the same id in both gets two distinct objects.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null value with a PlanWithPlanDay loaded by entityId, attaching the plan's
   * pre-track and post-track days from EMBPlanDay.
   */
  private void __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(
      LongSparseArray<PlanWithPlanDay> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PlanWithPlanDay> _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PlanWithPlanDay>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsioMbody360TrackerDbModelEMBPlan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Loads every EMBPlan column; preTrackDayId and postTrackDayId are the links used to fetch the
    // two plan days.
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
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);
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
      // Two separate key maps, one per link column, so pre- and post-track days are fetched and
      // looked up independently.
      final LongSparseArray<EMBPlanDay> _collectionPreTrackDay = new LongSparseArray<EMBPlanDay>();
      final LongSparseArray<EMBPlanDay> _collectionPostTrackDay = new LongSparseArray<EMBPlanDay>();
      // First pass collects both link ids from each plan row; a NULL link adds no key to that map.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfPreTrackDayId);
        }
        if (_tmpKey != null) {
          _collectionPreTrackDay.put(_tmpKey, null);
        }
        final Long _tmpKey_1;
        if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
        }
        if (_tmpKey_1 != null) {
          _collectionPostTrackDay.put(_tmpKey_1, null);
        }
      }
      // Rewinds, then runs one plan-day fetch per link map before the plans are built in the
      // second pass.
      _cursor.moveToPosition(-1);
      __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_collectionPreTrackDay);
      __fetchRelationshipEMBPlanDayAsioMbody360TrackerDbModelEMBPlanDay(_collectionPostTrackDay);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_2;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_2 != null) {
          if (_map.containsKey(_tmpKey_2)) {
            final PlanWithPlanDay _item_1;
            final EMBPlan _tmpRelation;
            // If every column is missing or NULL the plan itself is null, but the wrapper and its
            // day lookups are still created.
            if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfServerId == -1 || _cursor.isNull(_cursorIndexOfServerId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDisplayOrder == -1 || _cursor.isNull(_cursorIndexOfDisplayOrder)) && (_cursorIndexOfTags == -1 || _cursor.isNull(_cursorIndexOfTags)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfTimeStamp == -1 || _cursor.isNull(_cursorIndexOfTimeStamp)) && (_cursorIndexOfShouldTrackMeditation == -1 || _cursor.isNull(_cursorIndexOfShouldTrackMeditation)) && (_cursorIndexOfShouldTrackExercise == -1 || _cursor.isNull(_cursorIndexOfShouldTrackExercise)) && (_cursorIndexOfShouldTrackSleep == -1 || _cursor.isNull(_cursorIndexOfShouldTrackSleep)) && (_cursorIndexOfShouldTrackElimination == -1 || _cursor.isNull(_cursorIndexOfShouldTrackElimination)) && (_cursorIndexOfShouldTrackPainIndex == -1 || _cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) && (_cursorIndexOfShouldTrackIntermittentFasting == -1 || _cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) && (_cursorIndexOfShouldTrackFluids == -1 || _cursor.isNull(_cursorIndexOfShouldTrackFluids)) && (_cursorIndexOfCountDownMessage == -1 || _cursor.isNull(_cursorIndexOfCountDownMessage)) && (_cursorIndexOfCompletionMessage == -1 || _cursor.isNull(_cursorIndexOfCompletionMessage)) && (_cursorIndexOfCsvBodyParameterIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvBodyParameterIdsToTrack)) && (_cursorIndexOfCsvCondtionIdsToTrack == -1 || _cursor.isNull(_cursorIndexOfCsvCondtionIdsToTrack)) && (_cursorIndexOfCsvOffPlanNutritionIds == -1 || _cursor.isNull(_cursorIndexOfCsvOffPlanNutritionIds)) && (_cursorIndexOfPreTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPreTrackDayId)) && (_cursorIndexOfPostTrackDayId == -1 || _cursor.isNull(_cursorIndexOfPostTrackDayId)) && (_cursorIndexOfAvoidsLabel == -1 || _cursor.isNull(_cursorIndexOfAvoidsLabel)) && (_cursorIndexOfHiddenMealPlan == -1 || _cursor.isNull(_cursorIndexOfHiddenMealPlan)) && (_cursorIndexOfECommerceUrl == -1 || _cursor.isNull(_cursorIndexOfECommerceUrl)) && (_cursorIndexOfUnavailableSupplements == -1 || _cursor.isNull(_cursorIndexOfUnavailableSupplements)) && (_cursorIndexOfTrackingCannabis == -1 || _cursor.isNull(_cursorIndexOfTrackingCannabis)) && (_cursorIndexOfTrackingMedication == -1 || _cursor.isNull(_cursorIndexOfTrackingMedication)) && (_cursorIndexOfShouldTrackTemperature == -1 || _cursor.isNull(_cursorIndexOfShouldTrackTemperature))) {
              _tmpRelation = null;
            }  else  {
              _tmpRelation = new EMBPlan();
              if (_cursorIndexOfId != -1) {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpRelation.id = null;
                } else {
                  _tmpRelation.id = _cursor.getLong(_cursorIndexOfId);
                }
              }
              if (_cursorIndexOfServerId != -1) {
                _tmpRelation.serverId = _cursor.getString(_cursorIndexOfServerId);
              }
              if (_cursorIndexOfName != -1) {
                _tmpRelation.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursorIndexOfDisplayOrder != -1) {
                if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
                  _tmpRelation.displayOrder = null;
                } else {
                  _tmpRelation.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
                }
              }
              if (_cursorIndexOfTags != -1) {
                _tmpRelation.tags = _cursor.getString(_cursorIndexOfTags);
              }
              if (_cursorIndexOfDuration != -1) {
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpRelation.duration = null;
                } else {
                  _tmpRelation.duration = _cursor.getInt(_cursorIndexOfDuration);
                }
              }
              if (_cursorIndexOfTimeStamp != -1) {
                if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                  _tmpRelation.timeStamp = null;
                } else {
                  // timeStamp is read as a long, unlike the int-sized counters, and keeps null for
                  // NULL.
                  _tmpRelation.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                }
              }
              if (_cursorIndexOfShouldTrackMeditation != -1) {
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
                }
                _tmpRelation.shouldTrackMeditation = _tmp == null ? null : _tmp != 0;
              }
              if (_cursorIndexOfShouldTrackExercise != -1) {
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
                }
                _tmpRelation.shouldTrackExercise = _tmp_1 == null ? null : _tmp_1 != 0;
              }
              if (_cursorIndexOfShouldTrackSleep != -1) {
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
                }
                _tmpRelation.shouldTrackSleep = _tmp_2 == null ? null : _tmp_2 != 0;
              }
              if (_cursorIndexOfShouldTrackElimination != -1) {
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
                }
                _tmpRelation.shouldTrackElimination = _tmp_3 == null ? null : _tmp_3 != 0;
              }
              if (_cursorIndexOfShouldTrackPainIndex != -1) {
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
                }
                _tmpRelation.shouldTrackPainIndex = _tmp_4 == null ? null : _tmp_4 != 0;
              }
              if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
                }
                _tmpRelation.shouldTrackIntermittentFasting = _tmp_5 == null ? null : _tmp_5 != 0;
              }
              if (_cursorIndexOfShouldTrackFluids != -1) {
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
                }
                _tmpRelation.shouldTrackFluids = _tmp_6 == null ? null : _tmp_6 != 0;
              }
              if (_cursorIndexOfCountDownMessage != -1) {
                _tmpRelation.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
              }
              if (_cursorIndexOfCompletionMessage != -1) {
                _tmpRelation.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
              }
              if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
                _tmpRelation.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
              }
              if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
                _tmpRelation.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
              }
              if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
                _tmpRelation.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
              }
              if (_cursorIndexOfPreTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                  _tmpRelation.preTrackDayId = null;
                } else {
                  _tmpRelation.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
                }
              }
              if (_cursorIndexOfPostTrackDayId != -1) {
                if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                  _tmpRelation.postTrackDayId = null;
                } else {
                  _tmpRelation.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
                }
              }
              if (_cursorIndexOfAvoidsLabel != -1) {
                _tmpRelation.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
              }
              if (_cursorIndexOfHiddenMealPlan != -1) {
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
                }
                _tmpRelation.hiddenMealPlan = _tmp_7 == null ? null : _tmp_7 != 0;
              }
              if (_cursorIndexOfECommerceUrl != -1) {
                _tmpRelation.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
              }
              if (_cursorIndexOfUnavailableSupplements != -1) {
                _tmpRelation.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
              }
              if (_cursorIndexOfTrackingCannabis != -1) {
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
                }
                _tmpRelation.trackingCannabis = _tmp_8 == null ? null : _tmp_8 != 0;
              }
              if (_cursorIndexOfTrackingMedication != -1) {
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
                }
                _tmpRelation.trackingMedication = _tmp_9 == null ? null : _tmp_9 != 0;
              }
              if (_cursorIndexOfShouldTrackTemperature != -1) {
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
                }
                _tmpRelation.shouldTrackTemperature = _tmp_10 == null ? null : _tmp_10 != 0;
              }
            }
            final EMBPlanDay _tmpPreTrackDayCollection;
            // The pre-track day is null when the link column is NULL or when that id had no
            // EMBPlanDay row.
            if (!_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              _tmpPreTrackDayCollection = _collectionPreTrackDay.get(_tmpKey_3);
            } else {
              _tmpPreTrackDayCollection = null;
            }
            final EMBPlanDay _tmpPostTrackDayCollection;
            if (!_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              _tmpPostTrackDayCollection = _collectionPostTrackDay.get(_tmpKey_4);
            } else {
              _tmpPostTrackDayCollection = null;
            }
            // Combines the plan with its two days and stores the result under the plan's entityId,
            // replacing the placeholder.
            _item_1 = new PlanWithPlanDay(_tmpRelation,_tmpPreTrackDayCollection,_tmpPostTrackDayCollection);
            _map.put(_tmpKey_2, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
