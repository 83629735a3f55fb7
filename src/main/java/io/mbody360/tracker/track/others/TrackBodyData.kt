/*
 * Pairs pain index scale entries with body parameter input items in one immutable value.
 */
package io.mbody360.tracker.track.others

import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan
import io.mbody360.tracker.ui.adapters.InputItem

data class TrackBodyData(val painIndexScale: List<PainIndexScaleWithPlan>, val bodyParameters: List<InputItem>) {
}
