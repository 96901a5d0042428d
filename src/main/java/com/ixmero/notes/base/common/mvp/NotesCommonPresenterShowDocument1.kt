package com.ixmero.notes.base.common.mvp

import com.ixmero.notes.base.common.adapter.NoteAdapterItem
import kotlinx.coroutines.CoroutineScope

internal class NotesCommonPresenterShowDocument1   constructor(
    private val item: NoteAdapterItem,
    private val presenter: NotesCommonPresenter
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val localAttach = this.item.getLocalAttach()
        // The name comes from the local file when one exists, otherwise from the asset's mimetype;
        // either may be null.
        val str = localAttach?.let { NotesCommonPresenter.getUriHelper(this.presenter).getFileName(it) } ?: 
                this.item.getAsset()?.getMimetype()
        val uri = this.item.getLocalAttach() ?: 
                NotesCommonPresenter.getAssetInteractor(this.presenter).fetchAsset(this.item.getPublicId())
        
        // The picker opens only when a uri exists; otherwise the attachment is downloaded by
        // public id.
        if (uri != null) {
            (this.presenter.viewState as NotesCommonView).showChooseApplicationPicker(uri, str)
        } else {
            NotesCommonPresenter.invokeDownloadAttachment(this.presenter, this.item.getPublicId(), str)
        }
    }
}
