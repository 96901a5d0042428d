/*
 * Starts one of several third-party pickers against the fragment. When the result arrives, it
 * builds a new picker of the same kind and lets it read the returned intent into chosen items. A
 * shared State holds what must last through the round trip: the camera output path, whether the
 * next image needs the document crop, and the picked image as JSON while the crop screen is open.
 * Chosen media and files get a MIME type filled in when theirs is missing, and go to the fragment
 * with any error messages. The fragment must forward its result and save/restore callbacks, or
 * camera and crop results cannot be matched up.
 */
package com.ixmero.common.utils.picker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ixmero.common.R
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.components.locationpicker.LocationPickerDialogFragment
import com.ixmero.common.ui.components.locationpicker.LocationPickerParams
import com.ixmero.common.ui.permissions.QuickPermissionsOptions
import com.ixmero.common.utils.extensions.requestPermissions
import com.ixmero.data.utils.contentresolver.UriHelper
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import kotlinx.parcelize.Parcelize
import pandora.CameraPhotoPicker
import pandora.CameraVideoPicker
import pandora.ContactChosenListener
import pandora.DocumentFilePicker
import pandora.FilesChosenListener
import pandora.GalleryImagePicker
import pandora.GalleryVideoPicker
import pandora.MediaChosenListener
import pandora.PhoneContactPicker
import pandora.SupportedMediaTypes

/**
 * The attachment pickers of one screen: camera, gallery, files, PDF, document scan and contacts.
 * Results come back through [onActivityResult] and go to the fragment as an [OnPickerListener];
 * a scanned or chosen document goes through the document crop first. The camera path and the
 * crop state survive recreation through [saveState]/[restoreState].
 */
class PickerUtils(private val uriHelper: UriHelper, private val fragment: Fragment) {

    /**
     * restoreState replaces this object as a whole, so callbacks read it through this property at
     * result time rather than holding an earlier reference.
     */
    private var state = State()

    fun makePhoto() = camera(needDocumentCrop = false)

    fun scanDocument(needDocumentCrop: Boolean) = camera(needDocumentCrop)

    fun makeVideo() {
        // The path from takeVideo is kept so the result branch can hand it back to a new picker
        // through restorePath.
        state.cameraPath = CameraVideoPicker(fragment).apply { setMediaListener(mediaListener()) }.takeVideo()
    }

    fun choosePhoto(isForDwolla: Boolean) = gallery(multiple = false, isForDwolla = isForDwolla)

    fun choosePhotos(isForDwolla: Boolean) = gallery(multiple = true, isForDwolla = isForDwolla)

    /** A picture of a paper document: cropped before it is handed on. */
    fun chooseDocument() {
        state.needDocumentCrop = true
        // The flag is set before the picker opens because mediaListener reads it when the result
        // comes back.
        imagePicker(DWOLLA_TYPES).pickImage()
    }

    fun chooseVideo() = videoPicker().pickVideo()

    fun chooseVideos() = videoPicker().apply { allowMultipleVideos() }.pickVideo()

    fun chooseFile() = filePicker(FILE_TYPES).pickFile()

    fun chooseFiles() = filePicker(FILE_TYPES).apply { allowMultipleFiles() }.pickFile()

    fun choosePdf() = filePicker(arrayOf(PDF)).pickFile()

    fun pickContact() = contactPicker().pickContact()

    /** Cancelled results and request codes of other screens are left alone. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, including a cancelled crop, ends here and delivers nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CROP -> deliverCropped(data)
            // No picker is kept between launch and answer, so each branch builds a new one with
            // the same listener and lets it read the data; the request code chooses the kind.
            3111 -> imagePicker(emptyList()).submit(data)
            // The camera pickers get back the output path saved at launch, which restoreState also
            // brings back after recreation.
            4222 -> CameraPhotoPicker(fragment).apply {
                setMediaListener(mediaListener())
                restorePath(state.cameraPath)
            }.submit(data)
            5333 -> videoPicker().submit(data)
            6444 -> CameraVideoPicker(fragment).apply {
                setMediaListener(mediaListener())
                restorePath(state.cameraPath)
            }.submit(data)
            7555 -> filePicker(emptyArray()).submitFiles(data)
            8666 -> contactPicker().submitContact(data)
        }
    }

    fun saveState(outState: Bundle) = outState.putParcelable(KEY, state)

    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.getParcelable<State>(KEY)?.let { state = it }
    }

    /**
     * Null when the fragment does not implement OnPickerListener; every result and error is then
     * dropped.
     */
    private val listener get() = fragment as? OnPickerListener

    private fun camera(needDocumentCrop: Boolean) {
        state.needDocumentCrop = needDocumentCrop
        state.cameraPath = CameraPhotoPicker(fragment).apply { setMediaListener(mediaListener()) }.takePhoto()
    }

    private fun gallery(multiple: Boolean, isForDwolla: Boolean) {
        // Gallery picks clear the flag, so a document crop left pending by an earlier
        // chooseDocument does not apply to them.
        state.needDocumentCrop = false
        imagePicker(if (isForDwolla) DWOLLA_TYPES else SupportedMediaTypes.imageTypes())
            .apply { if (multiple) allowMultiple() }
            .pickImage()
    }

    private fun imagePicker(types: List<String>) = GalleryImagePicker(fragment).apply {
        setMediaListener(mediaListener())
        setAllowedTypes(types)
    }

