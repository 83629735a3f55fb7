package io.mbody360.tracker.ui.other

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.mbody360.tracker.R

/**
 * Colours come from attributes when given; the gradient is built from the laid-out size on each
 * changed layout.
 */
class GradientTextView : AppCompatTextView {

    private lateinit var linearGradient: LinearGradient
    private var colorStart = Color.CYAN
    private var colorEnd = Color.BLUE

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.GradientTextView,
                0,
                0
            )
            // Missing attributes fall back to cyan at the start and blue at the end.
            colorStart =
                typedArray.getColor(0, Color.CYAN)
            colorEnd =
                typedArray.getColor(1, Color.BLUE)
            // Width and height are still zero during construction, so this gradient spans a
            // zero-sized rectangle; it is rebuilt with the laid-out size in onLayout.
            linearGradient = LinearGradient(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                colorStart,
                colorEnd,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is reapplied only when the bounds change, not on every layout pass.
        if (changed) {
            linearGradient = LinearGradient(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                colorStart,
                colorEnd,
                Shader.TileMode.CLAMP
            )
            val paint = paint
            paint.shader = linearGradient
        }
    }
}
