/*
 * Maps each media navigation request to a Cicerone Screen. The player opens as a separate activity
 * through the intent built by MediaPlayerActivity.newIntent. Local preview, photo crop, video crop
 * and the image viewer open as fragments made by their newInstance methods. Each builder is handed
 * to the activityScreen or fragmentScreen helper as a lambda.
 */
package com.ixmero.media.navigation

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.navigation.activityScreen
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.components.imageviewer.ImageViewerParams
import com.ixmero.media.imageviewer.NewImageViewerFragment
import com.ixmero.media.localpreview.LocalPreviewFragment
import com.ixmero.media.photocrop.PhotoCropFragment
import com.ixmero.media.player.MediaPlayerActivity
import com.ixmero.media.videocrop.VideoCropFragment
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.LocalPreviewParams
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.VideoCropParams
import javax.inject.Inject

class MediaNavigateImpl @Inject constructor() : MediaNavigate {

    /**
     * The lambda receives the context the helper passes in and uses it to build the intent.
     */
    override fun openMediaPlayer(params: MediaPlayerParams): Screen =
        activityScreen { MediaPlayerActivity.newIntent(it, params) }

    override fun openLocalPreview(params: LocalPreviewParams): Screen = fragmentScreen { LocalPreviewFragment.newInstance(params) }

    override fun openPhotoCrop(params: PhotoCropParams): Screen = fragmentScreen { PhotoCropFragment.newInstance(params) }

    override fun openVideoCrop(params: VideoCropParams): Screen = fragmentScreen { VideoCropFragment.newInstance(params) }

    /**
     * The viewer takes the shared ImageViewerParams, so only the asset public id and the local
     * file uri from NewImageViewerParams are passed on.
     */
    override fun openImageViewer(params: NewImageViewerParams): Screen =
        fragmentScreen { NewImageViewerFragment.newInstance(ImageViewerParams(params.assetPublicId, params.localFileUri)) }
}
