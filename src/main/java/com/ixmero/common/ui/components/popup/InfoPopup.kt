package com.ixmero.common.ui.components.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/** Shows the info layout [layoutRes] in a popup under this view; a tap outside closes it. */
fun View.showInfoPopup(@LayoutRes layoutRes: Int): PopupWindow {
    val content = LayoutInflater.from(context).inflate(layoutRes, null)
    return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        .apply { showAsDropDown(this@showInfoPopup) }
}
