/*
 * The presenter redraws the whole archive list with one call, passing one model.
 */
package com.ixmero.settings.pages.archiveconversations.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.settings.pages.archiveconversations.mvp.model.ArchiveConversationsViewModel
import moxy.viewstate.strategy.alias.AddToEndSingle

interface ArchiveConversationsView : BaseView {

    /**
     * AddToEndSingle keeps only the latest model for replay.
     */
    @AddToEndSingle
    fun renderState(viewModel: ArchiveConversationsViewModel)
}
