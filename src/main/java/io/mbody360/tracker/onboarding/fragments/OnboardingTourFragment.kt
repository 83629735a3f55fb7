/*
 * Shows the onboarding tour screen. On creation it injects its presenter through a Dagger
 * subcomponent of the app component, and it binds that presenter only while the view exists. When
 * setName is called, it turns the name into a greeting that the Epoxy controller renders. The
 * controller's two callbacks forward taps to the host, which must implement
 * OnboardingTourListener.
 */
package io.mbody360.tracker.onboarding.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.onboarding.adapters.OnboardingTourController
import io.mbody360.tracker.onboarding.presenters.OnboardingTourPresenter
import io.mbody360.tracker.onboarding.views.OnboardingTourView
import javax.inject.Inject

class OnboardingTourFragment : OnboardingBaseFragment(), OnboardingTourView {

    @Inject lateinit var presenter: OnboardingTourPresenter

    lateinit var listener: OnboardingTourListener

    /**
     * Lazy construction defers creation until first use, after onAttach has assigned listener, and
     * the lambdas read listener only when they are invoked.
     */
    override val controller by lazy { OnboardingTourController(picasso,
            {listener.navigateToTour()},
            {listener.navigateToMain()}) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated reads presenter, because reading an
        // uninitialised lateinit throws; activity!! throws if the fragment is detached.
        MBodyApplication.get(activity!!)
                .appComponent()
                .plus(OnboardingTourModule())
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
    }

    override fun onDestroyView() {
        // This pairs with bindView in onViewCreated, and unbinding runs before super tears the
        // view down.
        presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnboardingTourListener, or this cast throws
        // ClassCastException.
        listener = context as OnboardingTourListener
    }

    override fun setName(firstName: String) {
        // The string takes two format arguments, the first name and then the app name, and
        // requestModelBuild redraws the list with the new message.
        controller.message = getString(R.string.onboarding_tour, firstName, getString(R.string.app_name))
        controller.requestModelBuild()
    }

    override fun saveChanges() {

    }

    interface OnboardingTourListener{
        fun navigateToMain()
        fun navigateToTour()
    }

    companion object {
        fun newInstance(practitionerUri: Uri): Fragment {
            val fragment = OnboardingTourFragment()
            val bundle = Bundle()
            bundle.putParcelable("uri", practitionerUri)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Module
    class OnboardingTourModule{
        @Provides fun providesPresenter(userModel: UserModel) = OnboardingTourPresenter(userModel)
    }

    @Subcomponent(modules = [OnboardingTourFragment.OnboardingTourModule::class])
    interface OnboardingTourComponent {
        fun inject(onboardingTourFragment: OnboardingTourFragment)
    }
}
