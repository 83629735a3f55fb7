/*
 * A PercentageChartView that draws an icon and lines of text on top of the chart, each placed at a
 * fixed fraction of the view's size. The mode comes from an XML attribute at construction. Timed
 * mode draws icon, title, time and goal. Text mode draws icon, goal and progress. With no mode
 * set, nothing extra is drawn. XML values fill the fields first. The public setters then replace
 * them and schedule a redraw, and onDraw reads the current fields on each pass.
 */
package io.mbody360.tracker.ui.other

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ramijemli.percentagechartview.PercentageChartView
import io.mbody360.tracker.R

class CircularProgressBar : PercentageChartView {

    companion object {
        /**
         * Fractions passed to getPosition. CENTER_PCT centers horizontally. The others set the y
         * coordinate as a share of view height: the top edge for the icon, the text baseline for
         * strings.
         */
        private const val CENTER_PCT = 0.5f
        private const val FIFTEEN_PCT = 0.15f
        private const val FORTYFIVE_PCT = 0.45f
        private const val SIXTY_PCT = 0.6f
        private const val SEVENTYFIVE_PCT = 0.75f
        private const val SEVENTY_TWO_FIVE = 0.725f
        private const val FIFTY_SEVEN_PCT = 0.57f

        /**
         * Compared with the integer read from styleable index 6. Any other value draws nothing
         * extra.
         */
        private const val TYPE_NONE = 0
        private const val TYPE_TIMED = 1
        private const val TYPE_TEXT = 2
    }

    /**
     * Set only when attributes are supplied. Without attributes, type stays TYPE_NONE, so onDraw
     * never reaches the textColor!! reads.
     */
    private var textColor: Int? = null
    private var drawable: Drawable? = null
    private var type: Int? = TYPE_NONE
    private var time: String? = null
    private var title: String? = null
    private var goal: String? = null
    private var progress: String? = null

    private lateinit var titlePaint: Paint
    private lateinit var timePaint: Paint
    private lateinit var goalPaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var bounds: Rect

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setup(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setup(attrs)
    }

