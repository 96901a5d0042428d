package com.ixmero.feed.agenda.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixmero.data.utils.datetime.ThreeTenUtils
import org.threeten.bp.ZonedDateTime

/** The day line above the first agenda row of a day. */
class AgendaHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun showDay(day: ZonedDateTime) {
        text = day.format(ThreeTenUtils.fullDateFormatter())
    }
}
