/*
 * Saves plan records and reads a plan's related rows (days, videos, pain-index scales, daily
 * messages, body parameters, conditions and nutrition items) through Room on SQLite. The
 * constructor builds three statement adapters once, for insert, delete and update of a plan, and
 * each write runs inside its own transaction. Each read method binds its arguments into a pooled
 * query object, maps cursor rows column by column into model objects, and closes the cursor and
 * releases the query in a finally block. Methods that return a row paired with its plan or
 * category walk the cursor twice inside one transaction: the first pass collects foreign keys, a
 * private loader fills them with one batched IN query, and the second pass builds the pairs.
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

import io.mbody360.tracker.db.entity.relations.ConditionWithCategory;
import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan;
import io.mbody360.tracker.db.entity.relations.PlanDailyMessageWithPlan;
import io.mbody360.tracker.db.entity.relations.PlanDayWithPlan;
import io.mbody360.tracker.db.model.EMBBodyParameter;
import io.mbody360.tracker.db.model.EMBCondition;
import io.mbody360.tracker.db.model.EMBConditionCategory;
import io.mbody360.tracker.db.model.EMBNutrition;
import io.mbody360.tracker.db.model.EMBPainIndexScale;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDailyMessage;
import io.mbody360.tracker.db.model.EMBPlanDay;
import io.mbody360.tracker.db.model.EMBVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed data access object for plans. It holds only final references, to the database and to
 * the three write adapters built from it in the constructor, and it opens a fresh cursor or
 * transaction inside each method rather than keeping one between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMBPlanDao_Impl implements EMBPlanDao {
  // Shared database handle. Every adapter below is constructed with it, and every query and
  // transaction in this class runs against it.
  private final RoomDatabase __db;

  // Insert adapter for EMBPlan rows. Its statement writes all 28 columns and replaces any row it
  // conflicts with, and insertEntity uses it to get the new row id.
  private final EntityInsertionAdapter<EMBPlan> __insertionAdapterOfEMBPlan;

  // Delete adapter. It matches rows only by entityId, so deleteEntity ignores every other field of
  // the plan passed in.
  private final EntityDeletionOrUpdateAdapter<EMBPlan> __deletionAdapterOfEMBPlan;

  // Update adapter. It rewrites all 28 columns of the row whose entityId equals the plan's id,
  // binding the id twice: once as the new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<EMBPlan> __updateAdapterOfEMBPlan;

  // Builds the three adapters once per DAO, so each write reuses the same SQL text and binding
  // logic. Each adapter pairs a createQuery string with a bind method whose parameter indexes must
  // line up with the placeholders in that string.
  public EMBPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order is the contract with the column list in createQuery: parameter n fills the
    // n-th listed column. Adding or reordering a column therefore means changing both the SQL and
    // every index in bind.
    this.__insertionAdapterOfEMBPlan = new EntityInsertionAdapter<EMBPlan>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert that collides on the primary key or another unique value
        // deletes the conflicting row first and then inserts. Saving a plan again with the same
        // entityId therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `EMBPlan` (`entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one plan into the statement. Each nullable field is checked so that a Java null
      // becomes SQL NULL rather than a default value, and the same null-or-value pattern repeats
      // for all 28 columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlan value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // id is a boxed Long. It is unboxed for bindLong only after the null check above, which
          // keeps an unset id from throwing a NullPointerException.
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
        if (value.duration == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.duration);
        }
        if (value.timeStamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.timeStamp);
        }
        // Boolean flags are stored as integers: true binds 1, false binds 0 and null binds NULL,
        // so all three states survive a round trip. The read methods turn any nonzero value back
        // into true.
        final Integer _tmp;
        if (value.shouldTrackMeditation == null) {
          _tmp = null;
        } else {
          _tmp = value.shouldTrackMeditation ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.shouldTrackExercise == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.shouldTrackExercise ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.shouldTrackSleep == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.shouldTrackSleep ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.shouldTrackElimination == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.shouldTrackElimination ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.shouldTrackPainIndex == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.shouldTrackPainIndex ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.shouldTrackIntermittentFasting == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.shouldTrackIntermittentFasting ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.shouldTrackFluids == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.shouldTrackFluids ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        if (value.countDownMessage == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.countDownMessage);
        }
        if (value.completionMessage == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.completionMessage);
        }
        // The csv fields are each stored as one text value. This code neither splits nor checks
        // them, so whatever separator the caller used is exactly what the read side gets back.
        if (value.csvBodyParameterIdsToTrack == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.csvBodyParameterIdsToTrack);
        }
        if (value.csvCondtionIdsToTrack == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.csvCondtionIdsToTrack);
        }
        if (value.csvOffPlanNutritionIds == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.csvOffPlanNutritionIds);
        }
        // preTrackDayId and postTrackDayId are bound as plain integers. Nothing here checks that
        // they name an existing EMBPlanDay row.
        if (value.preTrackDayId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.preTrackDayId);
        }
        if (value.postTrackDayId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.postTrackDayId);
        }
        if (value.avoidsLabel == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.avoidsLabel);
        }
        // Same three-state Boolean mapping as the tracking flags, at parameter 23 to match
        // hiddenMealPlan's place in the column list.
        final Integer _tmp_7;
        if (value.hiddenMealPlan == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.hiddenMealPlan ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        if (value.eCommerceUrl == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.eCommerceUrl);
        }
        if (value.unavailableSupplements == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.unavailableSupplements);
        }
        // trackingCannabis and trackingMedication follow the same null, 0 or 1 mapping, at
        // parameters 26 and 27.
        final Integer _tmp_8;
        if (value.trackingCannabis == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.trackingCannabis ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.trackingMedication == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.trackingMedication ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_9);
        }
        // shouldTrackTemperature is the last listed column, so it takes the last parameter, 28.
        // The statement has exactly 28 placeholders.
        final Integer _tmp_10;
        if (value.shouldTrackTemperature == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.shouldTrackTemperature ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_10);
        }
      }
    };
    // Delete adapter. Its statement has a single placeholder, so bind fills only the id.
    this.__deletionAdapterOfEMBPlan = new EntityDeletionOrUpdateAdapter<EMBPlan>(__db) {
      @Override
      public String createQuery() {
        // Matching by entityId alone means two plan objects with the same id delete the same row,
        // whatever their other fields hold.
        return "DELETE FROM `EMBPlan` WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlan value) {
        // A null id binds NULL, and entityId = NULL is never true in SQL. Deleting a plan that was
        // never saved therefore removes nothing instead of failing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // Update adapter. The SQL sets every column and then filters on entityId, which gives 29
    // placeholders in total.
    this.__updateAdapterOfEMBPlan = new EntityDeletionOrUpdateAdapter<EMBPlan>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT is SQLite's default conflict handling. A constraint violation undoes this
        // statement's changes and raises an error, which leaves updateEntity before the
        // transaction is marked successful.
        return "UPDATE OR ABORT `EMBPlan` SET `entityId` = ?,`serverId` = ?,`name` = ?,`displayOrder` = ?,`tags` = ?,`duration` = ?,`timeStamp` = ?,`shouldTrackMeditation` = ?,`shouldTrackExercise` = ?,`shouldTrackSleep` = ?,`shouldTrackElimination` = ?,`shouldTrackPainIndex` = ?,`shouldTrackIntermittentFasting` = ?,`shouldTrackFluids` = ?,`countDownMessage` = ?,`completionMessage` = ?,`csvBodyParameterIdsToTrack` = ?,`csvCondtionIdsToTrack` = ?,`csvOffPlanNutritionIds` = ?,`preTrackDayId` = ?,`postTrackDayId` = ?,`avoidsLabel` = ?,`hiddenMealPlan` = ?,`eCommerceUrl` = ?,`unavailableSupplements` = ?,`trackingCannabis` = ?,`trackingMedication` = ?,`shouldTrackTemperature` = ? WHERE `entityId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EMBPlan value) {
        // Parameters 1 to 28 follow the same column order as the insert adapter, so the two bind
        // methods must be kept in step whenever columns change.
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
        if (value.duration == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.duration);
        }
        if (value.timeStamp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.timeStamp);
        }
        // For example, shouldTrackMeditation TRUE binds 1 at parameter 8, FALSE binds 0 and null
        // binds NULL, just as in the insert adapter.
        final Integer _tmp;
        if (value.shouldTrackMeditation == null) {
          _tmp = null;
        } else {
          _tmp = value.shouldTrackMeditation ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.shouldTrackExercise == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.shouldTrackExercise ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.shouldTrackSleep == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.shouldTrackSleep ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.shouldTrackElimination == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.shouldTrackElimination ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.shouldTrackPainIndex == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.shouldTrackPainIndex ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.shouldTrackIntermittentFasting == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.shouldTrackIntermittentFasting ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.shouldTrackFluids == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.shouldTrackFluids ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        if (value.countDownMessage == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.countDownMessage);
        }
        if (value.completionMessage == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.completionMessage);
        }
        if (value.csvBodyParameterIdsToTrack == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.csvBodyParameterIdsToTrack);
        }
        if (value.csvCondtionIdsToTrack == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.csvCondtionIdsToTrack);
        }
        if (value.csvOffPlanNutritionIds == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.csvOffPlanNutritionIds);
        }
        if (value.preTrackDayId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.preTrackDayId);
        }
        if (value.postTrackDayId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.postTrackDayId);
        }
        if (value.avoidsLabel == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.avoidsLabel);
        }
        final Integer _tmp_7;
        if (value.hiddenMealPlan == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.hiddenMealPlan ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        if (value.eCommerceUrl == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.eCommerceUrl);
        }
        if (value.unavailableSupplements == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.unavailableSupplements);
        }
        final Integer _tmp_8;
        if (value.trackingCannabis == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.trackingCannabis ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.trackingMedication == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.trackingMedication ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_9);
        }
        final Integer _tmp_10;
        if (value.shouldTrackTemperature == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.shouldTrackTemperature ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_10);
        }
        // Parameter 29 is the id used by the WHERE clause. Setting entityId to the same value it
        // is matched on leaves the key unchanged. With a null id the WHERE clause matches nothing
        // and handle reports 0 rows.
        if (value.id == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.id);
        }
      }
    };
  }

  // Inserts or replaces one plan and returns the row id that SQLite reports for the written row.
  @Override
  public long insertEntity(final EMBPlan entityObject) {
    // Room's guard against blocking calls made from inside a suspending transaction. It runs
    // before the transaction opens, so a misuse fails without touching the database.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction means a failure inside the adapter leaves
    // nothing half-written. endTransaction rolls back unless setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the adapter's statement with this plan bound and returns the row id
      // of the inserted row. After a replace, that is the id of the newly written row.
      long _result = __insertionAdapterOfEMBPlan.insertAndReturnId(entityObject);
      // Success is marked only after the insert has returned. An exception skips this line, so the
      // finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, including exceptions and the return above, so the transaction is never
      // left open.
      __db.endTransaction();
    }
  }

  // Deletes the plan row whose entityId equals entityObject.id. The number of rows removed is not
  // reported to the caller.
  @Override
  public void deleteEntity(final EMBPlan entityObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE. Its affected-row count is discarded here.
      __deletionAdapterOfEMBPlan.handle(entityObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the stored row for entityObject.id and returns the number of rows the UPDATE changed.
  // That number is 0 when no row has that id or when the id is null.
  @Override
  public int updateEntity(final EMBPlan entityObject) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected-row count from the UPDATE. _total starts at 0, so that count
      // is exactly what the method returns.
      _total +=__updateAdapterOfEMBPlan.handle(entityObject);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a plan's days ordered by fromDayNumber, leaving out the rows whose entityId equals
  // activeId or restId.
  @Override
  public List<EMBPlanDay> getDays(final long planId, final long activeId, final long restId) {
    // Example: planId 4, activeId 10 and restId 11 return every EMBPlanDay of plan 4 except
    // entities 10 and 11. Rows with a NULL fromDayNumber sort first, because SQLite orders NULL
    // below any value in ascending order.
    final String _sql = "\n            SELECT * FROM EMBPlanDay\n            WHERE planId = ? \n            AND entityId != ? \n            AND entityId != ? ORDER BY fromDayNumber ASC\n            ";
    // The second argument is the number of placeholders and must equal the three ? marks in _sql.
    // The query object comes from Room's pool and goes back to it on release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, activeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, restId);
    // Checked before the cursor opens, so a forbidden call fails without running the query.
    __db.assertNotSuspendingTransaction();
    // Runs the query without a transaction of its own. The third argument is false, as in every
    // method here that reads a single table without relations.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow fails
      // at once if the result lacks a column, so a schema mismatch surfaces here rather than as a
      // wrong value later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfDailyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMessage");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
      final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
      // The list is presized to the row count. An empty result yields an empty list, never null.
      final List<EMBPlanDay> _result = new ArrayList<EMBPlanDay>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBPlanDay _item;
        _item = new EMBPlanDay();
        // Nullable numeric columns are tested with isNull first, because getLong and getInt return
        // primitives and cannot yield null.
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
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.planId = null;
        } else {
          _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.dailyMessage = _cursor.getString(_cursorIndexOfDailyMessage);
        if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
          _item.fromDayNumber = null;
        } else {
          _item.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
        }
        if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
          _item.toDayNumber = null;
        } else {
          _item.toDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
        }
        _result.add(_item);
      }
      // The rows keep the order set by ORDER BY, since the loop reads the cursor front to back.
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so the pooled query object goes
      // back to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the videos stored for one plan, reporting rows that are identical in every column only
  // once.
  @Override
  public List<EMBVideo> getVideos(final long planId) {
    // DISTINCT compares every selected column, entityId included, so it folds only rows that match
    // in all fields.
    final String _sql = "SELECT DISTINCT * FROM EMBVideo WHERE planId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfVideoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "videoKey");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAvailableFromDay = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFromDay");
      final List<EMBVideo> _result = new ArrayList<EMBVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBVideo _item;
        _item = new EMBVideo();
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
        // type, planId, title and availableFromDay are set through setters rather than fields. The
        // two numeric values are built in temporaries first, so a NULL column reaches its setter
        // as null.
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.videoKey = _cursor.getString(_cursorIndexOfVideoKey);
        final Long _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        final Integer _tmpAvailableFromDay;
        if (_cursor.isNull(_cursorIndexOfAvailableFromDay)) {
          _tmpAvailableFromDay = null;
        } else {
          _tmpAvailableFromDay = _cursor.getInt(_cursorIndexOfAvailableFromDay);
        }
        _item.setAvailableFromDay(_tmpAvailableFromDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each pain-index scale of a plan paired with its plan. The plans are loaded with one
  // extra batched query rather than one query per row.
  @Override
  public List<PainIndexScaleWithPlan> getPainIndexScale(final long planId) {
    final String _sql = "SELECT * FROM EMBPainIndexScale WHERE planId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    // The scale query and the plan lookup run in one transaction, so both read the same state of
    // the database. The transaction is marked successful only once the list is built.
    __db.beginTransaction();
    try {
      // The third argument is true here, as in each method of this class that loads relations. The
      // cursor is walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "fromProgress");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "toProgress");
        // Keys are collected first, with null values. LongSparseArray keeps one entry per key, so
        // ten scales of plan 7 lead to a single lookup for 7.
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while(_cursor.moveToNext()) {
          // A row with a NULL planId adds no key, and its pair later gets a null plan.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts at row 0.
        // Without the rewind the mapping loop would see no rows.
        _cursor.moveToPosition(-1);
        // Replaces each null value with the loaded EMBPlan. Keys that have no matching plan row
        // stay null.
        __fetchRelationshipEMBPlanAsio360TrackerDbModelEmbplan(_collectionPlan);
        final List<PainIndexScaleWithPlan> _result = new ArrayList<PainIndexScaleWithPlan>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PainIndexScaleWithPlan _item;
          final EMBPainIndexScale _tmpPainIndexScale;
          // A scale object is built unless every selected column is NULL, in which case the pair
          // carries a null scale. A single non-null column is enough to build it.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfTo))) {
            _tmpPainIndexScale = new EMBPainIndexScale();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpPainIndexScale.id = null;
            } else {
              _tmpPainIndexScale.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpPainIndexScale.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpPainIndexScale.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpPainIndexScale.displayOrder = null;
            } else {
              _tmpPainIndexScale.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpPainIndexScale.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPainIndexScale.planId = null;
            } else {
              _tmpPainIndexScale.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            if (_cursor.isNull(_cursorIndexOfFrom)) {
              _tmpPainIndexScale.fromProgress = null;
            } else {
              _tmpPainIndexScale.fromProgress = _cursor.getInt(_cursorIndexOfFrom);
            }
            if (_cursor.isNull(_cursorIndexOfTo)) {
              _tmpPainIndexScale.toProgress = null;
            } else {
              _tmpPainIndexScale.toProgress = _cursor.getInt(_cursorIndexOfTo);
            }
          }  else  {
            _tmpPainIndexScale = null;
          }
          final EMBPlan _tmpPlan;
          // Looks up the plan loaded for this row's key. A NULL key and a plan that was not found
          // both give null.
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          // Each row produces one pair even if its scale or plan is null, so the list length
          // equals the cursor's row count.
          _item = new PainIndexScaleWithPlan(_tmpPainIndexScale,_tmpPlan);
          _result.add(_item);
        }
        // Marking success on a read lets endTransaction commit instead of rolling back. An
        // exception during mapping skips this line.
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

  // Returns every daily message of a plan paired with its plan, using the same two-pass cursor
  // walk and batched plan load as getPainIndexScale.
  @Override
  public List<PlanDailyMessageWithPlan> getDailyMessages(final long planId) {
    final String _sql = "SELECT * FROM EMBPlanDailyMessage WHERE planId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinds so the mapping loop below sees the first row again.
        _cursor.moveToPosition(-1);
        // Fills the collected plan ids with their EMBPlan rows inside the transaction opened
        // above.
        __fetchRelationshipEMBPlanAsio360TrackerDbModelEmbplan(_collectionPlan);
        final List<PlanDailyMessageWithPlan> _result = new ArrayList<PlanDailyMessageWithPlan>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PlanDailyMessageWithPlan _item;
          final EMBPlanDailyMessage _tmpPlanDailyMessage;
          // planId is included in the all-NULL test as well, since it is one of the message's own
          // columns.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfToDayNumber) && _cursor.isNull(_cursorIndexOfPlanId))) {
            _tmpPlanDailyMessage = new EMBPlanDailyMessage();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpPlanDailyMessage.id = null;
            } else {
              _tmpPlanDailyMessage.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpPlanDailyMessage.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpPlanDailyMessage.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpPlanDailyMessage.displayOrder = null;
            } else {
              _tmpPlanDailyMessage.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpPlanDailyMessage.tags = _cursor.getString(_cursorIndexOfTags);
            _tmpPlanDailyMessage.message = _cursor.getString(_cursorIndexOfMessage);
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpPlanDailyMessage.fromDayNumber = null;
            } else {
              _tmpPlanDailyMessage.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
              // The toDayNumber column feeds the model field tosDayNumber. Renaming either side
              // means updating this mapping in both message readers.
              _tmpPlanDailyMessage.tosDayNumber = null;
            } else {
              _tmpPlanDailyMessage.tosDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanDailyMessage.planId = null;
            } else {
              _tmpPlanDailyMessage.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
          }  else  {
            _tmpPlanDailyMessage = null;
          }
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          _item = new PlanDailyMessageWithPlan(_tmpPlanDailyMessage,_tmpPlan);
          _result.add(_item);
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

  // Returns a plan's daily messages whose day range covers daysCompleted, with both bounds
  // included.
  @Override
  public List<EMBPlanDailyMessage> getDailyMessagesFor(final long planId, final int daysCompleted) {
    // Example: with messages covering days 1–7 and 5–10, daysCompleted 6 returns both, 8 returns
    // only the second and 11 returns none. A message with a NULL bound never matches, because a
    // comparison with NULL is never true.
    final String _sql = "\n            SELECT * FROM EMBPlanDailyMessage \n            WHERE planId = ? \n            AND fromDayNumber <= ?\n            AND toDayNumber >= ?\n            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    // daysCompleted is bound twice, once for each bound of the range, because each ? takes its own
    // argument.
    _statement.bindLong(_argIndex, daysCompleted);
    _argIndex = 3;
    _statement.bindLong(_argIndex, daysCompleted);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
      final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final List<EMBPlanDailyMessage> _result = new ArrayList<EMBPlanDailyMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBPlanDailyMessage _item;
        _item = new EMBPlanDailyMessage();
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
        _item.message = _cursor.getString(_cursorIndexOfMessage);
        if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
          _item.fromDayNumber = null;
        } else {
          _item.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
        }
        if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
          _item.tosDayNumber = null;
        } else {
          _item.tosDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
        }
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _item.planId = null;
        } else {
          _item.planId = _cursor.getLong(_cursorIndexOfPlanId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one plan by its server id and returns null when no row matches.
  @Override
  public EMBPlan getByServerId(final String planId) {
    final String _sql = "SELECT * FROM EMBPlan WHERE serverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null planId binds NULL. Since serverId = NULL is never true, a null argument returns null
    // rather than the plans that lack a server id.
    if (planId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfShouldTrackMeditation = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackMeditation");
      final int _cursorIndexOfShouldTrackExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackExercise");
      final int _cursorIndexOfShouldTrackSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackSleep");
      final int _cursorIndexOfShouldTrackElimination = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackElimination");
      final int _cursorIndexOfShouldTrackPainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackPainIndex");
      final int _cursorIndexOfShouldTrackIntermittentFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackIntermittentFasting");
      final int _cursorIndexOfShouldTrackFluids = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackFluids");
      final int _cursorIndexOfCountDownMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "countDownMessage");
      final int _cursorIndexOfCompletionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "completionMessage");
      final int _cursorIndexOfCsvBodyParameterIdsToTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "csvBodyParameterIdsToTrack");
      final int _cursorIndexOfCsvCondtionIdsToTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "csvCondtionIdsToTrack");
      final int _cursorIndexOfCsvOffPlanNutritionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "csvOffPlanNutritionIds");
      final int _cursorIndexOfPreTrackDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "preTrackDayId");
      final int _cursorIndexOfPostTrackDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "postTrackDayId");
      final int _cursorIndexOfAvoidsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidsLabel");
      final int _cursorIndexOfHiddenMealPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenMealPlan");
      final int _cursorIndexOfECommerceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eCommerceUrl");
      final int _cursorIndexOfUnavailableSupplements = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableSupplements");
      final int _cursorIndexOfTrackingCannabis = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingCannabis");
      final int _cursorIndexOfTrackingMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingMedication");
      final int _cursorIndexOfShouldTrackTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackTemperature");
      final EMBPlan _result;
      // Only the first row is mapped. If several plans shared a server id the rest would be
      // ignored, and which row comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = new EMBPlan();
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
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _result.duration = null;
        } else {
          _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        }
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _result.timeStamp = null;
        } else {
          _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        // Flags are read as nullable integers and then turned into Booleans: NULL stays null, 0
        // becomes false, and any other value, such as 2, becomes true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
        }
        final Boolean _tmpShouldTrackMeditation;
        if(_tmp == null) {
          _tmpShouldTrackMeditation = null;
        } else {
          _tmpShouldTrackMeditation = _tmp != 0;
        }
        _result.shouldTrackMeditation = _tmpShouldTrackMeditation;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
        }
        final Boolean _tmpShouldTrackExercise;
        if(_tmp_1 == null) {
          _tmpShouldTrackExercise = null;
        } else {
          _tmpShouldTrackExercise = _tmp_1 != 0;
        }
        _result.shouldTrackExercise = _tmpShouldTrackExercise;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
        }
        final Boolean _tmpShouldTrackSleep;
        if(_tmp_2 == null) {
          _tmpShouldTrackSleep = null;
        } else {
          _tmpShouldTrackSleep = _tmp_2 != 0;
        }
        _result.shouldTrackSleep = _tmpShouldTrackSleep;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
        }
        final Boolean _tmpShouldTrackElimination;
        if(_tmp_3 == null) {
          _tmpShouldTrackElimination = null;
        } else {
          _tmpShouldTrackElimination = _tmp_3 != 0;
        }
        _result.shouldTrackElimination = _tmpShouldTrackElimination;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
        }
        final Boolean _tmpShouldTrackPainIndex;
        if(_tmp_4 == null) {
          _tmpShouldTrackPainIndex = null;
        } else {
          _tmpShouldTrackPainIndex = _tmp_4 != 0;
        }
        _result.shouldTrackPainIndex = _tmpShouldTrackPainIndex;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
        }
        final Boolean _tmpShouldTrackIntermittentFasting;
        if(_tmp_5 == null) {
          _tmpShouldTrackIntermittentFasting = null;
        } else {
          _tmpShouldTrackIntermittentFasting = _tmp_5 != 0;
        }
        _result.shouldTrackIntermittentFasting = _tmpShouldTrackIntermittentFasting;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
        }
        final Boolean _tmpShouldTrackFluids;
        if(_tmp_6 == null) {
          _tmpShouldTrackFluids = null;
        } else {
          _tmpShouldTrackFluids = _tmp_6 != 0;
        }
        _result.shouldTrackFluids = _tmpShouldTrackFluids;
        // Text columns are copied as they are stored. The csv fields stay single strings here as
        // well.
        _result.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
        _result.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
        _result.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
        _result.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
        _result.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
        if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
          _result.preTrackDayId = null;
        } else {
          _result.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
        }
        if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
          _result.postTrackDayId = null;
        } else {
          _result.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
        }
        _result.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
        }
        final Boolean _tmpHiddenMealPlan;
        if(_tmp_7 == null) {
          _tmpHiddenMealPlan = null;
        } else {
          _tmpHiddenMealPlan = _tmp_7 != 0;
        }
        _result.hiddenMealPlan = _tmpHiddenMealPlan;
        _result.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
        _result.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
        }
        final Boolean _tmpTrackingCannabis;
        if(_tmp_8 == null) {
          _tmpTrackingCannabis = null;
        } else {
          _tmpTrackingCannabis = _tmp_8 != 0;
        }
        _result.trackingCannabis = _tmpTrackingCannabis;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
        }
        final Boolean _tmpTrackingMedication;
        if(_tmp_9 == null) {
          _tmpTrackingMedication = null;
        } else {
          _tmpTrackingMedication = _tmp_9 != 0;
        }
        _result.trackingMedication = _tmpTrackingMedication;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
        }
        final Boolean _tmpShouldTrackTemperature;
        if(_tmp_10 == null) {
          _tmpShouldTrackTemperature = null;
        } else {
          _tmpShouldTrackTemperature = _tmp_10 != 0;
        }
        _result.shouldTrackTemperature = _tmpShouldTrackTemperature;
      } else {
        // When no row matches the result is null rather than an empty plan, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one plan by entityId and maps the columns exactly as getByServerId does. Returns null
  // when the id is absent.
  @Override
  public EMBPlan getById(final long planId) {
    // The id is the only argument. Because it is a primitive long, this lookup can never bind
    // NULL.
    final String _sql = "SELECT * FROM EMBPlan WHERE entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfShouldTrackMeditation = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackMeditation");
      final int _cursorIndexOfShouldTrackExercise = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackExercise");
      final int _cursorIndexOfShouldTrackSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackSleep");
      final int _cursorIndexOfShouldTrackElimination = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackElimination");
      final int _cursorIndexOfShouldTrackPainIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackPainIndex");
      final int _cursorIndexOfShouldTrackIntermittentFasting = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackIntermittentFasting");
      final int _cursorIndexOfShouldTrackFluids = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackFluids");
      final int _cursorIndexOfCountDownMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "countDownMessage");
      final int _cursorIndexOfCompletionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "completionMessage");
      final int _cursorIndexOfCsvBodyParameterIdsToTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "csvBodyParameterIdsToTrack");
      final int _cursorIndexOfCsvCondtionIdsToTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "csvCondtionIdsToTrack");
      final int _cursorIndexOfCsvOffPlanNutritionIds = CursorUtil.getColumnIndexOrThrow(_cursor, "csvOffPlanNutritionIds");
      final int _cursorIndexOfPreTrackDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "preTrackDayId");
      final int _cursorIndexOfPostTrackDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "postTrackDayId");
      final int _cursorIndexOfAvoidsLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidsLabel");
      final int _cursorIndexOfHiddenMealPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenMealPlan");
      final int _cursorIndexOfECommerceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eCommerceUrl");
      final int _cursorIndexOfUnavailableSupplements = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailableSupplements");
      final int _cursorIndexOfTrackingCannabis = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingCannabis");
      final int _cursorIndexOfTrackingMedication = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingMedication");
      final int _cursorIndexOfShouldTrackTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "shouldTrackTemperature");
      final EMBPlan _result;
      // moveToFirst is false on an empty result, and that is the path that returns null.
      if(_cursor.moveToFirst()) {
        _result = new EMBPlan();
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
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _result.duration = null;
        } else {
          _result.duration = _cursor.getInt(_cursorIndexOfDuration);
        }
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _result.timeStamp = null;
        } else {
          _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
        }
        final Boolean _tmpShouldTrackMeditation;
        if(_tmp == null) {
          _tmpShouldTrackMeditation = null;
        } else {
          _tmpShouldTrackMeditation = _tmp != 0;
        }
        _result.shouldTrackMeditation = _tmpShouldTrackMeditation;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
        }
        final Boolean _tmpShouldTrackExercise;
        if(_tmp_1 == null) {
          _tmpShouldTrackExercise = null;
        } else {
          _tmpShouldTrackExercise = _tmp_1 != 0;
        }
        _result.shouldTrackExercise = _tmpShouldTrackExercise;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
        }
        final Boolean _tmpShouldTrackSleep;
        if(_tmp_2 == null) {
          _tmpShouldTrackSleep = null;
        } else {
          _tmpShouldTrackSleep = _tmp_2 != 0;
        }
        _result.shouldTrackSleep = _tmpShouldTrackSleep;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
        }
        final Boolean _tmpShouldTrackElimination;
        if(_tmp_3 == null) {
          _tmpShouldTrackElimination = null;
        } else {
          _tmpShouldTrackElimination = _tmp_3 != 0;
        }
        _result.shouldTrackElimination = _tmpShouldTrackElimination;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
        }
        final Boolean _tmpShouldTrackPainIndex;
        if(_tmp_4 == null) {
          _tmpShouldTrackPainIndex = null;
        } else {
          _tmpShouldTrackPainIndex = _tmp_4 != 0;
        }
        _result.shouldTrackPainIndex = _tmpShouldTrackPainIndex;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
        }
        final Boolean _tmpShouldTrackIntermittentFasting;
        if(_tmp_5 == null) {
          _tmpShouldTrackIntermittentFasting = null;
        } else {
          _tmpShouldTrackIntermittentFasting = _tmp_5 != 0;
        }
        _result.shouldTrackIntermittentFasting = _tmpShouldTrackIntermittentFasting;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
        }
        final Boolean _tmpShouldTrackFluids;
        if(_tmp_6 == null) {
          _tmpShouldTrackFluids = null;
        } else {
          _tmpShouldTrackFluids = _tmp_6 != 0;
        }
        _result.shouldTrackFluids = _tmpShouldTrackFluids;
        _result.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
        _result.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
        _result.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
        _result.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
        _result.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
        if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
          _result.preTrackDayId = null;
        } else {
          _result.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
        }
        if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
          _result.postTrackDayId = null;
        } else {
          _result.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
        }
        _result.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
        }
        final Boolean _tmpHiddenMealPlan;
        if(_tmp_7 == null) {
          _tmpHiddenMealPlan = null;
        } else {
          _tmpHiddenMealPlan = _tmp_7 != 0;
        }
        _result.hiddenMealPlan = _tmpHiddenMealPlan;
        _result.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
        _result.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
        }
        final Boolean _tmpTrackingCannabis;
        if(_tmp_8 == null) {
          _tmpTrackingCannabis = null;
        } else {
          _tmpTrackingCannabis = _tmp_8 != 0;
        }
        _result.trackingCannabis = _tmpTrackingCannabis;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
        }
        final Boolean _tmpTrackingMedication;
        if(_tmp_9 == null) {
          _tmpTrackingMedication = null;
        } else {
          _tmpTrackingMedication = _tmp_9 != 0;
        }
        _result.trackingMedication = _tmpTrackingMedication;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
        }
        final Boolean _tmpShouldTrackTemperature;
        if(_tmp_10 == null) {
          _tmpShouldTrackTemperature = null;
        } else {
          _tmpShouldTrackTemperature = _tmp_10 != 0;
        }
        _result.shouldTrackTemperature = _tmpShouldTrackTemperature;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the plan day whose range contains the given day number and pairs it with its plan.
  // Returns null when no day matches.
  @Override
  public PlanDayWithPlan getPlanDayByNumber(final long planId, final int number) {
    // Example: with days covering 1–3 and 4–9, number 5 selects the second. LIMIT 1 keeps a single
    // row, and with overlapping ranges no ORDER BY decides which one that is.
    final String _sql = "\n        SELECT * FROM EMBPlanDay \n        WHERE planId = ? AND fromDayNumber <= ? AND toDayNumber >= ? LIMIT 1 \n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    _argIndex = 3;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    // As in the other relation reads, the day query and the plan load share one transaction.
    __db.beginTransaction();
    try {
      final PlanDayWithPlan _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
        final int _cursorIndexOfDailyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyMessage");
        final int _cursorIndexOfFromDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDayNumber");
        final int _cursorIndexOfToDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "toDayNumber");
        final LongSparseArray<EMBPlan> _collectionPlan = new LongSparseArray<EMBPlan>();
        // Because of LIMIT 1 this loop adds at most one key, but it follows the same
        // collect-then-load pattern as the list methods.
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfPlanId);
            _collectionPlan.put(_tmpKey, null);
          }
        }
        // Rewinds so that moveToFirst below starts from a known position after the key pass.
        _cursor.moveToPosition(-1);
        __fetchRelationshipEMBPlanAsio360TrackerDbModelEmbplan(_collectionPlan);
        // An empty cursor leads straight to a null result, and the transaction is still marked
        // successful.
        if(_cursor.moveToFirst()) {
          final EMBPlanDay _tmpPlanDay;
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfPlanId) && _cursor.isNull(_cursorIndexOfDailyMessage) && _cursor.isNull(_cursorIndexOfFromDayNumber) && _cursor.isNull(_cursorIndexOfToDayNumber))) {
            _tmpPlanDay = new EMBPlanDay();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpPlanDay.id = null;
            } else {
              _tmpPlanDay.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpPlanDay.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpPlanDay.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpPlanDay.displayOrder = null;
            } else {
              _tmpPlanDay.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpPlanDay.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanDay.planId = null;
            } else {
              _tmpPlanDay.planId = _cursor.getLong(_cursorIndexOfPlanId);
            }
            _tmpPlanDay.dailyMessage = _cursor.getString(_cursorIndexOfDailyMessage);
            if (_cursor.isNull(_cursorIndexOfFromDayNumber)) {
              _tmpPlanDay.fromDayNumber = null;
            } else {
              _tmpPlanDay.fromDayNumber = _cursor.getInt(_cursorIndexOfFromDayNumber);
            }
            if (_cursor.isNull(_cursorIndexOfToDayNumber)) {
              _tmpPlanDay.toDayNumber = null;
            } else {
              _tmpPlanDay.toDayNumber = _cursor.getInt(_cursorIndexOfToDayNumber);
            }
          }  else  {
            _tmpPlanDay = null;
          }
          final EMBPlan _tmpPlan;
          if (!_cursor.isNull(_cursorIndexOfPlanId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfPlanId);
            _tmpPlan = _collectionPlan.get(_tmpKey_1);
          } else {
            _tmpPlan = null;
          }
          // The pair is built even when the day's plan could not be loaded; in that case its plan
          // is null.
          _result = new PlanDayWithPlan(_tmpPlanDay,_tmpPlan);
        } else {
          // No day covers this number for the plan, so the caller receives null rather than an
          // empty pair.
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

  // Loads the body parameters whose serverId is in serverIds, ordered by displayOrder and then by
  // name.
  @Override
  public List<EMBBodyParameter> getBodyParameters(final String[] serverIds) {
    // The SQL is assembled at call time because the number of IN placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM EMBBodyParameter ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE serverId IN (");
    // The array length sets the number of placeholders, so a null array throws here. An empty
    // array yields IN (), which SQLite accepts and which matches no row.
    final int _inputSize = serverIds.length;
    // Writes one ? per element, comma-separated; for example ?,?,? for three ids.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // Rows with equal displayOrder are ordered by name, and a NULL displayOrder sorts first.
    _stringBuilder.append("        ORDER BY displayOrder ASC, name ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // The 0 is the count of fixed parameters in the query, so every argument comes from the array.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in array order starting at 1. A null element binds NULL, which equals no serverId, and
    // a repeated id still returns its row only once, since IN only tests membership.
    for (String _item : serverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The column name input_type differs from the field name inputType, so both must change
      // together.
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final List<EMBBodyParameter> _result = new ArrayList<EMBBodyParameter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBBodyParameter _item_1;
        _item_1 = new EMBBodyParameter();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _item_1.displayOrder = null;
        } else {
          _item_1.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item_1.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _item_1.inputType = null;
        } else {
          _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getBodyParameters, but also returns every parameter whose tags column equals
  // (pain_index), whether or not its server id was requested. A row that meets both conditions
  // appears once.
  @Override
  public List<EMBBodyParameter> getBodyParametersWithPainIndex(final String[] serverIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM EMBBodyParameter ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE serverId IN (");
    final int _inputSize = serverIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    // The test compares the whole tags value, so a row whose tags hold (pain_index) among other
    // text does not match. SQLite reads this double-quoted text as a string literal only while no
    // column has that name.
    _stringBuilder.append("        OR tags = \"(pain_index)\"");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY displayOrder ASC, name ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : serverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final List<EMBBodyParameter> _result = new ArrayList<EMBBodyParameter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBBodyParameter _item_1;
        _item_1 = new EMBBodyParameter();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _item_1.displayOrder = null;
        } else {
          _item_1.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item_1.tags = _cursor.getString(_cursorIndexOfTags);
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _item_1.inputType = null;
        } else {
          _item_1.inputType = _cursor.getInt(_cursorIndexOfInputType);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads conditions by server id, each paired with its category, in displayOrder then name order.
  // The categories are fetched with one batched query inside the same transaction.
  @Override
  public List<ConditionWithCategory> getConditions(final String[] serverIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM EMBCondition ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE serverId IN (");
    final int _inputSize = serverIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY displayOrder ASC, name ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : serverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A relation read, so the third argument is true and the cursor is walked twice under the
      // transaction opened above.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
        final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfPositiveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "positiveValue");
        final int _cursorIndexOfNegativeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "negativeValue");
        // Same collect-then-load pattern as the plan relations, keyed on categoryId instead of
        // planId.
        final LongSparseArray<EMBConditionCategory> _collectionCategory = new LongSparseArray<EMBConditionCategory>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            _collectionCategory.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        // After this call each collected category id maps to its EMBConditionCategory, or to null
        // if no such row exists.
        __fetchRelationshipEMBConditionCategoryAsio360TrackerDbModelEmbconditioncategory(_collectionCategory);
        final List<ConditionWithCategory> _result = new ArrayList<ConditionWithCategory>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ConditionWithCategory _item_1;
          final EMBCondition _tmpCondition;
          // The condition object is skipped only when all eight of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServerId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDisplayOrder) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfPositiveValue) && _cursor.isNull(_cursorIndexOfNegativeValue))) {
            _tmpCondition = new EMBCondition();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpCondition.id = null;
            } else {
              _tmpCondition.id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmpCondition.serverId = _cursor.getString(_cursorIndexOfServerId);
            _tmpCondition.name = _cursor.getString(_cursorIndexOfName);
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpCondition.displayOrder = null;
            } else {
              _tmpCondition.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            }
            _tmpCondition.tags = _cursor.getString(_cursorIndexOfTags);
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCondition.categoryId = null;
            } else {
              _tmpCondition.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            }
            _tmpCondition.positiveValue = _cursor.getString(_cursorIndexOfPositiveValue);
            _tmpCondition.negativeValue = _cursor.getString(_cursorIndexOfNegativeValue);
          }  else  {
            _tmpCondition = null;
          }
          final EMBConditionCategory _tmpCategory;
          // A NULL categoryId gives a null category without any lookup.
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpCategory = _collectionCategory.get(_tmpKey_1);
          } else {
            _tmpCategory = null;
          }
          // Pairs follow the ORDER BY of the query, because the second loop walks the rewound
          // cursor from its start.
          _item_1 = new ConditionWithCategory(_tmpCondition,_tmpCategory);
          _result.add(_item_1);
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

  // Loads nutrition items by server id in displayOrder then name order, with the same placeholder
  // building and null handling as getBodyParameters.
  @Override
  public List<EMBNutrition> getNutritions(final String[] serverIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM EMBNutrition ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE serverId IN (");
    final int _inputSize = serverIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ORDER BY displayOrder ASC, name ASC");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : serverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      // The icon, serving rule and tooltip columns use snake_case names that differ from the field
      // names. All four are read as text.
      final int _cursorIndexOfOnIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "on_icon");
      final int _cursorIndexOfOffIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "off_icon");
      final int _cursorIndexOfServingRule = CursorUtil.getColumnIndexOrThrow(_cursor, "serving_rule");
      final int _cursorIndexOfToolTip = CursorUtil.getColumnIndexOrThrow(_cursor, "tool_tip");
      final List<EMBNutrition> _result = new ArrayList<EMBNutrition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EMBNutrition _item_1;
        _item_1 = new EMBNutrition();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.serverId = _cursor.getString(_cursorIndexOfServerId);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _item_1.displayOrder = null;
        } else {
          _item_1.displayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        }
        _item_1.tags = _cursor.getString(_cursorIndexOfTags);
        _item_1.onIcon = _cursor.getString(_cursorIndexOfOnIcon);
        _item_1.offIcon = _cursor.getString(_cursorIndexOfOffIcon);
        _item_1.servingRule = _cursor.getString(_cursorIndexOfServingRule);
        _item_1.toolTip = _cursor.getString(_cursorIndexOfToolTip);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills a map of plan ids to plans in place. On entry each key maps to null; on return each key
  // whose row exists maps to a fully read EMBPlan.
  private void __fetchRelationshipEMBPlanAsio360TrackerDbModelEmbplan(
      final LongSparseArray<EMBPlan> _map) {
    // With no keys there is nothing to load, and returning here avoids building an IN () query.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load them in chunks of the bind-parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is its own map, sized to the limit. For example, if the limit were 999, 2,500
      // keys would be split into chunks of 999, 999 and 502, each loaded by a recursive call.
      LongSparseArray<EMBPlan> _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // The size is read once. The putAll calls below only overwrite keys already in _map, so the
      // count stays fixed while the loop runs.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is loaded at once and a fresh map is started, so no single statement binds
        // more keys than the limit.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBPlanAsio360TrackerDbModelEmbplan(_tmpInnerMap);
          // Copies the loaded plans back into the caller's map. Every key in the chunk came from
          // _map, so this only overwrites existing entries.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBPlan>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partly filled chunk. When the key count is an exact multiple of the limit
      // this is skipped, because _tmpIndex was just reset to 0.
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBPlanAsio360TrackerDbModelEmbplan(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so that the single-statement path below never sees more keys than the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed by name rather than with *. The lookups below use getColumnIndex, which
    // returns -1 for a missing column instead of throwing.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags`,`duration`,`timeStamp`,`shouldTrackMeditation`,`shouldTrackExercise`,`shouldTrackSleep`,`shouldTrackElimination`,`shouldTrackPainIndex`,`shouldTrackIntermittentFasting`,`shouldTrackFluids`,`countDownMessage`,`completionMessage`,`csvBodyParameterIdsToTrack`,`csvCondtionIdsToTrack`,`csvOffPlanNutritionIds`,`preTrackDayId`,`postTrackDayId`,`avoidsLabel`,`hiddenMealPlan`,`eCommerceUrl`,`unavailableSupplements`,`trackingCannabis`,`trackingMedication`,`shouldTrackTemperature` FROM `EMBPlan` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The query object is acquired with exactly as many arguments as the keys bound in the loop
    // below.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the ascending order that LongSparseArray keeps them in. That order does
    // not affect which rows match.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here. The callers have already begun one, so this read runs inside
    // it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // entityId is the value that links a row back to the map. Without that column no row can be
      // placed, so the method returns with every value still null.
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
      while(_cursor.moveToNext()) {
        // A row with a NULL key is skipped, since it cannot match any requested id.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The IN list already limits rows to the requested keys. This check also keeps unrelated
          // keys out of the caller's map.
          if (_map.containsKey(_tmpKey)) {
            final EMBPlan _item_1;
            _item_1 = new EMBPlan();
            // Each field is read only when its column was found, so a missing column leaves that
            // field at the model's default instead of failing.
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
            if (_cursorIndexOfDuration != -1) {
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _item_1.duration = null;
              } else {
                _item_1.duration = _cursor.getInt(_cursorIndexOfDuration);
              }
            }
            if (_cursorIndexOfTimeStamp != -1) {
              if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
                _item_1.timeStamp = null;
              } else {
                _item_1.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
              }
            }
            // Same NULL, 0 or nonzero to null, false or true mapping as the direct plan reads.
            if (_cursorIndexOfShouldTrackMeditation != -1) {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfShouldTrackMeditation)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfShouldTrackMeditation);
              }
              final Boolean _tmpShouldTrackMeditation;
              if(_tmp == null) {
                _tmpShouldTrackMeditation = null;
              } else {
                _tmpShouldTrackMeditation = _tmp != 0;
              }
              _item_1.shouldTrackMeditation = _tmpShouldTrackMeditation;
            }
            if (_cursorIndexOfShouldTrackExercise != -1) {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShouldTrackExercise)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShouldTrackExercise);
              }
              final Boolean _tmpShouldTrackExercise;
              if(_tmp_1 == null) {
                _tmpShouldTrackExercise = null;
              } else {
                _tmpShouldTrackExercise = _tmp_1 != 0;
              }
              _item_1.shouldTrackExercise = _tmpShouldTrackExercise;
            }
            if (_cursorIndexOfShouldTrackSleep != -1) {
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShouldTrackSleep)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShouldTrackSleep);
              }
              final Boolean _tmpShouldTrackSleep;
              if(_tmp_2 == null) {
                _tmpShouldTrackSleep = null;
              } else {
                _tmpShouldTrackSleep = _tmp_2 != 0;
              }
              _item_1.shouldTrackSleep = _tmpShouldTrackSleep;
            }
            if (_cursorIndexOfShouldTrackElimination != -1) {
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShouldTrackElimination)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShouldTrackElimination);
              }
              final Boolean _tmpShouldTrackElimination;
              if(_tmp_3 == null) {
                _tmpShouldTrackElimination = null;
              } else {
                _tmpShouldTrackElimination = _tmp_3 != 0;
              }
              _item_1.shouldTrackElimination = _tmpShouldTrackElimination;
            }
            if (_cursorIndexOfShouldTrackPainIndex != -1) {
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShouldTrackPainIndex)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShouldTrackPainIndex);
              }
              final Boolean _tmpShouldTrackPainIndex;
              if(_tmp_4 == null) {
                _tmpShouldTrackPainIndex = null;
              } else {
                _tmpShouldTrackPainIndex = _tmp_4 != 0;
              }
              _item_1.shouldTrackPainIndex = _tmpShouldTrackPainIndex;
            }
            if (_cursorIndexOfShouldTrackIntermittentFasting != -1) {
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShouldTrackIntermittentFasting)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldTrackIntermittentFasting);
              }
              final Boolean _tmpShouldTrackIntermittentFasting;
              if(_tmp_5 == null) {
                _tmpShouldTrackIntermittentFasting = null;
              } else {
                _tmpShouldTrackIntermittentFasting = _tmp_5 != 0;
              }
              _item_1.shouldTrackIntermittentFasting = _tmpShouldTrackIntermittentFasting;
            }
            if (_cursorIndexOfShouldTrackFluids != -1) {
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfShouldTrackFluids)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfShouldTrackFluids);
              }
              final Boolean _tmpShouldTrackFluids;
              if(_tmp_6 == null) {
                _tmpShouldTrackFluids = null;
              } else {
                _tmpShouldTrackFluids = _tmp_6 != 0;
              }
              _item_1.shouldTrackFluids = _tmpShouldTrackFluids;
            }
            if (_cursorIndexOfCountDownMessage != -1) {
              _item_1.countDownMessage = _cursor.getString(_cursorIndexOfCountDownMessage);
            }
            if (_cursorIndexOfCompletionMessage != -1) {
              _item_1.completionMessage = _cursor.getString(_cursorIndexOfCompletionMessage);
            }
            if (_cursorIndexOfCsvBodyParameterIdsToTrack != -1) {
              _item_1.csvBodyParameterIdsToTrack = _cursor.getString(_cursorIndexOfCsvBodyParameterIdsToTrack);
            }
            if (_cursorIndexOfCsvCondtionIdsToTrack != -1) {
              _item_1.csvCondtionIdsToTrack = _cursor.getString(_cursorIndexOfCsvCondtionIdsToTrack);
            }
            if (_cursorIndexOfCsvOffPlanNutritionIds != -1) {
              _item_1.csvOffPlanNutritionIds = _cursor.getString(_cursorIndexOfCsvOffPlanNutritionIds);
            }
            if (_cursorIndexOfPreTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPreTrackDayId)) {
                _item_1.preTrackDayId = null;
              } else {
                _item_1.preTrackDayId = _cursor.getLong(_cursorIndexOfPreTrackDayId);
              }
            }
            if (_cursorIndexOfPostTrackDayId != -1) {
              if (_cursor.isNull(_cursorIndexOfPostTrackDayId)) {
                _item_1.postTrackDayId = null;
              } else {
                _item_1.postTrackDayId = _cursor.getLong(_cursorIndexOfPostTrackDayId);
              }
            }
            if (_cursorIndexOfAvoidsLabel != -1) {
              _item_1.avoidsLabel = _cursor.getString(_cursorIndexOfAvoidsLabel);
            }
            if (_cursorIndexOfHiddenMealPlan != -1) {
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHiddenMealPlan)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfHiddenMealPlan);
              }
              final Boolean _tmpHiddenMealPlan;
              if(_tmp_7 == null) {
                _tmpHiddenMealPlan = null;
              } else {
                _tmpHiddenMealPlan = _tmp_7 != 0;
              }
              _item_1.hiddenMealPlan = _tmpHiddenMealPlan;
            }
            if (_cursorIndexOfECommerceUrl != -1) {
              _item_1.eCommerceUrl = _cursor.getString(_cursorIndexOfECommerceUrl);
            }
            if (_cursorIndexOfUnavailableSupplements != -1) {
              _item_1.unavailableSupplements = _cursor.getString(_cursorIndexOfUnavailableSupplements);
            }
            if (_cursorIndexOfTrackingCannabis != -1) {
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTrackingCannabis)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfTrackingCannabis);
              }
              final Boolean _tmpTrackingCannabis;
              if(_tmp_8 == null) {
                _tmpTrackingCannabis = null;
              } else {
                _tmpTrackingCannabis = _tmp_8 != 0;
              }
              _item_1.trackingCannabis = _tmpTrackingCannabis;
            }
            if (_cursorIndexOfTrackingMedication != -1) {
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTrackingMedication)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfTrackingMedication);
              }
              final Boolean _tmpTrackingMedication;
              if(_tmp_9 == null) {
                _tmpTrackingMedication = null;
              } else {
                _tmpTrackingMedication = _tmp_9 != 0;
              }
              _item_1.trackingMedication = _tmpTrackingMedication;
            }
            if (_cursorIndexOfShouldTrackTemperature != -1) {
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfShouldTrackTemperature)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfShouldTrackTemperature);
              }
              final Boolean _tmpShouldTrackTemperature;
              if(_tmp_10 == null) {
                _tmpShouldTrackTemperature = null;
              } else {
                _tmpShouldTrackTemperature = _tmp_10 != 0;
              }
              _item_1.shouldTrackTemperature = _tmpShouldTrackTemperature;
            }
            // Replaces the null placeholder for this key. If two rows shared a key, the later row
            // would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return above.
      _cursor.close();
    }
  }

  // Fills a map of category ids to EMBConditionCategory objects in place, reading five columns. It
  // uses the same empty check, chunking and -1 guards as the plan loader.
  private void __fetchRelationshipEMBConditionCategoryAsio360TrackerDbModelEmbconditioncategory(
      final LongSparseArray<EMBConditionCategory> _map) {
    // An empty map returns at once, for example when every condition had a NULL categoryId.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load them in chunks of the bind-parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks are sized to the bind limit. Each full chunk is loaded recursively and merged back
      // with putAll.
      LongSparseArray<EMBConditionCategory> _tmpInnerMap = new LongSparseArray<EMBConditionCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEMBConditionCategoryAsio360TrackerDbModelEmbconditioncategory(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EMBConditionCategory>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEMBConditionCategoryAsio360TrackerDbModelEmbconditioncategory(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only the five category columns, by name. The IN list gets one placeholder per key.
    _stringBuilder.append("SELECT `entityId`,`serverId`,`name`,`displayOrder`,`tags` FROM `EMBConditionCategory` WHERE `entityId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals the number of keys, which the branch above has capped at the bind
    // limit.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an entityId column rows cannot be matched to keys, so the method returns with all
      // values still null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "entityId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "entityId");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(_cursor, "serverId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndex(_cursor, "displayOrder");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested keys are filled, and the map never gains new keys here.
          if (_map.containsKey(_tmpKey)) {
            final EMBConditionCategory _item_1;
            _item_1 = new EMBConditionCategory();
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
            // Stores the category under its id, replacing the null placeholder that getConditions
            // put there.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even when the method returns early because the key column is missing.
      _cursor.close();
    }
  }
}
