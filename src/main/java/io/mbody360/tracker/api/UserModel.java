/*
 * Keeps the signed-in user's state in shared preferences and moves data between the REST API and
 * the database. Login stores the token and the summary. Plan selection writes the current track
 * id, which loadCurrentTrack turns into a cached TrackWithClientAndPlan. updatePlanIfNeeded
 * refreshes that track's plan, days and goals and replaces the cache, and logout clears both
 * preferences and cache. The cached track is the only mutable field and is read and written under
 * the object's lock, so threads see one consistent track. Edits are stored with a local-change
 * status and sent later by the jobs that forceSync schedules.
 */
package io.mbody360.tracker.api;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.work.WorkManager;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.api.entities.profile.ProfileModel;
import io.mbody360.tracker.api.entities.video.YoutubeVideoResponse;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner;
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType;
import io.mbody360.tracker.db.entity.relations.PlanDaySupplementWithPlan;
import io.mbody360.tracker.db.entity.relations.PlanWithPlanDay;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBBloodPressureEntry;
import io.mbody360.tracker.db.model.EMBBloodSugarEntry;
import io.mbody360.tracker.db.model.EMBBodyDayEntry;
import io.mbody360.tracker.db.model.EMBChatMessage;
import io.mbody360.tracker.db.model.EMBClient;
import io.mbody360.tracker.db.model.EMBConditionDayEntry;
import io.mbody360.tracker.db.model.EMBDocumentFile;
import io.mbody360.tracker.db.model.EMBEliminationDayEntry;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;
import io.mbody360.tracker.db.model.EMBGoalTrackEntry;
import io.mbody360.tracker.db.model.EMBGoalType;
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry;
import io.mbody360.tracker.db.model.EMBMealNoteDayEntry;
import io.mbody360.tracker.db.model.EMBMedicationDayEntry;
import io.mbody360.tracker.db.model.EMBMeditationDayEntry;
import io.mbody360.tracker.db.model.EMBNoteDayEntry;
import io.mbody360.tracker.db.model.EMBNutritionDayEntry;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPlanDaySupplement;
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry;
import io.mbody360.tracker.db.model.EMBRecipeCategory;
import io.mbody360.tracker.db.model.EMBSleepDayEntry;
import io.mbody360.tracker.db.model.EMBSupplementDayEntry;
import io.mbody360.tracker.db.model.EMBTemperatureEntry;
import io.mbody360.tracker.db.model.EMBTrack;
import io.mbody360.tracker.db.model.EMBTrackDay;
import io.mbody360.tracker.db.model.EMBVideo;
import io.mbody360.tracker.jobs.SendBloodPressureEntries;
import io.mbody360.tracker.jobs.SendBloodSugarEntries;
import io.mbody360.tracker.jobs.SendChatMessages;
import io.mbody360.tracker.jobs.SendGoals;
import io.mbody360.tracker.jobs.SendPurchasedProducts;
import io.mbody360.tracker.jobs.SendTemperatureEntries;
import io.mbody360.tracker.jobs.SendTrackBody;
import io.mbody360.tracker.jobs.SendTrackCondition;
import io.mbody360.tracker.jobs.SendTrackElimination;
import io.mbody360.tracker.jobs.SendTrackExercise;
import io.mbody360.tracker.jobs.SendTrackIntermittentFasting;
import io.mbody360.tracker.jobs.SendTrackMealNote;
import io.mbody360.tracker.jobs.SendTrackMedication;
import io.mbody360.tracker.jobs.SendTrackMeditation;
import io.mbody360.tracker.jobs.SendTrackNotes;
import io.mbody360.tracker.jobs.SendTrackNutrition;
import io.mbody360.tracker.jobs.SendTrackPlannedMeal;
import io.mbody360.tracker.jobs.SendTrackSleep;
import io.mbody360.tracker.jobs.SendTrackSupplement;
import io.mbody360.tracker.main.others.PlanRemindersHelper;
import io.mbody360.tracker.main.ui.fragments.model.Video;
import io.mbody360.tracker.more.ui.models.GoalValue;
import io.mbody360.tracker.network.HttpMBodyInterceptor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * The app's session and the hub between the server and the database: login and the session
 * token, the current client and track (the track chosen in plan selection, kept in the
 * "current_track" preference), the plan and its refresh, the account settings, and the sync of
 * pending entries through the jobs. Methods that read the database do it when their Observable is
 * subscribed, on the subscriber's thread; updatePlanIfNeeded, logout and updateProfile do their
 * work when called.
 */
