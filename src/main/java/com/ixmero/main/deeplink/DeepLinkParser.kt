package com.ixmero.main.deeplink

import android.app.Activity
import com.ixmero.mainapi.GlobalActionType
import com.ixmero.mainapi.GlobalNavigationAction
import com.ixmero.main.navigation.routing.RouteFactory
import javax.inject.Inject

/**
 * Reads the deep link the main screen was started with: the "type" extra a notification or
 * InternalDeepLinkActivity hands on (MainStarter's internalDeepLinkExtras), named by
 * NotificationType.deepLinkType, and the "object-uuid" of the object it opens. A link is shown now or
 * never: with canHandleNow false it is dropped.
 */
class DeepLinkParser @Inject constructor(private val routeFactory: RouteFactory) {

    fun parseDeepLink(activity: Activity, canHandleNow: Boolean): GlobalNavigationAction? {
        val type = activity.intent?.getStringExtra(EXTRA_TYPE)
        if (type.isNullOrBlank() || !canHandleNow) return null
        val route = routeFactory.deepLinkRoute(type, activity.intent?.getStringExtra(EXTRA_OBJECT_UUID)) ?: return null
        return GlobalNavigationAction(GlobalActionType.DEEP_LINK, route)
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_OBJECT_UUID = "object-uuid"
    }
}
