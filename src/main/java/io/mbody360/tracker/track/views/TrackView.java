/*
 * Receives the list of track days to display.
 */
package io.mbody360.tracker.track.views;

import io.mbody360.tracker.track.models.TrackDay;

import java.util.List;

public interface TrackView {
    void setDays(List<TrackDay> days);
}
