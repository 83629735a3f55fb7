/*
 * Onboarding page that shows a welcome message, the user's name and an avatar. A tap on the photo
 * goes to the host activity through OnboardingPhotoListener. The presenter comes from the nested
 * module, is bound from onViewCreated to onDestroyView, and drives the view through setName,
 * setAvatar and renderView. Once the host has a picture, it calls updatePhoto, which passes the
 * Uri to presenter.setAvatarUri. The page has nothing to save on pause.
 */
package io.mbody360.tracker.onboarding.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.f2prateek.rx.preferences.RxSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.onboarding.adapters.OnboardingPhotoController
import io.mbody360.tracker.onboarding.presenters.OnboardingPhotoPresenter
import io.mbody360.tracker.onboarding.views.OnboardingPhotoView
import javax.inject.Inject

class OnboardingPhotoFragment : OnboardingBaseFragment(), OnboardingPhotoView {

    @Inject
    lateinit var presenter: OnboardingPhotoPresenter
    /**
     * Set in onAttach, so the host activity must implement both PageListener and
     * OnboardingPhotoListener.
     */
    private lateinit var listener: OnboardingPhotoListener

    /**
     * Lazy, so picasso is already injected when the base onViewCreated first reads adapter.
     */
    override val controller by lazy {
        OnboardingPhotoController(picasso) {
            listener.onPhotoClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects through the OnboardingPhotoModule subcomponent, which provides the presenter.
        MBodyApplication[context!!].appComponent().plus(OnboardingPhotoModule()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as OnboardingPhotoListener
    }

    override fun onDestroyView() {
        presenter.unbindView(this)
        super.onDestroyView()
    }

    override fun renderView() {
        controller.requestModelBuild()
    }

    /**
     * Only sets fields and does not rebuild, so the text appears on the next renderView or
     * setAvatar.
     */
    override fun setName(firstName: String, lastName: String) {
        // The welcome text takes the first name and the app name. setAvatar later replaces it with
        // the photo prompt.
        controller.message = getString(R.string.onboarding_welcome, firstName, getString(R.string.app_name))
        controller.name = getString(R.string.goal_pct_no_title, firstName, lastName)
    }

    /**
     * Storing the Uri, switching the message and rebuilding together make the new avatar and
     * prompt show at once.
     */
    override fun setAvatar(uri: Uri) {
        controller.uri = uri
        controller.message = getString(R.string.onboarding_photo)
        controller.requestModelBuild()
    }

    /**
     * The Uri is not used. The user sees only a short toast.
     */
    override fun uploadAvatarError(uri: Uri) {
        Toast.makeText(requireActivity(), R.string.profile_upload_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * This page keeps no state of its own to persist.
     */
    override fun saveChanges() { }

    /**
     * Entry point for the host once it has a photo Uri.
     */
    fun updatePhoto(uri: Uri) {
        presenter.setAvatarUri(uri)
    }

    interface OnboardingPhotoListener {
        fun onPhotoClicked()
    }

    @Subcomponent(modules = [OnboardingPhotoModule::class])
    interface OnboardingPhotoComponent {
        fun inject(onboardingPhotoFragment: OnboardingPhotoFragment)
    }

    @Module
    class OnboardingPhotoModule {
        /**
         * Has no scope annotation, so Dagger creates a new presenter for each injection.
         */
        @Provides
        fun providesPresenter(userModel: UserModel, urlCreator: UrlCreator, prefs: RxSharedPreferences) = OnboardingPhotoPresenter(userModel, urlCreator, prefs)
    }

    /**
     * Stores the Uri under PRACTITIONER_URI, which the base onViewCreated requires.
     */
    companion object {
        fun newInstance(practitionerUri: Uri): Fragment = OnboardingPhotoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PRACTITIONER_URI, practitionerUri)
            }
        }
    }
}
