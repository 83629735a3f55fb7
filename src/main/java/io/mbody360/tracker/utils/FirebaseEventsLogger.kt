/*
 * Sends two kinds of Firebase Analytics events: a login event carrying the current local time, and
 * a screen_view event carrying the screen name, screen class and the practice group stored in
 * SharedPreferences. Both public methods build a Bundle and pass it through logEvent, the only
 * place that calls FirebaseAnalytics.
 */
package io.mbody360.tracker.utils

import android.content.SharedPreferences
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Class to handle each of the GA events for the app
 */
class FirebaseEventsLogger(private val mFirebaseAnalytics: FirebaseAnalytics,
                           private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val EVENT_SCREEN_VIEW = "screen_view"
        private const val EVENT_SCREEN_VIEW_PARAM_SCREEN_NAME = "screen_name"
        private const val EVENT_SCREEN_VIEW_PARAM_SCREEN_CLASS = "screen_class"
        private const val EVENT_SCREEN_VIEW_PARAM_PRACTICE_GROUP = "practice_group"

        private const val EVENT_LOGIN_DATE = "login"
        private const val EVENT_LOGIN_DATE_PARAM_DATE = "date"

        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }

    fun logLoginEvent() {
        // A new formatter per call, using the device locale and default time zone; the HH pattern
        // gives a 24-hour clock, so half past three in the afternoon appears as 15:30:00.
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val calendar = Calendar.getInstance()
        val formattedDate = sdf.format(calendar.time)

        val params = Bundle()
        params.putString(EVENT_LOGIN_DATE_PARAM_DATE, formattedDate)

        logEvent(EVENT_LOGIN_DATE, params)
    }

    fun logScreenView(screenName: String, screenClass: String) {
        // A missing key falls back to the default and the elvis covers a stored null, so with no
        // saved group the parameter is sent as an empty string.
        val practiceGroup = sharedPreferences.getString("practice_group", Constants.EMPTY_STRING) ?: Constants.EMPTY_STRING

        val params = Bundle()
        params.putString(EVENT_SCREEN_VIEW_PARAM_SCREEN_NAME, screenName)
        params.putString(EVENT_SCREEN_VIEW_PARAM_SCREEN_CLASS, screenClass)
        params.putString(EVENT_SCREEN_VIEW_PARAM_PRACTICE_GROUP, practiceGroup)

        logEvent(EVENT_SCREEN_VIEW, params)
    }

    private fun logEvent(eventName: String, params: Bundle) {
        mFirebaseAnalytics.logEvent(eventName, params)
    }

}
