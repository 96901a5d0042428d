/*
 * Shows a full-screen dialog where the user adjusts the contrast, brightness, grayscale and
 * rotation of an image given by a URI, then saves the result as a cache JPEG and passes its URI to
 * the parent fragment. All edit settings live in a mutable State. Every change reloads the
 * original image and replays all settings onto the image view, whose current drawable is the
 * working bitmap between steps. One seek bar is rebound for each adjustment, after resetTuneView
 * drops the previous listener. Saving runs in a main-thread coroutine scope whose children are
 * cancelled in onStop.
 */
package com.ixmero.common.ui.crop_doc.imageeditor

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentImageEditBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.animation.Transitions
import com.ixmero.common.utils.bitmap.BitmapUtilsCompat
import com.ixmero.common.utils.bitmap.toGrayscale
import com.ixmero.common.utils.bitmap.withBrightness
import com.ixmero.common.utils.bitmap.withContrast
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.show
import com.ixmero.common.utils.extensions.showIf
import com.ixmero.common.utils.extensions.toBitmap
import com.ixmero.data.model.exception.LogException
import com.ixmero.imageeditor.ImageEditorParams
import com.ixmero.imageeditor.ImageEditorResult
import com.ixmero.navigation.PopUpFragment
import com.ixmero.utils.DocumentCropInsets
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren
import kotlinx.parcelize.Parcelize
import timber.log.Timber

class ImageEditorDialogFragment : DialogFragment(), PopUpFragment {

    val viewBinding: FragmentImageEditBinding by viewBinding(FragmentImageEditBinding::bind)

    private val paramsDelegate = FragmentArgumentDelegate<ImageEditorParams>()
    var params by paramsDelegate

    /**
     * Restored from the saved bundle in onCreate and written back in onSaveInstanceState.
     * Listeners mutate its fields in place rather than replacing it.
     */
    private var state: State = State()
    /**
     * Checked in onStart to decide whether the progress UI should still be showing.
     */
    private var saveJob: Job? = null

