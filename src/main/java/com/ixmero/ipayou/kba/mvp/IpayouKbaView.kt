/*
 * Lists the screen actions a presenter drives: toggling the send button, rendering data, showing
 * two verification messages and navigating. By default each kind keeps only its latest call for
 * replay on reattach.
 */
package com.ixmero.ipayou.kba.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.kba.mvp.model.IpayouKbaViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface IpayouKbaView: BaseView {

    fun enableSendButton(enable: Boolean)

    fun render(data: IpayouKbaViewData)

    fun showYourAccountHasBeenVerified()

    fun openScreen(screen: Screen)

    fun showYourAccountIsBeingVerified()
}
