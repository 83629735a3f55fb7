/*
 * Shows a practitioner's contact details in an Epoxy list and lets the user start a text chat,
 * send an email or place a phone call from it. onCreate injects the presenter through a Dagger
 * subcomponent. onViewCreated then builds the controller, binds the presenter and registers an
 * unread-count receiver. The presenter pushes avatar, name, text, email, phones, unread count and
 * chat availability through the ContactView setters, and each setter only stores a value on the
 * controller. The fragment itself requests model builds only from showLoader and the unread
 * receiver. onDestroyView unregisters the receiver and unbinds the presenter.
 */
package io.mbody360.tracker.main.ui.fragments

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.squareup.picasso.Picasso

import dagger.Module
import dagger.Provides
import dagger.Subcomponent

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.TrackModel
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.databinding.FragmentContactBinding
import io.mbody360.tracker.db.model.EMBPhone
import io.mbody360.tracker.main.ui.activities.ChatActivity
import io.mbody360.tracker.main.ui.activities.MainActivity
import io.mbody360.tracker.main.ui.adapters.ContactController
import io.mbody360.tracker.main.ui.presenters.ContactPresenter
import io.mbody360.tracker.main.ui.views.ContactView
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.ui.fragments.BaseFragment

import javax.inject.Inject

class ContactFragment : BaseFragment(), ContactView {
    private var _binding: FragmentContactBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView, and the double-bang throws if it is
     * read outside that window.
     */
    private val binding get() = _binding!!

    lateinit var list: EpoxyRecyclerView

    @Inject
    lateinit var presenter: ContactPresenter

    @Inject
    lateinit var picasso: Picasso

    private lateinit var contactController: ContactController

    /**
     * Handles the local "unread_messages" broadcast and falls back to 0 when the extra is missing.
     * It can touch contactController safely because registration happens after initController in
     * onViewCreated.
     */
    private val unreadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setUnreadCount((intent.getIntExtra("unread_messages", 0)))
            contactController.requestModelBuild()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills presenter and picasso, and this must finish before onViewCreated uses the
        // presenter. context!! throws if the fragment is not attached.
        MBodyApplication[context!!]
                .appComponent()
                .plus(ContactFragmentModule())
                .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentContactBinding.inflate(inflater, container, false)

        list = binding.list
        loadingContainer = binding.container.loadingContainer
        return binding.root
    }

    lateinit var loadingContainer: View

    override fun onResume() {
        // Refreshes the unread count on every resume, not only when the view is first created.
        presenter.updateUnreadCount()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initController()
        // Binding comes before contactInfo is read, so the presenter has a view for any callbacks
        // that follow. The value of contactInfo itself is discarded.
        presenter.bindView(this)
        presenter.contactInfo
        LocalBroadcastManager.getInstance(activity!!)
            .registerReceiver(unreadReceiver, IntentFilter("unread_messages"))
    }


    fun updateTitle() {
        (activity as MainActivity).let {
            it.setToolbarTitle(getString(R.string.track_tab_contact))
            it.showPrevNextButtons(null, false, false)
        }
    }
    private fun initController() {
        // The three lambdas route the controller's chat, email and call actions to the private
        // handlers below.
        contactController = ContactController({ startTextChat()} ,{ sendEmail(it) }, { sendCall(it)})

        list.adapter = contactController.adapter
        list.layoutManager = LinearLayoutManager(list.context)
    }

    override fun onDestroyView() {
        // Mirrors the registration in onViewCreated, so the receiver never fires against a
        // destroyed view.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(unreadReceiver)
        presenter.unbindView(this)
        _binding = null
        super.onDestroyView()
    }

    override fun setPractitionerAvatar(uri: Uri?) {
        contactController.avatarUri = uri
    }

    override fun setPractitionerDisplayName(displayName: String?) {
        contactController.practitionerName = displayName
    }

    override fun setPractitionerContactText(contactText: String?) {
        val default = getString(R.string.contact_default_text)
        // Null or empty text both fall back to the default string, so the controller never
        // receives an empty message.
        contactController.practitionerText = if(TextUtils.isEmpty(contactText)) default else contactText
    }

    override fun setPractitionerEmail(email: String) {
        contactController.practitionerEmail = email
    }

    override fun setPractitionerPhones(phones: List<EMBPhone>) {
        contactController.phoneList = phones
    }

    /**
     * A null number with permission granted does nothing. Without permission the toast is shown,
     * and hasCallPermissionGranted has already issued the permission request.
     */
    private fun sendCall(number: String?) {
        if(hasCallPermissionGranted()) {
            number?.run {
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this)))
            }
        }
        else {
            Toast.makeText(context, getString(R.string.call_error_message), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Below API 23 permissions are granted at install time, so this returns true. On newer
     * versions a missing CALL_PHONE grant triggers a request with REQUEST_CODE as a side effect
     * and returns false.
     */
    private fun hasCallPermissionGranted(): Boolean {
        var hasPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context!!,
                    Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false
                requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE)
            }
        }
        return hasPermission
    }

    override fun showLoader(show: Boolean) {
        // The list and the loading container are always in opposite visibility states.
        list.visibility = if(show) View.GONE else View.VISIBLE
        loadingContainer.visibility = if(show) View.VISIBLE else View.GONE
        contactController.requestModelBuild()
    }

    override fun setUnreadCount(unreadMessages: Int) {
        contactController.unreadMessages = unreadMessages
    }

    override fun showTextChat(enableTextMessaging: Boolean) {
        contactController.shouldShowTextChat = enableTextMessaging
    }

    private fun startTextChat() {
        val intent = Intent(activity, ChatActivity::class.java)
        startActivity(intent)
    }

    private fun sendEmail(email: String?) {
        email?.run {
            // SENDTO with a bare "mailto:" URI limits the choice to email apps, and the address
            // travels in the EXTRA_EMAIL array. The resolveActivity check skips startActivity when
            // no app can handle the intent.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(this))
            if (emailIntent.resolveActivity(activity!!.packageManager) != null) {
                startActivity(emailIntent)
            }
        }
    }

    /**
     * Builds the presenter from a TrackModel, and that TrackModel wraps the UserModel supplied by
     * the parent application graph.
     */
    @Module
    class ContactFragmentModule {
        @Provides
        fun provideContactPresenter(model : TrackModel, urlCreator: UrlCreator): ContactPresenter {
            return ContactPresenter(model, urlCreator)
        }
        @Provides
        fun providesTrackModel(model: UserModel): TrackModel {
            return TrackModel(model)
        }
    }

    /**
     * Obtained in onCreate through appComponent().plus(ContactFragmentModule()), and it injects
     * this fragment's fields.
     */
    @Subcomponent(modules = [ContactFragmentModule::class])
    interface ContactFragmentComponent {
        fun inject(contactFragment: ContactFragment)
    }

    companion object {
        private const val REQUEST_CODE = 101
        fun newInstance(): ContactFragment {
            return ContactFragment()
        }
    }
}
