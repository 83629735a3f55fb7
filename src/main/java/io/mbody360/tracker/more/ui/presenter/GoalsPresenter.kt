/*
 * Shows a plan's goals on a goals screen and saves what the user changes. On bind it loads the
 * current track, records which goal categories its plan tracks and whether the track can be
 * edited, then fetches goal types and entries and merges them into goals, one row per allowed
 * type. Value edits and favourite toggles are queued in pendingChanges keyed by row.
 * checkPendingChanges, or each onboarding edit, writes the queue through saveGoalParamValues and
 * schedules SendGoals. bindView's load must have filled goals before updateGoal or updateFavourite
 * index into it.
 */
package io.mbody360.tracker.more.ui.presenter

import androidx.core.util.Pair
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.db.entity.relations.GoalTrackEntryWithType
import io.mbody360.tracker.db.model.EMBGoalTrackEntry
import io.mbody360.tracker.db.model.EMBGoalType
import io.mbody360.tracker.jobs.SendGoals
import io.mbody360.tracker.more.ui.models.GoalValue
import io.mbody360.tracker.more.ui.views.GoalsView
import io.mbody360.tracker.ui.presenters.Presenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class GoalsPresenter(
    private val model: UserModel,
) : Presenter<GoalsView>() {
    /**
     * Accessing this before the first load completes throws UninitializedPropertyAccessException;
     * mergeGoals replaces it with a new list on every emission.
     */
    lateinit var goals: MutableList<GoalValue>
    /**
     * Maps a row's GoalValue to the value still to be saved; entries leave only when a save has
     * written that same value.
     */
    private val pendingChanges = mutableMapOf<GoalValue, Float>()

    /**
     * Set from the track's canBeEdited only while a view is bound; it blocks queuing in updateGoal
     * and saving in submitChanged.
     */
    private var isReadOnly = false
    /**
     * Filled in bindView from the track's plan, false when the plan is null; the fasting,
     * meditation, sleep and weight flags decide which goal types shouldBeAdded keeps.
     */
    private var shouldTrackIntermittentFasting = false
    private var shouldTrackMeditation = false
    private var shouldTrackSleep = false
    private var shouldTrackWeight = false
    private var shouldTrackWater = false
    private var shouldTrackMovement = false

    override fun bindView(view: GoalsView) {
        super.bindView(view)
        val subscribe =
            Observable
                .just(model)
                .flatMap { m -> m.currentTrack }
                .flatMap {
                    shouldTrackIntermittentFasting = it.plan?.shouldTrackIntermittentFasting ?: false
                    shouldTrackMeditation = it.plan?.shouldTrackMeditation ?: false
                    shouldTrackSleep = it.plan?.shouldTrackSleep ?: false
                    shouldTrackWeight = it.plan?.shouldTrackWeight(model.db) ?: false
                    shouldTrackWater = it.plan?.shouldTrackFluids ?: false
                    shouldTrackMovement = it.plan?.shouldTrackExercise ?: false
                    // The read-only state is updated only inside apply, so if no view is bound at
                    // this point it keeps its previous value.
                    view()?.apply {
                        isReadOnly = !(it.canBeEdited)
                        setReadOnly(!it.canBeEdited)
                    }
                    Observable.just(it.track)
                }
                .flatMap { track -> model.getTrackGoals(track) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // mergeGoals returns goals itself, so the view is handed the same list
                        // instance the presenter later indexes and edits.
                        view()?.showItems(mergeGoals(it))
                    },
                    { e -> Timber.d("Got error : %s", e) },
                )

        // Ties the load to the view's lifetime, so results arriving after unbind are not
        // delivered.
        unsubscribeOnUnbindView(subscribe)
    }

    private fun mergeGoals(goalPair: Pair<List<EMBGoalType>, List<GoalTrackEntryWithType>>): List<GoalValue> {
        goals = ArrayList()
        // Rows follow the order of goal types; each takes the first entry with the same serverId,
        // or none.
        goalPair.first?.forEach { goalType ->
            addGoalToList(
                goalType,
                goalPair.second?.firstOrNull { entry -> entry.goalType.serverId == goalType.serverId }?.entry,
            )
        }
        return goals
    }

    private fun addGoalToList(
        goalType: EMBGoalType,
        goalEntry: EMBGoalTrackEntry?,
    ) {
        if (!shouldBeAdded(goalType)) {
            return
        }
        // A type without an entry becomes a row with id -1 and value 0; hasValue needs a positive
        // value, so an entry holding 0 also counts as empty.
        val value =
            GoalValue.create(
                goalEntry != null && goalEntry.value > 0,
                if (goalEntry != null) goalEntry.id else -1L,
                goalType.id,
                goalType.name,
                if (goalEntry != null) goalEntry.value else 0f,
                goalType.inputType,
                goalType.tags,
                goalType.isFavourite,
            )
        goals.add(value)
    }

    /**
     * A type flagged for several categories is dropped if any of its tracked flags is false; types
     * in none of the four categories are always kept.
     */
    private fun shouldBeAdded(goalType: EMBGoalType): Boolean {
        if (goalType.isFasting && !shouldTrackIntermittentFasting) {
            return false
        }
        if (goalType.isMeditation && !shouldTrackMeditation) {
            return false
        }
        if (goalType.isSleep && !shouldTrackSleep) {
            return false
        }
        if (goalType.isWeightLoss && !shouldTrackWeight) {
            return false
        }
        return true
    }

    fun updateGoal(
        position: Int,
        value: Float?,
        fromOnboarding: Boolean,
    ) {
        // position must index into goals; the pending key is the row's existing GoalValue, not the
        // rebuilt one.
        val goalValue = goals[position]
        val _value =
            GoalValue.create(
                if (value != null) true else false,
                goalValue.id(),
                goalValue.typeId(),
                goalValue.label(),
                value ?: 0f,
                goalValue.inputType(),
                goalValue.itemTags(),
                goalValue.isFavourite(),
            )
        // Clearing a value (null) queues 0f with hasValue false; when read-only the edit is
        // dropped without updating the row.
        if (!isReadOnly) {
            pendingChanges[goalValue] = value ?: 0f
            view()?.goalUpdated(position, _value)
        }
        if (fromOnboarding) {
            // in onboarding each change is saved right away
            submitChanged(fromOnboarding)
        }
    }

    private fun submitChanged(fromOnboarding: Boolean) {
        if (isReadOnly) {
            return
        }
        // Writes a copy of the pending map in one call, and onNext removes only what it wrote:
        // edits made while the save runs (a rebound row reports its value again) stay pending, and
        // so does every edit after a failed save.
        val changes = pendingChanges.toMap()
        Observable
            .just(model)
            .map {
                it.saveGoalParamValues(changes)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The two-argument remove deletes an entry only if it still maps to the saved
                    // value: if a goal saved as 3f was changed to 5f meanwhile, 5f stays queued.
                    changes.forEach { (goal, value) -> pendingChanges.remove(goal, value) }
                    SendGoals.scheduleJob()
                    if (!fromOnboarding) {
                        view()?.navigateBack()
                    }
                },
                { e -> Timber.e(e.message) },
            )
    }

    private fun hasPendingChanges(): Boolean {
        return pendingChanges.isNotEmpty()
    }

    /**
     * Does nothing without a bound view; with nothing queued it navigates back without saving.
     */
    fun checkPendingChanges(fromOnboarding: Boolean) {
        val goalsView = view()
        if (goalsView != null) {
            if (hasPendingChanges()) {
                submitChanged(fromOnboarding)
            } else {
                goalsView.navigateBack()
            }
        }
    }

    fun updateFavourite(
        gv: GoalValue,
        checked: Boolean,
        position: Int,
    ) {
        // The favourite save is awaited with toBlocking inside flatMap, so it runs on the io
        // scheduler rather than the main thread.
        val subscribe =
            Observable
                .just(model)
                .flatMap { m ->
                    val response = m.saveFavouriteGoal(gv.itemTags(), checked).toBlocking().first()
                    // A response of -1 is the only failure; null or any other value is treated as
                    // success and rebuilds the row with the new favourite flag.
                    if (response == null || response != -1) {
                        Observable.just(
                            GoalValue.create(
                                gv.hasValue(),
                                gv.id(),
                                gv.typeId(),
                                gv.label(),
                                gv.value() ?: 0f,
                                gv.inputType(),
                                gv.itemTags(),
                                checked,
                            ),
                        )
                    } else {
                        return@flatMap Observable.just(null)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newGoal ->
                    if (newGoal != null) {
                        goals[position] = newGoal
                        // Keys the pending value under newGoal, the row's GoalValue from now on,
                        // so a value typed next replaces it. This queues a save of the current
                        // value, so leaving the screen goes through submitChanged instead of
                        // navigating straight back.
                        pendingChanges[newGoal] = newGoal.value() ?: 0f
                        view()?.goalUpdated(position, newGoal)
                    } else {
                        // A failure response arrives here as a null item, so it shows the same
                        // error as a thrown exception.
                        view()?.setFavouritesError()
                    }
                }, { e ->
                    Timber.e(e.message)
                    view()?.setFavouritesError()
                })

        unsubscribeOnUnbindView(subscribe)
    }
}
