/*
 * Runs a photo-crop screen: it checks and shows a source image, gives the view a fresh output URI
 * to crop into, then uploads the cropped image and reports the result to the screen that opened
 * it. Calls are expected in the order loadPhoto, startCrop, sendCroppedPhoto. The result goes
 * through SharedFragmentsResult under params.targetFragmentTag, and then the view is told to exit.
 */
package com.ixmero.media.photocrop.mvp

import android.content.Context
import android.net.Uri
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.MimeTypeUtils
import com.ixmero.data.utils.awaitOrNull
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.media.R
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import kotlinx.coroutines.launch
import moxy.InjectViewState
import java.io.File
import java.util.UUID
import javax.inject.Inject

@FragmentScope
@InjectViewState
class PhotoCropPresenter @Inject constructor(
    private val params: PhotoCropParams,
    private val uriHelper: UriHelper,
    private val cdnFileService: ApiCdnFileService,
    private val sharedFragmentsResult: SharedFragmentsResult,
    private val context: Context,
    private val fileUtils: FileUtils
) : BasePresenter<PhotoCropView>() {

    /**
     * Names the output file with a random UUID plus .jpg inside the helper's output directory, so
     * each crop gets its own file, and turns that File into a URI through uriHelper.
     */
    fun createCropOutputUri(): Uri {
        val cropImageName = UUID.randomUUID().toString() + ".jpg"
        val filePath = uriHelper.getOutputDir()

        val imageFile = File(filePath, cropImageName)

        return uriHelper.getUriForFile(imageFile)
    }

    fun isValidUri(uri: String): Boolean = uriHelper.isValidUri(uri)
    fun isImageUri(uri: Uri): Boolean =
        MimeTypeUtils.isImage(uriHelper.getMimeType(uri))

    fun startCrop() {
        presenterScope.launch {
            viewState.showLoading(true)

            val outputUri = createCropOutputUri()
            viewState.cropPhoto(outputUri)
        }
    }

    fun loadPhoto(uriString: String) {
        val uri = uriHelper.parseUri(uriString)
        // A string that does not parse and a URI whose MIME type is not an image both lead to the
        // same unsupported-image alert.
        if (uri != null && isImageUri(uri)) {
            viewState.showPhoto(uri)
        } else {
            viewState.showAlert(R.string.error_unsupported_image)
        }
    }

    fun sendCroppedPhoto(uri: Uri?) {
        // A null uri gives a null string here, so this check also returns on null, and uri!! below
        // cannot throw.
        if (uri?.toString().isNullOrBlank()) return

        presenterScope.launch {
            val avatarFile = cdnFileService.uploadFile(
                type = ApiCdnFileService.UploadType.AVATARS,
                fileUri = uri!!,
                needRemoveExif = true,
                progressHandler = { progress, total ->
                    val progressPercentage = fileUtils.getProgressPercent(progress, total)
                    presenterScope.launch {
                        // Each progress tick is sent to the view from a new presenterScope
                        // coroutine, as the percentage fileUtils computes from progress over
                        // total.
                        viewState.showUploadProgress(
                            progressPercentage
                        )
                    }
                }
            ).awaitOrNull()

            // This runs even if awaitOrNull gives null, and in that case the caller receives a
            // result whose photoCroppedPublicId is null.
            sharedFragmentsResult.addResult(
                params.targetFragmentTag,
                PhotoCropResult(photoCroppedPublicId = avatarFile?.publicId, from = params.from)
            )
            viewState.exit()
        }
    }
}
