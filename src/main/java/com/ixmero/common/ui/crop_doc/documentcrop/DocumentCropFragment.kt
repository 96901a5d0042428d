/*
 * Shows an image from a URI in a crop view, lets the user rotate it and adjust a four-point crop
 * frame, then crops it, saves the result as a JPEG temp file and opens an image editor dialog on
 * that file. When the editor reports back through onImageEdited, the edited URI is returned to the
 * host activity and the activity finishes. All work runs in a fragment-owned coroutine scope on
 * the main dispatcher, with decoding, cropping and file writing moved to ioDispatcher. onStop
 * cancels running coroutines, and onStart starts the load again only if it was cut off. Click
 * listeners are attached only after a bitmap has decoded.
 */
package com.ixmero.common.ui.crop_doc.documentcrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentDocumentCropBinding
import com.ixmero.common.ui.crop_doc.imageeditor.ImageEditorDialogFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.bitmap.BitmapUtilsCompat
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.showMessage
import com.ixmero.common.utils.extensions.toPx
import com.ixmero.data.commoninterfaces.BottomBarHolder
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.utils.ioDispatcher
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.documentcrop.DocumentCropParams
import com.ixmero.imageeditor.ImageEditorParams
import com.ixmero.imageeditor.ImageEditorResult
import com.ixmero.navigation.PopUpFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DocumentCropFragment : Fragment(R.layout.fragment_document_crop), PopUpFragment, ImageEditorResult {

    private var params: DocumentCropParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentDocumentCropBinding::bind)

    /**
     * With a SupervisorJob, one failed child does not cancel the scope or its other children.
     * Uncaught exceptions go to exceptionHandler and are only logged.
     */
    private val supervisorJob = SupervisorJob()

    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }

    /**
     * The scope is not bound to the view lifecycle. onStop cancels only its children and leaves
     * supervisorJob active, so the scope can launch again after a restart.
     */
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob + exceptionHandler)

    /**
     * This is lazy because requireContext fails until the fragment is attached. It is first used
     * in saveImage.
     */
    private val uriHelper by lazy {
        UriHelper(requireContext())
    }

    private var loadJob: Job? = null

    override fun onStart() {
        super.onStart()
        hideBottomBar()
        // isCancelled is true only when onStop cancelled the load before it finished. A load that
        // completed leaves it false, so a restart does not decode again.
        if (loadJob?.isCancelled == true) {
            loadBitmap()
        }
    }

    override fun onStop() {
        super.onStop()
        scope.coroutineContext.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCloseButton()
        loadBitmap()
    }

    private fun hideBottomBar() {
        (activity as? BottomBarHolder)?.setBottomBarVisible(false)
    }

    private fun initCloseButton() {
        viewBinding.imageView.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * This is called only after a successful decode, so rotate and crop always have a bitmap in
     * cropView. Calling it again after a reload replaces the listeners instead of adding more.
     */
    private fun initListeners() {
        viewBinding.apply {
            firstImage.setOnClickListener {
                rotate(-90f)
            }
            secondImage.setOnClickListener {
                rotate(90f)
            }
            statusText.setOnClickListener {
                setProgressVisible(true)
                scope.launch {
                    // If the frame cannot be cropped, the activity finishes without setting a
                    // result.
                    if (!cropView.canRightCrop()) {
                        activity?.finish()
                        return@launch
                    }
                    // A null crop also ends the activity without a result.
                    val croppedBitmap = withContext(ioDispatcher()) {
                        cropView.crop()
                    }
                    if (croppedBitmap == null) {
                        activity?.finish()
                    } else {
                        saveImage(croppedBitmap)
                    }
                }
            }
        }
    }

    private fun loadBitmap() {
        loadJob = scope.launch {
            setProgressVisible(true)
            // Decoding is capped at the longer screen side. For example, a 1080x2340 screen gives
            // a limit of 2340.
            val maxBitmapSize = max(
                resources.displayMetrics.heightPixels,
                resources.displayMetrics.widthPixels
            )
            val bitmap = withContext(ioDispatcher()) {
                BitmapUtilsCompat.decodeBitmap(
                    requireContext().contentResolver,
                    params.uri,
                    maxBitmapSize
                )

            }
            // The progress view is hidden before the null check, so the error message is not
            // covered by the spinner.
            setProgressVisible(false)
            if (bitmap == null) {
                Timber.e(LogException("bitmap not decoded, source uri : ${params.uri}"))
                showMessage(
                    getString(R.string.bitmap_decoding_error)
                )
                return@launch
            }
            setBitmap(bitmap)
            initListeners()
        }
    }

    private fun setBitmap(bitmap: Bitmap) {
        viewBinding.apply {
            cropView.setImageToCrop(bitmap)
            // The crop points are recomputed from the new drawable size. As a result, every
            // rotation resets the frame to the default inset.
            updateCropPoints()
        }
    }

    private fun rotate(degrees: Float) {
        with(viewBinding) {
            val bitmap = cropView.bitmap
            val matrix = Matrix()
            matrix.postRotate(degrees)
            // A ±90° matrix swaps the dimensions, so a 3000x4000 bitmap becomes 4000x3000. The
            // last argument turns on filtering.
            val rotatedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            setBitmap(rotatedBitmap)
        }
    }

    private suspend fun saveImage(bitmap: Bitmap) {
        try {
            // The random UUID name gives each crop its own file in the temp directory. The JPEG is
            // written at quality 100.
            val croppedFile = withContext(ioDispatcher()) {
                File(uriHelper.getTempDirectory(), "cropped_${UUID.randomUUID()}.jpg").also { file ->
                    FileOutputStream(file).use { os ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                        os.flush()
                    }
                }
            }
            val croppedUri = uriHelper.getUriForFile(croppedFile)
            val dialog = ImageEditorDialogFragment.newInstance(ImageEditorParams(croppedUri))
            dialog.show(childFragmentManager, ImageEditorDialogFragment::class.java.simpleName)
        } catch (e: IOException) {
            Timber.e(e)
        } finally {
            setProgressVisible(false)
        }
    }

    // Initial crop frame is inset from the image edges
    private fun updateCropPoints() {
        viewBinding.apply {
            // The points are in the drawable's intrinsic pixels and listed clockwise from
            // top-left. For example, with a 1000x1500 drawable and a padding of 60, the points are
            // (60,60), (940,60), (940,1440) and (60,1440).
            val padding = 20.toPx()
            val width: Int = cropView.drawable.intrinsicWidth
            val height: Int = cropView.drawable.intrinsicHeight
            val leftTop = Point(padding, padding)
            val rightTop = Point(width - padding, padding)
            val rightBottom = Point(width - padding, height - padding)
            val leftBottom = Point(padding, height - padding)
            cropView.setCropPoints(arrayOf(leftTop, rightTop, rightBottom, leftBottom))
        }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        viewBinding.firstLayout.setVisible(isVisible)
        viewBinding.progressBar.setVisible(isVisible)
    }

    /**
     * The image editor dialog calls this through ImageEditorResult. The URI is returned under the
     * "CROPPED_DOCUMENT_URI" key with RESULT_OK.
     */
    override fun onImageEdited(resultUri: Uri) {
        val result = Intent().apply {
            putExtra("CROPPED_DOCUMENT_URI", resultUri)
        }
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    companion object {
        /**
         * params is set through FragmentArgumentDelegate before the fragment is shown. loadBitmap
         * reads params.uri from it.
         */
        fun newInstance(params: DocumentCropParams): DocumentCropFragment {
            val fragment = DocumentCropFragment()
            fragment.params = params
            return fragment
        }
    }
}
