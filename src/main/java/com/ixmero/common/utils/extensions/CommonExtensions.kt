/*
 * Small null-tolerant helpers for collections, text and booleans, plus a dp-to-pixel shortcut and
 * a dark-theme check; several are aliases of one another.
 */
package com.ixmero.common.utils.extensions

import android.content.Context
import android.content.res.Configuration

fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun Collection<*>?.hasElements(): Boolean = !isNullOrEmpty()

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Null and false both give false, the same as orFalse.
 */
fun Boolean?.toBoolean(): Boolean = this == true

fun String.Companion.empty(): String = ""

fun String.Companion.defaultString(): String = ""

fun Int.toPx(): Int = dpToPx()

/** True while the app shows its dark (night) theme. */
val Context.isNightModeActive: Boolean
    get() = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.isDarkMode(): Boolean = isNightModeActive

/**
 * Unlike isNotNullOrEmpty, text made only of whitespace counts as no text.
 */
fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

/** The court form's "this is me" checkmark. */
fun Boolean.isCheckmarkEnabled(): Boolean = this
