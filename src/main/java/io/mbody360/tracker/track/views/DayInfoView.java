/*
 * DayInfoPresenter calls all four once per load. The progress is the day number, out of the plan
 * duration.
 */
package io.mbody360.tracker.track.views;

/**
 * The day number, the plan name and how far the plan has come.
 */
public interface DayInfoView {
    void setDayNumber(int dayNumber);

    void setMax(int max);

    void setProgress(int progress);

    void setPlanName(String planName);
}
