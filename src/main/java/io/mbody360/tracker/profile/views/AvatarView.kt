/*
 * Shows a circular avatar image with a label, a background circle, a progress spinner and a camera
 * button, all inflated from one layout. setAvatar loads the image through Picasso. Whether that
 * load succeeds or falls back to the placeholder, it reveals the avatar group and hides the
 * spinner. Taps on the image or the camera button reach a single stored callback, but only after
 * finishSetup has attached the click handlers.
 */
package io.mbody360.tracker.profile.views

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.Group

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import io.mbody360.tracker.R

class AvatarView : LinearLayout {

    private lateinit var textView: TextView
    private lateinit var imageView: CircleImageView
    private lateinit var background: CircleImageView
    private lateinit var avatarGroup: Group
    private lateinit var progressBar: ProgressBar
    private lateinit var cameraBtn: ImageButton

    /**
     * Read at tap time, so replacing it after finishSetup still changes what a tap runs; while it
     * is null, taps do nothing.
     */
    private var listener: (() -> Unit)? = null

    /**
     * Public and reassignable; setAvatar uses whatever instance is stored here when it runs.
     */
    lateinit var picasso: Picasso

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.item_avatar, this)

        textView = findViewById(R.id.text)
        imageView = findViewById(R.id.avatar)
        background = findViewById(R.id.background)
        avatarGroup = findViewById(R.id.avatarGroup)
        progressBar = findViewById(R.id.progress)
        cameraBtn = findViewById(R.id.btn_camera)
        picasso = Picasso.with(context)

    }

    fun setText(text: CharSequence) {
        textView.text = text
    }

    /**
     * A null resource id leaves the current size as it is.
     */
    fun setAvatarSize(@DimenRes avatarResId: Int?) {
        avatarResId?.let { changeAvatarSize(imageView, it) }
    }

    fun setBackgroundAvatarSize(@DimenRes backgroundResId: Int?) {
        backgroundResId?.let { changeAvatarSize(background, it) }
    }

    fun setAvatar(avatarUri: Uri) {
        // The error drawable means a failed load still shows an image, so both callbacks end the
        // loading state in the same way.
        picasso.load(avatarUri).error(R.drawable.no_profile_picture).into(imageView, object : Callback {
            override fun onSuccess() {
                showViews()
            }

            override fun onError() {
                showViews()
            }
        })
    }

    fun setShouldShowEditButton(shouldShowEditButton: Boolean) {
        cameraBtn.visibility = if (shouldShowEditButton) View.VISIBLE else View.GONE
    }

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun finishSetup() {
        cameraBtn.setOnClickListener { listener?.let { it() } }
        imageView.setOnClickListener { listener?.let { it() } }
    }

    private fun changeAvatarSize(view: View, @DimenRes avatarSize: Int) {
        // getDimensionPixelSize rounds the dimension to whole pixels, and width and height get the
        // same value, so the image stays square and its circle stays round.
        val size = context!!.resources.getDimensionPixelSize(avatarSize)
        view.layoutParams.apply {
            height = size
            width = size
        }
    }

    private fun showViews() {
        avatarGroup.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }
}
