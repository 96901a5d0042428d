package com.ixmero.events.navigation

import com.ixmero.common.ui.navigation.fragmentScreen
import com.github.terrakok.cicerone.Screen
import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.events.edit.EventEditFragment
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.eventsapi.navigation.params.EventDetailsParams
import com.ixmero.eventsapi.navigation.params.EventEditParams
import javax.inject.Inject

/** The events screens other features open. */
class EventNavigateImpl @Inject constructor() : EventNavigate {

    override fun eventDetailsScreen(params: EventDetailsParams): Screen = fragmentScreen { EventDetailsFragment.newInstance(params) }

    override fun eventEditScreen(params: EventEditParams): Screen = fragmentScreen { EventEditFragment.newInstance(params) }
}
