/*
 * A trampoline activity with no UI of its own: it reads the launching intent, routes it and
 * finishes within the same onCreate. An intent with a URI and no type goes through
 * DeepLinkDispatch's delegate and registry. Every other intent either opens a calendar event in an
 * external app or passes all of its extras on to StartActivity.
 */
package com.ixmero.android.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.ixmero.android.start.StartActivity
import com.ixmero.common.utils.caldav.CalDavUtils
import com.ixmero.data.utils.extensions.isNotNullOrEmpty
import org.threeten.bp.Instant
import timber.log.Timber

@DeepLinkHandler
@AppDeepLink
class InternalDeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty "type" extra takes priority over URI dispatch; with neither, the app opens.
        val typeString: String? = intent.getStringExtra("type")
        Timber.i("Deep link type: " + typeString)

        // Example: type "chat" with a URI present goes to handleTypedLink. No type and no URI also
        // goes there, with null, and ends at StartActivity.
        if (typeString.isNotNullOrEmpty() || intent.data == null) {
            handleTypedLink(typeString)
        } else {
            dispatchDeepLink()
        }

        // This runs on every path, including paths that started nothing, so this activity never
        // stays on the back stack.
        finish()
    }

    fun dispatchDeepLink() {
        DeepLinkDelegate(DeepLinkModuleRegistry()).dispatchFrom(this)
    }

    /**
     * A "system-event" opens the CalDAV event; any other type goes with its extras to the launcher,
     * which hands them on to the main screen's deep link.
     */
    fun handleTypedLink(type: String?) {
        val uuidString = intent.getStringExtra("object-uuid")
        val firstString = intent.getStringExtra("param_first")
        val secondString = intent.getStringExtra("param_second")

        if (type == "system-event") {
            openCalendarEvent(uuidString, firstString, secondString)
        } else {
            startActivity(Intent(this, StartActivity::class.java).putExtras(intent))
        }
    }

    fun openCalendarEvent(
        uuidLong: String?,
        firstLong: String?,
        secondLong: String?,
    ) {
        // All three extras must be present, and a missing one ends the method with nothing
        // started. The values are parsed as decimal longs.
        if (uuidLong == null) return
        val uuid = java.lang.Long.parseLong(uuidLong)

        if (firstLong == null) return
        val first = java.lang.Long.parseLong(firstLong)

        if (secondLong == null) return
        val second = java.lang.Long.parseLong(secondLong)

        // The first and second values are passed as epoch milliseconds.
        val intent = CalDavUtils.openEventIntent(uuid, Instant.ofEpochMilli(first), Instant.ofEpochMilli(second))
        // The intent is started only if some installed app can handle it, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, InternalDeepLinkActivity::class.java)
    }
}
