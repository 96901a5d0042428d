/*
 * This is the Moxy view state for ArchiveConversationsView: renderState is recorded as a command
 * and forwarded to every attached view, and only the latest render is kept for views that attach
 * afterwards.
 */
package com.ixmero.settings.pages.archiveconversations.mvp

import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationsViewModel
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `ArchiveConversationsView$$State` : BaseViewState<ArchiveConversationsView>(), ArchiveConversationsView {
    override fun renderState(viewModel: ArchiveConversationsViewModel) {
        val command = RenderStateCommand(viewModel)
        viewCommands.beforeApply(command)
        // With no view attached the call ends here; the queued command still renders the list once
        // a view attaches.
        if (hasNotView()) {
            return
        }
        views.forEach { tmpView: ArchiveConversationsView ->
            tmpView.renderState(viewModel)
        }
        viewCommands.afterApply(command)
    }

    inner class RenderStateCommand(val viewModel: ArchiveConversationsViewModel) :
        ViewCommand<ArchiveConversationsView>("renderState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ArchiveConversationsView) {
            view.renderState(viewModel)
        }
    }
}
