/*
 * Runs the sign-in screen and hands the real work to an injected LoginPresenter. onCreate injects
 * dependencies, inflates the layout and binds the presenter; onDestroy unbinds it. Field listeners
 * validate the email and password as the user types and when a field loses focus, and turn the
 * login button on or off to match. attemptLogin passes the entered text to the presenter, which
 * answers through the LoginView callbacks: showLoading, onLoginSuccess, showError, noPlans and
 * others. A forced password change opens a dialog whose result goes back to the presenter, and any
 * failure comes back through onForceChangePassFail.
 */
package io.mbody360.tracker.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.f2prateek.rx.preferences.RxSharedPreferences
import com.google.android.material.textfield.TextInputLayout

import dagger.Module
import dagger.Provides
import dagger.Subcomponent

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.extensions.isValidEmail
import io.mbody360.tracker.extensions.isValidPasswordLight
import io.mbody360.tracker.login.password.ForceChangePassDialogFragment
import io.mbody360.tracker.login.password.forgot.ForgotPasswordActivity
import io.mbody360.tracker.login.terms.TermsActivity
import io.mbody360.tracker.planselection.PlanSelectionActivity
import io.mbody360.tracker.ui.animations.UIAnimator
import io.mbody360.tracker.ui.dialogs.MessageDialog
import io.mbody360.tracker.ui.extensions.htmlText
import io.mbody360.tracker.ui.extensions.snack
import io.mbody360.tracker.ui.views.ViewModifier
import io.mbody360.tracker.utils.ClearData
import io.mbody360.tracker.utils.FirebaseEventsLogger
import io.mbody360.tracker.webView.WebViewActivity

import javax.inject.Inject
import javax.inject.Named

class LoginActivity : AppCompatActivity(), LoginView, ForceChangePassDialogFragment.ForceChangePassDialogListener {

    /**
     * Filled in by the inject call in onCreate, so it must not be read before that call.
     */
    @Inject lateinit var presenter: LoginPresenter

    /**
     * The Named qualifier picks one ViewModifier binding out of possibly several; onCreate uses it
     * to wrap the inflated login layout.
     */
    @field:[Inject Named("main_activity_view_modifier")] internal lateinit var viewModifier: ViewModifier
    @Inject internal lateinit var uiAnimator: UIAnimator
    @Inject lateinit var firebaseEventsLogger: FirebaseEventsLogger

    /**
     * Each view is looked up on first access, so none of these may be read before setContentView
     * has run in onCreate.
     */
    private val root by lazy { findViewById<View>(io.drblum.tracker.R.id.root) }
    private val logo by lazy { findViewById<ImageView>(R.id.logo) }
    private val emailView by lazy { findViewById<EditText>(R.id.email) }
    private val passwordView by lazy { findViewById<EditText>(R.id.password) }
    private val conditions by lazy { findViewById<TextView>(R.id.conditions) }
    private val loginBtn by lazy { findViewById<Button>(R.id.email_sign_in_button) }
    private val emailInput by lazy { findViewById<TextInputLayout>(R.id.email_input) }
    private val passwordInput by lazy { findViewById<TextInputLayout>(R.id.password_input) }
    private val passwordReset by lazy { findViewById<View>(R.id.password_reset) }
    private val loadingContainer by lazy { findViewById<View>(R.id.loadingContainer) }
    private val tosAndPrivacyText by lazy { findViewById<TextView>(R.id.terms_text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before setContentView, which needs viewModifier, and before
        // bindView, which needs presenter.
        MBodyApplication.get(this).appComponent().plus(LoginModule()).inject(this)

        setContentView(viewModifier.modify(layoutInflater, R.layout.activity_login))

        presenter.bindView(this)

        logScreenEvent("TrackNutritionScreen")

        val html = getString(R.string.login_account_practitioner_warning)
        // Link taps inside the warning text go to the presenter instead of being opened here.
        conditions.htmlText(html) { url -> presenter.openWebView(url) }

        passwordReset.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        // Every keystroke recomputes whether login is allowed and clears any error left from the
        // last time the field lost focus.
        emailView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkFormState()

                emailInput.error = null
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        passwordView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkFormState()

                passwordInput.error = null
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Errors appear only when focus leaves the field, so the user is not warned while still
        // typing.
        emailView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val email = emailView.text

                // Email cannot be empty and must be valid
                when {
                    email.isEmpty() ->
                        notifyFieldError(emailInput, R.string.login_error_field_required)
                    !email.isValidEmail() ->
                        notifyFieldError(emailInput, R.string.login_error_invalid_email)
                }
            }
        }

