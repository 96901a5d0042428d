/*
 * Defines one factory method per media destination, each turning that destination's Parcelable
 * parameter class into a Cicerone Screen: local preview, photo crop, video crop, media player and
 * image viewer.
 */
package com.ixmero.mediaapi.navigation

import com.ixmero.mediaapi.navigation.params.LocalPreviewParams
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import com.ixmero.mediaapi.navigation.params.NewImageViewerParams
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.VideoCropParams
import com.github.terrakok.cicerone.Screen

interface MediaNavigate {
    fun openLocalPreview(params: LocalPreviewParams): Screen
    fun openPhotoCrop(params: PhotoCropParams): Screen
    fun openVideoCrop(params: VideoCropParams): Screen
    fun openMediaPlayer(params: MediaPlayerParams): Screen
    fun openImageViewer(params: NewImageViewerParams): Screen
}
