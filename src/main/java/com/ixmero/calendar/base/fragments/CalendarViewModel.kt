package com.ixmero.calendar.base.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixmero.data.utils.datetime.ThreeTenUtils
import org.threeten.bp.LocalDate

/** The date the calendar tab's pages are on, shared by the tab and the page holder it shows. */
class CalendarViewModel : ViewModel() {
    private val date = MutableLiveData(ThreeTenUtils.now().toLocalDate())

    val selectedDate: LiveData<LocalDate> get() = date

    private val notToday = MutableLiveData(false)

    /** The pages are away from today (the tab offers going back). */
    val isNotToday: LiveData<Boolean> get() = notToday

    fun setNotToday(value: Boolean) {
        notToday.value = value
    }

    fun setSelectedDate(selected: LocalDate) {
        date.value = selected
    }
}
