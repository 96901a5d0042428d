/*
 * Holder with a file name text view; resetFileName clears its text.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.widget.TextView

interface FileNameChatHolder : ChatHolder {

    val fileNameView: TextView

    fun resetFileName() {
        fileNameView.text = null
    }

}
