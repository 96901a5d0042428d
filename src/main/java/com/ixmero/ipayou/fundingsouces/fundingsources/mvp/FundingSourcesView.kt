/*
 * Screen contract for rendering funding sources data, opening the Plaid flow with a link token,
 * and confirming a completed delete.
 */
package com.ixmero.ipayou.fundingsouces.fundingsources.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.fundingsouces.fundingsources.mvp.model.FundingSourcesViewData
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface FundingSourcesView : BaseView {
    fun render(viewData: FundingSourcesViewData)
    fun showPlaidScreen(linkToken: String)
    fun onSuccessDeleteFS()
}