    private fun videoPicker() = GalleryVideoPicker(fragment).apply {
        setMediaListener(mediaListener())
        setAllowedTypes(SupportedMediaTypes.videoTypes())
    }

    private fun filePicker(types: Array<String>) = DocumentFilePicker(fragment).apply {
        setMimeTypes(types)
        setFileListener(object : FilesChosenListener {
            override fun onFilesChosen(chosenFiles: MutableList<ChosenFile>?) {
                // A null list delivers nothing; each file gets its MIME type filled in before it
                // is handed on.
                chosenFiles?.let { files -> listener?.onFilesChosen(files.map(::withLocalType)) }
            }

            override fun onError(message: String?) = showError(message)
        })
    }

    private fun contactPicker() = PhoneContactPicker(fragment).apply {
        setContactListener(object : ContactChosenListener {
            override fun onContactChosen(contact: ChosenContact?) {
                contact?.let { listener?.onContactChosen(it) }
            }

            override fun onError(message: String?) = showError(message)
        })
    }

    private fun mediaListener() = object : MediaChosenListener {
        override fun onMediaChosen(
            images: MutableList<ChosenImage>?,
            videos: MutableList<ChosenVideo>?,
            files: MutableList<ChosenFile>?,
            requestCode: Int
        ) {
            // When a crop starts, only this first image goes on; any other images in the same
            // result are not delivered.
            val image = images?.firstOrNull()
            // The crop applies only under request codes 3111 and 4222 and only when an image came
            // back; for example, a scan with needDocumentCrop true that returns under 4222 goes to
            // the crop screen instead of the listener.
            if (state.needDocumentCrop && image != null && (requestCode == 3111 || requestCode == 4222)) {
                // Cleared at once, so the next pick on this screen is delivered as is unless a
                // crop is asked for again.
                state.needDocumentCrop = false
                // The whole ChosenImage is kept as JSON in state so it survives recreation while
                // the crop activity is open; deliverCropped reads it back.
                state.croppedImage = Gson().toJson(image)
                // The crop activity is started by class name inside this app's package, so the app
                // must declare an activity with that name.
                fragment.startActivityForResult(
                    Intent().setClassName(fragment.requireActivity().packageName, DOCUMENT_CROP)
                        .putExtra("CROP_PHOTO_URI", Uri.parse(image.rawQueryUri)),
                    CROP
                )
                return
            }
            listener?.onMediaFilesChosen(
                images.orEmpty().map(::withLocalType), videos.orEmpty().map(::withLocalType), files.orEmpty().map(::withLocalType)
            )
        }

        override fun onError(message: String?) = showError(message)
    }

    /** The picked image from before the crop, now pointing at the cropped file. */
    private fun deliverCropped(data: Intent?) {
        // A missing or unreadable saved image means the crop result delivers nothing.
        val image = state.croppedImage?.let { runCatching { Gson().fromJson(it, ChosenImage::class.java) }.getOrNull() } ?: return
        state.croppedImage = null
        // Without a CROPPED_DOCUMENT_URI extra, the image is delivered with a null rawQueryUri.
        image.rawQueryUri = (data?.extras?.getParcelable<Parcelable>("CROPPED_DOCUMENT_URI") as? Uri)?.toString()
        listener?.onMediaFilesChosen(listOf(image), emptyList(), emptyList())
    }

    /** A provider that gives no type still has one by the file's extension. */
    private fun <T : ChosenFile> withLocalType(file: T): T = file.apply {
        // Only an empty type is filled; a type that the provider gave is kept.
        if (mimeType.isNullOrEmpty()) mimeType = uriHelper.getMimeType(rawQueryUri)
    }

    private fun showError(message: String?) {
        // Errors that have no message are dropped.
        message?.let { listener?.showError(it) }
    }

    /**
     * Parcelable so saveState can put it in the Bundle; its fields are var because the launch
     * methods and callbacks update them in place.
     */
    @Parcelize
    data class State(
        var cameraPath: String? = null,
        var croppedImage: String? = null,
        var needDocumentCrop: Boolean = false
    ) : Parcelable

    companion object {
        /** Asks for the location (with the rationale first), then opens the map picker at [locationModel]; the confirmed place goes to [onLocationPicked]. */
        fun requestLocationPermission(fragment: Fragment, locationModel: LocationModel?, onLocationPicked: (LocationModel) -> Unit) =
            fragment.requestPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                options = QuickPermissionsOptions(showRationale = true, rationaleMessage = fragment.getString(R.string.location_picker_permission))
            ) {
                // Runs only once all three permissions are granted; the dialog goes to the child
                // fragment manager, tagged with its class name.
                LocationPickerDialogFragment.newInstance(LocationPickerParams(locationModel)) { onLocationPicked(it) }
                    .show(fragment.childFragmentManager, LocationPickerDialogFragment::class.java.simpleName)
            }

        private const val KEY = "PickerUtils.State"
        /**
         * Request code of the crop activity; results that come back under it go to deliverCropped.
         */
        private const val CROP = 213
        private const val DOCUMENT_CROP = "com.ixmero.common.ui.crop_doc.documentcrop.DocumentCropActivity"
        private const val PDF = "application/pdf"
        private val FILE_TYPES = arrayOf("application/*", "text/*")
        /**
         * Used both by the Dwolla option of the gallery and by chooseDocument.
         */
        private val DWOLLA_TYPES = listOf("image/jpeg", "image/png")
    }
}
