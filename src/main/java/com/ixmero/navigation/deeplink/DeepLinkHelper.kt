package com.ixmero.navigation.deeplink

import android.app.PendingIntent
import android.net.Uri

import org.threeten.bp.Instant

interface DeepLinkHelper {

    fun createViewIntent(uri: Uri): PendingIntent

    fun createReminderIntent(title: String, text: String, date: Instant): PendingIntent

    /** Opens the app; a push's object type and uuid ("type", "object-uuid") open that object there. */
    fun createLauncherIntent(type: String? = null, objectUuid: String? = null): PendingIntent

    /**
     * Empty companion, so extensions can be declared on DeepLinkHelper.Companion.
     */
    companion object
}