        passwordView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val password = passwordView.text

                // The isEmpty test runs first, so the password validator never sees empty text.
                if (password.isEmpty() || !password.isValidPasswordLight()) {
                    notifyFieldError(passwordInput, R.string.login_error_invalid_password)
                }
            }
        }

        loginBtn.setOnClickListener { attemptLogin() }

        // IME_NULL also starts a login, as the Enter key on a hardware keyboard sends it;
        // returning true consumes the action.
        passwordView.setOnEditorActionListener({ _, id, _ ->
            if (id == resources.getInteger(R.integer.loginImeActionId) || id == EditorInfo.IME_NULL) {
                attemptLogin()
                true
            } else {
                false
            }
        })
    }

    private fun logScreenEvent(screenName: String) {
        // The runtime class's simple name is sent along with the screen name for this screen-view
        // event.
        val className: String = this::class.java.simpleName
        firebaseEventsLogger.logScreenView(screenName, className)
    }

    /**
     * Both fields must be non-empty and valid; for example, a valid email with an empty password
     * gives true && false, so the button stays disabled.
     */
    private fun checkFormState() {
        val password = passwordView.text
        val emailValue = emailView.text
        val passwordFieldOk = !password.isEmpty() && password.isValidPasswordLight()
        val emailFieldOk = !emailValue.isEmpty() && emailValue.isValidEmail()

        loginBtn.isEnabled = emailFieldOk && passwordFieldOk
    }

    /**
     * Disabling the button keeps it in line with the visible error; the next keystroke runs
     * checkFormState again and may enable it.
     */
    private fun notifyFieldError(view: TextInputLayout, @StringRes msg: Int) {
        view.error = getString(msg)
        loginBtn.isEnabled = false
    }

    /**
     * The presenter calls this around a login request; the form fades out while loading and back
     * in after.
     */
    override fun showLoading(show: Boolean) {
        emailView.error = null
        passwordView.error = null

        showProgress(show)
    }

    /**
     * The presenter reports credentials the server rejected; the error goes on the password layout
     * and focus moves there so the user can retype.
     */
    override fun showLoginResponseErrorInvalid() {
        passwordInput.error = getString(R.string.login_error_incorrect_password)
        passwordView.requestFocus()
    }

    override fun openWebView(title: String, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    override fun onLoginSuccess(showTerms: Boolean) {
        // The presenter records the login before leaving, because finish removes this screen and
        // Back will not return to it.
        presenter.updateLoginStatus()

        val c: Class<*> = if (showTerms) {
            TermsActivity::class.java
        } else {
            PlanSelectionActivity::class.java
        }

        startActivity(Intent(this, c))
        finish()
    }

    override fun setTermsAndPoliciesTextAndLinks(tosUrl: String, privacyUrl: String) {
        // privacyUrl is passed first and tosUrl second, and must match the order of the
        // placeholders in the string resource.
        val html = getString(R.string.login_privacy_terms, privacyUrl, tosUrl)

        tosAndPrivacyText.htmlText(html) { url -> presenter.openWebView(url) }
    }

    /**
     * Attempts to sign in with the account specified by the login form.
     */
    private fun attemptLogin() {
        // Reset errors.
        emailView.error = null
        passwordView.error = null

        // toString copies the current text out of the live Editable before it is handed to the
        // presenter.
        val email = emailView.text.toString()
        val password = passwordView.text.toString()

        presenter.doLogin(email, password)
    }

    /**
     * Shows the progress UI and hides the login form, or the reverse.
     */
    private fun showProgress(show: Boolean) {
        // Showing progress hides every form control and reveals the loading container; hiding it
        // does the exact reverse.
        if (show) {
            uiAnimator.fadeOut(logo)
            uiAnimator.fadeOut(emailInput)
            uiAnimator.fadeOut(passwordReset)
            uiAnimator.fadeOut(passwordInput)
            uiAnimator.fadeOut(loginBtn)
            uiAnimator.fadeIn(loadingContainer)
        } else {
            uiAnimator.fadeIn(logo)
            uiAnimator.fadeIn(emailInput)
            uiAnimator.fadeIn(passwordReset)
            uiAnimator.fadeIn(passwordInput)
            uiAnimator.fadeIn(loginBtn)
            uiAnimator.fadeOut(loadingContainer)
        }
    }

    override fun onForceChangePassFail(status: Int) {
        val rootView = root
        // Status 401 and 499 each have their own message; any other status gets the generic
        // force-change error.
        val msg = when (status) {
            401 -> getString(R.string.invalid_credentials)
            499 -> getString(R.string.invalid_password)
            else -> getString(R.string.force_change_pass_error)
        }

        rootView.snack(msg)
    }

    override fun noPlans() {
        // The Close button has a null listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setMessage(R.string.login_no_plans)
                .setNegativeButton(io.mbody360.tracker.R.string.close, null)
                .create()
                .show()
    }

    override fun showError() {
        val dialog = MessageDialog(this)
        dialog.setData(R.string.login_error_unknown)
        dialog.initializeWithTitle(R.string.error)
        val yesText = getString(R.string.yes_please)
        dialog.showPositiveButtonWithText(yesText)
        // Confirming deletes stored app data and restarts through ClearData, then closes the
        // dialog.
        dialog.setPositiveButtonListener {
            ClearData(this).deleteDataAndRestart()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun userNotFound() {
        Toast.makeText(this, R.string.user_not_found, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Unbinding before super.onDestroy stops the presenter from calling into an activity that
        // is being torn down.
        presenter.unbindView(this)
        super.onDestroy()
    }

    private fun showForceChangePassDialog(currentPass: String) {
        val b = Bundle()
        // The fragment reads the current password back from its arguments under the "currentPass"
        // key.
        b.putString("currentPass", currentPass)

        val dialog = ForceChangePassDialogFragment()
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog)
        dialog.arguments = b
        // The tag names the fragment inside supportFragmentManager.
        dialog.show(supportFragmentManager, "ForceChangePassFragment")
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, currentPass: String, newPass: String) {
        // The dialog returns both the old and the new password, and the presenter carries out the
        // change.
        presenter.doForceChangePass(currentPass, newPass)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Cancelling the dialog restores the login form and hides the loading container.
        showProgress(false)
    }

    override fun onLoginForceChangePassword(currentPassword: String) {
        showForceChangePassDialog(currentPassword)
    }

    /**
     * setText fires the text watchers, so the login button state is recomputed for the filled-in
     * values.
     */
    fun setLoginData(email: String, password: String) {
        emailView.setText(email)
        passwordView.setText(password)
    }

    @Module
    class LoginModule {

        /**
         * userModel, prefs and firebaseEventsLogger all come from the parent component that this
         * module is added to.
         */
        @Provides
        fun providesPresenter(userModel: UserModel, prefs: RxSharedPreferences, firebaseEventsLogger: FirebaseEventsLogger): LoginPresenter {
            return LoginPresenter(userModel, prefs, firebaseEventsLogger)
        }

    }

    /**
     * onCreate builds this subcomponent through appComponent().plus(LoginModule()), and its only
     * job is to inject this activity.
     */
    @Subcomponent(modules = [(LoginModule::class)])
    interface LoginComponent {
        fun inject(loginActivity: LoginActivity)
    }

}
