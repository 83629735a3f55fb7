/*
 * Adds Parcelable support to the TrackDay value: it writes the three fields to a Parcel and
 * rebuilds an instance from them through CREATOR.
 */
package io.mbody360.tracker.track.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TrackDay extends $AutoValue_TrackDay {

  public static final Parcelable.Creator<AutoValue_TrackDay> CREATOR = new Parcelable.Creator<AutoValue_TrackDay>() {
    @Override
    public AutoValue_TrackDay createFromParcel(Parcel in) {
      return new AutoValue_TrackDay(in);
    }

    @Override
    public AutoValue_TrackDay[] newArray(int size) {
      return new AutoValue_TrackDay[size];
    }
  };
  private static final ClassLoader CL = AutoValue_TrackDay.class.getClassLoader();

  public AutoValue_TrackDay(
      String title,
      int number,
      int planDays) {
    super(title, number, planDays);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written as generic values in the order title, number, planDays, and the Parcel
    // constructor reads them back in that same order. The ints are boxed on write and unboxed on
    // read.
    dest.writeValue(title());
    dest.writeValue(number());
    dest.writeValue(planDays());
  }

  private AutoValue_TrackDay(Parcel in) {
    this(
           (String) in.readValue(CL),
           (Integer) in.readValue(CL),
           (Integer) in.readValue(CL)
         );
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
