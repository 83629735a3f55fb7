/*
 * Shows a chat thread as a message list above an input row that can send text, an attached photo,
 * or both. ChatPresenter drives the screen through the ChatView callbacks. When it calls
 * setSenderId, the adapter gets the id and messages are requested, and the results come back
 * through showMessages, showNewMessage or updateMessages. A local "unread_messages" broadcast asks
 * the presenter to reload while the activity is alive. Photo picking is handled by
 * PhotoSelectionActivity. Its onPhotoSelected callback stores the uri and puts the input row into
 * preview mode until a send or cancel clears it.
 */
package io.mbody360.tracker.main.ui.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.api.ChatModel
import io.mbody360.tracker.api.UserModel
import io.mbody360.tracker.databinding.ActivityChatBinding
import io.mbody360.tracker.db.entity.relations.MessageWithMediaItem
import io.mbody360.tracker.main.ui.adapters.ChatAdapter
import io.mbody360.tracker.main.ui.presenters.ChatPresenter
import io.mbody360.tracker.main.ui.views.ChatView
import io.mbody360.tracker.network.UrlCreator
import io.mbody360.tracker.ui.activities.PhotoSelectionActivity
import io.mbody360.tracker.ui.views.ViewModifier
import javax.inject.Inject
import javax.inject.Named

class ChatActivity : PhotoSelectionActivity(), ChatView, ChatAdapter.ChatMessageClicked  {

    @Inject lateinit var presenter: ChatPresenter
    @Inject @Named("main_activity_view_modifier") lateinit var viewModifier: ViewModifier
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var userModel: UserModel

    private lateinit var chatList: RecyclerView
    private lateinit var messageInput: EditText
    private lateinit var addMediaBtn: ImageButton
    private lateinit var imagePreview: ImageView
    private lateinit var cancelButton: ImageButton
    private lateinit var sendBtn: ImageButton
    private lateinit var loadingContainer: View


    /**
     * This is assigned in onCreate before presenter.bindView. The callbacks that dereference it
     * with !! rely on the presenter only calling back after binding.
     */
    private var adapter: ChatAdapter? = null

    /**
     * This holds the photo that will be attached to the next message. While it is non-null the
     * input row shows the preview, and cleanMessageInput resets it to null.
     */
    private var mediaUri: Uri? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any @Inject field is read, and presenter and picasso are both
        // used further down. The plus(ChatModule()) subcomponent is what supplies ChatPresenter.
        MBodyApplication.get(this).appComponent()
                .plus(ChatModule())
                .inject(this)

        val binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        chatList = binding.list
        messageInput = binding.chatMessageInput
        addMediaBtn = binding.addMediaBtn
        imagePreview = binding.imagePreview
        cancelButton = binding.cancelButton
        sendBtn = binding.sendButton
        loadingContainer = binding.container.loadingContainer



        fillToolbar(getString(R.string.contact_text_chat), true)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        sendBtn.setOnClickListener { sendMessage() }
        cancelButton.setOnClickListener { cancelMessage() }
        addMediaBtn.setOnClickListener { addMedia() }


        chatList.layoutManager = manager
        adapter = ChatAdapter(this, picasso)
        chatList.adapter = adapter

        // Binding happens after the adapter is attached, because presenter callbacks such as
        // setSenderId use adapter!!.
        presenter.bindView(this)


        // Listeners
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(syncReceiver, IntentFilter("unread_messages"))


