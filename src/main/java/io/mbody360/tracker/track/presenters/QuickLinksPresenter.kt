/*
 * Drives the quick-link panel of a tracked day, covering water servings and intermittent fasting.
 * init must run first to store the day, its plan day number and its edit rights.
 * initQuickLinksOptions then builds the container that getContainer and setQuickLinkExpanded read.
 * getFastingData loads the goal and the day's entry on the IO dispatcher and adds up the seconds
 * between the stored dates. When the SharedPreferences switch says a timer is running, it also
 * adds the time since the saved start, then sends the total and a started, stopped or ended state
 * to the view. Water and fasting saves go through TrackModel and then schedule background sync
 * jobs.
 */
package io.mbody360.tracker.track.presenters

import android.content.SharedPreferences
import io.mbody360.tracker.R
import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.main.others.QuickLink
import io.mbody360.tracker.main.others.QuickLinkType
import io.mbody360.tracker.main.others.QuickLinksContainer
import io.mbody360.tracker.main.others.TimeHelper
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.services.IntermittentFastingTimerService
import io.mbody360.tracker.track.views.QuickLinksView
import io.mbody360.tracker.ui.presenters.Presenter
import io.mbody360.tracker.jobs.SendTrackIntermittentFasting
import io.mbody360.tracker.jobs.SendTrackNutrition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickLinksPresenter(
    val model: TrackModel,
    val sp: SharedPreferences,
    val timeHelper: TimeHelper
) : Presenter<QuickLinksView>() {

    /**
     * The first three strings are the states that fastingState returns. The PREF_ values are
     * SharedPreferences keys; the switch, day and start-time keys are read here.
     * FASTING_NOT_RUNNING is the default when the switch key is absent.
     */
    companion object {
        const val FASTING_STARTED = "started"
        const val FASTING_STOPPED = "stopped"
        const val FASTING_ENDED = "ended"
        const val FASTING_NOT_RUNNING = false
        const val PREF_FASTING_SWITCH = "fasting_switch"
        const val PREF_FASTING_STATE = "fasting_state"
        const val PREF_FASTING_DAY = "fasting_day"
        const val PREF_FASTING_STARTED_TIME = "fasting_started_time"
        const val PREF_FASTING_STOPPED_TIME = "fasting_current_time"
    }

    /**
     * This is only assigned by initQuickLinksOptions, so getContainer and setQuickLinkExpanded
     * throw UninitializedPropertyAccessException if they are called before it.
     */
    private lateinit var quickLinksContainer: QuickLinksContainer

    var trackDay: TrackDayWithTrack? = null
    /**
     * This stays 0 until getFastingGoal loads the goal, so isFastingGoalZero reports true before
     * then.
     */
    var intermittentFastingGoalTime = 0f
    var dayNumber = 0
    /**
     * This is the plan's current day; comparing it with dayNumber decides whether the page is
     * today, a past day or a later day.
     */
    var currentTrackDay = 0
    var readOnly = false
    /**
     * This is only filled by getFastingData for pages before the current day.
     */
    var endedTimeText = ""
    var servings = 0
    /**
     * This counts seconds. getFastingData adds to it instead of replacing it, so callers reset it
     * to 0 before reloading.
     */
    var currentFastingTime = 0f
    /**
     * fastingState sets this on every return, and addFastingSecondIfRunning reads it.
     */
    var isTimerRunningFromPreviusDay = false
    var fastingEntryExists = false
    var isFastingRunning = FASTING_NOT_RUNNING
    /**
     * getQuickLinks appends the enabled types here; the ALL branch of initQuickLinksOptions
     * iterates it.
     */
    var quickLinkList = mutableListOf<QuickLinkType>()

    fun getContainer(): QuickLinksContainer = quickLinksContainer

    /**
     * currentPlanDayNumber is computed once here, so a page keeps the same current day until init
     * is called again.
     */
    fun init(trackDay: TrackDayWithTrack) {
        dayNumber = trackDay.dayNumber
        this.trackDay = trackDay
        currentTrackDay = trackDay.currentPlanDayNumber()
        readOnly = !trackDay.canBeEdited
        view()?.setReadOnly(readOnly)
        view()?.syncFinished()
    }

    /**
     * The requested type decides which links appear. WATER or FASTING gives a single link, ALL
     * gives one link per type the day tracks, and any other type gives an empty container.
     */
    fun initQuickLinksOptions(quickLinkType: QuickLinkType) {
        // create all quick links
        val quickLinkItemWater = QuickLink(
            R.string.quick_link_water_title,
            quickLinkType == QuickLinkType.WATER,
            QuickLinkType.WATER,
            R.drawable.ic_water_drops,
            1,
            quickLinkType == QuickLinkType.WATER
        )
        // a running fasting timer keeps the fasting link expanded
        val isFastingActive = IntermittentFastingTimerService.isTimerStarted
        val quickLinkItemFasting = QuickLink(
            R.string.quick_link_fasting_title,
            quickLinkType == QuickLinkType.FASTING || isFastingActive,
            QuickLinkType.FASTING,
            R.drawable.ic_fasting_icon,
            2,
            quickLinkType == QuickLinkType.FASTING
        )
        // This local list shadows the field of the same name, which is why the loop below names
        // the field through this.
        val quickLinkList = mutableListOf<QuickLink>()
        when (quickLinkType) {
            QuickLinkType.WATER -> quickLinkList.add(quickLinkItemWater)
            QuickLinkType.FASTING -> quickLinkList.add(quickLinkItemFasting)
            QuickLinkType.ALL -> {
                // This fills the field from the day's tracking settings before the loop turns each
                // type into its prepared link.
                getQuickLinks()
                for (type in this.quickLinkList) {
                    when (type) {
                        QuickLinkType.WATER -> quickLinkList.add(quickLinkItemWater)
                        QuickLinkType.FASTING -> quickLinkList.add(quickLinkItemFasting)
                        else -> {}
                    }
                }
            }
            else -> {}
        }
        quickLinksContainer = QuickLinksContainer(quickLinkList)
    }

    private fun getQuickLinks() {
        // add the items user has on prefered options
        // waterItem is only for user that has enabled Track Fluids
        if (trackDay?.trackingFluids() == true) {
            quickLinkList.add(QuickLinkType.WATER)
        }

        // fastingItem is only for user that has enabled Track Fasting
        if (trackDay?.trackingFasting() == true) {
            quickLinkList.add(QuickLinkType.FASTING)
        }
    }

    /**
     * The flag is stored negated. Passing the link's current state toggles it, so passing true
     * collapses every link of that type.
     */
    fun setQuickLinkExpanded(isExpanded: Boolean, type: QuickLinkType) {
        for (item in quickLinksContainer.quickLinks) {
            if (item.type == type)
                item.isExpanded = !isExpanded
        }
    }

    /**
     * Each step feeds the next. checkIfFastingIsRunning sets the running flag, and fastingState
     * sets the previous-day flag. addFastingSecondIfRunning needs both, so reordering these calls
     * changes the total.
     */
    fun getFastingData() {
        scope.launch(getErrorHandler()) {
            withContext(Dispatchers.IO) {
                getFastingGoal()
                // toBlocking().first() waits on the stream, which is why this whole block runs on
                // Dispatchers.IO and not on the caller's thread.
                val fastingEntry: EMBIntermittentFastingDayEntry? = model.getFastingEntry(
                    trackDay?.track,
                    dayNumber
                ).toBlocking().first()
                // get and set dates
                setFastingDates(fastingEntry)
                fastingEntryExists = fastingEntry != null
                // get fasted hours from dates
                getFastedSecondsFromEntry(fastingEntry)
                // determine if start/stop button is needed
                checkIfFastingIsRunning()
                fastingState()
                // only add time if fasting is running
                if (isFastingRunning) addFastingSecondIfRunning()
                // For a past page the end text comes from the entry's end date when both dates
                // exist. Otherwise it falls back to 23:59:59 of that plan day. For example,
                // dayNumber 3 gives the track start date plus 2 days.
                if (dayNumber < currentTrackDay) {
                    val dateFormat = SimpleDateFormat(
                        EMBIntermittentFastingDayEntry.FASTING_DATE_FORMAT, Locale.getDefault()
                    )
                    val trackDate = Calendar.getInstance()
                    // If the track is null this throws, and the exception reaches the handler from
                    // getErrorHandler.
                    trackDate.time = trackDay?.track?.startDate()!!
                    if (fastingEntry != null && (!fastingEntry.dateStarted.isNullOrEmpty() && !fastingEntry.dateEnded.isNullOrEmpty())) {
                        val endDateObj = dateFormat.parse(fastingEntry.dateEnded!!)!!
                        trackDate.timeInMillis = endDateObj.time
                    } else {
                        trackDate.add(Calendar.DATE, dayNumber - 1)
                        trackDate.set(Calendar.HOUR_OF_DAY, 23)
                        trackDate.set(Calendar.MINUTE, 59)
                        trackDate.set(Calendar.SECOND, 59)
                    }
                    endedTimeText = timeHelper.getCustomDateFormatFromMillis(trackDate.timeInMillis)
                }
            }
            // when property is set from service seconds variable we do not update the value here
            if (IntermittentFastingTimerService.seconds <= 0 && dayNumber == currentTrackDay) {
                IntermittentFastingTimerService.seconds = currentFastingTime
            }
            // fastingState runs again here, so the state sent matches the flags that were just
            // computed.
            view()?.setFastingTime(Pair(currentFastingTime, fastingState()))
        }
    }

    /**
     * Set entry dates on view if entry exists, otherwise clear them
     */
    fun setFastingDates(fastingEntry: EMBIntermittentFastingDayEntry?) {
        // A blank date leaves that view field unchanged, while a missing entry clears both fields.
        if (fastingEntry != null) {
            with(fastingEntry) {
                if (!this.dateStarted.isNullOrBlank()) {
                    view()?.setFastingStartDate(this.dateStarted)
                }
                if (!this.dateEnded.isNullOrBlank()) {
                    view()?.setFastingEndDate(this.dateEnded)
                }
            }
        } else {
            view()?.setFastingDates("", "")
        }
    }

    /**
     * This blocks until the goal arrives, so it must be called off the main thread, as
     * getFastingData does.
     */
    fun getFastingGoal() {
        val goal = model.getIntermittentFastingGoal(trackDay).toBlocking().first()
        intermittentFastingGoalTime = goal.goalValue
    }

    /**
     * Add the seconds fasted between the entry's start and end dates
     */
    fun getFastedSecondsFromEntry(fastingEntry: EMBIntermittentFastingDayEntry?) {
        // Nothing is added unless both dates are present. An entry that has only a start
        // contributes 0 seconds.
        if (fastingEntry != null) {
            if (!fastingEntry.dateStarted.isNullOrEmpty() && !fastingEntry.dateEnded.isNullOrEmpty()) {
                currentFastingTime += timeHelper.getHHmmDiffInSeconds(
                    fastingEntry.dateStarted!!,
                    fastingEntry.dateEnded!!
                )
            }
        }
    }

    /**
     * With currentTrackDay 5, pages 4, 5 and later read the stored switch, while page 3 and
     * earlier are always treated as not running.
     */
    fun checkIfFastingIsRunning() {
        // fasting will not stop if user switches page
        // the current and the previous day keep the running state
        if (dayNumber >= currentTrackDay - 1)
            isFastingRunning = sp.getBoolean(PREF_FASTING_SWITCH, FASTING_NOT_RUNNING)
        else
            isFastingRunning = FASTING_NOT_RUNNING
    }

    /**
     * Add the time elapsed since the timer start saved in SharedPreferences, only if
     * the timer runs on this page's day, or on the previous day when it was carried over.
     */
    fun addFastingSecondIfRunning() {
        // The elapsed time is whole seconds since the stored start in milliseconds. Started 90,500
        // ms ago, it adds 90 because the Long division drops the remainder.
        if (this.isFastingRunning) {
            if (dayNumber == currentTrackDay) {
                val currentTimeFromSP = sp.getLong(PREF_FASTING_STARTED_TIME, 0)
                val now = Calendar.getInstance()
                currentFastingTime += (now.timeInMillis - currentTimeFromSP) / 1000
            } else if (isTimerRunningFromPreviusDay && (dayNumber == currentTrackDay - 1)) {
                val currentTimeFromSP = sp.getLong(PREF_FASTING_STARTED_TIME, 0)
                val now = Calendar.getInstance()
                currentFastingTime += (now.timeInMillis - currentTimeFromSP) / 1000
            }
        }
    }

    /**
     * When no day is stored (-1), this falls back to the page's own day, so the page is treated as
     * the timer's day.
     */
    private fun getDayTimerIsRunningFrom(): Int {
        val timerIsRunningFromDay = sp.getInt(PREF_FASTING_DAY, -1)
        return if (timerIsRunningFromDay == -1) dayNumber else timerIsRunningFromDay
    }

    /**
     * This returns one of the three state strings and also sets isTimerRunningFromPreviusDay on
     * every path. With currentTrackDay 5, running, page 4 and timer day 4, it returns started with
     * the flag true. A running timer on a page after the current day falls through to ended.
     */
    fun fastingState(): String {
        val dayTimerIsRunningFrom = getDayTimerIsRunningFrom()
        if (dayTimerIsRunningFrom != -1) {
            if (isFastingRunning) {
                if (dayTimerIsRunningFrom == currentTrackDay && currentTrackDay == dayNumber) {
                    isTimerRunningFromPreviusDay = false
                    return FASTING_STARTED
                }
                //If current page is before the current track day and timer is started from a previous day
                if (dayNumber < currentTrackDay && (dayTimerIsRunningFrom < currentTrackDay)) {
                    isTimerRunningFromPreviusDay = true
                    return FASTING_STARTED
                }
                //If current page is equal to current track day and timer is started from a previous day
                else if (dayNumber == currentTrackDay && dayTimerIsRunningFrom < currentTrackDay) {
                    isTimerRunningFromPreviusDay = true
                    return FASTING_STARTED
                }
            } else {
                // If page  is equal to currentTrackDay and on the current page service is running
                if (dayTimerIsRunningFrom == currentTrackDay && currentTrackDay == dayNumber) {
                    isTimerRunningFromPreviusDay = false
                    return FASTING_STOPPED
                }
                else if (dayTimerIsRunningFrom == currentTrackDay && currentTrackDay == dayNumber && (IntermittentFastingTimerService.seconds >= IntermittentFastingTimerService.currentGoalValueInSeconds)) {
                    isTimerRunningFromPreviusDay = false
                    return FASTING_ENDED
                }
                // If timer and page are different and they are from past days
                else if (dayTimerIsRunningFrom < currentTrackDay && dayNumber < currentTrackDay) {
                    isTimerRunningFromPreviusDay = false
                    return FASTING_ENDED
                }
            }
        }
        isTimerRunningFromPreviusDay = false
        return FASTING_ENDED
    }

    fun startFasting() {
        // This only records which page day the timer belongs to in the service's shared state.
        IntermittentFastingTimerService.dayNumber = dayNumber
    }

    /**
     * trackDay must have been set by init, because the non-null assertion throws otherwise. The
     * two flags are passed through unchanged so the view knows which input asked.
     */
    fun checkIfFastingExists(isFromInput: Boolean, isStartDate: Boolean) {
        scope.launch {
            val fastingEntry: EMBIntermittentFastingDayEntry? = withContext(Dispatchers.IO) {
                model.getFastingEntry(trackDay!!.track, dayNumber).toBlocking().first()
            }
            view()?.setFastingExists(fastingEntry != null, isFromInput, isStartDate)
        }
    }

    fun isFastingGoalZero(): Boolean {
        // This is an exact float comparison, so only a goal of exactly 0 counts.
        return intermittentFastingGoalTime == 0.0f
    }

    fun getWaterData() {
        // The servings field is refreshed inside the IO block. The holder carries the values back
        // so the view is updated after the IO context returns.
        scope.launch(getErrorHandler()) {
            val data = withContext(Dispatchers.IO) {
                servings = trackDay?.getServingsOfWater() ?: 0
                val waterGoal: TrackedGoal =
                    model.getNutritionGoal(trackDay).toBlocking().first()
                val nutrition = model.waterNutrition
                val mealId = model.waterIntakeMeal.id
                WaterDataHolder(servings, waterGoal.goalValue, nutrition, mealId)
            }
            view()?.setWaterData(data.servings, data.waterGoal, readOnly, data.nutrition, data.mealId)
        }
    }

    fun saveServings() {
        // Read-only days never write. Otherwise the servings field is saved as it is, so callers
        // update servings before calling this.
        if (readOnly) return

        scope.launch(getErrorHandler()) {
            withContext(Dispatchers.IO) {
                val meal = model.waterIntakeMeal
                val nutrition = model.waterNutrition
                model.saveServings(meal, nutrition, dayNumber, servings, trackDay)
            }
            // The view is notified and the sync job is scheduled only after the save returns. A
            // thrown save goes to the error handler and skips both.
            view()?.notifyChange()
            SendTrackNutrition.scheduleJob()
        }
    }

    fun validateEntries(fastingStartTime: String, fastingEndTime: String) {

        // If either time is blank, nothing is saved and no error is shown.
        if (!fastingStartTime.isNullOrBlank() && !fastingEndTime.isNullOrBlank()) {
            val startTimeDate = SimpleDateFormat(EMBIntermittentFastingDayEntry.FASTING_DATE_FORMAT, Locale.getDefault()).parse(fastingStartTime)
            val endTimeDate = SimpleDateFormat(EMBIntermittentFastingDayEntry.FASTING_DATE_FORMAT, Locale.getDefault()).parse(fastingEndTime)

            // after is strict, so equal start and end times are rejected and show the error,
            // whatever the variable name suggests.
            val endTimeIsSameOrAfterStartDate = endTimeDate!!.after(startTimeDate)
            if (endTimeIsSameOrAfterStartDate)
                saveFastingEntry(fastingStartTime, fastingEndTime)
            else
                view()?.showFastingValuesError()
        }
    }

    private fun saveFastingEntry(from: String, to: String) {
        scope.launch(getErrorHandler()) {
            val id: Long =
                withContext(Dispatchers.IO) { model.saveIntermittentFastingEntry(dayNumber, from, to) }

            // A positive row id counts as success. The timer preferences are cleared, and
            // currentFastingTime is zeroed because getFastingData adds the new entry's seconds to
            // it.
            if (id > 0) {
                IntermittentFastingTimerService.removeSharedPref(sp, dayNumber < IntermittentFastingTimerService.currentTrackDayPage)
                currentFastingTime = 0f
                getFastingData()
                SendTrackIntermittentFasting.scheduleJob()
            } else {
                view()?.fastingEntrySaveError()
            }
        }
    }

    fun getStartDay(): Calendar {
        // If there is no day or track, the current time is used.
        return trackDay?.track?.trackDateFromDay(dayNumber) ?: Calendar.getInstance()
    }

    /**
     * Holds the water data shown on the view
     */
    data class WaterDataHolder(
        val servings: Int,
        val waterGoal: Float,
        val nutrition: EMBNutrition,
        val mealId: Long
    )
}
