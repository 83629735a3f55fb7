/*
 * A labeled text field that can also offer an add-photo button, with its layout inflated once at
 * construction. The text, hint, label and read-only setters act on the inflated views at once. The
 * photo flag and photo URI are only stored, and take effect when finishSetup reads them, so they
 * must be set before it runs. finishSetup either hides all photo views, or wires the camera button
 * and the photo to the add-photo callback and then shows the loaded photo or the add-photo views.
 * setTextListener keeps a single watcher installed at a time.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import io.mbody360.tracker.R

class InputTextView(context: Context) : LinearLayout(context) {

    /**
     * Callbacks
     */
    private var addPhotoListener: (() -> Unit)? = null

    /**
     * Other properties
     */
    private var photoUri: Uri? = null
    private var canSetPhoto: Boolean = false
    private var textWatcher: TextWatcher? = null

    init {
        inflate(context, R.layout.dialog_input_text_view, this)
    }

    fun setText(value: CharSequence?) {
        this.findViewById<EditText>(R.id.input).setText(value)
        // Moves the cursor to the end of the new text so typing continues after it; with a null
        // value the text is empty and the cursor goes to 0.
        this.findViewById<EditText>(R.id.input).setSelection(this.findViewById<EditText>(R.id.input).text.length)
    }

    fun setHint(hintResId: Int) {
        this.findViewById<EditText>(R.id.input).setHint(hintResId)
    }

    fun setLabel(labelResId: Int) {
        this.findViewById<TextView>(R.id.label).setText(labelResId)
    }

    fun setIsReadOnly(isReadOnly: Boolean) {
        // A disabled field cannot be edited, but the label and hint stay shown.
        this.findViewById<EditText>(R.id.input).isEnabled = !isReadOnly
    }

    fun canSetPhoto(canSetPhoto: Boolean) {
        this.canSetPhoto = canSetPhoto
    }

    fun setPhotoUri(photoUri: Uri?) {
        this.photoUri = photoUri
    }

    fun setAddPhotoListener(addPhotoListener: (() -> Unit)?) {
        this.addPhotoListener = addPhotoListener
    }

    fun finishSetup() {
        // With photos off, all three photo views are hidden and no click handlers are attached.
        if (!canSetPhoto) {
            findViewById<ImageButton>(R.id.btn_camera).visibility = GONE
            findViewById<TextView>(R.id.camera_label).visibility = GONE
            findViewById<ImageView>(R.id.photo).visibility = GONE
            return
        }
        // The callback is read at click time, so a listener set after finishSetup still fires, and
        // a null listener makes taps do nothing.
        findViewById<ImageButton>(R.id.btn_camera).setOnClickListener {
            addPhotoListener?.invoke()
        }
        findViewById<ImageView>(R.id.photo).setOnClickListener {
            addPhotoListener?.invoke()
        }
        if (photoUri != null) {
            // Picasso loads asynchronously, so the views keep their earlier visibility until one
            // of these callbacks runs; a failed load falls back to the add-photo views.
            Picasso.with(context).load(photoUri).into(findViewById<ImageView>(R.id.photo), object : Callback {
                override fun onSuccess() {
                    showPhotoView()
                }

                override fun onError() {
                    showAddPhotoViews()
                }
            })
        } else {
            showAddPhotoViews()
        }
    }

    private fun showAddPhotoViews() {
        findViewById<ImageButton>(R.id.btn_camera).visibility = VISIBLE
        findViewById<TextView>(R.id.camera_label).visibility = VISIBLE
        findViewById<ImageView>(R.id.photo).visibility = GONE
    }

    private fun showPhotoView() {
        findViewById<ImageButton>(R.id.btn_camera).visibility = GONE
        findViewById<TextView>(R.id.camera_label).visibility = GONE
        findViewById<ImageView>(R.id.photo).visibility = VISIBLE
    }

    /**
     * Each call replaces the watcher of the call before. The listener gets the full text after
     * every change, including changes made by setText.
     */
    fun setTextListener(listener: ((text: String) -> Unit)?) {
        // Removing the earlier watcher keeps only the latest listener active; passing null still
        // installs a watcher, but it does nothing.
        textWatcher?.let { this.findViewById<EditText>(R.id.input).removeTextChangedListener(it) }
        this.findViewById<EditText>(R.id.input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) = Unit

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // onTextChanged receives the whole new text, not just the changed span, so the
                // listener always gets the complete value.
                listener?.invoke(charSequence.toString())
            }
        }.also { textWatcher = it })
    }
}
