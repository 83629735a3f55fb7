package io.mbody360.tracker.track.models;

import com.google.auto.value.AutoValue;

import io.mbody360.tracker.ui.adapters.InputItem;

/**
 * Tracked body parameter row. AutoValue generates the fields, including hasValue and the itemTags
 * used by the tag checks below.
 */
@AutoValue
public abstract class BodyValue implements InputItem {
  public abstract Long id();

  @Override
  public abstract String label();

  @Override
  public abstract String summary();

  @Override
  public String iconName() { return null; }

  @Override
  public abstract Float value();

  @Override
  public abstract int inputType();

  @Override
  public int hashCode() {
    // Hashes properties that the generated equals compares, so equal values hash alike; equals is
    // still the generated one.
    return java.util.Objects.hash(id(), label(), summary(), value(), inputType());
  }

  /**
   * Only these four exact tags, including the parentheses, show a summary.
   */
  @Override
  public boolean hasSummary() { return itemTags().equals("(elimination)") || itemTags().equals("(sleep)") || itemTags().equals("(blood_sugar)") || itemTags().equals("(temperature)"); }

  /**
   * Dialog tracking covers the summary tags plus pain index and both fasting dates.
   */
  @Override
  public boolean isDialogTracking() { return itemTags().equals("(elimination)") || itemTags().equals("(sleep)") || itemTags().equals("(blood_sugar)") || itemTags().equals("(temperature)") || itemTags().equals("(pain_index)") || itemTags().equals("(fasting_start_date)") || itemTags().equals("(fasting_end_date)"); }

  public boolean isWeight() { return itemTags().equals("(weight)"); }

  public boolean isFastingTimerEntry() { return itemTags().equals("(fasting_start_date)") || itemTags().equals("(fasting_end_date)"); }

  /**
   * The argument order here differs from the generated constructor's order, which takes itemTags
   * before hasValue and summary before value and inputType.
   */
  public static BodyValue create(boolean hasValue, String itemTags, Long id, String label, Float value, int inputType, String summary) {
    return new AutoValue_BodyValue(itemTags, hasValue, id, label, summary, value, inputType);
  }
}
