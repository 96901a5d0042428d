package com.ixmero.calendar.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.calendar.databinding.MonthViewBinding

/** Holds the month page's [MonthView] (layout `s`) and hands it the days to draw. */
class MonthViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val monthView: MonthView = MonthViewBinding.inflate(LayoutInflater.from(context), this, true).root

    fun updateDays(days: List<DayMonthly>, onDayClick: (DayMonthly) -> Unit) {
        monthView.onDayClick = onDayClick
        monthView.setDays(days)
    }
}
