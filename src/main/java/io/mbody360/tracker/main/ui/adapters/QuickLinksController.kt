/*
 * Builds the Epoxy model list for a quick-links panel from a QuickLinksContainer: each link gets a
 * header, and expanded WATER and FASTING links also get a body view below their header. The host
 * pushes state in through the setter methods, and buildModels reads those fields at build time,
 * together with the static timer state of IntermittentFastingTimerService. setCommonData must run
 * before setWaterInitialData, because the serving holder is built from unitSystem, inputHelper and
 * urlCreator. setClickListener must run before any header with clicks enabled is built, because
 * expandListener is read during the build. refresh rebuilds from the last data given to the
 * controller.
 */
package io.mbody360.tracker.main.ui.adapters

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.main.others.QuickLink
import io.mbody360.tracker.main.others.QuickLinkType
import io.mbody360.tracker.main.others.QuickLinksContainer
import io.mbody360.tracker.main.ui.models.quickLinkFastingView
import io.mbody360.tracker.main.ui.models.quickLinkHeader
import io.mbody360.tracker.main.ui.models.servingsView
import io.mbody360.tracker.model.EMBInputType
import io.mbody360.tracker.model.EMBUnitSystem
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.track.models.BodyValue
import io.mbody360.tracker.track.models.inputItemView
import io.mbody360.tracker.track.services.IntermittentFastingTimerService
import io.mbody360.tracker.ui.dialogs.holders.ServingHolder
import io.mbody360.tracker.ui.other.InputHelper
import kotlin.math.roundToInt

class QuickLinksController: TypedEpoxyController<QuickLinksContainer>() {

    /**
     * Assigned by setClickListener and handed to every header whose disableClick is false; being
     * lateinit, building such a header before it is set throws.
     */
    private lateinit var expandListener : ( Boolean, QuickLinkType) -> Unit
    /**
     * Assigned by setFastingTimeClickListener and invoked only from the date input items in
     * renderFastingQuickLinkDates.
     */
    private lateinit var clickListener : (Boolean) -> Unit
    private lateinit var servingsListener : (Int) -> Unit
    private lateinit var fastingStartListener : () -> Unit
    private lateinit var fastingStopListener : () -> Unit
    private lateinit var editFastingGoalListener : () -> Unit
    private lateinit var inputHelper: InputHelper
    private lateinit var unitSystem: EMBUnitSystem
    private lateinit var urlCreator: UrlCreator
    /**
     * Stays null until setWaterInitialData runs; while null, an expanded WATER link shows only its
     * header.
     */
    private var servingHolder: ServingHolder? = null
    var isTimerStarted = false
    var fastingStartDate = ""
    var fastingEndDate = ""
    private var fastingGoalValue = 0f
    private lateinit var endedTimeText: String
    private var endedSeconds = 0f
    /**
     * Read only when isFastingGoalSet is true, and that flag is set only in
     * setIntermittentFastingInitialData, which assigns this field and endedTimeText in the same
     * call.
     */
    private lateinit var fastingState: String
    private var isTimerRunningFromPreviusDay = false
    private var isFastingGoalSet = false
    private  var isReadOnly = false
    private  var dayNumber = 0
    private  var currentPlanDay = 0
    /**
     * Null data or a null quickLinks list produces no models. Otherwise models follow the list
     * order, each header immediately followed by its body.
     */
    override fun buildModels(data: QuickLinksContainer?) {
        data?.let {
            val quickLinks = it.quickLinks ?: return@let
            for (quickLinkHeader in quickLinks) {
                renderHeader(quickLinkHeader)
                if (quickLinkHeader.isExpanded) {
                     when(quickLinkHeader.type) {
                        // An expanded ALL link stops rendering of the remaining links
                        QuickLinkType.ALL -> {
                            break
                        }
                         QuickLinkType.WATER -> {
                             if (servingHolder != null)
                             renderWaterQuickLink(servingHolder!!)
                         }
                         QuickLinkType.FASTING -> {
                             renderFastingQuickLink()
                         }
                         else -> {}
                     }
                }
            }
        }
    }

    private fun renderFastingQuickLink() {
        renderFastingQuickLinksProgress()
    }

    private fun renderFastingQuickLinksProgress() {
        // With a goal set, the full timer view is shown. Without one, only a goal prompt is shown,
        // and only while the service timer is not running.
        if (isFastingGoalSet) {
            quickLinkFastingView {
                id("fastingView")
                onStartFastingListener { fastingStartListener() }
                onStopFastingListener { fastingStopListener() }
                goalValue(fastingGoalValue)
                // Any state other than "ended" shows the live service time rounded to whole
                // seconds, e.g. 125.6 becomes 126f. An ended fast shows the stored endedSeconds
                // instead.
                if (fastingState != "ended") {
                    currentFastingTime(IntermittentFastingTimerService.seconds.roundToInt().toFloat())
                } else {
                    currentFastingTime(endedSeconds)
                }
                // Also locked when the shown day is not the current plan day, e.g. dayNumber 3
                // with currentPlanDay 5 gives a read-only view.
                isReadOnly(isReadOnly || dayNumber != currentPlanDay)
                endedTimeText(endedTimeText)
                isTimerRunningFromPreviusDay(isTimerRunningFromPreviusDay)
                showTitle(View.GONE)
                isGoalSet(true)
                editGoalListener { editFastingGoalListener() }
            }
        } else {
            // If the timer is running but no goal is set, nothing is rendered under the fasting
            // header.
            if (!IntermittentFastingTimerService.isTimerStarted) {
                quickLinkFastingView {
                    id("fastingGoal")
                    // -1f is passed as the goal together with isGoalSet(false) for this prompt
                    // view.
                    goalValue(-1f)
                    isReadOnly(true)
                    showTitle(View.VISIBLE)
                    isGoalSet(false)
                    editGoalListener { editFastingGoalListener() }
                }
            }
        }
    }

