/*
 * Immutable holder: the constructor stores the name and both bounds, and the three accessors
 * return them unchanged.
 */
package io.mbody360.tracker.track.others;

/**
 * A scale band that is not stored on its own, built from a name and its range.
 */
public class SliderScaleItem implements ScaleItem {

    private final String name;
    private final int from;
    private final int to;

    /**
     * No check relates from to to, so a band whose from is above its to is kept exactly as given.
     */
    public SliderScaleItem(String name, int from, int to) {
        this.name = name;
        this.from = from;
        this.to = to;
    }

    @Override
    public String itemName() {
        return name;
    }

    @Override
    public int from() {
        return from;
    }

    @Override
    public int to() {
        return to;
    }
}
