/*
 * Immutable PlanDay holding a day name, a day number and a plan name. Equality and hashing are by
 * value over all three fields.
 */
package io.mbody360.tracker.main.ui.fragments.model;

final class AutoValue_PlanDay extends PlanDay {

  private final String name;
  private final int dayNumber;
  private final String planName;

  AutoValue_PlanDay(
      String name,
      int dayNumber,
      String planName) {
    // Both strings are rejected when null, so equals and hashCode can call methods on them without
    // checks; dayNumber may take any int, negative included.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.dayNumber = dayNumber;
    if (planName == null) {
      throw new NullPointerException("Null planName");
    }
    this.planName = planName;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public int dayNumber() {
    return dayNumber;
  }

  @Override
  public String planName() {
    return planName;
  }

  @Override
  public String toString() {
    return "PlanDay{"
        + "name=" + name + ", "
        + "dayNumber=" + dayNumber + ", "
        + "planName=" + planName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other side through its accessors, so any PlanDay with the same three values counts
    // as equal, whatever class it is.
    if (o instanceof PlanDay) {
      PlanDay that = (PlanDay) o;
      return (this.name.equals(that.name()))
           && (this.dayNumber == that.dayNumber())
           && (this.planName.equals(that.planName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn, so equal objects always give equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.dayNumber;
    h *= 1000003;
    h ^= this.planName.hashCode();
    return h;
  }

}
