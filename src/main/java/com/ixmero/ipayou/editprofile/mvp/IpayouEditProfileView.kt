package com.ixmero.ipayou.editprofile.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.editprofile.mvp.model.IpayouEditProfileData
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The wallet profile's edit form: the stored profile to edit and the state names to pick from. */
interface IpayouEditProfileView : BaseView {
    @AddToEndSingle
    fun showData(data: IpayouEditProfileData)

    @OneExecution
    fun showStates(states: List<String>)
}
