/*
 * Read-only contract for one band of a scale. SliderScaleItem is the plain implementation, and
 * TrackSleepView receives lists of these.
 */
package io.mbody360.tracker.track.others;

/**
 * One named band of a scale (sleep quality, pain index): the slider shows itemName while its value
 * lies between from and to.
 */
public interface ScaleItem {
    String itemName();

    int from();

    int to();
}
