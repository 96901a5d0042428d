/*
 * Stand-in for com.kbeanie:multipicker's pickers and callbacks (the library is not served), under
 * the names the app gives them (CameraImagePicker → CameraPhotoPicker, ImagePicker →
 * GalleryImagePicker, VideoPicker → GalleryVideoPicker, FilePicker → DocumentFilePicker,
 * ContactPicker → PhoneContactPicker, …). Only the members the app calls. Each picker starts
 * Android's own picker or camera from the fragment with a fixed request code and turns the result
 * into Chosen* entities through the content resolver; the fragment hands the result back to
 * submit…().
 */
package pandora

import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.fragment.app.Fragment
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ContactAddress
import com.kbeanie.multipicker.api.entity.ContactEmail
import com.kbeanie.multipicker.api.entity.ContactPhone
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo

interface MediaChosenListener {
    fun onMediaChosen(images: MutableList<ChosenImage>?, videos: MutableList<ChosenVideo>?, files: MutableList<ChosenFile>?, requestCode: Int)
    fun onError(message: String?)
}

interface FilesChosenListener {
    fun onFilesChosen(chosenFiles: MutableList<ChosenFile>?)
    fun onError(message: String?)
}

interface ContactChosenListener {
    fun onContactChosen(contact: ChosenContact?)
    fun onError(message: String?)
}

class SupportedMediaTypes {
    companion object {
        fun imageTypes(): List<String> = listOf("image/jpeg", "image/png", "image/gif", "image/webp", "image/heic")

        fun videoTypes(): List<String> = listOf("video/mp4", "video/3gpp", "video/webm", "video/quicktime")
    }
}

/** What the pickers share: the fragment, quality/metadata settings and reading a picked URI. */
abstract class MultiPicker(protected val fragment: Fragment, private val requestCode: Int) {
    private var quality = 100
    protected var withMetadata = false
    protected var allowMultiple = false
    protected var mimeTypes: List<String> = emptyList()
    protected var captureExtras: Bundle? = null

    fun setQuality(quality: Int) { this.quality = quality }

    fun setGenerateMetadata(generate: Boolean) { withMetadata = generate }

    /**
     * No thumbnails are made, so chosen images and videos carry no thumbnail paths, whereas the
     * library's pickers write thumbnails when asked.
     */
    fun setGenerateThumbnails(generate: Boolean) = Unit // the app shows its own previews

    fun setExtras(extras: Bundle) { captureExtras = extras }

    fun setAllowedTypes(types: List<String>) { mimeTypes = types }

    protected fun start(intent: Intent) = fragment.startActivityForResult(intent, requestCode)

    protected fun pickContent(type: String) = start(
        Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            .apply { if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray()) }
    )

    protected fun uris(data: Intent?): List<Uri> {
        val clip = data?.clipData
        if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        return listOfNotNull(data?.data)
    }

    /**
     * Leaves the file in place and fills only the URI, type, name, size and, for images with
     * metadata on, the bounds; the library copies each pick into the app's storage and reports its
     * path.
     */
    protected fun <T : ChosenFile> read(uri: Uri, into: T): T {
        val resolver = fragment.requireContext().contentResolver
        into.rawQueryUri = uri.toString()
        into.mimeType = resolver.getType(uri)
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) {
                into.displayName = it.getString(0)
                into.size = if (it.isNull(1)) 0 else it.getLong(1)
            }
        }
        if (into is ChosenImage && withMetadata) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            into.width = bounds.outWidth.coerceAtLeast(0)
            into.height = bounds.outHeight.coerceAtLeast(0)
        }
        return into
    }

    /** What a camera captures, for a provider that gives no type. */
    protected open val capturedType: String? = null

    /**
     * Every URI is queried on the calling thread before submit returns; the library processes
     * picks on a background thread and calls back on the main thread later.
     */
    protected fun chosen(data: Intent?): List<ChosenFile> = uris(data).map { uri ->
        val type = (fragment.requireContext().contentResolver.getType(uri) ?: capturedType).orEmpty()
        when {
            type.startsWith("image/") -> read(uri, ChosenImage())
            type.startsWith("video/") -> read(uri, ChosenVideo())
            else -> read(uri, ChosenFile())
        }
    }

    protected fun deliver(listener: MediaChosenListener?, files: List<ChosenFile>) = listener?.onMediaChosen(
        files.filterIsInstance<ChosenImage>().toMutableList(),
        files.filterIsInstance<ChosenVideo>().toMutableList(),
        files.filter { it !is ChosenImage && it !is ChosenVideo }.toMutableList(),
        requestCode,
    )
}

