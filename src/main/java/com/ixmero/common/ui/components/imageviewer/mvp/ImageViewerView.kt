/*
 * Declares what the image viewer screen can be told to do: show an image, a preview, a no-network
 * message or a progress value, on top of the BaseView calls.
 */
package com.ixmero.common.ui.components.imageviewer.mvp

import android.net.Uri
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.utils.glide.PublicId
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ImageViewerView : BaseView {
    fun showImage(imageUri: Uri?, assetPublicId: String?)
    fun showNoNetworkMessage()
    fun showPreview(publicId: PublicId?)
    fun showProgress(progress: Int)
    fun hideProgress()
}
