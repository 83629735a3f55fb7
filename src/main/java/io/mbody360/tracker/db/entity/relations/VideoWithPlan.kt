/*
 * Holds a video together with a plan that may be null.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBVideo

data class VideoWithPlan(val video: EMBVideo, val plan: EMBPlan?)
