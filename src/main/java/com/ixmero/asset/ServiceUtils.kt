package com.ixmero.asset

import android.app.ActivityManager
import android.content.Context
import javax.inject.Inject

/**
 * Whether a service of this app already runs: the facades then start it again so that it resumes its queue.
 */
class ServiceUtils @Inject constructor(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isServiceRunning(): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.getRunningServices(Int.MAX_VALUE).orEmpty().any { it.service.packageName == context.packageName }
    }
}
