/*
 * Shows one locally stored image that was picked elsewhere, then either hands it back to the
 * requesting screen or just closes. On the first view attach it turns the asset's local path into
 * a Uri. If the path is missing or the conversion gives null, the view shows an error and exits.
 */
package com.ixmero.media.localpreview.mvp

import android.net.Uri
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.mediaapi.navigation.params.ChooseImageResult
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class LocalPreviewPresenter @Inject constructor(
    private val params: LocalPreviewParams,
    private val sharedFragmentsResult: SharedFragmentsResult,
    private val uriHelper: UriHelper
) : BasePresenter<LocalPreviewView>() {

    fun returnSelectedImages() {
        // The result key is the target fragment tag plus a fixed suffix. For example, the tag
        // "gallery" gives the key "galleryIMAGES_RESULT".
        sharedFragmentsResult.addResult(
            params.targetFragmentTag + "IMAGES_RESULT",
            ChooseImageResult(params.asset)
        )

        viewState.exit()
    }

    fun close() {
        viewState.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val uri: Uri? = params.asset.localOriginalPath?.let { uriHelper.toUri(it) }
        if (uri != null) {
            viewState.showImage(uri)
        } else {
            viewState.showErrorAndExit()
        }
    }
}
