/*
 * Callback for a GIF download that hands a non-null URI and the target image view to the
 * presenter. A null URI is dropped.
 */
package com.ixmero.chat.screen.chat.mvp

import android.net.Uri
import android.widget.ImageView

internal class GifDownloadCallback(private val presenter: ChatPresenter, private val view: ImageView) :
        (Uri?, Throwable?) -> Unit {
    override fun invoke(uri: Uri?, e: Throwable?) {
        if (uri != null) {
            presenter.invokeOnGifDownload(uri, view)
        }
    }
}
