/*
 * Dagger fills the fields, then MainPresenter is bound and drives the activity through MainView.
 * createFragments must run before the tabs work: the bottom bar ignores taps and most show methods
 * return while the fragments are null. Tabs switch by hiding and showing fragments kept in fields,
 * and the countdown takes the track tab's place until the track starts. Two local broadcasts come
 * in: the unread count for the contact badge, heard for the activity's whole life, and track
 * updates, heard only while resumed. The quick links drawer gets a new fragment on each opening
 * and loses it on closing.
 */
package io.mbody360.tracker.main.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.checkers.NewVersionChecker
import io.mbody360.tracker.databinding.ActivityMainBinding
import io.mbody360.tracker.databinding.MessageNotificationBinding
import io.mbody360.tracker.db.entity.relations.TrackDayWithTrack
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan
import io.mbody360.tracker.db.model.EMBTrack
import io.mbody360.tracker.googlefit.GoogleFitSDK
import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.jobs.DownloadAssets
import io.mbody360.tracker.main.MainModule
import io.mbody360.tracker.main.others.PlanRemindersHelper
import io.mbody360.tracker.main.others.QuickLinkType
import io.mbody360.tracker.main.ui.fragments.ContactFragment
import io.mbody360.tracker.main.ui.fragments.CountDownFragment
import io.mbody360.tracker.main.ui.fragments.MoreFragment
import io.mbody360.tracker.main.ui.fragments.PlanFragment
import io.mbody360.tracker.main.ui.fragments.QuickLinksFragment
import io.mbody360.tracker.main.ui.presenters.MainPresenter
import io.mbody360.tracker.main.ui.views.MainView
import io.mbody360.tracker.planselection.PlanSelectionActivity
import io.mbody360.tracker.services.MessagesService
import io.mbody360.tracker.splash.SplashActivity
import io.mbody360.tracker.track.fragments.CancelledTrackDayFragment
import io.mbody360.tracker.track.fragments.EndTrackDayFragment
import io.mbody360.tracker.track.fragments.TrackDayFragment
import io.mbody360.tracker.track.fragments.TrackFragment
import io.mbody360.tracker.ui.activities.BaseActivity
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.views.ViewModifier
import io.mbody360.tracker.utils.startNewClearStackActivity
import io.mbody360.tracker.webView.WebViewActivity

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

/**
 * The main screen: four tabs in the bottom bar (plan, track, contact, more) shown one at a time in
 * the fragment container, and the quick links drawer. Before the track starts the track tab shows
 * the countdown. The tab fragments set the toolbar title and the previous/next arrows through
 * setToolbarTitle and showPrevNextButtons.
 */
