/*
 * Runs the photo crop screen. On first creation it launches the gallery picker or the camera. The
 * result uri goes to the presenter, which shows the photo, asks for a crop into a uri it supplies,
 * and reports upload progress. A missing result from either source closes the screen. The camera's
 * target uri is saved across recreation, because the TakePicture callback only reports success and
 * does not return the uri.
 */
package com.ixmero.media.photocrop

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.media.R
import com.ixmero.media.databinding.FragmentPhotoCropBinding
import com.ixmero.media.photocrop.mvp.PhotoCropPresenter
import com.ixmero.media.photocrop.mvp.PhotoCropView
import com.ixmero.mediaapi.navigation.PhotoCropScreen
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.navigation.PopUpFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/**
 * Takes a photo with the camera or picks one from the gallery (as [PhotoCropParams.from] says), crops
 * it and uploads it; the result goes to the screen named by the params' tag.
 */
class PhotoCropFragment : BaseFullScreenFragment(R.layout.fragment_photo_crop), PhotoCropView, PopUpFragment,
    PhotoCropScreen {

    companion object {
        fun newInstance(params: PhotoCropParams) = PhotoCropFragment().apply { this.params = params }

        /**
         * Bundle key under which cameraUri survives recreation.
         */
        private const val KEY_CAMERA_URI = "camera_uri"
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: PhotoCropPresenter

    @ProvidePresenter
    fun providePresenter(): PhotoCropPresenter = presenter

    var params: PhotoCropParams by FragmentArgumentDelegate()

    private val viewBinding: FragmentPhotoCropBinding by viewBinding(FragmentPhotoCropBinding::bind)

    /**
     * Set just before the camera launches. The TakePicture result only says whether a picture was
     * written, so this field holds the file that result refers to.
     */
    private var cameraUri: Uri? = null

    /**
     * Both launchers are registered while the fragment is being constructed, as the Activity
     * Result API requires.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { onPicked(it) }

    /**
     * A false result yields null, which onPicked turns into exit.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        onPicked(cameraUri.takeIf { taken })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.run {
            setActionMode(AppToolbar.ActionMode.TEXT_BUTTON)
            setOnCloseListener { exit() }
            setOnActionListener { presenter.startCrop() }
        }
        // The camera uri is restored first, so a camera result delivered after recreation still
        // points at the right file.
        savedInstanceState?.getParcelable<Uri>(KEY_CAMERA_URI)?.let { cameraUri = it }
        // Runs only on first creation. After recreation the picker or camera was already launched,
        // and its result comes back through the registered launchers.
        if (savedInstanceState == null) when (params.from) {
            PhotoCropParams.From.GALLERY -> pickPhoto.launch("image/*")
            // The presenter makes the output uri, and it is stored in cameraUri before the camera
            // app writes to it.
            PhotoCropParams.From.CAMERA -> takePhoto.launch(presenter.createCropOutputUri().also { cameraUri = it })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CAMERA_URI, cameraUri)
    }

    /** Nothing picked (the picker or camera was left) closes the screen. */
    private fun onPicked(uri: Uri?) = if (uri == null) exit() else presenter.loadPhoto(uri.toString())

    override fun showPhoto(uri: Uri) = viewBinding.cropView.setImageUri(uri)

    /**
     * The crop view writes into outputUri and passes success to presenter.sendCroppedPhoto. On
     * failure the loading state is cleared and the error is shown.
     */
    override fun cropPhoto(outputUri: Uri) = viewBinding.cropView.crop(outputUri, presenter::sendCroppedPhoto) {
        showLoading(false)
        showError(it)
    }

    override fun showAlert(messageRes: Int) {
        // The dialog's only button closes the screen. If alert returns null, nothing is shown.
        alert(R.string.dialog_title, messageRes) { setPositiveButton(R.string.dialog_ok) { exit() } }?.show()
    }

    override fun showUploadProgress(progress: Int) {
        viewBinding.progressBar.progress = progress
    }

    /**
     * While loading, the toolbar action is set to NONE so the crop cannot be started again. When
     * loading ends, the text button comes back.
     */
    override fun showLoading(loading: Boolean) = viewBinding.run {
        if (loading) progressBar.show() else progressBar.hide()
        toolbar.setActionMode(if (loading) AppToolbar.ActionMode.NONE else AppToolbar.ActionMode.TEXT_BUTTON)
    }
}
