package com.ixmero.common.utils.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/** A copy in shades of grey. */
fun Bitmap.toGrayscale(): Bitmap = filtered(ColorMatrix().apply { setSaturation(0f) })

/** A copy lighter (up to +50) or darker (down to -50): each channel moves by [value] * 255 / 100. */
fun Bitmap.withBrightness(value: Int): Bitmap {
    val shift = value * 255f / 100
    return filtered(ColorMatrix(floatArrayOf(1f, 0f, 0f, 0f, shift, 0f, 1f, 0f, 0f, shift, 0f, 0f, 1f, 0f, shift, 0f, 0f, 0f, 1f, 0f)))
}

/** A copy with more (up to +50: twice) or less (down to -50: flat grey) contrast around the middle grey. */
fun Bitmap.withContrast(value: Int): Bitmap {
    val scale = (value + 50) / 50f
    val shift = 128f * (1 - scale)
    return filtered(ColorMatrix(floatArrayOf(scale, 0f, 0f, 0f, shift, 0f, scale, 0f, 0f, shift, 0f, 0f, scale, 0f, shift, 0f, 0f, 0f, 1f, 0f)))
}

private fun Bitmap.filtered(matrix: ColorMatrix): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
        Canvas(it).drawBitmap(this, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    }
