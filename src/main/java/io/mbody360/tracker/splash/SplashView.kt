/*
 * Each method is one possible end of start-up, and the implementing screen only carries out the
 * navigation or error display the caller chooses.
 */
package io.mbody360.tracker.splash

/**
 * Callbacks from SplashPresenter: where the start-up goes once configuration and session are known.
 */
interface SplashView {
    /**
     * Goes to the login screen, showing the message first when there is one.
     */
    fun showNextScreen(message: String?)
    fun showMainScreen()
    fun showPlanSelection()
    fun showConnectionError()
    /**
     * The local database can't be opened: wipe the app's data and start again.
     */
    fun deleteDataAndRestart()
}
