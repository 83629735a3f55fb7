/*
 * Turns second and minute counts into zero-padded clock strings, measures the seconds between two
 * time strings, and formats epoch milliseconds into fixed date patterns in the device locale.
 * Every duration formatter pads its fields through format. The two day-aware converters add whole
 * days back into the hour field instead of showing a day count. Each method creates its own
 * SimpleDateFormat or Calendar on every call, so the class keeps no state between calls.
 */
package io.mbody360.tracker.main.others

import io.mbody360.tracker.db.model.EMBIntermittentFastingDayEntry
import io.mbody360.tracker.utils.Constants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class TimeHelper {

    /**
     * Only values below 10 gain a leading zero, so 5 gives "05" while 123 stays "123".
     */
    fun format(num: Int) :String {
        if (num < 10) {
            return "0$num"
        } else {
            return num.toString()
        }
    }

    /**
     * The input is rounded to whole minutes once and then split, so 125.4 becomes 125 and prints
     * "02:05". Hours are not wrapped at 24, so 1500 prints "25:00".
     */
    fun convertMinutesToHHmm(minutes:Float):String {
        return "${format(minutes.roundToInt() / 60)}:${format(minutes.roundToInt() % 60)}"
    }

    fun convertSecondsToHHmmssString(timeInSeconds:Float):String {
        // The hour field is worked out modulo one day, and then 24 hours are added for each whole
        // day. For example, 90000 seconds is one day plus 3600 seconds and prints "25:00:00".
        val daySeconds = 86400
        var daysToHours = 24
        val remainingSecondsUnderADay = timeInSeconds % daySeconds
        // Each field is rounded on its own, so 3599.6 seconds yields hour 1 and also minutes 60
        // and seconds 60 from the unrounded remainder, printed "01:60:60".
        var hours = remainingSecondsUnderADay.roundToInt() / Constants.SECONDS_PER_HOUR
        // Below one day the day count would be 0 anyway, so this branch only skips a no-op
        // addition.
        if (timeInSeconds >= daySeconds) {
            // Display Days as hours.
            val days = (timeInSeconds / daySeconds).toInt()
            hours += daysToHours * days
        }
        val remainingSecondsUnderAnHour = remainingSecondsUnderADay % Constants.SECONDS_PER_HOUR
        val minutes = remainingSecondsUnderAnHour.roundToInt() / 60
        val seconds = (remainingSecondsUnderAnHour % 60).roundToInt()

        return "${format(hours)}:${format(minutes)}:${format(seconds)}"
    }

    /**
     * This uses the same day folding as convertSecondsToHHmmssString but drops the seconds.
     * Leftover seconds are cut off by integer division, so 3659 seconds prints "01:00".
     */
    fun convertSecondsToHHmmString(timeInSeconds:Float):String {
        val daySeconds = 86400
        var daysToHours = 24
        val remainingSecondsUnderADay = timeInSeconds % daySeconds
        var hours = remainingSecondsUnderADay.roundToInt() / Constants.SECONDS_PER_HOUR
        if (timeInSeconds >= daySeconds) {
            // Display Days as hours.
            val days = (timeInSeconds / daySeconds).toInt()
            hours += daysToHours * days
        }
        val remainingSecondsUnderAnHour = remainingSecondsUnderADay % Constants.SECONDS_PER_HOUR
        val minutes = remainingSecondsUnderAnHour.roundToInt() / 60


        return "${format(hours)}:${format(minutes)}"
    }

    /**
     * Whole hours are discarded before splitting. For example, 3725 seconds leaves 125, which
     * prints "02:05".
     */
    fun convertSecondsTommssString(timeInSeconds:Float):String {
        val remainingSecondsUnderAnHour = timeInSeconds % Constants.SECONDS_PER_HOUR
        val minutes = remainingSecondsUnderAnHour.roundToInt() / 60
        val seconds = (remainingSecondsUnderAnHour % 60).roundToInt()

        return "${format(minutes)}:${format(seconds)}"

    }

    /**
     * Both strings are parsed with the fasting-entry pattern, and a mismatch throws
     * ParseException. The millisecond gap is truncated toward zero to whole seconds and comes out
     * negative when the end is before the start.
     */
    @Throws(ParseException::class)
    fun diffInSecondsBetween(startDateText: String, endDateText: String ): Long {
        val startDate: Date = SimpleDateFormat(EMBIntermittentFastingDayEntry.FASTING_DATE_FORMAT,
                Locale.getDefault()
            ).parse(startDateText)
        val finishDate: Date = SimpleDateFormat(EMBIntermittentFastingDayEntry.FASTING_DATE_FORMAT,
                Locale.getDefault()
            ).parse(endDateText)

        val diff: Long = finishDate.getTime() - startDate.getTime()
        return diff / 1000
    }

    fun getHHmmDiffInSeconds(dateStarted: String, dateEnded: String): Float {
        val simpleDateFormat = SimpleDateFormat(EMBIntermittentFastingDayEntry.FASTING_DATE_FORMAT, Locale.getDefault())
        val start: Date = simpleDateFormat.parse(dateStarted)
        val end: Date = simpleDateFormat.parse(dateEnded)
        var difference: Long
        // An end earlier than the start is moved one calendar day later before subtracting, so a
        // span that crosses midnight stays positive. An end one hour before the start therefore
        // yields 23 hours, which is 82800.
        if (start.after(end)) {
            //Correct the end
            val startCalendar: Calendar = Calendar.getInstance()
            startCalendar.time = start
            val endCalendar: Calendar = Calendar.getInstance()
            endCalendar.time = end
            //add 1 day
            endCalendar.add(Calendar.DAY_OF_MONTH, 1)
            difference =  endCalendar.timeInMillis - startCalendar.timeInMillis
        } else {
            difference = end.time - start.time
        }
        // The milliseconds are truncated to whole seconds in Long arithmetic before the result is
        // converted to Float.
        return (difference / 1000).toFloat()
    }

    /**
     * The inputs are not range-checked, so 7 and 5 give "07:05" and 30 and 75 give "30:75".
     */
    fun normalizeTime(hour: Int, minute: Int): String {
        return "${format(hour)}:${format(minute)}"
    }

    /**
     * The result uses a 12-hour clock with an am/pm marker. Month names follow the device locale
     * and the time is shown in the default time zone.
     */
    fun getCustomDateFormatFromMillis(startTime: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        val dateFormat = SimpleDateFormat("MMM dd, yyyy - hh:mm aa", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun getShortCustomDate(startTime: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    /**
     * This is the numeric year-month-day form, still rendered in the default time zone.
     */
    fun getShortCustomDate2(startTime: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun getLongCustomDate(startTime: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        val dateFormat = SimpleDateFormat("MMMM dd, yyyy @ hh:mm aa", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }


}
