package com.ixmero.common.utils.caldav

import android.content.Context
import android.database.ContentObserver
import android.provider.CalendarContract

object CalDavSync {

    /**
     * register an observer for caldav calendar changes
     * @param context the application context, or activity context (any context, but not window that can be destroyed)
     * @param calDavSyncObserver the observer that will be called when a caldav calendar event synced on device
     */
    fun registerObserver(
        context: Context,
        calDavSyncObserver: ContentObserver
    ) = context
        .applicationContext
        .contentResolver
        .registerContentObserver(
            CalendarContract.Events.CONTENT_URI,
            false,
            calDavSyncObserver
        )


    /**
     * unregister the calDavSyncObserver, that was previously was registered with registerObserver() method
     */
    fun unregisterObserver(
        context: Context?,
        calDavSyncObserver: ContentObserver
    ) {
        // A null context skips unregistering and leaves the observer registered. Both methods go
        // through applicationContext, so any context given here reaches the same resolver used at
        // registration.
        context
            ?.applicationContext
            ?.contentResolver
            ?.unregisterContentObserver(calDavSyncObserver)
    }
}
