/*
 * Immutable value holding one goal row for an input list, built through GoalValue.create. The
 * constructor rejects null for every object field, so the accessors, equals, hashCode and toString
 * can use those fields without null checks. equals and hashCode cover all eleven fields, so two
 * goals with equal field values are interchangeable as keys or list items.
 */
package io.mbody360.tracker.more.ui.models;

final class AutoValue_GoalValue extends GoalValue {

  private final boolean hasValue;
  private final String summary;
  private final boolean hasSummary;
  private final boolean isDialogTracking;
  private final Long id;
  private final Long typeId;
  private final String label;
  private final Float value;
  private final int inputType;
  private final String itemTags;
  private final boolean isFavourite;

  /**
   * Null checks run in parameter order and throw NullPointerException naming the field, so when
   * several are null only the first one (summary, then id, and so on) is reported; the boolean and
   * int fields need no check.
   */
  AutoValue_GoalValue(
      boolean hasValue,
      String summary,
      boolean hasSummary,
      boolean isDialogTracking,
      Long id,
      Long typeId,
      String label,
      Float value,
      int inputType,
      String itemTags,
      boolean isFavourite) {
    this.hasValue = hasValue;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
    this.hasSummary = hasSummary;
    this.isDialogTracking = isDialogTracking;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (typeId == null) {
      throw new NullPointerException("Null typeId");
    }
    this.typeId = typeId;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.inputType = inputType;
    if (itemTags == null) {
      throw new NullPointerException("Null itemTags");
    }
    this.itemTags = itemTags;
    this.isFavourite = isFavourite;
  }

  @Override
  public boolean hasValue() {
    return hasValue;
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
  public Long id() {
    return id;
  }

  @Override
  public Long typeId() {
    return typeId;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public Float value() {
    return value;
  }

  @Override
  public int inputType() {
    return inputType;
  }

  @Override
  public String itemTags() {
    return itemTags;
  }

  @Override
  public boolean isFavourite() {
    return isFavourite;
  }

  @Override
  public String toString() {
    // Prints every field in declaration order without quoting, so an empty summary shows as
    // "summary=, ".
    return "GoalValue{"
        + "hasValue=" + hasValue + ", "
        + "summary=" + summary + ", "
        + "hasSummary=" + hasSummary + ", "
        + "isDialogTracking=" + isDialogTracking + ", "
        + "id=" + id + ", "
        + "typeId=" + typeId + ", "
        + "label=" + label + ", "
        + "value=" + value + ", "
        + "inputType=" + inputType + ", "
        + "itemTags=" + itemTags + ", "
        + "isFavourite=" + isFavourite
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GoalValue is accepted and read through its accessors, so another implementation with the
    // same eleven values also compares equal.
    if (o instanceof GoalValue) {
      GoalValue that = (GoalValue) o;
      // value is compared with Float.equals, so two NaN values count as equal while 0.0f and -0.0f
      // do not.
      return (this.hasValue == that.hasValue())
           && (this.summary.equals(that.summary()))
           && (this.hasSummary == that.hasSummary())
           && (this.isDialogTracking == that.isDialogTracking())
           && (this.id.equals(that.id()))
           && (this.typeId.equals(that.typeId()))
           && (this.label.equals(that.label()))
           && (this.value.equals(that.value()))
           && (this.inputType == that.inputType())
           && (this.itemTags.equals(that.itemTags()))
           && (this.isFavourite == that.isFavourite());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field the hash is multiplied by 1000003 and then XORed with that field's hash, and
    // int overflow simply wraps; booleans use 1231 for true and 1237 for false, the same values
    // Boolean.hashCode gives. For example, the first step is 1 × 1000003 = 1000003, XOR 1231 when
    // hasValue is true.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= hasValue ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= summary.hashCode();
    h$ *= 1000003;
    h$ ^= hasSummary ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isDialogTracking ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= typeId.hashCode();
    h$ *= 1000003;
    h$ ^= label.hashCode();
    h$ *= 1000003;
    h$ ^= value.hashCode();
    h$ *= 1000003;
    h$ ^= inputType;
    h$ *= 1000003;
    h$ ^= itemTags.hashCode();
    h$ *= 1000003;
    h$ ^= isFavourite ? 1231 : 1237;
    return h$;
  }

}
