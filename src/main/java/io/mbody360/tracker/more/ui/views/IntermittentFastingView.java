/*
 * One call delivers the whole list for the selected period, replacing what was shown.
 */
package io.mbody360.tracker.more.ui.views;

import io.mbody360.tracker.more.ui.others.IntermittentFastingDataHolder;

import java.util.List;

/**
 * Display contract for the fasting history. The presenter delivers on a background thread, so
 * implementations move to the UI thread themselves.
 */
public interface IntermittentFastingView {
    void showIntermittentFastings(List<IntermittentFastingDataHolder> fastings);
}
