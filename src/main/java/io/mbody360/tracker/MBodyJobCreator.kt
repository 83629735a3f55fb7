/*
 * Maps each job tag of the Evernote job library to a new job instance whenever the library is
 * about to run a job. JobManager calls create for every run, and each job gets the component's
 * REST API and the database. Returning null tells the library that this creator has no job for the
 * tag.
 */
package io.mbody360.tracker

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.jobs.DownloadAssets
import io.mbody360.tracker.jobs.SendBloodPressureEntries
import io.mbody360.tracker.jobs.SendBloodSugarEntries
import io.mbody360.tracker.jobs.SendChatMessages
import io.mbody360.tracker.jobs.SendGoals
import io.mbody360.tracker.jobs.SendPurchasedProducts
import io.mbody360.tracker.jobs.SendTemperatureEntries
import io.mbody360.tracker.jobs.SendTrackBody
import io.mbody360.tracker.jobs.SendTrackCondition
import io.mbody360.tracker.jobs.SendTrackElimination
import io.mbody360.tracker.jobs.SendTrackExercise
import io.mbody360.tracker.jobs.SendTrackIntermittentFasting
import io.mbody360.tracker.jobs.SendTrackMealNote
import io.mbody360.tracker.jobs.SendTrackMedication
import io.mbody360.tracker.jobs.SendTrackMeditation
import io.mbody360.tracker.jobs.SendTrackNotes
import io.mbody360.tracker.jobs.SendTrackNutrition
import io.mbody360.tracker.jobs.SendTrackPlannedMeal
import io.mbody360.tracker.jobs.SendTrackSleep
import io.mbody360.tracker.jobs.SendTrackSupplement

/**
 * Builds the job scheduled under each tag. The REST API and database are looked up when a job
 * runs, so registering the creator at start does not build the object graph.
 */
class MBodyJobCreator(private val app: MBodyApplication) : JobCreator {

    /**
     * Runs on each job run, so the component must already exist; MBodyApplication creates the
     * JobManager only after building it.
     */
    override fun create(tag: String): Job? {
        val api = app.appComponent().restApi()
        // Goes through the same getInstance call that MBodyModule uses for the graph's database.
        val db = MBodyDatabase.getInstance(app)
        // An unknown tag falls through to null, so a new job class needs a branch here or it never
        // runs.
        return when (tag) {
            SendTrackCondition.TAG -> SendTrackCondition(api, db)
            SendTrackElimination.TAG -> SendTrackElimination(api, db)
            SendTrackExercise.TAG -> SendTrackExercise(api, db)
            SendTrackIntermittentFasting.TAG -> SendTrackIntermittentFasting(api, db)
            SendTrackMealNote.TAG -> SendTrackMealNote(api, db)
            SendTrackMedication.TAG -> SendTrackMedication(api, db)
            SendTrackMeditation.TAG -> SendTrackMeditation(api, db)
            SendTrackNotes.TAG -> SendTrackNotes(api, db)
            SendTrackNutrition.TAG -> SendTrackNutrition(api, db)
            SendTrackPlannedMeal.TAG -> SendTrackPlannedMeal(api, db)
            SendTrackSleep.TAG -> SendTrackSleep(api, db)
            SendTrackSupplement.TAG -> SendTrackSupplement(api, db)
            SendBloodPressureEntries.TAG -> SendBloodPressureEntries(api, db)
            SendBloodSugarEntries.TAG -> SendBloodSugarEntries(api, db)
            SendTemperatureEntries.TAG -> SendTemperatureEntries(api, db)
            SendTrackBody.TAG -> SendTrackBody(api, db)
            SendGoals.TAG -> SendGoals(api, db)
            SendChatMessages.TAG -> SendChatMessages(api, db)
            // Both tags lead to the same class, so a job scheduled under either one runs
            // SendPurchasedProducts.
            SendPurchasedProducts.TAG, SendPurchasedProducts.PHOTO_TAG -> SendPurchasedProducts(api, db)
            DownloadAssets.TAG -> DownloadAssets(api, db)
            else -> null
        }
    }
}
