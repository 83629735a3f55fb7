/*
 * Shows the More tab: a vertical list whose rows come from a presenter, and whose taps open a
 * screen, a support mail or a web page. onCreate injects the presenter through a subcomponent.
 * Once the view exists, the fragment binds itself as the presenter's view and asks it to check the
 * plan. The presenter answers through setOptions, which builds the adapter with this fragment as
 * the click listener. A local broadcast receiver, registered from onCreate to onDestroy, lets
 * other code ask the presenter to refresh the client, even while no view exists.
 */
package io.mbody360.tracker.main.ui.fragments

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.f2prateek.rx.preferences.RxSharedPreferences

import dagger.Provides
import dagger.Subcomponent

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.databinding.FragmentMoreBinding
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.main.ui.activities.MedicationProductsActivity
import io.mbody360.tracker.main.ui.adapters.MoreAdapter
import io.mbody360.tracker.main.ui.presenters.MorePresenter
import io.mbody360.tracker.main.ui.views.MoreView
import io.mbody360.tracker.more.ui.activities.DocumentsActivity
import io.mbody360.tracker.more.ui.activities.GoalsActivity
import io.mbody360.tracker.more.ui.activities.IntermittentFastingActivity
import io.mbody360.tracker.planselection.PlanSelectionActivity
import io.mbody360.tracker.profile.ProfileActivity
import io.mbody360.tracker.ui.activities.TourActivity
import io.mbody360.tracker.ui.fragments.BaseFragment
import io.mbody360.tracker.ui.other.DividerItemDecoration
import io.mbody360.tracker.webView.WebViewActivity

import javax.inject.Inject

import timber.log.Timber

class MoreFragment : BaseFragment(), MoreView, MoreAdapter.MoreItemClicked {
    @Inject
    lateinit var presenter: MorePresenter
    private var _binding: FragmentMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the presenter calls setOptions, and each later call replaces it with a new
     * adapter.
     */
    var adapter: MoreAdapter? = null
    /**
     * Set from the binding in onCreateView; being lateinit, any use before that throws.
     */
    lateinit var list: RecyclerView