public class UserModel {

    /**
     * MBodyModule reads unit_system and blood_sugar_units by literal, so renaming a key strands
     * the values stored under it and leaves those readers on the old name.
     */
    public static final String CURRENT_TRACK = "current_track";
    public static final String NEWEST_TRACK = "newest_track";
    public static final String CURRENT_CLIENT = "current_client";
    public static final String LOGGED_IN = "logged_in";
    public static final String EMAIL = "email";
    public static final String UNIT_SYSTEM = "unit_system";
    public static final String BLOOD_SUGAR_UNITS = "blood_sugar_units";
    public static final String PHOTO_ID = "photo_id";
    public static final String PRACTICE_GROUP = "practice_group";
    public static final String GUARDRAIL_VALUES_ENABLED = "guardrail_values_enabled";
    public static final String UNREAD_MESSAGES = "unread_messages";
    public static final String GOOGLE_FIT_INTEGRATION = "google_fit_integration";
    public static final String DB_VERSION = "db_version";

    /**
     * Results of login: the user must change the password first, or has no plan at all.
     */
    public static final int LOGIN_OK = 0;
    public static final int LOGIN_FORCE_CHANGE_PASSWORD = 1;
    public static final int LOGIN_NO_PLANS = 2;

    /**
     * Day-month-year pattern sent in the reschedule request; setStartDate formats it with
     * Locale.US, so the digits stay ASCII whatever the device locale.
     */
    static final String RESCHEDULE_DATE_FORMAT = "dd-MM-yyyy";
    static final String YOUTUBE_PARTS = "snippet,contentDetails";
    /**
     * Cap used by setDefaultFavouriteGoals: with 5 goal types, only indices 0 to 2 become
     * favourites.
     */
    static final int MAX_DEFAULT_FAVOURITE_GOALS = 3;

    public final MBodyDatabase db;
    private final MBodyRestApi api;
    private final MBodyYoutubeApi youtubeApi;
    private final MBodyVimeoApi vimeoApi;
    private final RxSharedPreferences preferences;
    private final WorkManager workManager;
    private final PlanRemindersHelper remindersHelper;
    /**
     * The database version this build expects; it is compared with the DB_VERSION preference to
     * force a plan download after a change.
     */
    private final int dbVersion;

    /**
     * Uses the same key HttpMBodyInterceptor reads; a missing or empty token makes isLoggedIn
     * false.
     */
    private final Preference<String> authToken;
    /**
     * When no track is stored, this reads as the given default, which the isEmpty checks treat as
     * no selection.
     */
    private final Preference<String> currentTrackId;

    /**
     * The current track as last read from the database; reread when the selection changes or
     * forceUpdateCurrentTrack is called.
     */
    private TrackWithClientAndPlan currentTrack;

    public UserModel(MBodyDatabase db, MBodyRestApi api, MBodyYoutubeApi youtubeApi, MBodyVimeoApi vimeoApi,
                     RxSharedPreferences preferences, WorkManager workManager,
                     PlanRemindersHelper remindersHelper, int dbVersion) {
        this.db = db;
        this.api = api;
        this.youtubeApi = youtubeApi;
        this.vimeoApi = vimeoApi;
        this.preferences = preferences;
        this.workManager = workManager;
        this.remindersHelper = remindersHelper;
        this.dbVersion = dbVersion;
        this.authToken = preferences.getString(HttpMBodyInterceptor.AUTH_TOKEN);
        this.currentTrackId = preferences.getString(CURRENT_TRACK, "");
    }

    //region Session.

