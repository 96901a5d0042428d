/*
 * Picker screen contract: render data and open Plaid with a link token, with @AddToEndSingle as
 * the default strategy.
 */
package com.ixmero.ipayou.fundingsouces.fundingsourcepicker.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface FundingSourcePickerView : BaseView {

    fun render(data: FundingSourcePickerData)

    fun showPlaidScreen(linkToken: String)
}
