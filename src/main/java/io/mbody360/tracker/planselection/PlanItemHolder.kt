/*
 * Holds one row of the plan selection list: the track with its client and plan, start and end
 * text, a most-recent flag and the practitioner photo Uri.
 */
package io.mbody360.tracker.planselection

import android.net.Uri

import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan

data class PlanItemHolder(val t: TrackWithClientAndPlan,
                          val start: String,
                          val end: String,
                          val isMostRecent: Boolean,
                          val practitionerPhotoUri: Uri)
