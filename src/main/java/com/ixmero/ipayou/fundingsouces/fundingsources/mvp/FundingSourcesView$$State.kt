package com.ixmero.ipayou.fundingsouces.fundingsources.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.ipayou.fundingsouces.fundingsources.mvp.model.FundingSourcesViewData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Moxy view state: the latest render is kept for a view that attaches later; the Plaid link token and the delete
 * outcome are delivered once (as the picker's state does), so a returning view does not open Plaid again.
 */
open class `FundingSourcesView$$State` : BaseViewState<FundingSourcesView>(), FundingSourcesView {

    inner class RenderCommand(val viewData: FundingSourcesViewData) :
        ViewCommand<FundingSourcesView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FundingSourcesView) = view.render(viewData)
    }

    override fun render(viewData: FundingSourcesViewData) = send(RenderCommand(viewData))
    override fun showPlaidScreen(linkToken: String) = once("showPlaidScreen") { it.showPlaidScreen(linkToken) }
    override fun onSuccessDeleteFS() = once("onSuccessDeleteFS") { it.onSuccessDeleteFS() }
}
