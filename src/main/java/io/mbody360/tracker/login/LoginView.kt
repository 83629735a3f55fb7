package io.mbody360.tracker.login

/**
 * Callbacks LoginPresenter uses to drive the login screen: loading state, login outcomes, error
 * variants, terms and privacy links, and opening a titled web page.
 */
interface LoginView {
    fun showLoading(show: Boolean)
    fun onLoginSuccess(showTerms: Boolean)
    fun onLoginForceChangePassword(currentPassword: String)
    fun userNotFound()
    fun noPlans()
    fun showLoginResponseErrorInvalid()
    fun showError()
    fun setTermsAndPoliciesTextAndLinks(tosUrl: String, privacyUrl: String)
    fun openWebView(title: String, url: String)
    fun onForceChangePassFail(status: Int)
}
