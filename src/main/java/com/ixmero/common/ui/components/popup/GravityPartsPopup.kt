package com.ixmero.common.ui.components.popup

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * Shows [layoutRes] in a popup beside this view, on the side with more room: under it in the upper half of the
 * window, above it in the lower half; a tap outside closes it.
 */
fun View.gravityPartsPopup(@LayoutRes layoutRes: Int): PopupWindow {
    val content = LayoutInflater.from(context).inflate(layoutRes, null)
    content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val location = IntArray(2).also { getLocationInWindow(it) }
    val above = location[1] > rootView.height / 2
    return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
        showAsDropDown(this@gravityPartsPopup, 0, if (above) -(this@gravityPartsPopup.height + content.measuredHeight) else 0, Gravity.START)
    }
}
