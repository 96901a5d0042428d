/*
 * Opens a note attachment. If a local or fetched uri exists, the view shows an application picker;
 * otherwise the attachment is downloaded.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.notes.base.common.adapter.NoteAdapterItem
import kotlinx.coroutines.CoroutineScope

internal class NotesCommonPresenterShowDocument1   constructor(
    private val item: NoteAdapterItem,
    private val presenter: NotesCommonPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val localAttach = this.item.localAttach
        val str = localAttach?.let { this.presenter.uriHelper.getFileName(it) } ?: 
                this.item.asset?.mimetype
        // fetchAsset runs only when there is no local attach and publicId is non-null.
        val uri = this.item.localAttach ?: 
                this.item.publicId?.let { this.presenter.assetInteractor.fetchAsset(it) }
        
        if (uri != null) {
            (this.presenter.viewState as NotesCommonView).showChooseApplicationPicker(uri, str ?: "*/*")
        } else {
            this.presenter.downloadAttachment(this.item.publicId, str)
        }
    }
}
