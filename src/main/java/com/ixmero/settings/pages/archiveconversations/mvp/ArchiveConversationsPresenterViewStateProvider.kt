/*
 * Supplies Moxy with a new ArchiveConversationsView$$State whenever the archive presenter needs a
 * view state.
 */
package com.ixmero.settings.pages.archiveconversations.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ArchiveConversationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ArchiveConversationsView$$State`()
}
