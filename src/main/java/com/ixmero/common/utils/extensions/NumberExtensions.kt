@file:JvmName("IntExtensionsKt")

package com.ixmero.common.utils.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/** Density-independent pixels to screen pixels on this device. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()

/** Screen pixels to density-independent pixels on this device. */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()

fun dp(value: Int): Int = value.dpToPx()
