/*
 * Stores the photo uris, the listeners and the read-only flag through setters. Nothing is shown
 * until loadPhotosAfterInit, which runs the same loadPhoto steps for the front and back side. A
 * side first gets its read-only state, then either shows empty at once (no uri) or waits for
 * Picasso's callback to choose the empty or filled group. The click handlers check isReadOnly when
 * tapped, so they follow its latest value even before a reload.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.mbody360.tracker.databinding.DoublePhotoViewBinding

/**
 * Front and back photo of a product. A side whose photo loads shows it with a delete button; a
 * side without one shows a camera button that asks for a photo. Read-only hides both actions.
 */
class DoublePhotoAddView(context: Context) : LinearLayout(context) {

    /**
     * Read only when a uri is non-null. If it is unset then, the load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var picasso: Picasso

    private val binding = DoublePhotoViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var frontPhotoUri: Uri? = null
    private var backPhotoUri: Uri? = null
    private var frontPhotoListener: (() -> Unit)? = null
    private var backPhotoListener: (() -> Unit)? = null
    private var frontPhotoDeleteListener: (() -> Unit)? = null
    private var backPhotoDeleteListener: (() -> Unit)? = null
    private var isReadOnly = false

    init {
        // Each delete button and its remove label call the same delete listener, so both act
        // alike.
        binding.btnCameraFirst.setOnClickListener { if (!isReadOnly) frontPhotoListener?.invoke() }
        binding.btnCameraSecond.setOnClickListener { if (!isReadOnly) backPhotoListener?.invoke() }
        binding.deleteFirst.setOnClickListener { if (!isReadOnly) frontPhotoDeleteListener?.invoke() }
        binding.removeLabelFirst.setOnClickListener { if (!isReadOnly) frontPhotoDeleteListener?.invoke() }
        binding.deleteSecond.setOnClickListener { if (!isReadOnly) backPhotoDeleteListener?.invoke() }
        binding.removeLabelSecond.setOnClickListener { if (!isReadOnly) backPhotoDeleteListener?.invoke() }
    }

    fun setFrontPhotoUri(uri: Uri?) {
        frontPhotoUri = uri
    }

    fun setBackPhotoUri(uri: Uri?) {
        backPhotoUri = uri
    }

    fun setFrontPhotoListener(listener: (() -> Unit)?) {
        frontPhotoListener = listener
    }

    fun setBackPhotoListener(listener: (() -> Unit)?) {
        backPhotoListener = listener
    }

    fun setFrontPhotoDeleteListener(listener: (() -> Unit)?) {
        frontPhotoDeleteListener = listener
    }

    fun setBackPhotoDeleteListener(listener: (() -> Unit)?) {
        backPhotoDeleteListener = listener
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        this.isReadOnly = isReadOnly
    }

    /**
     * Loads both photos once every attribute, Picasso included, is set.
     */
    fun loadPhotosAfterInit() {
        loadPhoto(
            frontPhotoUri, binding.firstContainer, binding.firstEmptyGroup, binding.firstFilledGroup,
            binding.btnCameraFirst, binding.deleteFirst, binding.removeLabelFirst
        )
        loadPhoto(
            backPhotoUri, binding.secondContainer, binding.secondEmptyGroup, binding.secondFilledGroup,
            binding.btnCameraSecond, binding.deleteSecond, binding.removeLabelSecond
        )
    }

    private fun loadPhoto(
        uri: Uri?,
        container: ImageView,
        emptyGroup: Group,
        filledGroup: Group,
        cameraButton: ImageButton,
        deleteButton: ImageButton,
        removeLabel: TextView
    ) {
        // Applied before any load, so read-only hides the delete actions even when the load later
        // fails.
        cameraButton.isEnabled = !isReadOnly
        deleteButton.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        removeLabel.visibility = if (isReadOnly) View.GONE else View.VISIBLE
        // No uri means no load: the empty group with the camera button shows at once.
        if (uri == null) {
            showPhoto(false, emptyGroup, filledGroup, deleteButton, removeLabel)
            return
        }
        // The load is asynchronous. Until the callback runs on the main thread, both groups keep
        // whatever visibility they had before.
        picasso.load(uri).into(container, object : Callback {
            override fun onSuccess() {
                showPhoto(true, emptyGroup, filledGroup, deleteButton, removeLabel)
            }

            // A failed load is shown like a missing photo, so the camera button offers a new one.
            override fun onError() {
                showPhoto(false, emptyGroup, filledGroup, deleteButton, removeLabel)
            }
        })
    }

    private fun showPhoto(
        hasPhoto: Boolean,
        emptyGroup: Group,
        filledGroup: Group,
        deleteButton: ImageButton,
        removeLabel: TextView
    ) {
        emptyGroup.visibility = if (hasPhoto) View.GONE else View.VISIBLE
        filledGroup.visibility = if (hasPhoto) View.VISIBLE else View.GONE
        // The filled group may hold the delete actions; read-only keeps them hidden.
        if (isReadOnly) {
            deleteButton.visibility = View.GONE
            removeLabel.visibility = View.GONE
        }
    }
}
