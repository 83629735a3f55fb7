/*
 * View helpers for strings, snackbars, HTML with in-app link handling and two-state button images,
 * plus the place on disk where downloaded icons live, which iconFile and setupIcon rely on.
 */
package io.mbody360.tracker.ui.extensions

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar
import java.io.File

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

/**
 * Shows the message in a snackbar at the bottom of this view's window.
 */
fun View.snack(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/**
 * Shows the HTML as text whose links call onLinkClicked with their URL instead of opening a
 * browser.
 */
fun TextView.htmlText(html: String, onLinkClicked: (String) -> Unit) {
    // fromHtml gives a Spanned that cannot be edited, so it is copied into a
    // SpannableStringBuilder, which allows its spans to be swapped.
    val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
    for (span in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        val url = span.url
        // The URL and the range are read before the span is removed, so the new ClickableSpan
        // covers the same text but calls onLinkClicked instead of opening the link.
        spanned.removeSpan(span)
        spanned.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClicked(url)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spanned
    // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and the links
    // would do nothing.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Uses the first drawable while checked and the second otherwise.
 */
fun CompoundButton.setButtonDrawable(@DrawableRes checked: Int, @DrawableRes unchecked: Int) {
    buttonDrawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(context, checked))
        // States match in the order they were added, and the empty set matches everything, so the
        // unchecked image must come after the checked one.
        addState(intArrayOf(), ContextCompat.getDrawable(context, unchecked))
    }
}

/**
 * The directory the downloaded icon assets (see DownloadableIconAssetEntity.getIcons) are
 * extracted into.
 */
fun iconsDirectory(context: Context): File = File(context.filesDir, "icons")

/**
 * The local copy of the downloaded icon with this name, or null when there is no name or it was
 * not downloaded yet.
 */
fun iconFile(context: Context, iconName: String?): File? {
    if (iconName.isNullOrBlank()) return null
    val directory = iconsDirectory(context)
    // The exact name wins over the name with .png added: "heart" finds icons/heart, and otherwise
    // icons/heart.png; a directory with that name is skipped because isFile is false for it.
    return listOf(File(directory, iconName), File(directory, "$iconName.png")).firstOrNull { it.isFile }
}
