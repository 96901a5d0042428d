package com.ixmero.common.utils.analytics

import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Product analytics events with their properties. The Mixpanel SDK is not part of this build:
 * events are written to the app log.
 */
@Singleton
class MixpanelHelper @Inject constructor() {
    fun track(event: String, properties: Map<String, Any?>? = null) {
        Timber.i("event %s %s", event, properties.orEmpty())
    }
}
