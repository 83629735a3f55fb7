/*
 * Draws a row of filled dots for a ViewPager2, one per adapter item, colouring the selected page,
 * the pages before it and the pages after it differently. Each constructor calls setup to build
 * the three paints. onMeasure reads the dot radius that onDraw then uses, so dots have zero radius
 * until the view has been measured. setPager stores the pager and registers a page callback that
 * redraws the view and tells the listener given to setOnPageChangeListener whether the first or
 * last page was reached. In the layout editor a fixed five-dot preview is drawn instead.
 */
package io.mbody360.tracker.ui.other

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import io.mbody360.tracker.R
import kotlin.ranges.coerceAtMost

class PagerIndicator : View {
    /**
     * Reused by drawDots to receive the canvas clip bounds, so no Rect is allocated on each draw.
     */
    private val bounds = Rect()

    private lateinit var paint: Paint
    private lateinit var currentPaint: Paint
    private lateinit var pastPaint: Paint

    private lateinit var pager: ViewPager2
    /**
     * Dot radius in pixels, read from a dimension resource on every measure pass; it stays zero
     * until the first one.
     */
    private var desiredRadius = 0

    /**
     * Receives (first page reached, last page reached) on each page selection.
     */
    private var pagerChangeListener: ((start: Boolean, end: Boolean) -> Unit)? = null

    @SuppressLint("ResourceType")
    constructor(context: Context?) : super(context) {
        setup()
    }

    @SuppressLint("ResourceType")
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setup()
    }

    @SuppressLint("ResourceType")
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs,
            defStyleAttr, defStyleRes) {
        setup()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        desiredRadius = context.resources.getDimensionPixelSize(R.dimen.pager_indicator_radius)
        // The desired size is one dot diameter plus the padding on that axis.
        var desiredWidth = desiredRadius * 2 + paddingLeft + paddingRight
        var desiredHeight = desiredRadius * 2 + paddingTop + paddingBottom

        // Measure Width
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width: Int
        val height: Int

        //Measure Width
        width = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                //Must be this size
                widthSize
            }
            MeasureSpec.AT_MOST -> {
                //Can be this big at most
                desiredWidth.coerceAtMost(widthSize)
            }
            else -> {
                //Be whatever you want
                desiredWidth
            }
        }

        // Measure Height
        height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                //Must be this size
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                //Can't be bigger than...
                desiredHeight.coerceAtMost(heightSize)
            }
            else -> {
                //Be whatever you want
                desiredHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    private fun setup() {
        paint = Paint()
        setupPaint(paint, R.color.softGray)

        currentPaint = Paint()
        setupPaint(currentPaint, R.color.blue)

        pastPaint = Paint()
        setupPaint(pastPaint, R.color.darkSilver)
    }

    private fun setupPaint(paintRef: Paint, colorResId: Int) {
        paintRef.color = ContextCompat.getColor(context, colorResId)
        paintRef.style = Paint.Style.FILL_AND_STROKE
        paintRef.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Edit mode is checked first so the layout preview shows dots without any pager being set.
        if (isInEditMode)
            drawDots(canvas, EDIT_MODE_PAGES, EDIT_MODE_SELECTED_PAGE)
        else if (::pager.isInitialized)
            // A pager without an adapter draws no dots.
            drawDots(canvas, pager.adapter?.itemCount ?: 0, pager.currentItem)
    }

    private fun drawDots(canvas: Canvas, total: Int, currentPage: Int) {
        // Dots are centred on the clip bounds, not on the padded content area.
        canvas.getClipBounds(bounds)
        val cY = bounds.centerY().toFloat()
        val cX = bounds.centerX()

        // The first centre is cX minus 2 * radius * (total - 1), and each step is 4 * radius, so
        // the last centre lands the same distance to the right of cX. Example: radius 10 and 5
        // pages give centres at cX-80, cX-40, cX, cX+40 and cX+80.
        var startX = cX - (desiredRadius * total + (desiredRadius * (total - 1).toFloat())) + desiredRadius
        for (page in 0 until total) {
            val targetPaint = when {
                page == currentPage -> {
                    // this is the current selected page
                    currentPaint
                }
                page < currentPage -> {
                    // this is on the left of the current selected page
                    pastPaint
                }
                else -> {
                    // this is on the right of the current selected page
                    paint
                }
            }
            canvas.drawCircle(startX, cY, desiredRadius.toFloat(), targetPaint)
            // Centres are four radii apart, which leaves a gap of one diameter between
            // neighbouring dots.
            startX += (desiredRadius * RADIUS_FACTOR).toFloat()
        }
    }

    fun setPager(pager: ViewPager2) {
        this.pager = pager
        invalidate()

        // Each call adds another callback, and earlier ones stay registered.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                invalidate()
                // Example: with 3 items, position 2 reports (false, true); a single item at
                // position 0 reports (true, true).
                pagerChangeListener?.invoke(position == 0, pager.adapter!!.itemCount - 1 == position)
            }
        })
    }

    fun setOnPageChangeListener(pagerChangeListener: (start: Boolean, end: Boolean) -> Unit) {
        this.pagerChangeListener = pagerChangeListener
    }

    companion object {
        private const val RADIUS_FACTOR = 4
        private const val EDIT_MODE_PAGES = 5
        private const val EDIT_MODE_SELECTED_PAGE = 2
    }
}