    @Inject
    lateinit var prefs: RxSharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills presenter and prefs; the receiver registered next calls into presenter, so
        // injection goes first.
        MBodyApplication.get(context!!).appComponent().plus(MoreFragmentModule()).inject(this)
        // Paired with the unregister in onDestroy, so the receiver can still fire after
        // onDestroyView, when the presenter has no bound view.
        LocalBroadcastManager.getInstance(context!!)
            .registerReceiver(clientUpdatedReceiver, IntentFilter("clientUpdateNotification"))
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onCreate registers
     * it even though it is declared below.
     */
    private val clientUpdatedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.performClientUpdate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        list = binding.list
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding before checkPlan lets the presenter call setOptions back on this view; until
        // then the list has no adapter and shows no rows.
        presenter.bindView(this)
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        list.layoutManager = manager
        list.addItemDecoration(DividerItemDecoration(activity, R.drawable.divider))
        presenter.checkPlan()
    }

    override fun onDestroyView() {
        // The presenter is unbound first, then the binding is dropped so the destroyed view is no
        // longer held.
        presenter.unbindView(this)
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // context!! throws if the fragment is no longer attached at this point.
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(clientUpdatedReceiver)
        super.onDestroy()
    }

    @Subcomponent(modules = [MoreFragmentModule::class])
    interface MoreFragmentComponent {
        fun inject(moreFragment: MoreFragment?)
    }

    /**
     * Maps a row position to a destination: most positions pick an activity class plus optional
     * extras, position 4 sends a support mail instead, and any unlisted position shows a Not
     * implemented toast. For 8 and 9, url is a preference key whose stored value becomes the page
     * address, and titleRes is the string resource for the page title.
     */
    override fun onMoreItemClicked(position: Int, url: String, titleRes: Int) {
        val clazz: Class<*>?
        val b = Bundle()
        // Example: position 2 yields DocumentsActivity with documents_type set to user_documents;
        // position 6 yields PlanSelectionActivity with launched_by_user true.
        when (position) {
            0 -> clazz = ProfileActivity::class.java
            1 -> clazz = GoalsActivity::class.java
            2 -> {
                b.putString("documents_type", "user_documents")
                clazz = DocumentsActivity::class.java
            }
            3 -> clazz = TourActivity::class.java
            4 -> {
                sendMail()
                // Returns early, so no activity class is launched and no transition animation
                // runs.
                return
            }
            5 -> clazz = MedicationProductsActivity::class.java
            6 -> {
                b.putBoolean("launched_by_user", true)
                clazz = PlanSelectionActivity::class.java
            }
            7 -> clazz = IntermittentFastingActivity::class.java
            8 -> {
                logScreenEvent("TermsOfUseScreen")
                b.putString("url", prefs.getString(url).get())
                b.putString("title", getString(titleRes))
                clazz = WebViewActivity::class.java
            }
            9 -> {
                logScreenEvent("PrivacyScreen")
                b.putString("url", prefs.getString(url).get())
                b.putString("title", getString(titleRes))
                clazz = WebViewActivity::class.java
            }
            else -> clazz = null
        }
        if (clazz != null) {
            Timber.d("About to load sub section of More")
            val intent = Intent(activity, clazz)
            // Extras are attached only when a case put something in the bundle, which here means
            // positions 2, 6, 8 and 9.
            if (!b.isEmpty) {
                intent.putExtras(b)
            }
            // Goals and Profile are started through the host activity with request codes 101 and
            // 102, so their results go to the activity's onActivityResult, not to this fragment;
            // every other class starts from the fragment with no result expected.
            if (clazz == GoalsActivity::class.java) {
                activity?.startActivityForResult(intent, 101)
            } else if (clazz == ProfileActivity::class.java) {
                activity?.startActivityForResult(intent, 102)
            } else startActivity(intent)

            // Runs after every launched class, including the two started for a result; activity!!
            // throws if the fragment is detached.
            activity!!.overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        } else {
            Timber.d("No Activity found for position %d", position)
            Toast.makeText(activity, "Not implemented", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called back by the presenter after checkPlan; each call builds a fresh adapter from the five
     * flags, which MoreAdapter uses to decide its rows, and the fragment receives that adapter's
     * clicks.
     */
    override fun setOptions(
        hasClientDocuments: Boolean,
        hasMedication: Boolean,
        hasCannabis: Boolean,
        hasSeveralTracks: Boolean,
        hasIntermittentFasting: Boolean
    ) {
        adapter = MoreAdapter(
            hasClientDocuments,
            hasMedication,
            hasCannabis,
            hasSeveralTracks,
            hasIntermittentFasting,
            this
        )
        list.adapter = adapter
    }

    private fun sendMail() {
        // The stored email ends the body as the User line, after the Android version, device maker
        // and model, and app version.
        val email = prefs.getString("email").get()
        val body = "\n\n\n" +
                "        --\n" +
                "        This information is needed to help us diagnose and fix any technical issues.\n" +
                "        Android Version: " + Build.VERSION.RELEASE + "\n" +
                "        Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n" +
                "        App Version: 2.2.4\n" +
                "        User: " + email
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that declare they handle mail.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Support")
        intent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            // If no app can take the intent, the ActivityNotFoundException is caught and a toast
            // is shown instead of the app crashing.
            startActivity(Intent.createChooser(intent, "Send Mail"))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * The cast and !! make this throw when the fragment is detached or hosted by another activity
     * type; it sets the More title and hides the previous and next buttons.
     */
    fun updateTitle() {
        (activity as MainActivity?)!!.setToolbarTitle(getString(R.string.track_tab_more))
        (activity as MainActivity?)!!.showPrevNextButtons(null, false, false)
    }

    @dagger.Module
    class MoreFragmentModule {
        @Provides
        fun provideMorePresenter(model: UserModel?): MorePresenter {
            return MorePresenter(model)
        }
    }

    companion object {
        fun newInstance() = MoreFragment()
    }
}
