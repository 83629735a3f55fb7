/*
 * Shows one input item as a labelled slider whose range and captions come from a list of named
 * scale ranges. The caller sets current, scaleItems, the step size, the read-only flag and the
 * change callback, then calls process(), which reads them all to set up the SeekBar. When the user
 * drags, the caption of the range under the thumb appears above it and the callback gets the value
 * in item units. When the drag ends, the caption fades out.
 */
package io.mbody360.tracker.track.models

import android.content.Context
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import io.mbody360.tracker.R
import io.mbody360.tracker.ui.adapters.InputItem
import java.util.Collections

class SlideView(context: Context) : LinearLayout(context) {

    private val text: TextView
    private val slider: SeekBar
    private val minLabel: TextView
    private val maxLabel: TextView
    private val progressLabel: TextView

    init {
        LinearLayout.inflate(context, R.layout.item_slider, this)
        text = findViewById(R.id.text)
        slider = findViewById(R.id.seekBar)
        minLabel = findViewById(R.id.minLabel)
        maxLabel = findViewById(R.id.maxLabel)
        progressLabel = findViewById(R.id.progressLabel)
    }

    /**
     * Must be set before process(), which reads its label and value.
     */
    lateinit var current: InputItem
    private var stepSize: Int = 0
    private var listener: ((InputItem, Float) -> Unit)? = null
    /**
     * Must be set before process(); each item's inclusive from..to range is in slider steps.
     */
    lateinit var scaleItems: List<ScaleItem>
    private var isReadOnly: Boolean = false

    fun setStepSize(value: Int) {
        this.stepSize = value
    }

    fun setReadOnly(value: Boolean) {
        this.isReadOnly = value
    }

    fun setOnChange(gen: ((InputItem, Float) -> Unit)?) {
        this.listener = gen
    }

    /**
     * Returns the first item whose inclusive range holds progress, or null if none does. With
     * ranges 0..3 and 4..10, progress 4 gives the second one. The loop stops after the first
     * match, so overlapping ranges resolve to the earlier item.
     */
    private fun currentScaleItem(progress: Int): ScaleItem? {
        var ret: ScaleItem? = null
        for (item in scaleItems) {
            if (ret != null) break
            if (progress >= item.from && progress <= item.to) {
                ret = item
            }
        }
        return ret
    }

    fun process() {

        slider.apply {
            isEnabled = !isReadOnly
            // The slider maximum is the largest `to`: ranges ending at 3 and 10 give max 10.
            max = if (scaleItems.isNotEmpty())
                calculatePositions()
            else
                0


            text.text = current.label()

            // Converts the value into steps: value 15 with stepSize 5 gives progress 3, and a null
            // value gives 0.
            progress = (((current.value() ?: 0f) / stepSize)).toInt()

            minLabel.text = minLabel()
            maxLabel.text = maxLabel()

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Ignores changes made in code, so only user drags update the caption and
                    // reach the callback.
                    if (!fromUser) return
                    currentScaleItem(progress)?.let {
                        progressLabel.text = it.name
                    }

                    // Calculate the new margin
                    slider.measure(0, 0)
                    progressLabel.measure(0, 0)

                    // This cast holds only while the caption's parent is a RelativeLayout.
                    val params = progressLabel.layoutParams as RelativeLayout.LayoutParams
                    val thumb = slider.thumb
                    val bounds = thumb.bounds
                    // Centres the caption over the thumb. With a thumb centre of 200, caption
                    // width 60 and thumb width 20, the margin is 200 - (60 - 20) / 2 = 180.
                    val thumbCenterX = bounds.centerX() + slider.x.toInt()
                    val leftMargin =
                        thumbCenterX - (progressLabel.measuredWidth - bounds.width()) / 2
                    params.setMargins(leftMargin, 0, 0, 0)
                    progressLabel.layoutParams = params
                    progressLabel.alpha = 1f
                    // Reports the value in item units: progress 3 with stepSize 5 sends 15f.
                    listener?.invoke(current, (progress * stepSize).toFloat())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // Fades the caption after 500 ms, over 300 ms. The next drag sets alpha back to 1.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    progressLabel.animate()
                        .alpha(0f)
                        .setStartDelay(500)
                        .setDuration(300)
                }
            })
        }
    }

    /**
     * Takes the name of the item with the smallest `from`.
     */
    private fun minLabel(): String {
        return Collections.min(scaleItems, Comparator<ScaleItem> { o1, o2 -> o1.from.compareTo(o2.from) }).name

    }

    /**
     * Takes the name of the item with the largest `to`.
     */
    private fun maxLabel(): String {
        return Collections.max(scaleItems, Comparator<ScaleItem> { o1, o2 -> o1.to.compareTo(o2.to) }).name

    }

    /**
     * Because the scan starts at 0, a result below 0 is never returned.
     */
    private fun calculatePositions(): Int {
        var max = 0
        for (item in scaleItems) {
            max = if (item.to > max) item.to else max
        }
        return max
    }

    data class ScaleItem(val name: String, val from: Int, val to: Int)
}
