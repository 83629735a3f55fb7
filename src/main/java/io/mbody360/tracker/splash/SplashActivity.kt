/*
 * Launch screen that injects its presenter through a nested subcomponent, binds itself as the
 * presenter's view, and starts app configuration only from the callback handed to the version
 * checker. The presenter then drives navigation by calling the view methods. Each navigation
 * method finishes this activity before starting the login, main or plan-selection screen. A
 * connection error shows an indefinite Retry snackbar whose click restarts configuration. Build
 * flags switch between the normal layout and a fullscreen logo layout. Injection must happen
 * before bindView, and the view is unbound again in onDestroy.
 */
package io.mbody360.tracker.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.f2prateek.rx.preferences.RxSharedPreferences
import com.google.android.material.snackbar.Snackbar
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.BuildConfig
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.MBodyRestApi
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.checkers.NewVersionChecker
import io.mbody360.tracker.databinding.ActivitySplashBinding
import io.mbody360.tracker.db.MBodyDatabase
import io.mbody360.tracker.login.LoginActivity
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.planselection.PlanSelectionActivity
import io.mbody360.tracker.utils.ClearData
import javax.inject.Inject

class SplashActivity : AppCompatActivity(), SplashView, View.OnClickListener {

    /**
     * Filled by inject() in onCreate through SplashComponent and SplashModule, so it cannot be
     * used before that call.
     */
    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var newVersionChecker: NewVersionChecker

    private lateinit var logo: ImageView
    private lateinit var fullscreenBackground: ImageView
    private lateinit var root: ConstraintLayout
    private lateinit var loadingView: ProgressBar
    private lateinit var text: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the status bar only in builds that use the fullscreen splash logo.
        if (BuildConfig.FULLSCREEN_SPLASH_LOGO) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        val splashViewBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(splashViewBinding.root)
        logo = splashViewBinding.logo
        fullscreenBackground = splashViewBinding.image
        loadingView = splashViewBinding.loading
        text = splashViewBinding.text
        root = splashViewBinding.root

        // Must run before bindView and the version check below, because both use the injected
        // lateinit fields.
        MBodyApplication.get(this).appComponent()
            .plus(SplashModule())
            .inject(this)

        // In a build with both flags set, the fullscreen branch below hides this text again.
        if (BuildConfig.IS_DFH_BUILD) {
            text.visibility = VISIBLE
        }
        // If we show the special splash screen, we need to change the position of some views
        if (BuildConfig.FULLSCREEN_SPLASH_LOGO) {
            fullscreenBackground.setImageResource(R.drawable.app_splash_logo)
            // Copies the current constraints, drops the spinner's top anchor and the logo's bottom
            // anchor, and reapplies them so the spinner is no longer tied to the logo, which is
            // hidden next.
            val cs = ConstraintSet()
            cs.clone(root)
            cs.clear(loadingView.id, ConstraintSet.TOP)
            cs.clear(logo.id, ConstraintSet.BOTTOM)
            cs.applyTo(root)
            logo.visibility = GONE
            text.visibility = GONE
        }

        presenter.bindView(this)

        // The presenter only starts configuring when the checker invokes this lambda; the Retry
        // click is the only other path that starts it.
        newVersionChecker.checkIfNewVersionExists(this) {
            presenter.performAppInitialConfiguration()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        newVersionChecker.checkIfUpdateIsInProgress(this)
    }

    override fun showNextScreen(message: String?) {
        // A null message skips the toast; the login screen opens either way.
        message?.let {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        val intent = Intent(this, LoginActivity::class.java)
        // finish() only schedules the close, so startActivity still works afterwards, and the
        // splash does not stay on the back stack.
        finish()
        startActivity(intent)
    }

    override fun showMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        finish()
        startActivity(intent)
    }

    override fun deleteDataAndRestart() {
        val clearData = ClearData(this)
        clearData.deleteDataAndRestart()
    }

    override fun showPlanSelection() {
        val intent = Intent(this, PlanSelectionActivity::class.java)
        finish()
        startActivity(intent)
    }

    override fun showConnectionError() {
        // Hides the spinner while the snackbar waits; onClick makes it visible again.
        loadingView.visibility = INVISIBLE
        val snackbar = Snackbar
                .make(logo, R.string.splash_connection_error, Snackbar.LENGTH_INDEFINITE)
                .setAction("Retry", this)
        snackbar.show()
    }

    public override fun onDestroy() {
        // Unbinds before super so the presenter stops calling back into a destroyed view.
        presenter.unbindView(this)
        super.onDestroy()
    }

    /**
     * The only listener registered by this activity is the snackbar's Retry action, so any click
     * here restarts configuration.
     */
    override fun onClick(v: View) {
        loadingView.visibility = VISIBLE
        presenter.performAppInitialConfiguration()
    }

    /**
     * Builds the presenter from app-level database, REST API, preferences and user model bindings.
     */
    @Module
    class SplashModule {
        @Provides
        fun providesPresenter(
            db: MBodyDatabase,
            api: MBodyRestApi,
            rxPrefs: RxSharedPreferences,
            userModel: UserModel
        ): SplashPresenter {
            return SplashPresenter(db, api, rxPrefs, userModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update request is handled. Result code 1 is logged as a failure, other codes
        // are ignored, and nothing beyond logging reacts to the result.
        if (requestCode == NewVersionChecker.UPDATE_REQUEST_CODE) {
            when (resultCode) {
                RESULT_OK -> Log.d(TAG, "Result Ok")
                RESULT_CANCELED -> Log.d(TAG, "Result Cancelled")
                1 -> Log.d(TAG, "Update Failure")
            }
        }
    }

    companion object {
        private const val TAG = "App update"
    }

    /**
     * Created through appComponent().plus(SplashModule()) in onCreate.
     */
    @Subcomponent(modules = [(SplashModule::class)])
    interface SplashComponent {
        fun inject(splashActivity: SplashActivity)
    }
}
