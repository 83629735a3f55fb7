/*
 * Drives an Epoxy timer row whose view shows the remaining time as mm:ss, with start/stop,
 * pause/resume and edit buttons. The model keeps the remaining seconds and the counting and pause
 * flags, and pushes changes straight into the holder it captured when Epoxy created it. The holder
 * turns button clicks into TimerListener calls. Clicks only report intent: the listener must call
 * back setIsCounting, setIsPause and updateTimer to change what is shown.
 */
package io.mbody360.tracker.track.models

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.mbody360.tracker.R
import io.mbody360.tracker.databinding.ItemMeditationTimerBinding
import timber.log.Timber
import java.util.Locale
import kotlin.math.ceil

/**
 * Models the timer for the different goals.
 */
class TimerModel(
    private val listener: TimerListener,
    private val isReadOnly: Boolean
) :
    EpoxyModelWithHolder<TimerModel.TimerHolder>() {

    /**
     * Captured in createNewHolder. setIsCounting, setIsPause and updateTimer throw if they are
     * called before Epoxy has created a holder.
     */
    private lateinit var holder: TimerHolder
    /**
     * Remaining seconds. updateTimer keeps this at zero or above.
     */
    var seconds = 0
    var isCounting = false
    private var isPause = false
    /**
     * Snapshot of seconds taken when counting starts. It is the base for countedSeconds.
     */
    private var secondsToCount = 0

    override fun getDefaultLayout(): Int = R.layout.item_meditation_timer

    override fun createNewHolder() = TimerHolder().also { holder = it }

    override fun bind(holder: TimerHolder) {
        // Runs before holder.bind. That call's setupButtons then sets the pause button's enabled
        // state again, from isCounting.
        holder.setEnabled(!isReadOnly)
        holder.bind(isCounting, isPause, seconds, listener)
    }

    fun setIsCounting(isCounting: Boolean) {
        this.isCounting = isCounting
        if (isCounting) secondsToCount = seconds
        holder.setCounting(isCounting)
    }

    fun setIsPause(isPause: Boolean) {
        this.isPause = isPause
        holder.setPause(isPause)
    }

    /**
     * Seconds elapsed since counting began. Starting at 600 with 450 left gives 150.
     */
    val countedSeconds get() = secondsToCount - seconds

    fun updateTimer(seconds: Int) {
        // Negative input is clamped, so a countdown that overshoots to -3 shows 00:00.
        this.seconds = if (seconds < 0) 0 else seconds
        holder.updateTimer(this.seconds)
    }

    class TimerHolder : EpoxyHolder() {

        private lateinit var startButton: Button
        private lateinit var pauseButton: Button
        private lateinit var timerText: TextView
        private lateinit var editButton: ImageButton
        private var isCounting = false
        private var isPause = false
        private var secondsToGo = 0

        /**
         * Set only in bind, so a click that arrives before bind would throw.
         */
        lateinit var listener: TimerListener

        /**
         * Until bind runs, both flags are false, so setupButtons shows the start label with the
         * pause button disabled.
         */
        override fun bindView(itemView: View) {
            ItemMeditationTimerBinding.bind(itemView).apply {
                this@TimerHolder.startButton = this.startButton
                this@TimerHolder.pauseButton = this.pauseButton
                timerText = this.timer
                this@TimerHolder.editButton = this.editButton
            }

            startButton.setOnClickListener { onStartClicked() }
            pauseButton.setOnClickListener { onPauseClicked() }
            editButton.setOnClickListener { onEditClicked() }
            Timber.d("bindView")
            setupButtons()
        }

        fun bind(
            isCounting: Boolean,
            isPause: Boolean,
            secondsToCount: Int,
            listener: TimerListener
        ) {
            this.isCounting = isCounting
            this.isPause = isPause
            this.listener = listener
            updateTimer(secondsToCount)
            setupButtons()
        }

        private fun setupButtons() {
            if (isCounting) {
                pauseButton.isEnabled = true
                startButton.setText(R.string.track_timer_stop)
                if (isPause) {
                    pauseButton.setText(R.string.track_timer_resume)
                } else {
                    pauseButton.setText(R.string.track_timer_pause)
                }
            } else {
                pauseButton.isEnabled = false
                pauseButton.setText(R.string.track_timer_pause)
                startButton.setText(R.string.track_timer_start)
            }
        }

        private fun onStartClicked() {
            if (isCounting) listener.onTimerStop()
            else listener.onTimerStart()
        }

        private fun onPauseClicked() {
            if (isPause) listener.onTimerResume()
            else listener.onTimerPause()
        }

        /**
         * Does nothing once the time has run out. Otherwise it pauses first, so the countdown
         * stops while the user edits. It then offers the remaining time rounded up to whole
         * minutes: 61 seconds gives 2, and 60 gives 1.
         */
        private fun onEditClicked() {
            if (secondsToGo > 0) {
                isPause = true
                listener.onTimerPause()
                setupButtons()
                listener.onEditTime(ceil(secondsToGo / 60f).toInt())
            }
        }

        fun setCounting(isCounting: Boolean) {
            this.isCounting = isCounting
            setupButtons()
        }

        fun setPause(isPause: Boolean) {
            this.isPause = isPause
            setupButtons()
        }

        /**
         * Splits into whole minutes and leftover seconds, zero-padded: 125 shows 02:05. Minutes
         * above 99 print with more digits.
         */
        fun updateTimer(secondsToCount: Int) {
            val minutes = secondsToCount / 60
            val seconds = secondsToCount % 60
            this.secondsToGo = secondsToCount
            timerText.text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }

        fun setEnabled(enabled: Boolean) {
            startButton.isEnabled = enabled
            pauseButton.isEnabled = enabled
            timerText.isEnabled = enabled
            editButton.isEnabled = enabled
        }
    }

    interface TimerListener {
        fun onTimerStart()
        fun onTimerStop()
        fun onTimerPause()
        fun onTimerResume()
        fun onEditTime(minutes: Int)
    }
}
