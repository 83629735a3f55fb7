package io.mbody360.tracker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.mbody360.tracker.utils.Constants.PASSPHRASE_ALPHABET
import io.mbody360.tracker.utils.Constants.PASSPHRASE_LENGHT
import java.security.SecureRandom

/**
 * Method to reset the backstack for a specific activity.
 * @param T which implements Activity class
 * @param activityClass Class of the activity presented after we clearing the backstack
 */
fun <T : Activity> Context.startNewClearStackActivity(activityClass: Class<T>) {
    val intent = Intent(this, activityClass)
    // CLEAR_TASK only takes effect together with NEW_TASK; together they make activityClass the
    // only activity in the task.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * Method to generate random strings for the passphrase
 */
fun generateRandomString(): String {
    val sb = StringBuilder(PASSPHRASE_LENGHT)
    val random = SecureRandom()
    // nextInt(length) returns a value in 0 until length, so the index always stays within the
    // alphabet.
    for (i in 0 until PASSPHRASE_LENGHT) sb.append(PASSPHRASE_ALPHABET[random.nextInt(
        PASSPHRASE_ALPHABET.length)])
    return sb.toString()
}
