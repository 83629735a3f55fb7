/*
 * Base activity that binds a shared custom toolbar each time a content view is set and gives
 * subclasses helpers to drive its title, back, next and buy buttons. It also reacts to local
 * broadcasts. The logout receiver is registered from onCreate to onDestroy. The new-track and
 * track-inactive receivers are registered only between onStart and onStop, so those dialogs appear
 * only on a started screen. The injected handler, plan selector and logger are lateinit, so they
 * must be injected before any receiver or helper that uses them runs.
 */
package io.mbody360.tracker.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.main.ui.fragments.NewPlanDialogFragment
import io.mbody360.tracker.main.ui.fragments.PlanCanceledDialogFragment
import io.mbody360.tracker.splash.SplashActivity
import io.mbody360.tracker.track.fragments.TrackFragment
import io.mbody360.tracker.ui.other.PlanSelector
import io.mbody360.tracker.utils.FirebaseEventsLogger
import io.mbody360.tracker.utils.startNewClearStackActivity
import javax.inject.Inject
import javax.inject.Named

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Used by runOnUiThreadIfAlive to post work onto the main thread.
     */
    @Inject
    @Named("main_thread_handler")
    @get:JvmName("getMainHandler") // android-all's Context has a hidden getMainThreadHandler()
    lateinit var mainThreadHandler: Handler

    @Inject
    lateinit var planSelector: PlanSelector

    @Inject
    lateinit var firebaseEventsLogger: FirebaseEventsLogger

    private var title: String? = null
    /**
     * Cached by setupToolbar, so the next-button helpers silently do nothing when the layout has
     * no next_btn.
     */
    private var nextButton: ImageButton? = null
    protected var toolbar: Toolbar? = null
    private var titleTv: TextView? = null

    /**
     * Each setContentView overload rebinds the toolbar views, so the toolbar helpers only work
     * after one of them has been called.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupToolbar()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setupToolbar()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        setupToolbar()
    }

    /**
     * findViewById returns null for ids missing from the layout, so these fields can stay null,
     * and the helpers that use ?. then skip their work.
     */
    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        titleTv = findViewById(R.id.appbarTitle)
        nextButton = findViewById(R.id.next_btn)
        setSupportActionBar(toolbar)
    }

    /**
     * Clearing the action bar title leaves the custom TextView as the only visible title. When
     * showBack is true, the layout must contain back_btn, because the lookup result is
     * dereferenced directly.
     */
    protected fun fillToolbar(title: String, showBack: Boolean) {
        supportActionBar?.title = null
        titleTv?.text = title
        if (showBack) {
            val backButton = findViewById<ImageButton>(R.id.back_btn)
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * Searches only inside the toolbar. If the toolbar or the button is absent, nothing happens. A
     * null listener still installs a click handler that does nothing.
     */
    fun showBuyButton(listener: (() -> Unit)?) {
        toolbar?.run {
            findViewById<Button>(io.drblum.tracker.R.id.button)?.run {
                setText(R.string.buy)
                visibility = View.VISIBLE
                setOnClickListener {
                    listener?.invoke()
                }
            }
        }
    }

    fun setToolbarTitle(title: String) {
        titleTv?.text = title
    }

    /**
     * Looks the buttons up fresh rather than using the cached field, so both ids must exist.
     * INVISIBLE keeps their space, which keeps the title from shifting.
     */
    fun showBackAndNext(showBack: Boolean, showNext: Boolean) {
        val backButton = findViewById<ImageButton>(R.id.back_btn)
        val nextButton = findViewById<ImageButton>(R.id.next_btn)
        backButton.visibility = if (showBack) View.VISIBLE else View.INVISIBLE
        nextButton.visibility = if (showNext) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setNextVisibility(visibility: Int) {
        nextButton?.visibility = visibility
    }

    fun setNextDrawable(resId: Int) {
        nextButton?.setImageResource(resId)
    }

    fun setNextListener(listener: (() -> Unit)?) {
        nextButton?.setOnClickListener {
            listener?.invoke()
        }
    }

    /**
     * The offset adds to the current x, so it accumulates: calling moveTitle(10f) twice shifts the
     * title by 20 px.
     */
    protected fun moveTitle(traslateX: Float) {
        titleTv?.run {
            x += traslateX
        }
    }

    /**
     * The home/up item simply finishes this activity instead of navigating to a declared parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for the whole lifetime, so stopped activities in the back stack also receive the
        // logout broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, IntentFilter("FORCE_USER_LOGOUT"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
        // Once the receiver is removed, the destroyed activity is handed to the leak watcher from
        // the app component.
        MBodyApplication[this]
                .appComponent()
                .leakCanaryProxy()
                .watch(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so each registration has one matching
        // unregistration.
        LocalBroadcastManager.getInstance(this).registerReceiver(newTracksReceiver, IntentFilter("new_track_available"))
        LocalBroadcastManager.getInstance(this).registerReceiver(canceledTrackReceiver, IntentFilter("track_inactive"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newTracksReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(canceledTrackReceiver)
        super.onStop()
    }

    /**
     * On a forced logout, opens the splash screen on a cleared task.
     */
    private val logoutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startNewClearStackActivity(SplashActivity::class.java)
        }
    }

    /**
     * Reads the server track id, using "" when the extra is missing, and offers it in a dialog. On
     * confirm, the plan selector initialises and selects the plan. On success, MainActivity is
     * started with CLEAR_TOP and this activity finishes. On failure, the dialog closes and the
     * error is shown as a toast.
     */
    protected open val newTracksReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val serverTrackId = intent.getStringExtra("new_track_server_id") ?: ""
            val dialog = NewPlanDialogFragment()
            dialog.setListener {
                planSelector.initAndSelectPlan(serverTrackId, {
                    dialog.dismiss()
                    val mainIntent = Intent(this@BaseActivity, MainActivity::class.java)
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    dialog.startActivity(mainIntent)
                    finish()
                }, { error ->
                    dialog.dismiss()
                    Toast.makeText(this@BaseActivity, error, Toast.LENGTH_SHORT).show()
                })
            }
            dialog.show(supportFragmentManager, "NewPlanDialog")
        }
    }

    /**
     * Shows the canceled-plan dialog and immediately refreshes the day lists of any attached
     * TrackFragment.
     */
    protected open val canceledTrackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val dialog = PlanCanceledDialogFragment()
            dialog.show(supportFragmentManager, "PlanCanceledDialog")
            refreshDays()
        }
    }

    /**
     * Runs inline only when already on the main thread and not finishing; otherwise it posts. The
     * posted block checks isFinishing again, because the activity may start finishing before the
     * block runs. A call made on the main thread while finishing is therefore posted and then
     * dropped.
     */
    protected fun runOnUiThreadIfAlive(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper() && !isFinishing) {
            runnable.run()
        } else {
            mainThreadHandler.post {
                if (!isFinishing) {
                    runnable.run()
                }
            }
        }
    }

    /**
     * Shows a long snackbar whose action opens this app's system settings page so the user can
     * grant the denied permissions there.
     */
    protected fun permissionsDenied(view: View) {
        val snackbar = Snackbar.make(view,
                getString(R.string.permissions_educate_denied),
                Snackbar.LENGTH_LONG)
        snackbar.setAction(getString(R.string.permissions_educate_settings_action)) { openAppSettingsScreen() }
        snackbar.show()
    }

    private fun openAppSettingsScreen() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 1)
    }

    /**
     * Visits only fragments attached directly to supportFragmentManager; TrackFragments nested as
     * child fragments are not refreshed.
     */
    private fun refreshDays() {
        val fragmentManager: FragmentManager = supportFragmentManager
        for (fragment in fragmentManager.fragments) {
            if (fragment is TrackFragment) {
                fragment.refreshDays()
            }
        }
    }

    protected fun logScreenEvent(screenName: String) {
        // Sends the caller's screen name together with the runtime subclass's simple name, so each
        // subclass is logged under its own class.
        firebaseEventsLogger.logScreenView(screenName, javaClass.simpleName)
    }
}
