/*
 * Stateless checks for email, password and reset code input, each returning true only when the
 * whole input passes.
 */
package io.mbody360.tracker.utils

import android.text.TextUtils
import android.util.Patterns

import java.util.Locale

object ValidationUtils {
    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Null or fewer than 8 chars fails; otherwise it needs a letter that changes case each way, a
     * char outside ASCII letters, digits and space, and a digit, so "Abcdefg1" fails and
     * "Abcdef!1" passes.
     */
    fun isPasswordValid(pass: String?): Boolean {
        if (pass == null) return false
        if (pass.length < 8) return false
        // needs lower and upper case letters, a special character and a digit
        return pass != pass.lowercase(Locale.US) && pass != pass.uppercase(Locale.US) && !pass.matches("[A-Za-z0-9 ]*".toRegex()) && pass.matches(".*\\d.*".toRegex())
    }

    /**
     * Codes of 6 or more chars pass.
     */
    fun isPassResetCodeValid(code: String): Boolean {
        return !TextUtils.isEmpty(code) && code.length > 5
    }
}
