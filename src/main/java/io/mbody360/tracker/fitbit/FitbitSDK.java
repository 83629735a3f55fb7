/*
 * Links a Fitbit account and pulls the current track's daily measures into local storage.
 * getAuthorizeUrl gives the link to open, and processFitbitToken turns the returning intent into
 * callbacks without touching any state. importFitbitData runs only once an account is configured:
 * it reads the track from UserModel, asks FitbitApi for each metric over one date range and hands
 * each result to FitbitModel. The three collaborators are fixed at construction, and nothing else
 * is kept between calls.
 */
package io.mbody360.tracker.fitbit;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.mbody360.tracker.api.UserModel;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;

import it.obleria.fitbit.FitbitApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Fitbit account link and import. The user authorises the app in the browser (implicit grant);
 * Fitbit redirects to REDIRECT_URI with the token in the fragment, DeepLinkingActivity hands that
 * intent back, and processFitbitToken passes the token on. importFitbitData then reads the
 * current track's days from the Fitbit Web API and stores them through FitbitModel.
 */
public class FitbitSDK {

    static final String AUTHORIZE_URL = "https://www.fitbit.com/oauth2/authorize";
    /**
     * The app's client id registered with Fitbit.
     */
    static final String CLIENT_ID = "mbody-tracker";
    /**
     * Matches the DeepLinkingActivity intent filter in the manifest.
     */
    static final String REDIRECT_URI = "mbodytracker://fitbit";
    /**
     * Space-separated; appendQueryParameter percent-encodes the spaces.
     */
    static final String SCOPES = "activity sleep weight heartrate";
    /**
     * 31536000 seconds is 365 days, sent as expires_in.
     */
    static final long TOKEN_LIFETIME_SECONDS = 31536000L;

    /**
     * Set once in the constructor; only importFitbitData uses them.
     */
    private final FitbitModel fitbitModel;
    private final UserModel userModel;
    private final FitbitApi fitbitApi;

    public FitbitSDK(FitbitModel fitbitModel, UserModel userModel, FitbitApi fitbitApi) {
        this.fitbitModel = fitbitModel;
        this.userModel = userModel;
        this.fitbitApi = fitbitApi;
    }

    public String getAuthorizeUrl() {
        // Yields
        // AUTHORIZE_URL?response_type=token&client_id=...&redirect_uri=...&scope=...&expires_in=31536000,
        // with each value encoded by the builder.
        return Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("response_type", "token")
                .appendQueryParameter("client_id", CLIENT_ID)
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("scope", SCOPES)
                .appendQueryParameter("expires_in", String.valueOf(TOKEN_LIFETIME_SECONDS))
                .build()
                .toString();
    }

    /**
     * Reads the redirect. On success the callback gets a Uri whose query holds the fragment's
     * parameters (access_token, user_id, ...); a redirect without a token (the user refused, or
     * an error) calls onError. onComplete runs after either.
     */
    public void processFitbitToken(Intent intent, Function1<Uri, Unit> onSuccess, Function0<Unit> onError,
                                   Function0<Unit> onComplete) {
        Uri data = intent != null ? intent.getData() : null;
        // The encoded form keeps percent escapes, so getQueryParameter decodes each value exactly
        // once after the reparse.
        String fragment = data != null ? data.getEncodedFragment() : null;
        Uri tokenUri = fragment != null
                ? Uri.parse(REDIRECT_URI + "?" + fragment)
                : data;
        // A null intent, null data, or a missing or empty access_token all take the error path.
        if (tokenUri != null && !TextUtils.isEmpty(tokenUri.getQueryParameter("access_token"))) {
            onSuccess.invoke(tokenUri);
        } else {
            Timber.d("Fitbit authorisation failed: %s", data);
            onError.invoke();
        }
        // Runs on both paths, always after the success or the error callback.
        onComplete.invoke();
    }

    /**
     * Imports every day of the current track from its start until today (or its end, if earlier).
     * Blocks, so it runs off the main thread. Then schedules the jobs that send what it stored.
     */
    public void importFitbitData() {
        // With no linked account nothing is fetched and no sync is forced.
        if (!fitbitModel.isFitbitAccountConfigured()) {
            return;
        }
        // Blocks until the track is emitted; toBlocking().first() throws if the stream completes
        // empty.
        TrackWithClientAndPlan track = userModel.getCurrentTrack().toBlocking().first();
        // Locale.US keeps the digits ASCII in any device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date start = track.getStartDate();
        Date end = track.getEndDate();
        Date today = new Date();
        // A track with no end, or one ending in the future, stops at today; a track that ended
        // last week keeps its own end.
        if (end == null || end.after(today)) {
            end = today;
        }
        String from = format.format(start);
        String to = format.format(end);

        // Each metric is fetched and then saved in turn. An error from any call is thrown out of
        // the method, so later metrics are not saved while earlier ones stay stored.
        fitbitModel.saveFloors(track, fitbitApi.floors(from, to).toBlocking().first());
        fitbitModel.saveActivitySteps(track, fitbitApi.steps(from, to).toBlocking().first());
        fitbitModel.saveSleepMinutes(track, fitbitApi.minutesAsleep(from, to).toBlocking().first());
        fitbitModel.saveSleepEfficiency(track, fitbitApi.sleepEfficiency(from, to).toBlocking().first());
        fitbitModel.saveSleepStartTime(track, fitbitApi.sleepStartTime(from, to).toBlocking().first());
        fitbitModel.saveBodyWeight(track, fitbitApi.bodyWeight(from, to).toBlocking().first());
        fitbitModel.saveBodyFat(track, fitbitApi.bodyFat(from, to).toBlocking().first());
        // Blood pressure is requested for the end day only, not the whole range.
        fitbitModel.saveBloodPresure(track, fitbitApi.bloodPressure(to).toBlocking().first());
        // Comes after every save, so the sync has all the values stored in this run.
        userModel.forceSync();
    }
}
