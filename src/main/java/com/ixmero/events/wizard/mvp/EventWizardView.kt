/*
 * Declares what the event wizard presenter can ask its view to do: render each wizard screen's
 * data, move between screens, open date, time and location pickers, and report a created event.
 * Annotations choose how the view-state queue keeps each call.
 */
package com.ixmero.events.wizard.mvp

import com.ixmero.common.ui.BaseWizardView
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.data.entity.event.Event
import com.ixmero.events.wizard.mvp.model.EventMoreViewData
import com.ixmero.events.wizard.mvp.model.EventTitleViewData
import com.ixmero.events.wizard.mvp.model.EventWhenViewData
import com.ixmero.events.wizard.mvp.model.EventWhoViewData
import com.ixmero.events.wizard.mvp.model.EventWizardBreadCrumbModel
import com.ixmero.events.wizard.mvp.model.EventWizardViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Default for the methods here without their own annotation, so the render methods keep only their
 * latest call and replay it to a re-attached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface EventWizardView: BaseWizardView<EventWizardViewState> {

    /**
     * One-shot calls run once and are then dropped, so navigation or an open picker is not
     * repeated each time a view attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToScreen(state: EventWizardViewState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartDatePicker(preselectedDate: LocalDate)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStartDateTimePicker(preselectedDateTime: Instant)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEndDatePicker(preselectedDate: LocalDate)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEndDateTimePicker(preselectedDateTime: Instant)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLocationPicker(preselectedLocation: LocationModel?)

    /**
     * Delivered once, so the success handling does not repeat for a view that attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun eventCreatedSuccessful(event: Event)

    fun renderTitleScreen(viewData: EventTitleViewData)
    fun renderWhenScreen(viewData: EventWhenViewData)
    fun renderWhoScreen(viewData: EventWhoViewData)
    fun renderMoreScreen(viewData: EventMoreViewData)
    fun renderBreadCrumbs(crumbModel: EventWizardBreadCrumbModel)
    /**
     * Uses the interface default, so the newest state survives for a view that attaches later.
     */
    fun renderState(state: EventWizardViewState)
}
