/*
 * Shows the terms screen. It injects the presenter and the analytics logger through a Dagger
 * subcomponent, binds itself as the presenter's view and asks for the links text. It also enables
 * the agree button only while the checkbox is ticked. Link taps go to the presenter, which picks a
 * title and calls back openWebView to open the web page screen. Agreeing opens plan selection and
 * finishes this activity.
 */
package io.mbody360.tracker.login.terms

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.f2prateek.rx.preferences.RxSharedPreferences

import dagger.Module
import dagger.Provides
import dagger.Subcomponent

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.planselection.PlanSelectionActivity
import io.mbody360.tracker.ui.extensions.htmlText
import io.mbody360.tracker.utils.FirebaseEventsLogger
import io.mbody360.tracker.webView.WebViewActivity

import javax.inject.Inject

class TermsActivity : AppCompatActivity(), TermsView {

    @Inject
    lateinit var presenter: TermsPresenter

    @Inject
    lateinit var firebaseEventsLogger: FirebaseEventsLogger

    /**
     * The views are looked up lazily, on first use, so the lookups run only after setContentView
     * has set the layout.
     */
    private val tosAndPrivacyText: TextView by lazy { findViewById<TextView>(R.id.terms_text) }
    private val checkBox: CheckBox by lazy { findViewById<CheckBox>(io.drblum.tracker.R.id.checkbox) }
    private val agreeButton: Button by lazy { findViewById<Button>(R.id.agree_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)

        // Injection must happen before presenter is touched, because reading an unassigned
        // lateinit property throws UninitializedPropertyAccessException.
        MBodyApplication.get(this)
                .appComponent()
                .plus(TermsModule())
                .inject(this)

        presenter.bindView(this)

        presenter.completeTermsAndPoliciesLinks()

        // The button's enabled state follows the checkbox on every change.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            agreeButton.isEnabled = isChecked
        }

        agreeButton.setOnClickListener {
            startActivity(Intent(this, PlanSelectionActivity::class.java))
            // Finishing keeps this screen off the back stack, so Back from plan selection does not
            // return here.
            finish()
        }

        logScreenEvent("TermsScreen")
    }

    private fun logScreenEvent(screenName: String) {
        firebaseEventsLogger.logScreenView(screenName, javaClass.simpleName)
    }

    override fun setTermsAndPoliciesTextAndLinks(tosUrl: String, privacyUrl: String) {
        // The privacy URL is passed before the terms URL, so the placeholders in the string
        // resource must follow that order.
        val loginTappingHere = getString(R.string.login_tapping_here_privacy_terms, privacyUrl, tosUrl)

        tosAndPrivacyText.htmlText(loginTappingHere) {
            // The presenter compares the callback's argument with the stored URLs to choose a
            // title.
            presenter.openWebView(it)
        }
    }

    override fun openWebView(title: String, url: String) {
        startActivity(Intent(this, WebViewActivity::class.java).apply {
            // These extras use plain string keys, so they must match the keys the web view
            // activity reads.
            putExtra("url", url)
            putExtra("title", title)
        })
    }

    @Subcomponent(modules = [TermsModule::class])
    interface TermsComponent {
        fun inject(termsActivity: TermsActivity)
    }

    @Module
    class TermsModule {

        /**
         * There is no scope annotation, so Dagger builds a new presenter for each injection.
         */
        @Provides
        fun providesPresenter(userModel: UserModel,
                              prefs: RxSharedPreferences): TermsPresenter {
            return TermsPresenter(userModel, prefs)
        }
    }
}
