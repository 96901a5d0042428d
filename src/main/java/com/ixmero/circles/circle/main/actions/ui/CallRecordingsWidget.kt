package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ixmero.circles.R

/** The row that opens the user's call recordings. */
class CallRecordingsWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.widget_call_recordings, this)
    }
}
