/*
 * A slider whose range and labels come from a list of scale items. Configure the current value,
 * step size and scaleItems first, then call process, which sets the maximum, the starting progress
 * and the end labels. While the user drags, the progress label fades in, shows the name of the
 * matching scale item and fades out after the touch ends. The change listener gets the progress
 * scaled by the step size.
 */
package io.mbody360.tracker.ui.dialogs.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import io.mbody360.tracker.R
import io.mbody360.tracker.track.models.SlideView

import java.util.Collections

class SliderView(context: Context) : LinearLayout(context) {

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val ANIMATION_DELAY = 500L
    }

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.dialog_slider_view, this)
    }

    private val slider: SeekBar = findViewById<View>(R.id.seekBar) as SeekBar
    private val minLabel: TextView = findViewById<View>(R.id.minLabel) as TextView
    private val maxLabel: TextView = findViewById<View>(R.id.maxLabel) as TextView
    private val progressLabel: TextView = findViewById<View>(R.id.progressLabel) as TextView
    /**
     * Stored in the same units as the listener output, that is progress times stepSize.
     */
    private var currentValue: Float = 0f
    private var stepSize: Int = 0
    private var isReadOnly: Boolean = false

    lateinit var scaleItems: List<SlideView.ScaleItem>

    fun setCurrentValue(value: Float) {
        currentValue = value
    }

    fun setStepSize(size: Int) {
        stepSize = size
    }

    fun setOnChangeListener(listener: ((value: Float) -> Unit)?) {
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    currentScaleItem(progress)?.let {
                        progressLabel.text = it.name
                    }
                    // Only user drags are reported; for example, progress 3 with step size 5
                    // reports 15.0.
                    listener?.invoke((progress * stepSize).toFloat())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                progressLabel.animate().alpha(1F).duration = ANIMATION_DURATION
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                progressLabel.animate().alpha(0F).apply {
                    duration = ANIMATION_DURATION
                    startDelay = ANIMATION_DELAY
                }
            }
        })
    }

    /**
     * Returns the first item whose inclusive from..to range holds the progress, so where ranges
     * overlap the earlier item wins; with no match it returns null and the label keeps its old
     * text.
     */
    private fun currentScaleItem(progress: Int): SlideView.ScaleItem? {
        var currentScaleItem: SlideView.ScaleItem? = null
        var i = 0
        while (currentScaleItem == null && i < scaleItems.size) {
            val scaleItem = scaleItems[i]
            if (progress >= scaleItem.from && progress <= scaleItem.to) {
                currentScaleItem = scaleItem
            }
            i++
        }
        return currentScaleItem
    }

    /**
     * scaleItems is lateinit, so it must be assigned before this runs. The starting progress is
     * the current value divided by the step size and truncated: a value of 17 with step 5 gives
     * progress 3.
     */
    fun process() {
        slider.isEnabled = !isReadOnly
        // The maximum is the largest position among the items, not the largest to bound.
        val maxValue = if (scaleItems.isNotEmpty()) { calculatePositions() } else { 0 }
        slider.max = maxValue
        slider.progress = (currentValue / stepSize).toInt()
        // The end labels come from the item with the lowest from and the item with the highest to.
        minLabel.text = minLabel()
        maxLabel.text = maxLabel()
    }

    private fun minLabel(): String {
        return Collections.min(scaleItems) { a, b -> a.from.compareTo(b.from) }.name
    }

    private fun maxLabel(): String {
        return Collections.max(scaleItems) { a, b -> a.to.compareTo(b.to) }.name
    }

    private fun calculatePositions(): Int {
        var positions = 0
        // The third component of each scale item is the position used for the maximum.
        for ((_, _, position) in scaleItems) {
            if (position > positions) {
                positions = position
            }
        }
        return positions
    }
}
