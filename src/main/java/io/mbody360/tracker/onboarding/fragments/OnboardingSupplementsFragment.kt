/*
 * Shows the supplements onboarding page and turns its three actions into presenter calls or page
 * moves. onCreate injects the presenter through a subcomponent of the app component. onViewCreated
 * binds the presenter to this view and onDestroyView unbinds it, so the presenter only calls back
 * while the page has a view. The presenter answers through the view callbacks: renderView rebuilds
 * the controller's models, showECommerce opens a shop dialog, and the reminder callbacks move the
 * pager forward or back. newInstance stores the practitioner URI under PRACTITIONER_URI in the
 * arguments.
 */
package io.mbody360.tracker.onboarding.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.WorkManager
import com.f2prateek.rx.preferences.RxSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.more.ui.fragment.RecommendedProductsDialogFragment
import io.mbody360.tracker.onboarding.adapters.OnboardingSupplementsController
import io.mbody360.tracker.onboarding.presenters.OnboardingSupplementsPresenter
import io.mbody360.tracker.onboarding.views.OnboardingSupplementsView
import javax.inject.Inject

/**
 * Onboarding page offering the plan's supplements: order them now, get a reminder later, or go on
 * when they are already ordered.
 */
class OnboardingSupplementsFragment : OnboardingBaseFragment(), OnboardingSupplementsView {

    @Inject
    lateinit var presenter: OnboardingSupplementsPresenter

    /**
     * Lazy, so the controller is created on first access, which needs picasso and presenter
     * injected first. The lambdas only start work: ordering goes to the presenter, the reminder
     * goes to the presenter with a WorkManager, and "already ordered" moves straight to the next
     * page.
     */
    override val controller by lazy {
        // WorkManager is fetched when the button is pressed, with requireContext(), which throws
        // if the page is no longer attached.
        OnboardingSupplementsController(
            picasso,
            { presenter.eCommerceClicked() },
            { presenter.scheduleNotification(WorkManager.getInstance(requireContext())) },
            { pageListener.onNavigateNext() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must finish here, before onViewCreated binds the presenter. context is
        // non-null at this point because the fragment is attached by the time onCreate runs.
        MBodyApplication[context!!].appComponent().plus(OnboardingSupplementsModule()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
    }

    override fun onDestroyView() {
        // Unbinding before super.onDestroyView stops the presenter from calling into a view that
        // is being torn down.
        presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun renderView() {
        controller.requestModelBuild()
    }

    override fun showECommerce(eCommerceUrl: String, unavailableSupplements: String) {
        // The dialog is shown through the child fragment manager, so it belongs to this page
        // rather than to the activity.
        RecommendedProductsDialogFragment.newInstance(eCommerceUrl, unavailableSupplements)
            .show(childFragmentManager, "recommended_products")
    }

    /**
     * The reminder is set, so the page is done.
     */
    override fun notifyReminder() {
        pageListener.onNavigateNext()
    }

    /**
     * Push notifications are switched on on the previous page, the wearables page.
     */
    override fun enableNotifications() {
        pageListener.onNavigateBack()
    }

    /**
     * Nothing to save; each choice acts at once.
     */
    override fun saveChanges() { }

    /**
     * An unscoped binding, so each injection builds a new presenter.
     */
    @Subcomponent(modules = [OnboardingSupplementsModule::class])
    interface OnboardingSupplementsComponent {
        fun inject(onboardingSupplementsFragment: OnboardingSupplementsFragment)
    }

    @Module
    class OnboardingSupplementsModule {
        @Provides
        fun providesPresenter(userModel: UserModel, prefs: RxSharedPreferences) = OnboardingSupplementsPresenter(userModel, prefs)
    }

    companion object {
        /**
         * Only the practitioner URI goes into the arguments, which keeps it across fragment
         * recreation.
         */
        fun newInstance(practitionerUri: Uri): Fragment = OnboardingSupplementsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PRACTITIONER_URI, practitionerUri)
            }
        }
    }
}
