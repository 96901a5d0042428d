/*
 * Builds the Cicerone screens for the events feature. Each method wraps a lambda that creates the
 * matching fragment through its newInstance with the given params, and the router that receives
 * the Screen runs it.
 */
package com.ixmero.events.navigation

import com.ixmero.common.ui.navigation.fragmentScreen
import com.github.terrakok.cicerone.Screen
import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.events.edit.EventEditFragment
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.eventsapi.navigation.params.EventEditParams
import com.ixmero.eventsapi.navigation.params.ReminderCreateParams
import com.ixmero.events.wizard.EventWizardFragment
import com.ixmero.events.wizard.ReminderWizardFragment
import javax.inject.Inject

/** The events screens other features open. */
class EventNavigateImpl @Inject constructor() : EventNavigate {

    override fun eventDetailsScreen(params: EventDetailsParams): Screen = fragmentScreen { EventDetailsFragment.newInstance(params) }

    override fun eventEditScreen(params: EventEditParams): Screen = fragmentScreen { EventEditFragment.newInstance(params) }

    override fun eventWizardScreen(): Screen = fragmentScreen { EventWizardFragment.newInstance() }

    /**
     * ImportantRemindersPresenter opens this screen from its add button.
     */
    override fun reminderWizardScreen(params: ReminderCreateParams): Screen =
        fragmentScreen { ReminderWizardFragment.newInstance(params) }
}
