/*
 * setDays fills the list of days; showDay displays one day's HTML under the given title.
 */
package io.mbody360.tracker.main.ui.views;

import io.mbody360.tracker.main.ui.fragments.model.PlanDay;

import java.util.List;

/**
 * Display contract for the daily guides screen: the list of plan days and the HTML of one day.
 */
public interface PlanView {
    void setDays(List<PlanDay> days);

    void showDay(String html, String title);
}
