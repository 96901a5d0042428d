/*
 * Color helpers on ARGB ints that scale alpha, pick a contrasting text color and shift HSL
 * lightness.
 */
package com.ixmero.calendar.base.extensions

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

fun Int.multiplyAlpha(factor: Float) =
    Color.argb((Color.alpha(this) * factor).roundToInt(), Color.red(this), Color.green(this), Color.blue(this))

// To get text color that contrasts with the background
fun Int.getContrastColor(): Int {
    // Weighted luma from 0 to 255; pure red gives 299 * 255 / 1000 = 76, which is below 149 and so
    // gets white text.
    val y: Int = (299 * Color.red(this) + 587 * Color.green(this) + 114 * Color.blue(this)) / 1000
    return if (y >= 149) 0xFF333333.toInt() else Color.WHITE
}

fun Int.adjustLightness(value: Float): Int {
    val hsl = FloatArray(3)
    ColorUtils.colorToHSL(this, hsl)

    hsl[2] += value
    // Clamping keeps a large shift from pushing lightness outside 0..1.
    hsl[2] = hsl[2].coerceIn(0f, 1f)

    return ColorUtils.HSLToColor(hsl)
}
