/*
 * Declares the notes screen's view calls on top of BaseView; NotesCommonView$$State implements
 * each of them as a queued command.
 */
package com.ixmero.notes.base.common.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.cdn.UploadingProgress
import com.ixmero.notes.base.common.mvp.model.NotesCommonViewData
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface NotesCommonView : BaseView {

    fun render(viewData: NotesCommonViewData)

    fun showPreviewBeforeSend(assets: List<*>)

    fun showExportSuccessDialog()

    fun showDownloadingProgress(progressList: List<*>)

    fun showUploadingProgress(progress: UploadingProgress)

    fun showCompleteProfileAlert()

    fun showChooseApplicationPicker(
        uri: Uri,
        mimeType: String
    )


}