    /**
     * Logs in, keeps the session token (HttpMBodyInterceptor sends it from then on) and stores the
     * user's clients, tracks and settings from the summary. Emits LOGIN_OK,
     * LOGIN_FORCE_CHANGE_PASSWORD or LOGIN_NO_PLANS. The user counts as logged in only after
     * updateLoginStatus(true), once the login screens are done.
     */
    public Observable<Integer> login(String email, String password) {
        // flatMap chains the summary call after login, and a failure in either reaches the
        // subscriber. A token already stored by the first call stays stored even if the summary
        // call fails.
        return api.login(new LoginModel.LoginRequest(email, password))
                .flatMap(response -> {
                    authToken.set(response.authToken);
                    preferences.getString(EMAIL).set(email);
                    return api.userSummary().map(summary -> {
                        saveSummary(summary);
                        // Checked before tracks, so a user who must change the password gets that
                        // result even when there are no plans.
                        if (isTrue(response.forceChangePassword)) {
                            return LOGIN_FORCE_CHANGE_PASSWORD;
                        }
                        return hasTracks(summary) ? LOGIN_OK : LOGIN_NO_PLANS;
                    });
                });
    }

    private static boolean isTrue(String flag) {
        // Accepts "true" in any case, or "1"; null, "false", "0" and "yes" all count as false.
        return "true".equalsIgnoreCase(flag) || "1".equals(flag);
    }

