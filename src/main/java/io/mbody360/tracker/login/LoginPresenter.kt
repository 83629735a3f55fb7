/*
 * Drives the login screen. bindView fills in the terms and privacy links from stored preferences.
 * doLogin and doForceChangePass run their user model calls on the io scheduler and deliver results
 * on the Android main thread, where outcomes are mapped to LoginView callbacks. Each subscription
 * is registered with unsubscribeOnUnbindView so it is released when the view unbinds. The forced
 * password change follows a login result of 1.
 */
package io.mbody360.tracker.login

import com.f2prateek.rx.preferences.RxSharedPreferences
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.extensions.sendReportToCrashlytics
import io.mbody360.tracker.ui.presenters.Presenter
import io.mbody360.tracker.utils.FirebaseEventsLogger
import it.obleria.fitbit.retrofit.RetrofitException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class LoginPresenter(internal var userModel: UserModel,
                     internal var preferences: RxSharedPreferences,
                     private val firebaseEventsLogger: FirebaseEventsLogger) : Presenter<LoginView>() {
    companion object {
        /**
         * HTTP status codes compared against RetrofitException.errorCode in doLogin's error
         * handler.
         */
        private const val ERROR_UNAUTHORIZED = 401
        private const val ERROR_NOT_FOUND = 404
    }

    override fun bindView(view: LoginView) {
        super.bindView(view)
        // Runs after super.bindView so the link text is set on the view that was just attached.
        completeTermsAndPoliciesLinks()
    }

    fun doLogin(email: String, password: String) {
        view()?.showLoading(true)
        val o = Observable.just(userModel)
                .flatMap { userModel.login(email, password) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val subscription = o.subscribe(
                { result ->
                    if (result != null) {
                        // Result 1 asks for a password change and passes the typed password on as
                        // the current one; 2 means no plans. Any other value, or null, counts as
                        // success with showTerms false and leaves the loading indicator untouched.
                        when (result) {
                            // user must change password before continuing
                            1 -> {
                                view()?.showLoading(false)
                                view()?.onLoginForceChangePassword(password)
                            }
                            // user does not have any plans
                            2 -> {
                                view()?.noPlans()
                                view()?.showLoading(false)
                            }
                            else -> {
                                view()?.onLoginSuccess(false)
                            }
                        }
                    } else {
                        view()?.onLoginSuccess(false)
                    }
                }
        ) { throwable ->
            if (throwable is RetrofitException) {
                Timber.e("Login error. Code:" + throwable.errorCode)
                when (throwable.errorCode) {
                    ERROR_NOT_FOUND -> view()?.userNotFound()
                    ERROR_UNAUTHORIZED -> view()?.showLoginResponseErrorInvalid()
                    else -> view()?.showError()
                }
            } else {
                Timber.e(throwable.message)
                sendReportToCrashlytics(throwable)
                view()?.showError()
            }
            view()?.showLoading(false)
        }
        unsubscribeOnUnbindView(subscription)
    }

    fun openWebView(url: String) {
        val termsUrl = preferences.getString("tos_url").get()
        val privacyPolicyUrl = preferences.getString("privacy_policy_url").get()
        // The url is matched against the stored links to choose a title. A url matching neither
        // gets an empty title, and if both stored values are equal the terms title wins.
        val toolbarTitle = when (url) {
            termsUrl -> "Terms of Service"
            privacyPolicyUrl -> "Privacy Policy"
            else -> ""
        }
        view()?.openWebView(toolbarTitle, url)
    }

    fun doForceChangePass(currentPassword: String, newPassword: String) {
        val o = Observable.just(userModel)
                .flatMap { model -> model.updatePassword(currentPassword, newPassword) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = o.subscribe(
                {
                    Timber.d("Update pass success")
                    // The login event is logged only after the password update succeeds, and
                    // showTerms is true here, unlike in doLogin.
                    firebaseEventsLogger.logLoginEvent()
                    view()?.onLoginSuccess(true)
                }
        ) { throwable ->
            Timber.e("Update pass error: %s", throwable.localizedMessage )
            // Failures that are not a RetrofitException are shown as a generic error.
            val retrofitE = throwable as? RetrofitException

            view()?.showLoading(false)
            if (retrofitE != null) view()?.onForceChangePassFail(retrofitE.errorCode) else view()?.showError()
        }
        unsubscribeOnUnbindView(subscription)
    }

    fun updateLoginStatus() {
        firebaseEventsLogger.logLoginEvent()
        userModel.updateLoginStatus(true)
    }

    private fun completeTermsAndPoliciesLinks() {
        // Get TOS and PPL from preferences
        val termsOfServiceUrl = preferences.getString("tos_url").get()
        val privacyPolicyUrl = preferences.getString("privacy_policy_url").get()
        // Links are set only when both preference values exist; otherwise the view is left
        // unchanged.
        if (termsOfServiceUrl != null && privacyPolicyUrl != null) {
            view()?.setTermsAndPoliciesTextAndLinks(termsOfServiceUrl, privacyPolicyUrl)
        }
    }

}
