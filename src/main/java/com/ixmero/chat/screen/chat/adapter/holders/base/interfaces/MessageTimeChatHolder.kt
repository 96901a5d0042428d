/*
 * Time holder contract with a time view and one formatter, built once in the companion and shared
 * by all implementers.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.widget.TextView
import com.ixmero.data.utils.datetime.ThreeTenUtils
import org.threeten.bp.format.DateTimeFormatter

interface MessageTimeChatHolder : ChatHolder {

    companion object {
        val formatter: DateTimeFormatter = ThreeTenUtils.timeFormatter()
    }

    val timeView: TextView

    val timeFormatter: DateTimeFormatter
        get() = formatter

    fun clearTime() {
    }
}
