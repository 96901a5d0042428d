package com.ixmero.data.utils

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * Resources and the clipboard for code that holds no Context (presenters, view models, use cases).
 * com.ixmero.common.utils.ResourceUtilsImpl answers from the application context.
 */
interface ResourceUtils {

    fun getString(@StringRes id: Int): String

    /** The string with its format arguments filled in. */
    fun getString(@StringRes id: Int, vararg args: Any): String

    fun getFormattedString(@StringRes id: Int, vararg args: Any): String

    fun getStringArray(@ArrayRes id: Int): Array<String>

    fun getColor(@ColorRes id: Int): Int

    fun getDimensionPixelSize(@DimenRes id: Int): Int

    fun copyToClipboard(text: String)

    fun copyToClipboard(label: String, text: String)

    /** Plain text on the clipboard now; empty when it holds none. */
    val clipboardText: String
}
