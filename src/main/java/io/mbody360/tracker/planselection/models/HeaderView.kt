/*
 * A full-width Epoxy row that inflates the meal header layout into itself and shows a title, set
 * either from a string resource or from plain text.
 */
package io.mbody360.tracker.planselection.models

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp

import io.mbody360.tracker.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HeaderView(
    context: Context
) : LinearLayout(context) {

    init {
        inflate(context, R.layout.item_meal_header, this)
    }

    @ModelProp
    fun setText(@StringRes title: Int?) {
        // A null resource id leaves the current text as it is, whereas setTextString passes null
        // straight to the TextView.
        if (title != null) findViewById<TextView>(R.id.text).setText(title)
    }

    @TextProp
    fun setTextString(title: CharSequence?) {
        findViewById<TextView>(R.id.text).apply {
            text = title
        }
    }
}
