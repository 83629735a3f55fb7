/*
 * Immutable BodyValue with tags, label, summary, id, an optional float value, a has-value flag and
 * an input type. The constructor rejects null for every reference field except value. equals
 * compares all seven fields through the other object's accessors.
 */
package io.mbody360.tracker.track.models;

final class AutoValue_BodyValue extends BodyValue {

  private final String itemTags;
  private final boolean hasValue;
  private final Long id;
  private final String label;
  private final String summary;
  private final Float value;
  private final int inputType;

  AutoValue_BodyValue(
      String itemTags,
      boolean hasValue,
      Long id,
      String label,
      String summary,
      Float value,
      int inputType) {
    // Each null check runs before its assignment, so the constructor throws before the object is
    // finished and names the first null field in parameter order.
    if (itemTags == null) {
      throw new NullPointerException("Null itemTags");
    }
    this.itemTags = itemTags;
    this.hasValue = hasValue;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
    // value is the only reference field that may be null, and hasValue is stored as its own flag
    // rather than worked out from it.
    this.value = value;
    this.inputType = inputType;
  }

  @Override
  public String itemTags() {
    return itemTags;
  }

  @Override
  public boolean hasValue() {
    return hasValue;
  }

  @Override
  public Long id() {
    return id;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public String summary() {
    return summary;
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
  public String toString() {
    return "BodyValue{"
        + "itemTags=" + itemTags + ", "
        + "hasValue=" + hasValue + ", "
        + "id=" + id + ", "
        + "label=" + label + ", "
        + "summary=" + summary + ", "
        + "value=" + value + ", "
        + "inputType=" + inputType
        + "}";
  }

  /**
   * hashCode is left to BodyValue, which hashes fields that this equals compares, so equal
   * instances hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BodyValue) {
      BodyValue that = (BodyValue) o;
      // value needs its own null-aware test: two null values match, and a null value never matches
      // a non-null one. The other reference fields are known to be non-null.
      return (this.itemTags.equals(that.itemTags()))
           && (this.hasValue == that.hasValue())
           && (this.id.equals(that.id()))
           && (this.label.equals(that.label()))
           && (this.summary.equals(that.summary()))
           && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()))
           && (this.inputType == that.inputType());
    }
    return false;
  }

}
