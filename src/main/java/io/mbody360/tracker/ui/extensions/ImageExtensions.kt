/*
 * Turns any drawable into a bitmap, then paints that bitmap through a rounded path into a new
 * bitmap of the same size, which gives the chat bubble shape.
 */
package io.mbody360.tracker.ui.extensions

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import io.mbody360.tracker.main.ui.adapters.ChatAdapter

/**
 * A copy of the drawable with every corner rounded by radius pixels except the one the type
 * leaves square, matching the shape of a chat bubble.
 */
fun clipImageViewFromDrawable(drawable: Drawable, type: ChatAdapter.RoundCornerType, radius: Int): Bitmap {
    val source = if (drawable is BitmapDrawable && drawable.bitmap != null) {
        drawable.bitmap
    } else {
        // Drawables without an intrinsic size report -1, so both sides are raised to at least 1,
        // since createBitmap rejects sizes of 0 or less.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
            val canvas = Canvas(it)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
        }
    }

    val r = radius.toFloat()
    // Corner radii in the order top-left, top-right, bottom-right, bottom-left (x and y each).
    val radii = when (type) {
        // Example with radius 12: ALL_BUT_TOP_RIGHT gives 12,12,0,0,12,12,12,12, so only the
        // top-right pair is 0 and that corner stays square.
        ChatAdapter.RoundCornerType.ALL_BUT_TOP_RIGHT -> floatArrayOf(r, r, 0f, 0f, r, r, r, r)
        ChatAdapter.RoundCornerType.ALL_BUT_TOP_LEFT -> floatArrayOf(0f, 0f, r, r, r, r, r, r)
    }

    val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
    val path = Path().apply {
        addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radii, Path.Direction.CW)
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }
    // The shader fills the path with the source pixels, and outside the path the new bitmap stays
    // transparent.
    Canvas(output).drawPath(path, paint)
    return output
}
