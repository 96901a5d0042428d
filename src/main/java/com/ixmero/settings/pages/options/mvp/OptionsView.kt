package com.ixmero.settings.pages.options.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.settings.pages.options.model.OptionsViewData
import moxy.viewstate.strategy.alias.AddToEndSingle

interface OptionsView : BaseView {

    /** The whole options snapshot: switches, colours, the selected colour and the save button. */
    @AddToEndSingle
    fun showViewData(viewData: OptionsViewData)
}
