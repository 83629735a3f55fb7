/*
 * Inflates the title_button layout into a frame and lets callers set its title and subtitle texts.
 */
package io.mbody360.tracker.ui.other

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.mbody360.tracker.R
import kotlinx.android.synthetic.main.title_button.view.*

class TitleButton : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context,
            attributeSet) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet,
            defStyle) {
        initView()
    }

    private fun initView() {
        // Every constructor calls this, so the title and subtitle children used by the setters
        // exist once construction finishes.
        inflate(context, R.layout.title_button, this)
    }

    fun setTitle(titleString: String) {
        title.text = titleString
    }

    fun setSubtitle(subtitleString: String) {
        subtitle.text = subtitleString
    }
}
