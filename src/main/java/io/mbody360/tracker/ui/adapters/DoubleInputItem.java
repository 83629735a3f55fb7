/*
 * Extends InputItem with a second numeric value and the combined text shown for both.
 */
package io.mbody360.tracker.ui.adapters;

/**
 * An input item holding two values, such as systolic and diastolic blood pressure; fullValue is
 * the combined text of both.
 */
public interface DoubleInputItem extends InputItem {

    String fullValue();

    float secondValue();
}
