package com.ixmero.assetapi.filesaver

import android.net.Uri

interface FileSaverManager {

    /**
     * Saves the file under the given asset public ID; onFinishAction receives a String or an
     * Exception when saving ends.
     */
    fun saveAsFile(mediaFileUri: Uri, assetPublicId: String, onFinishAction: (String?, Exception?) -> Unit)

    /**
     * Saves the given file as an image.
     *
     * @param mediaFileUri The uri of the given file to save.
     * @param assetPublicId The public ID of the asset that is being saved.
     * @param onFinishAction The action to run after saving the file.
     */
    fun saveAsImage(mediaFileUri: Uri, assetPublicId: String, onFinishAction: (String?, Exception?) -> Unit)

    /**
     * Saves the given file as a video.
     *
     * @param mediaFileUri The uri of the given file to save.
     * @param assetPublicId The public ID of the asset that is being saved.
     * @param onFinishAction The action to run after saving the file.
     */
    fun saveAsVideo(mediaFileUri: Uri, assetPublicId: String, onFinishAction: (String?, Exception?) -> Unit)

    /**
     * contentLength is in a Long, and isNeedToDelete flags whether sourceUri is to be deleted
     * after use.
     */
    data class FileInfo(val sourceUri: Uri, val contentLength: Long, val isNeedToDelete: Boolean)
}
