/*
 * A time picker for a sleep or fasting goal, with up and down buttons for hours and minutes. Every
 * step passes through addValue, which keeps each value between 1 and its upper bound. setType
 * picks the title and, for sleep, hides the minute controls. setGoalListener reads both fields as
 * integers when Set is tapped and hands them to the callback. The close button is hidden and gets
 * no listener here.
 */
package io.mbody360.tracker.main.ui.models

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R

class QuickLinkSetGoalView(context: Context) : LinearLayout(context) {

    private lateinit var goalText: TextView

    private lateinit var dash: TextView
    private lateinit var hourValue: TextView
    private lateinit var hourUp: ImageButton
    private lateinit var hourDown: ImageButton

    private lateinit var minuteValue: TextView
    private lateinit var minuteText: TextView
    private lateinit var minuteUp: ImageButton
    private lateinit var minuteDown: ImageButton

    private lateinit var setBtn: Button
    private lateinit var closeBtn: Button

    init {
        inflate(context, R.layout.item_goal_time_spinner, this)

        goalText = findViewById(R.id.goalText)

        dash = findViewById(R.id.dash)
        hourValue = findViewById(R.id.hourValue)
        hourUp = findViewById(R.id.hourUp)
        hourDown = findViewById(R.id.hourDown)

        minuteValue = findViewById(R.id.minuteValue)
        minuteText = findViewById(R.id.minuteText)
        minuteUp = findViewById(R.id.minuteUp)
        minuteDown = findViewById(R.id.minuteDown)

        setBtn = findViewById(R.id.setBtn)
        closeBtn = findViewById(R.id.closeBtn)
        closeBtn.visibility = View.GONE

        // Hours run from 1 to 24. For example, "24" plus 1 gives 25, which is out of range, so the
        // text stays "24".
        hourUp.setOnClickListener { hourValue.text = addValue(hourValue.text, 1, 24) }
        hourDown.setOnClickListener { hourValue.text = addValue(hourValue.text, -1, 24) }

        // Minutes run from 1 to 59. For example, "09" plus 1 gives "10", and "01" minus 1 gives 0,
        // so the text stays "01".
        minuteUp.setOnClickListener { minuteValue.text = addValue(minuteValue.text, 1, 59) }
        minuteDown.setOnClickListener { minuteValue.text = addValue(minuteValue.text, -1, 59) }
    }

    /**
     * Only the exact string "sleep" hides the dash and minute controls. Any other value sets the
     * fasting title and does not change visibility.
     */
    fun setType(goalType: String) {
        if (goalType == "sleep") {
            dash.visibility = View.GONE

            minuteValue.visibility = View.GONE
            minuteText.visibility = View.GONE
            minuteUp.visibility = View.GONE
            minuteDown.visibility = View.GONE

            goalText.text = context.getString(R.string.set_sleep_goal)
        } else {
            goalText.text = context.getString(R.string.set_fasting_goal)
        }
    }

    /**
     * Each call replaces the Set click handler. The values are parsed when the button is clicked,
     * so the minute field still supplies its text when it is hidden. A null listener means the
     * click only parses the values.
     */
    fun setGoalListener(listener: ((hour: Int, minute: Int) -> Unit)?) {
        setBtn.setOnClickListener {
            val hour = hourValue.text.toString().toInt()
            val minute = minuteValue.text.toString().toInt()

            listener?.invoke(hour, minute)
        }
    }

    // Shifts the value; keeps the old text when the result leaves 1..rangeEnd, pads single digits with a zero.
    private fun addValue(text: CharSequence, valueToAdd: Int, rangeEnd: Int): String {
        // The text must hold an integer, or toInt throws NumberFormatException. For example, "08"
        // becomes 8, plus 1 gives 9, which is returned as "09".
        val valueInt = text.toString().toInt()
        val newVal = valueInt + valueToAdd

        return when {
            (1 > newVal || rangeEnd < newVal) -> text.toString()
            newVal < 10 -> "0${newVal}"
            else -> newVal.toString()
        }
    }

}
