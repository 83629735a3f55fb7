/*
 * Wraps a pager indicator and previous/next buttons in one frame. The constructors inflate the
 * layout and wire the buttons. setup later binds a ViewPager2 and stores the two click callbacks.
 * The indicator's page-change callback reports which buttons to hide, and this view toggles them.
 */
package io.mbody360.tracker.ui.other

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import io.mbody360.tracker.R

class CustomPagerIndicator : FrameLayout {

    /**
     * Assigned only in setup, so setup must run before either button is tapped, or the click
     * handler reads an uninitialized lateinit property and throws.
     */
    private lateinit var nextListener: () -> Unit
    private lateinit var backListener: () -> Unit

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {

        setupView()
    }


    private fun setupView() {
        inflate(context, R.layout.custom_pager_indicator, this)

        val pagerIndicator = findViewById<PagerIndicator>(R.id.indicator)
        // The buttons are looked up again on each page change, and each flag hides its own button
        // independently.
        pagerIndicator.setOnPageChangeListener { hidePrev, hideNext ->
            val prevButton = findViewById<Button>(R.id.btn_prev)
            hideOrShowButton(prevButton, hidePrev)
            val nextButton = findViewById<Button>(R.id.btn_next)
            hideOrShowButton(nextButton, hideNext)
        }

        findViewById<Button>(R.id.btn_next).setOnClickListener {
            nextListener()
        }

        findViewById<Button>(R.id.btn_prev).setOnClickListener {
            backListener()
        }
    }

    private fun hideOrShowButton(button: Button, hideCondition: Boolean) {
        // INVISIBLE rather than GONE keeps the hidden button's space in the layout.
        if (hideCondition) button.visibility = View.INVISIBLE
        else button.visibility = View.VISIBLE
    }

    fun setup(pager: ViewPager2, nextListener: () -> Unit, backListener: () -> Unit) {
        val pagerIndicator = findViewById<PagerIndicator>(R.id.indicator)
        pagerIndicator.setPager(pager)
        this.nextListener = nextListener
        this.backListener = backListener
    }
}
