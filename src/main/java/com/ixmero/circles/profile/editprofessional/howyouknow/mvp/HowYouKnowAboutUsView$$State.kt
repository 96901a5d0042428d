/*
 * Stands between HowYouKnowAboutUsPresenter and the fragment. showViewData and showCustomChoice
 * become commands sent with AddToEndSingleStrategy, so a reattached view receives only the latest
 * of each. deliverChoice is not queued this way; it goes through once under its own tag.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow.mvp

import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.Choice
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.HowYouKnowAboutUsViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

internal class `HowYouKnowAboutUsView$$State` : BaseViewState<HowYouKnowAboutUsView>(), HowYouKnowAboutUsView {

    override fun showViewData(viewData: HowYouKnowAboutUsViewData) = send(ShowViewDataCommand(viewData))

    override fun showCustomChoice(choice: Choice.Custom) = send(ShowCustomChoiceCommand(choice))

    /**
     * Routed through once rather than send, in line with the OneExecutionStateStrategy the
     * interface declares for this method.
     */
    override fun deliverChoice(choice: Choice) = once("deliverChoice") { it.deliverChoice(choice) }

    inner class ShowViewDataCommand(val viewData: HowYouKnowAboutUsViewData) :
        ViewCommand<HowYouKnowAboutUsView>("showViewData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HowYouKnowAboutUsView) = mvpView.showViewData(viewData)
    }

    inner class ShowCustomChoiceCommand(val choice: Choice.Custom) :
        ViewCommand<HowYouKnowAboutUsView>("showCustomChoice", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HowYouKnowAboutUsView) = mvpView.showCustomChoice(choice)
    }
}
