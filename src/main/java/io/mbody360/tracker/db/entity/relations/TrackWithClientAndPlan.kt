/*
 * Wraps a track with its client-and-practitioner relation and an optional plan relation, and gives
 * views with null fallbacks and plan-dependent results worked out by the track. The
 * database-backed calls use the db set by init, so init must run first. init also hands the same
 * db to the plan relation. When no plan is present, plan-dependent values fall back to 0, false or
 * an empty list.
 */
package io.mbody360.tracker.db.entity.relations

import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.db.model.EMBClient
import io.mbody360.tracker.db.model.EMBDocumentFile
import io.mbody360.tracker.db.model.EMBPlan
import io.mbody360.tracker.db.model.EMBPractitioner
import io.mbody360.tracker.db.model.EMBTrack
import java.util.ArrayList
import java.util.Date

data class TrackWithClientAndPlan(
    val track: EMBTrack,
    val clientRel: ClientWithPractitioner,
    val planRel: PlanWithPlanDay?
) {
    /**
     * Set only by init. Any database-backed method called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var db: MBodyDatabase

    val serverId: String
        get() = track.serverId ?: ""

    val formattedStartDate: String
        get() = track.formattedStartDate ?: ""

    val canBeEdited: Boolean
        get() = track.canBeEdited()

    /**
     * Taken from the relations at construction. Reassigning plan changes duration and the
     * plan-based methods, but hasRecipesByDay, supplements and painIndexScale still go through
     * planRel.
     */
    var client: EMBClient = clientRel.client
    var plan: EMBPlan? = planRel?.plan

    val endDate: Date?
        get() = track.endDate(duration)

    val startDate: Date
        get() = track.startDate()

    /**
     * Stays null until retrieveFinishDate stores the track's result for a given day.
     */
    var finishDate: Date? = null

    /**
     * Zero when no plan is set, and endDate then passes that zero to the track.
     */
    val duration: Int
        get() = this.plan?.duration ?: 0

    var practitioner: EMBPractitioner = clientRel.practitioner

    fun hasFinished(): Boolean {
        return plan?.let { track.hasFinished(it) } ?: false
    }

    fun planState(): Int {
        plan?.let {
            return track.getPlanState(it)
        }
        return 0
    }

    fun currentPlanDayNumber(): Int {
        plan?.let {
            return track.currentPlanDayNumber(it)
        }
        return 0
    }

    fun planDocuments(): List<EMBDocumentFile> {
        // Without a plan this returns an empty list and never reads db.
        plan?.let {
            return track.documents(it, db)
        }
        return emptyList()
    }

    fun hasClientDocuments(): Boolean {
        return client.hasDocuments(db)
    }

    fun init(db: MBodyDatabase) {
        planRel?.db = db
        this.db = db
    }

    fun retrieveFinishDate(dayNumber: Int) {
        finishDate = track.getFinishDate(dayNumber, this.plan)
    }

    fun getMoodDailyProgressUpTo(dayNumber: Int): List<Int> {
        return track.moodDailyProgressUpTo(db, dayNumber)
    }

    fun getIntermittentFastingProgressUpTo(dayNumber: Int): List<Int> {
        return track.intermittentFastingProgressUpTo(db, dayNumber)
    }

    fun exerciseDailyProgressUpTo(dayNumber: Int): List<Int> {
        return track.exerciseDailyProgressUpTo(db, dayNumber)
    }

    fun meditationDailyProgressUpTo(dayNumber: Int): List<Int> {
        return track.meditationDailyProgressUpTo(db, dayNumber)
    }

    fun sleepDailyProgressUpTo(dayNumber: Int): List<Int> {
        return track.sleepDailyProgressUpTo(db, dayNumber)
    }

    fun hasRecipesByDay(): Boolean {
        return this.planRel?.hasRecipesByDay() ?: false
    }

    /**
     * Unlike painIndexScale, this yields null rather than an empty list when there is no plan
     * relation.
     */
    fun supplements(): List<PlanDaySupplementWithPlan>? {
        return this.planRel?.supplements()
    }

    fun painIndexScale(): List<PainIndexScaleWithPlan> {
        return this.planRel?.painIndexScale() ?: ArrayList<PainIndexScaleWithPlan>()
    }

    fun checkIfBloodPressureEntryExistsForTimeAndDay(time: String, dayNumber: Int) =
        track.checkIfBloodPressureEntryExistsForTimeAndDay(db, time, dayNumber)
}
