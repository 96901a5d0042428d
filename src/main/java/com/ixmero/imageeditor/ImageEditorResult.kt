/*
 * Callback interface that receives a single Uri through onImageEdited.
 */
package com.ixmero.imageeditor

import android.net.Uri

interface ImageEditorResult {
    fun onImageEdited(result: Uri)
}
