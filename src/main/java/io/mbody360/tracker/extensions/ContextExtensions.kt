/*
 * Small Context helpers: one resolves a theme attribute to its raw data, and the others hide or
 * show the soft keyboard through the input method service.
 */
package io.mbody360.tracker.extensions

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes

/**
 * The value of a theme attribute, such as a colour, resolved through the context's theme.
 */
fun getAttrFromTheme(context: Context, @AttrRes attrResId: Int): Int {
    val typedValue = TypedValue()
    // The true flag follows attribute references down to a final value; for an attribute missing
    // from the theme, data keeps a new TypedValue's 0.
    context.theme.resolveAttribute(attrResId, typedValue, true)
    return typedValue.data
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides by the view's window token, so any view in the same window serves.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Moves the focus to the view and opens the keyboard for it.
 */
fun Context.showKeyboard(view: View) {
    // Focus comes first because showSoftInput opens the keyboard for the view that has focus.
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
