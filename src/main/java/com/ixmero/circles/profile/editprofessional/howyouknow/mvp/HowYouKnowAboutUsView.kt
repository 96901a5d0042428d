/*
 * Lists what HowYouKnowAboutUsPresenter can ask of its screen: render the choices and the Next
 * state, fill in a custom answer, and hand the final choice to the caller.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow.mvp

import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.Choice
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.HowYouKnowAboutUsViewData
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Covers the two render methods, so a reattached view gets only the last call of each.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
internal interface HowYouKnowAboutUsView : BaseView {

    fun showViewData(viewData: HowYouKnowAboutUsViewData)

    fun showCustomChoice(choice: Choice.Custom)

    /** The chosen answer goes to the caller once. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deliverChoice(choice: Choice)
}
