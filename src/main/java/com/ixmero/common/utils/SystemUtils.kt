/*
 * Each check reads the platform again on every call and keeps no state. It uses the connectivity
 * service for the active network, Build fields for emulator markers, and a global setting for
 * developer options.
 */
package com.ixmero.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import javax.inject.Inject

/** Device state the presenters check: network, emulator, developer options. */
class SystemUtils @Inject constructor(private val context: Context) {

    fun isOnline(): Boolean {
        // False without a connectivity service or an active network.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // INTERNET only means the network claims internet access, not that access was validated.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")

    /**
     * The setting defaults to 0, so a device without it counts as off.
     */
    fun isDeveloperMode(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
}
