/*
 * Turns a Drawable into a Bitmap, reusing a BitmapDrawable's own bitmap or else drawing onto a new
 * ARGB_8888 bitmap of the drawable's intrinsic size.
 */
package com.ixmero.common.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap? {
    if (this is BitmapDrawable) {
        if (bitmap != null) {
            return bitmap
        }
    }

    // A BitmapDrawable whose bitmap is null also reaches this point, and an intrinsic width or
    // height of zero or below gives null.
    val bitmap: Bitmap? = if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
        null
    } else {
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    }

    bitmap ?: return null

    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)

    return bitmap
}
