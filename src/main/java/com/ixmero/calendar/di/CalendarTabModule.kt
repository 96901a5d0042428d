package com.ixmero.calendar.di

import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.main.navigation.tabsnavigation.NavigationTabKey
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/** The calendar feature's part of the app graph. */
@Module
object CalendarTabModule {
    /** The calendar tab opens on the month pages. */
    @Provides
    @IntoMap
    @NavigationTabKey(NavigationTab.CALENDAR)
    fun provideCalendarRootTab(calendarNavigate: CalendarNavigate): TabRootScreen = calendarNavigate.tabRootScreen()
}