    /**
     * A SupervisorJob keeps the scope usable after a child fails or is cancelled. Uncaught
     * exceptions are only logged by the handler.
     */
    private val supervisorJob = SupervisorJob()
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + supervisorJob + exceptionHandler)

    companion object {
        fun newInstance(params: ImageEditorParams): ImageEditorDialogFragment {
            return ImageEditorDialogFragment().apply {
                // Stores params through the argument delegate, so `params` can be read later in
                // loadOriginalImage.
                this@apply.params = params
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before super.onCreate so that the style applies to the dialog that is
        // created afterwards.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            val savedState = savedInstanceState.getParcelable<State>(State::class.java.simpleName)
            if (savedState != null) state = savedState
        }

        // saveImage casts parentFragment to ImageEditorResult without a check, so the mismatch
        // fails here instead.
        if (parentFragment !is ImageEditorResult) {
            throw RuntimeException("Parent fragment should implement ImageEditorResult")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_image_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initListeners()

        // Rebuilds the image from the original plus the restored state, which also covers
        // recreation after a configuration change.
        applyEdits()
        resetTuneView()
    }

    private fun applyEdits() {
        // Each pass starts from the freshly decoded original, so edits never stack on an already
        // edited bitmap.
        loadOriginalImage()
        applyStateToImage(state)
    }

    private fun initListeners() {
        with(viewBinding) {
            toolbar.setOnCloseListener { dismissAllowingStateLoss() }

            // Hides only the seek bar; its listener stays attached until resetTuneView runs.
            fifthImage.setOnClickListener { seekBar.hide() }
            thirdImage.setOnClickListener { resetEdits() }
            fourthImage.setOnClickListener { startContrastAdjust() }
            secondImage.setOnClickListener { startBrightnessAdjust() }
            firstImage.setOnClickListener { toggleGrayscale() }
            sixthImage.setOnClickListener { rotateImage() }
            toolbar.setOnActionListener {
                showProgress(true)
                saveImage()
            }
        }
    }

    private fun showProgress(show: Boolean) {
        with(viewBinding) {
            // Switching the action to NONE while saving keeps the save action from being triggered
            // again. Hiding progress does not restore it, so callers set TEXT_BUTTON themselves.
            if (show) toolbar.setActionMode(AppToolbar.ActionMode.NONE)

            progressBar.showIf(show)
            firstLayout.showIf(show)
        }
    }

    override fun onStart() {
        super.onStart()

        // onStop cancels the save, so after a stop and restart the job is inactive and the save
        // action comes back.
        val showProgress = saveJob?.isActive == true
        showProgress(showProgress)
        if (!showProgress) {
            viewBinding.toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
        }
    }

    private fun applyWindowAnimations() {
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyWindowAnimations()
    }

    override fun onStop() {
        super.onStop()

        scope.coroutineContext.cancelChildren()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(State::class.java.simpleName, state)
    }

    /**
     * Resets the settings to their defaults, so the following applyEdits shows the unmodified
     * image.
     */
    fun resetEdits() {
        resetTuneView()

        loadOriginalImage()
        state = State()
        applyEdits()
    }

    /**
     * Removing the listener stops the next progress assignment in a start*Adjust method from
     * firing applyEdits with a stale target field.
     */
    fun resetTuneView() {
        with(viewBinding) {
            val transition = Transitions.createAutoTransition()
            TransitionManager.beginDelayedTransition(contentLayout, transition)

            seekBar.hide()
            fourthImage.alpha = 1f
            sixthImage.alpha = 1f
            secondImage.alpha = 1f
            seekBar.setOnSeekBarChangeListener(null)
        }
    }

    private fun startContrastAdjust() = with(viewBinding) {
        resetTuneView()

        seekBar.show()
        fourthImage.alpha = 0.5f

        // The progress is set before the new listener is attached, so restoring the saved value
        // does not trigger an edit pass.
        seekBar.progress = state.lastContrastProgress
        seekBar.max = 100

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Every tick reruns the full decode-and-replay pipeline from the original image.
                state.lastContrastProgress = progress
                applyEdits()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun startBrightnessAdjust() = with(viewBinding) {
        resetTuneView()

        seekBar.show()
        secondImage.alpha = 0.5f

        seekBar.progress = state.lastBrightnessProgress
        seekBar.max = 100

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                state.lastBrightnessProgress = progress
                applyEdits()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    private fun toggleGrayscale() {
        resetTuneView()
        state.lastIsGrayscale = !state.lastIsGrayscale
        applyEdits()
    }

    fun rotateImage() {
        resetTuneView()
        // The rotation cycles through 0, 90, 180 and 270. For example, (270 + 90) % 360 = 0
        // returns the image to its original orientation.
        state.lastRotateDegrees = (state.lastRotateDegrees + 90) % 360
        applyEdits()
    }

    // Maps seek bar progress (0..100) to an adjustment centered on zero (-50..50)
    private fun Int.toCenteredValue(): Int {
        return this - 50
    }

    /**
     * Steps run in a fixed order: contrast, brightness, grayscale, rotation. Each step reads the
     * view's current bitmap and shows its output. A progress of 50 means no change, so that step
     * is skipped. For example, contrast progress 80 becomes +30. If the drawable cannot be
     * converted, the method returns and skips every later step.
     */
    private fun applyStateToImage(state: State) {
        with(viewBinding) {
            if (state.lastContrastProgress != 50) {
                val bitmap = fifthImage.drawable.toBitmap() ?: return
                showBitmap(bitmap.withContrast(state.lastContrastProgress.toCenteredValue()))
            }

            if (state.lastBrightnessProgress != 50) {
                val bitmap = fifthImage.drawable.toBitmap() ?: return
                showBitmap(bitmap.withBrightness(state.lastBrightnessProgress.toCenteredValue()))
            }

            if (state.lastIsGrayscale) applyGrayscale()
            // Rotation uses the fragment's own state field; applyEdits passes that same object as
            // the parameter.
            if (state.lastRotateDegrees > 0) rotateBitmap(this@ImageEditorDialogFragment.state.lastRotateDegrees)
        }
    }

    private fun applyGrayscale() {
        val bitmap = viewBinding.fifthImage.drawable.toBitmap() ?: return
        showBitmap(bitmap.toGrayscale())
    }

    private fun rotateBitmap(degrees: Int) {
        val originalDrawable = viewBinding.fifthImage.drawable

        val originalBitmap = originalDrawable.toBitmap() ?: return
        // createBitmap with this matrix returns a bitmap whose width and height are swapped for 90
        // and 270 degrees. The final true enables filtering.
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        val rotatedBitmap = Bitmap.createBitmap(
            originalBitmap,
            0, 0,
            originalBitmap.width, originalBitmap.height,
            matrix,
            true
        )
        showBitmap(rotatedBitmap)
    }

    private fun showBitmap(bitmap: Bitmap) = with(viewBinding) {
        fifthImage.setImageBitmap(bitmap)
    }

    private fun saveImage() {
        // The coroutine runs on the main dispatcher, so the view and toolbar calls inside it run
        // on the UI thread.
        saveJob = scope.launch {
            resetTuneView()

            val bitmap = viewBinding.fifthImage.drawable.toBitmap() ?: return@launch
            try {
                val fileName = "edited_${UUID.randomUUID()}.jpg"
                // A null URI is turned into an exception so that it takes the same catch path as
                // other save failures.
                val outputUri = BitmapUtilsCompat.saveToCache(requireContext(), bitmap, fileName)
                if (outputUri == null) {
                    throw LogException("Can\'t save bitmap to cache")
                }
                (parentFragment as ImageEditorResult).onImageEdited(outputUri)

                // The dialog is dismissed only after the parent has received the URI. The
                // state-loss variant tolerates this happening after state has been saved.
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                Timber.e(e)
                // On failure the dialog stays open and the save action is re-enabled so the user
                // can retry.
                viewBinding.toolbar.setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            } finally {
                // Runs on success, on failure and on cancellation from onStop, so the spinner is
                // always hidden once the try block has been entered.
                showProgress(false)
            }
        }
    }

    private fun applyInsets() {
        DocumentCropInsets.applyTo(viewBinding.root)
        // Requests a new inset pass so that the root view receives insets right away.
        ViewCompat.requestApplyInsets(viewBinding.root)
    }

    private fun loadOriginalImage() {
        // The image is decoded again from the content resolver on every edit pass.
        showBitmap(BitmapUtilsCompat.decodeBitmap(requireContext().contentResolver, params.imageUri))
    }

    /**
     * The default of 50 for both progress values is the neutral seek bar midpoint. Parcelable lets
     * the state go into the saved-instance bundle.
     */
    @Parcelize
    data class State(
            var lastContrastProgress: Int = 50,
            var lastBrightnessProgress: Int = 50,
            var lastIsGrayscale: Boolean = false,
            var lastRotateDegrees: Int = 0
    ) : Parcelable
}
