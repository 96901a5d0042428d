/*
 * Starts pickers for contacts, locations, camera photos and videos, gallery images and videos, and
 * documents, each after a permission request, then sends the picked results back to the host
 * fragment. Each request method asks for permissions through shared options and, once granted,
 * builds a picker bound to a listener. The host fragment passes its activity results to
 * dispatchActivityResult, which builds a fresh picker of the matching kind to submit the data to
 * that listener. One mutable state object holds the camera output path and the crop flag, and the
 * host must save and restore it across recreation. When the crop flag is set, a picked image goes
 * through a crop activity before it is delivered.
 */
package com.ixmero.common.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.ixmero.common.interfaces.OnPickerListener
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.components.locationpicker.LocationPickerDialogFragment
import com.ixmero.common.ui.components.locationpicker.LocationPickerParams
import com.google.gson.Gson
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import kotlinx.android.parcel.Parcelize
import pandora.AppManager
import pandora.CameraPhotoPicker
import pandora.CameraVideoPicker
import pandora.ContactChosenListener
import pandora.DocumentFilePicker
import pandora.ErrorDisplay
import pandora.ErrorLogger
import pandora.FileRepository
import pandora.FilesChosenListener
import pandora.GalleryImagePicker
import pandora.GalleryVideoPicker
import pandora.MediaChosenListener
import pandora.PermissionExtensions
import pandora.PermissionRequestOptions
import pandora.PermissionRequester
import pandora.PhoneContactPicker
import pandora.Strings
import pandora.SupportedMediaTypes

/**
 * A singleton, so every fragment that uses it shares one state; a second request before the first
 * result arrives overwrites the stored path and crop flag.
 */
object PickerUtils {
    /**
     * Replaced wholesale by restoreState; read by the result branches, the media listener and the
     * crop handler.
     */
    private var state: PickerUtilsState = PickerUtilsState()

