/*
 * Supplies the terms screen's two links and opens one, titled, in a web view.
 */
package io.mbody360.tracker.login.terms

/**
 * Callbacks from TermsPresenter for the terms screen.
 */
interface TermsView {
    fun setTermsAndPoliciesTextAndLinks(tosUrl: String, privacyUrl: String)
    fun openWebView(title: String, url: String)
}