/** Gallery images (request code 3111). */
class GalleryImagePicker(fragment: Fragment) : MultiPicker(fragment, 3111) {
    private var listener: MediaChosenListener? = null

    fun setMediaListener(listener: MediaChosenListener) { this.listener = listener }

    fun allowMultiple() { allowMultiple = true }

    fun pickImage() = pickContent("image/*")

    fun submit(data: Intent?) = deliver(listener, chosen(data))
}

/** Gallery videos (request code 5333). */
class GalleryVideoPicker(fragment: Fragment) : MultiPicker(fragment, 5333) {
    private var listener: MediaChosenListener? = null

    fun setMediaListener(listener: MediaChosenListener) { this.listener = listener }

    fun allowMultipleVideos() { allowMultiple = true }

    fun pickVideo() = pickContent("video/*")

    fun submit(data: Intent?) = deliver(listener, chosen(data))
}

/**
 * The camera writes into a new MediaStore entry; its URI is the "path" the caller keeps across the
 * round trip and hands back with restorePath.
 */
abstract class CameraPicker(fragment: Fragment, requestCode: Int, private val action: String, private val collection: Uri) :
    MultiPicker(fragment, requestCode) {
    private var listener: MediaChosenListener? = null
    private var output: Uri? = null

    fun setMediaListener(listener: MediaChosenListener) { this.listener = listener }

    fun restorePath(path: String?) { output = path?.let(Uri::parse) }

    /**
     * Gives a MediaStore content URI string where the library's camera pickers give a file path,
     * and null if the entry cannot be inserted.
     */
    protected fun capture(): String? {
        val uri = fragment.requireContext().contentResolver.insert(collection, ContentValues()) ?: return null
        output = uri
        start(Intent(action).putExtra(MediaStore.EXTRA_OUTPUT, uri).apply { captureExtras?.let(::putExtras) })
        return uri.toString()
    }

    fun submit(data: Intent?) {
        val uri = output ?: data?.data
        if (uri == null) listener?.onError("Nothing was captured") else deliver(listener, chosen(Intent().setData(uri)))
    }
}

/** Camera photos (request code 4222). */
class CameraPhotoPicker(fragment: Fragment) :
    CameraPicker(fragment, 4222, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
    override val capturedType = "image/jpeg"
    fun takePhoto(): String? = capture()
}

/** Camera videos (request code 6444). */
class CameraVideoPicker(fragment: Fragment) :
    CameraPicker(fragment, 6444, MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
    override val capturedType = "video/mp4"
    fun takeVideo(): String? = capture()
}

/** Documents of the given MIME types (request code 7555). */
class DocumentFilePicker(fragment: Fragment) : MultiPicker(fragment, 7555) {
    private var listener: FilesChosenListener? = null

    fun setFileListener(listener: FilesChosenListener) { this.listener = listener }

    fun setMimeTypes(types: Array<String>) { mimeTypes = types.toList() }

    fun allowMultipleFiles() { allowMultiple = true }

    fun pickFile() = pickContent("*/*")

    fun submitFiles(data: Intent?) {
        listener?.onFilesChosen(uris(data).map { read(it, ChosenFile()) }.toMutableList())
    }
}

/** A phone contact with its e-mails, phones and postal addresses (request code 8666). */
class PhoneContactPicker(fragment: Fragment) : MultiPicker(fragment, 8666) {
    private var listener: ContactChosenListener? = null

    fun setContactListener(listener: ContactChosenListener) { this.listener = listener }

    fun pickContact() = start(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))

    fun submitContact(data: Intent?) {
        val uri = data?.data ?: return run { listener?.onError("No contact was chosen") }
        val resolver = fragment.requireContext().contentResolver
        var id: String? = null
        var name: String? = null
        resolver.query(uri, arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) {
                id = it.getString(0)
                name = it.getString(1)
            }
        }
        val contactId = id ?: return run { listener?.onError("The contact could not be read") }
        val contact = ChosenContact().apply { displayName = name }
        resolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.CommonDataKinds.StructuredPostal.CITY,
                ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE),
            "${ContactsContract.Data.CONTACT_ID} = ?", arrayOf(contactId), null,
        )?.use {
            while (it.moveToNext()) {
                when (it.getString(0)) {
                    ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> contact.emails += ContactEmail(it.getString(1))
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> contact.phones += ContactPhone(it.getString(1))
                    ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE ->
                        contact.addresses += ContactAddress(it.getString(1), it.getString(2), it.getString(3))
                }
            }
        }
        listener?.onContactChosen(contact)
    }
}
