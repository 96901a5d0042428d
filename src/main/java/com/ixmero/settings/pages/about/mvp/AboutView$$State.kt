/*
 * Each setUpdateAvailable call is recorded as a command in Moxy's queue and passed to every
 * attached AboutView; a view that attaches later gets the recorded command replayed.
 */
package com.ixmero.settings.pages.about.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `AboutView$$State` : BaseViewState<AboutView>(), AboutView {
    override fun setUpdateAvailable(enabled: Boolean) {
        val command = SetUpdateAvailableCommand(enabled)
        // The command is queued before the view check, so the flag survives while no view is
        // attached; AddToEndSingle drops an earlier command of the same type.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: AboutView ->
            tmpView.setUpdateAvailable(enabled)
        }
        viewCommands.afterApply(command)
    }

    inner class SetUpdateAvailableCommand(val enabled: Boolean) :
        ViewCommand<AboutView>("setUpdateAvailable", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AboutView) {
            view.setUpdateAvailable(enabled)
        }
    }
}
