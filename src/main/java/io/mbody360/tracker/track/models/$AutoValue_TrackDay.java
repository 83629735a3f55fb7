/*
 * Immutable holder for a track day's title, number and plan length, with value equality and
 * hashing over all three fields. The concrete subclass adds Parcelable support on top of these
 * stored fields.
 */
package io.mbody360.tracker.track.models;

abstract class $AutoValue_TrackDay extends TrackDay {

  private final String title;
  private final int number;
  private final int planDays;

  $AutoValue_TrackDay(
      String title,
      int number,
      int planDays) {
    // A null title is rejected at construction, so equals and hashCode can call title's methods
    // without a null check.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.number = number;
    this.planDays = planDays;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int number() {
    return number;
  }

  @Override
  public int planDays() {
    return planDays;
  }

  @Override
  public String toString() {
    return "TrackDay{"
        + "title=" + title + ", "
        + "number=" + number + ", "
        + "planDays=" + planDays
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TrackDay is compared through its accessors, not only instances of this class.
    if (o instanceof TrackDay) {
      TrackDay that = (TrackDay) o;
      return (this.title.equals(that.title()))
           && (this.number == that.number())
           && (this.planDays == that.planDays());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= number;
    h *= 1000003;
    h ^= planDays;
    return h;
  }

}
