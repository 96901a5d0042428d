package com.ixmero.navigation.deeplink

import android.app.PendingIntent
import android.net.Uri

import org.threeten.bp.Instant

interface DeepLinkHelper {

    fun createViewIntent(uri: Uri): PendingIntent

    fun createReminderIntent(title: String, text: String, date: Instant): PendingIntent

    fun createLauncherIntent(): PendingIntent

    /**
     * Empty companion, so extensions can be declared on DeepLinkHelper.Companion.
     */
    companion object
}
