/*
 * MoodPresenter calls setDays once, passing the conditions count as maxScore.
 */
package io.mbody360.tracker.track.views;

import java.util.List;

/**
 * Mood graph: each day's score lies between -maxScore and maxScore.
 */
public interface MoodGraphView {
    void setDays(List<Integer> dayScores, int totalDays, int maxScore);
}
