/*
 * Moxy view state for the release notes screen: showReleaseNotes is queued so that a view attached
 * later sees the latest notes, while hideKeyboard, exit and showOtherSideSubscriptionUnavailable
 * are one-shot commands.
 */
package com.ixmero.main.releasenotes.mvp

import com.ixmero.main.releasenotes.mvp.model.ReleaseNotesViewData
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ReleaseNotesView$$State` : BaseViewState<ReleaseNotesView>(), ReleaseNotesView {
    override fun showReleaseNotes(releaseNotesViewData: ReleaseNotesViewData) {
        val command = ShowReleaseNotesCommand(releaseNotesViewData)
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is replayed on the next attach.
        if (hasNotView()) return

        for (view in views) {
            view.showReleaseNotes(releaseNotesViewData)
        }

        viewCommands.afterApply(command)
    }


    /**
     * AddToEndSingle keeps only the latest showReleaseNotes, so a reattached view renders once
     * with the newest data.
     */
    inner class ShowReleaseNotesCommand(val releaseNotesViewData: ReleaseNotesViewData) :
        ViewCommand<ReleaseNotesView>("showReleaseNotes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showReleaseNotes(releaseNotesViewData)
        }
    }

    /**
     * OneExecution applies to the views present at the call, then drops the command, so it is
     * never replayed on a later attach.
     */
    inner class HideKeyboardCommand :
        ViewCommand<ReleaseNotesView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.hideKeyboard()
        }
    }

    inner class ExitCommand :
        ViewCommand<ReleaseNotesView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.exit()
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ReleaseNotesView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
