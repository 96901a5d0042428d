package com.ixmero.common.utils.glide

import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hides [progress] once the load ends either way; [onReady] runs when the resource is shown.
 * Returns false, so Glide still sets the resource or the error drawable on the target.
 */
class LoadingRequestListener<T>(
    private val progress: ProgressBar?,
    private val onReady: () -> Unit = {},
) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        progress?.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        progress?.visibility = View.GONE
        onReady()
        return false
    }
}
