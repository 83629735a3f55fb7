/*
 * Collects supplement rows as Epoxy models, in insertion order, for the supplements screen.
 */
package io.mbody360.tracker.more.ui.adapter;

import com.airbnb.epoxy.EpoxyAdapter;

import io.mbody360.tracker.more.ui.models.SupplementHeader;
import io.mbody360.tracker.more.ui.models.SupplementModel;

/**
 * The plan's supplements: a header row with the plan name, then one row per supplement, in the
 * order they are added.
 */
public class SupplementsAdapter extends EpoxyAdapter {

    public SupplementsAdapter() {
        // Diffing lets the adapter work out which rows changed when its models are updated.
        enableDiffing();
    }

    public void addHeader(SupplementHeader header) {
        addModel(header);
    }

    public void addSupplement(SupplementModel supplement) {
        addModel(supplement);
    }
}