    /**
     * Paints and the bounds Rect are created once and reused on every draw. Attribute values are
     * read only when attrs is present.
     */
    private fun setup(attrs: AttributeSet?) {
        titlePaint = Paint()
        timePaint = Paint()
        goalPaint = Paint()
        progressPaint = Paint()
        bounds = Rect()

        if(attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CircularProgressBar,
                0,
                0
            )

            // Indices into R.styleable.CircularProgressBar
            textColor = array.getColor(
                3,
                ContextCompat.getColor(context, R.color.lightBlack)
            )

            type = array.getInt(
                6,
                TYPE_NONE
            )

            // Text mode reads no title or time from XML. Progress is never read from XML, only set
            // through setProgressText.
            when (type) {
                TYPE_TIMED -> {
                    drawable = array.getDrawable(0)
                    title = array.getString(5)
                    time = array.getString(4)
                    goal = array.getString(1)
                }
                TYPE_TEXT -> {
                    drawable = array.getDrawable(0)
                    goal = array.getString(1)
                }
            }
        }
    }

    /**
     * The chart is drawn first by super, so icon and text sit on top of it. Each element is drawn
     * only when its field is non-null. Paint size, font and color are reapplied on every pass.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        when (type) {
            TYPE_TIMED -> {
                drawable?.let {
                    val bmp = drawableToBitmap(it)

                    bmp?.let { bitmap ->
                        val pos = getPosition(
                            CENTER_PCT,
                            FIFTEEN_PCT,
                            bitmap.width
                        )
                        canvas?.drawBitmap(bitmap, pos.x, pos.y, null)
                    }
                }

                // Centering uses the measured text width. In a 200x200 view with text 80 px wide,
                // x = (200-80)*0.5 = 60 and the baseline y = 200*0.45 = 90.
                title?.let { title ->
                    titlePaint.textSize = resources.getDimension(R.dimen.cpb_title_size)
                    titlePaint.typeface = ResourcesCompat.getFont(
                        context,
                        R.font.poppins_bold
                    )
                    titlePaint.color = textColor!!

                    titlePaint.getTextBounds(title, 0, title.length, bounds)
                    val pos = getPosition(
                        CENTER_PCT,
                        FORTYFIVE_PCT,
                        bounds.width()
                    )
                    canvas?.drawText(
                        title,
                        pos.x,
                        pos.y,
                        titlePaint
                    )
                }

                time?.let { time ->
                    timePaint.textSize = resources.getDimension(R.dimen.cpb_time_size)
                    timePaint.typeface = ResourcesCompat.getFont(
                        context,
                        R.font.poppins_regular
                    )
                    timePaint.color = textColor!!

                    timePaint.getTextBounds(time, 0, time.length, bounds)
                    val pos = getPosition(
                        CENTER_PCT,
                        SIXTY_PCT,
                        bounds.width()
                    )
                    canvas?.drawText(
                        time,
                        pos.x,
                        pos.y,
                        timePaint
                    )
                }

                goal?.let { goal ->
                    goalPaint.textSize = resources.getDimension(R.dimen.cpb_goal_size)
                    // The goal in timed mode uses the Roboto family by name, unlike the bundled
                    // fonts used elsewhere.
                    goalPaint.typeface = Typeface.create(
                        "Roboto",
                        Typeface.NORMAL
                    )
                    goalPaint.color = textColor!!

                    goalPaint.getTextBounds(goal, 0, goal.length, bounds)
                    val pos = getPosition(
                        CENTER_PCT,
                        SEVENTY_TWO_FIVE,
                        bounds.width()
                    )
                    canvas?.drawText(
                        goal,
                        pos.x,
                        pos.y,
                        goalPaint
                    )
                }
            }

            TYPE_TEXT -> {
                drawable?.let {
                    val bmp = drawableToBitmap(it)

                    bmp?.let { bitmap ->
                        val pos = getPosition(
                            CENTER_PCT,
                            FIFTEEN_PCT,
                            bitmap.width
                        )
                        canvas?.drawBitmap(bitmap, pos.x, pos.y, null)
                    }
                }

                goal?.let { goal ->
                    goalPaint.textSize = resources.getDimensionPixelSize(R.dimen.track_progress_inner_font_size).toFloat()
                    goalPaint.typeface = ResourcesCompat.getFont(
                        context,
                        R.font.poppins_light
                    )
                    goalPaint.color = textColor!!

                    goalPaint.getTextBounds(goal, 0, goal.length, bounds)
                    val pos = getPosition(
                        CENTER_PCT,
                        FIFTY_SEVEN_PCT,
                        bounds.width()
                    )
                    canvas?.drawText(
                        goal,
                        pos.x,
                        pos.y,
                        goalPaint
                    )
                }

                progress?.let { progress ->
                    progressPaint.textSize = resources.getDimensionPixelSize(R.dimen.track_progress_pct_inner_font_size).toFloat()
                    progressPaint.typeface = ResourcesCompat.getFont(
                        context,
                        R.font.poppins_medium
                    )
                    progressPaint.color = textColor!!

                    progressPaint.getTextBounds(progress, 0, progress.length, bounds)
                    val pos = getPosition(
                        CENTER_PCT,
                        SEVENTYFIVE_PCT,
                        bounds.width()
                    )
                    canvas?.drawText(
                        progress,
                        pos.x,
                        pos.y,
                        progressPaint
                    )
                }
            }

            TYPE_NONE -> {
                // Do nothing
            }
        }
    }

    /**
     * Uses the view's current size. Before layout, width and height are 0, so an element 40 px
     * wide gets left = (0-40)*0.5 = -20 and top = 0.
     */
    private fun getPosition(widthPtg: Float, heightPtg: Float, elementFullWidth: Int): PointF {
        val left = (width - elementFullWidth) * widthPtg
        val top = height * heightPtg
        return PointF(left, top)
    }

    /**
     * Only a BitmapDrawable with a bitmap yields a result. Vector or shape drawables return null,
     * so no icon is drawn. The bitmap is scaled to a square cpb_icon_size without filtering, which
     * ignores its aspect ratio, and a new bitmap is made on every draw.
     */
    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable is BitmapDrawable) {
            val size = context.resources.getDimensionPixelSize(R.dimen.cpb_icon_size)
            return if (drawable.bitmap != null) {
                Bitmap.createScaledBitmap(
                    drawable.bitmap,
                    size,
                    size,
                    false
                )
            } else null
        }

        return null
    }

    /**
     * postInvalidate lets the setters be called off the UI thread. Title and time show only in
     * timed mode.
     */
    fun setTitleText(titleText: String) {
        title = titleText
        postInvalidate()
    }

    fun setTimerText(timeText: String) {
        time = timeText
        postInvalidate()
    }

    /**
     * The given text is formatted into the R.string.goal resource. Goal text from XML is used as
     * it stands.
     */
    fun setGoalText(goalText: String) {
        goal = context.getString(
            R.string.goal,
            goalText
        )
        postInvalidate()
    }

    /**
     * Drawn only in text mode.
     */
    fun setProgressText(progress: String) {
        this.progress = progress
        postInvalidate()
    }

    fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
        postInvalidate()
    }

    /**
     * Empty strings still pass the null checks but draw no glyphs. Drawable and progress are left
     * unchanged, so in text mode the icon and progress stay visible. invalidate must be called on
     * the UI thread.
     */
    fun hideComponents(){
        title = ""
        time = ""
        goal = ""
        invalidate()
    }
}
