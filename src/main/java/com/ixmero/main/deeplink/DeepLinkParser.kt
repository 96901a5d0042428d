package com.ixmero.main.deeplink

import android.app.Activity
import com.ixmero.mainapi.GlobalActionType
import com.ixmero.mainapi.GlobalNavigationAction
import com.ixmero.mainapi.ScreenRoute
import com.ixmero.navigation.NavigationTab
import javax.inject.Inject

/**
 * Reads the deep link the main screen was started with: the "type" extra a notification or
 * InternalDeepLinkActivity hands on (MainStarter's internalDeepLinkExtras), named by
 * NotificationType.deepLinkType. A link is shown now or never: with canHandleNow false it is dropped.
 */
class DeepLinkParser @Inject constructor() {

    fun parseDeepLink(activity: Activity, canHandleNow: Boolean): GlobalNavigationAction? {
        val type = activity.intent?.getStringExtra(EXTRA_TYPE)
        if (type.isNullOrBlank() || !canHandleNow) return null
        val tab = when (type) {
            "expense-details", "request-details", "template_details", "event-details" -> NavigationTab.FEED
            "calendar" -> NavigationTab.CALENDAR
            "conversation", "connection_request" -> NavigationTab.CHAT
            else -> return null
        }
        return GlobalNavigationAction(GlobalActionType.DEEP_LINK, ScreenRoute(tab, emptyList<Any>()))
    }

    companion object {
        const val EXTRA_TYPE = "type"
    }
}
