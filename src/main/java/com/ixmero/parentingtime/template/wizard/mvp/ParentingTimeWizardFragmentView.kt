/*
 * Declares what the parenting time wizard view must do: go to a screen for a given wizard state,
 * render each screen's data and breadcrumbs, toggle the save button, and report a saved template
 * or an overlap conflict. Members inherited from BaseWizardView, such as tryGoNext and showError,
 * are implemented alongside these in the state class.
 */
package com.ixmero.parentingtime.template.wizard.mvp

import com.ixmero.common.ui.BaseWizardView
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeBreadCrumbsViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeChildScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeCoParentScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeTemplateTypeScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentingTimeWizardViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The default here is add-to-end-single, so only the latest call of a method is kept for replay,
 * but each command class in the state class sets its own strategy, and several of them run only
 * once.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ParentingTimeWizardFragmentView : BaseWizardView<ParentingTimeWizardViewState> {
    fun goToScreen(state: ParentingTimeWizardViewState)
    fun updateUi()
    fun renderState(viewData: ParentingTimeWizardViewState)
    fun renderParentTimeCoParentViewData(viewData: ParentTimeCoParentScreenViewData)
    fun renderParentTimeTemplateTypeScreenViewData(viewData: ParentTimeTemplateTypeScreenViewData)
    fun renderParentTimeChildScreenViewData(viewData: ParentTimeChildScreenViewData)
    fun renderBreadCrumbs(viewData: ParentTimeBreadCrumbsViewData)
    fun enableSaveButton(enable: Boolean)
    fun onSuccessAddedTemplate()
    fun showConfirmOverlapsDialog()
}