    private fun renderFastingQuickLinkDates() {
            inputItemView{
                // The date is part of the id, so a changed date produces a model with a new id.
                id("fastingStartDate$fastingStartDate")
                units(unitSystem)
                inputHelper(inputHelper)
                parameter(
                    BodyValue.create(
                        false,
                        "(fasting_start_date)",
                        0L,
                        "Start Date",
                        0f,
                        EMBInputType.EMBInputTypeUndefined.number,
                        fastingStartDate
                    )
                )
                clickListener { clickListener.invoke(it) }
                // readOnly and isAlwaysClickable are not exact opposites. A negative goal gives
                // readOnly false and isAlwaysClickable false at the same time.
                readOnly(isReadOnly || fastingGoalValue ==0f || isTimerStarted)
                isAlwaysClickable(!isReadOnly && fastingGoalValue>0f && !isTimerStarted)
                shouldApplyOpacity(false)
            }

            inputItemView{
                id("fastingEndDate$fastingEndDate")
                units(unitSystem)
                inputHelper(inputHelper)
                parameter(
                    BodyValue.create(
                        false,
                        "(fasting_end_date)",
                        0L,
                        "End Date",
                        0f,
                        EMBInputType.EMBInputTypeUndefined.number,
                        fastingEndDate
                    )
                )
                clickListener { clickListener.invoke(it) }
                // The end date additionally stays locked until a non-blank start date exists.
                readOnly(isReadOnly || fastingGoalValue ==0f || isTimerStarted || fastingStartDate.isBlank())
                isAlwaysClickable(!isReadOnly && fastingGoalValue>0f && !isTimerStarted && fastingStartDate.isBlank().not())
                shouldApplyOpacity(false)
            }
    }

    private fun renderWaterQuickLink(serving: ServingHolder) {
        servingsView {
            id("water")
            setupView(serving)
            // Both the shown servings and the value sent to servingsListener come from the
            // holder's initialServings, read when the view is built and when the listener fires.
            servings(serving.initialServings)
            hideAdd(true)
            disabledItemTouch(true)
            isInQuickLink(true)
            isReadOnly(isReadOnly)
            listener {
                servingsListener(serving.initialServings)
            }
        }
    }

    private fun renderHeader(quickLinkHeader: QuickLink) {
        quickLinkHeader {
            id(quickLinkHeader.id)
            icon(quickLinkHeader.icon)
            name(quickLinkHeader.name)
            type(quickLinkHeader.type)
            isExpanded(quickLinkHeader.isExpanded)
            // A disabled header gets no listener at all, besides being flagged through
            // disableClick.
            if (!quickLinkHeader.disableClick)
            listener(expandListener)
            disableClick(quickLinkHeader.disableClick)
        }
    }

    fun setClickListener(listener: (Boolean, QuickLinkType) -> Unit) {
        expandListener = listener
    }

    fun setServingsListener(listener: (Int) -> Unit) {
        servingsListener = listener
    }

    fun setFastingTimeClickListener(listener: (Boolean) -> Unit) {
        clickListener = listener
    }

    /**
     * Also sets the controller-wide isReadOnly, which locks the fasting views as well as the water
     * view.
     */
    fun setWaterInitialData(
        initialServings: Int,
        waterGoal: Float,
        mealId: Long,
        isReadOnly: Boolean,
        nutrition: EMBNutrition
    ) {
        this.isReadOnly = isReadOnly
        servingHolder = ServingHolder(
            initialServings,
            waterGoal,
            mealId,
            nutrition,
            unitSystem,
            inputHelper,
            urlCreator,
            isReadOnly,
            nutrition.onIcon,
            nutrition.addIcon,
            false, )
    }

    /**
     * Must run before setWaterInitialData. dayNumber and currentPlanDay decide whether the fasting
     * view is read-only.
     */
    fun setCommonData(
        unitSystem: EMBUnitSystem,
        urlCreator: UrlCreator,
        inputHelper: InputHelper,
        dayNumber: Int,
        currentPlanDay: Int
    ) {
        this.unitSystem = unitSystem
        this.urlCreator = urlCreator
        this.inputHelper = inputHelper
        this.dayNumber = dayNumber
        this.currentPlanDay = currentPlanDay
    }

    /**
     * isFastingGoalSet becomes false only for a goal of exactly 0f. Any other value, including a
     * negative one, counts as set.
     */
    fun setIntermittentFastingInitialData(
        fastingGoalValue: Float,
        isTimerStarted: Boolean,
        endedTimeText: String,
        seconds: Float,
        fastingState: String,
        isTimerRunningFromPreviusDay: Boolean
    ) {
        this.fastingGoalValue = fastingGoalValue
        this.isTimerStarted = isTimerStarted
        this.endedTimeText = endedTimeText
        this.endedSeconds = seconds
        this.fastingState = fastingState
        this.isTimerRunningFromPreviusDay = isTimerRunningFromPreviusDay
        isFastingGoalSet = fastingGoalValue != 0f
    }

    fun setOnStartFastingListener(fastingStartListener:  () -> Unit) {
        this.fastingStartListener = fastingStartListener
    }

    fun setOnStopFastingListener(fastingStopListener:  () -> Unit) {
        this.fastingStopListener = fastingStopListener
    }

    fun setFastingGoalListener(listener:  () -> Unit) {
        editFastingGoalListener = listener
    }

    /**
     * Cancels any queued build, then sets the current data again so that one fresh build reflects
     * field changes made since the last one.
     */
    fun refresh() {
        cancelPendingModelBuild()
        setData(currentData)
    }


}
