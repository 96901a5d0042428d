/*
 * Records each upload-documents view call as a Moxy command before applying it. Every method
 * builds its command and lets viewCommands.beforeApply store it under the command's strategy. It
 * then calls the method on each attached view and lets afterApply finish the strategy's
 * bookkeeping; with no view attached, it stops after storing. The inner command classes carry the
 * arguments and the strategy class, and their apply repeats the call on a view.
 */
package com.ixmero.ipayou.documents.mvp

import com.ixmero.common.ui.mvp.BaseViewState
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.ipayou.documents.adapter.uploaded.UploadedDocumentsAdapterItem
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/** Moxy view state of [UploadDocumentsView]: each call is kept under its strategy and replayed to a view that attaches later. */
open class `UploadDocumentsView$$State` : BaseViewState<UploadDocumentsView>(), UploadDocumentsView {
    override fun renderUploadingDocument(uploadingDocuments: List<IpayouDocument>) {
        val command = RenderUploadingDocumentCommand(uploadingDocuments)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and reaches the view when
        // one attaches.
        if (hasNotView()) return
        // Attached views get the direct call, not command.apply; the queued command is only used
        // for replay.
        views.forEach { it.renderUploadingDocument(uploadingDocuments) }
        viewCommands.afterApply(command)
    }

    /**
     * This command is one-execution: beforeApply queues it and afterApply removes it once applied,
     * so the dialog is not shown again when the view is recreated; with no view attached, it waits
     * in the queue until one attaches.
     */
    override fun showMaxAttachmentsDialog(maxAttachmentsCount: Int) {
        val command = ShowMaxAttachmentsDialogCommand(maxAttachmentsCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMaxAttachmentsDialog(maxAttachmentsCount) }
        viewCommands.afterApply(command)
    }

    override fun renderUploadedDocuments(documents: List<UploadedDocumentsAdapterItem>, editable: Boolean) {
        val command = RenderUploadedDocumentsCommand(documents, editable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderUploadedDocuments(documents, editable) }
        viewCommands.afterApply(command)
    }

    override fun showAttachDialog() {
        val command = ShowAttachDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAttachDialog() }
        viewCommands.afterApply(command)
    }

    override fun showYourAccountIsBeingVerified() {
        val command = ShowYourAccountIsBeingVerifiedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showYourAccountIsBeingVerified() }
        viewCommands.afterApply(command)
    }

    override fun showSuccessScreen() {
        val command = ShowSuccessScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSuccessScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy replaces any earlier queued command of this class, so a view
     * attaching later gets only the newest uploading list.
     */
    inner class RenderUploadingDocumentCommand(val uploadingDocuments: List<IpayouDocument>) :
        ViewCommand<UploadDocumentsView>("renderUploadingDocument", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UploadDocumentsView) = view.renderUploadingDocument(uploadingDocuments)
    }
    inner class ShowMaxAttachmentsDialogCommand(val maxAttachmentsCount: Int) :
        ViewCommand<UploadDocumentsView>("showMaxAttachmentsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UploadDocumentsView) = view.showMaxAttachmentsDialog(maxAttachmentsCount)
    }
    /**
     * The same single-entry rule applies here: only the last documents list and its editable flag
     * are replayed.
     */
    inner class RenderUploadedDocumentsCommand(val documents: List<UploadedDocumentsAdapterItem>, val editable: Boolean) :
        ViewCommand<UploadDocumentsView>("renderUploadedDocuments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UploadDocumentsView) = view.renderUploadedDocuments(documents, editable)
    }
    /**
     * These are one-execution commands with no arguments: each shows its dialog or screen once and
     * is then dropped from the queue.
     */
    inner class ShowAttachDialogCommand() :
        ViewCommand<UploadDocumentsView>("showAttachDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UploadDocumentsView) = view.showAttachDialog()
    }
    inner class ShowYourAccountIsBeingVerifiedCommand() :
        ViewCommand<UploadDocumentsView>("showYourAccountIsBeingVerified", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UploadDocumentsView) = view.showYourAccountIsBeingVerified()
    }
    inner class ShowSuccessScreenCommand() :
        ViewCommand<UploadDocumentsView>("showSuccessScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: UploadDocumentsView) = view.showSuccessScreen()
    }
}
