package com.ixmero.media.photocrop.mvp

import android.net.Uri
import androidx.annotation.StringRes
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/** The crop screen: the picked photo, the crop into a file, the upload's progress. */
@OneExecution
interface PhotoCropView : BaseView {
    @AddToEndSingle
    fun showPhoto(uri: Uri)
    fun cropPhoto(outputUri: Uri)
    fun showAlert(@StringRes messageRes: Int)
    fun showUploadProgress(progress: Int)
}
