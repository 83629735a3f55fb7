/*
 * A row with a label and a two-option radio group, inflated from one layout. All texts come from
 * string resources, the checked option is set by view id, and selection changes reach one callback
 * with the newly checked id.
 */
package io.mbody360.tracker.profile.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import io.mbody360.tracker.R

class TextWithRadioGroupView : LinearLayout {

    private lateinit var textView: TextView
    private lateinit var radioFirst: RadioButton
    private lateinit var radioSecond: RadioButton
    private lateinit var radioGroup: RadioGroup

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.item_text_with_radio_group, this)

        textView = findViewById(R.id.text)
        radioFirst = findViewById(R.id.radio_first)
        radioSecond = findViewById(R.id.radio_second)
        radioGroup = findViewById(R.id.radio_group)
    }

    fun setText(@StringRes stringId: Int) {
        textView.setText(stringId)
    }

    fun setFirstRadioText(@StringRes stringId: Int) {
        radioFirst.setText(stringId)
    }

    fun setSecondRadioText(@StringRes stringId: Int) {
        radioSecond.setText(stringId)
    }

    fun setRadioChecked(@IdRes checkedId: Int?) {
        // A null id leaves the current selection as it is; a non-null id should be the id of a
        // radio button in this group.
        checkedId?.let { radioGroup.check(it) }
    }

    fun setOnCheckChangedListener(listener: ((Int) -> Unit)?) {
        // Each call replaces the handler. It also fires for programmatic check calls, so calling
        // setRadioChecked after this reports that id to the listener. A null listener installs a
        // handler that does nothing.
        radioGroup.setOnCheckedChangeListener { _, id -> listener?.invoke(id) }
    }
}
