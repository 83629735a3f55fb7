/*
 * Hosts the onboarding pager. It injects a presenter through a Dagger subcomponent and binds
 * itself to it. On every resume it asks the presenter to check first-time status, and the
 * presenter calls back initialize to configure the adapter and attach it. Pages and the indicator
 * move the pager by one step either way. Photo, Google Fit and Fitbit results are routed from the
 * activity into the adapter. Leaving through navigateToMain or navigateToTour marks onboarding
 * finished through the presenter.
 */
package io.mbody360.tracker.onboarding.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.databinding.ActivityOnboardingBinding
import io.mbody360.tracker.googlefit.GoogleFitSDK
import io.mbody360.tracker.googlefit.GoogleFitValue
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.onboarding.adapters.OnboardingAdapter
import io.mbody360.tracker.onboarding.fragments.OnboardingBaseFragment
import io.mbody360.tracker.onboarding.fragments.OnboardingPhotoFragment
import io.mbody360.tracker.onboarding.fragments.OnboardingTourFragment
import io.mbody360.tracker.onboarding.presenters.OnboardingBasePresenter
import io.mbody360.tracker.onboarding.views.OnboardingBaseView
import io.mbody360.tracker.ui.activities.PhotoSelectionActivity
import io.mbody360.tracker.ui.activities.TourActivity
import io.mbody360.tracker.ui.other.CustomPagerIndicator
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject

class OnboardingActivity : PhotoSelectionActivity(), GoogleFitSDK.GoogleFitResponseListener, OnboardingPhotoFragment.OnboardingPhotoListener, OnboardingTourFragment.OnboardingTourListener, OnboardingBaseFragment.PageListener, OnboardingBaseView {

    private lateinit var pager: ViewPager2
    private lateinit var indicator: CustomPagerIndicator

    /**
     * The adapter is built on first access with this activity's fragment manager and lifecycle, so
     * its page fragments follow the activity.
     */
    private val adapter: OnboardingAdapter by lazy {
        OnboardingAdapter(supportFragmentManager, lifecycle)
    }

    @Inject
    lateinit var presenter: OnboardingBasePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingBinding.inflate(layoutInflater)
        pager = binding.pager
        indicator = binding.pagerIndicator
        setContentView(binding.root)
        // Injection must finish before bindView, because presenter is lateinit and reading it
        // earlier throws.
        MBodyApplication
                .get(this)
                .appComponent()
                .plus(OnboardingBaseModule())
                .inject(this)
        presenter.bindView(this)
        logScreenEvent("OnboardingScreen")
    }

    override fun onResume() {
        super.onResume()
        // First-time status is read from the intent on every resume, so it reads false once
        // navigateToMain has removed the extra.
        presenter.checkFirstTime(isFirstTime())
    }

    override fun initialize(shouldTrackSupplements: Boolean, practitionerPhoto: Uri) {
        fillToolbar(getString(R.string.welcome), false)
        // The indicator's forward and back actions step the pager by NEXT_PAGE and PREV_PAGE.
        indicator.setup(pager, { scrollTo(NEXT_PAGE) }, { scrollTo(PREV_PAGE) })
        adapter.practitionerUri = practitionerPhoto
        adapter.shouldTrackSupplements = shouldTrackSupplements
        // The flags are set and the adapter refreshed before setupPager attaches it, so pages are
        // created with the photo and supplement settings.
        adapter.notifyDataSetChanged()
        setupPager()
    }

    private fun isFirstTime(): Boolean {
        // This is true only when the extra is present and true. An absent extra gives false, even
        // though the default is true.
        return intent.hasExtra("first_time") && intent.getBooleanExtra("first_time", true)
    }

    override fun goToMain() {
        navigateToMain()
    }

    private fun setupPager() {
        pager.adapter = adapter
        // With the limit equal to the page count, every page stays alive, so entered state
        // survives swiping between them.
        pager.offscreenPageLimit = adapter.itemCount
    }

    private fun scrollTo(page: Int) {
        // ViewPager2 clamps the target to the valid range. For example, from page 0, PREV_PAGE
        // asks for -1 and stays on 0.
        pager.setCurrentItem(pager.currentItem + page, true)
    }

    override fun onPhotoClicked() {
        startPhotoSelection()
    }

    override fun onPhotoSelected(uri: Uri) {
        adapter.updatePhoto(uri)
    }

    override fun onPhotoError(error: String?) {
        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running activity go to the adapter, which looks for a Fitbit
        // token in them.
        adapter.processFitbitToken(intent)
    }

    override fun navigateToMain() {
        presenter.finishOnboarding()
        // The first-time extra is cleared from the activity's intent before it starts MainActivity
        // and finishes.
        intent.removeExtra("first_time")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun navigateToTour() {
        // Unlike navigateToMain, this does not finish, so going back from the tour returns to
        // onboarding.
        presenter.finishOnboarding()
        startActivity(Intent(this, TourActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in used for Google Fit
        if (requestCode == GoogleFitSDK.REQUEST_OAUTH) {
            // A successful sign-in triggers the Google Fit import in the adapter. Any other
            // outcome, including a cancelled sign-in, is reported as a Google Fit error.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                adapter.importGoogleFitData()
            } else {
                adapter.googleFitError()
            }
        }
    }

    override fun onNavigateBack() {
        scrollTo(PREV_PAGE)
    }

    override fun onNavigateNext() {
        scrollTo(NEXT_PAGE)
    }

    override fun onResultSucceed(googleFitValues: List<GoogleFitValue>) {
        adapter.saveGoogleFitData(googleFitValues)
    }

    override fun onResultFailed() {
        adapter.googleFitError()
    }

    /**
     * This subcomponent is added to the app component in onCreate, only to inject this activity.
     */
    @Subcomponent(modules = [OnboardingBaseModule::class])
    interface OnboardingBaseComponent {
        fun inject(onboardingActivity: OnboardingActivity)
    }

    @Module
    class OnboardingBaseModule {
        /**
         * The method is unscoped, so each injection gets a new presenter.
         */
        @Provides
        fun providesPresenter(userModel: UserModel, urlCreator: UrlCreator, preferences: RxSharedPreferences) =
                OnboardingBasePresenter(userModel, urlCreator, preferences)
    }

    companion object {
        /**
         * These are offsets added to the current page index, not page positions.
         */
        private const val NEXT_PAGE = 1
        private const val PREV_PAGE = -1
    }
}
