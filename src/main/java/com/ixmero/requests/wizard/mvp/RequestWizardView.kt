/*
 * Declares the calls the request wizard presenter makes on its screen: rendering the whole wizard
 * state and each step's view data, navigation, date, location and currency pickers, dialogs, and
 * the result of sending a request. It extends BaseWizardView typed with RequestWizardViewState,
 * and Moxy strategy annotations describe how calls are queued while no view is attached.
 */
package com.ixmero.requests.wizard.mvp

import com.ixmero.common.ui.BaseWizardView
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.data.entity.request.RequestType
import com.ixmero.requests.wizard.mvp.model.RequestAmountScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestBreadCrumbsViewData
import com.ixmero.requests.wizard.mvp.model.RequestChildScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestDetailsScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestTitleScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWhoScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardViewState
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.threeten.bp.Instant

/**
 * Methods without their own annotation default to AddToEndSingleStrategy, where a newer call
 * replaces the queued command of the same kind.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RequestWizardView : BaseWizardView<RequestWizardViewState> {

    /**
     * Marked one-execution so a screen jump is delivered once and not repeated on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToScreen(state: RequestWizardViewState)

    fun showExpensesSelectScreen(
        allowedExpensesUuids: List<String>,
        preselectedExpenses: List<String>
    )

    fun renderWhoScreen(viewData: RequestWhoScreenViewData)

    /**
     * The RequestType tells the view which kind of request was sent.
     */
    fun requestSent(requestType: RequestType)

    fun renderState(state: RequestWizardViewState, isReimbursement: Boolean)

    fun renderTitleScreen(viewData: RequestTitleScreenViewData)

    fun renderDetailsScreen(viewData: RequestDetailsScreenViewData)

    fun renderChildScreen(viewData: RequestChildScreenViewData)

    fun renderAmountScreen(viewData: RequestAmountScreenViewData)

    fun renderBreadCrumbs(viewData: RequestBreadCrumbsViewData)

    fun showSelectFromDate(preselected: Instant)

    fun showSelectToDate(preselected: Instant)

    fun showSelectAtDate(preselected: Instant)

    fun showSelectLocationDialog(preselected: LocationModel)

    fun showSetCurrencyAsDefaultDialog(selectedCurrency: String)

    fun showChooseCurrencyScreen(currencies: List<String>)

    fun showCreateIpayouDialog()

    fun showVerifyIpayouDialog()

    fun showSuccessDialog()

    fun showViewIpayouDialog()
}
