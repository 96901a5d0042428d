package com.ixmero.calendar.base.views.lib

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A vertical scroll view of the week and day pages that tells its listener where it was scrolled to. */
class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    var onScrollChanged: ((y: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.invoke(t)
    }
}