class MainActivity : BaseActivity(), MainView, TrackDayFragment.TrackDayFragmentListener,
    CountDownFragment.CountDownFragmentListener, QuickLinksFragment.QuickLinksListener,
    GoogleFitSDK.GoogleFitResponseListener, EndTrackDayFragment.EndTrackListener,
    CancelledTrackDayFragment.CancelledTrackDayFragmentListener {

    /**
     * Receives the toolbar's previous and next taps; the track tab uses them to move between days.
     */
    interface NextPrevListener {
        fun onNext()
        fun onPrevious()
    }

    @Inject
    @field:Named("main_activity_view_modifier")
    lateinit var viewModifier: ViewModifier

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var reminderHelper: PlanRemindersHelper

    @Inject
    lateinit var googleFitSdk: GoogleFitSDK

    @Inject
    lateinit var newVersionChecker: NewVersionChecker

    /**
     * Set in onCreate right after inflation; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Only one tab can drive the arrows at a time: each showPrevNextButtons call replaces this,
     * and every tab switch clears it.
     */
    private var nextPrevListener: NextPrevListener? = null
    /**
     * Null until setShowBadge adds the view; setUnreadMessages does nothing while it is null, so
     * counts that arrive earlier are dropped.
     */
    private var badge: TextView? = null

    private var trackFragment: TrackFragment? = null
    private var countDownFragment: CountDownFragment? = null
    private var planFragment: PlanFragment? = null
    private var contactFragment: ContactFragment? = null
    private var moreFragment: MoreFragment? = null
    /**
     * Set by createFragments and cleared by showTrack; it decides whether a track tab tap shows
     * the countdown or the track.
     */
    private var isCountDownEnabled = false

    /**
     * Set when something changed through the quick links, so the track days reload once the drawer
     * closes.
     */
    private var quickLinksChanged = false

    /**
     * Registered from onCreate to onDestroy, so the badge keeps updating while the screen is
     * paused.
     */
    private val unreadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra counts as 0 unread.
            setUnreadMessages(intent.getIntExtra("unread_messages", 0))
        }
    }

    /**
     * A push said the track or its plan changed on the server; registered while the screen is shown.
     * The track's days are downloaded again and the track tab reloaded.
     */
    private val trackUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.resync()
            presenter.updateTrackDays()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first: viewModifier on the next line and presenter below are
        // lateinit and unset until this call.
        MBodyApplication.get(this).appComponent().plus(MainModule()).inject(this)
        // The modified root is bound as activity_main, so it must still hold the layout's views;
        // ViewBinding's bind throws when a required view id is missing.
        val root = viewModifier.modify(layoutInflater, R.layout.activity_main)
        setContentView(root)
        binding = ActivityMainBinding.bind(root)

        binding.toolbar.backBtn.setOnClickListener { nextPrevListener?.onPrevious() }
        binding.toolbar.nextBtn.setOnClickListener { nextPrevListener?.onNext() }
        // No listener yet, so both arrows start hidden.
        showPrevNextButtons(null, false, false)

        // The drawer opens only from the quick link buttons, never by swiping.
        binding.quickStartDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Closing the drawer in any way, back press, closeQuickLinks or the drawer itself, goes
        // through this to drop the quick links fragment.
        binding.quickStartDrawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                removeQuickLinks()
            }
        })

        setupBottomNavigation()

        // Registered for the action string "unread_messages", the same name as the extra read in
        // unreadReceiver.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(unreadReceiver, IntentFilter("unread_messages"))

        newVersionChecker.checkIfNewVersionExists(this, null)
        // Bound last, so any view call the presenter makes right away finds the binding, the
        // bottom bar listener and the receivers in place.
        presenter.bindView(this)
        logScreenEvent("MainScreen")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only on creation, so an update that finished in
        // the background is picked up.
        newVersionChecker.checkIfUpdateIsInProgress(this)
        presenter.updateUnreadMessages()
        // Paired with onPause; track pushes that arrive while the screen is not in front are not
        // heard here.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(trackUpdatedReceiver, IntentFilter(MessagesService.TRACK_UPDATED))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(trackUpdatedReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadReceiver)
        // Mirrors bindView in onCreate, so the presenter holds no view once the activity is gone.
        presenter.unbindView(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        if (binding.quickStartDrawer.isDrawerOpen(binding.quickStartNavigation)) {
            closeQuickLinks()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 101 comes back from the goals screen and 102 from the profile (both started by the more
     * tab); either can change what the track days show. GoogleFitSDK.REQUEST_OAUTH is the Google
     * sign-in started for the import.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Refreshes whatever the result code, so even a cancelled goals or profile screen
            // reloads the days; a null trackFragment skips it.
            GOALS_REQUEST, PROFILE_REQUEST -> trackFragment?.refreshDays()
            // A cancelled or failed Google sign-in does nothing; only RESULT_OK starts the import.
            GoogleFitSDK.REQUEST_OAUTH -> if (resultCode == Activity.RESULT_OK) {
                presenter.importFromGoogleFit(googleFitSdk)
            }
        }
    }

    //region Tabs

    private fun setupBottomNavigation() {
        binding.bottomNavBar.setOnItemSelectedListener { item ->
            // Nothing can be shown before the presenter has created the tab fragments.
            if (trackFragment == null) {
                // Returning false leaves the selected item unchanged, so the bar does not show a
                // tab it cannot display.
                return@setOnItemSelectedListener false
            }
            when (item.itemId) {
                // While the countdown is enabled the track tab shows it instead of the track.
                TAB_TRACK -> if (isCountDownEnabled) showCountdown() else showTrack()
                TAB_PLAN -> showPlan()
                TAB_CONTACT -> showChat()
                TAB_MORE -> showMore()
            }
            true
        }
    }

    override fun createFragments(isCountDownEnabled: Boolean) {
        this.isCountDownEnabled = isCountDownEnabled
        // Fragments restored after a recreation are reused rather than added a second time.
        val fm = supportFragmentManager
        // findFragmentByTag returns the fragment the FragmentManager restored; on a first start it
        // is null and a new one is made. Example: after a rotation the "track" fragment is found,
        // so showFragment sees it added and only shows it.
        trackFragment = fm.findFragmentByTag(TAG_TRACK) as TrackFragment? ?: TrackFragment.newInstance()
        planFragment = fm.findFragmentByTag(TAG_PLAN) as PlanFragment? ?: PlanFragment.newInstance()
        contactFragment = fm.findFragmentByTag(TAG_CONTACT) as ContactFragment? ?: ContactFragment.newInstance()
        moreFragment = fm.findFragmentByTag(TAG_MORE) as MoreFragment? ?: MoreFragment.newInstance()
        if (isCountDownEnabled) {
            // Only built when enabled; when disabled the field is left as it was, null on a first
            // start.
            countDownFragment = fm.findFragmentByTag(TAG_COUNTDOWN) as CountDownFragment?
                ?: CountDownFragment.newInstance()
        }
    }

    override fun showTrack() {
        // Before createFragments this returns without switching tabs.
        val fragment = trackFragment ?: return
        // Once the track has started the countdown is not offered again.
        isCountDownEnabled = false
        // The countdown is removed, not hidden, since it is never shown again once the track is
        // on.
        countDownFragment?.let { removeFragment(it) }
        countDownFragment = null
        showFragment(fragment, TAG_TRACK, TAB_TRACK)
        // The track background shows on the track and countdown tabs and is gone on the other
        // three.
        binding.trackBackground.visibility = View.VISIBLE
        // Called after showFragment, whose commit has already run, so the fragment is attached
        // when it sets the title.
        fragment.updateTitle()
    }

    override fun showCountdown() {
        // Unlike the other tabs this builds a fragment when none exists, so it still works after
        // showTrack or loadTrackFromCountdown cleared the field.
        val fragment = countDownFragment ?: CountDownFragment.newInstance().also { countDownFragment = it }
        showFragment(fragment, TAG_COUNTDOWN, TAB_TRACK)
        binding.trackBackground.visibility = View.VISIBLE
        fragment.updateTitle()
    }

    override fun showPlan() {
        val fragment = planFragment ?: return
        showFragment(fragment, TAG_PLAN, TAB_PLAN)
        binding.trackBackground.visibility = View.GONE
        fragment.updateTitle()
    }

    /**
     * The contact tab holds the practitioner's details and the way into the chat.
     */
    override fun showChat() {
        val fragment = contactFragment ?: return
        showFragment(fragment, TAG_CONTACT, TAB_CONTACT)
        binding.trackBackground.visibility = View.GONE
        fragment.updateTitle()
    }

    override fun showMore() {
        val fragment = moreFragment ?: return
        showFragment(fragment, TAG_MORE, TAB_MORE)
        binding.trackBackground.visibility = View.GONE
        fragment.updateTitle()
    }

    /**
     * Tab fragments are added once and then only shown or hidden, so each keeps its state. The
     * transaction runs at once, so the fragment is attached when its title is set.
     */
    private fun showFragment(fragment: Fragment, tag: String, tabId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // listOfNotNull skips tabs never created, and only fragments already in the container are
        // hidden.
        for (other in listOfNotNull(trackFragment, countDownFragment, planFragment, contactFragment, moreFragment)) {
            if (other !== fragment && other.isAdded) {
                transaction.hide(other)
            }
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // Added with its tag so that createFragments can find it again after the activity is
            // recreated.
            transaction.add(R.id.fragment_container, fragment, tag)
        }
        // commitNowAllowingStateLoss runs the transaction at once and does not throw after the
        // state is saved; a change made after saving may be lost on restore.
        transaction.commitNowAllowingStateLoss()
        // Only the checked state changes here; selecting the item would run the listener again.
        binding.bottomNavBar.menu.findItem(tabId)?.isChecked = true
        // Every switch hides the arrows and drops the listener; the newly shown tab must call
        // showPrevNextButtons again to get them back.
        showPrevNextButtons(null, false, false)
    }

    private fun removeFragment(fragment: Fragment) {
        if (fragment.isAdded) {
            // Removed at once, so the fragment is gone before its field is cleared and before any
            // later transaction; a fragment not added is left alone.
            supportFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }

    /**
     * The arrows are shown only while a listener is set; INVISIBLE keeps the title in place.
     */
    fun showPrevNextButtons(listener: NextPrevListener?, showPrevious: Boolean, showNext: Boolean) {
        nextPrevListener = listener
        // Example: a listener with showPrevious false and showNext true hides back and shows next;
        // a null listener hides both whatever the flags say.
        binding.toolbar.backBtn.visibility =
            if (listener != null && showPrevious) View.VISIBLE else View.INVISIBLE
        binding.toolbar.nextBtn.visibility =
            if (listener != null && showNext) View.VISIBLE else View.INVISIBLE
    }

    //endregion

    //region MainView

    override fun logout() {
        startNewClearStackActivity(SplashActivity::class.java)
    }

    /**
     * Assets go to the app's own files folder, which needs no permission; the user is still asked
     * for the missing permissions.
     */
    override fun downloadAssets() {
        // The job is scheduled before and regardless of the permission check, so the download does
        // not wait for the user's answer.
        DownloadAssets.scheduleJob()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // PermissionsEducateDialog is started as an activity, not shown as a dialog from here.
            startActivity(Intent(this, PermissionsEducateDialog::class.java))
        }
    }

    /**
     * Adds the unread count badge (message_notification) to the contact tab.
     */
    @SuppressLint("RestrictedApi")
    override fun setShowBadge() {
        // Runs once: a second call finds the badge and adds no second one.
        if (badge != null) {
            return
        }
        // Reads the internal view tree of the bottom bar; if its shape differs, the as? casts
        // return null and no badge is added.
        val menuView = binding.bottomNavBar.getChildAt(0) as? BottomNavigationMenuView ?: return
        // Item views are in menu order, and the contact tab is the third item.
        val itemView = menuView.getChildAt(CONTACT_POSITION) as? BottomNavigationItemView ?: return
        // attachToParent is true, so the badge layout is added inside the contact item's view.
        val badgeBinding = MessageNotificationBinding.inflate(layoutInflater, itemView, true)
        badge = badgeBinding.notificationsBadge
    }

    /**
     * Same rule as the contact button: hidden at messages_to_hide_badge, the number below
     * messages_to_show_badge, and plus_nine from there on.
     */
    override fun setUnreadMessages(unreadMessages: Int) {
        val badgeView = badge ?: return
        // Both thresholds are read from resources on each call.
        if (unreadMessages == resources.getInteger(R.integer.messages_to_hide_badge)) {
            badgeView.visibility = View.GONE
        } else {
            badgeView.visibility = View.VISIBLE
            badgeView.text = if (unreadMessages < resources.getInteger(R.integer.messages_to_show_badge)) {
                unreadMessages.toString()
            } else {
                getString(R.string.plus_nine)
            }
        }
    }

    override fun setupReminders(track: TrackWithClientAndPlan) {
        // A failed scheduling is only logged; nothing here tries again.
        reminderHelper.scheduleNextReminder(track) {
            Timber.e("Could not schedule the next plan reminder")
        }
    }

    override fun importFromGoogleFit(embTrack: EMBTrack) {
        // The SDK reports its results to this activity as GoogleFitResponseListener.
        googleFitSdk.init(this)
        // When not yet connected nothing starts here; the import begins in onActivityResult once
        // REQUEST_OAUTH returns RESULT_OK.
        if (googleFitSdk.isConnected()) {
            presenter.importFromGoogleFit(googleFitSdk)
        }
    }

    override fun showGoogleFitImportError() {
        Toast.makeText(this, R.string.google_fit_import_problem, Toast.LENGTH_SHORT).show()
    }

    override fun showECommerce(token: String, title: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The token is passed as the page URL the web view opens.
        intent.putExtra(WebViewActivity.URL, token)
        intent.putExtra(WebViewActivity.TITLE, title)
        startActivity(intent)
    }

    override fun askForPushNotifications() {
        val dialog = MessageDialog(this)
        dialog.setData(R.string.push_notifications_question)
        dialog.initializeWithTitle(R.string.profile_push_notifications)
        // With no close button the user has to answer yes or no; either answer is saved through
        // the presenter and closes the dialog.
        dialog.hideCloseButton()
        dialog.showPositiveButtonWithText(getString(R.string.yes))
        dialog.setPositiveButtonListener {
            presenter.setPushNotificationsEnabled(true)
            dialog.dismiss()
        }
        dialog.showNegativeButtonWithText(getString(R.string.no))
        dialog.setNegativeButtonListener {
            presenter.setPushNotificationsEnabled(false)
            dialog.dismiss()
        }
        dialog.show()
    }

    //endregion

    //region Fragment listeners

    override fun finishLoading() {
        // The loading overlay is only hidden here; nothing in this class shows it again.
        binding.container.loadingContainer.visibility = View.GONE
    }

    override fun refreshAllGoals() {
        trackFragment?.refreshDays()
    }

    override fun resyncNeeded() {
        presenter.resync()
    }

    /**
     * The countdown changed the start date: the countdown is rebuilt, or replaced by the track
     * when the new date has already come.
     */
    fun loadTrackFromCountdown() {
        // The old countdown is removed and the field nulled before the presenter reloads, so
        // showCountdown builds a new one for the new date and showTrack finds nothing left to
        // remove.
        countDownFragment?.let { removeFragment(it) }
        countDownFragment = null
        presenter.loadTrackFromCountdown()
    }

    override fun showQuickLinksDrawer(
        trackDay: TrackDayWithTrack?,
        dayNumber: Int,
        fastingGoal: Boolean,
        all: QuickLinkType
    ) {
        // The track day is still loading; there is nothing to show yet.
        if (trackDay == null) {
            return
        }
        // A new fragment on every opening; replace swaps out anything still under the quick links
        // container.
        val fragment = QuickLinksFragment.newInstance(trackDay, dayNumber, fastingGoal, all)
        // Committed at once so the fragment is in place before the drawer starts opening.
        supportFragmentManager.beginTransaction()
            .replace(R.id.quick_start_navigation, fragment, TAG_QUICK_LINKS)
            .commitNowAllowingStateLoss()
        binding.quickStartDrawer.openDrawer(binding.quickStartNavigation)
    }

    override fun closeQuickLinks() {
        // The fragment itself is removed later, in the drawer's onDrawerClosed.
        binding.quickStartDrawer.closeDrawer(binding.quickStartNavigation)
    }

    override fun onQuickLinksChanged() {
        // Only a flag: several changes while the drawer is open lead to one refresh when it
        // closes.
        quickLinksChanged = true
    }

    private fun removeQuickLinks() {
        supportFragmentManager.findFragmentByTag(TAG_QUICK_LINKS)?.let { removeFragment(it) }
        if (quickLinksChanged) {
            // The flag is cleared before the refresh, so the next closing does not refresh again
            // unless a new change sets it.
            quickLinksChanged = false
            trackFragment?.refreshDays()
        }
    }

    override fun onResultSucceed(googleFitValues: List<GoogleFitValue>) {
        // The imported values go to the presenter to be saved.
        presenter.saveGoogleFitValues(googleFitValues)
    }

    override fun onResultFailed() {
        showGoogleFitImportError()
    }

    /**
     * The end page's contact button opens the contact tab; its next plan opens plan selection as
     * the More tab's row does.
     */
    override fun onContactMePressed() {
        // Switches tabs directly; the bottom bar's checked item follows through showFragment.
        showChat()
    }

    override fun onNewPlanPressed() {
        val intent = Intent(this, PlanSelectionActivity::class.java)
        intent.putExtra(PlanSelectionActivity.LAUNCHED_BY_USER, true)
        startActivity(intent)
    }

    //endregion

    companion object {
        /**
         * Menu item ids, matched in the bottom bar listener and checked by showFragment.
         */
        private val TAB_TRACK = R.id.navigation_track
        private val TAB_PLAN = R.id.navigation_plan
        private val TAB_CONTACT = R.id.navigation_contact
        private val TAB_MORE = R.id.navigation_more

        /**
         * Position of the contact item in the bottom_navigation menu (plan, track, contact, more).
         */
        private const val CONTACT_POSITION = 2

        /**
         * Fragment tags used to find each tab again after recreation; they must stay distinct from
         * one another.
         */
        private const val TAG_TRACK = "track"
        private const val TAG_COUNTDOWN = "countdown"
        private const val TAG_PLAN = "plan"
        private const val TAG_CONTACT = "contact"
        private const val TAG_MORE = "more"
        private const val TAG_QUICK_LINKS = "quick_links"

        /**
         * These must match the codes the goals and profile screens are started with, or
         * onActivityResult does not refresh the days.
         */
        private const val GOALS_REQUEST = 101
        private const val PROFILE_REQUEST = 102
    }
}
