/*
 * Immutable ExerciseValue pairing an EMBExercise with an EMBExerciseDayEntry, plus tags, a summary
 * and two flags. The constructor refuses null for all four reference fields. equals and hashCode
 * combine all six fields, so how two values compare also depends on the equals and hashCode of the
 * two database model types.
 */
package io.mbody360.tracker.track.models;

import io.mbody360.tracker.db.model.EMBExercise;
import io.mbody360.tracker.db.model.EMBExerciseDayEntry;

final class AutoValue_ExerciseValue extends ExerciseValue {

  private final String itemTags;
  private final String summary;
  private final boolean hasSummary;
  private final boolean isDialogTracking;
  private final EMBExercise condition;
  private final EMBExerciseDayEntry dayEntry;

  AutoValue_ExerciseValue(
      String itemTags,
      String summary,
      boolean hasSummary,
      boolean isDialogTracking,
      EMBExercise condition,
      EMBExerciseDayEntry dayEntry) {
    if (itemTags == null) {
      throw new NullPointerException("Null itemTags");
    }
    this.itemTags = itemTags;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
    this.hasSummary = hasSummary;
    this.isDialogTracking = isDialogTracking;
    // condition holds the EMBExercise and dayEntry holds its day entry. Both are required, so
    // equality never meets a null model.
    if (condition == null) {
      throw new NullPointerException("Null condition");
    }
    this.condition = condition;
    if (dayEntry == null) {
      throw new NullPointerException("Null dayEntry");
    }
    this.dayEntry = dayEntry;
  }

  @Override
  public String itemTags() {
    return itemTags;
  }

  @Override
  public String summary() {
    return summary;
  }

  @Override
  public boolean hasSummary() {
    return hasSummary;
  }

  @Override
  public boolean isDialogTracking() {
    return isDialogTracking;
  }

  @Override
  public EMBExercise condition() {
    return condition;
  }

  @Override
  public EMBExerciseDayEntry dayEntry() {
    return dayEntry;
  }

  @Override
  public String toString() {
    return "ExerciseValue{"
        + "itemTags=" + itemTags + ", "
        + "summary=" + summary + ", "
        + "hasSummary=" + hasSummary + ", "
        + "isDialogTracking=" + isDialogTracking + ", "
        + "condition=" + condition + ", "
        + "dayEntry=" + dayEntry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExerciseValue) {
      ExerciseValue that = (ExerciseValue) o;
      // The flags are compared along with the strings, so two values for the same exercise and
      // entry still differ if only hasSummary or isDialogTracking differs.
      return (this.itemTags.equals(that.itemTags()))
           && (this.summary.equals(that.summary()))
           && (this.hasSummary == that.hasSummary())
           && (this.isDialogTracking == that.isDialogTracking())
           && (this.condition.equals(that.condition()))
           && (this.dayEntry.equals(that.dayEntry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR scheme as the other value classes. Any change to
    // the fields compared in equals needs the same change here, or equal values could hash
    // differently.
    int h = 1;
    h *= 1000003;
    h ^= itemTags.hashCode();
    h *= 1000003;
    h ^= summary.hashCode();
    h *= 1000003;
    h ^= hasSummary ? 1231 : 1237;
    h *= 1000003;
    h ^= isDialogTracking ? 1231 : 1237;
    h *= 1000003;
    h ^= condition.hashCode();
    h *= 1000003;
    h ^= dayEntry.hashCode();
    return h;
  }

}
