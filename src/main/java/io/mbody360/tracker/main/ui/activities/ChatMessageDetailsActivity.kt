/*
 * Displays one chat image full screen with an optional caption, using the image URI and text
 * passed as intent extras under the keys in the companion object. onCreate injects the Firebase
 * logger, binds the views, then lets Picasso load the image into the zoomable PhotoView. Picasso's
 * callback calls showViews once loading ends, whether it succeeds or fails, which swaps the
 * progress bar for the image and caption.
 */
package io.mbody360.tracker.main.ui.activities

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.github.chrisbanes.photoview.PhotoView
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ActivityChatMessageDetailsBinding
import io.mbody360.tracker.utils.FirebaseEventsLogger

import javax.inject.Inject

/**
 * Allows to view full screen image of MessageItem in Chat screen
 */

class ChatMessageDetailsActivity : AppCompatActivity() {

    @Inject lateinit var firebaseEventsLogger: FirebaseEventsLogger

    lateinit var image: PhotoView
    lateinit var textView: TextView
    lateinit var progress: ProgressBar
    lateinit var close: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every API level except O; on O the orientation stays as declared
        // elsewhere.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        // Injection must run before logScreenEvent, which uses the lateinit logger.
        MBodyApplication.get(this).appComponent().inject(this)

        val binding = ActivityChatMessageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        image = binding.image
        textView = binding.text
        progress = binding.progress
        close = binding.close

        close.setOnClickListener { finish() }
        // A missing extra gives null, which leaves the caption empty, so showViews keeps it
        // hidden.
        val text = intent?.extras?.getString(EXTRA_TEXT)
        textView.text = text

        val uri = intent?.extras?.getString(EXTRA_IMAGE_URI)
        Picasso.with(this).apply {
            load(uri)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .error(R.drawable.ic_file_broken)
                    .into(image, object : Callback {
                        // Both callbacks call showViews, so the spinner is hidden even when the
                        // load fails and the broken-file drawable is shown.
                        override fun onSuccess()  = showViews()
                        override fun onError() = showViews()
                    })
        }

        logScreenEvent("ChatPhotoScreen")
    }

    private fun logScreenEvent(screenName: String) {
        val className = javaClass.simpleName
        firebaseEventsLogger.logScreenView(screenName, className)
    }

    private fun showViews() {
        // The caption is only made visible when it has text; otherwise it keeps the visibility set
        // by the layout.
        if (textView.text.isNotEmpty()) {
            textView.visibility = View.VISIBLE
        }
        image.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    companion object {
        /**
         * Callers must put the URI and caption under these keys for onCreate to find them.
         */
        const val EXTRA_IMAGE_URI = "image_uri"
        const val EXTRA_TEXT = "text"
    }
}
