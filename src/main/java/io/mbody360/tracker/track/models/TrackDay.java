/*
 * Immutable value type holding a day's title, its number and the plan's day count; AutoValue
 * generates the Parcelable implementation that create instantiates.
 */
package io.mbody360.tracker.track.models;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TrackDay implements Parcelable {

    public static final int TRACK_DAY_COMPLETED = -1;
    public static final int TRACK_DAY_CANCELED = -2;

    public abstract String title();
    public abstract int number();
    public abstract int planDays();

    public static TrackDay create(String title, final int number, final int planDays) {
        return new AutoValue_TrackDay(title, number, planDays);
    }
}
