/*
 * Loads one meal of one track day and shows its note, on-plan nutrition and off-plan nutrition in
 * a MealView, then saves the user's edits: servings, note photo, note text and planned-meal
 * entries. Each operation builds an RxJava 1 chain that reads or writes through TrackModel on the
 * io scheduler and hands results to the view on the Android main thread. init has to run first,
 * because its result sets trackDay and isReadOnly, which every write method then reads; touching
 * the lateinit trackDay earlier throws. After each successful write, a background job is scheduled
 * to send the change.
 */
package io.mbody360.tracker.track.presenters

import android.net.Uri
import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBMeal
import io.mbody360.tracker.db.model.EMBNutrition
import io.mbody360.tracker.db.model.EMBPlannedMealDayEntry
import io.mbody360.tracker.extensions.sendReportToCrashlytics
import io.mbody360.tracker.jobs.SendTrackMealNote
import io.mbody360.tracker.jobs.SendTrackNutrition
import io.mbody360.tracker.jobs.SendTrackPlannedMeal
import io.mbody360.tracker.main.others.TimeHelper
import io.mbody360.tracker.track.models.MealDataHolder
import io.mbody360.tracker.track.models.MealValue
import io.mbody360.tracker.track.models.NoteModel
import io.mbody360.tracker.track.views.MealView
import io.mbody360.tracker.ui.presenters.Presenter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * dayNumber is counted from 1, so day 1 falls on the track's start date (see getDate).
 */
