/*
 * Builds lists of holiday objects for the rest of the app. Default holidays, custom holidays taken
 * from events, and the parenting-time catalog are each built fresh on every call. The class holds
 * no state, so calls can come in any order. findParentingTimeHoliday rebuilds the parenting-time
 * catalog and picks one entry from it by its type string.
 */
package com.ixmero.common.holidays

import com.ixmero.common.holidays.impl.ChildBirth
import com.ixmero.common.holidays.impl.Christmas
import com.ixmero.common.holidays.impl.CustomHoliday
import com.ixmero.common.holidays.impl.FathersDay
import com.ixmero.common.holidays.impl.Hanukkah
import com.ixmero.common.holidays.impl.Kwanzaa
import com.ixmero.common.holidays.impl.MothersDay
import com.ixmero.common.holidays.impl.SpringBreak
import com.ixmero.common.holidays.impl.Summer
import com.ixmero.common.holidays.impl.Thanksgiving
import com.ixmero.common.holidays.impl.ThanksgivingCanada
import com.ixmero.common.holidays.impl.parentingtime.ChristmasDay
import com.ixmero.common.holidays.impl.parentingtime.ChristmasEve
import com.ixmero.common.holidays.impl.parentingtime.ColumbusDay
import com.ixmero.common.holidays.impl.parentingtime.CustomParentingTimeHoliday
import com.ixmero.common.holidays.impl.parentingtime.Easter
import com.ixmero.common.holidays.impl.parentingtime.Halloween
import com.ixmero.common.holidays.impl.parentingtime.HanukkahDays
import com.ixmero.common.holidays.impl.parentingtime.IndependenceDay
import com.ixmero.common.holidays.impl.parentingtime.LaborDay
import com.ixmero.common.holidays.impl.parentingtime.LinkolnsDay
import com.ixmero.common.holidays.impl.parentingtime.MartinLutherDay
import com.ixmero.common.holidays.impl.parentingtime.MemorialDay
import com.ixmero.common.holidays.impl.parentingtime.NewYear
import com.ixmero.common.holidays.impl.parentingtime.NewYearsEve
import com.ixmero.common.holidays.impl.parentingtime.Passover
import com.ixmero.common.holidays.impl.parentingtime.PassoverEve
import com.ixmero.common.holidays.impl.parentingtime.PresidentsDay
import com.ixmero.common.holidays.impl.parentingtime.Purim
import com.ixmero.common.holidays.impl.parentingtime.PurimEve
import com.ixmero.common.holidays.impl.parentingtime.RoshHashanahDay1
import com.ixmero.common.holidays.impl.parentingtime.RoshHashanahDay2
import com.ixmero.common.holidays.impl.parentingtime.RoshHashanahEve
import com.ixmero.common.holidays.impl.parentingtime.ShavuotDay1
import com.ixmero.common.holidays.impl.parentingtime.ShavuotDay2
import com.ixmero.common.holidays.impl.parentingtime.SimchatTorah
import com.ixmero.common.holidays.impl.parentingtime.Sukkot
import com.ixmero.common.holidays.impl.parentingtime.VeteransDay
import com.ixmero.common.holidays.impl.parentingtime.YomKippur
import com.ixmero.common.holidays.impl.parentingtime.YomKippurEve
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.data.utils.datetime.toDate
import java.util.ArrayList
import java.util.Date
import javax.inject.Singleton
import javax.inject.Inject

/**
 * One injected instance is shared, which is harmless because the class keeps no fields.
 */
@Singleton
class HolidayFabric @Inject constructor() {

    /**
     * Returns a new list on each call, so callers may change it without affecting other callers.
     */
    fun defaultHolidays(dateOfBirth: Date): List<Holiday> {
        val list: MutableList<Holiday> = ArrayList()
        // ChildBirth is the only entry built from the caller's data, the given birth date, and it
        // always comes first. The other nine take no arguments.
        list.add(ChildBirth(dateOfBirth))
        list.add(MothersDay())
        list.add(FathersDay())
        list.add(Thanksgiving())
        list.add(ThanksgivingCanada())
        list.add(Christmas())
        list.add(Summer())
        list.add(SpringBreak())
        list.add(Hanukkah())
        list.add(Kwanzaa())
        return list
    }

    /**
     * Makes one CustomHoliday per event, in the same order, so an empty event list gives an empty
     * result.
     */
    fun customHolidaysFromEvents(customReminders: List<Event>): List<CustomHoliday> {
        return customReminders.map {
            // An event with no start falls back to the current time, and a null title becomes an
            // empty string, so no event is dropped.
            val date = it.from?.toDate() ?: java.util.Date()
            CustomHoliday(date = date, title = it.title ?: "")
        }
    }

    /**
     * Returns 53 entries: the custom holiday first, then 22 fixed holidays, then the multi-day
     * Jewish holidays spread out one entry per day.
     */
    fun parentingTimeHolidays(customTitle: String, customDate: Date?): List<ParentingTimeHoliday> {
        val list: MutableList<ParentingTimeHoliday> = java.util.ArrayList(32)
        // A null customDate falls back to the current time, so the custom entry always has a date.
        val date = customDate ?: java.util.Date()
        list.add(CustomParentingTimeHoliday(date = date, title = customTitle))
        list.add(NewYear())
        list.add(MartinLutherDay())
        list.add(LinkolnsDay())
        list.add(PresidentsDay())
        list.add(IndependenceDay())
        list.add(Easter())
        list.add(MothersDay())
        list.add(MemorialDay())
        list.add(FathersDay())
        list.add(LaborDay())
        list.add(ColumbusDay())
        list.add(Halloween())
        list.add(VeteransDay())
        list.add(Thanksgiving())
        list.add(ChristmasEve())
        list.add(ChristmasDay())
        list.add(NewYearsEve())
        list.add(RoshHashanahEve())
        list.add(RoshHashanahDay1())
        list.add(RoshHashanahDay2())
        list.add(YomKippurEve())
        list.add(YomKippur())
        // Adds eight Sukkot entries with day numbers 1 through 8. Hanukkah and Passover below
        // follow the same pattern.
        list.addAll((1..8).map { Sukkot(it) })
        list.add(SimchatTorah())
        list.addAll((1..8).map { HanukkahDays(it) })
        list.add(PurimEve())
        list.add(Purim())
        list.add(PassoverEve())
        list.addAll((1..8).map { Passover(it) })
        list.add(ShavuotDay1())
        list.add(ShavuotDay2())
        return list
    }

    /**
     * Returns null when no entry in the catalog has the requested type.
     */
    fun findParentingTimeHoliday(options: ParentDaysTemplateOptions): ParentingTimeHoliday? {
        // Only the "custom" type passes along the stored title and date. Any other type builds the
        // catalog with an empty title and a null date, which the lookup does not need.
        val holidays = if (options.holidayType == "custom") {
            parentingTimeHolidays(options.holidayTitle ?: "", options.holidayDate?.toDate())
        } else {
            parentingTimeHolidays("", null)
        }
        // Scans in list order, so if two entries shared a type, the earlier one would be returned.
        return holidays.find { it.type == options.holidayType }
    }
}
