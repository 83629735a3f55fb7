/*
 * Turns an icon name into a drawable by finding its downloaded file through iconFile.
 */
package io.mbody360.tracker.ui.extensions

import android.graphics.drawable.Drawable
import android.view.View
import io.mbody360.tracker.network.UrlCreator

/**
 * The downloaded icon with this name as a drawable, or null when it is not there. Icons are read
 * from their local copy (iconFile), so urlCreator is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun View.setupIcon(iconName: String?, urlCreator: UrlCreator): Drawable? {
    val file = iconFile(context, iconName) ?: return null
    // createFromPath also returns null for a file it cannot decode.
    return Drawable.createFromPath(file.absolutePath)
}
