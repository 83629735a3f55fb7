/*
 * Tests MBodyDatabase under Robolectric's plain Application in three ways. A version 56 file is
 * opened through getInstance and migrated. MIGRATION_50_51 is called by hand on tables rebuilt to
 * their version 50 layout. Temperature-entry queries are checked by day and by sync status. Old
 * layouts are made by building the current schema and then dropping, recreating or filling tables
 * and lowering the stored version. Queries go through onWorker, except on the in-memory database
 * that allows main-thread queries.
 */
package io.mbody360.tracker.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.mbody360.tracker.db.model.EMBBloodPressureEntry;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBSyncableEntity;
import io.mbody360.tracker.db.model.EMBTemperatureEntry;
import io.mbody360.tracker.db.model.EMBTrack;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MBodyDatabaseTest {

    /** The file MBodyDatabase.getInstance opens. */
    private static final String DB_NAME = "Mbody_encrypted.db";

    /** Each test gets a new app data folder; the database singleton must not outlive the last one. */
    @Before
    public void forgetOpenDatabase() throws Exception {
        // Reflection sets the static instance field to null, so getInstance builds a new database
        // inside this test's application.
        java.lang.reflect.Field instance = MBodyDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void databaseAtVersion56IsMigratedAndPassesSchemaValidationAt57() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // A version 56 database: no blood pressure table yet, one synced blood pressure reading
        // still kept as a body entry.
        MBodyDatabase previous = Room.databaseBuilder(context, MBodyDatabase.class, DB_NAME).build();
        // Getting the writable database creates the file at the current schema, which the next
        // lines turn back into a version 56 one.
        SupportSQLiteDatabase old = previous.getOpenHelper().getWritableDatabase();
        old.execSQL("DROP TABLE EMBBloodPressureEntry");
        old.execSQL("INSERT INTO EMBTrack (entityId, serverId) VALUES (1, 'track-1')");
        // The '(blood_pressure)' tag marks parameter 7. The day entry for track 1, day 3, that
        // uses this parameter is the reading the assertions later look for among blood pressure
        // entries.
        old.execSQL("INSERT INTO EMBBodyParameter (entityId, tags) VALUES (7, '(blood_pressure)')");
        old.execSQL("INSERT INTO EMBBodyDayEntry (trackId, dayNumber, bodyParameterId, value, syncStatus)"
                + " VALUES (1, 3, 7, '120/80', 1)");
        // Lowering the stored version makes the next open see an upgrade from 56 to 57.
        old.setVersion(56);
        // The database is closed so that getInstance opens the same file again and runs the
        // upgrade.
        previous.close();

        // Opening runs MIGRATION_56_57, then Room checks every table against the version 57 schema.
        MBodyDatabase.Companion.checkEncryption(context);
        MBodyDatabase db = MBodyDatabase.Companion.getInstance(context);
        // A version of 57 shows the migration ran. A failed schema check would instead have thrown
        // while the database opened.
        assertEquals(57, db.getOpenHelper().getWritableDatabase().getVersion());

        // Looks up blood pressure entries for track 1, day 3. The one body entry has moved, and
        // its '120/80' text is kept as pressureValue.
        List<EMBBloodPressureEntry> moved = onWorker(() -> EMBBloodPressureEntry.entriesFor(db, 1L, 3));
        assertEquals(1, moved.size());
        assertEquals("120/80", moved.get(0).pressureValue);
        // No body day entry is left waiting to sync after the move.
        assertEquals(0, (int) onWorker(() -> db.embBodyDayEntryDao().getSyncNeeded().size()));
    }

    @Test
    public void migrationFrom50To51KeepsEachTrackDaysTrackAndDayNumber() throws Exception {
        // The in-memory database is built at the current schema, and its two tables are then put
        // back to their version 50 layout.
        MBodyDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MBodyDatabase.class)
                .build();
        SupportSQLiteDatabase old = db.getOpenHelper().getWritableDatabase();
        // The version 50 layouts of the two tables this migration rebuilds.
        old.execSQL("DROP TABLE EMBTrackDay");
        // The migration rebuilds this table, so trackId and dayNumber have to come through it
        // unchanged.
        old.execSQL("CREATE TABLE EMBTrackDay (entityId INTEGER PRIMARY KEY AUTOINCREMENT, displayOrder INTEGER,"
                + " name TEXT, serverId TEXT UNIQUE ON CONFLICT FAIL, tags TEXT, dayNumber INTEGER,"
                + " trackId INTEGER REFERENCES EMBTrack(entityId) ON DELETE NO ACTION ON UPDATE NO ACTION)");
        // EMBVideo is also rebuilt by this migration, so it too needs its old layout for migrate()
        // to run.
        old.execSQL("DROP TABLE EMBVideo");
        old.execSQL("CREATE TABLE EMBVideo (entityId INTEGER PRIMARY KEY AUTOINCREMENT, displayOrder INTEGER,"
                + " name TEXT, serverId TEXT UNIQUE ON CONFLICT FAIL, tags TEXT, youtubeId TEXT,"
                + " planId INTEGER, availableFromDay INTEGER)");
        old.execSQL("INSERT INTO EMBTrack (entityId, serverId) VALUES (1, 'track-1')");
        old.execSQL("INSERT INTO EMBTrackDay (serverId, trackId, dayNumber) VALUES ('day-3', 1, 3)");

        // MIGRATION_50_51 is a private static field, so reflection fetches it. It is then run
        // directly on this connection, not through a version upgrade.
        java.lang.reflect.Field field = MBodyDatabase.class.getDeclaredField("MIGRATION_50_51");
        field.setAccessible(true);
        ((Migration) field.get(null)).migrate(old);

        // The day is found by its serverId after the rebuild. Its track (1) and day number (3)
        // must match what was inserted.
        try (Cursor day = old.query("SELECT trackId, dayNumber FROM EMBTrackDay WHERE serverId = 'day-3'")) {
            assertTrue(day.moveToFirst());
            assertEquals(1, day.getLong(0));
            assertEquals(3, day.getInt(1));
        }
        db.close();
    }

    @Test
    public void entryIsFoundForItsDayAndSyncQueriesTellPendingFromSynced() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets this test query on its own thread without onWorker.
        MBodyDatabase db = Room.inMemoryDatabaseBuilder(context, MBodyDatabase.class)
                .allowMainThreadQueries()
                .build();

        EMBClient client = new EMBClient();
        client.serverId = "client-1";
        // save returns the row id, which is stored back so the track can refer to this client.
        client.id = client.save(db);
        EMBTrack track = new EMBTrack();
        track.serverId = "track-1";
        track.clientId = client.id;
        track.id = track.save(db);

        // Marked UP_TO_DATE: the entry exists but has nothing to send.
        EMBTemperatureEntry synced = temperature(track, 3, "08:00", EMBEntity.UP_TO_DATE);
        synced.save(db);
        // The entry is found for day 3 only; day 4 of the same track gives an empty list.
        assertEquals(1, EMBTemperatureEntry.entriesFor(db, track, 3).size());
        assertTrue(EMBTemperatureEntry.entriesFor(db, track, 4).isEmpty());
        // With only the synced entry stored, getSyncNeeded emits an empty list and the client has
        // no pending entry.
        assertTrue(EMBTemperatureEntry.getSyncNeeded(db).toBlocking().first().isEmpty());
        assertFalse(EMBTemperatureEntry.hasPendingSyncedEntryFor(db, client));

        EMBTemperatureEntry pending = temperature(track, 3, "20:00", EMBEntity.HAS_LOCAL_CHANGE);
        // The id is kept to compare with the entry that getSyncNeeded returns.
        pending.id = pending.save(db);
        List<EMBSyncableEntity> needed = EMBTemperatureEntry.getSyncNeeded(db).toBlocking().first();
        // Only the HAS_LOCAL_CHANGE entry is returned, even though both entries are for day 3 of
        // the same track.
        assertEquals(1, needed.size());
        assertEquals(pending.id, needed.get(0).id);
        // This is now true for the client, whose track holds the pending entry.
        assertTrue(EMBTemperatureEntry.hasPendingSyncedEntryFor(db, client));
        db.close();
    }

    /**
     * Builds an unsaved temperature entry of 36.6 on the given track, day and time, with the given
     * sync status.
     */
    private static EMBTemperatureEntry temperature(EMBTrack track, int dayNumber, String time, int syncStatus) {
        EMBTemperatureEntry entry = new EMBTemperatureEntry();
        entry.trackId = track.id;
        entry.setDayNumber(dayNumber);
        entry.setTime(time);
        entry.setValue(36.6f);
        entry.syncStatus = syncStatus;
        return entry;
    }

    /** Room refuses queries on the main thread, which is the test's thread. */
    private static <T> T onWorker(Callable<T> query) throws Exception {
        // get() blocks the test thread until the query ends and rethrows a query failure wrapped
        // in ExecutionException.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(query).get();
        } finally {
            // Shut down in finally so the thread is freed even when the query fails.
            worker.shutdown();
        }
    }
}
