/*
 * Loads the image at a URI into an ImageView with Glide, on the main dispatcher.
 */
package com.ixmero.chat.screen.chat.mvp

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadGif(view: ImageView, uri: Uri): Unit = withContext(Dispatchers.Main) {
    Glide.with(view).load(uri).into(view)
}
