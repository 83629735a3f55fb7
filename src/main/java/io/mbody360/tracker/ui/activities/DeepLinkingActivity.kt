/*
 * Trampoline screen that receives a deep link and forwards its URI to the screen that started the
 * flow. That screen is chosen by a marker stored in shared preferences under "fitbit_from". The
 * marker is cleared, and this activity finishes right after starting the target.
 */
package io.mbody360.tracker.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.mbody360.tracker.MBodyApplication
import io.mbody360.tracker.onboarding.activities.OnboardingActivity
import io.mbody360.tracker.profile.ProfileActivity
import io.mbody360.tracker.track.activities.TrackMovementActivity
import javax.inject.Inject

class DeepLinkingActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MBodyApplication[this]
                .appComponent()
                .inject(this)
        // A missing key yields "", which falls into the else branch and opens ProfileActivity.
        val from = sharedPreferences.getString("fitbit_from", "") //else we default to profile
        val target: Class<*> = when (from) {
            "movement" -> {
                TrackMovementActivity::class.java
            }
            "onboarding" -> {
                OnboardingActivity::class.java
            }
            else -> {
                ProfileActivity::class.java
            }
        }

        // Removing the marker means a later deep link without a fresh marker goes to the profile
        // screen.
        sharedPreferences.edit().remove("fitbit_from").apply()

        val redirectIntent = Intent(this, target)
        // Passes the incoming URI along so the target screen can read the link data.
        redirectIntent.data = intent.data
        startActivity(redirectIntent)

        finish()
    }
}
