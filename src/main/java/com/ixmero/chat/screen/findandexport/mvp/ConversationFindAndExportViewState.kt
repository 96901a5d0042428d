/*
 * Each view method wraps its arguments in a command and passes it to send. Moxy applies the
 * command to the attached views and keeps or drops it by the strategy class it names. The string
 * given to each command is its tag.
 */
package com.ixmero.chat.screen.findandexport.mvp

import com.ixmero.chat.ui.PagedMessageViewData
import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.utils.contentresolver.UriHelper
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.Instant

/** Records the view's commands and replays them to attached views; the [com.ixmero.common.ui.mvp.BaseView] part comes from [BaseViewState]. */
class ConversationFindAndExportViewState : BaseViewState<ConversationFindAndExportView>(), ConversationFindAndExportView {

    /**
     * Under AddToEndSingleStrategy, a new range replaces any earlier showRange in the queue, so a
     * re-attached view gets only the latest range.
     */
    inner class ShowRangeCommand(val from: Instant, val to: Instant) :
        ViewCommand<ConversationFindAndExportView>("showRange", AddToEndSingleStrategy::class.java) {
        /**
         * The command stores the two instants and applies them unchanged to each view it reaches.
         */
        override fun apply(view: ConversationFindAndExportView) = view.showRange(from, to)
    }

    /**
     * The view data and uriHelper are held by reference until replay, so a re-attached view gets
     * the same objects.
     */
    inner class ShowMessagesCommand(val viewData: PagedMessageViewData, val uriHelper: UriHelper) :
        ViewCommand<ConversationFindAndExportView>("showMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConversationFindAndExportView) = view.showMessages(viewData, uriHelper)
    }

    /**
     * OneExecutionStateStrategy applies the command to the views attached at the moment and does
     * not keep it for later ones.
     */
    inner class ShowExportSentCommand :
        ViewCommand<ConversationFindAndExportView>("showExportSent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationFindAndExportView) = view.showExportSent()
    }

    /**
     * A call made while no view is attached is still recorded for the next attach.
     */
    override fun showRange(from: Instant, to: Instant) = send(ShowRangeCommand(from, to))

    override fun showMessages(viewData: PagedMessageViewData, uriHelper: UriHelper) = send(ShowMessagesCommand(viewData, uriHelper))

    override fun showExportSent() = send(ShowExportSentCommand())
}
