package com.ixmero.common.ui.cropiwa

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.io.File

/**
 * Shows a photo and crops it to the square in its middle (the crop frame), written as a JPEG to
 * the given uri.
 */
class CropIwaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null

    fun setImageUri(uri: Uri) {
        bitmap = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
        setImageBitmap(bitmap)
    }

    /** Crops the shown photo into [outputUri]; [onSaved] gets that uri, [onError] any failure. */
    fun crop(outputUri: Uri, onSaved: (Uri) -> Unit, onError: (Throwable) -> Unit) {
        runCatching {
            val source = checkNotNull(bitmap) { "No photo to crop" }
            val side = minOf(source.width, source.height)
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            val output = if (outputUri.scheme == ContentResolver.SCHEME_FILE) File(checkNotNull(outputUri.path)).outputStream()
            else context.contentResolver.openOutputStream(outputUri)
            checkNotNull(output).use {
                square.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }.fold({ onSaved(outputUri) }, onError)
    }
}
