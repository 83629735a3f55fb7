/*
 * Graph presenters pass the daily values with the plan length, and the total separately.
 */
package io.mbody360.tracker.track.views;

import java.util.List;

/**
 * A column graph of one value per plan day.
 */
public interface GraphView {
    /**
     * One value per day up to the shown day, and the plan's number of days.
     */
    void setDays(List<Integer> days, int totalDays);

    void setTotal(float total);
}
