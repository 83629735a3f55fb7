/*
 * Sets up the process in a fixed order: logging outside release builds, Firebase, the database
 * encryption check, then the Dagger component, the job creator and the message channel. The
 * component field is filled only in onCreate, and both appComponent and the WorkManager
 * configuration read it. So neither may be used before onCreate has run, or in a ProcessPhoenix
 * process, which returns before anything is set up.
 */
package io.mbody360.tracker

import android.app.Application
import android.content.Context

import androidx.work.Configuration

import com.evernote.android.job.JobManager
import com.google.firebase.FirebaseApp
import com.jakewharton.processphoenix.ProcessPhoenix

import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.services.MessagesService

import timber.log.Timber

/**
 * The application: holds the app's object graph and starts what the app needs before any screen
 * runs. WorkManager takes its configuration from here, so workers are built by AppWorkerFactory.
 */
class MBodyApplication : Application(), Configuration.Provider {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var component: MBodyComponent

    override fun onCreate() {
        super.onCreate()
        // The short-lived process ProcessPhoenix starts to relaunch the app needs none of this.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }

        if (!BuildConfig.IS_RELEASE) {
            Timber.plant(Timber.DebugTree())
        }

        // Reads its options from the app's resources; without them there is no default app and
        // nothing else is set up.
        FirebaseApp.initializeApp(this)

        // Must run before the database is opened for the first time: it loads the passphrase
        // getInstance uses and converts a legacy plaintext database.
        MBodyDatabase.checkEncryption(this)

        // Built after checkEncryption, so the database the graph provides through
        // MBodyDatabase.getInstance opens with the passphrase already loaded.
        component = DaggerMBodyComponent.builder()
            .mBodyModule(MBodyModule(this))
            .build()

        JobManager.create(this).addJobCreator(MBodyJobCreator(this))

        MessagesService.InitChannel(this)
    }

    fun appComponent(): MBodyComponent = component

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(component.workerFactory())
            .build()

    companion object {
        /**
         * The application behind any context: `MBodyApplication.get(context)` from Java,
         * `MBodyApplication[context]` from Kotlin.
         */
        @JvmStatic
        operator fun get(context: Context): MBodyApplication = context.applicationContext as MBodyApplication
    }
}