        // Analytics
        super.logScreenEvent("ChatScreen")

    }

    override fun onDestroy() {
        // Teardown runs in the reverse order of onCreate: the broadcast source is removed first,
        // then the presenter is unbound.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver)
        presenter.unbindView(this)
        super.onDestroy()
    }

    /**
     * Property initializers run at construction, so this receiver already exists when onCreate
     * registers it.
     */
    private val syncReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Listen for sync data requests
        override fun onReceive(context: Context, intent: Intent) {
            presenter.getMessages()
        }
    }

    private fun sendMessage() {
        val message = messageInput.text.toString()
        // A message is sent if it has text, a photo, or both. A photo with empty text is sent with
        // an empty string, and pressing send with neither does nothing.
        if (message.isNotEmpty() || mediaUri != null) {
            messageInput.setText("")
            presenter.sendMessage(message, mediaUri)
            cleanMessageInput()
        }

    }

    private fun cancelMessage() {
        cleanMessageInput()
    }

    /**
     * Returns the input row to text-only mode, undoing each visibility change made by
     * showImagePreview.
     */
    private fun cleanMessageInput() {
        cancelButton.visibility = View.GONE
        messageInput.setText("")
        mediaUri = null
        imagePreview.visibility = View.GONE
        addMediaBtn.visibility = View.VISIBLE

    }

    private fun addMedia() {
        startPhotoSelection()

    }

    private fun showImagePreview() {
        addMediaBtn.visibility = View.GONE
        imagePreview.visibility = View.VISIBLE
        cancelButton.visibility = View.VISIBLE
        // Picasso shows the camera icon until the selected image has loaded into the preview.
        picasso
            .load(mediaUri)
            .placeholder(R.drawable.ic_camera)
            .into(imagePreview)
    }

    override fun networkError() {
        // The loading view is hidden so a failed request does not leave the screen stuck on the
        // spinner.
        loadingContainer.visibility = View.GONE
        Toast.makeText(this, R.string.message_network_error, Toast.LENGTH_SHORT).show()
    }

    override fun setSenderId(senderId: String?) {
        // The sender id is stored in the adapter before messages are requested, so it is already
        // set when showMessages delivers them.
        adapter!!.setSenderId(senderId)
        presenter.getMessages()
    }

    override fun setPractitionerAvatar(uri: Uri?) {
        adapter!!.setPractitionerAvatar(uri)
    }

    override fun setPractitionerDisplayName(name: String?) {
        // A null name leaves the toolbar title that onCreate set.
        name?.let {
            fillToolbar(it, true)
        }
    }

    override fun onPhotoSelected(uri: Uri?) {
        mediaUri = uri
        showImagePreview()
    }

    override fun onPhotoError(error: String?) {

    }

    override fun showMessages(messages: List<MessageWithMediaItem>) {
        adapter?.addAll(messages)
        loadingContainer.visibility = View.GONE
        chatList.visibility = View.VISIBLE
        // An empty list skips the scroll, because its last index would be -1. The scroll target is
        // the last index of the delivered list.
        if (messages.isNotEmpty()) {
            val lastIndex = messages.size - 1
            chatList.scrollToPosition(lastIndex)
        }

    }

    override fun showNewMessage(message: MessageWithMediaItem) {
        adapter!!.add(message)
        // The new message is appended first, so itemCount - 1 is that message's position.
        chatList.scrollToPosition(adapter!!.itemCount - 1)
    }

    override fun updateMessages(list: List<MessageWithMediaItem>) {
        adapter!!.mergeMessages(list)

    }

    override fun onMessageClicked(message: MessageWithMediaItem) {
        // Only messages with a media item open the detail screen, and text-only taps are ignored.
        // The extras are passed under the "text" and "image_uri" keys.
        if (message.mediaItem != null) {
            val intent = Intent(this, ChatMessageDetailsActivity::class.java)
            intent.putExtra("text", message.message.text)
            intent.putExtra("image_uri", message.mediaItem.url)
            startActivity(intent)
        }
    }

    /**
     * This subcomponent is created by the plus(ChatModule()) call in onCreate and injects this
     * activity's fields.
     */
    @Subcomponent(modules = [ChatModule::class])
    public interface ChatComponent {
        fun inject(chatActivity: ChatActivity)

    }

    @Module
    class ChatModule() {
        @Provides
        fun providesChatPresenter(model: ChatModel, urlCreator: UrlCreator): ChatPresenter {
            return ChatPresenter(model, urlCreator)
        }
    }
}