class MealPresenter(val dayNumber: Int, val model: TrackModel,
                    val timeHelper: TimeHelper)
    : Presenter<MealView>() {

    /**
     * Parses the track's formatted start date, which must match the day-month-year pattern with
     * dashes.
     */
    private val inputFormatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    /**
     * Set inside init's map on the io thread, and reused by the servings and note writes as the
     * day they belong to.
     */
    private lateinit var trackDay: TrackDayWithTrack
    /**
     * Mirrors the negation of the day's canBeEdited flag; init and loadOffPlanNutritions refresh
     * it, and every write method returns early while it is true.
     */
    private var isReadOnly = false

    fun init(mealId: Long) {
        // The meal and its track day are fetched together, turned into a MealDataHolder off the
        // main thread, and then applied to the view in one pass.
        val disposable = Observable.just(mealId)
                .flatMap { mealId -> getMealAndTrack(mealId) }
                .map {
                    val meal = it.first
                    // Kept in the field so that later writes target the same track day without
                    // loading it again.
                    this.trackDay = it.second

                    val mealName = meal.name
                    val mealNote = this.trackDay.getMealNote(meal)
                    val onPlanNutritions = this.trackDay.getOnPlanNutrition(meal)
                    val onPlanSupplements = this.trackDay.getOnPlanSupplements(meal)
                    val offPlanNutritionToTrack = this.trackDay.getOffPlanNutritionToTrack(meal)
                    // A day without a plan gets an empty avoids label instead of null.
                    val avoidsLabel = trackDay.plan?.avoidsLabel ?: ""
                    val duration = this.trackDay.duration
                    val canBeEdited = this.trackDay.canBeEdited
                    val startDate = this.trackDay.track.formattedStartDate

                    MealDataHolder(mealName, mealNote, onPlanNutritions, onPlanSupplements,
                            offPlanNutritionToTrack, avoidsLabel, duration, canBeEdited, startDate)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mealDataHolder ->
                    view()?.apply {

                        // Stored before any view call, so writes are blocked as soon as the screen
                        // is shown read-only.
                        isReadOnly = !mealDataHolder.canBeEdited

                        setReadOnly(isReadOnly)
                        setTitle(mealDataHolder.mealName)
                        setTrackDay(dayNumber, mealDataHolder.duration)

                        // The note date is the calendar date of this track day, not the start date
                        // itself.
                        val noteDate = mealDataHolder.formattedStartDate.getDate()
                        val mealNote = mealDataHolder.mealNote.entry
                        setNoteButtons(mealDataHolder.mealNote.entry)

                        // A photo counts as present if either the remote photo id or the local
                        // photo file name is filled.
                        if (!mealNote.photoId.isNullOrBlank() || !mealNote.localPhotoName.isNullOrBlank()) {
                            setNotePhoto(mealDataHolder.mealNote.entry, noteDate)
                        }

                        if (!mealNote.note.isNullOrBlank()) {
                            setNoteText(mealDataHolder.mealNote.entry, noteDate)
                        }
                        setOnPlanNutritions(mealDataHolder.onPlanNutritions)
                        setOffPlanNutritionToTrack(mealDataHolder.offPlanNutritionToTrack)
                        setAvoidsLabel(mealDataHolder.avoidsLabel)
                    }
                }, {
                    // Any failure while loading is reported, shown as an error, and the screen is
                    // closed.
                    it.sendReportToCrashlytics()
                    view()?.onError()
                    view()?.navigateBack()
                })
        // The subscription is tied to the view binding and ends when the view unbinds.
        unsubscribeOnUnbindView(disposable)
    }

    // Date of this track day, counted from the track's start date
    private fun String.getDate(): String {
        val calendar = Calendar.getInstance()
        try {
            calendar.time = inputFormatter.parse(this)
        } catch (ex: ParseException) {
            // unparsable start date: count from today
        }
        // Example: day 1 adds 0 days, so the start date is returned; day 5 adds 4 days to the
        // start date.
        calendar.add(Calendar.DATE, dayNumber - 1)
        return timeHelper.getShortCustomDate(calendar.timeInMillis)
    }

    /**
     * With fromQuickLinks set, the model's water-intake meal and water nutrition are used and both
     * ids are ignored; otherwise mealId must not be null.
     */
    fun saveServings(fromQuickLinks: Boolean, mealId: Long?, nutritionId: Long?, servings: Int) {
        if (isReadOnly) return
        Observable.just(model)
                .map {
                    val meal: EMBMeal
                    val nutrition: EMBNutrition
                    if (fromQuickLinks) {
                        meal = this.model.waterIntakeMeal
                        nutrition = this.model.waterNutrition
                    } else {
                        // Blocking is fine here because this map runs on the io scheduler.
                        meal = this.model.getMeal(mealId!!).toBlocking().first()
                        nutrition = this.model.getNutrition(nutritionId)
                    }
                    this.model.saveServings(meal, nutrition, dayNumber, servings, trackDay)
                    meal
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The upload job is scheduled first, then the off-plan list is reloaded for
                    // the meal that was saved.
                    SendTrackNutrition.scheduleJob()
                    loadOffPlanNutritions(it.id)
                }, { it.sendReportToCrashlytics(); Timber.e(it.message) })
    }

    /**
     * Reloads the meal and track day after a servings change, so the off-plan list and the edit
     * flag come from stored data rather than local state.
     */
    private fun loadOffPlanNutritions(mealId: Long) {
        val disposable = Observable.just(mealId)
                .flatMap {
                    getMealAndTrack(it)
                }
                .flatMap {
                    val meal = it.first
                    val trackDay = it.second
                    // Pairs the off-plan list with canBeEdited so both reach the main thread
                    // together.
                    Observable.zip(Observable.just(trackDay.getOffPlanNutritionToTrack(meal)),
                            Observable.just(trackDay.canBeEdited), { o1, o2 -> Pair(o1, o2) })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view()?.apply {
                        // Refreshed here as well, because the day may have become non-editable
                        // since init.
                        isReadOnly = !it.second
                        updateOffPlanNutritionToTrack(it.first)
                        notifyChange()
                    }
                })
        unsubscribeOnUnbindView(disposable)
    }

    // type 1 clears the note photo, type 2 clears the note text
    fun deleteTextOrPhoto(mealId: Long?, type: Int) {
        // Does nothing when read-only or when mealId is null; a type matching neither constant
        // only re-reads and refreshes.
        if (isReadOnly) return
        if (mealId != null) {
            Observable.just(model)
                    .flatMap { it.getMeal(mealId) }
                    .map {
                        if (type == NoteModel.TYPE_PHOTO) deleteNotePhoto(it)
                        else if (type == NoteModel.TYPE_TEXT) deleteNoteText(it)
                    }
                    .flatMap {
                        // Re-reads the meal and day after the delete; the subscriber runs once
                        // that read emits.
                        getMealAndTrack(mealId)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        view()?.notifyChange()
                        SendTrackMealNote.scheduleJob()
                    }
        }
    }

    private fun deleteNotePhoto(meal: EMBMeal) {
        // A photo is cleared by saving Uri.EMPTY as the note photo.
        this.model.saveNotePhoto(meal, dayNumber, Uri.EMPTY, trackDay.track)

    }

    private fun deleteNoteText(meal: EMBMeal) {
        // Text is cleared by saving an empty string as the note text.
        this.model.saveNoteText(meal, dayNumber, "", trackDay.track)
    }

    /**
     * The photo is saved first, then the note is re-read so the view shows the stored entry rather
     * than the incoming uri.
     */
    fun notePhoto(mealId: Long, uri: Uri) {
        if (isReadOnly) return
        Observable.just(model)
                .flatMap { it.getMeal(mealId) }
                .map {
                    this.model.saveNotePhoto(it, dayNumber, uri, trackDay.track)
                }
                .flatMap {
                    getMealAndTrack(mealId)
                }
                .map {
                    val meal = it.first
                    val trackDay = it.second
                    val mealNote = trackDay.getMealNote(meal)
                    val noteDate = trackDay.track.formattedStartDate.getDate()
                    // Same presence test as in init: a remote id or a local file name.
                    if (!mealNote.entry.photoId.isNullOrBlank() || !mealNote.entry.localPhotoName.isNullOrBlank()) {
                        view()?.setNotePhoto(mealNote.entry, noteDate)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view()?.notifyChange()
                    SendTrackMealNote.scheduleJob()
                }
    }

    /**
     * Same flow as notePhoto: save the text, re-read the note, and update the view only if the
     * stored text is not blank.
     */
    fun noteText(mealId: Long, note: String) {
        if (isReadOnly) return
        Observable.just(model)
                .flatMap { it.getMeal(mealId) }
                .map { this.model.saveNoteText(it, dayNumber, note, trackDay.track) }
                .flatMap { getMealAndTrack(mealId) }
                .map {
                    val meal = it.first
                    val trackDay = it.second
                    val mealNote = trackDay.getMealNote(meal)
                    val noteDate = trackDay.track.formattedStartDate.getDate()
                    if (!mealNote.entry.note.isNullOrBlank()) {
                        view()?.setNoteText(mealNote.entry, noteDate)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view()?.notifyChange()
                    SendTrackMealNote.scheduleJob()
                }
    }

    /**
     * zip pairs the first emissions of both sources and emits only after the meal and the track
     * day have both arrived.
     */
    private fun getMealAndTrack(mealId: Long): Observable<Pair<EMBMeal, TrackDayWithTrack>> {
        return Observable.zip(model.getMeal(mealId), model.getTrackDay(dayNumber),
                { o1, o2 -> Pair(o1, o2) })
    }

    fun saveOnPlanEntries(onPlanEntries: List<EMBPlannedMealDayEntry>) {
        // In read-only mode the screen just closes and nothing is saved.
        if (isReadOnly) {
            view()?.navigateBack()
            return
        }
        Observable.just(onPlanEntries)
                .map { model.savePlannedMeals(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view()?.notifyChange()
                    view()?.navigateBack()
                }, {
                    Timber.e(it.message)
                }) { SendTrackPlannedMeal.scheduleJob() }
    }

    /**
     * Looks up the nutrition by the MealValue's id and the meal entity by mealId, then passes the
     * value, the entity and the nutrition, in that order, to onAvoidMealFetched.
     */
    fun getMealAndNutrition(meal: MealValue, mealId: Long) {
        Observable.just(model)
                .map {
                    val nutrition = this.model.getNutrition(meal.id())
                    // Blocking read, which is acceptable because this map runs on the io
                    // scheduler.
                    val mealEntity: EMBMeal = this.model.getMeal(mealId).toBlocking().first()
                    Pair(nutrition, mealEntity)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view()?.onAvoidMealFetched(meal, it.second, it.first)
                }
    }
}
