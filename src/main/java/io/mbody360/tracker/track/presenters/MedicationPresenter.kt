/*
 * Presenter for the medication tracking screen. Each method wraps a TrackModel call in an RxJava
 * Observable that runs on the io scheduler and hands its result to the view on the Android main
 * thread. Reads push data into MedicationTrackView: a single entry, a purchased product, or all of
 * a day's entries. Writes, saving or deleting an entry, update the view and schedule the
 * SendTrackMedication job when they complete. The view is cast with as?, so a view of another type
 * simply receives nothing.
 */
package io.mbody360.tracker.track.presenters

import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.db.entity.relations.MedicationEntryWithChild
import io.mbody360.tracker.db.entity.relations.PurchasedMedication
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.model.EMBMedicationDayEntry
import io.mbody360.tracker.jobs.SendTrackMedication
import io.mbody360.tracker.track.models.TrackedGoal
import io.mbody360.tracker.track.views.MedicationTrackView
import io.mbody360.tracker.track.views.TrackBaseView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class MedicationPresenter(dayNumber: Int, model: TrackModel) :
    TrackBasePresenter(dayNumber, model) {

    /**
     * Medication has no tracked goal, so the base presenter gets null.
     */
    override fun getTrackedGoal(): TrackedGoal? = null

    fun getMedication(entryId: Long?) {
        Observable.just(model).flatMap {
            // entryId must be non-null, because a null fails here and goes to the error callback,
            // which only logs.
            it.getMedicationEntry(entryId!!, dayNumber, trackDay.track)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            (view() as? MedicationTrackView)?.setMedicationEntry(it)
        }, {
            Timber.d(it.message)
        })
    }

    fun getPurchasedMedication(medicationId: Long) {
        Observable.just(model).flatMap {
            it.getPurchasedProduct(medicationId)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            (view() as? MedicationTrackView)?.setPurchasedMedication(it)
        }
    }

    fun saveMedication(entry: EMBMedicationDayEntry?) {
        entry?.let {
            Observable.just(it).flatMap {
                // The model's save Observable is flattened in, so the saved entry it emits reaches
                // addNewMedication.
                model.saveMedicationEntry(dayNumber, it, trackDay.track)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                (view() as? MedicationTrackView)?.addNewMedication(it)
            }, {
                view()?.saveError()
                Timber.d(it.message)
            }, {
                // The sync job is scheduled only on completion; an error skips it.
                SendTrackMedication.scheduleJob()
            })
        }
    }

    fun deleteEntry(id: Long?) {
        Observable.just(model).map {
            // The delete result is discarded and the map emits null; that single emission only
            // triggers reloadMedications.
            it.deleteMedicationEntry(id)
            null
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            (view() as? MedicationTrackView)?.reloadMedications()
        }, {
            Timber.e(it.message)
        }, {
            SendTrackMedication.scheduleJob()
        })
    }

    override fun submitChanges() {
        // Entries are saved one at a time as they change, so submitting only navigates back.
        view()?.navigateBack()
    }

    fun getEntries(entry: TrackDayWithTrack) {
        Observable.just(entry).map {
            // Reading the entries happens inside map, so it runs on the io thread.
            it.getAllMedicationEntries()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           (view() as? MedicationTrackView)?.setEntries(it)
                       }, {
                           Timber.e(it.message)
                       })
    }
}
