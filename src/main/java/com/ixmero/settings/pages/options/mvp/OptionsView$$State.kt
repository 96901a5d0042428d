/*
 * Each showViewData snapshot is queued as a Moxy command and forwarded to every attached
 * OptionsView, so a recreated screen gets the whole snapshot back.
 */
package com.ixmero.settings.pages.options.mvp

import com.ixmero.settings.pages.options.model.OptionsViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `OptionsView$$State` : BaseViewState<OptionsView>(), OptionsView {
    override fun showViewData(viewData: OptionsViewData) {
        val command = ShowViewDataCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: OptionsView ->
            tmpView.showViewData(viewData)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps one such command at the end of the queue, so a newer snapshot replaces
     * the older one.
     */
    inner class ShowViewDataCommand(val viewData: OptionsViewData) :
        ViewCommand<OptionsView>("showViewData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OptionsView) {
            view.showViewData(viewData)
        }
    }
}