    /**
     * On grant, opens the location picker dialog in the fragment's child fragment manager,
     * starting from locationModel, and forwards the picked model to onLocationPicked.
     */
    fun requestLocationPermission(fragment: Fragment, locationModel: LocationModel, onLocationPicked: (LocationModel) -> Unit) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            ),
            createPermissionOptions(fragment.requireContext())
        ) {
            LocationPickerDialogFragment.newInstance(
                LocationPickerParams(
                    locationModel
                )
            ) { onLocationPicked(it) }.showDialog(fragment.childFragmentManager)
        }

    fun requestExternalStorageForImages(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            // Clearing the flag makes the media listener deliver gallery images directly instead
            // of sending the first one to crop.
            state.lastIsNeedToDocumentCrop = false
            createMultiImagePicker(fragment).let {
                it.allowMultiple()
                it.pickImage()
            }
        }

    /**
     * On grant, launches a contact picker whose listener forwards a non-null contact to the
     * fragment's OnPickerListener.
     */
    fun requestContactsPermission(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.READ_CONTACTS),
            createPermissionOptions(fragment.requireContext())
        ) {
            createCropPicker(fragment).pickContact()
        }

    fun requestExternalStorageForVideos(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            state.lastIsNeedToDocumentCrop = false
            createMultiImagePicker(fragment).pickImage()
        }

    fun requestExternalStorageForFiles(fragment: Fragment) =
        PermissionRequester.request(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            // Setting the flag sends the first image of a 3111 or 4222 result to the document crop
            // activity instead of delivering the list.
            state.lastIsNeedToDocumentCrop = true
            createMultiImagePicker(fragment).pickImage()
        }

    /**
     * The permission array is empty; the block stores the path returned by takeVideo so the 6444
     * branch can call restorePath with it before submit.
     */
    fun requestAllPermissions(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(),
            createPermissionOptions(fragment.requireContext())
        ) {
            createVideoPicker(fragment).let {
                state.lastSelectedPickerPath = it.takeVideo()
            }
        }

    fun requestExternalStorageForDocuments(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            // Opens the gallery video picker with multiple selection;
            // requestExternalStorageForMultiFiles below opens the same picker without that call.
            createMultiFilePicker(fragment).let {
                it.allowMultipleVideos()
                it.pickVideo()
            }
        }

    fun requestExternalStorageForMultiFiles(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            createMultiFilePicker(fragment).let {
                it.pickVideo()
            }
        }

    /**
     * Must run with the saved bundle so a camera result arriving after recreation still finds
     * lastSelectedPickerPath. A null bundle or a missing entry leaves the current state untouched.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bund ->
            bund.getParcelable<PickerUtilsState>(PickerUtilsState::class.java.simpleName)?.let {
                state = it
            }
        }
    }

    /**
     * Stores the state under the class's simple name, the same key restoreState reads.
     */
    fun saveState(outState: Bundle) {
        outState.putParcelable(PickerUtilsState::class.java.simpleName, state)
    }

    /**
     * Only the first image is used. It is kept as JSON so handleCroppedDocument can rebuild it
     * when the crop result returns with code 213. An empty list does nothing and leaves the flag
     * set.
     */
    private fun handleChosenImage(fragment: Fragment, images: List<ChosenImage>) {
        images.firstOrNull()?.let { firstImage ->
            state.lastCroppedImage = Gson().toJson(firstImage)
            startCropActivity(
                fragment,
                "com.ixmero.common.ui.crop_doc.documentcrop.DocumentCropActivity",
                android.net.Uri.parse(firstImage.rawQueryUri)
            )
            // Cleared once the crop starts, so later picks go straight to the listener.
            state.lastIsNeedToDocumentCrop = false
        }
    }

    /**
     * Copies each chosen file through FileRepository using its rawQueryUri. A detached fragment
     * with no context, or a null list, saves nothing.
     */
    private fun saveChosenFiles(fragment: Fragment, chosenFiles: List<ChosenFile>?) {
        fragment.context?.applicationContext?.let { applicationContext ->
            val repository = FileRepository(applicationContext)
            chosenFiles?.forEach { chosenFile ->
                repository.saveFile(chosenFile.rawQueryUri)
            }
        }
    }

    /**
     * Rebuilds the image recorded by handleChosenImage. A parse failure is logged and yields null,
     * and then nothing is delivered.
     */
    fun handleCroppedDocument(inte: Intent?, fragment: Fragment) {
        val croppedFile = try {
            Gson().fromJson(
                state.lastCroppedImage,
                ChosenImage::class.java
            )
        } catch (e: Throwable) {
            ErrorLogger.log(e)
            null
        }
        croppedFile?.let {
            // If the result has no "CROPPED_DOCUMENT_URI" extra, or it is not a Uri, rawQueryUri
            // becomes null and the image is still delivered.
            it.rawQueryUri = (inte?.extras?.getParcelable<Parcelable>("CROPPED_DOCUMENT_URI") as? Uri)?.toString()
            (fragment as? OnPickerListener)?.onMediaFilesChosen(listOf(it), emptyList(), emptyList())
        }
    }

    fun createContactListener(
        fragment: Fragment
    ) = object : ContactChosenListener {
        override fun onError(message: String?) {
            message?.let {
                (fragment as? ErrorDisplay)?.showError(it)
            }
        }

        override fun onContactChosen(contact: ChosenContact?) {
            contact?.let {
                (fragment as? OnPickerListener)?.onContactChosen(it)
            }
        }
    }

    fun createFileListener(
        fragment: Fragment
    ) = object : FilesChosenListener {
        override fun onError(message: String?) {
            message?.let {
                (fragment as? ErrorDisplay)?.showError(it)
            }
        }

        // Files are saved before the fragment is notified, so the listener sees them after they
        // have been copied.
        override fun onFilesChosen(chosenFiles: MutableList<ChosenFile>?) {
            saveChosenFiles(fragment, chosenFiles)
            chosenFiles?.let {
                (fragment as? OnPickerListener)?.onFilesChosen(it)
            }
        }
    }

    fun createMediaListener(
        fragment: Fragment
    ) = object : MediaChosenListener {
        override fun onMediaChosen(
            images: MutableList<ChosenImage>?,
            videos: MutableList<ChosenVideo>?,
            files: MutableList<ChosenFile>?,
            requestCode: Int
        ) {
            // Every result is saved first, including images that go on to be cropped.
            saveChosenFiles(
                fragment,
                images.orEmpty() + videos.orEmpty() + files.orEmpty()
            )

            // Images from the gallery (3111) or the camera (4222) go through document crop first when it was requested
            if (state.lastIsNeedToDocumentCrop == true && (requestCode == 3111 || requestCode == 4222)) {
                // For example, requestCameraPermission(fragment, true) sets the flag. The 4222
                // result reaches here and starts the crop with code 213, and the cropped image
                // then arrives through handleCroppedDocument.
                handleChosenImage(fragment, images.orEmpty())
            } else {
                (fragment as? OnPickerListener)?.onMediaFilesChosen(
                    images.orEmpty(),
                    videos.orEmpty(),
                    files.orEmpty()
                )
            }
        }


        override fun onError(message: String?) {
            message?.let {
                (fragment as? ErrorDisplay)?.showError(it)
            }
        }
    }

    /**
     * Builds a camera photo picker. The 4222 branch builds a new one and calls restorePath on it
     * before submit.
     */
    private fun createImagePicker(
        fragment: Fragment
    ) = CameraPhotoPicker(fragment).apply {
        setQuality(300)
        setGenerateMetadata(false)
        setMediaListener(createMediaListener(fragment))
    }

    private fun createVideoPicker(
        fragment: Fragment
    ) = CameraVideoPicker(fragment).apply {
        setGenerateMetadata(true)
        setGenerateThumbnails(false)
        setQuality(300)
        setExtras(Bundle().apply {
            // MediaStore's EXTRA_VIDEO_QUALITY value 0 asks the camera for low-quality video.
            putInt(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        })
        setMediaListener(createMediaListener(fragment))
    }

    private fun createCropPicker(
        fragment: Fragment
    ) = PhoneContactPicker(fragment).apply {
        setContactListener(createContactListener(fragment))
    }

    private fun createFilePicker(
        fragment: Fragment
    ) = DocumentFilePicker(fragment).apply {
        setFileListener(createFileListener(fragment))
        setQuality(300)
    }

    private fun createMultiImagePicker(
        fragment: Fragment
    ) = GalleryImagePicker(fragment).apply {
        setQuality(300)
        setMediaListener(createMediaListener(fragment))
        setGenerateMetadata(false)
        // Limits gallery selection to the image types from SupportedMediaTypes; the video gallery
        // picker below uses the video types.
        setAllowedTypes(SupportedMediaTypes.Companion.imageTypes())
    }

    private fun createMultiFilePicker(
        fragment: Fragment
    ) = GalleryVideoPicker(fragment).apply {
        setQuality(300)
        setGenerateMetadata(true)
        setGenerateThumbnails(false)
        setMediaListener(createMediaListener(fragment))
        setAllowedTypes(SupportedMediaTypes.Companion.videoTypes())
    }

    /**
     * Resolves the class name inside the host app's own package and passes the image under
     * "CROP_PHOTO_URI". Result code 213 routes the reply to handleCroppedDocument.
     */
    fun startCropActivity(fragment: Fragment, activityClassName: String, imageUri: Uri) {
        fragment.startActivityForResult(
            Intent().setClassName(
                fragment.requireActivity().packageName,
                activityClassName
            ).apply {
                putExtra("CROP_PHOTO_URI", imageUri)
            },
            213
        )
    }

    /**
     * Each branch builds a new picker whose listener is bound to the given fragment, so results
     * reach the current fragment instance. Non-OK results and unknown codes are ignored, and the
     * state is left as it was.
     */
    fun dispatchActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            213 -> handleCroppedDocument(data, fragment)
            3111 -> createMultiImagePicker(fragment).submit(data)

            4222 -> createImagePicker(fragment).let {
                // Without this, a picker built after recreation would not know where the camera
                // wrote its output.
                it.restorePath(state.lastSelectedPickerPath)
                it.submit(data)
            }

            5333 -> createMultiFilePicker(fragment).submit(data)

            6444 -> createVideoPicker(fragment).let {
                it.restorePath(state.lastSelectedPickerPath)
                it.submit(data)
            }

            7555 -> createFilePicker(fragment).submitFiles(data)
            8666 -> {
                createCropPicker(fragment).submitContact(data)
            }
        }
    }
    fun requestDocumentPermission(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            createFilePicker(fragment).apply {
                // Allows a single PDF; requestFilePermission allows several files of application
                // or text types, and requestMultiFilePermission allows one of those types.
                setMimeTypes(arrayOf("application/pdf"))
                pickFile()
            }
        }

    fun requestFilePermission(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            createFilePicker(fragment).apply {
                setMimeTypes(arrayOf("application/*", "text/*"))
                allowMultipleFiles()
                pickFile()
            }
        }

    fun requestMultiFilePermission(fragment: Fragment) =
        PermissionExtensions.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            createPermissionOptions(fragment.requireContext())
        ) {
            createFilePicker(
                fragment
            ).apply {
                setMimeTypes(arrayOf("application/*", "text/*"))
                pickFile()
            }
        }

    fun requestCameraPermission(
        fragment: Fragment,
        needDocumentCrop: Boolean = false,
    ) = PermissionExtensions.requestPermissions(
        fragment,
        arrayOf(),
        createPermissionOptions(fragment.requireContext())
    ) {
        // Set before launching, so the media listener reads it when the result comes back.
        state.lastIsNeedToDocumentCrop = needDocumentCrop

        createImagePicker(fragment).apply {
            // The returned path is kept in state so the 4222 branch can restore it, even after
            // saveState and restoreState.
            state.lastSelectedPickerPath = takePhoto()
        }
    }


    /**
     * Shared by the request methods. It shows a rationale with the permissions string as title
     * before the system prompt; cancelling calls setEnabled(false) on the AppManager settings.
     */
    fun createPermissionOptions(context: Context) =
        PermissionRequestOptions(
            isNeedShowRationaleBeforeSystemRequest = true,
            title = context.getString(Strings.permissions_string),
            onCancel = { AppManager.Companion.getInstance().getSettings().setEnabled(false) }
        )

    @Parcelize
    data class PickerUtilsState(
        var lastSelectedPickerPath: String? = null,
        var lastCroppedImage: String? = null,
        var lastIsNeedToDocumentCrop: Boolean? = null
    ) : Parcelable
}