    /**
     * True as soon as one client has a non-empty track list; a null client list, or clients with
     * only null or empty lists, give false.
     */
    private static boolean hasTracks(LoginModel.SummaryResponse summary) {
        if (summary.clients != null) {
            for (LoginModel.Client client : summary.clients) {
                if (client.tracks != null && !client.tracks.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Profile settings are written only when a profile came back. Clients, their documents and the
     * practice group are written only when the client list is non-null.
     */
    private void saveSummary(LoginModel.SummaryResponse summary) {
        if (summary.profile != null) {
            preferences.getString(UNIT_SYSTEM).set(summary.profile.unitSystem);
            preferences.getString(BLOOD_SUGAR_UNITS).set(summary.profile.bloodSugarUnits);
            preferences.getString(PHOTO_ID).set(summary.profile.photoId);
        }
        if (summary.clients == null) {
            return;
        }
        EMBClient.update(db, summary.clients);
        List<LoginModel.ClientDocument> documents = new ArrayList<>();
        for (LoginModel.Client client : summary.clients) {
            if (client.documents != null) {
                documents.addAll(client.documents);
            }
        }
        // Documents of all clients are gathered into one list and stored in one call; clients
        // without documents still pass an empty list.
        EMBDocumentFile.updateClientDocuments(db, documents);
        if (!summary.clients.isEmpty()) {
            // The practice group and the guardrail flag come from the first client only; with
            // several clients, the others' values are ignored.
            LoginModel.Client client = summary.clients.get(0);
            preferences.getString(PRACTICE_GROUP).set(client.practiceGroupName);
            preferences.getBoolean(GUARDRAIL_VALUES_ENABLED).set(client.guardrailValuesEnabled);
        }
    }

    public void updateLoginStatus(boolean loggedIn) {
        preferences.getBoolean(LOGGED_IN).set(loggedIn);
    }

    public boolean isLoggedIn() {
        // Needs both a non-empty token and the LOGGED_IN flag, so a user who stopped between login
        // and updateLoginStatus(true) still counts as logged out.
        return !TextUtils.isEmpty(authToken.get()) && preferences.getBoolean(LOGGED_IN, false).get();
    }

    /**
     * Ends the session: the token and the selection are dropped and the scheduled reminders
     * cancelled. The stored data stays; the next login updates it.
     */
    public void logout() {
        // Reminders and all of the app's WorkManager work are cancelled before the token goes,
        // including work this model did not enqueue.
        remindersHelper.cancelScheduledReminder();
        workManager.cancelAllWork();
        authToken.delete();
        preferences.getBoolean(LOGGED_IN).delete();
        currentTrackId.delete();
        preferences.getString(NEWEST_TRACK).delete();
        preferences.getString(CURRENT_CLIENT).delete();
        preferences.getInteger(UNREAD_MESSAGES).delete();
        // Uses the same lock as loadCurrentTrack, so the two never interleave on the cached field.
        synchronized (this) {
            currentTrack = null;
        }
    }

    public Observable<LoginModel.SummaryResponse> userSummary() {
        return api.userSummary();
    }

    public Observable<Void> updatePassword(String newPassword) {
        return api.updatePassword(new LoginModel.NewPassRequest(newPassword));
    }

    public Observable<Void> updatePassword(String currentPassword, String newPassword) {
        return api.updatePassword(new LoginModel.UpdatePassRequest(currentPassword, newPassword));
    }

    /**
     * Sends the settings and keeps them locally once the server has them.
     */
    public void updateProfile(String clientServerId, String unitSystem, String bloodSugarUnits, int utcOffset) {
        // Blocks the calling thread until the server answers and throws on failure. The
        // preferences are therefore written only after the server accepted, and this must be
        // called off the main thread.
        api.updateProfile(clientServerId, new ProfileModel.Settings(unitSystem, bloodSugarUnits, utcOffset))
                .toBlocking().first();
        preferences.getString(UNIT_SYSTEM).set(unitSystem);
        preferences.getString(BLOOD_SUGAR_UNITS).set(bloodSugarUnits);
    }

    public Observable<ProfileModel.Photo> updateAvatar(String clientServerId, File photo) {
        // Sent as the form field "image" with the file's own name and an image/jpeg type, whatever
        // the file's real format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), photo);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", photo.getName(), requestFile);
        return api.updateAvatar(clientServerId, body);
    }

    public Observable<Void> enablePushNotifications(String deviceToken) {
        // The client id comes from the current track, so with no track selected the Observable
        // fails with IllegalStateException.
        return getCurrentClient().flatMap(client -> api.registerForPushNotifications(
                client.getClient().serverId, new LoginModel.PushNotification(deviceToken)));
    }

    //endregion

    //region Tracks and plan.

    /**
     * The track chosen in plan selection, with its client and plan, ready to read the database.
     * Fails when no track is chosen or it is no longer stored.
     */
    public Observable<TrackWithClientAndPlan> getCurrentTrack() {
        // fromCallable defers the read until subscription, and an exception thrown inside becomes
        // onError.
        return Observable.fromCallable(this::loadCurrentTrack);
    }

    /**
     * Synchronized so checking and refilling the cache is one step. The cache is reused only while
     * its server id matches the stored selection: after the user picks track B, the next call sees
     * A differ from B and reads B from the database.
     */
    private synchronized TrackWithClientAndPlan loadCurrentTrack() {
        String serverId = currentTrackId.get();
        if (TextUtils.isEmpty(serverId)) {
            throw new IllegalStateException("No track selected");
        }
        if (currentTrack == null || !serverId.equals(currentTrack.getServerId())) {
            currentTrack = readTrack(serverId);
        }
        return currentTrack;
    }

    /**
     * Every track handed out passes through init(db) first, as in getAvailableTracks; a track that
     * skips it was never given the database.
     */
    private TrackWithClientAndPlan readTrack(String serverId) {
        TrackWithClientAndPlan track = db.embTrackDao().getByServerId(serverId);
        if (track == null) {
            throw new IllegalStateException("Track " + serverId + " is not stored");
        }
        track.init(db);
        return track;
    }

    /**
     * Rereads the current track from the database, after it was changed there.
     */
    public synchronized void forceUpdateCurrentTrack() {
        // Cleared first, so if the selected track is gone from the database the cache stays null.
        // Unlike loadCurrentTrack, this does not throw when nothing is selected.
        currentTrack = null;
        // Checked before readTrack, so a missing or unselected track leaves the cache empty
        // instead of throwing.
        if (!TextUtils.isEmpty(currentTrackId.get()) && db.embTrackDao().getByServerId(currentTrackId.get()) != null) {
            currentTrack = readTrack(currentTrackId.get());
        }
    }

    public Observable<ClientWithPractitioner> getCurrentClient() {
        return getCurrentTrack().map(TrackWithClientAndPlan::getClientRel);
    }

    public Observable<PlanWithPlanDay> getPlan() {
        return getCurrentTrack().map(TrackWithClientAndPlan::getPlanRel);
    }

    /**
     * Every stored track of the user's clients.
     */
    public Observable<List<TrackWithClientAndPlan>> getAvailableTracks() {
        return Observable.fromCallable(() -> {
            List<TrackWithClientAndPlan> tracks = new ArrayList<>();
            // A null list and null rows are skipped, so the result is never null, only possibly
            // empty.
            List<TrackWithClientAndPlan> stored = db.embTrackDao().getAll();
            if (stored != null) {
                for (TrackWithClientAndPlan track : stored) {
                    if (track != null) {
                        track.init(db);
                        tracks.add(track);
                    }
                }
            }
            return tracks;
        });
    }

    public Observable<TrackWithClientAndPlan> getTrackByServerId(String trackServerId) {
        // Reads the database directly and leaves the cache untouched; fails when the id is not
        // stored.
        return Observable.fromCallable(() -> readTrack(trackServerId));
    }

    public void updateNewestTrack(String trackServerId) {
        preferences.getString(NEWEST_TRACK).set(trackServerId);
    }

    public synchronized void deleteTrack(TrackWithClientAndPlan track) {
        track.getTrack().delete(db);
        // The cache is dropped only when it held the deleted track.
        if (currentTrack != null && currentTrack.getServerId().equals(track.getServerId())) {
            currentTrack = null;
        }
    }

    /**
     * Brings the track's plan, days and goals up to date from the server: the plan is downloaded
     * again when it is missing, when the server's plan timestamp differs from the stored one,
     * when the database version changed since the last refresh, or when forced. Then the next
     * plan reminder is scheduled. Runs when called (it blocks); the returned Observable emits the
     * plan's local id, or the error (a RetrofitException for a server error, e.g. 495 for a plan
     * that no longer exists).
     */
    public Observable<Long> updatePlanIfNeeded(TrackWithClientAndPlan trackWithClientAndPlan, boolean force) {
        try {
            EMBTrack track = trackWithClientAndPlan.getTrack();
            String clientId = trackWithClientAndPlan.getClient().serverId;
            // Reads 0 when never stored. For example, a stored 3 with dbVersion 4 forces a
            // download even when the plan timestamp is current.
            Preference<Integer> storedDbVersion = preferences.getInteger(DB_VERSION, 0);
            EMBPlan plan = trackWithClientAndPlan.getPlan();

            // The timestamp request is made only when nothing else already forces a download, so a
            // forced refresh saves that call.
            boolean download = force || plan == null || storedDbVersion.get() != dbVersion;
            if (!download) {
                PlanModel.PlanTimestampResponse timestamp =
                        api.planTimestamp(clientId, track.serverId).toBlocking().first();
                download = plan.timeStamp == null || plan.timeStamp != timestamp.timestamp;
            }
            if (download) {
                EMBPlan.update(db, track, api.plan(clientId, track.serverId).toBlocking().first());
            }
            // Days and goals are downloaded on every refresh, whether or not the plan itself was
            // downloaded.
            EMBTrackDay.update(db, api.days(clientId, track.serverId).toBlocking().first(), track);
            EMBGoalTrackEntry.update(db, track, api.goals(clientId, track.serverId).toBlocking().first());
            // Stored only after all the writes above succeeded; an earlier failure keeps the old
            // version, so the next call downloads again.
            storedDbVersion.set(dbVersion);
            preferences.getString(CURRENT_CLIENT).set(clientId);

            // Reread so that the returned track and the cache reflect what was just written.
            TrackWithClientAndPlan updated = readTrack(track.serverId);
            synchronized (this) {
                // Replaces the cache only if this track is still the selected one; refreshing
                // another track leaves the selection's cache intact.
                if (updated.getServerId().equals(currentTrackId.get())) {
                    currentTrack = updated;
                }
            }
            remindersHelper.scheduleNextReminder(updated, null);
            return Observable.just(updated.getTrack().planId);
        } catch (RuntimeException e) {
            return Observable.error(e);
        }
    }

    /**
     * Downloads the track's days again.
     */
    public Observable<PlanModel.TrackDayResponse> updateTrackDays(EMBTrack track, String clientServerId) {
        // Stores the days as a side effect before emitting, so the database is updated even if the
        // subscriber ignores the value.
        return api.days(clientServerId, track.serverId)
                .doOnNext(days -> EMBTrackDay.update(db, days, track));
    }

    /**
     * Moves the current track's start to the given day; the server's track dates are then read
     * back into the database.
     */
    public Observable<Void> setStartDate(Date date) {
        // Formatted when called, not on subscription, in the device's default time zone, so a time
        // near midnight can land on a neighbouring day in another zone.
        String startDate = new SimpleDateFormat(RESCHEDULE_DATE_FORMAT, Locale.US).format(date);
        return getCurrentTrack()
                .flatMap(track -> api.reschedulePlan(track.getClient().serverId, track.getServerId(),
                        new PlanModel.ReSchedule(startDate)))
                .flatMap(ignored -> api.userSummary())
                .map(summary -> {
                    EMBClient.update(db, summary.clients);
                    forceUpdateCurrentTrack();
                    return null;
                });
    }

    //endregion

    //region Plan content.

    /**
     * The current plan's videos open on the current plan day.
     */
    public Observable<List<EMBVideo>> getVideos() {
        return getCurrentTrack().map(track -> {
            List<EMBVideo> videos = new ArrayList<>();
            if (track.getPlan() != null) {
                // The day is computed once for all videos; a track without a plan yields an empty
                // list.
                int day = track.currentPlanDayNumber();
                for (EMBVideo video : track.getPlan().videos(db)) {
                    if (video.isAvailable(day)) {
                        videos.add(video);
                    }
                }
            }
            return videos;
        });
    }

    /**
     * The YouTube videos among the given ones, with title, thumbnail and duration from the
     * YouTube Data API in one call.
     */
    public Observable<List<Video>> getYoutubeVideos(List<EMBVideo> videos) {
        List<String> ids = new ArrayList<>();
        for (EMBVideo video : videos) {
            if (EMBVideo.TYPE_YOUTUBE.equals(video.getType())) {
                ids.add(video.videoKey);
            }
        }
        // No YouTube ids means no request at all.
        if (ids.isEmpty()) {
            return Observable.just(Collections.emptyList());
        }
        // One request covers all ids; for example, keys a and b become id=a,b. Results follow the
        // response's order, not the input's, and ids the API does not return are simply absent.
        return youtubeApi.videos(YOUTUBE_PARTS, TextUtils.join(",", ids)).map(response -> {
            List<Video> result = new ArrayList<>();
            if (response.items != null) {
                for (YoutubeVideoResponse.YoutubeVideo item : response.items) {
                    result.add(Video.create(item));
                }
            }
            return result;
        });
    }

    /**
     * The Vimeo videos among the given ones, each read from the Vimeo API; a private Vimeo video
     * cannot be read there and is shown with its stored title only.
     */
    public Observable<List<Video>> getVimeoVideos(List<EMBVideo> videos) {
        return Observable.from(videos)
                .filter(video -> EMBVideo.TYPE_VIMEO.equals(video.getType())
                        || EMBVideo.TYPE_VIMEO_PRIVATE.equals(video.getType()))
                .concatMap(video -> {
                    if (EMBVideo.TYPE_VIMEO.equals(video.getType())) {
                        return vimeoApi.video(video.videoKey).map(response -> Video.create(response));
                    }
                    return Observable.just(Video.create(video.getTitle(), video.getType(), video.videoKey));
                })
                .toList();
    }

    public Observable<List<EMBDocumentFile>> getClientDocuments() {
        return Observable.fromCallable(() -> EMBDocumentFile.entriesForClient(db));
    }

    public Observable<PlanDaySupplementWithPlan> getSupplementById(long supplementId) {
        return Observable.fromCallable(() -> EMBPlanDaySupplement.getById(db, supplementId));
    }

    public Observable<List<EMBRecipeCategory>> getRecipeCategories() {
        return Observable.fromCallable(() -> EMBRecipeCategory.getAllButWhatToEat(db));
    }

    public Observable<EMBRecipeCategory> getRecipeCategoryByTag(String tag) {
        return Observable.fromCallable(() -> EMBRecipeCategory.getByTag(db, tag));
    }

    public Observable<List<EMBIntermittentFastingDayEntry>> getFastingEntries(EMBTrack track, int firstDay, int lastDay) {
        return Observable.fromCallable(() -> EMBIntermittentFastingDayEntry.getForPeriod(db, track, firstDay, lastDay));
    }

    /**
     * Deletes a note on the server; a note the server never had needs nothing.
     */
    public Observable<Void> deleteNoteEntryFromServer(TrackWithClientAndPlan track, EMBNoteDayEntry note) {
        if (TextUtils.isEmpty(note.serverId)) {
            // Emits a single null so callers' chains still complete normally.
            return Observable.just(null);
        }
        return api.deleteNotePhoto(track.getClient().serverId, track.getServerId(), note.getDayNumber(), note.serverId);
    }

    //endregion

    //region Goals.

    /**
     * All goal types, and the track's goal values.
     */
    public Observable<Pair<List<EMBGoalType>, List<GoalTrackEntryWithType>>> getTrackGoals(EMBTrack track) {
        // Goal entries are looked up by the track's local id, converted to a string.
        return Observable.fromCallable(() -> new Pair<>(EMBGoalType.getAll(db),
                EMBGoalTrackEntry.getByTrackId(db, String.valueOf(track.id))));
    }

    /**
     * Stores the edited goal values on the current track as local changes; SendGoals sends them.
     */
    public void saveGoalParamValues(Map<GoalValue, Float> values) {
        // Runs synchronously, so it throws IllegalStateException when no track is selected.
        TrackWithClientAndPlan track = loadCurrentTrack();
        for (Map.Entry<GoalValue, Float> change : values.entrySet()) {
            GoalValue goal = change.getKey();
            // Lookup order: the entry by its own id when that id is positive, else this track's
            // entry for the goal type, else a new entry on this track. Editing a goal the user has
            // no entry for yet therefore creates one rather than a duplicate.
            EMBGoalTrackEntry entry = goal.id() != null && goal.id() > 0 ? EMBGoalTrackEntry.getById(db, goal.id()) : null;
            if (entry == null) {
                GoalTrackEntryWithType existing = EMBGoalTrackEntry.getByTrackIdAndGoal(db, track.getTrack(), EMBGoalType.getById(db, goal.typeId()));
                entry = existing != null ? existing.getEntry() : null;
            }
            if (entry == null) {
                entry = new EMBGoalTrackEntry();
                entry.goalTypeId = goal.typeId();
                entry.trackId = track.getTrack().id;
            }
            entry.value = change.getValue();
            entry.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
            // The id that save returns is kept, so a new entry carries its assigned id.
            entry.id = entry.save(db);
        }
    }

    /**
     * Emits the number of favourite goals after the change, or -1 when no goal type has the tag.
     */
    public Observable<Integer> saveFavouriteGoal(String tag, boolean favourite) {
        return Observable.fromCallable(() -> EMBGoalType.setFavouriteGoal(db, tag, favourite));
    }

    /**
     * With no favourite goal yet, the first goal types in display order become favourites, up to
     * the three the goals screen allows.
     */
    public void setDefaultFavouriteGoals() {
        // A single existing favourite is enough to skip the defaults, so this method never
        // overwrites the user's own choice.
        if (!EMBGoalType.getAllFavourite(db).isEmpty()) {
            return;
        }
        List<EMBGoalType> types = EMBGoalType.getAll(db);
        // Stops at the smaller bound: with 2 goal types both become favourites, with 7 only the
        // first 3.
        for (int i = 0; i < types.size() && i < MAX_DEFAULT_FAVOURITE_GOALS; i++) {
            EMBGoalType type = types.get(i);
            type.isFavourite = true;
            type.save(db);
        }
    }

    //endregion

    //region Sync.

    /**
     * Schedules every sync job, so all pending changes are sent.
     */
    public void forceSync() {
        // Every job is scheduled whether or not it has pending rows.
        SendTrackBody.scheduleJob();
        SendTrackCondition.scheduleJob();
        SendTrackElimination.scheduleJob();
        SendTrackExercise.scheduleJob();
        SendTrackIntermittentFasting.scheduleJob();
        SendTrackMealNote.scheduleJob();
        SendTrackMedication.scheduleJob();
        SendTrackMeditation.scheduleJob();
        SendTrackNotes.scheduleJob();
        SendTrackNutrition.scheduleJob();
        SendTrackPlannedMeal.scheduleJob();
        SendTrackSleep.scheduleJob();
        SendTrackSupplement.scheduleJob();
        // These three expose scheduleJob on their companion object, so Java reaches it through
        // Companion.
        SendBloodPressureEntries.Companion.scheduleJob();
        SendBloodSugarEntries.Companion.scheduleJob();
        SendTemperatureEntries.Companion.scheduleJob();
        SendGoals.scheduleJob();
        SendChatMessages.scheduleJob();
        SendPurchasedProducts.scheduleJob();
    }

    /**
     * Whether the current client has entries or messages not yet on the server.
     */
    public boolean hasPendingProgressToUpload() {
        // Throws when no track is selected. Chat messages are queried without the client, unlike
        // the entry types below.
        EMBClient client = loadCurrentTrack().getClient();
        List<EMBChatMessage> messages = EMBChatMessage.getSyncNeeded(db);
        // Stops at the first type with pending entries, so the later queries are skipped.
        return EMBBodyDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBConditionDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBEliminationDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBExerciseDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBIntermittentFastingDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBMealNoteDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBMedicationDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBMeditationDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBNoteDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBNutritionDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBPlannedMealDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBSleepDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBSupplementDayEntry.hasPendingSyncedEntryFor(db, client)
                || EMBBloodPressureEntry.hasPendingSyncedEntryFor(db, client)
                || EMBBloodSugarEntry.hasPendingSyncedEntryFor(db, client)
                || EMBTemperatureEntry.hasPendingSyncedEntryFor(db, client)
                || EMBGoalTrackEntry.hasPendingSyncedEntryFor(db, client)
                || (messages != null && !messages.isEmpty());
    }

    //endregion

    //region Small state.

    /**
     * 0 in the morning (before noon), 1 in the afternoon (before 18:00), 2 in the evening.
     */
    public int partOfDay() {
        // Uses the device's current time zone: 11:59 gives 0, 12:00 and 17:59 give 1, and 18:00
        // gives 2.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return 0;
        }
        return hour < 18 ? 1 : 2;
    }

    /**
     * The count the last push message gave (MessagesService keeps it).
     */
    public int getUnreadMessages() {
        // 0 when no count was ever stored.
        return preferences.getInteger(UNREAD_MESSAGES, 0).get();
    }

    public void clearUnreadMessages() {
        // Sets 0 rather than deleting, unlike logout, which removes the key.
        preferences.getInteger(UNREAD_MESSAGES).set(0);
    }

    public boolean isGoogleFitEnabled() {
        return preferences.getBoolean(GOOGLE_FIT_INTEGRATION, false).get();
    }

    public void googleImportDone() {
        // Set once an import has finished; isGoogleFitEnabled then reads true until resetGoogleFit
        // deletes the key.
        preferences.getBoolean(GOOGLE_FIT_INTEGRATION).set(true);
    }

    public void resetGoogleFit() {
        preferences.getBoolean(GOOGLE_FIT_INTEGRATION).delete();
    }

    //endregion
}
