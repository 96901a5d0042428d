// Stand-in for DeepLinkDispatch's BaseDeepLinkDelegate (com.airbnb:deeplinkdispatch, not served).
package com.airbnb.deeplinkdispatch

import android.app.Activity
import android.util.Log

/**
 * Dispatches the deep link an Activity was started with to the registries' routes. The stand-in
 * reads no route table: a link no registry holds is reported as not handled, like the library does.
 */
open class BaseDeepLinkDelegate(private val registries: List<BaseRegistry>) {

    /** Returns whether a route took the link; the launching Activity finishes itself either way. */
    fun dispatchFrom(activity: Activity): Boolean {
        val uri = activity.intent?.data
        if (uri == null) {
            Log.w(TAG, "No Uri in given activity's intent.")
            return false
        }
        if (registries.all { it.isEmpty }) {
            Log.w(TAG, "No registered entity to handle deep link: $uri")
            return false
        }
        Log.w(TAG, "Deep link routes are not read by this stand-in: $uri")
        return false
    }

    private companion object {
        const val TAG = "DeepLinkDelegate"
    }
}
