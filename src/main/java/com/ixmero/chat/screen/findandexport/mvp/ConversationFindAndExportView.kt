/*
 * Declares the screen's commands; Moxy queues and replays them per the strategy annotations.
 */
package com.ixmero.chat.screen.findandexport.mvp

import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.utils.contentresolver.UriHelper
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import org.threeten.bp.Instant

/**
 * For each command, only its latest call is kept and replayed to a view that attaches again.
 */
@AddToEndSingle
interface ConversationFindAndExportView : BaseView {
    fun showRange(from: Instant, to: Instant)

    /** The range's messages matching the search, and how many they are. */
    fun showMessages(viewData: PagedMessageViewData, uriHelper: UriHelper)

    /**
     * Runs once and is not replayed after re-attach, so the confirmation does not show twice.
     */
    @OneExecution
    fun showExportSent()
}
