package com.ixmero.calendar.base.views

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixmero.calendar.base.models.DayMonthly
import com.ixmero.common.utils.extensions.dpToPx

/**
 * The grid of a month page: the days it is given, seven to a row, each cell with its day number and one
 * line per calendar element (title on the element's colour). A day with more elements than fit in its cell
 * shows the ones that fit and a "+N" line for the rest.
 */
class MonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    /** Called with the day of a tapped cell. */
    var onDayClick: ((DayMonthly) -> Unit)? = null

    /** Called with the day and the tapped line when one of its element lines (or its "+N") is tapped. */
    var onElementsClick: ((DayMonthly, View) -> Unit)? = null

    var days: List<DayMonthly> = emptyList()
        private set

    private val cells = mutableListOf<List<View>>()
    private val lineHeight = 16.dpToPx()

    fun setDays(days: List<DayMonthly>) {
        this.days = days
        requestLayout()
    }

    private fun rows() = maxOf(1, (days.size + 6) / 7)

    /** How many element lines fit under the day number in a cell of [cellHeight]. */
    private fun linesPerCell(cellHeight: Int) = maxOf(0, cellHeight / lineHeight - 1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            rows() * lineHeight * 4
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        fillCells(linesPerCell(height / rows()))
        val childWidth = MeasureSpec.makeMeasureSpec(width / 7, MeasureSpec.EXACTLY)
        val childHeight = MeasureSpec.makeMeasureSpec(lineHeight, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(childWidth, childHeight)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cellWidth = (r - l) / 7
        val cellHeight = (b - t) / rows()
        cells.forEachIndexed { index, lines ->
            val left = index % 7 * cellWidth
            val top = index / 7 * cellHeight
            lines.forEachIndexed { line, view ->
                view.layout(left, top + line * lineHeight, left + cellWidth, top + (line + 1) * lineHeight)
            }
        }
    }

    private fun fillCells(lines: Int) {
        removeAllViewsInLayout()
        cells.clear()
        days.forEach { day ->
            val cell = mutableListOf<View>()
            cell += line(day.value.toString(), Color.TRANSPARENT, if (day.isThisMonth) Color.BLACK else Color.GRAY)
                .apply { setOnClickListener { onDayClick?.invoke(day) } }
            val elements = day.dayCalendarElements
            val shown = if (elements.size > lines) maxOf(0, lines - 1) else elements.size
            elements.take(shown).forEach { element ->
                cell += line(element.title, element.color, Color.WHITE).apply {
                    if (element.isDeleted) paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
            if (shown < elements.size) cell += line("+${elements.size - shown}", Color.TRANSPARENT, Color.DKGRAY)
            cell.drop(1).forEach { view -> view.setOnClickListener { onElementsClick?.invoke(day, view) } }
            cell.forEach { addViewInLayout(it, -1, LayoutParams(LayoutParams.MATCH_PARENT, lineHeight), true) }
            cells += cell
        }
    }

    private fun line(text: String, background: Int, textColor: Int) = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        setSingleLine()
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(background)
        setTextColor(textColor)
    }
}
