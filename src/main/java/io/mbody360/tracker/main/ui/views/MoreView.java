/*
 * A single call carries all five flags, so the rows are always updated together.
 */
package io.mbody360.tracker.main.ui.views;

/**
 * Display contract for the more tab; the flags decide which optional rows are listed.
 */
public interface MoreView {
    void setOptions(boolean hasClientDocuments, boolean hasMedication, boolean hasCannabis,
                    boolean hasSeveralTracks, boolean hasIntermittentFasting);
}
