/*
 * Reads the terms and privacy URLs from preferences on every call and passes them to the bound
 * view. It also maps a tapped URL to a page title. The view is reached through a null-safe call,
 * so nothing happens while no view is bound.
 */
package io.mbody360.tracker.login.terms

import com.f2prateek.rx.preferences.RxSharedPreferences

import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.ui.presenters.Presenter

class TermsPresenter(internal var userModel: UserModel,
                     internal var preferences: RxSharedPreferences) : Presenter<TermsView>() {

    fun completeTermsAndPoliciesLinks() {
        val tosUrl = preferences.getString("tos_url").get()
        val privacyUrl = preferences.getString("privacy_policy_url").get()

        // If either preference is missing, the view is never given the text.
        if (tosUrl != null && privacyUrl != null) {
            view()?.setTermsAndPoliciesTextAndLinks(tosUrl, privacyUrl)
        }
    }

    fun openWebView(url: String) {
        val tosUrl = preferences.getString("tos_url").get()
        val privacyUrl = preferences.getString("privacy_policy_url").get()

        // The branches are checked in order, so a URL that equals both stored values gets "Terms
        // of Service". An unknown URL gives an empty title.
        val title = when (url) {
            tosUrl -> "Terms of Service"
            privacyUrl -> "Privacy Policy"
            else -> ""
        }
        view()?.openWebView(title, url)
    }
}
