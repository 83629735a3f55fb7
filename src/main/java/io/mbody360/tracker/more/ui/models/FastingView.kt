/*
 * Displays one day of intermittent fasting: the date, the goal as hours and minutes, the
 * percentage completed and one row per fasting session. The layout is inflated and its views
 * cached once in init, and each setter then fills only its own view. Duration formatting goes
 * through a single TimeHelper instance.
 */
package io.mbody360.tracker.more.ui.models

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry
import io.mbody360.tracker.main.others.TimeHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

class FastingView(context: Context) : LinearLayout(context) {
    var timeHelper: TimeHelper = TimeHelper()

    var date: TextView
    var goalTime: TextView
    var completedValue: TextView
    var fastingList: LinearLayout

    init {
        inflate(context, R.layout.item_intermittent_fasting, this)

        date = findViewById(R.id.date)
        goalTime = findViewById(R.id.goalTime)
        completedValue = findViewById(R.id.completedValue)
        fastingList = findViewById(R.id.fastingList)
    }

    fun setDate(date: java.util.Date) {
        val dateFormatString = "MMM dd, yyyy"
        // Uses the default locale, so the abbreviated month name follows the device language.
        val format = SimpleDateFormat(dateFormatString, Locale.getDefault())
        this.date.text = format.format(date)
    }

    fun setGoal(minutes: Float) {
        goalTime.text = timeHelper.convertMinutesToHHmm(minutes)
    }

    fun setProgress(progress: Float) {
        // roundToInt rounds to the nearest whole number, e.g. 66.6 is shown as "67%".
        completedValue.text = "${progress.roundToInt()}%"
    }

    fun setEntries(entries: List<EMBIntermittentFastingDayEntry>) {
        // Clearing first means repeated calls replace the rows instead of adding to them.
        fastingList.removeAllViews()
        for (entry in entries) {
            // Entries with a null or empty start or end are skipped, which also keeps the !! and
            // substring calls below from seeing null.
            if (entry.dateStarted?.isNotEmpty() != true || entry.dateEnded?.isNotEmpty() != true) {
                continue
            }

            val inflate =
                LayoutInflater.from(context).inflate(
                    R.layout.item_intermittent_fasting_entry,
                    null
                )

            // Characters 11..16 of the timestamp hold the HH:mm part
            inflate.findViewById<TextView>(R.id.hourFrom).text =
                entry.dateStarted!!.substring(11, 16)
            inflate.findViewById<TextView>(R.id.hourTo).text = entry.dateEnded!!.substring(11, 16)
            // Seconds are divided as a Float, keeping the fraction, and the formatting rounds it,
            // e.g. 5430 s gives 90.5 minutes, shown as "01:31".
            val minutes =
                timeHelper.getHHmmDiffInSeconds(entry.dateStarted, entry.dateEnded) / 60
            inflate.findViewById<TextView>(R.id.diff).text =
                timeHelper.convertMinutesToHHmm(minutes)

            fastingList.addView(inflate)
        }
    }
}
