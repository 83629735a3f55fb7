package io.mbody360.tracker.track.views;

import io.mbody360.tracker.db.model.EMBDayMoment;

import java.util.List;

/**
 * Screens listing entries of one body parameter (temperature, blood sugar, blood pressure).
 */
public interface TrackCustomBodyParameterView<T> extends TrackBaseView {
    /**
     * The day moments to choose from while the entry is added or edited.
     */
    void setDayMoments(List<EMBDayMoment> dayMoments, T entry, boolean isNew);
}
