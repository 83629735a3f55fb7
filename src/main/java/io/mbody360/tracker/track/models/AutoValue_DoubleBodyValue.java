/*
 * Immutable DoubleBodyValue holding a primary boxed value and a primitive second value, along with
 * label, tags, summary, a full-value string, id and input type. Unlike BodyValue, value here must
 * be non-null, and every reference field is checked in the constructor. equals and hashCode cover
 * all nine fields, and hashCode mixes them in declaration order.
 */
package io.mbody360.tracker.track.models;

final class AutoValue_DoubleBodyValue extends DoubleBodyValue {

  private final boolean hasValue;
  private final String fullValue;
  private final Long id;
  private final String label;
  private final Float value;
  private final float secondValue;
  private final int inputType;
  private final String itemTags;
  private final String summary;

  AutoValue_DoubleBodyValue(
      boolean hasValue,
      String fullValue,
      Long id,
      String label,
      Float value,
      float secondValue,
      int inputType,
      String itemTags,
      String summary) {
    this.hasValue = hasValue;
    if (fullValue == null) {
      throw new NullPointerException("Null fullValue");
    }
    this.fullValue = fullValue;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    // A null value throws here, so equals and hashCode can call value.equals and value.hashCode
    // without a null guard.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.secondValue = secondValue;
    this.inputType = inputType;
    if (itemTags == null) {
      throw new NullPointerException("Null itemTags");
    }
    this.itemTags = itemTags;
    if (summary == null) {
      throw new NullPointerException("Null summary");
    }
    this.summary = summary;
  }

  @Override
  public boolean hasValue() {
    return hasValue;
  }

  @Override
  public String fullValue() {
    return fullValue;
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
  public Float value() {
    return value;
  }

  @Override
  public float secondValue() {
    return secondValue;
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
  public String summary() {
    return summary;
  }

  @Override
  public String toString() {
    return "DoubleBodyValue{"
        + "hasValue=" + hasValue + ", "
        + "fullValue=" + fullValue + ", "
        + "id=" + id + ", "
        + "label=" + label + ", "
        + "value=" + value + ", "
        + "secondValue=" + secondValue + ", "
        + "inputType=" + inputType + ", "
        + "itemTags=" + itemTags + ", "
        + "summary=" + summary
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DoubleBodyValue) {
      DoubleBodyValue that = (DoubleBodyValue) o;
      // Floats are compared by their bit patterns, so two NaN second values count as equal while
      // 0.0f and -0.0f do not. hashCode mixes in the same bits, which keeps the two methods
      // consistent.
      return (this.hasValue == that.hasValue())
           && (this.fullValue.equals(that.fullValue()))
           && (this.id.equals(that.id()))
           && (this.label.equals(that.label()))
           && (this.value.equals(that.value()))
           && (Float.floatToIntBits(this.secondValue) == Float.floatToIntBits(that.secondValue()))
           && (this.inputType == that.inputType())
           && (this.itemTags.equals(that.itemTags()))
           && (this.summary.equals(that.summary()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash, letting
    // int overflow wrap. Booleans add 1231 for true and 1237 for false. For example, after the
    // first field with hasValue true, h is 1000003 ^ 1231 = 1001100.
    int h = 1;
    h *= 1000003;
    h ^= hasValue ? 1231 : 1237;
    h *= 1000003;
    h ^= fullValue.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(secondValue);
    h *= 1000003;
    h ^= inputType;
    h *= 1000003;
    h ^= itemTags.hashCode();
    h *= 1000003;
    h ^= summary.hashCode();
    return h;
  }

}
