/*
 * Forwards upload progress to the view only when the uploaded data is a Note; progress for any
 * other data is dropped.
 */
package com.ixmero.notes.base.common.mvp

import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.data.entity.note.Note

internal class NotesCommonPresenterGetUploadingProgress11   constructor(
    private val presenter: NotesCommonPresenter
) : suspend (UploadingProgress) -> Unit {

    override suspend operator fun invoke(uploadingProgress: UploadingProgress) {
        if (uploadingProgress.getData() is Note) {
            (this.presenter.viewState as NotesCommonView).showUploadingProgress(uploadingProgress)
        }
    }
}
