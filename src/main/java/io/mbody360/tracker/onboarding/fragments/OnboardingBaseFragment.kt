/*
 * Base for the onboarding pages. It injects Picasso, shows a list backed by the subclass's Epoxy
 * controller, hands that controller the practitioner Uri from the arguments, and calls saveChanges
 * on each pause. The lifecycle runs in this order: onAttach takes the host as PageListener,
 * onCreate injects, onCreateView inflates, and onViewCreated wires the list. A subclass must
 * provide controller and saveChanges, and every instance needs PRACTITIONER_URI in its arguments.
 */
package io.mbody360.tracker.onboarding.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.squareup.picasso.Picasso
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.onboarding.adapters.OnboardingBaseController
import io.mbody360.tracker.ui.other.OverScrollRecyclerView
import javax.inject.Inject

abstract class OnboardingBaseFragment : Fragment() {

    @Inject
    lateinit var picasso : Picasso

    /**
     * Set in onAttach by casting the host, so a host that does not implement PageListener makes
     * the cast throw ClassCastException.
     */
    lateinit var pageListener: PageListener
    abstract val controller: OnboardingBaseController

    /**
     * Lazy, so the controller is not touched when the fragment is constructed, before onCreate has
     * injected the fields it may use.
     */
    val adapter: EpoxyControllerAdapter by lazy {
        controller.adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses call this through super.onCreate before their own injection.
        MBodyApplication[context!!].appComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<OverScrollRecyclerView>(R.id.list).run {
            adapter = this@OnboardingBaseFragment.adapter
            layoutManager = LinearLayoutManager(requireActivity())
        }
        // The !! makes a missing argument throw a NullPointerException, so create instances
        // through newInstance, which stores the Uri.
        controller.practitionerUri = arguments?.getParcelable<Uri>(PRACTITIONER_URI)!!
    }

    override fun onPause() {
        super.onPause()
        // Saves the page's state each time the page leaves the foreground.
        saveChanges()
    }

    abstract fun saveChanges()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageListener = context as PageListener
    }

    interface PageListener {
        fun onNavigateNext()
        fun onNavigateBack()
    }

    companion object {
        const val PRACTITIONER_URI = "uri"
    }
}
