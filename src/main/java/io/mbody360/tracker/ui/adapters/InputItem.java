/*
 * Read by InputItemHolder, which shows summary in place of the value only when hasSummary and
 * hasValue both hold, and by DoubleEditTextView, whose field label gets its unit from inputType.
 */
package io.mbody360.tracker.ui.adapters;

/**
 * A value the tracking lists show and edit in one row: its label, the stored value with its input
 * type (which picks the unit), the tags that identify it, and whether it has a value, a summary
 * text, an icon, or is edited through a dialog instead of typed in.
 */
public interface InputItem {

    String itemTags();

    boolean hasValue();

    String summary();

    boolean hasSummary();

    boolean isDialogTracking();

    String label();

    Float value();

    int inputType();

    String iconName();
}
