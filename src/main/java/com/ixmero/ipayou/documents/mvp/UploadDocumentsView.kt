/*
 * Defines the Moxy view contract for a document upload screen. Rendering calls keep their latest
 * state and are replayed when the view reattaches, while dialogs and the success screen run once.
 */
package com.ixmero.ipayou.documents.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.model.ipayou.IpayouDocument
import com.ixmero.ipayou.documents.adapter.uploaded.UploadedDocumentsAdapterItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface UploadDocumentsView : BaseView {

    fun renderUploadingDocument(uploadingDocuments: List<IpayouDocument>)

    /**
     * Runs once, so the dialog does not reappear after a rotation or reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMaxAttachmentsDialog(maxAttachmentsCount: Int)

    /**
     * Passes the list and the editable flag in one call, so a replay restores both together.
     */
    fun renderUploadedDocuments(documents: List<UploadedDocumentsAdapterItem>, editable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAttachDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showYourAccountIsBeingVerified()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessScreen()
}
