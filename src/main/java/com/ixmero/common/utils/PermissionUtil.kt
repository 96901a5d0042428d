package com.ixmero.common.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment

/** Runtime permissions the media screens ask for before saving to the device. */
class PermissionUtil(private val fragment: Fragment) {

    companion object {
        /** What saving a picture or video needs on this Android version; nothing under scoped storage (10-12). */
        fun storagePermissions(): List<String> = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else -> emptyList()
        }
    }
}
