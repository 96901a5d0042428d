package com.ixmero.eventsapi.navigation

import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.eventsapi.navigation.params.EventEditParams
import com.ixmero.eventsapi.navigation.params.ReminderCreateParams
import com.github.terrakok.cicerone.Screen

/**
 * Builds the events feature's screens as Cicerone Screens; a Router performs the move.
 */
interface EventNavigate {
    fun eventDetailsScreen(params: EventDetailsParams): Screen

    fun eventEditScreen(params: EventEditParams): Screen

    fun eventWizardScreen(): Screen

    fun reminderWizardScreen(params: ReminderCreateParams): Screen
}
