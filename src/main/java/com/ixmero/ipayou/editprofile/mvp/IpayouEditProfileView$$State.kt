package com.ixmero.ipayou.editprofile.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.ipayou.editprofile.mvp.model.IpayouEditProfileData
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Moxy view state: every call becomes a ViewCommand, is forwarded to the attached views and replayed to
 * later ones by its strategy (showData and showLoading as the latest state, the rest once).
 */
class `IpayouEditProfileView$$State` : BaseViewState<IpayouEditProfileView>(), IpayouEditProfileView {

    override fun showData(data: IpayouEditProfileData) =
        send(object : ViewCommand<IpayouEditProfileView>("showData", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: IpayouEditProfileView) = mvpView.showData(data)
        })

    override fun showStates(states: List<String>) = once("showStates") { it.showStates(states) }
}
