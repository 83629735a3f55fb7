/*
 * Pairs a circular avatar image with a text message, inflated from its own layout into this
 * ConstraintLayout. setText applies immediately, but setAvatar only stores the Uri, so
 * setupAfterPropsSet must run afterwards, once picasso is assigned.
 */
package io.mbody360.tracker.onboarding.models

import android.content.Context
import android.net.Uri
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.other.SquareCircleImageView

class AvatarMessageView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    lateinit var picasso: Picasso

    lateinit var uri: Uri

    private fun init(context: Context){
        inflate(context, R.layout.avatar_message_view, this)
    }

    fun setText(text: CharSequence){
        val view = findViewById<TextView>(R.id.message)
        view.text = text
    }

    fun setAvatar(avatarUri: Uri){
        uri = avatarUri
    }

    enum class AvatarMessageOrientation{
        VERTICAL, HORIZONTAL
    }

    fun setOrientation(orientation: AvatarMessageOrientation){
        //todo: set the orientation of the widget
    }

    fun setupAfterPropsSet(){
        // If the Uri fails to load, the no_profile_picture drawable is shown, and an unassigned
        // picasso or uri throws here.
        picasso.load(uri).error(R.drawable.no_profile_picture).into(findViewById<SquareCircleImageView>(R.id.avatar))
    }



}
