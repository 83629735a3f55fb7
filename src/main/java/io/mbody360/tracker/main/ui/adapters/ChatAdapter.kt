/*
 * Shows chat messages in a RecyclerView and picks one of two row layouts by checking whether each
 * message's fromId equals the stored sender id. Matching messages use the right-hand layout, bound
 * by ChatViewHolder; all others use the left-hand layout with an avatar, bound by
 * PractitionerChatViewHolder. Both holders load any media image through Picasso as a square 0.75
 * of the screen width, then swap in a corner-clipped bitmap, or show linkified text when there is
 * no media. Call setSenderId and setPractitionerAvatar before rows are created, because view types
 * and avatar uris are fixed at that point. Lists arrive through add, addAll or mergeMessages, and
 * image taps go to the ChatMessageClicked listener.
 */
package io.mbody360.tracker.main.ui.adapters

import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemChatMessageLeftBinding
import io.mbody360.tracker.databinding.ItemChatMessageRightBinding
import io.mbody360.tracker.db.entity.relations.MessageWithMediaItem
import io.mbody360.tracker.db.model.EMBEntity
import io.mbody360.tracker.ui.extensions.clipImageViewFromDrawable
import kotlin.math.roundToInt

class ChatAdapter(

    val listener: ChatMessageClicked,
    val picasso: Picasso

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row: add appends to it, while addAll and mergeMessages replace its
     * whole contents.
     */
    private val items: MutableList<MessageWithMediaItem> = mutableListOf()
    /**
     * Read only in onCreateViewHolder and handed to each new left-hand holder, so holders created
     * earlier keep the uri they were built with.
     */
    private var practitionerAvatarUri: Uri? = null
    /**
     * Compared with each message's fromId to split sent from received rows; while it is null, only
     * messages whose fromId is also null count as sent.
     */
    private var senderId: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType, and any value other than TYPE_SEND falls through to
        // the practitioner layout.
        return when (viewType) {

            TYPE_SEND -> {
                ChatViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_message_right, parent, false),
                    listener,
                    picasso
                )
            }

            else -> {
                PractitionerChatViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chat_message_left, parent, false),
                    listener,
                    picasso,
                    practitionerAvatarUri
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]

        when (getItemViewType(position)) {

            // getItemViewType returned TYPE_SEND only because fromId matched senderId, so the flag
            // passed here is true on this branch.
            TYPE_SEND -> {
                (holder as ChatViewHolder).bind(item, item.message.fromId == senderId)
            }

            else -> {
                (holder as PractitionerChatViewHolder).bind(item)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * With senderId "a", a message with fromId "a" gives TYPE_SEND (0), and one with fromId "b"
     * gives TYPE_FROM (1).
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val sendMessage = item.message.fromId == senderId
        return when {
            sendMessage -> TYPE_SEND
            else -> TYPE_FROM
        }
    }

    fun add(item: MessageWithMediaItem) {
        items.add(item)
        // Rebinds every row instead of notifying a single insert at the end.
        notifyDataSetChanged()
    }

    fun addAll(items: List<MessageWithMediaItem>?) {
        this.items.clear()
        // A null argument throws NullPointerException at the !! after the old items have already
        // been cleared, leaving the adapter empty without a notify.
        this.items.addAll(items!!)
        notifyDataSetChanged()
    }

    fun mergeMessages(list: List<MessageWithMediaItem>) {

        // The callback reads the current items as the old list, so the diff must be computed
        // before items is cleared below.
        val diffUtilCallback = object : DiffUtil.Callback() {

            override fun getOldListSize() = items.size

            override fun getNewListSize() = list.size

            // Rows count as the same message when their message ids are equal, whatever else
            // differs.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (items[oldItemPosition].message.id == list[newItemPosition].message.id)
            }

            // Only syncStatus is compared, so a changed text or media item under the same id does
            // not trigger a rebind.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (items[oldItemPosition].message.syncStatus == list[newItemPosition].message.syncStatus)
            }
        }

        // Runs on the calling thread and compares the old items with the new list before anything
        // is replaced.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        // The list is swapped before dispatching, so the adapter already reports the new size when
        // the change notifications arrive.
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setPractitionerAvatar(uri: Uri?) {
        this@ChatAdapter.practitionerAvatarUri = uri
    }

    fun setSenderId(senderId: String?) {
        this@ChatAdapter.senderId = senderId
    }

    class ChatViewHolder(

        iv: View,
        val listener: ChatMessageClicked,
        val picasso: Picasso

    ) : RecyclerView.ViewHolder(iv) {

        /**
         * Set in bind; a tap before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var chatMessage: MessageWithMediaItem
        private val previewSize: Int

        val text: TextView
        val image: ImageView
        val syncStatus: View
        val imageProgressBar: ProgressBar

        fun onViewClicked() {
            listener.onMessageClicked(chatMessage)
        }

        init {
            val binding = ItemChatMessageRightBinding.bind(itemView)
            text = binding.text
            image = binding.image
            syncStatus = binding.syncStatus
            imageProgressBar = binding.imageProgress
            image.setOnClickListener { onViewClicked() }

            // On a screen 1080 px wide this gives 1080 × 0.75 = 810, so previews are resized to
            // 810 × 810 px.
            previewSize = (iv.context.resources.displayMetrics.widthPixels * IMAGE_PREVIEW_SIZE).toInt()
        }

        fun bind(m: MessageWithMediaItem, sendingMessage: Boolean) {

            chatMessage = m

            val hasMedia = m.mediaItem != null

            if (hasMedia) {

                // Clips the image to its view outline while the plain Picasso result is shown,
                // before the rounded bitmap replaces it.
                image.clipToOutline = true
                imageProgressBar.visibility = View.VISIBLE
                picasso.load(m.mediaItem?.url)
                    .placeholder(R.color.lightGrey)
                    .centerCrop()
                    .resize(previewSize, previewSize)
                    .error(R.drawable.ic_file_broken)
                    .into(image, object : Callback {

                        // Replaces the loaded drawable with a bitmap rounded on every corner
                        // except the top right, using chat_bubble_radius as the corner size.
                        override fun onSuccess() {
                            image.setImageBitmap(
                                clipImageViewFromDrawable(
                                    image.drawable,
                                    RoundCornerType.ALL_BUT_TOP_RIGHT,
                                    image.context.resources.getDimensionPixelSize(
                                        R.dimen.chat_bubble_radius
                                    )
                                )
                            )
                            image.visibility = View.VISIBLE
                            imageProgressBar.visibility = View.GONE
                        }

                        // Only the spinner is hidden, so the ic_file_broken error drawable stays
                        // visible in the image view.
                        override fun onError() {
                            imageProgressBar.visibility = View.GONE
                        }
                    })

            } else {
                // Text is set only for text messages; media rows hide the text view below, so
                // stale text left in a recycled holder is never seen.
                text.text = m.message.text
                Linkify.addLinks(text, Linkify.WEB_URLS)
            }

            when {

                // The sync indicator shows only for sent messages whose status is UP_TO_DATE;
                // padding is set on every branch because recycled holders keep the last padding
                // they were given.
                sendingMessage -> {
                    syncStatus.visibility = when {
                        m.message.syncStatus == EMBEntity.UP_TO_DATE -> {
                            addPaddingBottomToBubble(syncStatus.context.resources.getDimension(R.dimen.chat_bubble_right_bottom_padding))
                            View.VISIBLE
                        }
                        else -> {
                            addPaddingBottomToBubble(syncStatus.context.resources.getDimension(R.dimen.chat_bubble_padding))
                            View.GONE
                        }
                    }
                }

                else -> {
                    addPaddingBottomToBubble(syncStatus.context.resources.getDimension(R.dimen.chat_bubble_padding))
                    syncStatus.visibility = View.GONE
                }
            }

            // show content
            text.visibility = if (hasMedia) View.GONE else View.VISIBLE
            image.visibility = if (hasMedia) View.VISIBLE else View.GONE
        }

        /**
         * Rounds the float dimension to whole pixels and keeps the left, top and right padding
         * unchanged.
         */
        private fun addPaddingBottomToBubble(bottomPadding: Float) {
            text.setPadding(
                text.paddingLeft,
                text.paddingTop,
                text.paddingRight,
                bottomPadding.roundToInt()
            )
        }
    }

    /**
     * Binds received messages in the left-hand layout and adds the practitioner avatar fixed when
     * the holder was created.
     */
    class PractitionerChatViewHolder(

        iv: View,
        val listener: ChatMessageClicked,
        val picasso: Picasso,
        private val practitionerAvatarUri: Uri?

    ) : RecyclerView.ViewHolder(iv) {

        private lateinit var chatMessage: MessageWithMediaItem
        private val previewSize: Int

        val text: TextView
        val image: ImageView
        val avatar: CircleImageView
        /**
         * Spinner for the avatar, hidden once the avatar load finishes.
         */
        val progress: ProgressBar
        val imageProgressBar: ProgressBar

        fun onViewClicked() {
            listener.onMessageClicked(chatMessage)
        }

        init {
            val binding = ItemChatMessageLeftBinding.bind(itemView)
            text = binding.text
            image = binding.image
            avatar = binding.avatar
            progress = binding.progress
            imageProgressBar = binding.imageProgress
            image.setOnClickListener { onViewClicked() }

            previewSize = (iv.context.resources.displayMetrics.widthPixels * IMAGE_PREVIEW_SIZE).toInt()
        }

        fun bind(m: MessageWithMediaItem) {

            // Both callbacks make the avatar visible and hide its spinner, so the spinner goes
            // away whether the uri loads or falls back to no_profile_picture.
            picasso.load(practitionerAvatarUri)
                .error(R.drawable.no_profile_picture)
                .placeholder(R.drawable.no_profile_picture)
                .into(avatar, object : Callback {

                    override fun onSuccess() {
                        avatar.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }

                    override fun onError() {
                        avatar.visibility = View.VISIBLE
                        progress.visibility = View.GONE
                    }
                })

            chatMessage = m
            val hasMedia = m.mediaItem != null

            if (hasMedia) {

                imageProgressBar.visibility = View.VISIBLE
                // Same preview pipeline as the sent side, but the clipped bitmap keeps the
                // top-left corner square to match a left-hand bubble.
                picasso.load(m.mediaItem?.url)
                    .placeholder(R.color.lightGrey)
                    .centerCrop()
                    .resize(previewSize, previewSize)
                    .error(R.drawable.ic_file_broken)
                    .into(image, object : Callback {

                        override fun onSuccess() {
                            image.setImageBitmap(
                                clipImageViewFromDrawable(
                                    image.drawable, RoundCornerType.ALL_BUT_TOP_LEFT,
                                    image.context.resources.getDimensionPixelSize(
                                        R.dimen.chat_bubble_radius
                                    )
                                )
                            )
                            image.visibility = View.VISIBLE
                            imageProgressBar.visibility = View.GONE
                        }

                        // The error drawable stays in place and only the spinner is hidden.
                        override fun onError() {
                            imageProgressBar.visibility = View.GONE
                        }
                    })

            } else {
                text.text = m.message.text
                Linkify.addLinks(text, Linkify.WEB_URLS)
            }

            // show content
            text.visibility = if (hasMedia) View.GONE else View.VISIBLE
            image.visibility = if (hasMedia) View.VISIBLE else View.GONE
        }
    }

    /**
     * Passed to clipImageViewFromDrawable to say which corner stays square: top right for sent
     * images, top left for received ones.
     */
    enum class RoundCornerType {
        ALL_BUT_TOP_RIGHT, ALL_BUT_TOP_LEFT
    }

    /**
     * Receives the message that was last bound to the holder whose image was tapped.
     */
    interface ChatMessageClicked {
        fun onMessageClicked(message: MessageWithMediaItem)
    }

    companion object {

        /**
         * Fraction of the display width used as the side length of square image previews.
         */
        private const val IMAGE_PREVIEW_SIZE = 0.75f
        private const val TYPE_SEND = 0
        private const val TYPE_FROM = 1
    }
}
